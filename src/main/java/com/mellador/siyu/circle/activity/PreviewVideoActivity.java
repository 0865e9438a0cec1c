/*
 * Plays one video URL in a full-screen ExoPlayer and, depending on how it was launched, offers
 * delete or set-background actions. start opens a preview-only screen. The startForResult
 * overloads enable the action button. Without a positive id, delete just returns
 * RESULT_CODE_DELETE for the caller to handle. With an id, the server is called first. The player
 * is created lazily in initPlayer and paused or resumed with the lifecycle. It is released only in
 * onDestroy.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.tordarel.utils.StatusBarUtil;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityPreviewVideoBinding;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_preview_video)
public class PreviewVideoActivity extends BaseVmActivity<ActivityPreviewVideoBinding, BaseViewModel> {

    public static final String VIDEO_URL_EXTRA_KEY = "video_url_extra_key";
    public static final String PREVIEW_ONLY_EXTRA_KEY = "preview_only";
    public static final String ID_EXTRA_KEY = "ID_EXTRA_KEY";

    public static final int RESULT_CODE_DELETE = 32;
    public static final int RESULT_CODE_SET_BACKEND = 0B010000;


    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context. The screen is
     * preview-only, so the action button is hidden.
     */
    public static void start(Context context, String videoUrl) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(VIDEO_URL_EXTRA_KEY, videoUrl);
        intent.putExtra(PREVIEW_ONLY_EXTRA_KEY, true);
        context.startActivity(intent);
    }

    /**
     * Passes a positive id, which makes init show the menu with server-side actions.
     */
    public static void startForResult(Activity activity, int requestCode, String videoUrl, int id) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        intent.putExtra(VIDEO_URL_EXTRA_KEY, videoUrl);
        intent.putExtra(PREVIEW_ONLY_EXTRA_KEY, false);
        intent.putExtra(ID_EXTRA_KEY, id);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Sets no id, so init reads 0 and the button performs a local-only delete.
     */
    public static void startForResult(Activity activity, int requestCode, String videoUrl) {
        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        intent.putExtra(VIDEO_URL_EXTRA_KEY, videoUrl);
        intent.putExtra(PREVIEW_ONLY_EXTRA_KEY, false);
        activity.startActivityForResult(intent, requestCode);
    }


    private String mVideoUrl;
    private SimpleExoPlayer mPlayer;
    private DefaultTrackSelector mTrackSelector;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on during playback. The flag is added before super.onCreate, so it is
        // set before the layout is inflated.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, false);
    }

    @Override
    protected void init() {

        mVideoUrl = getIntent().getStringExtra(VIDEO_URL_EXTRA_KEY);
        int id = getIntent().getIntExtra(ID_EXTRA_KEY, 0);
        // Defaults to true, so a launch without this extra hides the action button.
        boolean previewOnly = getIntent().getBooleanExtra(PREVIEW_ONLY_EXTRA_KEY, true);
        if (previewOnly) {
            mBinding.imgDelete.setVisibility(View.INVISIBLE);
        } else {
            // id is 0 when ID_EXTRA_KEY is absent. This path just reports the delete and closes,
            // with no server call.
            if (id <= 0) {
                mBinding.imgDelete.setImageResource(R.drawable.ic_image_delete);
                mBinding.imgDelete.setOnClickListener(v -> {
                    //删除
                    setResult(RESULT_CODE_DELETE);
                    finish();
                });
            } else {
                mBinding.imgDelete.setImageResource(R.drawable.ic_user_more_white);
                mBinding.imgDelete.setOnClickListener(v -> {
                    ButtonItem setBackendBtn = new ButtonItem("设置背景", () -> {
                        // On success the result code is set but the screen stays open, so the user
                        // can keep watching.
                        PersonAttachVm.get().setBackend(id, 2).compose(bindToDestroy())
                                .subscribe(result -> {
                                    toast("设置成功");
                                    setResult(RESULT_CODE_SET_BACKEND);
                                });
                    });
                    ButtonItem deleteBtn = new ButtonItem("删除", () -> {
                        // Finishes only after the server confirms the delete, carrying
                        // RESULT_CODE_DELETE back to the caller.
                        PersonAttachVm.get().deleteAttach(id, 1).compose(bindToDestroy())
                                .subscribe(result -> {
                                    toast("删除成功");
                                    setResult(RESULT_CODE_DELETE);
                                    finish();
                                });
                    });

                    deleteBtn.setTextColor(android.graphics.Color.parseColor("#FF495A"));
                    List<ButtonItem> buttonItems = new ArrayList<>();
                    buttonItems.add(setBackendBtn);
                    buttonItems.add(deleteBtn);

                    getDialogManager().showCommonPopupDialog(buttonItems);
                });
            }
        }


        mBinding.imgCancel.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the player survives onStop, a later onStart finds it already attached to the
        // view. initPlayer then only resumes playback instead of building a new one.
        initPlayer(mVideoUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the case where onStart created no player. With an empty URL this call returns
        // again without creating one.
        if (mPlayer == null) {
            initPlayer(mVideoUrl);
        } else {
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            // Only pauses; the player and its buffered media stay alive until onDestroy.
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }


    /**
     * An empty or null URL leaves mPlayer null. Every lifecycle method null-checks mPlayer for
     * this reason.
     */
    private void initPlayer(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }


        PlayerView playerView = mBinding.playerView;
        playerView.requestFocus();
        // Reuses the player already bound to the view, if any, so repeated calls do not create a
        // second instance.
        mPlayer = (SimpleExoPlayer) playerView.getPlayer();
        if (mPlayer == null) {
            mTrackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
            mPlayer = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), mTrackSelector);
            // Created paused and prepared with the media source. Playback is switched on at the
            // end for both the new and the reused player.
            mPlayer.setPlayWhenReady(false);
            playerView.setPlayer(mPlayer);

            Uri uri = Uri.parse(url);
            MediaSource mediaSource = buildMediaSource(playerView.getContext(), uri);
            mPlayer.prepare(mediaSource);


        }
        mPlayer.setPlayWhenReady(true);
    }

    /**
     * Uses an extractor-based source, which plays a single progressive file from the URI through
     * the default data source factory with a user-agent string.
     */
    private MediaSource buildMediaSource(Context context, Uri uri) {
        String userAgent = Util.getUserAgent(context, "bibi");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            // After release the references are cleared, so a later initPlayer would build a fresh
            // player.
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            mTrackSelector = null;
        }
    }
}
