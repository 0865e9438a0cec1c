/*
 * Serializable model for one exchange option, holding its id, gold cost, resulting amount and a
 * selection flag. getBeanList builds the fixed option set that ExchangeAdapter renders, and the
 * adapter reads isSelected to highlight a row.
 */
package com.bravatro.yuliao.ui.wallet.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeBean implements Serializable {
    //兑换id
    public String exchangeId;
    //兑换的金币数
    public int gold;
    //兑换得到的数量
    public int exchangeNum;
    //是否被选中
    public boolean isSelected;

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(int exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Nothing here enforces a single selection. Any one-choice behaviour depends on the caller
     * clearing the other items.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public ExchangeBean(String exchangeId, int gold, int exchangeNum, boolean isSelected) {
        this.exchangeId = exchangeId;
        this.gold = gold;
        this.exchangeNum = exchangeNum;
        this.isSelected = isSelected;
    }

    /**
     * Returns a new mutable list on every call, with six tiers from 1000 to 50000. Each tier
     * trades gold one-to-one (for example, 5000 gold for 5000), and all start unselected.
     */
    public static List<ExchangeBean> getBeanList() {
        List<ExchangeBean> beanList = new ArrayList<>();
        ExchangeBean bean1 = new ExchangeBean("1", 1000, 1000, false);
        ExchangeBean bean2 = new ExchangeBean("2", 3000, 3000, false);
        ExchangeBean bean3 = new ExchangeBean("3", 5000, 5000, false);
        ExchangeBean bean4 = new ExchangeBean("4", 10000, 10000, false);
        ExchangeBean bean5 = new ExchangeBean("3", 20000, 20000, false);
        ExchangeBean bean6 = new ExchangeBean("4", 50000, 50000, false);
        beanList.add(bean1);
        beanList.add(bean2);
        beanList.add(bean3);
        beanList.add(bean4);
        beanList.add(bean5);
        beanList.add(bean6);
        return beanList;
    }
}
