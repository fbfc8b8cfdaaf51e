/*
 * Builds the intent that opens a chat thread and picks the target activity at construction. The
 * target is ThreadActivity by default, ChatRoomActivityV2 when showNewChatRoom is true, or the
 * class that the GroupType supplies. Chained methods then add the thread, group and message ids,
 * the titles, a message segment and several boolean flags, each under its own literal key. The
 * class has no getters, so the receiving side has to use the same literal key strings.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.Models.GroupType;
import com.syvavia.Models.ThreadDB;
import com.syvavia.presentation.chatroom.activity.ChatRoomActivityV2;
import com.syvavia.thread_.activity.ThreadActivity;

public class OpenThreadIntent extends EkoIntent {


    public OpenThreadIntent(Context context) {
        this(context, false);
    }

    public OpenThreadIntent(Context context, boolean showNewChatRoom) {
        super(context, showNewChatRoom ? ChatRoomActivityV2.class : ThreadActivity.class);
    }

    public OpenThreadIntent(Context context, GroupType groupType) {
        super(context, groupType.getThreadClass());
    }

    public OpenThreadIntent withThread(ThreadDB threadDB) {
        // A null thread leaves the intent unchanged instead of storing a null id. Otherwise only
        // the thread's get_id() value is stored.
        if (threadDB == null) {
            return this;
        }
        return withThreadId(threadDB.get_id());
    }

    public OpenThreadIntent withThreadId(String threadId) {
        putExtra("com.syvavia.eko.THREAD_ID", threadId);
        return this;
    }

    public OpenThreadIntent withGroupId(String groupId) {
        putExtra("com.syvavia.eko.GROUP_ID", groupId);
        return this;
    }

    public OpenThreadIntent withMessageId(String messageId) {
        putExtra("com.syvavia.eko.MESSAGE_ID", messageId);
        return this;
    }

    public OpenThreadIntent withChatTitle(String chatTitle){
        putExtra("com.syvavia.eko.chattitle", chatTitle);
        return this;
    }

    public OpenThreadIntent withChatSubTitle(String chatSubTitle){
        putExtra("com.syvavia.eko.chat_sub_title", chatSubTitle);
        return this;
    }

    public OpenThreadIntent groupTypeBroadcast(){
        // This method, disableReply and startConference only ever store true, and nothing in this
        // class clears those flags once they are set.
        putExtra("com.syvavia.eko.grouptype.broadcast", true);
        return this;
    }

    public OpenThreadIntent disableReply(){
        putExtra("com.syvavia.eko.NO_THREAD_COMPOSE_BAR", true);
        return this;
    }

    public OpenThreadIntent startConference(){
        putExtra("com.syvavia.eko.INTENT_EXTRA_START_CONFERENCE", true);
        return this;
    }

    public OpenThreadIntent withMessageSegment(String messageSegment){
        putExtra("com.syvavia.eko.thread.segment", messageSegment);
        return this;
    }

    public OpenThreadIntent topicEditable(boolean isTopicEdit){
        putExtra("com.syvavia.eko.topic.editable", isTopicEdit);
        return this;
    }
}
