/*
 * J35 wallet and exchange: the me hub's opener shows MyWalletActivity, which shows the server's
 * counts; exchanging gems picks the first preset (1000), asks for the payment password on the
 * password keypad, and the server turns 1000 gems into 1000 gold, which the screen then shows.
 */
package com.bravatro.yuliao.ui.wallet.activity;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs under Robolectric, so the activities, dialogs and fragments are built in-process, and idle
 * and waitFor drive the main looper that delivers the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Traces 100 gold and 3000 gems: exchanging 1000 gems should leave 1100 gold and 2000 gems on
     * both the screen and the server.
     */
    @Test
    public void j35_exchangesGemsForGoldWithThePaymentPassword() throws Exception {
        try (SignedIn user = SignedIn.as("13800138035", "钱包")) {
            // The sleep gives the sign-in's background work time to finish, so the following idle
            // can run the callbacks it posted before the wallet is changed.
            Thread.sleep(500);
            idle(); // the sign-in's own profile fetches land first
            // The wallet is set only after those fetches, so the screen reads these counts: gold
            // 100 in the first slot and gems 3000 in the third.
            WalletRoutes.setWallet(user.server, user.uid, 100, 0, 3000);
            // The password must equal the digits typed on the keypad below, or the exchange is
            // refused.
            WalletRoutes.setPaymentPassword(user.server, user.uid, "135790");
            // As after setting the password in the app: the user's info is fetched again.
            await(UserModel.get().requestUserInfo(user.uid));

            // A bare activity serves only as a context; the shadow records the intent that
            // showWalletAct starts instead of launching it, and the next two lines build the
            // wallet screen from that intent.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            UIHelper.showWalletAct(host);
            Intent open = shadowOf(host).getNextStartedActivity();
            MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, open).setup().get();
            TextView gold = wallet.findViewById(R.id.tv_gold);
            TextView gems = wallet.findViewById(R.id.tv_diamond);
            // Gems are shown as a decimal ("3000.0") while gold is shown as a whole number
            // ("100"), so each text comparison must use its own format.
            waitFor("balances", () -> "3000.0".equals(gems.getText().toString()));
            assertEquals("100", gold.getText().toString());

            wallet.findViewById(R.id.tv_exchange_diamond).performClick();
            // Only an ExchangeDialog that is showing counts, because the latest dialog could be
            // some other one.
            waitFor("exchange dialog", () -> ShadowDialog.getLatestDialog() instanceof MyWalletActivity.ExchangeDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Submitting opens the keypad fragment; idle lets its transaction commit and its view
            // be created before the lookup by the "PassWordFragment" tag.
            dialog.findViewById(R.id.btn_submit).performClick();
            idle();
            Fragment keypad = wallet.getSupportFragmentManager().findFragmentByTag("PassWordFragment");
            assertTrue("password keypad", keypad != null && keypad.getView() != null);
            // Each digit's key is found by its text and clicked in order; the server is asked to
            // exchange once the six digits are in.
            for (char digit : "135790".toCharArray()) {
                key(keypad.getView(), String.valueOf(digit)).performClick();
            }

            // Waits for 100 + 1000 = 1100 gold; the gems then read 3000 − 1000 = 2000, shown as
            // "2000.0".
            waitFor("gold after the exchange", () -> "1100".equals(gold.getText().toString()));
            assertEquals("2000.0", gems.getText().toString());
            // The server's counts are checked as well as the screen; index 0 holds gold and index
            // 2 holds gems.
            double[] counts = WalletRoutes.counts(user.server, user.uid);
            assertEquals(1100, counts[0], 0);
            assertEquals(2000, counts[2], 0);
            assertTrue("dialog closed", !dialog.isShowing());
        }
    }

    /** The keypad's key with that text. */
    static View key(View root, String text) {
        // A depth-first search; a match must be a TextView whose text equals the digit and which
        // has a click listener, so a plain label with the same text is passed over.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = key(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when no view matches, and the caller then fails with a NullPointerException
        // on the click.
        return null;
    }
}
