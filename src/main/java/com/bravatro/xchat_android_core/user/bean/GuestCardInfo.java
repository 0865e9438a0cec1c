/*
 * Holds one guest card (the room guest badge): its level name and images, order, and the switches
 * for broadcast and interaction. Getters and setters go through the realmGet$/realmSet$
 * accessors. toMap writes the badge images into the chat-room entry extension.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the proxy-interface accessors itself, so an instance created with new keeps its
 * values in the plain fields below. The public getters and setters never touch those fields; they
 * call realmGet$/realmSet$, so a subclass that overrides the accessors decides where each value is
 * read and written. Serializable needs each field to be serializable too, which holds here because
 * all of them are primitives or String.
 */
public class GuestCardInfo extends RealmObject implements Serializable, com_bravatro_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface {

    /**
     * The int and long fields start at 0 and the String fields at null until set, so a card never
     * filled in reports id 0, seq 0 and null images rather than failing.
     */
    private int id;
    private String levelName;
    private String signBoard;
    private String smallImg;
    private String bigImg;
    private String backgroundImg;
    private String levelupBackgroundImg;
    private int seq;
    private String levelGrp;
    private long amount;
    private int status;
    private int broadcast;
    private int interaction;
    private long createTime;

    /**
     * For a card built with new, the instanceof test is false and the constructor does nothing
     * more. Only a RealmObjectProxy subclass gets realm$injectObjectContext, and it gets it inside
     * the constructor, before any accessor of this object can be called.
     */
    public GuestCardInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Like each getter and setter of this class, it delegates only to its realmGet$/realmSet$
     * counterpart with no check or conversion, so changing how a value is stored means changing
     * that accessor pair, not these methods.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getLevelName() {
        return realmGet$levelName();
    }

    public void setLevelName(String levelName) {
        realmSet$levelName(levelName);
    }

    public String getSignBoard() {
        return realmGet$signBoard();
    }

    public void setSignBoard(String signBoard) {
        realmSet$signBoard(signBoard);
    }

    public String getSmallImg() {
        return realmGet$smallImg();
    }

    public void setSmallImg(String smallImg) {
        realmSet$smallImg(smallImg);
    }

    public String getBigImg() {
        return realmGet$bigImg();
    }

    public void setBigImg(String bigImg) {
        realmSet$bigImg(bigImg);
    }

    public String getBackgroundImg() {
        return realmGet$backgroundImg();
    }

    public void setBackgroundImg(String backgroundImg) {
        realmSet$backgroundImg(backgroundImg);
    }

    public String getLevelupBackgroundImg() {
        return realmGet$levelupBackgroundImg();
    }

    public void setLevelupBackgroundImg(String levelupBackgroundImg) {
        realmSet$levelupBackgroundImg(levelupBackgroundImg);
    }

    public int getSeq() {
        return realmGet$seq();
    }

    public void setSeq(int seq) {
        realmSet$seq(seq);
    }

    public String getLevelGrp() {
        return realmGet$levelGrp();
    }

    public void setLevelGrp(String levelGrp) {
        realmSet$levelGrp(levelGrp);
    }

    /**
     * amount and createTime are long, so values beyond the int range pass through these accessors
     * unchanged.
     */
    public long getAmount() {
        return realmGet$amount();
    }

    public void setAmount(long amount) {
        realmSet$amount(amount);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getBroadcast() {
        return realmGet$broadcast();
    }

    public void setBroadcast(int broadcast) {
        realmSet$broadcast(broadcast);
    }

    public int getInteraction() {
        return realmGet$interaction();
    }

    public void setInteraction(int interaction) {
        realmSet$interaction(interaction);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * Puts the small and big badge images into preMap (a new map when null) and returns it.
     */
    public Map<String, Object> toMap(Map<String, Object> preMap) {
        // Reuses the caller's map when one is given, so that map is changed in place and the same
        // instance comes back. Example: toMap(null) returns a new HashMap holding exactly the keys
        // guest_URL and guest_URL_big, while toMap(m), with m already holding other entries,
        // returns m with those two keys added.
        Map<String, Object> bodyMap = preMap == null ? new HashMap<>() : preMap;
        // put replaces any earlier value under the key, so calling toMap twice on one map keeps
        // only the latest images. A null image is passed to put as null, which a HashMap stores as
        // a null value.
        bodyMap.put("guest_URL", getSmallImg());
        bodyMap.put("guest_URL_big", getBigImg());
        return bodyMap;
    }

    /**
     * From here on are the only places that read or write the fields directly. Each accessor
     * passes the value through with no validation, and the String setters keep the reference
     * given, null included.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$levelName() {
        return levelName;
    }

    @Override
    public void realmSet$levelName(String value) {
        this.levelName = value;
    }

    @Override
    public String realmGet$signBoard() {
        return signBoard;
    }

    @Override
    public void realmSet$signBoard(String value) {
        this.signBoard = value;
    }

    @Override
    public String realmGet$smallImg() {
        return smallImg;
    }

    @Override
    public void realmSet$smallImg(String value) {
        this.smallImg = value;
    }

    @Override
    public String realmGet$bigImg() {
        return bigImg;
    }

    @Override
    public void realmSet$bigImg(String value) {
        this.bigImg = value;
    }

    @Override
    public String realmGet$backgroundImg() {
        return backgroundImg;
    }

    @Override
    public void realmSet$backgroundImg(String value) {
        this.backgroundImg = value;
    }

    @Override
    public String realmGet$levelupBackgroundImg() {
        return levelupBackgroundImg;
    }

    @Override
    public void realmSet$levelupBackgroundImg(String value) {
        this.levelupBackgroundImg = value;
    }

    @Override
    public int realmGet$seq() {
        return seq;
    }

    @Override
    public void realmSet$seq(int value) {
        this.seq = value;
    }

    @Override
    public String realmGet$levelGrp() {
        return levelGrp;
    }

    @Override
    public void realmSet$levelGrp(String value) {
        this.levelGrp = value;
    }

    @Override
    public long realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(long value) {
        this.amount = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public int realmGet$broadcast() {
        return broadcast;
    }

    @Override
    public void realmSet$broadcast(int value) {
        this.broadcast = value;
    }

    @Override
    public int realmGet$interaction() {
        return interaction;
    }

    @Override
    public void realmSet$interaction(int value) {
        this.interaction = value;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(long value) {
        this.createTime = value;
    }

}
