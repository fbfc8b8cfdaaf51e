package com.syvavia.calendar.repository.exception

/** The event is on neither this device nor the calendar server. */
class EventNotFoundException : Exception("This event no longer exists.")
