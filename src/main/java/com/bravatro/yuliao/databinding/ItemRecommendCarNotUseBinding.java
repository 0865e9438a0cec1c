/*
 * Gives typed access to the item_recommend_car_not_use layout: a ConstraintLayout root holding two
 * SuperTextView children and four TextView children. inflate builds the tree from the layout
 * resource and hands the root to bind. bind finds every child by ID and builds the binding only
 * when all six exist; otherwise it throws with the missing ID's resource name. Fields are final
 * and assigned once, so a binding always refers to the one tree it was created from.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;

public final class ItemRecommendCarNotUseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through the same generic lookup as the TextView fields; a view with this ID of another
     * type would fail with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final SuperTextView stvResidueDay;

    @NonNull
    public final SuperTextView stvUse;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvValidTime;

    private ItemRecommendCarNotUseBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull SuperTextView stvResidueDay, @NonNull SuperTextView stvUse,
                                          @NonNull TextView tvCount, @NonNull TextView tvName,
                                          @NonNull TextView tvTime, @NonNull TextView tvValidTime) {
        this.rootView = rootView;
        this.stvResidueDay = stvResidueDay;
        this.stvUse = stvUse;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvValidTime = tvValidTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendCarNotUseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendCarNotUseBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's own top view, which bind
        // casts to ConstraintLayout; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_recommend_car_not_use, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendCarNotUseBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the ID that was not found.
        // stv_residue_day is checked first, so it is reported first if several views are absent.
        missingId:
        {
            id = R.id.stv_residue_day;
            SuperTextView stvResidueDay = ViewBindings.findChildViewById(rootView, id);
            if (stvResidueDay == null) {
                break missingId;
            }

            id = R.id.stv_use;
            SuperTextView stvUse = ViewBindings.findChildViewById(rootView, id);
            if (stvUse == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_valid_time;
            TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
            if (tvValidTime == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null.
            return new ItemRecommendCarNotUseBinding((ConstraintLayout) rootView, stvResidueDay, stvUse, tvCount,
                    tvName, tvTime, tvValidTime);
        }
        // Converts the ID into its resource name so the exception text names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
