package com.bravatro.yuliao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qiqi.project.live";
  public static final String APP_NAME = "qqxq";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 134;
  public static final String VERSION_NAME = "1.3.4";
  public static final String BASE_URL = "https://api.service.example/";
  public static final String BASE_URL_ONLY_DEBUG = "https://api.service.example/";
  public static final String BASE_URL_RELEASE = "https://api.service.example/";
  public static final String BASE_URL_BETA = "https://api.service.example/";
  public static final String BASE_URL_BETA2 = "https://api.service.example/";
  public static final String BASE_URL_DEBUG = "https://api.service.example/";
  public static final String H5_BASE_URL = "https://h5.service.example/";
  public static final String SHANYAN_APPID = "YOUR_SHANYAN_APPID";
  public static final String USER_NAME = "";
  public static final String JENKINS_JOB_NAME = "";
  public static final String JENKINS_BUILD_CODE = "";
  public static final String GIT_HASH = "";
  public static final String GIT_BRANCH = "";
}
