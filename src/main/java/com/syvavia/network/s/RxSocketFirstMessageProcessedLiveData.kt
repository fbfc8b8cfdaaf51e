package com.syvavia.network.s

import androidx.lifecycle.MutableLiveData

/** Whether the first socket message since the connection opened has been processed; null when not yet. */
object RxSocketFirstMessageProcessedLiveData : MutableLiveData<Boolean?>()
