/*
 * Gives typed access to the toolbar_solid_with_avatar layout: a LinearLayout root, also exposed as
 * the toolbar field, holding an AvatarView, an ImageView and a title TextView. The two inflate
 * methods delegate to bind. bind casts the root first, then finds the three children by id and
 * throws a NullPointerException naming the first absent one.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ToolbarSolidWithAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AvatarView toolbarAvatar;

  @NonNull
  public final ImageView toolbarBackHome;

  @NonNull
  public final TextView toolbarTitleTextview;

  private ToolbarSolidWithAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbar, @NonNull AvatarView toolbarAvatar,
      @NonNull ImageView toolbarBackHome, @NonNull TextView toolbarTitleTextview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarBackHome = toolbarBackHome;
    this.toolbarTitleTextview = toolbarTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSolidWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ToolbarSolidWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_solid_with_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSolidWithAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and reaches the throw with id holding the failed
    // lookup.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout toolbar = (LinearLayout) rootView;

      // These ids come from the com.ekocustom.truevworld R class rather than this module's R, so
      // the layout's views must carry those exact ids.
      id = com.ekocustom.truevworld.R.id.toolbar_avatar;
      AvatarView toolbarAvatar = rootView.findViewById(id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = com.ekocustom.truevworld.R.id.toolbar_back_home;
      ImageView toolbarBackHome = rootView.findViewById(id);
      if (toolbarBackHome == null) {
        break missingId;
      }

      id = com.ekocustom.truevworld.R.id.toolbar_title_textview;
      TextView toolbarTitleTextview = rootView.findViewById(id);
      if (toolbarTitleTextview == null) {
        break missingId;
      }

      return new ToolbarSolidWithAvatarBinding((LinearLayout) rootView, toolbar, toolbarAvatar,
          toolbarBackHome, toolbarTitleTextview);
    }
    // getResourceName gives the package:id/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
