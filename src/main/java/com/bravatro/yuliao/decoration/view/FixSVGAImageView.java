/*
 * Extends the SVGA image view so that detaching from the window skips the parent's detach handling
 * unless use is set; use is private and nothing here sets it, so that handling never runs.
 */
package com.bravatro.yuliao.decoration.view;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

public class FixSVGAImageView extends SVGAImageView {
    private boolean use = false;
    public FixSVGAImageView(Context context) {
        super(context);
    }

    public FixSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDetachedFromWindow() {
        if (use) {
            super.onDetachedFromWindow();
        }
    }
}
