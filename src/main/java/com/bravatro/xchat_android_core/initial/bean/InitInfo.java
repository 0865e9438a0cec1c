/*
 * Maps one JSON configuration object onto plain fields: exchange rates, payment and feature
 * switches, red-packet limits, image and web domains, message account ids, and nested component
 * objects for faces, splash screens and noble resources. When read with Gson, the fields are
 * filled directly by reflection. Each JSON key matches a field name, except nobleResource, which
 * is read from the key nobleZip. The getters and setters only give the rest of the app plain
 * access; they hold no checks, copying or required call order. Keys missing from the JSON leave
 * Java defaults: 0, 0.0, false or null.
 */
package com.bravatro.xchat_android_core.initial.bean;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.initial.FaceComponent;
import com.bravatro.xchat_android_core.initial.NobleResourceComponent;
import com.bravatro.xchat_android_core.initial.SplashComponent;
import com.bravatro.xchat_android_core.noble.NobleRight;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance be written whole through Java serialization. No
 * serialVersionUID is declared, so the id is computed from the class shape, and adding, removing
 * or retyping any field stops older serialized copies from being read back. Writing only succeeds
 * if every non-null nested object held here is itself serializable; otherwise a
 * NotSerializableException is thrown.
 */
public class InitInfo implements Serializable {
    /**
     * Both rates are doubles with no rounding here; if the JSON lacks the key the value stays 0.0,
     * so any product taken with it is 0.
     */
    private double exchangeGoldRate;
    private double exchangeRate;
    // 0doov 接口，1百推接口
    private String realNamePlatformType;
    private String popularActivitiesIcon;
    /**
     * Gson reads the JSON key nobleZip into this field, so renaming the field does not change the
     * key; without the annotation Gson would look for nobleResource instead.
     */
    @SerializedName("nobleZip")
    private NobleResourceComponent nobleResource;

    /**
     * Nested component objects are built from JSON objects under the same key. Each stays null
     * when its key is absent, so their getters then return null rather than an empty object.
     */
    private FaceComponent faceJson;
    private SplashComponent splashVo;
    /**
     * splashVo and splashVoList are separate fields: setting one never updates the other, and the
     * list is null rather than empty when missing.
     */
    private List<SplashComponent> splashVoList;
    private String webHostName;//访问钱包的域名后缀
    private String publicAppId;//公众号id
    /**
     * The room id is a long while the matching uid is a String, so the two need conversion before
     * they can be compared.
     */
    private long publicChatRoomId;//公聊大厅大圈圈roomId
    private String publicChatRoomUid;//公聊大厅大圈圈roomUid
    private int publicChatRoomLevelNo;//公聊大厅父级等级

    /**
     * An int code rather than a boolean; an absent key leaves 0, which by the comment means
     * real-name verification is off.
     */
    private int certificationType;//0关闭实名 1实名 2金额提现控制

    /**
     * The payment switches are independent booleans defaulting to false, so JSON that omits one
     * reads as that channel being off.
     */
    private boolean wxZfSwitch;//微信支付开关
    private boolean aliZfSwitch;//支付宝支付开关
    private boolean fastZfSwitch;//快捷支付开关

    private boolean turnTableSwitch;//幸运转盘开关

