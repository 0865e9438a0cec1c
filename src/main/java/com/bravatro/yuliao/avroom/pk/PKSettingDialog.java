/*
 * Bottom-sheet dialog that loads the user's PK invite settings through PkSettingVm, shows them on
 * two switches and saves every switch tap back through the same view model. The two boolean fields
 * mirror the switches and are always sent together to setPkSetting, so each tap also resends the
 * other switch's current value. A failed save flips the tapped switch back. The back button
 * dismisses this sheet and reopens a start-PK dialog chosen by room type. A chat-room event
 * subscription closes the sheet while the room is in a PK state.
 */
package com.bravatro.yuliao.avroom.pk;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.pk.PkSettingInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.PkSettingVm;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.databinding.PkSettingDialogBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.functions.Consumer;

/**
 * PK 设置弹窗
 */
@ActLayoutRes(R.layout.pk_setting_dialog)
public class PKSettingDialog extends BaseBindingBtsDialog<PkSettingDialogBinding> implements View.OnClickListener {

    /**
     * Created in init and released in dismiss; every settings read and write goes through it.
     */
    PkSettingVm vm;
    /**
     * Mirrors the unAcceptInvite switch: loaded from isPkInviteFlag and sent as the first argument
     * of setPkSetting.
     */
    boolean unAcceptInviteNever;
    /**
     * Mirrors the unAcceptThis switch: loaded from isTemporaryPkInviteFlag and forced to true
     * whenever the permanent flag is turned on.
     */
    boolean unAcceptThis;

    public PKSettingDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here; the switches have their own lambdas set in init.
        int id = v.getId();
        if (id == R.id.back) {
            if(AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()){
                UploadPointUtils.uploadClick("avatar_live_home","initiate_pk_set_up","return");
            }else if (AvRoomDataManager.get().isFmCarouselPkRoom()){
                UploadPointUtils.uploadClick("fm_carousel_room","initiate_pk_set_up","return");
            }
            // The sheet is dismissed before the next dialog is built, so the two are never shown
            // together.
            dismiss();
            // Avatar-and-avatar PK rooms return to FmStartPKDialog; every other room type returns
            // to FmRankStartPKDialog.
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                new FmStartPKDialog(getContext()).show();
            } else {
                new FmRankStartPKDialog(getContext()).show();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops the view model reference; init is the only place it is created.
        this.vm = null;
    }

    @Override
    protected void init() {
        // Sizes and expands the sheet before the view model exists and any listener is set.
        this.initBts();
        vm = new PkSettingVm();
        this.mBinding.back.setOnClickListener(this);
        // Carousel rooms hide the session-only row and its divider, so only the permanent switch
        // is visible.
        if (AvRoomDataManager.get().isFmCarouselRoom()) {
            ViewUtils.setGone(mBinding.lineThis);
            ViewUtils.setGone(mBinding.layoutThis);
        }
        // A null settings object leaves both switches unchanged and both fields at their default
        // of false.
        mCompositeDisposable.add(vm.getPkSetting().subscribe(new Consumer<PkSettingInfo>() {
            @Override
            public void accept(PkSettingInfo pkSettingInfo) throws Exception {
                if (pkSettingInfo != null) {
                    unAcceptInviteNever = pkSettingInfo.isPkInviteFlag();
                    unAcceptThis = pkSettingInfo.isTemporaryPkInviteFlag();
                    mBinding.unAcceptThis.setChecked(unAcceptThis);
                    mBinding.unAcceptInvite.setChecked(unAcceptInviteNever);
                }
            }
        }));
        this.mBinding.unAcceptInvite.setOnClickListener(v -> {
            boolean previousThis = this.unAcceptThis;
            this.unAcceptInviteNever = mBinding.unAcceptInvite.isChecked();
            // Turning the permanent switch on forces the session flag on before saving. Example:
            // starting from (false, false), a tap sends (true, true). Turning it off leaves the
            // session flag as it was.
            if (this.unAcceptInviteNever) {
                this.unAcceptThis = this.unAcceptInviteNever;
            }
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                String switchAction = unAcceptInviteNever ? "open" : "shut_down";
                UploadPointUtils.uploadClick("avatar_live_home","initiate_pk_set_up","not_accepted_pk",new Pair<>("switch",switchAction));
            }else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                String switchAction = unAcceptInviteNever ? "open" : "shut_down";
                UploadPointUtils.uploadClick("fm_carousel_room","initiate_pk_set_up","not_accepted_pk",new Pair<>("switch",switchAction));
            }else {
                UploadPointUtils.uploadClick("crossPK","crossPK_reset","set_invite_always");
            }
            // Both flags are sent in every save, so the session flag in this request is the value
            // just forced above, or the unchanged one.
            mCompositeDisposable.add(vm.setPkSetting(unAcceptInviteNever, unAcceptThis)
                    .doOnSuccess(d -> {
                        if (this.unAcceptInviteNever) {
                            // After a successful save the session switch is checked to match the
                            // forced flag.
                            unAcceptThis = true;
                            mBinding.unAcceptThis.setChecked(unAcceptThis);
                        }
                    })
                    .doOnError(throwable -> {
                        // Flips the switch back to its state before the tap when the save fails.
                        mBinding.unAcceptInvite.setChecked(!mBinding.unAcceptInvite.isChecked());
                        unAcceptInviteNever = mBinding.unAcceptInvite.isChecked();
                        unAcceptThis = previousThis;
                    }).subscribe(d -> {}, throwable -> {}));
        });
        // The permanent flag is resent unchanged alongside the new session flag.
        this.mBinding.unAcceptThis.setOnClickListener(v -> {
            this.unAcceptThis = mBinding.unAcceptThis.isChecked();
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                String switchAction = unAcceptThis ? "open" : "shut_down";
                UploadPointUtils.uploadClick("avatar_live_home","initiate_pk_set_up","thisSession_not_accepted_pk",new Pair<>("switch",switchAction));
            }else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                String switchAction = unAcceptThis ? "open" : "shut_down";
                UploadPointUtils.uploadClick("fm_carousel_room","initiate_pk_set_up","thisSession_not_accepted_pk",new Pair<>("switch",switchAction));
            }else {
                UploadPointUtils.uploadClick("crossPK","crossPK_reset","set_invite_once");
            }
            mCompositeDisposable.add(vm.setPkSetting(unAcceptInviteNever, unAcceptThis)
                    .doOnSuccess(d -> {

                    })
                    .doOnError(throwable -> {
                        // Flips the session switch back when its save fails.
                        mBinding.unAcceptThis.setChecked(!mBinding.unAcceptThis.isChecked());
                        unAcceptThis = mBinding.unAcceptThis.isChecked();
                    }).subscribe(d -> {}, throwable -> {}));
        });
        // This subscription is held in the same composite as the settings requests.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe(this::onRomEventReceive));
    }

    public void onRomEventReceive(RoomEvent roomEvent) {
        // Event code 10 closes the sheet only when the room is one of the three PK room types; in
        // other rooms it is ignored.
        if (roomEvent.getEvent() == 10) {
            if (AvRoomDataManager.get().isFmPkRoom()
            || AvRoomDataManager.get().isFmAvatarPkRoom()
            || AvRoomDataManager.get().isFmCarouselPkRoom())
                closeDialog();
        }
    }

    private void initBts() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The sheet cannot be dragged away, opens fully expanded and peeks at 487dp.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(487));
        }
        // The container uses the same 487dp height as the peek height, so the expanded sheet and
        // the content match.
        ViewGroup.LayoutParams params = mBinding.container.getLayoutParams();
        params.height = ScreenUtils.dp2px(487);
    }
}
