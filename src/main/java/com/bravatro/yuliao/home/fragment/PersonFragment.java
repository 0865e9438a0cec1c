/*
 * Builds a home screen with a banner carousel, a horizontal strip of quick-room tags, three
 * top-room slots, a looping strip of public chat "bullets" and a two-page ViewPager of child
 * fragments. onFindViews wires the views and pages once. Data arrives through fetchData, which
 * runs once the views are wired and from the pull-to-refresh callback, subscribes to the view
 * model and fans one result out to every section; when a user is logged in it also pushes it to
 * both child pages. The child pages
 * are found again by rebuilding FragmentPagerAdapter's own tag format, and the top-room fields are
 * shared between initTop, which fills them, and onClick, which reads them.
 */
package com.bravatro.yuliao.home.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.FragmentPersonBinding;
import com.bravatro.yuliao.home.adapter.PersonBannerAdapter;
import com.bravatro.yuliao.home.adapter.PersonTabIndicatorAdapter;
import com.bravatro.yuliao.home.viewmodel.PersonFragmentVm;
import com.bravatro.yuliao.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.utils.SvgaParserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@ActLayoutRes(R.layout.fragment_person)
public class PersonFragment
        extends BaseVmFragment<FragmentPersonBinding, PersonFragmentVm>
        implements PersonTabIndicatorAdapter.OnTabItemSelectListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cached in onFindViews and dereferenced by nearly every method, so no lifecycle or click
     * callback here may run before onFindViews has set it.
     */
    private FragmentPersonBinding mBinding;
    /**
     * Created in initUI; fetchData replaces its whole data set on each load, and its click
     * listener reads items back by position.
     */
    private FastRoomListAdapter fastRoomListAdapter;
    /**
     * Besides feeding vpPerson, getFragment uses it to compute the item id that is part of each
     * child page's tag.
     */
    private PersonFragmentPagerAdapter personFragmentPagerAdapter;
    /**
     * The three fields hold the rooms behind the three top slots, by list position. initTop resets
     * them to null on each load, and onClick routes taps through enterRoomInTop, which ignores a
     * null slot.
     */
    private SquareViewBean.TopBean top1;
    private SquareViewBean.TopBean top2;
    private SquareViewBean.TopBean top3;

    /**
     * Text colours for bullets, picked by index modulo 3, so message 0 gets the first colour and
     * message 3 wraps back to it.
     */
    private int[] bulletColors = new int[]{
            Color.parseColor("#B858FF"),
            Color.parseColor("#FF9E47"),
            Color.parseColor("#8C8C8C")
    };

    @Override
    protected PersonFragmentVm creatModel() {
        return new PersonFragmentVm();
    }

    @Override
    public void onFindViews() {
        // The base setup runs first, so that getBinding has a binding to return.
        super.onFindViews();
        mBinding = getBinding();
        // 初始化UI
        initUI();
        // This creates personFragmentPagerAdapter, which onPause and fetchData need in order to
        // look up the child pages.
        initIndicatorAndViewPager();
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner loop and the bullet strip animate only while the fragment is resumed; onPause
        // stops both.
        mBinding.bannerView.startLoop();
        mBinding.bvMessage.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.bannerView.stopLoop();
        mBinding.bvMessage.pause();
        // The pager may not have created a page yet, in which case the tag lookup returns null;
        // hence the check before each dispos call.
        if (getPersonActyFragment() != null) {
            getPersonActyFragment().dispos();
        }
        if (getHotPartyFragment() != null) {
            getHotPartyFragment().dispos();
        }
    }

    private void fetchData() {
        getViewModel()
                .getSquareViewData()
                .compose(bindToDestroy())
                .subscribe(data -> {
                    // The refresh spinner is cleared on both the success path and the error path,
                    // so a failed load never leaves it spinning.
                    mBinding.swipeRefresh.setRefreshing(false);
                    List<BannerBean> banner = data.getBanner();
                    // This local list shadows the field top3; inside this lambda the name refers
                    // to the whole list, not the third slot.
                    List<SquareViewBean.TopBean> top3 = data.getTop();
                    List<SquareViewBean.FastTagBean> fastTag = data.getFastTag();
                    data.getHot();
                    List<PersonActyModel> news = data.getNews();
                    fastRoomListAdapter.setNewData(fastTag);
                    // A null or empty top list skips initTop, so the slots keep whatever an
                    // earlier load put there.
                    if (top3 != null && top3.size() > 0) {
                        initTop(top3);
                    }
                    // Bullets are added to whatever the strip already holds, once per successful
                    // refresh with messages.
                    if(!ListUtils.isListEmpty(data.chatMsg)) {
                        setUpMsg(data.chatMsg);
                    }
                    // The carousel is shown only when there is at least one banner; otherwise it
                    // is removed from the layout.
                    if (banner != null && banner.size() > 0) {
                        mBinding.bannerView.setVisibility(View.VISIBLE);
                        initBanner(data.getBanner());
                    } else {
                        mBinding.bannerView.setVisibility(View.GONE);
                    }

                    // Both child pages are refreshed only when the current uid is non-zero. The
                    // activity page receives the news list from this response, while the other
                    // page reloads on its own, with false.
                    if(AuthModel.get().getCurrentUid() != 0) {
                        if(getPersonActyFragment()!=null){
                            getPersonActyFragment().loadNewData(news);
                        }
                        if(getHotPartyFragment()!=null){
                            getHotPartyFragment().loadNewData(false);
                        }
                    }


                }, throwable -> {
                    // On error only the banner is hidden; the tag list, top slots and bullets keep
                    // their previous content.
                    mBinding.swipeRefresh.setRefreshing(false);
                    mBinding.bannerView.setVisibility(View.GONE);
                });
    }

    /**
     * Each message text is cut to 20 characters plus an ellipsis; a 25-character message becomes
     * its first 20 characters followed by "…". The running index i picks the bullet's colour.
     */
    private void setUpMsg(List<PublicChatHallMessage> msgs) {
        int i = 0;
        for (PublicChatHallMessage msg : msgs) {
            String str = msg.getAttach();
            if (str.length() > 20) {
                str = str.substring(0, 20) + "…";
            }
            mBinding.bvMessage.addText(createBullet(msg.getFromAvator(), str, i++));
        }
    }

    private View createBullet(String img, String str, int index) {
        // Newlines become spaces so that a bullet stays on one line. Truncation has already
        // happened, so newlines count toward the 20-character limit.
        str = str.replaceAll("\n", " ");

        // Inflated with the strip as parent to get its layout params, but not attached; addText
        // does the adding.
        View bull = LayoutInflater.from(getContext())
                .inflate(R.layout.item_bullet_msg, mBinding.bvMessage, false);
        ImageView iv = bull.findViewById(R.id.iv_avatar);
        TextView tv = bull.findViewById(R.id.tv_text);
        ImageLoadUtils.loadImage(iv, img);
        tv.setText(str);
        tv.setTextColor(bulletColors[index % bulletColors.length]);
        return bull;
    }

    private void initTop(List<SquareViewBean.TopBean> top) {
        // Fields and texts are cleared first, so a shorter list blanks the unused slots instead of
        // leaving stale ones. With two rooms, slot three shows empty text, top3 stays null and
        // taps on it do nothing.
        top1 = top2 = top3 = null;
        mBinding.tvTp1Name.setText("");
        mBinding.tvTp2Name.setText("");
        mBinding.tvTp3Name.setText("");
        mBinding.tvTp1Num.setText("");
        mBinding.tvTp2Num.setText("");
        mBinding.tvTp3Num.setText("");
        if (!ListUtils.isListEmpty(top)) {
            top1 = top.get(0);
            mBinding.tvTp1Name.setText(top1.getTitle());
            mBinding.tvTp1Num.setText(top1.getOnlineNum());
            if (top.size() > 1) {
                top2 = top.get(1);
                mBinding.tvTp2Name.setText(top2.getTitle());
                mBinding.tvTp2Num.setText(top2.getOnlineNum());
            }
            if (top.size() > 2) {
                top3 = top.get(2);
                mBinding.tvTp3Name.setText(top3.getTitle());
                mBinding.tvTp3Num.setText(top3.getOnlineNum());
            }
        }
    }

    /**
     * Two paths. With a room, its avatar is loaded as a bitmap at width imgW and then injected
     * under the "room_avatar" key of the decoded animation. Without a room, the animation plays as
     * decoded. Both loop and start at once.
     */
    private void setSVGA(SVGAImageView svgaImageView, String svga, SquareViewBean.TopBean top, int imgW) {
        if (top != null) {
            ImageLoadUtils.loadUrl2Bitmap(mContext, top.getAvatar(), true, imgW, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false leaves the failure to Glide's default handling; no animation
                    // is started on this path.
                    return false;
                }

                @Override
                public boolean onResourceReady(final Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    SvgaParserUtil.decodeFromAssets(svga)
                            .compose(bindToDestroy())
                            .subscribe(videoItem -> {
                                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                dynamicEntity.setDynamicImage(bitmap, "room_avatar");
                                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                                svgaImageView.setLoops(-1);
                                svgaImageView.setImageDrawable(drawable);
                                svgaImageView.startAnimation();
                                svgaImageView.setClearsAfterStop(true);
                            });
                    // Returning true tells Glide the listener has taken the bitmap, so Glide does
                    // not deliver it to the target itself.
                    return true;
                }
            });
        } else {
            SvgaParserUtil.decodeFromAssets(svga)
                    .compose(bindToDestroy())
                    .subscribe(videoItem -> {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImageView.setLoops(-1);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                        svgaImageView.setClearsAfterStop(true);
                    });
        }
    }

    /**
     * 初始化 UI
     */
    private void initUI() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvFastRoomList.setLayoutManager(manager);
        fastRoomListAdapter = new FastRoomListAdapter(R.layout.itemview_rv_fastroomlist);
        mBinding.rvFastRoomList.setAdapter(fastRoomListAdapter);
        // A pull gesture calls onRefresh, which runs fetchData.
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully expanded and falls to minus the scroll
                // range when it is fully collapsed. With a range of 300, an offset of -300 gives
                // 300 >= 300 and shows tvPub; any shallower offset hides it.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    mBinding.tvPub.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvPub.setVisibility(View.GONE);
                }
                // Pull-to-refresh works only while the bar is fully expanded, so a downward drag
                // on a partly collapsed bar expands it instead of refreshing. The next offset
                // change overrides any value set through setScroll.
                if (verticalOffset >= 0) {
                    mBinding.swipeRefresh.setEnabled(true);
                } else {
                    mBinding.swipeRefresh.setEnabled(false);
                }

            }

        });
        fastRoomListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A room is picked at random from the tag's list; with three ids, nextInt(3) yields 0,
            // 1 or 2. Tags with a null or empty list do nothing, and enterRoom drops a zero uid.
            SquareViewBean.FastTagBean fastTagBean = (SquareViewBean.FastTagBean) adapter.getData().get(position);
            List<String> skipRoomUid = fastTagBean.getSkipRoomUid();
            if (skipRoomUid != null && skipRoomUid.size() > 0) {
                enterRoom(JavaUtil.str2long(skipRoomUid.get(new Random().nextInt(skipRoomUid.size()))), null);
            }
        });
        mBinding.bvMessage.setLoopMode(true);
        mBinding.bvMessage.setMaxCache(30);

    }

    /**
     * 初始化轮播
     */
    private void initBanner(List<BannerBean> banners) {
        // The click handler closes over the banners list passed to this call, so positions map
        // into the data that this carousel instance was created with.
        mBinding.bannerView
                .setPageStyle(0)
                .setIndicatorStyle(4)
                .setIndicatorSliderRadius(
                        DisplayUtils.dp2px(XChatApplication.instance(), 3),
                        DisplayUtils.dp2px(XChatApplication.instance(), 5))
                .setIndicatorMargin(0, 0, 0, DisplayUtils.dp2px(XChatApplication.instance(), 4))
                .setOnPageClickListener(position -> {
                    BannerBean banner = banners.get(position);
                    // Only banners with a non-empty skip uri open a web page; the rest ignore
                    // taps.
                    if (banner != null && !TextUtils.isEmpty(banner.getSkipUri())) {
                        CommonWebViewActivity.start(mContext, banner.getSkipUri());
                    }
                })
                .setAdapter(new PersonBannerAdapter())
                .create(banners);
    }

    private void initIndicatorAndViewPager() {
        // Titles and fragments are paired by position: the first title goes with
        // PersonKaiheiFragment at index 0, the second with PersonActyFragment at index 1.
        // getHotPartyFragment and getPersonActyFragment hard-code those indices, so any reordering
        // must change them too.
        List<String> typeList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        typeList.add("个人房间");
        typeList.add("最新动态");
        PersonKaiheiFragment kaiheiFragment = new PersonKaiheiFragment();
        PersonActyFragment actyFragment = new PersonActyFragment();
        // Each child gets a reference back to this fragment.
        actyFragment.setParent(this);
        kaiheiFragment.setParent(this);
        fragmentList.add(kaiheiFragment);
        fragmentList.add(actyFragment);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        PersonTabIndicatorAdapter mAdapter = new PersonTabIndicatorAdapter(getContext(), typeList);
        mAdapter.setOnTabItemSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(ScreenUtils.dp2px(16));
        commonNavigator.setRightPadding(ScreenUtils.dp2px(22));
        commonNavigator.setAdapter(mAdapter);
        mBinding.miPersonIndicator.setNavigator(commonNavigator);
        // The child fragment manager makes the pages children of this fragment, and it is the same
        // manager that getFragment searches.
        personFragmentPagerAdapter = new PersonFragmentPagerAdapter(getChildFragmentManager());
        personFragmentPagerAdapter.setData(fragmentList);
        mBinding.vpPerson.setAdapter(personFragmentPagerAdapter);

        /**
         * 提前加载全部fragment
         */
        mBinding.vpPerson.setOffscreenPageLimit(fragmentList.size());
        mBinding.vpPerson.setCurrentItem(0);
        mBinding.vpPerson.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both end in onTabItemSelect, so the pager and the indicator
                // report the same index.
                onTabItemSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ViewPagerHelper.bind(mBinding.miPersonIndicator, mBinding.vpPerson);
    }


    /**
     * 创建房间
     */
    private void createRoomDialog() {
        // A null cached user or a certified user creates a room at once. For an uncertified user,
        // type 1 offers only the way to certification and never creates a room. Type 2 also lets
        // the user cancel and still create one. Any other type creates the room directly.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null || userInfo.isCertified()) {
            createRoom();
            return;
        }
        int type = CertificationModel.get().getCertificationType();
        switch (type) {
            case 1:
                if (getDialogManager() != null) {
                    getDialogManager().showTipDialog(getCertificationTips(),
                            getString(R.string.go_to_certification),
                            new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    RealNameAuthenticationActivity.Companion.start(requireContext());
                                }
                            });
                }
                break;
            case 2:
                if (getDialogManager() != null) {
                    getDialogManager().showTipDialog(getCertificationTips(),
                            getString(R.string.go_to_certification),
                            new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    createRoom();
                                }

                                @Override
                                public void onOk() {
                                    RealNameAuthenticationActivity.Companion.start(requireContext());
                                }
                            });
                }
                break;
            default:
                createRoom();
                break;
        }
    }

    /**
     * 创建房间
     */
    public void createRoom() {
        // Creates a room for the current uid, passing this fragment along with the activity.
        EnterRoomUtil.get().createRoom(getActivity(),
                AuthModel.get().getCurrentUid(),
                0,
                21,
                this);
    }

    /**
     * The last four characters of the tip text are coloured appColor; for a 20-character tip the
     * span covers indices 16 to 20. The tip text therefore needs at least four characters.
     */
    private SpannableStringBuilder getCertificationTips() {
        String certificationTips = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder ssb = new SpannableStringBuilder(certificationTips);
        ForegroundColorSpan whiteColorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(mContext, R.color.appColor));
        ssb.setSpan(whiteColorSpan, certificationTips.length() - 4, certificationTips.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Override
    public void onTabItemSelect(int index) {
        // Called by the tab indicator's listener and by the pager's page-change callback; setting
        // the item that is already current changes nothing.
        mBinding.vpPerson.setCurrentItem(index);
    }

    // SwipeRefreshLayout.OnRefreshListener
    @Override
    public void onRefresh() {
        fetchData();
    }

    /**
     * Lets outside code switch pull-to-refresh on or off; the app bar offset listener resets it on
     * its next call.
     */
    public void setScroll(boolean enable) {
        mBinding.swipeRefresh.setEnabled(enable);
    }


    /**
     * A null slot, such as an unfilled top position, returns without entering. Otherwise the room
     * uid comes from the slot's string uid, and its avatar is passed along.
     */
    private void enterRoomInTop(SquareViewBean.TopBean top, String ref) {
        if (top == null) return;
        enterRoom(JavaUtil.str2long(top.getUid()), top.getAvatar());
    }

    @Override
    public void onClick(View v) {
        // Each top slot answers on its container, icon, name and count views, so a tap anywhere on
        // a slot enters the same room.
        switch (v.getId()) {
            case R.id.tv_pub:
            case R.id.box_pub_chat:
                PublicChatHallHomeActivity.start(getActivity());
                break;
            case R.id.aiv_tp1:
            case R.id.tv_tp1_name:
            case R.id.tv_tp1_num:
            case R.id.tp1:
                enterRoomInTop(top1, "top1");
                break;
            case R.id.aiv_tp2:
            case R.id.tv_tp2_name:
            case R.id.tv_tp2_num:
            case R.id.tp2:
                enterRoomInTop(top2, "top2");
                break;
            case R.id.aiv_tp3:
            case R.id.tp3:
            case R.id.tv_tp3_name:
            case R.id.tv_tp3_num:
                enterRoomInTop(top3, "top3");
                break;
            default:
                break;
        }
    }

    /**
     * 进入房间
     */
    private void enterRoom(long roomUid, String avatar) {
        // A zero uid is never entered.
        if (roomUid == 0L) return;
        EnterRoomUtil.get().enterRoom(getActivity(), roomUid, 2, 20, -1, avatar);
    }

    /**
     * Index 1 matches the order in which initIndicatorAndViewPager adds the activity page.
     */
    private PersonActyFragment getPersonActyFragment() {
        return (PersonActyFragment) getFragment(getChildFragmentManager(),
                mBinding.vpPerson.getId(),
                personFragmentPagerAdapter,
                1);
    }

    /**
     * Index 0 matches PersonKaiheiFragment's position in the pager.
     */
    private PersonKaiheiFragment getHotPartyFragment() {
        return (PersonKaiheiFragment) getFragment(getChildFragmentManager(),
                mBinding.vpPerson.getId(),
                personFragmentPagerAdapter,
                0);
    }

    /**
     * Rebuilds the tag that FragmentPagerAdapter gives its pages, "android:switcher:<container
     * id>:<item id>"; with container id 1234 and item id 1 that is "android:switcher:1234:1".
     * Returns null when there is no manager or when the page has not been created yet.
     */
    public Fragment getFragment(FragmentManager fragmentManager,
                                int containerViewId,
                                FragmentPagerAdapter adapter,
                                int index) {
        if (fragmentManager != null) {
            String fragmentTag = null;
            if (adapter != null) {
                // getItemId is used because the adapter builds its tags from the item id, not from
                // the raw position.
                fragmentTag = "android:switcher:" + containerViewId + ":" + adapter.getItemId(index);
            } else {
                fragmentTag = "android:switcher:" + containerViewId + ":" + index;
            }
            return fragmentManager.findFragmentByTag(fragmentTag);
        } else {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        // The bullet strip is cleaned up before super, while the binding's views are still in
        // place.
        mBinding.bvMessage.gc();
        super.onDestroyView();
    }

    /**
     * 适配器
     */
    public static class PersonFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * setData must be called before the adapter is attached to a pager, because getItem and
         * getCount dereference this list without a null check.
         */
        List<Fragment> mFragmentList;

        public PersonFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData(List<Fragment> list) {
            mFragmentList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    /**
     * Binds only the tag image; item clicks are handled by the listener set in initUI.
     */
    public static class FastRoomListAdapter extends BaseQuickAdapter<SquareViewBean.FastTagBean, BaseViewHolder> {

        public FastRoomListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, SquareViewBean.FastTagBean item) {
            // Each cell loads the tag's picture into iv_tag, passing R.drawable.default_cover to
            // the loader as well.
            ImageView imageView = helper.getView(R.id.iv_tag);
            String pict = item.getPict();
            ImageLoadUtils.loadImageForBitmap(mContext,
                    pict,
                    imageView,
                    R.drawable.default_cover);
        }
    }

}
