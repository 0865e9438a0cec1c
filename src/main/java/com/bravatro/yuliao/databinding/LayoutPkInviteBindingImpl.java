/*
 * Binds a MultiRoomPkInviteInfo into the invite layout. The constructor maps the inflated views
 * into a ten-slot array and hands them to the superclass. setInviteInfo stores the value and marks
 * it dirty. executeBindings then copies the avatar URL, gender, title and guild name onto
 * userAvatar, userNick and guidName. One mDirtyFlags word, guarded by synchronized(this), is
 * shared between the setters and the binding pass: bit 0x1 means the invite info changed, and bit
 * 0x2 means everything is invalid. The constructor calls invalidateAll last, so the first pass
 * binds every view.
 */
package com.bravatro.yuliao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutPkInviteBindingImpl extends LayoutPkInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array the constructor reads. Slots 0 to 3 are
        // absent because mapBindings finds those views through their binding tags. That is why the
        // constructor clears the tags on container, userAvatar, userNick and guidName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_top, 4);
        sViewsWithIds.put(R.id.second_image, 5);
        sViewsWithIds.put(R.id.three_image, 6);
        sViewsWithIds.put(R.id.content_msg, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }

    /**
     * Starts at -1 so every bit is set until invalidateAll narrows it to 0x2 during construction.
     */
    private long mDirtyFlags = -1L;

    public LayoutPkInviteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slot indices 0 through 9, which matches the highest index
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPkInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[2]
            );
        // Once these views are held in fields, the tags that mapBindings used to locate them are
        // reset to null.
        this.container.setTag(null);
        this.guidName.setTag(null);
        this.userAvatar.setTag(null);
        this.userNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. Because executeBindings tests the mask 0x3,
                // this alone forces a complete pass even if no invite info was ever set.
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
        // Any id other than 2 is rejected with false, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the inviteInfo variable
        if (2 == variableId) {
            setInviteInfo((com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteInfo(@Nullable com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo InviteInfo) {
        this.mInviteInfo = InviteInfo;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full invalidation (0x2)
            // survives a later setInviteInfo call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Takes and clears the flags under the lock. A setInviteInfo that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // inviteInfo
        com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo inviteInfo = mInviteInfo;
        // inviteInfo.gender
        int inviteInfoGender = 0;
        // inviteInfo.avatarUrl
        java.lang.String inviteInfoAvatarUrl = null;
        // inviteInfo.title
        java.lang.String inviteInfoTitle = null;
        // inviteInfo.guildName
        java.lang.String inviteInfoGuildName = null;
        // visibility of the guild name
        int inviteInfoGuildNameJavaLangObjectNull1 = 0;

        // Runs when bit 0x1 or 0x2 is set. If inviteInfo is null, gender stays 0 and the three
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (inviteInfo != null) {
                    // read inviteInfo.gender
                    inviteInfoGender = inviteInfo.getGender();
                    // read inviteInfo.avatarUrl
                    inviteInfoAvatarUrl = inviteInfo.getAvatarUrl();
                    // read inviteInfo.title
                    inviteInfoTitle = inviteInfo.getTitle();
                    // read inviteInfo.guildName
                    inviteInfoGuildName = inviteInfo.getGuildName();
                }


                // read !TextUtils.isEmpty(inviteInfo.guildName)
                boolean inviteInfoGuildNameJavaLangObjectNull = !TextUtils.isEmpty(inviteInfoGuildName);


                if((dirtyFlags & 0x3L) != 0) {
                    if(inviteInfoGuildNameJavaLangObjectNull) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !TextUtils.isEmpty(inviteInfo.guildName) ? View.VISIBLE : View.GONE
                inviteInfoGuildNameJavaLangObjectNull1 = ((inviteInfoGuildNameJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or empty guild name hides guidName with View.GONE. A non-empty name shows it as
        // VISIBLE with that text.
        if ((dirtyFlags & 0x3L) != 0) {

            // read !TextUtils.isEmpty(inviteInfo.guildName) ? View.VISIBLE : View.GONE
            this.guidName.setVisibility(inviteInfoGuildNameJavaLangObjectNull1);
            // read inviteInfo.guildName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guidName, inviteInfoGuildName);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.userAvatar, inviteInfoAvatarUrl, false, (android.graphics.drawable.Drawable) (null));
            // Gender and then title are both applied to userNick through the project's adapters.
            // The title call also passes color_282828, resolved against userNick, and a size of
            // 14f.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setGender(this.userNick, inviteInfoGender);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.userNick, inviteInfoTitle, getColorFromResource(this.userNick, R.color.color_282828), 14f);
        }
    }
}
