/*
 * J33 in-app web pages with the JS bridge: the web screen, opened by its start method, loads the
 * page and gives it the bridge, through which the page reads the signed-in user's ticket and opens
 * a user's home page.
 */
package com.bravatro.yuliao.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric shadows the WebView, so no page is really rendered: the shadow records the loaded
 * URL, the client and the added JavaScript interfaces.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest {

    @Test
    public void pageLoadsAndItsBridgeGivesTicketAndOpensHomePage() throws Exception {
        // The peer exists on the server so that its id can be handed to the bridge's
        // openPersonPage below.
        try (SignedIn me = SignedIn.as("13800138501", "网页")) {
            long peer = me.server.addUser("13800138502", "主页", 2, "2000-01-01");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            String url = UriProvider.H5_URL + "/h5/modules/activity/index.html";
            // start does not launch anything here; the shadow of the host records the intent,
            // which the next two lines turn into the web screen.
            CommonWebViewActivity.start(host, url);
            Intent intent = shadowOf(host).getNextStartedActivity();
            CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
            // Idle runs the pending main-looper work, so the page load has been issued before the
            // checks.
            SignedIn.idle();

            WebView webView = web.findViewById(R.id.webview);
            // startsWith rather than equals lets the screen add a suffix to the URL; the message
            // shows the URL that was actually loaded.
            assertTrue("page loaded: " + shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().startsWith(url));
            // The bridge is looked up under the name "androidJsObj"; the cast fails if something
            // else was registered under that name.
            JSInterface bridge = (JSInterface) shadowOf(webView).getJavascriptInterface("androidJsObj");
            assertEquals(AuthModel.get().getTicket(), bridge.getTicket());
            // The bridge hands the uid back as a string, so it is compared with the string form of
            // the signed-in uid.
            assertEquals(String.valueOf(me.uid), bridge.getUid());
            assertEquals("1.3.4", bridge.getAppVersion());

            // The page passes the id as a string; the started intent must carry it as the long
            // extra "userId", and 0 is the default if that extra is missing.
            bridge.openPersonPage(String.valueOf(peer));
            Intent next = shadowOf(web).getNextStartedActivity();
            assertEquals("com.bravatro.yuliao.user.PersonalHomePageActivity", next.getComponent().getClassName());
            assertEquals(peer, next.getLongExtra("userId", 0));
        }
    }

    /** A page's phone and mail links open the dialer and the mail app, and the web view keeps the page. */
    @Test
    public void phoneAndMailLinksOpenOutsideTheWebView() throws Exception {
        try (SignedIn me = SignedIn.as("13800138503", "链接")) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CommonWebViewActivity.start(host, UriProvider.H5_URL + "/h5/modules/activity/index.html");
            CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            SignedIn.idle();

            WebView webView = web.findViewById(R.id.webview);
            // shouldOverrideUrlLoading is called directly, just as the web view would call it when
            // a link is followed.
            WebViewClient client = shadowOf(webView).getWebViewClient();
            for (String link : new String[]{"tel:10086", "mailto:kefu@example.com"}) {
                // True means the web view does not load the link itself; the screen instead starts
                // an ACTION_VIEW intent whose data is the same URI.
                assertTrue(link + " kept from the web view", client.shouldOverrideUrlLoading(webView, link));
                // Each pass takes one started intent, so every link is checked against the intent
                // that it alone caused.
                Intent next = shadowOf(web).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals(link, next.getDataString());
            }
        }
    }
}
