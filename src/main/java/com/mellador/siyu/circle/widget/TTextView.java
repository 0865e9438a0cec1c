/*
 * Text view that finds #topic# runs in its text after each change, colors them and makes them
 * tappable, and passes the tapped topic to OnTopicClickListner. init reads the clickable flag and
 * the topic color. When clickable, it installs LinkMovementMethod, which span taps need, and a
 * TextWatcher that runs refreshEditTextUI. Found topics collect in mTObjectsList across changes,
 * and isCanClick can block all touch handling.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.yuliao.R;

import java.util.ArrayList;
import java.util.List;

public class TTextView extends AppCompatTextView {

    private static final int FOREGROUND_COLOR = Color.parseColor("#4488ff");

    public interface OnTopicClickListner {
        void onClick(String topic);
    }

    private OnTopicClickListner clickListner;
    private int mForegroundColor = FOREGROUND_COLOR;
    private boolean isCanClick = true;//可否点击

    /**
     * This constructor skips init, so no watcher is added and topics stay plain text.
     */
    public TTextView(Context context) {
        super(context);
    }

    public TTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public void setClickListner(OnTopicClickListner clickListner) {
        this.clickListner = clickListner;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TEditText);
        // index 2: clickable flag, index 1: topic foreground color
        boolean isClickable = a.getBoolean(2, true);
        mForegroundColor = a.getColor(1, FOREGROUND_COLOR);
        a.recycle();

        // With the flag false, neither the movement method nor the watcher is set, so spans are
        // never added.
        if (!isClickable) {
            return;
        }

        setMovementMethod(ScrollingMovementMethod.getInstance());
        // This call replaces the scrolling method set just before; LinkMovementMethod is what
        // routes taps to a ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
        addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshEditTextUI(s.toString());
            }
        });
    }

    /**
     * Distinct topic strings, each including both '#'. They are kept across text changes and
     * cleared only when the text becomes empty.
     */
    private List<String> mTObjectsList = new ArrayList<>();

    private void refreshEditTextUI(final String content) {
        //根据#找到看看有没有匹配的，存在list里
        final Editable mEditable = getEditableText();
        int length = mEditable.length();

        List<Integer> tObjects = new ArrayList<>();
        // Each indexOf result is recorded, and the loop's i++ moves past it; for example,
        // "a#ab#c#" gives 1, 4 and 6.
        for (int i = 0; i <= length; i++) {
            i = content.indexOf("#", i);
            if (i == -1) {
                break;
            }
            tObjects.add(i);
        }
        //遍历选择有效的(两个# #之间有内容且在一行显示)
        for (int x = 0; x < tObjects.size(); ) {
            int sub_x = x + 1;
            if (sub_x < tObjects.size()) {
                String sub = content.substring(tObjects.get(x), tObjects.get(sub_x) + 1);
                if (TextUtils.isEmpty(sub))
                    continue;
                if (sub.length() <= 22 && sub.length() > 2) {
                    x += 2;
                    if (!mTObjectsList.contains(sub)) {
                        mTObjectsList.add(sub);
                    }
                } else {
                    x++;
                }
            } else
                x = tObjects.size();
        }

        // Nothing is highlighted unless at least one topic has been found in this change or an
        // earlier one.
        if (mTObjectsList.size() == 0)
            return;
        // 先检查有无已经删除的t
        if (TextUtils.isEmpty(content)) {
            mTObjectsList.clear();
            return;
        }
        //刷新话题显示格式
        int mStartNum = 0;

        // Every occurrence of each topic gets a color span and a click span. mStartNum carries
        // over between topics; after a miss it is -1, which indexOf treats as 0, so the next topic
        // is searched from the start.
        for (int y = 0; y < mTObjectsList.size(); y++) {
            final String mTObject = mTObjectsList.get(y);
            for (; mStartNum <= length; mStartNum += mTObject.length()) {
                mStartNum = content.indexOf(mTObject, mStartNum);
                if (mStartNum == -1) {
                    break;
                }
                final int finalFindPosition = mStartNum;
                //设置T颜色
                mEditable.setSpan(new ForegroundColorSpan(mForegroundColor), finalFindPosition, finalFindPosition + mTObject.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置T点击
                mEditable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (clickListner != null) {
                            // The tapped text is cut from the content captured at refresh time,
                            // giving the topic with both '#'.
                            clickListner.onClick(content.substring(finalFindPosition, finalFindPosition + mTObject.length()));
                        }
                    }

                    // The empty override keeps ClickableSpan's link color and underline off, so
                    // the ForegroundColorSpan color shows.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                }, finalFindPosition, finalFindPosition + mTObject.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public int getLineNum() {
        // Before layout the width is 0, and 0 lines are reported. Otherwise the text is laid out
        // again at the full view width with no extra spacing, and its line count is returned.
        int width = getWidth();
        if (width == 0) return 0;
        TextPaint textPaint = getPaint();
        StaticLayout staticLayout = new StaticLayout(getText(), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        return staticLayout.getLineCount();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled skips all touch handling, span taps included.
        if (!isCanClick) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void isCanClick(boolean isCanClick) {
        this.isCanClick = isCanClick;
    }
}
