/*
 * Binds one row of the user directory list: inflate() creates the row without a parent and bind()
 * finds its five views by id, which include a check box and a separate more icon, and stops at the
 * first view it cannot find. The binding holds plain references only; checking and clicking are
 * handled wherever the row is bound to data.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import co.elvivik.publicchat.uikit.R;

/**
 * Holds the views of R.layout.view_holder_user, a row of the user directory.
 */
public final class ViewHolderUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewHolderUserAvatar;

  @NonNull
  public final CheckBox viewHolderUserCheckBox;

  @NonNull
  public final TextView viewHolderUserDescription;

  @NonNull
  public final ImageView viewHolderUserMore;

  @NonNull
  public final TextView viewHolderUserName;

  /**
   * Only bind() calls this, after each view was found, so none of the fields can be null.
   */
  private ViewHolderUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewHolderUserAvatar, @NonNull CheckBox viewHolderUserCheckBox, @NonNull TextView viewHolderUserDescription, @NonNull ImageView viewHolderUserMore, @NonNull TextView viewHolderUserName) {
    this.rootView = rootView;
    this.viewHolderUserAvatar = viewHolderUserAvatar;
    this.viewHolderUserCheckBox = viewHolderUserCheckBox;
    this.viewHolderUserDescription = viewHolderUserDescription;
    this.viewHolderUserMore = viewHolderUserMore;
    this.viewHolderUserName = viewHolderUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters set on the row's root in the layout are ignored
    // until a container adds it.
    return bind(inflater.inflate(R.layout.view_holder_user, null, false));
  }

  @NonNull
  public static ViewHolderUserBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so when a break leaves the block the exception
    // below knows which view was missing.
    missingId: {
      id = R.id.view_holder_user_avatar;
      ImageView viewHolderUserAvatar = rootView.findViewById(id);
      if (viewHolderUserAvatar == null) {
        break missingId;
      }

      id = R.id.view_holder_user_check_box;
      CheckBox viewHolderUserCheckBox = rootView.findViewById(id);
      if (viewHolderUserCheckBox == null) {
        break missingId;
      }

      id = R.id.view_holder_user_description;
      TextView viewHolderUserDescription = rootView.findViewById(id);
      if (viewHolderUserDescription == null) {
        break missingId;
      }

      id = R.id.view_holder_user_more;
      ImageView viewHolderUserMore = rootView.findViewById(id);
      if (viewHolderUserMore == null) {
        break missingId;
      }

      id = R.id.view_holder_user_name;
      TextView viewHolderUserName = rootView.findViewById(id);
      if (viewHolderUserName == null) {
        break missingId;
      }

      // All five views exist at this point; the cast still throws ClassCastException if the root
      // is not a LinearLayout.
      return new ViewHolderUserBinding((LinearLayout) rootView, viewHolderUserAvatar, viewHolderUserCheckBox, viewHolderUserDescription, viewHolderUserMore, viewHolderUserName);
    }
    // The message carries the full resource name, such as package:id/view_holder_user_check_box,
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
