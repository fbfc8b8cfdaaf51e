package com.syvavia.rx;

import rx.Observer;
import timber.log.Timber;

/** An observer that only has to handle items: completion is ignored and errors are logged. */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }
}
