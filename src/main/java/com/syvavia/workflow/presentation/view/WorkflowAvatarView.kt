/*
 * Shows a workflow contact's avatar. With no avatar address it shows the user placeholder
 * directly; otherwise it loads the address with Glide and shows the same placeholder while loading
 * and if the load fails.
 */
package com.syvavia.workflow.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.syvavia.eko.Utils.DefaultPlaceholder
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact

/** A workflow contact's avatar: the picture, or the user placeholder while there is none. */
class WorkflowAvatarView(context: Context, attrs: AttributeSet?) : AvatarView(context, attrs) {

    /**
     * Removes any drawable and leaves the view blank until render is called.
     */
    fun clearView() = setImageDrawable(null)

    fun render(contact: WorkflowContact) {
        val placeholder = DefaultPlaceholder.getPlaceholderUser(resources)
        if (contact.avatar.isNullOrEmpty()) {
            setImageDrawable(placeholder)
        } else {
            GlideUtil.load(context, contact.avatar).placeholder(placeholder).error(placeholder).into(this)
        }
    }
}
