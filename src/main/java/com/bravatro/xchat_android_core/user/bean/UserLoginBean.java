/*
 * One account that signed in on this device, kept in Realm (uid is the primary key) so the
 * account switcher can list it and sign in again with its saved tokens. getAccountInfo turns the
 * saved tokens back into the AccountInfo that AuthModel uses.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm stores each signed-in account as one row of this class. Every public getter and setter
 * goes through the matching realmGet$/realmSet$ method instead of touching the field. When Realm
 * returns a managed proxy subclass, it overrides those methods to read and write the database.
 * Reading a field directly on a managed object would skip that.
 */
public class UserLoginBean extends RealmObject implements com_bravatro_xchat_android_core_user_bean_UserLoginBeanRealmProxyInterface {

    /**
     * Realm allows only one row per uid, so two sign-ins of the same account cannot sit side by
     * side as separate rows.
     */
    @PrimaryKey
    private long uid;
    private String avatar;
    private String nick;
    /**
     * The token fields from access_token through jti mirror AccountInfo one for one.
     * getAccountInfo depends on that match.
     */
    private String access_token;
    private String netEaseToken;
    private String token_type;
    private String refresh_token;
    /**
     * expires_in is kept as text, as AccountInfo takes it. No number is parsed or checked here.
     */
    private String expires_in;
    private String scope;
    private String jti;

    /**
     * For a plain `new UserLoginBean()` this check is false and the object stays unmanaged. For a
     * Realm proxy subclass, injecting the object context binds the new instance to the Realm state
     * it is being built for, before any accessor runs.
     */
    public UserLoginBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Like every getter below, it delegates to the realm accessor, so the same call works on both
     * managed and unmanaged beans.
     */
    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public String getAccess_token() {
        return realmGet$access_token();
    }

    public void setAccess_token(String access_token) {
        realmSet$access_token(access_token);
    }

    public String getNetEaseToken() {
        return realmGet$netEaseToken();
    }

    public void setNetEaseToken(String netEaseToken) {
        realmSet$netEaseToken(netEaseToken);
    }

    public String getToken_type() {
        return realmGet$token_type();
    }

    public void setToken_type(String token_type) {
        realmSet$token_type(token_type);
    }

    public String getRefresh_token() {
        return realmGet$refresh_token();
    }

    public void setRefresh_token(String refresh_token) {
        realmSet$refresh_token(refresh_token);
    }

    public String getExpires_in() {
        return realmGet$expires_in();
    }

    public void setExpires_in(String expires_in) {
        realmSet$expires_in(expires_in);
    }

    public String getScope() {
        return realmGet$scope();
    }

    public void setScope(String scope) {
        realmSet$scope(scope);
    }

    public String getJti() {
        return realmGet$jti();
    }

    public void setJti(String jti) {
        realmSet$jti(jti);
    }

    /**
     * Builds a new AccountInfo on each call from uid and the seven token fields. avatar and nick
     * are not copied, because AccountInfo gets only what signing in again needs. For example, a
     * row with uid 42 and a stored refresh_token yields an AccountInfo with uid 42 and that same
     * refresh_token. Fields that were never set come through as null.
     */
    public AccountInfo getAccountInfo() {
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUid(getUid());
        accountInfo.setAccess_token(getAccess_token());
        accountInfo.setNetEaseToken(getNetEaseToken());
        accountInfo.setToken_type(getToken_type());
        accountInfo.setRefresh_token(getRefresh_token());
        accountInfo.setExpires_in(getExpires_in());
        accountInfo.setScope(getScope());
        accountInfo.setJti(getJti());
        return accountInfo;
    }

    /**
     * The realmGet$/realmSet$ pairs below are the plain-field versions used by unmanaged
     * instances. A managed proxy overrides each of them.
     */
    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(long value) {
        this.uid = value;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public void realmSet$nick(String value) {
        this.nick = value;
    }

    @Override
    public String realmGet$access_token() {
        return access_token;
    }

    @Override
    public void realmSet$access_token(String value) {
        this.access_token = value;
    }

    @Override
    public String realmGet$netEaseToken() {
        return netEaseToken;
    }

    @Override
    public void realmSet$netEaseToken(String value) {
        this.netEaseToken = value;
    }

    @Override
    public String realmGet$token_type() {
        return token_type;
    }

    @Override
    public void realmSet$token_type(String value) {
        this.token_type = value;
    }

    @Override
    public String realmGet$refresh_token() {
        return refresh_token;
    }

    @Override
    public void realmSet$refresh_token(String value) {
        this.refresh_token = value;
    }

    @Override
    public String realmGet$expires_in() {
        return expires_in;
    }

    @Override
    public void realmSet$expires_in(String value) {
        this.expires_in = value;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public void realmSet$scope(String value) {
        this.scope = value;
    }

    @Override
    public String realmGet$jti() {
        return jti;
    }

    @Override
    public void realmSet$jti(String value) {
        this.jti = value;
    }

}
