/*
 * Shows a circle feed split into a follow page and a recommend page under a tab indicator, with a
 * banner carousel above them. The topic list and the banners are loaded through view models, and
 * there is a publish entry that goes through permission, phone-binding and draft checks before
 * media selection opens the publish screen. The pager, indicator and banner are built lazily on
 * the first visible onResume, guarded by mIsLoaded, which onDestroyView resets. RxBus events
 * update the follow tab's red point and switch pages after a publish, EventBus is registered from
 * onStart to onStop, and visibility changes drive the floating audio view state.
 */
package com.bravatro.yuliao.home.fragment;

import android.Manifest;
import android.os.CountDownTimer;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.luck.picture.lib.config.PictureMimeType;
import com.ruffian.library.widget.RImageView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.xchat_android_core.circle.bean.CircleBannerBean;
import com.bravatro.xchat_android_core.circle.bean.CirclePublishEvent;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.FragmentCircleFindBinding;
import com.bravatro.yuliao.databinding.ItemCircleRecommendTopBinding;
import com.bravatro.yuliao.room.adapter.CircleFindTopIndicatorAdapter;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.abs.IPagerNavigator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.utils.MainActivityPointHelper;
import com.bravatro.yuliao.utils.UserUtils;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.adapter.CircleBannerAdapter;
import com.mellador.siyu.circle.event.CircleItemAudioClickEvent;
import com.mellador.siyu.circle.fragment.CircleNewFragment;
import com.mellador.siyu.circle.fragment.CirclePlazaChildFragment;
import com.mellador.siyu.circle.panel.ISubRefresh;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.viewmodel.TopicListVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;
import com.mellador.siyu.mood.ui.MoodSelectDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广场-发现圈子页
 */
@ActLayoutRes(R.layout.fragment_circle_find)
public class CircleFindFragment extends BaseVmFragment<FragmentCircleFindBinding, CircleListVm> implements CircleFindTopIndicatorAdapter.OnTabItemSelectListener {

    public static final String TAG = "CircleFindFragment";
    /**
     * INDEX_FIND (1) is the page the publish event switches to, which is the second entry of
     * mFragmentList, the CircleNewFragment page.
     */
    public static final int INDEX_ATTENTION = 0;
    public static final int INDEX_FIND = 1;
    public static final int INDEX_NEW = 2;
    private TopicListVm topicListVm;

    /**
     * These titles feed the tab indicator, and a tab's position is used directly as the pager
     * position, so their order must match the order of mFragmentList.
     */
    private final List<String> mTitleList = Arrays.asList("关注", "推荐");
    /**
     * Filled in initView. The pager adapter looks pages up here by position instead of creating
     * them, and refreshCurrentList uses it to find the visible page.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private DialogFragment topicSelectDialog = null;
    /**
     * Makes initView run only once per view lifetime. onResume sets it after building, and
     * onDestroyView clears it.
     */
    private boolean mIsLoaded = false;

    /**
     * Passed to PublishActivity when the first selected media item has mime type 1; any other type
     * uses REQUEST_CODE_CHOOSE_VIDEO.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    public static final int REQUEST_CODE_CHOOSE_VIDEO = 101;
    public static final int REQUEST_CODE_CHOOSE_FOR_CREATE_CIRCLE = 24;

    /**
     * Placeholder shown over the banner in initView. Every outcome of refreshBanner (success,
     * empty or error with no data) hides it.
     */
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Created by startTime. Both startTime and stopTime cancel any previous instance first, so at
     * most one countdown runs.
     */
    private CountDownTimer mDownTimer;

    @Override
    protected CircleListVm creatModel() {
        // The view model is scoped to this fragment, so the banner request in refreshBanner shares
        // this instance.
        return VmProviders.of(this).get(CircleListVm.class);
    }

    @Override
    protected void initPointArgs() {
        // Sets the businessModule and pageName fields inherited from the base fragment.
        businessModule = "home_b";
        pageName = "circle_b";
    }

