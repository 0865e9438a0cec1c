/** Stand-in for the rolling-banner library's ShapeHintView: a row of dots, the current one drawn with the focus drawable. */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

public abstract class ShapeHintView extends LinearLayout implements HintView {

    private ImageView[] dots;
    private Drawable focus;
    private Drawable normal;
    private int lastPosition;

    public ShapeHintView(Context context) {
        super(context);
    }

    public abstract Drawable makeNormalDrawable();

    public abstract Drawable makeFocusDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        lastPosition = 0;
        setOrientation(HORIZONTAL);
        switch (gravity) {
            case 0:
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            default:
                setGravity(Gravity.CENTER);
                break;
        }
        dots = new ImageView[length];
        focus = makeFocusDrawable();
        normal = makeNormalDrawable();
        for (int i = 0; i < length; i++) {
            dots[i] = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            dots[i].setLayoutParams(params);
            dots[i].setImageDrawable(i == 0 ? focus : normal);
            addView(dots[i]);
        }
    }

    @Override
    public void setCurrent(int current) {
        if (dots == null || current < 0 || current >= dots.length) {
            return;
        }
        dots[lastPosition].setImageDrawable(normal);
        dots[current].setImageDrawable(focus);
        lastPosition = current;
    }
}
