/*
 * Wraps an ExoPlayer SimpleExoPlayer behind the project's own playback and listener interfaces.
 * Callers first set the video path, surface, cache folder and any optional components, then call
 * prepare. Prepare builds the player, picks a cached or direct data source and starts playback at
 * once. Player callbacks are turned into the isPlay and isFinish flags and passed to whichever
 * listeners are set. The cache folder and its SimpleCache objects are static, so every instance
 * shares them, and release tears down the player and drops the current video from the cache.
 */
package com.mellador.siyu.circle.widget.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.bravatro.yuliao.ui.praise.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

public class ExoMediaPlayer implements ExoPlayerImp, IPlayerListener, PrepareNeedImp {

    private Context mContext;
    private SimpleExoPlayer mPlayer;
    private Surface mSurface;
    private String sVideoPath;
    private String sApplicationName;
    private DataSource.Factory mDataSourceFactory;
    private MediaSource mVideoSource;
    private BandwidthMeter mBandwidthMeter;
    private TrackSelector mTrackSelector;
    private RenderersFactory mRenderersFactory;
    private LoadControl mLoadControl;
    /**
     * Static, so setCachePath on any instance changes the folder every later prepare uses; it
     * stays empty until set, and an empty value makes prepare throw for remote videos.
     */
    private static String default_cache_path = "";
    private SimpleCache mCache;
    private CacheDataSourceFactory mCacheDataSourceFactory;

    private boolean isPlay = false;
    private boolean isLooping = false;
    private boolean isFinish = false;
    private boolean isGetCache = false; //判断是否获取过指定位置的缓存
    /**
     * Byte limit for the LRU evictor: 1024 * 1024 * 512 = 536,870,912 bytes, that is 512 MiB per
     * cache folder.
     */
    private static final int max_cache_memory = 1024 * 1024 * 512;
    /**
     * Shared by all instances: each entry is a one-key map from a folder path to the SimpleCache
     * built over it, so a folder gets one cache object however many players use it.
     */
    private static ArrayList<HashMap> mCacheList = new ArrayList();

    public ExoMediaPlayer(Context mContext) {
        this.mContext = mContext;
        sApplicationName = mContext.getApplicationContext().getApplicationInfo().packageName;
    }

    public ExoMediaPlayer(Context mContext, String videoPath) {
        this.mContext = mContext;
        sApplicationName = mContext.getApplicationContext().getApplicationInfo().packageName;
        sVideoPath = videoPath;
    }

    /**
     * Fills mCache for the given folder and throws FileNotFoundException when the path is null,
     * empty or absent on disk; an existing cache for the same path is reused, otherwise a new one
     * is built and recorded.
     */
    private void checkCache(String path) throws FileNotFoundException {
        if (TextUtils.isEmpty(path))
            throw new FileNotFoundException("找不到当前设置的缓存路径");
        File f = new File(path);
        if (!f.exists()) {
            throw new FileNotFoundException("找不到当前设置的缓存路径");
        }
        // Linear search; the first map holding the path wins.
        isGetCache = false;
        for (HashMap map : mCacheList) {
            if (map.containsKey(path)) {
                isGetCache = true;
                mCache = (SimpleCache) map.get(path);
                break;
            }
        }
        if (!isGetCache) {
            mCache = new SimpleCache(new File(path), new LeastRecentlyUsedCacheEvictor(max_cache_memory));
            HashMap ha = new HashMap();
            ha.put(path, mCache);
            mCacheList.add(ha);
        }
    }

