package co.elvivik.publicchat.uikit.presentation.base.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the adapters which items are the same and which have changed.
 */
abstract class AmityDiffUtil<T : Any> : DiffUtil.ItemCallback<T>()
