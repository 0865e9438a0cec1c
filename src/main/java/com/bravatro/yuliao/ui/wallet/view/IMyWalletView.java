/*
 * Pay view contract extended with a click handler keyed by view id.
 */
package com.bravatro.yuliao.ui.wallet.view;

import com.bravatro.yuliao.ui.pay.view.IPayView;

public interface IMyWalletView extends IPayView {
	public void handleClickByViewId(int viewId);
}
