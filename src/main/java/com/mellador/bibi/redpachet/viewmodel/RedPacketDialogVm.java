/*
 * Backs the red packet dialog with two requests: grabbing a room red packet and fetching its
 * details. Both pass through RxHelper.singleMainResult, which turns the ServiceResult into a
 * Single of its payload. A successful grab also builds a custom chat-room message with the current
 * user's nick and the amount returned. It sends that message to the current room, and adds it to
 * the local message list only after the send succeeds.
 */
package com.mellador.bibi.redpachet.viewmodel;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RedPacketDialogVm extends BaseViewModel {
    /**
     * Service proxy for the two endpoints below, created per view model.
     */
    private Api api = RxNet.create(Api.class);

    /**
     * 领取红包
     */
    public Single<Integer> grapRedPacket(String redPacketId) {
        // The uid goes as a long form field, alongside the ticket and the packet id.
        return api.grapRedpacket(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), redPacketId)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<Integer>() {
                    // Runs only after the server reports a successful grab. goldNum holds the
                    // Integer amount from the response.
                    @Override
                    public void accept(Integer goldNum) throws Exception {
                        //领取成功
                        OpenRedPacketAttachment attachment = new OpenRedPacketAttachment();
                        // The nick comes from the cached login user info, not from a new request.
                        attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                        attachment.goldNum = goldNum;
                        // The message is addressed to the room currently held by
                        // AvRoomDataManager, so the announcement goes to whichever room is open at
                        // that moment.
                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), attachment);
                        IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
                            @Override
                            public void onSuccess(ChatRoomMessage data) {
                                // The local copy is added only after the send succeeds, so a
                                // failed send leaves no local entry.
                                IMNetEaseManager.get().addMessages(message);
                            }

                            // A failed announcement is ignored, and the grab still counts as a
                            // success for the caller.
                            @Override
                            public void onFail(int code, String error) {

                            }
                        });
                    }
                });
    }

    /**
     * 红包详情
     */
    public Single<RedPacketDetail> redpacketDetail(String redPacketId) {
        // Always asks for the first page, with 30 entries; later pages are never requested here.
        return api.redpacketDetail(
                AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                redPacketId,1,30)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * The paths start with "/", so Retrofit resolves them against the host root rather than the
     * base URL's path.
     */
    interface Api {
        /**
         * Parameters are sent as a form-encoded body.
         */
        @FormUrlEncoded
        @POST("/redpacket/grab")
        Single<ServiceResult<Integer>> grapRedpacket(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("redPacketId") String redPacketId);

        /**
         * Form fields for the detail request, including paging values.
         */
        @FormUrlEncoded
        @POST("/redpacket/detail")
        Single<ServiceResult<RedPacketDetail>> redpacketDetail(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("redPacketId") String redPacketId,
                @Field("pageNum") int pageNum,
                @Field("pageSize") int pageSize);
    }
}
