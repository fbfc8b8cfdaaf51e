package com.syvavia.calendar.presentation.activity.adapter

import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

/** The colours to choose from, each with its dot and name. */
class ColorAdapter(colors: List<EventColor>, listener: ViewHolderListener<EventColor>)
    : ItemAdapter<EventColor>(listener, null, { context, color -> context.getString(color.nameRes) }, { it.colorRes }) {
    init {
        notifyItemsChanged(colors)
    }
}
