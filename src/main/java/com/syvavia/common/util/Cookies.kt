package com.syvavia.common.util

import android.webkit.CookieManager

object Cookies {

    /** Forgets every cookie the app's web views keep. */
    @JvmStatic
    fun clear() {
        CookieManager.getInstance().removeAllCookies(null)
    }
}
