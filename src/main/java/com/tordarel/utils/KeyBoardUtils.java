/*
 * Soft keyboard helpers: show or hide it for an input field (optionally keeping the field's focus),
 * tell whether it is open, and follow its height on an activity through a global layout listener.
 */
package com.tordarel.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    /**
     * Receives the keyboard's height in pixels (0 when it closes).
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyBoard(Context context, EditText editText) {
        if (context == null || editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        imm(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(EditText editText) {
        if (editText != null) showKeyBoard(editText.getContext(), editText);
    }

    public static void hideKeyBoard(Context context, View view) {
        if (context == null || view == null) return;
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard and takes the focus off the field.
     */
    public static void hideKeyboard(View view) {
        if (view == null) return;
        hideKeyBoard(view.getContext(), view);
        view.clearFocus();
    }

    /**
     * Hides the keyboard but leaves the field focused.
     */
    public static void hideKeyboardSaveFocusable(View view) {
        if (view == null) return;
        hideKeyBoard(view.getContext(), view);
    }

    public static boolean isShowSoftInput(Context context, View view) {
        if (context == null || view == null) return false;
        return imm(context).isActive(view) && isSoftInputVisible(ActivityUtils.getActivity(context));
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return getSoftInputHeight(activity) > 0;
    }

    private static int getSoftInputHeight(Activity activity) {
        if (activity == null) return 0;
        View decor = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        int diff = decor.getRootView().getHeight() - rect.bottom;
        // Less than a fifth of the screen is the navigation bar, not a keyboard.
        return diff > decor.getRootView().getHeight() / 5 ? diff : 0;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener registerSoftInputChangedListener(
            Activity activity, OnSoftInputChangedListener listener) {
        if (activity == null) return null;
        final int[] last = {getSoftInputHeight(activity)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getSoftInputHeight(activity);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static void unregisterSoftInputChangedListener(Activity activity,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (activity == null || listener == null) return;
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
