/*
 * Test support for the settings and profile jobs' tests: opens a screen from the intent that the
 * app's own opener built, finds the next screen a screen starts, lays a window out so its lists
 * bind their rows, finds a shown view by its text and reads the latest toast.
 */
package com.bravatro.yuliao.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ProfileScreens {

    private ProfileScreens() {
    }

    /** Runs the opener from a plain host activity and gives the intent it started. */
    public static Intent openedBy(java.util.function.Consumer<Activity> opener) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        opener.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity of the intent. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        SignedIn.idle();
        return activity;
    }

    /**
     * The next activity of that class that the screen starts (others started meanwhile are passed);
     * with no screen, the next one started from the application.
     */
    public static Intent started(Activity from, Class<? extends Activity> target) throws InterruptedException {
        Intent[] found = new Intent[1];
        try {
            SignedIn.waitFor(target.getSimpleName() + " to start", () -> {
                Intent intent;
                while ((intent = from == null
                        ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                        : shadowOf(from).getNextStartedActivity()) != null) {
                    if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                        found[0] = intent;
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (latest toast: " + latestToast() + ")", e);
        }
        return found[0];
    }

    /** Measures and lays out the activity's window at screen size, so lists bind their rows. */
    public static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    /** A finger's down and up at the view's centre, through the screen's window, so a view lying over it takes the tap. */
    public static void fingerTap(Activity screen, View view) {
        layOut(screen);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lays the dialog's window out at screen width. */
    public static void layOut(android.app.Dialog dialog) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        SignedIn.idle();
    }

    /** The shown text view in the activity's window with exactly that text, or null. */
    public static TextView withText(Activity activity, String text) {
        layOut(activity);
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The shown text view under that view with exactly that text, or null. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the window shows that text; on a timeout the window's texts and lists are named. */
    public static TextView waitForText(Activity activity, String text) throws InterruptedException {
        try {
            SignedIn.waitFor("\"" + text + "\" shown", () -> withText(activity, text) != null);
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            describe(activity.getWindow().getDecorView(), shown, "");
            throw new AssertionError(e.getMessage() + "; the window holds:\n" + shown, e);
        }
        return withText(activity, text);
    }

    private static void describe(View view, StringBuilder out, String indent) {
        String name = view.getClass().getSimpleName();
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 || view instanceof ViewGroup) {
            out.append(indent).append(name).append(' ').append(id).append(' ').append(view.getWidth()).append('x').append(view.getHeight())
                    .append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
            if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
            if (view instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
                out.append(" items=").append(adapter == null ? "no adapter" : String.valueOf(adapter.getItemCount()));
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out, indent + "  ");
        }
    }

    /** The text of the latest toast, or null. */
    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A small picture in the app's cache, as the photo picker hands one over. */
    public static File picture() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }
}
