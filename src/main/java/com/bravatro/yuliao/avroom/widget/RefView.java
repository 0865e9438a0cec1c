/*
 * A plain view that carries an integer index from its XML attributes and exposes it through
 * getIndex. It draws nothing at runtime; in the layout editor it prints the index in black at its
 * top-left corner.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.ReferenceViewLayoutManager;

/**
 * <p> Reference view for ReferenceViewLayoutManager; its index is only drawn in edit mode. </p>
 */
public class RefView extends View implements ReferenceViewLayoutManager.IRefView {
    private final int index;
    private final TextPaint textPaint;
    private final float y;

    public RefView(Context context) {
        this(context, null);
    }

    public RefView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefView);
        // Reads the first attribute of the RefView styleable and defaults to 0 when it is not set.
        index = typedArray.getInt(0, 0);
        typedArray.recycle();

        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(60);
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Uses the font's top distance as the baseline, so text drawn at this y starts at the
        // view's top edge instead of being cut off above it.
        y = Math.abs(fontMetrics.top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            canvas.drawText(String.valueOf(index), 0, y, textPaint);
        }
    }

    @Override
    public int getIndex() {
        return index;
    }
}
