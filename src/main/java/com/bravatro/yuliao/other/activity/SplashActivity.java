/*
 * Runs the launch screen. It first waits for privacy-policy consent, then fetches and installs
 * encryption keys and asks the application to initialize. For a logged-in user it also loads an
 * optional splash picture while prefetching home data. A logged-in user with a splash picture sees
 * it for up to 5 seconds with a countdown and a tappable caption, while everyone else waits 1
 * second. Control ends in splashFinish, which opens MainActivity once with any prefetched party
 * recommendation and new-user jump info, then closes this screen.
 */
package com.bravatro.yuliao.other.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.codec.AESUtils;
import com.tordarel.utils.codec.DESUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.umeng.umlink.MobclickLink;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.NewUserJumpInfo;
import com.bravatro.xchat_android_core.home.bean.PartyRecommendInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.SplashComponent;
import com.bravatro.xchat_android_core.initial.bean.SplashInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.MiddleULink;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.common.PrivacyPolicyDialog;
import com.bravatro.yuliao.common.PrivacyPolicyVerifyDialog;
import com.bravatro.yuliao.other.SplashCallback;
import com.bravatro.yuliao.ui.login.CodeDownTimerV3;
import com.bravatro.yuliao.ui.utils.OneKeyLoginUtils;
import com.bravatro.yuliao.utils.CheckRootUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash 页面
 */
public class SplashActivity extends AppCompatActivity implements View.OnClickListener, SplashCallback {

    /**
     * Intent extra keys read back in initiate. The "jumpInfo" key is written and read as a
     * literal.
     */
    public static final String SHARE_CODE = "shareCode";
    public static final String FIRST_OPEN = "isFirstOpen";
    public static final String NEW_USER_LOGIN = "isNewUserLogin";
    private static final String TAG = "SplashActivityTag";

    private long startTime;
    private View mSplashView;
    private ImageView imgActivity;
    private ImageView mIvJump;
    private TextView tvDoc;
    private TextView tvCountDown;
    /**
     * Created only when a splash picture is shown, and cancelled in onDestroy.
     */
    private CodeDownTimerV3 timer;

    /**
     * Makes splashFinish one-shot, because both the animation end action and a countdown click can
     * call it.
     */
    private boolean isFinishClick = false;
    private boolean isNewUserLogin = false;

    /**
     * Holds the splash and home-data requests so onDestroy can dispose them and their callbacks
     * stop touching this activity's views.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Only sets the first-open flag, so initiate reads the new-user flag as false and the jump
     * info as null.
     */
    public static void star(Context context, boolean isFirstOpen) {
        Intent intent = new Intent();
        intent.setClass(context, SplashActivity.class);
        intent.putExtra(FIRST_OPEN, isFirstOpen);
        context.startActivity(intent);
    }

