/*
 * Stand-in for the NetEase UI kit's tool bar settings: title and back icon.
 */
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {

    /** Title shown on the tool bar. */
    public String titleString;
    /** Drawable of the back (navigation) icon; 0 shows none. */
    public int navigateId;
}
