/*
 * Builds a chat-settings intent whose target activity depends on the group type, and carries a
 * direct-chat flag alongside the inherited group id.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.Models.GroupType;
import com.syvavia.chatv2.ui.activity.LegacyWorkSpaceSettingsActivity;
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsActivity;

public class ChatSettingsIntent extends BaseGroupIntent {

  public ChatSettingsIntent(Context packageContext, GroupType groupType) {
    super(packageContext, getClazz(groupType));
  }

  /**
   * Types in GroupType.WORKSPACE_GROUP_TYPES go to the legacy workspace settings activity; every
   * other type, null included if contains accepts it, goes to ChatSettingsActivity.
   */
  private static Class getClazz(GroupType groupType) {
    if(GroupType.WORKSPACE_GROUP_TYPES.contains(groupType)) return LegacyWorkSpaceSettingsActivity.class;
    return ChatSettingsActivity.class;
  }

  /**
   * Returns the BaseGroupIntent type, so a chain continuing after this call can reach only
   * base-class methods.
   */
  public BaseGroupIntent directChat(boolean isDirectChat) {
    putExtra("com.syvavia.eko.direct_chat", isDirectChat);
    return this;
  }

  public static Boolean isDirectChat(Intent intent) {
    // Gives false when the flag was never set; the primitive result is boxed to Boolean.
    return intent.getBooleanExtra("com.syvavia.eko.direct_chat", false);
  }

}
