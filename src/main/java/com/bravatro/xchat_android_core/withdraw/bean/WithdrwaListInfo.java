/*
 * One withdraw product: its id, its name (e.g. "100钻=￥10") and the diamonds it costs.
 * isSelected is the screen's own selection flag.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class WithdrwaListInfo implements Serializable {

    public int cashProdId;
    public String cashProdName;
    public double diamondNum;
    public transient boolean isSelected;

    public String getCashProdName() {
        return cashProdName;
    }
}
