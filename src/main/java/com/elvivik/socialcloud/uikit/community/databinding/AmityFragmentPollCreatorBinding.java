/*
 * Binds the poll-creator layout, with its question and answer inputs, error labels, closing-time
 * field and multiple-answer switch, through plain view binding. Inflation flows through inflate
 * into bind. bind looks up each required child by id in a fixed order and fails fast on the first
 * one it cannot find. The result holds final references to the NestedScrollView root and thirteen
 * child views, so it does no lookups after construction.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * Instances are immutable holders of view references. They are built only by bind, after every
 * required child has been found.
 */
public final class AmityFragmentPollCreatorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addAnswerLinearLayout;

  @NonNull
  public final AppCompatTextView answerCountTextView;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final AppCompatTextView answerTitleTextView;

  @NonNull
  public final View closedInDivider;

  @NonNull
  public final AppCompatEditText closedInEditText;

  @NonNull
  public final AppCompatTextView closedInErrorTextView;

  @NonNull
  public final SwitchCompat multipleAnswerSwitch;

  @NonNull
  public final AppCompatTextView questionCountTextView;

  @NonNull
  public final View questionDivider;

  @NonNull
  public final AppCompatEditText questionEditText;

  @NonNull
  public final AppCompatTextView questionErrorTextView;

  @NonNull
  public final AppCompatTextView questionTitleTextView;

  /**
   * Private, so each instance comes from bind and every field is guaranteed non-null.
   */
  private AmityFragmentPollCreatorBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addAnswerLinearLayout, @NonNull AppCompatTextView answerCountTextView,
      @NonNull RecyclerView answerRecyclerView, @NonNull AppCompatTextView answerTitleTextView,
      @NonNull View closedInDivider, @NonNull AppCompatEditText closedInEditText,
      @NonNull AppCompatTextView closedInErrorTextView,
      @NonNull SwitchCompat multipleAnswerSwitch,
      @NonNull AppCompatTextView questionCountTextView, @NonNull View questionDivider,
      @NonNull AppCompatEditText questionEditText,
      @NonNull AppCompatTextView questionErrorTextView,
      @NonNull AppCompatTextView questionTitleTextView) {
    this.rootView = rootView;
    this.addAnswerLinearLayout = addAnswerLinearLayout;
    this.answerCountTextView = answerCountTextView;
    this.answerRecyclerView = answerRecyclerView;
    this.answerTitleTextView = answerTitleTextView;
    this.closedInDivider = closedInDivider;
    this.closedInEditText = closedInEditText;
    this.closedInErrorTextView = closedInErrorTextView;
    this.multipleAnswerSwitch = multipleAnswerSwitch;
    this.questionCountTextView = questionCountTextView;
    this.questionDivider = questionDivider;
    this.questionEditText = questionEditText;
    this.questionErrorTextView = questionErrorTextView;
    this.questionTitleTextView = questionTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received. A caller that inflated without
    // attaching adds this view to its container.
    return rootView;
  }

  @NonNull
  public static AmityFragmentPollCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentPollCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root instead of the
    // parent. That root is what bind needs to cast to NestedScrollView. The parent still supplies
    // the layout parameters.
    View root = inflater.inflate(R.layout.amity_fragment_poll_creator, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so lookup failures surface only once the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static AmityFragmentPollCreatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path at the end. Only a
    // complete set of views reaches the constructor call.
    missingId: {
      // id is set before each lookup so that on a break it still names the view that failed. For
      // example, if question_divider is absent, id holds R.id.question_divider, and the three
      // lookups after it never run.
      id = R.id.add_answer_linear_layout;
      LinearLayout addAnswerLinearLayout = rootView.findViewById(id);
      if (addAnswerLinearLayout == null) {
        break missingId;
      }

      id = R.id.answer_count_text_view;
      AppCompatTextView answerCountTextView = rootView.findViewById(id);
      if (answerCountTextView == null) {
        break missingId;
      }

      id = R.id.answer_recycler_view;
      RecyclerView answerRecyclerView = rootView.findViewById(id);
      if (answerRecyclerView == null) {
        break missingId;
      }

      id = R.id.answer_title_text_view;
      AppCompatTextView answerTitleTextView = rootView.findViewById(id);
      if (answerTitleTextView == null) {
        break missingId;
      }

      id = R.id.closed_in_divider;
      View closedInDivider = rootView.findViewById(id);
      if (closedInDivider == null) {
        break missingId;
      }

      id = R.id.closed_in_edit_text;
      AppCompatEditText closedInEditText = rootView.findViewById(id);
      if (closedInEditText == null) {
        break missingId;
      }

      id = R.id.closed_in_error_text_view;
      AppCompatTextView closedInErrorTextView = rootView.findViewById(id);
      if (closedInErrorTextView == null) {
        break missingId;
      }

      id = R.id.multiple_answer_switch;
      SwitchCompat multipleAnswerSwitch = rootView.findViewById(id);
      if (multipleAnswerSwitch == null) {
        break missingId;
      }

      id = R.id.question_count_text_view;
      AppCompatTextView questionCountTextView = rootView.findViewById(id);
      if (questionCountTextView == null) {
        break missingId;
      }

      id = R.id.question_divider;
      View questionDivider = rootView.findViewById(id);
      if (questionDivider == null) {
        break missingId;
      }

      id = R.id.question_edit_text;
      AppCompatEditText questionEditText = rootView.findViewById(id);
      if (questionEditText == null) {
        break missingId;
      }

      id = R.id.question_error_text_view;
      AppCompatTextView questionErrorTextView = rootView.findViewById(id);
      if (questionErrorTextView == null) {
        break missingId;
      }

      id = R.id.question_title_text_view;
      AppCompatTextView questionTitleTextView = rootView.findViewById(id);
      if (questionTitleTextView == null) {
        break missingId;
      }

      // rootView must itself be a NestedScrollView, or this cast throws ClassCastException even
      // though every child was found.
      return new AmityFragmentPollCreatorBinding((NestedScrollView) rootView,
          addAnswerLinearLayout, answerCountTextView, answerRecyclerView, answerTitleTextView,
          closedInDivider, closedInEditText, closedInErrorTextView, multipleAnswerSwitch,
          questionCountTextView, questionDivider, questionEditText, questionErrorTextView,
          questionTitleTextView);
    }
    // The numeric id is turned into its package:type/name resource string so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
