package com.syvavia.common.rx

import io.reactivex.functions.Consumer

/** Ignores the values of a stream that is run for its side effects. */
class EmptyConsumer<T> : Consumer<T> {
    override fun accept(value: T) {}
}
