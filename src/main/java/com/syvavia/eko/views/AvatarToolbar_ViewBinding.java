/*
 * Connects AvatarToolbar's annotated fields and click handler to views found under a source view,
 * and undoes that in unbind. The navigation icon must exist. The title, subtitle and info icon are
 * optional and stay null when absent.
 */
package com.syvavia.eko.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class AvatarToolbar_ViewBinding implements Unbinder {
    private AvatarToolbar target;

    private View view2131365108;

    @UiThread
    public AvatarToolbar_ViewBinding(AvatarToolbar target) {
        this(target, target);
    }

    @UiThread
    public AvatarToolbar_ViewBinding(final AvatarToolbar target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the navigation icon is missing, since both the field and the
        // click handler depend on it.
        view = Utils.findRequiredView(source, R.id.toolbar_navigation_icon, "field 'navigationIcon' and method 'onNavigationIconClick'");
        target.navigationIcon = Utils.castView(view, R.id.toolbar_navigation_icon, "field 'navigationIcon'", ImageView.class);
        // Kept so unbind can remove the click listener from this exact view.
        view2131365108 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to
        // onNavigationIconClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationIconClick();
            }
        });
        target.titleTextView = Utils.findOptionalViewAsType(source, com.ekocustom.truevworld.R.id.toolbar_title_textview, "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findOptionalViewAsType(source, R.id.toolbar_sub_title_textview, "field 'subTitleTextView'", TextView.class);
        target.threadInfoIcon = Utils.findOptionalViewAsType(source, R.id.thread_info_icon, "field 'threadInfoIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvatarToolbar target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationIcon = null;
        target.titleTextView = null;
        target.subTitleTextView = null;
        target.threadInfoIcon = null;

        view2131365108.setOnClickListener(null);
        view2131365108 = null;
    }
}
