/*
 * J38 bill records: after an exchange of gems for gold (through the app's PayModel), the
 * wallet's gold-detail link opens BillRecordActivity for gold bills, which lists that exchange.
 */
package com.bravatro.yuliao.bills.activities;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.bills.bean.BillInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.income.viewmodel.BillVm;
import com.bravatro.yuliao.ui.wallet.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

    @Test
    public void j38_listsTheGoldBillOfAnExchange() throws Exception {
        try (SignedIn user = SignedIn.as("13800138038", "账单")) {
            // Sets the account's wallet counts and payment password at the test server; the
            // exchange of 1200 below runs on these counts, and await holds the test until it is
            // done, before the wallet screen is built.
            WalletRoutes.setWallet(user.server, user.uid, 0, 0, 1500);
            WalletRoutes.setPaymentPassword(user.server, user.uid, "112233");
            await(PayModel.get().exchangeGold("1200", "112233", "4"));

            MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
            wallet.findViewById(R.id.tv_gold_detail).performClick();
            // Robolectric records the started intent instead of launching it, so the intent is
            // first checked to target BillRecordActivity and then used to build that screen, which
            // passes its extras along.
            Intent toBills = shadowOf(wallet).getNextStartedActivity();
            assertEquals(BillRecordActivity.class.getName(), toBills.getComponent().getClassName());

            BillRecordActivity bills = Robolectric.buildActivity(BillRecordActivity.class, toBills).setup().get();
            BillVm vm = bills.getViewModel();
            RecyclerView list = bills.findViewById(R.id.recycler_view);
            // Both conditions must hold: the view model has exactly the one exchange bill, and the
            // adapter has at least one item, so the list is bound and not only loaded.
            waitFor("the bill", () -> vm.data.size() == 1 && list.getAdapter().getItemCount() >= 1);
            BillInfo bill = vm.data.get(0).getBillInfo();
            // The delta of 0 selects JUnit's floating-point assertEquals and requires exactly the
            // 1200 exchanged.
            assertEquals(1200, bill.getGoldNum(), 0);
            assertEquals("星钻兑换", bill.getShowStr());
        }
    }
}
