package com.syvavia.domain.form

import com.syvavia.data.form.repository.FormRepository
import javax.inject.Inject

/** The count of unread forms; the recent chats hold it and show a fixed row. */
class FormsUnreadCountUseCase @Inject constructor(private val repository: FormRepository)
