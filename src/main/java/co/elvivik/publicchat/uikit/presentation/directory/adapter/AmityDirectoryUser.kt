/*
 * Adapts an SDK AmityUser to DirectoryUser; each property is read from the wrapped user on every
 * access.
 */
package co.elvivik.publicchat.uikit.presentation.directory.adapter

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser

data class AmityDirectoryUser(val user: AmityUser) : DirectoryUser {

    override val userId: String
        get() = user.getUserId()
    override val displayName: String
        get() = user.getDisplayName()
    override val description: String
        get() = user.getDescription()
    /**
     * Null when the user has no avatar; otherwise the medium-size image URL.
     */
    override val avatarUrl: String?
        get() = user.getAvatar()?.getUrl(AmityImage.Size.MEDIUM)
    override val email: String? get() = null

}
