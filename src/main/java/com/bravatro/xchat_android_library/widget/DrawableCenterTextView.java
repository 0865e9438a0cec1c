/*
 * Text view that calls CenterDrawableHelper.preDraw on the canvas just before each normal text
 * draw, so the helper can prepare the canvas for every frame.
 */
package com.bravatro.xchat_android_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.xchat_android_library.utils.CenterDrawableHelper;

public class DrawableCenterTextView extends AppCompatTextView {

        public DrawableCenterTextView(Context context) {
            super(context);
        }

        public DrawableCenterTextView(Context context, AttributeSet attrs) {
            super(context, attrs);

        }

        public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Runs before super.onDraw so that any canvas change the helper makes also applies to
            // the text and compound drawables the superclass draws.
            CenterDrawableHelper.preDraw(this, canvas);
            super.onDraw(canvas);
        }

}
