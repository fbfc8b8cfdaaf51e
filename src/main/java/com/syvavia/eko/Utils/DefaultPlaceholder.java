package com.syvavia.eko.Utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.syvavia.eko.R;

/**
 * Images shown where a picture is missing or still loading.
 */
public class DefaultPlaceholder {

    public static Drawable getPlaceholderUser(Resources resources) {
        return ResourcesCompat.getDrawable(resources, R.drawable.placeholder_user, null);
    }
}
