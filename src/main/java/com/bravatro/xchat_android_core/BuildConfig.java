package com.bravatro.xchat_android_core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bravatro.xchat_android_core";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME = "qqxq";
}
