/*
 * Serializable group record holding its icon, name, ids, join time and members. getJoinDesc turns
 * joinTime into a Chinese sentence with the join date and the hours elapsed since then.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.tordarel.utils.CurrentTimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class GroupInfo implements Serializable {

    public long uid;

    /**
     * icon : 群图标
     * name : 名称
     * tid : 群id
     * guildId : 该群所属公会id
     * joinTime : 加入本群的时间（毫秒）
     * chatId : 群聊id
     */

    public String icon;
    /**
     * Milliseconds since the epoch, which getJoinDesc depends on for both the date and the hour
     * count.
     */
    public long joinTime;
    public String name;
    public String tid;
    public String guildId;
    public List<MemberInfo> groupChatMemberList;
    public String chatId;

    /**
     * groupChatMemberCount : 群成员数量
     */
    public int groupChatMemberCount;


    public String getJoinDesc() {
        // A new formatter is built on each call and uses the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // Integer division by 3600000 ms per hour drops any remainder, so 5,400,000 ms elapsed
        // gives 1, and a future joinTime gives a negative count.
        long hh = (CurrentTimeUtils.getCurrentTime() - this.joinTime) / 3600000;
        return String.format(Locale.getDefault(), "%s加入本群，和群内小伙伴们一起战斗了%d个小时", sdf.format(this.joinTime), hh);
    }

    public static class MemberInfo implements Serializable {
        public long uid;
        public String avatar;
        public String nick;
        public String erbanNo;
        public int online;
    }
}
