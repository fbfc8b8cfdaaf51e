/*
 * Exposes friend actions to screens: searching users by email as a paged stream, sending,
 * accepting and rejecting friend requests, and inviting by email. Each method builds a new use
 * case on every call and returns its Flowable or Completable unchanged, so the caller subscribes
 * and handles errors.
 */
package co.elvivik.publicchat.uikit.presentation.friend

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.domain.friend.AcceptFriendRequestUseCase
import co.elvivik.publicchat.uikit.domain.friend.InviteFriendByEmailUseCase
import co.elvivik.publicchat.uikit.domain.friend.MakeFriendRequestUseCase
import co.elvivik.publicchat.uikit.domain.friend.RejectFriendRequestUseCase
import co.elvivik.publicchat.uikit.domain.friend.SearchFriendsByEmailUseCase
import co.elvivik.publicchat.uikit.presentation.base.AmityViewModel
import io.reactivex.Completable
import io.reactivex.Flowable

internal class FriendViewModel : AmityViewModel {

    @ExperimentalPagingApi
    fun searchFriendsByEmail(
        context: Context,
        email: String?
    ): Flowable<PagingData<UserWithFriendship>> {
        // A null email is passed straight to the use case; this class does no checking of its own.
        return SearchFriendsByEmailUseCase().execute(
            context, email
        )
    }

    fun makeFriendRequest(context: Context, userId: String): Completable {
        return MakeFriendRequestUseCase().execute(context, userId)
    }

    /**
     * Accept and reject take the request id, not the user id that makeFriendRequest takes.
     */
    fun acceptFriendRequest(context: Context, requestId: String): Completable {
        return AcceptFriendRequestUseCase().execute(context, requestId)
    }

    fun rejectFriendRequest(context: Context, requestId: String): Completable {
        return RejectFriendRequestUseCase().execute(context, requestId)
    }

    fun inviteFriend(context: Context, email: List<String>): Completable {
        return InviteFriendByEmailUseCase().execute(context, email)
    }
}
