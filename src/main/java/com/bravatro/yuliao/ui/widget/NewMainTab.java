/*
 * Bottom-navigation tab that shows an icon and a label taken from the MainTab styleable
 * attributes. select swaps between the normal and selected icons and hides the label while the tab
 * is selected, the selected icon then bearing the label as its word. The tab labelled 首页 gets no icon at all.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.yuliao.R;

/**
 * 底部导航
 */
public class NewMainTab extends ConstraintLayout {

    private AppCompatImageView imageView;
    private AppCompatTextView textView;

    private int mTabIcon, mTabIconSelect;
    private String mTabText;

    public NewMainTab(@NonNull Context context) {
        this(context, null);
    }

    public NewMainTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMainTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.new_main_tab, this);
        imageView = findViewById(R.id.iv_image);
        textView = findViewById(R.id.tv_text);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MainTab);
        // Attributes are read by index 0, 1 and 2, in MainTab's declared order; when an icon is
        // missing, the home icons are used as defaults.
        mTabIcon = ta.getResourceId(0, R.drawable.ic_main_tab_home);
        mTabIconSelect = ta.getResourceId(1, R.drawable.ic_main_tab_home_pressed);
        mTabText = ta.getString(2);
        ta.recycle();
        // Resource 0 for both states means this tab shows no image whether or not it is selected.
        if ("首页".equals(mTabText)) {
            mTabIcon = 0;
            mTabIconSelect = 0;
        }
        imageView.setImageResource(mTabIcon);
        textView.setText(mTabText);
        select(false);
    }

    public void select(boolean select) {
        imageView.setImageResource(select ? mTabIconSelect : mTabIcon);
        // The selected icon carries the tab's word (a WordImageView), since the label is hidden.
        imageView.setContentDescription(select ? mTabText : null);
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when
        // selection changes.
        textView.setVisibility(select ? View.INVISIBLE : View.VISIBLE);
    }
}
