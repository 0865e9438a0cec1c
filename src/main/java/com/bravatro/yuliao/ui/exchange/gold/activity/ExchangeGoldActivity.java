/*
 * Lets the user enter an amount and exchange it for coins through an ExchageGoldVm. newInstance
 * passes the exchange kind as the "type" extra. init reads that extra, sets the title and the view
 * model's type, mirrors the input into the gold field, and wires the confirm button to validation
 * followed by commit.
 */
package com.bravatro.yuliao.ui.exchange.gold.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tordarel.utils.KeyBoardUtils;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityExchangeGoldBinding;
import com.bravatro.yuliao.ui.exchange.gold.ExchageGoldVm;

@ActLayoutRes(R.layout.activity_exchange_gold)
public class ExchangeGoldActivity extends BaseVmActivity<ActivityExchangeGoldBinding, ExchageGoldVm> {

    private int type;

    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, ExchangeGoldActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ExchageGoldVm creatModel() {
        return new ExchageGoldVm();
    }

    @Override
    protected void init() {
        // A missing extra falls back to 4, matching the view model's default.
        type = getIntent().getIntExtra("type", 4);
        String title = type == 4 ? "星钻兑换星币" : "星光兑换星币";
        initTitleBar(title);
        // Set before any listener can fire, so validation uses the right balance and error texts.
        getViewModel().type.set(type);
        mBinding.etExchangeGoldDiamondAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String diamondAmount = mBinding.etExchangeGoldDiamondAmount.getText().toString();
                // Only the exact text "0" clears the field; "00" is copied unchanged.
                if (TextUtils.isEmpty(diamondAmount) || diamondAmount.equals("0")) {
                    getViewModel().gold.set("");
                } else {
                    getViewModel().gold.set(diamondAmount);
                }
            }
        });

        mBinding.btnExchangeGoldConfirm.setOnClickListener(v -> {
            KeyBoardUtils.hideKeyBoard(ExchangeGoldActivity.this, mBinding.etExchangeGoldDiamondAmount);
            // A failed check is shown through ErrorTipUtils; a passing amount is parsed and
            // committed with an empty password.
            getViewModel().confirmToExchangeGold()
                    .doOnError(throwable -> ErrorTipUtils.showNetErrorTip(throwable))
                    .subscribe(diamond -> {
                        commit(JavaUtil.str2long(diamond), "");
                    }, throwable -> {
                    });
        });
    }

    /**
     * money is sent as its decimal string, and walletPwd goes through DESAndBase64 first; the new
     * balance reaches the view model inside exchangeGold, so only the toast is needed here.
     */
    public void commit(long money, String walletPwd) {
        getViewModel().exchangeGold(DESAndBase64(walletPwd), String.valueOf(money))
                .subscribe(walletInfo -> {
                    toast("兑换成功");
                }, throwable -> ErrorTipUtils.showNetErrorTip(throwable));

    }
}
