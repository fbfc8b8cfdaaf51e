/*
 * Lets a FrameLayout take the AnimatedFab role in the materialsheetfab library. The library's show
 * calls simply make the layout visible.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gordonwong.materialsheetfab.AnimatedFab;

public class AnimatedFabFrameLayout extends FrameLayout implements AnimatedFab {
    public AnimatedFabFrameLayout(@NonNull Context context) {
        super(context);
    }

    public AnimatedFabFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedFabFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AnimatedFabFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void show(float translationX, float translationY) {
        show();
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {

    }
}
