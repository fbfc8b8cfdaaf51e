/*
 * Binds the media gallery layout, with its tab strip and pager, through the data-binding library.
 * Callers either inflate the layout or wrap a view that already exists, and then read the two view
 * fields. The overloads without a component pass the library's default binding component and
 * forward to the deprecated overloads that accept one. The library picks the concrete binding
 * class and fills the fields through the protected constructor.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Subclasses built by the data-binding library supply the concrete views to the protected
 * constructor. Callers get instances only from the static inflate and bind methods.
 */
public abstract class AmityFragmentParentMediaGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mediaGalleryTabLayout;

  @NonNull
  public final ViewPager2 mediaGalleryViewpager;

  protected AmityFragmentParentMediaGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout mediaGalleryTabLayout, ViewPager2 mediaGalleryViewpager) {
    // The superclass records the component, the root view and the local field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaGalleryTabLayout = mediaGalleryTabLayout;
    this.mediaGalleryViewpager = mediaGalleryViewpager;
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent(), which is null unless a
    // default was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and bound in one call, so the concrete subclass that comes back
    // already has both view fields filled.
    return ViewDataBinding.<AmityFragmentParentMediaGalleryBinding>inflateInternal(inflater, R.layout.amity_fragment_parent_media_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated tree detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<AmityFragmentParentMediaGalleryBinding>inflateInternal(inflater, R.layout.amity_fragment_parent_media_gallery, null, false, component);
  }

  public static AmityFragmentParentMediaGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentParentMediaGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that the library creates for this layout resource being a
    // subtype of this class.
    return (AmityFragmentParentMediaGalleryBinding)bind(component, view, R.layout.amity_fragment_parent_media_gallery);
  }
}
