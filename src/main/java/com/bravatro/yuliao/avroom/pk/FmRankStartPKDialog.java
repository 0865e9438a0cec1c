/*
 * Drives a bottom-sheet dialog for starting a cross-room PK. It lists candidate rooms from
 * PkStartVm and opens record, search or settings dialogs. It also shows ranked-season progress.
 * Every way of starting a PK (ranked match, random, or inviting a listed room) goes through
 * addPkTime. That method shows a duration picker inside the dialog and then routes the chosen
 * duration in milliseconds to the matching request. Requests and the room-event subscription are
 * collected in mCompositeDisposable, which dismiss clears together with the picker and the view
 * model.
 */
package com.bravatro.yuliao.avroom.pk;

import android.content.Context;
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
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitBean;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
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
import com.bravatro.yuliao.databinding.FmRankPkStartDialogBinding;
import com.bravatro.yuliao.databinding.FmRoomPkItemBinding;
import com.bravatro.yuliao.ui.widget.PkListLoadMoreView;
import com.bravatro.yuliao.utils.ColorUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fm_rank_pk_start_dialog)
public class FmRankStartPKDialog extends BaseBindingBtsDialog<FmRankPkStartDialogBinding> implements View.OnClickListener {
    /**
     * Kept as a field so invitePk can refresh a single row after a failed invite.
     */
    BaseAdapter adapter;
    PkStartVm vm;
    EmptyView emptyView;
    /**
     * Rebuilt on every addPkTime call. Click handlers check isShowing so a second picker is never
     * stacked over an open one. dismiss closes it.
     */
    private OptionsPickerView pvOptions;