    private boolean miniAppZfSwitch;//小程序支付开关
    private String miniAppId;//小程序id
    private String tbZfNo;//淘宝支付账号
    private boolean momentsCertificationSwitch; //朋友圈实名校验开关
    /**
     * The four red-packet limits are plain ints with no range check; a missing key gives 0 for
     * both the count caps and the minimum amounts.
     */
    private int redPacketRoomCountMost; //普通红包最多数量
    private int redPacketServerCountMost; //整个服务器普通红包每天发送的上限
    private int redPacketRoomAmountLeast;//普通红包1个人最少金额
    private int redPacketServerAmountLeast;//普通红包整个服务器每天发送的最少金额
    private String imgDomain;
    private int showNoticeLevelInfo; //提示账号等级
    private int freePrivateChatTimes;
    /**
     * Worked case: if the JSON omits this key the field stays 0, which under its own comment means
     * emulator registration is not allowed.
     */
    private int emulatorRegisterable; // 是否允许模拟器注册，安装 1：允许  0：不允许
    private CapInfo roomDatingStyleConfigVo;
    private PKConfigInfo roomPkStyleConfigVo; //pk红蓝颜色
    private boolean momentsBindPhoneSwitch;//朋友圈是否需要绑定手机
    /**
     * Like emulatorRegisterable this is an int flag, 1 on and 0 off, so an absent key reads as
     * off; other values are stored exactly as given.
     */
    private int multiAccount; //是否是多账号1 开启 0 不开启
    private boolean adolescentIdCardSwitch;//实名时  是否要求成年人
    private boolean encryptionSwitch; //版本是否加密域名
    /**
     * The getter returns this list itself, so adding or removing tabs through it changes the list
     * held by this object.
     */
    private List<MainTabInfo> homePageBottomTab; //主页底部tab信息

    private boolean freeUserChat;//是否免费私聊
    private boolean greenMoment;//绿色动态
    private int openBoxSwitchLevelNo;//分享开箱需要的等级
    private boolean openBoxSwitch;//分享开箱开关
    private String announcementPopUrl;//弹框公告
    /**
     * Gson uses the field name as the JSON key, so this value is read from isEnterSwitch; its
     * accessors isEnterSwitch and setEnterSwitch are not used by Gson.
     */
    private boolean isEnterSwitch;//进场开关
    private boolean mainpagePaleSwitch;//全局允许置灰

    //云信账号 id
    private String systemMessageUid;//系统消息
    private String pushMessageUid;//活动消息
    private String h5MessageUid;//H5消息
    private String datingMessageUid;//约会消息
    private String guildPresidentMessageUid;//公会长消息
    private String guildMessageUid;//公会消息
    private String momentMessageUid;//圈子消息
    private String platformNotificationUid;//平台通知
    private String secretaryUid;//小秘书消息
    /**
     * Holds the NobleRight entries in the order the JSON lists them; nothing in this class sorts,
     * filters or deduplicates them.
     */
    private List<NobleRight> rights;
    private String serverMessageRoomId;
    private boolean xnzb;
    /**
     * A nested TaxInfo object, null when the key is missing.
     */
    private TaxInfo tax;
    // 百宝袋开关
    private boolean goldenBeanWindow;

    /**
     * Stored apart from imgDomain; the two are read from different keys and never copied into each
     * other.
     */
    private String imgDomainV2;

    // 官网地址
    private String webSiteUrl;

    public String getMomentMessageUid() {
        return momentMessageUid;
    }

    public void setMomentMessageUid(String momentMessageUid) {
        this.momentMessageUid = momentMessageUid;
    }

    public String getPlatformNotificationUid() {
        return platformNotificationUid;
    }

    public void setPlatformNotificationUid(String platformNotificationUid) {
        this.platformNotificationUid = platformNotificationUid;
    }

    public String getPushMessageUid() {
        return pushMessageUid;
    }

    public void setPushMessageUid(String pushMessageUid) {
        this.pushMessageUid = pushMessageUid;
    }

    public String getH5MessageUid() {
        return h5MessageUid;
    }

    public void setH5MessageUid(String h5MessageUid) {
        this.h5MessageUid = h5MessageUid;
    }

    public String getDatingMessageUid() {
        return datingMessageUid;
    }

    public void setDatingMessageUid(String datingMessageUid) {
        this.datingMessageUid = datingMessageUid;
    }

    public String getGuildMessageUid() {
        return guildMessageUid;
    }

    public void setGuildMessageUid(String guildMessageUid) {
        this.guildMessageUid = guildMessageUid;
    }

    public String getGuildPresidentMessageUid() {
        return guildPresidentMessageUid;
    }

