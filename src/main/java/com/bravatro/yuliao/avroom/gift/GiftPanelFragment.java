/*
 * Hosts a GiftPanel inside a binding fragment and passes configuration through to it. The factory
 * methods put the target uid and source type in the arguments bundle, and the panel-index and
 * guide-video setters add more keys that onInitArguments reads back, so those setters must run
 * before the arguments are consumed. onFindViews builds the panel, pushes every buffered value and
 * listener into it, then calls init. The gift-hall and listener setters update both the field and
 * any live panel, so they work before or after the view exists. Showing and dismissing post
 * lottery events on RxBus and toggle AvRoomDataManager's roomLotteryDialogShow flag as a pair.
 */
package com.bravatro.yuliao.avroom.gift;

import android.os.Bundle;
import android.view.View;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.GiftComboStateEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryCenterEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryTopEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.databinding.FragmentGiftPanelBinding;

/**
 * 礼物面板弹窗 统一用这个入口  详情请看GiftPanel
 */
@ActLayoutRes(R.layout.fragment_gift_panel)
public class GiftPanelFragment extends BaseBindingFragment<FragmentGiftPanelBinding> implements View.OnClickListener {

    /**
     * Created in onFindViews and released in onDestroyView, so it is null before the view exists
     * and after teardown; every method that touches it checks for null first.
     */
    private GiftPanel giftPanel;

    //目标用户id
    private long mUid;

    // 礼物面板来源类型
    private int mSourceType = 1;
    /**
     * 礼物面板展示初始位置
     */
    private int mPanelIndex = 0;

    /**
     * This value, superiorId and remark are buffered here so that values set before onFindViews
     * still reach the panel when it is built.
     */
    private int giftId;

    private int superiorId;

    private String remark;

    /**
     * 礼物引导播放视频场景
     */
    private int mGuideVideoSource = 2;

    /**
     * 是否为引导播放视频
     */
    private boolean isGuideVideo;
    /**
     * Both listeners are buffered the same way, so callers may set them before the panel exists.
     */
    private OnGiftDialogV2BtnClickListener mGiftDialogBtnClickListener;

    private GiftPanel.OnGiftSpecialBtnClickListener mSpecialBtnClickListener;

    /**
     * Only uid and sourceType go into the bundle here; the optional keys are added later by the
     * setters below.
     */
    public static GiftPanelFragment newIns(long uid, int sourceType) {
        GiftPanelFragment giftPanelFragment = new GiftPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putInt("sourceType", sourceType);
        giftPanelFragment.setArguments(bundle);
        return giftPanelFragment;
    }

    /**
     * Uses 0 as the target uid.
     */
    public static GiftPanelFragment newIns(int sourceType) {
        return newIns(0L, sourceType);
    }

    /**
     * The account string is converted with JavaUtil.str2long; chatRoomMember must be non-null
     * because getAccount is called on it directly.
     */
    public static GiftPanelFragment newIns(ChatRoomMember chatRoomMember, int sourceType) {
        return newIns(JavaUtil.str2long(chatRoomMember.getAccount()), sourceType);
    }

    /**
     * Writes into the existing arguments and does nothing when there are none; the value reaches
     * the panel only through onInitArguments, so it must be set before that runs.
     */
    public void setPanelIndex(int panelIndex) {
        if (getArguments() != null) {
            getArguments().putInt("panelIndex", panelIndex);
        }
    }

    public void setGuideVideoSource(int source) {
        if (getArguments() != null) {
            getArguments().putInt("guideVideoSource", source);
        }
    }

    public void isGuideVideo(boolean isVideo) {
        if (getArguments() != null) getArguments().putBoolean("isGuideVideo", isVideo);
    }

