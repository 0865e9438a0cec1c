/*
 * Shows a store of three decoration kinds (car, headwear and background) in a three-page pager,
 * with the viewed user's avatar and worn headwear, and lets the user buy an item or gift it. Pages
 * report a selection through the public showXxxPrice and showXxxDetail methods, which store the
 * item in the shared DecorationVm and derive isBuy. The value given to setType (the branches treat
 * 1 as headwear, 2 as car and 3 as background) then decides which stored item the click handlers,
 * the confirm dialog and the purchase request use. Each request's result or error is turned into a
 * dialog or a toast.
 */
package com.bravatro.yuliao.decoration.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityDecorationStoreBinding;
import com.bravatro.yuliao.decoration.view.widgets.CarMagicIndicator;
import com.bravatro.yuliao.decoration.viewmodel.DecorationVm;
import com.bravatro.yuliao.decoration.viewmodel.SelectFriendVm;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 新装扮商城
 * </pre>
 */
@ActLayoutRes(R.layout.activity_decoration_store)
public class DecorationStoreActivity extends BaseBindingActivity<ActivityDecorationStoreBinding>
        implements CarMagicIndicator.OnItemSelectListener {

    /**
     * Holder shared with the layout binding: it keeps the selected car, headwear and background,
     * the loaded user info and isSelf, which the dialogs and friend picker read back.
     */
    private DecorationVm decorationVm;
    /**
     * Owner of the store page, read from the "userId" extra, or 0 when the extra is missing; sent
     * as a string to each page and as the gift recipient.
     */
    private long userId;
    /**
     * Stays false until getUserInfo's callback compares the loaded uid with the logged-in uid.
     */
    private boolean isSelf;
    /**
     * Passed to getSpannableString to word the confirm text; set by each showXxxPrice call, so it
     * follows the most recent selection whatever its type.
     */
    private boolean isBuy;
    /**
     * Stays 0 until setType is called; with 0, showDialog passes its guards but onOk takes no buy
     * branch, and the voucher click does nothing.
     */
    private int type;
    /**
     * Starting page from the "position" extra, default 0; also handed to every page fragment.
     */
    private int currentItem;
    /**
     * Created during construction, because result launchers must be registered before the activity
     * is started.
     */
    private ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncher(this);
    private SVGAParser mSVGAParser;
    /**
     * Page fragments are kept so purchase callbacks can mark the bought item in the page's
     * adapter.
     */
    private CarShopFragment shopFragment;
    private HeadWearFragment wearFragment;
    private BgShopFragment bgShopFragment;

    /**
     * Opens the store on the first page.
     */
    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, DecorationStoreActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * position picks the starting page and is also passed to each page fragment.
     */
    public static void start(Context context, long userId, int position) {
        Intent intent = new Intent(context, DecorationStoreActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void init() {
        // A missing extra gives uid 0, which is then used in the user lookup and the page
        // fragments.
        userId = getIntent().getLongExtra("userId", 0);
        currentItem = getIntent().getIntExtra("position", 0);
        mBinding.setClick(this);
        // Built from the binding so it can update the price bar and detail views directly.
        decorationVm = new DecorationVm(mBinding);
        mSVGAParser = new SVGAParser(this);
        // Tab ids only label the tabs; switching is by index, through onItemSelect and the pager
        // binding.
        List<TabInfo> tabInfos = new ArrayList<>(2);
        tabInfos.add(new TabInfo(1, "座驾"));
        tabInfos.add(new TabInfo(2, "头饰"));
        tabInfos.add(new TabInfo(3, "背景"));

        final CarMagicIndicator indicator = new CarMagicIndicator(this, tabInfos, 0);
        indicator.setColor(ContextCompat.getColor(this, R.color.color_333333));
        indicator.setSelectedColor(ContextCompat.getColor(this, R.color.color_333333));
        indicator.setmNormalColor(ContextCompat.getColor(this, R.color.color_999999));
        indicator.setRoundRadius(2);
        indicator.setLineHeight(4);
        indicator.setLineWidth(4);
        indicator.setTextSize(14);
        indicator.setOnItemSelectListener(this);

        CommonNavigator commonNavigatorOffice = new CommonNavigator(this);
        commonNavigatorOffice.setAdjustMode(true);
        // Adjust mode spreads the tabs across the width left after 50dp of padding on each side.
        commonNavigatorOffice.setLeftPadding(ScreenUtils.dp2px(50));
        commonNavigatorOffice.setRightPadding(ScreenUtils.dp2px(50));

        commonNavigatorOffice.setAdapter(indicator);
        mBinding.viewIndicator.setNavigator(commonNavigatorOffice);
        // Relays pager scrolling and selection to the indicator; taps on the indicator go the
        // other way through onItemSelect.
        ViewPagerHelper.bind(mBinding.viewIndicator, mBinding.viewpager);
        final List<Fragment> fragments = new ArrayList<>();

        shopFragment = CarShopFragment.newInstance(currentItem, String.valueOf(userId));
        wearFragment = HeadWearFragment.newInstance(currentItem, String.valueOf(userId));
        bgShopFragment = BgShopFragment.newInstance(currentItem, String.valueOf(userId));
        fragments.add(shopFragment);
        fragments.add(wearFragment);
        fragments.add(bgShopFragment);
        String[] titles = {"座驾", "头饰", "背景"};
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the page index into the binding so the layout can switch on the current
                // page.
                mBinding.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must come after setAdapter, or there is no page to select; an out-of-range index from
        // the extra is left to the pager.
        mBinding.viewpager.setCurrentItem(currentItem);
        // The limit covers all three pages, so none is destroyed while the user moves between tabs
        // and the kept fragment references stay live.
        mBinding.viewpager.setOffscreenPageLimit(3);
        getUserInfo();
    }

    private void getUserInfo() {
        // Subscribes with a value-or-error callback; bindToLifecycle drops the result once the
        // activity ends.
        UserModel.get().getUserInfo(userId, true)
                .compose(bindToLifecycle())
                .subscribe((cacheLoginUserInfo, throwable) -> {
                    // Assigned even when the load failed; a null here later makes showSureDialog
                    // return without a dialog.
                    decorationVm.cacheLoginUserInfo = cacheLoginUserInfo;
                    if (cacheLoginUserInfo != null) {
                        // Example: opening the page for uid 1001 while logged in as 1001 gives
                        // isSelf true; any other viewer gets false.
                        isSelf = cacheLoginUserInfo.getUid() == AuthModel.get().getCurrentUid();
                        mBinding.setIsSelf(isSelf);
                        decorationVm.isSelf = isSelf;
                        ImageLoadUtils.loadImage(this, cacheLoginUserInfo.getAvatar(), mBinding.ivAvatar);
                        HeadWearInfo headWearInfo = cacheLoginUserInfo.getUserHeadwear();
                        // Headwear is drawn only when the user wears one with a non-empty effect;
                        // otherwise the view keeps its layout default.
                        if (headWearInfo != null && !TextUtils.isEmpty(headWearInfo.getEffect())) {
                            NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), mBinding.ivHeadWear);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Base handling runs first, then the ids below.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                //查看我拥有的装扮
                NewMyDecorationActivity.start(this, 0);
                break;
            case R.id.tv_send:
                //赠送
                showDialog(true);
                break;
            case R.id.tv_buy:
                //购买
                showDialog(false);
                break;
            case R.id.rl_vouchers:
                //代金券链接跳转
                if (type == 2 && decorationVm.carInfo != null) {
                    String voucherUrl = decorationVm.carInfo.getTagSkipUrl();
                    if (!TextUtils.isEmpty(voucherUrl)) {
                        CommonWebViewActivity.start(context, voucherUrl);
                    }
                } else if (type == 1 && decorationVm.wearInfo != null) {
                    String voucherUrl = decorationVm.wearInfo.getTagSkipUrl();
                    if (!TextUtils.isEmpty(voucherUrl)) {
                        CommonWebViewActivity.start(context, voucherUrl);
                    }
                } else if (type == 3 && decorationVm.bgInfo != null) {
                    String voucherUrl = decorationVm.bgInfo.getTagSkipUrl();
                    if (!TextUtils.isEmpty(voucherUrl)) {
                        CommonWebViewActivity.start(context, voucherUrl);
                    }
                }

                break;
            case R.id.tv_go_send:
                // When the model has a link, a web page from getJumpLink(type) replaces the friend
                // picker; the picker bundle carries all four items and type tells which one
                // counts.
                if (decorationVm.havaLink) {
                    CommonWebViewActivity.start(this, decorationVm.getJumpLink(type));
                } else {
                    //用于显示列表，进行选择朋友去赠送
                    launcher.launch(SelectFriendActivity.getBundle(type, decorationVm.carInfo, decorationVm.wearInfo, decorationVm.bgInfo, decorationVm.ipImageInfo));
                }
                break;
        }
    }

    private void showDialog(boolean isSend) {
        // Returns silently when nothing of the current type is selected yet; any other type value
        // reaches the confirm dialog.
        if (type == 2 && decorationVm.carInfo == null) {
            return;
        }
        if (type == 1 && decorationVm.wearInfo == null) {
            return;
        }
        if (type == 3 && decorationVm.bgInfo == null) {
            return;
        }
        showSureDialog(isSend);
    }

    private void showSureDialog(boolean isSend) {
        // Needs user info to be loaded first, since the confirm text depends on it.
        if (decorationVm.cacheLoginUserInfo == null) {
            return;
        }
        SpannableString spannableString = decorationVm.getSpannableString(type, isBuy, isSend);
        getDialogManager().showTipDialog("购买提示", spannableString, "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                // A gift goes to the userId of this page, not to a chosen friend; a failure is
                // sorted by exception type: low balance offers charging, an off-shelf item gets a
                // notice, anything else a network tip.
                if (isSend) {
                    SelectFriendVm.get().sendHim(type, decorationVm.wearInfo, decorationVm.carInfo, decorationVm.bgInfo, "" + userId)
                            .compose(bindToLifecycle())
                            .subscribe((s, throwable) -> {
                                if (throwable != null) {
                                    if (throwable instanceof BalanceNotEnoughExeption) {
                                        getDialogManager().showOkCancelDialog("余额不足，请充值", true, new DialogManager.AbsOkDialogListener() {
                                            @Override
                                            public void onOk() {
                                                ChargeActivity.start(DecorationStoreActivity.this);
                                            }
                                        });
                                    } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                                        getDialogManager().showCancelDialog("该饰品已下架，无法购买！", true, null);
                                    } else {
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    }
                                    return;
                                }

                                getDialogManager().showBuyCarSucDialog("赠送成功");
                            });
                } else {
                    // A type outside 1 to 3 confirms without sending any request.
                    if (type == 1)
                        buyHeadWear();
                    else if (type == 2)
                        buyCar(decorationVm.carInfo);
                    else if (type == 3)
                        buyBg();
                }
            }
        });
    }

    /**
     * Buys the stored background; errors are sorted the same way as for gifts, and status 1 on the
     * stored item, read as it was before the purchase, picks the renewal message.
     */
    private void buyBg() {
        decorationVm.buyBg()
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof BalanceNotEnoughExeption) {
                            getDialogManager().showOkCancelDialog("余额不足，请充值", true, new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    ChargeActivity.start(DecorationStoreActivity.this);
                                }
                            });
                        } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                            getDialogManager().showCancelDialog("该背景已下架，无法购买！", true, null);
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                        return;
                    }
                    if (decorationVm.bgInfo.getStatus() == 1) {
                        getDialogManager().showBuyCarSucDialog("续费成功");
                    } else {
                        getDialogManager().showBuyCarSucDialog("购买成功");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // A visible detail overlay is closed first; only then does back leave the store.
        if (mBinding.rlCarDetail.getVisibility() == View.VISIBLE) {
            decorationVm.dismissCarDetail();
        } else {
            super.onBackPressed();
        }
    }

    public void showCarPrice(CarInfo carInfo) {
        // Ignores null or id <= 0 so an empty or placeholder selection does not replace the stored
        // car.
        if (carInfo == null || carInfo.getCarId() <= 0) {
            return;
        }
        decorationVm.carInfo = carInfo;
        // Example: 5 days left and status 3 gives false (renewal); 0 days left, or any other
        // status, gives true (new purchase).
        isBuy = carInfo.getRemainingDay() <= 0 || carInfo.getStatus() != 3;
        decorationVm.showCarPrice();
    }

    public void showHeadWearPrice(HeadWearInfo wearInfo) {
        if (wearInfo == null || wearInfo.getHeadwearId() <= 0) {
            return;
        }
        decorationVm.wearInfo = wearInfo;
        // Status 1 counts as owned, so confirmation is worded as renewal.
        isBuy = wearInfo.getStatus() != 1;
        decorationVm.showHeadWearPrice();
    }

    public void showBgPrice(BgInfo bgInfo) {
        if (bgInfo == null || bgInfo.getId() <= 0) {
            return;
        }
        decorationVm.bgInfo = bgInfo;
        // Only label type 0 recomputes isBuy; other label types keep whatever the previous
        // selection left.
        if (bgInfo.getLabelType() == 0) {
            isBuy = bgInfo.getStatus() != 1;
        }
        decorationVm.showBgPrice();
    }

    public void showCarDetail(CarInfo info) {
        if (info == null || info.getCarId() <= 0) {
            return;
        }
        // Overlay is shared by cars and backgrounds; the close listener is set again on each call
        // and calls the model's dismiss.
        mBinding.rlCarDetail.setVisibility(View.VISIBLE);
        showSvgaAnimation(info.getEffect());
        mBinding.ivClose.setOnClickListener(v -> {
            decorationVm.dismissCarDetail();
        });
    }

    public void showBgDetail(BgInfo info) {
        if (info == null || info.getId() <= 0) {
            return;
        }
        mBinding.rlCarDetail.setVisibility(View.VISIBLE);
        // An animated effect is preferred; without one the static picture is loaded into the same
        // player view.
        if (!TextUtils.isEmpty(info.getEffect())) {
            showSvgaAnimation(info.getEffect());
        } else {
            ImageLoadUtils.loadImage(this, info.getPic(), mBinding.svgaCarPlay);
        }
        mBinding.ivClose.setOnClickListener(v -> {
            decorationVm.dismissCarDetail();
        });
    }

    private void buyHeadWear() {
        // The id goes as a string along with a fixed "1"; success order matters: the status check
        // runs before isBuy is reset, then the adapter and the model are told of the purchase.
        decorationVm.buyHeadWear(decorationVm.wearInfo.getHeadwearId() + "", "1")
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof BalanceNotEnoughExeption) {
                            getDialogManager().showOkCancelDialog("余额不足，请充值", true, new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    ChargeActivity.start(DecorationStoreActivity.this);
                                }
                            });
                        } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                            getDialogManager().showCancelDialog("该头饰已下架，无法购买！", true, null);
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                        return;
                    }

                    if (decorationVm.wearInfo.getStatus() == 1) {
                        getDialogManager().showBuyCarSucDialog("续费成功");
                    } else {
                        getDialogManager().showBuyCarSucDialog("购买成功");
                    }

                    if (wearFragment != null && wearFragment.getShopAdapter() != null) {
                        wearFragment.getShopAdapter().setCarInfoHasBeenBought(decorationVm.wearInfo);
                    }
                    isBuy = false;
                    decorationVm.buyHeadWearSuc();
                });
    }

    private void buyCar(CarInfo info) {
        // The progress dialog is dismissed first in the callback, so it closes on every outcome.
        getDialogManager().showProgressDialog(this, "加载中...", true);
        CarModel.get().buyThisCar(info.getCarId())
                .compose(bindToDestroy())
                .subscribe((result, throwable) -> {
                    getDialogManager().dismissDialog();

                    // Unlike the other purchases, business failures here arrive as result codes,
                    // and only a thrown error counts as a network problem.
                    if (throwable != null) {
                        Toast.makeText(DecorationStoreActivity.this, "购买失败：网络异常！", Toast.LENGTH_SHORT).show();
                    } else if (result != null && result.getCode() == 2103) {
                        // 2103 余额不足
                        getDialogManager().showOkCancelDialog("余额不足，请充值", true, new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                ChargeActivity.start(DecorationStoreActivity.this);
                            }
                        });
                    } else if (result != null && result.getCode() == 6202) {
                        // 6202 已下架
                        getDialogManager().showCancelDialog("该车辆已下架，无法购买！", true, null);
                    } else if (result != null && result.isSuccess()) {
                        // Status 3 means the car is already owned, matching the rule in
                        // showCarPrice.
                        if (info.getStatus() == 3) {
                            getDialogManager().showBuyCarSucDialog("续费成功");
                        } else {
                            getDialogManager().showBuyCarSucDialog("购买成功");
                        }

                        // Marks the car as bought in the car page's list; this runs only on
                        // success.
                        if (shopFragment != null && shopFragment.getCarShopAdapter() != null) {
                            shopFragment.getCarShopAdapter().setCarInfoHasBeenBought(info);
                        }
                    } else if (result != null && !result.isSuccess()) {
                        Toast.makeText(DecorationStoreActivity.this, "购买失败：错误码 " + result.getCode() + result.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(DecorationStoreActivity.this, "购买失败：未知错误", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showSvgaAnimation(String effect) {

        try {
            // A null or malformed effect throws here and is caught below, so no animation is shown
            // and no toast appears.
            URL url = new URL(effect);
            SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Parsing finishes later; if the overlay was closed in the meantime, the
                    // result is dropped so it does not start playing unseen.
                    if (mBinding.rlCarDetail.getVisibility() == View.GONE) {
                        return;
                    }
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    // -1 loops without end; the frame is cleared once playback stops.
                    mBinding.svgaCarPlay.setLoops(-1);
                    mBinding.svgaCarPlay.setImageDrawable(drawable);
                    mBinding.svgaCarPlay.startAnimation();
                    mBinding.svgaCarPlay.setClearsAfterStop(true);
                }

                @Override
                public void onError() {
                    Toast.makeText(DecorationStoreActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelect(int position) {
        // Tab tap selects the page; onPageSelected then updates the binding's position.
        mBinding.viewpager.setCurrentItem(position);
    }
}
