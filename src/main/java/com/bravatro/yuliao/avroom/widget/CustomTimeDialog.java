/*
 * Lets the user set a room countdown of their own length: two wheels pick minutes (0 to 59) and
 * seconds (0 to 59), and OK starts the countdown through AvRoomModel.startCountdown with the total
 * in seconds. A zero length is refused with a toast. A started countdown closes the dialog; a
 * failure shows a network error tip and leaves it open.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.disposables.Disposable;

/**
 * Builds its whole layout in code in onCreate: a centred title, a row holding the minute and
 * second wheels made by picker, and a row of two equal-width buttons made by button. The OK
 * handler reads both wheels, turns them into one count of seconds and hands it to startCountdown.
 * startCountdown keeps only the newest request's subscription in disposable. Detaching from the
 * window disposes that subscription, so a request still in flight cannot dismiss the dialog or
 * show a tip afterwards.
 */
public class CustomTimeDialog extends AppCompatDialog {

    private NumberPicker minutePicker;
    private NumberPicker secondPicker;
    /**
     * Subscription of the latest countdown request; it stays null until OK has been accepted at
     * least once.
     */
    private Disposable disposable;

    public CustomTimeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("自定义倒计时");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        minutePicker = picker(context, wheels, "分");
        secondPicker = picker(context, wheels, "秒");
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, buttons, "取消");
        TextView ok = button(context, buttons, "确定");
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            // Example: 2 on the minute wheel and 30 on the seconds wheel give 2 * 60 + 30 = 150
            // seconds; the largest possible value is 59 * 60 + 59 = 3599.
            int seconds = minutePicker.getValue() * 60 + secondPicker.getValue();
            // Both wheels start at 0, so this only catches 00:00.
            if (seconds <= 0) {
                SingleToastUtil.showToast("请选择倒计时时长");
                return;
            }
            startCountdown(seconds);
        });
    }

    /**
     * Adds the wheel and then its unit label side by side to parent, and returns the wheel so the
     * caller can read its value later.
     */
    private NumberPicker picker(Context context, LinearLayout parent, String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(59);
        parent.addView(picker);
        TextView label = new TextView(context);
        label.setText(unit);
        parent.addView(label);
        return picker;
    }

    private TextView button(Context context, LinearLayout parent, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dp2px(10);
        tv.setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 splits the row equally between the two buttons.
        parent.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private void startCountdown(int seconds) {
        // Repeated taps on OK drop the earlier request, so only the newest one can dismiss the
        // dialog or show an error.
        if (disposable != null) {
            disposable.dispose();
        }
        // On success the dialog closes; on error it stays open so the user can pick again and
        // retry.
        disposable = AvRoomModel.get().startCountdown(seconds)
                .subscribe(status -> dismiss(), ErrorTipUtils::showNetErrorTip);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
