/*
 * Builds an intent that opens GroupMemberActivity, carrying a flag for whether members can be
 * managed.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.chatv2.ui.activity.GroupMemberActivity;

public class GroupMemberIntent extends BaseGroupIntent {

  public static final String CAN_MANAGE_MEMBER_KEY = "CAN_MANAGE_MEMBER_KEY";

  public GroupMemberIntent(Context packageContext) {
    super(packageContext, GroupMemberActivity.class);
  }

  public GroupMemberIntent setCanManageMember(boolean canManageMember) {
    putExtra(CAN_MANAGE_MEMBER_KEY, canManageMember);
    return this;
  }

  /**
   * Missing flag reads as false, so member management stays off unless a caller sets it.
   */
  public static boolean getCanManageMember(Intent intent) {
    return intent.getBooleanExtra(CAN_MANAGE_MEMBER_KEY, false);
  }
}
