package com.elvivik.socialcloud.uikit.community;

/** Hand-written in place of the BR class the data binding compiler generates. */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
