/*
 * Binds one item of the strip of selected users, with its avatar, name and remove icon: inflate()
 * builds the item with no parent and bind() looks each view up by id, throwing a
 * NullPointerException that names the first one missing. All three fields point to views inside
 * the item; the root is kept separately and returned by getRoot().
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import co.elvivik.publicchat.uikit.R;

/**
 * Holds the views of R.layout.view_holder_horizontal_user, a selected user in the strip.
 */
public final class ViewHolderHorizontalUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewHolderHorizontalUserAvatar;

  @NonNull
  public final TextView viewHolderHorizontalUserName;

  @NonNull
  public final ImageView viewHolderHorizontalUserRemove;

  private ViewHolderHorizontalUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewHolderHorizontalUserAvatar, @NonNull TextView viewHolderHorizontalUserName, @NonNull ImageView viewHolderHorizontalUserRemove) {
    this.rootView = rootView;
    this.viewHolderHorizontalUserAvatar = viewHolderHorizontalUserAvatar;
    this.viewHolderHorizontalUserName = viewHolderHorizontalUserName;
    this.viewHolderHorizontalUserRemove = viewHolderHorizontalUserRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHorizontalUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the item's own layout parameters from the layout are not applied
    // until a container such as the strip's RecyclerView adds it.
    return bind(inflater.inflate(R.layout.view_holder_horizontal_user, null, false));
  }

  @NonNull
  public static ViewHolderHorizontalUserBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow the order avatar, name, remove, and a missing view ends the block at once
    // with id naming it.
    missingId: {
      id = R.id.view_holder_horizontal_user_avatar;
      ImageView viewHolderHorizontalUserAvatar = rootView.findViewById(id);
      if (viewHolderHorizontalUserAvatar == null) {
        break missingId;
      }

      id = R.id.view_holder_horizontal_user_name;
      TextView viewHolderHorizontalUserName = rootView.findViewById(id);
      if (viewHolderHorizontalUserName == null) {
        break missingId;
      }

      id = R.id.view_holder_horizontal_user_remove;
      ImageView viewHolderHorizontalUserRemove = rootView.findViewById(id);
      if (viewHolderHorizontalUserRemove == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the three lookups succeeded.
      return new ViewHolderHorizontalUserBinding((LinearLayout) rootView, viewHolderHorizontalUserAvatar, viewHolderHorizontalUserName, viewHolderHorizontalUserRemove);
    }
    // For example, an item without the remove icon yields
    // package:id/view_holder_horizontal_user_remove in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
