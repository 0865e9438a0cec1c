/*
 * The recharge packages offered for one channel type.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeListBean implements Serializable {

    private List<ChargeBean> chargeProdVos;

    public List<ChargeBean> getChargeProdVos() {
        return chargeProdVos;
    }
}
