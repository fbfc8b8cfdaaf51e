package com.syvavia.home.dataprocessor

import com.google.gson.JsonObject
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData

/** Marks the first live message since the start as processed. */
class FirstMessageDataProcessor : ConnectionDataProcessor {

    override fun process(message: JsonObject) {
        if (RxSocketFirstMessageProcessedLiveData.value != true) RxSocketFirstMessageProcessedLiveData.postValue(true)
    }
}
