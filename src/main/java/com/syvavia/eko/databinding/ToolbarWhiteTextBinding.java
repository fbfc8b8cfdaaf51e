/*
 * Gives typed access to the toolbar_white_text layout, whose androidx Toolbar root is also exposed
 * as the toolbar field and holds one ImageView. The two inflate methods delegate to bind. bind
 * finds the image by id, reports its absence by name, then casts the root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ToolbarWhiteTextBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView iconNotiStatus;

  /**
   * Always the same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarWhiteTextBinding(@NonNull Toolbar rootView, @NonNull ImageView iconNotiStatus,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.iconNotiStatus = iconNotiStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWhiteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ToolbarWhiteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_white_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWhiteTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so a missing image is the only case that reaches the throw below.
      id = R.id.iconNotiStatus;
      ImageView iconNotiStatus = rootView.findViewById(id);
      if (iconNotiStatus == null) {
        break missingId;
      }

      // Cast after the lookup, so a root that is not an androidx Toolbar fails with
      // ClassCastException only if the image was found.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarWhiteTextBinding((Toolbar) rootView, iconNotiStatus, toolbar);
    }
    // getResourceName gives the package:id/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
