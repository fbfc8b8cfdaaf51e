/*
 * Shows a vertical chat list whose data is driven by the injected presenter, while subclasses
 * supply the adapter and chat type. The presenter reads the Realm queries built by getRequest and
 * getPinChatRequest and pushes rows back through notifyDataSetChanged, which diffs them against
 * collection before replacing its contents. Scrolling reports the next position and the visible
 * user ids to presenter.onScroll. Inserts and moves keep the list pinned to the top only if it was
 * already there, and a 30-second timer re-renders the rows while the view exists.
 */
package com.syvavia.presentation.chatlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.App.RVUpdateCallback
import com.syvavia.App.RealmLogger
import com.syvavia.Models.AccountDB
import com.syvavia.Models.GroupDB
import com.syvavia.NewGroup.BaseRVOnItemClickListener
import com.syvavia.NewGroup.RecyclerItemClickListener
import com.syvavia.api.EkoClientProperties
import com.syvavia.domain.group.GroupRequest
import com.syvavia.eko.R
import com.syvavia.home.HomeQuickBarSupport
import com.syvavia.network.s.RxSocketConnectionState
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmQuery
import io.realm.Sort
import kotlinx.android.synthetic.main.view_chat_list.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class ChatListFragment : EkoFragmentV2(), ChatListFragmentContract.View {

  @Inject lateinit var presenter: ChatListFragmentContract.Presenter
  /**
   * Holds the rows currently shown; notifyDataSetChanged diffs new lists against it, and item
   * clicks index into it.
   */
  override var collection = ChatListAdapteeCollection()
  /**
   * Written only by updatePinChatCount; nothing in this class reads it.
   */
  var pinChatCount = 0
  override fun getFragmentLayoutRes() = R.layout.view_chat_list

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner, so the connection observer ends with the view rather than with
    // the fragment.
    RxSocketConnectionState.observe(viewLifecycleOwner, connectionStateController)
    presenter.onCreate()
    setupRecyclerView()
    startRefreshViewInterval()
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onStop() {
    super.onStop()
    presenter.onStop()
  }

  override fun onAccountChange(accountDB: AccountDB) {}

  /**
   * Position 0 with no visible users asks the presenter for the list from the start.
   */
  override fun onReconnected() {
    super.onReconnected()
    //Refresh Latest Chat List
    presenter.onScroll(0, emptyList())
  }

  override fun hideEmptyState() {
    view_chat_list_empty_view.visibility = View.GONE
  }

  override fun injectDependencies() {
    DaggerChatListFragmentComponent.factory()
      .create(requireActivity().application, EkoClientProperties(), this)
      .inject(this)
  }

  override fun getProvider() = this
  /**
   * Both requests sort by lastActivity descending, so the most recently active chats come first.
   */
  override fun getRequest() = GroupRequest(chatsRequest(), "lastActivity", Sort.DESCENDING)

  override fun getPinChatRequest(): GroupRequest = GroupRequest(
    pinChatRequest(),
    "lastActivity",
    Sort.DESCENDING
  )

  override fun updatePinChatCount(count: Int) {
    pinChatCount = count
  }

  /**
   * Keeps chats whose type maps from getChatType and that are not archived, are part of the group,
   * are enabled and are not deleted.
   */
  private fun chatsRequest(): RealmQuery<GroupDB> {
    return RealmLogger.getInstance().where(GroupDB::class.java)
        .`in`("type", getChatType().toGroupTypes().toTypedArray())
        .equalTo("isArchived", false)
        .equalTo("isPartOfGroup", true)
        .equalTo("isEnabled", true)
        .equalTo("deleted", false)
  }

  /**
   * Same filters as chatsRequest plus isPinned, so every pinned result also matches chatsRequest.
   */
  private fun pinChatRequest(): RealmQuery<GroupDB> {
    return RealmLogger.getInstance().where(GroupDB::class.java)
        .`in`("type", getChatType().toGroupTypes().toTypedArray())
        .equalTo("isArchived", false)
        .equalTo("isPartOfGroup", true)
        .equalTo("isPinned", true)
        .equalTo("isEnabled", true)
        .equalTo("deleted", false)
  }

  abstract fun getAdapter(): ChatListRendererAdapter

  override fun getOwner() = this

  /**
   * The diff must run while collection still holds the old rows; replacing them first would
   * compare the list with itself and dispatch no updates.
   */
  override fun notifyDataSetChanged(items: List<ChatListItem>) {
    collection.calculateDiff(items)
        .dispatchUpdatesTo(ChatListUpdateCallback(getAdapter()))
    collection.clearAndAddItem(items)
  }

  /**
   * Default 0; subclasses can return a larger index to keep fixed rows above a newly promoted
   * chat.
   */
  open fun indexOfTopItem() = 0

  /**
   * Removes the item from wherever it sits, reinserts it at indexOfTopItem and re-runs the diff,
   * so an existing chat moves rather than being duplicated.
   */
  fun insertSingleItemToTop(item: ChatListItem) {
    collection.remove(item)
    collection.add(indexOfTopItem(), item)
    notifyDataSetChanged(collection)
  }

  private fun setupRecyclerView() {
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = RecyclerView.VERTICAL
    view_chat_list_recycler_view.layoutManager = layoutManager
    view_chat_list_recycler_view.adapter = getAdapter()
    view_chat_list_recycler_view.addOnScrollListener(ChatListScrollListener())
    // Zeroing every duration applies diff updates instantly; the block is skipped when no item
    // animator is set.
    view_chat_list_recycler_view.itemAnimator?.run {
      addDuration = 0
      changeDuration = 0
      moveDuration = 0
      removeDuration = 0
    }
    // Handle click listener
    view_chat_list_recycler_view.addOnItemTouchListener(
        RecyclerItemClickListener(context, view_chat_list_recycler_view, ChatListItemClickListener()))
  }

  /**
   * Scrolls only when the first visible row is already 0, so a user reading further down is not
   * pulled back; a new chat inserted at 0 would otherwise land just above the viewport.
   */
  private fun scrollToTop() {
    if (isOnListTop())
      view_chat_list_recycler_view.scrollToPosition(0)
  }

  private fun getLayoutManager(recyclerView: RecyclerView?): LinearLayoutManager? =
      recyclerView?.layoutManager as? LinearLayoutManager

  /**
   * False when the layout manager is missing or is not a LinearLayoutManager.
   */
  private fun isOnListTop(): Boolean {
    val layoutManager = getLayoutManager(view_chat_list_recycler_view)
    return layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0
  }

  private fun onFormClicked() {
    // Does nothing when the host context does not implement HomeQuickBarSupport; the same holds
    // for the two handlers below.
    val quickBarSupport = context as? HomeQuickBarSupport
    quickBarSupport?.moveToWorkflowTab()
  }

  private fun onTaskClicked() {
    val quickBarSupport = context as? HomeQuickBarSupport
    quickBarSupport?.moveToTaskTab()
  }

  private fun onOnlineUserCountClicked() {
    val quickBarSupport = context as? HomeQuickBarSupport
    quickBarSupport?.moveToPeopleTab()
  }

  private fun startRefreshViewInterval() {
    // The first tick comes after 30 seconds, not at subscribe time. Ticks arrive on the main
    // thread because the adapter is touched there, and they stop when the fragment's view is
    // destroyed; onViewCreated starts them again.
    Flowable.interval(30, TimeUnit.SECONDS, Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
        .subscribe({
          // Re-render the list every 30 seconds
          getAdapter().notifyDataSetChanged()
        }, BaseErrorConsumer())
  }

  inner class ChatListScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Gathers the user-id tags of the visible rows, skipping rows without one, and requests data
     * from the row after the last visible one; with rows 3 to 7 visible it calls onScroll(8, ids).
     * An empty list gives positions of -1, so the loop finds no view and it calls onScroll(0,
     * empty).
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      val layoutManager = getLayoutManager(recyclerView) ?: return
      val userIds = ArrayList<String>()
      for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
        val userIdTag = layoutManager.findViewByPosition(i)?.getTag(R.string.KEY_USER_ID)
        userIdTag?.let { userIds.add(it as String) }
      }
      presenter.onScroll(layoutManager.findLastVisibleItemPosition() + 1, userIds)
    }

  }

  /**
   * Runs scrollToTop after the adapter has been told about an insert or move; other update kinds
   * only reach the adapter.
   */
  inner class ChatListUpdateCallback(adapter: ChatListRendererAdapter) : RVUpdateCallback(adapter) {

    override fun onMoved(fromPosition: Int, toPosition: Int) {
      super.onMoved(fromPosition, toPosition)
      scrollToTop()
    }

    override fun onInserted(position: Int, count: Int) {
      super.onInserted(position, count)
      scrollToTop()
    }

  }

  inner class ChatListItemClickListener : BaseRVOnItemClickListener() {

    override fun onItemClick(view: View, position: Int) {
      // Only form, task and online-user-count rows react to taps; any other row type falls through
      // the when with no action.
      val chatListItem = collection[position]
      when (chatListItem) {
        is ChatListFormInfo -> onFormClicked()
        is ChatListTaskInfo -> onTaskClicked()
        is ChatListOnlineUserCountInfo -> onOnlineUserCountClicked()
      }
    }

  }

}
