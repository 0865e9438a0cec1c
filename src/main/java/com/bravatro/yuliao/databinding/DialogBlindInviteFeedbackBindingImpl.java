/*
 * Concrete binding for the invite feedback dialog, whose one variable is the attachment item.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and reads avatar, nick and accept from the item. It picks the
 * title, subtitle and result drawable by the accept value, then writes all five bound views. The
 * close view and the ok button are only looked up by id, so they receive no values here.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;
import com.bravatro.yuliao.R;

public class DialogBlindInviteFeedbackBindingImpl extends DialogBlindInviteFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the views fed by expressions and slot 0 is the root; only these two
        // plain views are located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_close, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBlindInviteFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five expression views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBlindInviteFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order; for example, btnOk comes from slot 7 and tvNick
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.ivAvatar.setTag(null);
        this.ivResult.setTag(null);
        // The root ConstraintLayout is kept separately because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.textView26.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a changed item; either one passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 56 is the id accepted for the item variable; any other id returns false.
        if (56 == variableId) {
            setItem((com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Schedules executeBindings, so the views change on the next rebind pass rather than
        // inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setItem that arrives mid-pass set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAcceptTitle = null;
        java.lang.String itemAcceptSubtitle = null;
        java.lang.String itemAvatar = null;
        Drawable itemAcceptDrawable = null;
        java.lang.String itemNick = null;
        boolean itemAccept = false;
        WorkBenchBlindInviteFeedbackAttachment item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // a missing item is shown as a declined invitation
            if (item != null) {
                itemAvatar = item.getAvatar();
                itemNick = item.getNick();
                itemAccept = item.isAccept();
            }

            if(itemAccept) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }

            // The accept value alone picks the title, the result drawable and the subtitle: true
            // selects the first option of each pair, false the second.
            itemAcceptTitle = ((itemAccept) ? "Ta\u63a5\u53d7\u4e86\u4f60\u53d1\u8d77\u7684\u73a9\u4f34\u9080\u7ea6" : "Ta\u62d2\u7edd\u4e86\u4f60\u53d1\u8d77\u7684\u73a9\u4f34\u9080\u8bf7");
            // The drawable is resolved through the ivResult context, so theme-dependent resources
            // use that view's theme.
            itemAcceptDrawable = AppCompatResources.getDrawable(ivResult.getContext(), (itemAccept) ? R.drawable.ic_blind_invite_success : R.drawable.ic_blind_invite_fail);
            itemAcceptSubtitle = ((itemAccept) ? "\u592a\u68d2\u5566\uff5e" : "\u5f88\u53ef\u60dc\u54e6\uff5e");
        }
        // Repeats the 0x3 test, so the views are written only when the item changed or a full
        // rebind was requested; with a null item, the avatar and nick setters receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, itemAvatar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivResult, itemAcceptDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, itemAcceptTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, itemAcceptSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, itemNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
