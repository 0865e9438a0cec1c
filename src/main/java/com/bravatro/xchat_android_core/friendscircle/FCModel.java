/*
 * Singleton facade over the friends-circle endpoints: works, comments, barrage, background music,
 * follows and activity messages. Most methods take the caller's uid from UserUtils and the session
 * ticket from AuthModel, call one FCApi method and compose RxHelper transformers. handleSchedulers
 * handles threading, and handleBeanData or handleStringData turns the response into the returned
 * type. The methods keep no state of their own, so they can be called in any order; only the api
 * proxy is shared.
 */
package com.bravatro.xchat_android_core.friendscircle;

import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.TestSysMsgMengshengBean;
import com.bravatro.xchat_android_core.friendscircle.bean.WorksTotalInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

/**
 * 朋友圈model
 */
public class FCModel {
    /**
     * One Retrofit proxy, created with the instance and shared by every call.
     */
    private final FCApi api = RxNet.create(FCApi.class);

    private static class SingletonHolder {
        /**
         * Built on the first get(), when the JVM initialises this holder.
         */
        private static FCModel instance = new FCModel();
    }

    private FCModel() {

    }

    public static FCModel get() {
        return SingletonHolder.instance;
    }

    /**
     * 保存作品；主题和音乐url不上传，裁剪标记固定为true
     *
     * @param content  文本内容
     * @param bgUrl    背景图片url
     * @param type     作品类型（1正方形视频，2小视频，3纯文本，4竖版视频）
     * @param location 地位位置
     * @param privated 作品是否私密
     * @param topic    作品主题
     * @param musicUrl 音乐url
     * @param total    音乐总时长
     * @param isCut    音乐是否被裁剪，有效（1：裁剪，0：无效）
     */
    public Single<String> worksSave(String content, String bgUrl, int type, String location, boolean privated, String topic,
                                    String musicUrl, String total, boolean isCut) {
        // The uid and ticket come from the current session, not from parameters; content, bgUrl,
        // type, location, privated and total are forwarded as given.
        return api.worksSave(UserUtils.getUserUid(), content, bgUrl, type, location, privated, null, null, total, true, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 检测作品提示
     */
    public Single<String> worksCheck() {
        // Sends only the session uid and ticket. Scheduling is composed before the string
        // unwrapping, as in most methods here.
        return api.worksCheck(UserUtils.getUserUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    /**
     * 作品点赞
     *
     * @param worksId 作品id
     */
    public Single<String> worksLike(String worksId) {
        // worksId is forwarded unchanged together with the session uid and ticket.
        return api.worksLike(UserUtils.getUserUid(), worksId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    /**
     * 点击刷新时获取的数据
     *
     * @return 刷新时获取的数据
     */
    public Single<WorksInfo> worksRandom() {
        // Asks the server for a count of 1 and emits the first element. If the list is empty,
        // get(0) throws and the Single ends with an error.
        return api.worksRandom(UserUtils.getUserUid(), AuthModel.get().getTicket(), 1)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .map(datas -> datas.get(0));
    }

    /**
     * 获取单个作品详情
     *
     * @param worksId 作品id
     */
    public Single<WorksInfo> worksGet(String worksId) {
        // Unlike most calls here, no ticket is sent, only the caller's uid.
        return api.worksGet(UserUtils.getUserUid(), worksId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 发表评论和弹幕
     *
     * @param worksId   作品id
     * @param content   评论内容
     * @param replyTo   回复的uid
     * @param replyName 回复的名字
     * @param type      类型（1评论,2回复，3弹幕）
     * @param parentId  父评论id
     */
    public Single<CommentInfo> saveComment(String worksId, String content, String replyTo, String replyName,
                                           int type, long parentId) {
        // The endpoint takes parentId before type, the reverse of this method's parameter order,
        // so keep the two in step when changing either signature.
        return api.saveComment(UserUtils.getUserUid(), worksId, content, replyTo, replyName, parentId, type, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 删除个人评论(可删除回复)
     *
     * @param commentId 评论id
     * @param worksId   作品id
     */
    public Single<String> delComment(long commentId, String worksId) {
        // Only the comment id, works id and ticket are sent; the caller's uid is not.
        return api.delComment(commentId, worksId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    /**
     * 评论点赞
     */
    public Single<String> likeComment(String commentId) {
        // Same shape as worksLike, but keyed by a comment id.
        return api.likeComment(UserUtils.getUserUid(), commentId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }


    /**
     * 获取评论列表
     *
     * @param worksId  作品id
     * @param pageNum  当前页
     * @param pageSize 每页行数
     */
    public Single<List<CommentInfo>> getCommentList(String worksId, int pageNum, int pageSize) {
        // Unwrapping is composed before scheduling here, and no ticket is sent.
        return api.getCommentList(UserUtils.getUserUid(), worksId, pageNum, pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取评论的回复列表
     */
    public Single<List<CommentInfo>> getReplyList(String commentId, int pageNum, int pageSize) {
        // Paged like getCommentList but keyed by the parent comment id.
        return api.getReplyList(UserUtils.getUserUid(), commentId, pageNum, pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 删除自己的作品
     *
     * @param workId 作品id
     * @return 是否删除成功
     */
    public Single<Object> deleteWork(String workId, long uid,String ticket) {
        // The uid and ticket come from the caller, not the session. No unwrapping transformer is
        // applied, so the response is emitted as the api returns it.
        return api.deleteWork(workId, uid,ticket)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 根据作品类型拿到用户个人主页的作品列表
     *
     * @param type     1图文  2视频  3点赞  4推荐
     * @param page     当前页数
     * @param pageSize 每页请求条数
     * @param isMore   是否为下拉操作，true-下拉，false-上拉加载
     * @return 作品列表
     */
    public Single<List<PersonalHomepageWorksListInfo>> getWorksList(long targetUid, long type, int page,
                                                                    int pageSize, String ticket, boolean isMore) {
        // true selects the like-list endpoint and false the ordinary works list; both receive the
        // same targetUid, page, pageSize, ticket and type.
        if (isMore) {
            return api.getWorksLikeList(targetUid, page, pageSize, ticket, type)
                    .compose(RxHelper.handleSchedulers())
                    .compose(RxHelper.handleBeanData());
        } else {
            return api.getWorksList(targetUid, page, pageSize, ticket, type)
                    .compose(RxHelper.handleSchedulers())
                    .compose(RxHelper.handleBeanData());
        }
    }


    /**
     * 获取个人主页的作品数 点赞数的总数和当前用户是否点赞 关注
     */
    public Single<WorksTotalInfo> getWorksTotalInfo(long targetUid, String ticket,long type) {
        // The target user, ticket and type are all supplied by the caller, so this is not tied to
        // the signed-in user.
        return api.getWorksTotalInfo(targetUid, ticket,type)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }


    /**
     * 发送系统通知，for测试
     */
    public Single<TestSysMsgMengshengBean> testSendSysMsg(String userId,
                                                          String type,
                                                          String title,
                                                          String alert,
                                                          String content,
                                                          String noticeUrl,
                                                          int scene,
                                                          int msgType) {
        // Sends every field as given and applies only scheduling, so the emitted value is the
        // api's response type unchanged.
        return api.testSendSysMsg(userId, type, title, alert, content, noticeUrl, scene, msgType)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取朋友圈作品信息
     *
     * @param pageNum  当前页
     * @param pageSize 每页行数
     * @return 作品信息
     */
    public Single<List<WorksInfo>> getWorksFollows(int pageNum, int pageSize) {
        // Pages through followed users' works for the session uid, using pageNum and pageSize as
        // given.
        return api.getWorksFollows(UserUtils.getUserUid(), pageNum, pageSize, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }


    /**
     * 获取关注页面的推荐列表
     *
     * @param count 每页数量
     * @return 推荐用户信息
     */
    public Single<List<FCAttentionUserInfo>> getRecommentUser(int count) {
        // count sets how many users come back; no ticket is sent.
        return api.getRecommendUser(UserUtils.getUserUid(), count)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 关键字搜索bgm和原声
     *
     * @param page    当前页
     * @param keyword 关键字
     */
    public Single<List<FCBgmInfo>> getBgmList(String keyword, int page, int pageSize) {
        // Needs no user identity: only the keyword and paging values are sent.
        return api.getBgmList(keyword, page, pageSize)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 获取分组bgm列表-分组
     */
    public Single<List<GroupBgm>> getGroupBgmList() {
        // Takes no arguments and sends no user identity; the result is the whole grouped list.
        return api.getGroupBgmList()
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 获取动态消息列表接口
     *
     * @param type     类型 1.点赞，2.评论，3.系统
     * @param pageNum  当前页
     * @param pageSize 每页记录数
     * @return 消息列表
     */
    public Single<List<MsgListInfo>> getMsgList(long uid, int type, int pageNum, int pageSize) {
        // The uid is the caller's argument, not the session uid, and type selects which message
        // category is listed.
        return api.getMsgList(uid, type, pageNum, pageSize)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 批量关注
     */
    public Single<String> batchFollow(String uids) {
        // uids is passed through as one string; it is not split or checked here.
        return api.batchFollow(UserUtils.getUserUid(), uids, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }


    /**
     * 获取弹幕
     */
    public Single<List<CommentInfo>> getBarrage(String worksId) {
        // Barrage is fetched by works id alone, with no uid or ticket.
        return api.getBarrage(worksId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 获取动态的消息条数
     *
     * @return 数量统计
     */
    public Single<MsgCounter> getMsgCounter() {
        // Counts are requested for the session uid only.
        return api.getMsgCounter(UserUtils.getUserUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 增加热度接口
     */
    public Single<String> worksPlay(String id) {
        // Sends the session uid and ticket with the works id; a successful result arrives as a
        // string through handleStringData.
        return api.worksPlay(UserUtils.getUserUid(), id, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    public Single<ServiceResult<WorksInfo>> bgmGet(long uid, String id) {
        return null;
    }
}
