/*
 * Full-screen dialog shown when a cross-room PK ends, asking whether to invite the same opponent
 * to another round. Confirming opens a duration wheel inside the dialog's own llPicker container.
 * A chosen duration is converted to milliseconds, reported to analytics, and sent with the
 * opponent's uid to MultiRoomPkModel.invitePk. The dialog closes on the invite's success or error.
 * Every click is reported under one of three analytics groups, chosen by whether the current room
 * is an avatar PK room, a carousel PK room, or neither. The opponent uid is held in a plain field
 * that only show() fills in.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseDialogFragment;
import com.bravatro.yuliao.databinding.DialogPkAgainBinding;
import com.bravatro.yuliao.utils.ColorUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.dialog_pk_again)
public class PkAgainDialog extends BaseDialogFragment<DialogPkAgainBinding> {

    public static final String TAG = "PkAgainDialog";
    private OptionsPickerView pvOptions;

    /**
     * Set by show() and kept in fragment arguments so a recreated dialog restores it; it stays 0
     * for an instance created any other way, and forceCloseAndOneMorePkInvite then fails with a toast.
     */
    private long otherUid = 0;

    /**
     * Entry point; returns silently when the manager is null or a fragment with TAG is already
     * attached.
     */
    public static void show(FragmentManager fragmentManager, long otherUid) {
        if (fragmentManager == null) {
            return;
        }
        // 避免重复弹出
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        PkAgainDialog pkAgainDialog = new PkAgainDialog();
        pkAgainDialog.otherUid = otherUid;
        Bundle args = new Bundle();
        args.putLong("otherUid", otherUid);
        pkAgainDialog.setArguments(args);
        // showAllowingStateLoss lets the dialog be shown even when the host's state has already
        // been saved.
        pkAgainDialog.showAllowingStateLoss(fragmentManager, TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            otherUid = getArguments().getLong("otherUid", otherUid);
        }
        UploadPointUtils.uploadView("crossPK", "pk_end", "pk_end");
        mBinding.btnOk.setText("再来一局");
        mBinding.btnCancel.setText("取消");
        mBinding.message.setText("PK已结束，是否邀请对方再来一局");
        mBinding.btnOk.setOnClickListener(v -> {

            // The same three-way room check picks the analytics group here and in every handler
            // below; only this button and the duration choice also report the plain crossPK group.
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home",
                        "pk_over_window",
                        "button",
                        Pair.create("type", "one_more_round"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room",
                        "pk_over_window",
                        "button",
                        Pair.create("type", "one_more_round"));
            } else {
                UploadPointUtils.uploadClick("crossPK", "pk_end", "again");
            }
            addPkTime(otherUid);
        });

        mBinding.btnCancel.setOnClickListener(v -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home",
                        "pk_over_window",
                        "button",
                        Pair.create("type", "cancel"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room",
                        "pk_over_window",
                        "button",
                        Pair.create("type", "cancel"));
            }
            // With the duration wheel open, cancel closes only the wheel and leaves the dialog up;
            // a second tap closes the dialog.
            dialogDismiss();
        });

        // rootView is the full-screen backdrop, so tapping outside the card counts as a shut-down
        // and follows the same two-step close as cancel.
        mBinding.rootView.setOnClickListener(v -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home",
                        "pk_over_window",
                        "button",
                        Pair.create("type", "shut_down"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room",
                        "pk_over_window",
                        "button",
                        Pair.create("type", "shut_down"));
            }
            dialogDismiss();
        });

        // Empty listener makes the card clickable, so taps on it are consumed here instead of
        // reaching rootView and closing the dialog.
        mBinding.cvDialog.setOnClickListener(v -> {

        });
    }

    //关闭弹窗
    private void dialogDismiss() {
        // Checked first so that back-out actions close the picker overlay before the whole dialog.
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getHeight() {
        // Height handed to the base class; MATCH_PARENT lets the dialog span the screen so the
        // backdrop can receive outside taps.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Builds a new picker on each call, but returns early while one is still showing, which blocks
     * double taps on the confirm button.
     */
    private void addPkTime(long otherRoomUid) {
        if (pvOptions != null && pvOptions.isShowing()) {
            return;
        }

        // The labels double as data: the number before the unit suffix is parsed back into minutes
        // on selection, so a new entry must keep that format.
        final List<String> finalDataList = new ArrayList<>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");

        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.llPicker.setVisibility(View.GONE);
                // Strips the unit suffix and turns minutes into milliseconds; for the second entry
                // "10" becomes 10 * 60 * 1000 = 600000.
                long addPkTotalTime = JavaUtil.str2long(finalDataList.get(options1).replace("分钟", "")) * 60 * 1000;

                // The four branches only pick analytics labels; a duration outside them is still
                // sent, just without a duration event.
                if (addPkTotalTime == 5 * 60 * 1000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "5min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "5min"));
                    } else { UploadPointUtils.uploadClick("crossPK", "pk_duration", "5_minutes");
                    }
                } else if (addPkTotalTime == 10 * 60 * 1000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "10min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "10min"));
                    } else { UploadPointUtils.uploadClick("crossPK", "pk_duration", "10_minutes");
                    }
                } else if (addPkTotalTime == 15 * 60 * 1000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "15min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "15min"));
                    } else { UploadPointUtils.uploadClick("crossPK", "pk_duration", "15_minutes");
                    }
                } else if (addPkTotalTime == 20 * 60 * 1000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "20min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room",
                                "select_pk_duration",
                                "confirm",
                                Pair.create("selected_duration", "20min"));
                    } else { UploadPointUtils.uploadClick("crossPK", "pk_duration", "20_minutes");
                    }
                }

                // Runs for every selection, after the wheel container has been hidden.
                forceCloseAndOneMorePkInvite(otherRoomUid, addPkTotalTime);
        }
        }).addOnCancelClickListener(v -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home",
                        "select_pk_duration",
                        "canccel");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room",
                        "select_pk_duration",
                        "canccel");
            }
        }).setContentTextSize(18)
                .setTitleSize(18)
                .setCyclic(false, false, false)
                .setLineSpacingMultiplier(2.5f)
                .setTitleColor(0xff000000)
                .setTitleText(getString(R.string.room_pk_select_time_title))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90))
                .setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90))
                .setCancelColor(0xff8c8c8c)
                .isAlphaGradient(true)
                .setDividerType(WheelView.DividerType.FILL)
                .setOutSideColor(0x00ffffff)//设置外部遮罩颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDecorView(mBinding.llPicker)
                .build();
        mBinding.llPicker.setVisibility(View.VISIBLE);
        pvOptions.setPicker(finalDataList);
        // rv_topbar is the picker's title bar; it gets a rounded-top background to match the
        // dialog styling.
        View view = pvOptions.findViewById(R.id.rv_topbar);
        view.setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        pvOptions.show(false);
    }

    // 强制挂断并拉去跨房PK
    private void forceCloseAndOneMorePkInvite(long otherRoomUid, long pkTotalTime) {
        // A uid of 0 or below means no opponent is known; the user sees a failure toast and the
        // dialog closes without a request.
        if (otherRoomUid <= 0) {
            SingleToastUtil.showToast("发起失败");
            dismissAllowingStateLoss();
            return;
        }
        MultiRoomPkModel.get().invitePk(otherRoomUid, pkTotalTime).subscribe(new SingleObserver<CrossRoomPkInvite>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes into the base class's mCompositeDisposable rather than
                // being kept here.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(CrossRoomPkInvite invite) {
                // The dialog closes before the room event is raised, and closes on both success
                // and error.
                dismissAllowingStateLoss();
                IMNetEaseManager.get().noticeRoomEvent(null, 820);
            }

            @Override
            public void onError(Throwable e) {
                // The error message is shown as is, so its wording comes from the model or network
                // layer.
                SingleToastUtil.showToast(e.getMessage());
                dismissAllowingStateLoss();
            }
        });
    }

}
