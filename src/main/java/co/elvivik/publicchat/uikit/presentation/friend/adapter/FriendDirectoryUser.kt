package co.elvivik.publicchat.uikit.presentation.friend.adapter

import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.presentation.directory.adapter.DirectoryUser

/**
 * A friend (or a requester) in the directory, described by its e-mail address.
 */
data class FriendDirectoryUser(val user: UserWithFriendship) : DirectoryUser {
    override val userId: String get() = user.userId
    override val displayName: String get() = user.displayName
    override val description: String get() = user.email.orEmpty()
    override val avatarUrl: String? get() = user.avatarUrl
    override val email: String? get() = user.email
}
