/*
 * Binds the dialog_copy_to_clip_broad layout: a ConstraintLayout root containing an OK image
 * button, an RImageView, a nested ConstraintLayout top1, a content TextView and a close icon.
 * inflate builds the tree detached, optionally adds it to a parent, and passes the root to bind.
 * bind finds the five children by id in a fixed order and throws as soon as one is missing. A
 * returned binding therefore always holds every view, and callers use it to fill the content and
 * wire the two buttons.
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

import com.ruffian.library.widget.RImageView;
import com.bravatro.yuliao.R;

/**
 * A view Bindings object for the layout called dialog_copy_to_clip_broad.xml.
 */
@SuppressWarnings("unused")
public final class DialogCopyToClipBroadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnOk;

    @NonNull
    public final RImageView image;

    @NonNull
    public final ConstraintLayout top1;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView vClose;

    private DialogCopyToClipBroadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnOk, @NonNull RImageView image,
            @NonNull ConstraintLayout top1, @NonNull TextView tvContent,
            @NonNull ImageView vClose) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.image = image;
        this.top1 = top1;
        this.tvContent = tvContent;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCopyToClipBroadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCopyToClipBroadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the layout root, not the parent, is what reaches bind.
        // A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_copy_to_clip_broad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCopyToClipBroadBinding bind(@NonNull View rootView) {
        // id holds the view that was last looked up, for the error message
        int id;
        // All five lookups share one failure exit through this labeled block. The order btn_ok,
        // image, top1, tv_content, v_close decides which id is reported when several are missing.
        missingId: {
            id = R.id.btn_ok;
            ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.image;
            RImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.top1;
            // top1 is looked up like any leaf view. Because the search runs over the root's
            // descendants, the views nested inside top1 are also found from the root.
            ConstraintLayout top1 = ViewBindings.findChildViewById(rootView, id);
            if (top1 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v_close;
            ImageView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new DialogCopyToClipBroadBinding((ConstraintLayout) rootView, btnOk, image, top1,
                    tvContent, vClose);
        }
        // id still holds the failed lookup. For example, a layout lacking only v_close passes the
        // first four checks and reports v_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
