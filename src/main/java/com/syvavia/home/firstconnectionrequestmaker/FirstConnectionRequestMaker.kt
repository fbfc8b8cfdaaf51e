package com.syvavia.home.firstconnectionrequestmaker

import io.reactivex.Completable

/** A request the home screen makes once the socket first connects. */
interface FirstConnectionRequestMaker {
    fun makeRequest(): Completable
}
