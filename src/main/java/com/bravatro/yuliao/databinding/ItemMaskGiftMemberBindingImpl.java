/*
 * Binds one gift-target member row: a room queue entry drives the avatar image, the visibility of
 * the avatar and mic text, and the mic text content, while a separate selected flag drives only
 * the mic text's selection state. Each setter stores its value, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 is the queue entry, 0x2 is selected and 0x4
 * is a full invalidate, so mask 0x5 means "queue entry or everything" and 0x6 means "selected or
 * everything".
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemMaskGiftMemberBindingImpl extends ItemMaskGiftMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_bg is never updated in executeBindings, so it is mapped by id into slot 3 only to
        // give the base class a reference to it.
        sViewsWithIds.put(R.id.iv_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMaskGiftMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root layout, 1 the avatar, 2 the mic text
        // and 3 the background image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaskGiftMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, only plain setters; slots 1, 3 and 2
        // are passed to the base constructor in that order.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMic.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 on its own already
                // satisfies both the 0x5 and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 87 and 92 are the only variable ids handled here; any other id changes nothing and
        // returns false so the caller knows it was not consumed.
        if (87 == variableId) {
            setRoomQueueInfo((com.bravatro.xchat_android_core.bean.RoomQueueInfo) variable);
        }
        else if (92 == variableId) {
            setSelected((java.lang.Boolean) variable);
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
            // The lock guards only mDirtyFlags, which executeBindings reads and clears in one
            // locked step.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a setter that runs during the bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.RoomQueueInfo roomQueueInfo = mRoomQueueInfo;
        java.lang.String roomQueueInfoMChatRoomMemberAvatar = null;
        boolean selected = mSelected;
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMember roomQueueInfoMChatRoomMember = null;
        boolean roomQueueInfoHasPeopleOnMicMask = false;
        android.graphics.drawable.Drawable defaultAvatarDrawable = null;
        int roomQueueInfoHasPeopleOnMicMaskIvAvatarAndroidViewVISIBLEIvAvatarAndroidViewINVISIBLE = 0;

        // Runs when the queue entry changed or on a full invalidate. Example: after
        // setSelected(true) alone the flags are 0x2, and 0x2 & 0x5 is 0, so this block and the
        // avatar updates are skipped and only the selection branch runs.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null entry leaves the member null and the mask flag false, which yields
                // INVISIBLE views and a null avatar URL passed to loadImage along with the default
                // drawable.
                if (roomQueueInfo != null) {
                    // read roomQueueInfo.mChatRoomMember
                    roomQueueInfoMChatRoomMember = roomQueueInfo.mChatRoomMember;
                    // read roomQueueInfo.hasPeopleOnMicMask()
                    roomQueueInfoHasPeopleOnMicMask = roomQueueInfo.hasPeopleOnMicMask();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(roomQueueInfoHasPeopleOnMicMask) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                        // INVISIBLE rather than GONE keeps the avatar and mic text occupying their
                        // space, so the row layout does not shift.
                        roomQueueInfoHasPeopleOnMicMaskIvAvatarAndroidViewVISIBLEIvAvatarAndroidViewINVISIBLE = ((roomQueueInfoHasPeopleOnMicMask) ? (View.VISIBLE) : (View.INVISIBLE));
                }


                if (roomQueueInfoMChatRoomMember != null) {
                    // read roomQueueInfoMChatRoomMember.getAvatar()
                    roomQueueInfoMChatRoomMemberAvatar = roomQueueInfoMChatRoomMember.getAvatar();
                }


                // The fallback drawable is resolved again on every queue-entry change, through the
                // avatar's own context.
                defaultAvatarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                    this.ivAvatar.setVisibility(roomQueueInfoHasPeopleOnMicMaskIvAvatarAndroidViewVISIBLEIvAvatarAndroidViewINVISIBLE);
                    com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivAvatar, roomQueueInfoMChatRoomMemberAvatar, defaultAvatarDrawable);
                    // Receives the whole entry, including null, and decides the mic text from it.
                    com.bravatro.yuliao.avroom.binding.ViewAdapter.setGiftMemberMicInfo(this.tvMic, roomQueueInfo);
                    this.tvMic.setVisibility(roomQueueInfoHasPeopleOnMicMaskIvAvatarAndroidViewVISIBLEIvAvatarAndroidViewINVISIBLE);
        }
        // Runs on a selected change or a full invalidate, using the value read before the flags
        // were cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                    com.bravatro.yuliao.bindadapter.ViewAdapter.selected(this.tvMic, selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
