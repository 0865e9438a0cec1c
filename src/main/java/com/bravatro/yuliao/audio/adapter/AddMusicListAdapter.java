/*
 * Rows of the room play list (list_item_add_music): number, song name, artists, duration and a
 * playing marker for PlayerModel's current song. In PlayerModel's edit mode each row shows a check
 * button and the callback is told about check changes and whether all or none are checked; outside
 * edit mode a tap plays the song, a long press starts a drag through the touch helper, and the
 * delete button removes the song from the play list. An int payload passed to notifyItemChanged is
 * a download percentage: below 100 the downloading marker shows, at 100 it hides.
 */
package com.bravatro.yuliao.audio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfoBean;
import com.bravatro.yuliao.databinding.ListItemAddMusicBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AddMusicListAdapter extends RecyclerView.Adapter<AddMusicListAdapter.Holder> {

    /** Check-state and click events of the rows. */
    public interface MusicItemCheckCallback {
        /**
         * Called after a toggle when every row is checked.
         */
        void onAllMusicItemChecked();

        /**
         * Called after a toggle when at least one row is unchecked.
         */
        void onNorMusicItemChecked();

        /**
         * Called once per toggle, before the all-or-not-all call. The song may be null.
         */
        void onItemCheckStateChange(LocalMusicInfo musicInfo);

        /**
         * A tap outside edit mode, and only when the row has a song.
         */
        void onItemClickListener(LocalMusicInfo info);
    }

    private final Context context;
    /**
     * May be null; a long press then does nothing.
     */
    private final ZGMusicItemTouchHelper touchHelper;
    private final List<LocalMusicInfoBean> data = new ArrayList<>();
    /**
     * May be null; toggles still flip the row but report nothing.
     */
    private MusicItemCheckCallback musicItemCheckCallback;

    public AddMusicListAdapter(Context context, ZGMusicItemTouchHelper touchHelper) {
        this.context = context;
        this.touchHelper = touchHelper;
    }

    /** Replaces the rows; null clears them. The caller notifies. */
    public void setLocalMusicInfos(List<LocalMusicInfoBean> infos) {
        // Copies the elements into this adapter's own list, so later changes to the caller's list
        // do not change the rows. The beans themselves are shared.
        data.clear();
        if (infos != null) {
            data.addAll(infos);
        }
    }

    /** The live row list; the owner swaps entries in it on drags. */
    public List<LocalMusicInfoBean> getData() {
        return data;
    }

    public void setMusicItemCheckCallback(MusicItemCheckCallback callback) {
        this.musicItemCheckCallback = callback;
    }

    /** Songs of the checked rows, in row order. */
    public List<LocalMusicInfo> getChoseMusicInfoList() {
        // Rows that are checked but have no song are skipped, so the result can be shorter than
        // the number of checked rows.
        List<LocalMusicInfo> list = new ArrayList<>();
        for (LocalMusicInfoBean bean : data) {
            if (bean.getChose() && bean.getLocalMusicInfo() != null) {
                list.add(bean.getLocalMusicInfo());
            }
        }
        return list;
    }

    /** Checks or unchecks every row and redraws. */
    public void reSetChoseMusicInfosSate(boolean chose) {
        // The callback is not told about this bulk change.
        for (LocalMusicInfoBean bean : data) {
            bean.setChose(chose);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ListItemAddMusicBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // Only the last payload is looked at. If it is an Integer, only the downloading marker
        // changes and the rest of the row is kept: 40 shows the marker, 100 or more hides it.
        if (!payloads.isEmpty() && payloads.get(payloads.size() - 1) instanceof Integer) {
            int progress = (Integer) payloads.get(payloads.size() - 1);
            holder.binding.musicDownloadingIv.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            return;
        }
        // With no payloads, or a last payload that is not an Integer, the whole row is bound
        // again.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ListItemAddMusicBinding b = holder.binding;
        LocalMusicInfoBean bean = data.get(position);
        LocalMusicInfo info = bean.getLocalMusicInfo();
        boolean edit = PlayerModel.get().isEdit();

        // Numbers start at 1: row index 0 shows "1".
        b.musicNumTv.setText(String.valueOf(position + 1));
        b.musicName.setText(info == null ? "" : info.getSongName());
        List<String> artists = info == null ? null : info.getArtistNames();
        b.artistName.setText(artists == null ? "" : TextUtils.join(",", artists));
        // A row without a song shows "00:00".
        long seconds = info == null ? 0 : info.getDuration() / 1000;
        b.duration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        // A full bind always hides the downloading marker; only an Integer payload below 100 shows
        // it.
        b.musicDownloadingIv.setVisibility(View.GONE);

        LocalMusicInfo current = PlayerModel.get().getCurrent();
        // The current song is matched to the row by its local id.
        boolean isCurrent = info != null && current != null && current.getLocalId() == info.getLocalId();
        boolean playing = isCurrent && PlayerModel.get().getState() == 1;
        // For the current row, state 1 shows musicPlayingRsiv and any other state shows
        // musicPlayingIv. The row number turns INVISIBLE, so it keeps its space.
        b.musicPlayingIv.setVisibility(isCurrent && !playing ? View.VISIBLE : View.GONE);
        b.musicPlayingRsiv.setVisibility(playing ? View.VISIBLE : View.GONE);
        b.musicNumTv.setVisibility(isCurrent ? View.INVISIBLE : View.VISIBLE);

        // Edit mode is read at bind time, so the rows must be bound again when it changes. The
        // click listeners read it again when the click happens.
        b.musicSelectRb.setVisibility(edit ? View.VISIBLE : View.GONE);
        b.musicSelectRb.setChecked(bean.getChose());
        b.deleteBtn.setVisibility(edit ? View.GONE : View.VISIBLE);

        b.musicSelectRb.setOnClickListener(v -> toggle(holder));
        b.container.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0 || pos >= data.size()) {
                return;
            }
            if (PlayerModel.get().isEdit()) {
                toggle(holder);
            } else if (musicItemCheckCallback != null && data.get(pos).getLocalMusicInfo() != null) {
                musicItemCheckCallback.onItemClickListener(data.get(pos).getLocalMusicInfo());
            }
        });
        b.container.setOnLongClickListener(v -> {
            // Returning false leaves the long press unhandled in edit mode or when there is no
            // helper.
            if (PlayerModel.get().isEdit() || touchHelper == null) {
                return false;
            }
            touchHelper.startDrag(holder);
            return true;
        });
        b.deleteBtn.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0 || pos >= data.size() || data.get(pos).getLocalMusicInfo() == null) {
                return;
            }
            // The row is not removed here. The rows change only when setLocalMusicInfos is called
            // and the adapter is notified.
            PlayerModel.get().batchDeleteMusicFromPlayerList(
                    Collections.singletonList(data.get(pos).getLocalMusicInfo()));
        });
    }

    /**
     * Flips the row, then counts every checked row to choose the callback. For example, with 3
     * rows, checking the second leaves 2 of 3 and calls onNorMusicItemChecked; checking the third
     * makes 3 of 3 and calls onAllMusicItemChecked.
     */
    private void toggle(Holder holder) {
        int pos = holder.getAdapterPosition();
        if (pos < 0 || pos >= data.size()) {
            return;
        }
        LocalMusicInfoBean bean = data.get(pos);
        bean.setChose(!bean.getChose());
        // The check button is set directly instead of notifying, so the row is not bound again.
        holder.binding.musicSelectRb.setChecked(bean.getChose());
        if (musicItemCheckCallback == null) {
            return;
        }
        musicItemCheckCallback.onItemCheckStateChange(bean.getLocalMusicInfo());
        int chosen = 0;
        for (LocalMusicInfoBean item : data) {
            if (item.getChose()) {
                chosen++;
            }
        }
        if (chosen == data.size()) {
            musicItemCheckCallback.onAllMusicItemChecked();
        } else {
            musicItemCheckCallback.onNorMusicItemChecked();
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated row binding so binds need no view lookups.
         */
        final ListItemAddMusicBinding binding;

        Holder(ListItemAddMusicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
