/*
 * Maps the party-room item's views once, then pushes FunRoomInfo values into them. The public
 * constructor has mapBindings walk the tree into a 41-slot array. The private constructor passes
 * those slots to the parent class and clears the tags on the low slots. setFunRoomInfo and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the bits under a lock, reads the room and its pkRoomData, and writes both the single-room
 * views and the left and right PK views.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemPartyNormalBindingImpl extends ItemPartyNormalBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clNormal, 15);
        sViewsWithIds.put(R.id.v_bg, 16);
        sViewsWithIds.put(R.id.v_bg_border, 17);
        sViewsWithIds.put(R.id.iv_tag, 18);
        sViewsWithIds.put(R.id.v_avatar_border, 19);
        sViewsWithIds.put(R.id.img_tag, 20);
        sViewsWithIds.put(R.id.ll_room_online, 21);
        sViewsWithIds.put(R.id.live, 22);
        sViewsWithIds.put(R.id.iv_room_pking, 23);
        sViewsWithIds.put(R.id.iv_gift_redpack_fm, 24);
        sViewsWithIds.put(R.id.iv_my_guardian, 25);
        sViewsWithIds.put(R.id.iv_hour_rank_first, 26);
        sViewsWithIds.put(R.id.iv_gift_redpack, 27);
        sViewsWithIds.put(R.id.iv_room_pking_fm, 28);
        sViewsWithIds.put(R.id.iv_angel_mark, 29);
        sViewsWithIds.put(R.id.clHomePk, 30);
        sViewsWithIds.put(R.id.pk_img_left_tag, 31);
        sViewsWithIds.put(R.id.ll_pk_left_room_online, 32);
        sViewsWithIds.put(R.id.left_pk_live, 33);
        sViewsWithIds.put(R.id.iv_pk_svga, 34);
        sViewsWithIds.put(R.id.pk_img_right_tag, 35);
        sViewsWithIds.put(R.id.ll_pk_right_room_online, 36);
        sViewsWithIds.put(R.id.right_pk_live, 37);
        sViewsWithIds.put(R.id.iv_home_party_pk_svga, 38);
        sViewsWithIds.put(R.id.leftView, 39);
        sViewsWithIds.put(R.id.rightView, 40);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final ItemPartyNormalPkChairBinding pkChairInclude;

    public ItemPartyNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot count, one more than the highest index, 40, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ItemPartyNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[27]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[24]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[34]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[23]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Tags are cleared on the root frame and on the views in slots 1 to 13, the slots absent
        // from sViewsWithIds; slot 14 is bound as pkChairInclude instead.
        this.imgAvatar.setTag(null);
        this.mFlPkChair.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.pkChairInclude = bindings[14] != null ? ItemPartyNormalPkChairBinding.bind((android.view.View) bindings[14]) : null;
        this.pkLeftAvatar.setTag(null);
        this.pkRightAvatar.setTag(null);
        this.tvLeftNick.setTag(null);
        this.tvNick.setTag(null);
        this.tvPkLeftTitle.setTag(null);
        this.tvPkLeftroomOnline.setTag(null);
        this.tvPkRightTitle.setTag(null);
        this.tvPkRightroomOnline.setTag(null);
        this.tvRightNick.setTag(null);
        this.tvRoomOnline.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links root to this binding. invalidateAll then schedules the first
        // executeBindings, so the views get values even before any room is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial all-ones value becomes 0x2 alone. That
                // still passes the 0x3 test in executeBindings, so every view is rewritten;
                // setFunRoomInfo uses bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setFunRoomInfo or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is recognised, the same id that setFunRoomInfo passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false. A
        // non-null value that is not a FunRoomInfo fails the cast.
        if (32 == variableId) {
            setFunRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo FunRoomInfo) {
        this.mFunRoomInfo = FunRoomInfo;
        synchronized(this) {
            // Bit 0x1 marks the room as changed and is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 32 are notified before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a set that arrives during a pass
            // adds fresh bits and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String funRoomInfoFirstMicNick = null;
        java.lang.String tvLeftNickText = null;
        java.lang.String tvNickText = null;
        java.lang.String tvRightNickText = null;
        java.lang.String funRoomInfoResultRealOnlineNum = null;
        java.lang.String stringValueOfFunRoomInfoOnlineNum = null;
        boolean funRoomInfoPkRoomDataNotNull = false;
        // Read once into a local, so the whole pass works on one room.
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfo = mFunRoomInfo;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfoPkRoomData = null;
        java.lang.String funRoomInfoTitle = null;
        int funRoomInfoOnlineNum = 0;
        java.lang.String funRoomInfoAvatar = null;
        java.lang.String funRoomInfoPkRoomDataAvatar = null;
        java.lang.String funRoomInfoPkRoomDataTitle = null;
        java.lang.String stringValueOfFunRoomInfoPkRoomDataOnlineNum = null;

        // Bits 0x1 (room set) and 0x2 (invalidateAll) both lead here and recompute every value.
        // With a null room the text and avatar locals stay null and onlineNum stays 0, so for
        // example tvPkLeftroomOnline gets "0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (funRoomInfo != null) {
                // read funRoomInfo.firstMicNick
                funRoomInfoFirstMicNick = funRoomInfo.getFirstMicNick();
                // read funRoomInfo.resultRealOnlineNum
                funRoomInfoResultRealOnlineNum = funRoomInfo.getResultRealOnlineNum();
                // read funRoomInfo.pkRoomData
                funRoomInfoPkRoomData = funRoomInfo.getPkRoomData();
                // read funRoomInfo.avatar
                funRoomInfoAvatar = funRoomInfo.getAvatar();
                // read funRoomInfo.onlineNum
                funRoomInfoOnlineNum = funRoomInfo.getOnlineNum();
                // read funRoomInfo.title
                funRoomInfoTitle = funRoomInfo.getTitle();
            }

            // Both nick views get identical text: the room_member string followed by the room's
            // firstMicNick.
            tvLeftNickText = tvLeftNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick;
            tvNickText = tvNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick;

            // read funRoomInfo.pkRoomData != null
            funRoomInfoPkRoomDataNotNull = (funRoomInfoPkRoomData) != (null);
            // read String.valueOf(funRoomInfo.onlineNum)
            stringValueOfFunRoomInfoOnlineNum = java.lang.String.valueOf(funRoomInfoOnlineNum);
            if((dirtyFlags & 0x3L) != 0) {
                // When pkRoomData exists, bits 0x8, 0x20, 0x80 and 0x200 are added so the blocks
                // below read its nick, title, online count and avatar. Otherwise bits 0x4 to 0x100
                // are added and those reads are skipped.
                if(funRoomInfoPkRoomDataNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Builds the right nick exactly as the left one is built, but from the PK room's
        // firstMicNick.
        if ((dirtyFlags & 0x8L) != 0) {
            java.lang.String funRoomInfoPkRoomDataFirstMicNick = null;
            if(funRoomInfoPkRoomData != null) {
                // read funRoomInfo.pkRoomData.firstMicNick
                funRoomInfoPkRoomDataFirstMicNick = funRoomInfoPkRoomData.getFirstMicNick();
            }

            tvRightNickText = tvRightNick.getResources().getString(R.string.room_member) + funRoomInfoPkRoomDataFirstMicNick;
        }
        // The PK room's integer onlineNum becomes text; for example, 57 becomes "57".
        if ((dirtyFlags & 0x80L) != 0) {
            int funRoomInfoPkRoomDataOnlineNum = 0;
            if(funRoomInfoPkRoomData != null) {
                // read funRoomInfo.pkRoomData.onlineNum
                funRoomInfoPkRoomDataOnlineNum = funRoomInfoPkRoomData.getOnlineNum();
            }
                // read String.valueOf(funRoomInfo.pkRoomData.onlineNum)
                stringValueOfFunRoomInfoPkRoomDataOnlineNum = java.lang.String.valueOf(funRoomInfoPkRoomDataOnlineNum);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if(funRoomInfoPkRoomData != null) {
                // read funRoomInfo.pkRoomData.title
                funRoomInfoPkRoomDataTitle = funRoomInfoPkRoomData.getTitle();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if(funRoomInfoPkRoomData != null) {
                // read funRoomInfo.pkRoomData.avatar
                funRoomInfoPkRoomDataAvatar = funRoomInfoPkRoomData.getAvatar();
            }
        }

        // Example: a room whose pkRoomData is null sets only bit 0x1, so the PK blocks above are
        // skipped. These branches then replace the right nick, title, online count and avatar with
        // empty strings, overwriting any values from an earlier room.
        if ((dirtyFlags & 0x3L) != 0) {
            // without PK room data the right-hand PK side is shown empty
            if (!funRoomInfoPkRoomDataNotNull) {
                tvRightNickText = "";
            }
            if (!funRoomInfoPkRoomDataNotNull) {
                funRoomInfoPkRoomDataTitle = "";
            }
            if (!funRoomInfoPkRoomDataNotNull) {
                stringValueOfFunRoomInfoPkRoomDataOnlineNum = "";
            }
            if (!funRoomInfoPkRoomDataNotNull) {
                funRoomInfoPkRoomDataAvatar = "";
            }
        }
        else {
            // Reached when neither 0x1 nor 0x2 is set; the setters below use the same test, so no
            // view is written on this path.
            tvRightNickText = null;
            stringValueOfFunRoomInfoPkRoomDataOnlineNum = null;
            funRoomInfoPkRoomDataTitle = null;
            funRoomInfoPkRoomDataAvatar = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The single-room avatar and the left PK avatar load the same room avatar. Only the
            // right avatar uses pkRoomData, and the remaining arguments are identical for all
            // three.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.imgAvatar, funRoomInfoAvatar, (android.graphics.drawable.Drawable)null, 180, 180);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.pkLeftAvatar, funRoomInfoAvatar, (android.graphics.drawable.Drawable)null, 180, 180);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.pkRightAvatar, funRoomInfoPkRoomDataAvatar, (android.graphics.drawable.Drawable)null, 180, 180);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftNick, tvLeftNickText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, tvNickText);
            // tvTitle and tvPkLeftTitle share the room title. The two online counts come from
            // different getters: tvRoomOnline shows resultRealOnlineNum as returned, while
            // tvPkLeftroomOnline shows onlineNum converted with String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftTitle, funRoomInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftroomOnline, stringValueOfFunRoomInfoOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightTitle, funRoomInfoPkRoomDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightroomOnline, stringValueOfFunRoomInfoPkRoomDataOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightNick, tvRightNickText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline, funRoomInfoResultRealOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, funRoomInfoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
