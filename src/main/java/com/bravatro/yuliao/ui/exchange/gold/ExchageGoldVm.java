/*
 * Holds the state of an exchange screen and checks an entered amount before it goes to PayModel.
 * The screen binds to these observable fields, and type decides which balance and which error
 * texts apply. onCreate loads the wallet once. confirmToExchangeGold checks bean against
 * walletInfo, and both exchangeGold and refreshWalletInfo write the newest WalletInfo back into
 * walletInfo, so later checks compare against the latest balance.
 */
package com.bravatro.yuliao.ui.exchange.gold;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

public class ExchageGoldVm extends BaseViewModel {

    /**
     * Sent to the server as a string; 4 selects the gem balance and the silver error texts, any
     * other value the diamond balance and the black texts.
     */
    public ObservableInt type = new ObservableInt(4);
    public ObservableField<String> bean = new ObservableField<>("");
    public ObservableField<String> gold = new ObservableField<>("");
    /**
     * Null until a wallet load succeeds, and while it is null the balance check is skipped.
     */
    public ObservableField<WalletInfo> walletInfo = new ObservableField<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        refreshWalletInfo(false);
    }

    /**
     * Accepts only multiples of ten from 10 up: 20 and 30 pass, while 0, 5 and 25 fail.
     */
    private boolean isTenMultiple(long input) {
        if (input < 10) {
            return false;
        }
        return input % 10 == 0;
    }

    /**
     * Checks run when this is called, not on subscription, and the first failure wins: empty
     * input, then not a multiple of ten, then more than the balance. On success the Single emits
     * bean's unparsed text.
     */
    public Single<String> confirmToExchangeGold() {
        if (StringUtils.isEmpty(bean.get())) {
            String errorDesc = BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_empty_input : R.string.exchange_black_error_empty_input);
            return Single.error(new BaseException(errorDesc));
        }

        long input = JavaUtil.str2long(bean.get());
        if (!isTenMultiple(input)) {
            String errorDesc = BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_is_not_ten_multiple : R.string.exchange_black_error_is_not_ten_multiple);
            return Single.error(new BaseException(errorDesc));
        }

        WalletInfo wi = walletInfo.get();
        if (wi != null) {
            if (type.get() == 4) {
                if (input > wi.getGemNum()) {
                    String errorDesc = BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_diamond_less : R.string.exchange_black_error_diamond_less);
                    return Single.error(new BaseException(errorDesc));
                }
            } else {
                if (input > wi.getDiamondNum()) {
                    String errorDesc = BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_diamond_less : R.string.exchange_black_error_diamond_less);
                    return Single.error(new BaseException(errorDesc));
                }
            }
        }

        return Single.just(bean.get());
    }

    /**
     * Takes password then amount but hands PayModel amount, password, type; on success the
     * returned wallet replaces walletInfo.
     */
    public Single<WalletInfo> exchangeGold(String password, String amount) {
        return PayModel.get().exchangeGold(amount, password, String.valueOf(type.get()))
                .compose(bindToLifecycle())
                .doOnSuccess(walletInfo -> ExchageGoldVm.this.walletInfo.set(walletInfo));

    }

    public void refreshWalletInfo(boolean useCache) {
        String cacheControl = useCache ? "max-stale" : "no-cache";
        PayModel.get()
                .getWalletInfo(AuthModel.get().getCurrentUid(), cacheControl)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers())
                .subscribe(walletInfo -> {
                    // A null result leaves both the field and PayModel's copy untouched.
                    if (walletInfo != null) {
                        ExchageGoldVm.this.walletInfo.set(walletInfo);
                        //更新缓存
                        PayModel.get().setCurrentWalletInfo(walletInfo);
                    }
                }, throwable -> {
                    // A failed load keeps the current walletInfo.
                });
    }
}
