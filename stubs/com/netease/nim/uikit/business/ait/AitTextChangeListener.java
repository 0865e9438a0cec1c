/*
 * Stand-in for the NetEase UI kit's hook through which the mention manager edits the input text:
 * insert a mention, or delete the range [start, start + length - 1).
 */
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {

    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
