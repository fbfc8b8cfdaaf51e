/*
 * Gives typed access to the toolbar_home layout, whose RelativeLayout root doubles as the toolbar
 * field and holds two ImageViews and a title TextView. Both inflate methods delegate to bind,
 * which finds the three children by id and fails with a NullPointerException naming the first one
 * that is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Always the same object as rootView; bind does no lookup for it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ToolbarHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView expandImageView,
      @NonNull ImageView logoImageView, @NonNull TextView titleTextView,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.expandImageView = expandImageView;
    this.logoImageView = logoImageView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at parent.addView; the
   * parent is otherwise used only for the root's layout parameters.
   */
  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failed
    // lookup.
    missingId: {
      id = R.id.expand_image_view;
      ImageView expandImageView = rootView.findViewById(id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root itself is the toolbar; a root that is not a RelativeLayout throws
      // ClassCastException here, after the three lookups pass.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      return new ToolbarHomeBinding((RelativeLayout) rootView, expandImageView, logoImageView,
          titleTextView, toolbar);
    }
    // getResourceName gives a package:id/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
