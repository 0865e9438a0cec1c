/*
 * Shows the room music player's play list, lets the user reorder it by dragging, delete songs in a
 * batch edit mode and play, pause or skip songs, with a mini player bar for the current song.
 * onCreate builds the binding, then initView wires the download-progress callback and initData
 * fills the adapter from PlayerModel's list. After that the screen is driven by EventBus events
 * from the player (playing, pause, stop, list refresh), which reassign current and redraw through
 * updateView. PlayerModel is the shared source of truth for the list, the edit flag and the player
 * state, and the adapter's rows are rebuilt from its list. Songs that are not local must first be
 * recorded on the server through KtvApiModel before they are played.
 */
package com.bravatro.yuliao.audio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.bean.MusicDownEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.ZegoEngineManager;
import com.bravatro.xchat_android_core.manager.music.ZGMusicDownLoadManager;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.bean.ZegoMusicDataKt;
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;
import com.bravatro.xchat_android_core.player.event.RefreshPlayerListEvent;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.adapter.AddMusicListAdapter;
import com.bravatro.yuliao.audio.adapter.ZGMusicItemTouchHelper;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityAddMusicListBinding;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.widget.VoiceSeekDialog;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/*
 *   新增音乐
 * */


public class AddMusicListActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Log tag used in the download-progress callback.
     */
    private static String TAG = "AddMusicListActivity";
    /**
     * Set in onCreate and used by every view method, so initView and initData must run after it is
     * assigned.
     */
    private ActivityAddMusicListBinding musicListBinding;
    /**
     * Rows are built by converting PlayerModel's play list, so adapter positions are expected to
     * match indexes in that list.
     */
    private AddMusicListAdapter adapter;
    /**
     * Song shown in the player bar; reassigned from PlayerModel on player events and set to null
     * on stop, which makes updateView show the "no song playing" state.
     */
    private LocalMusicInfo current;

    /**
     * Mirrors the select-all toggle in edit mode; it is flipped on the select-all click and forced
     * back to false on leaving edit mode, on an empty list and in onDestroy.
     */
    private boolean editSelectAll = false;  // 编辑全选标识
    /**
     * Passed on unchanged to LocalMusicListActivity or ZegoMusicListActivity when the user adds
     * music.
     */
    private String imgBgUrl; //房间背景

    /**
     * Launch helper; the background URL travels as the "imgBgUrl" extra that onCreate reads back.
     */
    public static void start(Context context, String imgBgUrl) {
        Intent intent = new Intent(context, AddMusicListActivity.class);
        intent.putExtra("imgBgUrl", imgBgUrl);
        context.startActivity(intent);
    }

    /**
     * Registers for EventBus before the views exist; the subscribers touch the binding, so events
     * are expected to arrive only after onCreate returns on the main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        musicListBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_music_list);

        // Makes the status bar transparent and lets ImmersionBar offset titleLayout so the title
        // sits below the status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(musicListBinding.titleLayout)
                .init();

        imgBgUrl = getIntent().getStringExtra("imgBgUrl");

        // initView must come before initData: initView sets the click handler and the load
        // callback, and initData creates the adapter that the callback later notifies.
        initView();
        initData();

        // Forces the root content view to the full screen height in pixels, taken from the display
        // metrics.
        findViewById(android.R.id.content).getLayoutParams().height = getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Leaves edit mode on the shared PlayerModel so the next screen does not open in edit mode,
     * stops receiving EventBus events, and posts a MusicDownEvent on RxBus before the base
     * teardown.
     */
    @Override
    protected void onDestroy() {

        editSelectAll = false;
        PlayerModel.get().switchToEdit(false);

        EventBus.getDefault().unregister(this);
        ZGMusicDownLoadManager.get().setLoadCallback(null);

        RxBus.get().post(new MusicDownEvent());
        super.onDestroy();
    }

    /**
     * Binds the click listener, picks the add-button label by engine type, and registers the song
     * download callback.
     */
    private void initView() {
        musicListBinding.setClick(this);

        // The add button reads as adding Zego music when the audio engine is a ZegoEngineManager,
        // otherwise as adding local music.
        if (AudioEngineManager.get() instanceof ZegoEngineManager) {
            musicListBinding.addMusicBtn.setText(getText(R.string.music_player_add_zgmusic));
        } else {
            musicListBinding.addMusicBtn.setText(getText(R.string.music_player_add_local_music_text));
        }

        // Receives progress for songs being downloaded and turns it into row updates. The song is
        // located by scanning PlayerModel's list for a Zego-type entry with the same songId, and
        // that index is used directly as the adapter position.
        ZGMusicDownLoadManager.get().setLoadCallback((songId, songLoadState, progressRate, autoPlay) -> {

            L.i(TAG, "songId: " + songId + " songLoadState: " + songLoadState + " progressRate:" + progressRate);

            List<LocalMusicInfo> mLocalMusicInfos = PlayerModel.get().getPlayerListMusicInfos();
            LocalMusicInfo findInfo = null;
            int position = -1;
            // On LOAD_COMPLETE the row gets a payload of progressRate times 100 cut to an int; for
            // example 0.999 becomes 99 and 1.0 becomes 100. If autoPlay is set, the found song is
            // then played.
            if (songLoadState == ZGKTVSongLoadState.LOAD_COMPLETE) {
                // 接收进度消息 刷新
                for (int i = 0; i < mLocalMusicInfos.size(); i++) {
                    if (mLocalMusicInfos.get(i).getType() == ZegoMusicDataKt.getMUSIC_TYPE_ZEGO() && mLocalMusicInfos.get(i).getSongId().equals(songId)){
                        findInfo = mLocalMusicInfos.get(i);
                        position = i;
                        break;
                    }
                }
                // position stays -1 when the song is not in the list, so no row is notified.
                if(position >= 0) {
                    adapter.notifyItemChanged(position, (int) (progressRate * 100));
                }
                if(autoPlay && findInfo != null){
                    PlayerModel.get().play(findInfo);
                }
            }else if(songLoadState == ZGKTVSongLoadState.LOADING || songLoadState == ZGKTVSongLoadState.LOAD_ERROR){
                // 接收进度消息 刷新
                for (int i = 0; i < mLocalMusicInfos.size(); i++) {
                    if (mLocalMusicInfos.get(i).getType() == ZegoMusicDataKt.getMUSIC_TYPE_ZEGO() && mLocalMusicInfos.get(i).getSongId().equals(songId)){
                        position = i;
                        break;
                    }
                }
                if (position >= 0){
                    if(songLoadState == ZGKTVSongLoadState.LOADING){
                        adapter.notifyItemChanged(position, (int) (progressRate * 100));
                    }else{
                        adapter.notifyItemChanged(position, 100);
                        SingleToastUtil.showToast("歌曲加载失败~");
                    }
                }
            }
        });
    }

    /**
     * Reads the list from PlayerModel, sets up drag-to-reorder, builds the adapter and its
     * callbacks, chooses between list and empty view, then syncs the count label and the player
     * bar.
     */
    private void initData() {
        List<LocalMusicInfo> localMusicInfoList = PlayerModel.get().requestPlayerListLocalMusicInfos();

        // 拖动效果管理
        ZGMusicItemTouchHelper helper = new ZGMusicItemTouchHelper(new ZGMusicItemTouchHelper.ItemMoveCallback() {
            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                dealItemMove(fromPosition, toPosition);
            }

            @Override
            public void onItemDragStart(int position) {

            }

            @Override
            public void onItemDragFinish(int position) {

            }
        });
        helper.attachToRecyclerView(musicListBinding.recyclerView); // 可拖动的recyclerView

        // The adapter gets the helper, so rows can start drags through it.
        adapter = new AddMusicListAdapter(this, helper);
        adapter.setLocalMusicInfos(ZegoMusicDataKt.convertToLocalMusicInfoBeanList(localMusicInfoList));
        adapter.setMusicItemCheckCallback(new AddMusicListAdapter.MusicItemCheckCallback() {

            @Override
            public void onAllMusicItemChecked() {
                selectAllMusicOrNorOne(true);
            }

            @Override
            public void onNorMusicItemChecked() {
                selectAllMusicOrNorOne(false);
            }

            // The delete button is shown as enabled whenever at least one row is checked and as
            // disabled when none are.
            @Override
            public void onItemCheckStateChange(LocalMusicInfo musicInfo) {
                List<LocalMusicInfo> choseList = adapter.getChoseMusicInfoList();
                changeDeleteViewState(choseList.size() > 0);
            }

            // Tapping a row goes through requestSongRecord, so non-local songs are recorded on the
            // server before they play.
            @Override
            public void onItemClickListener(LocalMusicInfo info) {
                requestSongRecord(info);
            }
        });
        musicListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        musicListBinding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A null or empty list hides the RecyclerView and shows emptyBg. Otherwise the list is
        // shown and emptyBg is hidden.
        if (localMusicInfoList == null || localMusicInfoList.size() == 0) {
            musicListBinding.recyclerView.setVisibility(View.GONE);
            musicListBinding.emptyBg.setVisibility(View.VISIBLE);
        } else {
            musicListBinding.recyclerView.setVisibility(View.VISIBLE);
            musicListBinding.emptyBg.setVisibility(View.GONE);
        }
        // Takes the song that is already playing, so the player bar is right as soon as the screen
        // opens.
        current = PlayerModel.get().getCurrent();
        resetPlayMusicCount(adapter.getItemCount());
        updateView();
    }

    /*
     *  请求歌曲记录后播放
     *  @param info
     * */
    private void requestSongRecord(LocalMusicInfo info) {
        // Shows the progress dialog first. The local branch closes it at once, while the remote
        // branch closes it in the subscriber on both success and failure.
        getDialogManager().showProgressDialog(context);
        if (info.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
            getDialogManager().dismissDialog();
            playMusic(info);
        } else {
            // Records the song on the server (start position 0, the paid flag from isPlayExpense,
            // duration and third-party flag). bindToDestroy ties the request to this activity's
            // lifetime.
            KtvApiModel.INSTANCE.requestSongRecord(
                    info.getSongId(),
                    info.getSongName(),
                    0,
                    PlayerModel.get().isPlayExpense(BasicConfig.INSTANCE.getAppContext(), info),
                    info.getDuration(),
                    info.getThirdPartyFlag()
            ).compose(bindToDestroy())
                    .subscribe((jsonBean, throwable) -> {
                        getDialogManager().dismissDialog();
                        if (throwable == null) {
                            playMusic(info);
                        } else {
                            // A ServerException with code 102001 opens a tip dialog whose OK
                            // button starts RealNameAuthenticationActivity. Any other error stops
                            // the player and shows the error message as a toast.
                            if (throwable instanceof ServerException && ((ServerException) throwable).code == 102001) {
                                getDialogManager().showTipDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                                    @Override
                                    public void onOk() {
                                        RealNameAuthenticationActivity.Companion.start(AddMusicListActivity.this);
                                    }
                                });
                            } else {
                                PlayerModel.get().stop();
                                SingleToastUtil.showToast(throwable.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 播放音乐
     *
     * @param info
     */
    private void playMusic(LocalMusicInfo info) {
        PlayerModel.get().play(info);

        // 上传播放埋点
        JSONObject jsonObject = new JSONObject();
        // If adding song_id fails, the error is only printed, and the point is still uploaded with
        // whatever the JSON object holds.
        try {
            jsonObject.put("song_id", info.getSongId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        UploadPointUtils.uploadClick("room", "music_player", "play_song");
        UploadPointUtils.uploadClick("music", "play_list", "song", jsonObject.toString());
    }


    /**
     * 处理移动数据
     *
     * @param fromPosition
     * @param toPosition
     */
    private void dealItemMove(int fromPosition, int toPosition) {
        // Ignores positions outside the adapter's data and moves onto the same spot. The swap is
        // done both in the adapter's list and in PlayerModel through reorderMusicToPlayerList,
        // which keeps the two orders the same for later position lookups such as the download
        // callback.
        if (fromPosition < adapter.getData().size() && toPosition < adapter.getData().size() && fromPosition != toPosition) {
            Collections.swap(adapter.getData(), fromPosition, toPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);
            PlayerModel.get().reorderMusicToPlayerList(fromPosition, toPosition);
        }
    }

    /**
     * 设置播放列表的音乐数量
     *
     * @param count
     */
    private void resetPlayMusicCount(int count) {
        boolean isEdit = PlayerModel.get().isEdit();
        if (isEdit) {
            musicListBinding.playAllMusicTv.setText("共" + count + "首歌");
            musicListBinding.playAllMusicIv.setVisibility(View.GONE);
        } else {
            musicListBinding.playAllMusicTv.setText("全部播放(" + count + ")");
            musicListBinding.playAllMusicIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择所有的或者不选
     *
     * @param allState true 选择所有，false 不选
     */
    private void selectAllMusicOrNorOne(boolean allState) {
        if (allState) {
            editSelectAll = true;
            musicListBinding.modifyMusicSelectAll.setText(R.string.music_player_de_all_select_text); // "取消全选"
            changeDeleteViewState(true);
        } else {
            editSelectAll = false;
            musicListBinding.modifyMusicSelectAll.setText(R.string.music_player_all_select_text); // "全选"
            changeDeleteViewState(false);
        }
    }

    /**
     * @param enable 切换删除按钮的可点击
     */
    private void changeDeleteViewState(boolean enable) {
        if (enable) {
            musicListBinding.llPlayerMusicDelete.setBackgroundColor(getResources().getColor(R.color.color_FF62699B));
            musicListBinding.playerMusicDeleteTv.setTextColor(getResources().getColor(R.color.white));
            musicListBinding.playerMusicDeleteIv.setImageResource(R.drawable.music_player_del_white_ic);
        } else {
            musicListBinding.llPlayerMusicDelete.setBackgroundColor(getResources().getColor(R.color.color_1a62699b));
            musicListBinding.playerMusicDeleteTv.setTextColor(getResources().getColor(R.color.white_transparent_30));
            musicListBinding.playerMusicDeleteIv.setImageResource(R.drawable.music_player_delete_ic);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All three add entries lead to the same place. When the cached init info has
            // isEnterSwitch set, the local music list opens. Otherwise the Zego list opens if
            // PlayerModel reports Zego RTC, and the local list opens if not.
            case R.id.empty_layout_music_add:
            case R.id.empty_layout_music_add_tv:
            case R.id.add_music_btn:
                InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
                if (cacheInitInfo != null && cacheInitInfo.isEnterSwitch()) {
                    LocalMusicListActivity.start(this, imgBgUrl);
                } else {
                    if (PlayerModel.get().isZegoRtc()) {
                        ZegoMusicListActivity.start(this, imgBgUrl);
                    } else {
                        LocalMusicListActivity.start(this, imgBgUrl);
                    }
                }
                UploadPointUtils.uploadClick("music", "play_list", "add_to");
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.music_player_content:
            case R.id.music_play_pause_btn:

                // The play/pause action depends on the player state. State 1 pauses. State 2
                // resumes with play(null) and toasts on a negative return code. Any other state
                // moves on to the next song.
                int playerState = PlayerModel.get().getState();
                if (playerState == 1) {
                    PlayerModel.get().pause();

                    UploadPointUtils.uploadClick("music", "play_list", "suspend");
                } else if (playerState == 2) {
                    int code = PlayerModel.get().play(null);
                    if (code < 0) {
                        toast("播放失败，文件异常");
                    }

                    UploadPointUtils.uploadClick("room", "music_player", "play_song");
                    UploadPointUtils.uploadClick("music", "play_list", "play");
                } else {
                    // When there is a next song that is not local, it is recorded on the server
                    // before playNext is called. A local next song, or no next song at all, goes
                    // straight to playNext, which shows its own toast on failure.
                    LocalMusicInfo nextMusicInfo = PlayerModel.get().nextMusicInfo();
                    if (nextMusicInfo != null) {
                        //下一首歌曲是本地音乐,则直接播放
                        if (nextMusicInfo.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                            playNext();
                            return;
                        }
                        KtvApiModel.INSTANCE.requestSongRecord(
                                nextMusicInfo.getSongId(),
                                nextMusicInfo.getSongName(),
                                0,
                                PlayerModel.get().isPlayExpense(BasicConfig.INSTANCE.getAppContext(), nextMusicInfo),
                                nextMusicInfo.getDuration(),
                                nextMusicInfo.getThirdPartyFlag()
                        ).compose(bindToDestroy()).subscribe((jsonBean, throwable) -> {
                            if (throwable == null) {
                                playNext();
                            } else {
                                // Same error handling as in requestSongRecord: code 102001 leads
                                // to the certification dialog, and any other error stops the
                                // player and shows the message.
                                if (throwable instanceof ServerException && ((ServerException) throwable).code == 102001) {
                                    getDialogManager().showTipDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                                        @Override
                                        public void onOk() {
                                            RealNameAuthenticationActivity.Companion.start(AddMusicListActivity.this);
                                        }
                                    });
                                } else {
                                    PlayerModel.get().stop();
                                    SingleToastUtil.showToast(throwable.getMessage());
                                }
                            }
                        });
                    } else {
                        playNext();
                    }
                }
                break;
            case R.id.play_all_music_tv:
                // Play-all starts from the first song in PlayerModel's list. A local first song
                // plays at once and returns early, so the play_all point below is not uploaded in
                // that case. An empty list skips playback but still uploads play_all.
                List<LocalMusicInfo> zegoMusicInfoList = PlayerModel.get().getPlayerListMusicInfos();
                if (null != zegoMusicInfoList && zegoMusicInfoList.size() > 0) {
                    LocalMusicInfo info = zegoMusicInfoList.get(0);
                    //第一首歌曲是本地音乐,则直接播放
                    if (info.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                        PlayerModel.get().play(info);
                        UploadPointUtils.uploadClick("room", "music_player", "play_song");
                        return;
                    } else {
                        // A non-local first song is recorded on the server first and played only
                        // if that succeeds, with the same certification and stop-on-error handling
                        // as the other paths.
                        KtvApiModel.INSTANCE.requestSongRecord(
                                info.getSongId(),
                                info.getSongName(),
                                0,
                                PlayerModel.get().isPlayExpense(BasicConfig.INSTANCE.getAppContext(), info),
                                info.getDuration(),
                                info.getThirdPartyFlag()
                        ).compose(bindToDestroy()).subscribe((jsonBean, throwable) -> {
                            getDialogManager().dismissDialog();
                            if (throwable == null) {
                                PlayerModel.get().play(info);
                                UploadPointUtils.uploadClick("room", "music_player", "play_song");
                            } else {
                                if (throwable instanceof ServerException && ((ServerException) throwable).code == 102001) {
                                    getDialogManager().showTipDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                                        @Override
                                        public void onOk() {
                                            RealNameAuthenticationActivity.Companion.start(AddMusicListActivity.this);
                                        }
                                    });
                                } else {
                                    PlayerModel.get().stop();
                                    SingleToastUtil.showToast(throwable.getMessage());
                                }
                            }
                        });
                    }
                }

                UploadPointUtils.uploadClick("music", "play_list", "play_all");
                break;

            case R.id.play_music_edit_iv:   // 进入编辑状态
                // Edit mode is not entered for an empty list, and the batch-operation point is not
                // uploaded in that case.
                if (adapter.getItemCount() == 0) {
                    return;
                }
                refreshPlayMusicEditSate(true);

                // 上传埋点
                UploadPointUtils.uploadClick("music", "play_list", "batch_operation");
                break;
            case R.id.modify_music_done: // 退出编辑状态
                // Leaving edit mode clears select-all, restores the disabled delete style and
                // unchecks every row through refreshPlayMusicEditSate.
                editSelectAll = false;
                selectAllMusicOrNorOne(false);
                refreshPlayMusicEditSate(false);
                break;
            case R.id.ll_player_music_delete:
                deleteFromPlayerList();
                UploadPointUtils.uploadClick("music", "batch_operation", "delete");

                break;
            case R.id.modify_music_select_all:  // 全选和不选
                // Flips select-all, then updates the label and the button style, and checks or
                // unchecks every row to match.
                editSelectAll = !editSelectAll;
                selectAllMusicOrNorOne(editSelectAll);
                adapter.reSetChoseMusicInfosSate(editSelectAll);
                break;
            // Opens the volume dialog. The SeekBar callbacks below also forward progress to
            // PlayerModel's volume.
            case R.id.music_adjust_voice:
                new VoiceSeekDialog(this).show();
                break;
        }
    }

    /**
     * 播放下一首
     */
    private void playNext() {
        int code = PlayerModel.get().playNext();
        if (code < 0) {
            if (code == -3) {
                toast("播放列表中还没有歌曲哦！");
            } else {
                toast("播放失败，文件异常");
            }
        }
    }


    /**
     * 从播放列表中删除
     */
    private void deleteFromPlayerList() {
        List<LocalMusicInfo> choseCacheMusicInfos = adapter.getChoseMusicInfoList();

        if (!choseCacheMusicInfos.isEmpty()) {
            getDialogManager().showOkCancelDialog(
                    "确认删除选中歌曲？", true,
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            PlayerModel.get().batchDeleteMusicFromPlayerList(choseCacheMusicInfos);
                        }
                    });
        } else {
            SingleToastUtil.showToast("当前未选中歌曲");
        }

    }

    /**
     * 刷新进入编辑状态
     *
     * @param toEdit true 进入编辑，false 退出编辑
     */
    private void refreshPlayMusicEditSate(boolean toEdit) {
        PlayerModel.get().switchToEdit(toEdit);
        resetPlayMusicCount(adapter.getItemCount());
        if (PlayerModel.get().isEdit()) {
            musicListBinding.playMusicEditIv.setVisibility(View.GONE);
            musicListBinding.rlMusicOperaBatch.setVisibility(View.VISIBLE); // 显示批量处理
            musicListBinding.llPlayerMusicDelete.setVisibility(View.VISIBLE);
            musicListBinding.rlMyMusicTitle.setVisibility(View.GONE);
            musicListBinding.musicBoxLayout.setVisibility(View.INVISIBLE);
        } else {
            musicListBinding.playMusicEditIv.setVisibility(View.VISIBLE);
            musicListBinding.rlMusicOperaBatch.setVisibility(View.GONE); // 关闭批量处理
            musicListBinding.llPlayerMusicDelete.setVisibility(View.GONE);
            musicListBinding.rlMyMusicTitle.setVisibility(View.VISIBLE);
            musicListBinding.musicBoxLayout.setVisibility(View.VISIBLE);
        }
        adapter.reSetChoseMusicInfosSate(false);
    }


    //用于UI显示
    private void updateView() {
        if (current != null) {
            musicListBinding.songName.setText(current.getSongName());
            // Artist names are joined with commas and the trailing comma is removed. For example,
            // ["A","B"] gives "A,B," and then "A,B". A null or empty list leaves the artist text
            // blank.
            if (current.getArtistNames() != null && current.getArtistNames().size() > 0) {
                StringBuffer nametStringBuffer = new StringBuffer();
                for (int i = 0; i < current.getArtistNames().size(); i++) {
                    nametStringBuffer.append(current.getArtistNames().get(i));
                    nametStringBuffer.append(",");
                }
                nametStringBuffer.deleteCharAt(nametStringBuffer.length() - 1);
                musicListBinding.artistName.setText(nametStringBuffer.toString());
            } else {
                musicListBinding.artistName.setText("");
            }

            // Player state 1 shows the play_ic image and starts the SVGA animation. Any other
            // state shows pause_ic and pauses the animation. With no current song, the animation
            // is stopped instead.
            if (PlayerModel.get().getState() == 1) {
                musicListBinding.musicPlayPauseBtn.setImageResource(R.drawable.music_player_play_ic);
                startPlayingAnim(musicListBinding.musicPlayerRsiv);
            } else {
                musicListBinding.musicPlayPauseBtn.setImageResource(R.drawable.music_player_pause_ic);
                musicListBinding.musicPlayerRsiv.pauseAnimation();
            }
        } else {
            musicListBinding.songName.setText("暂无歌曲播放");
            musicListBinding.artistName.setText("");
            musicListBinding.musicPlayPauseBtn.setImageResource(R.drawable.music_player_pause_ic);
            musicListBinding.musicPlayerRsiv.stopAnimation();
        }
        adapter.notifyDataSetChanged();
    }

    /* svg解析并播放*/
    private void startPlayingAnim(SVGAImageView contentIv) {
        SvgaParserUtil.decodeFromAssets("music_player_scroll_svg.svga")
                .compose(bindToDestroy())
                .subscribe(svgaVideoEntity -> {
                    if (svgaVideoEntity == null) {
                        return;
                    }

                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    contentIv.setVisibility(View.VISIBLE);
                    contentIv.setImageDrawable(drawable);
                    contentIv.startAnimation();
                });
    }

    /**
     * Both the playing and pause events re-read the current song from PlayerModel and redraw the
     * bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlaying(MusicPlayingEvent e) {
        current = PlayerModel.get().getCurrent();
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPause(MusicPauseEvent e) {
        current = PlayerModel.get().getCurrent();
        updateView();
    }

    /**
     * Stop clears current, so updateView shows the empty player bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicStop(MusicStopEvent e) {
        current = null;
        updateView();
    }

    /**
     * Only updates current without redrawing; the new song appears on the next updateView call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentMusicUpdate(CurrentMusicUpdateEvent e) {
        current = PlayerModel.get().getCurrent();
    }

    /**
     * Rebuilds the adapter from PlayerModel's list after any change to the list. When the list
     * becomes empty, the empty view is shown and edit mode is left, because there is nothing left
     * to select. The count label is refreshed in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPlayerList(RefreshPlayerListEvent refreshPlayerListEvent) {
        List<LocalMusicInfo> localMusicInfoList = PlayerModel.get().getPlayerListMusicInfos();
        if (null == localMusicInfoList || localMusicInfoList.size() == 0) {
            musicListBinding.recyclerView.setVisibility(View.GONE);
            musicListBinding.emptyBg.setVisibility(View.VISIBLE);
            adapter.setLocalMusicInfos(null);
            adapter.notifyDataSetChanged();

            //删除全部要退出批量编辑
            editSelectAll = false;
            selectAllMusicOrNorOne(false);
            refreshPlayMusicEditSate(false);
        } else {
            musicListBinding.recyclerView.setVisibility(View.VISIBLE);
            musicListBinding.emptyBg.setVisibility(View.GONE);
            adapter.setLocalMusicInfos(ZegoMusicDataKt.convertToLocalMusicInfoBeanList(localMusicInfoList));
            adapter.notifyDataSetChanged();
        }
        resetPlayMusicCount(adapter.getItemCount());
    }


    /**
     * Every progress change, whether from the user or not, is passed to PlayerModel as the volume.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PlayerModel.get().seekVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The screen closes when the user is kicked from the chat room or from the account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeKickOut(ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickedOutEvent(KickOutEvent kickOutEvent) {
        finish();
    }

    /**
     * Both BaseActivity hooks are overridden to return false.
     */
    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }
}
