/*
 * Opens GroupAssigneeChooserActivity with a group id fixed at construction, since there is no
 * setter. The chooser reads it back with getGroupId, which gives null if the constructor received
 * null.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.NewGroup.GroupAssigneeChooserActivity;

public class OpenGroupAssigneeChooserIntent extends UserChooserIntent {

  private static final String GROUP_ID = "com.ekocustom.truevworld.intent.extra..groupId";

  public OpenGroupAssigneeChooserIntent(Context context, String gid) {
    super(context, GroupAssigneeChooserActivity.class);
    putExtra(GROUP_ID, gid);
  }

  public static String getGroupId(Intent intent) {
    return intent.getStringExtra(GROUP_ID);
  }
}
