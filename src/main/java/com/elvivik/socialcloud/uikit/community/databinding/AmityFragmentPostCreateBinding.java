/*
 * Binds the post-creation layout through the data-binding library. It exposes the compose view,
 * the attachment and user-mention lists, the attachment-option panel, the scroll container and a
 * loading indicator. Static inflate and bind methods pick the layout resource and the binding
 * component and forward to ViewDataBinding. The library then builds the concrete subclass, which
 * passes the views it found into the protected constructor.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;

/**
 * Abstract, so only a subclass created by the data-binding library can fill the eight view fields.
 */
public abstract class AmityFragmentPostCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final AmityPostComposeView etPost;

  @NonNull
  public final RelativeLayout layoutPostAttachmentsOptions;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerViewPostAttachmentsOptions;

  @NonNull
  public final RecyclerView recyclerViewUserMention;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final ScrollView scrollviewContent;

  /**
   * The view arguments arrive in the order the subclass lists them, which differs from the order
   * of the layout's id slots. Their assignment here is by name only.
   */
  protected AmityFragmentPostCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, AmityPostComposeView etPost,
      RelativeLayout layoutPostAttachmentsOptions, ProgressBar pbLoading,
      RecyclerView recyclerViewPostAttachmentsOptions, RecyclerView recyclerViewUserMention,
      RecyclerView rvAttachment, ScrollView scrollviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etPost = etPost;
    this.layoutPostAttachmentsOptions = layoutPostAttachmentsOptions;
    this.pbLoading = pbLoading;
    this.recyclerViewPostAttachmentsOptions = recyclerViewPostAttachmentsOptions;
    this.recyclerViewUserMention = recyclerViewUserMention;
    this.rvAttachment = rvAttachment;
    this.scrollviewContent = scrollviewContent;
  }

  @NonNull
  public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.amity_fragment_post_create tells the library which concrete binding to build. Other
    // inflate and bind overloads in this class use the same resource.
    return ViewDataBinding.<AmityFragmentPostCreateBinding>inflateInternal(inflater, R.layout.amity_fragment_post_create, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the returned root has no container and no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is neither added to a parent nor given a parent's layout
    // parameters.
    return ViewDataBinding.<AmityFragmentPostCreateBinding>inflateInternal(inflater, R.layout.amity_fragment_post_create, null, false, component);
  }

  public static AmityFragmentPostCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentPostCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same layout id used for inflation is passed here, so the library selects the matching
    // concrete binding for an existing view.
    return (AmityFragmentPostCreateBinding)bind(component, view, R.layout.amity_fragment_post_create);
  }
}