    @Override
    protected void onInitArguments(Bundle argument) {
        super.onInitArguments(argument);
        // Without arguments the fragment closes itself at once rather than building a panel.
        if (argument == null) {
            dismiss();
            return;
        }
        mUid = argument.getLong("uid");
        mSourceType = argument.getInt("sourceType");
        // Missing keys keep the field defaults, panel index 0 and guide video source 2; a missing
        // uid or sourceType reads as 0, which replaces the initial sourceType of 1.
        mPanelIndex = argument.getInt("panelIndex", mPanelIndex);
        mGuideVideoSource = argument.getInt("guideVideoSource", mGuideVideoSource);
        isGuideVideo = argument.getBoolean("isGuideVideo");
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // The anonymous subclass routes the panel's dismissContainer to this fragment's dismiss,
        // so closing from inside the panel still posts the events in dismiss.
        giftPanel = new GiftPanel(getContext(), mUid, mSourceType) {

            @Override
            public void dismissContainer() {
                GiftPanelFragment.this.dismiss();
            }
        };
        giftPanel.setGiftExhibitionHallId(giftId);
        giftPanel.setGiftExhibitionHallSuperiorId(superiorId);
        giftPanel.setGiftExhibitionHallRemark(remark);

        // Values read from arguments and set through the setters are all applied before
        // init(mBinding).
        giftPanel.setPanelIndex(mPanelIndex);
        giftPanel.setGuideVideoSource(mGuideVideoSource);
        giftPanel.isGuideVideo(isGuideVideo);
        giftPanel.setGiftDialogV2BtnClickListener(mGiftDialogBtnClickListener);
        giftPanel.setSpecialBtnClickListener(mSpecialBtnClickListener);
        giftPanel.init(mBinding);

        // Paired with dismiss: here RoomLotteryTopEvent is posted and the flag set to true, and
        // dismiss posts RoomLotteryCenterEvent and resets it to false.
        RxBus.get().post(new RoomLotteryTopEvent());
        AvRoomDataManager.get().roomLotteryDialogShow = true;
    }

    @Override
    public void onDestroyView() {
        // Nulling the field means later setter calls only update the buffered fields, and a
        // recreated view builds a new panel from them.
        if (giftPanel != null) {
            giftPanel.destroy();
            giftPanel = null;
        }
        super.onDestroyView();
    }

    /**
     * Stores the value and forwards it to a live panel, so it takes effect whether called before
     * or after onFindViews.
     */
    public void setGiftId(int giftId) {
        this.giftId = giftId;
        if (giftPanel != null) {
            giftPanel.setGiftExhibitionHallId(giftId);
        }
    }

    public void setSuperiorId(int superiorId) {
        this.superiorId = superiorId;
        if (giftPanel != null) {
            giftPanel.setGiftExhibitionHallSuperiorId(superiorId);
        }
    }

    public void setRemark(String remark) {
        this.remark = remark;
        if (giftPanel != null) {
            giftPanel.setGiftExhibitionHallRemark(remark);
        }
    }

    public void setGiftDialogV2BtnClickListener(OnGiftDialogV2BtnClickListener listener) {
        this.mGiftDialogBtnClickListener = listener;
        if (giftPanel != null) {
            giftPanel.setGiftDialogV2BtnClickListener(listener);
        }
    }

    public void setSpecialBtnClickListener(GiftPanel.OnGiftSpecialBtnClickListener listener) {
        this.mSpecialBtnClickListener = listener;
        if (giftPanel != null) {
            giftPanel.setSpecialBtnClickListener(listener);
        }
    }

    /**
     * Always returns true, so the back press is consumed; with no panel, nothing closes.
     */
    @Override
    public boolean onBackPressed() {
        if (giftPanel != null) {
            giftPanel.dismiss();
        }
        return true;
    }

    /**
     * True only between onResume and onPause; exposed through isResume().
     */
    private boolean isResume;

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    public boolean isResume() {
        return isResume;
    }

    @Override
    public void dismiss() {
        //关闭礼物面板后，清除连击状态
        RxBus.get().post(GiftComboStateEvent.newInstance());
        RxBus.get().post(new RoomLotteryCenterEvent());
        AvRoomDataManager.get().roomLotteryDialogShow = false;
        super.dismiss();
    }

    /**
     * Unlike the other setters this listener is not buffered: if called before onFindViews or
     * after onDestroyView it is dropped.
     */
    public void setGiftPanelOnActionListener(GiftPanel.OnActionListener onActionListener) {
        if (giftPanel != null) giftPanel.setOnActionListener(onActionListener);
    }

    @Override
    public void onDestroy() {
        // Clears the action listener on final destroy; it only applies if the panel is still
        // present, since onDestroyView normally nulls it first.
        super.onDestroy();
        if (giftPanel != null) {
            giftPanel.setOnActionListener(null);
        }
    }
}
