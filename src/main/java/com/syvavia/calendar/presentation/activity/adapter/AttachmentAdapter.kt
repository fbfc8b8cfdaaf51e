package com.syvavia.calendar.presentation.activity.adapter

import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

/** Attachments by file name. */
class AttachmentAdapter(onSelected: ViewHolderListener<EventAttachment>, onRemove: ViewHolderListener<EventAttachment>)
    : ItemAdapter<EventAttachment>(onSelected, onRemove, { _, attachment -> attachment.meta.get("filename")?.asString ?: attachment.id })
