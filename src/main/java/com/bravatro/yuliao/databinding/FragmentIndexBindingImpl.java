/*
 * Binds the home index screen's inflated views to one shared click listener. The constructor has
 * the data binding runtime collect the views into a 22-slot array. Views 0–8 are found through
 * their layout tags and views 9–21 through the id table below. It then clears the tags, links the
 * teenager view stub to this binding, and marks everything dirty. Each setClick or invalidateAll
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, sets the listener on the eight clickable views, and then binds the stub's
 * own binding if that stub has been inflated.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills. The slots start at
        // 9 because 0–8 are taken by views that carry binding tags, with slot 0 as the root
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewMsgGuide, 9);
        sViewsWithIds.put(R.id.vg_normal, 10);
        sViewsWithIds.put(R.id.v_guide_task_tip, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.iv_search, 13);
        sViewsWithIds.put(R.id.imgMsg, 14);
        sViewsWithIds.put(R.id.tvMsgount, 15);
        sViewsWithIds.put(R.id.ic_friend_wall, 16);
        sViewsWithIds.put(R.id.tvWallCount, 17);
        sViewsWithIds.put(R.id.vp_content, 18);
        sViewsWithIds.put(R.id.group_home_action, 19);
        sViewsWithIds.put(R.id.group_home_play_action, 20);
        sViewsWithIds.put(R.id.vs_teenager, 21);
    }

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one. Adding an id to the table with a higher slot means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first is the count of observable local fields, and onFieldChange matches it
        // by always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[15]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (bindings[9] != null) ? ViewMsgCircleGuideFloatBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            );
        // These are the tagged views from slots 0–8. Their tags are cleared once mapBindings has
        // used them to find the views.
        this.imgActivity.setTag(null);
        this.imgHome.setTag(null);
        this.imgRank.setTag(null);
        this.imgSearch.setTag(null);
        this.imgTask.setTag(null);
        this.ivSquareMusicBtn.setTag(null);
        this.llFriendWall.setTag(null);
        this.llmsg.setTag(null);
        this.vgRoot.setTag(null);
        // Ties the stub to this binding so that a binding created when it inflates can be reached
        // through getBinding in executeBindings.
        this.vsTeenager.setContainingBinding(this);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, bit 0x2. That still passes the 0x3 mask in executeBindings, so
                // listeners are applied even when no click was ever set, for example as null.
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
        // 20 is the variable id for click, the same id passed to notifyPropertyChanged in
        // setClick. Any other id returns false so the caller knows it is unsupported.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The flag is ORed in so that a pending invalidateAll bit (0x2) is kept. The result
            // 0x3 then means one rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Reading and zeroing the flags in one locked step means a setClick that arrives while
            // the binding runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener click = mClick;
        // With flags 0x1, 0x2 or 0x3 the result is nonzero, so the same listener goes to all eight
        // views. The listener has to tell the views apart itself, for example by view id.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgActivity.setOnClickListener(click);
            this.imgHome.setOnClickListener(click);
            this.imgRank.setOnClickListener(click);
            this.imgSearch.setOnClickListener(click);
            this.imgTask.setOnClickListener(click);
            this.ivSquareMusicBtn.setOnClickListener(click);
            this.llFriendWall.setOnClickListener(click);
            this.llmsg.setOnClickListener(click);
        }
        // getBinding stays null until the stub inflates, so nothing nested is bound before then.
        if (vsTeenager.getBinding() != null) {
            executeBindingsOn(vsTeenager.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
