/** Stand-in for the customer-service SDK's InputPanelOptions: the icons of its input panel. */
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public int voiceIconResId;
    public int emojiIconResId;
    public int photoIconResId;
}
