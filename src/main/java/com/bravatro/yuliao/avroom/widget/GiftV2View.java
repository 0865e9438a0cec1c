/*
 * Gift effect layer of the room frame: a full-size GiftEffectView that plays one received gift's
 * clip at a time. The end of each clip is reported as an AnimationQueueFinishEvent on RxBus, which
 * moves the room's effect queue on. When the room has gift effects switched off, the end is
 * reported at once so the queue does not wait. RoomRootView places views just in front of this
 * layer.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;

public class GiftV2View extends FrameLayout {

    private final GiftEffectView giftEffectView;

    public GiftV2View(Context context) {
        this(context, null);
    }

    public GiftV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        giftEffectView = new GiftEffectView(context);
        addView(giftEffectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Plays the effect of one received gift.
     */
    public void startGiftEffect(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null || !AvRoomDataManager.get().mIsNeedGiftEffect) {
            RxBus.get().post(new AnimationQueueFinishEvent());
            return;
        }
        giftEffectView.startGiftEffect(giftReceiveInfo);
    }

    @Override
    protected void onDetachedFromWindow() {
        giftEffectView.release();
        super.onDetachedFromWindow();
    }
}
