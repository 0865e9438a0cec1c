/*
 * A small latency badge built entirely in code: an icon followed by a millisecond label in a
 * horizontal row. From construction it pings every 5 seconds on the io scheduler and applies each
 * result on the main thread. Each result changes the text and swaps the icon and colour between
 * green, yellow and red bands. The polling lasts until the view is detached from its window.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.utils.NetSpeedUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NetSpeedView extends RelativeLayout {
    private ImageView imageView;
    private TextView textView;
    /**
     * Handle to the ping polling; it is disposed in onDetachedFromWindow.
     */
    private Disposable subscribe;

    public NetSpeedView(Context context) {
        super(context);
        init();
    }

    public NetSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams);
        // The row must be added before its children so the children receive LinearLayout params.
        addView(linearLayout);

        imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.room_ic_delay_green);
        linearLayout.addView(imageView);

        // The cast works only because addView has already given the image default LinearLayout
        // params; read before adding, the params would be null.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = DisplayUtils.dp2px(XChatApplication.instance(), 13);
        params.height = DisplayUtils.dp2px(XChatApplication.instance(), 13);
        params.rightMargin = DisplayUtils.dp2px(XChatApplication.instance(), 2);
        imageView.setLayoutParams(params);

        textView = new TextView(getContext());
        // Without a unit argument the size is in scaled pixels, so 8 follows the user's font
        // scale.
        textView.setTextSize(8);
        textView.setTextColor(getResources().getColor(R.color.color_37ff9b));
        linearLayout.addView(textView);

        // Polling begins as soon as the view is constructed and restarts when it is attached again.
        starPing();
    }

    private void starPing() {
        /**开始间隔 5s触发一次该事件并获取ping拿到网络延迟值*/
        subscribe = Observable.interval(0, 5, TimeUnit.SECONDS, Schedulers.io())
                .map(aLong -> (long) NetSpeedUtils.ping())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // The first result shows the view if it was GONE; INVISIBLE is left as it is.
                    if (getVisibility() == GONE) {
                        setVisibility(VISIBLE);
                    }
                    setNetSpeed(time);
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (subscribe == null || subscribe.isDisposed()) {
            starPing();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null) {
            // Stops the periodic pings once the view leaves the window, so they do not keep
            // running and updating a detached view.
            subscribe.dispose();
        }
    }

    /**
     * Label and colour follow separate rules. Zero or anything above 499 is shown as 499ms; 1 to
     * 100 is green, 101 to 300 yellow, and everything else is red, including 0. So 250 gives
     * yellow "250ms", 620 gives red "499ms", and 0 gives red "499ms".
     */
    public void setNetSpeed(long time) {
        if (time == 0 || time > 499) {
            textView.setText(499 + "ms");
        } else {
            textView.setText(time + "ms");
        }

        if (0 < time && time <= 100) {
            textView.setTextColor(getResources().getColor(R.color.color_37ff9b));
            imageView.setImageResource(R.mipmap.room_ic_delay_green);
        } else if (100 < time && time <= 300) {
            textView.setTextColor(getResources().getColor(R.color.color_FFC743));
            imageView.setImageResource(R.mipmap.room_ic_delay_yellow);
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_D83149));
            imageView.setImageResource(R.mipmap.room_ic_delay_red);
        }
    }
}
