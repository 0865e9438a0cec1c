/*
 * Spawns floating icons over the room. Each accepted addChristmas call adds a random icon at the
 * bottom centre. The icon pops in over 100 ms by scale and alpha, then follows a random cubic
 * Bezier path to the top edge over 650 ms while fading, and is removed when the set ends. The path
 * points use the view size saved in onMeasure and the icon size read in the constructor.
 */
package com.bravatro.yuliao.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

import java.util.Random;

public class ChristmasView extends RelativeLayout {



    /**
     * Shared by the icon choice and every random path point.
     */
    private Random random;
    /**
     * Saved in onMeasure; zero until the first measure pass.
     */
    private int width;
    private int height;

    /**
     * Taken from the first icon only and used for every icon, so centring and edge clamping assume
     * all icons share that size.
     */
    private int drawableWidth;
    private int drawableHeight;
    private Context context;
    private int[] christmas_drawable = {R.drawable.ic_rank_pk_zhuli_1,R.drawable.ic_rank_pk_zhuli_2,R.drawable.ic_rank_pk_zhuli_3,R.drawable.ic_rank_pk_zhuli_4,R.drawable.ic_rank_pk_zhuli_5,R.drawable.ic_rank_pk_zhuli_6};


    public ChristmasView(Context context) {
        this(context, null);
    }

    public ChristmasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChristmasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        this.context = context;
        Drawable drawable = ContextCompat.getDrawable(context,R.drawable.ic_rank_pk_zhuli_1);
        drawableWidth = drawable.getIntrinsicWidth();
        drawableHeight = drawable.getIntrinsicHeight();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

    }

    /**
     * The ImageView is built with the passed context, not the stored field.
     */
    public void addChristmas(Context context){
        // Returns without adding an icon when ViewUtils.isFastDoubleClick(100) reports true.
        if (ViewUtils.isFastDoubleClick(100)) {
            return;
        }

        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(christmas_drawable[random.nextInt(christmas_drawable.length)]);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom-centre rule only sets the layout position; the Bezier update listener then
        // moves the icon with setX and setY.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(lp);

        addView(imageView);

        AnimatorSet set = getAnimatorSet(imageView);
        ViewUtils.attachViewAndAnimator(imageView, set);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are cleared before the view is detached, so this callback cannot run
                // again for the same set.
                animation.removeAllListeners();

                // 动画执行完毕后，从父布局中移除的相关操作
                ViewUtils.removeViewThis(imageView);

            }
        });
        set.start();

    }

    private AnimatorSet getAnimatorSet(ImageView imageView){
        AnimatorSet apearingSet = new AnimatorSet();//入场前动画
        AnimatorSet animatorSet = new AnimatorSet();//整个动画

        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, 1f);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.3f, 1f);

        apearingSet.setDuration(100);//入场动画执行时间
        apearingSet.playTogether(alpha, scaleX, scaleY);//一起执行

        // Pop-in first, then the path, about 750 ms in total.
        animatorSet.playSequentially(apearingSet, getBezierAnimator(imageView));//一个接一个执行



        return animatorSet;
    }

    private ValueAnimator getBezierAnimator(ImageView imageView){
        //贝塞尔曲线的起点、两个控制点和终点
        PointF point0 = new PointF((width - drawableWidth)/2, height - drawableHeight);
        // The first control point falls in the upper half and the second in the lower half, which
        // bends the path sideways at random.
        PointF pointF1 = new PointF(random.nextInt(width), random.nextInt(height / 2));
        PointF pointF2 = new PointF(random.nextInt(width), random.nextInt(height / 2) + height / 2);
        // The end x keeps the icon inside the view's width and y 0 is the top edge. Random.nextInt
        // throws for a bound of zero or less, so the view must be measured, wider than the icon
        // and at least 2 px tall before addChristmas runs.
        PointF point3 = new PointF(random.nextInt(width - drawableWidth), 0);

        //利用自定义求值器生成动作
        ValueAnimator valueAnimator = ObjectAnimator.ofObject(new BezierEvaluator(pointF1, pointF2), point0, point3);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(650);//中间过程执行时间

        //动画更新监听器
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);

                //向后消失透明度
                float fraction = animation.getAnimatedFraction();
                // Alpha falls from 1.2 at fraction 0 to 0.2 at fraction 1, so the icon is still
                // faintly visible when it is removed. This listener overrides the alpha left by
                // the pop-in.
                imageView.setAlpha(1 - fraction + 0.2f);
            }
        });

        return valueAnimator;
    }

    //自定义生成点的规则
    public class BezierEvaluator implements TypeEvaluator<PointF> {

        private PointF pointF1;
        private PointF pointF2;

        public BezierEvaluator(PointF pointF1, PointF pointF2) {
            this.pointF1 = pointF1;
            this.pointF2 = pointF2;
        }

        //贝塞尔曲线公式P=P1*(1-t)^3 + 3*p2*t*(1-t)^2+3*P3*t^2*(1-t)+P4*t^3  t:动画执行进度 P1:初始点位置 P1，p2中间两控制点，P4:最后点
        @Override
        public PointF evaluate(float t, PointF point0, PointF point3) {
            PointF pointF = new PointF();
            // At t = 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125. At t = 0 the result
            // is point0 and at t = 1 it is point3.
            pointF.x = point0.x * (1 - t) * (1 - t) * (1 - t) + 3 * pointF1.x * t * (1 - t) * (1 - t)
                    + 3 * pointF2.x * t * t * (1 - t) + point3.x * t * t * t;
            pointF.y = point0.y * (1 - t) * (1 - t) * (1 - t) + 3 * pointF1.y * t * (1 - t) * (1 - t)
                    + 3 * pointF2.y * t * t * (1 - t) + point3.y * t * t * t;

            return pointF;
        }
    }
}
