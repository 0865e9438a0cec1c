/*
 * Loads quick-reply message templates from one server endpoint for three uses: room chat, private
 * chat, and a game publish template. A lazily created singleton owns the Retrofit proxy, and each
 * public method fixes the type, pos and limit query values. By their signatures, the two list
 * methods use RxHelper.singleMainResult to turn ServiceResult<List> into the bare list.
 * getGamePublishMessage unwraps the ServiceResult itself so it can pick out the first item.
 */
package com.bravatro.xchat_android_core.chat;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ChatModel {

    /**
     * 私聊消息载入的限制数
     */
    public static final int PRIVATE_CHAT_MSG_LOAD_LIMIT = 8;

    /**
     * 私聊消息列表最大显示行数
     */
    public static final int PRIVATE_CHAT_MSG_MAX_SHOW_COUNT = 5;

    /**
     * volatile makes sure that a thread which sees a non-null sInstance also sees a fully
     * constructed ChatModel, as the double-checked getInstance requires.
     */
    private static volatile ChatModel sInstance;
    private Api api = RxNet.create(ChatModel.Api.class);

    /**
     * The first null test lets later calls skip the lock. The second test, inside the lock, stops
     * two threads that both saw null from each creating an instance.
     */
    public static ChatModel getInstance() {
        if (sInstance == null) {
            synchronized (ChatModel.class) {
                if (sInstance == null) {
                    sInstance = new ChatModel();
                }
            }
        }
        return sInstance;
    }

    private ChatModel() {
    }

    /**
     * 获取房间的快速回复消息列表
     *
     * @param eventTag 为 null 不生效， 不为 null 登录那边生效
     * @return Single<List < QuickMessageBean>
     */
    public Single<List<QuickMessageBean>> getRoomQuickMessageList(String eventTag) {
        // Sends type 1, pos 2 and limit 5. eventTag goes into the tag query, and Retrofit leaves a
        // null @Query value out of the URL.
        return api.getQuickMessageList(1, 2, 5,
                eventTag).compose(RxHelper.singleMainResult());
    }

    /**
     * 获取私聊界面的快速回复消息列表
     *
     * @return Single<List < QuickMessageBean>
     */
    public Single<List<QuickMessageBean>> getPrivateChatQuickMessageList() {
        // Sends pos 1, limit 8 and no tag.
        return api.getQuickMessageList(1, 1, 8, null)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取画圈玩@指定用户时的模板
     *
     * @return Single<QuickMessageBean>
     */
    public Single<QuickMessageBean> getGamePublishMessage() {
        // Limit 1, since only the first template is used. handleSchedulers keeps the ServiceResult
        // wrapper, so both checks happen here. A successful response with an empty list becomes an
        // error with a fixed local message, and a failed response becomes an error carrying the
        // server's message.
        return api.getQuickMessageList(1, 3, 1, null).compose(RxHelper.handleSchedulers())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        if (!result.getData().isEmpty()) {
                            return Single.just(result.getData().get(0));
                        } else {
                            return Single.error(new Throwable("数据为空，获取失败"));
                        }
                    } else {
                        return Single.error(new Throwable(result.getMessage()));
                    }
                });
    }

    private interface Api {

        /**
         * 获取房间的快速消息列表
         *
         * @param type  快速消息类型
         * @param pos   获取快速回复所在位置
         * @param limit 返回数据限制的数量
         * @param tag   游戏绑定id
         * @return 快速消息列表
         */
        @GET("chat/msg/item/get")
        Single<ServiceResult<List<QuickMessageBean>>> getQuickMessageList(@Query("type") int type,
                                                                          @Query("pos") int pos,
                                                                          @Query("limit") int limit,
                                                                          @Query("tag") String tag);
    }
}
