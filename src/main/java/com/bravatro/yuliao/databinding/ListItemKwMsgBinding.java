/*
 * Gives typed access to the views of the list_item_kw_msg layout. The inflate overloads build the
 * view tree and hand it to bind, and bind can also be called on a tree the caller already owns.
 * bind looks up each required child by ID in a fixed order and throws as soon as one is absent, so
 * a binding is only ever built with every field non-null.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class ListItemKwMsgBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clJudgeContent;

    /**
     * Not a separate child: bind passes the cast root here, so this is the same object as
     * rootView.
     */
    public final ConstraintLayout msgContainer;

    public final KWTextView tvJudge;

    public final AppCompatTextView tvJudgeContent;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvTip1;

    private ListItemKwMsgBinding(ConstraintLayout rootView, ConstraintLayout clJudgeContent,
            ConstraintLayout msgContainer, KWTextView tvJudge, AppCompatTextView tvJudgeContent,
            AppCompatTextView tvTime, AppCompatTextView tvTip1) {
        this.rootView = rootView;
        this.clJudgeContent = clJudgeContent;
        this.msgContainer = msgContainer;
        this.tvJudge = tvJudge;
        this.tvJudgeContent = tvJudgeContent;
        this.tvTime = tvTime;
        this.tvTip1 = tvTip1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListItemKwMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemKwMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets that parent's layout params, and the attach is
        // done by hand on the next line, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_kw_msg, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ListItemKwMsgBinding bind(View rootView) {
        // Each step sets id before its lookup, so after any failed check id names the missing
        // view; if tv_time is absent, the message ends with a name such as
        // com.bravatro.yuliao:id/tv_time.
        int id;
        id = R.id.cl_judge_content;
        ConstraintLayout clJudgeContent = ViewBindings.findChildViewById(rootView, id);
        if (clJudgeContent != null) {
            // The cast runs only once cl_judge_content is found, so a root of another type throws
            // ClassCastException at this point instead of the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
            id = R.id.tv_judge;
            KWTextView tvJudge = ViewBindings.findChildViewById(rootView, id);
            if (tvJudge != null) {
                id = R.id.tv_judge_content;
                AppCompatTextView tvJudgeContent = ViewBindings.findChildViewById(rootView, id);
                if (tvJudgeContent != null) {
                    id = R.id.tv_time;
                    AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                    if (tvTime != null) {
                        id = R.id.tv_tip_1;
                        AppCompatTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
                        if (tvTip1 != null)
                            return new ListItemKwMsgBinding((ConstraintLayout)rootView, clJudgeContent, constraintLayout, tvJudge, tvJudgeContent, tvTime, tvTip1);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
