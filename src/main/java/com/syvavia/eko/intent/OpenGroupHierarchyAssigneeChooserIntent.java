/*
 * Builds the intent for GroupHierarchyAssigneeChooserActivity on top of UserChooserIntent. The
 * constructor fixes the template id, tier and hierarchy flag. Chained setters add the group,
 * thread, title, description, condition detail, a tier key and the currently selected users, and
 * static getters read them back. The user list travels through Parceler and is unwrapped on the
 * receiving side.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.GroupHierarchyAssigneeChooserActivity;
import com.syvavia.form.model.FormUserModel;

import java.util.ArrayList;

import org.parceler.Parcels;

public class OpenGroupHierarchyAssigneeChooserIntent extends UserChooserIntent {

  private static final String GROUP_ID = "com.ekocustom.truevworld.intent.extra..groupId";
  private static final String THREAD_ID = "com.ekocustom.truevworld.intent.extra..threadId";
  private static final String TEMPLATE_ID = "com.ekocustom.truevworld.intent.extra..templateId";
  private static final String TIER = "com.ekocustom.truevworld.intent.extra..tier";
  private static final String TITLE = "com.ekocustom.truevworld.intent.extra..title";
  private static final String IS_HIERARCHY = "com.ekocustom.truevworld.intent.extra..isHierarchy";
  private static final String DESCRIPTION = "com.ekocustom.truevworld.intent.extra..description";
  private static final String CONDITION_DETAIL = "com.ekocustom.truevworld.intent.extra..conditionDetail";
  private static final String MODEL_USERS = "com.ekocustom.truevworld.intent.extra..modelUser";

  /**
   * Template id, tier and hierarchy flag are taken here rather than through setters, so every
   * instance built by this constructor carries all three.
   */
  public OpenGroupHierarchyAssigneeChooserIntent(
      Context context, String templateId, int tier, boolean isHierarchy) {
    super(context, GroupHierarchyAssigneeChooserActivity.class);
    putExtra(TEMPLATE_ID, templateId);
    putExtra(TIER, tier);
    putExtra(IS_HIERARCHY, isHierarchy);
  }

  /**
   * The list is wrapped without naming its class; getSelectedHierarchyUsers unwraps the Parcelable
   * stored under the same MODEL_USERS key.
   */
  public OpenGroupHierarchyAssigneeChooserIntent setSelectedHierarchyUsers(
      ArrayList<FormUserModel> formUserModels) {
    putExtra(MODEL_USERS, Parcels.wrap(formUserModels));
    return this;
  }

  public static ArrayList<FormUserModel> getSelectedHierarchyUsers(Intent intent) {
    return Parcels.unwrap(intent.getParcelableExtra(MODEL_USERS));
  }

  public static String getTemplateId(Intent intent) {
    return intent.getStringExtra(TEMPLATE_ID);
  }

  /**
   * Reads as 0 when the extra is absent.
   */
  public static int getTier(Intent intent) {
    return intent.getIntExtra(TIER, 0);
  }

  /**
   * Unlike the other flags in these intents, a missing value defaults to true. This default only
   * matters for intents not built through this class's constructor, which always sets the flag.
   */
  public static boolean getIsHierarchy(Intent intent) {
    return intent.getBooleanExtra(IS_HIERARCHY, true);
  }

  public static String getDescription(Intent intent) {
    return intent.getStringExtra(DESCRIPTION);
  }

  public static String getTitle(Intent intent) {
    return intent.getStringExtra(TITLE);
  }

  /**
   * This override and those for the tier key, description and condition detail store under this
   * class's own keys without calling the inherited versions. The receiving screen must therefore
   * read them through this class.
   */
  @Override public OpenGroupHierarchyAssigneeChooserIntent setTitle(String title) {
    putExtra(TITLE, title);
    return this;
  }

  /**
   * The tier key is written under an inline key string, and this class has no getter for it, so a
   * reader must repeat the same literal.
   */
  @Override public OpenGroupHierarchyAssigneeChooserIntent setTierKey(String tierKey) {
    putExtra("com.ekocustom.truevworld.intent.extra..tierKey", tierKey);
    return this;
  }

  @Override public OpenGroupHierarchyAssigneeChooserIntent setDescription(String description) {
    putExtra(DESCRIPTION, description);
    return this;
  }

  public OpenGroupHierarchyAssigneeChooserIntent setGroupId(String gid) {
    putExtra(GROUP_ID, gid);

    return this;
  }

  public static String getGroupId(Intent intent) {
    return intent.getStringExtra(GROUP_ID);
  }

  public OpenGroupHierarchyAssigneeChooserIntent setThreadId(String threadId) {
    putExtra(THREAD_ID, threadId);

    return this;
  }

  public static String getThreadId(Intent intent) {
    return intent.getStringExtra(THREAD_ID);
  }

  @Override public OpenGroupHierarchyAssigneeChooserIntent setConditionDetail(
      String conditionDetail) {
    putExtra(CONDITION_DETAIL, conditionDetail);
    return this;
  }

  public static String getConditionDetail(Intent intent) {
    return intent.getStringExtra(CONDITION_DETAIL);
  }
}
