/*
 * Shows a queue entry's avatar and a label made of its mic position minus one followed by the
 * member's nickname. The constructor collects four views into an array and clears their tags, then
 * marks all dirty. setRoomQueueInfo stores the entry, sets a dirty bit, notifies listeners and
 * requests a rebind. executeBindings takes and clears the flags under the lock and walks the
 * entry's nested objects with null checks. It then writes the image and the label.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemChooseLoverBindingImpl extends ItemChooseLoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_check is found by id (slot 3); slots 0 to 2 are the root, the avatar and the
        // label, which carry binding expressions.
        sViewsWithIds.put(R.id.iv_check, 3);
    }
    /**
     * Label TextView (slot 2) that receives the position-and-nick text; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChooseLoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, avatar, label and check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChooseLoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that locate the bound views, so they are free for other uses.
        this.avatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // root is also the layout root, so its tag is cleared like the other bound views.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass to write the avatar and label even with no entry
                // set.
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
        // Accepts only variable id 87 (roomQueueInfo); other ids return false and change nothing.
        boolean variableSet = true;
        // 87 is the generated variable id of roomQueueInfo
        if (87 == variableId) {
            setRoomQueueInfo((com.bravatro.xchat_android_core.bean.RoomQueueInfo) variable);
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
            // Marks roomQueueInfo dirty under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        // Schedules executeBindings instead of writing the views here.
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
            // Snapshot and reset happen together, so a set arriving mid-pass leaves a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMember roomQueueInfoChatRoomMember = null;
        com.bravatro.xchat_android_core.bean.RoomQueueInfo roomQueueInfo = mRoomQueueInfo;
        int roomQueueInfoRoomMicInfoPosition = 0;
        com.bravatro.xchat_android_core.bean.RoomMicInfo roomQueueInfoRoomMicInfo = null;
        int roomQueueInfoRoomMicInfoPositionInt1 = 0;
        java.lang.String roomQueueInfoChatRoomMemberAvatar = null;
        java.lang.String roomQueueInfoChatRoomMemberNick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry or null nested object leaves its defaults: no avatar, null nick and
                // position 0.
                if (roomQueueInfo != null) {
                    // read roomQueueInfo.mRoomMicInfo
                    roomQueueInfoRoomMicInfo = roomQueueInfo.mRoomMicInfo;
                    // read roomQueueInfo.mChatRoomMember
                    roomQueueInfoChatRoomMember = roomQueueInfo.mChatRoomMember;
                }


                // With no mic info the position stays 0, so the number shown becomes -1.
                if (roomQueueInfoRoomMicInfo != null) {
                    // read roomQueueInfo.mRoomMicInfo.position
                    roomQueueInfoRoomMicInfoPosition = roomQueueInfoRoomMicInfo.getPosition();
                }
                if (roomQueueInfoChatRoomMember != null) {
                    // read roomQueueInfo.mChatRoomMember.avatar
                    roomQueueInfoChatRoomMemberAvatar = roomQueueInfoChatRoomMember.getAvatar();
                    // read roomQueueInfo.mChatRoomMember.nick
                    roomQueueInfoChatRoomMemberNick = roomQueueInfoChatRoomMember.getNick();
                }


                // read roomQueueInfo.mRoomMicInfo.position - 1
                roomQueueInfoRoomMicInfoPositionInt1 = roomQueueInfoRoomMicInfoPosition - 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar url is null when no chat room member is present; the two 0.0f arguments
            // are passed to loadImage unchanged.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.avatar, roomQueueInfoChatRoomMemberAvatar, 0.0f, 0.0f);
            // String concatenation writes a null nick as "null". For example, position 3 with nick
            // "Amy" shows "2Amy", and a missing member shows "2null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.String.valueOf(roomQueueInfoRoomMicInfoPositionInt1))
                + (roomQueueInfoChatRoomMemberNick));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomQueueInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
