/*
 * Wraps the search layout, whose root is the field itself; getRoot() and viewSearchEditText hold
 * one and the same EditText.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds R.layout.view_search, whose root is the search field itself.
 */
public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText viewSearchEditText;

  private ViewSearchBinding(@NonNull EditText rootView, @NonNull EditText viewSearchEditText) {
    this.rootView = rootView;
    this.viewSearchEditText = viewSearchEditText;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // The view passed in is cast, not searched, so a view that is not an EditText throws
    // ClassCastException.
    EditText viewSearchEditText = (EditText) rootView;
    return new ViewSearchBinding((EditText) rootView, viewSearchEditText);
  }
}
