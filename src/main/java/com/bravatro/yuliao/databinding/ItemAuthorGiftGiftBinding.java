/*
 * Wraps the author gift item layout, whose root is a LinearLayout, and exposes its send button,
 * image, tag, gift count, name and number views. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, then call bind. bind looks up the six children in a
 * fixed order and builds the holder only when all are found. Otherwise it throws an exception that
 * names the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemAuthorGiftGiftBinding implements ViewBinding{

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnSend;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivTag;

    @NonNull
    public final AppCompatTextView tvGiftNum;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNum;

    /**
     * Private; only bind creates instances.
     */
    private ItemAuthorGiftGiftBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnSend, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatImageView ivTag, @NonNull AppCompatTextView tvGiftNum,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.ivImage = ivImage;
        this.ivTag = ivTag;
        this.tvGiftNum = tvGiftNum;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorGiftGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root ends up unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorGiftGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true. The parent is added to afterwards,
        // and it must not be null in that case.
        View root = inflater.inflate(R.layout.item_author_gift_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorGiftGiftBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Labeled block: a break skips the constructor and leaves id set to the first child that
        // is missing.
        missingId: {
            id = R.id.btn_send;
            AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ItemAuthorGiftGiftBinding((LinearLayout) rootView, btnSend, ivImage, ivTag,
                    tvGiftNum, tvName, tvNum);
        }
        // Resolves the leftover id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
