/*
 * Search history of the search page: the user's past queries as tappable labels, newest first,
 * wrapped over as many rows as needed, with a "clear" action. History is kept per uid (the
 * search name) in the app's preferences; a tap on a label goes to the tab click listener.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchLabelLayout extends LinearLayout {

    /**
     * Name of the preferences file. Each key in it is a search name, and each value holds that
     * name's queries joined into one string.
     */
    private static final String PREFS = "search_history";
    /**
     * Joins the stored queries into one string and splits them apart again on read. A query that
     * contains this character would come back as two entries.
     */
    private static final String SEPARATOR = "\u001F";
    /**
     * insertData trims the history to this many entries by dropping the oldest ones from the end.
     */
    private static final int MAX_COUNT = 20;

    /**
     * Holds one label TextView per stored query. refreshHistory empties and rebuilds it.
     */
    private final WrapLayout mLabels;
    /**
     * Preference key used by the clear action, isHas and insertData. setSearchName keeps it from
     * ever being null.
     */
    private String mSearchName = "";
    /**
     * May be null. Each label checks it before reporting a tap.
     */
    private OnTabClickListener mOnTabClickListener;

    public SearchLabelLayout(Context context) {
        this(context, null);
    }

    /**
     * Builds a header row with a title that takes weight 1, which pushes the clear action to the
     * right edge. Below it sits the wrapping label area, 12dp lower, and 15dp of padding surrounds
     * everything (45px at density 3).
     */
    public SearchLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);
        setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        TextView title = new TextView(context);
        title.setText("历史搜索");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(15);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView clear = new TextView(context);
        clear.setText("清空");
        clear.setTextColor(Color.parseColor("#999999"));
        clear.setTextSize(13);
        // Deletes only the current name's key. The refresh then finds nothing and empties the
        // labels, and the whole block is hidden until something shows it again.
        clear.setOnClickListener(v -> {
            prefs().edit().remove(mSearchName).apply();
            refreshHistory(mSearchName);
            setVisibility(GONE);
        });
        header.addView(clear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The 8dp spacing is used both between labels in a row and between rows.
        mLabels = new WrapLayout(context, (int) (8 * density));
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (12 * density);
        addView(mLabels, lp);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new ArrayList rather than the fixed-size Arrays.asList view, because insertData
     * removes and inserts entries. A missing or empty value gives an empty list.
     */
    private List<String> read(String name) {
        String raw = prefs().getString(name, "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(raw)) {
            list.addAll(Arrays.asList(raw.split(SEPARATOR)));
        }
        return list;
    }

    /**
     * A null name maps to "", so every preferences call gets a non-null key.
     */
    public void setSearchName(String searchName) {
        mSearchName = searchName == null ? "" : searchName;
    }

    /**
     * Reads the preferences on every call. Nothing is cached.
     */
    public boolean isHas() {
        return !read(mSearchName).isEmpty();
    }

    /**
     * Checks the name passed in, not the stored mSearchName.
     */
    public boolean hasData(String searchName, String search) {
        return read(searchName).contains(search);
    }

    /** Puts the query first in the current user's history (at most 20 are kept). */
    public void insertData(String search) {
        // Null or empty queries are never stored.
        if (TextUtils.isEmpty(search)) {
            return;
        }
        List<String> list = read(mSearchName);
        // Removing first keeps each query only once and moves a repeat to the front. For example,
        // history [a, b, c] plus the query b gives [b, a, c]. The labels are not rebuilt here; the
        // caller has to call refreshHistory.
        list.remove(search);
        list.add(0, search);
        // Drops entries from the end, so a 21st entry pushes out the oldest one.
        while (list.size() > MAX_COUNT) {
            list.remove(list.size() - 1);
        }
        prefs().edit().putString(mSearchName, TextUtils.join(SEPARATOR, list)).apply();
    }

    /**
     * Rebuilds the labels in stored order, newest first. It uses the name passed in, which may
     * differ from mSearchName.
     */
    public void refreshHistory(String searchName) {
        mLabels.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // item is a separate final variable for each pass, so each label's click reports its own
        // query.
        for (final String item : read(searchName)) {
            TextView label = new TextView(getContext());
            label.setText(item);
            label.setTextSize(13);
            label.setTextColor(Color.parseColor("#666666"));
            label.setSingleLine();
            int h = (int) (12 * density);
            int v = (int) (5 * density);
            label.setPadding(h, v, h, v);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F5F5F5"));
            bg.setCornerRadius(14 * density);
            label.setBackground(bg);
            label.setOnClickListener(view -> {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(item);
                }
            });
            mLabels.addView(label);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(String data);
    }

    /** Lays its children out left to right, starting a new row when one is full. */
    private static class WrapLayout extends ViewGroup {
        private final int mSpacing;

        WrapLayout(Context context, int spacing) {
            super(context);
            mSpacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Each child may be at most one row wide and as tall as it likes.
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // Requiring x > 0 means a child wider than the row still takes a row of its own
                // rather than looping forever. With maxWidth 300, spacing 24 and children 120
                // wide: the first ends at x 144, and the second fits (264 ≤ 300) and ends at 288.
                // The third would reach 408, so it starts a new row.
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += rowHeight + mSpacing;
                    rowHeight = 0;
                }
                x += child.getMeasuredWidth() + mSpacing;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            // Takes the full offered width. The height is the rows above plus the last row's
            // height plus padding, so with no children it is just the padding.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    y + rowHeight + getPaddingTop() + getPaddingBottom());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // The left, top and wrap rules here must match onMeasure exactly. Otherwise children
            // would land outside the height that was measured.
            int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += rowHeight + mSpacing;
                    rowHeight = 0;
                }
                child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                        getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + mSpacing;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
        }
    }
}
