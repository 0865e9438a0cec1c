/*
 * Shows a bottom-sheet list of past PK records and lets the user start a new PK with the room of a
 * record. The dialog builds a PkRecordVm, binds it to the layout and loads records through it,
 * showing an empty view on failure or an empty result. Tapping a row's button opens a duration
 * picker inside llPicker. The picked minutes become milliseconds for invitePk, which closes the
 * dialog on success or disables that row on most errors. All subscriptions go into
 * mCompositeDisposable, which dismiss clears along with the picker and view model.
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
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.PkRecordVm;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FmPkRecordItemBinding;
import com.bravatro.yuliao.databinding.FmRoomPkRecordBinding;
import com.bravatro.yuliao.ui.widget.PkRecordListLoadMoreView;
import com.bravatro.yuliao.utils.ColorUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fm_room_pk_record)
public class PkRecordDialog extends BaseBindingBtsDialog<FmRoomPkRecordBinding> implements View.OnClickListener {

    BaseAdapter adapter;
    EmptyView emptyView;
    PkRecordVm vm;
    /**
     * Holds the most recently built picker, so a second tap is ignored while it shows and dismiss
     * can close it.
     */
    private OptionsPickerView pvOptions;


    public PkRecordDialog(Context context) {
        super(context);
    }

    /**
     * The back button logs a click tagged by room type, closes this dialog, and then opens the
     * start-PK dialog that matches the room type.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            if(AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home","pk_record", "return");
            }else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                UploadPointUtils.uploadClick("fm_carousel_room","pk_record", "return");
            }
            dismiss();
            if(AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                new FmStartPKDialog(getContext()).show();
            }else {
                new FmRankStartPKDialog(getContext()).show();
            }
}
    }

    @Override
    protected void init() {
        // Runs first so the sheet is expanded and sized before the list and adapter are set up.
        initBts();
        emptyView = new EmptyView(getContext());
        vm = new PkRecordVm();
        mBinding.setViewModel(vm);
        mBinding.back.setOnClickListener(this);
        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        // 57 is the data binding variable id of the item layout
        (adapter = new BaseAdapter<PkRoomInfo>(R.layout.fm_pk_record_item, BR.itemInfo) {

            // Rebinds each record row, setting every view state in both branches because holders
            // are recycled.
            @Override
            protected void convert(BindingViewHolder holder, PkRoomInfo item) {
                super.convert(holder, item);
                FmPkRecordItemBinding fmPkRecordItemBinding = (FmPkRecordItemBinding) holder.getBinding();
                // roomDisable is set by invitePk after a failed invite, so the rebind after that
                // failure greys out and blocks this button.
                if (item.isRoomDisable()) {
                    fmPkRecordItemBinding.oneMorePk.setEnabled(false);
                    fmPkRecordItemBinding.oneMorePk.setClickable(false);
                } else {
                    fmPkRecordItemBinding.oneMorePk.setEnabled(true);
                    fmPkRecordItemBinding.oneMorePk.setClickable(true);
                }
                fmPkRecordItemBinding.userAvatar.setBackground(null);
                // Chooses the victory, lose or draw image for flags 1, 2 and 3. Any other flag
                // clears the image so a recycled row does not show an old result.
                if (item.getWinFlag() ==1){
                    fmPkRecordItemBinding.ivResult.setImageResource(R.drawable.ic_pk_result_victory);
                }else if (item.getWinFlag()==2){
                    fmPkRecordItemBinding.ivResult.setImageResource(R.drawable.ic_pk_result_lose);
                }else if (item.getWinFlag()==3){
                    fmPkRecordItemBinding.ivResult.setImageResource(R.drawable.ic_pk_head_draw);
                } else {
                    fmPkRecordItemBinding.ivResult.setImageDrawable(null);
                }



                fmPkRecordItemBinding.oneMorePk.setOnClickListener(v -> {
                    // Ignores taps while a picker is already on screen, so two pickers cannot
                    // stack.
                    if (pvOptions != null && pvOptions.isShowing())
                        return;
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "pk_record", "one_more_round");
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "pk_record", "one_more_round");
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "crossPK_record", "again");
                    }

                    // The position is read at click time, so the rebind after a failure targets
                    // the row's current place in the list.
                    addPkTime(item, holder.getBindingAdapterPosition());
                });
            }
        }).setEmptyView(emptyView);

        adapter.setLoadMoreView(new PkRecordListLoadMoreView());
        mBinding.pkList.setAdapter(adapter);
        loadData();
        // Adding the subscription to the composite lets dismiss stop room events from reaching
        // this dialog.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe(this::onRomEventReceive));
    }


    /**
     * On error the server message is always toasted. For one specific message the row stays
     * enabled; any other error marks the room disabled and rebinds the row at pos. On success the
     * dialog closes and room event 820 is sent with a null payload.
     */
    private void invitePk(PkRoomInfo item, long time, int pos) {
        mCompositeDisposable.add(vm.invitePk(item.getRoomUid(), time)
                .doOnError(throwable -> {
                    SingleToastUtil.showToast(throwable.getMessage());
                    if (TextUtils.equals("需处于开播状态且在麦上才能发起PK", throwable.getMessage()))
                        return;
                    item.setRoomDisable(true);
                    adapter.notifyItemChanged(pos);
                })
                .doOnSuccess(inviteInfo -> {
                    closeDialog();
                    IMNetEaseManager.get().noticeRoomEvent(null, 820);
                })
                .subscribe(inviteInfo -> {
                }, throwable -> {
                })
        );
    }

    /**
     * Builds a fresh picker each time, drawn inside llPicker instead of a separate window, with
     * four fixed duration labels.
     */
    private void addPkTime(final PkRoomInfo item, int pos) {

        final List<String> finalDataList = new ArrayList<>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.llPicker.setVisibility(View.GONE);
                // Strips the shared unit suffix and converts minutes to milliseconds. For example,
                // the label for 10 becomes "10", which gives 10 × 60 × 1000 = 600000.
                String time = finalDataList.get(options1).replace("分钟", "");
                long durationMillis = JavaUtil.str2long(time) * 60 * 1000;
                // The branches below only log analytics tagged by duration and room type. Every
                // duration reaches invitePk the same way.
                if (durationMillis == 5 * 60L  * 1000){
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration", "confirm",Pair.create("selected_duration","5min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration", "confirm",Pair.create("selected_duration","5min"));
                    }else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "5_minutes");
                    }
                }else if (durationMillis==10 * 60L  * 1000){
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration", "confirm",Pair.create("selected_duration","10min"));
                    }else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                        UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration", "confirm",Pair.create("selected_duration","10min"));
                    }
                    else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "10_minutes");
                    }
                }else if (durationMillis==15 * 60L  * 1000){
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration", "confirm",Pair.create("selected_duration","15min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration", "confirm",Pair.create("selected_duration","15min"));
                    }else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "15_minutes");
                    }
                }else if (durationMillis==20 * 60L  * 1000){
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration", "confirm",Pair.create("selected_duration","20min"));
                    }else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                        UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration", "confirm",Pair.create("selected_duration","20min"));
                    }
                    else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "20_minutes");
                    }
                }

                // Sends the invite with the chosen length in milliseconds and the row position
                // captured when the button was tapped.
                invitePk(item, durationMillis, pos);
            }
        }).addOnCancelClickListener(v -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration", "canccel");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration", "canccel");
            }
        })
                .setContentTextSize(18)
                .setTitleSize(18)
                .setCyclic(false, false, false)
                .setLineSpacingMultiplier(2.5f)
                .setTitleColor(Color.BLACK)
                .setTitleText(context.getString(R.string.room_pk_select_time_title))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90))
                .setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90))
                .setCancelColor(0xFF8C8C8C)
                .isAlphaGradient(true)
                .setDividerType(WheelView.DividerType.FILL)
                .setOutSideColor(0xFFFFFF)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDecorView(mBinding.llPicker)
                .build();
        // The container is made visible before show because the picker uses it as its decor view.
        // A confirmed selection hides it again.
        mBinding.llPicker.setVisibility(View.VISIBLE);
        pvOptions.setPicker(finalDataList);
        // Replaces the picker's top bar background with the rounded white shape.
        pvOptions.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        pvOptions.show(false); // 显示列表
    }

    /**
     * Event 10 closes the dialog only when the room is one of the three FM PK types. Other events
     * and other room types are ignored.
     */
    public void onRomEventReceive(RoomEvent event) {
        if (event.getEvent() == 10) {
            if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                closeDialog();
            }

        }
    }

    /**
     * Requests the first page, with false passed to the view model. Only a failure or an empty or
     * null list causes a reaction here, which switches the empty view; a non-empty result needs no
     * action in this method.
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
                        if (pkRoomInfos != null && pkRoomInfos.size() > 0) {

                        } else {
                            if (emptyView != null) {
                                emptyView.setEmptyType();
                            }
                        }
                    }
                })
                .subscribe(pkRoomInfos -> {
                }, throwable -> {
                })
        );
    }
    /**
     * The picker is closed too, because it lives inside this dialog's layout. Clearing the
     * composite stops pending load and invite callbacks and room events after the dialog is gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (pvOptions != null && pvOptions.isShowing())
            pvOptions.dismiss();
        vm = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Pins the sheet expanded and non-hideable with a 487dp peek height when the standard sheet
     * container exists.
     */
    private void initBts() {

        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);

        if(bottomSheet != null) {

            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);

            BottomSheetBehavior.from(bottomSheet).setHideable(false);

            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(487));

        }

        // The list container is always set to the same 487dp height, even when no sheet container
        // was found.
        mBinding.container.getLayoutParams().height = ScreenUtils.dp2px(487);

    }

}
