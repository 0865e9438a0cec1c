/*
 * Wraps the fragment_dialog_room_title_for_ktv layout, which has a LinearLayout root and eight
 * required children, among them a FrameLayout, a SuperTextView and a MaxHeightScrollView. Its
 * fields, ID lookups and types match FragmentDialogRoomTitleBinding exactly; only the inflated
 * layout resource differs. The inflate overloads funnel into bind, which validates every child
 * before building the object. As a result, callers can use either title binding with the same
 * field access, as long as both layouts keep these IDs.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.MaxHeightScrollView;

public final class FragmentDialogRoomTitleForKtvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final SuperTextView tvEdit;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View vLine;

  @NonNull
  public final MaxHeightScrollView vgDesc;

  /**
   * Private constructor; bind is the single place that supplies these views, all already checked
   * for presence.
   */
  private FragmentDialogRoomTitleForKtvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView tvCancel, @NonNull TextView tvDialogDesc,
      @NonNull SuperTextView tvEdit, @NonNull TextView tvReport, @NonNull TextView tvTopic,
      @NonNull View vLine, @NonNull MaxHeightScrollView vgDesc) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.tvCancel = tvCancel;
    this.tvDialogDesc = tvDialogDesc;
    this.tvEdit = tvEdit;
    this.tvReport = tvReport;
    this.tvTopic = tvTopic;
    this.vLine = vLine;
    this.vgDesc = vgDesc;
  }

  /**
   * The root returned here is the LinearLayout, the view to hand to a dialog or fragment as its
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRoomTitleForKtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and false, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRoomTitleForKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always sees the layout's root; attaching happens
    // afterwards. A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_room_title_for_ktv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRoomTitleForKtvBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup overwrites id before searching, so any break leaves id pointing at the view that
    // was not found. For example, a layout lacking v_line exits with id equal to R.id.v_line.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      // tv_edit must be a SuperTextView; a view of another type under this ID is not caught by the
      // null check.
      id = R.id.tv_edit;
      SuperTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vg_desc;
      MaxHeightScrollView vgDesc = ViewBindings.findChildViewById(rootView, id);
      if (vgDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentDialogRoomTitleForKtvBinding((LinearLayout) rootView, flTitle, tvCancel,
          tvDialogDesc, tvEdit, tvReport, tvTopic, vLine, vgDesc);
    }
    // Converts the failed ID into its package:type/name form so the exception names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
