/**
 * Stand-in for SuperTextView of the rich text-view library: an AppCompatTextView whose background
 * is a rounded rectangle (solid colour, corner radius, stroke) and which can show a state drawable
 * of a given size beside the text, optionally at a set distance from the left edge
 * (setDrawablePaddingLeft). Its layout attributes are not read.
 */
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class SuperTextView extends AppCompatTextView {

    /** Where the state drawable sits; code is the value setStateDrawableMode() takes. */
    public enum DrawableMode {
        LEFT(0), TOP(1), RIGHT(2), BOTTOM(3);

        public final int code;

        DrawableMode(int code) {
            this.code = code;
        }
    }

    private int solid;
    private float corner;
    private int strokeColor;
    private float strokeWidth;
    private Drawable drawable;
    private float drawableWidth;
    private float drawableHeight;
    private boolean showState;
    private int stateDrawableMode = DrawableMode.LEFT.code;
    private float drawablePaddingLeft;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        this.solid = solid;
        updateBackground();
    }

    public float getCorner() {
        return corner;
    }

    public void setCorner(float corner) {
        this.corner = corner;
        updateBackground();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    public void setDrawable(int drawableRes) {
        this.drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes);
        updateDrawable();
    }

    public void setDrawableWidth(float drawableWidth) {
        this.drawableWidth = drawableWidth;
        updateDrawable();
    }

    public void setDrawableHeight(float drawableHeight) {
        this.drawableHeight = drawableHeight;
        updateDrawable();
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
        updateDrawable();
    }

    /** Distance of a left state drawable from the view's left edge, in pixels. */
    public void setDrawablePaddingLeft(float drawablePaddingLeft) {
        this.drawablePaddingLeft = drawablePaddingLeft;
        updateDrawable();
    }

    public void setStateDrawableMode(int mode) {
        this.stateDrawableMode = mode;
        updateDrawable();
    }

    private void updateBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(corner);
        background.setColor(solid);
        if (strokeWidth > 0) {
            background.setStroke((int) strokeWidth, strokeColor);
        }
        setBackground(background);
    }

    private void updateDrawable() {
        Drawable shown = showState ? drawable : null;
        if (shown != null) {
            int width = drawableWidth > 0 ? (int) drawableWidth : shown.getIntrinsicWidth();
            int height = drawableHeight > 0 ? (int) drawableHeight : shown.getIntrinsicHeight();
            // A left drawable is drawn from the left padding, so the bounds move it to the set
            // distance from the edge.
            int left = stateDrawableMode == DrawableMode.LEFT.code && drawablePaddingLeft > 0
                    ? (int) drawablePaddingLeft - getPaddingLeft() : 0;
            shown.setBounds(left, 0, left + width, height);
        }
        setCompoundDrawables(
                stateDrawableMode == DrawableMode.LEFT.code ? shown : null,
                stateDrawableMode == DrawableMode.TOP.code ? shown : null,
                stateDrawableMode == DrawableMode.RIGHT.code ? shown : null,
                stateDrawableMode == DrawableMode.BOTTOM.code ? shown : null);
    }
}
