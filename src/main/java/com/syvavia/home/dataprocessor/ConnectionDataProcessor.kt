package com.syvavia.home.dataprocessor

import com.google.gson.JsonObject

/** Handles each live message of the socket connection the home screen keeps. */
interface ConnectionDataProcessor {
    fun process(message: JsonObject)
}
