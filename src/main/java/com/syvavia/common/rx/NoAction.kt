package com.syvavia.common.rx

import io.reactivex.functions.Action

/** Does nothing on completion, for work whose end no one waits for. */
class NoAction : Action {
    override fun run() {}
}
