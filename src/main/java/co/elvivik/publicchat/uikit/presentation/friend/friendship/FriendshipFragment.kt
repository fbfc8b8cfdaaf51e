package co.elvivik.publicchat.uikit.presentation.friend.friendship

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.map
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship.Friendship
import co.elvivik.publicchat.uikit.domain.friend.GetFriendshipUseCase
import co.elvivik.publicchat.uikit.presentation.directory.DirectoryFragment
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser
import co.elvivik.publicchat.uikit.presentation.friend.adapter.FriendDirectoryUser
import io.reactivex.Flowable

/**
 * The friends tab: the directory over the signed-in user's friends. Subclasses list the users of
 * another [friendship].
 */
open class FriendshipFragment : DirectoryFragment() {

    internal open val friendship = Friendship.FRIEND

    @ExperimentalPagingApi
    override fun getPagingData(keyword: String?): Flowable<PagingData<DirectoryUser>> =
        GetFriendshipUseCase().execute(requireContext(), keyword, friendship)
            .map { it.map { user -> FriendDirectoryUser(user) as DirectoryUser } }

    /** One key per tab, so that the tabs' streams do not replace each other. */
    override fun getPagingDataKey(): String = super.getPagingDataKey() + friendship

    class Builder<F : FriendshipFragment>(private val create: () -> F) {
        fun build(): F = create()
    }

    companion object {
        fun builder() = Builder(::FriendshipFragment)
    }
}