    /**
     * jumpInfo is read back with getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void star(Context context, boolean isFirstOpen, boolean isNewUserLogin, String shareCode, NewUserJumpInfo jumpInfo) {
        Intent intent = new Intent();
        intent.setClass(context, SplashActivity.class);
        intent.putExtra(FIRST_OPEN, isFirstOpen);
        intent.putExtra(NEW_USER_LOGIN, isNewUserLogin);
        intent.putExtra(SHARE_CODE, shareCode);
        intent.putExtra("jumpInfo", jumpInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = CurrentTimeUtils.getCurrentTime();
        // A launcher MAIN intent arriving when this activity is not the task root means the app's
        // task already exists. Finishing here brings that task forward instead of restarting the
        // splash flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // From API 28, the window is allowed to draw into the display-cutout area on the short
        // edges. The attributes object is modified in place.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode |= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setStatusBar();
        setContentView(R.layout.activity_splash);
        // On recreation, the intent is replaced with an empty one. The first-open, new-user and
        // jump-info extras then read as defaults and the deep-link data as null, so they are not
        // handled a second time.
        if (savedInstanceState != null) {
            setIntent(new Intent());
        }
        mSplashView = findViewById(R.id.mSplashView);
        imgActivity = findViewById(R.id.img_activity);
        mIvJump = findViewById(R.id.mIvJump);
        tvCountDown = findViewById(R.id.tv_countdown);
        tvDoc = findViewById(R.id.mTvDoc);
        mIvJump.setOnClickListener(this);
        tvCountDown.setOnClickListener(this);
        // While the consent dialog is showing, initiate runs from the dialog's agree callback
        // instead of here.
        if (!showPrivacyPolicyDialog()) {
            initiate();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then see the newest intent instead of the one that first created
        // the activity.
        setIntent(intent);
    }

    /**
     * The key request is asynchronous, so everything after the subscription runs at once and does
     * not wait for the keys.
     */
    protected void initiate() {
        // retry(3) resubscribes after up to three errors, and the last error falls through to the
        // fallback below.
        InitialModel.get().getNetKey()
                .retry(3)
                .doOnError(throwable -> {
                    HomeModel.get().getMainTabData().subscribe();
                    init();
                })
                .subscribe(netKeyInfo -> {
                    // Each of the three keys is decrypted and put into a live config holder and
                    // into MMKV. Main-tab data and application init are requested only after that.
                    String k0 = AESUtils.decryptSign(netKeyInfo.getK0());
                    String k1 = AESUtils.decryptSign(netKeyInfo.getK1());
                    String k2 = AESUtils.decryptSign(netKeyInfo.getK2());
                    DESUtils.key = k0;
                    XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS = k1;
                    BasicConfig.INSTANCE.setParamsKey(k2);
                    MMKV.defaultMMKV().putString("key_pwd", k0);
                    MMKV.defaultMMKV().putString("key_sign", k1);
                    MMKV.defaultMMKV().putString("key_encrypt", k2);
                    HomeModel.get().getMainTabData().subscribe();
                    init();
                }, throwable -> L.e(TAG, throwable));
        // One-key-login pre-verification starts here, at the same time as the key fetch.
        OneKeyLoginUtils.ins().preVerify();
        // Hands the launching intent's data URI to the Umeng link handler, with MiddleULink as the
        // callback.
        MobclickLink.handleUMLinkURI(BasicConfig.INSTANCE.getAppContext(), getIntent().getData(), new MiddleULink());
        boolean isFirstOpen = getIntent().getBooleanExtra(FIRST_OPEN, false);
        isNewUserLogin = getIntent().getBooleanExtra(NEW_USER_LOGIN, false);
        newUserJumpInfo = (NewUserJumpInfo) getIntent().getSerializableExtra("jumpInfo");
        if (isFirstOpen) {
            AuthModel.get().putFirstLoginState();
        }
        // A uid of 0 means nobody is logged in. In that case no splash is fetched and the screen
        // ends after the 1-second animation.
        if (AuthModel.get().getCurrentUid() != 0L) {
            L.i(TAG, "initSplash");
            initSplash(AuthModel.get().getCurrentUid());
        } else {
            L.i(TAG, "not initSplash");
            animation(false);
        }
    }

    /**
     * Set only when a splash with a non-empty picture URL arrives, and null otherwise. showSplash,
     * animation, initCountDown and onClick all check it.
     */
    private SplashComponent mLocalSplashVo;

    /**
     * Filled by loadHomeData if that request finishes in time. It is forwarded to MainActivity as
     * JSON under "partyString" and is left out while still null.
     */
    private PartyRecommendInfo partyRecommendInfo;
    private NewUserJumpInfo newUserJumpInfo;

    /**
     * The map step blocks on get() until the picture is downloaded to a file. timeout(1 s) fails
     * the stream if the result takes longer, and the screen then falls back to the 1-second wait.
     */
    private void initSplash(long uid) {
        Disposable disposable = InitialModel.get().initSplash(uid)
                .map(new Function<ServiceResult<SplashInfo>, SplashComponent>() {

                    @Override
                    public SplashComponent apply(ServiceResult<SplashInfo> result) {
                        try {
                            L.i(TAG, " start initSplash ");
                            if (result != null && result.getData() != null && result.getData().getSplashVo() != null) {
                                SplashComponent mSplashVo = result.getData().getSplashVo();
                                L.i(TAG, " initSplash data == " + mSplashVo.toString());
                                // A splash is returned only if it has a picture URL. The local
                                // path is set only when the download produced a file.
                                if (!TextUtils.isEmpty(mSplashVo.getPict())) {
                                    File file = ImageLoadUtils.loadSplashUrl2File(BasicConfig.INSTANCE.getAppContext(), mSplashVo.getPict()).get();
                                    if (file != null) {
                                        L.i(TAG, "initSplash file != null");
                                        mSplashVo.setPath(file.getAbsolutePath());
                                    }
                                    return mSplashVo;
                                }
                            }
                        } catch (Exception e) {
                            L.e(TAG, e);
                        }
                        L.e(TAG, "initSplash null");
                        // In RxJava 2 a null from map becomes an error, so the subscriber takes
                        // the throwable branch and the outcome is again animation(false).
                        return null;
                    }
                }).timeout(1, TimeUnit.SECONDS)
                .compose(RxHelper.<SplashComponent>handleSchedulers())
                .subscribe((mLocalSplashVo, throwable) -> {
                    if (throwable != null || mLocalSplashVo == null || TextUtils.isEmpty(mLocalSplashVo.getPict())) {
                        L.e(TAG, throwable);
                        L.e(TAG, "initSplash animation(false)");
                        animation(false);
                    } else {
                        L.i(TAG, "showSplash");
                        // The field must be set before showSplash, animation and initCountDown
                        // run, because each one reads it. It also lets animation choose the 5000
                        // ms duration.
                        SplashActivity.this.mLocalSplashVo = mLocalSplashVo;
                        showSplash();
                        animation(true);
                        initCountDown();
                    }
                });
        mCompositeDisposable.add(disposable);
        // Runs alongside the splash request, not after it, so its results may or may not be ready
        // when the splash ends.
        loadHomeData(uid);


    }

