/*
 * Declares chat list fragment injection, with SocketScope alongside the fragment module. The
 * factory binds the application, the client properties and the view, so whoever creates the
 * component supplies all three.
 */
package com.syvavia.presentation.chatlist;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.model.socket.SocketScope;

import dagger.BindsInstance;
import dagger.Component;

/** Gives a chat list fragment the plain chat list presenter; DaggerChatListFragmentComponent builds it. */
@Component(modules = {ChatListFragmentModule.class, SocketScope.class})
public interface ChatListFragmentComponent {
    void inject(ChatListFragment chatListFragment);

    @Component.Factory
    interface Factory {
        ChatListFragmentComponent create(@BindsInstance Application application, @BindsInstance ClientProperties clientProperties,
                @BindsInstance ChatListFragmentContract.View view);
    }
}
