/*
 * Declares the string keys used to put values into and read them from intent extras.
 */
package com.bravatro.yuliao.module;

/**
 * Extra define
 */

public interface Extras {


    public String EXTRA_DATA = "data";

    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
    public static final String EXTRA_JUMP_P2P = "EXTRA_JUMP_P2P";
}
