/*
 * Builder of the registration page's birthday picker (CustomTimePickerView), with the same
 * settings as NewCustomTimePickerBuilder: select and change listeners, the wheels shown, the start
 * date, colours, outside-tap closing and the wheels' look. The listener types are the ones of
 * NewCustomTimePickerBuilder.
 */
package com.bravatro.yuliao.ui.widget.timepick;

import android.content.Context;
import android.graphics.Color;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Uses the same Options type as NewCustomTimePickerBuilder, so the view reads the settings of both
 * builders in the same way.
 */
public class CustomTimePickerBuilder {

    /**
     * The view reads this object only in its constructor, so setters called after build do not
     * change a picker already built.
     */
    protected final NewCustomTimePickerBuilder.Options mOptions = new NewCustomTimePickerBuilder.Options();

    /**
     * The context has to be an Activity, because show casts it to reach the content view.
     */
    public CustomTimePickerBuilder(Context context, NewCustomTimePickerBuilder.OnTimeSelectListener listener) {
        mOptions.context = context;
        mOptions.selectListener = listener;
    }

    /**
     * The entries stand for year, month, day, hour, minute and second, in that order. A false,
     * missing or null entry gives that part no wheel, and the part keeps its value from the start
     * date.
     */
    public CustomTimePickerBuilder setType(boolean[] type) {
        mOptions.type = type;
        return this;
    }

    /**
     * null leaves the picker at the current time.
     */
    public CustomTimePickerBuilder setDate(Calendar date) {
        mOptions.date = date;
        return this;
    }

    public CustomTimePickerBuilder setOutSideColor(int color) {
        mOptions.outSideColor = color;
        return this;
    }

    public CustomTimePickerBuilder setSubmitColor(int color) {
        mOptions.submitColor = color;
        return this;
    }

    public CustomTimePickerBuilder setCancelColor(int color) {
        mOptions.cancelColor = color;
        return this;
    }

    public CustomTimePickerBuilder setBgColor(int color) {
        mOptions.bgColor = color;
        return this;
    }

    public CustomTimePickerBuilder setTimeSelectChangeListener(NewCustomTimePickerBuilder.OnTimeSelectChangeListener listener) {
        mOptions.changeListener = listener;
        return this;
    }

    /**
     * When true, a tap on the backdrop closes the picker; taps on the panel itself do not.
     */
    public CustomTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.outSideCancelable = cancelable;
        return this;
    }

    public CustomTimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mOptions.dividerType = dividerType;
        return this;
    }

    public CustomTimePickerBuilder setDividerColor(int color) {
        mOptions.dividerColor = color;
        return this;
    }

    /**
     * Sets the wheel height together with the text size and the line spacing: 5 items of 18 at 1.6
     * on density 3 make 432 px.
     */
    public CustomTimePickerBuilder setItemVisibleCount(int count) {
        mOptions.itemVisibleCount = count;
        return this;
    }

    /**
     * Applied only on API level Q and later.
     */
    public CustomTimePickerBuilder setTextColorCenter(int color) {
        mOptions.textColorCenter = color;
        return this;
    }

    public CustomTimePickerBuilder setTextColorOut(int color) {
        mOptions.textColorOut = color;
        return this;
    }

    public CustomTimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        mOptions.lineSpacingMultiplier = multiplier;
        return this;
    }

    public CustomTimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        mOptions.alphaGradient = alphaGradient;
        return this;
    }

    /**
     * Treated as dp: it is multiplied by the density before NumberPicker.setTextSize, which takes
     * pixels, so 18 on density 3 gives 54 px. The same value also feeds the wheel height.
     */
    public CustomTimePickerBuilder setContentTextSize(int size) {
        mOptions.contentTextSize = size;
        return this;
    }

    public CustomTimePickerBuilder isCenterLabel(boolean centerLabel) {
        mOptions.centerLabel = centerLabel;
        return this;
    }

    public CustomTimePickerView build() {
        return new CustomTimePickerView(mOptions);
    }
}
