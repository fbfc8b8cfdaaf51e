/*
 * Wraps the toolbar_search layout, whose only bound view is its ColoredToolbar root, exposed both
 * through getRoot and as the toolbar field. The two inflate methods delegate to bind, which does
 * no child lookups and only checks and casts the root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final ColoredToolbar rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final ColoredToolbar toolbar;

  private ToolbarSearchBinding(@NonNull ColoredToolbar rootView, @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ColoredToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, and its message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ColoredToolbar throws ClassCastException here.
    ColoredToolbar toolbar = (ColoredToolbar) rootView;

    return new ToolbarSearchBinding((ColoredToolbar) rootView, toolbar);
  }
}
