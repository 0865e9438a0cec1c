/*
 * Shows the signed-in user's profile page: nickname, ID, age, levels, counters, wallet balance,
 * noble status, favourite rooms, a banner pager and a grid of feature shortcuts. Cached login data
 * fills the header first in onFindViews, then every onResume runs two network loads, fetchData for
 * the page info and fetchDataRoomAndBanner for favourite rooms. mMinePageInfo holds the latest
 * loaded page and feeds both the main binding and the lazily inflated teenager-mode layout. RxBus
 * red-point events, EventBus purse-lock and wallet events, and a one-time purse-lock tip and
 * new-user guide video add to these updates.
 */
package com.bravatro.yuliao.home.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.log.L;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.TimeUtils;
import com.galvavia.activity.MatchActivity;
import com.galvavia.activity.WorkBenchActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.GuideNewUserInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.MeIconBean;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.PurseLockChangedEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.UserSharedPreferenceUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.databinding.FragmentMe2Binding;
import com.bravatro.yuliao.databinding.LayoutMeTeenagerModeBinding;
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity;
import com.bravatro.yuliao.home.activity.ContactListActivity;
import com.bravatro.yuliao.home.activity.MyAttentionActivity;
import com.bravatro.yuliao.home.adapter.PersonBannerAdapter;
import com.bravatro.yuliao.home.viewmodel.GuideVm;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.im.avtivity.VisitorListActivity;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.myroom.MyRoomActivity;
import com.bravatro.yuliao.ui.setting.TeenagerModeActivity;
import com.bravatro.yuliao.ui.user.AboutActivity;
import com.bravatro.yuliao.ui.utils.GuideVideoSQLiteOpenHelper;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.dialog.GuideVideoDialog;
import com.bravatro.yuliao.utils.MainActivityPointHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout is named both by this annotation and by getRootLayoutId; the two must stay the same
 * resource.
 */
@ActLayoutRes(R.layout.fragment_me2)
public class Me2Fragment extends BaseBindingFragment<FragmentMe2Binding> {

    public static final String TAG = "Me2Fragment";
    /**
     * Bound to the main looper; onDestroyView clears every pending callback and message on it so
     * nothing posted here outlives the view.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the latest fetchData subscription, so a new fetch can cancel one still in flight.
     */
    private Disposable disposable;
    private GuideVideoDialog mGuideVideoDialog;

    /**
     * Stays null until the teenager ViewStub is inflated; it is assigned in the inflate listener
     * set in onFindViews.
     */
    private LayoutMeTeenagerModeBinding mTeenagerModeBinding;
    /**
     * Favourite-room adapter, built once by initRoomAdapter and refilled by
     * fetchDataRoomAndBanner.
     */
    private BaseQuickAdapter<FunRoomInfo, BaseViewHolder> meItemAdapter;
    /**
     * Last page info received; initView assigns it, and the ID-copy click and the teenager binding
     * read it, so both do nothing useful before the first successful fetch.
     */
    private MinePageInfo mMinePageInfo;

    @Override
    public void onVisible() {
        // Runs again on each visibility change; initNewUserGuide's own checks stop a repeat
        // dialog.
        initNewUserGuide();
        StatusBarUtil.StatusBarLightMode(getActivity(), false);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_me2;
    }

