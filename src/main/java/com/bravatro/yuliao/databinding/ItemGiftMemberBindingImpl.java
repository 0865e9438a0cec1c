/*
 * Turns the RoomQueueInfo and selected values into view state for the gift member row, using a
 * bitmask of dirty flags. Bit 0x1 marks the info as changed, 0x2 marks selected as changed, and
 * 0x4 marks that everything must be refreshed. The setters and invalidateAll OR bits into
 * mDirtyFlags under the object lock and call requestRebind. executeBindings later takes a snapshot
 * of the mask and refreshes only the views whose inputs changed. The info drives the avatar, the
 * container visibility and the mic text, while selected drives the stroke and text colours.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemGiftMemberBindingImpl extends ItemGiftMemberBinding {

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

    public ItemGiftMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views of the layout into an array: index 0 is the root
        // FrameLayout, 1 the ConstraintLayout, 2 the avatar and 3 the mic text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[2]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[3]
            );
        // The tags were only needed to locate each view, so they are cleared once the view is held
        // in a field; the root gets the binding's own tag from setRootTag.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMic.setTag(null);
        setRootTag(root);
        // Without this the first pass would have no dirty bits and the row would keep the layout's
        // static defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; 0x4 falls inside both masks 0x5 and
                // 0x6, so the next executeBindings refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 maps to setRoomQueueInfo and 92 to setSelected. Any other id returns false so the
        // caller knows the layout lacks that variable. A wrong type throws ClassCastException, and
        // null for 92 throws NullPointerException when unboxed.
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
                    // Only 0x1 is added, so a later executeBindings skips the colour section
                    // unless selected or invalidateAll also set a bit.
                    mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0 here, so there are no observed fields and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.RoomQueueInfo roomQueueInfo = mRoomQueueInfo;
        String roomQueueInfoChatRoomMemberAvatar = null;
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMember roomQueueInfoChatRoomMember = null;
        int androidxDatabindingAdaptersTextViewMicVisibility = 0;
        boolean roomQueueInfoHasPeopleOnMic = false;
        boolean selected = mSelected;
        int avatarStrokeColor = 0;
        int micTextColor = 0;

        // Example: after only setRoomQueueInfo the mask is 0x1; 0x1 & 0x5 is nonzero, so this
        // block runs, while 0x1 & 0x6 is 0, so the colours stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null info, both the member and the avatar stay null and hasPeopleOnMic
                // stays false, so the container is set to GONE.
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

        // true gives the room_gift_member_select_bg stroke and white text; false gives a
        // transparent stroke and color_9EA3BB text.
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
                // read selected ? @color/room_gift_member_select_bg : @color/transparent
                avatarStrokeColor = getColorFromResource(ivAvatar, (selected) ? (R.color.room_gift_member_select_bg) : (R.color.transparent));
                // read selected ? @color/white : @color/color_9EA3BB
                micTextColor = getColorFromResource(tvMic, (selected) ? (R.color.white) : (R.color.color_9EA3BB));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The resolved colour int is wrapped in a ColorStateList because that is what
            // setStrokeColor receives.
            this.ivAvatar.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(avatarStrokeColor));
            com.bravatro.yuliao.bindadapter.ViewAdapter.selected(this.tvMic, selected);
            this.tvMic.setTextColor(micTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL, which is null when there is no member, goes to loadImage together
            // with the default_avatar drawable.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivAvatar, roomQueueInfoChatRoomMemberAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar));
            this.mboundView1.setVisibility(androidxDatabindingAdaptersTextViewMicVisibility);
            // The whole info is passed and may be null, so setGiftMemberMicInfo decides the mic
            // text itself.
            com.bravatro.yuliao.avroom.binding.ViewAdapter.setGiftMemberMicInfo(this.tvMic, roomQueueInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
