/*
 * Serializable data holder pairing two user ids (uid and recipientUid) with a status code, a
 * title, a flag and two expiration moments. Each expiration is kept twice, once as text and once
 * as a seconds count. Fields are public, so the getters and setters add no checks and code may
 * bypass them.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class CpInfo implements Serializable {

    public long id;
    /**
     * A bare int code with no constants defined here, so setCpStatus accepts any value.
     */
    public int cpStatus;
    public long uid;
    public long recipientUid;
    public String title;
    /**
     * Nothing in this class keeps this text in step with invitationExpirationTimeSecond, so
     * whoever sets one must set the other.
     */
    public String invitationExpirationTime;
    public String expirationTime;
    public boolean getAlongWithCP;
    /**
     * Stays 0 until set, so 0 cannot be told apart from a value that was never received.
     */
    public long invitationExpirationTimeSecond;
    public long expirationTimeSecond;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCpStatus() {
        return cpStatus;
    }

    public void setCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRecipientUid() {
        return recipientUid;
    }

    public void setRecipientUid(long recipientUid) {
        this.recipientUid = recipientUid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInvitationExpirationTime() {
        return invitationExpirationTime;
    }

    public void setInvitationExpirationTime(String invitationExpirationTime) {
        this.invitationExpirationTime = invitationExpirationTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * The boolean getter uses the is prefix, giving the pair isGetAlongWithCP and
     * setGetAlongWithCP.
     */
    public boolean isGetAlongWithCP() {
        return getAlongWithCP;
    }

    public void setGetAlongWithCP(boolean getAlongWithCP) {
        this.getAlongWithCP = getAlongWithCP;
    }

    public long getInvitationExpirationTimeSecond() {
        return invitationExpirationTimeSecond;
    }

    public void setInvitationExpirationTimeSecond(long invitationExpirationTimeSecond) {
        this.invitationExpirationTimeSecond = invitationExpirationTimeSecond;
    }

    public long getExpirationTimeSecond() {
        return expirationTimeSecond;
    }

    public void setExpirationTimeSecond(long expirationTimeSecond) {
        this.expirationTimeSecond = expirationTimeSecond;
    }
}
