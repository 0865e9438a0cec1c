/*
 * Builds rounded-rectangle and oval GradientDrawable backgrounds, and a SpannableString with
 * coloured text, through static helpers. A colour can come in as a colour string parsed by
 * Color.parseColor, as a resource id resolved by ColorUtils.getColor, or as ready @ColorInt
 * values. The create overloads turn the colour into an int and then build a solid drawable in the
 * private createDrawable pair, or a gradient from an int[] and an Orientation. The setGradientBg
 * overloads funnel down to a create call and View.setBackground, and they log failures through L.e
 * instead of throwing. An int radius goes through ScreenUtils.dp2px, but a float[] radius array is
 * passed on unchanged.
 */
package com.bravatro.yuliao.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;

/**
 * desc  : 跟形状相关的工具类，绘制渐变
 */
public class GradientDrawableUtils {

    /**
     * Log tag shared by every L.e call in this class.
     */
    private static final String TAG = "GradientDrawableUtils";

    /**
     * Only static helpers are offered, and the throwing constructor stops reflective instantiation
     * as well.
     */
    private GradientDrawableUtils() {
        // 禁止实例化
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 给指定区间的文字设置前景色的SpannableString。
     */
    public static SpannableString getColorfulText(CharSequence content, int start, int end, @ColorInt int color) {
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // The span runs from start inclusive to end exclusive, so for "abcdef" with start 1 and
        // end 3 only "bc" is coloured. Out-of-range bounds make setSpan throw. With
        // EXCLUSIVE_EXCLUSIVE, text inserted later at either edge stays uncoloured.
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static GradientDrawable create(String color, int radius) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and this
        // method does not catch it.
        return createDrawable(Color.parseColor(color), radius);
    }

    public static GradientDrawable create(@ColorRes int color, int radius) {
        return createDrawable(ColorUtils.getColor(color), radius);
    }

    public static GradientDrawable create(String color, float[] radius) {
        return createDrawable(Color.parseColor(color), radius);
    }

    public static GradientDrawable create(@ColorRes int colorRes, float[] radius) {
        return createDrawable(ColorUtils.getColor(colorRes), radius);
    }

    /**
     * Builds a solid rounded rectangle: one fill colour from setColor and one radius for all four
     * corners, converted from dp by ScreenUtils.dp2px.
     */
    private static GradientDrawable createDrawable(@ColorInt int color, int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        //形状  矩形
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //设置渐变类型
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //设置圆角数
        gradientDrawable.setCornerRadius(ScreenUtils.dp2px(radius));
        //设置颜色
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * setCornerRadii takes eight values: an x and a y radius for each corner, in the order
     * top-left, top-right, bottom-right, bottom-left. They are used as pixels with no conversion.
     */
    private static GradientDrawable createDrawable(@ColorInt int color, float[] radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        //形状  矩形
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //设置渐变类型
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //单独设置每个角的角度
        gradientDrawable.setCornerRadii(radius);
        //设置颜色
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * @param orientation 方向
     * @param p           颜色组数
     * @param radius      float[]{0,70, 20,70, 0,70, 0,70}
     * @return GradientDrawable
     */
    public static GradientDrawable create(GradientDrawable.Orientation orientation,
                                          @ColorInt int[] p, float[] radius) {
        // Builds a linear gradient through the colours in p along the given orientation. Any
        // exception is logged and null is returned. With {0,70, 20,70, 0,70, 0,70}, the top-left
        // corner is 0 by 70 px, the top-right is 20 by 70, and both bottom corners are 0 by 70.
        GradientDrawable drawable;
        try {
            drawable = new GradientDrawable(orientation, p);
            //设置形状
            drawable.setShape(GradientDrawable.RECTANGLE);
            //设置渐变类型
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            //设置圆角数
            drawable.setCornerRadii(radius);
            return drawable;
        } catch (Exception e) {
            L.e(TAG, "createDrawable error", e);
            return null;
        }
    }

    public static GradientDrawable create(GradientDrawable.Orientation orientation,
                                          @ColorInt int[] p, int radius) {
        // Same gradient, but with one radius in dp for every corner, converted by
        // ScreenUtils.dp2px. It also returns null on failure.
        GradientDrawable drawable;
        try {
            drawable = new GradientDrawable(orientation, p);
            //设置形状  RECTANGLE 矩形 , OVAL 椭圆形, LINE 水平线 ,RING 圆环
            drawable.setShape(GradientDrawable.RECTANGLE);
            //设置渐变类型 LINEAR_GRADIENT * 线性渐变 , RADIAL_GRADIENT * 光照渐变 ,SWEEP_GRADIENT * 渐变
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            //设置圆角尺寸 setCornerRadius
            drawable.setCornerRadius(ScreenUtils.dp2px(radius));
            return drawable;
        } catch (Exception e) {
            L.e(TAG, "createDrawable error", e);
            return null;
        }
    }


    /**
     * 设置渐变色
     *
     * @param view        View
     * @param radius      四角的弧度数组 float[]{0,70, 20,70, 0,70, 0,70}
     *
     */
    public static void setGradientBg(View view, @ColorRes int colorRes, float[] radius) {
        // Gives a solid colour, not a gradient. The radius array is in pixels, and failures are
        // only logged.
        try {
            GradientDrawable drawable = create(colorRes, radius);
            view.setBackground(drawable);
        } catch (Exception e) {
            L.e(TAG, "setGradientBg error %s ", e.getMessage());
        }
    }

    /**
     * 设置渐变色
     *
     * @param view        View
     * @param p           颜色数组
     * @param radius      四角的弧度数组 {0,70, 20,70, 0,70, 0,70}
     *
     */
    public static void setGradientBg(View view, @ColorInt int[] p, float[] radius) {
        // The direction is fixed at LEFT_RIGHT, so p[0] sits at the left edge and the last colour
        // at the right.
        setGradientBg(view, GradientDrawable.Orientation.LEFT_RIGHT, p, radius);
    }


    /**
     * 设置渐变色
     *
     * @param view        View
     * @param orientation 方向,共有8个
     * @param p           颜色数组
     * @param radius      四角的弧度数组 float[]{0,70, 20,70, 0,70, 0,70}
     *
     */
    public static void setGradientBg(View view, GradientDrawable.Orientation orientation,
                                     @ColorInt int[] p, float[] radius) {
        try {
            // When create returns null, setBackground(null) removes the view's existing
            // background.
            GradientDrawable drawable = create(orientation, p, radius);
            view.setBackground(drawable);
        } catch (Exception e) {
            L.e(TAG, "setGradientBg error", e);
        }
    }

    /**
     * 设置渐变色
     *
     * @param view        View
     * @param orientation 方向,共有8个
     * @param centerColor 中间色
     * @param endColor    最终色
     * @param radius      四个角统一的弧度
     */
    public static void setGradientBg(View view, GradientDrawable.Orientation orientation,
                                     int centerColor, int endColor, int radius) {
        // All eight radius slots take the same value, so radius 12 gives
        // {12,12,12,12,12,12,12,12}: 12-pixel circular corners. The value counts as pixels, not
        // dp, because it goes down the float[] path.
        @ColorInt int colors[] = new int[2];
        float radius_[] = new float[8];
        colors[0] = centerColor;
        colors[1] = endColor;
        radius_[0] = radius;
        radius_[1] = radius;
        radius_[2] = radius;
        radius_[3] = radius;
        radius_[4] = radius;
        radius_[5] = radius;
        radius_[6] = radius;
        radius_[7] = radius;
        setGradientBg(view, orientation, colors, radius_);
    }


    /**
     * 设置渐变色
     *
     * @param view        View
     * @param centerColor 中间色
     * @param endColor    最终色
     * @param radius      四个角统一的弧度
     *
     */
    public static void setGradientBg(View view, @ColorInt int centerColor, @ColorInt int endColor, int radius) {
        // Same as the overload above, but the direction is fixed at LEFT_RIGHT by the overload it
        // calls.
        @ColorInt int colors[] = new int[2];
        float radius_[] = new float[8];
        colors[0] = centerColor;
        colors[1] = endColor;
        radius_[0] = radius;
        radius_[1] = radius;
        radius_[2] = radius;
        radius_[3] = radius;
        radius_[4] = radius;
        radius_[5] = radius;
        radius_[6] = radius;
        radius_[7] = radius;
        setGradientBg(view, colors, radius_);
    }

    /**
     * 获取一个圆形的
     * shape，作为类数据的背景。设置圆形:使用了GradientDrawable
     * 这种可以加到selector之中。方便快捷!
     * 省去做图的麻烦，GradientDrawable 可以在xml使用
     *
     * @param colorResId 颜色ID
     * @param size       尺寸(宽和高一致)
     * @return GradientDrawable
     */
    public static GradientDrawable getOvalDrawable(@ColorRes int colorResId, int size) {
        // setSize sets the intrinsic width and height to size pixels, with no dp conversion.
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(ColorUtils.getColor(colorResId));
        oval.setSize(size, size);
        return oval;
    }

}
