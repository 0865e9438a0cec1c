/*
 * Shows the dating rule artwork as a long, zoomable image in a dialog. The image URL comes from
 * the cap info held by InitialModel.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class BlindRuleDialog extends BaseDialog {

    public BlindRuleDialog(@NonNull Context context) {
        super(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_blind_rule);
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SubsamplingScaleImageView image = findViewById(R.id.image);
        // Nothing is loaded if cap info has not arrived yet or the layout has no image view, which
        // leaves the dialog blank.
        if (InitialModel.get().getCapInfo() != null && image != null) {
            // loadLongImage targets SubsamplingScaleImageView, which decodes tall images in tiles
            // instead of one full bitmap.
            ImageLoadUtils.loadLongImage(getContext(), InitialModel.get().getCapInfo().getDatingCapRuleUrl(), image);
        }
    }
}
