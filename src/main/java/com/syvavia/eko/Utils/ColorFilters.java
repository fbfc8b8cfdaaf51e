package com.syvavia.eko.Utils;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Colour filters that paint a drawable's shape in one colour.
 */
public class ColorFilters {

    public static ColorFilter CustomeColorInt(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
