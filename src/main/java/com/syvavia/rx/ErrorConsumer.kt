package com.syvavia.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Logs the error of a stream whose failure no one handles. */
open class ErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
