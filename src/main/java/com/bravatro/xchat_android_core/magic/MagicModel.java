/*
 * Magic faces (animated gifts thrown at a mic): the list of magics, loaded from the HTTP API once
 * and kept, looked up by id when a magic message is drawn, and the gift values (charm) that a
 * magic message carries, handed to the mic seats.
 */
package com.bravatro.xchat_android_core.magic;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;

public class MagicModel {

    private final Api api;
    private List<MagicInfo> magicList = new ArrayList<>();

    private MagicModel() {
        api = RxNet.create(Api.class);
    }

    public static MagicModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final MagicModel INSTANCE = new MagicModel();
    }

    /**
     * The kept list of magics, loaded from the server when it is still empty.
     */
    public Single<List<MagicInfo>> getLocalMagicList() {
        if (!magicList.isEmpty()) {
            return Single.just(magicList);
        }
        return api.getMagicList().compose(RxHelper.singleMainResult())
                .doOnSuccess(list -> magicList = list);
    }

    /**
     * The kept magic with this id, or null when it is not loaded.
     */
    public MagicInfo getMagicInfo(int magicId) {
        for (MagicInfo info : magicList) {
            if (info.getMagicId() == magicId) {
                return info;
            }
        }
        return null;
    }

    /**
     * Gives the gift values carried by a magic message to the mic seats.
     */
    public void handleMagicGiftValue(CustomAttachment attachment) {
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        if (attachment instanceof MagicAttachment) {
            MagicReceivedInfo info = ((MagicAttachment) attachment).getMagicReceivedInfo();
            if (info == null) return;
            roomGiftValue.setCurrentTime(info.getCurrentTime());
            roomGiftValue.setGiftValueVos(info.getGiftValueVos());
        } else if (attachment instanceof MagicAllMicAttachment) {
            MultiMagicReceivedInfo info = ((MagicAllMicAttachment) attachment).getMultiMagicReceivedInfo();
            if (info == null) return;
            roomGiftValue.setCurrentTime(info.getCurrentTime());
            roomGiftValue.setGiftValueVos(info.getGiftValueVos());
        } else {
            return;
        }
        GiftValueMrg.get().updateRoomGiftValue(roomGiftValue, true);
    }

    private interface Api {

        @GET("magic/list")
        Single<ServiceResult<List<MagicInfo>>> getMagicList();
    }
}
