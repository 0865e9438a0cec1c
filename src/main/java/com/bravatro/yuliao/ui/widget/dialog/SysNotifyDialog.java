/*
 * Shows a short system notice banner at the top of the screen from a JSON object. onCreate reads
 * "msg" into the text and installs a root tap that builds a BannerBean from "skipType" and
 * "skipUri" and routes through RouterHandler.bannerSkip. A 5-second timer closes the banner, and
 * dismiss() disposes that timer if the banner closes first.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SysNotifyDialog extends BaseDialog {

    private final JSONObject jsonObject;
    /**
     * The auto-dismiss timer, kept so dismiss() can cancel it.
     */
    private Disposable subscribe;

    public SysNotifyDialog(Context context, JSONObject jsonObject) {
        super(context);
        this.jsonObject = jsonObject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sys_notify, null);
        setContentView(layout.getRootView());
        // Cancelable and closable by an outside touch, unlike the banners that only close
        // themselves.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attrParams = window.getAttributes();
            attrParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attrParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attrParams.dimAmount = 0f;
            attrParams.gravity = Gravity.TOP;
            attrParams.x = 0;
            attrParams.y = 0;
            // Not focusable and not touch modal, so the screen underneath keeps input focus and
            // receives touches outside the banner.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(attrParams);
            window.setWindowAnimations(R.style.anim_left);
        }

        TextView tvText = findViewById(R.id.text);
        try {
            // A missing "msg" throws before the click listener is set, so the banner then shows no
            // text and ignores taps, but the timer below still closes it.
            tvText.setText(jsonObject.getString("msg"));
            findViewById(R.id.mRootView).setOnClickListener(v -> {
                // The skip fields are read at tap time; if either is missing, the exception is
                // printed and no routing happens.
                try {
                    BannerBean bean = new BannerBean();
                    bean.setSkipType(jsonObject.getInt("skipType"));
                    bean.setSkipUri(jsonObject.getString("skipUri"));
                    RouterHandler.bannerSkip(getContext(), bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No observeOn is applied, so the emission and the dismisDialog call come on RxJava's
        // default computation scheduler for timer.
        subscribe = Observable.timer(5, TimeUnit.SECONDS).subscribe(aLong -> {
            dismisDialog();
        });
    }


    @Override
    public void dismiss() {
        // Closes first, then cancels the pending 5-second timer if it was created.
        super.dismiss();
        if(subscribe!=null) subscribe.dispose();
    }
}
