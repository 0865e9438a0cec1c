/*
 * Multi room pk info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import java.io.Serializable;
import java.util.List;

/**
 * Has no constructor, so each field starts at 0, false or null until deserialization or a setter
 * fills it. Because it is Serializable, the nested beans and the List objects it holds must also
 * be serializable for an instance to be written.
 */
public class MultiRoomPkInfo implements Serializable {

    private int addHeatType;
    /**
     * May be null. AddHeatVo has getters only, so its values cannot be changed through its
     * methods.
     */
    private AddHeatVo addHeatVo;
    /**
     * beginTime and pkRemainTime are longs while duration and punishDuration are ints; this class
     * fixes no unit, so code mixing them must agree on one.
     */
    private long beginTime;
    private int duration;
    private String pkId;
    private RankPkBean pkRankMsg;
    private long pkRemainTime;
    /**
     * The list may be null, so check it before iterating.
     */
    private List<MultiRoomPkInfo.PkTeamsBean> pkTeams;
    private int punishDuration;
    private String punishImgUrl;
    private String roomAvatar;
    private long roomUid;
    /**
     * Boxed Longs: unboxing a null element throws NullPointerException, and == between two Longs
     * compares references, not values, outside the small cached range.
     */
    private List<Long> targetMicUsers;
    private RankPkBean targetPkRankMsg;
    private String targetRoomAvatar;
    private long targetRoomUid;
    private String winner;
    /**
     * Four independent booleans; nothing here keeps them exclusive, so any combination can arrive.
     */
    private boolean pkStarted;
    private boolean pking;
    private boolean punishing;
    private boolean rank;
    /**
     * These six fields are public and also have getters and setters, so writes can bypass the
     * setters and a search for the setters alone misses direct writes.
     */
    public long roomId;
    public String roomTitle;
    public String roomToken;
    public long targetRoomId;
    public String targetRoomTitle;
    public String targetRoomToken;
    /**
     * pkTeamsContribute, score and teamId repeat fields that PkTeamsBean holds per team; the two
     * copies are set independently.
     */
    private List<PkTeamsContributeBean> pkTeamsContribute;
    /**
     * Stored as a double, as in PkTeamsContributeBean, so any rounding for display is up to the
     * reader.
     */
    private double pkValPoint;
    private int score;
    private String teamId;
    /** The uid of the user who started (or ended) the PK; 0 when the server names none. */
    private long launchOperator;

    /**
     * Unlike most fields here it has no setter, so only deserialization or reflection fills
     * launchOperator.
     */
    public long getLaunchOperator() {
        return launchOperator;
    }

    public int getAddHeatType() {
        return addHeatType;
    }

    public void setAddHeatType(int addHeatType) {
        this.addHeatType = addHeatType;
    }

    public AddHeatVo getAddHeatVo() {
        return addHeatVo;
    }

