/*
 * Wraps an inflated gift message row so callers reach its avatar image, gift name, gift number and
 * send tip text through typed fields instead of repeated lookups. Both inflate overloads funnel
 * into bind, which resolves each child by id once and either returns a fully populated binding or
 * throws. The binding keeps only the references taken at bind time, so it stays tied to that one
 * view tree.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderGiftBinding implements ViewBinding {
    public final ImageView avatar;
    public final TextView giftName;
    public final TextView giftNumber;
    private final ConstraintLayout rootView;
    public final TextView tvSendTip;

    private LayoutMsgViewHolderGiftBinding(ConstraintLayout rootView, ImageView avatar, TextView giftName, TextView giftNumber, TextView tvSendTip) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.giftName = giftName;
        this.giftNumber = giftNumber;
        this.tvSendTip = tvSendTip;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMsgViewHolderGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent with attach set to false, so the root still gets
     * layout params built from parent, and is then added by hand. parent must be non-null whenever
     * attachToParent is true; the one-argument overload passes null with false.
     */
    public static LayoutMsgViewHolderGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_msg_view_holder_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMsgViewHolderGiftBinding bind(View rootView) {
        // id always holds the id of the child being checked, so the exception below names the
        // first one missing. For example, with avatar and gift_name present but gift_number
        // absent, id ends as gift_number.
        int id = R.id.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            int giftNameId = R.id.gift_name;
            TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, R.id.gift_name);
            if (giftName != null) {
                int giftNumberId = R.id.gift_number;
                TextView giftNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.gift_number);
                if (giftNumber != null) {
                    int tvSendTipId = R.id.tv_send_tip;
                    TextView tvSendTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_send_tip);
                    if (tvSendTip != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type fails here with ClassCastException.
                        return new LayoutMsgViewHolderGiftBinding((ConstraintLayout) rootView, avatar, giftName, giftNumber, tvSendTip);
                    }
                    id = tvSendTipId;
                } else {
                    id = giftNumberId;
                }
            } else {
                id = giftNameId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
