/*
 * A room with the details of its management page: the room number, the guild it belongs to, how
 * many follow it, the turnover so far and today, and whether the user follows it.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.user.bean.GuildInfo;

public class RoomDetailInfo extends RoomInfo {

    public GuildInfo guild;
    private String favoriteCount;
    private String totalHistoryRoomSerial;
    private String todayRoomSerial;
    private boolean favorite;

    public GuildInfo getGuild() {
        return guild;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public String getTotalHistoryRoomSerial() {
        return totalHistoryRoomSerial;
    }

    public String getTodayRoomSerial() {
        return todayRoomSerial;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
