/*
 * Shows a TextView folded to a fixed number of lines that expands with a 200 ms height animation
 * when the layout is tapped, with an arrow ImageView that rotates to match. onFinishInflate takes
 * the two views from the first and second inflated children. Every onMeasure then runs initView,
 * which hides the arrow for short text, snaps the text height to the current state and installs
 * the click and text listeners.
 */
package com.bravatro.yuliao.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

//可展开/收起的文本控件
public class ExpandableTextView extends LinearLayout {
    private TextView mTextView;
    private ImageView mOpenBtn;
    private boolean isOpen=false;//false 代表收起  true代表展开
    private int foldLines = 1;//当不展开的时候显示的行数
    /**
     * The line count last read from the TextView; it is only meaningful after the TextView has
     * been measured, which is why initView runs from onMeasure.
     */
    private int lineCounts;
    private boolean watcherAdded = false;//文本监听是否已添加

    public ExpandableTextView(Context context) {
        this(context,null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        lineCounts = mTextView.getLineCount();
        /**
         * 根据行数来判断要不要隐藏展开收起的按钮
         */
        if (lineCounts<=foldLines) {
            mOpenBtn.setVisibility(GONE);
        }

        /**
         * 根据isOpen状态校正TextView的高度
         */
        if (isOpen&&mTextView.getHeight()!=lineCounts*mTextView.getLineHeight()){
            // For example, a 40 px line height with 3 lines gives 120 px when open, and 40 px when
            // closed with one fold line.
            mTextView.setHeight(mTextView.getLineHeight()*mTextView.getLineCount());
        }else if (!isOpen&&mTextView.getHeight()!=foldLines*mTextView.getLineHeight()){
            mTextView.setHeight(mTextView.getLineHeight()*foldLines);
        }

        /**
         * 文本内容变化时，根据行数重新设置按钮的显示状态
         */
        if (!watcherAdded) {
            watcherAdded = true;
            mTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The visibility changes are posted so that they run later on the UI thread
                // instead of inside the watcher callback.
                lineCounts = mTextView.getLineCount();
                if (lineCounts<=foldLines) {
                    post(() -> mOpenBtn.setVisibility(GONE));
                }else {
                    post(() -> mOpenBtn.setVisibility(VISIBLE));
                }
            }
        });
        }

        //控件点击事件
        setOnClickListener(v -> {
            ValueAnimator animator;
            // Heights are read before isOpen flips. Collapsing animates from the full line count
            // down to foldLines, and expanding does the reverse.
            if (isOpen) {
                animator = ValueAnimator.ofInt(mTextView.getLineHeight() * mTextView.getLineCount(),
                        mTextView.getLineHeight() * foldLines);
                //按钮旋转动画
                RotateAnimation rotateAnimation = new RotateAnimation(0,180,
                        Animation.RELATIVE_TO_SELF,0.5f,
                        Animation.RELATIVE_TO_SELF,0.5f);
                rotateAnimation.setDuration(200);
                // fillAfter keeps the arrow at its end angle. Collapsing turns it from 0 to 180
                // degrees, and expanding turns it back from 180 to 0.
                rotateAnimation.setFillAfter(true);
                mOpenBtn.startAnimation(rotateAnimation);

            }else {
                animator = ValueAnimator.ofInt(mTextView.getLineHeight() * foldLines,
                        mTextView.getLineHeight() * mTextView.getLineCount());
                //按钮旋转动画
                RotateAnimation rotateAnimation = new RotateAnimation(180,0,
                        Animation.RELATIVE_TO_SELF,0.5f,
                        Animation.RELATIVE_TO_SELF,0.5f);
                rotateAnimation.setDuration(200);
                rotateAnimation.setFillAfter(true);
                mOpenBtn.startAnimation(rotateAnimation);
            }
            isOpen=!isOpen;
            animator.addUpdateListener(animation -> {
                int currentHeight = (int) animation.getAnimatedValue();
                // The animation resizes this whole layout rather than the TextView, and requests a
                // new layout on every frame.
                getLayoutParams().height=currentHeight;
                requestLayout();
            });
            animator.setDuration(200);
            animator.start();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initView();
    }

    /**
     * inflate完成，即将要显示出来的时候回调    这时候里面的子view应该已全部载入了
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The TextView must be the first child and the ImageView the second; any other order fails
        // these casts.
        if (mTextView == null || mOpenBtn == null) {
            mTextView = (TextView) getChildAt(0);
            mOpenBtn=(ImageView) getChildAt(1);
        }
    }
}
