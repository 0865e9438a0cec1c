/*
 * Bottom-sheet dialog that searches rooms to challenge to a PK and sends the invitation. init
 * sizes the sheet, binds a PkSearchVm and builds a list whose invite button opens a duration
 * picker; every distinct edit of the search text reloads the list. Picking a duration reports an
 * analytics event and then calls invitePk. A successful invite posts a room event and closes the
 * dialog; a failed one shows a toast and usually disables that row. Every subscription goes into
 * mCompositeDisposable, which dismiss clears after closing the picker and nulling vm.
 */
package com.bravatro.yuliao.avroom.pk;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.PkSearchVm;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FmRoomPkItemBinding;
import com.bravatro.yuliao.databinding.PkSearchRoomBinding;
import com.bravatro.yuliao.ui.widget.PkListLoadMoreView;
import com.bravatro.yuliao.utils.ColorUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.pk_search_room)
public class PkSearchRoomDialog extends BaseBindingBtsDialog<PkSearchRoomBinding> implements View.OnClickListener  {

    /**
     * Shared placeholder for the list: init sets it to the loading tip, and loadData switches it
     * to the empty type when a load fails or returns no rooms.
     */
    EmptyView emptyView;
    /**
     * Created in init and set to null in dismiss; the text watcher checks for null, so edits that
     * arrive after dismiss start no search.
     */
    PkSearchVm vm;

    /**
     * Raw-typed adapter built in init; invitePk refreshes a single row through it after a failed
     * invite.
     */
    private BaseAdapter adapter;

    /**
     * Last search text handed to the view model; afterTextChanged compares against it so that an
     * unchanged text triggers no reload.
     */
    private String keyWord;

