/*
 * Text of a moment in a list that is cut to six lines with a "全文" (full text) switch below it;
 * tapping the switch shows all lines and "收起" folds them again. The folded state of each list
 * position is kept in the adapter's SparseBooleanArray, so recycled rows show the right state.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {

    private static final int MAX_COLLAPSED_LINES = 6;

    private final TextView mContentView;
    private final TextView mToggleView;
    /**
     * Shared with the adapter and keyed by list position; a true or missing entry means folded.
     */
    private SparseBooleanArray mCollapsedStatus;
    private int mPosition;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContentView = new TextView(context);
        mContentView.setTextColor(Color.parseColor("#333333"));
        mContentView.setTextSize(15);
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggleView = new TextView(context);
        mToggleView.setTextColor(Color.parseColor("#7C4DFF"));
        mToggleView.setTextSize(14);
        mToggleView.setVisibility(GONE);
        addView(mToggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A tap flips the state and saves it under this row's current position, so the row shows
        // the same state when it is bound again.
        mToggleView.setOnClickListener(v -> {
            mCollapsed = !mCollapsed;
            if (mCollapsedStatus != null) {
                mCollapsedStatus.put(mPosition, mCollapsed);
            }
            applyState();
        });
    }

    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        // A position that was never toggled defaults to folded; without a map, the text always
        // starts folded.
        mCollapsed = collapsedStatus == null || collapsedStatus.get(position, true);
        // Lines are unlimited before the text is set so that getLineCount reports the full text,
        // not a count left folded by a recycled row.
        mContentView.setMaxLines(Integer.MAX_VALUE);
        mContentView.setText(text);
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        // Deferred with post because getLineCount is only valid once the new text has been laid
        // out.
        mContentView.post(this::applyState);
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        mContentView.setMovementMethod(movementMethod);
    }

    private void applyState() {
        int lines = mContentView.getLineCount();
        // Text of at most six lines that is shown in full needs no switch while folded, for
        // example 4 lines with no limit; while unfolded, the switch stays visible even for short
        // text.
        if (lines <= MAX_COLLAPSED_LINES && mContentView.getMaxLines() >= lines) {
            if (mCollapsed) {
                mToggleView.setVisibility(View.GONE);
                return;
            }
        }
        mToggleView.setVisibility(View.VISIBLE);
        if (mCollapsed) {
            // Seven or more lines are cut to six, and the switch offers 全文.
            mContentView.setMaxLines(MAX_COLLAPSED_LINES);
            mToggleView.setText("全文");
        } else {
            mContentView.setMaxLines(Integer.MAX_VALUE);
            mToggleView.setText("收起");
        }
    }
}
