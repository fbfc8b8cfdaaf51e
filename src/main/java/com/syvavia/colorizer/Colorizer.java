package com.syvavia.colorizer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.syvavia.eko.Utils.ColorFilters;

/**
 * Tints a view with one colour: an image view's image, any other view's background, or, after
 * toBackgroundColorFilter, the view's own background drawable through a colour filter.
 */
public class Colorizer {
    private final int color;
    private boolean backgroundColorFilter;

    private Colorizer(int color) {
        this.color = color;
    }

    public static Colorizer apply(int color) {
        return new Colorizer(color);
    }

    public Colorizer toBackgroundColorFilter() {
        backgroundColorFilter = true;
        return this;
    }

    public void on(View view) {
        if (backgroundColorFilter) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.mutate().setColorFilter(ColorFilters.CustomeColorInt(color));
            }
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(ColorFilters.CustomeColorInt(color));
        } else {
            view.setBackgroundColor(color);
        }
    }
}
