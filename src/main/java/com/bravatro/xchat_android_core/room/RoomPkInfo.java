/*
 * Room pk info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room;

import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import java.io.Serializable;
import java.util.List;

/**
 * Holds a room pk state as a flat set of fields with no logic: each setter stores its argument as
 * given, null included, and each getter returns the field unchanged. Java serialization of an
 * instance also walks pkTeams, operUser and promoters, so whatever those hold must be serializable
 * too.
 */
public class RoomPkInfo implements Serializable {

    private int duration;
    /**
     * The operator is kept twice, as operUid text and as the operUser object; nothing here keeps
     * the two in step.
     */
    private String operUid;
    /**
     * pkRemainTime is a long and, like the other counters, is stored as given with no clamping.
     */
    private long pkRemainTime;
    /**
     * One PkTeamsBean per team; it stays null until set, so check before iterating.
     */
    private List<RoomPkInfo.PkTeamsBean> pkTeams;
    private String pkTopic;
    private int pkType;
    /**
     * remainVoteCount and voteCount are stored independently; no relation between them is computed
     * here.
     */
    private int remainVoteCount;
    private int voteCount;
    private int voteType;
    /**
     * winner is text, and this class does not derive it from the teams' scores.
     */
    private String winner;
    private boolean vote;
    /**
     * pkStatus, pkType and voteType are raw ints; this class defines no named values for them.
     */
    private int pkStatus;
    /**
     * Several uids are held as a single string rather than a list; any splitting is left to the
     * reader.
     */
    private String playHallUids;
    private String wholemicRule;
    private SimpleUserInfo operUser;
    private List<String> promoters;
    /**
     * Score at the pk level; each PkTeamsBean carries its own score too, and this class never sums
     * them.
     */
    private int score;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getOperUid() {
        return operUid;
    }

    public void setOperUid(String operUid) {
        this.operUid = operUid;
    }

    public long getPkRemainTime() {
        return pkRemainTime;
    }

    public void setPkRemainTime(long pkRemainTime) {
        this.pkRemainTime = pkRemainTime;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<RoomPkInfo.PkTeamsBean> getPkTeams() {
        return pkTeams;
    }

    public void setPkTeams(List<RoomPkInfo.PkTeamsBean> pkTeams) {
        this.pkTeams = pkTeams;
    }

    public String getPkTopic() {
        return pkTopic;
    }

    public void setPkTopic(String pkTopic) {
        this.pkTopic = pkTopic;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public int getRemainVoteCount() {
        return remainVoteCount;
    }

    public void setRemainVoteCount(int remainVoteCount) {
        this.remainVoteCount = remainVoteCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public boolean isVote() {
        return vote;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public String getPlayHallUids() {
        return playHallUids;
    }

    public void setPlayHallUids(String playHallUids) {
        this.playHallUids = playHallUids;
    }

    public String getWholemicRule() {
        return wholemicRule;
    }

    public void setWholemicRule(String wholemicRule) {
        this.wholemicRule = wholemicRule;
    }

    public SimpleUserInfo getOperUser() {
        return operUser;
    }

    public void setOperUser(SimpleUserInfo operUser) {
        this.operUser = operUser;
    }

    public List<String> getPromoters() {
        return promoters;
    }

    public void setPromoters(List<String> promoters) {
        this.promoters = promoters;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Static nested, so a team serializes without needing an enclosing RoomPkInfo.
     */
    public static class PkTeamsBean implements Serializable {

        /**
         * Contributor entries reuse the bean from MultiRoomPkInfo; pkTeamsContributeNum is a
         * separate field and is not taken from this list's size.
         */
        private List<MultiRoomPkInfo.PkTeamsContributeBean> pkTeamsContribute;
        private int pkTeamsContributeNum;
        /**
         * The gap amount is text, unlike the int score beside it.
         */
        private String prevGapAmount;
        private long roomUid;
        private int score;
        private String teamId;
        /**
         * teamMembers and teamUser are stored independently; nothing checks that teamUser is among
         * the members.
         */
        private List<SimpleUserInfo> teamMembers;
        private int teamType;
        private SimpleUserInfo teamUser;
        /**
         * A plain flag set from outside; no method in this class reads or changes it.
         */
        private boolean firstAsAllZero;

        public List<MultiRoomPkInfo.PkTeamsContributeBean> getPkTeamsContribute() {
            return pkTeamsContribute;
        }

        public void setPkTeamsContribute(List<MultiRoomPkInfo.PkTeamsContributeBean> pkTeamsContribute) {
            this.pkTeamsContribute = pkTeamsContribute;
        }

        public int getPkTeamsContributeNum() {
            return pkTeamsContributeNum;
        }

        public void setPkTeamsContributeNum(int pkTeamsContributeNum) {
            this.pkTeamsContributeNum = pkTeamsContributeNum;
        }

        public String getPrevGapAmount() {
            return prevGapAmount;
        }

        public void setPrevGapAmount(String prevGapAmount) {
            this.prevGapAmount = prevGapAmount;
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

        public SimpleUserInfo getTeamUser() {
            return teamUser;
        }

        public void setTeamUser(SimpleUserInfo teamUser) {
            this.teamUser = teamUser;
        }

        public boolean isFirstAsAllZero() {
            return firstAsAllZero;
        }

        public void setFirstAsAllZero(boolean firstAsAllZero) {
            this.firstAsAllZero = firstAsAllZero;
        }
    }
}
