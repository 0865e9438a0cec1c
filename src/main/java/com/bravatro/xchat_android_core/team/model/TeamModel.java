/*
 * Family group chats (teams) through the HTTP API: create, dissolve, leave and join; members
 * (list, search, add, kick, mute, make manager); team settings (icon, name, join check, message
 * notification); the weekly bill; and lucky money sent in a team. It also keeps the team being
 * viewed and a cache of team info by IM team id, and clears a team's local chat history.
 */
package com.bravatro.xchat_android_core.team.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyRecordsInfo;
import com.bravatro.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Singleton around one Retrofit-backed Api. Each request method reads the signed-in uid and ticket
 * from AuthModel, calls one endpoint and composes an RxHelper transformer. The current-team field
 * and the tid cache are plain in-memory state that none of the request methods read or write.
 */
public class TeamModel extends BaseModel {

    /**
     * volatile so that the double-checked locking in get() never hands a partly built instance to
     * another thread.
     */
    private static volatile TeamModel instance;
    private final Api api;
    /**
     * Keyed by IM team id. ConcurrentHashMap allows access from any thread but throws on null keys
     * or values, which is why both accessors check for null first.
     */
    private final Map<String, TeamInfo> teamInfoCache = new ConcurrentHashMap<>();
    /**
     * Neither volatile nor synchronized. The last value passed to setCurrentTeamInfo, null
     * included, is kept until the next call.
     */
    private TeamInfo currentTeamInfo;

    private TeamModel() {
        // The Api is built once here and shared by every request method.
        api = RxNet.create(Api.class);
    }

