/*
 * Shows a chat-style header with a navigation icon that closes the owning activity, a round group
 * avatar, and a title and subtitle in its own text views rather than Toolbar's built-in ones. init
 * inflates and binds the layout, after which setToolbarTitle and setSubtitle write text directly.
 * centralizeTitle can later inflate a header from a stub in the window and repoint the title and
 * subtitle fields at it. setActivity must be called before the navigation icon can finish
 * anything.
 */
package com.syvavia.eko.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.Models.GroupDB;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

public class AvatarToolbar extends DelayedToolbar {
    @BindView(R.id.toolbar_navigation_icon)
    ImageView navigationIcon;

    @BindView(com.ekocustom.truevworld.R.id.toolbar_title_textview)
    TextView titleTextView;
    AvatarView avatarImageView;
    AvatarViewV2 avatarImageViewV2;
    @BindView(R.id.toolbar_sub_title_textview)
    TextView subTitleTextView;
    @BindView(R.id.thread_info_icon)
    ImageView threadInfoIcon;
    private Activity activity;
    private boolean centralizeTitle = false;
    private int primaryTextColor;
    private int secondaryTextColor;
    private int proxyColor;

    public AvatarToolbar(Context context) {
        super(context);
        init();
    }

    public AvatarToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvatarToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void init() {
        // Using this as root attaches the layout's views to the toolbar. Binding must follow
        // before the colors and avatar are set up, so the annotated fields are filled.
        View view = inflate(getContext(), R.layout.toolbar_black_with_avatar_v2, this);

        ButterKnife.bind(this, view);

        primaryTextColor = ContextCompat.getColor(getContext(), R.color.amityColorNeutralGray1);
        secondaryTextColor = ContextCompat.getColor(getContext(), R.color.amityColorNeutralGray5);
        proxyColor = ContextCompat.getColor(getContext(), R.color.transparent);

        avatarImageViewV2 = view.findViewById(com.ekocustom.truevworld.R.id.toolbar_avatar);
        avatarImageViewV2.oval();

        // Zero insets remove the gap Toolbar leaves before its content and after the navigation
        // icon, so the custom layout starts at the edge.
        this.setContentInsetsAbsolute(0, 0);
        setContentInsetStartWithNavigation(0);
        Colorizer.apply(ContextCompat.getColor(getContext(), R.color.amityColorNeutralGray2)).on(navigationIcon);
    }

    @Override
    public void setTitle(CharSequence title) {

    }

    @Override
    public void setTitle(int resId) {

    }

    public void setAvatar(GroupDB group) {
        avatarImageViewV2.withGroup(group);
    }

    public void showAvatar(boolean visible) {
        avatarImageViewV2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.toolbar_navigation_icon)
    protected void onNavigationIconClick() {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    protected void setDelayedSubtitle() {
        subTitleTextView.setText(mSubtitles.get(0));
        mHandler = new Handler();
        mHandler.postDelayed(this, delay);
        delay = 1000L;
    }

    public void setToolbarTitle(CharSequence text) {
        titleTextView.setText(text);
        titleTextView.setTextColor(primaryTextColor);
        // Clearing the background and setting the color undo the preview drawable and transparent
        // text that setProxyTitle applies.
        titleTextView.setBackgroundResource(0);
    }

    @Override
    public void setSubtitle(CharSequence subtitle, boolean forceUpdate) {
        subTitleTextView.setText(subtitle);
        subTitleTextView.setTextColor(secondaryTextColor);
        subTitleTextView.setBackgroundResource(0);
    }

    public void showInfoIcon(boolean show) {

    }

    // Transparent placeholder text shown on a preview background until the real title is set
    public void setProxyTitle() {
        titleTextView.setText("Acme Holdings Ltd");
        titleTextView.setTextColor(proxyColor);
        titleTextView.setBackgroundResource(R.drawable.bg_contact_preview);
    }

    public void centralizeTitle(boolean isCentralize) {
        ViewStub viewStub;
        if (isCentralize) {
            View toolbar = getRootView().findViewById(com.syvavia.workflow.R.id.toolbar);
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            // Centred mode first sets the toolbar's height to the sixty dimension.
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.sixty);
            viewStub = getRootView().findViewById(R.id.chat_header_center_layout);
        } else {
            viewStub = getRootView().findViewById(R.id.chat_header_default_layout);
        }

        // If the chosen stub is not found in the root view tree, the title and subtitle fields
        // keep their current views.
        if (viewStub != null) {
            View inflated = viewStub.inflate();
            titleTextView = inflated.findViewById(com.ekocustom.truevworld.R.id.toolbar_title_textview);
            subTitleTextView = inflated.findViewById(R.id.toolbar_sub_title_textview);
            // Only the default header starts with the proxy title; the centred one is left as
            // inflated.
            if (!isCentralize) {
                setProxyTitle();
            }
        }
    }
}
