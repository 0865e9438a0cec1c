/*
 * Binds the match income layout, finding four required views under a ConstraintLayout root and
 * holding them in final fields. inflate creates the tree and passes it to bind, which checks
 * iv_coin, tv_coin, tv_tip and v_bg in that order inside a labeled block. The first id that is not
 * found is reported by resource name in a NullPointerException, so a returned binding never has a
 * null field.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.yuliao.R;

public final class LayoutMatchIncomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvTip;

    /**
     * vBg must be a ShapeLinearLayout; any other view with the v_bg id fails the cast in bind.
     */
    @NonNull
    public final ShapeLinearLayout vBg;

    /**
     * Called only from bind after all four views have been found, and it only stores the
     * references.
     */
    private LayoutMatchIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
        @NonNull TextView tvCoin, @NonNull TextView tvTip, @NonNull ShapeLinearLayout vBg) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.tvCoin = tvCoin;
        this.tvTip = tvTip;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMatchIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMatchIncomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent, and
        // the parent is used for layout params only.
        View root = inflater.inflate(R.layout.layout_match_income, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMatchIncomeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        // id is assigned before each lookup, so a break leaves it holding the id that was missing.
        missingId: {
            id = R.id.iv_coin;
            // findChildViewById searches the root's descendants and casts the match to the field
            // type, so a view of the wrong type throws a ClassCastException instead of being
            // reported as missing.
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            // The order sets which id is reported: if both tv_coin and tv_tip are absent, the
            // message names tv_coin.
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.v_bg;
            ShapeLinearLayout vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // Only reached once all four views are found; the root is cast to ConstraintLayout
            // here, after the child checks.
            return new LayoutMatchIncomeBinding((ConstraintLayout) rootView, ivCoin, tvCoin, tvTip,
                vBg);
        }
        // The resource name makes the exception point to the exact id that is absent from the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
