package com.syvavia.workflow.extendsions.rx

import com.syvavia.rx.ErrorConsumer

/** The workflow module's name for the logging error consumer. */
class BaseErrorConsumer : ErrorConsumer()