    public void setGuildPresidentMessageUid(String guildPresidentMessageUid) {
        this.guildPresidentMessageUid = guildPresidentMessageUid;
    }

    public String getSystemMessageUid() {
        return systemMessageUid;
    }

    public void setSystemMessageUid(String systemMessageUid) {
        this.systemMessageUid = systemMessageUid;
    }

    public String getSecretaryUid() {
        return secretaryUid;
    }

    public void setSecretaryUid(String secretaryUid) {
        this.secretaryUid = secretaryUid;
    }

    /**
     * Returns false both when the JSON sent false and when it omitted the key, so the two cases
     * cannot be told apart here.
     */
    public boolean isEnterSwitch() {
        return isEnterSwitch;
    }

    /**
     * Assigns the field without "this." because the parameter is named enterSwitch and does not
     * shadow the field isEnterSwitch.
     */
    public void setEnterSwitch(boolean enterSwitch) {
        isEnterSwitch = enterSwitch;
    }

    public String getAnnouncementPopUrl() {
        return announcementPopUrl;
    }

    public void setAnnouncementPopUrl(String announcementPopUrl) {
        this.announcementPopUrl = announcementPopUrl;
    }

    public boolean isXnzb() {
        return xnzb;
    }

    public void setXnzb(boolean xnzb) {
        this.xnzb = xnzb;
    }

    public FaceComponent getFaceJson() {
        return faceJson;
    }

    public void setFaceJson(FaceComponent faceJson) {
        this.faceJson = faceJson;
    }

    public SplashComponent getSplashVo() {
        return splashVo;
    }

    public void setSplashVo(SplashComponent splashVo) {
        this.splashVo = splashVo;
    }

    /**
     * Returns the stored list reference, which is null when the key was absent, so iteration over
     * it needs a null check first.
     */
    public List<SplashComponent> getSplashVoList() {
        return splashVoList;
    }

    public void setSplashVoList(List<SplashComponent> splashVoList) {
        this.splashVoList = splashVoList;
    }

    public List<NobleRight> getRights() {
        return rights;
    }

    public void setRights(List<NobleRight> rights) {
        this.rights = rights;
    }

    public NobleResourceComponent getNobleResource() {
        return nobleResource;
    }

    public void setNobleResource(NobleResourceComponent nobleResource) {
        this.nobleResource = nobleResource;
    }

    /**
     * Returns the rate exactly as parsed; no scaling or rounding is applied on the way out.
     */
    public double getExchangeGoldRate() {
        return exchangeGoldRate;
    }

