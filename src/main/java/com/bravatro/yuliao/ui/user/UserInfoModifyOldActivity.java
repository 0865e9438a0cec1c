/*
 * Shows the signed-in user's profile (avatar, nickname, gender, birth date, school, signature,
 * voice clip, video, hobbies, photos and the vx contact row) and lets each row be edited in place.
 * The user info comes from a request for mUserId and is drawn by initData, which also works out
 * rateIndex, the first missing item. Tapping a row seeds mShowPageList through initPageList, then
 * opens an editor in one of three ways: a fragment placed in fl_container, a picker, or a popup
 * dialog. Fragments are built by a custom FragmentFactory, whose callbacks redraw the rows, send
 * partial UserInfo updates and re-fetch the completion rate. Photo, avatar and voice changes go
 * through FileModel uploads and then UserModel requests, and results return through Rx callbacks,
 * EventBus and RxBus.
 */
package com.bravatro.yuliao.ui.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.contrarywind.view.WheelView;
import com.donkingliang.labels.LabelsView;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yalantis.ucrop.UCrop;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.user.event.UserEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.audio.AudioRecordDialog;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.CommonConfirmDialog;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.user.info.EditUserBirthFragment;
import com.bravatro.yuliao.ui.user.info.EditUserCollegeFragment;
import com.bravatro.yuliao.ui.user.info.EditUserHobbyFragment;
import com.bravatro.yuliao.ui.user.info.EditUserNickFragment;
import com.bravatro.yuliao.ui.user.info.EditUserPhotoFragment;
import com.bravatro.yuliao.ui.user.info.EditUserSexFragment;
import com.bravatro.yuliao.ui.user.info.EditUserSignFragment;
import com.bravatro.yuliao.ui.user.info.EditUserVideoFragment;
import com.bravatro.yuliao.ui.user.info.EditUserVoiceFragment;
import com.bravatro.yuliao.ui.user.info.EditUserVxFragment;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.ui.widget.timepick.NewCustomTimePickerBuilder;
import com.bravatro.yuliao.ui.widget.timepick.NewCustomTimePickerView;
import com.bravatro.yuliao.user.activity.CartoonAvatarActivity;
import com.bravatro.yuliao.user.event.CartoonAvatarSuccessEvent;
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm;
import com.bravatro.yuliao.utils.BitmapUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.widget.AudioBar2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 编辑个人资料
 **/
public class UserInfoModifyOldActivity extends BaseActivity implements View.OnClickListener {
    private static final String CAMERA_PREFIX = "picture_";
    private static final int REQUEST_CODE_RECORD = 300;
    /**
     * Result extra that carries the video UserAttachInfo back to the caller. The video fragment
     * callback writes it, and onActivityResult reads it for request code 7.
     */
    public static final String VIDEO_BACK_KEY = "video_back_key";
    /**
     * Result extra that carries the voice UserAttachInfo back to the caller under result code 7.
     */
    public static final String ATTACH_KEY = "attach";

    private CircleImageView civAvatar;//用户头像
    private TextView tvBirth;//出生年月日
    private TextView tvStar;//星座
    private TextView tvNick;//昵称
    private TextView tvCollege;//院校
    private TextView tvSex;
    private ImageView ivGender;
    private TextView tvDesc;//个人介绍
    private TextView tvEmptyInfo;//语音 录制
    /**
     * A new adapter is made on every initData call, and its click listeners are attached again
     * each time.
     */
    private UserModifyPhotosAdapter1 photosAdapter;
    private RecyclerView photosRecyclerView;//图片
    private TextView tvPhotoCount;//图片数量

    private TextView tvPhotoVideo;//视频
    private TextView tvLabelEmpty;
    private LabelsView labelsHobby;//标签爱好
    private LinearLayout ll_gender;
    private TextView mTvVx;//微信
    private AudioBar2 mAudioBar;//语音条
    private LinearLayout mLayoutWx;
    private ImageView ivVoiceDelete;
    /**
     * Queue of page keys "0" to "9", stored as strings. initPageList fills it and
     * checkEmptyInfoIndex uses it up, one key per opened editor.
     */
    private LinkedList<String> mShowPageList = new LinkedList<>();
    /**
     * The last birth date shown, formatted as yyyy-MM-dd by initData.
     */
    private String birth;
    /**
     * URL of the most recent avatar, either uploaded from the picker or received as a cartoon
     * avatar event.
     */
    private String avatar;
    /**
     * Date the birth picker is showing. It is made lazily on the first open and kept afterwards,
     * so a reopened picker starts at the last accepted date.
     */
    private Calendar mSelectDate;
    /**
     * Rebuilt every time initBirthPicker runs. The change listener uses it to snap the wheels back
     * to the age limit.
     */
    private NewCustomTimePickerView mPvOptions;
    /**
     * onUpload acts only when this is true. It is set when the avatar dialog opens and is not
     * reset anywhere in this class.
     */
    private boolean isAvatar = false;
    private TitleBar mTitleBar;
    /**
     * Read from the "userId" intent extra and 0 when that extra is absent. It is used for fetching
     * and for filtering incoming UserInfo events.
     */
    private long mUserId;

    /**
     * Last UserInfo applied by initData. modifySex needs it to preselect the gender, and
     * initBirthPicker needs it for the starting date.
     */
    private UserInfo mUserInfo;
    /**
     * Voice attachment currently shown. Its id is what the delete icon removes.
     */
    private UserAttachInfo mAudioAttach;
    /**
     * Only the subscription from the latest fetchUserInfo call is kept here, and onDestroy
     * disposes it.
     */
    private Disposable mDisposable;

