/*
 * Game-over payload: an int result plus LRSInfo entries keyed by Integer.
 */
package com.bravatro.xchat_android_core.bean;

import java.util.HashMap;

public class LRSGameOverInfo {
    /**
     * 游戏结果
     */
    public int                      result;
    public HashMap<Integer, LRSInfo> roles;

}
