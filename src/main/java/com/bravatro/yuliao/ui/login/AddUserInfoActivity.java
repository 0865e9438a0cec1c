/*
 * Runs a three-step sign-up form for a newly registered account: gender and birth date, then a
 * pick from a pager of preset images, then nickname, avatar and invitation code. The click handler
 * moves between steps by hiding and showing the cl1, cl2 and cl3 containers and keeps the position
 * in step. All choices are kept in fields and read once in commit, which starts the profile
 * request on UserModel. The outcome comes back on EventBus, not as a return value. A UserInfo
 * event sends the user on to the next screen and a CurrentUserInfoCompleteFailEvent may ask for a
 * captcha and call commit again with the code entered. Two nested pager adapters and a page
 * transformer draw the image picker, and the two pagers are kept on the same index.
 */
package com.bravatro.yuliao.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.contrarywind.view.WheelView;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yalantis.ucrop.UCrop;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.DefaultIpImageList;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.home.NewUserJumpInfo;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteEvent;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_core.viewmodel.PromotionModel;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.IBlockGiftDialog;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityAddinfo2Binding;
import com.bravatro.yuliao.other.activity.SplashActivity;
import com.bravatro.yuliao.ui.login.recommend.RecommendUserVm;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.ui.widget.timepick.CustomTimePickerBuilder;
import com.bravatro.yuliao.ui.widget.timepick.CustomTimePickerView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddUserInfoActivity extends BaseActivity implements View.OnClickListener, IBlockGiftDialog {

    /**
     * Bound to activity_addinfo2 in onCreate. Every other method reaches the views through it, so
     * nothing here may run before setContentView.
     */
    private ActivityAddinfo2Binding addInfoBinding;
    /**
     * Birth-date wheel, shown at once during step 1 and dismissed when the user moves on to step 2
     * or 3.
     */
    private CustomTimePickerView mPvOptions;
    /**
     * Birth date sent by commit, starting at 2003-01-01. The wheel listener keeps it at or before
     * the 18-year cutoff.
     */
    private Date mSelectDate;
    private int step = 1;// 1 性别 2形象 3完善资料
    /**
     * Stays empty until an upload succeeds. If still empty, commit fills it from the default
     * avatar for the chosen gender.
     */
    private String avatarUrl = ""; // 头像
    /**
     * Filled from the first and second entries of the cartoon avatar list. Either one stays empty
     * if the list is shorter.
     */
    private String defaultAvatarMan = "";// 默认男头像
    private String defaultAvatarWoman = "";// 默认女头像
    /**
     * Taken from the launching intent and may be null. commit uses it only to build a fallback
     * nickname and may overwrite it with a random number.
     */
    private String phone;
    /**
     * Set to 1 by init through setGender(true), so it is only 0 before init runs.
     */
    private int sexCode = 0; // 0未选择 1.男 2。女
    /**
     * Filled by the async jump-room request in onCreate. It is still null if the profile completes
     * before that request answers.
     */
    private NewUserJumpInfo newUserJumpInfo;
    /**
     * One-shot flags, so the nickname and invite-code values are reported only on the first focus
     * loss.
     */
    private boolean isName = false;
    private boolean isEdCode = false;

    /**
     * Preset images shared by both pagers and by commit. It is refilled in place and never
     * replaced, because the adapters keep a reference to this same list.
     */
    private final List<DefaultIpImageList> list = new ArrayList<>();
    /**
     * Index of the selected preset image, written by both pagers and the arrow buttons. commit
     * reads it to pick the ipId.
     */
    private int curPosition = 0;

    /**
     * NICK has the same value as the literal request code 2 that onActivityResult checks for a
     * returned nickname.
     */
    public interface Method {
        int NICK = 2;
    }

    /**
     * Wires the view, starts the birth picker and registers for the profile result events before
     * any commit can run. It also starts two background loads whose results are only used later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用DataBinding做视图层
        addInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_addinfo2);
        addInfoBinding.setClick(this);
        phone = getIntent().getStringExtra("phone");
        initTitleBar("");
        init();
        initBirthPicker();
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .transparentNavigationBar()
                .fullScreen(true)
                .statusBarDarkFont(true)
                .init();

        // The invite code from LinkedInfo, or an empty string, is sent with the jump-room request.
        // The result is stored for navigation once the profile is done.
        String code = "";
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        if (linkedInfo != null)
            code = linkedInfo.getCode();
        new RecommendUserVm().getJumpRoom(null, code)
                .compose(bindToDestroy())
                .subscribe(newUserJumpInfo -> {
                    this.newUserJumpInfo = newUserJumpInfo;
                }, Throwable::printStackTrace);

        // Preloads the preset image list and ignores errors. Step 2 loads it again if it is still
        // empty at that point.
        getDefaultIpImageList((list) -> {
            this.list.clear();
            this.list.addAll(list);
        }, e -> {
        });
    }

    /**
     * Each call makes a new request, bound to the activity's lifetime so the callbacks do not run
     * after destroy.
     */
    private void getDefaultIpImageList(Consumer<List<DefaultIpImageList>> success, Consumer<Throwable> err) {
        new RecommendUserVm().getDefaultIpImageList()
                .compose(bindToDestroy())
                .subscribe(success, err);
    }

    /**
     * Returns the latest allowed birth time. (18 × 365 + 5) = 6575 days × 86,400,000 ms is
     * 568,080,000,000 ms before the current time.
     */
    private long getYear18Ms() {
        // 18年（含5个闰日）的毫秒数
        return CurrentTimeUtils.getCurrentTime() - 568080000000L;
    }

    private void initBirthPicker() {

        Calendar calendar = Calendar.getInstance();
        mSelectDate = new Date(103, 0, 1);
        // 年份参数为实际年份减1900，即2003-01-01
        calendar.setTime(mSelectDate);
        // The submit callback is empty. The chosen date is captured only by the selection-change
        // listener below, which is why mSelectDate is always current.
        mPvOptions = new CustomTimePickerBuilder(this, (date, view) -> {

        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(calendar)
                .setOutSideColor(ColorUtils.getColor(R.color.white))
                .setSubmitColor(ColorUtils.getColor(R.color.white))
                .setTimeSelectChangeListener(date -> {
                    // A date later than the cutoff means the user is younger than 18. The wheel
                    // and mSelectDate are both moved back to the cutoff, so commit can never send
                    // an underage date.
                    long year18Ms = getYear18Ms();
                    if (date.getTime() > year18Ms) {
                        SingleToastUtil.showToast("年龄小于18周岁不得注册");
                        calendar.setTime(new Date(year18Ms));
                        mPvOptions.setDate(calendar);
                        mSelectDate = new Date(year18Ms);
                    } else mSelectDate = date;
                })
                .setOutSideCancelable(false)
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(0)
                .setBgColor(0)
                .setItemVisibleCount(3)
                .setTextColorCenter(Color.WHITE)
                .setTextColorOut(Color.WHITE)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .build();
        // With back and outside cancel both off, the wheel only goes away when the step changes.
        mPvOptions.setKeyBackCancelable(false);
        // The picker's container is moved to the top with full width, and its parent is made
        // transparent, so the wheel appears as part of the page rather than as a bottom dialog.
        ViewGroup dialogContainerLayout = mPvOptions.getDialogContainerLayout();
        dialogContainerLayout.setId(R.id.dialog_container_layout);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogContainerLayout.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogContainerLayout.setLayoutParams(layoutParams);
        ViewGroup parent = (ViewGroup) dialogContainerLayout.getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
        // Posted so it runs after layout, when getLocationOnScreen gives real coordinates. The
        // wheel's top margin becomes the tip text's screen y plus 25dp. For example, y = 600px at
        // 3x density gives a margin of 675px.
        addInfoBinding.tvBirthTip.post(() -> {
            int[] location = new int[2];
            addInfoBinding.tvBirthTip.getLocationOnScreen(location);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
            p.topMargin = location[1] + ScreenUtils.dp2px(25f);
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            parent.setLayoutParams(p);
        });
        // Shown without animation as part of step 1.
        mPvOptions.show(false);
    }

    /**
     * Sets up listeners and loads the default avatars. It runs before initBirthPicker, and
     * setGender(true) here means a gender is always chosen when the form opens.
     */
    private void init() {
        uploadClickEvent("FillInformation");
        // Long-press, selection and the selection action mode are turned off. Since the
        // action-mode callback returns false from onCreateActionMode, no copy or paste menu can
        // open on the nickname field.
        addInfoBinding.tvNick.setLongClickable(false);
        addInfoBinding.tvNick.setTextIsSelectable(false);
        addInfoBinding.tvNick.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        addInfoBinding.tvNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the confirm button only when the trimmed nickname is not empty. Spaces
                // alone therefore keep it disabled.
                String nickStr = addInfoBinding.tvNick.getText().toString().trim();
                if (TextUtils.isEmpty(nickStr)) {
                    addInfoBinding.okBtn.setEnabled(false);
                } else {
                    addInfoBinding.okBtn.setEnabled(true);
                }
            }
        });

        // Gaining focus is reported every time. Losing focus reports the typed code only the first
        // time, guarded by isEdCode.
        addInfoBinding.edtCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //输入邀请码
                uploadClickEvent("inputInviteCode");
            } else {
                if (!isEdCode) {
                    isEdCode = true;
                    uploadClickEvent("invitation_code_InputBox", Pair.create("invitation_code", addInfoBinding.edtCode.getText().toString()));
                }
            }
        });

        addInfoBinding.tvNick.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !isName) {
                isName = true;
                uploadClickEvent("nick_name", Pair.create("name", addInfoBinding.tvNick.getText().toString()));
            }
        });

        //默认性别男
        setGender(true);
        addInfoBinding.tvNick.setListener(() -> uploadClickEvent("inputNick"));
        addInfoBinding.rbFemale.setOnClickListener(this);
        addInfoBinding.rbMale.setOnClickListener(this);

        // Failures are only printed. The default avatar fields then stay empty and commit sends no
        // avatar unless one was uploaded.
        UserModel.get().getCartoonAvatarList()
                .compose(bindToDestroy())
                .subscribe(avatar -> {
                    // Index 0 is used for the male default and index 1 for the female default. A
                    // one-entry list gives only a male default.
                    if (avatar.getDefaultAvatar().size() > 0) {
                        defaultAvatarMan = avatar.getDefaultAvatar().get(0);
                    }
                    if (avatar.getDefaultAvatar().size() > 1) {
                        defaultAvatarWoman = avatar.getDefaultAvatar().get(1);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Keeps sexCode, the radio group and the two label styles in step: 1 with male highlighted, or
     * 2 with female highlighted.
     */
    private void setGender(boolean isMale) {
        if (isMale) {
            sexCode = 1;
            addInfoBinding.rgGender.check(R.id.rb_male);
            addInfoBinding.tvMale.setTextColor(ColorUtils.getColor(R.color.color_59bfff));
            addInfoBinding.tvFemale.setTextColor(ColorUtils.getColor(R.color.color_ae));
            addInfoBinding.tvMale.setBackgroundResource(R.drawable.ic_add_user_info_male_bg);
            addInfoBinding.tvFemale.setBackgroundResource(0);
        } else {
            sexCode = 2;
            addInfoBinding.rgGender.check(R.id.rb_female);
            addInfoBinding.tvMale.setTextColor(ColorUtils.getColor(R.color.color_ae));
            addInfoBinding.tvFemale.setTextColor(ColorUtils.getColor(R.color.color_ff599f));
            addInfoBinding.tvMale.setBackgroundResource(0);
            addInfoBinding.tvFemale.setBackgroundResource(R.drawable.ic_add_user_info_female_bg);
        }
    }


    /**
     * Handles every clickable view bound through setClick as well as the two gender buttons. Each
     * case checks its own preconditions before changing step or calling commit.
     */
    @Override
    public void onClick(View v) {
        // On an emulator that is not allowed to register, every click stops here, including gender
        // and step buttons.
        if (AuthModel.get().isEmulator() && !AuthModel.get().isEmulatorCanRegister()) {
            toast("模拟器不允许账号注册，请用手机进行账号注册");
            return;
        }
        switch (v.getId()) {
            case R.id.iv_avatar:
                uploadClickEvent("click_avatars");
                checkPermission(getString(R.string.tip_open_camera_permission),
                        getString(R.string.tip_open_read_storage_permission_fail), this::chooseAvatar,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);
                break;
            case R.id.edt_code:
                uploadClickEvent("invitation_code");
                break;
            // Skip only needs a gender. An empty nickname is replaced inside commit by a generated
            // one.
            case R.id.tv_skip:
                uploadClickEvent("enterNow");
                if (sexCode == 0) {
                    toast("性别必选");
                    return;
                }
                commit();
                break;
            // Unlike skip, this path refuses an empty trimmed nickname. This matches the
            // TextWatcher that keeps the button disabled.
            case R.id.ok_btn: // 完善资料到确定按钮
                uploadClickEvent("enterNow");
                String nickStr = addInfoBinding.tvNick.getText().toString().trim();
                if (StringUtils.isEmpty(nickStr)) {
                    toast("昵称不能为空");
                    return;
                }
                if (sexCode == 0) {
                    toast("性别不能为空");
                    return;
                }
                commit();
                break;
            case R.id.rb_male:
                uploadClickEvent("chooseBoy");
                setGender(true);
                break;
            case R.id.rb_female:
                uploadClickEvent("chooseGirl");
                setGender(false);
                break;
            case R.id.tv_next: {
                // The step guard makes the button act only once, so initAdapter and its listeners
                // are attached a single time.
                if (step == 1) {
                    if (sexCode == 0) {
                        toast("性别不能为空");
                        return;
                    }
                    addInfoBinding.cl1.setVisibility(View.GONE);
                    addInfoBinding.cl2.setVisibility(View.VISIBLE);
                    addInfoBinding.ivBg.setImageResource(R.drawable.ic_bg_login1);
                    addInfoBinding.tvTitle.setText("形象");
                    step = 2;
                    mPvOptions.dismiss();
                    // An empty listener makes viewClick take taps, so they do not pass through to
                    // the views beneath it during step 2.
                    addInfoBinding.viewClick.setOnClickListener(v1 -> {
                    });
                    // If the preload in onCreate failed or has not returned, the list is fetched
                    // again before the pagers are built.
                    if (list.isEmpty()) {
                        getDefaultIpImageList((l) -> {
                            this.list.clear();
                            this.list.addAll(l);
                            initAdapter();
                        }, (e) -> {
                            // When the list cannot be loaded, step 2 is skipped. step is already 2
                            // here, so the programmatic click passes the tv_next_2 guard and opens
                            // step 3.
                            addInfoBinding.tvNext2.performClick();
                        });
                    } else {
                        initAdapter();
                    }
                }
            }
            break;
            // Moves from the image pager to the profile form. Only the step value guards it, so it
            // does nothing before step 2 or after step 3.
            case R.id.tv_next_2: {
                if (step == 2) {
                    addInfoBinding.cl2.setVisibility(View.GONE);
                    addInfoBinding.cl3.setVisibility(View.VISIBLE);
                    addInfoBinding.ivBg.setImageResource(R.drawable.ic_bg_login);
                    addInfoBinding.tvTitle.setText("完善资料");
                    step = 3;
                    mPvOptions.dismiss();
                }
            }
            break;
            default:
                break;
        }
    }

    // 选择头像
    private void chooseAvatar() {
        // Each option opens the picker and takes the path of the first returned item. An empty
        // path shows a toast, and any other path goes to uploadFile with a message worded for that
        // source.
        ButtonItem upload = new ButtonItem("拍照上传", () -> {
            uploadClickEvent("photo_to_avatars");
            PictureUtil.INSTANCE.selectAvatarForCamera(AddUserInfoActivity.this, new PictureUtil.ImageCallback() {
                @Override
                public void onSuccess(List<PictureUtil.MediaEntity> list) {
                    String uri = list.get(0).getAllPath();
                    if (TextUtils.isEmpty(uri)) {
                        SingleToastUtil.showToast("获取图片失败,请重新拍摄");
                    } else {
                        uploadFile(uri, "上传图片失败,请重新拍摄");
                    }
                }
            });
        });

        ButtonItem gallery = new ButtonItem("从相册中选取", () -> {
            uploadClickEvent("post_to_avatars");
            PictureUtil.INSTANCE.selectAvatar(AddUserInfoActivity.this, new PictureUtil.ImageCallback() {
                @Override
                public void onSuccess(List<PictureUtil.MediaEntity> list) {
                    String uri = list.get(0).getAllPath();
                    if (TextUtils.isEmpty(uri)) {
                        SingleToastUtil.showToast("获取图片失败,请重新选择");
                    } else {
                        uploadFile(uri, "上传图片失败,请重新选择");
                    }
                }
            });
        });
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(upload);
        buttonItems.add(gallery);
        getDialogManager().showCommonPopupDialog(buttonItems);
    }


    /**
     * A progress dialog covers the upload. On success the returned URL becomes avatarUrl and is
     * shown. On failure the earlier avatarUrl is kept and the error text passed in is shown.
     */
    private void uploadFile(String url, String errUpTip) {
        getDialogManager().showProgressDialog(this, "上传中..");
        FileModel.get().uploadFile(url)
                .compose(bindToDestroy())
                .subscribe((fileUrl, err) -> {
                    getDialogManager().dismissDialog();
                    if (fileUrl != null) {
                        // 上传成功
                        avatarUrl = fileUrl;
                        ImageLoadUtils.loadAvatar(addInfoBinding.ivAvatar, fileUrl);
                    } else {
                        toast(errUpTip);
                    }
                });
    }

    /**
     * Used by the buttons. The one-argument form is called again with the captcha answer after a
     * code-2000 failure.
     */
    private void commit() {
        commit(null);
    }

    // 接口调用
    private void commit(String code) {
        // A user-chosen avatar always wins. Otherwise the default for the current gender is used,
        // and if that default is empty no avatar is set on the request.
        if (TextUtils.isEmpty(avatarUrl)) {
            //如果没有自定义头像用默认的卡通头像
            if (sexCode == 1 && !TextUtils.isEmpty(defaultAvatarMan)) {
                avatarUrl = defaultAvatarMan;
            } else if (sexCode == 2 && !TextUtils.isEmpty(defaultAvatarWoman)) {
                avatarUrl = defaultAvatarWoman;
            }
        }

        // The nickname is passed through getPrintableString first. A result that is empty becomes
        // a generated name, so the request never carries an empty nickname.
        String nickStr = RegexUtil.getPrintableString(addInfoBinding.tvNick.getText().toString());
        if (TextUtils.isEmpty(nickStr)) {
            // With no phone, a random number from 0 to 10000 is used. It is stored back into
            // phone, so later retries reuse the same number.
            if (TextUtils.isEmpty(phone)) {
                phone = Math.round((Math.random() * 10000)) + "";
            }
            // Only the last four characters are kept. A phone of 13800001234 gives a suffix of
            // 1234, and a random value of 37 is used whole, giving 37.
            if (phone.length() > 4) {
                nickStr = "小白用户" + phone.substring(phone.length() - 4);
            } else {
                nickStr = "小白用户" + phone;
            }
        }
        // Formatted as yyyy-MM-dd from mSelectDate. That field already holds a date at least 18
        // years back.
        String birthStr = TimeUtils.dateLong2Time(mSelectDate.getTime(), "yyyy-MM-dd");
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(AuthModel.get().getCurrentUid());
        userInfo.setBirthStr(birthStr);
        userInfo.setNick(nickStr);
        // The avatar and its two anime flags are set only when there is a URL, so an empty
        // avatarUrl leaves those fields unset.
        if (!TextUtils.isEmpty(avatarUrl)) {
            userInfo.setAvatar(avatarUrl);
            userInfo.setComicAvatar(false);
            userInfo.setAvatarAnime(false);
        }

        userInfo.setGender(sexCode);

        String channel = "";
        String roomUid = "";
        String inviteUid = "";

        // Channel, room and inviter ids come from the link info when it is present, and are empty
        // strings otherwise.
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        if (linkedInfo != null) {
            channel = linkedInfo.getChannel();
            roomUid = linkedInfo.getRoomUid();
            inviteUid = linkedInfo.getUid();
        }

        // The id of the preset image at curPosition is sent, or 0 when no list was loaded.
        // curPosition is only ever set from positions inside the current list.
        int ipId = 0;
        if (!list.isEmpty()) {
            DefaultIpImageList defaultIpImageList = list.get(this.curPosition);
            ipId = defaultIpImageList.getId();
        }
        // This dialog stays open until one of the EventBus result handlers dismisses it.
        getDialogManager().showProgressDialog(AddUserInfoActivity.this, "请稍后...");
        UserModel.get().requestCompleteUserInfo(userInfo, channel, inviteUid, roomUid, addInfoBinding.edtCode.getText().toString(), code, ipId);
    }

    /**
     * Handles two kinds of result: a UCrop crop and a nickname returned under request code 2. Any
     * result that is not OK returns early and shows the crop error if there is one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            L.i(this, "return is not ok,resultCode=%d", resultCode);
            if (resultCode == UCrop.RESULT_ERROR && data != null) {
                Throwable throwable = UCrop.getError(data);
                if (throwable != null) {
                    toast(throwable.getMessage());
                }
            }
            return;
        }
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null || resultUri.getPath() == null)
                return;
            getDialogManager().showProgressDialog(AddUserInfoActivity.this, "请稍后");
            // An empty path gives a null file. That case, like a file that does not exist or is
            // not a regular file, dismisses the progress dialog and shows a toast.
            File file = TextUtils.isEmpty(resultUri.getPath()) ? null : new File(resultUri.getPath());
            if (file != null && file.exists() && file.isFile()) {
                // Shifting by 10 turns bytes into whole KB. 1,100,000 bytes gives 1074 KB, which
                // is rejected. 1,049,599 bytes rounds down to 1024 KB and is accepted.
                long size = file.length() >> 10;//kb
                if (size > 1024) {// 头像图片不能超过1M
                    toast("头像图片大小需小于1M");
                    getDialogManager().dismissDialog();
                    file = null;
                }
            } else {
                getDialogManager().dismissDialog();
                file = null;
                toast("图片不存在，请重试");
            }
            // An accepted crop is only shown in ivAvatar. avatarUrl is not changed here, so commit
            // keeps using the last uploaded or default avatar.
            if (file != null) {
                ImageLoadUtils.loadImage(this, file, addInfoBinding.ivAvatar, R.drawable.default_user_head);
                getDialogManager().dismissDialog();
            }
        }
        // Puts the returned contentNick text into the nickname field. The TextWatcher then updates
        // the confirm button.
        if (requestCode == 2 && data != null) {
            String contentNick = data.getStringExtra("contentNick");
            addInfoBinding.tvNick.setText(contentNick);
        }
    }

    /**
     * activityFinish may already have unregistered, so the isRegistered check avoids a second
     * unregister.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Success path of commit. It receives any UserInfo posted on the default bus, closes the
     * progress dialog, posts CurrentUserInfoCompleteEvent and opens the next screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo event) {
        //新用户信息完善后接口
        getDialogManager().dismissDialog();

        // The info-flow report is sent only for channels that canSendEvent allows. Its result is
        // not observed.
        if (XChatApplication.canSendEvent(AppUtils.getChannelID())) {
            PromotionModel.Companion.get().upInfoFlow(2, "").subscribe();
        }
        EventBus.getDefault().post(new CurrentUserInfoCompleteEvent());
        String code = addInfoBinding.edtCode.getText().toString().trim();
        // On the first app open the trimmed invite code and jump info go to SplashActivity.
        // Otherwise MainActivity starts, with jumpInfo added only when it was loaded.
        if (AuthModel.get().isFirstOpen()) {
            //首次打开App，启动闪屏页
            SplashActivity.star(this, true, true, code, newUserJumpInfo);
        } else {
            //否则直接启动MainActivity
            Intent data = new Intent();
            if (newUserJumpInfo != null) {
                data.putExtra("jumpInfo", newUserJumpInfo);
            }
            MainActivity.start(this, data);
        }
        activityFinish();
    }

    /**
     * Failure path of commit. A null error only closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoCompleteFaith(CurrentUserInfoCompleteFailEvent event) {
        //新用户信息完善失败回调接口
        getDialogManager().dismissDialog();
        Throwable errorMsg = event.errorMsg;
        if (errorMsg != null) {
            String desc = errorMsg.getMessage();
            // Server code 2000 opens a captcha dialog, and its answer re-submits the whole form
            // through commit(code). No toast is shown in this case.
            if (errorMsg instanceof ServerException && ((ServerException) errorMsg).code == 2000) {
                CaptchaDialog captchaDialog = new CaptchaDialog(context, s -> {
                    commit(s);
                    return null;
                });
                captchaDialog.show();
            } else {
                toast(desc);
                // These exact server messages are reported as type 1 or type 0. Any other message
                // is only shown as a toast.
                if (Objects.equals(desc, "邀请码不正确")) {
                    uploadClickEvent("enter", Pair.create("type", "1"));
                } else if (Objects.equals(desc, "检测到违规内容,请重新输入")) {
                    uploadClickEvent("enter", Pair.create("type", "0"));
                }
            }
        }

    }

    /**
     * Reported as type 2 on the same enter event used by the failure handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginGetUserInfoEvent(OnLoginGetUserInfoEvent event) {
        // 得到用户信息消息
        uploadClickEvent("enter", Pair.create("type", "2"));
    }

    /**
     * Back first closes any open dialog from the manager, such as the progress or captcha dialog.
     * Only with no dialog open does it ask to leave.
     */
    @Override
    public void onBackPressed() {
        if (getDialogManager() != null && getDialogManager().isDialogShowing()) {
            getDialogManager().dismissDialog();
            return;
        }
        showFinishConfirm();
    }


    @Override
    protected void onLeftClickListener() {
        uploadClickEvent("back");
        showFinishConfirm();
    }

    /**
     * The cancel button (狠心离开) ends registration. The ok button (继续填写) does nothing more than the
     * dialog already does.
     */
    private void showFinishConfirm() {
        getDialogManager().showTipDialog(
                "提示", "填写资料后即可完成注册,确定退出?",
                "继续填写", "狠心离开",
                0, true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        // After the default cancel handling, logout is subscribed without
                        // observing its result, and every tracked activity is finished, not just
                        // this one.
                        DialogManager.OkCancelDialogListener.super.onCancel();
                        // logout 操作 并finish整个activity
                        AuthModel.get().logoutAddUser().subscribe();
                        ActivityLifecycleUtil.INSTANCE.finishAll();
                    }

                    @Override
                    public void onOk() {
                    }
                });
    }

    /**
     * Unregisters before finish so no more result events reach this activity while it closes.
     * onDestroy then skips its own unregister.
     */
    private void activityFinish() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        AddUserInfoActivity.this.finish();
    }

    /**
     * Sets the module and page names kept by the base class for this screen.
     */
    @Override
    public void initPointArgs() {
        super.initPointArgs();
        businessModule = "login_i";
        pageName = "FillInformation";
    }


    /**
     * Builds both pagers over the same list and keeps them on one index. The upper pager plays
     * animations and the lower one shows static cards with a selection mark. The current index
     * lives in curPosition.
     */
    private void initAdapter() {

        addInfoBinding.viewPager.setAdapter(new SvgaPagerAdapter(this, list));

        // A limit equal to the list size keeps every page alive once created, so each animation is
        // loaded only once.
        addInfoBinding.viewPager.setOffscreenPageLimit(list.size());

        // When the upper pager is swiped, the lower pager follows. Each pager only updates the
        // other, and a pager already at that index does not report a new selection, so the two
        // settle instead of looping.
        addInfoBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curPosition = position;

                // Moving the lower pager also fires its own listener, which updates the card
                // highlight.
                addInfoBinding.viewPager2.setCurrentItem(curPosition, true);

                addInfoBinding.ivLeft.setVisibility(curPosition == 0 ? View.GONE : View.VISIBLE);
                addInfoBinding.ivRight.setVisibility(curPosition == list.size() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The arrows move both pagers one step and stop at the first and last index. They are
        // hidden at the ends by the selection listeners.
        addInfoBinding.ivLeft.setOnClickListener(v -> {
            int position = addInfoBinding.viewPager.getCurrentItem();
            if (position > 0) {
                curPosition = position - 1;
                addInfoBinding.viewPager.setCurrentItem(curPosition, true);
                addInfoBinding.viewPager2.setCurrentItem(curPosition, true);
            }
        });

        addInfoBinding.ivRight.setOnClickListener(v -> {
            int position = addInfoBinding.viewPager.getCurrentItem();
            if (position < list.size() - 1) {
                curPosition = position + 1;
                addInfoBinding.viewPager.setCurrentItem(curPosition, true);
                addInfoBinding.viewPager2.setCurrentItem(curPosition, true);
            }
        });

        // Created before its listener is added, so the listener below can call setCurrentPosition
        // on the same adapter it is attached to.
        BannerAdapter bannerAdapter = new BannerAdapter(this, list);

        addInfoBinding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                addInfoBinding.viewPager.setCurrentItem(curPosition, true);

                addInfoBinding.ivLeft.setVisibility(curPosition == 0 ? View.GONE : View.VISIBLE);
                addInfoBinding.ivRight.setVisibility(curPosition == list.size() - 1 ? View.GONE : View.VISIBLE);

                // Only this listener moves the highlight, so changes started from the upper pager
                // or the arrows reach it through the lower pager.
                bannerAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        addInfoBinding.viewPager2.setAdapter(bannerAdapter);
        // The 30px margin and clipChildren(false) let the side cards show next to the centred one.
        // CardTransformer shrinks them.
        addInfoBinding.viewPager2.setOffscreenPageLimit(list.size());
        addInfoBinding.viewPager2.setPageMargin(30);
        addInfoBinding.viewPager2.setClipChildren(false);
        addInfoBinding.viewPager2.setPageTransformer(true, new CardTransformer());
        addInfoBinding.viewPager2.setCurrentItem(0);
    }


    /**
     * Static card pager for the preset images. It keeps one inflated view per item id so the
     * selection highlight can be moved without rebuilding pages.
     */
    public static class BannerAdapter extends PagerAdapter {

        private final List<DefaultIpImageList> data;
        private final Context mContext;
        private int currentPosition = 0;
        /**
         * Keyed by item id, not by position, and entries are never removed in destroyItem. If two
         * items share an id, the later view replaces the earlier one here.
         */
        private final Map<Integer, View> viewList = new HashMap<>();

        public BannerAdapter(Context context, List<DefaultIpImageList> data) {
            this.mContext = context;
            this.data = data;
        }

        /**
         * First resets every known card to the unselected background with the mark hidden. It then
         * highlights the card whose id matches the item at the new index. Cards not built yet get
         * the right state from currentPosition in instantiateItem.
         */
        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            for (Map.Entry<Integer, View> entry : viewList.entrySet()) {
                if (entry.getValue() != null) {
                    View svgaImageView2 = entry.getValue().findViewById(R.id.view_bg);
                    View iv_select = entry.getValue().findViewById(R.id.iv_select);
                    svgaImageView2.setBackgroundResource(R.drawable.ic_add_user_info_ip_item_bg_1);
                    iv_select.setVisibility(View.GONE);
                }
            }

            // The position must be inside the data list, because get is called before any check.
            // The callers only pass pager positions.
            View view = viewList.get(data.get(currentPosition).getId());
            if (view != null) {
                View svgaImageView2 = view.findViewById(R.id.view_bg);
                View iv_select = view.findViewById(R.id.iv_select);
                svgaImageView2.setBackgroundResource(R.drawable.ic_add_user_info_ip_item_bg_2);
                iv_select.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getCount() {
            return data.size(); // 返回数据集合大小
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object; // 判断视图是否与key相关联
        }

        /**
         * Loads the static image of the item and draws it as selected only when its position
         * equals currentPosition. The view is then registered under its id so later
         * setCurrentPosition calls can reach it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_user_info_ip_2, container, false);

            ImageView svgaImageView = view.findViewById(R.id.iv_icon);

            View svgaImageView2 = view.findViewById(R.id.view_bg);
            View iv_select = view.findViewById(R.id.iv_select);

            DefaultIpImageList localPath = data.get(position);
            ImageLoadUtils.loadImage(svgaImageView, localPath.getStaticUrl());

            if (position == currentPosition) {
                svgaImageView2.setBackgroundResource(R.drawable.ic_add_user_info_ip_item_bg_2);
                iv_select.setVisibility(View.VISIBLE);
            } else {
                svgaImageView2.setBackgroundResource(R.drawable.ic_add_user_info_ip_item_bg_1);
                iv_select.setVisibility(View.GONE);
            }

            container.addView(view);
            viewList.put(localPath.getId(), view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);// 移除view
        }
    }


    /**
     * Scales pages by their distance from the centre. The centre page is 1.0, and the pages next
     * to it shrink toward 0.7. Pages beyond ±1 are fixed at 0.7.
     */
    public static class CardTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.7f;
        private static final float MAX_SCALE = 1.0f;

        @SuppressLint("NewApi")
        @Override
        public void transformPage(View page, float position) {
            float scale;
            if (position >= -1 && position <= 1) {
                //  向左滑动
                if (position <= 0) {
                    // Both branches give 1 − |position| × 0.3. At 0.5 or −0.5 the scale is 0.85,
                    // and at ±1 it is 0.7.
                    scale = MAX_SCALE - Math.abs(position) * (MAX_SCALE - MIN_SCALE);
                } else {
                    scale = MAX_SCALE - position * (MAX_SCALE - MIN_SCALE);
                }
                page.setScaleX(scale);
                //  向右滑动
                if (position > 0) {
                    // A small shift of twice the scale in pixels, toward the centre. At position
                    // 0.5 that is −1.7px, and at −0.5 it is +1.7px. The centre page is not moved.
                    page.setTranslationX(-scale * 2);
                } else if (position < 0) {
                    //  向左滑动
                    page.setTranslationX(scale * 2);
                }
                page.setScaleY(scale);
            } else {
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            }
        }
    }

    /**
     * Animation pager for the preset images. Each page inflates an SVGAImageView and starts
     * decoding the item's dynamic URL as soon as the page is created.
     */
    public static class SvgaPagerAdapter extends PagerAdapter {
        /**
         * Views are added in the order pages are created, so an index in this list is the creation
         * order.
         */
        private final List<SVGAImageView> viewList = new ArrayList<>();
        private final List<DefaultIpImageList> data;
        private final Context context;

        public SvgaPagerAdapter(Context context, List<DefaultIpImageList> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size(); // 返回数据集合大小
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object; // 判断视图是否与key相关联
        }

        /**
         * Registers the image view before the async decode starts. The animation begins later, in
         * the parse callback.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_user_info_ip_1, container, false);
            SVGAImageView svgaImageView = view.findViewById(R.id.svgImageView);
            viewList.add(svgaImageView);
            container.addView(view);
            playSvg(svgaImageView, data.get(position));
            return view;
        }

        /**
         * Stops and clears the animation of the stored view before removing the page, so a removed
         * page does not keep animating.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            SVGAImageView svgaImageView = viewList.get(position);
            svgaImageView.stopAnimation();
            svgaImageView.clear();
            container.removeView((View) object);// 移除view
        }

        /**
         * Decodes asynchronously through the shared parser and plays the result when it is ready.
         * Both a decode error and a malformed URL leave the page blank.
         */
        private void playSvg(SVGAImageView imageView, DefaultIpImageList localPath) {
            try {
                SVGAParser.Companion.shareParser()
                        .decodeFromURL(new URL(localPath.getDynamicUrl()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                imageView.setVideoItem(svgaVideoEntity);
                                imageView.startAnimation();
                            }

                            @Override
                            public void onError() {
                            }
                        }, null);
            } catch (MalformedURLException ignored) {
            }
        }
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

}
