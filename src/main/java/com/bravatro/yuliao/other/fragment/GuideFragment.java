/*
 * Shows a five-page auto-playing guide banner during the splash flow, and hands control back
 * through the inherited callback when the user taps start on the last page. On view setup it
 * records the first-login state and shows the host's countdown view. A page listener then pauses
 * playback, hides the countdown and pushes the indicator dots off screen on the last page, and
 * undoes all three on any other page. Playback also follows the lifecycle, resuming in onResume
 * unless on the last page, and pausing in onStop. The back key is swallowed, so the guide cannot
 * be dismissed that way.
 */
package com.bravatro.yuliao.other.fragment;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.ScreenUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.FragmentGuideBinding;
import com.bravatro.yuliao.support.glide.GlideApp;

@ActLayoutRes(R.layout.fragment_guide)
public class GuideFragment extends BaseSplashFragment<FragmentGuideBinding> {

    public static final String TAG = "GuideFragment";

    /**
     * These values set the page count through getCount, and each page indexes into both arrays, so
     * both arrays must keep the same length.
     */
    private int[] mGuideResArr =  new int[] {
            R.drawable.guide_bg,
            R.drawable.guide_bg,
            R.drawable.guide_bg,
            R.drawable.guide_bg,
            R.drawable.guide_bg
    };

    private int[] mGuideWordResArr =  new int[] {
            R.drawable.guide_img_word1,
            R.drawable.guide_img_word2,
            R.drawable.guide_img_word3,
            R.drawable.guide_img_word4,
            R.drawable.guide_img_word5
    };

    @Override
    public void onFindViews() {
        super.onFindViews();

        AuthModel.get().putFirstLoginState();
        if (mCallback != null && mCallback.getCountDown() != null) {
            mCallback.getCountDown().setVisibility(View.VISIBLE);
        }
        mBinding.banner.setAdapter(new ImageAdapter());
        // The dot for the current page is opaque white, and the others are white at 0x66 alpha,
        // about 40%.
        mBinding.banner.setHintView(new ColorPointHintView(getContext(), 0xffffffff, 0x66ffffff));
        mBinding.banner.setHintPadding(0, 0, 0, ScreenUtils.dp2px(60f));
        mBinding.banner.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With five entries the last index is 4, and only that page stops autoplay, so the
                // banner stays on the start button.
                if (position == mGuideResArr.length - 1) {
                    if (mBinding.banner.isPlaying()) {
                        mBinding.banner.pause();
                    }
                    if (mCallback != null && mCallback.getCountDown() != null) {
                        mCallback.getCountDown().setVisibility(View.GONE);
                    }
                    // A negative bottom padding of one full screen height moves the dots out of
                    // view rather than hiding the hint view; the else branch restores the 60dp
                    // padding.
                    mBinding.banner.setHintPadding(0,0,0,-ScreenUtils.getScreenHeight());
                } else {
                    mBinding.banner.resume();
                    if (mCallback != null && mCallback.getCountDown() != null) {
                        mCallback.getCountDown().setVisibility(View.VISIBLE);
                    }
                    mBinding.banner.setHintPadding(0, 0, 0, ScreenUtils.dp2px(60f));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding.banner.getViewPager().getCurrentItem() != mGuideResArr.length - 1) {
            mBinding.banner.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.banner.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the guide can only be left through the start button's
        // callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected class ImageAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_guide, container, false);
            ImageView ivImg = view.findViewById(R.id.iv_img);
            ImageView ivWord = view.findViewById(R.id.iv_word);
            ImageView ivBg = view.findViewById(R.id.iv_bg);
            TextView tvStart = view.findViewById(R.id.tv_start);
            // Only the last page (position 4) shows the start button, and its click ends the
            // splash through the callback when one is set.
            if (position == getCount() - 1) {
                tvStart.setVisibility(View.VISIBLE);
                tvStart.setOnClickListener((v) -> {
                    if (mCallback != null) {
                        mCallback.splashFinish();
                    }
                });
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.guide_bg);
            } else {
                tvStart.setVisibility(View.GONE);
                // The background image shows on the first and last pages only, and positions 1 to
                // 3 hide it.
                if (position == 0) {
                    ivBg.setVisibility(View.VISIBLE);
                    ivBg.setImageResource(R.drawable.guide_bg);
                } else {
                    ivBg.setVisibility(View.GONE);
                }
            }
            // Glide loads the page image tied to this fragment's lifecycle, while the word overlay
            // is set directly from the parallel array.
            GlideApp.with(GuideFragment.this)
                    .load(mGuideResArr[position])
                    .into(ivImg);
            ivWord.setImageResource(mGuideWordResArr[position]);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return mGuideResArr != null ? mGuideResArr.length : 0;
        }
    }
}
