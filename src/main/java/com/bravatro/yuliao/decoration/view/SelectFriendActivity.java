/*
 * Lets the user pick a friend, followed user or fan as the target of a gift, an in-app share or a
 * joint-planting invite. Callers start it through `start`, the `generateLauncher` helpers with a
 * bundle from `getBundle`, or `startForResult`. Each of these sets the "isCar" extra, which `init`
 * reads into `type` to build the title bar, the tabs and the list fragments. When a list row is
 * picked, `showSureDialog` or `shareToTeam` confirms the choice. It then either sends the gift
 * through `SelectFriendVm` or returns the picked uid as the activity result and through the static
 * `sOnSelectCallBack`.
 */
package com.bravatro.yuliao.decoration.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.bean.SelectFriendResult;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivitySelectFriendBinding;
import com.bravatro.yuliao.decoration.view.widgets.CarMagicIndicator;
import com.bravatro.yuliao.decoration.viewmodel.SelectFriendVm;
import com.bravatro.yuliao.home.fragment.AttentionFragment;
import com.bravatro.yuliao.team.view.TeamListFragment;
import com.bravatro.yuliao.ui.im.friend.FriendListFragment;
import com.bravatro.yuliao.ui.relation.FansListFragment;
import com.bravatro.yuliao.ui.search.SearchActivity;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@ActLayoutRes(R.layout.activity_select_friend)
public class SelectFriendActivity extends BaseBindingActivity<ActivitySelectFriendBinding>
        implements CarMagicIndicator.OnItemSelectListener {

    /**
     * Extra keys for the result intent, read back by `SelectFriendForResult.parseResult`.
     */
    public static final String EXTRA_TARGET_UID = "EXTRA_TARGET_UID";
    public static final String EXTRA_TARGET_NAME = "EXTRA_TARGET_NAME";
    public static final String EXTRA_SESSION_TYPE = "EXTRA_SESSION_TYPE";
    public static final String KEY_SECOND_OPERATOR = "KEY_SECOND_OPERATOR";
    /**
     * Mode values carried in the "isCar" extra and stored in `type`; `WEAR`, `CAR`, `BG`,
     * `BUBBLE`, `PLATE` and `IP_IMAGE` are gift modes, while `SHARE` and `TYPE_TREE` return the
     * picked user instead of sending anything.
     */
    public static final int WEAR = 1;
    public static final int CAR = 2;
    public static final int BG = 3;
    public static final int SHARE = 4;
    public static final int ROOM_MSG = 5;
    public static final int TYPE_TREE = 6;
    public static final int BUBBLE = 7;
    public static final int PLATE = 8;
    public static final int IP_IMAGE = 9;
    /**
     * Share sub-operation codes, passed in as `secondOperator` and echoed back as the "type"
     * extra; `CODE_REQUEST_TO_SHARE_CIRCLE` is also the request code used for the search screen.
     */
    public static final int CODE_REQUEST_TO_SHARE_ROOM = 100;
    public static final int CODE_REQUEST_TO_SHARE_FAMILY = 101;
    public static final int CODE_REQUEST_TO_SHARE_TEAM = 102;
    public static final int CODE_REQUEST_TO_SHARE_H5 = 103;
    public static final int CODE_REQUEST_TO_SHARE_VOICE = 104;
    public static final int CODE_REQUEST_TO_SHARE_CIRCLE = 105;

    /**
     * 跳转无结果
     */
    public static final int CODE_REQUEST_TO_NONE = 99;

    /**
     * Current mode, read from "isCar" in `init`; it defaults to `WEAR` (1) when the extra is
     * absent.
     */
    private int type;
    /**
     * Gift payloads from the intent; only the one matching `type` is expected to be non-null, and
     * `showSureDialog` shows nothing if it is null.
     */
    private CarInfo carInfo;
    private HeadWearInfo wearInfo;
    private BgInfo bgInfo;
    private BubbleInfo bubbleInfo;
    private MyPlateInfo myPlateInfo;
    private IpImageInfo ipImageInfo;
    /**
     * Currency passed along with IP image gifts; `init` replaces a missing or empty value with a
     * fixed default.
     */
    private String currencyType;

    /**
     * Page titles for the adapter; their order must match both the fragments in `getFragment` and
     * the tab ids built in `init`.
     */
    private final String[] titles = {"好友", "关注", "粉丝"};

    private boolean needShowTeamTab;

    /**
     * Share sub-operation from `KEY_SECOND_OPERATOR`; it picks the confirmation text and is echoed
     * back in the result.
     */
    private int secondOperator = 0;

    /**
     * Parses a JSON payload whose "type" field uses its own numbering and maps it to the
     * activity's mode. For example, {"type":4,"data":{…}} stores a `CarInfo` under "carInfo" and
     * puts `CAR` (2) in "isCar". An unknown type still starts the screen without "isCar", so
     * `init` falls back to `WEAR`. An empty `extData` does nothing, and any parse failure shows a
     * toast instead of starting.
     */
    public static void start(Context context, String extData) {
        if (!TextUtils.isEmpty(extData)) {
            try {

                JSONObject jSONObject = JSONObject.parseObject(extData);
                int type = jSONObject.getIntValue("type");
                String currencyType = jSONObject.getString("currencyType");
                Intent intent = new Intent(context, SelectFriendActivity.class);
                switch (type) {
                    case 3:
                        intent.putExtra("bubbleInfo", jSONObject.getObject("data",
                                BubbleInfo.class));
                        intent.putExtra("isCar", BUBBLE);
                        break;
                    case 4:
                        intent.putExtra("carInfo", jSONObject.getObject("data",
                                CarInfo.class));
                        intent.putExtra("isCar", CAR);
                        break;
                    case 5:
                        intent.putExtra("bgInfo", jSONObject.getObject("data",
                                BgInfo.class));
                        intent.putExtra("isCar", BG);
                        break;
                    case 1:
                        intent.putExtra("wearInfo", jSONObject.getObject("data",
                                HeadWearInfo.class));
                        intent.putExtra("isCar", WEAR);
                        break;
                    case 2:
                        intent.putExtra("myPlateInfo", jSONObject.getObject("data",
                                MyPlateInfo.class));
                        intent.putExtra("isCar", PLATE);
                        break;
                    case 9:
                        intent.putExtra("ipImageInfo", jSONObject.getObject("data",
                                IpImageInfo.class));
                        intent.putExtra("isCar", IP_IMAGE);
                        intent.putExtra("currencyType", currencyType);
                        break;

                }

                // From an Activity the screen is started with request code 1000; from any other
                // context it is started without a result.
                if (context instanceof Activity) {
                    ((Activity)context).startActivityForResult(intent,1000);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                SingleToastUtil.showToast("参数有误，请升级app再试~");
            }
        }
    }

    /**
     * Result contract that turns the finished activity into a `SelectFriendResult`. It returns
     * null when the user backs out or no intent comes back.
     */
    public static class SelectFriendForResult extends ActivityResultContract<Bundle, SelectFriendResult> {

        @Override
        public Intent createIntent(@NonNull Context context, Bundle bundle) {
            Intent intent = new Intent(context, SelectFriendActivity.class);
            intent.putExtras(bundle);
            return intent;
        }

        @Override
        public SelectFriendResult parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            String targetUid = intent.getStringExtra(EXTRA_TARGET_UID);
            // A missing uid becomes an empty string, and a missing session type becomes 1, so
            // callers always get non-null values from a successful pick.
            if (targetUid == null) {
                targetUid = "";
            }
            int sessionType = intent.getIntExtra(EXTRA_SESSION_TYPE, 1);
            return new SelectFriendResult(targetUid, sessionType);
        }
    }

    /**
     * Registers a launcher that starts the screen with the given bundle and ignores whatever it
     * returns. It must be called before the caller's lifecycle starts, as
     * `registerForActivityResult` requires.
     */
    public static ActivityResultLauncher<Bundle> generateLauncher(
            ActivityResultCaller activityResultCaller) {
        return activityResultCaller.registerForActivityResult(
                new ActivityResultContract<Bundle, Void>() {
                    @Override
                    public Intent createIntent(
                            @NonNull Context context,
                            Bundle bundle) {
                        Intent intent = new Intent(context, SelectFriendActivity.class);
                        intent.putExtras(bundle);
                        return intent;
                    }

                    @Override
                    public Void parseResult(int resultCode, Intent intent) {
                        return null;
                    }
                },
                o -> {});
    }

    /**
     * Like `generateLauncher`, but it delivers the parsed `SelectFriendResult` (or null) to
     * `callback`.
     */
    public static ActivityResultLauncher<Bundle> generateLauncherWithResultCallback(
            ActivityResultCaller activityResultCaller,
            ActivityResultCallback<SelectFriendResult> callback
    ) {
        return activityResultCaller.registerForActivityResult(
                new SelectFriendForResult(),
                callback);
    }

    /**
     * Builds the launch bundle for gift modes. Null payloads are stored as null and come back as
     * null in `init`. Bubble and plate payloads are not included here.
     */
    public static Bundle getBundle(int isCar, CarInfo carInfo, HeadWearInfo wearInfo, BgInfo bgInfo, IpImageInfo ipImageInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("isCar", isCar);
        bundle.putSerializable("carInfo", carInfo);
        bundle.putSerializable("wearInfo", wearInfo);
        bundle.putSerializable("ipImageInfo", ipImageInfo);
        bundle.putSerializable("bgInfo", bgInfo);

        return bundle;
    }

    /**
     * Builds the launch bundle for share mode; `secondOperator` should be one of the
     * `CODE_REQUEST_TO_SHARE_*` values to get specific confirmation text.
     */
    public static Bundle getBundle(int secondOperator) {
        Bundle bundle = new Bundle();
        bundle.putInt("isCar", SHARE);
        bundle.putInt(KEY_SECOND_OPERATOR, secondOperator);
        return bundle;
    }

    /**
     * Reads every extra into fields first, because the title-bar action and `getFragment` both
     * depend on `type`.
     */
    @Override
    public void init() {
        type = getIntent().getIntExtra("isCar", 1);
        String currencyType = getIntent().getStringExtra("currencyType");
        this.currencyType = TextUtils.isEmpty(currencyType) ? " 1" : currencyType;
        carInfo = (CarInfo) getIntent().getSerializableExtra("carInfo");
        wearInfo = (HeadWearInfo) getIntent().getSerializableExtra("wearInfo");
        ipImageInfo = (IpImageInfo) getIntent().getSerializableExtra("ipImageInfo");
        bgInfo = (BgInfo) getIntent().getSerializableExtra("bgInfo");
        bubbleInfo = (BubbleInfo) getIntent().getSerializableExtra("bubbleInfo");
        myPlateInfo = (MyPlateInfo) getIntent().getSerializableExtra("myPlateInfo");
        secondOperator = getIntent().getIntExtra(KEY_SECOND_OPERATOR, 0);
        // In planting mode the tab indicator is moved below the title bar instead of aligning with
        // its bottom edge.
        if (type == TYPE_TREE) {
            initTitleBar("邀请小伙伴一起合种");
            ViewKt.updateLayoutParams(mBinding.viewIndicator, (layoutParams) -> {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)layoutParams;
                layoutParams2.removeRule(RelativeLayout.ALIGN_BOTTOM);
                layoutParams2.addRule(RelativeLayout.BELOW, R.id.title_bar);
                return Unit.INSTANCE;
            });
        } else {
            initTitleBar("");
            // Only gift modes get the search action and a 10dp top margin on the title bar. The
            // search screen gets the same gift payload so it can send the gift itself.
            if (type != SHARE) {
                ((ViewGroup.MarginLayoutParams) mBinding.titleBar.getLayoutParams()).topMargin = SizeUtils.dp2px(10);
                mBinding.titleBar.addAction(new TitleBar.Action() {
                    @Override
                    public int getDrawable() {
                        return R.drawable.ic_room_pager_toolbar_search;
                    }

                    @Override
                    public void performAction(View view) {
                        if (type != SHARE) {
                            SearchActivity.start(SelectFriendActivity.this,
                                    true, type, carInfo, wearInfo, bgInfo, ipImageInfo,currencyType);
                        } else {
                            SearchActivity.startToShare(SelectFriendActivity.this, CODE_REQUEST_TO_SHARE_CIRCLE);
                        }
                    }

                    @Override
                    public String getText() {
                        return null;
                    }
                });
            }
        }
        List<TabInfo> tabInfos = new ArrayList<>();
        tabInfos.add(new TabInfo(1, "好友"));
        tabInfos.add(new TabInfo(2, "关注"));
        tabInfos.add(new TabInfo(3, "粉丝"));
        // With this flag false, `getFragment` creates only three pages, matching the three entries
        // in `titles` and `tabInfos`.
        needShowTeamTab = false;
        mBinding.viewpager.setOffscreenPageLimit(3);
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), getFragment(), titles));
        mBinding.viewpager.setOffscreenPageLimit(4);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The indicator reports tab taps through `onItemSelect`, and `ViewPagerHelper.bind` keeps
        // it in step with page swipes.
        CarMagicIndicator carMagicIndicator = new CarMagicIndicator(this, tabInfos, 3);
        carMagicIndicator.setOnItemSelectListener(this);
        commonNavigator.setAdapter(carMagicIndicator);
        mBinding.viewIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.viewIndicator, mBinding.viewpager);
    }

    /**
     * Creates one list page per tab, in tab order. The boolean passed to each page is true only
     * for gift modes and false for share and planting. Each page also receives `type`.
     */
    private List<Fragment> getFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FriendListFragment.newInstance(type != SHARE && type != TYPE_TREE, type));
        fragments.add(AttentionFragment.newInstance(type != SHARE && type != TYPE_TREE, type));
        fragments.add(FansListFragment.newInstance(type != SHARE && type != TYPE_TREE, type));
        if (needShowTeamTab){
            fragments.add(TeamListFragment.newInstanceForSelect(type));
        }
        return fragments;
    }

    /**
     * The tab index maps directly to the pager page because both lists are built in the same
     * order.
     */
    @Override
    public void onItemSelect(int index) {
        mBinding.viewpager.setCurrentItem(index);
    }

    /**
     * Confirms the picked user according to `type`. Gift modes build a "send to" text and show a
     * purchase dialog whose OK button calls `sendHim`. Share and planting modes show their own
     * dialogs, then return the uid and name as the result and finish. Any other mode, or a gift
     * mode with a null payload, returns without showing anything.
     */
    public void showSureDialog(String uid, String avatar, String name) {
        String description = "";
        if (type == CAR && carInfo != null) {
            description = "您将赠送给" + name + "“" + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天";
        } else if (type == WEAR && wearInfo != null) {
            description = "您将赠送给" + name + "“" + wearInfo.getName() + "”\n有效期" + wearInfo.getDays() + "天";
        } else if (type == IP_IMAGE && ipImageInfo != null) {
            description = "您将赠送给" + name + "“" + ipImageInfo.getName() + "”\n有效期" + ipImageInfo.getDays() + "天";
        } else if (type == BG && bgInfo != null) {
            description = "您将赠送给" + name + "“" + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天";
        } else if (type == BUBBLE && bubbleInfo != null) {
            description = "您将赠送给" + name + "“" + bubbleInfo.getName() + "”\n有效期" + bubbleInfo.getDays() + "天";
        } else if (type == PLATE && myPlateInfo != null) {
            description = "您将赠送给" + name + "“" + myPlateInfo.getNamePlateName() + "”\n有效期" + myPlateInfo.getDays() + "天";
        } else if (type == SHARE) {
            String reason = "";
            if (CODE_REQUEST_TO_SHARE_FAMILY == secondOperator) {
                reason = getResources().getString(R.string.family_invite_friends_slogan);
            } else if (CODE_REQUEST_TO_SHARE_VOICE == secondOperator) {
                reason = "是否分享该作品？";
            }
            getDialogManager().showInAppSharingConfirmDialog(avatar, name, reason,
                    () -> {
                        // The static callback is notified before the result intent is set, so
                        // callers using `startForResult` get the pick even though that path does
                        // not use a result.
                        if (sOnSelectCallBack != null) {
                            sOnSelectCallBack.onSelect(uid, name);
                        }
                        Intent intent = new Intent();
                        intent.putExtra(SelectFriendActivity.EXTRA_TARGET_UID, uid);
                        intent.putExtra("EXTRA_TARGET_NAME", name);
                        setResult(RESULT_OK, intent);
                        // Session type 1 marks a single-user target; `shareToTeam` uses 2 for
                        // teams.
                        intent.putExtra(EXTRA_SESSION_TYPE, 1);
                        intent.putExtra("type", secondOperator);
                        finish();
                    });
            return;
        } else if (type == TYPE_TREE){
            getDialogManager().showOkCancelDialog(
                    "是否邀请Ta与你合种\n" + name,
                    "邀请", "取消", () -> {
                        if (sOnSelectCallBack != null) {
                            sOnSelectCallBack.onSelect(uid, name);
                        }
                        Intent intent = new Intent();
                        intent.putExtra(SelectFriendActivity.EXTRA_TARGET_UID, uid);
                        intent.putExtra("EXTRA_TARGET_NAME", name);
                        setResult(RESULT_OK, intent);
                        intent.putExtra(EXTRA_SESSION_TYPE, 1);
                        intent.putExtra("type", secondOperator);
                        finish();
                    });
            return;
        } else {
            return;
        }
        // Highlights the name in the gift text. The fixed offset 5 is the length of the "您将赠送给"
        // prefix, so the span ends at `name.length() + 5`. For example, a 3-character name is
        // enlarged and recolored from character 5 to character 8.
        SpannableString spannableString = new SpannableString(description);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableString.setSpan(sizeSpan, 5, name.length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 5, name.length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getDialogManager().showTipDialog("购买提示", spannableString, "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                sendHim(uid);
            }
        });
    }

    /**
     * Handles the search screen opened for a circle share. The uid it returns is passed on with an
     * empty name and type `CODE_REQUEST_TO_SHARE_CIRCLE`, then this screen finishes too. Other
     * request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_REQUEST_TO_SHARE_CIRCLE && resultCode == Activity.RESULT_OK && data != null) {
            String targetUid = data.getStringExtra(EXTRA_TARGET_UID);
            if (sOnSelectCallBack != null) {
                sOnSelectCallBack.onSelect(targetUid, "");
            }
            Intent intent = new Intent();
            intent.putExtra(SelectFriendActivity.EXTRA_TARGET_UID, targetUid);
            setResult(RESULT_OK, intent);
            intent.putExtra(EXTRA_SESSION_TYPE, 1);
            intent.putExtra("type", CODE_REQUEST_TO_SHARE_CIRCLE);
            finish();
        }

    }

    /**
     * Team counterpart of the share branch in `showSureDialog`. It does nothing outside share
     * mode. It returns session type 2 and, unlike the single-user path, does not notify
     * `sOnSelectCallBack` or add the "type" extra.
     */
    public void shareToTeam(String uid, String avatar, String name) {
        if (type == SHARE) {
            String reason = "";
            if (CODE_REQUEST_TO_SHARE_FAMILY == secondOperator) {
                reason = getResources().getString(R.string.family_invite_friends_slogan);
            } else if (CODE_REQUEST_TO_SHARE_VOICE == secondOperator) {
                reason = "是否分享该作品？";
            }
            getDialogManager().showInAppSharingConfirmDialog(avatar, name, reason,
                    () -> {
                        Intent intent = new Intent();
                        intent.putExtra(SelectFriendActivity.EXTRA_TARGET_UID, uid);
                        intent.putExtra(SelectFriendActivity.EXTRA_TARGET_NAME, name);
                        intent.putExtra(EXTRA_SESSION_TYPE, 2);
                        setResult(RESULT_OK, intent);
                        finish();
                    });
        }
    }

    /**
     * Sends the gift for the current mode. IP images use the overload that carries `currencyType`,
     * and every other mode passes the wear, car and background payloads. The request is bound to
     * this activity's lifecycle, and a success dialog appears only when it succeeds.
     */
    private void sendHim(String uid) {
        if (type == IP_IMAGE) {
            SelectFriendVm
                    .get()
                    .sendHim(type, ipImageInfo,currencyType, uid)
                    .compose(bindToLifecycle())
                    .doOnSuccess(s -> getDialogManager().showBuyCarSucDialog("赠送成功"))
                    .subscribe(s -> {}, Throwable::printStackTrace);
        } else {
            SelectFriendVm
                    .get()
                    .sendHim(type, wearInfo, carInfo, bgInfo, uid)
                    .compose(bindToLifecycle())
                    .doOnSuccess(s -> getDialogManager().showBuyCarSucDialog("赠送成功"))
                    .subscribe(s -> {}, Throwable::printStackTrace);
        }
    }

    /**
     * Clears the static callback so it does not hold the caller after this screen is gone.
     */
    @Override
    protected void onDestroy() {
        sOnSelectCallBack = null;
        super.onDestroy();
    }

    /**
     * One shared slot for all instances; it is set by `startForResult`, so the most recent caller
     * replaces any earlier one.
     */
    private static OnSelectCallBack sOnSelectCallBack;

    public interface OnSelectCallBack {
        void onSelect(String uid, String name);
    }

    /**
     * Starts the screen in the given mode without asking for a result, so the pick reaches the
     * caller only through `onSelectCallBack`.
     */
    public static void startForResult(Context context, int type, @NonNull OnSelectCallBack onSelectCallBack) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        intent.putExtra("isCar", type);
        sOnSelectCallBack = onSelectCallBack;
        context.startActivity(intent);
    }
}
