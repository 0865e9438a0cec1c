/*
 * Abstract span base for clickable text runs. It paints the text in a fixed color with no
 * underline or shadow and leaves onClick to subclasses.
 */
package com.mellador.siyu.circle.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;

public abstract class SpannableClickable extends ClickableSpan implements View.OnClickListener {

    private int DEFAULT_COLOR_ID = R.color.color_8290AF;

    private int textColor;

    public SpannableClickable() {
        textColor = XChatApplication.instance().getApplicationContext().getResources().getColor(DEFAULT_COLOR_ID);
    }

    public SpannableClickable(int colorId) {
        // The argument is stored as the color value itself; unlike the default constructor, it is
        // not looked up as a resource.
        textColor = colorId;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
