package com.syvavia.ekosdk

/**
 * The SDK's stream functions.
 */
class StreamFunction
