/*
 * Dialog that plays four SVGA guide animations in order over a transparent background, advancing
 * one step for each click on btn_next. It can only be closed by clicking past the last step.
 */
package com.bravatro.yuliao.avroom.room.theone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;
import com.bravatro.yuliao.utils.SvgaParserUtil;

public class TheOneGuideDialog extends BaseDialog {

    /**
     * Played strictly in this order; step indexes into it.
     */
    private String stepSvga[] = {
            AnimUrl.the_one_guide1,
            AnimUrl.the_one_guide2,
            AnimUrl.the_one_guide3,
            AnimUrl.the_one_guide4,
    };

    /**
     * Index of the animation currently requested; it reaches stepSvga.length on the closing click.
     */
    private int step = 0;

    public TheOneGuideDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_the_one_guide);
        // Back and outside touches are disabled, so the button is the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        SVGAImageView svga_guide = (SVGAImageView) findViewById(R.id.svga_guide);
        // The first animation is decoded asynchronously and shown once its item arrives.
        SvgaParserUtil.decodeFromURL(stepSvga[0]).subscribe(videoItem -> {
            SVGADrawable drawable = new SVGADrawable(videoItem);
            // The running animation is stopped and cleared before the new drawable replaces it.
            svga_guide.stopAnimation(true);
            svga_guide.clearAnimation();
            svga_guide.setImageDrawable(drawable);
            svga_guide.startAnimation();
        });

        findViewById(R.id.btn_next).setOnClickListener(view -> {
            step++;
            // With four entries, step 3 relabels the button and still loads the last animation.
            // The next click makes step 4 and returns before stepSvga[4] is read.
            if (step == stepSvga.length - 1) {
                ((TextView) view).setText("我知道了");
            } else if (step == stepSvga.length) {
                // 完成
                dismisDialog();
                return;
            }
            SvgaParserUtil.decodeFromURL(stepSvga[step]).subscribe(videoItem -> {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svga_guide.stopAnimation(true);
                svga_guide.clearAnimation();
                svga_guide.setImageDrawable(drawable);
                svga_guide.startAnimation();
            });
        });
    }

}
