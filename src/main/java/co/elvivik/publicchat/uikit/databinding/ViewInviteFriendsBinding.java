/*
 * Wraps the invite row's layout, whose root is the row itself, so getRoot() and viewInviteFriends
 * return the same TextView.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds R.layout.view_invite_friends, whose root is the "invite new teammates" row itself.
 */
public final class ViewInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewInviteFriends;

  private ViewInviteFriendsBinding(@NonNull TextView rootView, @NonNull TextView viewInviteFriends) {
    this.rootView = rootView;
    this.viewInviteFriends = viewInviteFriends;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteFriendsBinding bind(@NonNull View rootView) {
    // No lookup happens here: the given view is cast directly, so anything other than a TextView
    // throws ClassCastException.
    TextView viewInviteFriends = (TextView) rootView;
    return new ViewInviteFriendsBinding((TextView) rootView, viewInviteFriends);
  }
}
