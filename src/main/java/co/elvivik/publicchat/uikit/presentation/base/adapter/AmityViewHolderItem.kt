package co.elvivik.publicchat.uikit.presentation.base.adapter

/**
 * An item of a list, with the key of its type.
 */
abstract class AmityViewHolderItem(typeKey: String)
