/*
 * Binds a moment pass message row with a tips text and a button-like text on a ConstraintLayout
 * root. bind checks tips, then tv_btn, and builds the binding only when both exist; otherwise it
 * throws, naming the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderMomentPassBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tips;
    public final TextView tvBtn;

    private LayoutMsgViewHolderMomentPassBinding(ConstraintLayout rootView, TextView tips, TextView tvBtn) {
        this.rootView = rootView;
        this.tips = tips;
        this.tvBtn = tvBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMsgViewHolderMomentPassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation, and addView attaches the root only when
     * requested, so parent must be non-null in that case.
     */
    public static LayoutMsgViewHolderMomentPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_msg_view_holder_moment_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMsgViewHolderMomentPassBinding bind(View rootView) {
        // A missing tips view reports this starting id. If tips is found but tv_btn is not, id is
        // switched to tv_btn before the throw.
        int id = R.id.tips;
        TextView tips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tips);
        if (tips != null) {
            int tvBtnId = R.id.tv_btn;
            TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_btn);
            if (tvBtn != null) {
                // Throws ClassCastException if the inflated root is not a ConstraintLayout.
                return new LayoutMsgViewHolderMomentPassBinding((ConstraintLayout) rootView, tips, tvBtn);
            }
            id = tvBtnId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
