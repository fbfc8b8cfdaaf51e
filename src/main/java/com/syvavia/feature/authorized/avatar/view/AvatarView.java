/*
 * A RoundedImageView with the two usual view constructors: one for building in code, one for
 * inflating from XML with attributes.
 */
package com.syvavia.feature.authorized.avatar.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Image view that shows an avatar.
 */
public class AvatarView extends RoundedImageView {

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
