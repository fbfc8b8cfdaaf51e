/*
 * Implements both attach and detach callbacks as no-ops, so a subclass can override just one.
 */
package com.syvavia.eko.views;

import android.view.View;

public class BaseOnAttachStateChangeListener
        implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
