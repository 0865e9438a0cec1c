/*
 * Shared string constants used as keys; the side that stores a value and the side that reads it
 * back must use the same constant.
 */
package com.bravatro.yuliao.constants;

public class BundleKeys {
    public static final String ARG_PAGE_NAME = "page_name";  //页面
    public static final String ARG_BUSINESS_MODULE = "business_module";

    public static final String KEY_OBJ= "KEY_OBJ";
    public static final String KEY_EXTRA_1="KEY_EXTRA_1";
    public static final String KEY_EXTRA_2="KEY_EXTRA_2";
    public static final String KEY_EXTRA_3="KEY_EXTRA_3";
    public static final String KEY_EXTRA_4="KEY_EXTRA_4";
    public static final String KEY_EXTRA_5="KEY_EXTRA_5";
}
