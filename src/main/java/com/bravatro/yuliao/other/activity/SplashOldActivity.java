/*
 * Runs the launch splash screen. It first waits for privacy-policy consent, then fetches and
 * installs the network parameter keys. For a logged-in user it also loads an optional promotional
 * picture and home data before handing off to MainActivity. Control flows from onCreate to
 * showPrivacyPolicyDialog or initiate, and from there to initSplash or animation; splashFinish or
 * the jump click then starts MainActivity with whatever partyRecommendInfo and homeInfo have
 * arrived, sent as JSON extras. The needJump and isFinishClick flags keep the timed end, the
 * countdown click and the jump click from each launching MainActivity. One CompositeDisposable
 * holds every subscription and is disposed in onDestroy.
 */
package com.bravatro.yuliao.other.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.codec.AESUtils;
import com.tordarel.utils.codec.DESUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.umeng.umlink.MobclickLink;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeInfo;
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
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashOldActivity extends AppCompatActivity
        implements View.OnClickListener, SplashCallback {

    private static final String TAG = "SplashActivityTag";
    /**
     * Intent extra keys written by star and read back in initiate; the new-user jump info uses the
     * literal key "jumpInfo" rather than a constant.
     */
    public static final String FIRST_OPEN = "isFirstOpen";
    public static final String NEW_USER_LOGIN = "isNewUserLogin";
    public static final String SHARE_CODE = "shareCode";

    private View mSplashView;

    private ImageView imgActivity;
    private ImageView mIvJump;
    private TextView tvCountDown;
    private TextView tvDoc;

    private CodeDownTimerV3 timer;
    /**
     * Set once by splashFinish, so any later call from the animation end, the countdown click or
     * the SplashCallback caller returns without starting MainActivity again.
     */
    private boolean isFinishClick = false;
    private boolean isNewUserLogin = false;

    private NewUserJumpInfo newUserJumpInfo;

    /**
     * Collects the splash and home-data subscriptions so that disposing it in onDestroy stops
     * their callbacks from running against a finished activity.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Splash component from initSplash; stays null unless one with a non-empty picture arrives in
     * time, and every display helper checks it before use.
     */
    private SplashComponent mLocalSplashVo;
    /**
     * Set when the user leaves through a click, so the animation end action skips its own
     * splashFinish call.
     */
    private boolean needJump = false;

    /**
     * Filled asynchronously by loadHomeData and possibly still null at hand-off, in which case the
     * matching extra is simply left out.
     */
    private PartyRecommendInfo partyRecommendInfo;
    private HomeInfo homeInfo;

    /**
     * Passes only the first-open flag, so initiate reads false for the new-user flag and null for
     * the jump info.
     */
    public static void star(Context context, boolean isFirstOpen) {
        Intent intent = new Intent();
        intent.setClass(context, SplashOldActivity.class);
        intent.putExtra(FIRST_OPEN, isFirstOpen);
        context.startActivity(intent);
    }

    /**
     * Passes every extra that initiate reads; shareCode is put on the intent but nothing in this
     * class reads it back.
     */
    public static void star(
            Context context,
            boolean isFirstOpen,
            boolean isNewUserLogin,
            String shareCode,
            NewUserJumpInfo newUserJumpInfo) {
        Intent intent = new Intent();
        intent.setClass(context, SplashOldActivity.class);
        intent.putExtra(FIRST_OPEN, isFirstOpen);
        intent.putExtra(NEW_USER_LOGIN, isNewUserLogin);
        intent.putExtra(SHARE_CODE, shareCode);
        intent.putExtra("jumpInfo", newUserJumpInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 从桌面图标启动且任务栈中已有页面时，直接结束本页
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a launcher MAIN intent ends the page here; other intents, such as link URIs,
            // continue even when the activity is not the task root.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        //处理刘海屏
        if (Build.VERSION.SDK_INT >= 28) {
            // ORs in the short-edges mode so layout can extend into the cutout area; the constant
            // only exists from API 28, hence the version check.
            getWindow().getAttributes().layoutInDisplayCutoutMode |= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setStatusBar();
        setContentView(R.layout.activity_splash);
        // With the intent cleared, initiate reads defaults for every extra, so a recreated screen
        // does not repeat first-open or new-user handling.
        if (savedInstanceState != null) {
            // 页面重建时清空启动参数
            setIntent(new Intent());
        }
        mSplashView = findViewById(R.id.mSplashView);
        imgActivity = findViewById(R.id.img_activity);
        mIvJump = findViewById(R.id.mIvJump);
        tvCountDown = findViewById(R.id.tv_countdown);
        tvDoc = findViewById(R.id.mTvDoc);
        mIvJump.setOnClickListener(this);
        tvCountDown.setOnClickListener(this);
        // When the consent dialog is shown, initiate is run from its callback instead, so nothing
        // starts before consent.
        if (!showPrivacyPolicyDialog()) {
            initiate();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent; its extras and data take effect only if initiate runs
        // later.
        this.setIntent(intent);
    }

    @SuppressLint("CheckResult")
    protected void initiate() {

        // Both the error path and the success path load the main tab data and call init, so
        // application init goes ahead whether or not the keys arrive.
        InitialModel.get()
                .getNetKey()
                .doOnError(throwable -> {
                    HomeModel.get().getMainTabData().subscribe();
                    init();
                })
                .subscribe(response -> {
                    // The three decrypted values go to the DES key, the SMS parameter key and the
                    // params key in memory. They are also persisted in MMKV under key_pwd,
                    // key_sign and key_encrypt.
                    String k0 = AESUtils.decryptSign(response.getK0());
                    String k1 = AESUtils.decryptSign(response.getK1());
                    String k2 = AESUtils.decryptSign(response.getK2());

                    DESUtils.key = k0;
                    XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS = k1;
                    BasicConfig.INSTANCE.setParamsKey(k2);
                    MMKV.defaultMMKV().putString("key_pwd", k0);
                    MMKV.defaultMMKV().putString("key_sign", k1);
                    MMKV.defaultMMKV().putString("key_encrypt", k2);
                    HomeModel.get().getMainTabData().subscribe();
                    init();
                }, throwable -> L.e(TAG, throwable));

        OneKeyLoginUtils.ins().preVerify();

        // Hands the launching intent's data URI to UMLink with MiddleULink as the callback; this
        // runs on every initiate, not only on first open.
        MobclickLink.handleUMLinkURI(BasicConfig.INSTANCE.getAppContext(), getIntent().getData(), new MiddleULink());
        boolean isFirstOpen = getIntent().getBooleanExtra(FIRST_OPEN, false);
        isNewUserLogin = getIntent().getBooleanExtra(NEW_USER_LOGIN, false);
        newUserJumpInfo = (NewUserJumpInfo) getIntent().getSerializableExtra("jumpInfo");
        if (isFirstOpen) {
            AuthModel.get().putFirstLoginState();
        }
        // Only a logged-in user, with a uid other than 0, gets the splash request and home data;
        // others get the one-second path straight to splashFinish.
        if (AuthModel.get().getCurrentUid() != 0) {
            // 拉启动页接口
            L.i(TAG, "initSplash");
            initSplash(AuthModel.get().getCurrentUid());
        } else {
            L.i(TAG, "not initSplash");
            animation(false);
        }
    }

    private void initSplash(long uid) {

        // The map step blocks on the image download through get(), so the two-second timeout below
        // covers both the API call and the download. A missing result, a missing picture or any
        // exception all end up on the fallback branch in the subscriber.
        Disposable disposable = InitialModel.get().initSplash(uid)
                .map(serviceResult -> {
                    try {
                        L.i(TAG, " start initSplash ");
                        if (serviceResult == null
                                || serviceResult.getData() == null
                                || serviceResult.getData().getSplashVo() == null) {
                            L.e(TAG, "initSplash null");
                            return null;
                        }
                        SplashInfo splashInfo = serviceResult.getData();
                        SplashComponent splashComponent = splashInfo.getSplashVo();
                        L.i(TAG, " initSplash data == " + splashComponent.toString());
                        if (!TextUtils.isEmpty(splashComponent.getPict())) {
                            File cacheFile =
                                    ImageLoadUtils.loadSplashUrl2File(
                                            BasicConfig.INSTANCE.getAppContext(), splashComponent.getPict()).get();
                            // If the download yields no file, the component is still returned with
                            // its picture URL and no path, and showSplash loads the image from
                            // that URL.
                            if (cacheFile != null) {
                                L.i(TAG, "initSplash file != null");
                                splashComponent.setPath(cacheFile.getAbsolutePath());
                            }
                            return splashComponent;
                        }
                    } catch (Exception e) {
                        L.e(TAG, e);
                    }
                    L.e(TAG, "initSplash null");
                    return null;
                })
                .timeout(2, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                // 当没有图的时候直接消失
                .subscribe((splashComponent, throwable) -> {
                    // Any error, timeout or empty picture falls back to the one-second animation
                    // with no countdown and no jump view.
                    if (throwable != null
                            || splashComponent == null
                            || TextUtils.isEmpty(splashComponent.getPict())) {
                        L.e(TAG, throwable);
                        L.e(TAG, "initSplash animation(false)");
                        animation(false);
                        return;
                    }
                    L.i(TAG, "showSplash");
                    // Must be stored before the next three calls, since each of them reads
                    // mLocalSplashVo; with it set, animation chooses 5000 ms.
                    mLocalSplashVo = splashComponent;
                    showSplash();
                    animation(true);
                    initCountDown();

                });
        mCompositeDisposable.add(disposable);

        // Starts in parallel with the splash request rather than after it, so the home data has
        // the whole splash time to arrive.
        loadHomeData(uid);
    }

    /**
     * Errors are ignored and results are only stored; whichever request has finished when the user
     * leaves is forwarded as JSON.
     */
    private void loadHomeData(long uid) {
        Disposable recommendDisposable = InitialModel.get().getPartyInteract(uid)
                .compose(RxHelper.handleSchedulers())
                .subscribe((ServiceResult<PartyRecommendInfo> serviceResult, Throwable throwable) -> {
                    if (throwable != null) {
                        return;
                    }
                    partyRecommendInfo = serviceResult.getData();
                });
        Disposable disposable = InitialModel.get().getHomeView(uid)
                .compose(RxHelper.handleSchedulers())
                .subscribe((ServiceResult<HomeInfo> serviceResult, Throwable throwable) -> {
                    if (throwable != null) {
                        return;
                    }
                    homeInfo = serviceResult.getData();
                });
        mCompositeDisposable.add(recommendDisposable);
        mCompositeDisposable.add(disposable);
    }

    private void init() {
        XChatApplication.instance().requestInit(); //初始化
    }

    /**
     * Type 5 shows the picture without the jump view or caption. Other types use bannerDoc as the
     * caption when it is present, or else a default text chosen by whether the type is 2.
     */
    private void showSplash() {
        mSplashView.setVisibility(View.VISIBLE);
        imgActivity.setVisibility(View.VISIBLE);
        if (mLocalSplashVo != null && !TextUtils.isEmpty(mLocalSplashVo.getPict())) {
            ImageLoadUtils.loadImage(this.imgActivity, mLocalSplashVo.getPict());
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
    }

    /**
     * Nothing is actually animated; the duration acts as a delay before splashFinish. For example,
     * a loaded picture gives 5000 ms and anything else gives 1000 ms.
     */
    private void animation(boolean isLoad) {
        imgActivity.animate().setDuration(mLocalSplashVo != null
                && !TextUtils.isEmpty(mLocalSplashVo.getPict()) && isLoad ? 5000 : 1000)
                .withEndAction(() -> {
                    if (needJump) {
                        return;
                    }
                    splashFinish();
                }).setStartDelay(1).start();
    }

    /**
     * The countdown view shows, and the timer starts with 6000 and 1000, only when a picture is
     * present; otherwise the view is hidden.
     */
    private void initCountDown() {
        if (mLocalSplashVo != null && !TextUtils.isEmpty(mLocalSplashVo.getPict())) {
            tvCountDown.setVisibility(View.VISIBLE);
            timer = new CodeDownTimerV3(tvCountDown, 6000, 1000);
            timer.start();
        } else {
            tvCountDown.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Leaving early sets needJump first, so the still-pending animation end action does not
        // call splashFinish a second time.
        if (id == R.id.tv_countdown) {
            needJump = true;
            imgActivity.clearAnimation();
            splashFinish();
        } else if (id == R.id.mIvJump) {
            // A jump needs both a loaded component and a logged-in user. A non-empty cant-skip tip
            // blocks the jump and only shows a toast.
            if (mLocalSplashVo != null && AuthModel.get().getCurrentUid() != 0) {
                if (!TextUtils.isEmpty(mLocalSplashVo.getCantSkipAppPageTip())) {
                    SingleToastUtil.showToast(mLocalSplashVo.getCantSkipAppPageTip());
                    return;
                }
                String url = mLocalSplashVo.getLink();
                int type = mLocalSplashVo.getType();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("url", url);
                    jsonObject.put("type", type);
                    UploadPointUtils.uploadClick(
                            "home_b",
                            "home",
                            "splash_screen",
                            jsonObject.toString().replaceAll("\\\\", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The click is still reported, but with an empty link or type 0 the user stays on
                // the splash until the timer ends it.
                if (TextUtils.isEmpty(url) || type == 0) {
                    return;
                }
                needJump = true;
                imgActivity.clearAnimation();
                // Sends the url and type together with the same home data as splashFinish, but
                // never the new-user jump info.
                Intent intent = new Intent();
                intent.putExtra("url", url);
                intent.putExtra("type", type);
                if (partyRecommendInfo != null) {
                    intent.putExtra("partyString", GsonUtils.toJson(partyRecommendInfo));
                }
                if (homeInfo != null) {
                    intent.putExtra("homeInfoString", GsonUtils.toJson(homeInfo));
                }
                MainActivity.start(this, intent);
                return;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检测root
        boolean pathSu = CheckRootUtils.CheckRootPathSU();
        boolean whichSu = CheckRootUtils.checkRootWhichSU();
        if (pathSu || whichSu) {
            SingleToastUtil.showToast("当前设备已被root，请注意保护隐私！");
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and the pending splash animation, and disposes all subscriptions
        // before the superclass teardown.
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
     * Returns true when the consent dialog is shown, which makes onCreate skip its own initiate
     * call. Accepting runs agreePrivacyPolicyAndInit and initiate, then after one second fetches
     * the UMLink install parameters on the main thread. Declining opens a verify dialog; declining
     * that as well finishes the activity.
     */
    private boolean showPrivacyPolicyDialog() {
        if (XChatApplication.instance().isNoAgreePrivacyPolicy()) {
            PrivacyPolicyDialog privacyPolicyDialog =
                    new PrivacyPolicyDialog(this, (agreePrivacyPolicy) -> {
                        if (agreePrivacyPolicy) {
                            XChatApplication.instance().agreePrivacyPolicyAndInit();
                            initiate();
                            Single.timer(1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            aLong -> MobclickLink.getInstallParams(this, false, new MiddleULink()));
                        } else {
                            new PrivacyPolicyVerifyDialog(this, verify -> {
                                if (verify) {
                                    XChatApplication.instance().agreePrivacyPolicyAndInit();
                                    initiate();
                                } else {
                                    finish();
                                }
                                return true;
                            }).show();
                        }
                        return true;
                    });
            privacyPolicyDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Called in onCreate before setContentView.
     */
    protected void setStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public TextView getCountDown() {
        return tvCountDown;
    }

    @Override
    public void splashFinish() {
        if (isFinishClick) {
            return;
        }
        isFinishClick = true;
        Intent intent = new Intent();
        if (partyRecommendInfo != null) {
            intent.putExtra("partyString", GsonUtils.toJson(partyRecommendInfo));
        }
        if (homeInfo != null) {
            intent.putExtra("homeInfoString", GsonUtils.toJson(homeInfo));
        }
        // The jump info is forwarded only for a new-user login and only when it was actually
        // passed in.
        if (isNewUserLogin && newUserJumpInfo != null) {
            intent.putExtra("jumpInfo", newUserJumpInfo);
        }
        MainActivity.start(this, intent);
        finish();
    }
}
