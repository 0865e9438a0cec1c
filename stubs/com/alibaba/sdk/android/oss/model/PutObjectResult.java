package com.alibaba.sdk.android.oss.model;

/** Stand-in for the object-storage SDK's PutObjectResult: the result of an upload. */
public class PutObjectResult {
}
