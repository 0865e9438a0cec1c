/*
 * Bottom-sheet dialog for starting a PK: it shows candidate rooms loaded through PkStartVm, lets
 * the user invite one room or start a random match, and links to the search, settings and record
 * dialogs. Both start paths go through addPkTime. It builds a duration picker inside llPicker, and
 * its confirm handler turns the chosen label into milliseconds, reports a click point for the room
 * type, then calls randomPk or invitePk. Every Rx subscription goes into mCompositeDisposable,
 * which dismiss clears after setting vm to null. A room event with code 10 closes the dialog in
 * the FM PK room types.
 */
package com.bravatro.yuliao.avroom.pk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.PkStartVm;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FmPkStartDialogBinding;
import com.bravatro.yuliao.databinding.FmRoomPkItemBinding;
import com.bravatro.yuliao.ui.widget.PkListLoadMoreView;
import com.bravatro.yuliao.utils.ColorUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fm_pk_start_dialog)
public class FmStartPKDialog extends BaseBindingBtsDialog<FmPkStartDialogBinding> implements View.OnClickListener {

    /**
     * View-model behind the list, the data binding and both PK requests; created in init and set
     * to null in dismiss.
     */
    PkStartVm vm;
    /**
     * Kept as a field so invitePk can refresh the single row whose invite failed.
     */
    BaseAdapter adapter;

    public FmStartPKDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        vm = new PkStartVm();
        // Configures the bottom-sheet container before any content is set up; see initBts.
        initBts();

        // Created before the adapter so it can be handed to setEmptyView; it shows a loading tip
        // until one of loadData's callbacks switches it to the empty state.
        emptyView = new EmptyView(getContext());
        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.pkRecord.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.pkSetting.setOnClickListener(this);
        mBinding.wings.setOnClickListener(this);
        mBinding.randomStartPkBottom.setOnClickListener(this);