    public FmRankStartPKDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // Record, search and settings each report a click whose event category depends on the room
        // type, open their own dialog and then dismiss this one. A 500 ms double-click guard keeps
        // a quick second tap from opening the next dialog twice.
        switch (v.getId()) {
            case R.id.wings:
                dismiss();
                break;
            case R.id.pk_record:
                if (ViewUtils.isFastDoubleClick(500)) {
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
            case R.id.tv_search:
                if (ViewUtils.isFastDoubleClick(500)) {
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
                if (ViewUtils.isFastDoubleClick(500)) {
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
            case R.id.iv_start:
                //匹配
                if (pvOptions != null && pvOptions.isShowing()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "ranked_pk", "start_matching");
                startRankPk();
                break;
            case R.id.random_start_pk_bottom:
                // While the duration picker is open, further random-PK taps are ignored.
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
                addPkTime(false, true, null, -1);
                break;
        }
    }

    private void startRankPk() {
        addPkTime(true, false, null, -1);
    }

    /**
     * Builds a picker of four duration labels and shows it inside mBinding.llPicker. On selection,
     * isRank takes priority over isRandom. When both are false, the listed-room invite path runs,
     * and only that path uses pkRoomInfo and pos. The other callers pass null and -1.
     */
    private void addPkTime(boolean isRank, boolean isRandom, PkRoomInfo pkRoomInfo, int pos) {
        List<String> finalDataList = new ArrayList<>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker is drawn inside llPicker, so the container is hidden again once a
                // duration is chosen.
                mBinding.llPicker.setVisibility(View.GONE);
                // Strips the unit from the label and converts minutes to milliseconds. For
                // example, "15分钟" becomes 15, then 15 * 60 * 1000 = 900000.
                long time = JavaUtil.str2long(finalDataList.get(options1).replace("分钟", "")) * 60 * 1000;
                uploadPoint(time);
                if (isRank) {
                    rankPkInvite(time);
                } else if (isRandom) {
                    randomPk(time);
                } else {
                    invitePk(pkRoomInfo, pos, time);
                }
            }
        }).addOnCancelClickListener(view -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "canccel");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "canccel");
            }
        }).setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(18)//设置标题文字大小
                .setCyclic(false, false, false)//循环与否
                .setLineSpacingMultiplier(2.5f)
                .setTitleColor(0xFF000000)//标题文字颜色
                .setTitleText(context.getString(R.string.room_pk_select_time_title))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90))
                .setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90))//确定按钮文字颜色
                .setCancelColor(0xFF8C8C8C)//取消按钮文字颜色
                .isAlphaGradient(true)//透明度渐变效果
                .setDividerType(WheelView.DividerType.FILL)
                .setOutSideColor(0xffffff)
                .setTitleBgColor(0xffffffff)
                .setBgColor(0xffffffff)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDecorView(mBinding.llPicker)
                .build();

        // The container must be visible before the picker is shown in it. It is hidden again in
        // the selection callback.
        mBinding.llPicker.setVisibility(View.VISIBLE);

        pvOptions.setPicker(finalDataList);
        // rv_topbar is looked up after build() so the picker's title bar gets the rounded-top
        // background.
        pvOptions.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        pvOptions.show(false);
    }

    /**
     * Matches the exact millisecond values produced in addPkTime. Any other value reports nothing.
     * Each duration reports a "confirm" event with a selected_duration pair in the two FM room
     * types, and a duration-specific event otherwise.
     */
    private void uploadPoint(long time) {
        if (time == 5 * 60 * 1000) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm",
                        Pair.create("selected_duration", "5min"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm",
                        Pair.create("selected_duration", "5min"));
            } else {
                UploadPointUtils.uploadClick("crossPK", "pk_duration", "5_minutes");
            }
        } else if (time == 10 * 60 * 1000) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm",
                        Pair.create("selected_duration", "10min"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm",
                        Pair.create("selected_duration", "10min"));
            } else {
                UploadPointUtils.uploadClick("crossPK", "pk_duration", "10_minutes");
            }
        } else if (time == 15 * 60 * 1000) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm",
                        Pair.create("selected_duration", "15min"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm",
                        Pair.create("selected_duration", "15min"));
            } else {
                UploadPointUtils.uploadClick("crossPK", "pk_duration", "15_minutes");
            }
        } else if (time == 20 * 60 * 1000) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm",
                        Pair.create("selected_duration", "20min"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm",
                        Pair.create("selected_duration", "20min"));
            } else {
                UploadPointUtils.uploadClick("crossPK", "pk_duration", "20_minutes");
            }
        }
    }

    /**
     * On failure the dialog stays open with a toast, so the user can retry. Only success posts the
     * room event and closes the dialog.
     */
    private void randomPk(long time) {
        mCompositeDisposable.add(vm.randomPk(time)
                .doOnError(throwable -> SingleToastUtil.showToast(throwable.getMessage()))
                .doOnSuccess(crossRoomPkInvite -> {
                    // room event 820: a PK invitation was sent
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                    dismiss();
                }).subscribe(crossRoomPkInvite -> {}, throwable -> {}));
    }

    /**
     * The two doOnSuccess steps run in order. First the start button is disabled, then the
     * returned invite info is wrapped in an attachment, posted, and the dialog dismissed. On
     * failure the button is re-enabled and the error message is shown.
     */
    private void rankPkInvite(long time) {
        mCompositeDisposable.add(vm.rankPkMatch(time)
                .doOnSuccess(s -> {
                    mBinding.ivStart.setEnabled(false);
                }).doOnError(throwable -> {
                    mBinding.ivStart.setEnabled(true);
                    SingleToastUtil.showToast(throwable.getMessage());
                }).doOnSuccess(s -> {
                    RankRoomPkInviteAttachment rankRoomPkInviteAttachment = new RankRoomPkInviteAttachment();
                    rankRoomPkInviteAttachment.inviteInfo = s;
                    // room event 830: ranked PK matching started
                    IMNetEaseManager.get().noticeRoomCustomAttachment(830, rankRoomPkInviteAttachment);
                    dismiss();
                }).subscribe(s -> {}, throwable -> {}));

    }

    /**
     * On success it posts the room event and closes through closeDialog. On failure, every error
     * except the one whose message equals the literal checked here marks the target room disabled
     * and rebinds its row, which greys out that row's invite button. The message is shown as a
     * toast in every failure case.
     */
    private void invitePk(PkRoomInfo pkRoomInfo, int pos, long time) {
        mCompositeDisposable.add(vm.invitePk(pkRoomInfo.getRoomUid(), time)
                .doOnSuccess(crossRoomPkInvite -> {
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                    closeDialog();
                }).doOnError(throwable -> {
                    if(!TextUtils.equals(throwable.getMessage(), "需处于开播状态且在麦上才能发起PK")) {
                        pkRoomInfo.setRoomDisable(true);
                        adapter.notifyItemChanged(pos);
                    }
                    SingleToastUtil.showToast(throwable.getMessage());
                }).subscribe(crossRoomPkInvite -> {}, throwable -> {}));
    }

    /**
     * vm is created first because the binding, loadData and the adapter's data all depend on it.
     * The event and rank-init subscriptions are added to mCompositeDisposable so that dismiss ends
     * them.
     */
    @Override
    protected void init() {
        vm = new PkStartVm();
        initBts();
        emptyView = new EmptyView(getContext());
        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.pkRecord.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.pkSetting.setOnClickListener(this);
        mBinding.wings.setOnClickListener(this);
        mBinding.randomStartPkBottom.setOnClickListener(this);
        mBinding.ivStart.setOnClickListener(this);
        mBinding.setViewModel(vm);
        // 57: data binding variable id of the item layout
        (adapter = new BaseAdapter<PkRoomInfo>(R.layout.fm_room_pk_item, BR.itemInfo) {
            @Override
            protected void convert(BindingViewHolder holder, PkRoomInfo info) {
                super.convert(holder, info);
                FmRoomPkItemBinding binding = (FmRoomPkItemBinding) holder.getBinding();
                // Both branches set the state explicitly because recycled rows may carry the
                // previous room's enabled state.
                if (info.isRoomDisable()) {
                    binding.invitePk.setEnabled(false);
                    binding.invitePk.setClickable(false);
                } else {
                    binding.invitePk.setEnabled(true);
                    binding.invitePk.setClickable(true);
                }
                binding.userAvatar.setBackground(null);
                // The position is read when the button is tapped, not when the row is bound, so it
                // still points at this row if the list has shifted.
                binding.invitePk.setOnClickListener(v -> {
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
                    addPkTime(false, false, info, holder.getBindingAdapterPosition());
                });
            }
        }).setEmptyView(emptyView);
        // The empty view starts in its loading state. loadData switches it to the empty state on
        // failure or on an empty result.
        emptyView.setLoadingTipType();
        adapter.setLoadMoreView(new PkListLoadMoreView());
        mBinding.pkList.setAdapter(adapter);
        loadData();
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe(this::onRomEventReceive));
        // The emitted bean is not used. showRankPk reads the bean through getRankPkInitBean
        // instead.
        MultiRoomPkModel.get().rankPkInit()
                .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                .subscribe(rankPkInitBean -> {
                    showRankPk();
                });
    }

    /**
     * The season block is always hidden in avatar PK rooms. Elsewhere it is shown only when a bean
     * exists, has a season and reports a new-season init. Otherwise it is hidden.
     */
    public void showRankPk() {
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            ViewUtils.setGone(mBinding.layoutSeq);
            return;
        }
        RankPkInitBean rankPkInitBean = MultiRoomPkModel.get().getRankPkInitBean();
        if (null != rankPkInitBean && rankPkInitBean.isHaveSeason() && rankPkInitBean.isInitNewSeason()) {
            ViewUtils.setVisible(mBinding.layoutSeq);
            mBinding.tvRankingProduct.setText("我的道具x" + rankPkInitBean.getProtectCardNum());
            ImageLoadUtils.loadImage(mBinding.ivRankingSeg, rankPkInitBean.getIcon());
            mBinding.tvSegName.setText(rankPkInitBean.getLevelName());
            // Progress is the percentage of current over needed experience. For example, 30 / 120
            // gives 0.25 * 100 = 25. When needed experience is zero or less, the bar is full,
            // total/level experience is shown instead, and no division happens.
            if (rankPkInitBean.getNeedExperience() > 0) {
                mBinding.pgSeg.setProgress((int) ((rankPkInitBean.getNowExperience() / ((float) rankPkInitBean.getNeedExperience())) * 100));
                mBinding.tvSegNum.setText(rankPkInitBean.getNowExperience() + "/" + rankPkInitBean.getNeedExperience());
            } else {
                mBinding.pgSeg.setProgress(100);
                mBinding.tvSegNum.setText(rankPkInitBean.getTotalExperience() + "/" + rankPkInitBean.getLevelExperience());
            }
        } else {
            ViewUtils.setGone(mBinding.layoutSeq);
        }
    }

    /**
     * Only event 10 is handled, and only in the FM PK, FM avatar PK and FM carousel PK room types,
     * where the dialog closes. All other events are ignored.
     */
    public void onRomEventReceive(RoomEvent roomEvent) {
        switch (roomEvent.getEvent()) {
            // room event 10: a PK has started in the room
            case 10:
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()
                        || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    closeDialog();
                    return;
                }
                break;
            default:
                break;
        }
    }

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

    /**
     * The emitted list is not passed to the adapter here. This method only switches the empty view
     * to its empty state, on error or on a null or empty list.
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
                    public void accept(List<PkRoomInfo> cpInfos) throws Exception {
                        if (cpInfos == null || cpInfos.size() <= 0) {
                            if (emptyView != null) {
                                emptyView.setEmptyType();
                            }
                        }
                    }
                })
                .subscribe(cpInfos -> {}, throwable -> {}));
    }

    /**
     * Looks up the Material bottom-sheet container. If it is found, the sheet starts expanded,
     * cannot be swiped away, and gets a fixed peek height converted from dp.
     */
    private void initBts() {
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(681));
        }

    }

}
