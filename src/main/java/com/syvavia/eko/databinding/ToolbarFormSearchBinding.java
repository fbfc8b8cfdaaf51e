/*
 * Gives typed access to the views of the toolbar_form_search layout: a LinearLayout root holding
 * text actions, containers, two FormDateView and two SelectedUsersView children, an image, an
 * EditText and a ColoredToolbar. Both inflate methods end in bind, which finds each child by id
 * and passes them to the private constructor. A layout missing any of these ids fails at bind
 * time, not later on first use. The fields are final, so a binding always points at the views it
 * found when it was built.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.views.FormDateView;
import com.syvavia.form.views.SelectedUsersView;

public final class ToolbarFormSearchBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the supplied root to LinearLayout
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionApply;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView actionReset;

  @NonNull
  public final TextView advanceSearch;

  @NonNull
  public final LinearLayout approverContainer;

  @NonNull
  public final SelectedUsersView approverSelectedUser;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final FormDateView fromDate;

  @NonNull
  public final LinearLayout senderContainer;

  @NonNull
  public final SelectedUsersView senderSelectedUser;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final FormDateView toDate;

  /**
   * Unlike the other children, this view is found by an id from the com.syvavia.workflow R class,
   * so the layout must carry that exact id.
   */
  @NonNull
  public final ColoredToolbar toolbar;

  @NonNull
  public final EditText toolbarSearch;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every child
   * argument.
   */
  private ToolbarFormSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView actionApply,
      @NonNull LinearLayout actionContainer, @NonNull TextView actionReset,
      @NonNull TextView advanceSearch, @NonNull LinearLayout approverContainer,
      @NonNull SelectedUsersView approverSelectedUser, @NonNull ImageView clearSearch,
      @NonNull LinearLayout filterContainer, @NonNull FormDateView fromDate,
      @NonNull LinearLayout senderContainer, @NonNull SelectedUsersView senderSelectedUser,
      @NonNull LinearLayout tagContainer, @NonNull FormDateView toDate,
      @NonNull ColoredToolbar toolbar, @NonNull EditText toolbarSearch) {
    this.rootView = rootView;
    this.actionApply = actionApply;
    this.actionContainer = actionContainer;
    this.actionReset = actionReset;
    this.advanceSearch = advanceSearch;
    this.approverContainer = approverContainer;
    this.approverSelectedUser = approverSelectedUser;
    this.clearSearch = clearSearch;
    this.filterContainer = filterContainer;
    this.fromDate = fromDate;
    this.senderContainer = senderContainer;
    this.senderSelectedUser = senderSelectedUser;
    this.tagContainer = tagContainer;
    this.toDate = toDate;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
  }

  /**
   * Returns the same view bind received, which is the one a caller adds to a hierarchy or sets as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the view is left detached.
   */
  @NonNull
  public static ToolbarFormSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the null case reaches parent.addView and
   * throws NullPointerException.
   */
  @NonNull
  public static ToolbarFormSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while false
    // keeps the returned view the layout root itself; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.toolbar_form_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first absent one, so only one missing
   * id is reported per call even if several are absent.
   */
  @NonNull
  public static ToolbarFormSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.action_apply;
      TextView actionApply = rootView.findViewById(id);
      if (actionApply == null) {
        break missingId;
      }

      id = R.id.action_container;
      LinearLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_reset;
      TextView actionReset = rootView.findViewById(id);
      if (actionReset == null) {
        break missingId;
      }

      id = R.id.advance_search;
      TextView advanceSearch = rootView.findViewById(id);
      if (advanceSearch == null) {
        break missingId;
      }

      id = R.id.approver_container;
      LinearLayout approverContainer = rootView.findViewById(id);
      if (approverContainer == null) {
        break missingId;
      }

      id = R.id.approver_selected_user;
      SelectedUsersView approverSelectedUser = rootView.findViewById(id);
      if (approverSelectedUser == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.from_date;
      FormDateView fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.sender_container;
      LinearLayout senderContainer = rootView.findViewById(id);
      if (senderContainer == null) {
        break missingId;
      }

      id = R.id.sender_selected_user;
      SelectedUsersView senderSelectedUser = rootView.findViewById(id);
      if (senderSelectedUser == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.to_date;
      FormDateView toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      EditText toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type fails with ClassCastException
      // only when every child is present.
      return new ToolbarFormSearchBinding((LinearLayout) rootView, actionApply, actionContainer,
          actionReset, advanceSearch, approverContainer, approverSelectedUser, clearSearch,
          filterContainer, fromDate, senderContainer, senderSelectedUser, tagContainer, toDate,
          toolbar, toolbarSearch);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the error
    // names the missing view, for example one ending in id/to_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
