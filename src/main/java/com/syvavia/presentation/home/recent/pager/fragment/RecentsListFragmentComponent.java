/*
 * Declares the Dagger component for the recent chats list. The factory binds the Application, the
 * client properties and the fragment's view as instances. The listed modules supply everything
 * else, so inject() can set the fragment's presenter.
 */
package com.syvavia.presentation.home.recent.pager.fragment;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.model.socket.SocketScope;
import com.syvavia.data.RealmModule;
import com.syvavia.presentation.chatlist.ChatListFragmentContract;

import dagger.BindsInstance;
import dagger.Component;

/** Gives a RecentsListFragment its presenter; DaggerRecentsListFragmentComponent builds it. */
@Component(modules = {RecentsListFragmentModule.class, SocketScope.class, RealmModule.class})
public interface RecentsListFragmentComponent {
    void inject(RecentsListFragment recentsListFragment);

    @Component.Factory
    interface Factory {
        /**
         * The view bound here is the one providePresenter receives.
         */
        RecentsListFragmentComponent create(@BindsInstance Application application, @BindsInstance ClientProperties clientProperties,
                @BindsInstance ChatListFragmentContract.View view);
    }
}
