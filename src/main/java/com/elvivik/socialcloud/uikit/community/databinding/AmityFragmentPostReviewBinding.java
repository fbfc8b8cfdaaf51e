/*
 * Binds the post-review layout through plain view binding, exposing a review list and the
 * ConstraintLayout root. inflate always routes through bind. bind needs only one child lookup,
 * because the second field is the root view itself.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * An immutable holder whose instances come only from bind.
 */
public final class AmityFragmentPostReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPostReview;

  /**
   * This field refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private AmityFragmentPostReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPostReview, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.rvPostReview = rvPostReview;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the method gets the layout root back rather than the parent. Any
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.amity_fragment_post_review, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentPostReviewBinding bind(@NonNull View rootView) {
    // Reports the resource name of the missing view.
    int id;
    missingId: {
      id = R.id.rvPostReview;
      RecyclerView rvPostReview = rootView.findViewById(id);
      if (rvPostReview == null) {
        break missingId;
      }

      // The root is reused instead of looked up by id, so no null check is needed. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new AmityFragmentPostReviewBinding((ConstraintLayout) rootView, rvPostReview,
          viewParent);
    }
    // Only R.id.rvPostReview can reach this path, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