    private void init() {
        // Bound until DESTROY_VIEW because the handler touches mBinding. When the follow list is
        // marked read, it sets red point state 0 on tab position 0, the follow tab.
        RxBus.get().toFlowable(RedPointInfo.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(redPointInfo -> {
                    if (redPointInfo.isReadFollow()) {
                        IPagerNavigator navigator = mBinding.indicator.getNavigator();
                        if (navigator instanceof CommonNavigator) {
                            ((CommonNavigator) navigator).setRedPointStateByPosition(0, 0);
                        }
                    }
                });
        // After a publish event the pager jumps to the recommend page, unless it is already
        // showing.
        RxBus.get().toFlowable(CirclePublishEvent.class)
                .compose(bindToDestroy())
                .subscribe(circlePublishEvent -> {
                    if (mBinding.vpContent.getCurrentItem() != INDEX_FIND) {
                        mBinding.vpContent.setCurrentItem(INDEX_FIND);
                    }
                });

        // 新圈子入口
        mBinding.mIvPublish.setOnClickListener(v -> doCreateCircle());
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // topicListVm must exist before init and before refreshTopic; until this runs,
        // refreshTopic skips its null field.
        this.topicListVm = VmProviders.of(this).get(TopicListVm.class);
        topicListVm.setHeadDefault(true);

        init();
    }

    public void doCreateCircle() {
        // Records the click, then asks the base activity for storage permissions. createCircle is
        // handed over as the callback, so it runs only when that check invokes it.
        uploadClickEvent("circle_b", "post_news");
        getBaseActivity().checkPermission(
                getString(R.string.tip_open_read_storage_permission),
                getString(R.string.tip_open_read_storage_permission_fail),
                this::createCircle,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 发布广场
     */
    private void createCircle() {
        // Stops here when the init config's moments bind-phone switch is on and UserUtils reports
        // that the user still needs to bind a phone.
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserUtils.isNeedBindPhone(getBaseActivity())) {
            return;
        }
        //进入选择图片
        selectMedia();
    }

    private void initView() {
        // Page order is index 0 CirclePlazaChildFragment with arguments 1 and true, then index 1
        // CircleNewFragment, matching mTitleList.
        mFragmentList.clear();
        mFragmentList.add(CirclePlazaChildFragment.newInstance(CircleListVm.ATTENTION, true));
        mFragmentList.add(CircleNewFragment.newInstance());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        CircleFindTopIndicatorAdapter adapter = new CircleFindTopIndicatorAdapter(mTitleList);
        adapter.setOnTabItemSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(adapter);

        mBinding.indicator.setNavigator(commonNavigator);
        // The adapter receives the page count and a lookup into mFragmentList, so the pager always
        // shows these exact fragment instances.
        mBinding.vpContent.setAdapter(new BaseViewPager2FragmentAdapter(this, mFragmentList.size(), mFragmentList::get));
        // With two pages the limit is 1, which keeps the other page alive while the current one is
        // shown.
        mBinding.vpContent.setOffscreenPageLimit(mFragmentList.size()-1);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpContent);
        // The pager opens on the recommend page, not the follow page.
        mBinding.vpContent.setCurrentItem(INDEX_FIND);
        // The skeleton goes up before the banner request, and refreshBanner hides it once data or
        // an error arrives.
        skeletonScreen = Skeleton.bind(mBinding.banner).load(R.layout.banner_ss).duration(1000).color(R.color.white).angle(0).show();
        refreshBanner();
        refreshTopic();
    }

    private final BaseAdapter<TopicListBean.RowsBean> circleRecommendTopAdapter = new BaseAdapter<TopicListBean.RowsBean>(R.layout.item_circle_recommend_top, BR.data) {

        @Override
        protected void convert(BindingViewHolder helper, TopicListBean.RowsBean bean) {
            super.convert(helper, bean);

            RImageView rImageView = ((ItemCircleRecommendTopBinding)(helper.getBinding())).image;
            ImageView tag = ((ItemCircleRecommendTopBinding)(helper.getBinding())).tag;

            // The tag icon is set again on every bind so a recycled holder never keeps a previous
            // state.
            tag.setImageResource(R.drawable.all_topic_huat);
            ((ItemCircleRecommendTopBinding)(helper.getBinding())).text.setText(bean.getText());

            try {
                String picUrl = bean.getPicUrl();
                // The cover loads at 220 by 220 with topic_default as placeholder. If loading
                // throws, the catch clears the tag icon and shows the default cover.
                ImageLoadUtils.loadImage(rImageView.getContext(), rImageView, picUrl, R.drawable.topic_default, 220, 220);
            } catch (Exception e) {
                tag.setImageDrawable(null);
                rImageView.setImageResource(R.drawable.topic_default);
            }
        }
    };

    private void refreshTopic() {
        // loadData(false) is subscribed with no handlers, so its result reaches the screen only
        // through topicListVm itself.
        if (topicListVm != null) {
            topicListVm.loadData(false)
                    .compose(bindToDestroy())
                    .subscribe();
        }
    }

    /**
     * Fetches circle banners and rebuilds the carousel from the whole list each time.
     */
    private void refreshBanner() {
        ((CircleListVm<?>) getViewModel()).getTopicBannerList()
                .compose(bindToDestroy())
                .doOnError(throwable -> {
                    // On error the banner is hidden only when it holds no data yet, so a failed
                    // refresh keeps earlier banners on screen.
                    if (ListUtils.isListEmpty(mBinding.banner.getData())) {
                        mBinding.banner.setVisibility(View.GONE);
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                        }
                    }
                })
                .subscribe(bannerBeans -> {
                    // An empty or null list hides both the banner and the skeleton, and skips the
                    // carousel setup.
                    if (ListUtils.isListEmpty(bannerBeans)) {
                        mBinding.banner.setVisibility(View.GONE);
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                        }
                        return;
                    }
                    mBinding.banner.setVisibility(View.VISIBLE);
                    // Page style 0 and indicator style 4 are passed as they stand. Indicator sizes
                    // are converted from dp, for example a height of 4dp and slider widths of 4dp
                    // and 9dp.
                    mBinding.banner.setPageStyle(0)
                            .setIndicatorStyle(4)
                            .setIndicatorHeight(ScreenUtils.dp2px(4f))
                            .setIndicatorSliderWidth(ScreenUtils.dp2px(4f), ScreenUtils.dp2px(9f))
                            .setIndicatorMargin(0, 0, 0, ScreenUtils.dp2px(4f))
                            .setOnPageClickListener(position -> {
                                // position indexes the same bannerBeans list passed to create
                                // below. Each item is copied into a BannerBean so the shared
                                // RouterHandler.bannerSkip can route it, and its skip URI is then
                                // reported.
                                CircleBannerBean circleBannerBean = bannerBeans.get(position);
                                BannerBean bannerBean = new BannerBean();
                                bannerBean.skipType = circleBannerBean.getSkipType();
                                bannerBean.skipUri = circleBannerBean.getSkipUri();
                                bannerBean.remake = circleBannerBean.getText();
                                bannerBean.bannerPic = circleBannerBean.getBannerPicUrl();
                                bannerBean.seqNo = circleBannerBean.getSeq();
                                RouterHandler.bannerSkip(mContext, bannerBean);

                                uploadClickEvent("banner_circle_b", Pair.create("url", bannerBean.getSkipUri()));
                            })
                            .setAdapter(new CircleBannerAdapter())
                            .create(bannerBeans);
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }, throwable -> {});
    }

    public void refresh() {
        if (mBinding == null) {
            return;
        }
    }

    public void refreshCurrentList(boolean isRefresh, boolean showLoading) {
        // Without a view there is nothing to refresh. An empty mFragmentList means initView has
        // not run, so nothing is refreshed then either.
        if (mBinding == null) {
            return;
        }
        if (!ListUtils.isListEmpty(mFragmentList)) {
            // The pager position indexes mFragmentList directly. Only the visible page is
            // refreshed, and only if it implements ISubRefresh; banner and topics reload either
            // way.
            Fragment fragment = mFragmentList.get(mBinding.vpContent.getCurrentItem());
            if (fragment instanceof ISubRefresh) {
                ((ISubRefresh) fragment).refresh(isRefresh, showLoading);
            }
            refreshBanner();
            refreshTopic();
        }
    }

    public void onCustomVisible(boolean hidden) {
        // When shown, the red point count is fetched again, and a read follow list sets tab 0's
        // red point state to 0, as the RxBus handler does.
        if (!hidden) {
            CircleModel.get().getRedPointCount()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(redPointInfo -> {
                if (redPointInfo.isReadFollow()) {
                    IPagerNavigator navigator = mBinding.indicator.getNavigator();
                    if (navigator instanceof CommonNavigator) {
                        ((CommonNavigator) navigator).setRedPointStateByPosition(0, 0);
                    }
                }
            }, throwable -> {});
        }
        if (getActivity() != null) {
            // Hidden sends states 1 and 2 to FloatAudioManager in that order; shown sends state 0.
            if (hidden) {
                FloatAudioManager.getInstance().updateViewState(getActivity(), 1);
                FloatAudioManager.getInstance().updateViewState(getActivity(), 2);
            } else {
                FloatAudioManager.getInstance().updateViewState(getActivity(), 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lazy build: the first resume while not hidden creates the pager, indicator and banner,
        // and later resumes skip it until the view is destroyed.
        if (!mIsLoaded && !isHidden()) {
            initView();
            mIsLoaded = true;
        }
        // 打点
        MainActivityPointHelper.INSTANCE.markSquareCirclePageShowStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 离开广场圈子
        MainActivityPointHelper.INSTANCE.uploadLeaveSquareCirclePagePoint();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown so that the next onResume after a new view runs
        // initView again.
        mIsLoaded = false;
        super.onDestroyView();

    }

    @Override
    public void onVisible() {
        onCustomVisible(false);
    }

    private void stopTime() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }

    /**
     * Plans the mood prompt. It returns early if the prompt was already shown today, if there is
     * no cached login user, or if the user already has an emotion set.
     */
    private void startTime() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        // 获取本地时间戳
        long lastShowTime = SharedPreferenceUtils.get("circle_mood_select_show_time", 0L);
        // 是否是今天
        if (TimeUtils.isToday(lastShowTime)) {
            return;
        }
        // 获取用户信息
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (cacheLoginUserInfo == null) {
            return;
        }
        // 是否设置心情
        if (cacheLoginUserInfo.getUserEmotion() != null) {
            return;
        }
        // 1分钟之后弹窗
        mDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // 记录时间戳
                SharedPreferenceUtils.put("circle_mood_select_show_time", CurrentTimeUtils.getCurrentTime());
                MoodSelectDialog moodSelectDialog = MoodSelectDialog.Companion.create();
                moodSelectDialog.showAllowingStateLoss(getChildFragmentManager());
            }
        };
        mDownTimer.start();
    }

    @Override
    public void onInvisible() {
        onCustomVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so the subscription lasts only while the fragment is
        // started. EventBus throws if the same subscriber registers twice without unregistering.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleItemAudioClickEvent event) {
        // Events without a circle bean are ignored.
        if (event.mCircleBean == null) {
            return;
        }
        getContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTabItemSelect(int position) {
        // Moves the pager to the tapped tab, then reports a click name chosen by position.
        mBinding.vpContent.setCurrentItem(position);
        if (position == 0) {
            uploadClickEvent("circle_f");
        } else if (position == 1) {
            uploadClickEvent("dynamic_list_recommend");
        } else if (position == 2) {
            uploadClickEvent("dynamic_list_new");
        }
    }

    public void onLoadingStateChange() {

    }

    /**
     * 选择视频、图片进入发布页
     */
    private void selectMedia() {
        // While an earlier publish is still running, only a toast is shown.
        if (PublishVm.get().isPublishing()) {
            toast("上一条圈子正在发布，请耐心等待");
            return;
        }

        // A cached photo or video draft reopens the publish screen with that cache instead of the
        // picker.
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(getActivity());
            return;
        }



        PictureUtil.INSTANCE.selectCircleContent(this, new PictureUtil.ImageCallback() {
            @Override
            public void onSuccess(List<PictureUtil.MediaEntity> result) {
                // An empty picker result does nothing. Otherwise every item's full path is
                // collected in selection order.
                if (ListUtils.isListEmpty(result)) {
                    return;
                }
                uploadClickEvent("post_news", "next");
                ArrayList<String> list = new ArrayList<>();
                for (PictureUtil.MediaEntity path : result) {
                    list.add(path.getAllPath());
                }
                // The first item's mime type decides the request code for the whole list: type 1
                // goes with REQUEST_CODE_CHOOSE, any other type with REQUEST_CODE_CHOOSE_VIDEO.
                if (PictureMimeType.getMimeType(result.get(0).getMimeType()) == 1) {
                    PublishActivity.start(getActivity(), REQUEST_CODE_CHOOSE, list);
                } else {
                    PublishActivity.start(getActivity(), REQUEST_CODE_CHOOSE_VIDEO, list);
                }
            }
        });
    }
}