    /**
     * Needs sVideoPath to be set, from the constructor or setDataSourcePath, and for remote videos
     * a cache folder that exists. The surface must be set beforehand, since setSurface only stores
     * the field. Each call releases the previous SimpleExoPlayer and builds a new one.
     */
    @Override
    public void prepare() throws FileNotFoundException {
        createLoadControl();
        createRenderFactory(mContext);
        createBandWidthMeter();
        createTrackSelector();
        mDataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext,
                sApplicationName));
        // Paths that Utils.checkIsLocalPath rejects are read through the cache, so bytes fetched
        // once can be served again; local files skip checkCache, so they need no cache folder.
        if (!Utils.checkIsLocalPath(sVideoPath)) {
            checkCache(default_cache_path);
            mCacheDataSourceFactory = new CacheDataSourceFactory(mCache, mDataSourceFactory);
            mVideoSource = new ExtractorMediaSource.Factory(mCacheDataSourceFactory).createMediaSource(Uri.parse(sVideoPath));
        } else {
            mVideoSource = new ExtractorMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.parse(sVideoPath));
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = ExoPlayerFactory.newSimpleInstance(mContext, mRenderersFactory, mTrackSelector, mLoadControl, null, mBandwidthMeter);
        // A surface that Utils.checkSurface rejects is not attached, and the player still prepares
        // without one.
        if (Utils.checkSurface(mSurface)) {
            mPlayer.setVideoSurface(mSurface);
        }
        mPlayer.prepare(mVideoSource);
        // Playback begins as soon as the player reaches READY, with no separate play call.
        mPlayer.setPlayWhenReady(true);
        // Registered on the new player each time prepare runs.
        initListener();
    }

    private void initListener() {
        mPlayer.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (onVideoInfoListener != null) {
                    onVideoInfoListener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                // The first rendered frame counts as playing, even before READY is reported.
                isPlay = true;
                if (onPlayStateListener != null) {
                    onPlayStateListener.onRenderFirstFrame();
                }
            }
        });
        mPlayer.addListener(new BaseVideoListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);
                // Buffering counts as loading only once playback has begun, so the first load
                // before any frame raises no onLoading.
                if (playbackState == Player.STATE_BUFFERING) {
                    if (mPlayer != null && isPlay) {
                        if (onPlayStateListener != null)
                            onPlayStateListener.onLoading();
                    }
                }
                // Fires on every callback that reports READY, which includes recovery from
                // buffering and pause or resume toggles, not just the first time.
                if (playbackState == Player.STATE_READY) {
                    if (onPlayStateListener != null) {
                        onPlayStateListener.onPrepare();
                    }
                    if (playWhenReady) {
                        isPlay = true;
                        isFinish = false;
                        if (onPlayStateListener != null)
                            onPlayStateListener.onPlay();
                    }
                }
                // isFinish is set before play runs, so with looping on, play seeks to 0 and
                // restarts. Without looping the player stays at the end until play is called,
                // which also rewinds.
                if (playbackState == Player.STATE_ENDED) {
                    isPlay = false;
                    isFinish = true;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete();
                    }
                    if (isLooping) {
                        play();
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                super.onPlayerError(error);
                // The ExoPlaybackException is passed through unchanged.
                if (onErrorListener != null) {
                    onErrorListener.onError(error);
                }
            }
        });
    }

    /**
     * Like the other create methods, this fills the field only when no setter supplied one, so a
     * value given through PrepareNeedImp before prepare is kept.
     */
    private void createTrackSelector() {
        if (mTrackSelector == null) {
            TrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            mTrackSelector = new DefaultTrackSelector(mContext, trackSelectionFactory);
        }
    }

    private void createBandWidthMeter() {
        if (mBandwidthMeter == null) {
            mBandwidthMeter = new DefaultBandwidthMeter();
        }
    }

    private void createLoadControl() {
        if (mLoadControl == null)
            mLoadControl = new DefaultLoadControl();
    }

    private void createRenderFactory(Context context) {
        if (mRenderersFactory == null)
            mRenderersFactory = new DefaultRenderersFactory(context);
    }

    //获取媒体播放信息
    private OnPlayerStateListener.OnVideoInfoListener onVideoInfoListener;

    @Override
    public void setOnVideoInfoListener(OnPlayerStateListener.OnVideoInfoListener onVideoInfoListener) {
        this.onVideoInfoListener = onVideoInfoListener;
    }

    //媒体播完回调
    private OnPlayerStateListener.OnCompleteListener onCompleteListener;

    @Override
    public void setOnCompleteListener(OnPlayerStateListener.OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    //获取播放状态监听
    private OnPlayerStateListener.OnPlayStateListener onPlayStateListener;

    @Override
    public void setOnPlayStateListener(OnPlayerStateListener.OnPlayStateListener onPlayStateListener) {
        this.onPlayStateListener = onPlayStateListener;
    }

    private OnPlayerStateListener.OnErrorListener onErrorListener;

    @Override
    public void setOnErrorListener(OnPlayerStateListener.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void setBandwidthMeter(BandwidthMeter bandwidthMeter) {
        this.mBandwidthMeter = bandwidthMeter;
    }

    @Override
    public void setTrackSelector(TrackSelector trackSelector) {
        this.mTrackSelector = trackSelector;
    }

    @Override
    public void setLoadControl(LoadControl loadControl) {
        this.mLoadControl = loadControl;
    }

    @Override
    public void setRenderFactory(RenderersFactory renderFactory) {
        this.mRenderersFactory = renderFactory;
    }

    /**
     * Updates the static folder for every instance, even with null; a null path creates nothing
     * and makes a later checkCache throw. A missing folder is created with mkdirs, whose false
     * result is ignored and whose errors are only printed, so a failure shows up later as
     * FileNotFoundException in prepare.
     */
    @Override
    public void setCachePath(String path) {
        default_cache_path = path;
        if (path != null) {
            try {
                File f = new File(path);
                if (!f.exists() || !f.isDirectory()) {
                    f.mkdirs();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setDataSourcePath(String videoPath) {
        this.sVideoPath = videoPath;
    }

    /**
     * Only stored; it reaches the player at the next prepare.
     */
    @Override
    public void setSurface(Surface surface) {
        this.mSurface = surface;
    }

    @Override
    public void setIsLoop(boolean isLoop) {
        // Read when playback ends, so it can be changed at any time.
        this.isLooping = isLoop;
    }

    /**
     * No effect before prepare or after release; the value is in milliseconds.
     */
    @Override
    public void seekTo(int ms) {
        if (mPlayer != null) {
            mPlayer.seekTo(ms);
        }
    }

    /**
     * After completion it rewinds to 0 first, so play restarts the video instead of staying at the
     * end.
     */
    @Override
    public void play() {
        if (mPlayer != null) {
            if (isFinish) {
                mPlayer.seekTo(0);
                isFinish = false;
            }
            isPlay = true;
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            isPlay = false;
            mPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Clears isPlay but leaves isFinish as it is, so play after stop rewinds only if the video had
     * ended.
     */
    @Override
    public void stop() {
        if (mPlayer != null) {
            isPlay = false;
            mPlayer.stop();
        }
    }

    /**
     * Milliseconds narrowed from long to int; 0 when no player exists or the duration is not yet
     * known.
     */
    @Override
    public int getDuration() {
        return mPlayer != null && mPlayer.getDuration() != C.TIME_UNSET ? (int) mPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return mPlayer != null ? (int) mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferedPosition() {
        return mPlayer != null ? (int) mPlayer.getBufferedPosition() : 0;
    }

    /**
     * Reports the flag kept by play, pause, stop, release and the player callbacks, not the
     * player's own state.
     */
    @Override
    public boolean isPlaying() {
        return isPlay;
    }

    @Override
    public void setVolume(float volume) {
        if (mPlayer != null) {
            mPlayer.setVolume(volume);
        }
    }

    /**
     * Can be called more than once, since the player part runs only while mPlayer is non-null. The
     * cached data for the current video is removed under the URI string of its path,
     * while the shared SimpleCache stays open for other instances.
     */
    @Override
    public void release() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        if (mCache != null) {
            mCache.removeResource(Uri.parse(sVideoPath).toString());
        }
        isPlay = false;
        mSurface = null;
        mContext = null;
    }
}
