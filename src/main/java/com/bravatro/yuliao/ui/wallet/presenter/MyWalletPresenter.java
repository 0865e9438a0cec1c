/*
 * Wallet presenter that reuses the pay presenter's refresh and passes click ids back to the view.
 */
package com.bravatro.yuliao.ui.wallet.presenter;

import com.bravatro.yuliao.ui.pay.presenter.PayPresenter;
import com.bravatro.yuliao.ui.wallet.view.IMyWalletView;

public class MyWalletPresenter extends PayPresenter<IMyWalletView> {

    public void loadWalletInfo(){
        refreshWalletInfo(true);
    }

    /**
     * No logic here; the view decides what each id does.
     */
    public void handleClick(int viewId){
        getMvpView().handleClickByViewId(viewId);
    }
}
