/*
 * Gives typed access to the list_item_kw_msg_result layout, which holds a RecyclerView, four
 * KWTextViews and three plain Views under the root. inflate builds the tree from the layout and
 * passes it to bind. bind searches eight IDs in a fixed order and either returns a binding with
 * every field set or throws naming the first ID it could not find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class ListItemKwMsgResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Alias of rootView, since bind passes the cast root for both arguments.
     */
    public final ConstraintLayout msgContainer;

    public final RecyclerView recyclerView;

    public final KWTextView tv1;

    public final KWTextView tv2;

    public final KWTextView tv3;

    public final KWTextView tvResult;

    /**
     * Declared as plain View, so only View methods are reachable on this and the two line fields
     * without a cast.
     */
    public final View viewBg;

    public final View viewLine;

    public final View viewLine2;

    private ListItemKwMsgResultBinding(ConstraintLayout rootView, ConstraintLayout msgContainer,
            RecyclerView recyclerView, KWTextView tv1, KWTextView tv2, KWTextView tv3,
            KWTextView tvResult, View viewBg, View viewLine, View viewLine2) {
        this.rootView = rootView;
        this.msgContainer = msgContainer;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvResult = tvResult;
        this.viewBg = viewBg;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListItemKwMsgResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemKwMsgResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the root still gets parent's layout params without being added; the
        // manual addView next needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_kw_msg_result, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ListItemKwMsgResultBinding bind(View rootView) {
        int id;
        // Cast first: a root that is not a ConstraintLayout fails with ClassCastException before
        // any child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
        // Lookups go recyclerView, tv_1, tv_2, tv_3, tv_result, view_bg, view_line, view_line2;
        // reordering them changes which ID is reported when several are missing.
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tv_1;
            KWTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 != null) {
                id = R.id.tv_2;
                KWTextView tv2 = ViewBindings.findChildViewById(rootView, id);
                if (tv2 != null) {
                    id = R.id.tv_3;
                    KWTextView tv3 = ViewBindings.findChildViewById(rootView, id);
                    if (tv3 != null) {
                        id = R.id.tv_result;
                        KWTextView tvResult = ViewBindings.findChildViewById(rootView, id);
                        if (tvResult != null) {
                            id = R.id.view_bg;
                            View viewBg = ViewBindings.findChildViewById(rootView, id);
                            if (viewBg != null) {
                                id = R.id.view_line;
                                View viewLine = ViewBindings.findChildViewById(rootView, id);
                                if (viewLine != null) {
                                    id = R.id.view_line2;
                                    View viewLine2 = ViewBindings.findChildViewById(rootView, id);
                                    if (viewLine2 != null)
                                        return new ListItemKwMsgResultBinding((ConstraintLayout)rootView, constraintLayout, recyclerView, tv1, tv2, tv3, tvResult, viewBg, viewLine, viewLine2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's ID, so if
        // view_line is absent the message names view_line, and view_line2 is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