    public PkSearchRoomDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // init registers only the cancel button with this listener, so this is the only id
        // handled.
        if (v.getId() == R.id.cancel) {
            UploadPointUtils.uploadClick("crossPK", "create_crossPK", "cansel_search");

            KeyBoardUtils.hideKeyBoard(getContext(), mBinding.etSearch);
            // After dismissing, a start-PK dialog is opened in its place: FmStartPKDialog for
            // avatar PK rooms, FmRankStartPKDialog for every other room type.
            dismiss();
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()){ // 形象PK
                new FmStartPKDialog(this.getContext()).show();
            }
            else {  // 广播PK.轮播pk
                new FmRankStartPKDialog(this.getContext()).show();
            }

        }
    }

    @Override
    protected void init() {
        // Runs first so the sheet is expanded and sized before any content is bound.
        initBts();
        // A fresh view model per init; it carries searchKey and performs both the search and the
        // invite requests.
        vm = new PkSearchVm();
        mBinding.cancel.setOnClickListener(this);
        mBinding.setViewModel(vm);
        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        // 57: 列表项绑定变量的 BR id
        adapter = new BaseAdapter<PkRoomInfo>(R.layout.fm_room_pk_item, BR.itemInfo) {

            @Override
            protected void convert(BindingViewHolder helper, PkRoomInfo item) {
                // The base class binds the item to the layout variable; the code after it only
                // adjusts the invite button, the avatar background and the click handling.
                super.convert(helper, item);

                FmRoomPkItemBinding binding = (FmRoomPkItemBinding) helper.getBinding();
                // Both branches set enabled and clickable explicitly because holders are recycled;
                // otherwise the disabled state of one room would carry over to whatever item
                // reuses the holder.
                if (item.isRoomDisable()){
                    binding.invitePk.setEnabled(false);
                    binding.invitePk.setClickable(false);
                }else {
                    binding.invitePk.setEnabled(true);
                    binding.invitePk.setClickable(true);
                }

                binding.userAvatar.setBackground(null);

                binding.invitePk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Taps are ignored while a picker is on screen, so only one duration
                        // choice can be pending at a time.
                        if ((pvOptions!=null)&&pvOptions.isShowing()){
                            return;
                        }
                        // The position is read at click time, not bind time, so it matches the
                        // row's current place; invitePk uses it to refresh that row after a
                        // failure.
                        addPkTime(item,helper.getBindingAdapterPosition());
                    }
                });
            }

        };
        emptyView = new EmptyView(getContext());
        // The loading tip stays until loadData reports an error or an empty result.
        emptyView.setLoadingTipType();
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new PkListLoadMoreView());

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Only a real change of text starts a search: the new text becomes keyWord and
                // vm.searchKey, then loadData runs with it.
                if(!TextUtils.equals(value, keyWord)) {
                    keyWord = value;
                    if(vm != null) {
                        vm.searchKey = keyWord;
                        loadData();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        mBinding.pkList.setAdapter(adapter);
        // Initial load, run before any text is typed; keyWord is still null at this point.
        loadData();

        //某些场景需要用到关闭当前弹窗，增加监听
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(this::onRomEventReceive));
    }

    /**
     * The most recent duration picker; rebuilt on every invite tap and read by the row click guard
     * and by dismiss.
     */
    private OptionsPickerView pvOptions;

    private void addPkTime(PkRoomInfo pkRoomInfo, int position) {
        // The labels are parsed back into durations in the select callback, so each must stay a
        // number followed by the "分钟" suffix.
        List<String> finalDataList = new ArrayList<>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");


        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // 短时PK 上报事件
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // llPicker was made visible just before the picker was shown; it is hidden again
                // once a choice is confirmed.
                mBinding.llPicker.setVisibility(View.GONE);
                //返回的分别是三个级别的选中位置
                long pkTime = JavaUtil.str2long(finalDataList.get(options1).replace("分钟","")) * 60 * 1000 ;
                // Each duration reports to a target chosen by room type: avatar PK rooms, carousel
                // PK rooms, or otherwise the cross-room PK category. A value outside the four
                // cases reports nothing but is still sent.
                if (pkTime==60*5*1000){

                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm"
                                , Pair.create("selected_duration", "5min"));
                    }
                    else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm"
                                , Pair.create("selected_duration", "5min"));
                    }
                    else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "5_minutes");
                    }
                }
                else if (pkTime==60*10*1000){

                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm"
                                , Pair.create("selected_duration", "10min"));
                    }
                    else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm"
                                , Pair.create("selected_duration", "10min"));
                    }
                    else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "10_minutes");
                    }
                }
                else if (pkTime==60*15*1000){

                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm"
                                , Pair.create("selected_duration", "15min"));
                    }
                    else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm"
                                , Pair.create("selected_duration", "15min"));
                    }
                    else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "15_minutes");
                    }
                }
                else if (pkTime==60*20*1000){

                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm"
                                , Pair.create("selected_duration", "20min"));
                    }
                    else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm"
                                , Pair.create("selected_duration", "20min"));
                    }
                    else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "20_minutes");
                    }
                }

                // The invite is sent whichever analytics branch ran.
                invitePk(pkRoomInfo,position,pkTime);
            }
        }).addOnCancelClickListener(view -> {

            // Cancelling reports only for avatar and carousel rooms; other room types report
            // nothing.
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "canccel"
                );
            }
            else if(AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "canccel"
                );
            }

        }).setContentTextSize(18)
                .setTitleSize(18)
                .setCyclic(false,false,false    )
                .setLineSpacingMultiplier(2.5f)//设置两项间距
                .setTitleColor(Color.BLACK)
                .setTitleText(context.getString(R.string.room_pk_select_time_title))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90)) //设置选中文字颜色
                .setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90))
                .setCancelColor(0xFF8C8C8C)
                .isAlphaGradient(true) //透明渐变
                .setDividerType(WheelView.DividerType.FILL) //线样式 WRAP 包裹; FILL 填满
                .setOutSideColor(0xFFFFFF) //透明背景
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .isCenterLabel(false) //label在选中项的对齐
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDecorView(mBinding.llPicker)
                .build();
        // The picker is built with llPicker as its decor view, so that container must be visible
        // for the picker to appear inside the dialog.
        mBinding.llPicker.setVisibility(View.VISIBLE);
        // A single list gives a one-column picker.
        pvOptions.setPicker(finalDataList);
        // The top bar view exists only after build, so its background is restyled here, before
        // showing.
        pvOptions.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        pvOptions.show(false);
    }

    private void invitePk(PkRoomInfo pkRoomInfo, int position, long pkTime) {
        // Tracked in mCompositeDisposable, so dismissing the dialog cancels an invite that is
        // still pending.
        mCompositeDisposable.add(vm.invitePk(pkRoomInfo.getRoomUid(), pkTime)
                .doOnSuccess(new Consumer<CrossRoomPkInvite>() {
                    @Override
                    public void accept(CrossRoomPkInvite crossRoomPkInvite) throws Exception {
                        //关闭PK对话框
                        IMNetEaseManager.get().noticeRoomEvent(null, 820);

                        // Runs after the room event has been posted, so subscribers receive it
                        // before this dialog goes away.
                        closeDialog();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The server message is always shown. For the one message about needing to
                        // be live and on the mic, the row is left as it is; any other error marks
                        // the target room disabled and refreshes its row, and convert then greys
                        // out its invite button.
                        SingleToastUtil.showToast(throwable.getMessage());

                        if (TextUtils.equals("需处于开播状态且在麦上才能发起PK",throwable.getMessage())){
                            return;
                        }
                        pkRoomInfo.setRoomDisable(true);
                        adapter.notifyItemChanged(position);
                    }
                })
                .subscribe(crossRoomPkInvite -> {}, throwable -> {}));
    }

    /**
     * 某些场景需要用到关闭当前弹窗，增加监听
     */
    public void onRomEventReceive(RoomEvent roomEvent) {
        // Closes the dialog only for event code 10, and only while the current room is one of the
        // three FM PK room kinds; every other event is ignored.
        if (roomEvent.getEvent() == 10) {
            if (AvRoomDataManager.get().isFmPkRoom() ||AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                closeDialog();
            }
        }
    }

    public void loadData() {
        // Only the empty-view state is handled here: an error or a null or empty list switches the
        // placeholder from loading to empty.
        mCompositeDisposable.add(vm.loadData(false).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(emptyView != null) {
                    emptyView.setEmptyType();
                }
            }
        }).doOnSuccess(new Consumer<List<PkRoomInfo>>() {
            @Override
            public void accept(List<PkRoomInfo> pkRoomInfos) throws Exception {
                if(pkRoomInfos == null || pkRoomInfos.size() <= 0) {
                    if(emptyView != null) {
                        emptyView.setEmptyType();
                    }
                }
            }
        }).subscribe(pkRoomInfos -> {}, throwable -> {}));
    }

    private void initBts() {
        // When the Material sheet container is not found, only the content height below is
        // applied.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The sheet opens expanded, cannot be dragged away, and has a peek height equal to the
            // container height set below (487 dp), so the collapsed and expanded states look the
            // same.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(487));
        }
        mBinding.container.getLayoutParams().height = ScreenUtils.dp2px(487);
    }


    @Override
    public void dismiss() {
        // Order matters: the keyboard is hidden while the views are still attached, the picker is
        // closed, and only after super.dismiss are vm nulled and the pending searches, invites and
        // event subscription cancelled.
        KeyBoardUtils.hideKeyBoard(getContext(),mBinding.etSearch);

        if (pvOptions!=null && pvOptions.isShowing()){
            pvOptions.dismiss();
        }

        super.dismiss();
        vm = null;
        if(mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

}
