package co.elvivik.publicchat.uikit.presentation.directory.adapter

/**
 * A user shown in the directory, whatever its source. Implementations compare by value, because the
 * selection keys on them.
 */
interface DirectoryUser {
    val userId: String
    val displayName: String
    val description: String
    val avatarUrl: String?
    val email: String?
}
