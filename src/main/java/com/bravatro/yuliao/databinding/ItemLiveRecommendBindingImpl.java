/*
 * Fills the live recommend item from one FunRoomInfo: cover and avatar images, sex icon, tag and
 * type images, PK and red packet indicators, nick, online count and a title text. setRoomInfo
 * stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * the bits under the lock, derives every display value in one pass and hands them to ViewAdapter
 * and the stock text and image adapters. No field of roomInfo is observed (the local field count
 * is 0 and onFieldChange returns false), so a change inside the object shows only after another
 * setRoomInfo or invalidateAll.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemLiveRecommendBindingImpl extends ItemLiveRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider has an id without a binding expression. It goes in slot 13, the last of
        // the 14 slots that mapBindings fills.
        sViewsWithIds.put(R.id.v_line, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLiveRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's own ordering, not the field order. For example,
        // ivAvatar comes from slot 8 and ivImage from slot 1, so any change to the layout must
        // keep these casts in step.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Clears the tags on every bound view. vLine is left out because it carries only an id.
        this.ivAvatar.setTag(null);
        this.ivGiftRedpack.setTag(null);
        this.ivImage.setTag(null);
        this.ivLivePk.setTag(null);
        this.ivPkBg.setTag(null);
        this.ivSex.setTag(null);
        this.ivTag.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHot.setTag(null);
        this.tvLivePk.setTag(null);
        this.tvNick.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It replaces any pending bits, so the next executeBindings
                // recomputes everything.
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
        // Variable id 86 is routed to setRoomInfo. Every other id returns false and changes
        // nothing.
        if (86 == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // Sets the bit before requesting the rebind so the scheduled pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. An update arriving during this pass sets the bit
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo roomInfo = mRoomInfo;
        // These defaults are what the views receive when roomInfo is null: false for the flags, 0
        // for the numbers and null for the strings.
        boolean roomInfoPking = false;
        int roomInfoGender = 0;
        java.lang.String roomInfoNick = null;
        java.lang.String roomInfoAvatar = null;
        java.lang.String roomInfoLivePkBgUrl = null;
        java.lang.String roomInfoUserAvatar = null;
        boolean roomInfoIsHasGiftRedPacket = false;
        int roomInfoOnlineNum = 0;
        java.lang.String roomInfoTagPict = null;
        java.lang.String roomInfoIntroduction = null;
        java.lang.String roomInfoAngleMarkUrl = null;
        boolean roomInfoGenderMale = false;
        boolean roomInfoAngleMarkUrlEmpty = false;
        boolean roomInfoHasAngleMark = false;
        java.lang.String tvHotText = null;
        java.lang.String tvTitleText = null;
        android.graphics.drawable.Drawable ivSexDrawable = null;

        // Mask 0x3 matches a roomInfo change or a full refresh. The derived values below are
        // computed even when roomInfo is null, starting from the defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            if (roomInfo != null) {
                // read roomInfo.isPking()
                roomInfoPking = roomInfo.isPking();
                // read roomInfo.gender
                roomInfoGender = roomInfo.getGender();
                // read roomInfo.nick
                roomInfoNick = roomInfo.getNick();
                // read roomInfo.avatar
                roomInfoAvatar = roomInfo.getAvatar();
                // read roomInfo.livePkBgUrl
                roomInfoLivePkBgUrl = roomInfo.getLivePkBgUrl();
                // read roomInfo.userAvatar
                roomInfoUserAvatar = roomInfo.getUserAvatar();
                // read roomInfo.hasGiftRedPacket
                roomInfoIsHasGiftRedPacket = roomInfo.isHasGiftRedPacket();
                // read roomInfo.onlineNum
                roomInfoOnlineNum = roomInfo.getOnlineNum();
                // read roomInfo.tagPict
                roomInfoTagPict = roomInfo.getTagPict();
                // read roomInfo.introduction
                roomInfoIntroduction = roomInfo.getIntroduction();
                // read roomInfo.angleMarkUrl
                roomInfoAngleMarkUrl = roomInfo.getAngleMarkUrl();
            }
                // read roomInfo.gender == 1
                roomInfoGenderMale = roomInfoGender == 1;
                // Example with a null roomInfo: onlineNum stays 0, so tvHot is given the text "0".
                tvHotText = java.lang.String.valueOf(roomInfoOnlineNum);
                // Joins a fixed prefix with the introduction. Java string concatenation turns a
                // null introduction into the four letters "null" after the prefix.
                tvTitleText = "\u6b63\u5728\u804a\uff1a" + roomInfoIntroduction;
                // TextUtils.isEmpty is true for both null and "", so a missing or blank angle mark
                // URL gives roomInfoHasAngleMark false.
                roomInfoAngleMarkUrlEmpty = android.text.TextUtils.isEmpty(roomInfoAngleMarkUrl);
            // These bits record which branch of the gender choice was taken. They change only the
            // local copy, never mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                // Only gender 1 counts as male. Example: gender 2, or 0 from a null roomInfo,
                // selects tk_ic_circle_female.
                if(roomInfoGenderMale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read roomInfo.gender == 1 ? tk_ic_circle_male : tk_ic_circle_female
                ivSexDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSex.getContext(),
                        roomInfoGenderMale ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female);
                // True exactly when the angle mark URL is non-null and non-empty.
                roomInfoHasAngleMark = !roomInfoAngleMarkUrlEmpty;
        }
        // Same mask as above, so every view is set in the same pass in which its value was
        // derived.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, roomInfoUserAvatar);
            // ivGiftRedpack, ivLivePk, ivPkBg, ivTag and tvLivePk get a boolean through
            // ViewAdapter.setAvatarUrl. By Java overload resolution, that is a different method
            // from the String overload used for ivAvatar.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivGiftRedpack, roomInfoIsHasGiftRedPacket);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivImage, roomInfoAvatar, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivLivePk, roomInfoPking);
            // ivPkBg receives two calls in order: first the pking flag, then the PK background
            // URL.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivPkBg, roomInfoPking);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivPkBg, roomInfoLivePkBgUrl, null);
            // The drawable was resolved through AppCompatResources with ivSex's own context, so
            // the icon is loaded under that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, ivSexDrawable);
            // As with ivPkBg, ivTag first gets the has-mark flag and then the mark URL, which may
            // be null.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivTag, roomInfoHasAngleMark);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivTag, roomInfoAngleMarkUrl, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivType, roomInfoTagPict, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, tvHotText);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.tvLivePk, roomInfoPking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, roomInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): roomInfo.gender == 1 ? tk_ic_circle_male : tk_ic_circle_female (false)
        flag 3 (0x8L): roomInfo.gender == 1 ? tk_ic_circle_male : tk_ic_circle_female (true)
    flag mapping end*/
}