    public static TeamModel get() {
        // The first check skips the lock once the instance exists. The second, inside the lock,
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (TeamModel.class) {
                if (instance == null) {
                    instance = new TeamModel();
                }
            }
        }
        return instance;
    }

    public TeamInfo getCurrentTeamInfo() {
        return currentTeamInfo;
    }

    public void setCurrentTeamInfo(TeamInfo currentTeamInfo) {
        this.currentTeamInfo = currentTeamInfo;
    }

    public TeamInfo getTeamInfoCache(String tid) {
        // A null tid returns null instead of reaching ConcurrentHashMap.get, which would throw; an
        // unknown tid also gives null.
        return tid == null ? null : teamInfoCache.get(tid);
    }

    public void setTeamInfoCache(String tid, TeamInfo teamInfo) {
        // A null tid or null info is dropped without error, since ConcurrentHashMap throws on
        // null. A second put for the same tid replaces the earlier info.
        if (tid != null && teamInfo != null) {
            teamInfoCache.put(tid, teamInfo);
        }
    }

    /**
     * Read at each call, so a request carries the account that was signed in when its Single was
     * built, not when it is subscribed.
     */
    private long uid() {
        return AuthModel.get().getCurrentUid();
    }

    private String ticket() {
        return AuthModel.get().getTicket();
    }

    private static String join(String[] accounts) {
        // Joins IM accounts with commas for the accounts form field. {"a","b"} gives "a,b", an
        // empty array gives "", and null also gives "" instead of throwing.
        return accounts == null ? "" : String.join(",", accounts);
    }

    public Single<RespTeamMemberInfo> getTeamMemberList(String tid, String role) {
        // role is sent as a query string, and Retrofit leaves out a query parameter whose value is
        // null.
        return api.getTeamMemberList(uid(), tid, role, ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<String> createTeam(String name, String icon, String intro, String announcement, boolean joinAuth, String[] accounts) {
        // Endpoints that answer ServiceResult<Object> go through handleIgnoreData and then
        // handleSchedulers, so the caller gets a Single<String> instead of the reply body. Every
        // write method below that returns Single<String> uses the same pair.
        return api.createTeam(uid(), name, icon, intro, announcement, joinAuth, join(accounts), ticket())
                .compose(RxHelper.handleIgnoreData()).compose(RxHelper.handleSchedulers());
    }

    public Single<String> deleteTeam(String teamId, String account) {
        return api.deleteTeam(uid(), teamId, account, ticket())
                .compose(RxHelper.handleIgnoreData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * Only calls the quit endpoint; local chat history is left as it is, and clearChattingHistory
     * is a separate call.
     */
    public Single<String> quiteTeam(String teamId) {
        return api.quitTeam(uid(), teamId, ticket())
                .compose(RxHelper.handleIgnoreData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * Clears the local chat history of the team.
     */
    public void clearChattingHistory(String teamId) {
        // Acts only on the NIM SDK's local store with SessionTypeEnum.Team, so teamId must be the
        // IM team id. No server request is made and nothing is returned to wait on.
        NIMClient.getService(MsgService.class).clearChattingHistory(teamId, SessionTypeEnum.Team);
    }

    /**
     * Searches the team's members by a key (type 1: shown id or nick).
     */
    public Single<List<TeamMemberInfo>> queryErbanNo(String tid, String key, int type) {
        // List replies here and in queryJoin compose singleMainResult(true), while single-object
        // replies use the no-argument form.
        return api.queryMember(uid(), tid, key, type, ticket()).compose(RxHelper.singleMainResult(true));
    }

    public Single<String> addMemberToTeam(String teamId, String[] accounts) {
        return api.addMember(uid(), teamId, join(accounts), ticket())
                .compose(RxHelper.handleIgnoreData()).compose(RxHelper.handleSchedulers());
    }

    public Single<String> muteNotification(String teamId, String account, Boolean notify) {
        // notify is a Boolean, so null leaves the field out of the form body, because Retrofit
        // skips null @Field values.
        return api.muteNotification(uid(), teamId, account, notify, ticket())
                .compose(RxHelper.handleIgnoreData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * The teams the user has joined.
     */
    public Single<List<TeamInfo>> queryJoin() {
        return api.queryJoin(uid(), ticket()).compose(RxHelper.singleMainResult(true));
    }

    public Single<TeamInfo> updateTeamIcon(String tid, String icon) {
        // The three update methods share one endpoint and pass null for the fields they leave
        // unchanged. Retrofit omits null form fields, so updateTeamName, for example, sends only
        // uid, tid, name and ticket.
        return api.updateTeam(uid(), tid, icon, null, null, ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<TeamInfo> updateTeamName(String tid, String name) {
        return api.updateTeam(uid(), tid, null, name, null, ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<TeamInfo> updateTeamJoinAuthMethod(String tid, Boolean status) {
        return api.updateTeam(uid(), tid, null, null, status, ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<TeamInfo> getTeamInfo(String tid) {
        return api.getTeamInfo(uid(), tid, ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<String> muteTeamMember(String tid, String uid, Boolean status) {
        // The parameter uid is the target member and goes to targetUid, while uid() is the caller.
        // status is a Boolean and is left out of the form when null.
        return api.muteMember(uid(), tid, uid, status, ticket())
                .compose(RxHelper.handleIgnoreData()).compose(RxHelper.handleSchedulers());
    }

    public Single<String> setTeamManager(String tid, String uid, boolean status) {
        // Same split between the caller and the target as in muteTeamMember, but status is a
        // primitive boolean and is always sent.
        return api.setManager(uid(), tid, uid, status, ticket())
                .compose(RxHelper.handleIgnoreData()).compose(RxHelper.handleSchedulers());
    }

    public Single<String> kickOutTeamMember(String tid, String uid) {
        return api.kickMember(uid(), tid, uid, ticket())
                .compose(RxHelper.handleIgnoreData()).compose(RxHelper.handleSchedulers());
    }

    public Single<Integer> getTeamMemberCount(String tid) {
        // Gives only the number of members; getTeamMemberList returns the members together with a
        // count.
        return api.getTeamMemberCount(uid(), tid, ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<TeamTransactionInfo> queryTeamTransactionRecords(String tid, int pageNo) {
        // Passes a null roomAccount, which Retrofit drops from the query, so this reads the whole
        // bill. searchTeamTransactionRecords narrows the same endpoint to one room. pageNo is sent
        // as given, with no range check.
        return api.queryTransactionRecords(uid(), tid, null, pageNo, ticket()).compose(RxHelper.singleMainResult());
    }

    public Single<TeamTransactionInfo> searchTeamTransactionRecords(String tid, String roomAccount, int pageNo) {
        return api.queryTransactionRecords(uid(), tid, roomAccount, pageNo, ticket()).compose(RxHelper.singleMainResult());
    }

    /**
     * Sends lucky money of amount split into size parts to the team with the given id.
     */
    public Single<LuckyMoneyInfo> sendLuckyMoney(String roomUid, double amount, int size, String message) {
        return api.sendLuckyMoney(uid(), roomUid, amount, size, message, ticket()).compose(RxHelper.singleMainResult());
    }

    /**
     * Grabs a part of a lucky money; the whole reply is given back so that its code can be read.
     */
    public Single<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney(String redPacketId) {
        // No RxHelper transformer is applied, so only the threads are set here. The request runs
        // on Schedulers.io(), and its result, success or error, is delivered on the Android main
        // thread.
        return api.receiveLuckyMoney(uid(), redPacketId, ticket())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<LuckyMoneyRecordsInfo> receiveLuckyMoneyRecords(String redPacketId) {
        return api.receiveLuckyMoneyRecords(uid(), redPacketId, ticket()).compose(RxHelper.singleMainResult());
    }

    interface Api {

        @GET("/family/team/member/list")
        Single<ServiceResult<RespTeamMemberInfo>> getTeamMemberList(@Query("uid") long uid, @Query("tid") String tid,
                                                                    @Query("role") String role, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/create")
        Single<ServiceResult<Object>> createTeam(@Field("uid") long uid, @Field("name") String name, @Field("icon") String icon,
                                                 @Field("intro") String intro, @Field("announcement") String announcement,
                                                 @Field("joinAuth") boolean joinAuth, @Field("accounts") String accounts,
                                                 @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/delete")
        Single<ServiceResult<Object>> deleteTeam(@Field("uid") long uid, @Field("tid") String tid,
                                                 @Field("account") String account, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/quit")
        Single<ServiceResult<Object>> quitTeam(@Field("uid") long uid, @Field("tid") String tid, @Field("ticket") String ticket);

        @GET("/family/team/member/search")
        Single<ServiceResult<List<TeamMemberInfo>>> queryMember(@Query("uid") long uid, @Query("tid") String tid,
                                                                @Query("key") String key, @Query("type") int type,
                                                                @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/member/add")
        Single<ServiceResult<Object>> addMember(@Field("uid") long uid, @Field("tid") String tid,
                                                @Field("accounts") String accounts, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/notify")
        Single<ServiceResult<Object>> muteNotification(@Field("uid") long uid, @Field("tid") String tid,
                                                       @Field("account") String account, @Field("notify") Boolean notify,
                                                       @Field("ticket") String ticket);

        @GET("/family/team/joined")
        Single<ServiceResult<List<TeamInfo>>> queryJoin(@Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * icon, name and joinAuth are nullable so that one endpoint can change any one of them.
         * joinAuth is a Boolean here, unlike the primitive boolean in createTeam, so it can be
         * omitted.
         */
        @FormUrlEncoded
        @POST("/family/team/update")
        Single<ServiceResult<TeamInfo>> updateTeam(@Field("uid") long uid, @Field("tid") String tid, @Field("icon") String icon,
                                                   @Field("name") String name, @Field("joinAuth") Boolean joinAuth,
                                                   @Field("ticket") String ticket);

        @GET("/family/team/info")
        Single<ServiceResult<TeamInfo>> getTeamInfo(@Query("uid") long uid, @Query("tid") String tid, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/member/mute")
        Single<ServiceResult<Object>> muteMember(@Field("uid") long uid, @Field("tid") String tid, @Field("targetUid") String targetUid,
                                                 @Field("status") Boolean status, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/member/manager")
        Single<ServiceResult<Object>> setManager(@Field("uid") long uid, @Field("tid") String tid, @Field("targetUid") String targetUid,
                                                 @Field("status") boolean status, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/member/kick")
        Single<ServiceResult<Object>> kickMember(@Field("uid") long uid, @Field("tid") String tid, @Field("targetUid") String targetUid,
                                                 @Field("ticket") String ticket);

        @GET("/family/team/member/count")
        Single<ServiceResult<Integer>> getTeamMemberCount(@Query("uid") long uid, @Query("tid") String tid, @Query("ticket") String ticket);

        /**
         * A null roomAccount sends no room filter, which is how the plain listing and the search
         * share this endpoint.
         */
        @GET("/family/team/transaction/records")
        Single<ServiceResult<TeamTransactionInfo>> queryTransactionRecords(@Query("uid") long uid, @Query("tid") String tid,
                                                                           @Query("roomAccount") String roomAccount,
                                                                           @Query("pageNo") int pageNo, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/luckymoney/send")
        Single<ServiceResult<LuckyMoneyInfo>> sendLuckyMoney(@Field("uid") long uid, @Field("tid") String tid,
                                                             @Field("amount") double amount, @Field("size") int size,
                                                             @Field("message") String message, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/family/team/luckymoney/receive")
        Single<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney(@Field("uid") long uid, @Field("redPacketId") String redPacketId,
                                                                @Field("ticket") String ticket);

        @GET("/family/team/luckymoney/records")
        Single<ServiceResult<LuckyMoneyRecordsInfo>> receiveLuckyMoneyRecords(@Query("uid") long uid, @Query("redPacketId") String redPacketId,
                                                                              @Query("ticket") String ticket);
    }
}
