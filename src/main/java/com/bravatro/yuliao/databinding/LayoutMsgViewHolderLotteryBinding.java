/*
 * Binds a lottery message row made of a content text and a LinearLayout container inside a
 * RelativeLayout root. bind requires both children, checks content first, and throws naming
 * whichever is missing. The two inflate overloads differ only in whether a parent is supplied.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderLotteryBinding implements ViewBinding {
    public final TextView content;
    public final LinearLayout layoutContainer;
    private final RelativeLayout rootView;

    private LayoutMsgViewHolderLotteryBinding(RelativeLayout rootView, TextView content, LinearLayout layoutContainer) {
        this.rootView = rootView;
        this.content = content;
        this.layoutContainer = layoutContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMsgViewHolderLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; the root is added to parent afterwards only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static LayoutMsgViewHolderLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_msg_view_holder_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMsgViewHolderLotteryBinding bind(View rootView) {
        // With content present but layout_container absent, id becomes layout_container. If
        // content is absent, this starting value is reported and the container is never looked up.
        int id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
        if (content != null) {
            int layoutContainerId = R.id.layout_container;
            LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_container);
            if (layoutContainer != null) {
                return new LayoutMsgViewHolderLotteryBinding((RelativeLayout) rootView, content, layoutContainer);
            }
            id = layoutContainerId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