    /**
     * These avatar-layout views are hidden on every initData call. Their edit button only records
     * a click event.
     */
    private View layoutZegoAvatar;
    private TextView tvZegoAvatarTip1;
    private TextView tvZegoAvatarTip2;
    private ImageView ivZegoAvatar;
    private TextView tvZegoAvatarEidt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The factory is set before super.onCreate so that fragments restored from saved state are
        // also built through it and get their callbacks. Each branch returns null because the
        // callback type requires a return value.
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory(){
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                // Resolves the requested class name so it can be compared by identity with each
                // editor class. Unknown classes fall through to the default factory.
                Class<? extends Fragment> cls = loadFragmentClass(classLoader, className);
                if(cls == EditUserNickFragment.class){
                    //昵称
                    return new EditUserNickFragment(nick -> {
                        tvNick.setText(nick);
                        initData(UserModel.get().getCacheLoginUserInfo());
                        fetchInfoRate();
                        return null;
                    });
                }
                if(cls == EditUserSexFragment.class){
                    //性别
                    return new EditUserSexFragment(userInfo -> {
                        initData(userInfo);
                        fetchInfoRate();
                        return null;
                    });
                }
                if(cls == EditUserBirthFragment.class){
                    //生日
                    return new EditUserBirthFragment(time -> {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(time);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                        String birth = String.format(Locale.CHINESE, "%4d-%02d-%02d", year, month + 1, dayOfMonth);
                        UserInfo userInfo1 = new UserInfo();
                        userInfo1.setUid(AuthModel.get().getCurrentUid());
                        userInfo1.setBirthStr(birth);
                        requestUpdateUserInfo(userInfo1);
                        fetchInfoRate();
                        return null;
                    });
                }
                if(cls == EditUserCollegeFragment.class){
                    //院校
                    return new EditUserCollegeFragment((aLong, schoolName) -> {
                        tvCollege.setText(schoolName);
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUid(AuthModel.get().getCurrentUid());
                        userInfo.setSchoolCode(aLong + "");
                        requestUpdateUserInfo(userInfo);
                        fetchInfoRate();
                        return null;
                    });
                }
                if(cls == EditUserSignFragment.class){
                    //签名
                    return new EditUserSignFragment(userDesc -> {
                        // Carriage returns and line feeds are removed so the signature shows on a
                        // single line. An empty or null value is set as it is.
                        if (!TextUtils.isEmpty(userDesc)) {
                            userDesc = userDesc.replaceAll("[\r\n]", "");
                        }
                        tvDesc.setText(userDesc);
                        initData(UserModel.get().getCacheLoginUserInfo());
                        fetchInfoRate();
                        return null;
                    });
                }
                if(cls == EditUserVideoFragment.class){
                    //视频
                    return new EditUserVideoFragment(userVideo -> {
                        // Hands the new video to the calling screen with result code 7, updates
                        // the video row, and then reloads the full user info so the other rows and
                        // the rate catch up.
                        Intent intent = new Intent();
                        intent.putExtra(VIDEO_BACK_KEY, userVideo);
                        setResult(7,intent);
                        showVideoState(userVideo);
                        fetchUserInfo();
                        return null;
                    });
                }
                if(cls == EditUserVoiceFragment.class){
                    //语音
                    return new EditUserVoiceFragment(userAttachInfo -> {
                        // Same flow as the video callback, but with the voice attachment under
                        // ATTACH_KEY.
                        Intent intent = new Intent();
                        intent.putExtra(ATTACH_KEY, userAttachInfo);
                        setResult(7,intent);
                        showVoiceState(userAttachInfo);
                        fetchUserInfo();
                        return null;
                    });
                }
                if(cls == EditUserVxFragment.class){
                    //微信
                    return new EditUserVxFragment(vx -> {
                        // refreshUserInfo only updates the vx text and the visibility of its row.
                        // The hobby labels are not redrawn here and wait for the next initData.
                        refreshUserInfo();
                        fetchInfoRate();
                        return null;
                    });
                }
                if(cls == EditUserHobbyFragment.class){
                    //爱好
                    return new EditUserHobbyFragment(hobbyList -> {
                        refreshUserInfo();
                        fetchInfoRate();
                        return null;
                    });
                }
                if(cls == EditUserPhotoFragment.class){
                    //照片
                    return new EditUserPhotoFragment(result -> {
                        // Photo edits only refresh the completion percentage. The photo grid is
                        // redrawn on the next initData.
                        fetchInfoRate();
                        return null;
                    });
                }
                // Any other fragment class is created by the default factory.
                return super.instantiate(classLoader, className);
            }
        });
        // The order matters here. The layout must be set before findViews, and findViews must run
        // before init and fetchUserInfo, because both use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_modify);
        EventBus.getDefault().register(this);
        initTitleBar();
        findViews();
        init();
        // Read after the views are set up but before fetchUserInfo, which depends on it.
        mUserId = getIntent().getLongExtra("userId", 0L);
        fetchUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the vx row from the cached login user every time the screen comes back to the
        // front, for example after leaving for another activity.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        // This local variable shadows the field of the same name, so the field mUserInfo is not
        // changed here. The vx row is shown only when isShuMeiIM is true.
        UserInfo mUserInfo = UserModel.get().getCacheLoginUserInfo();
        if(mUserInfo != null){
            mTvVx.setText(TextUtils.isEmpty(mUserInfo.getExclusiveVx()) ? "" : mUserInfo.getExclusiveVx());
            mLayoutWx.setVisibility(mUserInfo.isShuMeiIM() ? View.VISIBLE : View.GONE);
        }
    }

    private void fetchUserInfo() {
        // The result is delivered on the main thread to initData. A failure only shows a toast.
        // Assigning a new disposable replaces the reference to the previous one.
        mDisposable = UserModel.get().requestUserInfo(mUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        UserInfoModifyOldActivity.this::initData,
                        throwable -> SingleToastUtil.showToast("获取用户信息失败")
                );

        // Runs in parallel with the user info request, not after it.
        fetchInfoRate();
    }

    private void fetchInfoRate() {
        // Asks for the mine page of the current login uid, not of mUserId, and is bound to the
        // activity lifecycle. For example, a rate of 60 shows "60%" and sets the progress bar to
        // 60.
        UserModel.get().getMinePage(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(bindToLifecycle())
            .subscribe(minePageInfo -> {
                if(minePageInfo != null){
                    int infoCompleteRate = minePageInfo.getInfoCompleteRate();
                    TextView tvInfoRate = findViewById(R.id.tvInfoRate);
                    tvInfoRate.setText(infoCompleteRate + "%");
                    ProgressBar progressBarInfo = findViewById(R.id.progress_bar_info);
                    progressBarInfo.setProgress(infoCompleteRate);
                }
            }, Throwable::printStackTrace);
    }

    @Override
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("编辑个人资料");
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_081250));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(v -> finish());
    }

    /**
     * Any UserInfo posted on EventBus is handled on the main thread, but only when its uid matches
     * mUserId. It replaces the stored info, redraws the screen, and closes any progress dialog
     * left open by the photo or avatar flows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        if (userInfo.getUid() == mUserId) {
            mUserInfo = userInfo;
            initData(userInfo);
            getDialogManager().dismissDialog();
        }
    }

    /**
     * 跳转到下一个要完善的地方
     */
    private void checkEmptyInfoIndex() {
        UserInfo mUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (mUserInfo != null && !mShowPageList.isEmpty()) {
            for (String key : mShowPageList) {
                int k = StringUtils.toInt(key);
                // Key mapping: 0 nickname, 1 gender (0 means not set), 2 birth date (0 means not
                // set), 3 school, 4 signature.
                if (k == 0 && TextUtils.isEmpty(mUserInfo.getNick())) {
                    mShowPageList.remove(key);
                    modifyNickname();
                    return;
                } else if (k == 1 && mUserInfo.getGender() == 0) {
                    mShowPageList.remove(key);
                    modifySex();
                    return;
                } else if (k == 2 && mUserInfo.getBirth() == 0) {
                    mShowPageList.remove(key);
                    modifyBirth();
                    return;
                } else if (k == 3 && TextUtils.isEmpty(mUserInfo.getSchoolName())) {
                    mShowPageList.remove(key);
                    modifySchool();
                    return;
                } else if (k == 4 && TextUtils.isEmpty(mUserInfo.getUserDesc())) {
                    mShowPageList.remove(key);
                    modifySign();
                    return;
                } else if (k == 5) {
                    UserAttachInfo privateVideo = mUserInfo.getPrivateVideo();
                    if (privateVideo == null) {
                        mShowPageList.remove(key);
                        modifyVideo();
                        return;
                    } else if (privateVideo.getLegality() == 2) {
                        mShowPageList.remove(key);
                        modifyVideo();
                        return;
                    }
                } else if (k == 6) {
                    UserAttachInfo audio = mUserInfo.getPrivateSound();
                    if (audio == null) {
                        mShowPageList.remove(key);
                        modifyVoice();
                        return;
                    } else if (audio.getLegality() == 2) {
                        mShowPageList.remove(key);
                        modifyVoice();
                        return;
                    }
                } else if (k == 7) {
                    // The vx editor is offered only when isShuMeiIM is true, which matches when
                    // the vx row is visible.
                    if (TextUtils.isEmpty(mUserInfo.getExclusiveVx()) && mUserInfo.isShuMeiIM()) {
                        mShowPageList.remove(key);
                        modifyVx();
                        return;
                    }
                } else if (k == 8) {
                    if (ListUtils.isListEmpty(mUserInfo.getHobbyLabelList())) {
                        mShowPageList.remove(key);
                        modifyHobby();
                        return;
                    }
                } else if (k == 9) {
                    if (ListUtils.isListEmpty(mUserInfo.getPrivatePhoto())) {
                        mShowPageList.remove(key);
                        modifyPhoto();
                        return;
                    }
                }

            }
        }

        // Reached when no queued field is still missing. Popping with a null name and
        // POP_BACK_STACK_INCLUSIVE removes every editor fragment, and the queue is cleared along
        // with it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            mShowPageList.clear();
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void modifyNickname() {
        //跳转到修改昵称
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, EditUserNickFragment.class, null).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Birth dates are edited with an inline wheel picker, not with EditUserBirthFragment.
     */
    private void modifyBirth() {
        //弹出选择生日的弹框
        showSelectBirthDialog();
    }

    private void modifySchool() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, EditUserCollegeFragment.class, null).addToBackStack(null).commitAllowingStateLoss();

    }

    private void modifySign() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, EditUserSignFragment.class, null).addToBackStack(null).commitAllowingStateLoss();

    }

    private void modifyVideo() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, EditUserVideoFragment.class, null).addToBackStack(null).commitAllowingStateLoss();
    }

    private void modifyVoice() {
        // The dialog opens only after microphone permission is granted. Its callback updates only
        // the voice row, and XPopup destroys the dialog when it is dismissed.
        checkPermission(getString(R.string.tip_open_mic_permission_to_function, "声音介绍"), getString(R.string.tip_open_mic_permission_to_function_fail, "声音自我介绍"), () -> {
            AudioRecordDialog dialog = new AudioRecordDialog(this, true, false);
            dialog.setUserCallback(userAttachInfo -> {
                showVoiceState(userAttachInfo);
                return null;
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog)
                    .show();
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void modifyVx() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, EditUserVxFragment.class, null).addToBackStack(null).commitAllowingStateLoss();
    }


    /**
     * Does nothing until user info has loaded, because the gender dialog needs the current gender
     * to preselect it.
     */
    private void modifySex() {
        if (mUserInfo != null)
            showSelectGenderDialog();
    }

    private void modifyHobby() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, EditUserHobbyFragment.class, null).addToBackStack(null).commitAllowingStateLoss();
    }

    private void modifyPhoto() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, EditUserPhotoFragment.class, null).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Lowest index among the missing items, worked out in initData: 1 school, 2 signature, 3
     * video, 4 voice, 5 hobbies; 0 means none is missing. The repeated pattern keeps the smallest
     * value. For example, with the school filled, the signature empty and no video, the signature
     * sets 2 and the video then gives min(2, 3) = 2. setFirstRateView shows the tvRate view for
     * this index.
     */
    private int rateIndex;

    /**
     * A null argument is ignored. Fields that are empty leave their previous label text as it was,
     * rather than clearing it.
     */
    private void initData(UserInfo userInfo) {
        if (userInfo != null) {
            this.mUserInfo = userInfo;
            // Reset before the checks below lower it again for this user.
            rateIndex = 0;
            //设置头像
            if (!StringUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), civAvatar);
            }
            //生日
            if (!Objects.equals(userInfo.getBirth(), 0) && !Objects.equals(TimeUtils.getDateTimeString(userInfo.getBirth(), "yyyy-MM-dd"), "1970-01-01")) {
                birth = TimeUtils.getDateTimeString(userInfo.getBirth(), "yyyy-MM-dd");
                tvBirth.setText(birth);
            }

            //昵称
            if (!StringUtils.isEmpty(userInfo.getNick())) {
                tvNick.setText(userInfo.getNick());
            }
            //学校
            if (!StringUtils.isEmpty(userInfo.getSchoolName())) {
                tvCollege.setText(userInfo.getSchoolName());
            } else {
                rateIndex = 1;
            }
            //签名
            if (!StringUtils.isEmpty(userInfo.getUserDesc())) {
                tvDesc.setText(userInfo.getUserDesc());
            } else {
                // The signature gets index 2 only if no lower index has been recorded yet.
                rateIndex = rateIndex > 0 ? rateIndex = Math.min(rateIndex, 2) : 2;
            }
            //性别
            if (userInfo.getGender() == 1) {
                tvSex.setText("男");
            } else if (userInfo.getGender() == 2) {
                tvSex.setText("女");
            }
            mAudioAttach = userInfo.getPrivateSound();
            showVoiceState(mAudioAttach); //设置语音
            showHobbyLabel(userInfo.getHobbyLabelList());
            //设置照片
            photosAdapter = new UserModifyPhotosAdapter1(userInfo.getPrivatePhoto());
            photosRecyclerView.setAdapter(photosAdapter);
            //没有空位时补一个添加照片的占位项
            judgment();
            //设置照片点击事件
            photosAdapter.setOnItemClickListener((adapter, view, position) -> {
                String url = photosAdapter.getItem(position).getPhotoUrl();
                if (TextUtils.isEmpty(url)) {
                    ButtonItem photo = new ButtonItem("拍照上传", () -> {
                        checkPermission(getString(R.string.ask_camera)
                                , getString(R.string.tip_open_read_camera_permission_fail),
                                () -> PictureUtil.INSTANCE.openCamera(this, new PictureUtil.ImageCallback() {
                                    @Override
                                    public void onSuccess(@NotNull List<PictureUtil.MediaEntity> mediaList) {
                                        updateImage(mediaList);
                                    }
                                }), Manifest.permission.CAMERA);

                    });
                    ButtonItem ablum = new ButtonItem("从相册中选取", () -> {
                        checkPermission(getString(R.string.tip_open_read_storage_permission),
                                getString(R.string.tip_open_read_storage_permission_fail), () ->
                                        PictureUtil.INSTANCE.selectImage(this, new PictureUtil.ImageCallback() {
                                            @Override
                                            public void onSuccess(@NotNull List<PictureUtil.MediaEntity> mediaList) {
                                                updateImage(mediaList);
                                            }
                                        }), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    });
                    List<ButtonItem> list = new ArrayList<>();
                    list.add(photo);
                    list.add(ablum);
                    getDialogManager().showCommonPopupDialog(list);
                } else {
                    try {
                        ArrayList<UserPhoto> photoUrlList = new ArrayList<>(userInfo.getPrivatePhoto());
                        Intent intent = new Intent(this, ShowPhotoActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("photoList", photoUrlList);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });

            // Child clicks delete the photo by its pid, with a progress dialog shown. On success
            // the row at the captured position is removed and judgment restores the placeholder.
            // Errors show a toast and close the dialog.
            photosAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                getDialogManager().showProgressDialog(UserInfoModifyOldActivity.this, "请稍后");
                UserPhoto photo = photosAdapter.getItem(position);
                UserModel.get().requestDeletePhoto(photo.getPid())
                        .doOnError(throwable -> onRequestPhotoFaith(throwable.getMessage()))
                        .subscribe(result -> {
                            getDialogManager().dismissDialog();
                            photosAdapter.remove(position);
                            judgment();
                        });

            });
            //视频
            showVideoState(userInfo.getPrivateVideo());
            // The gender arrow appears only when a gender change is allowed. INVISIBLE keeps its
            // space in the layout.
            if (mUserInfo != null && mUserInfo.isAllowUpdateGender()) {
                ivGender.setVisibility(View.VISIBLE);
            } else {
                ivGender.setVisibility(View.INVISIBLE);
            }

            ViewUtils.setGone(layoutZegoAvatar);

            mTvVx.setText(TextUtils.isEmpty(userInfo.getExclusiveVx()) ? "" : userInfo.getExclusiveVx());

            mLayoutWx.setVisibility(userInfo.isShuMeiIM()? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Makes sure there is one empty placeholder among the photos unless the adapter already holds
     * 6 items. For example, 2 photos with no placeholder get one added, making 3 items. Exactly 6
     * items, such as 5 photos plus a placeholder, return at once. 5 photos with no placeholder
     * gain one, making 6.
     */
    private void judgment() {
        boolean isGo = false;
        if (photosAdapter.getItemCount() == 6)
            return;

        for (UserPhoto item : photosAdapter.getData()) {
            if (TextUtils.isEmpty(item.getPhotoUrl())) {
                isGo = true;
                break;
            }
        }
        if (!isGo) {
            photosAdapter.addData(new UserPhoto());
        }
    }

    private void updateImage(List<PictureUtil.MediaEntity> mediaList) {
        // Only the first picked item is used. An empty list, a null first item or an empty path
        // stops here with a toast.
        if(ListUtils.isListEmpty(mediaList) || (mediaList.get(0) == null || TextUtils.isEmpty(mediaList.get(0).getAllPath()))){
            SingleToastUtil.showToast("图片获取失败,请选择其他图片");
            return;
        }
        getDialogManager().showProgressDialog(UserInfoModifyOldActivity.this, "请稍后");
        // Upload happens first, and on success the returned URL goes to onUploadPhoto to be added
        // to the profile. Upload errors close the progress dialog through onRequestPhotoFaith.
        FileModel.get().uploadFile(mediaList.get(0).getAllPath())
                .compose(bindToLifecycle())
                .doOnError(throwable -> onRequestPhotoFaith(throwable.getMessage()))
                .subscribe(this::onUploadPhoto);
    }

    public void onUploadPhoto(String photoUrl) {
        // RxHelper.handleStringData is composed in before the handlers. On success every
        // placeholder is removed, the new photo is appended with type 2 and legality 1, and
        // judgment then adds a placeholder back at the end so that it stays last. This success
        // branch does not close the progress dialog itself.
        UserModel.get().requestAddPhoto(photoUrl)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleStringData())
                .doOnError(throwable -> onRequestPhotoFaith(throwable.getMessage()))
                .subscribe(result -> {
                    SingleToastUtil.showToast("资料审核中，通过后其他用户可查看");
                    Iterator<UserPhoto> iterator = photosAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        if (TextUtils.isEmpty(iterator.next().getPhotoUrl())) {
                            iterator.remove();
                        }
                    }
                    UserPhoto photo = new UserPhoto();
                    photo.setType(2);
                    photo.setPhotoUrl(photoUrl);
                    photo.setLegality(1);
                    photosAdapter.addData(photo);
                    judgment();
                });
    }

    /**
     * Shared failure path for the photo requests: it shows the message and closes the progress
     * dialog.
     */
    private void onRequestPhotoFaith(String msg) {
        toast(msg);
        getDialogManager().dismissDialog();
    }

    /**
     * All six hints are hidden first, so at most one is visible. An index of 0 or outside 1–6
     * leaves them all hidden. For example, rateIndex 3 shows only tvRate3.
     */
    private void setFirstRateView(int rateIndex) {
        findViewById(R.id.tvRate1).setVisibility(View.GONE);
        findViewById(R.id.tvRate2).setVisibility(View.GONE);
        findViewById(R.id.tvRate3).setVisibility(View.GONE);
        findViewById(R.id.tvRate4).setVisibility(View.GONE);
        findViewById(R.id.tvRate5).setVisibility(View.GONE);
        findViewById(R.id.tvRate6).setVisibility(View.GONE);

        switch (rateIndex) {
            case 1:
                findViewById(R.id.tvRate1).setVisibility(View.VISIBLE);
                break;
            case 2:
                findViewById(R.id.tvRate2).setVisibility(View.VISIBLE);
                break;
            case 3:
                findViewById(R.id.tvRate3).setVisibility(View.VISIBLE);
                break;
            case 4:
                findViewById(R.id.tvRate4).setVisibility(View.VISIBLE);
                break;
            case 5:
                findViewById(R.id.tvRate5).setVisibility(View.VISIBLE);
                break;
            case 6:
                findViewById(R.id.tvRate6).setVisibility(View.VISIBLE);
                break;
        }
    }

    private void findViews() {
        civAvatar = findViewById(R.id.civ_avatar);
        tvBirth = findViewById(R.id.tv_birth);
        tvStar = findViewById(R.id.tv_Star);
        tvNick = findViewById(R.id.tv_nick);
        tvCollege = findViewById(R.id.tv_college);
        tvSex = findViewById(R.id.tv_sex);
        ivGender = findViewById(R.id.iv_gender_right);
        tvDesc = findViewById(R.id.tv_desc);
        tvEmptyInfo = findViewById(R.id.tv_audio_info);
        tvPhotoCount = findViewById(R.id.tv_photo_count);
        photosRecyclerView = findViewById(R.id.rv_photos);
        tvPhotoVideo = findViewById(R.id.tv_photo_video);
        tvLabelEmpty = findViewById(R.id.tv_label_empty);
        labelsHobby = findViewById(R.id.labels_hobby);
        ll_gender = findViewById(R.id.ll_gender);
        mTvVx = findViewById(R.id.tv_vx);
        mAudioBar = findViewById(R.id.personal_voice_bar);
        ivVoiceDelete = findViewById(R.id.iv_voice_delete);
        // Every editable row sends its clicks to onClick, which tells them apart by view id.
        ivVoiceDelete.setOnClickListener(this);

        findViewById(R.id.layout_avatar).setOnClickListener(this);
        findViewById(R.id.tv_birth).setOnClickListener(this);
        findViewById(R.id.tv_nick).setOnClickListener(this);
        findViewById(R.id.tv_desc).setOnClickListener(this);

        ll_gender.setOnClickListener(this);
        findViewById(R.id.layout_audio_record).setOnClickListener(this);
        mLayoutWx = (LinearLayout) findViewById(R.id.ll_wx);
        mLayoutWx.setOnClickListener(this);
        findViewById(R.id.layout_photos).setOnClickListener(this);
        findViewById(R.id.layout_video).setOnClickListener(this);
        findViewById(R.id.layout_hobby_label).setOnClickListener(this);
        findViewById(R.id.llCollege).setOnClickListener(this);
        labelsHobby.setOnClickListener(this);

        // A three-column grid, so the six photo slots fill two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        photosRecyclerView.setLayoutManager(manager);


        layoutZegoAvatar = findViewById(R.id.layout_zego_avatar);
        tvZegoAvatarTip1 = findViewById(R.id.tv_zego_avatar_tip1);
        tvZegoAvatarTip2 = findViewById(R.id.tv_zego_avatar_tip2);
        ivZegoAvatar = findViewById(R.id.iv_zego_avatar);
        tvZegoAvatarEidt = findViewById(R.id.tv_zego_avatar_edit);
        tvZegoAvatarEidt.setOnClickListener(this);
    }

    private void init() {
        //监听卡通头像制作成功的消息
        RxBus.get()
                .toFlowable(CartoonAvatarSuccessEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cartoonAvatarSuccessEvent -> {
                    if (!TextUtils.isEmpty(cartoonAvatarSuccessEvent.getUrl())) {
                        //更新UI
                        avatar = cartoonAvatarSuccessEvent.getUrl();
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoadUtils.loadAvatar(this, avatar, civAvatar);
                        }
                        //更新数据
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUid(AuthModel.get().getCurrentUid());
                        userInfo.setAvatar(avatar);
                        userInfo.setAvatarAnime(true);
                        UserModel.get().requestUpdateUserInfo(userInfo)
                                .compose(bindToLifecycle())
                                .doOnError(this::onRequestUserInfoUpdateError)
                                .subscribe((it) -> SingleToastUtil.showToast("资料审核中，通过后其他用户可查看"));
                    }
                });
    }

    /**
     * Nothing is deleted until the user confirms. The attachment is deleted with type 2. On
     * success playback stops, mAudioAttach is cleared and the voice row goes back to its empty
     * state. Errors show a network tip.
     */
    private void deleteVoice(int id) {
        CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog(this,
                () -> PersonAttachVm.get().deleteAttach(id, 2)
                        .subscribe((s, throwable) -> {
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            } else {
                                stopAudioBar();
                                SingleToastUtil.showToast("删除成功");
                                mAudioAttach = null;
                                showVoiceState(null);
                            }
                        }));
        commonConfirmDialog.setDes("确定要删除当前录音吗").showDialog();
    }


    /**
     * Fire-and-forget update: the returned info is not used here. The screen refreshes later,
     * through a UserInfo event or a fetch. Errors close any dialog and show a network tip.
     */
    private void requestUpdateUserInfo(UserInfo userInfo) {
        UserModel.get().requestUpdateUserInfo(userInfo)
                .doOnError(UserInfoModifyOldActivity.this::onRequestUserInfoUpdateError)
                .subscribe();
    }

    /**
     * Opens CartoonAvatarActivity only when the check returns true. The finished avatar comes back
     * as a CartoonAvatarSuccessEvent, which init handles.
     */
    private void makingCartoonAvatar() {
        uploadClickEvent("making_anime_avatars");
        UserModel.get().checkCartoonCanUse()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(ErrorTipUtils::showNetErrorTip)
                .doOnSuccess(aBoolean -> {
                    if (aBoolean) {
                        CartoonAvatarActivity.start(UserInfoModifyOldActivity.this);
                    }
                })
                .subscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is logged and ends handling here, so none of the
        // branches below see a cancelled result. A crop error also shows its message.
        if (resultCode != RESULT_OK) {
            L.i(this, "return is not ok,resultCode=%d", resultCode);
            if (resultCode == UCrop.RESULT_ERROR && data != null) {
                Throwable error = UCrop.getError(data);
                if (error != null) {
                    toast(error.getMessage());
                }
            }
            return;
        }

        // For a crop result, a missing output path is ignored. Otherwise the progress dialog opens
        // before the size check, and onUploadCancel closes it again when the file is too large.
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null || resultUri.getPath() == null) {
                return;
            }
            getDialogManager().showProgressDialog(UserInfoModifyOldActivity.this, "请稍后");
            if (!TextUtils.isEmpty(resultUri.getPath())) {
                File pic = new File(resultUri.getPath());
                if (pic.exists() && pic.isFile()) {
                    // Shifting right by 10 turns bytes into whole kilobytes. For example,
                    // 1,200,000 bytes gives 1171, which is over 1024 and is rejected, while
                    // 1,048,576 bytes gives exactly 1024 and is accepted.
                    long sizeInKb = pic.length() >> 10;
                    if (sizeInKb > 1024) {
                        onUploadCancel("头像图片大小需小于1M");
                        return;
                    }
                }
            }
            String compressPath = resultUri.getPath();
            // The cropped file is uploaded, and onUpload then makes it the avatar if isAvatar is
            // set.
            FileModel.get().uploadFile(compressPath)
                    .compose(bindToLifecycle())
                    .doOnError(throwable -> onUploadFail())
                    .subscribe(this::onUpload);
        }

        // Request codes 3, 4, 5 and 7 match NICK, DESC, GENDER and MY_VIDEO in Method. For the
        // nickname, non-printable characters are removed with RegexUtil before display, and the
        // screen is then redrawn from the cache.
        if (requestCode == 3) {
            //修改昵称的回调
            String contentNick = data.getStringExtra("contentNick");
            contentNick = RegexUtil.getPrintableString(contentNick);
            tvNick.setText(contentNick);
            initData(UserModel.get().getCacheLoginUserInfo());
        }

        if (requestCode == 4) {
            //修改介绍的回调
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                content = content.replaceAll("[\r\n]", "");
            }
            tvDesc.setText(content);
            initData(UserModel.get().getCacheLoginUserInfo());
        }

        // Sends only the gender. If the extra is missing, the value sent is 0.
        if (requestCode == 5) {
            int gender = data.getIntExtra("gender", 0);
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(AuthModel.get().getCurrentUid());
            userInfo.setGender(gender);
            requestUpdateUserInfo(userInfo);
        }
        // Passes the returned intent to the caller unchanged and updates the video row from the
        // serialized attachment.
        if (requestCode == 7) {
            setResult(7,data);
            showVideoState((UserAttachInfo) data.getSerializableExtra(VIDEO_BACK_KEY));
        }


    }

    /**
     * Three states. An absent clip or legality 2 shows an empty prompt, hides the player and
     * lowers rateIndex to at most 4. Legality 0 shows a playable bar with the URL, the duration
     * and the delete icon. Any other value shows "审核中" and releases the player.
     */
    private void showVoiceState(UserAttachInfo mAudioAttach) {
        if (mAudioAttach == null || mAudioAttach.getLegality() == 2) {
            tvEmptyInfo.setText("");
            tvEmptyInfo.setVisibility(View.VISIBLE);
            mAudioBar.setVisibility(View.GONE);
            ivVoiceDelete.setVisibility(View.GONE);
            rateIndex = rateIndex > 0 ? rateIndex = Math.min(rateIndex, 4) : 4;
        } else if (mAudioAttach.getLegality() == 0) {
            mAudioBar.setVisibility(View.VISIBLE);
            ivVoiceDelete.setVisibility(View.VISIBLE);
            mAudioBar.setType(1);
            mAudioBar.setAudioInfo(mAudioAttach.getAttachmentUrl(), mAudioAttach.getSoundDuration());
            tvEmptyInfo.setVisibility(View.GONE);
        } else {
            tvEmptyInfo.setText("审核中");
            tvEmptyInfo.setVisibility(View.VISIBLE);
            mAudioBar.stopAndRelease();
            mAudioBar.setVisibility(View.GONE);
            ivVoiceDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Stops only if the bar is playing, so calling it while idle does nothing.
     */
    private void stopAudioBar() {
        if (mAudioBar.isPlaying()) {
            mAudioBar.stop();
        }
    }

    /**
     * An empty or null list shows the empty prompt and lowers rateIndex to at most 5. Otherwise
     * each label's text is the hobby name. When the hobby has an icon URL, a 20dp bitmap is loaded
     * in the background and set as the label's start drawable with 2dp padding.
     */
    private void showHobbyLabel(List<UserDetail.HobbyLabelListBean> hobbyLabelListBeans) {
        if (ListUtils.isListEmpty(hobbyLabelListBeans)) {
            tvLabelEmpty.setVisibility(View.VISIBLE);
            labelsHobby.setVisibility(View.GONE);
            rateIndex = rateIndex > 0 ? rateIndex = Math.min(rateIndex, 5) : 5;
        } else {
            tvLabelEmpty.setVisibility(View.INVISIBLE);
            labelsHobby.setVisibility(View.VISIBLE);
            labelsHobby.setLabels(hobbyLabelListBeans, (label, position, icon) -> {
                if (!TextUtils.isEmpty(icon.getUrl())) {
                    BitmapUtils.getBitMapByUrl(UserInfoModifyOldActivity.this, icon.getUrl(), false, ScreenUtils.dp2px(20))
                            .compose(RxHelper.handleSchedulers())
                            .subscribe(bitmap -> {
                                label.setCompoundDrawablesRelativeWithIntrinsicBounds(new BitmapDrawable(bitmap), null, null, null);
                                label.setCompoundDrawablePadding(ScreenUtils.dp2px(2));
                            });
                }
                return icon.getName();
            });
        }
    }

    /**
     * Legality 0 shows "已添加" and 1 shows "审核中". Legality 2 or a missing video clears the text and
     * lowers rateIndex to at most 3. Other legality values leave the text unchanged.
     */
    private void showVideoState(UserAttachInfo mVideo) {
        if (mVideo != null) {
            int legality = mVideo.getLegality();
            if (legality == 0) {
                tvPhotoVideo.setText("已添加");
            } else if (legality == 1) {
                tvPhotoVideo.setText("审核中");
            } else if (legality == 2) {
                tvPhotoVideo.setText("");
                rateIndex = rateIndex > 0 ? rateIndex = Math.min(rateIndex, 3) : 3;
            }
        } else {
            tvPhotoVideo.setText("");
            rateIndex = rateIndex > 0 ? rateIndex = Math.min(rateIndex, 3) : 3;
        }
    }

    /**
     * 初始后面要跳转到的方法
     */
    private void initPageList(int startPage) {
        mShowPageList.clear();

        for (int i = startPage + 1; i < 10; i++) {
            mShowPageList.add("" + i);
        }

        for (int i = 0; i < startPage; i++) {
            mShowPageList.add("" + i);
        }
    }

    @Override
    public void onClick(View v) {
        // Each row first seeds the queue with its own key and then opens its editor, so
        // checkEmptyInfoIndex can carry on to the next missing item from there.
        switch (v.getId()) {
            case R.id.layout_avatar:
                showSelectAvatarDialog();
                break;
            case R.id.tv_birth:
                initPageList(2);
                modifyBirth();
                break;
            case R.id.ll_wx:
                initPageList(7);
                modifyVx();
                break;
            case R.id.tv_nick:
                initPageList(0);
                modifyNickname();
                break;
            case R.id.llCollege:
                initPageList(3);
                modifySchool();
                break;
            case R.id.tv_desc:
                initPageList(4);
                uploadClickEvent("autograph");
                modifySign();
                break;
            case R.id.layout_audio_record:
                //语音自我介绍
                initPageList(6);
                uploadClickEvent("voice_introduction");
                modifyVoice();
                break;
            case R.id.ll_gender:
                initPageList(1);
                uploadClickEvent("modify_the_gender");
                modifySex();
                break;
            case R.id.layout_photos:
                // The photo row opens a separate activity through UIHelper, not the photo
                // fragment.
                initPageList(9);
                //跳转到修改照片
                UIHelper.showModifyPhotosAct(this, mUserId);
                break;
            case R.id.layout_video:
                //视频页面
                initPageList(5);
                uploadClickEvent("cover_video");
                modifyVideo();
                break;
            case R.id.iv_voice_delete:
                // Uses the id of mAudioAttach as set by initData. The icon is visible only in the
                // playable state.
                deleteVoice(mAudioAttach.getId());
                break;
            case R.id.layout_hobby_label:
            case R.id.labels_hobby:
                initPageList(8);
                uploadClickEvent("hobby");
                modifyHobby();
                break;
            // Only records a click, choosing the event name by whether the button text contains
            // "编辑".
            case R.id.tv_zego_avatar_edit:
                if (tvZegoAvatarEidt.getText().toString().contains("编辑")){
                    uploadClickEvent("edit_avatar_button");
                }else {
                    uploadClickEvent("create_avatar_button");
                }
                break;
        }
    }

    /**
     * Two menu entries, camera and album, each opened after its own permission request. The chosen
     * picture goes to uploadFile and then onUpload. isAvatar is set once the menu is shown, so the
     * later onUpload treats the upload as an avatar.
     */
    private void showSelectAvatarDialog() {
        uploadClickEvent("avatars");
        List<ButtonItem> list = new ArrayList<>();
        ButtonItem photo = new ButtonItem("拍照上传", () -> checkPermission(getString(R.string.ask_camera)
                , getString(R.string.tip_open_read_camera_permission_fail),
                () -> {
                    uploadClickEvent("photo_to_avatars");
                    PictureUtil.INSTANCE.selectAvatarForCamera(this, new PictureUtil.ImageCallback() {
                        @Override
                        public void onSuccess(@NotNull List<PictureUtil.MediaEntity> mediaList) {
                            uploadFile(mediaList);
                        }
                    });
                }, Manifest.permission.CAMERA));
        ButtonItem ablum = new ButtonItem("从相册中选取", () -> checkPermission(getString(R.string.tip_open_read_storage_permission),
                getString(R.string.tip_open_read_storage_permission_fail),
                () -> {
                    uploadClickEvent("post_to_avatars");
                    PictureUtil.INSTANCE.selectAvatar(this, new PictureUtil.ImageCallback() {
                        @Override
                        public void onSuccess(@NotNull List<PictureUtil.MediaEntity> mediaList) {
                            uploadFile(mediaList);
                        }
                    });
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        list.add(photo);
        list.add(ablum);
        getDialogManager().showCommonPopupDialog(list);
        isAvatar = true;
    }

    private void uploadFile(List<PictureUtil.MediaEntity> medias) {
        // An empty list or an empty first path stops with a toast. Otherwise the first file is
        // uploaded, bound to destroy. A non-null URL goes to onUpload, and anything else,
        // including an error, goes to onUploadFail.
        if (medias.isEmpty() || TextUtils.isEmpty(medias.get(0).getAllPath())) {
            toast("选择图片失败,请选择其他的图片");
            return;
        }
        FileModel.get().uploadFile(medias.get(0).getAllPath())
                .compose(bindToDestroy())
                .subscribe((url, throwable) -> {
                    if (url != null)
                        onUpload(url);
                    else {
                        onUploadFail();
                    }
                });
    }

    private void showSelectGenderDialog() {
        // The current gender is preselected. The choice and the dialog are passed to
        // showConfirmDialog so the dialog can be closed after confirmation.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(new SelectSexDialog(this, mUserInfo.getGender(), (integer, sex) -> {
                    showConfirmDialog(integer, sex);
                    return null;
                }))
                .show();
    }

    private void showSelectBirthDialog() {
        initBirthPicker();
    }

    /**
     * On the first open the date defaults to year 2003 with month index 1, which is February
     * because Calendar months start at 0. It is replaced by the user's birth date when that is
     * above 0. For example, "1995-07-20" is split and set as (1995, 6, 20). Any parse error, or a
     * null mUserInfo, is caught and the default is kept.
     */
    private void initBirthPicker() {
        Calendar nowDate = Calendar.getInstance();
        if (mSelectDate == null) {
            mSelectDate = Calendar.getInstance();
            mSelectDate.set(2003, 1, 1);
            try {
                if (mUserInfo.getBirth() > 0) {
                    String birth = com.blankj.utilcode.util.TimeUtils.millis2String(mUserInfo.getBirth(), "yyyy-MM-dd");
                    int year = Integer.parseInt(birth.split("-")[0]);
                    int month = Integer.parseInt(birth.split("-")[1]);
                    int day = Integer.parseInt(birth.split("-")[2]);
                    month = month - 1;
                    mSelectDate.set(year, month, day);
                }
            } catch (Exception e) {

            }
        }
        nowDate.setTimeInMillis(mSelectDate.getTimeInMillis());
        mPvOptions = new NewCustomTimePickerBuilder(
                context,
                (d, v) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(d);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    String birth = String.format(Locale.CHINESE, "%4d-%02d-%02d", year, month + 1, dayOfMonth);
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUid(AuthModel.get().getCurrentUid());
                    userInfo.setBirthStr(birth);
                    requestUpdateUserInfo(userInfo);
                    fetchInfoRate();
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(nowDate)
                .setOutSideColor(ColorUtils.getColor(R.color.white))
                .setSubmitColor(ColorUtils.getColor(R.color.white))
                .setTimeSelectChangeListener(date -> {
                    long maxTime = getYear18Ms();
                    if (date.getTime() > maxTime) {
                        SingleToastUtil.showToast("年龄小于18周岁不得注册");
                        mSelectDate.setTime(new Date(maxTime));
                        mPvOptions.setDate(mSelectDate);
                    } else {
                        Calendar newDate = Calendar.getInstance();
                        newDate.setTime(date);
                        mSelectDate = newDate;
                    }
                })
                .setOutSideCancelable(true)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(ColorUtils.getColor(R.color.color_f6f6f6))
                .setBgColor(Color.TRANSPARENT)
                .setItemVisibleCount(5)
                .setTextColorCenter(ColorUtils.getColor(R.color.color_333333))
                .setTextColorOut(ColorUtils.getColor(R.color.color_cccccc))
                .setCancelColor(Color.parseColor("#0f0f0f"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .setContentTextSize(18)
                .isCenterLabel(false)
                .build();
        // The Back key does not dismiss the picker, but tapping outside does, because
        // setOutSideCancelable is true.
        mPvOptions.setKeyBackCancelable(false);
        mPvOptions.show(false);
    }

    /**
     * Gives the latest birth moment the picker accepts, relative to the current time from
     * CurrentTimeUtils.
     */
    private long getYear18Ms() {
        //18年按6574天（含闰日）计算的毫秒数
        return CurrentTimeUtils.getCurrentTime() - 567993600000L;
    }

    /**
     * Fetches the current user again to compare genders. Choosing the same gender only closes the
     * dialog. When a change is not allowed, the question is dropped and only the "no changes left"
     * text is shown, and OK then sends nothing.
     */
    private void showConfirmDialog(int gender, SelectSexDialog sexDialog) {
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(userInfo -> {
                    int sex = userInfo.getGender();
                    boolean isCanChangeSex = userInfo.isAllowUpdateGender();
                    userInfo.getUpdateUserGenderAmount();
                    if (sex == gender) {
                        sexDialog.dismiss();
                    } else {
                        String sexStr = gender == 1 ? "确认修改性别为男性吗？\n" : "确认修改性别为女性吗？\n";
                        String des;
                        if (isCanChangeSex) {
                            des = "性别只能修改一次哦～";
                        } else {
                            sexStr = "";
                            des = "无法修改性别，你的修改次数已用完";
                        }
                        getDialogManager().showOkCancelDialog(sexStr.concat(des), "确认", "取消", false, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                if (isCanChangeSex) {
                                    UserInfo userInfo1 = new UserInfo();
                                    userInfo1.setUid(AuthModel.get().getCurrentUid());
                                    userInfo1.setGender(gender);
                                    // On success the screen shows a toast, is redrawn with the
                                    // returned info and the sex dialog closes. Errors are routed
                                    // in this order: insufficient balance opens the recharge
                                    // dialog after setting the pay-type and tracking fields, a
                                    // ServerException asking for the purse lock opens that dialog,
                                    // and everything else goes to the generic error tip.
                                    UserModel.get().requestUpdateUserInfo(userInfo1)
                                            .compose(UserInfoModifyOldActivity.this.bindToLifecycle())
                                            .doOnSuccess(it -> {
                                                toast("保存成功");
                                                initData(it);
                                                sexDialog.dismiss();
                                            })
                                            .doOnError(throwable -> {
                                                if (throwable instanceof BalanceNotEnoughExeption) {
                                                    PayModel.CURRENT_FORM_PAY_TYPE = 19;
                                                    RechargeDialogFragment.setModule("out_room");
                                                    RechargeDialogFragment.setFrom("modify_gender");
                                                    getDialogManager().showNeedRechargeInDialog(getSupportFragmentManager());
                                                } else if (throwable instanceof ServerException && ((ServerException) throwable).showPurseLock()) {
                                                    getDialogManager().showPurseLockDialog();
                                                } else {
                                                    onRequestUserInfoUpdateError(throwable);
                                                }
                                            })
                                            .subscribe((vodBean, throwable) -> {
                                                // Records the attempt for both success and failure.
                                                // The old sex is taken as the opposite of the chosen
                                                // one, so gender 1 logs old "女" and new "男". The
                                                // result is "insufficient_balance" only for that
                                                // error and "other" in every other case.
                                                JSONObject jsonObject = new JSONObject();
                                                jsonObject.put("old_sex", gender == 1 ? "女" : "男");
                                                jsonObject.put("new_sex", gender == 1 ? "男" : "女");
                                                if (throwable instanceof BalanceNotEnoughExeption) {
                                                    jsonObject.put("result", "insufficient_balance");
                                                } else {
                                                    jsonObject.put("result", "other");
                                                }
                                                UploadPointUtils.uploadClick("home_page","modify_the_gender","confirm_change",jsonObject.toString());
                                            });
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling only records a click event. The sex dialog stays
                                // open.
                                uploadClickEvent("modify_the_gender", "cancel_change");
                            }
                        });
                    }
                });
    }

    /**
     * Asks whether to recharge and opens ChargeActivity if the user agrees.
     */
    private void onNeedCharge() {
        getDialogManager().showOkCancelDialog("余额不足，是否充值", true, new DialogManager.AbsOkDialogListener() {
            @Override
            public void onOk() {
                ChargeActivity.start(UserInfoModifyOldActivity.this);
            }
        });
    }

    /**
     * Ignored unless isAvatar is set. Closes the progress dialog first, then sends the avatar URL.
     * On success it shows the review toast and redraws the screen with the returned info.
     */
    public void onUpload(String avatarUrl) {
        if (isAvatar) {
            getDialogManager().dismissDialog();
            UserInfo userInfo = new UserInfo();
            avatar = avatarUrl;
            userInfo.setUid(AuthModel.get().getCurrentUid());
            userInfo.setAvatar(avatar);
            UserModel.get().requestUpdateUserInfo(userInfo)
                    .compose(bindToLifecycle())
                    .doOnError(this::onRequestUserInfoUpdateError)
                    .subscribe(userInfo1 -> {
                        SingleToastUtil.showToast("资料审核中，通过后其他用户可查看");
                        initData(userInfo1);
                    });
        }
    }

    /**
     * Used when an avatar crop is rejected for its size: it shows the message and closes the
     * progress dialog opened in onActivityResult.
     */
    public void onUploadCancel(String msg) {
        toast(msg);
        getDialogManager().dismissDialog();
    }

    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    /**
     * Shared error handler for profile updates. It closes any open dialog before showing the
     * network tip.
     */
    public void onRequestUserInfoUpdateError(Throwable throwable) {
        getDialogManager().dismissDialog();
        ErrorTipUtils.showNetErrorTip(throwable);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Stops voice playback so it does not keep playing once the screen is no longer in the
        // foreground.
        super.onPause();
        stopAudioBar();
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up: the EventBus registration, the audio player, and the last
        // user info subscription, which fetchUserInfo assigns during onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mAudioBar.stopAndRelease();
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        // Sets the inherited tracking fields that name this page's module and page.
        businessModule = "home_page";
        pageName = "edit";
    }

    /**
     * NICK, DESC, GENDER and MY_VIDEO match request codes handled in onActivityResult. The other
     * values have no branch there.
     */
    public interface Method {
        int NICK = 3;
        int GENDER = 5;
        int AUDIO = 2;
        int ZEGO_AVATAR = 8;
        int DESC = 4;
        int MY_VIDEO = 7;
        int MY_VOICE = 6;
        int ZEGO_AVATAR_WAIT = 9;
    }

    /**
     * Receives UserNextModifyInfoEvent on the main thread and takes no action, so posting that
     * event does not change this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoEmpty(UserEvent.UserNextModifyInfoEvent event) {
    }
}
