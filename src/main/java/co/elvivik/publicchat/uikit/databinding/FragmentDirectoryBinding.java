/*
 * Binds the user directory screen's views to fields: inflate() creates the layout, optionally adds
 * it to a parent, and then calls bind(), which looks up each view by id and throws on the first
 * one missing. The search field is the root of a nested layout and is held as a ViewSearchBinding.
 * The two RecyclerViews are separate views with different ids, one for the horizontal strip and
 * one for the main list.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.elvivik.publicchat.uikit.R;

/**
 * Holds the views of R.layout.fragment_directory: the search field, the strip of selected users, the empty view and the user list.
 */
public final class FragmentDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentDirectoryEmptyView;

  @NonNull
  public final RecyclerView fragmentDirectoryHorizontalRecyclerView;

  @NonNull
  public final RecyclerView fragmentDirectoryRecyclerView;

  @NonNull
  public final ViewSearchBinding fragmentDirectorySearch;

  private FragmentDirectoryBinding(@NonNull LinearLayout rootView, @NonNull TextView fragmentDirectoryEmptyView, @NonNull RecyclerView fragmentDirectoryHorizontalRecyclerView, @NonNull RecyclerView fragmentDirectoryRecyclerView, @NonNull ViewSearchBinding fragmentDirectorySearch) {
    this.rootView = rootView;
    this.fragmentDirectoryEmptyView = fragmentDirectoryEmptyView;
    this.fragmentDirectoryHorizontalRecyclerView = fragmentDirectoryHorizontalRecyclerView;
    this.fragmentDirectoryRecyclerView = fragmentDirectoryRecyclerView;
    this.fragmentDirectorySearch = fragmentDirectorySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are built for that container;
    // false keeps it detached until the check below.
    View root = inflater.inflate(R.layout.fragment_directory, parent, false);
    // When attachToParent is false, the returned root is not in any container, and adding it is
    // left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order; the first null one breaks out with id still set to it, and
    // the exception below names that view.
    missingId: {
      id = R.id.fragment_directory_empty_view;
      TextView fragmentDirectoryEmptyView = rootView.findViewById(id);
      if (fragmentDirectoryEmptyView == null) {
        break missingId;
      }

      id = R.id.fragment_directory_horizontal_recycler_view;
      RecyclerView fragmentDirectoryHorizontalRecyclerView = rootView.findViewById(id);
      if (fragmentDirectoryHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_directory_recycler_view;
      RecyclerView fragmentDirectoryRecyclerView = rootView.findViewById(id);
      if (fragmentDirectoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_directory_search;
      View fragmentDirectorySearch = rootView.findViewById(id);
      if (fragmentDirectorySearch == null) {
        break missingId;
      }
      // ViewSearchBinding.bind casts this view to EditText, so a different widget under this id
      // throws ClassCastException rather than the missing-view error.
      ViewSearchBinding binding_fragmentDirectorySearch = ViewSearchBinding.bind(fragmentDirectorySearch);

      // Built only after every lookup succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentDirectoryBinding((LinearLayout) rootView, fragmentDirectoryEmptyView, fragmentDirectoryHorizontalRecyclerView, fragmentDirectoryRecyclerView, binding_fragmentDirectorySearch);
    }
    // For example, a layout without the horizontal list gives a message ending in
    // id/fragment_directory_horizontal_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