    public void setAddHeatVo(AddHeatVo addHeatVo) {
        this.addHeatVo = addHeatVo;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public RankPkBean getPkRankMsg() {
        return pkRankMsg;
    }

    public void setPkRankMsg(RankPkBean pkRankMsg) {
        this.pkRankMsg = pkRankMsg;
    }

    public long getPkRemainTime() {
        return pkRemainTime;
    }

    public void setPkRemainTime(long pkRemainTime) {
        this.pkRemainTime = pkRemainTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * object.
     */
    public List<MultiRoomPkInfo.PkTeamsBean> getPkTeams() {
        return pkTeams;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also change this object.
     */
    public void setPkTeams(List<MultiRoomPkInfo.PkTeamsBean> pkTeams) {
        this.pkTeams = pkTeams;
    }

    public int getPunishDuration() {
        return punishDuration;
    }

    public void setPunishDuration(int punishDuration) {
        this.punishDuration = punishDuration;
    }

    public String getPunishImgUrl() {
        return punishImgUrl;
    }

    public void setPunishImgUrl(String punishImgUrl) {
        this.punishImgUrl = punishImgUrl;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public List<Long> getTargetMicUsers() {
        return targetMicUsers;
    }

    public void setTargetMicUsers(List<Long> targetMicUsers) {
        this.targetMicUsers = targetMicUsers;
    }

    public RankPkBean getTargetPkRankMsg() {
        return targetPkRankMsg;
    }

    public void setTargetPkRankMsg(RankPkBean targetPkRankMsg) {
        this.targetPkRankMsg = targetPkRankMsg;
    }

    public String getTargetRoomAvatar() {
        return targetRoomAvatar;
    }

    public void setTargetRoomAvatar(String targetRoomAvatar) {
        this.targetRoomAvatar = targetRoomAvatar;
    }

    public long getTargetRoomUid() {
        return targetRoomUid;
    }

    public void setTargetRoomUid(long targetRoomUid) {
        this.targetRoomUid = targetRoomUid;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public boolean isPkStarted() {
        return pkStarted;
    }

    public void setPkStarted(boolean pkStarted) {
        this.pkStarted = pkStarted;
    }

    public boolean isPking() {
        return pking;
    }

    public void setPking(boolean pking) {
        this.pking = pking;
    }

    public boolean isPunishing() {
        return punishing;
    }

    public void setPunishing(boolean punishing) {
        this.punishing = punishing;
    }

    public boolean isRank() {
        return rank;
    }

    public void setRank(boolean rank) {
        this.rank = rank;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public long getTargetRoomId() {
        return targetRoomId;
    }

    public void setTargetRoomId(long targetRoomId) {
        this.targetRoomId = targetRoomId;
    }

    public String getTargetRoomTitle() {
        return targetRoomTitle;
    }

    public void setTargetRoomTitle(String targetRoomTitle) {
        this.targetRoomTitle = targetRoomTitle;
    }

    public String getTargetRoomToken() {
        return targetRoomToken;
    }

    public void setTargetRoomToken(String targetRoomToken) {
        this.targetRoomToken = targetRoomToken;
    }

    public List<PkTeamsContributeBean> getPkTeamsContribute() {
        return pkTeamsContribute;
    }

    public void setPkTeamsContribute(List<PkTeamsContributeBean> pkTeamsContribute) {
        this.pkTeamsContribute = pkTeamsContribute;
    }

    public double getPkValPoint() {
        return pkValPoint;
    }

    public void setPkValPoint(double pkValPoint) {
        this.pkValPoint = pkValPoint;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Private fields with getters only, so an AddHeatVo keeps whatever values deserialization gave
     * it.
     */
    public static class AddHeatVo implements Serializable {

        /**
         * The former and latter fields form two heat and uid pairs; nothing checks that either
         * pair is set, and unset values read as 0.
         */
        private int formerHeat;
        private long formerUid;
        private boolean dogfall;
        private int latterHeat;
        private long latterUid;

        public int getFormerHeat() {
            return formerHeat;
        }

        public long getFormerUid() {
            return formerUid;
        }

        public boolean isDogfall() {
            return dogfall;
        }

        public int getLatterHeat() {
            return latterHeat;
        }

        public long getLatterUid() {
            return latterUid;
        }
    }

    /**
     * Unlike the other nested beans it has setters, so its fields can be changed after it is
     * built.
     */
    public static class PkTeamsBean implements Serializable {

        private List<PkTeamsContributeBean> pkTeamsContribute;
        /**
         * A separate int, not derived from pkTeamsContribute, so it can differ from that list's
         * size.
         */
        private int pkTeamsContributeNum;
        private long roomUid;
        private int score;
        private String teamId;
        /**
         * teamUser and teamMembers are separate fields; nothing links the single TeamUserBean to
         * the member list.
         */
        private TeamUserBean teamUser;
        private String pkId;
        private List<SimpleUserInfo> teamMembers;
        private int teamType;

        public List<PkTeamsContributeBean> getPkTeamsContribute() {
            return pkTeamsContribute;
        }

        public void setPkTeamsContribute(List<PkTeamsContributeBean> pkTeamsContribute) {
            this.pkTeamsContribute = pkTeamsContribute;
        }

        public int getPkTeamsContributeNum() {
            return pkTeamsContributeNum;
        }

        public void setPkTeamsContributeNum(int pkTeamsContributeNum) {
            this.pkTeamsContributeNum = pkTeamsContributeNum;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public TeamUserBean getTeamUser() {
            return teamUser;
        }

        public void setTeamUser(TeamUserBean teamUser) {
            this.teamUser = teamUser;
        }

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public List<SimpleUserInfo> getTeamMembers() {
            return teamMembers;
        }

        public void setTeamMembers(List<SimpleUserInfo> teamMembers) {
            this.teamMembers = teamMembers;
        }

        public int getTeamType() {
            return teamType;
        }

        public void setTeamType(int teamType) {
            this.teamType = teamType;
        }
    }

    /**
     * Getters only; avatar and nick may be null.
     */
    public static class PkTeamsContributeBean implements Serializable {

        private String avatar;
        private double pkValPoint;
        private long uid;
        private String nick;

        public String getAvatar() {
            return avatar;
        }

        public double getPkValPoint() {
            return pkValPoint;
        }

        public long getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }
    }

    /**
     * Getters only, so each field keeps the value deserialization wrote, or its default.
     */
    public static class TeamUserBean implements Serializable {

        private String avatar;
        private String nick;
        private String roomAvatar;
        private String roomTitle;
        private long uid;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public String getRoomAvatar() {
            return roomAvatar;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public long getUid() {
            return uid;
        }
    }
}
