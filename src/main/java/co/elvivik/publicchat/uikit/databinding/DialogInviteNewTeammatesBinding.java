/*
 * Gives the invite-new-teammates dialog typed access to its four views: inflate() creates the
 * layout with no parent, and bind() resolves each view by id, failing on the first one missing.
 * None of the views is a nested layout, so each field holds the found view itself, and the root
 * must be a LinearLayout.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import co.elvivik.publicchat.uikit.R;

/**
 * Holds the views of R.layout.dialog_invite_new_teammates.
 */
public final class DialogInviteNewTeammatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonInviteNewTeammatesInvite;

  @NonNull
  public final ImageView imageviewInviteNewTeammatesClose;

  @NonNull
  public final TextView textviewInviteNewTeammatesErrorMessage;

  @NonNull
  public final EditText viewEmailEditText;

  private DialogInviteNewTeammatesBinding(@NonNull LinearLayout rootView, @NonNull Button buttonInviteNewTeammatesInvite, @NonNull ImageView imageviewInviteNewTeammatesClose, @NonNull TextView textviewInviteNewTeammatesErrorMessage, @NonNull EditText viewEmailEditText) {
    this.rootView = rootView;
    this.buttonInviteNewTeammatesInvite = buttonInviteNewTeammatesInvite;
    this.imageviewInviteNewTeammatesClose = imageviewInviteNewTeammatesClose;
    this.textviewInviteNewTeammatesErrorMessage = textviewInviteNewTeammatesErrorMessage;
    this.viewEmailEditText = viewEmailEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteNewTeammatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout parameters from the layout are not applied;
    // the dialog that shows getRoot() decides its size.
    return bind(inflater.inflate(R.layout.dialog_invite_new_teammates, null, false));
  }

  @NonNull
  public static DialogInviteNewTeammatesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return; id then still names the view that was not found, which
    // the exception message below reports.
    missingId: {
      id = R.id.button_invite_new_teammates_invite;
      Button buttonInviteNewTeammatesInvite = rootView.findViewById(id);
      if (buttonInviteNewTeammatesInvite == null) {
        break missingId;
      }

      id = R.id.imageview_invite_new_teammates_close;
      ImageView imageviewInviteNewTeammatesClose = rootView.findViewById(id);
      if (imageviewInviteNewTeammatesClose == null) {
        break missingId;
      }

      id = R.id.textview_invite_new_teammates_error_message;
      TextView textviewInviteNewTeammatesErrorMessage = rootView.findViewById(id);
      if (textviewInviteNewTeammatesErrorMessage == null) {
        break missingId;
      }

      id = R.id.view_email_edit_text;
      EditText viewEmailEditText = rootView.findViewById(id);
      if (viewEmailEditText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is some other kind of view.
      return new DialogInviteNewTeammatesBinding((LinearLayout) rootView, buttonInviteNewTeammatesInvite, imageviewInviteNewTeammatesClose, textviewInviteNewTeammatesErrorMessage, viewEmailEditText);
    }
    // getResourceName gives the full name, such as package:id/view_email_edit_text, so the message
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
