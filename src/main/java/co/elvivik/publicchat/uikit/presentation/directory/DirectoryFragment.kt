/*
 * Shows a searchable, paged list of directory users, optionally with checkboxes and a per-user
 * more action, above which a horizontal strip lists the users currently checked. The Builder
 * writes the channel id, roles and flags, and the disabled and excluded ids, into the fragment
 * arguments, which the view setup later reads back. onViewCreated wires both lists. Each search
 * text change then asks getPagingData for users, drops excluded ids, wraps each user as
 * UserItem.Item and submits the result on the main thread. The map of checked users to their
 * CompoundButton is shared by the vertical adapter and the strip's removal handler.
 */
package co.elvivik.publicchat.uikit.presentation.directory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.elvivik.publicchat.uikit.databinding.FragmentDirectoryBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.directory.adapter.HorizontalUserAdapter
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserAdapter
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserDiffUtil
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserItem
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

open class DirectoryFragment : AmityFragment<FragmentDirectoryBinding>() {

    /**
     * Set through doOnCheckChanged. It is called with false when a user is removed from the strip,
     * and with the button's state when a row is toggled.
     */
    internal var checkCallback: ((user: DirectoryUser, isChecked: Boolean) -> Unit)? = null
    /**
     * Invoked only when the fragment was built with hasMoreActions, since otherwise no click
     * handler is passed to UserAdapter.
     */
    private var moreCallback: ((user: DirectoryUser) -> Unit)? = null

    override fun generateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDirectoryBinding {
        return FragmentDirectoryBinding.inflate(inflater, container, false)
    }

