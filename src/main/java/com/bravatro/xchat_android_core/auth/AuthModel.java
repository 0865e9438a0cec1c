/*
 * Central login and session model, shared as one lazily built instance. It signs users in by
 * password, SMS code, one-key token, WeChat or QQ through ShareSDK, or account switch. Each flow
 * stores the returned AccountInfo and TicketInfo in memory and through DemoCache, then logs into
 * the IM SDK. Most flows then ask isSuperAccount whether to post LoginEvent or AccountSelectEvent.
 * Network steps inside Single.create block on an io thread, and the IM steps run on the main
 * thread. An interval loop keeps retrying IM login until it succeeds, and an online-status
 * observer reacts to kicks by logging out. The class also covers SMS codes, passwords, phone and
 * WeChat binding, and a private-chat message counter.
 */
package com.bravatro.xchat_android_core.auth;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.codec.MD5Utils;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.entity.SuperAccountInfo;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.auth.entity.TicketInfo;
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent;
import com.bravatro.xchat_android_core.auth.event.GetCurrentUidEvent;
import com.bravatro.xchat_android_core.auth.event.ImStatusChangedEvent;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.auth.exception.NeedLoginVerificationException;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.LoginResult;
import com.bravatro.xchat_android_core.bean.response.result.RegisterResult;
import com.bravatro.xchat_android_core.bean.response.result.TicketResult;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.bravatro.xchat_android_core.im.limit.PrivateChatLimitModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.SimpleLevelUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.WechatInfo;
import com.bravatro.xchat_android_core.utils.APIEncryptUtil;
import com.bravatro.xchat_android_core.utils.OldHttpErrorHandleUtil;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.NeedLoginException;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Implements IAuthModel on top of BaseModel. Callers reach it through get(), so the account,
 * ticket, IM flags and polling disposable below are one shared state for the whole process.
 */
public class AuthModel extends BaseModel implements IAuthModel {

    /**
     * Result codes compared with LoginResult.getCode(). In codeLogin, loginInternal, thirdLogin
     * and switchLogin, both 407 and 408 are reported as a BanAccountException built from the
     * result's reason and date.
     */
    public static final int CODE_BAN_ACCOUNT = 407;
    public static final int CODE_BAN_DEVICE = 408;
    /**
     * Checked only in loginInternal, which turns it into a NeedLoginVerificationException carrying
     * the phone and uid from the result data.
     */
    public static final int CODE_LOGIN_NEED_VERIFICATION = 5001;
    /**
     * autoLogin treats a ticket response with either of these two codes as an expired session and
     * fails with NeedLoginException.
     */
    public static final int INVALID_SERVICE = 199;
    public static final int INVALID_TOKEN = 111;

    private static final String TAG = "AuthModel";
    /**
     * These three flags change only through their setters here, except isSwitchAccount, which
     * every successful login flow sets back to false.
     */
    private boolean isEmulator = false;
    private boolean emulatorCanRegister = false;
    private boolean isSwitchAccount = false;
    /**
     * volatile so the double-checked locking in get() never hands out a partly constructed
     * instance.
     */
    private static volatile AuthModel instance;
    /**
     * Replaced by the login result data after each successful login. The constructor and reset()
     * put an empty AccountInfo here instead of null, and uid 0 is read as "logged out" by
     * getCurrentUid and isLogined.
     */
    private AccountInfo currentAccountInfo;
    /**
     * Filled from the ticket endpoint after each login. getTicket reads only the first ticket in
     * its list.
     */
    private TicketInfo ticketInfo;
    /**
     * Set by wxLogin or qqLogin from the platform profile, and emptied by reset().
     */
    private ThirdUserInfo thirdUserInfo;
    private Api api;
    /**
     * Disposable of the IM-login retry interval built in startLoop. It is disposed by logout, by
     * startLoop before it starts again, and by the loop itself once IM login is done.
     */
    private Disposable subscribe;
    /**
     * Set true only in realImLogin's success callback and read by the retry loop to stop. logout
     * and the status observer's reconnect branch set it back to false.
     */
    private boolean isImLoginSuccess;
    /**
     * Once true, registerAuthServiceObserver returns at once, so the online-status observer is
     * attached only on the first successful IM login.
     */
    private boolean isRegister;
    /**
     * MD5 value computed when IM login succeeds and set to an empty string when it fails.
     */
    private String traceId;
    private String loginPhone;
    private String loginPassword;
    /**
     * wxLogin and qqLogin keep the ShareSDK platform they last used in these fields.
     */
    private Platform wechat;
    private Platform qq;

    /**
     * Last code reported by the IM online-status observer. isImLogin compares it with 6, and the
     * retry loop also stops when it is 6.
     */
    private int statusCode;
    /**
     * Values of loginInternal's type argument: LOGIN_WAY_CODE selects the password grant and
     * LOGIN_WAY_OKL selects the one-key grant.
     */
    private static final int LOGIN_WAY_CODE = 1;
    private static final int LOGIN_WAY_OKL = 2;

    /**
     * Retrofit service built once in the constructor through RxNet.create. Several token grants
     * post to the same /oauth/token path and differ only in their form fields and grant_type.
     */
    private interface Api {

        /**
         * Sends the phone inside an encrypted params string with a separate sign; getSMSCode
         * builds both with APIEncryptUtil.
         */
        @POST("/withDraw/phoneCode")
        Single<ServiceResult> getSMSCode(@Query("params") String params, @Query("sign") String sign);

        /**
         * Plain form request; requestSMSCode sends the integer type as a string.
         */
        @FormUrlEncoded
        @POST("/acc/verification/code")
        Single<ServiceResult> requestSMSCode(@Field("phone") String phone, @Field("type") String type);

        @FormUrlEncoded
        @POST("/user/pwd/reset")
        Single<ServiceResult> requestResetPsw(@Field("uid") long uid, @Field("phone") String phone, @Field("smsCode") String smsCode, @Field("newPwd") String newPwd);

        /**
         * register fills linkedmeChannel with the LinkedModel channel, or with null when there is
         * none.
         */
        @FormUrlEncoded
        @POST("/user/signup")
        Single<RegisterResult> register(@Field("phone") String phone, @Field("smsCode") String smsCode,
                                        @Field("password") String password, @Field("linkedmeChannel") String linkedmeChannel);

        @FormUrlEncoded
        @POST("acc/flash/click/mobile/query")
        Single<ServiceResult<JsonObject>> queryMobile(@Field("token") String token, @Field("os") String os);

        /**
         * Swaps the access token from a login for the ticket list. Every login path calls it with
         * issue_type "multi" through requestTicket.
         */
        @GET("/oauth/ticket")
        Single<TicketResult> requestTicket(@Query("issue_type") String issue_type, @Query("access_token") String access_token);

