/*
 * Binds one room entry to a FunRoomInfo. It fills an avatar, nick lines, titles and online counts
 * for the room itself. When the room carries pkRoomData it fills the same views for its pk
 * opponent, and otherwise it blanks them. setFunRoomInfo and invalidateAll record what changed as
 * bits in mDirtyFlags, under the object lock, and ask for a rebind. executeBindings later takes
 * and clears those bits, reads the model once and pushes the values into views that were located a
 * single time when the binding was built.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class ItemTkMyRoomBindingImpl extends ItemTkMyRoomBinding {

    /**
     * Null because mapBindings is given no included layouts for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 45-entry bindings array. Slots 13 to 44 hold views
     * found only by id. Slots 0 to 12 are the views that receive data and are found through their
     * binding tags, which is why their ids are absent here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, clNormal lands in slot 13, which the constructor casts to ConstraintLayout
        // and passes as its second view argument.
        sViewsWithIds.put(R.id.clNormal, 13);
        sViewsWithIds.put(R.id.v_bg, 14);
        sViewsWithIds.put(R.id.iv_tag, 15);
        sViewsWithIds.put(R.id.iv_like, 16);
        sViewsWithIds.put(R.id.tv_tag_name, 17);
        sViewsWithIds.put(R.id.img_tag, 18);
        sViewsWithIds.put(R.id.tv_mic_none, 19);
        sViewsWithIds.put(R.id.cl_room_mics, 20);
        sViewsWithIds.put(R.id.iv_avatar1, 21);
        sViewsWithIds.put(R.id.iv_avatar2, 22);
        sViewsWithIds.put(R.id.iv_avatar3, 23);
        sViewsWithIds.put(R.id.iv_avatar4, 24);
        sViewsWithIds.put(R.id.ll_room_online, 25);
        sViewsWithIds.put(R.id.live, 26);
        sViewsWithIds.put(R.id.iv_room_pking, 27);
        sViewsWithIds.put(R.id.iv_gift_redpack_fm, 28);
        sViewsWithIds.put(R.id.iv_my_guardian, 29);
        sViewsWithIds.put(R.id.iv_hour_rank_first, 30);
        sViewsWithIds.put(R.id.iv_gift_redpack, 31);
        sViewsWithIds.put(R.id.iv_room_pking_fm, 32);
        sViewsWithIds.put(R.id.iv_angel_mark, 33);
        sViewsWithIds.put(R.id.clHomePk, 34);
        sViewsWithIds.put(R.id.pk_img_left_tag, 35);
        sViewsWithIds.put(R.id.ll_pk_left_room_online, 36);
        sViewsWithIds.put(R.id.left_pk_live, 37);
        sViewsWithIds.put(R.id.iv_pk_svga, 38);
        sViewsWithIds.put(R.id.pk_img_right_tag, 39);
        sViewsWithIds.put(R.id.ll_pk_right_room_online, 40);
        sViewsWithIds.put(R.id.right_pk_live, 41);
        sViewsWithIds.put(R.id.iv_home_party_pk_svga, 42);
        sViewsWithIds.put(R.id.leftView, 43);
        sViewsWithIds.put(R.id.rightView, 44);
    }

    /**
     * Root FrameLayout from slot 0; like the data-bearing views, its binding tag is reset in the
     * constructor.
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * Pending-change bits, guarded by this: 0x1 means funRoomInfo was set and 0x2 means everything
     * was invalidated. Starting at -1, with every bit on, makes a fresh instance report pending
     * bindings even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTkMyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 45-slot array, 13 tagged views
        // plus the 32 ids above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private ItemTkMyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter order, and each
        // index must match sViewsWithIds or the layout's tag numbering; a mismatch gives a
        // ClassCastException or a view wired to the wrong field. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[33]
                , (com.bravatro.yuliao.ui.widget.VImageView) bindings[21]
                , (com.bravatro.yuliao.ui.widget.VImageView) bindings[22]
                , (com.bravatro.yuliao.ui.widget.VImageView) bindings[23]
                , (com.bravatro.yuliao.ui.widget.VImageView) bindings[24]
                , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[31]
                , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[28]
                , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[42]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[29]
                , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[38]
                , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[27]
                , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[32]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[37]
                , (android.view.View) bindings[43]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[39]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
                , (android.widget.ImageView) bindings[41]
                , (android.view.View) bindings[44]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[14]
        );
        // Once each tagged view has been captured into its field, its binding tag is no longer
        // needed and is reset to null.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Associates this binding with the root view so that later binding lookups on that view
        // return this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass after construction shows the model, or the null
        // defaults, instead of the raw layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: executeBindings tests the combined 0x3 mask, so 0x2 alone
            // already covers every view and any earlier 0x1 adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the id of the funRoomInfo variable. Any other id is ignored and reported as false,
        // so a caller can tell this layout has no such variable.
        if (32 == variableId) {
            setFunRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFunRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo FunRoomInfo) {
        // The dirty bit is set under the same lock that executeBindings uses to snapshot the bits,
        // so the new model is picked up by the rebind this call requests.
        this.mFunRoomInfo = FunRoomInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that variable 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step. A setFunRoomInfo call that arrives
        // while views are being updated therefore sets a fresh bit and schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps every read in this pass on one model, even if the field is replaced
        // meanwhile.
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo mFunRoomInfo = this.mFunRoomInfo;
        java.lang.String funRoomInfoFirstMicNick = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfoPkRoomData = null;
        java.lang.String funRoomInfoAvatar = null;
        int funRoomInfoOnlineNum = 0;
        java.lang.String funRoomInfoTitle = null;
        java.lang.String leftNickRoomMember = null;
        java.lang.String nickRoomMember = null;
        boolean funRoomInfoPkRoomDataNotNull = false;
        java.lang.String funRoomInfoOnlineNumString = null;

        // 0x3 is set by either setFunRoomInfo or invalidateAll; with neither bit set, nothing is
        // read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the strings stay null and onlineNum stays 0. Both online
                // counts then show "0", and each nick line becomes the room_member text followed
                // by "null", because Java string concatenation renders a null operand that way.
                if (mFunRoomInfo != null) {
                    // read funRoomInfo.firstMicNick
                    funRoomInfoFirstMicNick = mFunRoomInfo.getFirstMicNick();
                    // read funRoomInfo.pkRoomData
                    funRoomInfoPkRoomData = mFunRoomInfo.getPkRoomData();
                    // read funRoomInfo.avatar
                    funRoomInfoAvatar = mFunRoomInfo.getAvatar();
                    // read funRoomInfo.onlineNum
                    funRoomInfoOnlineNum = mFunRoomInfo.getOnlineNum();
                    // read funRoomInfo.title
                    funRoomInfoTitle = mFunRoomInfo.getTitle();
                }

                // read @string/room_member + funRoomInfo.firstMicNick
                leftNickRoomMember = tvLeftNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick;
                // read @string/room_member + funRoomInfo.firstMicNick
                nickRoomMember = tvNick.getResources().getString(R.string.room_member) + funRoomInfoFirstMicNick;

            // read funRoomInfo.pkRoomData != null
            funRoomInfoPkRoomDataNotNull = (funRoomInfoPkRoomData) != (null);
            // read String.valueOf(funRoomInfo.onlineNum)
            funRoomInfoOnlineNumString = java.lang.String.valueOf(funRoomInfoOnlineNum);
            // The pk-presence result becomes branch bits on the local copy only. When pkRoomData
            // exists, 0x8, 0x20, 0x80 and 0x200 request the opponent's nick, title, online count
            // and avatar. Otherwise those values stay null until the blanks below replace them.
            if((dirtyFlags & 0x3L) != 0) {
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

        java.lang.String pkRoomDataNickRoomMember = null;
        java.lang.String funRoomInfoPkRoomDataAvatar = null;
        java.lang.String funRoomInfoPkRoomDataOnlineNumString = null;
        java.lang.String funRoomInfoPkRoomDataTitle = null;

        // For example, with room_member text R and an opponent whose firstMicNick is N,
        // tvRightNick receives R followed by N.
        if ((dirtyFlags & 0x8L) != 0) {
            // read @string/room_member + funRoomInfo.pkRoomData.firstMicNick
            pkRoomDataNickRoomMember = tvRightNick.getResources().getString(R.string.room_member) + ((funRoomInfoPkRoomData != null) ? funRoomInfoPkRoomData.getFirstMicNick() : null);
        }
        // For an opponent whose onlineNum is 12, the count text is "12"; the 0 fallback matches
        // the one used for the room itself.
        if ((dirtyFlags & 0x80L) != 0) {
            // read String.valueOf(funRoomInfo.pkRoomData.onlineNum)
            funRoomInfoPkRoomDataOnlineNumString = java.lang.String.valueOf((funRoomInfoPkRoomData != null) ? funRoomInfoPkRoomData.getOnlineNum() : 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (funRoomInfoPkRoomData != null) {
                // read funRoomInfo.pkRoomData.title
                funRoomInfoPkRoomDataTitle = funRoomInfoPkRoomData.getTitle();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (funRoomInfoPkRoomData != null) {
                // read funRoomInfo.pkRoomData.avatar
                funRoomInfoPkRoomDataAvatar = funRoomInfoPkRoomData.getAvatar();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // without a pk room the right-hand pk views are cleared
            if (!funRoomInfoPkRoomDataNotNull) {
                pkRoomDataNickRoomMember = "";
                funRoomInfoPkRoomDataTitle = "";
                funRoomInfoPkRoomDataOnlineNumString = "";
                funRoomInfoPkRoomDataAvatar = "";
            }

            // The left pk avatar reuses this room's own avatar, and the left pk title, nick and
            // count reuse the room's own values, so the pk layout's left half always mirrors the
            // normal layout. The main avatar is loaded with 219, 219 and both pk avatars with 180,
            // 180.
            ViewAdapter.loadThumbnail(this.imgAvatar, funRoomInfoAvatar, null, 219, 219);
            ViewAdapter.loadThumbnail(this.pkLeftAvatar, funRoomInfoAvatar, null, 180, 180);
            ViewAdapter.loadThumbnail(this.pkRightAvatar, funRoomInfoPkRoomDataAvatar, null, 180, 180);
            // tvLeftNick and tvNick get the same text; each builds it from its own view's
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftNick, leftNickRoomMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, nickRoomMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftTitle, funRoomInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkLeftroomOnline, funRoomInfoOnlineNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightTitle, funRoomInfoPkRoomDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightroomOnline, funRoomInfoPkRoomDataOnlineNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightNick, pkRoomDataNickRoomMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomOnline, funRoomInfoOnlineNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, funRoomInfoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling, and
        // returning false requests no rebind.
        return false;
    }
}