    @ExperimentalPagingApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUserList()
    }

    @ExperimentalPagingApi
    private fun initUserList() {
        // Shared selection state: the keys give the strip's contents, and the values are the
        // buttons that were checked.
        val users: MutableMap<DirectoryUser, CompoundButton> = mutableMapOf()
        // Runs when a user is removed from the strip. The callback fires only if the user was
        // actually in the map.
        val adapter = HorizontalUserAdapter(mutableListOf()) { user ->
            users.remove(user)?.let { view ->
                if (view.tag == user.userId) {
                    view.isChecked = false
                }
                checkCallback?.invoke(user, false)
            }
            val viewAdapter =
                viewBinding.fragmentDirectoryHorizontalRecyclerView.adapter as HorizontalUserAdapter
            // The adapter is read back from the view because the variable being initialised cannot
            // be referenced inside its own initializer.
            viewAdapter.submitItems(users.keys.toList())
        }
        viewBinding.fragmentDirectoryHorizontalRecyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.adapter = adapter
        }
        // A missing arguments bundle or key falls back to false or an empty list, giving a plain,
        // non-checkable list.
        val isCheckable =
            arguments?.getBoolean(CHECKABLE_KEY) ?: false
        val hasMoreActions =
            arguments?.getBoolean(HAS_MORE_ACTIONS_KEY) ?: false
        val disabledUserIds =
            arguments?.getStringArrayList(DISABLED_USER_IDS_KEY) ?: emptyList()
        // The check handler is passed only when checkable. On each toggle it rebuilds the strip
        // from the map's keys and then reports the button's state.
        val userAdapter =
            UserAdapter(
                UserDiffUtil(),
                users,
                if (isCheckable) {
                    { user, view ->
                        adapter.submitItems(users.keys.toList())
                        checkCallback?.invoke(user, view.isChecked)
                    }
                } else null,
                if (hasMoreActions) {
                    { user -> moreCallback?.invoke(user) }
                } else null,
                disabledUserIds
            ).also { adapter ->
                adapter.addLoadStateListener {
                    // Re-evaluated on every load state change, so the empty view is also visible
                    // while the first page is still loading.
                    viewBinding.fragmentDirectoryEmptyView.let { emptyView ->
                        emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }
            }
        viewBinding.fragmentDirectoryRecyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = userAdapter
        }
        // Every edit, including clearing the text, starts a new paging request for the full
        // current text.
        viewBinding.fragmentDirectorySearch.viewSearchEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(keyword: Editable?) {
                initUserListWithKeyword(keyword.toString())
            }

        })
        // Initial load with a null keyword, before any text is typed.
        initUserListWithKeyword()
    }

    @ExperimentalPagingApi
    private fun initUserListWithKeyword(keyword: String? = null) {
        // Exclusion happens on the client after paging. For example, a page of 20 users containing
        // 2 excluded ids shows 18 rows.
        val excludingUserIds =
            arguments?.getStringArrayList(EXCLUDING_USER_IDS_KEY) ?: emptyList()
        // Every keyword uses the same lifecycle key from getPagingDataKey. Data is fetched on the
        // io scheduler and submitted on the main thread.
        getPagingData(keyword)
            .map { it.filter { user -> !excludingUserIds.contains(user.userId) } }
            .map { it.map<DirectoryUser, UserItem> { user -> UserItem.Item(user) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                (viewBinding.fragmentDirectoryRecyclerView.adapter as UserAdapter).submitData(
                    lifecycle,
                    it
                )
            }
            .untilLifecycleEnd(this, getPagingDataKey())
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Reports that this fragment has a menu.
     */
    override fun hasMenu(): Boolean = true

    fun doOnCheckChanged(checkCallback: ((user: DirectoryUser, isChecked: Boolean) -> Unit)) {
        this.checkCallback = checkCallback
    }

    fun doOnMoreClicked(moreCallback: ((user: DirectoryUser) -> Unit)) {
        this.moreCallback = moreCallback
    }

    /**
     * Subclasses can override this to page a different source. The default creates a new
     * DirectoryViewModel on each call and passes the channel id, keyword and roles from the
     * arguments.
     */
    @ExperimentalPagingApi
    open fun getPagingData(keyword: String?): Flowable<PagingData<DirectoryUser>> =
        DirectoryViewModel().getUsers(
            arguments?.getString(CHANNEL_ID_KEY),
            keyword,
            arguments?.getStringArrayList(ROLES_KEY) ?: emptyList()
        )

    /**
     * Overridable so subclasses can register their subscriptions under their own key.
     */
    open fun getPagingDataKey(): String = GET_PAGING_DATA_KEY

    /**
     * Collects the settings that arguments() turns into the Bundle that the view setup reads.
     * Every flag defaults to off and every list defaults to empty.
     */
    open class Builder {

        private var checkable: Boolean = false
        private var hasMoreActions: Boolean = false
        private var channelId: String? = null
        private var disabledUserIds: List<String> = emptyList()
        private var excludingUserIds: List<String> = emptyList()
        private var roles: List<String> = emptyList()

        /**
         * Make user checkable by setting checkbox and using with [DirectoryFragment.doOnCheckChanged]
         * Selected users can use to add members to channel
         */
        fun checkable(): Builder {
            this.checkable = true
            return this
        }

        /**
         * Has more actions
         * @see [DirectoryFragment.doOnMoreClicked]
         */
        fun hasMoreActions(): Builder {
            this.hasMoreActions = true
            return this
        }

        fun channelId(channelId: String): Builder {
            this.channelId = channelId
            return this
        }

        fun disabledUserIds(disabledUserIds: List<String>): Builder {
            this.disabledUserIds = disabledUserIds
            return this
        }

        fun excludingUserIds(excludingUserIds: List<String>): Builder {
            this.excludingUserIds = excludingUserIds
            return this
        }

        fun roles(roles: List<String>): Builder {
            this.roles = roles
            return this
        }

        /**
         * The lists are copied into ArrayList because putStringArrayList requires that type. A
         * null channelId is stored as null.
         */
        internal fun arguments(): Bundle {
            return Bundle().also {
                it.putString(CHANNEL_ID_KEY, channelId)
                it.putBoolean(CHECKABLE_KEY, checkable)
                it.putBoolean(HAS_MORE_ACTIONS_KEY, hasMoreActions)
                it.putStringArrayList(
                    DISABLED_USER_IDS_KEY,
                    ArrayList(disabledUserIds)
                )
                it.putStringArrayList(
                    EXCLUDING_USER_IDS_KEY,
                    ArrayList(excludingUserIds)
                )
                it.putStringArrayList(ROLES_KEY, ArrayList(roles))
            }
        }

        /**
         * Creates a plain DirectoryFragment; a Builder subclass overrides this for its own fragment.
         */
        open fun build(): DirectoryFragment = DirectoryFragment().also {
            it.arguments = this.arguments()
        }
    }

    companion object {
        internal fun builder() = Builder()
    }
}

/**
 * These keys are shared by Builder.arguments and the reads in the fragment, so both sides must use
 * the same constant.
 */
private const val ROLES_KEY = "ROLES_KEY"
private const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"
private const val EXCLUDING_USER_IDS_KEY = "EXCLUDING_USER_IDS_KEY"
private const val DISABLED_USER_IDS_KEY = "DISABLED_USER_IDS_KEY"
private const val CHECKABLE_KEY = "CHECKABLE_KEY"
private const val HAS_MORE_ACTIONS_KEY = "HAS_MORE_ACTIONS_KEY"
/**
 * Generated once per process, so it differs between app launches. It is shared by every instance
 * that keeps the default getPagingDataKey.
 */
internal val GET_PAGING_DATA_KEY = UUID.randomUUID().toString()
