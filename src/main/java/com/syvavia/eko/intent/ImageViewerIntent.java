/*
 * Abstract builder for image-viewer intents. Setters put image URLs, message ids and types, a
 * start index, and delete and view-only flags as extras. Each setter returns this so calls can
 * chain. Static getters read the same keys back, and the list getters return an empty list instead
 * of null.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ImageViewerIntent extends EkoIntent {

  private static final String EXTRA_IMAGE_URLS = "com.ekocustom.truevworld.intent.extra.image.urls";
  private static final String EXTRA_START_POSITION = "com.ekocustom.truevworld.intent.extra.start.position";
  /**
   * Accumulates across add calls on this instance. Every add rewrites the whole list into the
   * extra.
   */
  private ArrayList<String> mImageUrls = new ArrayList<>();
  private static final String EXTRA_MESSAGE_IDS = "com.ekocustom.truevworld.intent.extra.message.ids";
  private static final String EXTRA_MESSAGE_TYPES = "com.ekocustom.truevworld.intent.extra.message.types";
  public static final String EXTRA_CAN_DELETE = "com.ekocustom.truevworld.intent.extra.canDelete";
  private static final String EXTRA_VIEW_ONLY = "com.ekocustom.truevworld.intent.extra.viewOnly";

  protected ImageViewerIntent(Context packageContext, Class<?> cls) {
    super(packageContext, cls);
  }

  public static boolean getViewOnly(Intent intent) {
    return intent.getBooleanExtra(EXTRA_VIEW_ONLY, false);
  }

  /**
   * The list is copied, and a second call replaces the earlier ids rather than appending.
   */
  public ImageViewerIntent addIds(List<String> imageIds) {
    ArrayList<String> messageIds = Lists.newArrayList(imageIds);
    putStringArrayListExtra(EXTRA_MESSAGE_IDS, messageIds);
    return this;
  }

  public ImageViewerIntent addTypes(List<String> imageTypes) {
    ArrayList<String> messageTypes = Lists.newArrayList(imageTypes);
    putStringArrayListExtra(EXTRA_MESSAGE_TYPES, messageTypes);
    return this;
  }

  /**
   * Example: add("a") then add(List.of("b", "c")) leaves the extra holding [a, b, c], because both
   * overloads write the same growing list.
   */
  public ImageViewerIntent add(String imageUrl) {
    mImageUrls.add(imageUrl);
    putStringArrayListExtra(EXTRA_IMAGE_URLS, mImageUrls);
    return this;
  }

  public ImageViewerIntent add(Collection<String> imageUrls) {
    mImageUrls.addAll(imageUrls);
    putStringArrayListExtra(EXTRA_IMAGE_URLS, mImageUrls);
    return this;
  }

  /**
   * When startAt is never called, getStartPosition reads 0.
   */
  public ImageViewerIntent startAt(int position) {
    putExtra(EXTRA_START_POSITION, position);
    return this;
  }

  public ImageViewerIntent canDelete(boolean canDelete) {
    putExtra(EXTRA_CAN_DELETE, canDelete);
    return this;
  }

  /**
   * Never returns null; a missing extra comes back as a new empty list, so callers can iterate
   * without a check.
   */
  public static List<String> getIds(Intent intent) {
    List<String> idList = intent.getStringArrayListExtra(EXTRA_MESSAGE_IDS);
    if (idList == null) return new ArrayList<>();
    else return idList;
  }

  public static List<String> getTypes(Intent intent) {
    List<String> typeList = intent.getStringArrayListExtra(EXTRA_MESSAGE_TYPES);
    if (typeList == null) return new ArrayList<>();
    else return typeList;
  }

  public static List<String> getImageUrls(Intent intent) {
    List<String> imageUrlList = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS);
    if (imageUrlList == null) return new ArrayList<>();
    else return imageUrlList;
  }

  /**
   * Defaults to 0 when absent; the value is not checked against the size of the URL list.
   */
  public static int getStartPosition(Intent intent) {
    return intent.getIntExtra(EXTRA_START_POSITION, 0);
  }

  /**
   * A null argument stores null under the key, and getViewOnly reads that back as false.
   */
  public ImageViewerIntent viewOnly(Boolean viewOnly) {
    putExtra(EXTRA_VIEW_ONLY, viewOnly);
    return this;
  }

}
