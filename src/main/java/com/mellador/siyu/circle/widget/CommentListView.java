/*
 * Renders a post's comments as a vertical stack of text rows, rebuilt from scratch whenever the
 * list changes. setData stores the list and calls notifyDataSetChanged, which removes every child
 * and inflates one row per comment through getView. Each row's text joins the commenter's nick, an
 * optional reply target, a colon and the comment body with emoticons and mentions applied. Nicks
 * are clickable spans that report to the name listener, while taps and long presses on the row
 * reach the item listeners only when the movement method passes them on. Colors come from XML
 * attributes read once in initAttrs.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.utils.MatcherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：自定义CommentListView
 */
public class CommentListView extends LinearLayout {

    private LayoutInflater layoutInflater;
    /**
     * itemColor tints nicks and the colon separator; itemSelectorColor is handed to each row's
     * movement method for both of its colors.
     */
    private int itemColor, itemSelectorColor;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemNameClickListener onItemNameClickListener;
    /**
     * Null until setData is first called; setData turns null input into an empty list.
     */
    private List<CommentsBean> mData;//数据

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemNameClickListener(OnItemNameClickListener onItemNameClickListener) {
        this.onItemNameClickListener = onItemNameClickListener;
    }



    public void setData(List<CommentsBean> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<CommentsBean> getData() {
        return mData;
    }

    /**
     * 获取评论数据的数量
     */
    public int getDataCount() {
        // Reads mData directly, so setData must have been called before this.
        return mData.size();
    }
    /**
     * Skips initAttrs, so itemColor and itemSelectorColor keep their field default of 0.
     */
    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CommentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    protected void initAttrs(AttributeSet attrs) {
        // Indices 0 and 1 are the first two attributes of the PraiseListView styleable; missing
        // attributes fall back to the praise default colors, and recycle in finally releases the
        // TypedArray even if a lookup throws.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typedArray.getColor(0, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(1, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            typedArray.recycle();
        }
    }



    /**
     * 更新数据发生改变时调用
     */
    public void notifyDataSetChanged() {
        // All rows are dropped first so a shorter list leaves no stale rows; a null or empty list
        // ends with no children.
        removeAllViews();
        if (mData != null && mData.size() != 0) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < mData.size(); i++) {
                View childView = getView(i);
                if (childView == null) {
                    throw new NullPointerException("listView item layout is null, please check getView()...");
                }
                // Rows are added at index i in list order, so child position always matches data
                // position.
                addView(childView, i, layoutParams);
            }
        }
    }

    private View getView(final int position) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.item_comment, null, false);
        // 评论编辑内容
        final TextView commentTv = (TextView) view.findViewById(R.id.commentTv);
        // One movement method per row, so isPassToTv reflects only touches on this row's text.
        final CircleMovementMethod circleMovementMethod = new CircleMovementMethod(itemSelectorColor, itemSelectorColor);

        //当前评论
        CommentsBean bean = mData.get(position);
        // The reply part is added only when a target exists and its nick is non-empty.
        String target = bean.getTarget() != null ? bean.getTarget().getNick() : "";
        //评论内容
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(setClickableSpan(bean.getMe(), position));
        if (!TextUtils.isEmpty(target)) {
            spannableStringBuilder.append(" 回复 ");
            spannableStringBuilder.append(setClickableSpan(bean.getTarget(), position));
        }
        // The separator gets a plain color span, not a clickable one, so tapping it does not
        // trigger the name listener.
        spannableStringBuilder.append(setSpan(": "));
        SpannableString smiledText = MoonUtil.replaceEmoticons(getContext(), bean.getText(), 0.6F, 0);
        // Emoticons are replaced first, and that result is passed with the comment's mentions to
        // MatcherUtils.aitMatcher before being appended.
        spannableStringBuilder.append(MatcherUtils.aitMatcher(getContext(), smiledText, bean.getMentions()));
        commentTv.setText(spannableStringBuilder);
        commentTv.setMovementMethod(circleMovementMethod);

        commentTv.setOnClickListener(v -> {
            if (circleMovementMethod.isPassToTv()) {// passToTv 时才处理点击事件
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });
        // Returns true to consume the long press only when it was passed through; otherwise false
        // leaves the event unconsumed.
        commentTv.setOnLongClickListener(v -> {
            if (circleMovementMethod.isPassToTv()) {// passToTv 时才处理长按事件
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                }
                return true;
            }
            return false;
        });
        return view;
    }

    private SpannableString setClickableSpan(final UserInfo userInfo, final int position) {
        SpannableString spannableString = new SpannableString(userInfo.getNick());
        SpannableClickable clickableSpan = new SpannableClickable(itemColor) {

            @Override
            public void onClick(View widget) {
                if (onItemNameClickListener != null)
                    onItemNameClickListener.onItemNameClick(userInfo, position);
            }
        };
        // The span covers the whole nick and is exclusive at both ends, so text appended after it
        // does not become clickable.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableString setSpan(String content) {
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(itemColor);
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 用户名点击事件
     */
    public interface OnItemNameClickListener {
        void onItemNameClick(UserInfo userInfo, int position);
    }

    /**
     * 列表项点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 列表项长按事件
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
