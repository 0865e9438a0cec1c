/*
 * Highlights the selected tab label on the blind-friends screen and routes label clicks to the
 * click proxy. The view model's tab index is an observable field registered in local slot 0. When
 * it changes, onFieldChange sets a dirty bit, and the rebind that follows recolours both labels.
 * Each label gets a fixed callback whose id decides which tab index is passed to switchTab.
 * Setters and field changes only set bits under the instance lock; executeBindings takes and
 * clears them in one step, then acts on the masks.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentBlindFriendsBindingImpl extends FragmentBlindFriendsBinding implements com.bravatro.yuliao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is found by id, in slot 3. Slots 0 to 2 hold the root and the two labels,
        // which are found by their binding tags.
        sViewsWithIds.put(R.id.viewpager2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentBlindFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBlindFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, index 0, which is used for viewModel.friendsYesTab.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside both the 0xd colour mask and the
                // 0x8 listener check.
                mDirtyFlags = 0x8L;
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
        // Ids 80 and 111 are the same ids the setters below pass to notifyPropertyChanged.
        if (80 == variableId) {
            setProxyClick((com.galvavia.blindbox.BlindFriendsFragment.ProxyClick) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.galvavia.vm.BlindVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.galvavia.blindbox.BlindFriendsFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // The proxy bit 0x2 lies outside every mask in executeBindings. Clicks read
            // mProxyClick at the moment they happen, so a new proxy takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvavia.vm.BlindVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so replacing the view model rereads the tab field and
            // moves the observer onto the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendsYesTab((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFriendsYesTab(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendsYesTab, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true lets the base class
        // request a rebind.
        if (fieldId == com.bravatro.yuliao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step, so a bit set concurrently is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.friendsYesTab
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFriendsYesTab = null;
        // viewModel
        com.galvavia.vm.BlindVM viewModel = mViewModel;
        // viewModel.friendsYesTab.get()
        int viewModelFriendsYesTabGetJavaLangObjectNullIntegerForNullHandle = 0;
        // viewModel.friendsYesTab.get() == 0
        boolean viewModelFriendsYesTabGet0 = false;
        // proxyClick
        com.galvavia.blindbox.BlindFriendsFragment.ProxyClick proxyClick = mProxyClick;
        // viewModel.friendsYesTab.get() == 1
        boolean viewModelFriendsYesTabGet1 = false;
        // viewModel.friendsYesTab.get() == 1 ? @color/appColor : @color/black
        int viewModelFriendsYesTabGet1ViewTv2ToColorAppColorViewTv2ToColorBlack = 0;
        // viewModel.friendsYesTab.get() == 0 ? @color/appColor : @color/black
        int viewModelFriendsYesTabGet0ViewTv1ToColorAppColorViewTv1ToColorBlack = 0;

        // 0xd is 0x1 | 0x4 | 0x8, so this block runs when the tab field changed, the view model
        // was replaced, or a full refresh is pending.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.friendsYesTab
                    viewModelFriendsYesTab = viewModel.getFriendsYesTab();
                }
                // Points the slot-0 observer at the current field, or at nothing when the field is
                // null, so later set calls on that field reach onFieldChange.
                updateRegistration(0, viewModelFriendsYesTab);
                // read viewModel.friendsYesTab.get(), null counts as 0
                viewModelFriendsYesTabGetJavaLangObjectNullIntegerForNullHandle = safeUnbox(viewModelFriendsYesTab != null ? viewModelFriendsYesTab.get() : null);
                // read viewModel.friendsYesTab.get() == 0
                viewModelFriendsYesTabGet0 = (viewModelFriendsYesTabGetJavaLangObjectNullIntegerForNullHandle) == (0);
                // read viewModel.friendsYesTab.get() == 1
                viewModelFriendsYesTabGet1 = (viewModelFriendsYesTabGetJavaLangObjectNullIntegerForNullHandle) == (1);
            // Records the chosen branch in the local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelFriendsYesTabGet0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelFriendsYesTabGet1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.friendsYesTab.get() == 0 ? @color/appColor : @color/black
                viewModelFriendsYesTabGet0ViewTv1ToColorAppColorViewTv1ToColorBlack = ((viewModelFriendsYesTabGet0) ? (getColorFromResource(tv1, R.color.appColor)) : (getColorFromResource(tv1, R.color.black)));
                // read viewModel.friendsYesTab.get() == 1 ? @color/appColor : @color/black
                viewModelFriendsYesTabGet1ViewTv2ToColorAppColorViewTv2ToColorBlack = ((viewModelFriendsYesTabGet1) ? (getColorFromResource(tv2, R.color.appColor)) : (getColorFromResource(tv2, R.color.black)));
        }
        // Listeners are attached only on a full refresh, such as the first bind after
        // invalidateAll. The callbacks are fixed objects, so they need no reattaching when the
        // proxy changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tv1.setOnClickListener(mCallback16);
            this.tv2.setOnClickListener(mCallback17);
        }
        // For example, friendsYesTab holding 1 gives tv1 black and tv2 appColor. A value of 2
        // leaves both labels black, because only 0 and 1 are matched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tv1.setTextColor(viewModelFriendsYesTabGet0ViewTv1ToColorAppColorViewTv1ToColorBlack);
            this.tv2.setTextColor(viewModelFriendsYesTabGet1ViewTv2ToColorAppColorViewTv2ToColorBlack);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.galvavia.blindbox.BlindFriendsFragment.ProxyClick proxyClick = mProxyClick;


        // sourceId is the id each callback was built with: 1 for tv1 and 2 for tv2. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // A click that arrives before a proxy is set is ignored.
                if (proxyClickJavaLangObjectNull) {



                    // tv1 selects tab 0, which matches the colour rule that highlights tv1 when
                    // the index is 0.
                    proxyClick.switchTab(0);
                }
                break;
            }
            case 2: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    // tv2 selects tab 1, which matches the rule that highlights tv2 when the index
                    // is 1.
                    proxyClick.switchTab(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.friendsYesTab
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.friendsYesTab.get() == 0 ? @color/appColor : @color/black
        flag 5 (0x20L): viewModel.friendsYesTab.get() == 0 ? @color/appColor : @color/black
        flag 6 (0x40L): viewModel.friendsYesTab.get() == 1 ? @color/appColor : @color/black
        flag 7 (0x80L): viewModel.friendsYesTab.get() == 1 ? @color/appColor : @color/black
    flag mapping end*/
}
