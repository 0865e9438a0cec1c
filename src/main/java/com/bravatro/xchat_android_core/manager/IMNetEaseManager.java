/*
 * Builds one shared manager whose constructor calls five register methods and subscribes to
 * BoxBall events on the RxBus. Prize attachments held in mGiftList are posted as custom chat-room
 * messages for the current room when a type 1 BoxBall arrives, and the list is then emptied.
 */
package com.bravatro.xchat_android_core.manager;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 云信相关工具、回调等
 */
public final class IMNetEaseManager {
    private static final String TAG = "IMNetEaseManager";

    public static final String ROOM_ENTER_DAY = "current_day_room_id";
    public static final String ROOM_INTRO_TAG = "[房间介绍]";        //房间介绍标志

    private volatile int loginCount = 0;
    public RoomQueueInfo mCacheRoomQueueInfo;

    private HashMap<String, Long> enterRoomUserMap = new HashMap<>();

private ArrayList<RoomBoxPrizeAttachment> mGiftList;
    private IMNetEaseManager() {
        registerInComingRoomMessage();
        registerKickoutEvent();
        registerOnlineStatusChange();
        registerServerMessage();
        registerMessageFilter();
        // The field has no initializer, so this always creates the list on construction.
        if (mGiftList == null) {
            mGiftList = new ArrayList<>();
        }

        RxBus.get().toFlowable(BoxBall.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(boxBall -> {
                    // Other event types leave queued attachments in place. The subscription
                    // observes on the main thread, so this loop runs there.
                    if (boxBall.getType() == 1) {
                        for (int i = 0; i < mGiftList.size(); i++) {
                            RoomBoxPrizeAttachment attachment = mGiftList.get(i);
                            if (attachment!=null){
                                // The room id is converted with String.valueOf. Null entries are
                                // skipped but are still dropped by the clear below.
                                IMNetEaseManager.get().addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment));
                            }
                        }
                        mGiftList.clear();
                    }
                });
    }

    /**
     * INSTANCE is created when Helper is first loaded, which happens on the first get(). JVM class
     * initialization runs the constructor only once.
     */
    public static final class Helper {
        private static final IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }

    public static IMNetEaseManager get() {
        return Helper.INSTANCE;
    }

    private PublishSubject<ChatRoomMessage> msgProcessor;

    private PublishProcessor<RoomEvent> roomProcessor;
    private PublishProcessor<RelationShipEvent> relationShipProcessor;

    private long lastClickTime;

    /**
     * Only resets the cached queue info, the login count and the entered-user map; mGiftList and
     * the processors are kept.
     */
    public void clear() {
        mCacheRoomQueueInfo = null;
        loginCount = 0;
        enterRoomUserMap.clear();
    }

}
