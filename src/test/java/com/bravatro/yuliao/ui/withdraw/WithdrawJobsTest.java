/*
 * J37 withdraw: an Alipay account bound on BinderAlipayActivity with the SMS code sent to the
 * phone; WithdrawActivity shows the bound Alipay account, the diamond count and the cash
 * products; choosing the first (10 yuan for 1000 diamonds), confirming and typing the payment
 * password on the keypad spends the diamonds at the server, and the screen shows the rest. The
 * rules link opens WithdrawRuleActivity. A product chosen while the diamonds fall short is offered
 * for withdrawal once a refresh of the account shows enough.
 */
package com.bravatro.yuliao.ui.withdraw;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric builds the binder, withdraw and rules screens in-process, and SignedIn's idle and
 * waitFor drive the looper that carries the server's replies.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobsTest {

    /**
     * Traces 2500 diamonds: the first product costs 1000, so 1500 should remain on both the screen
     * and the server.
     */
    @Test
    public void j37_withdrawsACashProductToTheBoundAlipayAccount() throws Exception {
        try (SignedIn user = SignedIn.as("13800138037", "提现")) {
            // The 2500 goes into the second slot of the wallet, which is the one read back as
            // counts[1] after the withdrawal.
            WalletRoutes.setWallet(user.server, user.uid, 0, 2500, 0);
            // This password must match the six digits typed on the keypad later in the test.
            WalletRoutes.setPaymentPassword(user.server, user.uid, "246802");
            // The Alipay account bound on BinderAlipayActivity with the SMS code sent to the phone.
            BinderAlipayActivity binder = Robolectric.buildActivity(BinderAlipayActivity.class,
                    new Intent().setClassName("com.bravatro.yuliao", BinderAlipayActivity.class.getName())).setup().get();
            // Requesting a code makes the test server record it for the phone; waitFor polls until
            // it can be read back and typed into the form.
            binder.findViewById(R.id.btn_get_code).performClick();
            waitFor("the code sent", () -> user.server.lastSmsCode("13800138037") != null);
            ((EditText) binder.findViewById(R.id.et_phone)).setText("pay@example.com");
            ((EditText) binder.findViewById(R.id.et_name)).setText("张三");
            ((EditText) binder.findViewById(R.id.et_sms_code)).setText(user.server.lastSmsCode("13800138037"));
            // The binder screen finishes itself once the bind succeeds, so isFinishing serves as
            // the sign that the account is bound.
            binder.findViewById(R.id.btn_binder_request).performClick();
            waitFor("bound", binder::isFinishing);

            WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                    new Intent().setClassName("com.bravatro.yuliao", WithdrawActivity.class.getName())).setup().get();
            TextView diamonds = withdraw.findViewById(R.id.tv_diamondNums);
            RecyclerView products = withdraw.findViewById(R.id.recyclerView);
            // The product list and the bound account arrive through separate requests, so the wait
            // covers both: three products and the bound account's text.
            waitFor("account and products", () -> products.getAdapter().getItemCount() == 3
                    && "pay@example.com".equals(((TextView) withdraw.findViewById(R.id.tv_user_zhifubao)).getText().toString()));
            // Diamonds are shown as a whole number, unlike the decimal gem count on the wallet
            // screen.
            assertEquals("2500", diamonds.getText().toString());

            // The RecyclerView creates view holders only after measure and layout; without this
            // step, findViewHolderForAdapterPosition(0) returns null.
            layOut(withdraw.getWindow().getDecorView());
            products.findViewHolderForAdapterPosition(0).itemView.performClick();
            withdraw.findViewById(R.id.btn_withdraw).performClick();
            // The confirmation may sit in a dialog or in the activity's own window, so find polls
            // both until the OK button appears.
            View ok = find(withdraw, R.id.btn_ok);
            assertNotNull("confirmation", ok);
            ok.performClick();
            // Idle commits the keypad fragment's transaction, so its view exists before the lookup
            // by tag.
            idle();
            Fragment keypad = withdraw.getSupportFragmentManager().findFragmentByTag("PassWordFragment");
            assertTrue("password keypad", keypad != null && keypad.getView() != null);
            for (char digit : "246802".toCharArray()) {
                key(keypad.getView(), String.valueOf(digit)).performClick();
            }
            // The screen shows 2500 − 1000 = 1500 once the server has accepted the password and
            // spent the diamonds.
            waitFor("diamonds after the withdrawal", () -> "1500".equals(diamonds.getText().toString()));
            assertEquals(1500, WalletRoutes.counts(user.server, user.uid)[1], 0);

            withdraw.findViewById(R.id.title_bar);
            // The rules link is found by its visible text, not by an id.
            View rules = findText(withdraw.getWindow().getDecorView(), "提现规则");
            rules.performClick();
            Intent next = shadowOf(withdraw).getNextStartedActivity();
            assertEquals(WithdrawRuleActivity.class.getName(), next.getComponent().getClassName());
            // Building the rules screen from the recorded intent checks that it can be set up
            // without throwing.
            Robolectric.buildActivity(WithdrawRuleActivity.class, next).setup();
        }
    }

    /** J37: a product chosen while the diamonds fall short; a refresh of the account (as after binding Alipay) now covers it. */
    @Test
    public void j37_productChosenBeforeTheBalanceCoversItWithdrawsAfterTheRefresh() throws Exception {
        try (SignedIn user = SignedIn.as("13800138038", "后来够了")) {
            // 500 diamonds cannot cover the first product's 1000, which sets up the disabled
            // button checked below.
            WalletRoutes.setWallet(user.server, user.uid, 0, 500, 0);
            // The controller is kept so that the screen can be paused, stopped and destroyed at
            // the end of the test.
            ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class,
                    new Intent().setClassName("com.bravatro.yuliao", WithdrawActivity.class.getName())).setup();
            WithdrawActivity withdraw = screen.get();
            TextView diamonds = withdraw.findViewById(R.id.tv_diamondNums);
            RecyclerView products = withdraw.findViewById(R.id.recyclerView);
            waitFor("account and products", () -> products.getAdapter().getItemCount() == 3 && "500".equals(diamonds.getText().toString()));
            layOut(withdraw.getWindow().getDecorView());
            products.findViewHolderForAdapterPosition(0).itemView.performClick();
            View button = withdraw.findViewById(R.id.btn_withdraw);
            // Choosing the product while only 500 diamonds are held leaves the withdraw button
            // disabled.
            assertFalse("500 diamonds do not cover 1000", button.isEnabled());

            // Diamonds come in meanwhile, and the account is refreshed as binding Alipay refreshes it.
            WalletRoutes.setWallet(user.server, user.uid, 0, 2500, 0);
            // Binding the account on the server means the refresh brings back an account that the
            // withdrawal can go to.
            WalletRoutes.bindAlipay(user.server, user.uid, "pay@example.com", "张三");
            // Posting RefreshInfo on the default EventBus makes the screen reload the account; the
            // chosen product is checked again, and 2500 ≥ 1000 enables the button.
            EventBus.getDefault().post(new RefreshInfo());
            waitFor("the refreshed balance", () -> "2500".equals(diamonds.getText().toString()));
            assertTrue(button.isEnabled());
            button.performClick();
            // The confirmation quotes the first product's 10 yuan, which shows that the choice
            // made before the refresh was kept.
            waitFor("the confirmation", () -> findText(withdraw.getWindow().getDecorView(), "您将要兑换10元") != null);
            // Runs the screen through pause, stop and destroy before the signed-in session is
            // closed.
            screen.pause().stop().destroy();
        }
    }

    /** A view with that id in the latest dialog or the activity's window, waiting for it. */
    private static View find(android.app.Activity activity, int id) throws InterruptedException {
        // A one-slot array lets the polling lambda hand the view it finds back to this method.
        View[] found = new View[1];
        waitFor("view " + id, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The showing dialog is searched first, so an id that exists in both the dialog and
            // the window resolves to the dialog's view.
            if (dialog != null && dialog.isShowing()) found[0] = dialog.getWindow().getDecorView().findViewById(id);
            if (found[0] == null) found[0] = activity.getWindow().getDecorView().findViewById(id);
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The same depth-first search as key, but without the click-listener rule; it returns the
     * first view whose text matches, or null if none does.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches only a clickable TextView with exactly this text, so a keypad label without a
     * listener is not chosen.
     */
    private static View key(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = key(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Measures and lays out at a fixed 1080 by 1920, enough for the RecyclerView to bind and place
     * its item views.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
