/*
 * Shows a dialog in MyDialogStyle that inflates the wallet exchange layout; its only behavior is
 * dismissing itself when the close icon is tapped.
 */
package com.bravatro.yuliao.ui.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bravatro.yuliao.R;

public class Exchange2Dialog extends Dialog {

    public Exchange2Dialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_wallet_exchange);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

}
