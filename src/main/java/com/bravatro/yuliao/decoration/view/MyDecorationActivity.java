/*
 * Hosts the "my decoration" screen: a tab strip bound to a pager of decoration fragments, plus a
 * full-screen preview overlay that is inflated from a ViewStub on first use. The car fragment
 * receives this activity as its ICarView, and an EventBus subscription lets other screens request
 * previews too. Both paths go through findDetailViewStub() and then showSvgaAnimation(), so the
 * overlay views always exist before they are used. The overlay plays an AnimEffectView clip once
 * and loops an AnimView over a file that Glide downloads. It closes when the clip ends or fails,
 * or on back, title-left or the close button.
 */
package com.bravatro.yuliao.decoration.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.qgame.animplayer.AnimView;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.avroom.widget.ScaleTypeEndCrop;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityMyDecorationBinding;
import com.bravatro.yuliao.decoration.event.ShowPreviewAnimEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_my_decoration)
public class MyDecorationActivity extends BaseBindingActivity<ActivityMyDecorationBinding> implements ICarView, View.OnClickListener {
    /**
     * Starting tab index read from the "position" extra; 0 means keep the pager's default first
     * page.
     */
    private int mPosition;
    private ViewStub vbCarDetail;
    private AnimEffectView carEffect;
    private AnimView carEffectHigh;
    private ImageView previewCloseIv;
    private RelativeLayout rlCarDetail;
    /**
     * One-shot flag for the car garage; it starts true so the first read reports that an update is
     * needed.
     */
    private boolean carGarageNeedUpdate = true;

    /**
     * The position extra is read back in init() and passed to setCurrentItem when it is nonzero.
     */
    public static void start(Context context , int position) {
        Intent intent = new Intent(context , MyDecorationActivity.class);
        intent.putExtra("position" , position);
        context.startActivity(intent);
    }

