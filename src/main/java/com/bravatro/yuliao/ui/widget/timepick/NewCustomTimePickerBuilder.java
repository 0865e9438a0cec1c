/*
 * Builder of the date picker dialog (NewCustomTimePickerView): the select listener (given to the
 * constructor, called on confirm), the change listener, which parts of the date have wheels, the
 * start date, colours, whether a tap outside closes it, and the look of the wheels. build makes
 * the picker.
 */
package com.bravatro.yuliao.ui.widget.timepick;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Each setter writes into one Options object and returns this, so calls can be chained; build
 * hands that Options object to the view.
 */
public class NewCustomTimePickerBuilder {

    /**
     * Called when confirm is tapped, with the date shown by the wheels and the confirm text view,
     * just before the picker closes.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Called on each wheel change, with the date after the day has been clamped to the length of
     * the month.
     */
    public interface OnTimeSelectChangeListener {
        void onTimeSelectChanged(Date date);
    }

    /** Settings collected by the builder. */
    static class Options {
        Context context;
        OnTimeSelectListener selectListener;
        OnTimeSelectChangeListener changeListener;
        /**
         * Indexes follow the picker's field order year, month, day, hour, minute, second, so by
         * default only the three date wheels show.
         */
        boolean[] type = {true, true, true, false, false, false};
        Calendar date;
        /**
         * Colour of the backdrop that fills the window behind the panel.
         */
        int outSideColor = Color.parseColor("#60000000");
        int submitColor = Color.parseColor("#333333");
        int cancelColor = Color.parseColor("#999999");
        int bgColor = Color.WHITE;
        boolean outSideCancelable = true;
        WheelView.DividerType dividerType;
        int dividerColor;
        /**
         * Together with contentTextSize and lineSpacingMultiplier this sets the wheel height: 5 ×
         * 18 × 1.6 = 144 dp.
         */
        int itemVisibleCount = 5;
        int textColorCenter = Color.parseColor("#333333");
        int textColorOut = Color.parseColor("#999999");
        float lineSpacingMultiplier = 1.6f;
        boolean alphaGradient;
        /**
         * In dp, and applied to the text only from API level Q; it is used for the wheel height on
         * every level.
         */
        int contentTextSize = 18;
        boolean centerLabel = true;
    }

    /**
     * The built view reads these settings only while it is being constructed.
     */
    protected final Options mOptions = new Options();

    /**
     * The listener may be null, in which case confirm only closes the picker.
     */
    public NewCustomTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mOptions.context = context;
        mOptions.selectListener = listener;
    }

    /**
     * An array shorter than six entries leaves the remaining parts without wheels.
     */
    public NewCustomTimePickerBuilder setType(boolean[] type) {
        mOptions.type = type;
        return this;
    }

    /**
     * Only the instant in milliseconds is used; null keeps the current time.
     */
    public NewCustomTimePickerBuilder setDate(Calendar date) {
        mOptions.date = date;
        return this;
    }

    public NewCustomTimePickerBuilder setOutSideColor(int color) {
        mOptions.outSideColor = color;
        return this;
    }

    public NewCustomTimePickerBuilder setSubmitColor(int color) {
        mOptions.submitColor = color;
        return this;
    }

    public NewCustomTimePickerBuilder setCancelColor(int color) {
        mOptions.cancelColor = color;
        return this;
    }

    public NewCustomTimePickerBuilder setBgColor(int color) {
        mOptions.bgColor = color;
        return this;
    }

    public NewCustomTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        mOptions.changeListener = listener;
        return this;
    }

    /**
     * When false, the backdrop gets no click listener, so only cancel, confirm and the back key
     * close the picker.
     */
    public NewCustomTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.outSideCancelable = cancelable;
        return this;
    }

    public NewCustomTimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mOptions.dividerType = dividerType;
        return this;
    }

    public NewCustomTimePickerBuilder setDividerColor(int color) {
        mOptions.dividerColor = color;
        return this;
    }

    public NewCustomTimePickerBuilder setItemVisibleCount(int count) {
        mOptions.itemVisibleCount = count;
        return this;
    }

    /**
     * Ignored below API level Q, where the platform's look stays.
     */
    public NewCustomTimePickerBuilder setTextColorCenter(int color) {
        mOptions.textColorCenter = color;
        return this;
    }

    public NewCustomTimePickerBuilder setTextColorOut(int color) {
        mOptions.textColorOut = color;
        return this;
    }

    /**
     * The view uses this only to size the height of the wheels.
     */
    public NewCustomTimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        mOptions.lineSpacingMultiplier = multiplier;
        return this;
    }

    public NewCustomTimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        mOptions.alphaGradient = alphaGradient;
        return this;
    }

    public NewCustomTimePickerBuilder setContentTextSize(int size) {
        mOptions.contentTextSize = size;
        return this;
    }

    public NewCustomTimePickerBuilder isCenterLabel(boolean centerLabel) {
        mOptions.centerLabel = centerLabel;
        return this;
    }

    /**
     * Each call makes a new picker from the current settings.
     */
    public NewCustomTimePickerView build() {
        return new NewCustomTimePickerView(mOptions);
    }
}
