/*
 * The walk from the start on a phone of 360 by 740 dp, by finger: the consent dialog, the login
 * screen (tick, ask for the code, log in) and each of MainActivity's five tabs. On each screen every
 * shown control and every shown text with words has a size and lies on the screen (a list's rows may
 * scroll), and each tap lands on the control it is meant for. A PNG of each screen goes to the folder
 * named by the system property start.screens (default target/screens).
 */
package com.bravatro.yuliao;

import static com.bravatro.yuliao.testing.ProfileScreens.started;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.apiserver.ApiServer;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.yuliao.other.activity.SplashActivity;
import com.bravatro.yuliao.ui.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Native graphics lets window.draw put real pixels into the PNGs, and the xxhdpi qualifier means
 * three pixels a dp, so the 360 dp width comes to 1080 pixels in widthPixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {

    /**
     * The same number creates the server's user, is typed into the login screen and looks up the
     * SMS code the server sent.
     */
    private static final String PHONE = "13800138000";
    /**
     * The order must match the main screen's tab positions, since the loop expects a tap on
     * TABS[i] to make position i current.
     */
    private static final int[] TABS = {R.id.main_tab_home, R.id.main_tab_circle, R.id.main_tab_game, R.id.main_tab_message, R.id.main_tab_me};

    @Test
    public void walksFromTheStartThroughLoginAndTheTabsByFinger() throws Exception {
        ApiServer server = new ApiServer(0).start();
        // The app's API address comes from this system property, and the finally block clears it
        // so later tests do not reach a stopped server.
        System.setProperty(Env.PROP_API_URL, server.getBaseUrl());
        try {
            long uid = server.addUser(PHONE, "小鱼", 1, "2000-01-01");
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class, launch);
            // Task root is set on the shadow before setup() so that it already holds while the
            // splash screen is being created.
            shadowOf(splashController.get()).setIsTaskRoot(true);
            SplashActivity splash = splashController.setup().get();
            idle();
            View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The dialog's decor gets the screen's width but only the height its content asks for,
            // so it is drawn and checked at its own size.
            layOut(consent, View.MeasureSpec.AT_MOST);
            check("consent", consent);
            tap(consent, consent.findViewById(R.id.tv_ok));
            // The walk can only go on once the net keys have been stored under key_sign in the
            // default MMKV.
            waitFor("net keys", () -> !TextUtils.isEmpty(MMKV.defaultMMKV().getString("key_sign", "")));
            // Two seconds of main-looper time let delayed posts run, among them the splash
            // screen's start of MainActivity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Each next screen is built from the Intent that the previous one started, so the
            // navigation runs as the app drives it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, started(splash, MainActivity.class)).setup().get();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(main, LoginActivity.class)).setup().get();
            idle();

            View screen = login.getWindow().getDecorView();
            ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
            check("login", screen);
            tap(screen, login.findViewById(R.id.checkbox));
            tap(screen, login.findViewById(R.id.tv_get_code));
            waitFor("SMS code", () -> server.lastSmsCode(PHONE) != null);
            idle();
            ((EditText) login.findViewById(R.id.et_code)).setText(server.lastSmsCode(PHONE));
            Thread.sleep(600); // the login button ignores a second tap within 500 ms
            tap(screen, login.findViewById(R.id.tv_tel_login));
            // The login screen finishes only after the login with the code has completed.
            waitFor("login screen to close", login::isFinishing);
            idle();

            screen = main.getWindow().getDecorView();
            for (int position = 0; position < TABS.length; position++) {
                Thread.sleep(450); // the tab bar drops a tap within 400 ms of the last one
                tap(screen, main.findViewById(TABS[position]));
                idle();
                assertEquals("tab " + position, position, MainActivity.getCurrentMainPosition());
                check("tab-" + position, screen);
            }
            // After all five tabs the signed-in account must still be the user created on the
            // server.
            assertEquals(uid, com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid());
        } finally {
            System.clearProperty(Env.PROP_API_URL);
            server.stop();
        }
    }

    /** A finger's down and up at the control's centre, which must be the view that the touch reaches. */
    private static void tap(View window, View control) {
        // The window is laid out at full screen size before any location is read, so the
        // coordinates match what dispatch sees.
        layOut(window, View.MeasureSpec.EXACTLY);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // For example, a control at 100,200 that measures 300 by 90 is tapped at x 250 and y 245.
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        View reached = touched(window, x, y);
        // The reached view may be the control or any view inside it, since inside() walks up from
        // the reached view to the control.
        assertTrue(name(control) + " reached by the touch, not " + (reached == null ? "nothing" : name(reached)), inside(reached, control));
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime and carry metaState 0; the up event's time is 50 ms
        // later. They go to the window root so that the normal dispatch chain runs.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Click work posted by the tap runs before the next step reads the screen.
        idle();
    }

    /** The view that a touch at that point of the window goes to: the topmost clickable one under it. */
    private static View touched(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open in window coordinates: a point at exactly left plus width already
        // lies outside.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first because later children are drawn on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = touched(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        // When no child takes the point, the group itself is the target only if it is clickable;
        // otherwise null lets the caller try siblings lower down.
        return view.isClickable() ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        // The walk stops when a parent is not a View, which is the case at the window's root.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) return true;
        }
        return false;
    }

    /** Each shown control or text with words has a size and lies on the screen; writes the PNG. */
    private static void check(String name, View window) throws IOException {
        layOut(window, View.MeasureSpec.EXACTLY);
        // The screen size from the display metrics, not the window's size, is the bound that
        // controls must lie within.
        int width = window.getResources().getDisplayMetrics().widthPixels;
        int height = window.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("start.screens", "target/screens"));
        assertTrue("screens folder " + dir, dir.isDirectory() || dir.mkdirs());
        // Files are named walk-<name>.png, for example walk-tab-2.png.
        try (OutputStream out = new FileOutputStream(new File(dir, "walk-" + name + ".png"))) {
            // For PNG the quality argument has no effect, because the format is lossless.
            assertTrue("PNG " + name, bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        // The views are checked after the PNG is written, so a failing screen still leaves its
        // picture behind.
        checkViews(name, window, width, height);
    }

    private static void checkViews(String screen, View view, int width, int height) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        boolean words = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // Only views that have an id and are clickable or show non-empty text are checked, but the
        // children of every visible group are still visited.
        if (view.getId() != View.NO_ID && (view.isClickable() || words)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String where = screen + ": " + name(view) + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
            assertTrue(where + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            // A view under a scrolling container may lie beyond the screen on purpose, so only its
            // size is checked.
            if (!scrolls(view)) {
                // One pixel of slack on each side allows for rounding: on a 1080-pixel screen a
                // view from x -1 to x 1081 still passes.
                assertTrue(where + " lies off the screen", at[0] >= -1 && at[1] >= -1
                        && at[0] + view.getWidth() <= width + 1 && at[1] + view.getHeight() <= height + 1);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) checkViews(screen, group.getChildAt(i), width, height);
        }
    }

    private static boolean scrolls(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            // ViewPager counts as scrolling because its pages other than the current one lie
            // beside the screen.
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) return true;
        }
        return false;
    }

    private static String name(View view) {
        // A view without an id gets an empty id part; otherwise the entry name, such as tv_ok, is
        // used.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // A message reads as the class's simple name, the text in quotes for a TextView, and the
        // id.
        return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + " " + id;
    }

    /** A window that is not laid out yet gets the screen's width and, exactly or at most, its height. */
    private static void layOut(View window, int heightMode) {
        int width = window.getResources().getDisplayMetrics().widthPixels;
        int height = window.getResources().getDisplayMetrics().heightPixels;
        // In AT_MOST mode a window that already has a width keeps its layout, while EXACTLY always
        // measures and lays out again at full screen size.
        if (heightMode == View.MeasureSpec.AT_MOST && window.getWidth() > 0) return;
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, heightMode));
        // With EXACTLY the bottom edge is the screen height; with AT_MOST it is the height the
        // content measured, which is at most the screen height.
        window.layout(0, 0, width, heightMode == View.MeasureSpec.EXACTLY ? height : window.getMeasuredHeight());
    }
}
