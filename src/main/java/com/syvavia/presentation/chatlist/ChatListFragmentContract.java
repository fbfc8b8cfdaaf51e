package com.syvavia.presentation.chatlist;

import androidx.lifecycle.LifecycleOwner;

import com.syvavia.domain.group.GroupRequest;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * A chat list screen: the view renders the rows and says which chats it lists; the presenter loads
 * and syncs them.
 */
public interface ChatListFragmentContract {

    interface View extends ChatListCollectionView {
        /** The chats the list shows. */
        GroupRequest getRequest();

        /** The pinned chats among them. */
        GroupRequest getPinChatRequest();

        LifecycleProvider<FragmentEvent> getProvider();

        LifecycleOwner getOwner();

        ChatType getChatType();

        void hideEmptyState();

        void notifyDataSetChanged(List<Object> items);

        void updatePinChatCount(int count);
    }

    interface Presenter {
        void onCreate();

        void onStart();

        void onStop();

        /** The rows up to the last visible one, and the users of the visible rows. */
        void onScroll(int position, List<String> userIds);
    }
}
