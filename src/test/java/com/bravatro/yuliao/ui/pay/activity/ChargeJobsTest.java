/*
 * J36 recharge: from the wallet's recharge button, ChargeActivity lists the server's products and
 * channels with the second product and the first channel (Alipay) chosen; with the agreement
 * ticked, pay opens PaymentActivity, which opens an order at the server and hands it to the
 * wallet SDK's stand-in; that answers unpaid (6001), so the order stays unpaid, the result says
 * so and no gold is added. With the WeChat channel chosen the server's pay request reaches the
 * WeChat stand-in, which is not installed: the payment fails with that and the order stays unpaid.
 */
package com.bravatro.yuliao.ui.pay.activity;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.pay.PaymentActivity;
import com.bravatro.xchat_android_core.pay.bean.PaymentResult;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.wallet.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChargeJobsTest {

    @Test
    public void j36_paysAProductAndTheUnpaidOrderAddsNoGold() throws Exception {
        try (SignedIn user = SignedIn.as("13800138036", "充值")) {
            WalletRoutes.setWallet(user.server, user.uid, 50, 0, 0);
            MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
            wallet.findViewById(R.id.tv_recharge).performClick();
            Intent toCharge = shadowOf(wallet).getNextStartedActivity();
            assertEquals(ChargeActivity.class.getName(), toCharge.getComponent().getClassName());

            ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, toCharge).setup().get();
            RecyclerView products = charge.findViewById(R.id.recyclerView);
            RecyclerView channels = charge.findViewById(R.id.rv_paychannel);
            waitFor("products and channels", () -> products.getAdapter().getItemCount() == 5
                    && channels.getAdapter().getItemCount() == 2);
            charge.findViewById(R.id.pay_check_box).performClick();
            charge.findViewById(R.id.btn_submit).performClick();
            Intent toPay = shadowOf(charge).getNextStartedActivity();
            assertNotNull("payment started", toPay);
            assertEquals(PaymentActivity.class.getName(), toPay.getComponent().getClassName());

            PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, toPay).setup().get();
            waitFor("payment to end", pay::isFinishing);
            PaymentResult result = (PaymentResult) shadowOf(pay).getResultIntent()
                    .getSerializableExtra(PaymentActivity.KEY_PAY_RESULT);
            assertEquals("6001", result.getCode());
            List<Map<String, Object>> orders = WalletRoutes.orders(user.server, user.uid);
            assertEquals(1, orders.size());
            assertEquals("2", orders.get(0).get("chargeProdId"));
            assertEquals("alipay", orders.get(0).get("payChannel"));
            assertEquals("unpaid", orders.get(0).get("state"));
            assertEquals(50, WalletRoutes.counts(user.server, user.uid)[0], 0);

            charge.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            charge.getWindow().getDecorView().layout(0, 0, 1080, 1920);
            channels.findViewHolderForAdapterPosition(1).itemView.performClick();
            Thread.sleep(1000); // the pay button ignores a second tap within its interval (wall clock)
            charge.findViewById(R.id.btn_submit).performClick();
            PaymentActivity wx = Robolectric.buildActivity(PaymentActivity.class, shadowOf(charge).getNextStartedActivity()).setup().get();
            waitFor("the WeChat payment to end", wx::isFinishing);
            assertEquals("发起充值失败微信客户端未安装", ShadowToast.getTextOfLatestToast());
            orders = WalletRoutes.orders(user.server, user.uid);
            assertEquals("wx", orders.get(1).get("payChannel"));
            assertEquals("unpaid", orders.get(1).get("state"));
        }
    }
}
