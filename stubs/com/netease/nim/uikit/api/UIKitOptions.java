/*
 * Stand-in for the NetEase UI kit's options: mentions, receipts, input length and bubbles.
 */
package com.netease.nim.uikit.api;

public class UIKitOptions {

    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean shouldHandleReceipt = true;
    public int maxInputTextLength = 5000;
    /** Drawable of received message bubbles (0: none): a plain light grey one. */
    public int messageLeftBackground = com.bravatro.yuliao.R.drawable.nim_message_left_bubble;
    /** Drawable of sent message bubbles (0: none): a plain blue one. */
    public int messageRightBackground = com.bravatro.yuliao.R.drawable.nim_message_right_bubble;
}
