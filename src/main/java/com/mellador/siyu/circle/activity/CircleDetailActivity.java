/*
 * Shows one circle post's details, optionally with the poster's home page as a second swipeable
 * page. The static start overloads fill in defaults and pack the post string, user id, entry way,
 * optional type and tracking arguments into the intent. init reads these, builds the fragment list
 * and wires the ViewPager. The tracked page index drives back handling and the fragment callbacks.
 * An RxBus subscription plays a falling-emoticon animation, and resume, stop and destroy add up
 * visible time, which is uploaded on destroy.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityCircleDetailBinding;
import com.bravatro.yuliao.user.PersonalHomePageFragment;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.callback.CircleDetailCallback;
import com.mellador.siyu.circle.callback.PersonalHomePageCallback;
import com.mellador.siyu.circle.event.CommentFastShowEvent;
import com.mellador.siyu.circle.fragment.CircleDetailFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情页，可切换到用户主页
 */

@ActLayoutRes(com.bravatro.yuliao.R.layout.activity_circle_detail)
public class CircleDetailActivity extends BaseVmActivity<ActivityCircleDetailBinding, BaseViewModel> implements PersonalHomePageCallback, CircleDetailCallback {

    /**
     * Values for the enterWay extra; init falls back to ENTER_BY_DEFAULT, and initFragments hands
     * the value on to CircleDetailFragment.
     */
    public static final int ENTER_BY_DEFAULT = 0;
    public static final int ENTER_BY_VIDEO_DETAIL = 1;
    public static final int ENTER_BY_COMMENT_CLICK = 2;

    /**
     * ViewPager positions that match the order in which initFragments adds pages, so
     * USER_DETAIL_ITEM exists only when the home page fragment was added.
     */
    public static final int CIRCLE_DETAIL_ITEM = 0;
    public static final int USER_DETAIL_ITEM = 1;

    /**
     * Read in initFragments with a default of true. None of the start overloads here put this
     * extra, so launches through them get no user page.
     */
    public static final String ARG_FROM_USER_INFO = "from_user_info";

    public static final String ARG_USER_ID = "user_id";
    /**
     * Holds the detail fragment first and at most one user page. The adapter reads its pages from
     * here, and the list is filled before setAdapter.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>(2);
    /**
     * Set by the page change listener and read by the back handling to tell which page is showing.
     */
    private int mCurrentItemIndex = 0;
    private boolean mFromUserInfo = false;
    private int enterWay;
    public static final String ME_CIRCLE = "meCircle";

    /**
     * Timestamp of the most recent onResume; it stays zero until the first resume, which the
     * checks in onStop and onDestroy rely on.
     */
    private long inTime;

    /**
     * Visible time accumulated across resume periods and uploaded once, in onDestroy.
     */
    private long stayTime;

    /**
     * True while the period begun at the latest onResume has not yet been added to stayTime.
     */
    private boolean spanOpen;

    /**
     * Each shorter overload supplies one default and delegates: userId 0, module "other", page
     * name "dynamic_details_universal", then ENTER_BY_DEFAULT. A userId of 0 means initFragments
     * adds no user page.
     */
    public static void start(Context context, String circle) {
        start(context, circle, 0, "other");

    }

    public static void start(Context context, String circle, long userId) {
        start(context, circle, userId, "other");

    }

    public static void start(Context context, String circle, long userId,String moduleName) {
        start(context, circle, userId,moduleName,"dynamic_details_universal");

    }


    public static void start(Context context, String circle, long userId, String moduleName, String pageName) {
        start(context, circle,userId,moduleName,pageName,ENTER_BY_DEFAULT);
       }