    public void setExchangeGoldRate(double exchangeGoldRate) {
        this.exchangeGoldRate = exchangeGoldRate;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getServerMessageRoomId() {
        return serverMessageRoomId;
    }

    public void setServerMessageRoomId(String serverMessageRoomId) {
        this.serverMessageRoomId = serverMessageRoomId;
    }

    public TaxInfo getTax() {
        return tax;
    }

    public void setTax(TaxInfo tax) {
        this.tax = tax;
    }

    public boolean isOpenBoxSwitch() {
        return openBoxSwitch;
    }

    public void setOpenBoxSwitch(boolean openBoxSwitch) {
        this.openBoxSwitch = openBoxSwitch;
    }

    public int getOpenBoxSwitchLevelNo() {
        return openBoxSwitchLevelNo;
    }

    public void setOpenBoxSwitchLevelNo(int openBoxSwitchLevelNo) {
        this.openBoxSwitchLevelNo = openBoxSwitchLevelNo;
    }

    public String getWebHostName() {
        return webHostName;
    }

    public void setWebHostName(String webHostName) {
        this.webHostName = webHostName;
    }

    public long getPublicChatRoomId() {
        return publicChatRoomId;
    }

    public void setPublicChatRoomId(long publicChatRoomId) {
        this.publicChatRoomId = publicChatRoomId;
    }

    public String getPublicChatRoomUid() {
        return publicChatRoomUid;
    }

    public void setPublicChatRoomUid(String publicChatRoomUid) {
        this.publicChatRoomUid = publicChatRoomUid;
    }

    public int getPublicChatRoomLevelNo() {
        return publicChatRoomLevelNo;
    }

    public void setPublicChatRoomLevelNo(int publicChatRoomLevelNo) {
        this.publicChatRoomLevelNo = publicChatRoomLevelNo;
    }

    /**
     * Returns the raw int code with no mapping to named states, so a value outside 0 to 2 from the
     * JSON comes back unchanged.
     */
    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public boolean isWxZfSwitch() {
        return wxZfSwitch;
    }

    public void setWxZfSwitch(boolean wxZfSwitch) {
        this.wxZfSwitch = wxZfSwitch;
    }

    public boolean isAliZfSwitch() {
        return aliZfSwitch;
    }

    public void setAliZfSwitch(boolean aliZfSwitch) {
        this.aliZfSwitch = aliZfSwitch;
    }

    public boolean isFastZfSwitch() {
        return fastZfSwitch;
    }

    public void setFastZfSwitch(boolean fastZfSwitch) {
        this.fastZfSwitch = fastZfSwitch;
    }

    public boolean isTurnTableSwitch() {
        return turnTableSwitch;
    }

    public void setTurnTableSwitch(boolean turnTableSwitch) {
        this.turnTableSwitch = turnTableSwitch;
    }

    public boolean isMiniAppZfSwitch() {
        return miniAppZfSwitch;
    }

    public void setMiniAppZfSwitch(boolean miniAppZfSwitch) {
        this.miniAppZfSwitch = miniAppZfSwitch;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public String getTbZfNo() {
        return tbZfNo;
    }

    public void setTbZfNo(String tbZfNo) {
        this.tbZfNo = tbZfNo;
    }

    public boolean isMomentsCertificationSwitch() {
        return momentsCertificationSwitch;
    }

    public void setMomentsCertificationSwitch(boolean momentsCertificationSwitch) {
        this.momentsCertificationSwitch = momentsCertificationSwitch;
    }

    public String getPublicAppId() {
        return publicAppId;
    }

    public void setPublicAppId(String publicAppId) {
        this.publicAppId = publicAppId;
    }

    public int getRedPacketRoomCountMost() {
        return redPacketRoomCountMost;
    }

    public void setRedPacketRoomCountMost(int redPacketRoomCountMost) {
        this.redPacketRoomCountMost = redPacketRoomCountMost;
    }

    public int getRedPacketServerCountMost() {
        return redPacketServerCountMost;
    }

    public void setRedPacketServerCountMost(int redPacketServerCountMost) {
        this.redPacketServerCountMost = redPacketServerCountMost;
    }

    public int getRedPacketRoomAmountLeast() {
        return redPacketRoomAmountLeast;
    }

    public void setRedPacketRoomAmountLeast(int redPacketRoomAmountLeast) {
        this.redPacketRoomAmountLeast = redPacketRoomAmountLeast;
    }

    public int getRedPacketServerAmountLeast() {
        return redPacketServerAmountLeast;
    }

    public void setRedPacketServerAmountLeast(int redPacketServerAmountLeast) {
        this.redPacketServerAmountLeast = redPacketServerAmountLeast;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public int getShowNoticeLevelInfo() {
        return showNoticeLevelInfo;
    }

    public void setShowNoticeLevelInfo(int showNoticeLevelInfo) {
        this.showNoticeLevelInfo = showNoticeLevelInfo;
    }

    public int getFreePrivateChatTimes() {
        return freePrivateChatTimes;
    }

    public void setFreePrivateChatTimes(int freePrivateChatTimes) {
        this.freePrivateChatTimes = freePrivateChatTimes;
    }

    /**
     * Returns the stored int as is; a value such as 2 is passed through rather than clamped to 0
     * or 1.
     */
    public int getEmulatorRegisterable() {
        return emulatorRegisterable;
    }

    public void setEmulatorRegisterable(int emulatorRegisterable) {
        this.emulatorRegisterable = emulatorRegisterable;
    }

    public String getRealNamePlatformType() {
        return realNamePlatformType;
    }

    public void setRealNamePlatformType(String realNamePlatformType) {
        this.realNamePlatformType = realNamePlatformType;
    }

    public CapInfo getRoomDatingStyleConfigVo() {
        return roomDatingStyleConfigVo;
    }

    public void setRoomDatingStyleConfigVo(CapInfo roomDatingStyleConfigVo) {
        this.roomDatingStyleConfigVo = roomDatingStyleConfigVo;
    }

    public PKConfigInfo getRoomPkStyleConfigVo() {
        return roomPkStyleConfigVo;
    }

    public void setRoomPkStyleConfigVo(PKConfigInfo roomPkStyleConfigVo) {
        this.roomPkStyleConfigVo = roomPkStyleConfigVo;
    }

    public boolean isMomentsBindPhoneSwitch() {
        return momentsBindPhoneSwitch;
    }

    public void setMomentsBindPhoneSwitch(boolean momentsBindPhoneSwitch) {
        this.momentsBindPhoneSwitch = momentsBindPhoneSwitch;
    }

    public int getMultiAccount() {
        return multiAccount;
    }

    public void setMultiAccount(int multiAccount) {
        this.multiAccount = multiAccount;
    }

    public boolean isAdolescentIdCardSwitch() {
        return adolescentIdCardSwitch;
    }

    public void setAdolescentIdCardSwitch(boolean adolescentIdCardSwitch) {
        this.adolescentIdCardSwitch = adolescentIdCardSwitch;
    }

    public String getPopularActivitiesIcon() {
        return popularActivitiesIcon;
    }

    public void setPopularActivitiesIcon(String popularActivitiesIcon) {
        this.popularActivitiesIcon = popularActivitiesIcon;
    }

    public boolean isEncryptionSwitch() {
        return encryptionSwitch;
    }

    public void setEncryptionSwitch(boolean encryptionSwitch) {
        this.encryptionSwitch = encryptionSwitch;
    }

    /**
     * Returns the same list reference held in homePageBottomTab, or null when the JSON had no such
     * key.
     */
    public List<MainTabInfo> getHomePageBottomTab() {
        return homePageBottomTab;
    }

    /**
     * Stores the given list without copying, so later changes to the caller's list show through
     * this object.
     */
    public void setHomePageBottomTab(List<MainTabInfo> homePageBottomTab) {
        this.homePageBottomTab = homePageBottomTab;
    }

    public boolean isFreeUserChat() {
        return freeUserChat;
    }

    public void setFreeUserChat(boolean freeUserChat) {
        this.freeUserChat = freeUserChat;
    }

    public boolean isGreenMoment() {
        return greenMoment;
    }

    public void setGreenMoment(boolean greenMoment) {
        this.greenMoment = greenMoment;
    }

    public boolean isMainpagePaleSwitch() {
        return mainpagePaleSwitch;
    }

    public void setMainpagePaleSwitch(boolean mainpagePaleSwitch) {
        this.mainpagePaleSwitch = mainpagePaleSwitch;
    }

    /**
     * False both when switched off and when the key was absent.
     */
    public boolean isGoldenBeanWindow() {
        return goldenBeanWindow;
    }

    public void setGoldenBeanWindow(boolean goldenBeanWindow) {
        this.goldenBeanWindow = goldenBeanWindow;
    }

    /**
     * Returns imgDomainV2 as stored, with no fallback to imgDomain when it is null.
     */
    public String getImgDomainV2() {
        return imgDomainV2;
    }

    public void setImgDomainV2(String imgDomainV2) {
        this.imgDomainV2 = imgDomainV2;
    }

    /**
     * Returns the stored URL string unchecked; it is not validated or normalised here.
     */
    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }
}
