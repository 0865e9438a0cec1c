/*
 * Runs a bottom panel where the local user previews their camera, tunes beauty, shape,
 * color-filter and sticker effects, flips or mirrors the camera, and starts, pauses, resumes or
 * ends their video live. On init it downloads the effect resource package if it is missing, then
 * turns on the RTC engine's video effects and reapplies strengths saved in MMKV. Three CvAdapter
 * lists share one RecyclerView, and the checked RadioGroup tab decides which list is attached and
 * what the shared SeekBar edits. Strengths live in mSeekBarProgressMap as values in [0,1]. They
 * are loaded from MMKV in initUI and written back in onDetachedFromWindow.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.downloader.download.DownloadUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HsRtcManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.room.event.PermissionEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.avroom.room.videochatroom.VideoChatRoomModel;
import com.bravatro.yuliao.avroom.viewmodel.VideoCvVm;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogVideoEffectBinding;
import com.bravatro.yuliao.utils.ColorUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dialog listens to its own SeekBar and acts as the click handler for the data-bound layout.
 * Every effect change goes through AudioEngineManager, and live-state changes go through
 * VideoChatRoomModel.
 */
@ActLayoutRes(R.layout.dialog_video_effect)
public class CVDialog extends BaseBindingDialog<DialogVideoEffectBinding> implements
        SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private static final String TAG = "CVDialog";

    /**
     * 记录当前设置
     */
    private final HashMap<String, Float> mSeekBarProgressMap = new HashMap<>();
    /**
     * 当前滤镜
     */
    private CvAdapter filterdapter;
    /**
     * Holds the sticker list. Its selected index is passed to selectTag, which builds the engine
     * node list for that sticker.
     */
    private CvAdapter tagAdapter;
    /**
     * Holds the beauty list. Index 0 to 3 maps to the keys "whiten", "smooth",
     * "Internal_Deform_Eye" and "Internal_Deform_Overall", both in setBeatyValue and in the tab
     * switch, and -1 means nothing is selected.
     */
    private CvAdapter beatyAdapter;
    /**
     * Decides whether the guide overlay is shown for three seconds, and seeds viewModel.isInvite
     * in initUI.
     */
    private final boolean isInvite;
    private final Context mContext;
    private final String FILTER = "filter";
    /**
     * Front or back camera, read from the MMKV key "camera_orientation" and toggled in
     * onSwitchCameraClick. initMirror and the camera switch both depend on it already being set.
     */
    private CameraId mCameraID;
    /**
     * renderView and videoCanvas are rebuilt on every setLocalRenderView call and cleared in
     * onDetachedFromWindow.
     */
    private TextureView renderView;
    private VideoCanvas videoCanvas;
    private VideoCvVm viewModel;
    /**
     * 基础美颜、美型特效路径
     */
    private final ArrayList<String> mEffectPathList = new ArrayList<>();
    /**
     * 贴纸 美颜 滤镜 数据源
     */
    private ArrayList<String> pathList;

    /**
     * Makes the permission request in setLocalRenderView happen only on the first preview of this
     * dialog instance.
     */
    private boolean isFirst = true;
    /**
     * Payload with the room uid that is attached to most analytics clicks. It is built in init, so
     * any click that uses it needs init to have run.
     */
    private JSONObject jsonObject;

    /**
     * getCameraID is called here so mCameraID is set before initMirror or onSwitchCameraClick read
     * it.
     */
    public CVDialog(Context context, boolean isInvite) {
        super(context, R.style.CommonDialogV2);
        mContext = context;
        this.isInvite = isInvite;
        getCameraID();
    }

    /**
     * Only a stored 0, or a missing key, which defaults to 0, gives the front camera; any other
     * stored value, for example 1, gives the back camera. The result is also cached in mCameraID.
     */
    private CameraId getCameraID() {
        CameraId id;
        if (MMKV.defaultMMKV().getInt("camera_orientation", 0) == 0) {
            id = CameraId.CAMERA_ID_FRONT;
        } else {
            id = CameraId.CAMERA_ID_BACK;
        }
        mCameraID = id;
        return id;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregister in onDetachedFromWindow, so onPerMiision gets
        // PermissionEvent only while the dialog is attached.
        EventBus.getDefault().register(this);
    }

    /**
     * The empty body does not call super, so the base class's onStart logic does not run for this
     * dialog.
     */
    @Override
    protected void onStart() {

    }

    /**
     * viewModel must exist before initBeautifyRes, because the download callbacks set its load
     * flags. initUI must run before anything reads the adapters or mSeekBarProgressMap.
     */
    @Override
    protected void init() {
        jsonObject = new JSONObject();
        try {
            jsonObject.put("room_tag", AvRoomDataManager.get().getRoomUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Binds this dialog as the click target, so onClick gets taps from the layout's bound
        // views.
        mBinding.setClick(this);
        viewModel = new VideoCvVm();
        mBinding.setViewModel(viewModel);
        initBeautifyRes();
        initWindow();
        initUI();
        // false means the engine's mirror setting is left alone; only the button icon is drawn
        // from the shared flag and its listener is installed.
        initMirror(false);

    }

    /**
     * 判断美颜文件，是否需要下载
     */
    private void initBeautifyRes() {
        // The loading view stays visible until the download completes, and the error flag is
        // cleared so a retry starts from a clean state.
        viewModel.setShowLoadView(true);
        viewModel.setLoadError(false);
        // The "beautify" key and the resource URL must match getDownloadBeautifyPath. Every
        // resource path is resolved under the folder this download unzips into.
        DownloadUtils.downloadIfNotExist("beautify", XChatConstants.getBeautifyResUrl(), true, new DownloadUtils.IDownload() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgressChange(long curSize, long totalSize) {

            }

            @Override
            public void onComplete(String path) {
                L.i(TAG, "initBeautifyRes onComplete path:" + path);
                viewModel.setShowLoadView(false);
                // Effects are only enabled after the resources exist on disk, since every path
                // below points into the unzipped package.
                initBeautifyVideoEffect();
            }

            @Override
            public void onError() {
                // Setting loadError is what lets the retry button in onClick call initBeautifyRes
                // again.
                viewModel.setLoadError(true);
                L.e(TAG, "initBeautifyRes onError");
            }
        });
    }

    /**
     * Order matters: license check, model path and enabling come first, then the node list is
     * installed, and only then are per-key strengths pushed into those nodes. The return codes are
     * only logged, so a failed license or enable does not stop the rest.
     */
    private void initBeautifyVideoEffect() {
        String licensePath = getByteLicenseBagPath() + "/qianyin2nd_20220614_20230613_com.jingyou.huanhuan_4.2.3.licbag";
        L.i(TAG, "beautify license path:" + licensePath);
        // The license file is read from inside LicenseBag.bundle of the downloaded package.
        int ret = AudioEngineManager.get().getRTCEngine().checkVideoEffectLicense(BasicConfig.INSTANCE.getAppContext(), licensePath);
        AudioEngineManager.get().getRTCEngine().setVideoEffectAlgoModelPath(getByteModePath());
        int enableResult = AudioEngineManager.get().getRTCEngine().enableVideoEffect(true);
        // mEffectPathList becomes the base node list: compose first, then shape. selectTag and the
        // sticker reset copy it and append at most one sticker folder.
        mEffectPathList.add(getByteComposePath());
        mEffectPathList.add(getByteShapePath());
        AudioEngineManager.get().setVideoEffectNodes(mEffectPathList);
        // The saved strengths are reapplied, with 0.5 used when nothing was saved. The node path
        // and key pairs here must match those in setBeatyValue and resetBeatyValue.
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "whiten", MMKV.defaultMMKV().getFloat("whiten", 0.5f));
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "smooth", MMKV.defaultMMKV().getFloat("smooth", 0.5f));
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Eye", MMKV.defaultMMKV().getFloat("Internal_Deform_Eye", 0.5f));
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Overall", MMKV.defaultMMKV().getFloat("Internal_Deform_Overall", 0.5f));
        L.i(TAG, "check lic:" + ret + " enable effect:" + enableResult);
    }

    /**
     * 视频直播镜像设置
     *
     * @param ifModify 是否重新赋值
     */
    private void initMirror(boolean ifModify) {
        if (ifModify) {
            // getCameraID rereads MMKV, which onSwitchCameraClick has just written. Example: after
            // flipping to the back camera the stored value is 1, so mirroring is turned off.
            if (getCameraID() == CameraId.CAMERA_ID_FRONT) {
                AvRoomDataManager.get().videoRoomIsMirror = true;
                HsRtcManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_RENDER_AND_ENCODER);
            } else {
                AvRoomDataManager.get().videoRoomIsMirror = false;
                HsRtcManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_NONE);
            }
        }
        //设置镜像按钮样式
        mBinding.imageMirror.setImageResource(AvRoomDataManager.get().videoRoomIsMirror ? R.drawable.video_setting_image_right : R.drawable.video_setting_image_left);
        // Setting the listener again on each call replaces the old one, so repeated camera flips
        // never stack handlers.
        mBinding.imageMirror.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("g_room", "live_configuration", "mirroring");
            //镜像
            if (AvRoomDataManager.get().videoRoomIsMirror) {
                mBinding.imageMirror.setImageResource(R.drawable.video_setting_image_left);
                HsRtcManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_NONE);
            } else {
                //非镜像
                mBinding.imageMirror.setImageResource(R.drawable.video_setting_image_right);
                HsRtcManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_RENDER_AND_ENCODER);
            }
            // The flag is flipped after the engine call, so it always describes the mode that was
            // just applied.
            AvRoomDataManager.get().videoRoomIsMirror = !AvRoomDataManager.get().videoRoomIsMirror;
        });

    }

    /**
     * 弹框置于底部，宽度铺满，无背景遮罩
     */
    private void initWindow() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0.0f);
    }

    /**
     * 底部Tab布局，Tab 切换，美颜、滤镜、贴纸btn添加到recycleview
     */
    private void initUI() {
        // The guide follows isInvite. When it is shown, a 3000 ms timer hides it, and the
        // Disposable is kept in subscribe so onDetachedFromWindow can cancel it.
        viewModel.showGuide.set(isInvite);
        if (viewModel.showGuide.get()) {
            subscribe = Single.timer(3000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    viewModel.setShowGuide();
                }
            });
        }
        //读取保存的效果强度
        mSeekBarProgressMap.put("whiten", MMKV.defaultMMKV().getFloat("whiten", 0.5f));
        mSeekBarProgressMap.put("smooth", MMKV.defaultMMKV().getFloat("smooth", 0.5f));
        mSeekBarProgressMap.put("Internal_Deform_Eye", MMKV.defaultMMKV().getFloat("Internal_Deform_Eye", 0.5f));
        mSeekBarProgressMap.put("Internal_Deform_Overall", MMKV.defaultMMKV().getFloat("Internal_Deform_Overall", 0.5f));


        // The keys filter0 to filter9 line up with the indexes passed to setFilter by the filter
        // list.
        mSeekBarProgressMap.put("filter0", MMKV.defaultMMKV().getFloat("filter0", 0.5f));
        mSeekBarProgressMap.put("filter1", MMKV.defaultMMKV().getFloat("filter1", 0.5f));
        mSeekBarProgressMap.put("filter2", MMKV.defaultMMKV().getFloat("filter2", 0.5f));
        mSeekBarProgressMap.put("filter3", MMKV.defaultMMKV().getFloat("filter3", 0.5f));
        mSeekBarProgressMap.put("filter4", MMKV.defaultMMKV().getFloat("filter4", 0.5f));
        mSeekBarProgressMap.put("filter5", MMKV.defaultMMKV().getFloat("filter5", 0.5f));
        mSeekBarProgressMap.put("filter6", MMKV.defaultMMKV().getFloat("filter6", 0.5f));
        mSeekBarProgressMap.put("filter7", MMKV.defaultMMKV().getFloat("filter7", 0.5f));
        mSeekBarProgressMap.put("filter8", MMKV.defaultMMKV().getFloat("filter8", 0.5f));
        mSeekBarProgressMap.put("filter9", MMKV.defaultMMKV().getFloat("filter9", 0.5f));


        // Strengths are scaled by 100 for the bar, so 0.5 shows as 50 and the title reads "50".
        // Whiten is used because initRv starts the beauty list with index 0 selected.
        mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("whiten") * 100));
        mBinding.beautyDegreeTitle.setText("" + (int) (mSeekBarProgressMap.get("whiten") * 100));
        // initRv attaches the beauty list as the default. The filter and sticker adapters are
        // created here but attached only when their tab is chosen.
        initRv();
        initFilterAdapter();
        initTagAdapter();
        // The listener is attached after the initial setProgress, so that first update does not
        // call back into setBeatyValue.
        mBinding.beautyDegreeSeekbar.setOnSeekBarChangeListener(this);
        mBinding.tabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab relabels the close button, swaps the adapter and shows the bar only
                // when that list has a selection. The sticker tab always hides the bar.
                switch (checkedId) {
                    case R.id.rb_beauty:
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_beauty", jsonObject.toString());
                        mBinding.tvCloseBeaty.setText("无需美颜");
                        mBinding.rvBeaty.setAdapter(beatyAdapter);
                        if (beatyAdapter.getSelect() > -1) {
                            mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                            float value = 0;
                            // Example: with select 2 and Internal_Deform_Eye at 0.7, value is 0.7
                            // and the bar shows 70.
                            if (beatyAdapter.getSelect() == 0) {
                                value = mSeekBarProgressMap.get("whiten");
                            } else if (beatyAdapter.getSelect() == 1) {
                                value = mSeekBarProgressMap.get("smooth");
                            } else if (beatyAdapter.getSelect() == 2) {
                                value = mSeekBarProgressMap.get("Internal_Deform_Eye");
                            } else if (beatyAdapter.getSelect() == 3) {
                                value = mSeekBarProgressMap.get("Internal_Deform_Overall");
                            }
                            int bar = (int) (value * 100);
                            // If the progress changes, onProgressChanged fires with the beauty tab
                            // already checked, and the same stored value is pushed back to the
                            // engine for the selected key.
                            mBinding.beautyDegreeSeekbar.setProgress(bar);
                        } else {
                            mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                        }
                        break;
                    //滤镜
                    case R.id.rb_filter:
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_filter", jsonObject.toString());
                        mBinding.tvCloseBeaty.setText("关闭滤镜");

                        if (filterdapter.getSelect() > -1) {
                            mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                            mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                        }
                        // With no filter selected the lookup key is "filter-1". If it has no
                        // entry, the bar falls back to 50.
                        if (mSeekBarProgressMap.get("filter" + filterdapter.getSelect()) != null) {
                            float value = mSeekBarProgressMap.get("filter" + filterdapter.getSelect());
                            int bar = (int) (value * 100);
                            mBinding.beautyDegreeSeekbar.setProgress(bar);
                        } else {
                            mBinding.beautyDegreeSeekbar.setProgress(50);
                        }
                        mBinding.rvBeaty.setAdapter(filterdapter);
                        break;
                    //贴纸
                    case R.id.rb_tags:
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_tags", jsonObject.toString());
                        mBinding.tvCloseBeaty.setText("关闭贴纸");
                        mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                        mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                        mBinding.rvBeaty.setAdapter(tagAdapter);
                        break;
                }
            }
        });
        // The view model's invite flag is set from the constructor argument; setInvite can change
        // it later.
        viewModel.isInvite.set(isInvite);
        // A local preview is drawn when the user is not publishing video, or is publishing but has
        // temporarily left.
        if (!AvRoomDataManager.get().isSelfPubVideo() || AvRoomDataManager.get().isSelfPubVideoLeave()) {
            setLocalRenderView(String.valueOf(AuthModel.get().getCurrentUid()));
        }

    }

    /**
     * Each beauty action shows the bar, marks its index and loads that key's stored strength. The
     * indexes must match the switch in setBeatyValue.
     */
    private void initRv() {
        mBinding.rvBeaty.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<OptAction> actions = new ArrayList<>();
        actions.add(new OptAction(R.drawable.ic_beauty_whiten, "美白", new OptAction.OnAction() {
            @Override
            public void onAction() {
                mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                // setSelect runs before setProgress, so the onProgressChanged this triggers writes
                // to the newly selected key and not to the previous one.
                beatyAdapter.setSelect(0);
                mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("whiten") * 100));
            }
        }));
        actions.add(new OptAction(R.drawable.ic_beauty_smooth, "磨皮", new OptAction.OnAction() {
            @Override
            public void onAction() {
                mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                beatyAdapter.setSelect(1);
                mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("smooth") * 100));
            }
        }));
        actions.add(new OptAction(R.drawable.icon_eye, "大眼", new OptAction.OnAction() {
            @Override
            public void onAction() {
                mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                beatyAdapter.setSelect(2);
                mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("Internal_Deform_Eye") * 100));
            }
        }));
        actions.add(new OptAction(R.drawable.ic_beauty_cheek_reshape, "瘦脸", new OptAction.OnAction() {
            @Override
            public void onAction() {
                mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
                mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
                beatyAdapter.setSelect(3);
                mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("Internal_Deform_Overall") * 100));
            }
        }));
        // Only this adapter turns on icon tinting. It starts on index 0 so the bar and the whiten
        // strength agree when the dialog opens.
        beatyAdapter = new CvAdapter(mBinding.rvBeaty, actions);
        beatyAdapter.setBeaty(true);
        beatyAdapter.setSelect(0);
        mBinding.rvBeaty.setAdapter(beatyAdapter);
    }

    /**
     * Builds the ten filter actions. Item i calls setFilter(i), which ties list position, filter
     * resource and the "filter"+i strength key together.
     */
    private void initFilterAdapter() {
        List<OptAction> actions = new ArrayList<>();
        actions.add(new OptAction(R.drawable.effect_filter_mitao, "蜜桃", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(0);
            }
        }));
        actions.add(new OptAction(R.drawable.effect_filter_riza, "日杂", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(1);
            }
        }));
        actions.add(new OptAction(R.drawable.effect_filter_wenrou, "温柔", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(2);
            }
        }));
        actions.add(new OptAction(R.drawable.effect_filter_sweet_love, "恋爱超甜", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(3);
            }
        }));
        actions.add(new OptAction(R.drawable.effect_filter_first_see, "初见", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(4);
            }
        }));
        actions.add(new OptAction(R.drawable.effect_filter_soft, "柔和", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(5);
            }
        }));
        actions.add(new OptAction(R.drawable.effect_filter_cold, "冷氧", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(6);
            }
        }));
        actions.add(new OptAction(R.drawable.effect_filter_sea_island, "海岛", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(7);
            }
        }));
        actions.add(new OptAction(R.drawable.effect_filter_night, "夜色", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(8);
            }
        }));
        actions.add(new OptAction(R.drawable.effect_filter_clean, "清透", new OptAction.OnAction() {
            @Override
            public void onAction() {
                setFilter(9);
            }
        }));


        filterdapter = new CvAdapter(mBinding.rvBeaty, actions);

    }


    /**
     * Builds the ten sticker actions. Item i calls selectTag(i), whose switch maps the same index
     * to a sticker folder.
     */
    private void initTagAdapter() {
        List<OptAction> optActions = new ArrayList<>();
        optActions.add(new OptAction(R.drawable.effect_baisexiaomiaomi, "白色小喵", () -> selectTag(0)));
        optActions.add(new OptAction(R.drawable.effect_blingtuzierduo, "bling兔子耳朵", () -> selectTag(1)));
        optActions.add(new OptAction(R.drawable.effect_doudingxiaotianshi, "豆丁小天使", () -> selectTag(2)));
        optActions.add(new OptAction(R.drawable.effect_fensemaoerduo, "粉色猫耳朵", () -> selectTag(3)));
        optActions.add(new OptAction(R.drawable.effect_keaidejingling, "可爱的精灵", () -> selectTag(4)));
        optActions.add(new OptAction(R.drawable.effect_keaimao, "可爱猫", () -> selectTag(5)));

        optActions.add(new OptAction(R.drawable.effect_qianghongbao, "抢红包", () -> selectTag(6)));
        optActions.add(new OptAction(R.drawable.effect_qicaimaomi, "七彩猫咪", () -> selectTag(7)));
        optActions.add(new OptAction(R.drawable.effect_waixingyingyingfaka, "外星嘤嘤发卡", () -> selectTag(8)));
        optActions.add(new OptAction(R.drawable.effect_yejiujingzhileyidiandian, "也就精致一点点", () -> selectTag(9)));


        tagAdapter = new CvAdapter(mBinding.rvBeaty, optActions);
    }


    /**
     * 设置滤镜索引
     */
    private void setFilter(int index) {
        filterdapter.setSelect(index);
        mBinding.beautyDegreeSeekbar.setVisibility(View.VISIBLE);
        mBinding.beautyDegreeTitle.setVisibility(View.VISIBLE);
        switch (index) {
            //蜜桃
            case 0:
                // Every filter path is the FilterResource folder path, which ends in "/Filter/",
                // with a resource folder name appended directly.
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_01_38");
                break;
            //日杂
            case 1:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_10_11");
                break;
            //温柔
            case 2:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_11_09");
                break;
            //恋爱超甜
            case 3:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_23_Po1");
                break;
            //初见
            case 4:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_24_Po2");
                break;
            //柔和
            case 5:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_28_Po6");
                break;
            //冷氧
            case 6:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_36_L4");
                break;
            //海岛
            case 7:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_38_F1");
                break;
            //夜色
            case 8:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_50_4003");
                break;
            //清透
            case 9:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() + "Filter_52_4005");
                break;
        }
        // After initUI every index from 0 to 9 has an entry. Example: filter3 stored as 0.8 sets
        // the bar to 80 and the intensity to 0.8. The else branch only covers indexes without an
        // entry, and uses 0.5 for non-negative ones.
        if (mSeekBarProgressMap.get("filter" + index) != null) {
            int bar = (int) (mSeekBarProgressMap.get("filter" + index) * 100);
            mBinding.beautyDegreeSeekbar.setProgress(bar);
            AudioEngineManager.get().setVideoEffectColorFilterIntensity(mSeekBarProgressMap.get("filter" + index));
        } else {
            mBinding.beautyDegreeSeekbar.setProgress(50);
            if (index >= 0) {
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(0.5f);
            }
        }
    }


    /**
     * Builds a fresh node list each time: the base compose and shape nodes plus at most one
     * sticker folder. Choosing a sticker therefore replaces any previous one, and mEffectPathList
     * itself is never modified.
     */
    private void selectTag(int index) {
        tagAdapter.setSelect(index);
        switch (index) {
            //白色小喵
            case 0:
                // A new list is created on every branch, so the list installed earlier is not
                // changed after it was handed to the engine.
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "baisexiaomiaomi_6917477047824711688");
                break;
            //bling兔子耳朵
            case 1:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "blingtuzierduo_6917476956607873037");
                break;
            //豆丁小天使
            case 2:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "doudingxiaotianshi_7143576966778847240");
                break;
            //粉色猫耳朵
            case 3:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "fensemaoerduo_6917476979836125198");
                break;
            //可爱的精灵
            case 4:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "keaidejingling_7143576975348170782");
                break;
            //可爱猫
            case 5:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "keaimao_7143576969278799885");
                break;
            //抢红包
            case 6:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "qianghongbao_7143576969279750157");
                break;
            //七彩猫咪
            case 7:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "qicaimaomi_6917476993688731656");
                break;
            //外星嘤嘤发卡
            case 8:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "waixingyingyingfaka_7199424699737767993");
                break;
            //也就精致一点点
            case 9:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() + "yejiujingzhileyidiandian_7187960248443306040");
                break;

            // Any index outside 0 to 9 installs only the base nodes, which removes the sticker
            // while keeping beauty and shape.
            default:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                break;
        }
        AudioEngineManager.get().setVideoEffectNodes(pathList);

    }

    /**
     * Updates only the view model's invite flag; the isInvite field, which controls the guide,
     * stays as it was built.
     */
    public void setInvite(boolean invite) {
        viewModel.isInvite.set(invite);
    }

    /**
     * Fires for both user drags and programmatic setProgress calls. Example: progress 37 gives
     * 0.37. The beauty tab routes the value to the selected beauty key. The filter tab stores it
     * under the selected filter key and calls the engine only when a filter is selected. The
     * sticker tab ignores it.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //拖动seekbar 显示当前数值
        mBinding.beautyDegreeTitle.setText("" + progress);
        // 强度修改为[0,1.0]
        float value = seekBar.getProgress() / 100.f;
        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
            setBeatyValue(value);
        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
            mSeekBarProgressMap.put("filter" + filterdapter.getSelect(), value);
            if (filterdapter.getSelect() != -1) {
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(value);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Applies the final progress once more when the drag ends, using the same routing as
     * onProgressChanged.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 强度修改为[0,1.0]
        float value = seekBar.getProgress() / 100.f;
        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
            setBeatyValue(value);
        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
            mSeekBarProgressMap.put("filter" + filterdapter.getSelect(), value);
            if (filterdapter.getSelect() != -1) {
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(value);
            }
        }
    }


    /**
     * Sets all four beauty keys, both in the map and in the engine, to one value. Reset uses 0.5
     * and close uses 0, and the selected index is left untouched.
     */
    private void resetBeatyValue(float value) {
        mSeekBarProgressMap.put("whiten", value);
        mSeekBarProgressMap.put("smooth", value);
        mSeekBarProgressMap.put("Internal_Deform_Eye", value);
        mSeekBarProgressMap.put("Internal_Deform_Overall", value);
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "whiten", value);
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "smooth", value);
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Eye", value);
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Overall", value);
    }


    /**
     * 设置美颜
     */
    private void setBeatyValue(float value) {
        String tag = "";
        //美颜类型，0：美白，1：磨皮，2：大眼，3：瘦脸
        switch (beatyAdapter.getSelect()) {
            case 0:
                //美白
                tag = "whiten";
                AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "whiten", value);
                break;
            case 1:
                //磨皮
                tag = "smooth";
                AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(), "smooth", value);
                break;
            case 2:
                //大眼
                tag = "Internal_Deform_Eye";
                AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Eye", value);
                break;
            case 3:
                //瘦脸
                tag = "Internal_Deform_Overall";
                AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(), "Internal_Deform_Overall", value);
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(tag)) {
            mSeekBarProgressMap.put(tag, value);
        }
    }


    /**
     * All resource paths are built under the folder returned by getDownloadBeautifyPath, so they
     * are only valid after the download has completed.
     */
    private String getByteLicenseBagPath() {
        return new File(getDownloadBeautifyPath(), "LicenseBag.bundle").getAbsolutePath();
    }

    private String getByteModePath() {
        return new File(getDownloadBeautifyPath(), "ModelResource.bundle").getAbsolutePath();
    }


    /**
     * Ends with a separator, so selectTag can append a sticker folder name directly.
     */
    public String getByteStickerPath() {
        File file = new File(getDownloadBeautifyPath(), "StickerResource.bundle");
        return file.getAbsolutePath() + "/";
    }

    /**
     * This exact string is both an entry in the node list and the node id in
     * updateVideoEffectNode. Because it is built by one method, the two always match.
     */
    public String getByteComposePath() {
        File file = new File(getDownloadBeautifyPath(), "ComposeMakeup.bundle");
        return file.getAbsolutePath() + "/ComposeMakeup/beauty_Android_lite";
    }


    /**
     * 美型
     */
    public String getByteShapePath() {
        File file = new File(getDownloadBeautifyPath(), "ComposeMakeup.bundle");
        return file.getAbsolutePath() + "/ComposeMakeup/reshape_lite";
    }

    public String getByteColorFilterPath() {
        File file = new File(getDownloadBeautifyPath(), "FilterResource.bundle");
        return file.getAbsolutePath() + "/Filter/";
    }

    /**
     * Uses the same key and URL pair as downloadIfNotExist in initBeautifyRes, so it resolves to
     * the folder that download unzips.
     */
    private String getDownloadBeautifyPath() {
        return DownloadUtils.getDownloadUnzipPath("beautify", XChatConstants.getBeautifyResUrl());
    }


    /**
     * Holds the guide timer from initUI. It stays null when no guide was shown, which is why the
     * detach code checks for null.
     */
    private Disposable subscribe;


    /**
     * Handles taps from the bound layout by view id. Live-state actions ask for confirmation
     * through the host BaseActivity's DialogManager, so mContext must be a BaseActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //关闭弹框
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.iv_close_guide:
                viewModel.setShowGuide();
                break;

            //note 发起视频直播
            case R.id.tv_open_video:
                //直播中
                if (viewModel.isPublish.get()) {
                    UploadPointUtils.uploadClick("g_room", "video_connect", "video_close", jsonObject.toString());
                    //发起过视频直播,点击按钮关闭视频直播
                    ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("当前房间内还有观众哦，确认关闭视频直播吗", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            ((BaseActivity) mContext).getDialogManager().dismissDialog();
                            VideoChatRoomModel.getInstance().videoEnd(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid2Str()).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String key) throws Exception {
                                    //关闭视频直播
                                    SingleToastUtil.showToast("关闭成功");
                                    closeDialog();
                                }
                            });
                        }
                    });
                } else {
                    //没视频直播
                    UploadPointUtils.uploadClick("g_room", "video_connect", "video_host_invite", jsonObject.toString());
                    // If someone else already holds the video slot and viewModel.isMc is true,
                    // confirmation is needed before the current user replaces them.
                    if (AvRoomDataManager.get().getVideoUid() != 0 && viewModel.isMc.get()) {
                        String msg = "当前其他用户正在直播中，确认替换为1麦 主持" + UserModel.get().getCacheLoginUserInfo().getNick() + "？";

                        // The message names the current broadcaster's mic slot as a 1-based
                        // number. Example: getMicPosition returns 2, so the text says slot 3.
                        // Without member info the generic message is kept.
                        int i = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getVideoUid());
                        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(i);
                        if (roomQueueMemberInfoByMicPosition != null && roomQueueMemberInfoByMicPosition.mChatRoomMember != null) {
                            msg = "当前公开视频位" + (i + 1) + "麦" + roomQueueMemberInfoByMicPosition.mChatRoomMember.getNick() + "正在直播中，确认替换为1麦 主持" + UserModel.get().getCacheLoginUserInfo().getNick() + "？";
                        }


                        ((BaseActivity) mContext).getDialogManager().showOkCancelDialog(msg, true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                beInviteVideo();
                            }
                        });
                    } else {
                        // With no other broadcaster, or when isMc is false, the invite is accepted
                        // without asking.
                        beInviteVideo();
                    }
                }


                break;
            //暂时离开
            case R.id.tv_cancel:
                // The action is chosen by the button's current text, so the four literals must
                // stay identical to the label. Any other text does nothing.
                String tvCancle = mBinding.tvCancel.getText().toString();
                switch (tvCancle) {
                    case "取消":
                        dismiss();
                        break;
                    case "暂时离开":
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_suspend", jsonObject.toString());
                        ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("确认暂时离开吗", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                // isLeave is set before the pause request. That way the guard in
                                // setLocalRenderView, which skips while publishing and not left,
                                // lets the greyed preview draw in the success callback.
                                viewModel.isLeave.set(true);
                                //暂停视频直播，并且置灰摄像头
                                VideoChatRoomModel
                                        .getInstance()
                                        .videopause()
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                AudioEngineManager.get().pueseVideo();
                                                //note 暂时离开后，本地置灰
                                                setLocalRenderView(String.valueOf(AuthModel.get().getCurrentUid()));

                                            }
                                        });

                            }
                        });
                        break;
                    case "拒绝邀请":
                        //放弃本次视频直播邀请
                        VideoChatRoomModel.getInstance().inviteVideoProcessing(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid2Str(), false).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                closeDialog();
                            }
                        });

                        break;
                    case "继续直播":
                        UploadPointUtils.uploadClick("g_room", "live_configuration", "video_continue", jsonObject.toString());
                        ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("确认继续直播吗", true, new DialogManager.OkCancelDialogListener() {

                            @Override
                            public void onOk() {
                                // isLeave is cleared first. After a successful resume the local
                                // preview is hidden and the engine publishes video again.
                                viewModel.isLeave.set(false);
                                //恢复视频直播
                                VideoChatRoomModel
                                        .getInstance()
                                        .videoResume()
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                //note 恢复视频直播成功后，隐藏本地预览
                                                mBinding.viewBg.setVisibility(View.GONE);
                                                mBinding.videoRender.setVisibility(View.GONE);
                                                AudioEngineManager.get().pubVideo();
                                            }
                                        });
                            }
                        });

                        break;
                }
                break;
            case R.id.mTvRetry:
                // Retrying is only allowed after a failed download, so a tap while the download is
                // running does not start a second one.
                if (viewModel.loadError.get()) {
                    initBeautifyRes();
                }
                break;
            case R.id.iv_camera:
                UploadPointUtils.uploadClick("g_room", "live_configuration", "video_camera_flip", jsonObject.toString());
                onSwitchCameraClick();
                break;
            //重置
            case R.id.tv_reset:
                ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("确认重置美颜效果吗", true, new DialogManager.OkCancelDialogListener() {

                    @Override
                    public void onOk() {
                        // 美颜seekbar恢复为 50，滤镜效果清除
                        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
                            mBinding.beautyDegreeSeekbar.setProgress(50);
                            resetBeatyValue(0.5f);
                        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                            mBinding.beautyDegreeSeekbar.setProgress(50);
                            AudioEngineManager.get().setVideoEffectColorFilter("");
                        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                            pathList = new ArrayList<>();
                            pathList.addAll(mEffectPathList);
                            AudioEngineManager.get().setVideoEffectNodes(pathList);
                        }
                    }
                });

                break;
            //关闭 美颜设置
            case R.id.tv_close_beaty:
                // Seekbar 恢复为 0，seekbar隐藏 titl隐藏，并点击选中状态美颜恢复为未选中
                String content;
                if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                    content = "确认关闭滤镜效果吗";
                } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                    content = "确认关闭贴纸效果吗";
                } else {
                    content = "确认关闭美颜效果吗";
                }
                ((BaseActivity) mContext).getDialogManager().showOkCancelDialog(content, true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        // The beauty selection is cleared before setProgress(0), so that callback
                        // stores nothing, and resetBeatyValue(0) then zeroes all four keys
                        // together.
                        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
                            mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                            beatyAdapter.setSelect(-1);
                            mBinding.beautyDegreeSeekbar.setProgress(0);
                            resetBeatyValue(0);
                        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                            // An empty path removes the color filter, and the selection is cleared
                            // so later drags on the filter tab do not change its intensity.
                            AudioEngineManager.get().setVideoEffectColorFilter("");
                            mBinding.beautyDegreeSeekbar.setVisibility(View.INVISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(View.INVISIBLE);
                            filterdapter.setSelect(-1);
                        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                            // Only the base nodes are installed again, which removes the sticker,
                            // and the highlight is cleared.
                            pathList = new ArrayList<>();
                            pathList.addAll(mEffectPathList);
                            AudioEngineManager.get().setVideoEffectNodes(pathList);
                            tagAdapter.setSelect(-1);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 接受邀请，发起视频直播
     */
    private void beInviteVideo() {
        VideoChatRoomModel.getInstance().inviteVideoProcessing(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                AvRoomDataManager.get().getRoomUid2Str(), true).subscribe(key -> {
            dismiss();
        });
    }

    /**
     * Delivered on the main thread, since the preview code creates views. It redraws the preview
     * once permission is granted, subject to the same publish and leave guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerMiision(PermissionEvent event) {
        setLocalRenderView(AuthModel.get().getCurrentUid() + "");
    }

    /**
     * Teardown: drop the preview, cancel the guide timer, hide the guide, close any confirm dialog
     * and save all fourteen strengths. Every key must be in the map because each value is unboxed
     * to float.
     */
    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        mBinding.videoRender.removeAllViews();
        videoCanvas = null;
        renderView = null;
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (viewModel.showGuide.get()) {
            viewModel.setShowGuide();
        }
        ((BaseActivity) mContext).getDialogManager().dismissDialog();
        MMKV.defaultMMKV().putFloat("whiten", mSeekBarProgressMap.get("whiten"));
        MMKV.defaultMMKV().putFloat("smooth", mSeekBarProgressMap.get("smooth"));
        MMKV.defaultMMKV().putFloat("Internal_Deform_Eye", mSeekBarProgressMap.get("Internal_Deform_Eye"));
        MMKV.defaultMMKV().putFloat("Internal_Deform_Overall", mSeekBarProgressMap.get("Internal_Deform_Overall"));

        MMKV.defaultMMKV().putFloat("filter0", mSeekBarProgressMap.get("filter0"));
        MMKV.defaultMMKV().putFloat("filter1", mSeekBarProgressMap.get("filter1"));
        MMKV.defaultMMKV().putFloat("filter2", mSeekBarProgressMap.get("filter2"));
        MMKV.defaultMMKV().putFloat("filter3", mSeekBarProgressMap.get("filter3"));
        MMKV.defaultMMKV().putFloat("filter4", mSeekBarProgressMap.get("filter4"));
        MMKV.defaultMMKV().putFloat("filter5", mSeekBarProgressMap.get("filter5"));
        MMKV.defaultMMKV().putFloat("filter6", mSeekBarProgressMap.get("filter6"));
        MMKV.defaultMMKV().putFloat("filter7", mSeekBarProgressMap.get("filter7"));
        MMKV.defaultMMKV().putFloat("filter8", mSeekBarProgressMap.get("filter8"));
        MMKV.defaultMMKV().putFloat("filter9", mSeekBarProgressMap.get("filter9"));
        super.onDetachedFromWindow();
    }


    /**
     * Skips when the user is publishing and has not left. Otherwise it shows the preview container
     * and installs a new TextureView, which replaces any earlier one, as the engine's local canvas
     * for the uid.
     */
    public void setLocalRenderView(String uid) {
        //发起过直播了，并且没有暂时离开
        if (viewModel.isPublish.get() && (!viewModel.isLeave.get())) {
            return;
        }
        mBinding.viewBg.setVisibility(View.VISIBLE);
        mBinding.videoRender.setVisibility(View.VISIBLE);
        videoCanvas = null;
        renderView = null;
        videoCanvas = new VideoCanvas();
        renderView = new TextureView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mBinding.videoRender.removeAllViews();
        mBinding.videoRender.addView(renderView, params);
        videoCanvas.renderView = renderView;
        videoCanvas.uid = uid;
        videoCanvas.isScreen = false;
        videoCanvas.renderMode = 1;
        // The permission request runs only on the first preview and is posted to the render view's
        // queue. It casts mContext to AVRoomActivity, so the first preview requires that host.
        if (isFirst) {
            isFirst = false;
            mBinding.videoRender.post(new Runnable() {
                @Override
                public void run() {
                    //首次启动，触发权限请求
                    ((AVRoomActivity) mContext).permission();
                }
            });
        }
        // The canvas is handed to the engine after the TextureView is attached to the container,
        // so the engine gets a view that is already in the hierarchy.
        AudioEngineManager.get().setLocalVideoCanvas(videoCanvas);
    }


    /**
     * 切换前后摄像头
     */
    private void onSwitchCameraClick() {
        if (mCameraID.equals(CameraId.CAMERA_ID_FRONT)) {
            MMKV.defaultMMKV().putInt("camera_orientation", 1);
            mCameraID = CameraId.CAMERA_ID_BACK;
        } else {
            MMKV.defaultMMKV().putInt("camera_orientation", 0);
            mCameraID = CameraId.CAMERA_ID_FRONT;
        }
        AudioEngineManager.get().switchCamera(mCameraID);
        initMirror(true);
    }

    /**
     * Shared list adapter for all three tabs. The item at select is drawn white and the others in
     * white_alpha_50, while -1 highlights nothing. Selection changes refresh the whole list.
     */
    private static class CvAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {


        private boolean isBeaty;
        private int select = -1;

        public int getSelect() {
            return select;
        }

        public void setBeaty(boolean beaty) {
            isBeaty = beaty;
        }

        /**
         * Redraws every row so the old highlight clears and the new one appears. Callers set the
         * index before reading it in the effect code.
         */
        public void setSelect(int select) {
            this.select = select;
            notifyDataSetChanged();
        }

        public CvAdapter(RecyclerView view, List<OptAction> data) {
            super(view, R.layout.item_video_cv, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptAction item, int position, boolean isScrolling) {
            helper.setText(R.id.text, item.name);
            helper.setImageResource(R.id.image, item.icon);
            // position is compared with select, so the highlight follows the index stored by
            // setSelect.
            if (position == select) {
                setColor((ImageView) helper.getView(R.id.image), Color.WHITE);
                helper.setTextColor(R.id.text, Color.WHITE);
            } else {
                setColor((ImageView) helper.getView(R.id.image), ColorUtils.getColor(R.color.white_alpha_50));
                helper.setTextColor(R.id.text, ColorUtils.getColor(R.color.white_alpha_50));
            }
            // A tap only runs the item's action. Selection is changed inside that action, so rows
            // never mark themselves.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.onAction.onAction();
                }
            });
        }

        /**
         * Tints only in the beauty list; filter and sticker icons keep their own colors and only
         * the text color changes. A row with no drawable is skipped.
         */
        private void setColor(ImageView imageView, int color) {
            Drawable drawable = imageView.getDrawable();
            if(drawable == null){
                return;
            }
            if (isBeaty) {
                // 给drawable着色
                DrawableCompat.setTint(drawable, color);
                // 将颜色设置给imageView
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
