/*
 * Gives typed access to the topic_list_item_view layout, whose SwipeLayout root is also exposed as
 * the swipeLayout field. It holds an archive area with an image and text, and a main content area
 * with name, time, last-message, mention and unread text. It also holds two plain View children
 * and a ThreadImagesPreviewView. Both inflate methods delegate to bind. bind finds each child by
 * id in a fixed order and throws a NullPointerException naming the first absent one.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.syvavia.chatv2.ui.customview.ThreadImagesPreviewView;
import com.syvavia.eko.R;

public final class TopicListItemViewBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView archiveImageview;

  @NonNull
  public final TextView archiveTextView;

  @NonNull
  public final LinearLayout archiveTopicLayout;

  @NonNull
  public final ThreadImagesPreviewView latestImageRecylcerview;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView mentionCount;

  /**
   * Always the same object as rootView; bind takes it from a cast, not a lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final RelativeLayout topicItemContainer;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying this id.
   */
  @NonNull
  public final View topicItemIndicatorView;

  @NonNull
  public final TextView topicItemLastMessageTextview;

  @NonNull
  public final TextView topicItemNameTextview;

  @NonNull
  public final TextView topicItemTimeTextview;

  @NonNull
  public final View topicItemUnderlineView;

  @NonNull
  public final TextView unreadCount;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * looked-up argument.
   */
  private TopicListItemViewBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView archiveImageview, @NonNull TextView archiveTextView,
      @NonNull LinearLayout archiveTopicLayout, @NonNull ThreadImagesPreviewView latestImageRecylcerview,
      @NonNull RelativeLayout mainContent, @NonNull TextView mentionCount,
      @NonNull SwipeLayout swipeLayout, @NonNull RelativeLayout topicItemContainer,
      @NonNull View topicItemIndicatorView, @NonNull TextView topicItemLastMessageTextview,
      @NonNull TextView topicItemNameTextview, @NonNull TextView topicItemTimeTextview,
      @NonNull View topicItemUnderlineView, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.archiveImageview = archiveImageview;
    this.archiveTextView = archiveTextView;
    this.archiveTopicLayout = archiveTopicLayout;
    this.latestImageRecylcerview = latestImageRecylcerview;
    this.mainContent = mainContent;
    this.mentionCount = mentionCount;
    this.swipeLayout = swipeLayout;
    this.topicItemContainer = topicItemContainer;
    this.topicItemIndicatorView = topicItemIndicatorView;
    this.topicItemLastMessageTextview = topicItemLastMessageTextview;
    this.topicItemNameTextview = topicItemNameTextview;
    this.topicItemTimeTextview = topicItemTimeTextview;
    this.topicItemUnderlineView = topicItemUnderlineView;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at parent.addView;
   * otherwise the parent only supplies the root's layout parameters.
   */
  @NonNull
  public static TopicListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and reaches the throw with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.archive_imageview;
      ImageView archiveImageview = rootView.findViewById(id);
      if (archiveImageview == null) {
        break missingId;
      }

      id = R.id.archive_text_view;
      TextView archiveTextView = rootView.findViewById(id);
      if (archiveTextView == null) {
        break missingId;
      }

      id = R.id.archive_topic_layout;
      LinearLayout archiveTopicLayout = rootView.findViewById(id);
      if (archiveTopicLayout == null) {
        break missingId;
      }

      id = R.id.latest_image_recylcerview;
      ThreadImagesPreviewView latestImageRecylcerview = rootView.findViewById(id);
      if (latestImageRecylcerview == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mentionCount;
      TextView mentionCount = rootView.findViewById(id);
      if (mentionCount == null) {
        break missingId;
      }

      // The cast sits midway through the lookups. A missing view among the six earlier ids is
      // reported by name. With a root that is not a SwipeLayout, ClassCastException is thrown here
      // before any later missing id could be reported.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.topic_item_container;
      RelativeLayout topicItemContainer = rootView.findViewById(id);
      if (topicItemContainer == null) {
        break missingId;
      }

      id = R.id.topic_item_indicator_view;
      View topicItemIndicatorView = rootView.findViewById(id);
      if (topicItemIndicatorView == null) {
        break missingId;
      }

      id = R.id.topic_item_last_message_textview;
      TextView topicItemLastMessageTextview = rootView.findViewById(id);
      if (topicItemLastMessageTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_name_textview;
      TextView topicItemNameTextview = rootView.findViewById(id);
      if (topicItemNameTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_time_textview;
      TextView topicItemTimeTextview = rootView.findViewById(id);
      if (topicItemTimeTextview == null) {
        break missingId;
      }

      id = R.id.topic_item_underline_view;
      View topicItemUnderlineView = rootView.findViewById(id);
      if (topicItemUnderlineView == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      // All fourteen child views are non-null here, which is what the constructor's NonNull
      // parameters rely on.
      return new TopicListItemViewBinding((SwipeLayout) rootView, archiveImageview, archiveTextView,
          archiveTopicLayout, latestImageRecylcerview, mainContent, mentionCount, swipeLayout,
          topicItemContainer, topicItemIndicatorView, topicItemLastMessageTextview,
          topicItemNameTextview, topicItemTimeTextview, topicItemUnderlineView, unreadCount);
    }
    // getResourceName gives the package:id/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
