/*
 * Builds a bottom-anchored settings dialog for local video with three tabs (beauty sliders, colour
 * filters, stickers), plus mirror, camera-switch and a live local preview. On init it fills an
 * in-memory map of slider values from MMKV and builds three CvAdapter lists that share one
 * RecyclerView, swapping them when the tab changes. It then downloads and unzips the beauty
 * resources, and only once that finishes does it configure the RTC engine's effect nodes. Slider
 * moves write into the map and push values to AudioEngineManager at once. Values are written back
 * to MMKV only through saveAll, when the dialog is confirmed, or closed in modify mode.
 */
package com.bravatro.yuliao.avroom.room.newhomepartyroom;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.downloader.download.DownloadUtils;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HsRtcManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogVideoSetBinding;
import com.bravatro.yuliao.ui.widget.RImageView;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ActLayoutRes(R.layout.dialog_video_set)
public class VideoSetDialog extends BaseBindingDialog<DialogVideoSetBinding> implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Log tag passed to L.i and L.e.
     */
    private static final String TAG = "VideoSetDialog";
    /**
     * Kept so the dialog can cast it to BaseActivity for confirm dialogs and can build the
     * TextureView, so it must be a BaseActivity.
     */
    private final Context mContext;

    private VideoSetVm viewModel;
    /**
     * When true, the dialog edits a running video session: no preview is attached, and Close saves
     * instead of stopping capture.
     */
    private final boolean isModify;
    /**
     * May be null; only the open-video button invokes it.
     */
    private final VideoSetDialog.Callback callback;

    private TextureView renderView;
    private VideoCanvas videoCanvas;

    /**
     * The three adapters below all render into mBinding.rvBeaty; only the current tab's adapter is
     * attached at any moment.
     */
    private CvAdapter filterdapter;
    private CvAdapter beatyAdapter;
    private CvAdapter tagAdapter;

    /**
     * Current camera; set first from MMKV in the constructor and then flipped by
     * onSwitchCameraClick.
     */
    private CameraId mCameraID;
    /**
     * Slider values in the range 0..1, keyed by beauty node key or by "filter" plus the filter
     * index (for example "filter3"); the seek bar's 0..100 is this value times 100.
     */
    private final HashMap<String, Float> mSeekBarProgressMap = new HashMap<>();

    /**
     * Node list last sent to setVideoEffectNodes: the beauty node paths followed by at most one
     * sticker path.
     */
    private ArrayList<String> pathList;

    /**
     * Sticker index to hand back to AudioEngineManager.tagPosition in saveAll; -1 or out of range
     * means no sticker.
     */
    private int tagPosition;
    /**
     * Base beauty and reshape node paths that every sticker selection starts from before its own
     * sticker path is added.
     */
    private final ArrayList<String> mEffectPathList = new ArrayList<>();

    /**
     * Prefix for per-filter keys in mSeekBarProgressMap and MMKV; the filter index is appended.
     */
    private final String FILTER = "filter";

    public VideoSetDialog(Context context, boolean isModify, Callback callback) {
        super(context, R.style.CommonDialogV2);
        mContext = context;
        this.isModify = isModify;
        this.callback = callback;
        // Loads the stored camera into mCameraID, which onSwitchCameraClick needs before it can
        // toggle.
        getCameraID();
    }

    @Override
    protected void init() {
        setCancelable(false);
        mBinding.setClick(this);
        viewModel = new VideoSetVm();
        viewModel.setIsModify(isModify);
        mBinding.setViewModel(viewModel);
        // The label depends on mode, since the same button either saves (modify) or cancels and
        // stops capture.
        mBinding.tvClose.setText(isModify ? "关闭" : "取消");
        initUI();
        initBeautifyRes();
        initWindow();
        // The paths are computed from the download folder even if the resources are not there yet;
        // they are only strings until the engine is given them.
        mEffectPathList.add(getByteComposePath());  // 美颜
        mEffectPathList.add(getByteShapePath());
        // Passing false only refreshes the mirror icon from the shared flag; the engine mirror
        // type is left as it is.
        initMirror(false);
    }

    /**
     * Shows the loading view and downloads the beauty bundle if it is not already on disk; on
     * success it hides the loader and starts effect setup, on failure it sets loadError, which
     * enables the retry button.
     */
    private void initBeautifyRes() {
        viewModel.setShowLoadView(true);
        viewModel.setLoadError(false);
        DownloadUtils.downloadIfNotExist("beautify", XChatConstants.getBeautifyResUrl(), true, new DownloadUtils.IDownload() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgressChange(long current, long total) {

            }

            @Override
            public void onError() {
                // The load view stays shown; the mTvRetry click checks loadError to start the
                // download again.
                viewModel.setLoadError(true);
                L.e(TAG, "initBeautifyRes onError");
            }

            @Override
            public void onComplete(String path) {
                L.i(TAG, "initBeautifyRes onComplete path:" + path);
                viewModel.setShowLoadView(false);
                // Posted to the render view so engine setup and adapter changes run on the UI
                // thread after the download callback returns.
                mBinding.videoRender.post(() -> initBeautifyVideoEffect());
            }
        });
    }

    /**
     * Checks the effect licence, points the engine at the model folder, turns effects on, pushes
     * the four stored beauty strengths (0.5 when none is stored), and then re-applies the saved
     * sticker, which also sends the node list. The return codes are only logged.
     */
    private void initBeautifyVideoEffect() {
        String licensePath = getByteLicenseBagPath() + "/" +"YOUR_EFFECT_LICENSE.licbag";
        L.i(TAG,"beautify license path:" + licensePath);
        int ret = AudioEngineManager.get().getRTCEngine().checkVideoEffectLicense(BasicConfig.INSTANCE.getAppContext(),licensePath);
        AudioEngineManager.get().getRTCEngine().setVideoEffectAlgoModelPath(getByteModePath());
        int ret1 = AudioEngineManager.get().getRTCEngine().enableVideoEffect(true);
        // Values come straight from MMKV rather than mSeekBarProgressMap, so unsaved slider
        // changes from this session are not used here.
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(),"whiten",MMKV.defaultMMKV().getFloat("whiten",0.5f));
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(),"smooth",MMKV.defaultMMKV().getFloat("smooth",0.5f));
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(),"Internal_Deform_Eye",MMKV.defaultMMKV().getFloat("Internal_Deform_Eye",0.5f));
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(),"Internal_Deform_Overall",MMKV.defaultMMKV().getFloat("Internal_Deform_Overall",0.5f));
        // selectTag builds pathList from mEffectPathList (the two paths onCreate put there) plus
        // the saved sticker and calls setVideoEffectNodes, so the nodes become active only at
        // this point.
        selectTag(AudioEngineManager.get().tagPosition);
        L.i(TAG,"check lic:" + ret + " enable effect:" + ret1);
    }

    /**
     * With isNeedInvoke true, the mirror follows the camera: the front camera mirrors render and
     * encoder and the back camera turns mirroring off, and the shared flag videoRoomIsMirror is
     * updated to match; in every case the icon shows that flag.
     */
    private void initMirror(boolean isNeedInvoke) {
        if (isNeedInvoke) {
            // getCameraID reads MMKV again, so this relies on onSwitchCameraClick having stored
            // the new orientation first.
            if (getCameraID() == CameraId.CAMERA_ID_FRONT) {
                AvRoomDataManager.get().videoRoomIsMirror = true;
                HsRtcManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_RENDER_AND_ENCODER);
            } else {
                AvRoomDataManager.get().videoRoomIsMirror = false;
                HsRtcManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_NONE);
            }
        }
        mBinding.ivMirror.setImageResource(AvRoomDataManager.get().videoRoomIsMirror ? R.drawable.video_setting_image_right : R.drawable.video_setting_image_left);
    }

    /**
     * Each path getter below resolves a fixed sub-folder inside the unzipped download folder from
     * getDownloadBeautifyPath.
     */
    private String getByteModePath(){
        return new File(getDownloadBeautifyPath(),"ModelResource.bundle").getAbsolutePath();
    }

    private String getByteLicenseBagPath() {
        return new File(getDownloadBeautifyPath(),"LicenseBag.bundle").getAbsolutePath();
    }

    public String getByteStickerPath(){
        // The trailing slash lets callers append a sticker folder name directly.
        return new File(getDownloadBeautifyPath(),"StickerResource.bundle").getAbsolutePath() + "/";
    }

    public String getByteComposePath() {
        return new File(getDownloadBeautifyPath(),"ComposeMakeup.bundle").getAbsolutePath() + "/ComposeMakeup/beauty_Android_lite";
    }

    public String getByteShapePath() {
        return  new File(getDownloadBeautifyPath(),"ComposeMakeup.bundle").getAbsolutePath() + "/ComposeMakeup/reshape_lite";
    }

    public String getByteColorFilterPath() {
        // Also ends in a slash so that setFilter can append a filter folder name.
        return new File(getDownloadBeautifyPath(),"FilterResource.bundle").getAbsolutePath() + "/Filter/";
    }

    /**
     * Stored value 0 (also the default when nothing is stored) means front camera and any other
     * value means back; the result is also cached in mCameraID.
     */
    private CameraId getCameraID() {
        if(MMKV.defaultMMKV().getInt("camera_orientation",0) == 0) {
            mCameraID = CameraId.CAMERA_ID_FRONT;
        } else {
            mCameraID = CameraId.CAMERA_ID_BACK;
        }
        return mCameraID;
    }

    /**
     * Full-width, content-height window pinned to the bottom with no dim, so the screen behind
     * stays visible.
     */
    private void initWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0);
    }

    /**
     * Loads the four beauty strengths and ten filter intensities from MMKV (0.5 when absent) into
     * mSeekBarProgressMap, builds the adapters, wires the tab and slider listeners, and attaches
     * the preview.
     */
    private void initUI() {
        mSeekBarProgressMap.put("whiten",MMKV.defaultMMKV().getFloat("whiten",0.5f));
        mSeekBarProgressMap.put("smooth",MMKV.defaultMMKV().getFloat("smooth",0.5f));
        mSeekBarProgressMap.put("Internal_Deform_Eye",MMKV.defaultMMKV().getFloat("Internal_Deform_Eye",0.5f));
        mSeekBarProgressMap.put("Internal_Deform_Overall",MMKV.defaultMMKV().getFloat("Internal_Deform_Overall",0.5f));
        mSeekBarProgressMap.put("filter0",MMKV.defaultMMKV().getFloat("filter0",0.5f));
        mSeekBarProgressMap.put("filter1",MMKV.defaultMMKV().getFloat("filter1",0.5f));
        mSeekBarProgressMap.put("filter2",MMKV.defaultMMKV().getFloat("filter2",0.5f));
        mSeekBarProgressMap.put("filter3",MMKV.defaultMMKV().getFloat("filter3",0.5f));
        mSeekBarProgressMap.put("filter4",MMKV.defaultMMKV().getFloat("filter4",0.5f));
        mSeekBarProgressMap.put("filter5",MMKV.defaultMMKV().getFloat("filter5",0.5f));
        mSeekBarProgressMap.put("filter6",MMKV.defaultMMKV().getFloat("filter6",0.5f));
        mSeekBarProgressMap.put("filter7",MMKV.defaultMMKV().getFloat("filter7",0.5f));
        mSeekBarProgressMap.put("filter8",MMKV.defaultMMKV().getFloat("filter8",0.5f));
        mSeekBarProgressMap.put("filter9",MMKV.defaultMMKV().getFloat("filter9",0.5f));
        // The beauty tab opens on whiten, so the slider starts at its value; 0.5 gives 50.
        mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("whiten") * 100));
        // The title is set by hand because the slider listener is attached only below, so this
        // setProgress fires no callback.
        mBinding.beautyDegreeTitle.setText(((int) (mSeekBarProgressMap.get("whiten") * 100))+"");
        initBeauty();
        initFilterAdapter();
        initTagAdapter();
        mBinding.beautyDegreeSeekbar.setOnSeekBarChangeListener(this);
        // Swaps the shared RecyclerView's adapter and the close label for the selected tab, and
        // shows or hides the slider by whether that tab has a selection.
        mBinding.tabLayout.setOnCheckedChangeListener((r,i) -> {
            switch (i) {
                case R.id.rb_beauty:
                    mBinding.tvCloseBeaty.setText("无需美颜");
                    mBinding.rvBeaty.setAdapter(beatyAdapter);
                    if (beatyAdapter.getSelect() > -1) {
                        mBinding.beautyDegreeSeekbar.setVisibility(VISIBLE);
                        mBinding.beautyDegreeTitle.setVisibility(VISIBLE);
                        float progress = 0;
                        // Select indexes 0 to 3 match the order of items added in initBeauty; any
                        // other index leaves progress at 0.
                        if (beatyAdapter.getSelect() == 0) {
                            progress = mSeekBarProgressMap.get("whiten");
                        } else if (beatyAdapter.getSelect() == 1) {
                            progress = mSeekBarProgressMap.get("smooth");
                        } else if (beatyAdapter.getSelect() == 2) {
                            progress = mSeekBarProgressMap.get("Internal_Deform_Eye");
                        } else if (beatyAdapter.getSelect() == 3) {
                            progress = mSeekBarProgressMap.get("Internal_Deform_Overall");
                        }
                        // The group already reports rb_beauty as checked, so this also fires
                        // onProgressChanged, which re-applies the stored value to the engine.
                        mBinding.beautyDegreeSeekbar.setProgress((int) (progress * 100));
                    } else {
                        mBinding.beautyDegreeSeekbar.setVisibility(INVISIBLE);
                        mBinding.beautyDegreeTitle.setVisibility(INVISIBLE);
                    }
                    break;
                case R.id.rb_filter:
                    mBinding.tvCloseBeaty.setText("关闭滤镜");
                    if(filterdapter.getSelect() > -1) {
                        // setFilter re-applies the selected filter to the engine and sets the
                        // slider to that filter's stored intensity.
                        setFilter(filterdapter.getSelect());
                    } else {
                        mBinding.beautyDegreeSeekbar.setVisibility(INVISIBLE);
                        mBinding.beautyDegreeTitle.setVisibility(INVISIBLE);
                    }
                    mBinding.rvBeaty.setAdapter(filterdapter);
                    break;
                case R.id.rb_tags:
                    mBinding.tvCloseBeaty.setText("关闭贴纸");
                    // Stickers have no strength, so the slider is hidden on this tab.
                    mBinding.beautyDegreeTitle.setVisibility(INVISIBLE);
                    mBinding.beautyDegreeSeekbar.setVisibility(INVISIBLE);
                    mBinding.rvBeaty.setAdapter(tagAdapter);
                    break;
            }
        });
        // Returns at once in modify mode, so a preview is only attached when a new session is
        // being set up.
        setLocalRenderView(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    /**
     * The four actions share one pattern: show the slider, mark the item selected, then move the
     * slider to that item's stored value, which fires onProgressChanged and pushes the value to
     * the engine.
     */
    private void initBeauty() {
        mBinding.rvBeaty.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        List<OptAction> list = new ArrayList<>();
        list.add(new OptAction(R.drawable.ic_beauty_whiten, "美白", () -> {
            mBinding.beautyDegreeSeekbar.setVisibility(VISIBLE);
            mBinding.beautyDegreeTitle.setVisibility(VISIBLE);
            // setSelect must come before setProgress, because setBeautyValue picks the node from
            // beatyAdapter.getSelect().
            beatyAdapter.setSelect(0);
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("whiten") * 100));
        }));
        list.add(new OptAction(R.drawable.ic_beauty_smooth, "磨皮", () -> {
            mBinding.beautyDegreeSeekbar.setVisibility(VISIBLE);
            mBinding.beautyDegreeTitle.setVisibility(VISIBLE);
            beatyAdapter.setSelect(1);
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("smooth") * 100));
        }));
        list.add(new OptAction(R.drawable.icon_eye, "大眼", () -> {
            mBinding.beautyDegreeSeekbar.setVisibility(VISIBLE);
            mBinding.beautyDegreeTitle.setVisibility(VISIBLE);
            beatyAdapter.setSelect(2);
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("Internal_Deform_Eye") * 100));
        }));
        list.add(new OptAction(R.drawable.ic_beauty_cheek_reshape, "瘦脸", () -> {
            mBinding.beautyDegreeSeekbar.setVisibility(VISIBLE);
            mBinding.beautyDegreeTitle.setVisibility(VISIBLE);
            beatyAdapter.setSelect(3);
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get("Internal_Deform_Overall") * 100));
        }));
        // beatyAdapter is assigned after the lambdas are built; this works because they only run
        // on a click, after this line.
        beatyAdapter = new CvAdapter(mBinding.rvBeaty, list);
        // Only the beauty adapter tints its icons; filter and sticker thumbnails keep their
        // colours.
        beatyAdapter.setBeaty(true);
        beatyAdapter.setSelect(0);
        // The beauty list is attached first, matching the tab the slider was set up for in initUI.
        mBinding.rvBeaty.setAdapter(beatyAdapter);
    }

    /**
     * The position of each item in the list is the index passed to setFilter, which picks the
     * filter folder and the "filter" plus index key.
     */
    private void initFilterAdapter() {
        List<OptAction> list = new ArrayList<>();
        list.add(new OptAction(R.drawable.effect_filter_mitao, "蜜桃", () -> setFilter(0)));
        list.add(new OptAction(R.drawable.effect_filter_riza, "日杂", () -> setFilter(1)));
        list.add(new OptAction(R.drawable.effect_filter_wenrou, "温柔", () -> setFilter(2)));
        list.add(new OptAction(R.drawable.effect_filter_sweet_love, "恋爱超甜", () -> setFilter(3)));
        list.add(new OptAction(R.drawable.effect_filter_first_see, "初见", () -> setFilter(4)));
        list.add(new OptAction(R.drawable.effect_filter_soft, "柔和", () -> setFilter(5)));
        list.add(new OptAction(R.drawable.effect_filter_cold, "冷氧", () -> setFilter(6)));
        list.add(new OptAction(R.drawable.effect_filter_sea_island, "海岛", () -> setFilter(7)));
        list.add(new OptAction(R.drawable.effect_filter_night, "夜色", () -> setFilter(8)));
        list.add(new OptAction(R.drawable.effect_filter_clean, "清透", () -> setFilter(9)));
        filterdapter = new CvAdapter(mBinding.rvBeaty, list);
        filterdapter.isOval = true;
        // Restores the engine-wide filter index; -1 leaves nothing highlighted.
        filterdapter.setSelect(AudioEngineManager.get().filterPosition);
    }

    /**
     * Each item's position is the index passed to selectTag, which picks the sticker folder.
     */
    private void initTagAdapter() {
        List<OptAction> list = new ArrayList<>();
        list.add(new OptAction(R.drawable.effect_baisexiaomiaomi, "白色小喵", () -> selectTag(0)));
        list.add(new OptAction(R.drawable.effect_blingtuzierduo, "bling兔子耳朵", () -> selectTag(1)));
        list.add(new OptAction(R.drawable.effect_doudingxiaotianshi, "豆丁小天使", () -> selectTag(2)));
        list.add(new OptAction(R.drawable.effect_fensemaoerduo, "粉色猫耳朵", () -> selectTag(3)));
        list.add(new OptAction(R.drawable.effect_keaidejingling, "可爱的精灵", () -> selectTag(4)));
        list.add(new OptAction(R.drawable.effect_keaimao, "可爱猫", () -> selectTag(5)));
        list.add(new OptAction(R.drawable.effect_qianghongbao, "抢红包", () -> selectTag(6)));
        list.add(new OptAction(R.drawable.effect_qicaimaomi, "七彩猫咪", () -> selectTag(7)));
        list.add(new OptAction(R.drawable.effect_waixingyingyingfaka, "外星嘤嘤发卡", () -> selectTag(8)));
        list.add(new OptAction(R.drawable.effect_yejiujingzhileyidiandian, "也就精致一点点", () -> selectTag(9)));
        tagAdapter = new CvAdapter(mBinding.rvBeaty, list);
        // Restores the engine-wide sticker index; -1 leaves nothing highlighted.
        tagAdapter.setSelect(AudioEngineManager.get().tagPosition);
    }

    /**
     * Highlights the filter, shows the slider, sets the engine's colour filter folder for indexes
     * 0 to 9, then applies the intensity stored for that index. Other indexes change no folder.
     */
    private void setFilter(int pos) {
        filterdapter.setSelect(pos);
        mBinding.beautyDegreeSeekbar.setVisibility(VISIBLE);
        mBinding.beautyDegreeTitle.setVisibility(VISIBLE);
        switch (pos){
            case 0:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_01_38");
                break;
            case 1:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_10_11");
                break;
            case 2:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_11_09");
                break;
            case 3:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_23_Po1");
                break;
            case 4:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_24_Po2");
                break;
            case 5:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_28_Po6");
                break;
            case 6:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_36_L4");
                break;
            case 7:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_38_F1");
                break;
            case 8:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_50_4003");
                break;
            case 9:
                AudioEngineManager.get().setVideoEffectColorFilter(getByteColorFilterPath() +"Filter_52_4005");
                break;
        }
        // initUI fills "filter0" to "filter9", so indexes 0 to 9 always take this branch; for
        // example a stored 0.8 sets the slider to 80 and the intensity to 0.8.
        if (mSeekBarProgressMap.get(FILTER+pos) != null) {
            mBinding.beautyDegreeSeekbar.setProgress((int) (mSeekBarProgressMap.get(FILTER+pos) * 100));
            AudioEngineManager.get().setVideoEffectColorFilterIntensity(mSeekBarProgressMap.get(FILTER+pos));
        } else {
            // Fallback for an index with no stored value: the slider goes to 50, and 0.5 is
            // applied only for a non-negative index.
            mBinding.beautyDegreeSeekbar.setProgress(50);
            if (pos >= 0)
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(0.5f);
        }
    }

    /**
     * Rebuilds the node list as the base beauty paths plus the chosen sticker path and sends it to
     * the engine; an index outside 0..9 (for example -1) sends only the beauty paths, which
     * removes the sticker.
     */
    private void selectTag(int position) {
        tagAdapter.setSelect(position);
        // Kept locally and given to AudioEngineManager.tagPosition only by saveAll.
        tagPosition = position;
        switch (position) {
            case 0:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"baisexiaomiaomi_6917477047824711688");
                break;
            case 1:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"blingtuzierduo_6917476956607873037");
                break;
            case 2:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"doudingxiaotianshi_7143576966778847240");
                break;
            case 3:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"fensemaoerduo_6917476979836125198");
                break;
            case 4:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"keaidejingling_7143576975348170782");
                break;
            case 5:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"keaimao_7143576969278799885");
                break;
            case 6:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"qianghongbao_7143576969279750157");
                break;
            case 7:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"qicaimaomi_6917476993688731656");
                break;
            case 8:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"waixingyingyingfaka_7199424699737767993");
                break;
            case 9:
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                pathList.add(getByteStickerPath() +"yejiujingzhileyidiandian_7187960248443306040");
                break;
            default: // 无贴纸
                pathList = new ArrayList<>();
                pathList.addAll(mEffectPathList);
                break;
        }
        // The whole list is sent on each call, so the previous sticker is replaced, not stacked.
        AudioEngineManager.get().setVideoEffectNodes(pathList);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mBinding.beautyDegreeTitle.setText(progress + "");
        // Maps the 0..100 bar to 0..1; for example 73 gives 0.73.
        float mFloatProgress = seekBar.getProgress() / 100f;
        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
            setBeautyValue(mFloatProgress);
        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
            // With no filter selected the index is -1, so this writes a "filter-1" entry that
            // saveAll never reads, and no intensity is applied.
            mSeekBarProgressMap.put(FILTER+filterdapter.getSelect(), mFloatProgress);
            if (filterdapter.getSelect() != -1)
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(mFloatProgress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        float mFloatProgress = seekBar.getProgress() / 100f;
        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
            setBeautyValue(mFloatProgress);
        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
            mSeekBarProgressMap.put(FILTER+filterdapter.getSelect(), mFloatProgress);
            if (filterdapter.getSelect() != -1)
                AudioEngineManager.get().setVideoEffectColorFilterIntensity(mFloatProgress);
        }
    }

    /**
     * Sets all four beauty strengths, in the map and in the engine, to one value; used with 0 to
     * turn beauty off and with 0.5 to reset it.
     */
    private void resetBeautyValue(float v) {
        mSeekBarProgressMap.put("whiten",v);
        mSeekBarProgressMap.put("smooth",v);
        mSeekBarProgressMap.put("Internal_Deform_Eye",v);
        mSeekBarProgressMap.put("Internal_Deform_Overall",v);
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(),"whiten",v);
        AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(),"smooth",v);
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(),"Internal_Deform_Eye",v);
        AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(),"Internal_Deform_Overall",v);
    }

    /**
     * Sends the value to whichever beauty node beatyAdapter has selected. With no valid selection
     * (for example -1 after closing beauty) the key stays empty, so nothing is sent or stored.
     */
    private void setBeautyValue(float v) {
        String key = "";
        switch (beatyAdapter.getSelect()) {
            case 0:
                key = "whiten";
                AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(),"whiten",v);
                break;
            case 1:
                key = "smooth";
                AudioEngineManager.get().updateVideoEffectNode(getByteComposePath(),"smooth",v);
                break;
            case 2:
                key = "Internal_Deform_Eye";
                AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(),"Internal_Deform_Eye",v);
                break;
            case 3:
                key = "Internal_Deform_Overall";
                AudioEngineManager.get().updateVideoEffectNode(getByteShapePath(),"Internal_Deform_Overall",v);
                break;
        }
        if (!TextUtils.isEmpty(key))
            mSeekBarProgressMap.put(key, v);
    }

    /**
     * Root folder that all the bundle path getters resolve against; it comes from the same
     * "beautify" key and URL used for the download.
     */
    private String getDownloadBeautifyPath() {
        return DownloadUtils.getDownloadUnzipPath("beautify", XChatConstants.getBeautifyResUrl());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Asks for confirmation, then turns off whatever the current tab controls; the prompt
            // text is chosen from the tab checked when the button is clicked.
            case R.id.tv_close_beaty:
                String title = "";
                if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                    title = "确认关闭滤镜效果吗";
                } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                    title = "确认关闭贴纸效果吗";
                } else {
                    title = "确认关闭美颜效果吗";
                }
                ((BaseActivity) mContext).getDialogManager().showOkCancelDialog(title, true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
                            mBinding.beautyDegreeSeekbar.setVisibility(INVISIBLE);
                            mBinding.beautyDegreeTitle.setVisibility(INVISIBLE);
                            // Clearing the selection before setProgress(0) means the resulting
                            // onProgressChanged finds no node and stores nothing; resetBeautyValue
                            // then writes 0 to all four nodes.
                            beatyAdapter.setSelect(-1);
                            mBinding.beautyDegreeSeekbar.setProgress(0);
                            resetBeautyValue(0);
                        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                            // An empty filter path is what this dialog sends to remove the colour
                            // filter.
                            AudioEngineManager.get().setVideoEffectColorFilter("");
                            filterdapter.setSelect(-1);
                            // Also clears the engine-wide filter index, so a later dialog opens
                            // with no filter highlighted.
                            AudioEngineManager.get().filterPosition = -1;
                            mBinding.beautyDegreeTitle.setVisibility(INVISIBLE);
                            mBinding.beautyDegreeSeekbar.setVisibility(INVISIBLE);
                        } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                            // Sends only the base beauty paths, so the sticker is dropped and
                            // beauty stays active.
                            pathList = new ArrayList<>();
                            pathList.addAll(mEffectPathList);
                            AudioEngineManager.get().setVideoEffectNodes(pathList);
                            tagAdapter.setSelect(-1);
                            AudioEngineManager.get().tagPosition = -1;
                            tagPosition = -1;
                        }
                    }
                });
                break;
            case R.id.tv_close:
                // In modify mode edits are kept; otherwise capture started for the preview is
                // stopped and nothing is saved.
                if (isModify) {
                    saveAll();
                }else {
                    AudioEngineManager.get().stopVideoCapture();
                }
                closeDialog();
                break;
            case R.id.tv_open_video:
                if (callback != null) {
                    // The callback runs before saveAll, so code reacting to it still sees the
                    // previous MMKV values.
                    callback.onSetComplete();
                }
                saveAll();
                closeDialog();
                break;
            case R.id.iv_mirror:
                UploadPointUtils.uploadClick("licensed_video_party_room", "parameter_setting", "mirror_image");
                // The icon and engine mode are set from the old flag value, and then the flag is
                // flipped to match.
                if (AvRoomDataManager.get().videoRoomIsMirror) {
                    mBinding.ivMirror.setImageResource(R.drawable.video_setting_image_left);
                    HsRtcManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_NONE);
                } else {
                    mBinding.ivMirror.setImageResource(R.drawable.video_setting_image_right);
                    HsRtcManager.get().setLocalVideoMirrorType(MirrorType.MIRROR_TYPE_RENDER_AND_ENCODER);
                }
                AvRoomDataManager.get().videoRoomIsMirror = !AvRoomDataManager.get().videoRoomIsMirror;
                break;
            case R.id.iv_camera:
                UploadPointUtils.uploadClick("licensed_video_party_room", "parameter_setting", "switch_camera");
                onSwitchCameraClick();
                break;
            case R.id.tv_reset:
            ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("确认重置美颜效果吗", true, () -> {
                // In the beauty branch, setProgress(50) first pushes 0.5 to the selected node
                // through onProgressChanged, then resetBeautyValue sets all four nodes to 0.5.
                if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_beauty) {
                    mBinding.beautyDegreeSeekbar.setVisibility(VISIBLE);
                    mBinding.beautyDegreeSeekbar.setProgress(50);
                    resetBeautyValue(0.5f);
                } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_filter) {
                    // On the filter tab, setProgress(50) also stores 0.5 for the selected filter
                    // through onProgressChanged, and then the colour filter is removed.
                    mBinding.beautyDegreeSeekbar.setProgress(50);
                    AudioEngineManager.get().setVideoEffectColorFilter("");
                } else if (mBinding.tabLayout.getCheckedRadioButtonId() == R.id.rb_tags) {
                    pathList = new ArrayList<>();
                    pathList.addAll(mEffectPathList);
                    AudioEngineManager.get().setVideoEffectNodes(pathList);
                }
            });
            break;
            case R.id.mTvRetry:
                // Retry only restarts the download after a failure, not while one is still
                // running.
                if(viewModel.loadError.get()){
                    initBeautifyRes();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes the four beauty strengths and ten filter intensities from the map to MMKV and hands
     * the sticker index to AudioEngineManager. Each key was loaded by initUI, so each get returns
     * a value.
     */
    private void saveAll() {
        MMKV.defaultMMKV().putFloat("whiten",mSeekBarProgressMap.get("whiten"));
        MMKV.defaultMMKV().putFloat("smooth",mSeekBarProgressMap.get("smooth"));
        MMKV.defaultMMKV().putFloat("Internal_Deform_Eye",mSeekBarProgressMap.get("Internal_Deform_Eye"));
        MMKV.defaultMMKV().putFloat("Internal_Deform_Overall",mSeekBarProgressMap.get("Internal_Deform_Overall"));
        MMKV.defaultMMKV().putFloat("filter0",mSeekBarProgressMap.get("filter0"));
        MMKV.defaultMMKV().putFloat("filter1",mSeekBarProgressMap.get("filter1"));
        MMKV.defaultMMKV().putFloat("filter2",mSeekBarProgressMap.get("filter2"));
        MMKV.defaultMMKV().putFloat("filter3",mSeekBarProgressMap.get("filter3"));
        MMKV.defaultMMKV().putFloat("filter4",mSeekBarProgressMap.get("filter4"));
        MMKV.defaultMMKV().putFloat("filter5",mSeekBarProgressMap.get("filter5"));
        MMKV.defaultMMKV().putFloat("filter6",mSeekBarProgressMap.get("filter6"));
        MMKV.defaultMMKV().putFloat("filter7",mSeekBarProgressMap.get("filter7"));
        MMKV.defaultMMKV().putFloat("filter8",mSeekBarProgressMap.get("filter8"));
        MMKV.defaultMMKV().putFloat("filter9",mSeekBarProgressMap.get("filter9"));
        AudioEngineManager.get().tagPosition = tagPosition;
    }

    @Override
    public void onDetachedFromWindow() {
        mBinding.videoRender.removeAllViews();
        videoCanvas = null;
        renderView = null;
        ((BaseActivity) mContext).getDialogManager().dismissDialog();
        super.onDetachedFromWindow();
    }

    /**
     * Creates a full-size TextureView inside videoRender and hands it to the engine as the local
     * canvas for the given user id; in modify mode it does nothing.
     */
    public void setLocalRenderView(String userId) {
        if (isModify) {
            return;
        }
        videoCanvas = new VideoCanvas();
        renderView = new TextureView(mContext);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        // Clears any earlier preview so that repeated calls never stack views.
        mBinding.videoRender.removeAllViews();
        mBinding.videoRender.addView(renderView, layoutParams);
        videoCanvas.renderView = renderView;
        videoCanvas.uid = userId;
        videoCanvas.isScreen = false;
        videoCanvas.renderMode = 1;
        AudioEngineManager.get().setLocalVideoCanvas(videoCanvas);
    }

    // 切换前后摄像头并记住选择
    private void onSwitchCameraClick() {
        // The new camera is stored in MMKV before initMirror runs, because initMirror reads it
        // back through getCameraID to choose the mirror mode.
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

    @Override
    protected void onStart() {
    }

    /**
     * List adapter shared by all three tabs. It tracks a single selected position, where -1 means
     * none, paints the selected item solid white and the others half-transparent white, and passes
     * clicks to each item's action.
     */
    private static class CvAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {

        /**
         * -1 means nothing is selected; no row matches it, so every row is drawn dimmed.
         */
        private int select = -1;
        /**
         * White at roughly half opacity, used for unselected icons and labels.
         */
        private final int halfWhite = Color.parseColor("#80ffffff");
        /**
         * Public and set directly by initFilterAdapter to draw round thumbnails.
         */
        public boolean isOval;
        private boolean isBeaty;

        public CvAdapter(RecyclerView recyclerView, List<OptAction> data) {
            super(recyclerView, R.layout.item_video_cv, data);
        }

        public int getSelect() {
            return select;
        }

        public void setBeaty(boolean beauty) {
            isBeaty = beauty;
        }

        /**
         * Rebinds every row so that the old and new selection both repaint.
         */
        public void setSelect(int select) {
            this.select = select;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, OptAction item, int position, boolean isScrolling) {
            helper.setText(R.id.text, item.name);
            RImageView image = (RImageView) helper.getView(R.id.image);
            image.setOval(isOval);
            image.setImageResource(item.icon);
            // Text colour always changes, but icon tint is applied only when isBeaty is set, as
            // setColor shows.
            if (position == select) {
                setColor(image, Color.WHITE);
                helper.setTextColor(R.id.text, Color.WHITE);
            } else {
                setColor(image, halfWhite);
                helper.setTextColor(R.id.text, halfWhite);
            }
            // The listener is set again on each bind, so a recycled row always runs the action of
            // the item it now shows.
            helper.itemView.setOnClickListener(v -> {
                item.onAction.onAction();
            });
        }

        /**
         * Does nothing when the view has no drawable or when isBeaty is false.
         */
        private void setColor(ImageView imd, int c) {
            Drawable drawable = imd.getDrawable();
            if (drawable == null) {
                return;
            }
            if (isBeaty) {
                // The drawable from getDrawable is tinted in place and set back so the view
                // redraws.
                DrawableCompat.setTint(drawable, c);
                imd.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Invoked only from the open-video button, before the values are saved and the dialog closes.
     */
    public interface Callback {
        void onSetComplete();
    }
}
