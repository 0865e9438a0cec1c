/*
 * Wraps the item_recommend_car layout, whose root is a ConstraintLayout, and exposes its seven
 * child views as final fields. inflate creates the tree and passes its root to bind. bind resolves
 * each child by ID and either builds the binding or throws an exception naming the first ID that
 * was not found.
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

import com.bravatro.yuliao.R;

public final class ItemRecommendCarBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView	ivStatus;

	@NonNull
	public final ImageView ivStatusText;

	@NonNull
	public final TextView tvCount;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvValidTime;

	@NonNull
	public final TextView tvX;

	private ItemRecommendCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
									@NonNull ImageView ivStatusText, @NonNull TextView tvCount,
									@NonNull TextView tvName, @NonNull TextView tvTime,
									@NonNull TextView tvValidTime, @NonNull TextView tvX) {
		this.rootView = rootView;
		this.ivStatus = ivStatus;
		this.ivStatusText = ivStatusText;
		this.tvCount = tvCount;
		this.tvName = tvName;
		this.tvTime = tvTime;
		this.tvValidTime = tvValidTime;
		this.tvX = tvX;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemRecommendCarBinding inflate(@NonNull LayoutInflater inflater) {
		// Equivalent to the three-argument form with a null parent and no attachment.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemRecommendCarBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, so root is the layout's ConstraintLayout; attaching
		// happens below only when attachToParent is true, which then needs a non-null parent.
		View root = inflater.inflate(R.layout.item_recommend_car, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemRecommendCarBinding bind(@NonNull View rootView) {
		int id;
		// A failed lookup breaks past the return with id still set to that lookup's ID. For
		// example, if tv_time is absent, iv_status through tv_name are found, id is R.id.tv_time,
		// and the message names it.
		missingId:
		{
			id = R.id.iv_status;
			ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
			if (ivStatus == null) {
				break missingId;
			}

			id = R.id.iv_status_text;
			ImageView ivStatusText = ViewBindings.findChildViewById(rootView, id);
			if (ivStatusText == null) {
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

			id = R.id.tv_x;
			TextView tvX = ViewBindings.findChildViewById(rootView, id);
			if (tvX == null) {
				break missingId;
			}

			// bind must be given this layout's root, since the cast fails for any view that is not
			// a ConstraintLayout.
			return new ItemRecommendCarBinding((ConstraintLayout) rootView, ivStatus, ivStatusText, tvCount, tvName,
					tvTime, tvValidTime, tvX);
		}
		// Turns the numeric ID into its resource name so the exception text identifies the missing
		// view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
