/*
 * Binds one hot-room item on the home list. A FunRoomInfo is passed in through setFunRoomInfo or
 * setVariable, which sets dirty bit 0x1 and requests a rebind. executeBindings later copies the
 * room's avatars, nickname, title and formatted online count into the views, and shows the PK
 * image only while the room is in PK. mDirtyFlags is the state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings. Every access to it is guarded by
 * synchronized(this). The constructor assigns all eleven views before it calls invalidateAll, so
 * the first bind can always reach them.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemHomeHotroomBindingImpl extends ItemHomeHotroomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views that have an id but no bound expression are registered here, at
        // slots 7 to 10. Slots 0 to 6 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_angel_mark_1, 7);
        sViewsWithIds.put(R.id.img_homeparty_pk_svg1, 8);
        sViewsWithIds.put(R.id.iv_tp1_decorator, 9);
        sViewsWithIds.put(R.id.img_tag, 10);
    }

    public ItemHomeHotroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array and matches the highest index, 10, that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeHotroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange has nothing
        // to react to and always returns false.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags are cleared on the seven views that mapping located by tag, so none of them
        // keeps that marker once it is bound.
        this.imgPkSvg1.setTag(null);
        this.ivUserhead.setTag(null);
        this.layoutTopParty.setTag(null);
        this.tp1.setTag(null);
        this.tvTp1HotNum.setTag(null);
        this.tvTp1Name.setTag(null);
        this.tvTp1Roomname.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned. It also replaces the all-ones starting
        // value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests the mask 0x3, so this bit
                // alone rebinds every view, even if no FunRoomInfo was ever set.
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
        // Only variable id 32 is accepted. Any other id changes nothing and returns false, which
        // tells the caller this layout does not use that variable.
        if (32 == variableId) {
            setFunRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo FunRoomInfo) {
        this.mFunRoomInfo = FunRoomInfo;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full invalidate (0x2) survives when setFunRoomInfo
            // is called before the bind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // then sets fresh bits and triggers another pass, rather than having its change wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTp1CountUtilAll = null;
        java.lang.String roomAvatar = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo funRoomInfo = mFunRoomInfo;
        java.lang.String userAvatar = null;
        boolean flag = false;
        java.lang.String title = null;
        // These are the defaults when funRoomInfo is null: every text and avatar value is null,
        // the online count is 0 and the PK image is GONE.
        int flagVisible = android.view.View.GONE;
        int onlineNum = 0;
        java.lang.String nick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (funRoomInfo != null) {
                    // read funRoomInfo.userAvatar
                    userAvatar = funRoomInfo.getUserAvatar();
                    // read funRoomInfo.avatar
                    roomAvatar = funRoomInfo.getAvatar();
                    // read funRoomInfo.onlineNum
                    onlineNum = funRoomInfo.getOnlineNum();
                    // read funRoomInfo.title
                    title = funRoomInfo.getTitle();
                    // read funRoomInfo.nick
                    nick = funRoomInfo.getNick();
                    // read funRoomInfo.isPking()
                    flag = funRoomInfo.isPking();
                }
            // For example, isPking() true adds 0x8 to the local copy and makes flagVisible
            // VISIBLE. A false result or a null room adds 0x4 and leaves it GONE. transBigNum
            // still runs for a null room, with onlineNum 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read JavaUtil.transBigNum(onlineNum)
                tvTp1CountUtilAll = com.bravatro.xchat_android_library.utils.JavaUtil.transBigNum(onlineNum);

                // read !flag ? View.GONE : View.VISIBLE
                flagVisible = flag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written together, whichever of the two bits triggered the pass.
            // The user head is loaded with 36, 36 as its last two arguments and the room cover
            // with 0, 0.
            this.imgPkSvg1.setVisibility(flagVisible);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.ivUserhead, userAvatar, null, 36, 36);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.tp1, roomAvatar, null, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTp1HotNum, tvTp1CountUtilAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTp1Name, nick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTp1Roomname, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): funRoomInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): !flag ? View.GONE : View.VISIBLE (not pking)
        flag 3 (0x8L): !flag ? View.GONE : View.VISIBLE (pking)
    flag mapping end*/
}
