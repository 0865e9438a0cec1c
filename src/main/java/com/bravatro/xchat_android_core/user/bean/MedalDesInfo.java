/*
 * The description of one medal: the user's medal (id, type, name, picture, how to get it and
 * whether it is lit) and the gift pack of prizes that comes with it.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Both parts may be null when the data lacks them. The getters return the stored objects
 * themselves, so a caller must check for null, and any change it makes to a returned object shows
 * in this one.
 */
public class MedalDesInfo implements Serializable {

    private UserMedalVoBean userMedalVo;
    private GiftPackVOBean giftPackVO;

    public UserMedalVoBean getUserMedalVo() {
        return userMedalVo;
    }

    public void setUserMedalVo(UserMedalVoBean userMedalVo) {
        this.userMedalVo = userMedalVo;
    }

    public GiftPackVOBean getGiftPackVO() {
        return giftPackVO;
    }

    public void setGiftPackVO(GiftPackVOBean giftPackVO) {
        this.giftPackVO = giftPackVO;
    }

    /**
     * Java serialization of a MedalDesInfo walks into this nested object, so it and the other
     * nested classes implement Serializable. A member type that did not would make the write fail
     * with NotSerializableException.
     */
    public static class UserMedalVoBean implements Serializable {
        private int medalId;
        private int type;
        private String medalName;
        private String picUrl;
        private String medalDesc;
        /**
         * isLightUp is false until the field is set, and it is read through isIsLightUp.
         */
        private boolean isLightUp;

        public int getMedalId() {
            return medalId;
        }

        public void setMedalId(int medalId) {
            this.medalId = medalId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMedalName() {
            return medalName;
        }

        public void setMedalName(String medalName) {
            this.medalName = medalName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getMedalDesc() {
            return medalDesc;
        }

        public void setMedalDesc(String medalDesc) {
            this.medalDesc = medalDesc;
        }

        public boolean isIsLightUp() {
            return isLightUp;
        }
    }

    public static class GiftPackVOBean implements Serializable {
        /**
         * The pack id is long, while medalId in UserMedalVoBean is int.
         */
        private long id;
        private List<PrizesBean> prizes;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns the stored list without copying, so a caller that adds or removes prizes changes
         * this pack. The list is null until set.
         */
        public List<PrizesBean> getPrizes() {
            return prizes;
        }

        public void setPrizes(List<PrizesBean> prizes) {
            this.prizes = prizes;
        }


        public static class PrizesBean implements Serializable {
            private String prizeName;
            private String prizeImgUrl;

            public String getPrizeName() {
                return prizeName;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public String getPrizeImgUrl() {
                return prizeImgUrl;
            }

            public void setPrizeImgUrl(String prizeImgUrl) {
                this.prizeImgUrl = prizeImgUrl;
            }

        }
    }
}
