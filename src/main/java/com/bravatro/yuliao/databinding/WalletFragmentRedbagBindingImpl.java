/*
 * Pushes a RedPacketInfo and a click listener into the views of wallet_fragment_redbag. The public
 * constructor maps the inflated hierarchy into a 21-slot array, hands the slots to the base
 * constructor and schedules a full first pass. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock, then updates only the views whose inputs changed. Bit 0x1 stands for the packet
 * info, 0x2 for the listener and 0x4 for a full refresh.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class WalletFragmentRedbagBindingImpl extends WalletFragmentRedbagBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fixed slots 14–20 to views that have an id but no binding expression. mapBindings
        // fills slots 0–13 with the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.img_trumpet, 15);
        sViewsWithIds.put(R.id.marqueeView, 16);
        sViewsWithIds.put(R.id.tv_s, 17);
        sViewsWithIds.put(R.id.tv_people, 18);
        sViewsWithIds.put(R.id.tv_share_tv, 19);
        sViewsWithIds.put(R.id.tv_share_code, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WalletFragmentRedbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 holds the root FrameLayout, slots 1–13 the bound views and
        // slots 14–20 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WalletFragmentRedbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is tracked. Each cast picks its field's
        // slot; for example, imgTrumpet comes from slot 15 because img_trumpet was mapped to 15
        // above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.yuliao.ui.widget.marqueeview.MarqueeView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.bravatro.yuliao.base.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // The bound views are now held in fields, so their tags are cleared. setTag is never
        // called on the id-only views in slots 14–20.
        this.imgUnWithdraw.setTag(null);
        this.imgWithdraw.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlyPeople.setTag(null);
        this.rlyRedMethod.setTag(null);
        this.rlyRedRank.setTag(null);
        this.rlyRedRule.setTag(null);
        this.rlyShareBonus.setTag(null);
        this.stvShare.setTag(null);
        this.tvCopy.setTag(null);
        this.tvRedMoney.setTag(null);
        this.tvShare.setTag(null);
        this.tvShareCount.setTag(null);
        // Records this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass. Every view is therefore filled once even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough here: the masks 0x5 and 0x6 both contain 0x4, so
                // this single bit reruns both branches of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 85 and 20 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell this layout has no such variable. A value of the
        // wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (85 == variableId) {
            setRedPacketInfo((com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRedPacketInfo(@Nullable com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo RedPacketInfo) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new value. Null is allowed; executeBindings then shows zeros.
        this.mRedPacketInfo = RedPacketInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Follows the same pattern with bit 0x2, which reruns only the listener branch of
        // executeBindings.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so a change inside RedPacketInfo never
        // triggers a rebind; only calling setRedPacketInfo again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rlyShareBonusJavaLangStringValueOfMRedPacketInfoGetChargeBonus = null;
        int mRedPacketInfoGetPacketNumDoubleValue100BooleanTrueViewGONEViewVISIBLE = 0;
        int mRedPacketInfoGetPacketNumDoubleValue100BooleanTrueViewVISIBLEViewGONE = 0;
        double mRedPacketInfoGetChargeBonus = 0.0;
        java.lang.String rlyRedRankJavaLangStringValueOfMRedPacketInfoGetPacketNum = null;
        java.lang.String rlyRedRuleJavaLangStringValueOfMRedPacketInfoGetRegisterCout = null;
        double mRedPacketInfoGetPacketNum = 0.0;
        // Both variables are copied into locals so the whole pass works from one snapshot.
        com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo mRedPacketInfo = this.mRedPacketInfo;
        int mRedPacketInfoGetRegisterCout = 0;
        android.view.View.OnClickListener mClick = this.mClick;
        boolean mRedPacketInfoGetPacketNumDoubleValue100 = false;

        // Mask 0x5 means the packet info changed or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null packet info the getters are skipped and the defaults stay. The texts
                // then become "0.0", "0.0" and "0", and packetNum 0.0 counts as below 100.
                if (mRedPacketInfo != null) {
                    // read RedPacketInfo.chargeBonus
                    mRedPacketInfoGetChargeBonus = mRedPacketInfo.getChargeBonus();
                    // read RedPacketInfo.packetNum
                    mRedPacketInfoGetPacketNum = mRedPacketInfo.getPacketNum();
                    // read RedPacketInfo.registerCout
                    mRedPacketInfoGetRegisterCout = mRedPacketInfo.getRegisterCout();
                }


                // read String.valueOf(RedPacketInfo.chargeBonus)
                rlyShareBonusJavaLangStringValueOfMRedPacketInfoGetChargeBonus = java.lang.String.valueOf(mRedPacketInfoGetChargeBonus);
                // read RedPacketInfo.packetNum >= 100
                mRedPacketInfoGetPacketNumDoubleValue100 = (mRedPacketInfoGetPacketNum) >= (100);
                // read String.valueOf(RedPacketInfo.packetNum)
                rlyRedRankJavaLangStringValueOfMRedPacketInfoGetPacketNum = java.lang.String.valueOf(mRedPacketInfoGetPacketNum);
                // read String.valueOf(RedPacketInfo.registerCout)
                rlyRedRuleJavaLangStringValueOfMRedPacketInfoGetRegisterCout = java.lang.String.valueOf(mRedPacketInfoGetRegisterCout);
            // Example: packetNum 150.0 passes the >= 100 test, so imgUnWithdraw becomes GONE and
            // imgWithdraw VISIBLE; with 99.5 the two swap. Exactly one of the two views is shown
            // after each pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(mRedPacketInfoGetPacketNumDoubleValue100) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read RedPacketInfo.packetNum >= 100 ? View.GONE : View.VISIBLE
                mRedPacketInfoGetPacketNumDoubleValue100BooleanTrueViewGONEViewVISIBLE = ((mRedPacketInfoGetPacketNumDoubleValue100) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read RedPacketInfo.packetNum >= 100 ? View.VISIBLE : View.GONE
                mRedPacketInfoGetPacketNumDoubleValue100BooleanTrueViewVISIBLEViewGONE = ((mRedPacketInfoGetPacketNumDoubleValue100) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means the listener changed or a full refresh is pending. The same listener goes
        // to nine views, imgUnWithdraw gets none, and a null listener removes it from all nine.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgWithdraw.setOnClickListener(mClick);
            this.ivBack.setOnClickListener(mClick);
            this.rlyPeople.setOnClickListener(mClick);
            this.rlyRedMethod.setOnClickListener(mClick);
            this.rlyRedRank.setOnClickListener(mClick);
            this.rlyRedRule.setOnClickListener(mClick);
            this.rlyShareBonus.setOnClickListener(mClick);
            this.stvShare.setOnClickListener(mClick);
            this.tvCopy.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgUnWithdraw.setVisibility(mRedPacketInfoGetPacketNumDoubleValue100BooleanTrueViewGONEViewVISIBLE);
            this.imgWithdraw.setVisibility(mRedPacketInfoGetPacketNumDoubleValue100BooleanTrueViewVISIBLEViewGONE);
            // tvRedMoney shows packetNum, tvShare shows chargeBonus and tvShareCount shows
            // registerCout. The two doubles go through String.valueOf, so a packetNum of 150 shows
            // as "150.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedMoney, rlyRedRankJavaLangStringValueOfMRedPacketInfoGetPacketNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, rlyShareBonusJavaLangStringValueOfMRedPacketInfoGetChargeBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, rlyRedRuleJavaLangStringValueOfMRedPacketInfoGetRegisterCout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
