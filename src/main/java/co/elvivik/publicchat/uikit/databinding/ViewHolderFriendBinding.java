/*
 * Binds one row of friend search results: inflate() creates the row with no parent and bind()
 * resolves its seven views by id, returning a binding only when every one is found. The row holds
 * three buttons along with the avatar, name, e-mail and state texts. The binding only exposes
 * these views; deciding which buttons show and what the texts say is up to whoever uses it.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import co.elvivik.publicchat.uikit.R;

/**
 * Holds the views of R.layout.view_holder_friend, a user found by e-mail with its friendship.
 */
public final class ViewHolderFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewHolderFriendAccept;

  @NonNull
  public final Button viewHolderFriendAdd;

  @NonNull
  public final ImageView viewHolderFriendAvatar;

  @NonNull
  public final TextView viewHolderFriendEmail;

  @NonNull
  public final TextView viewHolderFriendName;

  @NonNull
  public final Button viewHolderFriendReject;

  @NonNull
  public final TextView viewHolderFriendState;

  /**
   * Private, so every instance comes from bind(), which has already checked each argument for
   * null.
   */
  private ViewHolderFriendBinding(@NonNull LinearLayout rootView, @NonNull Button viewHolderFriendAccept, @NonNull Button viewHolderFriendAdd, @NonNull ImageView viewHolderFriendAvatar, @NonNull TextView viewHolderFriendEmail, @NonNull TextView viewHolderFriendName, @NonNull Button viewHolderFriendReject, @NonNull TextView viewHolderFriendState) {
    this.rootView = rootView;
    this.viewHolderFriendAccept = viewHolderFriendAccept;
    this.viewHolderFriendAdd = viewHolderFriendAdd;
    this.viewHolderFriendAvatar = viewHolderFriendAvatar;
    this.viewHolderFriendEmail = viewHolderFriendEmail;
    this.viewHolderFriendName = viewHolderFriendName;
    this.viewHolderFriendReject = viewHolderFriendReject;
    this.viewHolderFriendState = viewHolderFriendState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root layout parameters are not applied; a RecyclerView adapter
    // that adds getRoot() to the list supplies its own.
    return bind(inflater.inflate(R.layout.view_holder_friend, null, false));
  }

  @NonNull
  public static ViewHolderFriendBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup; id then holds that view's id, and the exception
    // below reports only that one, even if later views are also missing.
    missingId: {
      id = R.id.view_holder_friend_accept;
      Button viewHolderFriendAccept = rootView.findViewById(id);
      if (viewHolderFriendAccept == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_add;
      Button viewHolderFriendAdd = rootView.findViewById(id);
      if (viewHolderFriendAdd == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_avatar;
      ImageView viewHolderFriendAvatar = rootView.findViewById(id);
      if (viewHolderFriendAvatar == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_email;
      TextView viewHolderFriendEmail = rootView.findViewById(id);
      if (viewHolderFriendEmail == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_name;
      TextView viewHolderFriendName = rootView.findViewById(id);
      if (viewHolderFriendName == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_reject;
      Button viewHolderFriendReject = rootView.findViewById(id);
      if (viewHolderFriendReject == null) {
        break missingId;
      }

      id = R.id.view_holder_friend_state;
      TextView viewHolderFriendState = rootView.findViewById(id);
      if (viewHolderFriendState == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new ViewHolderFriendBinding((LinearLayout) rootView, viewHolderFriendAccept, viewHolderFriendAdd, viewHolderFriendAvatar, viewHolderFriendEmail, viewHolderFriendName, viewHolderFriendReject, viewHolderFriendState);
    }
    // getResourceName turns the int into a readable name, for example
    // package:id/view_holder_friend_reject when the reject button is absent, and it is
    // concatenated into the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
