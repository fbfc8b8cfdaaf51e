/*
 * Rounded image view with 6 dp corners and centre-crop scaling, set up the same way by every
 * constructor. setImageURI loads images through GlideUtil instead of the platform decoder and
 * falls back to the user placeholder.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.syvavia.eko.Utils.DefaultPlaceholder;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.Utilities;
import com.makeramen.roundedimageview.RoundedImageView;

@Deprecated
public class CommendBorderView extends RoundedImageView {

    @Deprecated
    public void setDrawBorder(boolean isEnable) {
        return;
    }

    public CommendBorderView(Context context) {
        super(context);
        init();
    }

    public CommendBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommendBorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setCornerRadius(Utilities.dp(6, getContext()));
        this.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageURI(Uri uri) {
        // A null or empty URI shows the user placeholder directly without starting a load.
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            setImageDrawable(DefaultPlaceholder.getPlaceholderUser(getResources()));
        } else {
            // The same placeholder covers both loading and failure, so a broken link looks like a
            // user without a picture.
            GlideUtil.load(getContext(), uri.toString())
                    .placeholder(DefaultPlaceholder.getPlaceholderUser(getResources()))
                    .error(DefaultPlaceholder.getPlaceholderUser(getResources()))
                    .into(this);
        }
    }

}
