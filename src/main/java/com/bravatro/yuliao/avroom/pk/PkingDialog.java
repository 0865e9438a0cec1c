/*
 * Full panel of a running in-room PK, laid over the room screen inside a container of the room
 * activity (show adds it there, dismiss removes it). It shows the PK topic, the remaining time
 * from PkModel's CountDowmEvent ticks and the teams' standings, and keeps them current through
 * updateRoomPkInfo; once the PK has ended (status 13) it shows the result. Its buttons hand the
 * decisions to the room: close (the room shrinks it to the small view), cancel the PK (managers
 * only; the room asks for confirmation) and give a gift, which opens the gift panel sending
 * through the room's gift listener.
 */
package com.bravatro.yuliao.avroom.pk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.pk.CountDowmEvent;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.yuliao.databinding.DialogPkingBinding;
import com.tordarel.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PkingDialog extends Fragment {

    private static final String KEY_ROOM_PK_INFO = "room_pk_info";

    /**
     * What the room does when the panel's buttons are tapped.
     */
    public interface OnCloseClick {
        void onClick();

        void onCancel();
    }

    private RoomPkInfo roomPkInfo;
    private RoomPKTeamSimpleList roomActivityPkInfo;
    private OnCloseClick onCloseClick;
    private OnGiftDialogV2BtnClickListener giftDialogBtnClickListener;
    private PkAdapter adapter;
    private TextView tvTopic;
    private TextView tvTime;
    private View tvCancel;
    private Disposable countDownDisposable;

    public static PkingDialog newIns(RoomPkInfo roomPkInfo) {
        PkingDialog dialog = new PkingDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ROOM_PK_INFO, roomPkInfo);
        dialog.setArguments(bundle);
        dialog.roomPkInfo = roomPkInfo;
        return dialog;
    }

    public RoomPkInfo getRoomPkInfo() {
        return roomPkInfo;
    }

    public void setOnCloseClick(OnCloseClick onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    public void setGiftDialogBtnClickListener(OnGiftDialogV2BtnClickListener listener) {
        this.giftDialogBtnClickListener = listener;
    }

    /**
     * Puts the panel into the given container of activity.
     */
    public void show(FragmentActivity activity, int containerId) {
        if (activity == null || activity.isFinishing() || isAdded()) {
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, this, PkingDialog.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    public void dismiss() {
        if (isAdded() && getParentFragmentManager() != null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public boolean isShowing() {
        return isAdded() && !isRemoving();
    }

    public void updateRoomPkInfo(RoomPkInfo info) {
        if (info == null) {
            return;
        }
        roomPkInfo = info;
        render();
    }

    public void updateRoomActivityPkInfo(RoomPKTeamSimpleList info) {
        roomActivityPkInfo = info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (roomPkInfo == null && getArguments() != null) {
            roomPkInfo = (RoomPkInfo) getArguments().getSerializable(KEY_ROOM_PK_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPkingBinding binding = DialogPkingBinding.inflate(inflater, container, false);
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(0xCC000000);
        int padding = ScreenUtils.dp2px(12);
        root.setPadding(padding, padding, padding, padding);
        // Swallows taps so they do not reach the room below the panel.
        root.setClickable(true);

        tvTopic = text(root, 16);
        tvTime = text(root, 13);

        RecyclerView recyclerView = new RecyclerView(root.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        adapter = new PkAdapter(roomPkInfo == null ? 0 : roomPkInfo.getVoteType());
        recyclerView.setAdapter(adapter);
        // Takes the room left under the title and over the buttons, scrolling past it.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(root.getContext());
        buttons.setGravity(Gravity.CENTER);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button(buttons, "送礼").setOnClickListener(v -> openGiftPanel());
        tvCancel = button(buttons, "取消PK");
        tvCancel.setOnClickListener(v -> {
            if (onCloseClick != null) {
                onCloseClick.onCancel();
            }
        });
        button(buttons, "收起").setOnClickListener(v -> {
            if (onCloseClick != null) {
                onCloseClick.onClick();
            } else {
                dismiss();
            }
        });
        render();
        return root;
    }

    private TextView text(LinearLayout parent, int sizeSp) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextColor(0xFFFFFFFF);
        tv.setTextSize(sizeSp);
        tv.setGravity(Gravity.CENTER);
        parent.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private TextView button(LinearLayout parent, String label) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(label);
        tv.setTextColor(0xFFFFFFFF);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dp2px(10);
        tv.setPadding(padding, padding, padding, padding);
        parent.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private void openGiftPanel() {
        if (getContext() == null) {
            return;
        }
        GiftDialogV2 giftDialog = new GiftDialogV2(getContext(), 0, -1);
        giftDialog.setGiftDialogV2BtnClickListener(giftDialogBtnClickListener);
        giftDialog.show();
    }

    private void render() {
        if (roomPkInfo == null || adapter == null) {
            return;
        }
        tvTopic.setText(roomPkInfo.getPkTopic());
        // An ended PK (status 13) shows its result instead of the clock and 取消PK: a gift or vote
        // PK its winner team first (the rows rank by place) and marked, no winner being a draw; a
        // charm or popularity PK (vote types 3, 4, ranked already) marks its promoted teams.
        boolean ended = roomPkInfo.getPkStatus() == 13;
        boolean ranked = roomPkInfo.getVoteType() == 3 || roomPkInfo.getVoteType() == 4;
        boolean won = ended && (ranked || !TextUtils.isEmpty(roomPkInfo.getWinner()));
        tvCancel.setVisibility(AvRoomDataManager.get().isManager() && !ended ? View.VISIBLE : View.GONE);
        if (ended) {
            tvTime.setText(won ? "PK结束" : "PK结束 平局");
        }
        List<RoomPkInfo.PkTeamsBean> teams = roomPkInfo.getPkTeams();
        if (won && !ranked && teams != null) {
            teams = new ArrayList<>(teams);
            teams.sort((a, b) -> Integer.compare(b.getScore(), a.getScore()));
        }
        adapter.setPkEnd(won);
        adapter.setWinnerUp(roomPkInfo.getPromoters());
        adapter.setMax(PkModel.getMax(roomPkInfo));
        adapter.setNewData(teams);
    }

    @Override
    public void onStart() {
        super.onStart();
        countDownDisposable = RxBus.get().toFlowable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (roomPkInfo != null && roomPkInfo.getPkStatus() == 13) {
                        return;
                    }
                    long seconds = Math.max(0, event.time / 1000);
                    tvTime.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
                });
    }

    @Override
    public void onStop() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        super.onStop();
    }
}
