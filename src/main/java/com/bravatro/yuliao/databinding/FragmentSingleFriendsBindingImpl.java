/*
 * Binds a layout with two tab labels (tv1, tv2) and a ViewPager2 to a SingleVM and a ProxyClick
 * handler. Setters and the observed friendsYesTab field set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits, reads the tab index, colors the
 * selected label appColor and the other black, and attaches the click listeners on the first pass
 * only. Clicks go through _internalCallbackOnClick, which turns source id 1 into switchTab(0) and
 * id 2 into switchTab(1). mDirtyFlags is shared by the setters, the field-change callback and
 * executeBindings, and every access to it is made under the instance lock.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentSingleFriendsBindingImpl extends FragmentSingleFriendsBinding implements com.bravatro.yuliao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager gets an id-based slot (index 3); slots 0 to 2 (root, tv1, tv2) are filled
        // by mapBindings from their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.viewpager2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback14;
    /**
     * Both listeners are built in the constructor with source ids 1 and 2, the same ids
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback15;

    public FragmentSingleFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: root at 0, tv1 at 1, tv2 at 2, viewpager2 at 3, and the private
        // constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSingleFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds viewModel.friendsYesTab once
        // executeBindings registers it.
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
        mCallback14 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings pass apply both the text colors and the click listeners,
        // because 0x8 passes both the 0xd and the 0x8 tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by flag 0x8
                // alone, which still covers every update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been consumed by executeBindings,
            // which zeroes the word at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 80 and 111 are the ones this class reads as proxyClick and viewModel. Any other id
        // returns false, and an object of the wrong type for a matched id fails at the cast.
        if (80 == variableId) {
            setProxyClick((com.galvavia.single.SingleFriendsFragment.ProxyClick) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.galvavia.vm.SingleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.galvavia.single.SingleFriendsFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd and 0x8 masks, so no view changes here; the click
            // callbacks read mProxyClick themselves when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvavia.vm.SingleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so a new view model makes executeBindings read
            // friendsYesTab again and move the observer to the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that updateRegistration(0, ...) gives to friendsYesTab;
        // events from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendsYesTab((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFriendsYesTab(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendsYesTab, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set(); returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views update sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvavia.single.SingleFriendsFragment.ProxyClick proxyClick = mProxyClick;
        com.galvavia.vm.SingleVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFriendsYesTab = null;
        boolean viewModelFriendsYesTabInt0tabEq1 = false;
        int viewModelFriendsYesTab0 = 0;
        int tv2Value = 0;
        boolean viewModelFriendsYesTabInt0tabEq0 = false;
        java.lang.Integer viewModelFriendsYesTabGet = null;

        // 0xd is 0x1 | 0x4 | 0x8: the tab value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.friendsYesTab
                    viewModelFriendsYesTab = viewModel.getFriendsYesTab();
                }
                // This runs even with a null field, so the observer on an earlier field is dropped
                // when the view model or its field goes away.
                updateRegistration(0, viewModelFriendsYesTab);


                if (viewModelFriendsYesTab != null) {
                    // read viewModel.friendsYesTab.get()
                    viewModelFriendsYesTabGet = viewModelFriendsYesTab.get();
                }


                // read ViewModel.friendsYesTab.get() == 0
                viewModelFriendsYesTabInt0tabEq0 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelFriendsYesTabGet)) == (0));
                // read ViewModel.friendsYesTab.get() == 1
                viewModelFriendsYesTabInt0tabEq1 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelFriendsYesTabGet)) == (1));
            // Bits 0x10 to 0x80 only record which color branch was taken; nothing later in this
            // method tests them.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelFriendsYesTabInt0tabEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelFriendsYesTabInt0tabEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewModel.friendsYesTab.get() == 0 ? @color/appColor : @color/black
                viewModelFriendsYesTab0 = ((viewModelFriendsYesTabInt0tabEq0) ? (getColorFromResource(tv1, R.color.appColor)) : (getColorFromResource(tv1, R.color.black)));
                // read ViewModel.friendsYesTab.get() == 1 ? @color/appColor : @color/black
                tv2Value = ((viewModelFriendsYesTabInt0tabEq1) ? (getColorFromResource(tv2, R.color.appColor)) : (getColorFromResource(tv2, R.color.black)));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, friendsYesTab = 1 makes tv1 black and tv2 appColor, and a value such as
            // 2 leaves both labels black.
            this.tv1.setTextColor(viewModelFriendsYesTab0);
            this.tv2.setTextColor(tv2Value);
        }
        // Listeners are set only on a pass that carries flag 0x8; they never need resetting
        // because they call back into this object.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tv1.setOnClickListener(mCallback14);
            this.tv2.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Each case copies mProxyClick into a local before the null check, so the call uses the
        // same handler it tested. A null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.galvavia.single.SingleFriendsFragment.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.switchTab(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.galvavia.single.SingleFriendsFragment.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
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
