/*
 * A follow-status button that shows text for states that invite an action and an image for states
 * that are already followed. setState stores the state for getState and swaps which child is
 * visible. Two XML booleans, read once in the constructor, set how the mutual-follow state
 * displays and a theme flag.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

public class VisitorStateButtonView extends LinearLayout {

    private ConstraintLayout rootView;
    private TextView textView;
    private ImageView imageView;

    /**
     * These are the values setState handles; any other value is stored but changes nothing on
     * screen.
     */
    public final static int TYPE_FOLLOW = 0;
    public final static int TYPE_FOLLOWED = 1;
    public final static int TYPE_FOLLOW_EACH = 2;
    public final static int TYPE_FOLLOW_ME = 3;
    private int mState = TYPE_FOLLOW;
    private int mTheme = 0;
    private boolean isAllShowFollow = false;

    public VisitorStateButtonView(Context context) {
        this(context, null);
    }

    public VisitorStateButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitorStateButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's views directly to this view.
        View root = LayoutInflater.from(context).inflate(R.layout.widget_visitor_state_btn, this);
        rootView = root.findViewById(R.id.visitor_state_btn_root);
        textView = root.findViewById(R.id.tv_follow);
        imageView = root.findViewById(R.id.iv_follow);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VisitorStateButtonView, 0, 0);
        // Indexes 0 and 1 follow the attribute order of the VisitorStateButtonView styleable; the
        // second flag is kept as 1 or 0.
        isAllShowFollow = a.getBoolean(0, false);
        mTheme = a.getBoolean(1, false)?1:0;
        a.recycle();
    }

    public void setState(int type) {
        mState = type;
        switch (type) {
            case TYPE_FOLLOW:
                textView.setText("关注");
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
            case TYPE_FOLLOWED:
                textView.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.btn_followed);
                imageView.setContentDescription("已关注");
                imageView.setVisibility(View.VISIBLE);
                break;
            case TYPE_FOLLOW_EACH:
                textView.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.btn_follow_each_other);
                imageView.setContentDescription("互相关注");
                // When isAllShowFollow is false the text is also hidden, so the mutual-follow
                // state shows neither child.
                if(!isAllShowFollow){
                    ViewUtils.setGone(imageView);
                }else {
                    ViewUtils.setVisible(imageView);
                }
                break;
            case TYPE_FOLLOW_ME:
                textView.setText("回粉");
                textView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
            // An unknown type leaves the views as the previous state set them, while getState
            // still returns the unknown value.
            default:
                break;
        }
    }

    public int getState(){
        return mState;
    }

}
