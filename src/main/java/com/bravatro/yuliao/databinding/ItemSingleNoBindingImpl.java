/*
 * Binds one SingleNoRows record to a list row: the avatar, an online badge with its label, an
 * expiry text, a type mark, an "ID:" line and a receive-time line. setData and invalidateAll only
 * record bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, derives every shown value from mData and writes them to the views. Clicking
 * tvId goes through the callback built in the constructor, which passes the record's erbanNo as
 * text to ClickEvent.copy.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemSingleNoBindingImpl extends ItemSingleNoBinding implements com.bravatro.yuliao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views that have ids but receive no value are listed, in slots 8 and 9 of
        // the array mapBindings fills; slots 0 to 7 are the views that receive values.
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.tv_to_chat, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ItemSingleNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, which the private constructor
        // splits between the base-class fields and the local mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSingleNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 goes to guideline3, 1 to ivAvatar, 3 to ivOnlineTag, 5 to tvId, 4 to
        // tvOnlineState, 6 to tvReceiveTime and 9 to tvToChat. This order must follow the base
        // constructor's parameters, and each slot must hold the matching view type, or the cast
        // fails at run time; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.ivAvatar.setTag(null);
        this.ivOnlineTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvId.setTag(null);
        this.tvOnlineState.setTag(null);
        this.tvReceiveTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 1);
        // Runs last, once mCallback43 exists, so that the first binding pass both fills the views
        // and attaches the click listener.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which executeBindings treats as "refresh the views"
     * (mask 0x3) and also as "attach the listener"; the 0x1 from setData covers only the first.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setData or invalidateAll until the next executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 25 is accepted, and its value must be a SingleNoRows or the cast throws
     * ClassCastException; any other id returns false so the caller knows the variable is not part
     * of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setData((com.galvavia.model.bean.SingleNoRows) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record before setting bit 0x1 under the lock, so the next binding pass reads the
     * new value; then announces property 25 and schedules that pass. Null is allowed and makes the
     * views show default values.
     */
    public void setData(@Nullable com.galvavia.model.bean.SingleNoRows Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the constructor passes 0 tracked fields), so no field change can
        // ever need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setData that arrives mid-pass
        // sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIdErbanNo = null;
        java.lang.String dataReturnedTimeGetDateMDataRecipientTime = null;
        int dataGender = 0;
        java.lang.String dataOnlineTagGetContextGetDrawableDataIsOnli = null;
        int dataType = 0;
        java.lang.String dataExpireFormatDataExpire = null;
        com.galvavia.model.bean.SingleNoRows Data = mData;
        boolean dataOnline = false;
        java.lang.String dataAvatar = null;
        java.lang.String dataReturnedTime = null;
        android.graphics.drawable.Drawable dataOnlineTagGetContextGetDrawableDataIsOnliDa = null;
        int dataErbanNo = 0;
        long dataRecipientTime = 0;
        int dataExpire = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null Data every read is skipped and the defaults flow through: tvId shows
                // "ID:0", the time text uses GetDate(0), and the offline label and badge are
                // chosen.
                if (Data != null) {
                    // read data.gender
                    dataGender = Data.getGender();
                    // read data.erbanNo
                    dataErbanNo = Data.getErbanNo();
                    // read data.online
                    dataOnline = Data.isOnline();
                    // read data.recipientTime
                    dataRecipientTime = Data.getRecipientTime();
                    // read data.avatar
                    dataAvatar = Data.getAvatar();
                    // read data.expire
                    dataExpire = Data.getExpire();
                    // read data.type
                    dataType = Data.getType();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataOnline) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read ("ID:" + data.erbanNo)
                dataIdErbanNo = ("ID:" + dataErbanNo);
                // read com.tordarel.utils.TimeUtils.GetDate(data.recipientTime)
                dataReturnedTimeGetDateMDataRecipientTime = com.tordarel.utils.TimeUtils.GetDate(dataRecipientTime);
                // read WorkBenchResUtil.getExpireFormat(data.expire)
                dataExpireFormatDataExpire = com.galvavia.adapter.WorkBenchResUtil.getExpireFormat(dataExpire);
                // read WorkBenchResUtil.getAngleMark(data.type)
                dataType = com.galvavia.adapter.WorkBenchResUtil.getAngleMark(dataType);
                // read ("领取时间：" + com.tordarel.utils.TimeUtils.GetDate(data.recipientTime))
                dataReturnedTime = ("领取时间：" + dataReturnedTimeGetDateMDataRecipientTime);
            // When online, the first label and shape_online are used; otherwise the second label
            // and shape_not_online. The drawable is loaded with ivOnlineTag's own context.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOnline) {
                        dataOnlineTagGetContextGetDrawableDataIsOnli = "在线";
                        // read AppCompatResources.getDrawable(ivOnlineTag.getContext(), R.drawable.shape_online)
                        dataOnlineTagGetContextGetDrawableDataIsOnliDa = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOnlineTag.getContext(), com.bravatro.yuliao.R.drawable.shape_online);
                }
                else {
                        dataOnlineTagGetContextGetDrawableDataIsOnli = "离线";
                        // read AppCompatResources.getDrawable(ivOnlineTag.getContext(), R.drawable.shape_not_online)
                        dataOnlineTagGetContextGetDrawableDataIsOnliDa = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOnlineTag.getContext(), com.bravatro.yuliao.R.drawable.shape_not_online);
                }
            }
        }
        // There is no per-field check: either a data change or a full invalidation rewrites all
        // seven views together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setWorkBenchAvatar(this.ivAvatar, dataAvatar, dataGender);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOnlineTag, dataOnlineTagGetContextGetDrawableDataIsOnliDa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataExpireFormatDataExpire);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setImageResource(this.mboundView7, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, dataIdErbanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineState, dataOnlineTagGetContextGetDrawableDataIsOnli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveTime, dataReturnedTime);
        }
        // The listener is attached only after invalidateAll, not after setData; it does not need
        // reattaching because the click handler reads mData when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvId.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.galvavia.model.bean.SingleNoRows Data = mData;



        // sourceId is not checked because this binding creates only one callback, with id 1. When
        // no record is set, a click does nothing.
        dataJavaLangObjectNull = (Data) != (null);
        if (dataJavaLangObjectNull) {

            com.galvavia.click.ClickEvent.copy(callbackArg_0, String.valueOf(Data.getErbanNo()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
