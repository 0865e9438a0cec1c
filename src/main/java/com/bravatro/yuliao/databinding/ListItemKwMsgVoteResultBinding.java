/*
 * Gives typed access to the list_item_kw_msg_vote_result layout: a RecyclerView, one KWTextView,
 * an AppCompatTextView for the result and a background View. inflate builds the tree and passes it
 * to bind, which checks four IDs in order and only constructs the binding once all are found.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class ListItemKwMsgVoteResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind supplies the cast root twice.
     */
    public final ConstraintLayout msgContainer;

    public final RecyclerView recyclerView;

    public final KWTextView tv1;

    public final AppCompatTextView tvResult;

    public final View viewBg;

    private ListItemKwMsgVoteResultBinding(ConstraintLayout rootView,
            ConstraintLayout msgContainer, RecyclerView recyclerView, KWTextView tv1,
            AppCompatTextView tvResult, View viewBg) {
        this.rootView = rootView;
        this.msgContainer = msgContainer;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tvResult = tvResult;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListItemKwMsgVoteResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemKwMsgVoteResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps parent's layout params while
        // leaving the attach to the caller's flag; parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.list_item_kw_msg_vote_result, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ListItemKwMsgVoteResultBinding bind(View rootView) {
        int id;
        // The root is cast before the lookups, so a root of another type throws ClassCastException
        // rather than the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tv_1;
            KWTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 != null) {
                id = R.id.tv_result;
                AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
                if (tvResult != null) {
                    id = R.id.view_bg;
                    View viewBg = ViewBindings.findChildViewById(rootView, id);
                    if (viewBg != null)
                        return new ListItemKwMsgVoteResultBinding((ConstraintLayout)rootView, constraintLayout, recyclerView, tv1, tvResult, viewBg);
                }
            }
        }
        // id carries the ID of the failed lookup: with recyclerView present but tv_1 absent, the
        // message names tv_1, and tv_result and view_bg are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
