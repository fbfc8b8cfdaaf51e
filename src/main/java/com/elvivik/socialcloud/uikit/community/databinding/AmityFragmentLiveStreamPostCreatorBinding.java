/*
 * Holds typed references to the views of the live stream post creator layout, so callers reach
 * each child without repeated lookups. Callers get an instance either by inflating the layout
 * through one of the two inflate methods or by handing an already inflated root to bind, and both
 * inflate paths end in bind. bind looks up the eighteen child views by resource id in a fixed
 * order and builds the binding only when all are found; otherwise it throws with the name of the
 * first id it could not find. The root must be a RelativeLayout, because bind casts it.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.sdk.video.AmityCameraView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityFragmentLiveStreamPostCreatorBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot and reachable only through it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addThumbnailContainer;

  /**
   * Camera view from the video SDK, found under amity_camera; bind fails if the layout lacks it.
   */
  @NonNull
  public final AmityCameraView amityCamera;

  @NonNull
  public final ShapeableImageView communityAvatar;

  @NonNull
  public final LinearLayout communityContainer;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final RelativeLayout creationContainer;

  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final ShapeableImageView iconAddThumbnail;

  @NonNull
  public final ShapeableImageView iconClose;

  @NonNull
  public final ShapeableImageView iconPublishedSwapCam;

  @NonNull
  public final ShapeableImageView iconSwapCam;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  @NonNull
  public final ShapeableImageView thumbnailImageview;

  @NonNull
  public final ProgressBar thumbnailProgressbar;

  @NonNull
  public final EditText titleEdittext;

  @NonNull
  public final Button togglePublish;

  @NonNull
  public final TextView toggleStop;

  /**
   * Private so that bind is the only way to create an instance, which means every field was
   * checked for null before it was assigned.
   */
  private AmityFragmentLiveStreamPostCreatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addThumbnailContainer, @NonNull AmityCameraView amityCamera,
      @NonNull ShapeableImageView communityAvatar, @NonNull LinearLayout communityContainer,
      @NonNull TextView communityTitle, @NonNull RelativeLayout creationContainer,
      @NonNull EditText descriptionEdittext, @NonNull ShapeableImageView iconAddThumbnail,
      @NonNull ShapeableImageView iconClose, @NonNull ShapeableImageView iconPublishedSwapCam,
      @NonNull ShapeableImageView iconSwapCam, @NonNull TextView liveLabel,
      @NonNull RelativeLayout thumbnailContainer, @NonNull ShapeableImageView thumbnailImageview,
      @NonNull ProgressBar thumbnailProgressbar, @NonNull EditText titleEdittext,
      @NonNull Button togglePublish, @NonNull TextView toggleStop) {
    this.rootView = rootView;
    this.addThumbnailContainer = addThumbnailContainer;
    this.amityCamera = amityCamera;
    this.communityAvatar = communityAvatar;
    this.communityContainer = communityContainer;
    this.communityTitle = communityTitle;
    this.creationContainer = creationContainer;
    this.descriptionEdittext = descriptionEdittext;
    this.iconAddThumbnail = iconAddThumbnail;
    this.iconClose = iconClose;
    this.iconPublishedSwapCam = iconPublishedSwapCam;
    this.iconSwapCam = iconSwapCam;
    this.liveLabel = liveLabel;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailImageview = thumbnailImageview;
    this.thumbnailProgressbar = thumbnailProgressbar;
    this.titleEdittext = titleEdittext;
    this.togglePublish = togglePublish;
    this.toggleStop = toggleStop;
  }

  /**
   * Returns the root typed as RelativeLayout, which narrows the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static AmityFragmentLiveStreamPostCreatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added to it directly.
   */
  @NonNull
  public static AmityFragmentLiveStreamPostCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so root is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.amity_fragment_live_stream_post_creator, parent, false);
    if (attachToParent) {
      // Attaching here and not through the inflater keeps root pointing at the layout's own view,
      // which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException rather than returning a partial binding, so every public field
   * is non-null once this returns.
   */
  @NonNull
  public static AmityFragmentLiveStreamPostCreatorBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each null check breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. For example, if the layout had no community_title, the four lookups
    // before it succeed, id is left as R.id.community_title, the later views are never searched,
    // and the message names that id.
    missingId: {
      id = R.id.add_thumbnail_container;
      // findViewById searches rootView and its descendants, so the view may sit at any depth under
      // the root.
      RelativeLayout addThumbnailContainer = rootView.findViewById(id);
      if (addThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.amity_camera;
      AmityCameraView amityCamera = rootView.findViewById(id);
      if (amityCamera == null) {
        break missingId;
      }

      id = R.id.community_avatar;
      ShapeableImageView communityAvatar = rootView.findViewById(id);
      if (communityAvatar == null) {
        break missingId;
      }

      id = R.id.community_container;
      LinearLayout communityContainer = rootView.findViewById(id);
      if (communityContainer == null) {
        break missingId;
      }

      id = R.id.community_title;
      TextView communityTitle = rootView.findViewById(id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.creation_container;
      RelativeLayout creationContainer = rootView.findViewById(id);
      if (creationContainer == null) {
        break missingId;
      }

      id = R.id.description_edittext;
      EditText descriptionEdittext = rootView.findViewById(id);
      if (descriptionEdittext == null) {
        break missingId;
      }

      id = R.id.icon_add_thumbnail;
      ShapeableImageView iconAddThumbnail = rootView.findViewById(id);
      if (iconAddThumbnail == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ShapeableImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_published_swap_cam;
      ShapeableImageView iconPublishedSwapCam = rootView.findViewById(id);
      if (iconPublishedSwapCam == null) {
        break missingId;
      }

      id = R.id.icon_swap_cam;
      ShapeableImageView iconSwapCam = rootView.findViewById(id);
      if (iconSwapCam == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = rootView.findViewById(id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      RelativeLayout thumbnailContainer = rootView.findViewById(id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_imageview;
      ShapeableImageView thumbnailImageview = rootView.findViewById(id);
      if (thumbnailImageview == null) {
        break missingId;
      }

      id = R.id.thumbnail_progressbar;
      ProgressBar thumbnailProgressbar = rootView.findViewById(id);
      if (thumbnailProgressbar == null) {
        break missingId;
      }

      id = R.id.title_edittext;
      EditText titleEdittext = rootView.findViewById(id);
      if (titleEdittext == null) {
        break missingId;
      }

      id = R.id.toggle_publish;
      Button togglePublish = rootView.findViewById(id);
      if (togglePublish == null) {
        break missingId;
      }

      id = R.id.toggle_stop;
      TextView toggleStop = rootView.findViewById(id);
      if (toggleStop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new AmityFragmentLiveStreamPostCreatorBinding((RelativeLayout) rootView,
          addThumbnailContainer, amityCamera, communityAvatar, communityContainer, communityTitle,
          creationContainer, descriptionEdittext, iconAddThumbnail, iconClose, iconPublishedSwapCam,
          iconSwapCam, liveLabel, thumbnailContainer, thumbnailImageview, thumbnailProgressbar,
          titleEdittext, togglePublish, toggleStop);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
