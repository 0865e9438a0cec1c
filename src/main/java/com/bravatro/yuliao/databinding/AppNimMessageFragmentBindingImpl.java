/*
 * Fills AppNimMessageFragmentBinding with the views of an inflated chat message fragment. The
 * public constructor has mapBindings scatter the tree into a 29-slot array using sViewsWithIds.
 * The private constructor casts each slot to its field type, wraps the included bottom bar and
 * starts the dirty-flag cycle. The layout has no variables, so rebinding only clears the flag that
 * invalidateAll sets.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class AppNimMessageFragmentBindingImpl extends AppNimMessageFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry in this table. Slot 0 becomes messageActivityLayout, and
        // slot 1 is the view wrapped as the bottom bar binding. The largest slot, 28, is why 29 is
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_activity_list_view_container, 2);
        sViewsWithIds.put(R.id.message_activity_background, 3);
        sViewsWithIds.put(R.id.mBanView, 4);
        sViewsWithIds.put(R.id.team_notify_bar_panel, 5);
        sViewsWithIds.put(R.id.messageListView, 6);
        sViewsWithIds.put(R.id.cl_quickbtn, 7);
        sViewsWithIds.put(R.id.fl_send_gold_bean, 8);
        sViewsWithIds.put(R.id.tvCp, 9);
        sViewsWithIds.put(R.id.tvCpIng, 10);
        sViewsWithIds.put(R.id.tvCpAudio, 11);
        sViewsWithIds.put(R.id.mFocusView, 12);
        sViewsWithIds.put(R.id.mTvFocusTips, 13);
        sViewsWithIds.put(R.id.mTvReFocusBtn, 14);
        sViewsWithIds.put(R.id.mTvFocusBtn, 15);
        sViewsWithIds.put(R.id.box_fast_msg, 16);
        sViewsWithIds.put(R.id.tv_hi_fast_msg, 17);
        sViewsWithIds.put(R.id.iv_close_fast_msg, 18);
        sViewsWithIds.put(R.id.rcv_fast_msg, 19);
        sViewsWithIds.put(R.id.layoutPlayAudio, 20);
        sViewsWithIds.put(R.id.timer, 21);
        sViewsWithIds.put(R.id.timer_tip_container, 22);
        sViewsWithIds.put(R.id.timer_tip, 23);
        sViewsWithIds.put(R.id.iv_voice, 24);
        sViewsWithIds.put(R.id.layout_love, 25);
        sViewsWithIds.put(R.id.love_view, 26);
        sViewsWithIds.put(R.id.tv_player_value, 27);
        sViewsWithIds.put(R.id.tv_complaint, 28);
    }
    @Nullable
    private final com.bravatro.yuliao.databinding.AppNimMessageActivityBottomLayoutBinding mboundView0;

    public AppNimMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AppNimMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. For example,
        // tvCpAudio receives slot 11 and tvCpIng receives slot 10, matching their table entries
        // above. Editing either list alone would swap those two views with no error.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[20]
            , (com.galvavia.tips.LoveWaveView) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.netease.nim.uikit.business.session.helper.MsgBkImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Chronometer) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.coorchice.library.SuperTextView) bindings[28]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            );
        // When slot 1 is filled, the bottom bar binding is built from it, and
        // AppNimMessageActivityBottomLayoutBinding.bind throws NullPointerException if that view
        // has no faceView child. When slot 1 is empty the field stays null, which its annotation
        // allows.
        this.mboundView0 = bindings[1] != null ? com.bravatro.yuliao.databinding.AppNimMessageActivityBottomLayoutBinding.bind((android.view.View) bindings[1]) : null;
        // Slot 0 is the root, so this clears the root's tag before setRootTag stores this binding
        // on it.
        this.messageActivityLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables. Setting it and calling
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything, whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since no expressions are bound. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
