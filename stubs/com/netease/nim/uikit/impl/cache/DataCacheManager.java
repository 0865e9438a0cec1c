/*
 * Stand-in for the NetEase UI kit's start-up cache filling: the in-memory IM stand-in needs none.
 */
package com.netease.nim.uikit.impl.cache;

public class DataCacheManager {

    public static void buildDataCacheAsync() {
    }
}
