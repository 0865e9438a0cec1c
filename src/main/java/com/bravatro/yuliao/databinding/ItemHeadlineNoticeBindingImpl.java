/*
 * Concrete binding that fills a headline notice item from a FunHeadlinesInfo. It writes the sender
 * and recipient avatars and nicknames, the gift picture, and a "gift x count" text. The
 * constructor receives the views in slot order, casts them into the base fields and marks
 * everything dirty. setHeadLinesInfo sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the flags under the lock, reads every value once with null-guarded defaults, and
 * writes all six bound views in one block.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemHeadlineNoticeBindingImpl extends ItemHeadlineNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are looked up by id into slots 7 to 12. Slots 0 to 6 hold the
        // root, the gift image and the five bound views.
        sViewsWithIds.put(R.id.iv_mid, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
        sViewsWithIds.put(R.id.iv_live, 9);
        sViewsWithIds.put(R.id.tv_goto, 10);
        sViewsWithIds.put(R.id.iv_head_wear, 11);
        sViewsWithIds.put(R.id.iv_recieve_head_wear, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    // state
    private long mDirtyFlags = -1L;

    public ItemHeadlineNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, because the highest slot used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemHeadlineNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, ivAvatar comes from slot 5 and ivHeadWear from slot 11.
        super(bindingComponent, root, 0
                , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // Resets the tag to null on each view that executeBindings writes to.
        this.ivAvatar.setTag(null);
        this.ivRecieveAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGiftIncome.setTag(null);
        this.tvReiveveNick.setTag(null);
        this.tvSendNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the variable bit. Either one matches
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each set or invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable id, 40, as the hot headline binding, so one setVariable call can
        // feed either layout.
        if (40 == variableId) {
            setHeadLinesInfo((com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadLinesInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo HeadLinesInfo) {
        this.mHeadLinesInfo = HeadLinesInfo;
        synchronized(this) {
            // The OR keeps a pending full invalidate.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 40 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A set that arrives during
            // binding then causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo headLinesInfo = mHeadLinesInfo;
        int headLinesInfoGetGiftNum = 0;
        java.lang.String headLinesInfoGetGiftName = null;
        java.lang.String stringFormatHeadLinesInfoGetGiftName = null;
        java.lang.String headLinesInfoGetRecipientAvatar1 = null;
        java.lang.String headLinesInfoGetSenderAvatar2 = null;
        java.lang.String headLinesInfoGetGiftPicUrl3 = null;
        java.lang.String headLinesInfoGetSenderName4 = null;
        java.lang.String headLinesInfoGetRecipientName5 = null;

        // The gift text is built with String.format("%s x%d"). For example, gift name "Rose" and
        // gift count 3 give "Rose x3". With a null info, the name is null and the count 0, which
        // gives "null x0".
        if ((dirtyFlags & 0x3L) != 0) {

                if (headLinesInfo != null) {
                    // read headLinesInfo.giftNum
                    headLinesInfoGetGiftNum = headLinesInfo.getGiftNum();
                    // read headLinesInfo.giftName
                    headLinesInfoGetGiftName = headLinesInfo.getGiftName();
                    // read headLinesInfo.recipientAvatar
                    headLinesInfoGetRecipientAvatar1 = headLinesInfo.getRecipientAvatar();
                    // read headLinesInfo.senderAvatar
                    headLinesInfoGetSenderAvatar2 = headLinesInfo.getSenderAvatar();
                    // read headLinesInfo.giftPicUrl
                    headLinesInfoGetGiftPicUrl3 = headLinesInfo.getGiftPicUrl();
                    // read headLinesInfo.senderName
                    headLinesInfoGetSenderName4 = headLinesInfo.getSenderName();
                    // read headLinesInfo.recipientName
                    headLinesInfoGetRecipientName5 = headLinesInfo.getRecipientName();
                }


                // read String.format("%s x%d", (headLinesInfo.giftName),(headLinesInfo.giftNum))
                stringFormatHeadLinesInfoGetGiftName = java.lang.String.format("%s x%d", (headLinesInfoGetGiftName),(headLinesInfoGetGiftNum));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The sender's avatar goes to ivAvatar and the recipient's avatar to
                // ivRecieveAvatar. With a null info, both URLs are null.
                com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, headLinesInfoGetSenderAvatar2);
                com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivRecieveAvatar, headLinesInfoGetRecipientAvatar1);
                // The gift picture URL goes to the image view in slot 1, with the two extra
                // arguments fixed at false and null.
                com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, headLinesInfoGetGiftPicUrl3, false, null);
                // The gift text is written even when headLinesInfo is null, so the view then shows
                // the "null x0" text built above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftIncome, (stringFormatHeadLinesInfoGetGiftName));
                // The recipient name goes to tvReiveveNick and the sender name to tvSendNick
                // below. Both are null when there is no info.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReiveveNick, (headLinesInfoGetRecipientName5));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendNick, (headLinesInfoGetSenderName4));
        }
    }
}
