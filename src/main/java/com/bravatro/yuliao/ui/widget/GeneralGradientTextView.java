/*
 * A TextView that paints its text with a linear gradient built from a comma-separated list of
 * colour strings, read from the first styleable attribute or passed to setGradient.
 * setGradientColors parses the list into parallel colors and positions arrays. onLayout installs
 * the shader only when the size changes, because the gradient spans the view's current width and
 * height, and setTextColor drops the shader for a solid colour.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.yuliao.R;

/**
 * 可以设置渐变色的textview
 */
public class GeneralGradientTextView extends AppCompatTextView {

    private int[] colors;
    private float[] positions;

    private LinearGradient mGradient;

    /**
     * This constructor skips init, so no gradient appears until setGradient is called.
     */
    public GeneralGradientTextView(Context context) {
        super(context);
    }

    public GeneralGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GeneralGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GeneralGradientTextView);
        String gradientColors = typedArray.getString(0);
        setGradientColors(gradientColors);
        typedArray.recycle();
    }

    //设置渐变色
    private void setGradientColors(String gradientColors) {
        if (TextUtils.isEmpty(gradientColors)) {
            positions = null;
            return;
        }
        try {
            if (!TextUtils.isEmpty(gradientColors)) {
                String[] gradientArr = gradientColors.split(",");
                if (gradientArr.length > 0) {

                    int len = gradientArr.length;
                    colors = new int[len];
                    positions = new float[len];
                    for (int i = 0; i < len; i++) {
                        if (i == 0) {
                            positions[i] = 0.f;
                        } else {
                            positions[i] = (i * 1.0f) / (len - 1);
                        }
                        colors[i] = Color.parseColor(gradientArr[i]);
                    }
                }
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
            colors = null;
            positions = null;
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A gradient needs at least two colours; with fewer, layout leaves the paint unchanged.
        if (colors == null || colors.length < 2) return;
        if (positions != null && colors.length != positions.length) return;
        // The shader is rebuilt only when the bounds change, because its end point is the view's
        // width and height.
        if (changed) {
            setShader();
        }
    }

    @Override
    public void setTextColor(final int color) {
        // The shader is dropped first because a paint shader overrides the solid text colour.
        getPaint().setShader(null);
        super.setTextColor(color);
        invalidate();
    }

    /**
     * Applies the gradient at once using the current size, unlike attribute colours, which wait
     * for layout.
     */
    public void setGradient(String gradientColors) {
        setGradientColors(gradientColors);
        setShader();
        invalidate();
    }

    private void setShader() {
        if (positions == null || colors == null || colors.length < 2) {
            getPaint().setShader(null);
        } else {
            // Runs diagonally from the top-left to the bottom-right corner; CLAMP repeats the end
            // colours outside that span.
            mGradient = new LinearGradient(0, 0, getWidth(), getHeight(), colors, positions, Shader.TileMode.CLAMP);
            getPaint().setShader(mGradient);
        }
    }
}