        /**
         * Verify-code grant used by codeLogin, where code is the SMS code.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> login(@Field("phone") String phone,
                                  @Field("version") String version,
                                  @Field("client_id") String client_id,
                                  @Field("grant_type") String grant_type,
                                  @Field("client_secret") String client_secret,
                                  @Field("code") String code,
                                  @Field("oaid") String oaid,
                                  @Field("rid") String rid,
                                  @Field("uid") String uid);

        /**
         * Password grant used by loginInternal. The phone is sent as both phone and username, and
         * the password field is already DESAndBase64-encoded.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> login(@Field("phone") String phone,
                                  @Field("version") String version,
                                  @Field("client_id") String client_id,
                                  @Field("username") String username,
                                  @Field("password") String password,
                                  @Field("grant_type") String grant_type,
                                  @Field("client_secret") String client_secret,
                                  @Field("oaid") String oaid,
                                  @Field("rid") String rid,
                                  @Field("uid") String uid);

        /**
         * One-key grant used by loginInternal. The mob_token and opToken come from oneKeyLogin's
         * token and opToken arguments.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> oneKeyLogin(@Field("mob_token") String mobToken,
                                        @Field("opToken") String opToken,
                                        @Field("operator") String operator,
                                        @Field("os") String os,
                                        @Field("client_id") String client_id,
                                        @Field("grant_type") String grant_type,
                                        @Field("client_secret") String client_secret,
                                        @Field("oaid") String oaid,
                                        @Field("rid") String rid,
                                        @Field("uid") String uid);

        /**
         * Third-party grant. Unlike the other fields, rid and uid go as query parameters.
         * grant_type here carries "unionid" or "openid" and is chosen from the type in thirdLogin.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> threelogin(@Field("third_party_token") String token,
                                       @Field("type") int type,
                                       @Field("client_id") String client_id,
                                       @Field("openid") String openid,
                                       @Field("unionid") String unionid,
                                       @Field("grant_type") String grant_type,
                                       @Field("client_secret") String client_secret,
                                       @Field("oaid") String oaid,
                                       @Query("rid") String rid,
                                       @Query("uid") String uid);

        /**
         * Exchange grant sent as GET with query parameters. targetUid arrives already encoded by
         * switchLogin.
         */
        @GET("oauth/token")
        Single<LoginResult> switchLogin(@Query("uid") long uid,
                                        @Query("ticket") String ticket,
                                        @Query("targetUid") String targetUid,
                                        @Query("version") String version,
                                        @Query("grant_type") String grant_type,
                                        @Query("client_id") String client_id,
                                        @Query("client_secret") String client_secret,
                                        @Query("oaid") String oaid);

        /**
         * bindPhone always sends the pub_enc header as true, along with the current uid and
         * ticket.
         */
        @POST("/withDraw/phone")
        @FormUrlEncoded
        Single<ServiceResult> bindPhone(@Field("uid") String uid,
                                        @Field("phone") String phone,
                                        @Field("code") String code,
                                        @Field("ticket") String ticket,
                                        @Header("pub_enc") boolean pub_enc);

        /**
         * modifyLoginPwd passes both passwords as given, together with the current ticket and uid.
         */
        @FormUrlEncoded
        @POST("user/pwd/modify")
        Single<ServiceResult<String>> changeLoginPwd(@Field("phone") String phone,
                                                     @Field("pwd") String pwd,
                                                     @Field("newPwd") String newPwd,
                                                     @Field("ticket") String ticket,
                                                     @Field("uid") long uid);
        /**
         * isBindPhone only looks at the success flag of this response.
         */
        @GET("/user/isBindPhone")
        Single<ServiceResult> isBindPhone(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("user/pwd/set")
        Single<ServiceResult<String>> setLoginPwd(@Field("phone") String phone,
                                                  @Field("newPwd") String newPwd,
                                                  @Field("uid") String uid,
                                                  @Field("ticket") String ticket);

        /**
         * Result feeds isSuperAccount, which picks the screen shown after login.
         */
        @GET("account/member/isSuperAccount")
        Single<ServiceResult<SuperAccountInfo>> isSuperAccount(@Query("uid") String uid);

        /**
         * 推送消息回调统计
         */
        @FormUrlEncoded
        @POST("/platform/push/callback")
        Single<ServiceResult<JsonObject>> pushCallBack(@Field("uid") long uid, @Field("planId") long planId, @Field("ticket") String ticket);

        /**
         * bindWechat uses this path for a first binding and changeWxUnionId when isChange is true.
         */
        @FormUrlEncoded
        @POST("/user/bindWxUnionId")
        Single<ServiceResult<String>> bindWxUnionId(@Field("uid") Long uid,
                                                    @Field("unionId") String unionId);

        @FormUrlEncoded
        @POST("/user/change/bindWxUnionId")
        Single<ServiceResult<String>> changeWxUnionId(@Field("uid") Long uid,
                                                      @Field("unionId") String unionId);
    }

    /**
     * Double-checked locking: the unsynchronized null check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads from both constructing one.
     */
    public static AuthModel get() {
        if (instance == null) {
            synchronized (AuthModel.class) {
                if (instance == null) {
                    instance = new AuthModel();
                }
            }
        }
        return instance;
    }

    /**
     * Private because instances come only from get(). Restoring the cached account and ticket here
     * is what lets autoLogin work after a restart without a fresh sign-in.
     */
    private AuthModel() {
        api = RxNet.create(Api.class);
        currentAccountInfo = DemoCache.readCurrentAccountInfo();
        ticketInfo = DemoCache.readTicketInfo();
        // The empty fallbacks keep later reads such as getUid() and getTickets() from running on a
        // null field.
        if (currentAccountInfo == null) {
            currentAccountInfo = new AccountInfo();
        }
        if (ticketInfo == null) {
            ticketInfo = new TicketInfo();
        }
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());

    }

    @Override
    public ThirdUserInfo getThirdUserInfo() {
        return thirdUserInfo;
    }

