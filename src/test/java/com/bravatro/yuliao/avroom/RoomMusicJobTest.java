/*
 * J50 room background music: in their own party room the user opens the play list from the room's
 * music player, goes on to the music library and its local music, adds a song the device's
 * MediaStore lists, comes back to the room and plays it from the room's player; the song is mixed
 * into the room's voice engine (the Zego stand-in; a failed start leaves the player stopped) and
 * the player shows it. When the song ends, the next one of the play list starts. In the play
 * list's batch edit, 全选 checks every song.
 */
package com.bravatro.yuliao.avroom;

import static com.bravatro.yuliao.testing.ProfileScreens.layOut;
import static com.bravatro.yuliao.testing.ProfileScreens.started;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.activity.AddMusicListActivity;
import com.bravatro.yuliao.audio.adapter.AddMusicListAdapter;
import com.bravatro.yuliao.audio.activity.LocalMusicListActivity;
import com.bravatro.yuliao.audio.activity.ZegoMusicListActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import im.zego.zegoexpress.ZegoMediaPlayer;

public class RoomMusicJobTest extends InRoomTest {

    /** The device's media store as the local music screen reads it: two songs, files in the app's music dir. */
    public static class DeviceMusic extends ContentProvider {
        static File song;
        static File song2;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.DATA});
            rows.addRow(new Object[]{501L, "晴天", "小鱼乐队", "第一张", 269000L, song.getPath()});
            rows.addRow(new Object[]{502L, "稻香", "小鱼乐队", "第二张", 223000L, song2.getPath()});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** J50: own room → play list → music library → local music → add a song → play from the room. */
    @Test
    public void j50AddsALocalSongAndPlaysItInTheRoom() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        dir.mkdirs();
        DeviceMusic.song = new File(dir, "qingtian.mp3");
        DeviceMusic.song2 = new File(dir, "daoxiang.mp3");
        for (File file : new File[]{DeviceMusic.song, DeviceMusic.song2}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
            }
        }
        Robolectric.setupContentProvider(DeviceMusic.class, MediaStore.AUTHORITY);

        RoomRoutes.openRoom(me.server, me.uid, 3, "小鱼的派对");
        BaseRoomFragment room = enter(me.uid);
        View player = room.getView().findViewById(R.id.music_player_view);

        player.findViewById(R.id.music_list_more).performClick();
        ActivityController<AddMusicListActivity> playList = Robolectric.buildActivity(AddMusicListActivity.class,
                started(room.getActivity(), AddMusicListActivity.class)).setup();
        playList.get().findViewById(R.id.add_music_btn).performClick();
        ActivityController<ZegoMusicListActivity> library = Robolectric.buildActivity(ZegoMusicListActivity.class,
                started(playList.get(), ZegoMusicListActivity.class)).setup();
        library.get().findViewById(R.id.add_local_music_btn).performClick();
        ActivityController<LocalMusicListActivity> local = Robolectric.buildActivity(LocalMusicListActivity.class,
                started(library.get(), LocalMusicListActivity.class)).setup();
        waitFor("the device's songs", () -> {
            layOut(local.get());
            return local.get().findViewById(R.id.add_btn) != null;
        });
        RecyclerView songs = find(local.get().getWindow().getDecorView(), RecyclerView.class);
        songs.getChildAt(0).findViewById(R.id.add_btn).performClick();
        layOut(local.get());
        songs.getChildAt(1).findViewById(R.id.add_btn).performClick();
        idle();
        assertEquals("全部播放(2)", ((TextView) playList.get().findViewById(R.id.play_all_music_tv)).getText().toString());
        // In batch edit, 全选 checks both songs.
        playList.get().findViewById(R.id.play_music_edit_iv).performClick();
        TextView selectAll = playList.get().findViewById(R.id.modify_music_select_all);
        assertEquals("全选", selectAll.getText().toString());
        selectAll.performClick();
        assertEquals(2, ((AddMusicListAdapter) ((RecyclerView) playList.get().findViewById(R.id.recycler_view)).getAdapter()).getChoseMusicInfoList().size());
        // Back to the room, each screen closed.
        local.pause().stop().destroy();
        library.pause().stop().destroy();
        playList.pause().stop().destroy();
        idle();

        player.findViewById(R.id.music_play_pause).performClick();
        idle();
        assertEquals(PlayerModel.STATE_PLAY, PlayerModel.get().getState());
        assertEquals("the latest added first", DeviceMusic.song2.getPath(), PlayerModel.get().getCurrent().getLocalUri());
        assertEquals("稻香", ((TextView) player.findViewById(R.id.music_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ZegoMediaPlayer.TRACK_MILLIS));
        idle();
        assertEquals("the next song after the end", DeviceMusic.song.getPath(), PlayerModel.get().getCurrent().getLocalUri());
        assertEquals(PlayerModel.STATE_PLAY, PlayerModel.get().getState());
        assertEquals("晴天", ((TextView) player.findViewById(R.id.music_name)).getText().toString());
    }
}
