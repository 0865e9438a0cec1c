/*
 * Gives typed access to the four views of the list_item_kw_msg_public_screen layout. inflate
 * creates the tree and passes it to bind, which finds tv_content, tv_mic and tv_nick in that order
 * and throws with the resource name of the first missing ID; only a fully found set reaches the
 * private constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class ListItemKwMsgPublicScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both arguments.
     */
    public final ConstraintLayout msgContainer;

    public final BLTextView tvContent;

    public final KWTextView tvMic;

    public final AppCompatTextView tvNick;

    private ListItemKwMsgPublicScreenBinding(ConstraintLayout rootView,
            ConstraintLayout msgContainer, BLTextView tvContent, KWTextView tvMic,
            AppCompatTextView tvNick) {
        this.rootView = rootView;
        this.msgContainer = msgContainer;
        this.tvContent = tvContent;
        this.tvMic = tvMic;
        this.tvNick = tvNick;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListItemKwMsgPublicScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemKwMsgPublicScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; the add happens below, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.list_item_kw_msg_public_screen, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ListItemKwMsgPublicScreenBinding bind(View rootView) {
        int id;
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // before any ID is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
        id = R.id.tv_content;
        BLTextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent != null) {
            id = R.id.tv_mic;
            KWTextView tvMic = ViewBindings.findChildViewById(rootView, id);
            if (tvMic != null) {
                id = R.id.tv_nick;
                AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
                if (tvNick != null)
                    return new ListItemKwMsgPublicScreenBinding((ConstraintLayout)rootView, constraintLayout, tvContent, tvMic, tvNick);
            }
        }
        // id still holds the last ID tried: with tv_content found and tv_mic absent, the message
        // names tv_mic and tv_nick is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
