/*
 * Request signing: every request is signed with the net keys that the launch screen
 * fetched. When the server no longer holds the app's keys it refuses the request with code 403;
 * NetKeyInterceptor then fetches the keys again, so the next request is signed right and passes.
 */
package com.bravatro.xchat_android_core.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NetKeyInterceptorTest {

    @Test
    public void aRequestSignedWithStaleKeysIsRefusedAndTheKeysAreFetchedAgain() throws Exception {
        try (SignedIn user = SignedIn.as("13800000003", "keys")) {
            String signKey = XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS;
            XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS = "stale000";

            AtomicReference<Throwable> refused = new AtomicReference<>();
            UserModel.get().requestUserInfo(user.uid).subscribe((info, error) -> refused.set(error));
            SignedIn.waitFor("the refusal", () -> refused.get() != null);
            assertNotNull(refused.get());
            assertEquals(signKey, XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS);

            UserInfo info = SignedIn.await(UserModel.get().requestUserInfo(user.uid));
            assertEquals(user.uid, info.getUid());
        }
    }
}
