package com.syvavia.feature.authorized.avatar.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.syvavia.Models.GroupDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;

/**
 * Avatar view that draws a chat's picture, or the group placeholder when the chat has none.
 */
public class AvatarViewV2 extends AvatarView {

    public AvatarViewV2(Context context) {
        super(context);
    }

    public AvatarViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clips the avatar to a circle. */
    public void oval() {
        setOval(true);
    }

    public void withGroup(GroupDB group) {
        Drawable placeholder = ContextCompat.getDrawable(getContext(), R.drawable.placeholder_group);
        if (group == null || TextUtils.isEmpty(group.getAvatar())) {
            setImageDrawable(placeholder);
        } else {
            GlideUtil.load(getContext(), group.getAvatar()).placeholder(placeholder).error(placeholder).into(this);
        }
    }
}
