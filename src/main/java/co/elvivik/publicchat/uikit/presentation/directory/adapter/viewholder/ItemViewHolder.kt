package co.elvivik.publicchat.uikit.presentation.directory.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.core.view.isVisible
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderUserBinding
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.directory.adapter.UserItem
import com.syvavia.eko.Utils.GlideUtil

/**
 * A directory row. Its check button (shown when checkCallback is given, tagged with the user id,
 * disabled for disabledUserIds) keeps `users`, shared by all rows, in step: checking puts the user
 * and the button in, unchecking takes the user out, and checkCallback hears of each change after
 * that; an uncheck of a user already taken out is not reported again.
 */
class ItemViewHolder(
    context: Context,
    private val users: MutableMap<DirectoryUser, CompoundButton>,
    private val checkCallback: ((DirectoryUser, CompoundButton) -> Unit)?,
    private val moreCallback: ((DirectoryUser) -> Unit)?,
    private val disabledUserIds: List<String>
) : UserViewHolder<UserItem, ViewHolderUserBinding>(ViewHolderUserBinding.inflate(LayoutInflater.from(context))) {

    override fun bind(item: UserItem?) {
        val checkBox = binding.viewHolderUserCheckBox
        checkBox.setOnCheckedChangeListener(null)
        if (item !is UserItem.Item) {
            binding.viewHolderUserName.text = (item as? UserItem.Header)?.displayName
            binding.viewHolderUserDescription.text = null
            checkBox.isVisible = false
            binding.viewHolderUserMore.isVisible = false
            return
        }
        val user = item.user
        GlideUtil.load(itemView.context, user.avatarUrl).placeholder(R.drawable.placeholder_user)
            .into(binding.viewHolderUserAvatar)
        binding.viewHolderUserName.text = user.displayName
        binding.viewHolderUserDescription.text = user.description
        checkBox.isVisible = checkCallback != null
        checkBox.tag = user.userId
        checkBox.isEnabled = user.userId !in disabledUserIds
        checkBox.isChecked = users.containsKey(user)
        if (checkBox.isChecked) {
            users[user] = checkBox
        }
        checkBox.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                users[user] = button
                checkCallback?.invoke(user, button)
            } else if (users.remove(user) != null) {
                checkCallback?.invoke(user, button)
            }
        }
        binding.viewHolderUserMore.isVisible = moreCallback != null
        binding.viewHolderUserMore.setOnClickListener { moreCallback?.invoke(user) }
    }
}
