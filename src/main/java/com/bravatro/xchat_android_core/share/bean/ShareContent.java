/*
 * Text of a room share as the server writes it: title, text and picture.
 */
package com.bravatro.xchat_android_core.share.bean;

import java.io.Serializable;

public class ShareContent implements Serializable {

    private String title;
    private String text;
    private String avatar;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getAvatar() {
        return avatar;
    }
}
