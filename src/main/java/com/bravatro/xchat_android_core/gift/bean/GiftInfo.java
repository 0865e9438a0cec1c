/*
 * One gift of the catalogue, the backpack or a wish list, as the server sends it: id, type, name,
 * icon and animation urls, price and currency, backpack count, level and wealth limits, and the
 * wish progress of an FM host. A few values (price strings, lucky-packet and red-diamond tests)
 * are worked out from the fields.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

public class GiftInfo implements Serializable {

    /**
     * Currency code of gifts paid in red diamonds; other gifts are paid in gold.
     */
    public static final String CURRENCY_RED_DIAMOND = "5";

    private int giftId;
    /**
     * 礼物类型: 3 and 8 exclusive, 5 and 9 lucky packets, 10 wish gifts, 13 reward gifts, 16 fan
     * gifts, 18 and 19 ip emoji.
     */
    private int giftType;
    private String giftName;
    private String giftUrl;
    /**
     * Animated (gif) picture of the gift, preloaded by rooms that play it.
     */
    private String gifUrl;
    private String vggUrl;
    private String mpUrl;
    private boolean hasEffect;
    private InsertInfo insertInfo;
    private int goldPrice;
    /**
     * Price actually charged per gift, which can differ from goldPrice for backpack gifts.
     */
    private long actualGoldPrice;
    private String currency;
    /**
     * Number held in the backpack.
     */
    private int count;
    /**
     * Noble level a noble gift needs.
     */
    private int level;
    private boolean nobleGift;
    private boolean wholeServer;
    private boolean prizeGift;
    private boolean hasLatest;
    private List<String> giftTagList;
    private String tagDesc;
    private String tagUrl;
    private String explainUrl;
    private String explainDesc;
    private String explainSkipUrl;
    /**
     * Fan level a fan gift needs.
     */
    private int referenceValue;
    private int wealthLevelLimit;
    /**
     * Phase and duration in seconds of the gift of a timed FM special.
     */
    private int phase;
    private int second;
    private int finishedWishNum;
    private int totalWishNum;
    /**
     * Set locally once a finished wish has been announced, so the toast shows only once.
     */
    public boolean showSuccessToast;
    /**
     * Count of the combo this gift was sent in.
     */
    private int comboCount;

    /**
     * Lucky packets are the gift types 5 and 9, whose prizes come back as gift suits.
     */
    public static boolean isLuckPacket(int giftType) {
        return giftType == 5 || giftType == 9;
    }

    public boolean isLuckPacket() {
        return isLuckPacket(giftType);
    }

    public boolean isRedDiamondGift() {
        return CURRENCY_RED_DIAMOND.equals(currency);
    }

    public boolean isGoldGift() {
        return !isRedDiamondGift();
    }

    public String getPriceStr() {
        return goldPrice + "星币";
    }

    public String getPriceStr2() {
        return String.valueOf(goldPrice);
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public String getMpUrl() {
        return mpUrl;
    }

    public void setMpUrl(String mpUrl) {
        this.mpUrl = mpUrl;
    }

    public boolean isHasEffect() {
        return hasEffect;
    }

    public void setHasEffect(boolean hasEffect) {
        this.hasEffect = hasEffect;
    }

    public InsertInfo getInsertInfo() {
        return insertInfo;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public long getActualGoldPrice() {
        return actualGoldPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public boolean isNobleGift() {
        return nobleGift;
    }

    public boolean isWholeServer() {
        return wholeServer;
    }

    public boolean isPrizeGift() {
        return prizeGift;
    }

    public boolean isHasLatest() {
        return hasLatest;
    }

    public List<String> getGiftTagList() {
        return giftTagList;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getExplainUrl() {
        return explainUrl;
    }

    public String getExplainDesc() {
        return explainDesc;
    }

    public String getExplainSkipUrl() {
        return explainSkipUrl;
    }

    public int getReferenceValue() {
        return referenceValue;
    }

    public int getWealthLevelLimit() {
        return wealthLevelLimit;
    }

    public int getPhase() {
        return phase;
    }

    public int getSecond() {
        return second;
    }

    public int getFinishedWishNum() {
        return finishedWishNum;
    }

    public void setFinishedWishNum(int finishedWishNum) {
        this.finishedWishNum = finishedWishNum;
    }

    public int getTotalWishNum() {
        return totalWishNum;
    }

    public boolean isShowSuccessToast() {
        return showSuccessToast;
    }

    public void setShowSuccessToast(boolean showSuccessToast) {
        this.showSuccessToast = showSuccessToast;
    }

    public int getComboCount() {
        return comboCount;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public void setInsertInfo(InsertInfo insertInfo) {
        this.insertInfo = insertInfo;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setActualGoldPrice(long actualGoldPrice) {
        this.actualGoldPrice = actualGoldPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNobleGift(boolean nobleGift) {
        this.nobleGift = nobleGift;
    }

    public void setWholeServer(boolean wholeServer) {
        this.wholeServer = wholeServer;
    }

    public void setPrizeGift(boolean prizeGift) {
        this.prizeGift = prizeGift;
    }

    public void setHasLatest(boolean hasLatest) {
        this.hasLatest = hasLatest;
    }

    public void setGiftTagList(List<String> giftTagList) {
        this.giftTagList = giftTagList;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public void setExplainDesc(String explainDesc) {
        this.explainDesc = explainDesc;
    }

    public void setExplainSkipUrl(String explainSkipUrl) {
        this.explainSkipUrl = explainSkipUrl;
    }

    public void setReferenceValue(int referenceValue) {
        this.referenceValue = referenceValue;
    }

    public void setWealthLevelLimit(int wealthLevelLimit) {
        this.wealthLevelLimit = wealthLevelLimit;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setTotalWishNum(int totalWishNum) {
        this.totalWishNum = totalWishNum;
    }
}
