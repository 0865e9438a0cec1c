/*
 * Date (and time) picker shown at the bottom of the activity's own content view (added on show,
 * removed on dismiss, so the page's controls that it leaves uncovered take touches): a bar with
 * cancel and confirm, over number wheels for the parts switched on by the builder's type (year,
 * month, day, hour, minute, second). Turning a wheel reports the new date to the change listener;
 * confirm reports it to the select listener and closes. setDate moves the wheels;
 * getDialogContainerLayout gives the panel (inside a full-window FrameLayout) for callers that
 * place it themselves.
 */
package com.bravatro.yuliao.ui.widget.timepick;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * The picker counts as shown exactly while mRoot has a parent; show adds mRoot to the page and
 * dismiss removes it.
 */
public class NewCustomTimePickerView {

    /**
     * Index i in this array, in mPickers and in the builder's type array names the same date part,
     * and updateRanges relies on that order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final FrameLayout mRoot;
    private final LinearLayout mContainer;
    /**
     * An entry stays null when its part is switched off, and every reader skips null entries.
     */
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    /**
     * Holds the date the wheels show. Parts without a wheel keep their values from here, such as
     * the hour of the start date when only the date wheels show.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private final NewCustomTimePickerBuilder.OnTimeSelectListener mSelectListener;
    private final NewCustomTimePickerBuilder.OnTimeSelectChangeListener mChangeListener;
    /**
     * Read both when show decides whether to take focus and on each back key.
     */
    private boolean mKeyBackCancelable = true;

    NewCustomTimePickerView(NewCustomTimePickerBuilder.Options o) {
        Context context = o.context;
        mSelectListener = o.selectListener;
        mChangeListener = o.changeListener;
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout root = mRoot = new FrameLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(o.outSideColor);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(o.bgColor);
        // Bottom gravity inside the full-window root places the panel at the bottom of the screen,
        // with the backdrop above it.
        root.addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // 16 dp at the sides and 8 dp at top and bottom, for example 32 px and 16 px at density 2.
        int pad = (int) (16 * density);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(o.cancelColor);
        cancel.setTextSize(16);
        // Weight 1 gives cancel all the free width, which pushes confirm to the right end.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(o.submitColor);
        submit.setTextSize(16);
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mContainer.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            // Skips parts whose flag is false or missing, and skips all parts if type is null.
            if (o.type == null || i >= o.type.length || !o.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            // Keeps the wheel's inner text field from taking focus and opening the keyboard.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Without wrapping, a wheel stops at its ends, so month 12 does not roll over to 1.
            picker.setWrapSelectorWheel(false);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged());
            // NumberPicker has setTextColor and setTextSize only from API level Q. setTextSize
            // takes pixels, which is why the size is multiplied by the density.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                picker.setTextColor(o.textColorCenter);
                picker.setTextSize(o.contentTextSize * density);
            }
            mPickers[i] = picker;
            // As high as the caller's visible items of its text size and line spacing.
            wheels.addView(picker, new LinearLayout.LayoutParams(0,
                    (int) (o.itemVisibleCount * o.contentTextSize * o.lineSpacingMultiplier * density), 1));
        }
        mContainer.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Making the panel clickable lets it consume its own taps, so they do not reach the root
        // and close the picker.
        if (o.outSideCancelable) {
            root.setOnClickListener(v -> dismiss());
            mContainer.setClickable(true);
        }
        // Back closes the picker only while it may (setKeyBackCancelable), else it goes to the page.
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !mKeyBackCancelable) {
                return false;
            }
            // Both the down and the up event are consumed, so the page never sees this back press;
            // the picker closes on up.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        });
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (mSelectListener != null) {
                mSelectListener.onTimeSelect(currentDate(), v);
            }
            dismiss();
        });
        // Fills the wheel ranges before the first display; the change listener is not called here.
        setDate(o.date != null ? o.date : Calendar.getInstance());
    }

    /**
     * The wheels are read before their ranges are reset, and then the day range narrows to the new
     * month. From Jan 31, turning the month to 2 in a year whose February has 28 days gives Feb
     * 28, and the day wheel becomes 1 to 28.
     */
    private void onWheelChanged() {
        Date date = currentDate();
        mCalendar.setTime(date);
        updateRanges();
        if (mChangeListener != null) {
            mChangeListener.onTimeSelectChanged(date);
        }
    }

    private Date currentDate() {
        // Works on a copy, so mCalendar changes only in onWheelChanged and setDate.
        Calendar c = (Calendar) mCalendar.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (mPickers[i] == null) {
                continue;
            }
            int value = mPickers[i].getValue();
            // The month wheel shows 1 to 12, while Calendar counts months from 0.
            if (FIELDS[i] == Calendar.MONTH) {
                value -= 1;
            }
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                // Year and month are already set, because they come earlier in FIELDS. Moving the
                // day to 1 first keeps a lenient Calendar from rolling Jan 31 into March when the
                // month becomes February, which would give the wrong maximum.
                c.set(Calendar.DAY_OF_MONTH, 1);
                value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            c.set(FIELDS[i], value);
        }
        return c.getTime();
    }

    private void updateRanges() {
        // Years outside 1900 to 2100 are clamped into that range by setRange.
        setRange(0, 1900, 2100, mCalendar.get(Calendar.YEAR));
        setRange(1, 1, 12, mCalendar.get(Calendar.MONTH) + 1);
        // The day wheel's maximum follows mCalendar's month, for example 29 for February of a leap
        // year.
        setRange(2, 1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, mCalendar.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, mCalendar.get(Calendar.MINUTE));
        setRange(5, 0, 59, mCalendar.get(Calendar.SECOND));
    }

    private void setRange(int index, int min, int max, int value) {
        NumberPicker picker = mPickers[index];
        if (picker == null) {
            return;
        }
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The value is clamped before setValue, so the shown value stays inside the new range.
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    /**
     * Copies only the instant, so later changes to the caller's Calendar do not reach the picker;
     * the change listener is not told of the new date.
     */
    public void setDate(Calendar date) {
        if (date == null) {
            return;
        }
        mCalendar.setTimeInMillis(date.getTimeInMillis());
        updateRanges();
    }

    /**
     * When false, the back key passes through to the page and show does not take focus.
     */
    public void setKeyBackCancelable(boolean cancelable) {
        mKeyBackCancelable = cancelable;
    }

    /**
     * The panel stays a child of the root, so a caller placing it elsewhere has to remove it from
     * the root first, because a view that has a parent cannot be added again.
     */
    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }

    /**
     * Does nothing while the picker is already shown, and the context must be an Activity. Focus
     * is taken so that the root's key listener receives the back key.
     */
    public void show(boolean animate) {
        if (mRoot.getParent() == null) {
            ((ViewGroup) ((Activity) mRoot.getContext()).findViewById(android.R.id.content)).addView(mRoot);
            if (mKeyBackCancelable) {
                mRoot.requestFocus();
            }
        }
    }

    public void show() {
        show(true);
    }

    /**
     * Does nothing when the picker is not shown; neither listener is called.
     */
    public void dismiss() {
        if (mRoot.getParent() != null) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }
}
