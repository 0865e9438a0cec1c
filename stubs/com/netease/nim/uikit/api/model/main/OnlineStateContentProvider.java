/*
 * Stand-in for the NetEase UI kit's text describing a contact's online state.
 */
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {

    String getDetailDisplay(String account);
}
