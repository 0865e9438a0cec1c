/*
 * Shows one room guard tier, gold or silver, and opens or renews it when the operation button is
 * pressed. setRoomGuard sets the guard and the open flag; the view model loads its details and
 * drives a loading dialog through a LiveData pair. The open request reports an analytics event,
 * then shows either a recharge hint, a purse lock dialog, an error tip or a success dialog. On
 * success the new RoomGuardList is posted on EventBus, and this fragment also receives it through
 * onGuardChanged, which swaps in the updated guard and reloads.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomFmGuardInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuard;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.GuardDetailViewModel;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.databinding.FragmentGuardDetailBinding;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@ActLayoutRes(R.layout.fragment_guard_detail)
public class GuardDetailFragment extends BaseVmFragment<FragmentGuardDetailBinding, GuardDetailViewModel> {

    public static final String EXTRA_ROOM_GUARD = "roomGuard";
    private RoomGuard mRoomGuard;
    /**
     * Copied from the guard in setRoomGuard; picks the renew wording when true and the open
     * wording when false.
     */
    private boolean isOpen;

    public static GuardDetailFragment newInstance(RoomGuard roomGuard) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ROOM_GUARD, roomGuard);
        GuardDetailFragment fragment = new GuardDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle savedInstanceState) {
        super.onInitArguments(savedInstanceState);
        // Restores the guard only when the bundle holds one; otherwise mRoomGuard must already
        // have been set by the caller through setRoomGuard.
        if (savedInstanceState != null) {
            RoomGuard roomGuard = (RoomGuard) savedInstanceState.getSerializable(EXTRA_ROOM_GUARD);
            if (roomGuard != null) {
                setRoomGuard(roomGuard);
            }
        }
    }

    @Override
    protected void initPointArgs() {
        super.initPointArgs();
        businessModule = "room";
        pageName = "want_to_protect";
    }

    /**
     * roomGuard must not be null, because isOpen() is read from it at once.
     */
    public void setRoomGuard(RoomGuard roomGuard) {
        mRoomGuard = roomGuard;
        isOpen = roomGuard.isOpen();
    }

    @Override
    protected GuardDetailViewModel creatModel() {
        return VmProviders.of(this).get(GuardDetailViewModel.class);
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // pair.first says whether to show the dialog, and pair.second is an optional message; an
        // empty message falls back to the default progress dialog.
        getViewModel().getShowLoading().observe(this, pair -> {

            if (getDialogManager() == null) {
                return;
            }

            if (pair.first) {
                if (TextUtils.isEmpty(pair.second)) {
                    getDialogManager().showProgressDialog(getContext());
                } else {
                    getDialogManager().showProgressDialog(getContext(), pair.second);
                }
            } else {
                getDialogManager().dismissDialog();
            }
        });
        getViewModel().loadData(mRoomGuard);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_operation) {
            // 点击了续费或者开通按钮
            mBinding.btnOperation.setEnabled(false);
            if (getDialogManager() != null) {
                getDialogManager().showProgressDialog(getContext(), isOpen ? "续费中" : "开通中");
            }
            getViewModel().openGuard(mRoomGuard.getId())
                    .compose(bindToDestroy())
                    .subscribe((response, throwable) -> {

                        mBinding.btnOperation.setEnabled(true);
                        //埋点
                        boolean isBalanceNotEnough = throwable instanceof BalanceNotEnoughExeption;
                        Pair<String, String> result;
                        if (isBalanceNotEnough) {
                            result = Pair.create("result", "insufficient_balance");
                        } else {
                            result = Pair.create("result", "other");
                        }
                        String onClickValue;
                        String eventId;
                        if (mRoomGuard.isGoldGuard()) {
                            onClickValue = "opened_gold_protection";
                            eventId = "gold_protection";
                        } else {
                            onClickValue = "opened_silver_protection";
                            eventId = "silver_protection";
                        }
                        uploadClickEvent(onClickValue, eventId, result);
                        if (isBalanceNotEnough) {
                            // Marks where the recharge flow started. The method returns right
                            // after the dialog is dismissed, so no error tip is shown for a low
                            // balance.
                            RechargeDialogFragment.setFrom("open_protection");
                        }
                        dismissDialog();

                        if (isBalanceNotEnough) {
                            return;
                        }

                        if (getDialogManager() == null) {
                            return;
                        }

                        if (throwable != null) {
                            // A ServerException that asks for the purse lock gets its own dialog
                            // in place of the generic network tip.
                            if (throwable instanceof ServerException && ((ServerException) throwable).showPurseLock()) {
                                getDialogManager().showPurseLockDialog();
                                return;
                            }
                            ErrorTipUtils.showNetErrorTip(throwable);
                        } else {
                            // Picks the tier matching the current guard from the response, which
                            // also refreshes isOpen before the dialog text is built from the
                            // updated name and days left.
                            setRoomGuard(mRoomGuard.isGoldGuard() ? response.getGoldGuard() : response.getSilverGuard());
                            getDialogManager().showNoCancelDialog("恭喜你成功" + (isOpen ? "续费" : "开通") + mRoomGuard.getName(), "当前有效期为" + mRoomGuard.getDaysLeft(), "我知道了", null);
                        }

                        // Reached only on success, since the error paths leave response null. The
                        // gold guard is flagged before posting so onGuardChanged subscribers can
                        // tell the tiers apart.
                        if (response != null) {
                            if (response.getGoldGuard() != null) {
                                response.getGoldGuard().setGoldGuard(true);
                            }
                            EventBus.getDefault().post(response);
                            // The guard seats' check (FmBaseRoomPresenter.fmGuardCheck) reads the guards held from the room's entry data.
                            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                            if (roomInInfo != null) {
                                if (roomInInfo.getBusiData() == null) roomInInfo.setBusiData(new RoomInInfo.BusiData());
                                roomInInfo.getBusiData().setFmGuardInfo(new RoomFmGuardInfo(response.getGoldGuard() != null && response.getGoldGuard().isOpen(),
                                        response.getSilverGuard() != null && response.getSilverGuard().isOpen()));
                            }
                        }
                    });

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onGuardChanged(RoomGuardList response) {
        // Events that arrive before any guard is set are ignored, since the tier to pick comes
        // from mRoomGuard.
        if (mRoomGuard == null) {
            return;
        }
        setRoomGuard(mRoomGuard.isGoldGuard() ? response.getGoldGuard() : response.getSilverGuard());
        viewModel.loadData(mRoomGuard);
    }


}
