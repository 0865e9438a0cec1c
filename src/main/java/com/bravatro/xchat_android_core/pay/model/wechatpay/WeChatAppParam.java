/*
 * Holds the order and payment parameters that a charge request returns, bound from JSON by either
 * Gson or fastjson. Each annotated field carries the same key for both libraries, so both parse
 * one payload alike, and unannotated fields bind by their own names. Implementing Serializable
 * lets an instance be put into an Intent or Bundle.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeChatAppParam implements Serializable {
    /**
     * wxorder, aliorder and order have no annotations, so their JSON keys must equal these field
     * names exactly.
     */
    private String wxorder;
    private String aliorder;
    private String order;
    @SerializedName("appid")
    @JSONField(name = "appid")
    private String appId;
    @SerializedName("partnerid")
    @JSONField(name = "partnerid")
    private String partnerId;
    @SerializedName("prepayid")
    @JSONField(name = "prepayid")
    private String prepayId;
    @SerializedName("tokenId")
    @JSONField(name = "tokenId")
    private String tokenId;
    /**
     * The JSON key is package, a Java keyword, hence the field name packageValue; e.g. a payload
     * with "package":"X" makes getPackageValue() return X.
     */
    @SerializedName("package")
    @JSONField(name = "package")
    private String packageValue;

    @SerializedName("noncestr")
    @JSONField(name = "noncestr")
    private String nonceStr;

    @SerializedName("appPayRequest")
    @JSONField(name = "appPayRequest")
    private String appPayRequest;

    @SerializedName("userName")
    @JSONField(name = "userName")
    private String userName;

    @SerializedName("path")
    @JSONField(name = "path")
    private String path;

    /**
     * Primitive int, so when the key is absent the field stays at its default of 0 rather than
     * null.
     */
    @SerializedName("miniprogramType")
    @JSONField(name = "miniprogramType")
    private int miniprogramType;


    /**
     * timestamp and sign, like the order fields, bind by field name with no annotation.
     */
    private String timestamp;
    private String sign;

    public String getWxorder() {
        return wxorder;
    }

    public void setWxorder(String wxorder) {
        this.wxorder = wxorder;
    }

    public String getAliorder() {
        return aliorder;
    }

    public void setAliorder(String aliorder) {
        this.aliorder = aliorder;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(String appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * Unlike the void setters above, this setter and those for userName, path and miniprogramType
     * return this, so they can be chained, e.g. new
     * WeChatAppParam().setPath(p).setMiniprogramType(0).
     */
    public WeChatAppParam setTokenId(String tokenId) {
        this.tokenId = tokenId;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public WeChatAppParam setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPath() {
        return path;
    }

    public WeChatAppParam setPath(String path) {
        this.path = path;
        return this;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public WeChatAppParam setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
        return this;
    }
}
