/*
 * Binds the friend screen's layout to typed fields in one pass: inflate() builds the layout and
 * hands its root to bind(), which looks up each required view by id and returns a binding only
 * when all of them are found. Two of the views are roots of nested layouts, so bind() wraps them
 * in ViewSearchBinding and ViewInviteFriendsBinding and stores those bindings instead of the bare
 * views. The private constructor sets every field once, and nothing changes them later.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.elvivik.publicchat.uikit.R;

/**
 * Holds the views of R.layout.activity_friend.
 */
public final class ActivityFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFriendEmptyView;

  @NonNull
  public final RecyclerView activityFriendRecyclerView;

  @NonNull
  public final ViewSearchBinding activityFriendSearch;

  @NonNull
  public final Toolbar activityFriendToolbar;

  @NonNull
  public final ViewInviteFriendsBinding activityInviteFriends;

  private ActivityFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView activityFriendEmptyView, @NonNull RecyclerView activityFriendRecyclerView, @NonNull ViewSearchBinding activityFriendSearch, @NonNull Toolbar activityFriendToolbar, @NonNull ViewInviteFriendsBinding activityInviteFriends) {
    this.rootView = rootView;
    this.activityFriendEmptyView = activityFriendEmptyView;
    this.activityFriendRecyclerView = activityFriendRecyclerView;
    this.activityFriendSearch = activityFriendSearch;
    this.activityFriendToolbar = activityFriendToolbar;
    this.activityInviteFriends = activityInviteFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout parameters written on the root in the layout are not
    // applied, so whoever adds getRoot() to a container must supply them.
    return bind(inflater.inflate(R.layout.activity_friend, null, false));
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // exception below names the first missing view in this order, even when several are missing.
    missingId: {
      id = R.id.activity_friend_empty_view;
      TextView activityFriendEmptyView = rootView.findViewById(id);
      if (activityFriendEmptyView == null) {
        break missingId;
      }

      id = R.id.activity_friend_recycler_view;
      RecyclerView activityFriendRecyclerView = rootView.findViewById(id);
      if (activityFriendRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_friend_search;
      View activityFriendSearch = rootView.findViewById(id);
      if (activityFriendSearch == null) {
        break missingId;
      }
      // ViewSearchBinding.bind casts the found view to EditText, so the view with this id must be
      // an EditText or a ClassCastException is thrown here.
      ViewSearchBinding binding_activityFriendSearch = ViewSearchBinding.bind(activityFriendSearch);

      id = R.id.activity_friend_toolbar;
      Toolbar activityFriendToolbar = rootView.findViewById(id);
      if (activityFriendToolbar == null) {
        break missingId;
      }

      id = R.id.activity_invite_friends;
      View activityInviteFriends = rootView.findViewById(id);
      if (activityInviteFriends == null) {
        break missingId;
      }
      ViewInviteFriendsBinding binding_activityInviteFriends = ViewInviteFriendsBinding.bind(activityInviteFriends);

      // The cast throws ClassCastException when the view passed in is not a LinearLayout, even
      // though all the views were found.
      return new ActivityFriendBinding((LinearLayout) rootView, activityFriendEmptyView, activityFriendRecyclerView, binding_activityFriendSearch, activityFriendToolbar, binding_activityInviteFriends);
    }
    // getResourceName returns the full name in the form package:id/entry, for example
    // package:id/activity_friend_toolbar, which makes the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
