package co.elvivik.publicchat.uikit.presentation.common.dialog

/** The icon of a bottom-sheet row: a remote logo, or the first letter of the name in the given (hex) colours. */
sealed class EasyBottomSheetFallbackIcon {

    data class Logo(val url: String) : EasyBottomSheetFallbackIcon()

    data class Letter(
        val name: String,
        val themeColor: String?,
        val actionColor: String?,
        val isCustomNetwork: Boolean
    ) : EasyBottomSheetFallbackIcon()
}