    /**
     * 本地无缓存时预加载首页推荐与横幅数据
     */
    private void loadHomeData(long uid) {

        // The party-recommendation request is skipped when the save-time key is already in MMKV.
        if (!MMKV.defaultMMKV().contains("INDEX_RECOMMEND_DATA_SAVE_TIME")) {
            Disposable disposableExpose = InitialModel.get().getPartyInteract(uid)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe((result, throwable) -> {
                        if (throwable == null) {
                            partyRecommendInfo = result.getData();
                        }
                    });
            mCompositeDisposable.add(disposableExpose);

        }
        // An empty string, which is also the default, means no banner data is cached. The fetched
        // result is then stored as JSON under this key.
        String str = MMKV.defaultMMKV().getString("getHomeBannerDara", "");


        if (TextUtils.isEmpty(str)) {
            Disposable disposableGetHomeView = InitialModel.get().getHomeView(uid)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe((result, throwable) -> {
                        if (throwable == null) {
                            MMKV.defaultMMKV().putString("getHomeBannerDara", GsonUtils.toJson(result.getData()));
                        }
                    });

            mCompositeDisposable.add(disposableGetHomeView);
        }


    }

    private void init() {
        XChatApplication.instance().requestInit();
    }

    /**
     * Both views are made visible even when the method returns early without a picture.
     */
    private void showSplash() {
        mSplashView.setVisibility(View.VISIBLE);
        imgActivity.setVisibility(View.VISIBLE);
        if (mLocalSplashVo == null || TextUtils.isEmpty(mLocalSplashVo.getPict())) {
            return;
        }
        ImageLoadUtils.loadImage(imgActivity, mLocalSplashVo.getPict());
        // Type 5 hides the jump button and the caption. Other types show the banner doc, or one of
        // two fixed texts depending on whether the type is 2.
        if (mLocalSplashVo.getType() == 5) {
            mIvJump.setVisibility(View.GONE);
            tvDoc.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mLocalSplashVo.getBannerDoc())) {
                tvDoc.setText(mLocalSplashVo.getBannerDoc());
            } else {
                if (mLocalSplashVo.getType() == 2) {
                    tvDoc.setText("点击这里，立即跳转房间");
                } else {
                    tvDoc.setText("点击这里，跳转到详情页面");
                }
            }
            tvDoc.setVisibility(View.VISIBLE);
            mIvJump.setVisibility(View.VISIBLE);
        }
    }

    private boolean needJump = false;

    /**
     * The animator changes no property. It is used only as a timer whose end action closes the
     * splash. The duration is 5000 ms when isSplash is true and a picture URL exists, and 1000 ms
     * otherwise.
     */
    private void animation(final boolean isSplash) {
        imgActivity.animate()
                .setDuration(mLocalSplashVo != null && !TextUtils.isEmpty(mLocalSplashVo.getPict()) && isSplash ? 5000 : 1000)
                .withEndAction(() -> {
                    // Set by either click, so the end action does not navigate a second time after
                    // the user has already chosen a path.
                    if (needJump) {
                        return;
                    }
                    splashFinish();
                })
                .setStartDelay(1)
                .start();
    }

    private void initCountDown() {
        if (mLocalSplashVo == null || TextUtils.isEmpty(mLocalSplashVo.getPict())) {
            tvCountDown.setVisibility(View.GONE);
            return;
        }
        tvCountDown.setVisibility(View.VISIBLE);
        // Runs for 6000 ms with 1000 ms ticks, and is given tvCountDown to drive.
        timer = new CodeDownTimerV3(tvCountDown, 6000, 1000);
        timer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvJump:
                // Nothing happens without a splash, without a logged-in uid, or when a can't-skip
                // tip exists, in which case only the tip is shown.
                if (mLocalSplashVo == null) return;
                if (AuthModel.get().getCurrentUid() == 0) {
                    return;
                }
                if (!TextUtils.isEmpty(mLocalSplashVo.getCantSkipAppPageTip())) {
                    //有不可跳转提示时只弹出提示
                    SingleToastUtil.showToast(mLocalSplashVo.getCantSkipAppPageTip());
                    return;
                }
                String link = mLocalSplashVo.getLink();
                int type = mLocalSplashVo.getType();
                try {
                    JSONObject extendInfo = new JSONObject();
                    extendInfo.put("url", link);
                    extendInfo.put("type", type);
                    UploadPointUtils.uploadClick("home_b", "home", "splash_screen", extendInfo.toString().replaceAll("\\\\", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // The click is still reported, but an empty link or type 0 leads to no navigation.
                if (TextUtils.isEmpty(link)) return;
                if (type == 0) {
                    return;
                }
                // Set before MainActivity starts, so the animation end action returns without
                // calling splashFinish.
                needJump = true;
                imgActivity.clearAnimation();
                Intent intent = new Intent();
                intent.putExtra("url", link);
                intent.putExtra("type", type);
                if (partyRecommendInfo != null) {
                    intent.putExtra("partyString", GsonUtils.toJson(partyRecommendInfo));
                }
                MainActivity.start(SplashActivity.this, intent);
                break;
            // splashFinish's own guard keeps this from navigating twice if the timer has already
            // ended.
            case R.id.tv_countdown:
                needJump = true;
                imgActivity.clearAnimation();
                splashFinish();
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so the root warning toast can appear each time the screen comes
        // back.
        boolean check1 = CheckRootUtils.CheckRootPathSU();
        boolean check2 = CheckRootUtils.checkRootWhichSU();
        if (check1 || check2) {
            SingleToastUtil.showToast("当前设备已被root，请注意保护隐私！");
        }
    }

    @Override
    protected void onDestroy() {
        if (imgActivity != null) {
            imgActivity.animate().cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 展示隐私协议，只有点击同意以及在后续的弹窗中点击同意的情况下，
     * 才会继续，其他情况直接退出app
     *
     * @return 是否展示了隐私协议弹窗
     */
    private boolean showPrivacyPolicyDialog() {

        // Returns false when consent was already given, which lets onCreate call initiate
        // directly.
        if (!XChatApplication.instance().isNoAgreePrivacyPolicy()) {
            return false;
        }

        new PrivacyPolicyDialog(SplashActivity.this, agree -> {
            if (agree) {
                // The same agree path appears in both dialogs: initialize the application for
                // consent, then run initiate. Only the first dialog also asks Umeng for install
                // parameters, after a 1-second delay.
                XChatApplication.instance().agreePrivacyPolicyAndInit();
                this.initiate();

                Single.timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> MobclickLink.getInstallParams(SplashActivity.this, false, new MiddleULink()));
            } else {
                // Declining the first dialog opens a second one. Declining that one too closes the
                // activity without initialization.
                PrivacyPolicyVerifyDialog privacyPolicyVerifyDialog = new PrivacyPolicyVerifyDialog(SplashActivity.this, agree1 -> {
                    if (agree1) {
                        XChatApplication.instance().agreePrivacyPolicyAndInit();
                        this.initiate();
                    } else {
                        //直接退出app
                        finish();
                    }
                    return true;
                });
                privacyPolicyVerifyDialog.show();
            }
            return true;
        }).show();
        return true;
    }

    /**
     * 用于在启动页设置沉浸式状态栏
     */
    protected void setStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public TextView getCountDown() {
        // Exposes the countdown view through SplashCallback.
        return tvCountDown;
    }

    @Override
    public void splashFinish() {
        // The first caller wins, so MainActivity opens once whether the animation end or the
        // countdown click arrives first.
        if (!isFinishClick) {
            isFinishClick = true;
            Intent intent = new Intent();
            if (partyRecommendInfo != null) {
                intent.putExtra("partyString", GsonUtils.toJson(partyRecommendInfo));
            }
            // Jump info is forwarded only when this launch was flagged as a new-user login and
            // info was supplied.
            if (isNewUserLogin) {
                if (newUserJumpInfo != null) {
                    intent.putExtra("jumpInfo", newUserJumpInfo);
                }
            }
            MainActivity.start(SplashActivity.this, intent);
            finish();
        }
    }
}
