/**
 * Stand-in for the date-picker library's TimePickerDialog: a dialog with year, month and day wheels
 * (and hour and minute for Type.ALL), starting at the current time and kept between the minimum
 * and maximum; "sure" reports the chosen time to the OnDateSetListener. The wheels carry the app's
 * ids year, month, day, hour and minute. Colours are kept but not drawn.
 */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private Builder builder = new Builder();

    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        TextView sure = new TextView(context);
        sure.setText(android.R.string.ok);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(clamp(builder.current));
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(builder.min > 0 ? builder.min : 0);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(builder.max > 0 ? builder.max : now.getTimeInMillis() + 100L * 365 * 24 * 3600 * 1000);
        year = wheel(wheels, "year", builder.min > 0 ? min.get(Calendar.YEAR) : 1900, max.get(Calendar.YEAR), now.get(Calendar.YEAR));
        // The month wheel always spans 1 to 12 here, unlike the library, which narrows the months
        // in the first and last year allowed by the minimum and maximum.
        month = wheel(wheels, "month", 1, 12, now.get(Calendar.MONTH) + 1);
        // The day wheel always runs 1 to 31 in this stub, unlike the library, whose day wheel
        // follows the length of the chosen month; here selected() instead caps the day at the
        // month's last day, so 31 in April gives the 30th.
        day = wheel(wheels, "day", 1, 31, now.get(Calendar.DAY_OF_MONTH));
        if (builder.type == Type.ALL) {
            hour = wheel(wheels, "hour", 0, 23, now.get(Calendar.HOUR_OF_DAY));
            minute = wheel(wheels, "minute", 0, 59, now.get(Calendar.MINUTE));
        }
        root.addView(wheels);

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (builder.callBack != null) {
                builder.callBack.onDateSet(this, selected());
            }
            dismiss();
        });
        dialog.setContentView(root);
        return dialog;
    }

    private NumberPicker wheel(LinearLayout parent, String idName, int minValue, int maxValue, int value) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setId(appId(idName));
        picker.setMinValue(minValue);
        picker.setMaxValue(Math.max(minValue, maxValue));
        picker.setValue(Math.max(minValue, Math.min(value, maxValue)));
        picker.setWrapSelectorWheel(builder.cyclic);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private long selected() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year.getValue());
        calendar.set(Calendar.MONTH, month.getValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (hour != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hour.getValue());
            calendar.set(Calendar.MINUTE, minute.getVisibility() == View.VISIBLE ? minute.getValue() : 0);
        }
        return clamp(calendar.getTimeInMillis());
    }

    private long clamp(long millis) {
        if (builder.min > 0 && millis < builder.min) {
            millis = builder.min;
        }
        if (builder.max > 0 && millis > builder.max) {
            millis = builder.max;
        }
        return millis;
    }

    private static int appId(String name) {
        try {
            return Class.forName("com.bravatro.yuliao.R$id").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return View.NO_ID;
        }
    }

    public static class Builder {
        private Type type = Type.ALL;
        private OnDateSetListener callBack;
        private String title = "";
        private boolean cyclic = true;
        private long min;
        private long max;
        private long current = System.currentTimeMillis();

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        /**
         * This and the two text-colour setters below drop the colour in this stub, while the
         * library paints the toolbar and the wheel text with them.
         */
        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.min = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.max = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.current = millseconds;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
