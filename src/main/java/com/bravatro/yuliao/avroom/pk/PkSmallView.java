/*
 * Shrunk form of a running in-room PK, shown over the room after the PK dialog is closed; a tap
 * (handled by the room) opens the dialog again. It shows the remaining time, counted down from the
 * CountDowmEvent ticks that PkModel posts, and the teams' standings: two teams as one split bar
 * (the left team's share of the two scores), more teams as a compact ranked list. Score updates
 * replace the shown PK info; the last activity-ranking snapshot is only kept.
 */
package com.bravatro.yuliao.avroom.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.pk.CountDowmEvent;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.databinding.LayoutPkSmallBinding;

import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PkSmallView extends FrameLayout {

    private final LayoutPkSmallBinding binding;
    private RoomPkInfo roomPkInfo;
    private RoomPKTeamSimpleList roomActivityPkInfo;
    private PkSmallAdapter adapter;
    private Disposable countDownDisposable;

    public PkSmallView(Context context) {
        this(context, null);
    }

    public PkSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPkSmallBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The split bar only shows the standings; it is not dragged.
        binding.sbTwo.setEnabled(false);
    }

    public RoomPkInfo getRoomPkInfo() {
        return roomPkInfo;
    }

    /**
     * Shows a PK from its start or after the dialog was closed; the list is built for its vote type.
     */
    public void updatePkInfo(RoomPkInfo info) {
        roomPkInfo = info;
        adapter = info == null ? null : new PkSmallAdapter(info.getVoteType());
        binding.recyclerView.setAdapter(adapter);
        render();
    }

    /**
     * Shows new scores of the PK.
     */
    public void updateRoomPkInfo(RoomPkInfo info) {
        if (info == null) {
            return;
        }
        if (adapter == null || roomPkInfo == null || roomPkInfo.getVoteType() != info.getVoteType()) {
            updatePkInfo(info);
            return;
        }
        roomPkInfo = info;
        render();
    }

    public void updateRoomActivityPkInfo(RoomPKTeamSimpleList info) {
        roomActivityPkInfo = info;
    }

    private void render() {
        if (roomPkInfo == null) {
            return;
        }
        List<RoomPkInfo.PkTeamsBean> teams = roomPkInfo.getPkTeams();
        boolean two = teams != null && teams.size() == 2;
        binding.flSeek.setVisibility(two ? View.VISIBLE : View.GONE);
        binding.sbTwo.setVisibility(two ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(two ? View.GONE : View.VISIBLE);
        if (two) {
            int left = Math.max(0, teams.get(0).getScore());
            int right = Math.max(0, teams.get(1).getScore());
            binding.sbTwo.setMax(100);
            binding.sbTwo.setProgress(left + right == 0 ? 50 : left * 100 / (left + right));
        } else if (adapter != null) {
            adapter.setMax(PkModel.getMax(roomPkInfo));
            adapter.setNewData(teams);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        countDownDisposable = RxBus.get().toFlowable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    long seconds = Math.max(0, event.time / 1000);
                    binding.tvTime.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        super.onDetachedFromWindow();
    }
}
