/*
 * A headline (a big gift or a confession) shown on the home and room pages: the sender and the
 * receiver (uid, nick, avatar, headwear picture), the gift (name, picture, number), the room it
 * happened in, the text, the type of headline, and the sender's look (headwear, level, name plate).
 */
package com.bravatro.xchat_android_core.home.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import java.io.Serializable;

public class FunHeadlinesInfo implements Serializable {

    private int type;
    private long sendUid;
    private String senderName;
    private String senderAvatar;
    private String sendUserHeadwearPic;
    private long reviUid;
    private String recipientName;
    private String recipientAvatar;
    private String reviUserHeadwearPic;
    private String giftName;
    private String giftPicUrl;
    private int giftNum;
    private long roomUid;
    private String content;
    private String nick;
    private String avatar;
    private int gender;
    private HeadWearInfo userHeadwear;
    private UserLevelVo userLevelVo;
    private UserNamePlateInfo userNamePlate;

    public int getType() {
        return type;
    }

    public long getSendUid() {
        return sendUid;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSendUserHeadwearPic() {
        return sendUserHeadwearPic;
    }

    public long getReviUid() {
        return reviUid;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientAvatar() {
        return recipientAvatar;
    }

    public String getReviUserHeadwearPic() {
        return reviUserHeadwearPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public String getContent() {
        return content;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }
}