        // The layout binds to vm, so the list content comes through the view-model rather than
        // from calls in this class.
        mBinding.setViewModel(vm);
        (adapter = new BaseAdapter<PkRoomInfo>(R.layout.fm_room_pk_item, BR.itemInfo) {
            // Binds the row through super with variable id 57, then enables the invite button only
            // while the room is not flagged disabled. invitePk's error path sets that flag, so a
            // room that rejected an invite can't be invited again from this list.
            @Override
            protected void convert(BindingViewHolder helper, PkRoomInfo item) {
                super.convert(helper, item);

                FmRoomPkItemBinding dataBinding = helper.getBinding();

                // Both branches set the state explicitly because recycled rows keep whatever the
                // previous item left.
                if (item.isRoomDisable()) {
                    dataBinding.invitePk.setEnabled(false);
                    dataBinding.invitePk.setClickable(false);
                } else {
                    dataBinding.invitePk.setEnabled(true);
                    dataBinding.invitePk.setClickable(true);
                }

                dataBinding.userAvatar.setBackground(null);

                // Taps are ignored while a duration picker is already showing, so only one picker
                // exists at a time. The row position is taken at tap time and passed along so
                // invitePk can refresh exactly this row later.
                dataBinding.invitePk.setOnClickListener(v -> {
                    if (pvOptions != null && pvOptions.isShowing()) {
                        return;
                    }
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "invite_pk");
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "invite_pk");
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "create_crossPK", "invite_crossPK");
                    }
                    addPkTime(false, item, helper.getBindingAdapterPosition());
                });
            }
        }).setEmptyView(emptyView);

        // The loading tip stays until loadData's error or success callback replaces it.
        emptyView.setLoadingTipType();
        adapter.setLoadMoreView(new PkListLoadMoreView());
        mBinding.pkList.setAdapter(adapter);

        loadData();

        // Added to the shared composite so that dismiss stops room-event delivery along with the
        // pending requests.
        mCompositeDisposable.add(IMNetEaseManager.get()
                .getChatRoomEventObservable().subscribe(this::onRomEventReceive));
    }

    /**
     * Only event 10 is handled, and it closes the dialog only in FM PK, avatar PK or carousel PK
     * rooms; every other event or room type leaves the dialog open.
     */
    public void onRomEventReceive(RoomEvent event) {
        switch (event.getEvent()) {
            case 10:
                if (AvRoomDataManager.get().isFmPkRoom() ||
                        AvRoomDataManager.get().isFmAvatarPkRoom() ||
                        AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    closeDialog();
                }
                break;
        }
    }

    /**
     * Closes the picker so it does not outlive the dialog, then drops vm and clears the
     * disposables. Clearing cancels pending loads and PK requests, so their callbacks no longer
     * run after the dialog is gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        }
        vm = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    EmptyView emptyView;

    /**
     * Items are not added here; the list arrives through the bound view-model. This only switches
     * the empty view to its empty state when the request fails or returns a null or empty list.
     */
    public void loadData() {
        mCompositeDisposable.add(vm.loadData(false)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (emptyView != null) {
                            emptyView.setEmptyType();
                        }
                    }
                })
                .doOnSuccess(new Consumer<List<PkRoomInfo>>() {
                    @Override
                    public void accept(List<PkRoomInfo> pkRoomInfos) throws Exception {
                        if (pkRoomInfos == null || pkRoomInfos.size() <= 0) {
                            if (emptyView != null) {
                                emptyView.setEmptyType();
                            }
                        }
                    }
                }).subscribe(pkRoomInfos -> {}, throwable -> {}));
    }

    /**
     * When the Material bottom-sheet container is present, it opens fully expanded with a 540dp
     * peek height and is made non-hideable. A swipe can't hide it, so closing goes through the
     * wings button or dismiss.
     */
    private void initBts() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(540));
        }
    }

    /**
     * Search, settings and record each open their own dialog and then dismiss this one. The 500 ms
     * fast-double-click guard keeps a quick second tap from opening a second dialog. Random start
     * does not dismiss here; it waits for a duration from the picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wings:
                dismiss();
                break;
            case R.id.tv_search:
                if (ViewUtils.isFastDoubleClick(500L)) {
                    return;
                }

                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "search");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "search");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "create_crossPK", "search_room");
                }
                new PkSearchRoomDialog(getContext()).show();
                dismiss();
                break;
            case R.id.pk_setting:
                if (ViewUtils.isFastDoubleClick(500L)) {
                    return;
                }
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "set_up");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "set_up");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "create_crossPK", "crossPK_reset");
                }
                new PKSettingDialog(getContext()).show();
                dismiss();
                break;
            case R.id.pk_record:
                if (ViewUtils.isFastDoubleClick(500L)) {
                    return;
                }
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "pk_record");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "pk_record");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "create_crossPK", "crossPK_record");
                }
                new PkRecordDialog(getContext()).show();
                dismiss();
                break;
            case R.id.random_start_pk_bottom:
                // Same guard as the row invite: no second picker while one is showing.
                if (pvOptions != null && pvOptions.isShowing()) {
                    return;
                }
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "initiate_pk", "initiate_random_pk");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "initiate_pk", "initiate_random_pk");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "create_crossPK", "send_random_crossPK");
                }
                // A random match has no target room, so info is null and the position is -1; only
                // the invite path reads them.
                addPkTime(true, null, -1);
                break;
            default:
                break;
        }
    }

    /**
     * The picker currently shown. Each addPkTime call replaces it, and both start paths plus
     * dismiss check it.
     */
    private OptionsPickerView pvOptions;

    /**
     * Builds a fresh picker with four fixed durations. isRandomPk decides whether confirm calls
     * randomPk or invitePk, while info and pos are only used by the invite path.
     */
    private void addPkTime(boolean isRandomPk, PkRoomInfo info, int pos) {
        final List<String> finalDataList = new ArrayList<>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");

        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mBinding.llPicker.setVisibility(View.GONE);
                // options1 is the index into the fixed list. For example, index 1 gives "10分钟";
                // stripping the unit leaves 10, and 60 * 10 * 1000 = 600000 ms.
                String timeStr = finalDataList.get(options1);
                long pkTime = JavaUtil.str2long(timeStr.replace("分钟", ""));
                long totalPkTime = 60 * pkTime * 1000;
                // These equality branches only choose which click point to report. The values
                // always come from the fixed list, so exactly one branch matches before the PK
                // call below runs.
                if (totalPkTime == 300000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "5min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "5min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "5_minutes");
                    }
                } else if (totalPkTime == 600000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "10min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "10min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "10_minutes");
                    }
                } else if (totalPkTime == 900000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "15min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "15min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "15_minutes");
                    }
                } else if (totalPkTime == 1200000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "20min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "20min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "20_minutes");
                    }
                }
                // The PK request is sent with the duration in milliseconds, after reporting.
                if (isRandomPk) {
                    randomPk(totalPkTime);
                } else {
                    invitePk(info, pos, totalPkTime);
                }
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cancel is reported only in avatar or carousel rooms; other rooms report
                // nothing on cancel.
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "canccel");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "canccel");
                }
            }
        })
                .setContentTextSize(18)
                .setTitleSize(18)
                .setCyclic(false, false, false)
                .setLineSpacingMultiplier(2.5f)
                .setTitleColor(Color.BLACK)
                .setTitleText(context.getString(R.string.room_pk_select_time_title))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90)) //设置选中项的颜色
                .setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90))
                .setCancelColor(0xFF8C8C8C)
                .isAlphaGradient(true)
                .setDividerType(WheelView.DividerType.FILL)
                .setOutSideColor(0x00FFFFFF)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(false) //点击外面不取消
                .setDecorView(mBinding.llPicker)
                .build();

        // llPicker is the decor view the picker renders into; it is made visible here, and the
        // confirm handler hides it again.
        mBinding.llPicker.setVisibility(View.VISIBLE);
        pvOptions.setPicker(finalDataList);
        pvOptions.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        pvOptions.show(false);
    }

    /**
     * On success it posts room event 820 and closes the dialog; on failure it shows the error
     * message and leaves the dialog open so another duration can be chosen.
     */
    private void randomPk(long time) {
        mCompositeDisposable.add(vm.randomPk(time)
                .doOnError(throwable -> {
                    SingleToastUtil.showToast(throwable.getMessage());
                })
                .doOnSuccess(pkInviteInfo -> {
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                    dismiss();
                }).subscribe(pkInviteInfo -> {}, throwable -> {}));
    }

    /**
     * On success it posts room event 820 and closes. On failure it toasts the message and, unless
     * the message is the one saying the user must be live and on the mic to start a PK, marks the
     * target room disabled and refreshes row pos so convert greys out its invite button. That
     * message concerns the inviter's own state, so the target stays invitable.
     */
    private void invitePk(PkRoomInfo info, int pos, long time) {
        mCompositeDisposable.add(vm.invitePk(info.getRoomUid(), time).
                doOnSuccess(data -> {
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                    closeDialog();
                })
                .doOnError(throwable -> {
                    if (!TextUtils.equals(throwable.getMessage(), "需处于开播状态且在麦上才能发起PK")) {
                        info.setRoomDisable(true);
                        adapter.notifyItemChanged(pos);
                    }
                    SingleToastUtil.showToast(throwable.getMessage());
                }).subscribe(data -> {}, e -> {}));
    }
}