    public static void start(Context context, String circle, long userId, String moduleName, String pageName, int enterWay) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(ME_CIRCLE, circle);
        intent.putExtra(ARG_USER_ID, userId);
        intent.putExtra("enterWay", enterWay);
        // Attaches the module and page names as tracking arguments on the intent.
        UploadPointUtils.addPointArg(intent,moduleName,pageName);
        context.startActivity(intent);

    }

    /**
     * Same as the six-argument start, but also puts type, which initFragments forwards to the
     * fragment with 0 as its default.
     */
    public static void start(Context context, String circle, long userId, String moduleName, String pageName, int enterWay,int type) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(ME_CIRCLE, circle);
        intent.putExtra(ARG_USER_ID, userId);
        intent.putExtra("enterWay", enterWay);
        intent.putExtra("type", type);
        UploadPointUtils.addPointArg(intent,moduleName,pageName);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return null;
    }

    @Override
    protected void init() {
        uploadClickEvent("circle_b", "circle", "dynamic_details");
        // Read before initFragments, because initFragments copies enterWay into the fragment
        // arguments.
        enterWay = getIntent().getIntExtra("enterWay", ENTER_BY_DEFAULT);
        initFragments();

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // page is held at most in the started state.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentItemIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 监听圈子详情页评论评论快速表达表情事件，播放从天而降表情
        Disposable mDisposable = RxBus.get().toFlowable(CommentFastShowEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event->{
                    // Events with an empty image are ignored. Otherwise the image is loaded as a
                    // 32 by 32 dp bitmap, and the rain view is shown and started only once that
                    // load succeeds.
                    if(TextUtils.isEmpty(event.getFastEmoticonImg())){
                        return;
                    }
                    ImageLoadUtils.loadUrl2Bitmap(this,
                            event.getFastEmoticonImg(),
                            DiskCacheStrategy.ALL,
                            ScreenUtils.dp2px(32),
                            ScreenUtils.dp2px(32),
                            new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            mBinding.emoticonRain.setVisibility(View.VISIBLE);
                            mBinding.emoticonRain.setImgBitmap(bitmap);
                            mBinding.emoticonRain.start();
                        }
                            });

                });
        // The subscription is already ended on destroy through bindToDestroy; adding it to
        // mCompositeDisposable as well is skipped when that container is null.
        if (mCompositeDisposable != null){
            mCompositeDisposable.add(mDisposable);
        }
    }



    private void initFragments() {
        // The detail fragment's arguments come from the intent: the post string, the tracking
        // arguments, the user id, enterWay and type.
        Fragment fragment = new CircleDetailFragment();
        Bundle bundle = new Bundle();
        // Zero when the extra is missing, which also prevents the user page from being added
        // below.
        long mmeUserId = getIntent().getLongExtra("user_id", 0);

        bundle.putString(ME_CIRCLE, getIntent().getStringExtra(ME_CIRCLE));
        UploadPointUtils.addPointArg(bundle,businessModule, pageName);
        bundle.putLong(ARG_USER_ID, mmeUserId);
        bundle.putInt("enterWay", enterWay);
        bundle.putInt("type", getIntent().getIntExtra("type", 0));
        mFromUserInfo = getIntent().getBooleanExtra(ARG_FROM_USER_INFO, true);
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);

        // Example: with from_user_info false and userId 42 there are two pages. With userId 0, or
        // with the flag true or absent, there is only the detail page.
        if (!mFromUserInfo && mmeUserId > 0) {
            mFragmentList.add(PersonalHomePageFragment.newInstance(mmeUserId, 0,this));
        }
    }

    @Override
    public void onBackPressed() {
        // On the user page, Back slides to the detail page instead of closing the activity; on the
        // detail page it closes as usual.
        if (!mFromUserInfo && mCurrentItemIndex == USER_DETAIL_ITEM) {
            mBinding.viewPager.setCurrentItem(CIRCLE_DETAIL_ITEM, true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void wantFinishPage() {
        // Fragment callback. It only returns to the detail page when the user page is showing and
        // otherwise does nothing, so it never finishes the activity.
        if (!mFromUserInfo && mCurrentItemIndex == USER_DETAIL_ITEM) {
            mBinding.viewPager.setCurrentItem(CIRCLE_DETAIL_ITEM, true);
            return;
        }
    }

    @Override
    public void switchToUserDetail() {
        // Fragment callback. When no user page was added, ViewPager clamps the index and stays on
        // the only page.
        mBinding.viewPager.setCurrentItem(USER_DETAIL_ITEM, true);
    }

    @Override
    public void switchToCircleDetail() {
        mBinding.viewPager.setCurrentItem(CIRCLE_DETAIL_ITEM, true);
    }

    @Override
    public void onResume() {
        // Starts a new visible period on every resume.
        inTime = CurrentTimeUtils.getCurrentTime();
        spanOpen = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        // Adds the period since the last resume; the zero check skips a stop that arrives before
        // any resume was recorded.
        if(inTime!=0L){
            stayTime += CurrentTimeUtils.getCurrentTime() - inTime;
            spanOpen = false;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Adds the time since the last resume unless onStop already counted it, and uploads the
        // total as cf_dy_details_d_time. Nothing is uploaded if the page was never resumed.
        if(inTime!=0L){
            if (spanOpen) {
                stayTime += CurrentTimeUtils.getCurrentTime() - inTime;
            }
            uploadViewEvent("cf_dy_details_d_time",stayTime);
        }
        super.onDestroy();
    }
}
