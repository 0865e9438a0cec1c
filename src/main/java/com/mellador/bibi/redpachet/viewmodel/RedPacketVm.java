/*
 * Holds the bindable form state for sending a room red packet and wraps the red packet endpoints.
 * sendRedPacket reads the count, amount and text fields and validates them. It posts them with the
 * room uid, and on success subtracts the amount from PayModel's gold. The exclusive methods send a
 * packet to one user, read its info, claim it, and check the whitelist, all unwrapped through
 * RxHelper.singleMainResult(true). The two GET methods return the raw ServiceResult, requesting on
 * the io scheduler and delivering on the main thread.
 */
package com.mellador.bibi.redpachet.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.redPacket.bean.ExclusiveRedEnvelopeInfo;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p>
 * 发送红包
 */
public class RedPacketVm extends BaseViewModel {
    private Api api = RxNet.create(Api.class);
    /**
     * String fields bound to the form. They are parsed only inside sendRedPacket, and the raw
     * strings are what get sent.
     */
    public ObservableField<String> redCount = new ObservableField<>("");
    public ObservableField<String> redAmount = new ObservableField<>("");
    public ObservableField<String> text = new ObservableField<>("");

    public static final int ALL = 7;
    /**
     * Starts at 6. The count and amount checks run only while type equals 6, and the value is sent
     * as the type field.
     */
    public ObservableInt type = new ObservableInt(6);

    /**
     * Largest count sendRedPacket lets through while it is above 0. Callers set it, and it
     * defaults to 0.
     */
    public int count;//最大个数
    /**
     * Lower bound for the parsed amount. With the default 0, this check passes any non-negative
     * amount.
     */
    public int num;//最少星币数

    /**
     * 发送红包
     */
    public Single<String> sendRedPacket() {
        L.e("redCount---------" + redCount.get());
        L.e("redAmount---------" + redAmount.get());
        // Parsed once and reused in the success callback, so the local deduction equals the value
        // checked here even if redAmount changes during the request.
        long amount = JavaUtil.str2long(redAmount.get());
        if (type.get() == 6) {
            // A count that parses to 0 gets a toast and an error Single, and no request is made.
            if (JavaUtil.str2int(redCount.get()) == 0) {
                SingleToastUtil.showToast("\u8bf7\u8f93\u5165\u7ea2\u5305\u4e2a\u6570");
                return Single.error(new BaseException("\u7ea2\u5305\u4e2a\u6570\u4e0d\u80fd\u591a\u4e8e" + count));
            }
            if (count > 0 && JavaUtil.str2int(redCount.get()) > count) {
                SingleToastUtil.showToast("\u7ea2\u5305\u4e2a\u6570\u4e0d\u80fd\u591a\u4e8e" + count);
                return Single.error(new BaseException("\u7ea2\u5305\u4e2a\u6570\u4e0d\u80fd\u591a\u4e8e" + count));
            }
            // Example: with num 1000, an amount of 500 is rejected here, while 1050 passes this
            // check but fails the next one.
            if (amount < num) {
                SingleToastUtil.showToast("\u7ea2\u5305\u661f\u5e01\u4e0d\u80fd\u5c11\u4e8e" + num);
                return Single.error(new BaseException("\u7ea2\u5305\u661f\u5e01\u4e0d\u80fd\u5c11\u4e8e" + num));
            }
            // Example: 1200 passes, while 1250 fails because 1250 % 100 is 50.
            if (amount % 100 != 0) {
                SingleToastUtil.showToast("\u7ea2\u5305\u661f\u5e01\u5fc5\u987b\u662f100\u7684\u500d\u6570");
                return Single.error(new BaseException("\u7ea2\u5305\u661f\u5e01\u5fc5\u987b\u662f100\u7684\u500d\u6570"));
            }

        }
        // The text is required for every type, including types that skip the checks above.
        if (TextUtils.isEmpty(text.get())) {
            SingleToastUtil.showToast("\u8bf7\u8f93\u5165\u558a\u8bdd\u5185\u5bb9");
            return Single.error(new BaseException("\u8bf7\u8f93\u5165\u558a\u8bdd\u5185\u5bb9"));
        }
        // The amount and count are sent as the raw strings, not the parsed numbers.
        return api.sendRedPacket(
                AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(),
                AvRoomDataManager.get().getRoomUid(),
                type.get(),
                redAmount.get(),
                redCount.get(),
                text.get())
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(s -> {
                    // The gold is deducted only after the server succeeds, so a failed send leaves
                    // the local balance unchanged.
                    PayModel.get().minusGold(amount);
                });
    }

