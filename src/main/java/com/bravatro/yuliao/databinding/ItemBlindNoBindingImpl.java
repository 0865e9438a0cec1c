/*
 * Concrete data binding for the item_blind_no layout. mapBindings finds the root in slot 0, the
 * four id views in slots 1 to 4 and the bound avatar, nick and time left by their tags in slots 5
 * to 7; the constructor hands the id views to the parent as typed fields. setData stores the
 * BlindNoRows and asks for a rebind, which loads the pal's avatar (with the gender's placeholder)
 * and shows the nick and the time left (WorkBenchResUtil.getExpireFormat, as the single-pal row).
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.galvavia.model.bean.BlindNoRows;

public class ItemBlindNoBindingImpl extends ItemBlindNoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind_player, 1);
        sViewsWithIds.put(R.id.iv_wx, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.v_give_up, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravatro.yuliao.common.widget.CircleImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemBlindNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBlindNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.bravatro.yuliao.common.widget.CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((BlindNoRows) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable BlindNoRows Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        int dataGender = 0;
        java.lang.String dataNick = null;
        java.lang.String dataAvatar = null;
        int dataExpire = 0;
        com.galvavia.model.bean.BlindNoRows Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.gender
                    dataGender = Data.getGender();
                    // read data.nick
                    dataNick = Data.getNick();
                    // read data.avatar
                    dataAvatar = Data.getAvatar();
                    // read data.expire
                    dataExpire = Data.getExpire();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setWorkBenchAvatar(this.mboundView5, dataAvatar, dataGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.galvavia.adapter.WorkBenchResUtil.getExpireFormat(dataExpire));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
