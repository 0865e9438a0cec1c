/** Stand-in for the customer-service SDK's UICustomization: the look of its chat screen. */
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public boolean titleCenter;
    public int buttonBackgroundColorList;
    public String editTextHint;
    public float textMsgSize;
    public float inputTextSize;
}