    /**
     * 发送专属红包
     */
    public Single<String> sendRedPerson(long recvUid, long amount, String tips) {
        // No input checks and no ticket here, unlike sendRedPacket. The amount is deducted from
        // the local gold on success.
        return api.sendRedPerson(
                AuthModel.get().getCurrentUid(),
                recvUid,
                AvRoomDataManager.get().getRoomUid(),
                amount,
                tips).compose(RxHelper.singleMainResult(true))
                .doOnSuccess(s -> {
                    PayModel.get().minusGold(amount);
                });
    }

    /**
     * 红包信息
     */
    public Single<ExclusiveRedEnvelopeInfo> getRedPersonInfo(long envelopeId) {
        // The envelope id is sent as the redId field and the result is unwrapped to the info
        // object.
        return api.getRedPersonInfo(
                AuthModel.get().getCurrentUid(),
                envelopeId)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 领取红包
     */
    public Single<String> receiveRedPerson(long envelopeId) {
        // Claims the packet by sending its id as redId and emits the server's String payload.
        return api.receiveRedPerson(
                AuthModel.get().getCurrentUid(),
                envelopeId)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 检查专属红包白名单
     */
    public Single<Boolean> checkRedPerson() {
        // Emits the Boolean payload for the current uid.
        return api.checkRedPerson(
                AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取发红包 皮肤
     */
    public Single<ServiceResult<List<ResRedPacketList.DataBean>>> getRedpackList(String style) {
        // Not unwrapped, so callers receive the server code and data as sent. The style string is
        // passed as the type query.
        return api.getRedpacketList(
                style)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取发红包祝贺语
     */
    public Single<ServiceResult<List<String>>> getRedpackTextList() {
        // Same threading as the skin list and the same raw ServiceResult.
        return api.getRedpacketTextList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Relative paths, resolved against the base URL. The POSTs use form fields, and the GETs use
     * query parameters.
     */
    interface Api {
        /**
         * 发送红包
         */
        @FormUrlEncoded
        @POST("redpacket/send")
        Single<ServiceResult<String>> sendRedPacket(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("roomUid") long roomUid,
                @Field("type") int type,
                @Field("amount") String amount,
                @Field("count") String count,
                @Field("text") String text);

        /**
         * 发送专属红包
         */
        @FormUrlEncoded
        @POST("redPerson/send")
        Single<ServiceResult<String>> sendRedPerson(
                @Field("uid") long uid,
                @Field("toUid") long toUid,
                @Field("roomUid") long roomUid,
                @Field("amount") long amount,
                @Field("text") String text);

        /**
         * 获取专属信息
         */
        @FormUrlEncoded
        @POST("redPerson/info")
        Single<ServiceResult<ExclusiveRedEnvelopeInfo>> getRedPersonInfo(
                @Field("uid") long uid,
                @Field("redId") long redId);

        /**
         * 检查专属红包白名单
         */
        @FormUrlEncoded
        @POST("redPerson/checkWhitelist")
        Single<ServiceResult<Boolean>> checkRedPerson(
                @Field("uid") long uid);

        /**
         * 领取红包
         */
        @FormUrlEncoded
        @POST("redPerson/receive")
        Single<ServiceResult<String>> receiveRedPerson(
                @Field("uid") long uid,
                @Field("redId") long redId);

        /**
         * 获取红包皮肤
         */
        @GET("redpacket/package/list")
        Single<ServiceResult<List<ResRedPacketList.DataBean>>> getRedpacketList(
                @Query("type") String type);

        /**
         * 获取红包祝贺语
         */
        @GET("redpacket/text/list")
        Single<ServiceResult<List<String>>> getRedpacketTextList();
    }
}
