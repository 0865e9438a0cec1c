/*
 * Lists the songs found on the device (MediaStore audio) so the user can add them to the room play
 * list. The scan runs off the main thread, is stored through PlayerDbModel.replaceAllLocalMusics
 * (which keeps the play-list flags of songs seen before), and each row (list_item_local_music)
 * shows an add button, or a done mark once the song is in the play list. Adding marks the song in
 * the play list with the next serial number and posts RefreshPlayerListEvent so the play list screen
 * redraws. The activity_local_music_list layout has no views yet, so the screen is built in code;
 * the room background URL from start is shown behind the list when given.
 */
package com.bravatro.yuliao.audio.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.player.PlayerDbModel;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.event.RefreshPlayerListEvent;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.databinding.ListItemLocalMusicBinding;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The screen is built entirely in code here; the data-binding class is used only for the rows.
 */
public class LocalMusicListActivity extends BaseActivity {

    /**
     * Rows on screen. Only showStored fills this list, from the database and not from the scan
     * result directly. The adapter reads it by position.
     */
    private final List<LocalMusicInfo> musics = new ArrayList<>();
    /**
     * Created in onCreate before scan starts, because the scan callback calls notifyDataSetChanged
     * on it.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Lies over the list in the same FrameLayout. It shows the scanning text until the first
     * showStored, and after that only when there are no rows.
     */
    private TextView emptyView;

    /** Opens the screen; imgBgUrl is the room background shown behind the list (may be empty). */
    public static void start(Context context, String imgBgUrl) {
        Intent intent = new Intent(context, LocalMusicListActivity.class);
        // The extra key must match the one read in onCreate; an absent or empty value means no
        // background image.
        intent.putExtra("imgBgUrl", imgBgUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        String imgBgUrl = getIntent().getStringExtra("imgBgUrl");
        if (!TextUtils.isEmpty(imgBgUrl)) {
            ImageView bg = new ImageView(this);
            bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // -1 is MATCH_PARENT. The image is added before the column, so it is drawn beneath the
            // title and list.
            root.addView(bg, new FrameLayout.LayoutParams(-1, -1));
            Glide.with(this).load(imgBgUrl).into(bg);
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new FrameLayout.LayoutParams(-1, -1));

        // 16 dp in pixels; the cast drops any fraction. For example, density 2.625 gives 42 px and
        // density 1.5 gives 24 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(this);
        title.setText("本地音乐");
        title.setTextColor(Color.WHITE);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        // -2 is WRAP_CONTENT, so the title is only as tall as its text plus padding.
        column.addView(title, new LinearLayout.LayoutParams(-1, -2));

        FrameLayout body = new FrameLayout(this);
        // Height 0 with weight 1 gives the body all the height left under the title.
        column.addView(body, new LinearLayout.LayoutParams(-1, 0, 1f));
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MusicAdapter();
        recyclerView.setAdapter(adapter);
        body.addView(recyclerView, new FrameLayout.LayoutParams(-1, -1));
        emptyView = new TextView(this);
        emptyView.setText("正在扫描本地音乐…");
        emptyView.setTextColor(Color.WHITE);
        emptyView.setGravity(Gravity.CENTER);
        // Added after the RecyclerView so it is drawn on top of it while visible.
        body.addView(emptyView, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);

        // Runs last because its callback uses both adapter and emptyView, which must exist by
        // then.
        scan();
    }

    /** Reads MediaStore on an IO thread, stores the result and shows what the database now holds. */
    private void scan() {
        // queryDeviceMusic runs on an IO thread. Its result arrives on the main thread, where the
        // database write and the redraw happen.
        Single.fromCallable(this::queryDeviceMusic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(found -> {
                    PlayerDbModel.get().replaceAllLocalMusics(found);
                    // If the query fails, the rows still come from whatever the database already
                    // holds, and the scanning text is replaced.
                    showStored();
                }, e -> showStored());
    }

    private void showStored() {
        musics.clear();
        for (LocalMusicInfo info : PlayerDbModel.get().queryAllLocalMusicInfos()) {
            // Stored entries with a null or empty local URI are left out, so the rows can be fewer
            // than the database holds.
            if (!TextUtils.isEmpty(info.getLocalUri())) {
                musics.add(info);
            }
        }
        adapter.notifyDataSetChanged();
        emptyView.setText("没有找到本地音乐");
        // An empty list leaves the message over the list; otherwise the message is hidden.
        emptyView.setVisibility(musics.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs off the main thread. Only MediaStore rows whose IS_MUSIC is not 0 are read. The getX
     * indexes below follow the order of the columns array.
     */
    private List<LocalMusicInfo> queryDeviceMusic() {
        List<LocalMusicInfo> list = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA};
        // Try-with-resources closes the cursor. A null cursor is skipped at close, and the loop
        // checks for null, so a null query result yields an empty list.
        try (Cursor c = getContentResolver().query(uri, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null)) {
            while (c != null && c.moveToNext()) {
                LocalMusicInfo info = new LocalMusicInfo();
                info.setLocalId(c.getLong(0));
                info.setSongName(c.getString(1));
                String artist = c.getString(2);
                // A missing artist becomes an empty list, so the row shows an empty artist text
                // instead of failing on null.
                info.setArtistName(artist == null ? new ArrayList<>() : Collections.singletonList(artist));
                info.setAlbumName(c.getString(3));
                // MediaStore durations are in milliseconds; the row divides by 1000.
                info.setDuration(c.getLong(4));
                info.setLocalUri(c.getString(5));
                list.add(info);
            }
        }
        return list;
    }

    private void addToPlayerList(LocalMusicInfo info) {
        // The serial number comes from PlayerModel and is stored with the song's MediaStore id.
        // The model then reloads its play-list songs, and the event tells other screens to redraw.
        PlayerDbModel.get().addToPlayerList(info.getLocalId(), PlayerModel.get().getAddMusicSerialNo());
        PlayerModel.get().requestPlayerListLocalMusicInfos();
        EventBus.getDefault().post(new RefreshPlayerListEvent());
        adapter.notifyDataSetChanged();
    }

    private class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemLocalMusicBinding b = ListItemLocalMusicBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass. The binding is kept as
            // the view's tag so onBindViewHolder can reach it again.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(b.getRoot()) {
            };
            b.getRoot().setTag(b);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ListItemLocalMusicBinding b = (ListItemLocalMusicBinding) holder.itemView.getTag();
            LocalMusicInfo info = musics.get(position);
            b.musicName.setText(info.getSongName());
            List<String> artists = info.getArtistNames();
            b.artistName.setText(artists == null ? "" : TextUtils.join(",", artists));
            // Milliseconds to whole seconds, then mm:ss. For example, 215000 ms is 215 s, shown as
            // "03:35". Past an hour the minutes keep growing: 3700000 ms shows as "61:40".
            long seconds = info.getDuration() / 1000;
            b.duration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            boolean added = info.isInPlayerList();
            b.addBtn.setVisibility(added ? View.GONE : View.VISIBLE);
            b.okBtn.setVisibility(added ? View.VISIBLE : View.GONE);
            // The position is read when the click happens, not at bind time, because rows can be
            // reloaded. getAdapterPosition returns -1 while a row is pending, which the bounds
            // check rejects.
            b.addBtn.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < musics.size()) {
                    addToPlayerList(musics.get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return musics.size();
        }
    }
}