    @Override
    public void initPointArgs() {
        businessModule = "dress_center";
        pageName = "dress_center";
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void init() {
        // Registration here is matched by the unregister in onDestroy, so preview events only
        // arrive while the activity exists.
        EventBus.getDefault().register(this);
        initNewTitleBar("我的装扮" , true , false);
        mPosition = getIntent().getIntExtra("position" , 0);
        initViews();
    }

    private void initViews() {
        // Only the stub is kept here; it is inflated lazily by findDetailViewStub so screens
        // without a preview never pay for the overlay.
        vbCarDetail = mBinding.vsCarDetail.getViewStub();

        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("座驾");
        tabTitles.add("头饰");
        tabTitles.add("铭牌");
        tabTitles.add("背景墙");
        tabTitles.add("气泡框");
        tabTitles.add("圈子卡片");

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyCarFragment.instance(this));
        fragmentList.add(NewMyHeadWearFragment.Companion.newInstance());
        fragmentList.add(new MyPlateFragment());
        fragmentList.add(new MyBgWallFragment());
        fragmentList.add(MyBubbleFragment.newInstance());
        fragmentList.add(CircleCardFragment.newInstance());

        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager() , fragmentList, tabTitles.toArray(new String[tabTitles.size()])));
        // Setting the limit to the fragment count keeps every fragment alive across tab switches
        // instead of recreating them.
        mBinding.viewpager.setOffscreenPageLimit(fragmentList.size());

        mBinding.tabLayoutIndicator.setTabPadding(DisplayUtils.dp2px(6));
        mBinding.tabLayoutIndicator.setViewPager(mBinding.viewpager , tabTitles.toArray(new String[tabTitles.size()]));
        mBinding.tabLayoutIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the selected tab index to an analytics event name; an index with no case
                // leaves it null.
                String event = null;
                switch (position){
                    case 0:
                        event = "car";
                        break;
                    case 1:
                        event = "headwear";
                        break;
                    case 2:
                        event = "nameplate";
                        break;
                    case 3:
                        event = "background_wall";
                        break;
                    case 4:
                        event = "Bubble_box";
                        break;
                    case 5:
                        event = "circle_cards";
                        break;
                }

                // Unmapped tabs report nothing rather than sending a null event name.
                if (event == null){
                    return;
                }
                uploadClickEvent(event);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Index 0 is skipped because the pager already opens on the first page.
        if (mPosition != 0) {
            mBinding.viewpager.setCurrentItem(mPosition);
        }
    }

    @Override
    protected void onLeftClickListener() {
        super.onLeftClickListener();
        // Runs after the base handler so the preview's animations are stopped as well.
        dismissCarDetail();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open preview and consumes the press, so a second back is needed to
        // leave the screen.
        if (rlCarDetail != null && rlCarDetail.getVisibility() == View.VISIBLE) {
            carEffect.stopAnimation();
            carEffectHigh.stopPlay();
            rlCarDetail.setVisibility(View.GONE);
        } else {
            // Even when the preview is hidden, an inflated overlay gets its players stopped before
            // the activity finishes.
            if (rlCarDetail != null && carEffect != null) {
                carEffect.stopAnimation();
                carEffectHigh.stopPlay();
                rlCarDetail.setVisibility(View.GONE);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.preview_anim_close_iv) {
            dismissCarDetail();
            if (mBinding.viewpager.getCurrentItem() == 5){
                uploadClickEvent("dress_center", "homepage_animation", "close_preview");
            }
        }
    }

    private void dismissCarDetail() {
        // The null check on rlCarDetail also covers carEffect and carEffectHigh, since all three
        // are assigned together when the stub is inflated.
        if (rlCarDetail != null) {
            carEffect.stopAnimation();
            carEffectHigh.stopPlay();
            rlCarDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void tryDrive(String svgaUrl, String mp4Url, String unUsedCoverUrl, String buyUrl) {
        findDetailViewStub();
        showSvgaAnimation(svgaUrl, mp4Url, unUsedCoverUrl);
    }

    private void findDetailViewStub() {
        // Inflating a ViewStub can happen only once, so later calls reuse rlCarDetail and simply
        // make it visible again.
        if (rlCarDetail == null) {
            rlCarDetail = (RelativeLayout) vbCarDetail.inflate();
            // onClick reacts only to the close button's id, so taps on the overlay background are
            // absorbed without closing it.
            rlCarDetail.setOnClickListener(this);
            carEffect = (AnimEffectView) rlCarDetail.findViewById(R.id.svga_car_play);
            carEffect.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The clip plays a single pass; its completion callback then closes the whole overlay,
            // which also stops the looping player.
            carEffect. setLoop(1);
            previewCloseIv = (ImageView) rlCarDetail.findViewById(R.id.preview_anim_close_iv);
            previewCloseIv.setOnClickListener(this);
            carEffect.setListener(new AnimEffectView.Listener() {
                @Override
                public void onAnimStart() {

                }

                @Override
                public void onAnimError(Exception e) {
                    dismissCarDetail();
                }

                @Override
                public void onAnimComplete() {
                    dismissCarDetail();
                }
            });
            carEffectHigh = rlCarDetail.findViewById(R.id.av_car_high);
            // The second player repeats until dismissCarDetail calls stopPlay.
            carEffectHigh.setLoop(Integer.MAX_VALUE);
            carEffectHigh.setScaleType(new ScaleTypeEndCrop());
            carEffectHigh.enableVersion1(true);
        } else {
            rlCarDetail.setVisibility(View.VISIBLE);
        }
    }

    private void showSvgaAnimation(String svgaUrl, String mp4Url, String unUsedCoverUrl) {
        // Guards against playing into a hidden overlay; rlCarDetail must already be set, which is
        // why callers run findDetailViewStub first.
        if (rlCarDetail.getVisibility() == View.GONE){
            return;
        }
        // Both URLs are passed to AnimEffectView; for example, a background-wall preview passes an
        // empty mp4 URL with its effect as the svga URL.
        carEffect.showAnim(mp4Url, svgaUrl);
        if (!TextUtils.isEmpty(unUsedCoverUrl)) {
            // The cover is fetched as a local File because AnimView.startPlay takes a file;
            // submit() starts the load without a view target.
            Glide.with(this)
                    .asFile()
                    .load(unUsedCoverUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure its default way; the
                            // overlay keeps showing just the clip.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            // Playback starts only once the download is ready, so it can begin
                            // after the clip has already started.
                            carEffectHigh.startPlay(resource);
                            return false;
                        }
                    })
                    .submit();
        }
    }

    @Override
    public void setCarGarageNeedUpdate(boolean needUpdate) {
        this.carGarageNeedUpdate = needUpdate;
    }

    @Override
    public boolean getCarGarageNeedUpdate() {
        // Read-and-clear: the first call after a set returns true, and later calls return false
        // until setCarGarageNeedUpdate is called again.
        boolean result = carGarageNeedUpdate;
        carGarageNeedUpdate = false;
        return result;
    }

    @Override
    public void showDetail(CarInfo carInfo) {
    }

    @Override
    public void onBackgroundWallPreview(BgWallInfo bgWallInfo) {
        findDetailViewStub();
        // Empty mp4 and cover URLs mean no Glide download, so only the AnimEffectView plays.
        showSvgaAnimation(bgWallInfo.getEffect() , "" , "");
    }

    /**
     * Delivered on the main thread because the handler inflates and changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPreviewAnimEvent(ShowPreviewAnimEvent event){
        // Empty cover and buy URLs restrict this preview to the svga/mp4 clip.
        tryDrive(event.getSvgaUrl(), event.getMp4Url() , "" , "");
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps events from reaching views that are being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
