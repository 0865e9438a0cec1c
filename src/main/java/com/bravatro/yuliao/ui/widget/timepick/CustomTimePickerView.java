/*
 * The registration page's birthday picker: the same date wheels on the page as
 * NewCustomTimePickerView, made by CustomTimePickerBuilder.
 */
package com.bravatro.yuliao.ui.widget.timepick;

public class CustomTimePickerView extends NewCustomTimePickerView {

    CustomTimePickerView(NewCustomTimePickerBuilder.Options options) {
        super(options);
    }
}