    @Override
    public void setThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        this.thirdUserInfo = thirdUserInfo;
    }

    public AccountInfo getCurrentAccountInfo() {
        return currentAccountInfo;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public boolean isEmulator() {
        return isEmulator;
    }

    public void setEmulator(boolean emulator) {
        isEmulator = emulator;
    }

    public boolean isEmulatorCanRegister() {
        return emulatorCanRegister;
    }

    public void setEmulatorCanRegister(boolean emulatorCanRegister) {
        this.emulatorCanRegister = emulatorCanRegister;
    }

    public boolean isSwitchAccount() {
        return isSwitchAccount;
    }

    public void setSwitchAccount(boolean switchAccount) {
        isSwitchAccount = switchAccount;
    }

    @Override
    public long getCurrentUid() {
        // Returns 0 when there is no account. Guards in isBindPhone, bindPhone, setLoginPwd and
        // isLogined treat 0 as "not logged in".
        return currentAccountInfo == null ? 0 : currentAccountInfo.getUid();
    }

    @Override
    public String getTicket() {
        // Only the first ticket is used. The empty string returned when there is none is what
        // modifyLoginPwd and setLoginPwd test to refuse the request.
        if (ticketInfo != null &&
                ticketInfo.getTickets() != null &&
                ticketInfo.getTickets().size() > 0) {
            return ticketInfo.getTickets().get(0).getTicket();
        }
        return "";
    }

    /**
     * 自动登录
     *
     * @return
     */
    @Override
    public Single<String> autoLogin() {
        // Needs a cached access token. It asks for a fresh ticket and stores it, then performs IM
        // login on the main thread. There is no isSuperAccount step here, so no LoginEvent or
        // AccountSelectEvent is posted.
        if (currentAccountInfo != null && !TextUtils.isEmpty(currentAccountInfo.getAccess_token())) {
            return requestTicket().flatMap(ticketResult -> {
                // A ticket response with code 199 or 111 means the stored token is no longer
                // accepted, so the caller must show a full login instead.
                if (ticketResult.getCode() == INVALID_SERVICE || ticketResult.getCode() == INVALID_TOKEN) {
                    return Single.error(new NeedLoginException("invalid service"));
                } else {
                    ticketInfo = ticketResult.getData();
                    DemoCache.saveTicketInfo(ticketInfo);
                    //自动登录成功 切换账户状态置为false
                    isSwitchAccount = false;
                    return Single.just("自动登录成功");
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(s -> imLogin(currentAccountInfo));
        } else {
            return Single.error(new NeedLoginException("没有账号信息"));
        }
    }

    /**
     * 推送消息回调统计
     *
     * @param planId 推送的planId
     * @return
     */
    public Single<JsonObject> pushCallBack(long planId) {
        // Reports a push plan with the current uid and ticket. RxHelper.singleMainResult unwraps
        // the JsonObject payload and delivers it on the main thread.
        return api.pushCallBack(getCurrentUid(), planId, getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 验证码登录
     *
     * @param phone
     * @param code
     * @param rid
     * @param uid
     * @return
     */
    public Single<String> codeLogin(String phone, String code, String rid, String uid) {
        // The network check runs when the method is called, not when the Single is subscribed, so
        // an offline device gets an immediate error Single.
        if (!NetworkUtils.isAvailable(BasicConfig.INSTANCE.getAppContext())) {
            return Single.error(new BaseException("网络异常，请检查网络后重试"));
        }
        // Runs on an io thread (see subscribeOn below), which is why blockingGet may be used. The
        // steps are: token request, save account, ticket request, save ticket, then on the main
        // thread IM login and the super-account check.
        return Single.create((SingleOnSubscribe<String>) singleEmitter -> {
            try {
                LoginResult loginResult = api.login(
                        phone,
                        VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()),
                        "bibi-client",
                        "verify_code",
                        "your_client_secret",
                        code,
                        UserModel.get().getOaid(),
                        rid,
                        uid
                ).doOnError(throwable -> {
                    // For an HTTP error whose body has error_description, that text is emitted as
                    // a BaseException. For example, a body of {"error_description":"bad code"}
                    // gives the message "bad code". blockingGet then still throws into the catch
                    // below, which uses tryOnError so a second error is not delivered.
                    if (throwable instanceof HttpException) {
                        ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                        if (responseBody != null) {
                            String bodyText = responseBody.string();
                            JSONObject jsonObject = JSONObject.parseObject(bodyText);
                            if (jsonObject != null && bodyText.contains("error_description")) {
                                String description = jsonObject.getString("error_description");
                                singleEmitter.onError(new BaseException(description));
                            }
                        }
                    }
                }).blockingGet();
                // Non-success results stop the flow before anything is saved. Ban codes become
                // BanAccountException, and any other code becomes a BaseException with the server
                // message.
                if (!loginResult.isSuccess()) {
                    if (loginResult.getCode() == CODE_BAN_ACCOUNT
                            || loginResult.getCode() == CODE_BAN_DEVICE) {
                        singleEmitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                    } else {
                        singleEmitter.onError(new BaseException(loginResult.getMessage()));
                    }
                    return;
                }
                // When the server asks for a captcha, the account is not stored. The caller gets a
                // ServerException with code 9001 and the uid as its message.
                if (loginResult.getData().isCaptchaVerify()) {
                    singleEmitter.onError(new ServerException(String.valueOf(loginResult.getData().getUid()), 9001));
                    return;
                }
                // The account must be stored before requestTicket below, because that call reads
                // the access token from currentAccountInfo.
                currentAccountInfo = loginResult.getData();
                DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                EventBus.getDefault().post(new GetCurrentUidEvent(true));
                // Of the login paths, only this SMS-code path resets this MMKV counter to -1.
                MMKV.defaultMMKV().putInt("activityCenterNum", -1);
                MobclickAgent.onProfileSignIn("uid", String.valueOf(currentAccountInfo.getUid()));
            } catch (Exception e) {
                // tryOnError because the doOnError handler above may already have ended this
                // emitter.
                singleEmitter.tryOnError(e);
                return;
            }
            try {
                // A failed ticket step leaves the newly saved account in place but fails the
                // Single, so no IM login or LoginEvent follows.
                TicketResult ticketResult = requestTicket().blockingGet();
                if (!ticketResult.isSuccess()) {
                    singleEmitter.onError(new BaseException(ticketResult.getMessage()));
                    return;
                }
                ticketInfo = ticketResult.getData();
                DemoCache.saveTicketInfo(ticketInfo);
            } catch (Exception e) {
                singleEmitter.onError(e);
                return;
            }
            // This string is ignored downstream; it only triggers the flatMap chain.
            singleEmitter.onSuccess("登录成功!");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(s -> imLogin(currentAccountInfo))
                .flatMap(s -> isSuperAccount())
                .doOnSuccess(s -> {
            /*
               清除账号切换状态
             */
            isSwitchAccount = false;
            // s is the result of isSuperAccount. JUMP_HOME posts LoginEvent, JUMP_ACCOUNT_SELECT
            // posts AccountSelectEvent, and no other value reaches here.
            if(s.equals(JUMP_HOME)){
                EventBus.getDefault().post(new LoginEvent());
            }
            if(s.equals(JUMP_ACCOUNT_SELECT)){
                EventBus.getDefault().post(new AccountSelectEvent());
            }
        });
    }

    /**
     * 密码登录
     *
     * @param phone
     * @param password
     * @param operator
     * @param rid
     * @param uid
     * @return
     */
    @Override
    public Single<String> login(String phone, String password, String operator, String rid, String uid) {
        // Despite its name, LOGIN_WAY_CODE selects the password grant inside loginInternal.
        return loginInternal(phone, password, LOGIN_WAY_CODE, operator, rid, uid);
    }

    /**
     * Shared by login and oneKeyLogin. For one-key login, phone carries the mob token and code
     * carries the operator token. After the token step it follows the same save, ticket, IM login
     * and super-account sequence as codeLogin.
     */
    private Single<String> loginInternal(String phone, String code, int type, String operator, String rid, String uid) {
        if (!NetworkUtils.isAvailable(BasicConfig.INSTANCE.getAppContext())) {
            return Single.error(new BaseException("网络异常，请检查网络后重试"));
        }
        return Single.create((SingleOnSubscribe<String>) singleEmitter -> {
            try {
                LoginResult loginResult;
                if (type == LOGIN_WAY_CODE) {
                    // The password passes through DESAndBase64 before sending, and the phone is
                    // repeated as the username field.
                    loginResult = api.login(
                            phone,
                            VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()),
                            "bibi-client",
                            phone,
                            DESAndBase64(code),
                            "password",
                            "your_client_secret",
                            UserModel.get().getOaid(),
                            rid,
                            uid).blockingGet();
                } else {
                    // One-key request: os is fixed to "android" and grant_type to
                    // "mob_click_token".
                    loginResult = api.oneKeyLogin(
                            phone,
                            code,
                            operator,
                            "android",
                            "bibi-client",
                            "mob_click_token",
                            "your_client_secret",
                            UserModel.get().getOaid(),
                            rid,
                            uid
                    ).blockingGet();
                }
                // A non-success result ends the flow without saving anything. The error type
                // depends on the result code.
                if (!loginResult.isSuccess()) {
                    if (loginResult.getCode() == CODE_BAN_ACCOUNT
                            || loginResult.getCode() == CODE_BAN_DEVICE) {
                        singleEmitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                    } else if (loginResult.getCode() == CODE_LOGIN_NEED_VERIFICATION) {
                        // Reads getData() on a failed result, so with code 5001 the response is
                        // expected to carry data with a phone and uid.
                        singleEmitter.onError(new NeedLoginVerificationException(loginResult.getData().getPhone(), loginResult.getData().getUid()));
                    } else {
                        singleEmitter.onError(new BaseException(loginResult.getMessage()));
                    }
                    return;
                }
                // Captcha handling works as in codeLogin: ServerException 9001 with the uid as its
                // message, and no account is stored.
                if (loginResult.getData().isCaptchaVerify()) {
                    singleEmitter.onError(new ServerException(String.valueOf(loginResult.getData().getUid()), 9001));
                    return;
                }
                // Stored first so the ticket request below can use this account's access token.
                currentAccountInfo = loginResult.getData();
                DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                EventBus.getDefault().post(new GetCurrentUidEvent(true));
                MobclickAgent.onProfileSignIn("uid", String.valueOf(currentAccountInfo.getUid()));
            } catch (Exception e) {
                // Unlike codeLogin, any exception here is passed on unchanged with onError.
                singleEmitter.onError(e);
                return;
            }
            try {
                // Same ticket step as the other flows: on failure the account stays stored but the
                // login Single fails.
                TicketResult ticketResult = requestTicket().blockingGet();

                if (!ticketResult.isSuccess()) {
                    singleEmitter.onError(new BaseException(ticketResult.getMessage()));
                    return;
                }
                ticketInfo = ticketResult.getData();
                DemoCache.saveTicketInfo(ticketInfo);
            } catch (Exception e) {
                singleEmitter.onError(e);
                return;
            }
            singleEmitter.onSuccess("登录成功!");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap(s -> imLogin(currentAccountInfo))
                .flatMap(s -> isSuperAccount())
                .doOnSuccess(s -> {
            /*
              清除账号切换状态
             */
            isSwitchAccount = false;
            // Routes to home or account selection from the isSuperAccount result, as in codeLogin.
            if(s.equals(JUMP_HOME)){
                EventBus.getDefault().post(new LoginEvent());
            }
            if(s.equals(JUMP_ACCOUNT_SELECT)){
                EventBus.getDefault().post(new AccountSelectEvent());
            }
        });
    }

    /**
     * Sent as the type field of threelogin. thirdLogin also uses it to choose the "unionid" grant.
     */
    private static final int TYPE_WECHAT_LOGIN = 1;

    /**
     * 微信登录接口
     *
     * @param
     * @return
     */
    @Override
    public Single<String> wxLogin(String rid) {
        // Two stages. The first Single gets a ShareSDK WeChat profile through the listener
        // callbacks, and the flatMap then hands its openid, unionid and token to thirdLogin. The
        // rid argument is not forwarded; thirdLogin receives null for both rid and uid.
        return Single.create((SingleOnSubscribe<Platform>) e -> {
            Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
            wechat = weChat;
            // Fails at once when ShareSDK has no platform or the WeChat client is not valid on
            // this device.
            if (weChat == null || !weChat.isClientValid()) {
                e.onError(new BaseException("未安装微信"));
                return;
            }
            // Dropping any existing authorization makes showUser below run a fresh authorization,
            // so the token and ids come from the current WeChat account.
            if (wechat.isAuthValid()) {
                wechat.removeAccount(true);
            }
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    // Only the user-info action completes the Single. Any other action reaching
                    // onComplete is ignored here, and the Single then waits for another callback.
                    if (action == Platform.ACTION_USER_INFOR) {
                        String openid = platform.getDb().getUserId();
                        String unionid = platform.getDb().get("unionid");
                        L.i(platform.getDb().getUserGender() + "----openid" + openid + "unionid" + unionid + platform.getDb().getUserIcon());
                        // The profile is kept in memory for getThirdUserInfo and saved through
                        // DemoCache before the login request is made.
                        thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setPlatform("微信");
                        thirdUserInfo.setUserName(platform.getDb().getUserName());
                        thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                        thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                        DemoCache.saveThirdUserInfo(thirdUserInfo);
                        e.onSuccess(platform);
                    }
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    L.e("微信--错误信息===" + throwable.getMessage());
                    e.onError(new BaseException("获取微信信息失败"));
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    e.onError(new BaseException("微信登录取消"));
                }
            });

            // Same authorization setting that qqLogin documents, then showUser starts
            // authorization and the user-info fetch, which ends in the listener above.
            wechat.SSOSetting(false);
            wechat.showUser(null);
        }).flatMap(new Function<Platform, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Platform platform) throws Exception {
                // The openid is ShareSDK's user id, and unionid is read from the platform database
                // by key.
                String openid = platform.getDb().getUserId();
                String unionid = platform.getDb().get("unionid");
                L.e(openid + "==" + unionid);
                //微信登录  openid unionid
                return thirdLogin(openid, unionid, platform.getDb().getToken(), TYPE_WECHAT_LOGIN, null, null);
            }
        });
    }

    /**
     * Sent as the type field of threelogin. thirdLogin also switches the grant to "openid" for
     * this value.
     */
    private static final int TYPE_QQ_LOGIN = 2;

    /**
     * QQ登录接口
     *
     * @param rid
     * @return
     */
    @Override
    public Single<String> qqLogin(String rid) {
        // Same two-stage shape as wxLogin but with the QQ platform. The profile is saved with
        // platform "QQ" before thirdLogin runs with null rid and uid.
        return Single.create((SingleOnSubscribe<Platform>) e -> {
            Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
            qq = qqPlatform;
            if (qqPlatform == null || !qqPlatform.isClientValid()) {
                e.onError(new BaseException("未安装腾讯QQ或TIM"));
                return;
            }
            // Removing the old authorization forces a new one, so showUser reports the current QQ
            // account.
            if (qqPlatform.isAuthValid()) {
                qqPlatform.removeAccount(true);
            }
            qqPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    // As in wxLogin, only the user-info action completes the Single.
                    if (action == Platform.ACTION_USER_INFOR) {
                        L.i("openid:" + platform.getDb().getUserId() + "    " +
                                "unionid:" + platform.getDb().get("unionid")
                                + platform.getDb().getUserIcon());
                        thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setPlatform("QQ");
                        thirdUserInfo.setUserName(platform.getDb().getUserName());
                        thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                        thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                        DemoCache.saveThirdUserInfo(thirdUserInfo);
                        e.onSuccess(platform);
                    }
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    //失败的回调，action操作代码
                    L.e("QQ--错误信息===" + throwable.getMessage());
                    e.onError(new BaseException("获取QQ登录信息错误"));
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    //取消的回调,action操作代码
                    e.onError(new BaseException("QQ登录取消"));
                }
            });

            //SSO授权，传false默认是客户端授权，没有客户端授权或者不支持客户端授权会跳web授权
            qqPlatform.SSOSetting(false);

            qqPlatform.showUser(null);//授权并获取用户信息

        }).flatMap(new Function<Platform, SingleSource<String>>() {
            // QQ passes its user id as openid along with the stored unionid and token.
            @Override
            public SingleSource<String> apply(Platform platform) throws Exception {
                //qq登录  openid unionid
                return thirdLogin(platform.getDb().getUserId(), platform.getDb().get("unionid"), platform.getDb().getToken(), TYPE_QQ_LOGIN, null, null);
            }
        });
    }

    @Override
    public Single<String> loginByAccountInfo(AccountInfo mAccountInfo) {
        return null;
    }

    /**
     * 第三方登录 微信、QQ
     *
     * @param openid
     * @param unionid
     * @param token
     * @param type
     * @param rid
     * @param uid
     * @return
     */
    public Single<String> thirdLogin(String openid, String unionid, String token, int type, String rid, String uid) {
        // Server login for WeChat and QQ profiles. The grant_type is "unionid" unless type is
        // TYPE_QQ_LOGIN; for example, type 2 sends grant_type "openid". After success it stores
        // the account and ticket, then runs IM login and the super-account check.
        return Single.create((SingleOnSubscribe<String>) singleEmitter -> {
            try {
                String equalip = "unionid";
                if (type == TYPE_QQ_LOGIN) {
                    equalip = "openid";
                }
                LoginResult loginResult = api.threelogin(
                        token,
                        type,               //type字段 2-qq, 1-微信
                        "bibi-client",
                        openid,
                        unionid,
                        equalip,
                        "your_client_secret",
                        UserModel.get().getOaid(),
                        rid,
                        uid
                ).blockingGet();
                if (!loginResult.isSuccess()) {
                    if (loginResult.getCode() == CODE_BAN_ACCOUNT
                            || loginResult.getCode() == CODE_BAN_DEVICE) {
                        singleEmitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                    } else {
                        singleEmitter.onError(new BaseException(loginResult.getMessage()));
                    }
                    return;
                }
                // On a captcha demand, nothing is stored. The ServerException message (code 9001)
                // is a JSON string holding the uid, openid, unionid, token and type, so the caller
                // has every argument needed to call thirdLogin again.
                if (loginResult.getData().isCaptchaVerify()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("uid", loginResult.getData().getUid());
                    jsonObject.put("openid", openid);
                    jsonObject.put("unionid", unionid);
                    jsonObject.put("token", token);
                    jsonObject.put("type", type);
                    singleEmitter.onError(new ServerException(jsonObject.toJSONString(), 9001));
                    return;
                }
                currentAccountInfo = loginResult.getData();
                DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                EventBus.getDefault().post(new GetCurrentUidEvent(true));
                MobclickAgent.onProfileSignIn("uid", String.valueOf(currentAccountInfo.getUid()));
            } catch (Exception e) {
                // Exceptions are turned into a BaseException message by
                // OldHttpErrorHandleUtil.handle, unlike codeLogin and loginInternal, which pass
                // them on unchanged.
                singleEmitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));
                return;
            }
            try {
                // Must follow the account save above, because requestTicket reads
                // currentAccountInfo's access token.
                TicketResult ticketResult = requestTicket().blockingGet();

                if (!ticketResult.isSuccess()) {
                    singleEmitter.onError(new BaseException(ticketResult.getMessage()));
                    return;
                }
                ticketInfo = ticketResult.getData();
                DemoCache.saveTicketInfo(ticketInfo);
            } catch (Exception e) {
                singleEmitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));
                return;
            }
            singleEmitter.onSuccess("登录成功!");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(s -> imLogin(currentAccountInfo))
                .flatMap(s -> isSuperAccount())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(s -> {
                    /*
                       清除账号切换状态
                     */
                    isSwitchAccount = false;
                    // Route after the super-account check, the same way as the other login flows.
                    if(s.equals(JUMP_HOME)){
                        EventBus.getDefault().post(new LoginEvent());
                    }
                    if(s.equals(JUMP_ACCOUNT_SELECT)){
                        EventBus.getDefault().post(new AccountSelectEvent());
                    }
                });
    }

    /**
     * 切换账号登录
     *
     * @param uid       当前账号Uid
     * @param ticket    当前账号ticket
     * @param targetUid 目标账号Uid
     * @param callback  切换账号回调
     * @return
     */
    public Single<String> switchLogin(long uid, String ticket, long targetUid, Runnable callback) {
        // Exchanges the current uid and ticket for a session of targetUid, whose value is
        // DESAndBase64-encoded. After the ticket and IM login succeed, it posts LoginEvent
        // directly without the super-account check.
        return Single.create((SingleOnSubscribe<String>) e -> {
            try {
                LoginResult loginResult = api.switchLogin(
                        uid,
                        ticket,
                        DESAndBase64(String.valueOf(targetUid)),
                        VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()),
                        "exchange",
                        "bibi-client",
                        "your_client_secret",
                        UserModel.get().getOaid()
                ).blockingGet();
                if (!loginResult.isSuccess()) {
                    if (loginResult.getCode() == CODE_BAN_ACCOUNT
                            || loginResult.getCode() == CODE_BAN_DEVICE) {
                        e.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                    } else {
                        e.onError(new BaseException(loginResult.getMessage()));
                    }
                    return;
                }
                // The callback runs on the io thread after the server accepts the switch, but
                // before the old account is replaced. Code inside it can still read the previous
                // uid and ticket.
                if (callback != null) {
                    callback.run();
                }
                // From here on the flow matches the other logins: store the account, announce the
                // uid, and then fetch the ticket for it.
                currentAccountInfo = loginResult.getData();
                DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                EventBus.getDefault().post(new GetCurrentUidEvent(true));
                MobclickAgent.onProfileSignIn("uid", String.valueOf(currentAccountInfo.getUid()));
            } catch (Exception ex) {
                e.onError(ex);
                return;
            }
            try {
                TicketResult ticketResult = requestTicket().blockingGet();
                if (!ticketResult.isSuccess()) {
                    e.onError(new BaseException(ticketResult.getMessage()));
                    return;
                }
                ticketInfo = ticketResult.getData();
                DemoCache.saveTicketInfo(ticketInfo);
            } catch (Exception ex) {
                e.onError(ex);
                return;
            }
            e.onSuccess("登录成功!");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap(s -> imLogin(currentAccountInfo))
                .doOnSuccess(s -> {
                    // Clears the switch flag before announcing the new session.
                    isSwitchAccount = false;
                    EventBus.getDefault().post(new LoginEvent());
                });
    }

    /**
     * Uses the access token of whatever account is stored when it is called, so callers set
     * currentAccountInfo before calling it.
     */
    private Single<TicketResult> requestTicket() {
        return api.requestTicket("multi", currentAccountInfo.getAccess_token());
    }

    @Override
    public void reset() {
        // Replaces the in-memory and cached account, ticket and third-party profile with empty
        // objects. It does not touch the IM session or the retry loop; logout handles those.
        this.currentAccountInfo = new AccountInfo();
        this.ticketInfo = new TicketInfo();
        this.thirdUserInfo = new ThirdUserInfo();
        DemoCache.saveCurrentAccountInfo(new AccountInfo());
        DemoCache.saveTicketInfo(new TicketInfo());
        DemoCache.saveThirdUserInfo(new ThirdUserInfo());
    }

    @Override
    public Single<String> requestSMSCode(String phone, int type) {
        // Blocking call inside Single.create on an io thread. Failures become BaseException with
        // the server message or OldHttpErrorHandleUtil's text, and results are delivered on the
        // main thread.
        return Single.create((SingleOnSubscribe<String>) singleEmitter -> {
            try {
                ServiceResult serviceResult = api.requestSMSCode(phone, String.valueOf(type)).blockingGet();
                if (!serviceResult.isSuccess()) {
                    singleEmitter.onError(new BaseException(serviceResult.getMessage()));
                    return;
                }
            } catch (Exception e) {
                singleEmitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));
                return;
            }
            singleEmitter.onSuccess("获取短信验证码成功");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> requestResetPsw(String phone, String code, String pwd) {
        // A second tap within PreventDoubleClickUtil's window fails at once with a BaseException
        // that has no message, and no request is sent.
        if (PreventDoubleClickUtil.isFastClick()) {
            return Single.error(new BaseException());
        }
        return Single.create((SingleOnSubscribe<String>) singleEmitter -> {
            try {
                // Sends the current uid, which is 0 when no one is logged in, along with the
                // DESAndBase64-encoded new password.
                ServiceResult serviceResult = api.requestResetPsw(
                        get().getCurrentUid(),
                        phone,
                        code,
                        DESAndBase64(pwd)
                ).blockingGet();
                if (!serviceResult.isSuccess()) {
                    singleEmitter.onError(new BaseException(serviceResult.getMessage()));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                singleEmitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));
                return;
            }
            singleEmitter.onSuccess("重置密码成功");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> isBindPhone() {
        // Refuses early when no logged-in uid is present, so the request is never sent with uid 0.
        if (currentAccountInfo == null || currentAccountInfo.getUid() == 0) {
            return Single.error(new BaseException("获取不到当前用户UID"));
        }
        return api.isBindPhone(String.valueOf(currentAccountInfo.getUid())).flatMap(new Function<ServiceResult, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                if(!serviceResult.isSuccess()){
                    return Single.error(new BaseException(serviceResult.getMessage()));
                }
                return Single.just("获取手机绑定信息成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> bindPhone(String phone, String code) {
        if (currentAccountInfo == null || currentAccountInfo.getUid() == 0) {
            return Single.error(new BaseException("获取不到当前用户UID"));
        }
        // On success it also marks the cached login UserInfo as phone-bound and writes it back
        // with saveCache, so later reads of the cache agree with the server.
        return api.bindPhone(String.valueOf(currentAccountInfo.getUid()), phone, code, getTicket(), true).flatMap(new Function<ServiceResult, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                if(!serviceResult.isSuccess()){
                    return Single.error(new BaseException(serviceResult.getMessage()));
                }
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                if(userInfo != null){
                    userInfo.setBindPhone(true);
                    UserModel.get().saveCache(userInfo.getUid(), userInfo);
                }
                return Single.just("绑定手机成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> getSMSCode(String phone) {
        // The phone is wrapped in a map for APIEncryptUtil. If encryption or signing throws, the
        // error is only printed, and the request is still sent with empty params and sign strings.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        String partames = "";
        String sign = "";
        try {
            partames = APIEncryptUtil.encryptParams(map);
            sign = APIEncryptUtil.paramsToSign(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api.getSMSCode(partames, sign).flatMap(new Function<ServiceResult, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                if(!serviceResult.isSuccess()){
                    return Single.error(new BaseException(serviceResult.getMessage()));
                }
                return Single.just("获取手机验证码成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> register(String phone, String code, String psw) {
        // Sent as the linkedmeChannel field; it stays null unless LinkedModel has a non-empty
        // channel.
        String device_id = null;
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        if (linkedInfo != null && !StringUtils.isEmpty(linkedInfo.getChannel())) {
            device_id = linkedInfo.getChannel();
        }

        // The password is DESAndBase64-encoded here. A successful registration does not log in;
        // callers must start a login flow afterwards.
        return api.register(phone, code, DESAndBase64(psw), device_id).flatMap(new Function<RegisterResult, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(RegisterResult registerResult) throws Exception {
                if(!registerResult.isSuccess()){
                    return Single.error(new BaseException(registerResult.getMessage()));
                }
                return Single.just("注册成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> logout(int switchType) {
        // Stops the IM retry loop first so it cannot log the user back into IM after the session
        // is cleared.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        isImLoginSuccess = false;
        // Posted before reset(), so subscribers delivered on the posting thread can still read the
        // old account and ticket.
        EventBus.getDefault().post(new LogoutEvent(switchType));
        reset();
        //  退出登录时，注销云信SDK
        XIMUtils.logout();
        //退出七鱼账号
        Unicorn.logout();
        // Sets LogWrapper's first-install flag back to 0 on every logout.
        LogWrapper.IS_FIRST_INSTALL = 0;
        return Single.just("登出成功");
    }

    /**
     * Lighter logout: it clears the stored session and the IM and Unicorn logins. It does not stop
     * the retry loop, clear isImLoginSuccess, post LogoutEvent or touch LogWrapper.
     */
    public Single<String> logoutAddUser(){
        reset();
        //  退出登录时，注销云信SDK
        XIMUtils.logout();
        //退出七鱼账号
        Unicorn.logout();
        return Single.just("登出成功");
    }

    @Override
    public Single<String> modifyLoginPwd(String phone, String oldPwd, String newPwd) {
        // A missing ticket fails at once. Both passwords are then sent as given, and the Single
        // goes through BaseModel.Transformer.
        if (TextUtils.isEmpty(getTicket())) {
            return Single.error(new BaseException("没有ticket信息"));
        }
        return api.changeLoginPwd(phone, oldPwd, newPwd, getTicket(), get().getCurrentUid()).flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if(stringServiceResult.isSuccess()){
                    return Single.just("修改登录密码成功");
                }else{
                    return Single.error(new BaseException(stringServiceResult.getMessage()));
                }
            }
        }).compose(new BaseModel.Transformer<>());
    }

    @Override
    public Single<String> setLoginPwd(String phone,String newPwd){
        // Requires both a logged-in uid and a ticket before the request is made.
        if (getCurrentUid() == 0) {
            return Single.error(new BaseException("没有uid"));
        }
        if (TextUtils.isEmpty(getTicket())) {
            return Single.error(new BaseException("没有ticket信息"));
        }
        return api.setLoginPwd(phone, newPwd, String.valueOf(getCurrentUid()), getTicket()).flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if(stringServiceResult.isSuccess()){
                    return Single.just("设置登录密码成功");
                }else{
                    return Single.error(new BaseException(stringServiceResult.getMessage()));
                }
            }
        }).compose(new BaseModel.Transformer<>());
    }

    /**
     * Result values of isSuperAccount. The login flows compare them with equals to choose between
     * LoginEvent and AccountSelectEvent.
     */
    private static final String JUMP_HOME = "首页";
    public static final String JUMP_ACCOUNT_SELECT = "账号选择";
    /**
     * 是否为超级账号，决定登录后跳转首页还是账号选择
     * @return
     */
    public Single<String> isSuperAccount() {
        // Never fails. A non-success response, a missing body or any exception all resolve to
        // JUMP_HOME, so the login chain cannot break at this step. Only a successful response
        // whose data says super account gives JUMP_ACCOUNT_SELECT.
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                ServiceResult<SuperAccountInfo> mService = api.isSuperAccount(
                        String.valueOf(currentAccountInfo.getUid())
                ).blockingGet();
                if(!mService.isSuccess()){
                    emitter.onSuccess(JUMP_HOME);
                    return;
                }
                SuperAccountInfo mSuperAccountInfo = mService.getData();
                if (mSuperAccountInfo != null && mSuperAccountInfo.isSuperAccount()) {
                    emitter.onSuccess(JUMP_ACCOUNT_SELECT);
                }else{
                    emitter.onSuccess(JUMP_HOME);
                }
            }catch (Exception e) {
                emitter.onSuccess(JUMP_HOME);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean isImLogin() {
        // True only while the last status from the online observer is 6.
        return statusCode == 6;
    }

    /**
     * Called from realImLogin on each IM success, but the isRegister flag lets only the first call
     * attach the observer.
     */
    private void registerAuthServiceObserver() {
        if (isRegister) {
            return;
        }
        isRegister = true;
        XIMUtils.observeOnlineStatus(onlineStatus -> {
            // Stored before the switch so isImLogin and the retry loop see the newest status even
            // for codes the switch ignores.
            statusCode = onlineStatus.getCode();
            L.i("User status changed to: " + onlineStatus);
            switch (onlineStatus.getCode()) {
                // For codes 1 and 2, a logged-in user with no live retry loop gets a fresh loop.
                // isImLoginSuccess is cleared first; otherwise the first tick would stop the loop
                // at once.
                case 1:
                case 2:
                    // 没有正在进行的IM登录轮询时重新开始
                    if (currentAccountInfo.getUid() != 0) {
                        if (subscribe == null || subscribe.isDisposed()) {
                            isImLoginSuccess = false;
                            startLoop(currentAccountInfo);
                        }
                    }
                    EventBus.getDefault().post(ImStatusChangedEvent.Companion.getInstance());
                    break;

                // Codes 7 and 8 post KickOutEvent with the status description and then log out.
                case 7:
                case 8:
                    EventBus.getDefault().post(new KickOutEvent(onlineStatus.getDesc()));
                    logout();
                    break;
                // Code 9 does the same as 7 and 8 but also writes an error log first.
                case 9:
                    L.e("被服务器禁止登录");
                    EventBus.getDefault().post(new KickOutEvent(onlineStatus.getDesc()));
                    logout();
                    break;
                // Code 11 logs out without posting KickOutEvent.
                case 11:
                    L.e("用户名或密码错误");
                    logout();
                    break;
                // Code 6 only announces the status change. The retry loop sees statusCode 6 on its
                // next tick and stops.
                case 6:
                    EventBus.getDefault().post(ImStatusChangedEvent.Companion.getInstance());
                    break;
                default:
                    break;
            }
        }, true);
    }

    /**
     * Public entry point that logs the stored account into IM, for example after autoLogin's
     * ticket step.
     */
    public Single<String> imLogin() {
        return imLogin(currentAccountInfo);
    }

    /**
     * Fails for a null account or uid 0. Otherwise the retry loop starts before the first attempt.
     * The gift notice limit list is requested first; if it fails, its cache is cleared. Either way
     * realImLogin then runs, and it alone completes the returned Single.
     */
    private Single<String> imLogin(AccountInfo account) {
        if (account != null) {
            if (account.getUid() == 0) {
                return Single.error(new NeedLoginException("没有账户信息"));
            }
            startLoop(account);
            L.i("account:" + account.getUid());
            SingleOnSubscribe<String> singleOnSubscribe = emitter ->
                UserModel
                        .get()
                        .requestGiftNoticeLimitList()
                        .subscribe(
                                jsonElement -> realImLogin(emitter, account),
                                throwable -> {
                                    UserModel.get().setCacheGiftNoticeLimitList(null);
                                    realImLogin(emitter, account);
                                });
            // Subscription and delivery both happen on the main thread, where the IM SDK calls are
            // made.
            return Single.create(singleOnSubscribe).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Single.error(new NeedLoginException("没有账户信息"));
        }
    }

    /**
     * Wraps XIMUtils.login and reports the result through the given emitter. Both imLogin and the
     * retry loop call it, and the loop ignores whatever it emits.
     */
    private void realImLogin(SingleEmitter<String> emitter, AccountInfo account) {
        L.e(TAG,"account："+account.toString());
        XIMUtils.login(account, new XRequestCallback() {
            @Override
            public void onSuccess(Object param) {
                // Setting this flag is what makes the next tick of the retry loop dispose of the
                // loop.
                isImLoginSuccess = true;
                L.e(TAG + "登录成功");
                //云信SDK缓存，最近联系人缓存，团队和群组信息
                DataCacheManager.buildDataCacheAsync();
                initNotificationConfig();
                //进入全服聊天室
                AllServerChatRoomUtils.getInstance().enterServerChatRoom();
                // Observer registration happens only after a real IM success, so status callbacks
                // always follow a successful login.
                registerAuthServiceObserver();
                emitter.onSuccess("IM登录成功");
                // traceId is the MD5 of uid, "0" and the current time joined with no separators.
                // For example, uid 42 and a time value of 99 hash the string "42099".
                traceId = MD5Utils.getMD5String(String.format(Locale.CHINESE, "%s%s%s", account.getUid(), "0", CurrentTimeUtils.getCurrentTime()));
            }

            @Override
            public void onFailed(int code) {
                L.e(TAG, "失败错误码："+code);
                // The error text comes from getIMMsg. Codes 301 and 302 also post a LogoutEvent.
                // traceId is emptied on any failed login.
                emitter.onError(new NeedLoginException(getIMMsg(code)));
                // 302 或者 301 按照失败处理
                if (code == 302 || code == 301) {
                    EventBus.getDefault().post(new LogoutEvent());
                }
                traceId = "";
            }

            @Override
            public void onException(Throwable exception) {
                L.e(TAG,"失败异常信息："+exception.toString());
                // An exception fails the emitter but leaves traceId and the loop unchanged, so the
                // loop keeps retrying.
                emitter.onError(new NeedLoginException("IM登录失败异常信息：" + exception.toString()));
            }
        });
    }

    /**
     * Only one loop exists at a time: any earlier one is disposed first. interval(5, 2) fires
     * first after 5 seconds and then every 2 seconds, so ticks come at 5, 7, 9 and so on. Each
     * tick stops the loop or fires another realImLogin.
     */
    private void startLoop(AccountInfo account) {
        if (subscribe != null) {
            subscribe.dispose();
        }
        subscribe = Observable
                .interval(5, 2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Stops once an IM login has succeeded or the observer reports status 6.
                        // If the first attempt in imLogin succeeds within 5 seconds, the very
                        // first tick disposes of the loop.
                        if (isImLoginSuccess || statusCode == 6) {
                            subscribe.dispose();
                        } else {
                            // Each retry is a new fire-and-forget Single on the main thread. Both
                            // the result and the error handlers are empty.
                            Single.<String>create(emitter -> realImLogin(emitter, account)).subscribeOn(AndroidSchedulers.mainThread()).subscribe(s -> {}, throwable -> {});
                        }
                    }
                });
    }

    /**
     * 查询手机号
     *
     * @param token{验证信息Token}
     * @return
     */
    public Single<JsonObject> queryMobile(String token) {
        // Sends the one-key token with os "android". RxHelper.singleMainResult unwraps the
        // JsonObject payload on the main thread.
        return api.queryMobile(token, "android").compose(RxHelper.singleMainResult());
    }

    /**
     * 一键登录
     *
     * @param token
     * @param opToken
     * @param operator
     * @param rid
     * @param uid
     * @return
     */
    public Single<String> oneKeyLogin(String token, String opToken, String operator, String rid, String uid) {
        // Uses loginInternal's one-key branch. The token is sent as mob_token, opToken as opToken,
        // and operator as given.
        return loginInternal(token, opToken, LOGIN_WAY_OKL, operator, rid, uid);
    }

    //-----------------------------------------------------------------------------privateChat-----------------------------------------------------------------------------
    //私聊次数计数
    private long grandTotalPrivateMsg = 0;

    /**
     * Returns true when the user has used up the free private messages. Certified users are never
     * limited. The free count is 15 unless InitInfo gives one. Past it, a user is limited when the
     * level info has no level object or both charm and wealth are below 1. With no level info at
     * all, the user is not limited. Example: count 15, 15 sent, charm 0 and wealth 0 gives true;
     * charm 1 gives false.
     */
    public boolean checkPrivateMsgLimit() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && userInfo.isCertified()) {
            return false;
        }
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        SimpleLevelUserInfo simpleLevelUserInfo = UserModel.get().getSimpleLevelUserInfo();
        int count = 15;
        if (initInfo != null) {
            count = initInfo.getFreePrivateChatTimes();
        }

        if (grandTotalPrivateMsg < count) {
            return false;
        } else {
            if (simpleLevelUserInfo != null) {
                if (simpleLevelUserInfo.getUserLevelVo() == null) {
                    return true;
                } else if (simpleLevelUserInfo.getUserLevelVo().getCharmAmount() < 1 &&
                        simpleLevelUserInfo.getUserLevelVo().getWealthAmount() < 1) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Each recorded message increments the in-memory total and saves it through
     * PrivateChatLimitModel, so loadLimitCount can restore it later.
     */
    public void recordPrivateMsgCount() {
        grandTotalPrivateMsg += 1;
        PrivateChatLimitModel.get().save(grandTotalPrivateMsg);
    }

    /**
     * Restores the saved total only when WRITE_EXTERNAL_STORAGE is granted. Otherwise the
     * in-memory count keeps its current value, starting from 0.
     */
    public void loadLimitCount() {
        int hasPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            PrivateChatLimitModel.get().getMsgCount().subscribe(count -> grandTotalPrivateMsg = count);
        }
    }

    /**
     * Called after each IM login success so NIM notifications are turned on for the new session.
     */
    private void initNotificationConfig() {
        // 开启消息通知
        NIMClient.toggleNotification(true);
    }

    // ---------------------------------------------- 绑定微信 -----------------------------------

    /**
     * 请求微信信息
     *
     * @return Single<WechatInfo>
     */
    public Single<WechatInfo> requestWechatInfo() {
        // Gets the WeChat nickname, avatar and unionid for binding, without logging in. It differs
        // from wxLogin in two ways: a non-user-info action fails the Single, and fields are read
        // from the callback map. Objects.toString turns a missing key into the string "null".
        return Single.create(new SingleOnSubscribe<WechatInfo>() {
            @Override
            public void subscribe(SingleEmitter<WechatInfo> e) throws Exception {
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                if (weChat == null || !weChat.isClientValid()) {
                    e.onError(new BaseException("未安装微信"));
                    return;
                }
                // Any old authorization is dropped so showUser authorizes the currently signed-in
                // WeChat user.
                if (weChat.isAuthValid()) {
                    weChat.removeAccount(true);
                }
                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        if (action == Platform.ACTION_USER_INFOR) {
                            WechatInfo wechatInfo = new WechatInfo(
                                    Objects.toString(hashMap.get("nickname")),
                                    Objects.toString(hashMap.get("headimgurl")),
                                    Objects.toString(hashMap.get("unionid"))
                            );
                            e.onSuccess(wechatInfo);
                        } else {
                            e.onError(new BaseException("获取微信信息异常"));
                        }
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        e.onError(new BaseException("获取微信信息失败"));
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        e.onError(new BaseException("取消绑定微信"));
                    }
                });

                weChat.SSOSetting(false);
                weChat.showUser(null);
            }
        }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 绑定微信unionId
     *
     * @param unionId  微信 UnionId
     * @param isChange 是否是变更绑定
     * @return
     */
    public Single<String> bindWechat(String unionId, boolean isChange) {
        // isChange picks the change-binding endpoint; otherwise the first-binding endpoint is
        // used. Both send the current uid.
        Single<ServiceResult<String>> responseSingle;
        if (isChange) {
            responseSingle = api.changeWxUnionId(getCurrentUid(), unionId);
        } else {
            responseSingle = api.bindWxUnionId(getCurrentUid(), unionId);
        }

        // On success it sets bindWx on the cached login UserInfo in memory only. Unlike bindPhone,
        // it does not call saveCache.
        return responseSingle.compose(RxHelper.singleMainResult()).doOnSuccess(response -> {
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            if (userInfo != null) {
                userInfo.setBindWx(true);
            }
        });

    }

    /**
     * Reads true until putFirstLoginState stores false under the same "first_open" key.
     */
    public boolean isFirstOpen(){
        return SharedPreferenceUtils.get("first_open", true);
    }
    public void putFirstLoginState(){
        SharedPreferenceUtils.put("first_open", false);
    }

    /**
     * Turns IM login failure codes into user-facing text ending in "#" and the code. For example,
     * 416 gives the retry-later message with "#416". A code not listed, such as 999, keeps the
     * generic text ending in "999".
     */
    private String getIMMsg(int code) {
        String msg = "IM登录失败错误码：" + code;
        if (code == 201) {
            msg = "当前版本号过低，请更新至最新版本后重试#" + code;
        } else if (code == 422) {
            msg = "账号不可用，请更换账号后重试#" + code;
        } else if (code == 315) {
            msg = "当前IP受限，请更换网络环境后重试#" + code;
        } else if (code == 415) {
            msg = "网络异常，请检查网络#" + code;
        } else if (code == 408) {
            msg = "请求超时，请检查网络是否正常#" + code;
        } else if (code == 500 || code == 503) {
            msg = "服务器繁忙，请稍后重试#" + code;
        } else if (code == 404 || code == 403) {
            msg = "操作失败，请稍后重试#" + code;
        } else if (code == 416) {
            msg = "访问次数过多，请稍后重试#" + code;
        } else if (code == 414 || code == 418 || code == 417 || code == 431 || code == 419) {
            msg = "操作失败，请稍后重试#" + code;
        } else if (code == 514) {
            msg = "服务不可用，请稍后重试#" + code;
        } else if (code == 413) {
            msg = "验证失败，请检查后重试#" + code;
        }
        return msg;
    }

    /**
     * Raw last status from the IM observer, before any interpretation.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Logged in means a non-zero uid, so after reset() or logout this returns false.
     */
    public boolean isLogined() {
        return getCurrentUid() != 0;
    }

}
