/*
 * Lets the user search users by e-mail, send, accept or reject friend requests from the result
 * list, and invite a new teammate by e-mail through a dialog. onCreate sets up the toolbar and
 * then calls initUserList. initUserList wires one FriendViewModel into the adapter callbacks, the
 * search field and the invite button. Each search edit subscribes on the io scheduler and passes
 * the PagingData to the adapter on the main thread. The invite dialog switches its button and
 * error text through disableInviteButton and enableInviteButton, which DisableInviteAction and
 * InviteErrorAction also call.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.paging.ExperimentalPagingApi
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.error.ErrorManager
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.databinding.ActivityFriendBinding
import co.elvivik.publicchat.uikit.databinding.DialogInviteNewTeammatesBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendAdapter
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendDiffUtil
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendItem
import co.elvivik.publicchat.uikit.presentation.utils.showSnackBar
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

class FriendActivity : NoActionBarAmityActivity<ActivityFriendBinding>() {

    /**
     * This opt-in is needed because initUserList, which it calls, carries the same experimental
     * Paging annotation.
     */
    @ExperimentalPagingApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.activityFriendToolbar.title = getString(R.string.chatkit_title_add_friends)
        viewBinding.activityFriendToolbar.navigationIcon = ContextCompat.getDrawable(
            this, R.drawable.ic_chatkit_small_close
        )

        // Registering the toolbar as the action bar routes taps on its close icon to
        // onOptionsItemSelected.
        setSupportActionBar(viewBinding.activityFriendToolbar)
        initUserList()
    }

    @ExperimentalPagingApi
    private fun initUserList() {
        // Built with a plain constructor, not retained, so each onCreate gets a fresh instance
        // that the lambdas below capture.
        val viewModel = FriendViewModel()

        // Each friend-request action runs on the io scheduler and is bound to this activity's
        // lifecycle. Results, and failures, are not observed here.
        val adapter = FriendAdapter(FriendDiffUtil(),
            makeRequestCallback = {
                viewModel.makeFriendRequest(this, it)
                    .untilLifecycleEnd(this)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
            },
            acceptRequestCallback = {
                viewModel.acceptFriendRequest(this, it)
                    .untilLifecycleEnd(this)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
            },
            rejectRequestCallback = {
                viewModel.rejectFriendRequest(this, it)
                    .untilLifecycleEnd(this)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
            })

        viewBinding.activityFriendRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.activityFriendRecyclerView.adapter = adapter
        // The adapter shows submitted data later, so the empty view follows its load states.
        adapter.addLoadStateListener {
            // The check runs on every load-state change, so the empty view follows both cleared
            // and filled results.
            viewBinding.activityFriendEmptyView.isVisible = adapter.itemCount == 0
        }

        viewBinding.activityFriendSearch.viewSearchEditText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // Every edit, including one that empties the field, starts a new search subscription with
        // the field's current text.
        viewBinding.activityFriendSearch.viewSearchEditText.doAfterTextChanged { email ->
            viewModel.searchFriendsByEmail(this, email.toString())
                .map { pagingData ->
                    pagingData.map<UserWithFriendship, FriendItem> { user ->
                        FriendItem.User(user)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { friends ->
                    adapter.submitData(lifecycle, friends)
                }
                .untilLifecycleEnd(this, GET_PAGING_DATA_KEY)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        }

        viewBinding.activityInviteFriends.viewInviteFriends.setOnClickListener {
            showInviteNewTeammatesDialog(viewModel)
        }
    }

    private fun showInviteNewTeammatesDialog(viewModel: FriendViewModel) {

        val binding = DialogInviteNewTeammatesBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this, 0).create()
        dialog.setView(binding.root)
        dialog.setCancelable(true)
        dialog.show()

        // Set once an invite was sent, read again when the e-mail is edited
        var isClicked = false

        // Sends the raw field text as a one-element list. isClicked is set before the request, so
        // the next edit clears any error the request leaves.
        binding.buttonInviteNewTeammatesInvite.setOnClickListener {
            isClicked = true
            viewModel.inviteFriend(this, listOf(binding.viewEmailEditText.text.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    val rootView = window.decorView.rootView
                    rootView.showSnackBar(getString(R.string.chatkit_invite_new_teammates_success))
                    dialog.dismiss()
                }.doOnError {

                    // Turns the throwable into display text for the dialog's error view, and the
                    // dialog stays open.
                    val errorMessage = ErrorManager().getErrorMessage(it)

                    binding.textviewInviteNewTeammatesErrorMessage.text = errorMessage
                    binding.textviewInviteNewTeammatesErrorMessage.visibility = View.VISIBLE
                }.untilLifecycleEnd(this).subscribe({ }, { })
        }
        // On each edit, first hides an error shown after a click, then sets the button from
        // whether the text is blank. For example, typing one space disables the button, and typing
        // a letter enables it.
        binding.viewEmailEditText.doAfterTextChanged { email ->
            if (isClicked) {
                isClicked = false
                binding.textviewInviteNewTeammatesErrorMessage.visibility = View.GONE
            }
            if (email.isNullOrBlank()) {
                DisableInviteAction(this, binding).invoke()
            } else {
                enableInviteButton(binding)
            }
        }
        binding.imageviewInviteNewTeammatesClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Greys the invite button and blocks clicks. Colour, background and isEnabled change together,
     * and enableInviteButton reverses all three.
     */
    internal fun disableInviteButton(binding: DialogInviteNewTeammatesBinding) {
        binding.buttonInviteNewTeammatesInvite.setTextColor(
            ContextCompat.getColor(this, R.color.chatkit_disable_text_color))
        binding.buttonInviteNewTeammatesInvite.setBackgroundResource(
            R.drawable.shape_chatkit_disable_button)
        binding.buttonInviteNewTeammatesInvite.isEnabled = false
    }

    internal fun enableInviteButton(binding: DialogInviteNewTeammatesBinding) {
        binding.buttonInviteNewTeammatesInvite.setTextColor(
            ContextCompat.getColor(this, R.color.white))
        binding.buttonInviteNewTeammatesInvite.setBackgroundResource(
            R.drawable.shape_chatkit_positive_button)
        binding.buttonInviteNewTeammatesInvite.isEnabled = true
    }

    override fun generateViewBinding(): ActivityFriendBinding {
        return ActivityFriendBinding.inflate(layoutInflater)
    }

    /**
     * Any menu item, including the toolbar's close icon, finishes the screen. Returning true marks
     * the event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}

/**
 * Created once when this file's class loads, so every FriendActivity in the process shares the
 * same key.
 */
private val GET_PAGING_DATA_KEY: String = UUID.randomUUID().toString()
