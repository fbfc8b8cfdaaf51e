package com.syvavia.rxlifecycle.extension.java;

import android.view.View;

import com.syvavia.eko.views.BaseOnAttachStateChangeListener;

import rx.Emitter;
import rx.Observable;

/** Lifecycle bindings for RxJava 1 streams, for Java callers. */
public class ObservableExtension {

    /** Ends the stream when the view is detached from its window, the end of a view's lifecycle. */
    public static <T> Observable.Transformer<T, T> untilLifecycleEnd(View view) {
        return source -> source.takeUntil(Observable.create(emitter -> {
            View.OnAttachStateChangeListener listener = new BaseOnAttachStateChangeListener() {
                @Override
                public void onViewDetachedFromWindow(View v) {
                    emitter.onNext(v);
                }
            };
            view.addOnAttachStateChangeListener(listener);
            emitter.setCancellation(() -> view.removeOnAttachStateChangeListener(listener));
        }, Emitter.BackpressureMode.LATEST));
    }
}
