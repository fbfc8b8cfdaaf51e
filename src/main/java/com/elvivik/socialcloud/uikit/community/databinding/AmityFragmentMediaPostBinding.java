/*
 * Gives typed access to the six child views of the media post gallery layout: an empty-state
 * image, text and scroll container, an error frame, a circular progress indicator and the recycler
 * view. Instances come only through bind, which both inflate overloads call once the layout is
 * inflated. bind checks the children in declaration order and throws on the first one it cannot
 * find, so a binding never holds a null view. The root is cast to RelativeLayout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AmityFragmentMediaPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView postGalleryEmptyImageview;

  @NonNull
  public final TextView postGalleryEmptyTextview;

  @NonNull
  public final ScrollView postGalleryEmptyView;

  @NonNull
  public final FrameLayout postGalleryErrorView;

  @NonNull
  public final CircularProgressIndicator postGalleryProgressBar;

  @NonNull
  public final RecyclerView postGalleryRecyclerview;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view.
   */
  private AmityFragmentMediaPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView postGalleryEmptyImageview, @NonNull TextView postGalleryEmptyTextview,
      @NonNull ScrollView postGalleryEmptyView, @NonNull FrameLayout postGalleryErrorView,
      @NonNull CircularProgressIndicator postGalleryProgressBar,
      @NonNull RecyclerView postGalleryRecyclerview) {
    this.rootView = rootView;
    this.postGalleryEmptyImageview = postGalleryEmptyImageview;
    this.postGalleryEmptyTextview = postGalleryEmptyTextview;
    this.postGalleryEmptyView = postGalleryEmptyView;
    this.postGalleryErrorView = postGalleryErrorView;
    this.postGalleryProgressBar = postGalleryProgressBar;
    this.postGalleryRecyclerview = postGalleryRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static AmityFragmentMediaPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.amity_fragment_media_post, parent, false);
    // A true flag with a null parent fails here at addView, so callers must pass a parent when
    // asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentMediaPostBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break skips the constructor and leaves id set to the failed lookup. For example, with no
    // post_gallery_error_view the first three lookups succeed, id holds
    // R.id.post_gallery_error_view, the last two views are never searched, and the message names
    // that id.
    missingId: {
      id = R.id.post_gallery_empty_imageview;
      ImageView postGalleryEmptyImageview = rootView.findViewById(id);
      if (postGalleryEmptyImageview == null) {
        break missingId;
      }

      id = R.id.post_gallery_empty_textview;
      TextView postGalleryEmptyTextview = rootView.findViewById(id);
      if (postGalleryEmptyTextview == null) {
        break missingId;
      }

      id = R.id.post_gallery_empty_view;
      ScrollView postGalleryEmptyView = rootView.findViewById(id);
      if (postGalleryEmptyView == null) {
        break missingId;
      }

      id = R.id.post_gallery_error_view;
      FrameLayout postGalleryErrorView = rootView.findViewById(id);
      if (postGalleryErrorView == null) {
        break missingId;
      }

      id = R.id.post_gallery_progress_bar;
      CircularProgressIndicator postGalleryProgressBar = rootView.findViewById(id);
      if (postGalleryProgressBar == null) {
        break missingId;
      }

      id = R.id.post_gallery_recyclerview;
      RecyclerView postGalleryRecyclerview = rootView.findViewById(id);
      if (postGalleryRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new AmityFragmentMediaPostBinding((RelativeLayout) rootView, postGalleryEmptyImageview,
          postGalleryEmptyTextview, postGalleryEmptyView, postGalleryErrorView,
          postGalleryProgressBar, postGalleryRecyclerview);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
