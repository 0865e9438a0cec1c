/*
 * Pager indicator that slides one small image horizontally under the tabs instead of drawing a
 * line. The navigator first supplies tab bounds through onPositionDataProvide. Then each
 * onPageScrolled interpolates between the image's centred position on the current tab and on the
 * next tab, and moves the ImageView by translationX. The image is attached on the first scroll
 * that has position data and sits at the bottom through its gravity.
 */
package com.bravatro.yuliao.home.weight;

import android.content.Context;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.FragmentContainerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class ImageViewPagerIndicator extends FrameLayout implements IPagerIndicator {
    private ImageView mImageView;
    private List<PositionData> mPositionDataList;

    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();


    private float mYOffset;
    private float mXOffset;
    /**
     * Holds the interpolated image bounds; only the left edge is applied to the view.
     */
    protected RectF mLineRect = new RectF();

    /**
     * Pixel sizes used for centring. mImageWidth should match the drawable's real width, because
     * the view itself is wrap_content.
     */
    private int mImageWidth;
    private int mImageHeight;

    public ImageViewPagerIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mImageHeight = ScreenUtils.dp2px(20);
        mImageWidth = ScreenUtils.dp2px(5);
        mImageView = new ImageView(context);
        mImageView.setImageResource(R.drawable.ic_party_indicator_pointer);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        mImageView.setLayoutParams(layoutParams);
    }

    /**
     * width and height replace the centring sizes and are used as given, so they must be pixels,
     * not dp.
     */
    public void updateImageRes(int resId, int width, int height) {
        mImageView.setImageResource(resId);
        mImageWidth = width;
        mImageHeight = height;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Until tab bounds arrive nothing is computed and the image is not added.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }

        // 计算Left
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        float leftX;
        // Centres the image inside the tab: a tab at left 100 with width 60 and an image 10 wide
        // gives leftX 125, and the right edge below gives rightX 135.
        leftX = current.mLeft + (current.width() - mImageWidth) / 2;

        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        float nextLeftX;
        nextLeftX = next.mLeft + (next.width() - mImageWidth) / 2;

        // 计算right
        float rightX;
        rightX = current.mLeft + (current.width() + mImageWidth) / 2;
        float nextRightX;
        nextRightX = next.mLeft + (next.width() + mImageWidth) / 2;

        // x
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        // positionOffset blends both edges toward the next tab. With the next tab at left 200 and
        // width 80 (nextLeftX 235), an offset of 0.5 under the linear interpolator gives left =
        // 125 + 110 × 0.5 = 180.
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);

        // y
        mLineRect.top = getHeight() - mImageHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;

        // The image is added only once tab data exists, and the child-count check keeps it from
        // being added twice.
        if (getChildCount() == 0) {
            addView(mImageView);
        }
        // Only the horizontal position is set. The vertical placement comes from the BOTTOM
        // gravity, not from mLineRect.top.
        mImageView.setTranslationX(mLineRect.left);

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
