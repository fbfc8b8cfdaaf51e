/*
 * Builds a secure web-view intent that carries a password-expiry token and is aimed at
 * ChangePasswordWebViewActivity. getPasswordExpireToken reads the token back on the receiving
 * side.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.common.intent.OpenSecureWebView;
import com.syvavia.login.ChangePasswordWebViewActivity;

public class OpenChangePasswordWebViewIntent extends OpenSecureWebView {

    private static final String PASSWORD_EXPIRE_TOKEN = EkoIntent.EXTRA + ".password_expire_token";

    public OpenChangePasswordWebViewIntent(Context packageContext, String passwordExpireToken) {
        super(packageContext);
        setPasswordExpireToken(passwordExpireToken);
        // setClass replaces whatever component the superclass constructor set, so this intent
        // always opens ChangePasswordWebViewActivity.
        setClass(packageContext, ChangePasswordWebViewActivity.class);
    }

    private OpenChangePasswordWebViewIntent setPasswordExpireToken(String token) {
        putExtra(PASSWORD_EXPIRE_TOKEN, token);
        return this;
    }

    /**
     * Returns null when no token was put.
     */
    public static String getPasswordExpireToken(Intent intent){
        return intent.getStringExtra(PASSWORD_EXPIRE_TOKEN);
    }
}
