package co.elvivik.publicchat.uikit.data.user.model

import com.google.gson.Gson
import com.google.gson.JsonArray

/**
 * A user with its friendship to the signed-in user; requestId is the open request's, if any.
 */
data class UserWithFriendship(
    val userId: String,
    val displayName: String,
    val email: String?,
    val avatarUrl: String?,
    val friendship: Friendship,
    val requestId: String?
) {
    enum class Friendship { NONE, FRIEND, INCOMING, OUTGOING }

    companion object {
        internal fun listOf(json: JsonArray): List<UserWithFriendship> =
            Gson().fromJson(json, Array<UserWithFriendship>::class.java).toList()
    }
}
