/*
 * Declares the Retrofit description of the user-related server calls: registration and profile
 * edits, photos and attachments, payment and teen-mode passwords, real-name certification, VIP
 * privacy switches, intimate-friend and CP relations, nearby location, gift naming and gift walls.
 * Every method returns an RxJava Single that yields exactly one response or one error. Most calls
 * wrap the payload in ServiceResult, while a few return UserResult, UserListResult or
 * GiftWallListResult directly. Form-encoded POST methods put their @Field values in the request
 * body, and GET methods put their @Query values in the URL. Paths with a leading slash resolve
 * from the host root, and paths without one are appended to the base URL's path. The interface
 * holds no state of its own.
 */
package com.bravatro.xchat_android_core.user

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.netease.nim.uikit.business.bean.RecentRecommendedUserListBean
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.bean.response.result.GiftWallListResult
import com.bravatro.xchat_android_core.bean.response.result.UserListResult
import com.bravatro.xchat_android_core.bean.response.result.UserResult
import com.bravatro.xchat_android_core.circle.bean.MyCommentsBean
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.user.bean.CertificationInfo
import com.bravatro.xchat_android_core.user.bean.CertificationStatusInfo
import com.bravatro.xchat_android_core.user.bean.ExchangeMsgInfo
import com.bravatro.xchat_android_core.user.bean.GiftNoticeLimitBean
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo
import com.bravatro.xchat_android_core.user.bean.LuckyTree
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import com.bravatro.xchat_android_core.user.bean.MomentsFollowRoomInfo
import com.bravatro.xchat_android_core.user.bean.NewUserInfo
import com.bravatro.xchat_android_core.user.bean.RealNameInitBean
import com.bravatro.xchat_android_core.user.bean.SimpleLevelUserInfo
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo
import com.bravatro.xchat_android_core.user.bean.UserCancelInfo
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.user.bean.UserRecommendRoomInfo
import com.bravatro.xchat_android_core.user.bean.UserSchool

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * V2版注册个人信息接口
     *
     * @param ticket       登陆后的数据key
     * @param uid          用户id
     * @param birth        出生日期
     * @param nick         昵称
     * @param avatar       avatar地址
     * @param gender       性别0: 女; 1: 男
     * @param shareChannel google, ...
     * @param roomUid      注册期间进入了房间
     * @param signture     签名
     * @param userVoice    语音介绍url
     * @param voiceDura    语音介绍长度
     * @param region       国家
     * @param userDesc     个人描述
     * @param registerCode 用户从邀请码进行登录，不填写默认为0
     */
    @FormUrlEncoded
    @POST("user/v2/register")
    fun completeUserInfo(
        @Field("ticket") ticket: String,
        @Field("uid") uid: String,
        @Field("birth") birth: String,
        @Field("nick") nick: String,
        @Field("avatar") avatar: String,
        @Field("gender") gender: String,
        @Field("shareChannel") shareChannel: String,
        @Field("shareUid") shareUid: String,
        @Field("roomUid") roomUid: String,
        @Field("shareCode") shareCode: String,
        @Field("signture") signture: String,
        @Field("userVoice") userVoice: String,
        @Field("voiceDura") voiceDura: String,
        @Field("region") region: String,
        @Field("userDesc") userDesc: String,
        @Field("emotion") emotion: Int,
        @Field("imei") imei: String,
        @Field("oaid") oaid: String,
        @Field("registerCode") registerCode: String,
        @Field("avatarAnime") avatarAnime: Boolean,
        @Field("isComicAvatar") isComicAvatar: Boolean,
        @Field("rid") rid: String,
        @Field("virtualImgId") virtualImgId: Int?
    ): Single<UserResult>


    /**
     * 更新用户信息
     *
     * @param ticket    登陆后的数据key
     * @param uid       用户Id
     * @param birth     出生日期
     * @param nick      昵称
     * @param avatar    用户头像
     * @param gender    性别
     * @param userDesc  个人描述
     */
    @FormUrlEncoded
    @POST("user/v2/edit")
    fun updateUserInfo2(
        @Field("ticket") ticket: String,
        @Field("uid") uid: String,
        @Field("birth") birth: String,
        @Field("nick") nick: String,
        @Field("avatar") avatar: String,
        @Field("gender") gender: String,
        @Field("userDesc") userDesc: String,
        @Field("androidId") androidId: String,
        @Field("avatarAnime") avatarAnime: Boolean,
        @Field("isComicAvatar") isComicAvatar: Boolean
    ): Single<UserResult>

    /**
     * Posts to the same user/v2/edit endpoint as updateUserInfo2, but with the full profile set,
     * including voice, region, emotion and schoolCode. Every parameter is non-null, so every field
     * is always written into the form body. A caller that only wants to change one value still has
     * to supply all the others, and whatever it passes for them is sent too.
     */
    @FormUrlEncoded
    @POST("user/v2/edit")
    fun updateUserInfo(
        @Field("ticket") ticket: String,
        @Field("uid") uid: String,
        @Field("birth") birth: String,
        @Field("nick") nick: String,
        @Field("avatar") avatar: String,
        @Field("gender") gender: String,
        @Field("shareChannel") shareChannel: String,
        @Field("shareUid") shareUid: String,
        @Field("roomUid") roomUid: String,
        @Field("shareCode") shareCode: String,
        @Field("signture") signture: String,
        @Field("userVoice") userVoice: String,
        @Field("voiceDura") voiceDura: String,
        @Field("region") region: String,
        @Field("userDesc") userDesc: String,
        @Field("emotion") emotion: Int,
        @Field("androidId") androidId: String,
        @Field("avatarAnime") avatarAnime: Boolean,
        @Field("isComicAvatar") isComicAvatar: Boolean,
        @Field("schoolCode") schoolCode: String
    ): Single<UserResult>


    /**
     * 上传附件接口
     */
    @FormUrlEncoded
    @POST("user/attach/upload")
    fun uploadAttach(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String,
        @Field("type") type: Int,
        @Field("attachment") attachment: String,
        @Field("videoCover") videoCover: String,
        @Field("soundDuration") soundDuration: Int
    ): Single<ServiceResult<UserAttachInfo>>


    /**
     * 腾讯实名认证- 初始化
     */
    @FormUrlEncoded
    @POST("tencent/certification/initFace")
    fun initFaceTencent(@Field("uid") uid: Long,
                        @Field("userName") userName: String,
                        @Field("identityNumber") identityNumber: String): Single<ServiceResult<RealNameInitBean>>

    /**
     * 腾讯实名认证- 核验
     */
    @FormUrlEncoded
    @POST("tencent/certification/verify")
    fun verifyFaceTencent(@Field("uid") uid: Long,
                          @Field("certifyId") certifyId: String,
                          @Field("orderNo") orderNo: String): Single<ServiceResult<Any>>

    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @POST("purse/payment/passwd/check")
    fun verifyPaymentPassword(
        @Field("uid") uid: Long,
        @Field("passwd") password: String
    ): Single<ServiceResult<String>>

    /**
     * 重置支付
     */
    @FormUrlEncoded
    @POST("purse/payment/passwd/reset")
    fun setPayPwd(
        @Field("uid") uid: String,
        @Field("newPasswd") newPasswd: String,
        @Field("ticket") ticket: String
    ): Single<ServiceResult<String>>

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("purse/payment/passwd/modify")
    fun resetPayPwd(
        @Field("uid") uid: String,
        @Field("oldPasswd") oldPasswd: String,
        @Field("newPasswd") newPasswd: String,
        @Field("ticket") ticket: String
    ): Single<ServiceResult<String>>

    /**
     * 添加用户照片
     */
    @FormUrlEncoded
    @POST("/photo/v2/upload")
    fun addPhoto(
        @Field("ticket") ticket: String,
        @Field("photoStr") photoStr: String,
        @Field("uid") uid: String
    ): Single<ServiceResult<String>>

    /**
     * 删除用户照片
     */
    @FormUrlEncoded
    @POST("/photo/delPhoto")
    fun deletePhoto(
        @Field("ticket") ticket: String,
        @Field("uid") uid: String,
        @Field("pid") pid: String
    ): Single<ServiceResult<String>>


    /**
     * 获取用户详情
     */
    @GET("/user/detail")
    fun getUserDetail(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String,
        @Query("targetUid") targetUid: Long
    ): Single<ServiceResult<UserDetail>>

    /**
     * 获取用户个人页的数据卡
     */
    @GET("/user/data-card")
    fun getUserDataCard(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String,
        @Query("targetUid") targetUid: Long
    ): Single<ServiceResult<UserDataCardInfo>>


    /**
     * 获取用户照片
     */
    @GET("/photo/v2/list")
    fun getUserPhoto(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String
    ): Single<ServiceResult<List<UserPhoto>>>


    /**
     * 获取推荐房间列表接口
     */
    @GET("/user/recommend/room")
    fun loadRecommendRoom(@Query("uid") uid: String): Single<ServiceResult<UserRecommendRoomInfo>>

    /**
     * 随机昵称生成
     * 1:女，2:男
     */
    @GET("user/get/random/nick")
    fun randomNick(@Query("gender") gender: Int): Single<ServiceResult<JsonObject>>


    /**
     * Pages through NewUserInfo entries. page and pageSize go into the query string exactly as
     * given, with no range check on this side, so the numbering and size limits are whatever the
     * server applies.
     */
    @GET("user/list/new")
    fun getNerUserList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<NewUserInfo>>>

    /**
     * 打开青少年模式
     */
    @FormUrlEncoded
    @POST("user/adolescent/open")
    fun openTeenagerMode(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String,
        @Field("securityPwd") securityPwd: String
    ): Single<ServiceResult<String>>

    /**
     * 重置青少年密码
     */
    @FormUrlEncoded
    @POST("user/security/reset")
    fun setTeenagerPwd(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String,
        @Field("securityPwd") securityPwd: String
    ): Single<ServiceResult<String>>

    /**
     * 关闭青少年模式
     */
    @FormUrlEncoded
    @POST("user/adolescent/close")
    fun closeTeenagerMode(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String,
        @Field("checkType") checkType: Int,
        @Field("securityPwd") securityPwd: String
    ): Single<ServiceResult<String>>

    /**
     * 获取支付宝实名验证信息
     */
    @POST("/certification/status")
    fun getCertificationStatusInfo(
        @Query("uid") uid: Long
    ): Single<ServiceResult<CertificationStatusInfo>>


    /**
     * 获取支付宝实名验证
     */
    @FormUrlEncoded
    @POST("certification/token")
    fun getcertificationToken(
        @Field("uid") uid: Long,
        @Field("username") username: String,
        @Field("identityNumber") identityNumber: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("bussType") type: Int,
        @Header("pub_enc") needEncrypt : Boolean
    ): Single<ServiceResult<CertificationInfo>>

    /**
     * 获取支付宝实名验证  - 是否实名认证
     */
    @FormUrlEncoded
    @POST("certification/get")
    fun getcertification(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String
    ): Single<ServiceResult<CertificationInfo>>

    /**
     * 用户个人设置的认证信息回调
     */
    @FormUrlEncoded
    @POST("certification/notify")
    fun certificationNotify(
        @Field("uid") uid: Long,
        @Field("token") token: String,
        @Field("statusCode") statusCode: Int,
        @Field("ticket") ticket: String,
        @Field("bussType") bussType: String
    ): Single<ServiceResult<String>>

    /**
     * 手动设置录制周边
     * uid：用户ID
     * flag：用户身份，0:普通用户，1:主播
     */
    @FormUrlEncoded
    @POST("personal/background/guestCard/button")
    fun guestCardButton(
        @Field("uid") uid: Long,
        @Field("flag") flag: Int
    ): Single<ServiceResult<Any>>

    /**
     * 获取实名认证参数
     */
    @GET("user/isCertified")
    fun isCertified(@Query("uid") uid: Long): Single<ServiceResult<Boolean>>

    /**
     * 获取支付宝提现登录
     */
    @GET("/withDraw/exchange/msg")
    fun getExchangeMsg(@Query("uid") uid: Long): Single<ServiceResult<ExchangeMsgInfo>>

    /**
     * 根据用户erban_no获取用户信息
     */
    @GET("/user/simple/getByNo")
    fun getUserInfoByNo(@Query("erbanNo") uid: Long): Single<UserResult>

    /**
     * 邀请注册
     * uid：用户ID
     * targetUid：被邀请人uid
     */
    @FormUrlEncoded
    @POST("/moments/invite/publish")
    fun invitePublish(
        @Field("uid") uid: Long,
        @Field("targetUid") targetUid: Long
    ): Single<ServiceResult<String>>

    /**
     * 申请账号注销
     * uid：用户ID
     * ticket：用户ticket
     * code：验证码
     */
    @FormUrlEncoded
    @POST("/user/cancel/cooling")
    fun logout(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String,
        @Field("code") code: String
    ): Single<ServiceResult<String>>

    /**
     * Fetches the UserCancelInfo list for one uid with a plain GET. Because of the leading slash,
     * the path resolves from the host root, and any path segment in the base URL is dropped for
     * this call.
     */
    @GET("/user/cancel/satisfied")
    fun cancelSatisfied(@Query("uid") uid: Long): Single<ServiceResult<List<UserCancelInfo>>>

    /**
     * 随机生成用户头像
     */
    @GET("user/avatar/getComicAvatar")
    fun getCartoonAvatarList(): Single<ServiceResult<UserAvatar>>

    /**
     * Reads a Boolean for uid from user/image/selfieAnime/canUse. Without a leading slash, this
     * path is appended to the base URL's own path rather than to the host root.
     */
    @GET("user/image/selfieAnime/canUse")
    fun checkCartoonCanUse(@Query("uid") uid: Long): Single<ServiceResult<Boolean>>

    /**
     * 获取vip权限
     * uid：用户ID
     * ticket：用户ticket
     * targetUid：查看目标人
     */
    @GET("vip/user/getForbidFollowingFlag")
    fun getForbidFollowingFlag(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String,
        @Query("targetUid") targetUid: Long,
        @Query("checkFollowList") checkFollowList: Boolean
    ): Single<ServiceResult<Boolean>>

    /**
     * 设置屏蔽关注
     * uid：用户ID
     * ticket：用户ticket
     * flag：是否屏蔽
     */
    @FormUrlEncoded
    @POST("vip/user/forbidFollowing")
    fun setForbidFollowing(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String,
        @Field("flag") flag: Boolean
    ): Single<ServiceResult<String>>

    /**
     * 设置隐藏用户ID
     * uid：用户ID
     * ticket：用户ticket
     * flag：是否隐藏
     */
    @FormUrlEncoded
    @POST("vip/user/hideUserId")
    fun setHideUserId(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String,
        @Field("flag") flag: Boolean
    ): Single<ServiceResult<String>>

    /**
     * 用户财富值是否隐藏
     * uid：用户ID
     */
    @GET("user/wealth/isHide")
    fun isHideWealth(@Query("uid") uid: Long): Single<ServiceResult<Boolean>>

    /**
     * 设置用户财富值是否隐藏
     * uid：用户ID
     */
    @FormUrlEncoded
    @POST("user/wealth/setHide")
    fun setHideWealth(
        @Field("uid") uid: Long,
        @Field("isHide") isHide: Boolean
    ): Single<ServiceResult<String>>

    /**
     * 发送时的判断
     * uid：用户ID
     */
    @GET("/agency_charge/app/isNormal")
    fun getSendCheck(
        @Query("targetUid") targetUid: Long,
        @Query("uid") uid: Long
    ): Single<ServiceResult<String>>

    /**
     * 设置用户的微信
     */
    @FormUrlEncoded
    @POST("user/exclusiveVx/save")
    fun saveVx(
        @Field("uid") uid: Long,
        @Field("vx") vx: String
    ): Single<ServiceResult<JsonElement>>

    /**
     * 获取用户的记录
     */
    @GET("/moments/myMoments")
    fun requestMyMoments(
        @Query("uid") uid: String,
        @Query("targetUid") targetUid: String,
        @Query("ticket") ticket: String
    ):Single<ServiceResult<MyCommentsBean>>

    /**
     * 搜索用户信息结果
     */
    @GET("/search/user")
    fun searchUserInfo(
        @Query("key") key: String,
        @Query("pageSize") pageSize: String,
        @Query("pageNo") pageNo: String
    ): Single<UserResult>

    /**
     * Posts uid and id as form fields and hands back the raw JsonElement unparsed. The caller
     * decides how to read the intimate-friend space result and must cope with whatever shape
     * arrives.
     */
    @FormUrlEncoded
    @POST("/intimateFriend/space")
    fun judgeIntimateFriend(
        @Field("uid") uid: Long,
        @Field("id") id: Long
    ): Single<ServiceResult<JsonElement>>

    /**
     * All three identifiers are Strings here, unlike the Long uid used by most calls, so the
     * caller converts numbers itself. Their text goes into the form body unchanged, and the reply
     * is decoded into LuckyTree.
     */
    @FormUrlEncoded
    @POST("/lucky/tree/check/invite")
    fun checkLuckyTree(
        @Field("uid") uid: String,
        @Field("id") id: String,
        @Field("treeId") treeId: String
    ): Single<ServiceResult<LuckyTree>>

    /**
     * 摸你/蹭你
     */
    @FormUrlEncoded
    @POST("/lucky/tree/invite/plant/v2")
    fun touchYou(
        @Field("uid") uid: String,
        @Field("targetUid") targetUid: String
    ): Single<ServiceResult<JsonElement>>

    /**
     * Reads the gift wall for a uid given as text, with isLightUp appended as true or false. For
     * example, uid 1001 with isLightUp true yields giftwall/user/list?uid=1001&isLightUp=true,
     * relative to the base URL path.
     */
    @GET("giftwall/user/list")
    fun getGiftWall(
        @Query("uid") uid: String,
        @Query("isLightUp") isLightUp: Boolean
    ): Single<ServiceResult<GiftWallListInfo>>

    /**
     * Sends both uids as form fields under ownerUid and targetUid and decodes the reply into
     * UserRelationShip. Swapping the two arguments therefore sends a different request.
     */
    @FormUrlEncoded
    @POST("/intimateFriend/home/list")
    fun getIntimateFriendList(
        @Field("ownerUid") ownerUid: Long,
        @Field("targetUid") targetUid: Long
    ): Single<ServiceResult<UserRelationShip>>

    /**
     * ifShow is a String rather than a Boolean, so the caller chooses its exact text, and uid and
     * id are Strings as well. The response is left as raw JsonElement for the caller to interpret.
     */
    @FormUrlEncoded
    @POST("/intimateFriend/home/manage/edit")
    fun manageIntimateFriendList(
        @Field("uid") uid: String,
        @Field("id") id: String,
        @Field("ifShow") ifShow: String
    ): Single<ServiceResult<JsonElement>>

    /**
     * Takes no arguments, so the request carries no parameters of its own. It returns a list of
     * RecentRecommendedUserListBean from a host-root path.
     */
    @GET("/user/anchorRecommendation")
    fun getRecentContactRecommendedUserList(): Single<ServiceResult<List<RecentRecommendedUserListBean>>>

    /**
     * 是否为特殊用户
     * type  1:标识创建房间的特殊账号（车队），2:标识是接待之家，限制房间创建/续费；
     */
    @GET("user/isSpecialUser")
    fun isSpecialUser(
        @Query("uid") uid: Long,
        @Query("type") type: Int
    ): Single<ServiceResult<Boolean>>

    /**
     * Fetches SimpleLevelUserInfo for uid, with the ticket in the query string, wrapped in
     * ServiceResult. requestUserInfo further down uses a different path, sends no ticket and
     * returns UserResult instead.
     */
    @GET("/user/simple/get")
    fun getRealtimeUserInfo(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String
    ): Single<ServiceResult<SimpleLevelUserInfo>>

    /**
     * 一键圈粉——检查是否有在线房间
     */
    @GET("room/my")
    fun getMyRoomByRole(
        @Query("uid") uid: String,
        @Query("role") role: Int
    ): Single<ServiceResult<List<FunRoomInfo>>>

    /**
     * 关注的房间列表
     * 0:有语音的房间，1:没有语音的房间，-1:全部房间,(isPermitRooom)
     */
    @GET("/user/favorite/room/list")
    fun getMyFavoriteRoomList(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String,
        @Query("isPermitRooom") isPermitRooom: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Single<ServiceResult<List<FunRoomInfo>>>

    /**
     * 我的界面
     */
    @GET("/user/mine")
    fun getMinePage(
        @Query("uid") uid: Long, @Query("ticket") ticket: String,
    ): Single<ServiceResult<MinePageInfo>>

    /**
     * 批量获取用户信息
     */
    @GET("/user/limit/list")
    fun getUserInfoListByIds(@Query("uids") uids: String): Single<UserListResult>

    /**
     * 一键圈粉——开启圈粉投屏通知控制
     */
    @FormUrlEncoded
    @POST("/moments/show/follow")
    fun isMomentShowFollow(@Field("uid") uid: Long,
                           @Field("ticket") ticket: String): Single<ServiceResult<MomentsFollowRoomInfo>>
    /**
     * Takes uid as a String and returns UserResult directly rather than a ServiceResult wrapper,
     * so callers read success and payload from UserResult itself. No ticket is sent.
     */
    @GET("/user/get")
    fun requestUserInfo(@Query("uid") uid: String): Single<UserResult>

    /**
     * The Kotlin parameter is called uid, but it is written to the query string as toUid. The
     * reply is an IpImageInfo wrapped in ServiceResult.
     */
    @GET("/virtualImg/to/useVirtualImg")
    fun requestUserInfoVirtualImgId(@Query("toUid") uid: String): Single<ServiceResult<IpImageInfo>>

    /**
     * Sends every requested id inside the single uids query value, so the caller must pack them
     * into the one string the server expects. Unlike getUserInfoListByIds, it targets /user/list
     * rather than /user/limit/list, though both return UserListResult.
     */
    @GET("/user/list")
    fun getUserInfoListUrl(@Query("uids") uids: String) : Single<UserListResult>

    /**
     * 一键圈粉——设置是否一键开启圈粉
     */
    @FormUrlEncoded
    @POST("/user/isFollowInRoom")
    fun setIsFollowInRoom(@Field("uid") uid: Long,
                          @Field("ticket") ticket: String,
                          @Field("isFollow") isFollow: Int) : Single<ServiceResult<String>>

    /**
     * Posts only uid as a form field and returns the share code as the String inside
     * ServiceResult.
     */
    @FormUrlEncoded
    @POST("user/shareCode")
    fun getShareCode(@Field("uid") uid: Long):Single<ServiceResult<String>>

    /**
     * 获取任务领取状态
     */
    @GET("task/prize/canReceive")
    fun getTaskReceiveStatus(@Query("uid") uid: Long,
                       @Query("ticket") ticket: String):Single<ServiceResult<Boolean>>

    /**
     * 获取对方特别关注我的权限
     */
    @GET("/vip/user/special/focus/info")
    fun getSpecialAttentionStatus(@Query("uid") uid: Long,
                                  @Query("targetUid") targetUid: String) : Single<ServiceResult<Boolean>>
    /**
     * 特别关注我的权限
     */
    @FormUrlEncoded
    @POST("/vip/user/special/focus")
    fun setSpecialAttentionStatus(@Field("uid") uid: Long,
                                  @Field("targetUid") targetUid: String,
                                  @Field("flag") flag: Boolean) : Single<ServiceResult<String>>

    /**
     * 发送神秘人绑定关系
     */
    @FormUrlEncoded
    @POST("/intimateFriend/room/operAlert")
    fun bindRoomIntimateRelationShip(@Field("uidKey") uidKey : String,
                                     @Field("uid") uid: Long?,
                                     @Field("status") status: Int) : Single<ServiceResult<JsonElement>>

    /**
     * The argument named uid is sent under the roomUid form field, which is the same mapping
     * getRoomIntimateLine uses. The reply is decoded into LatestIntimateFriend.
     */
    @FormUrlEncoded
    @POST("/intimateFriend/room/latestOne")
    fun getRoomIntimateLatestOne(@Field("roomUid") uid : Long) : Single<ServiceResult<LatestIntimateFriend>>
    /**
     * 获取发布房间CP盘详情
     */
    @FormUrlEncoded
    @POST("/intimateFriend/room/line")
    fun getRoomIntimateLine(@Field("roomUid") uid : Long) : Single<ServiceResult<UserRelationshipLine>>

    /**
     * 获取被选中cp详情
     */
    @FormUrlEncoded
    @POST("/intimateFriend/getSelectCp")
    fun getSelectCp(@Field("targetUid") uid: Long?):Single<ServiceResult<HomePageIntimateFriendCp>>

    /**
     * name is nullable: when it is null, Retrofit leaves the name parameter out of the URL
     * entirely instead of sending an empty value. pageNum and pageSize are always present.
     */
    @GET("/school/list")
    fun getSchoolList(
        @Query("name") name: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Single<ServiceResult<UserSchool>>

    /**
     * 选择cp后发送信息
     */
    @FormUrlEncoded
    @POST("/intimateFriend/selectCp")
    fun selectCp(
        @Field("uid") uid: Long?,
        @Field("targetUid") targetUid: Long?,
        @Field("id") id: Long?,
    ):Single<ServiceResult<String>>

    /**
     * 初始进入时，是否选择golden_cp，yellow_cp cp选择状态
     */
    @FormUrlEncoded
    @POST("/intimateFriend/selectMineCpList")
    fun selectMineCpList(@Field("uid") uid: Long?):Single<ServiceResult<HomePageIntimateFriendData>>

    /**
     * uid is nullable, and Retrofit skips null form fields, so a null uid sends only status.
     * status goes out as true or false.
     */
    @FormUrlEncoded
    @POST("/intimateFriend/updateCpLocationSwitch")
    fun updateCpLocationSwitch(
        @Field("uid") uid: Long?,
        @Field("status") status: Boolean
    ): Single<ServiceResult<String>>

    /**
     * Sends uid, targetUid and remarkNick as form fields to the v2 save path. Retrofit
     * form-encodes the nickname text, so non-ASCII characters in it are percent-escaped on the
     * wire.
     */
    @FormUrlEncoded
    @POST("/user/v2/save/remarkNick")
    fun remarkNick(
        @Field("uid") uid: Long,
        @Field("targetUid") targetUid: Long,
        @Field("remarkNick") remarkNick: String
    ): Single<ServiceResult<String>>

    /**
     * Fetches UserGiftHandBookInfo for a uid from a host-root path, sending only uid and no
     * ticket.
     */
    @GET("/handbook/gift/list")
    fun getGiftHandBook(@Query("uid") uid: Long): Single<ServiceResult<UserGiftHandBookInfo>>

    /**
     * Returns the charm clear status as raw JsonElement, leaving its structure to the caller.
     */
    @GET("/user/charm/clear/status")
    fun userCharmClearStatus(@Query("uid") uid: Long): Single<ServiceResult<JsonElement>>

    /**
     * searchType is an Int sent as its decimal text. The reply is raw JsonElement, so the caller
     * interprets the result of the block check.
     */
    @GET("user/limit/check/block")
    fun userLimitCheck(
        @Query("uid") uid: Long,
        @Query("searchType") searchType: Int
    ): Single<ServiceResult<JsonElement>>

    /**
     * Reads a Boolean from the nearby location-show path, sending uid and ticket in the query
     * string.
     */
    @GET("/user/meet/nearby/check/location/show")
    fun checkLocationShow(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String
    ):  Single<ServiceResult<Boolean>>

    /**
     * checkLocationShow reads this setting as a Boolean, but this setter takes flag as an Int. The
     * caller must map its on or off choice to the number the server expects.
     */
    @FormUrlEncoded
    @POST("/user/meet/nearby/location/show")
    fun setLocationShow(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String,
        @Field("flag") flag: Int
    ): Single<ServiceResult<String>>

    /**
     * Latitude and longitude are Doubles converted with toString, which switches to scientific
     * notation for magnitudes below 0.001. A longitude of 0.0005 is sent as 5.0E-4, while 31.2304
     * goes out as 31.2304. province, city and street are non-null and are always included.
     */
    @FormUrlEncoded
    @POST("/user/meet/nearby/location/save")
    fun saveMyLocation(
        @Field("uid") uid: Long,
        @Field("ticket") ticket: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("street") street: String
    ): Single<ServiceResult<String>>

    /**
     * Posts uid and targetUid to the visit path. The response body is typed Any, so nothing about
     * its content is relied on here.
     */
    @FormUrlEncoded
    @POST("visit/user/doVisit")
    fun visitUser(
        @Field("uid") uid: Long,
        @Field("targetUid") targetUid: Long
    ): Single<ServiceResult<Any>>

    /**
     * The Kotlin parameters senderUid and giftId are singular, but the form fields are senderUids
     * and giftIds. Both are plain Strings, so any set of ids must already be packed into one text
     * value by the caller.
     */
    @FormUrlEncoded
    @POST("/gift/naming/delete")
    fun deleteGiftNamed(
        @Field("recvUid") recvUid: Long,
        @Field("senderUids") senderUid: String,
        @Field("giftIds") giftId: String
    ): Single<ServiceResult<Any>>

    /**
     * Pages gift naming rank entries for recvUid as a bare List. getNewGiftNamed sends the same
     * parameters to the v1 path and returns a NewGiftNamedBean, which adds a count.
     */
    @GET("/gift/naming/rank/list")
    fun getGiftNamed(
        @Query("recvUid") recvUid: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Single<ServiceResult<List<GiftNamedBean>>>

    /**
     * Takes no parameters and returns one GiftNamedDescribeBean wrapped in ServiceResult.
     */
    @GET("/gift/naming/describe")
    fun getGiftNamedDescribeBean(): Single<ServiceResult<GiftNamedDescribeBean>>

    /**
     * Returns GiftWallListResult directly, not inside ServiceResult. uid and orderType are Strings
     * placed into the query as given.
     */
    @GET("/giftwall/get")
    fun giftWall(
        @Query("uid") uid: String,
        @Query("orderType") orderType: String
    ): Single<GiftWallListResult>

    /**
     * Uses the same recvUid, pageNum and pageSize query as getGiftNamed, so pageNum 2 with
     * pageSize 20 appends pageNum=2&pageSize=20 after recvUid. The reply wraps the page in
     * NewGiftNamedBean, which carries a count next to the list.
     */
    @GET("/gift/naming/rank/list/v1")
    fun getNewGiftNamed(
        @Query("recvUid") recvUid: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Single<ServiceResult<NewGiftNamedBean>>

    /**
     * 获取全服礼物通知限制
     */
    @FormUrlEncoded
    @POST("/gift/all/notice/limit")
    fun getShowAllServerGift(@Field("uid") uid : Long) : Single<ServiceResult<List<GiftNoticeLimitBean>>>
}
