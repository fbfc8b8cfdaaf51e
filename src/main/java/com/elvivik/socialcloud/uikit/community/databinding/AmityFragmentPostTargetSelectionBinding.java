/*
 * Binds the post-target selection layout through the data-binding library. It exposes a profile
 * image, a clickable-looking timeline row with its label, a separator, a community label and a
 * community list. Callers use the static inflate or bind methods. These forward the layout id and
 * a binding component to ViewDataBinding, which builds the concrete subclass that fills the six
 * view fields.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor is protected, so only a subclass from the library can set the six final fields.
 */
public abstract class AmityFragmentPostTargetSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avProfile;

  @NonNull
  public final ConstraintLayout clMyTimeline;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCommunityLabel;

  @NonNull
  public final TextView tvMyTimelineLabel;

  /**
   * _localFieldCount passes straight to the superclass. The view arguments are only stored.
   */
  protected AmityFragmentPostTargetSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avProfile, ConstraintLayout clMyTimeline,
      RecyclerView rvCommunity, View separator, TextView tvCommunityLabel,
      TextView tvMyTimelineLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avProfile = avProfile;
    this.clMyTimeline = clMyTimeline;
    this.rvCommunity = rvCommunity;
    this.separator = separator;
    this.tvCommunityLabel = tvCommunityLabel;
    this.tvMyTimelineLabel = tvMyTimelineLabel;
  }

  @NonNull
  public static AmityFragmentPostTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null, and this method passes it through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentPostTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the library adds the inflated tree to root. The returned binding
    // still holds the layout's own views.
    return ViewDataBinding.<AmityFragmentPostTargetSelectionBinding>inflateInternal(inflater, R.layout.amity_fragment_post_target_selection, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentPostTargetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is supplied in this overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentPostTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, with null parent and false attach, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<AmityFragmentPostTargetSelectionBinding>inflateInternal(inflater, R.layout.amity_fragment_post_target_selection, null, false, component);
  }

  public static AmityFragmentPostTargetSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentPostTargetSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout resource for the library to produce a binding of
    // this type.
    return (AmityFragmentPostTargetSelectionBinding)bind(component, view, R.layout.amity_fragment_post_target_selection);
  }
}
