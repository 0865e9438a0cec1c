/*
 * A radio button for a payment option that carries a product id and the PayListInfo it stands for;
 * setPayListInfo also sets the label to the info's name.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.bravatro.xchat_android_core.pay.bean.PayListInfo;

public class PayTypeRadioButton extends AppCompatRadioButton {

    private int prodId;
    private PayListInfo mPayListInfo;

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public PayListInfo getPayListInfo() {
        return mPayListInfo;
    }

    /**
     * payListInfo must be non-null, since its name is read at once to set the text.
     */
    public void setPayListInfo(PayListInfo payListInfo) {
        this.mPayListInfo = payListInfo;
        this.setText(payListInfo.getName());
    }


    /**
     * Only passes the listener to the superclass and adds no behavior.
     */
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
    }

    public PayTypeRadioButton(Context context) {
        super(context);
    }

    public PayTypeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayTypeRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
