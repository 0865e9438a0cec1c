/*
 * Stand-in for the NetEase UI kit's options: mentions, receipts, input length and bubbles.
 */
package com.netease.nim.uikit.api;

public class UIKitOptions {

    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean shouldHandleReceipt = true;
    public int maxInputTextLength = 5000;
    /** Drawable of received message bubbles (0: none). */
    public int messageLeftBackground;
    /** Drawable of sent message bubbles (0: none). */
    public int messageRightBackground;
}
