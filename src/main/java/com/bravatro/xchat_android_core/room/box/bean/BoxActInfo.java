/*
 * Carries the state of several box-opening activities as one serializable value. Separate nested
 * beans describe a crit activity, an energy activity and a time-limited activity. Turntable and
 * room-crit beans come from another package. Two counts give the number of normal and diamond
 * boxes that may still be opened. Every member is a plain field with a getter and setter, with no
 * checks and no derived values, so an unset object stays null and an unset number stays zero. The
 * nested classes are static, so each can be built without an outer instance.
 */
package com.bravatro.xchat_android_core.room.box.bean;

import com.bravatro.xchat_android_core.room.bean.CritRoomAct;
import com.bravatro.xchat_android_core.room.bean.TurnTableAct;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here computes a value. An activity absent from the data comes back as null from its
 * getter, and callers must check for that before reading its fields.
 */
public class BoxActInfo implements Serializable {

    private OpenBoxCritActBean openBoxCritAct;//抽奖暴击活动
    private OpenBoxEnergyActBean openBoxEnergyAct;//开箱能量活动
    private OpenBoxPeriodActBean openBoxPeriodAct;//开箱限时活动
    private TurnTableAct turnTableAct;//转盘
    private CritRoomAct critRoomAct;//直播间暴击
    //打开普通宝箱可用数量
    private int openNormalAvailableNum;
    //打开钻石宝箱可用数量
    private int openDiamondAvailableNum;

    public OpenBoxCritActBean getOpenBoxCritAct() {
        return openBoxCritAct;
    }

    public void setOpenBoxCritAct(OpenBoxCritActBean openBoxCritAct) {
        this.openBoxCritAct = openBoxCritAct;
    }

    public OpenBoxEnergyActBean getOpenBoxEnergyAct() {
        return openBoxEnergyAct;
    }

    public void setOpenBoxEnergyAct(OpenBoxEnergyActBean openBoxEnergyAct) {
        this.openBoxEnergyAct = openBoxEnergyAct;
    }

    public OpenBoxPeriodActBean getOpenBoxPeriodAct() {
        return openBoxPeriodAct;
    }

    public void setOpenBoxPeriodAct(OpenBoxPeriodActBean openBoxPeriodAct) {
        this.openBoxPeriodAct = openBoxPeriodAct;
    }

    public TurnTableAct getTurnTableAct() {
        return turnTableAct;
    }

    public void setTurnTableAct(TurnTableAct turnTableAct) {
        this.turnTableAct = turnTableAct;
    }

    public CritRoomAct getCritRoomAct() {
        return critRoomAct;
    }

    public void setCritRoomAct(CritRoomAct critRoomAct) {
        this.critRoomAct = critRoomAct;
    }

    public int getOpenNormalAvailableNum() {
        return openNormalAvailableNum;
    }

    public void setOpenNormalAvailableNum(int openNormalAvailableNum) {
        this.openNormalAvailableNum = openNormalAvailableNum;
    }

    public int getOpenDiamondAvailableNum() {
        return openDiamondAvailableNum;
    }

    public void setOpenDiamondAvailableNum(int openDiamondAvailableNum) {
        this.openDiamondAvailableNum = openDiamondAvailableNum;
    }

    /**
     * Time-limited box activity: remaining stock, an end time kept as a long, one prize given by
     * id, name and image URL, and a gold amount kept as a long rather than an int.
     */
    public static class OpenBoxPeriodActBean implements Serializable {

        private int actStock;//剩余库存数量
        private long overTime;//活动结束时间
        private int prizeId;
        private String prizeName;
        private String prizeImgUrl;
        private long useGoldNum;

        public long getUseGoldNum() {
            return useGoldNum;
        }

        public void setUseGoldNum(long useGoldNum) {
            this.useGoldNum = useGoldNum;
        }

        public int getActStock() {
            return actStock;
        }

        public void setActStock(int actStock) {
            this.actStock = actStock;
        }

        public long getOverTime() {
            return overTime;
        }

        public void setOverTime(long overTime) {
            this.overTime = overTime;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        /**
         * The accessor pair is named prizeImg but reads and writes prizeImgUrl. Code that finds
         * the property by accessor name and code that uses the field name will see different
         * names.
         */
        public String getPrizeImg() {
            return prizeImgUrl;
        }

        public void setPrizeImg(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }
    }

    /**
     * Energy activity: the user's own energy and a list of energy ranges. energyRanges is declared
     * List<?>, so its element type is not fixed here, and callers must cast each element to the
     * type they expect.
     */
    public static class OpenBoxEnergyActBean implements Serializable {

        private UserEnergyBean userEnergy;
        private List<?> energyRanges;

        public UserEnergyBean getUserEnergy() {
            return userEnergy;
        }

        public void setUserEnergy(UserEnergyBean userEnergy) {
            this.userEnergy = userEnergy;
        }

        public List<?> getEnergyRanges() {
            return energyRanges;
        }

        public void setEnergyRanges(List<?> energyRanges) {
            this.energyRanges = energyRanges;
        }

        /**
         * User energy is held as two ints, the current energy and the days until it expires, with
         * no bounds applied.
         */
        public static class UserEnergyBean implements Serializable {
            private int curEnergy;
            private int expireDays;

            public int getCurEnergy() {
                return curEnergy;
            }

            public void setCurEnergy(int curEnergy) {
                this.curEnergy = curEnergy;
            }

            public int getExpireDays() {
                return expireDays;
            }

            public void setExpireDays(int expireDays) {
                this.expireDays = expireDays;
            }
        }
    }

    /**
     * Crit activity: a status code, a time point kept as a string, and two int values,
     * alreadyStartedTime and totalTime. This class neither parses timePoint nor relates the two
     * time values.
     */
    public static class OpenBoxCritActBean implements Serializable {
        private int alreadyStartedTime;
        private int status;
        private String timePoint;
        private int totalTime;

        public String getTimePoint() {
            return timePoint;
        }

        public void setTimePoint(String timePoint) {
            this.timePoint = timePoint;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public int getAlreadyStartedTime() {
            return alreadyStartedTime;
        }

        public void setAlreadyStartedTime(int alreadyStartedTime) {
            this.alreadyStartedTime = alreadyStartedTime;
        }
    }
}
