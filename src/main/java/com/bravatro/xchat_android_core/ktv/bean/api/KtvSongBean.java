/*
 * A KTV song as the song lists return it: ids in the app and in the music SDK, name, singer,
 * length, the channel and third-party flag (2 is an on-demand song), who ordered it (uid, nick,
 * avatar), whether the original track plays, and whether it is ticked in a list.
 */
package com.bravatro.xchat_android_core.ktv.bean.api;

import java.io.Serializable;

public class KtvSongBean implements Serializable {

    private String avatar;
    private int channel;
    private boolean chose;
    private long duration;
    private String nick;
    private boolean originPlay;
    private String singerName;
    private String songId;
    private String songName;
    private long uid;
    private String zgSongId;
    private int thirdPartyFlag;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean getChose() {
        return chose;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public boolean getOriginPlay() {
        return originPlay;
    }

    public void setOriginPlay(boolean originPlay) {
        this.originPlay = originPlay;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getZgSongId() {
        return zgSongId;
    }

    public void setZgSongId(String zgSongId) {
        this.zgSongId = zgSongId;
    }

    public int getThirdPartyFlag() {
        return thirdPartyFlag;
    }

    public void setThirdPartyFlag(int thirdPartyFlag) {
        this.thirdPartyFlag = thirdPartyFlag;
    }
}
