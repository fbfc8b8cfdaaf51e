/*
 * Holds the one setter the chat list component calls from inject() to hand a chat list fragment
 * its presenter.
 */
package com.syvavia.presentation.chatlist;

public final class ChatListFragment_MembersInjector {
  public static void injectPresenter(ChatListFragment instance,
      ChatListFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
