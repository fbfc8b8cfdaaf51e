package com.syvavia.Models;

import com.syvavia.presentation.chatroom.activity.ChatRoomActivityV2;
import com.syvavia.thread_.activity.ThreadActivity;

import java.util.Collection;
import java.util.EnumSet;

/**
 * The kinds of group a chat belongs to. Workspace groups keep the legacy thread and settings
 * screens; the others open the new chat room.
 */
public enum GroupType {
  DIRECT, GROUP, BROADCAST, WORKSPACE;

  public static final Collection<GroupType> WORKSPACE_GROUP_TYPES = EnumSet.of(WORKSPACE);

  /**
   * The chat screen that shows a group of this type.
   */
  public Class<?> getThreadClass() {
    return WORKSPACE_GROUP_TYPES.contains(this) ? ThreadActivity.class : ChatRoomActivityV2.class;
  }
}
