/*
 * The guild (union) a user or room belongs to: ids, name, icon, level badge, member count,
 * declaration and whether the user leads it. The fields are public because the data-binding
 * layouts and the screens read them directly.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

public class GuildInfo extends RealmObject implements Serializable {

    public int id;
    public String guildBizId;
    public String name;
    public String icon;
    public String declaration;
    public int memberCount;
    public boolean isLeader;
    public GuildLevelInfo levelInfo;

    public String realmGet$guildBizId() {
        return guildBizId;
    }

    /**
     * 公会等级：等级图标
     */
    public static class GuildLevelInfo extends RealmObject implements Serializable {
        public String url;
    }
}
