/*
 * Error mapping of the models' replies, through UserModel against the API server's
 * replacement: RxHelper passes on the data of a successful envelope and turns a failed one into a
 * ServerException with the server's code and message, which ErrorTipUtils shows as it is; a
 * request that never reaches the server shows the fixed network tip instead of the exception's text.
 */
package com.bravatro.xchat_android_core.utils.net;

import static com.bravatro.yuliao.testing.SignedIn.error;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RxHelperTest {

    @Test
    public void aFailedReplyShowsTheServersMessageAndNoServerTheNetworkTip() throws Exception {
        SignedIn user = SignedIn.as("13800138801", "小鱼");
        try {
            long friend = user.server.addUser("13800138802", "阿星", 2, "2001-01-01");
            assertEquals("阿星", await(UserModel.get().requestUserInfo(friend)).getNick());

            Throwable missing = error(UserModel.get().requestUserInfo(friend + 1000));
            assertTrue(String.valueOf(missing), missing instanceof ServerException);
            assertEquals(404, ((ServerException) missing).getCode());
            assertEquals("用户不存在", ErrorTipUtils.getMsg(missing));
            ErrorTipUtils.showNetErrorTip(missing);
            idle();
            assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        } finally {
            user.close();
        }
        // The server is gone: the user sees the network tip.
        Throwable offline = error(UserModel.get().requestUserInfo(user.uid));
        assertEquals(String.valueOf(offline), ErrorTipUtils.TIP_NET_ERROR, ErrorTipUtils.getMsg(offline));
    }
}