    @Override
    protected void initPointArgs() {
        // These two values name the business module and page for the click events sent through
        // uploadClickEvent.
        businessModule = "m_business";
        pageName = "mine";
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Makes this fragment the click handler for views wired in the layout, which onClick then
        // dispatches by view id.
        mBinding.setClick(this);

        // status bar
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.viewAvatarBg.getLayoutParams();
        // Pushes the avatar background below the status bar with 20dp of extra space, since the
        // page draws under the status bar.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight() + SizeUtils.dp2px(20);
        mBinding.viewAvatarBg.setLayoutParams(layoutParams);
        // 青少年模式
        mBinding.vsTeenager.setOnInflateListener((stub, inflated) -> {
            mTeenagerModeBinding = (LayoutMeTeenagerModeBinding) mBinding.vsTeenager.getBinding();
            if (mTeenagerModeBinding != null) {
                mTeenagerModeBinding.setClick(this);
                // mMinePageInfo may still be null here when inflation happens from cached data
                // before any fetch finishes; initView later pushes the loaded info.
                mTeenagerModeBinding.setMinePageInfo(mMinePageInfo);
            }
        });
        //从缓存中获取昵称等资料
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        // Fills nickname, ID and teenager state from the cache at once so the header is not empty
        // while the network request runs.
        if (cacheLoginUserInfo != null) {
            updateTeenagerModeState(cacheLoginUserInfo.isTeenagerModeOpen());
            setBaseUserData(cacheLoginUserInfo.getNick(), cacheLoginUserInfo.getErbanNo(), cacheLoginUserInfo.getGender());
        }
        initNewUserGuide();
        //消息中心来访
        RxBus.get().toFlowable(RedPointInfo.class)
                .compose(bindToLifecycle())
                .subscribe(redPointInfo -> {
                    if (redPointInfo != null) {
                        initVisitCount(redPointInfo.getVisitorCounter());
                    }
                });
        // The banner stays hidden until setupBanner receives a non-empty list.
        mBinding.bvpHeaderPics.setVisibility(View.GONE);
        initRoomAdapter();
        initIconAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivityPointHelper.INSTANCE.markMePageShowStart();
        // Both loads run on every resume, so returning from edit, wallet or settings screens shows
        // fresh data.
        fetchData();
        fetchDataRoomAndBanner();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with markMePageShowStart in onResume to record how long the page was shown.
        MainActivityPointHelper.INSTANCE.uploadLeaveMePagePoint();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView so the @Subscribe methods only run
        // while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads page info and task status in parallel; Single.zip only emits when both succeed, and
     * any single failure fails the pair.
     */
    public void fetchData() {
        // Cancels an earlier request still in flight so an older response can't overwrite a newer
        // one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The zip packs both results into a list in order, page info at index 0 and task status at
        // index 1.
        String ticket = AuthModel.get().getTicket();
        disposable = Single.zip(UserModel.get().getMinePage(AuthModel.get().getCurrentUid(), ticket),
                        UserModel.get().getTaskReceiveStatus(),
                        (BiFunction<Serializable, Serializable, List<Serializable>>) (minePageInfo, meTaskInfo) ->
                                Arrays.asList(minePageInfo, meTaskInfo))
                .compose(bindToLifecycle())
                .retry(1)
                .subscribe((serializables, throwable) -> {
                    //设置nestScroll不滑动，等到刷新完成
                    mBinding.nestScroll.setScrollingEnabled(false);
                    // retry(1) has already resubscribed once, so a throwable here means two
                    // attempts failed.
                    if (throwable == null) {
                        //获取到mine页面的所有数据
                        initView((MinePageInfo) serializables.get(0));
                        //刷新完成，可以滑动
                        mBinding.nestScroll.setScrollingEnabled(true);
                    } else {
                        mBinding.nestScroll.setScrollingEnabled(true);
                        // A failure whose message contains "401" starts a fresh fetchData when the
                        // ticket has changed since this request; other failures leave the current
                        // content shown.
                        if (throwable.getMessage() != null && throwable.getMessage().contains("401")
                                && !TextUtils.equals(ticket, AuthModel.get().getTicket())) {
                            fetchData();
                        }
                    }
                });
    }

    /**
     * Loads the user's favourite rooms and shows them in the three-column grid, or hides the grid
     * when the list is empty.
     */
    public void fetchDataRoomAndBanner() {
        String ticket = AuthModel.get().getTicket();
        UserModel.get().getMyFavoriteRoomList(AuthModel.get().getCurrentUid(), ticket, -1, 1,3)
                .compose(bindToLifecycle())
                .retry(1)
                .subscribe((listResult, throwable) -> {
                    // Like fetchData, one retry runs before this callback sees an error.
                    if (throwable == null) {
                        if (!ListUtils.isListEmpty(listResult)) {
                            mBinding.rvMyItem.setVisibility(View.VISIBLE);
                            meItemAdapter.setNewData(listResult);
                        } else {
                            mBinding.rvMyItem.setVisibility(View.GONE);
                        }
                    } else {
                        // Only a "401" failure with a ticket changed since this request triggers
                        // another request; other errors keep whatever list the grid already had.
                        if (throwable.getMessage() != null && throwable.getMessage().contains("401")
                                && !TextUtils.equals(ticket, AuthModel.get().getTicket())) {
                            fetchDataRoomAndBanner();
                        }
                    }
                });
    }

    /**
     * 我的收藏房间
     */
    private void initRoomAdapter() {
        // The null check keeps onFindViews from building a second adapter and layout manager if it
        // runs again.
        if (meItemAdapter == null) {
            meItemAdapter = new BaseQuickAdapter<FunRoomInfo, BaseViewHolder>(R.layout.item_me_favorite_room) {
                @Override
                protected void convert(BaseViewHolder helper, FunRoomInfo item) {
                    ImageLoadUtils.loadImage(Me2Fragment.this.getContext(), item.getAvatar(), helper.getView(R.id.bg_image));
                    helper.setText(R.id.tv_title, item.getTitle());
                    ImageLoadUtils.loadImage(Me2Fragment.this.getContext(), item.getTagPict(), helper.getView(R.id.iv_type));
                    helper.setText(R.id.tv_hot, String.valueOf(item.getOnlineNum()));
                }
            };
            mBinding.rvMyItem.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mBinding.rvMyItem.setAdapter(meItemAdapter);
            meItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Guards against a click position that is no longer in the data after a refresh
                // replaced the list.
                if (position < meItemAdapter.getData().size()) {
                    FunRoomInfo funRoomInfo = meItemAdapter.getItem(position);
                    if (funRoomInfo != null) {
                        // A uid of 0 means no room to enter, so the click is ignored.
                        if (funRoomInfo.getUid() != 0L) {
                            EnterRoomUtil.get().enterRoom(mContext, funRoomInfo.getUid(),2, 35,-1);
                        }
                    }
                }
            });
        }
    }

    /**
     * 我的功能 或 工作台
     */
    private void initIconAdapter() {
        // This local adapter is separate from the meItemAdapter field; the lambda below refers to
        // this local one.
        BaseQuickAdapter<MeIconBean, BaseViewHolder> meItemAdapter = new BaseQuickAdapter<MeIconBean, BaseViewHolder>(R.layout.item_me_icon, getMeIconList()) {
            @Override
            protected void convert(BaseViewHolder helper, MeIconBean item) {
                AppCompatTextView changeCurrentView = (AppCompatTextView)  helper.getView(R.id.tv_text);
                changeCurrentView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,item.getIcon(),0,0);
                changeCurrentView.setText(item.getText());
            }
        };

        // Dispatches by the item's display text, not its position, so each case label must equal
        // the text resolved in getMeIconList; an item whose text matches no label does nothing
        // when tapped.
        meItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                MeIconBean item = meItemAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (item.getText()) {
                    case "公会中心":
                        // Opens the H5 guild page in full screen and passes the current uid in the
                        // query string.
                        CommonWebViewActivity.start(getActivity(),  UriProvider.H5_URL + "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1"+"&redirect=guildTop"+
                                "&uid="+AuthModel.get().getCurrentUid());
                        uploadClickEvent( "guild_list");
                        break;
                    case "净网计划":
                         // The same "设置" and "实名认证" targets are also reachable from onClick
                         // through vg_settings and vg_identify.
                         CommonWebViewActivity.start(mContext, UriProvider.getNetPlan());
                        break;
                       case "个性装扮":
                           // 个性装扮
                           NewMyDecorationActivity.start(requireContext(), 0);
                           uploadClickEvent( "dress_center");
                        break;
                    case "装扮商城":
                        // 装饰店铺
                        CommonWebViewActivity.start(mContext,UriProvider.getDecorationShop(1));
                        break;
                    case "交友接单":
                        WorkBenchActivity.Companion.showWorkBench(requireContext());
                        break;

                    case "交友中心":
                        startActivity(new Intent(getContext(), MatchActivity.class));
                        break;
                    case "实名认证":
                        RealNameAuthenticationActivity.Companion.start(requireContext());
                        break;
                    case "帮助反馈":
                        startActivity(new Intent(getActivity(), AboutActivity.class));
                        uploadClickEvent( "about");
                        break;
                    case "设置":
                        UIHelper.showSettingAct(requireContext());
                        uploadClickEvent("set_up");
                        break;
                    case "青少年模式":
                        startActivity(new Intent(getContext(), TeenagerModeActivity.class));
                        break;
                }
        });
        mBinding.recyclerViewIcon.setAdapter(meItemAdapter);
        // Four columns; the eight entries from getMeIconList fill two rows.
        mBinding.recyclerViewIcon.setLayoutManager(new GridLayoutManager(requireContext(), 4));
    }

    /**
     * 我的功能 icon 和 名称
     */
    private List<MeIconBean> getMeIconList() {
        // List order is grid order, left to right and top to bottom; text comes from string
        // resources and is also the key for the click switch in initIconAdapter.
        List<MeIconBean> list = new ArrayList<>();
        list.add(new MeIconBean( R.mipmap.ic_me_guild, StringUtils.getString(R.string.me_guild)));
        list.add(new MeIconBean( R.mipmap.ic_me_design, StringUtils.getString(R.string.me_design)));
        list.add(new MeIconBean( R.mipmap.ic_me_decoration, StringUtils.getString(R.string.me_design_shop)));
        list.add(new MeIconBean( R.mipmap.ic_me_card, StringUtils.getString(R.string.me_card)));
        list.add(new MeIconBean( R.mipmap.ic_me_net, StringUtils.getString(R.string.me_net)));
        list.add(new MeIconBean( R.mipmap.ic_me_help, StringUtils.getString(R.string.me_help)));
        list.add(new MeIconBean( R.mipmap.ic_me_child, StringUtils.getString(R.string.me_child)));
        list.add(new MeIconBean( R.mipmap.ic_me_set, StringUtils.getString(R.string.me_set)));
        return list;
    }

    /**
     * 更新用户基本资料
     */
    private void setBaseUserData(String nick, long erbanNo, int gender ) {
        /* 设置昵称*/
        mBinding.tagsName.setText(nick);
        /* 更新id */
        mBinding.tvUserId.setText("ID:" + erbanNo);
        // Age is read from the cached login user's birth field, not from the parameters, and stays
        // 0 when no cached user exists.
        int age = 0;
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            age = getAge(userInfo.getBirth());
        }
        // For example, a 25-year-old gets "· 25岁".
        String tvAgeStr = "· " + age + "岁";

        // 1 shows the male icon, 2 the female icon and 0 no icon; any other gender value leaves
        // the age text and icon as they were.
        if (gender == 1) {
            mBinding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_me_male, 0, 0, 0);
            mBinding.tvAge.setText(tvAgeStr);
        } else if (gender == 2) {
            mBinding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_me_female, 0, 0, 0);
            mBinding.tvAge.setText(tvAgeStr);
        } else if (gender == 0) {
            mBinding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.tvAge.setText(tvAgeStr);
        }
    }

    /**
     * 更新界面
     */
    private void initView(MinePageInfo minePageInfo) {
        // A null page is ignored so the previous content stays in place.
        if (minePageInfo == null) return;
        mMinePageInfo = minePageInfo;
        mBinding.setMinePageInfo(minePageInfo);
        if (minePageInfo.getUserVipInfo() != null) {
            // vipId 0 means no noble identity, which shows the default icon and the "open" prompt;
            // any other id loads the server logo and name.
            if (minePageInfo.getUserVipInfo().getVipId() == 0) {
                mBinding.ivNobleIcon.setImageResource(R.mipmap.ic_me_new_noble_icon_1);
                mBinding.tvNobleName.setText("暂未获得贵族身份");
                mBinding.tvOpenNoble.setText("开通贵族");
            } else {
                ImageLoadUtils.loadImage(mBinding.ivNobleIcon, minePageInfo.getUserVipInfo().getLogo());
                mBinding.tvNobleName.setText(minePageInfo.getUserVipInfo().getVipName() + "贵族身份");
                mBinding.tvOpenNoble.setText("我的贵族");
            }
        }
        // Only set when the teenager stub has already been inflated; otherwise the inflate
        // listener applies mMinePageInfo later.
        if (mTeenagerModeBinding != null) {
            mTeenagerModeBinding.setMinePageInfo(minePageInfo);
        }
        /* 更新昵称、ID */
        setBaseUserData(mMinePageInfo.getNick(), mMinePageInfo.getErbanNo(),minePageInfo.gender);
        /* 更新房间浏览 */
        mBinding.tvUserSeenCount.setText(JavaUtil.transBigNum(minePageInfo.getRoomBrowseNum()));
        /* 更新关注人数 */
        mBinding.tvFollowCount.setText(JavaUtil.transBigNum(minePageInfo.getFollowNum()));
        /* 更新粉丝人数 */
        mBinding.tvFansCount.setText(JavaUtil.transBigNum(minePageInfo.getFansNum()));
        /* 更新访客人数 */
        mBinding.tvUserVisitCount.setText(JavaUtil.transBigNum(minePageInfo.getVisitedNum()));

        // Uses the page's visitor counter so the badge is correct even before any RedPointInfo
        // event arrives.
        initVisitCount(minePageInfo.getVisitorCounter());

        // The icon is only made visible when a URL exists; nothing here hides it again if a later
        // response has no URL.
        String wealthUrl = minePageInfo.userLevelVo.getWealthUrl();
        if (wealthUrl != null && !TextUtils.isEmpty(wealthUrl)) {
            mBinding.ivWealthRank.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(getContext(), wealthUrl, mBinding.ivWealthRank);
        }
        /* 财富等级 数据 */
        mBinding.tvWealthRank.setText(StringUtils.getString(R.string.me_rank,
                minePageInfo.userLevelVo.getWealthLevelSeq()));

        // The charm icon follows the same show-only rule as the wealth icon above.
        String charmUrl = minePageInfo.userLevelVo.getCharmUrl();
        if (charmUrl != null && !TextUtils.isEmpty(charmUrl)) {
            mBinding.ivMeili.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(getContext(), charmUrl, mBinding.ivMeili);
        }
        mBinding.tvMeiliRank.setText(StringUtils.getString(R.string.me_rank,
                minePageInfo.userLevelVo.getCharmLevelSeq()));
        /* 我的钱包 数据 */
        mBinding.tvAccount.setText(String.format(Locale.getDefault(), "%.0f", BigDecimal.valueOf(minePageInfo.getUserPurse().getGoldNum()).doubleValue()));

        /* 更新Banner */
        setupBanner(minePageInfo.getBanners());
    }

    /**
     * Hides the pager for a null or empty list; otherwise it styles the indicator, sets the click
     * handler and builds the pages from the list.
     */
    private void setupBanner(List<BannerBean> bannerList) {
        if (ListUtils.isListEmpty(bannerList)) {
            mBinding.bvpHeaderPics.setVisibility(View.GONE);
        } else {
            mBinding.bvpHeaderPics.setVisibility(View.VISIBLE);
            mBinding.bvpHeaderPics.setPageStyle(0)//设置页面样式
                    .setIndicatorStyle(4)//设置指示器样式
                    .setIndicatorHeight(SizeUtils.dp2px(2))//设置指示器高度
                    .setIndicatorSliderWidth(SizeUtils.dp2px(10), SizeUtils.dp2px(10))//设置指示器长度
                    .setIndicatorSliderColor(ColorUtils.getColor(R.color.white_op_40), ColorUtils.getColor(R.color.white))//设置指示器颜色
                    .setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(4))//设置指示器边距
                    .setOnPageClickListener(position -> {
                        // The listener captures this same list, so the clicked position indexes
                        // the list the pages were built from.
                        onBannerItemClick(position, bannerList); //设置点击事件
                    })
                    .setAdapter(new PersonBannerAdapter())
                    .create(bannerList);
        }
    }

    /**
     * position is expected to be a valid index into list, which holds when list is the one passed
     * to create.
     */
    private void onBannerItemClick(int position, List<BannerBean> list) {
        BannerBean data = list.get(position);
        RouterHandler.bannerSkip(mContext, data);
    }

    /**
     * 访客数显示
     * 最多显示：999，超过999仍显示999+
     */
    private void initVisitCount(long visitorCounter) {
        // For example, 1500 shows "999+", 42 shows "42", and 0 or a negative value hides the
        // badge.
        if (visitorCounter > 0) {
            mBinding.visitDropFake.setVisibility(View.VISIBLE);
            mBinding.visitDropFake.setText(visitorCounter > 999 ? "999+" : String.valueOf(visitorCounter));
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout so the neighbouring
            // views don't move.
            mBinding.visitDropFake.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends the new follow-in-room setting and toasts the result; the progress dialog is hidden on
     * both success and failure.
     */
    private void doChangeSecrecyMode(int newValue) {
        UserModel.get().setIsFollowInRoom(newValue)
                .subscribe((result, throwable) -> {
                    if (getDialogManager() != null) {
                        getDialogManager().hideProgressDialog();
                    }
                    if (throwable == null) {
                        toast("修改成功");
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Ids here come from views bound to this fragment through setClick in the main and
        // teenager layouts.
        switch (view.getId()) {
            case R.id.tags_name:
                //编辑资料
                UIHelper.showUserInfoModifyAct(getActivity(), AuthModel.get().getCurrentUid());
                uploadClickEvent("edit");
                break;
            case R.id.iv_user_head:
                //编辑资料
                UIHelper.showUserInfoModifyAct(getActivity(), AuthModel.get().getCurrentUid());
                uploadClickEvent("edit");
                break;
            case R.id.tv_mine:
                // 主页 Tab
                UIHelper.showUserInfoAct(getActivity(), AuthModel.get().getCurrentUid());
                uploadClickEvent( "home_page");
                break;
            case R.id.me_wealth:
                // 我的财富等级
                CommonWebViewActivity.start(getActivity(), UriProvider.getLevelUrl());
                uploadClickEvent( "my_grade");
                break;

            case R.id.me_meili:
                // 我的魅力等级
                CommonWebViewActivity.start(getActivity(), UriProvider.getCharmLevelUrl());
                uploadClickEvent("my_grade");
                break;

            case R.id.tv_user_id:
                // Copying only works after a page load has set mMinePageInfo; before that the tap
                // does nothing.
                if (mMinePageInfo != null) {
                    // 获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("label", "" + mMinePageInfo.getErbanNo());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    toast(getString(R.string.me_copy_success));
                }
                break;
            case R.id.vg_identify:
                RealNameAuthenticationActivity.Companion.start(requireContext());
                break;
            case R.id.vg_settings:
                UIHelper.showSettingAct(requireContext());
                uploadClickEvent("set_up");
                break;
            // This id belongs to the teenager-mode layout, which also calls this handler once
            // inflated.
            case R.id.vg_teenager_open:
                startActivity(new Intent(getContext(), TeenagerModeActivity.class));
                break;
            case R.id.ll_user_seen:
                MyAttentionActivity.start(getActivity());
                uploadClickEvent("my_f_room");
                break;
            case R.id.ll_user_attentions:
                startActivity(new Intent(mContext, ContactListActivity.class));
                uploadClickEvent("my_attention");
                break;
            case R.id.ll_user_fans:
                Intent intent = new Intent(mContext, ContactListActivity.class);
                intent.putExtra("from", 2);
                startActivity(intent);
                uploadClickEvent("my_fans");
                break;
            case R.id.ll_user_visit:
                VisitorListActivity.start(mContext,VisitorListActivity.TYPE_PASSIVE);
                uploadClickEvent( "visitor");
                break;
            case R.id.tv_open_noble:
                UserInfo info = UserModel.get().getCacheLoginUserInfo();
                // Defaults to 1 when no cached user or VIP info exists; the id is passed to the
                // VIP page as the "level" parameter.
                int vipId =  1;
                if (info != null && info.getUserVipInfo() != null){
                    vipId = info.getUserVipInfo().getVipId();
                }
                CommonWebViewActivity.start(getActivity(), UriProvider.getVip(), Pair.create("level", String.valueOf(vipId)));
                uploadClickEvent( "vip_center");
                break;
            case R.id.tv_account:
                // Sets a shared static value on PayModel before opening the wallet screen, so it
                // must be assigned before showWalletAct.
                PayModel.CURRENT_FORM_PAY_TYPE = 6;
                UIHelper.showWalletAct(getActivity());
                uploadClickEvent( "my_account");
                break;

            case R.id.view_room: // "我的房间"
                MyRoomActivity.start(mContext, 1);
                uploadClickEvent( "my_room");
                break;
        }
    }

    /**
     * Swaps the normal scroll content for the teenager layout; the first open inflates the
     * ViewStub, which fires the listener from onFindViews, and later opens only change visibility.
     */
    public void updateTeenagerModeState(boolean openTeenagerMode) {
        L.i(this.getClass().getSimpleName() + " WWS updateTeenagerModeState openTeenagerMode = " + openTeenagerMode);
        if (openTeenagerMode) {
            mBinding.nestScroll.setVisibility(View.GONE);
            if (!mBinding.vsTeenager.isInflated()) {
                mBinding.vsTeenager.getViewStub().inflate();
            } else {
                mBinding.vsTeenager.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.nestScroll.setVisibility(View.VISIBLE);
            // The stub root is null until inflation, so closing before any open only shows the
            // scroll view.
            if (mBinding.vsTeenager.getRoot() != null) {
                mBinding.vsTeenager.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches and shows the guide video dialog for guide type 3, unless the user closed it under
     * 24 hours ago or it is already on screen.
     */
    private void initNewUserGuide() {
        //引导关闭后未超过24小时则不再显示
        GuideVideoSQLiteOpenHelper guideVideoSQLiteOpenHelper = new GuideVideoSQLiteOpenHelper(requireContext());
        // Both checks use the current uid and type 3: a stored close record less than 24 hours old
        // skips the guide.
        if (guideVideoSQLiteOpenHelper.hasData(AuthModel.get().getCurrentUid(), 3) && !TimeUtils.isExceed24Hours(guideVideoSQLiteOpenHelper.getCloseTime(AuthModel.get().getCurrentUid(), 3))) {
            return;
        }
        //如果已有引导弹窗在显示，就不再显示
        if (mGuideVideoDialog != null && mGuideVideoDialog.isShowing()) {
            return;
        }

        // The request runs on the IO scheduler and the result is delivered on the main thread,
        // where the dialog is built.
        Disposable disposable = new GuideVm().getGuideNewUser(3).compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GuideNewUserInfo>() {
                    @Override
                    public void accept(GuideNewUserInfo result) throws Exception {
                        // A null result or an empty URL shows nothing.
                        if (result != null && !TextUtils.isEmpty(result.getUrl())) {
                            mGuideVideoDialog = new GuideVideoDialog(requireContext(), 3, result.getUrl());
                            mGuideVideoDialog.openDialog();
                        }
                    }
                });
        // The subscription is added to the shared composite only when it exists, so it can be
        // cleared with the fragment's other subscriptions.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }



    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Runs only on the first time the page becomes visible, unlike initNewUserGuide which runs
        // on each visibility.
        initPurseLockTips();
    }

    private void initPurseLockTips() {
        final SharedPreferences preferences = UserSharedPreferenceUtil.getUserSp();
        // A per-user preference flag records that the tip was shown, so each user sees it at most
        // once.
        if (preferences.getBoolean("showPurseLock", false)) {
            // 已提示过，不再提示
            return;
        }

        PayModel.get().checkPurseLockTips()
                .compose(bindToDestroy())
                .subscribe((show, throwable) -> {
                    // The flag is set only after the tip has been shown; a false, null or failed
                    // check leaves it unset so the check runs again next time.
                    if (show != null && show) {
                        getDialogManager().showOpenPurseLockTips();
                        UserSharedPreferenceUtil.getUserSp().edit().putBoolean("showPurseLock", true).apply();
                    }
                });
    }

    /**
     * Without a threadMode, EventBus delivers on the thread that posted the event; both loads run
     * again so page info and rooms reflect the new purse lock state.
     */
    @Subscribe
    public void onPurseLockChanged(PurseLockChangedEvent event) {
        fetchData();
        fetchDataRoomAndBanner();
    }

    /**
     * Delivered on the main thread; the balance is read from PayModel's current wallet, not from
     * the event, and nothing changes if that wallet is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdateEvent(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            // Prints the balance with toPlainString, so the text avoids scientific notation.
            mBinding.tvAccount.setText(BigDecimal.valueOf(walletInfo.getGoldNum()).toPlainString());
        }
    }

    /**
     * Takes birth as milliseconds since the epoch and returns whole years lived in the default
     * time zone; a birth time later than now gives 0.
     */
    private int getAge(long birth) {
        Date birthDate = new Date(birth);
        Calendar today = Calendar.getInstance();
        if (today.getTime().before(birthDate)) {
            return 0;
        }

        int currentYear = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH);
        int currentDay = today.get(Calendar.DAY_OF_MONTH);

        // The same Calendar is reused to read the birth fields once the current date fields have
        // been saved.
        today.setTime(birthDate);
        int birthYear = today.get(Calendar.YEAR);
        int birthMonth = today.get(Calendar.MONTH);
        int birthDay = today.get(Calendar.DAY_OF_MONTH);

        // Starts from the year difference and subtracts one when this year's birthday has not come
        // yet; for example, with the birthday on the 15th of the current month and today being the
        // 14th, 24 years apart gives 23.
        int age = currentYear - birthYear;
        if (currentMonth > birthMonth) {
            return age;
        } else if (currentMonth == birthMonth) {
            if (currentDay >= birthDay) {
                return age;
            } else {
                return age - 1;
            }
        } else {
            return age - 1;
        }
    }
}
