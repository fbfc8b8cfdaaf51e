package com.syvavia.calendar.presentation.activity.adapter

import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

/** Invitees by user id or email address. */
class InviteeAdapter(onSelected: ViewHolderListener<EventInvitee>, onRemove: ViewHolderListener<EventInvitee>)
    : ItemAdapter<EventInvitee>(onSelected, onRemove, { _, invitee -> invitee.value })
