/*
 * Gift sending and the wallet's balance check, through GiftModel against the API
 * server's replacement: a point-to-point gift (as GiftAction sends it in a chat) is paid from the
 * sender's gold; when the gold is short the server's 2103 becomes BalanceNotEnoughExeption, on which
 * GiftAction opens the recharge dialog, and nothing is paid; a gift no longer on sale (8000) becomes
 * GiftOutOfDateException.
 */
package com.bravatro.xchat_android_core.gift;

import static com.bravatro.yuliao.testing.SignedIn.error;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.exception.GiftOutOfDateException;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftModelTest {

    @Test
    public void aGiftIsPaidFromGoldAndShortGoldAsksForARecharge() throws Exception {
        try (SignedIn user = SignedIn.as("13800138701", "小鱼")) {
            long friend = user.server.addUser("13800138702", "阿星", 2, "2001-01-01");
            WalletRoutes.setWallet(user.server, user.uid, 25, 0, 0);

            // Two roses (10 gold each) to a friend in a chat.
            ServiceResult<List<GiftReceiveInfo>> sent = await(GiftModel.get()
                    .sendPersonalGift(1, friend, 2, "1", false, null, 0));
            assertTrue(sent.isSuccess());
            assertEquals(friend, sent.getData().get(0).getTargetUid());
            assertEquals(2, sent.getData().get(0).getGiftNum());
            assertEquals(5, WalletRoutes.counts(user.server, user.uid)[0], 0);

            // One more rose: 5 gold is not enough.
            Throwable shortGold = error(GiftModel.get().sendPersonalGift(1, friend, 1, "1", false, null, 0));
            assertTrue(String.valueOf(shortGold), shortGold instanceof BalanceNotEnoughExeption);
            assertEquals(5, WalletRoutes.counts(user.server, user.uid)[0], 0);

            // A gift taken off sale.
            Throwable gone = error(GiftModel.get().sendPersonalGift(99, friend, 1, "1", false, null, 0));
            assertTrue(String.valueOf(gone), gone instanceof GiftOutOfDateException);
        }
    }
}
