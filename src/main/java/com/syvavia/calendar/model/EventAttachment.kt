package com.syvavia.calendar.model

import com.google.gson.JsonObject

/**
 * A file attached to an event: key names the stored file, meta holds its "filename" and "size".
 */
data class EventAttachment(val id: String, val key: String?, val meta: JsonObject)
