/*
 * Builds the intent for FormUserListActivity. It carries a group id, template id, tier, condition
 * detail, a list of selected user ids, and a list of excluded user ids picked out of a JSON
 * description. The SELECTED_USER and TIER keys are public, so other code can read or write those
 * extras directly. setTier must run before setExcludeUser, because the exclusion lookup reads the
 * tier already stored on this intent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.form.activity.FormUserListActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenFormUserListIntent extends EkoIntent {

  public static final String SELECTED_USER = "com.ekocustom.truevworld.intent.extra..selected_user";
  public static final String TIER = "com.ekocustom.truevworld.intent.extra..tier";
  private static final String GROUP_ID = "com.ekocustom.truevworld.intent.extra..group_id";
  private static final String EXCLUDE_USER = "com.ekocustom.truevworld.intent.extra..exclude_user";
  private static final String CONDITION_DETAIL = "com.ekocustom.truevworld.intent.extra..conditionDetail";
  private static final String TEMPLATE_ID = "com.ekocustom.truevworld.intent.extra..templateId";

  public OpenFormUserListIntent(Context context) {
    super(context, FormUserListActivity.class);
  }

  public OpenFormUserListIntent setGroupId(String groupId) {
    putExtra(GROUP_ID, groupId);
    return this;
  }

  public static String getTemplateId(Intent intent) {
    return intent.getStringExtra(TEMPLATE_ID);
  }

  public OpenFormUserListIntent setTemplateId(String templateId) {
    putExtra(TEMPLATE_ID, templateId);
    return this;
  }

  public static int getTier(Intent intent) {
    return intent.getIntExtra(TIER, 0);
  }

  public OpenFormUserListIntent setTier(int tier) {
    putExtra(TIER, tier);
    return this;
  }

  public static ArrayList<String> getUserIds(Intent intent) {
    return intent.getStringArrayListExtra(SELECTED_USER);
  }

  public OpenFormUserListIntent setUserIds(ArrayList<String> userIds) {
    putStringArrayListExtra(SELECTED_USER, userIds);
    return this;
  }

  public static String getGroupId(Intent intent) {
    return intent.getStringExtra(GROUP_ID);
  }

  /**
   * Reads the tier from this intent itself (0 if setTier has not run yet) and scans the array for
   * the first object whose "tier" matches; an object with no "tier" counts as tier 0. That
   * object's "excludedUsers" array becomes the stored list. Each element up to the match must be a
   * JSON object, since any other element gives null here and the optInt call would throw. Example:
   * tier 2 with [{"tier":1},{"tier":2,"excludedUsers":["u1","u2"]}] stores ["u1","u2"].
   */
  public OpenFormUserListIntent setExcludeUser(JSONArray json) {
    JSONObject tempJsonObject;
    JSONArray excludeJsonArray = new JSONArray();
    ArrayList<String> excludeUserList = new ArrayList<>();
    int tier = getTier(this);

    for (int i = 0; i < json.length(); i++) {
      tempJsonObject = json.optJSONObject(i);
      if (tier == tempJsonObject.optInt("tier")) {
        excludeJsonArray = tempJsonObject.optJSONArray("excludedUsers");
        break;
      }
    }
    // The null check covers a matching object that has no "excludedUsers" array. With no match the
    // array stays empty, so in both cases an empty list is stored. optString turns non-string
    // entries into their text form.
    for (int i = 0; excludeJsonArray != null && i < excludeJsonArray.length(); i++) {
      excludeUserList.add(excludeJsonArray.optString(i));
    }
    putStringArrayListExtra(EXCLUDE_USER, excludeUserList);
    return this;
  }

  public static ArrayList<String> getExcludeUser(Intent intent) {
    return intent.getStringArrayListExtra(EXCLUDE_USER);
  }

  public OpenFormUserListIntent setConditionDetail(String conditionDetail) {
    putExtra(CONDITION_DETAIL, conditionDetail);
    return this;
  }

  public static String getConditionDetail(Intent intent) {
    return intent.getStringExtra(CONDITION_DETAIL);
  }
}
