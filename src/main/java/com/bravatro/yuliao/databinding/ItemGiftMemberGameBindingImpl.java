/*
 * Applies RoomQueueInfo and selected to the game gift member row through a dirty-flag mask: 0x1
 * for the info, 0x2 for selected and 0x4 for a full refresh. Setters and invalidateAll set bits
 * under the object lock and request a rebind. executeBindings copies and clears the mask, then
 * updates only the views whose inputs changed. Beyond the other member row, this one also holds a
 * fifth view, an image shown only while selected. Selection here changes the stroke colour and
 * that image but not the mic text colour.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemGiftMemberGameBindingImpl extends ItemGiftMemberGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public ItemGiftMemberGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views: index 0 is the root FrameLayout, 1 the ConstraintLayout, 2
        // the avatar, 3 the mic label and 4 the selection image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGiftMemberGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        // Each tag is cleared once its view is held in a field; the root is tagged with this
        // binding by setRootTag.
        this.mboundView4.setTag(null);
        this.tvMic.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view reflects the initial null info and false
        // selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks 0x5 and 0x6, so one pass updates the avatar, the
                // container, the mic label, the stroke and the selection image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 goes to setRoomQueueInfo and 92 to setSelected; unknown ids return false. A null
        // variable for 92 throws NullPointerException on unboxing, and a wrong type throws
        // ClassCastException.
        if (87 == variableId) {
            setRoomQueueInfo((com.bravatro.xchat_android_core.bean.RoomQueueInfo) variable);
        }
        else if (92 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomQueueInfo(@Nullable com.bravatro.xchat_android_core.bean.RoomQueueInfo RoomQueueInfo) {
        this.mRoomQueueInfo = RoomQueueInfo;
        synchronized(this) {
                    // The field is already written before the bit is set, so executeBindings reads
                    // the new value.
                    mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so toggling selection never reloads the avatar image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and reset atomically, so changes made while binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.RoomQueueInfo roomQueueInfo = mRoomQueueInfo;
        String roomQueueInfoChatRoomMemberAvatar = null;
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMember roomQueueInfoChatRoomMember = null;
        int androidxDatabindingAdaptersTextViewMicVisibility = 0;
        boolean roomQueueInfoHasPeopleOnMic = false;
        boolean selected = mSelected;
        int selectedMboundView4AndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        int avatarStrokeColor = 0;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x5 is nonzero, so this block runs on the
        // first bind even while the info is still null.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null info the avatar stays null and hasPeopleOnMic stays false, which
                // hides the container with GONE.
                if (roomQueueInfo != null) {
                    // read roomQueueInfo.chatRoomMember
                    roomQueueInfoChatRoomMember = roomQueueInfo.mChatRoomMember;
                    // read roomQueueInfo.hasPeopleOnMic
                    roomQueueInfoHasPeopleOnMic = roomQueueInfo.hasPeopleOnMic();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(roomQueueInfoHasPeopleOnMic) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (roomQueueInfoChatRoomMember != null) {
                    // read roomQueueInfo.chatRoomMember.avatar
                    roomQueueInfoChatRoomMemberAvatar = roomQueueInfoChatRoomMember.getAvatar();
                }
                // read RoomQueueInfo.hasPeopleOnMic ? View.VISIBLE : View.GONE
                androidxDatabindingAdaptersTextViewMicVisibility = ((roomQueueInfoHasPeopleOnMic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: setSelected(true) leaves 0x2, and 0x2 & 0x6 is nonzero, so the image becomes
        // VISIBLE and the stroke uses color_ff81c5; false gives GONE and color_695593.
        if ((dirtyFlags & 0x6L) != 0) {



                if((dirtyFlags & 0x6L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read selected ? View.VISIBLE : View.GONE
                selectedMboundView4AndroidVisibilityVISIBLEViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selected ? @color/color_ff81c5 : @color/color_695593
                avatarStrokeColor = getColorFromResource(ivAvatar, (selected) ? (R.color.color_ff81c5) : (R.color.color_695593));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The stroke colour is wrapped in a ColorStateList before reaching the avatar.
            this.ivAvatar.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(avatarStrokeColor));
            this.mboundView4.setVisibility(selectedMboundView4AndroidVisibilityVISIBLEViewVISIBLEViewGONE);
            // Unlike the other member row, no text colour is set here; selection reaches tvMic
            // only through ViewAdapter.selected.
            com.bravatro.yuliao.bindadapter.ViewAdapter.selected(this.tvMic, selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null avatar URL, which happens when there is no member, still goes to loadImage
            // alongside the default_avatar drawable.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivAvatar, roomQueueInfoChatRoomMemberAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar));
            this.mboundView1.setVisibility(androidxDatabindingAdaptersTextViewMicVisibility);
            // Receives the possibly null info itself and sets the mic label content from it.
            com.bravatro.yuliao.avroom.binding.ViewAdapter.setGiftMemberMicInfo(this.tvMic, roomQueueInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
