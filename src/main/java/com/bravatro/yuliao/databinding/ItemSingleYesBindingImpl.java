/*
 * Binds one SingleYesRows record to a list row: the avatar, an online badge with its label, a
 * closeness total, a type mark, an "ID:" line and a receive-time line. setData and invalidateAll
 * record bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, computes every shown value from mData and writes them to the views. A click on tvId
 * passes the record's erbanNo, as text, to ClickEvent.copy.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemSingleYesBindingImpl extends ItemSingleYesBinding implements com.bravatro.yuliao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // guideline3 and tv_to_chat have ids but get no value, so they take slots 8 and 9; slots 0
        // to 7 are the views that receive values.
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
    private final android.view.View.OnClickListener mCallback1;

    public ItemSingleYesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root, and the private constructor hands it
        // out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSingleYesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here ivOnlineTag is slot 5, tvId slot 3, tvOnlineState slot 6 and tvReceiveTime slot 4;
        // the slots must match the layout and the order must follow the base constructor, or a
        // cast fails.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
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
        mCallback1 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 is created, so the first pass can attach it to tvId.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which the binding pass reads as both a view refresh and a request to
     * attach the listener.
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
        // Reports true between any setData or invalidateAll and the pass that clears the bits.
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
        if (25 == variableId) {
            setData((com.galvavia.model.bean.SingleYesRows) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the record, then sets bit 0x1 under the lock so the next pass sees it, announces
     * property 25 and schedules the pass; null shows defaults.
     */
    public void setData(@Nullable com.galvavia.model.bean.SingleYesRows Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together keeps a concurrent setData from being lost; its bit
        // starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataOnlineTagGetContextGetDrawableDataIsOnliDa = null;
        int dataGender = 0;
        java.lang.String dataOnlineTagGetContextGetDrawableDataIsOnli = null;
        int dataType = 0;
        long dataRecipientTime = 0;
        java.lang.String dataCloseValue = null;
        int dataCloseValue2 = 0;
        java.lang.String dataReturnedTime = null;
        java.lang.String dataAvatar = null;
        boolean dataOnline = false;
        int dataErbanNo = 0;
        int dataType3 = 0;
        com.galvavia.model.bean.SingleYesRows Data = mData;
        java.lang.String dataReturnedTimeGetDateMDataRecipientTime = null;
        java.lang.String dataIdErbanNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the zero defaults: tvId shows "ID:0", the closeness line
                // ends in 0, and the offline label and badge are chosen.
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
                    // read data.closeValue
                    dataCloseValue2 = Data.getCloseValue();
                    // read data.type
                    dataType3 = Data.getType();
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
                // read com.tordarel.utils.TimeUtils.GetDate(data.recipientTime)
                dataReturnedTimeGetDateMDataRecipientTime = com.tordarel.utils.TimeUtils.GetDate(dataRecipientTime);
                // read ("共获玩伴值：" + data.closeValue)
                dataCloseValue = ("共获玩伴值：" + dataCloseValue2);
                // read WorkBenchResUtil.getAngleMark(data.type)
                dataType = com.galvavia.adapter.WorkBenchResUtil.getAngleMark(dataType3);
                // read ("领取时间：" + com.tordarel.utils.TimeUtils.GetDate(data.recipientTime))
                dataReturnedTime = ("领取时间：" + dataReturnedTimeGetDateMDataRecipientTime);
                // read ("ID:" + data.erbanNo)
                dataIdErbanNo = ("ID:" + dataErbanNo);
            if((dirtyFlags & 0x3L) != 0) {
                // Online selects shape_online and the first label; offline selects
                // shape_not_online and the second, with the drawable loaded through ivOnlineTag's
                // context.
                if(dataOnline) {
                        // read AppCompatResources.getDrawable(ivOnlineTag.getContext(), R.drawable.shape_online)
                        dataOnlineTagGetContextGetDrawableDataIsOnliDa = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOnlineTag.getContext(), com.bravatro.yuliao.R.drawable.shape_online);
                        dataOnlineTagGetContextGetDrawableDataIsOnli = "在线";
                }
                else {
                        // read AppCompatResources.getDrawable(ivOnlineTag.getContext(), R.drawable.shape_not_online)
                        dataOnlineTagGetContextGetDrawableDataIsOnliDa = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOnlineTag.getContext(), com.bravatro.yuliao.R.drawable.shape_not_online);
                        dataOnlineTagGetContextGetDrawableDataIsOnli = "离线";
                }
            }
        }
        // Both a data change and a full invalidation rewrite all seven views at once.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setWorkBenchAvatar(this.ivAvatar, dataAvatar, dataGender);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOnlineTag, dataOnlineTagGetContextGetDrawableDataIsOnliDa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCloseValue);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setImageResource(this.mboundView7, dataType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, dataIdErbanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineState, dataOnlineTagGetContextGetDrawableDataIsOnli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveTime, dataReturnedTime);
        }
        // Only invalidateAll leads here; setData does not reattach the listener, because the
        // handler reads mData at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvId.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.galvavia.model.bean.SingleYesRows Data = mData;



        // The one callback has id 1, so sourceId is ignored; with no record set the click is
        // dropped.
        dataJavaLangObjectNull = (Data) != (null);
        if (dataJavaLangObjectNull) {

            com.galvavia.click.ClickEvent.copy(callbackArg_0, String.valueOf(Data.getErbanNo()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
