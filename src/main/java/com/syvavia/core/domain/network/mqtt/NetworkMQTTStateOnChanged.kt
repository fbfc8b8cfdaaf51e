package com.syvavia.core.domain.network.mqtt

import javax.inject.Inject

/** Changes of the MQTT connection state. AppDomain holds it; nothing in the app calls it. */
class NetworkMQTTStateOnChanged @Inject constructor()
