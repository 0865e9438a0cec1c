/*
 * The monster of a room monster hunt: the activity and rule, the lottery page and when the
 * lottery ends.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class HitMonsterInfo implements Serializable {

    private int activityId;
    private String ruleId;
    private String lotteryUrl;
    private long endLotteryTime;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public long getEndLotteryTime() {
        return endLotteryTime;
    }

    public void setEndLotteryTime(long endLotteryTime) {
        this.endLotteryTime = endLotteryTime;
    }
}
