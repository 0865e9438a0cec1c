/*
 * One option of a game match condition (an area, a number of players): its text, its value and
 * whether it is chosen.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class GameAttr implements Serializable {

    private String text;
    private String value;
    private boolean select;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
