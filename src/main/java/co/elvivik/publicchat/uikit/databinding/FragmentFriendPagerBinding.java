/*
 * Binds the friend pager screen to its tab row and its ViewPager2: inflate() creates the layout,
 * attaches it only on request, and then calls bind(), which finds both views by id or throws
 * naming the one that is missing. Wiring the tabs to the pager is left to the code that holds the
 * binding.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import co.elvivik.publicchat.uikit.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.fragment_friend_pager: the tabs and their pager.
 */
public final class FragmentFriendPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fragmentFriendPagerTabLayout;

  @NonNull
  public final ViewPager2 fragmentFriendPagerViewPager;

  private FragmentFriendPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout fragmentFriendPagerTabLayout, @NonNull ViewPager2 fragmentFriendPagerViewPager) {
    this.rootView = rootView;
    this.fragmentFriendPagerTabLayout = fragmentFriendPagerTabLayout;
    this.fragmentFriendPagerViewPager = fragmentFriendPagerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout parameters for the root; attaching waits for the flag check
    // that follows.
    View root = inflater.inflate(R.layout.fragment_friend_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendPagerBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is looked up first, so when both views are missing the message names the tab
    // layout's id.
    missingId: {
      id = R.id.fragment_friend_pager_tab_layout;
      TabLayout fragmentFriendPagerTabLayout = rootView.findViewById(id);
      if (fragmentFriendPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_friend_pager_view_pager;
      ViewPager2 fragmentFriendPagerViewPager = rootView.findViewById(id);
      if (fragmentFriendPagerViewPager == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose root is another view type fails
      // here with ClassCastException.
      return new FragmentFriendPagerBinding((LinearLayout) rootView, fragmentFriendPagerTabLayout, fragmentFriendPagerViewPager);
    }
    // The id left from the failed lookup becomes its full resource name, such as
    // package:id/fragment_friend_pager_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
