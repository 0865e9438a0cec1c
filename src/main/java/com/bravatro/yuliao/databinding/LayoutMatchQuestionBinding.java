/*
 * Binds the match question layout: a ConstraintLayout root with one required ShapeLinearLayout
 * child. inflate builds the tree and passes it to bind. bind either returns a binding with both
 * views or throws a NullPointerException naming the missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.yuliao.R;

public final class LayoutMatchQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never null once bind returns, because bind throws if the child is absent.
     */
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;

    private LayoutMatchQuestionBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeLinearLayout shapeLinearLayout) {
        this.rootView = rootView;
        this.shapeLinearLayout = shapeLinearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMatchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMatchQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root for bind, while the parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.layout_match_question, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMatchQuestionBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block with its id.
        int id;
        // Uses the same labeled-block pattern as the larger bindings even though there is only one
        // lookup; breaking out keeps the id for the error message.
        missingId: {
            id = R.id.shapeLinearLayout;
            // The search covers only the root's descendants, and a child with this id that is not
            // a ShapeLinearLayout throws a ClassCastException.
            ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLinearLayout == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root type would be.
            return new LayoutMatchQuestionBinding((ConstraintLayout) rootView, shapeLinearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
