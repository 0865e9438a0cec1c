/*
 * Binds the masked-chat fragment layout to a MaskChatVM view model and a ProxyClick handler. It
 * turns thirteen observed view-model fields into view visibility, text and drawable updates, and
 * routes sixteen click sources to handler methods. Every setter and field-change callback ORs a
 * bit into the shared mDirtyFlags mask and requests a rebind. executeBindings later snapshots and
 * clears that mask under the object's lock, recomputes only the values whose bits are set, and
 * writes them to the views. Click listeners are attached once, on the full-invalidate pass, and
 * look up the current handler only when a view is tapped.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment;
import com.bravatro.yuliao.home.viewmodel.MaskChatMode;
import com.bravatro.yuliao.home.viewmodel.MaskChatVM;

/**
 * Implements the click callback interface so that all sixteen listener objects funnel into the
 * single _internalCallbackOnClick dispatch, keyed by the integer source id each listener was built
 * with.
 */
public class FragmentMaskchatBindingImpl extends FragmentMaskchatBinding implements com.bravatro.yuliao.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null and mapBindings finds no include entries
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found through this table, which maps
     * each id to a fixed slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 29–34 line up with the casts in the private constructor, e.g. bindings[29] becomes
        // the big layout container and bindings[34] the paid-match group, so changing a slot
        // number here means changing the matching cast.
        sViewsWithIds.put(R.id.layout_container_big, 29);
        sViewsWithIds.put(R.id.svga_loading, 30);
        sViewsWithIds.put(R.id.tv_time, 31);
        sViewsWithIds.put(R.id.order_income_view, 32);
        sViewsWithIds.put(R.id.message_view, 33);
        sViewsWithIds.put(R.id.vg_paid_match, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Each of these views is taken from the bindings array by the index used in the private
     * constructor, and each is final, so a binding instance always drives the same view objects.
     */
    @NonNull
    private final android.widget.LinearLayout freeModeLayout;
    @NonNull
    private final android.widget.TextView tipsText;
    @NonNull
    private final android.widget.TextView tipsCheckText;
    @NonNull
    private final android.widget.TextView matchingText;
    @NonNull
    private final android.widget.FrameLayout matchSuccFrame;
    @NonNull
    private final android.widget.TextView hangUpText;
    @NonNull
    private final android.widget.TextView muteText;
    @NonNull
    private final android.widget.TextView sendGiftText;
    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final android.widget.LinearLayout modeLayout;
    @NonNull
    private final android.widget.ImageView freeMatchIcon;
    @NonNull
    private final android.widget.FrameLayout paidMatchFrame;
    @NonNull
    private final android.widget.TextView paidMatchPriceText;
    @NonNull
    private final android.widget.FrameLayout paidMatchButton;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.ImageView switchCameraIcon;
    @NonNull
    private final android.widget.TextView matchPreText;
    @NonNull
    private final android.widget.LinearLayout detailLayout;
    @NonNull
    private final android.widget.ImageView reportIcon;
    @NonNull
    private final android.widget.ImageView explanationIcon;
    @NonNull
    private final android.widget.ImageView giftIcon;
    @NonNull
    private final android.widget.ImageView matchingIcon;
    // listeners
    private final View.OnClickListener mCallback23;
    /**
     * The number in a listener's field name does not match the source id it carries, e.g.
     * mCallback23 carries id 2 and mCallback16 carries id 9; the constructor's assignments are the
     * only reliable map from field to id.
     */
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback16;

    /**
     * mapBindings walks the inflated roots and fills a 35-slot array (indices 0–34) from layout
     * tags and the id table above; the private constructor then casts each slot to its view type.
     */
    public FragmentMaskchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the superclass is the number of observed local fields, matching
     * localFieldId 0–12 handled in onFieldChange and registered in executeBindings.
     */
    private FragmentMaskchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 13
            , (android.widget.FrameLayout) bindings[29]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeFrameLayout) bindings[10]
            , (com.bravatro.yuliao.avroom.widget.MessageView) bindings[33]
            , (com.bravatro.yuliao.avroom.widget.MicroView) bindings[27]
            , (com.galvavia.view.OrderIncomeView) bindings[32]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[22]
            , (com.bravatro.yuliao.avroom.widget.GiftComboView) bindings[28]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout) bindings[18]
            , (com.bravatro.yuliao.ui.widget.GenderMatchLayout) bindings[34]
            );
        // Clearing a tag removes the marker that mapBindings used to find the view, which leaves
        // the tag free for other code once binding is set up.
        this.layoutContainerSmall.setTag(null);
        // Slot 0 is always the root frame, which is why roots[0] and bindings[0] name the same
        // view.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.freeModeLayout = (android.widget.LinearLayout) bindings[1];
        this.freeModeLayout.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[11];
        this.tipsText.setTag(null);
        this.tipsCheckText = (android.widget.TextView) bindings[12];
        this.tipsCheckText.setTag(null);
        this.matchingText = (android.widget.TextView) bindings[13];
        this.matchingText.setTag(null);
        this.matchSuccFrame = (android.widget.FrameLayout) bindings[14];
        this.matchSuccFrame.setTag(null);
        this.hangUpText = (android.widget.TextView) bindings[15];
        this.hangUpText.setTag(null);
        this.muteText = (android.widget.TextView) bindings[16];
        this.muteText.setTag(null);
        this.sendGiftText = (android.widget.TextView) bindings[17];
        this.sendGiftText.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.modeLayout = (android.widget.LinearLayout) bindings[20];
        this.modeLayout.setTag(null);
        this.freeMatchIcon = (android.widget.ImageView) bindings[21];
        this.freeMatchIcon.setTag(null);
        this.paidMatchFrame = (android.widget.FrameLayout) bindings[23];
        this.paidMatchFrame.setTag(null);
        this.paidMatchPriceText = (android.widget.TextView) bindings[24];
        this.paidMatchPriceText.setTag(null);
        this.paidMatchButton = (android.widget.FrameLayout) bindings[25];
        this.paidMatchButton.setTag(null);
        this.priceText = (android.widget.TextView) bindings[26];
        this.priceText.setTag(null);
        this.switchCameraIcon = (android.widget.ImageView) bindings[3];
        this.switchCameraIcon.setTag(null);
        this.matchPreText = (android.widget.TextView) bindings[4];
        this.matchPreText.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[5];
        this.detailLayout.setTag(null);
        this.reportIcon = (android.widget.ImageView) bindings[6];
        this.reportIcon.setTag(null);
        this.explanationIcon = (android.widget.ImageView) bindings[7];
        this.explanationIcon.setTag(null);
        this.giftIcon = (android.widget.ImageView) bindings[8];
        this.giftIcon.setTag(null);
        this.matchingIcon = (android.widget.ImageView) bindings[9];
        this.matchingIcon.setTag(null);
        // These views are owned by the parent binding class, but their tags are cleared here for
        // the same reason as this class's own views.
        this.microView.setTag(null);
        this.tvPrice.setTag(null);
        this.vChangeMatchType.setTag(null);
        this.vgGiftComboView.setTag(null);
        this.vgMatchAgain.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be looked
        // up from the view.
        setRootTag(roots);
        // listeners
        mCallback23 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 2);
        // Source ids 1–16 are each used exactly once in this group, and the switch in
        // _internalCallbackOnClick is keyed by them, so changing an id here needs the same change
        // there.
        mCallback29 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 14);
        mCallback25 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 3);
        mCallback27 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 12);
        mCallback26 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 15);
        mCallback22 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 13);
        mCallback18 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 16);
        mCallback28 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 10);
        mCallback20 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 11);
        mCallback36 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 8);
        mCallback34 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 9);
        // This call has to come last. It sets the full-invalidate bit that makes the first
        // executeBindings attach every listener and compute every value, and by then the views and
        // listeners above must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, field-change callbacks and executeBindings
        // all read and write.
        synchronized(this) {
                // The mask is replaced rather than ORed: 0x8000 is part of every recompute mask
                // (0xc001 through 0xd000) and the listener mask, so it forces a full pass on its
                // own and any single-field bits become redundant.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it right away, so several
        // changes in a row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the handler-only bit 0x2000, even though that bit
            // alone makes executeBindings update nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Right after executeBindings runs, this returns false, because that method zeroes the
        // mask before it does any work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 80 and 111 are recognised; any other id changes no state and returns
        // false, so the caller can tell that the variable is not part of this layout.
        if (80 == variableId) {
            setProxyClick((com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.home.viewmodel.MaskChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick ProxyClick) {
        // The field is written before the dirty bit is set. Click dispatch reads mProxyClick
        // directly on each tap, so a new handler takes effect on the next tap even before any
        // rebind runs.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // 0x2000 is left out of the recompute mask 0xdfff and out of the listener mask 0x8000,
            // so a handler change alone makes the next pass clear the mask without touching any
            // view.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding object itself that variable 80 changed; this is
        // separate from the view refresh that requestRebind schedules.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.home.viewmodel.MaskChatVM ViewModel) {
        // Swapping the view model does not unregister the old model's fields here; that happens in
        // the next executeBindings, when each updateRegistration call replaces the old observable
        // in its slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is in every per-field recompute mask, so a new view model makes the next pass
            // re-read and re-register all thirteen fields.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The cast in each case has to match the type registered in that slot, e.g. slot 0 is
            // always the Boolean gift observable; putting a different type in a slot would throw
            // ClassCastException here.
            case 0 :
                return onChangeViewModelIsGiftOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMatchPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExplanationVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTipsCenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMatchMode((androidx.lifecycle.MutableLiveData<com.bravatro.yuliao.home.viewmodel.MaskChatMode>) object, fieldId);
            case 6 :
                return onChangeViewModelMatchPreVisibility1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTipsCenterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelMatchingVisibility2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCameraVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMatchSuccVisibility3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTipsCheckVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelTipsCheck((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper acts only on fieldId 0, the id reported when the whole observable or LiveData
     * value changes, and sets bit 1 << slot, so slot 0 sets 0x1. Any other field id returns false
     * and schedules nothing.
     */
    private boolean onChangeViewModelIsGiftOn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGiftOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass rebuild both price strings shown in paidMatchPriceText,
     * priceText and tvPrice.
     */
    private boolean onChangeViewModelMatchPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMatchPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the explanation icon's visibility.
     */
    private boolean onChangeViewModelExplanationVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExplanationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the text of tipsText; its visibility has its own bit, 0x80.
     */
    private boolean onChangeViewModelTipsCenter(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the mute drawable and the mute label, so the two always change
     * together.
     */
    private boolean onChangeViewModelIsMute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 has the widest effect: it recomputes six view visibilities and decides whether
     * matchPreMode is read.
     */
    private boolean onChangeViewModelMatchMode(androidx.lifecycle.MutableLiveData<com.bravatro.yuliao.home.viewmodel.MaskChatMode> ViewModelMatchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the back icon's visibility.
     */
    private boolean onChangeViewModelMatchPreVisibility1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatchPreVisibility1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only the visibility of tipsText, so its text and its visibility can
     * change on their own.
     */
    private boolean onChangeViewModelTipsCenterVisibility(androidx.databinding.ObservableInt ViewModelTipsCenterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sets the visibility of matchingText and matchingIcon to the same value.
     */
    private boolean onChangeViewModelMatchingVisibility2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatchingVisibility2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only the switch-camera icon's visibility.
     */
    private boolean onChangeViewModelCameraVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCameraVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sets the visibility of matchSuccFrame, reportIcon and giftIcon to the same value.
     */
    private boolean onChangeViewModelMatchSuccVisibility3(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatchSuccVisibility3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes only the visibility of tipsCheckText.
     */
    private boolean onChangeViewModelTipsCheckVisibility(androidx.databinding.ObservableInt ViewModelTipsCheckVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the text of tipsCheckText; its recompute mask is 0xd000 because 0x1000
     * | 0x4000 | 0x8000 = 0xd000.
     */
    private boolean onChangeViewModelTipsCheck(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives while
            // this pass runs sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter that runs mid-pass cannot mix two
        // view models or two handlers in one pass.
        OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
        MaskChatVM viewModel = mViewModel;
        // These defaults are written to views only when their block ran, since every write below
        // uses the mask of the block that computed the value.
        java.lang.String viewModelTipsCheckGet = null;
        java.lang.String viewModelTipsCenterGet = null;
        java.lang.String muteTextValue = null;
        java.lang.String matchPriceText = null;
        java.lang.String matchPriceTextInBrackets = null;
        Drawable giftDrawable = null;
        Drawable muteDrawable = null;
        boolean matchModeTypeIs1 = false;
        int smallContainerVisibility = 0;
        int detailVisibility = 0;
        int freeModeVisibility = 0;
        int viewModelExplanationVisibilityValue = 0;
        int viewModelMatchPreVisibility1Value = 0;
        int viewModelTipsCenterVisibilityGet = 0;
        int viewModelMatchingVisibility2Value = 0;
        int viewModelCameraVisibilityValue = 0;
        int viewModelMatchSuccVisibility3Value = 0;
        int viewModelTipsCheckVisibilityGet = 0;

        // 0xdfff covers every bit below 0x10000 except the handler bit 0x2000, so when only the
        // handler changed, nothing is read from the view model.
        if ((dirtyFlags & 0xdfffL) != 0) {
            // Each block's mask is its field bit plus 0x4000 (new view model) and 0x8000 (full
            // invalidate); here 0xc001 = 0x8000 | 0x4000 | 0x1.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsGiftOn = null;
                if (viewModel != null) {
                    // read viewModel.isGiftOn
                    viewModelIsGiftOn = viewModel.isGiftOn();
                }
                // Registration is refreshed even when the view model is null: slot 0 then observes
                // nothing, and a later view model re-registers it.
                updateRegistration(0, viewModelIsGiftOn);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGiftOn.get())
                boolean viewModelIsGiftOnGet = ViewDataBinding.safeUnbox(viewModelIsGiftOn != null ? viewModelIsGiftOn.get() : null);
                // The branch bits above 0xffff are ORed only into the local copy and never reach
                // mDirtyFlags, so they last for this pass only.
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModelIsGiftOnGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.isGiftOn.get() ? @drawable/ic_mask_gift_on : @drawable/ic_mask_gift_off
                giftDrawable = viewModelIsGiftOnGet ? AppCompatResources.getDrawable(giftIcon.getContext(), R.drawable.ic_mask_gift_on) : AppCompatResources.getDrawable(giftIcon.getContext(), R.drawable.ic_mask_gift_off);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<java.lang.String> viewModelMatchPrice = null;
                java.lang.String viewModelMatchPriceGet = null;
                if (viewModel != null) {
                    // read viewModel.matchPrice
                    viewModelMatchPrice = viewModel.getMatchPrice();
                }
                // A null matchPrice observable clears slot 1, and the price string below is then
                // built from null.
                updateRegistration(1, viewModelMatchPrice);
                if (viewModelMatchPrice != null) {
                    // read viewModel.matchPrice.get()
                    viewModelMatchPriceGet = viewModelMatchPrice.get();
                }
                // read viewModel.matchPrice.get() + "星币/分钟"
                matchPriceText = viewModelMatchPriceGet + "星币/分钟";
                // read "(" + viewModel.matchPrice.get() + "星币/分钟)"
                matchPriceTextInBrackets = "(" + viewModelMatchPriceGet + "星币/分钟)";
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelExplanationVisibility = null;
                if (viewModel != null) {
                    // read viewModel.explanationVisibility
                    viewModelExplanationVisibility = viewModel.getExplanationVisibility();
                }
                // LiveData goes through updateLiveDataRegistration instead of updateRegistration,
                // but it still reports through onFieldChange, here as case 2.
                updateLiveDataRegistration(2, viewModelExplanationVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.explanationVisibility.value)
                viewModelExplanationVisibilityValue = ViewDataBinding.safeUnbox(viewModelExplanationVisibility != null ? viewModelExplanationVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<java.lang.String> viewModelTipsCenter = null;
                if (viewModel != null) {
                    // read viewModel.tipsCenter
                    viewModelTipsCenter = viewModel.getTipsCenter();
                }
                // When tipsCenter is null, the text stays null and tipsText is given a null text
                // below.
                updateRegistration(3, viewModelTipsCenter);
                if (viewModelTipsCenter != null) {
                    // read viewModel.tipsCenter.get()
                    viewModelTipsCenterGet = viewModelTipsCenter.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsMute = null;
                if (viewModel != null) {
                    // read viewModel.isMute
                    viewModelIsMute = viewModel.isMute();
                }
                updateRegistration(4, viewModelIsMute);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMute.get())
                boolean viewModelIsMuteGet = ViewDataBinding.safeUnbox(viewModelIsMute != null ? viewModelIsMute.get() : null);
                if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModelIsMuteGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.isMute.get() ? @drawable/mute_on : @drawable/mute_off
                muteDrawable = viewModelIsMuteGet ? AppCompatResources.getDrawable(muteText.getContext(), R.drawable.mute_on) : AppCompatResources.getDrawable(muteText.getContext(), R.drawable.mute_off);
                // The label and the drawable come from the same boolean, so they cannot disagree
                // after a pass.
                muteTextValue = viewModelIsMuteGet ? "已静音" : "静音";
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                MutableLiveData<MaskChatMode> viewModelMatchMode = null;
                MaskChatMode viewModelMatchModeValue = null;
                int matchModeType = 0;
                if (viewModel != null) {
                    // read viewModel.matchMode
                    viewModelMatchMode = viewModel.getMatchMode();
                }
                // Slot 5 observes the match-mode LiveData, so any change in its value comes back
                // through onFieldChange case 5 and sets bit 0x20.
                updateLiveDataRegistration(5, viewModelMatchMode);
                if (viewModelMatchMode != null) {
                    // read viewModel.matchMode.getValue()
                    viewModelMatchModeValue = viewModelMatchMode.getValue();
                }
                // A null mode value leaves matchModeType at 0, so a missing mode shows the
                // free-mode layout.
                if (viewModelMatchModeValue != null) {
                    // read viewModel.matchMode.getValue().component1()
                    matchModeType = viewModelMatchModeValue.component1();
                }
                // Worked cases: type 4 shows the small container and the detail layout; type 3
                // shows only the detail layout; type 0 shows the free-mode layout and
                // matchPreText; types 1 and 2 show none of these three.
                boolean matchModeTypeIs4 = matchModeType == 4;
                matchModeTypeIs1 = matchModeType == 1;
                boolean matchModeTypeAtLeast3 = matchModeType >= 3;
                boolean matchModeTypeIs0 = matchModeType == 0;
                if ((dirtyFlags & 0xc020L) != 0) {
                    if (matchModeTypeIs4) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // 0x800000L marks that viewModel.matchPreMode has to be read below
                if ((dirtyFlags & 0xc020L) != 0) {
                    // For any type other than 1 the matchPreMode bits stay clear, so the getter is
                    // not called and both derived flags keep their false defaults.
                    if (matchModeTypeIs1) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                    if (matchModeTypeAtLeast3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                    if (matchModeTypeIs0) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // layoutContainerSmall, detailLayout, freeModeLayout and matchPreText use GONE
                // rather than INVISIBLE when hidden, so they take up no layout space.
                smallContainerVisibility = matchModeTypeIs4 ? View.VISIBLE : View.GONE;
                detailVisibility = matchModeTypeAtLeast3 ? View.VISIBLE : View.GONE;
                freeModeVisibility = matchModeTypeIs0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelMatchPreVisibility1 = null;
                if (viewModel != null) {
                    // read viewModel.matchPreVisibility1
                    viewModelMatchPreVisibility1 = viewModel.getMatchPreVisibility1();
                }
                // Slot 6 feeds only the back icon's visibility. A null value unboxes to 0, which
                // keeps the icon visible.
                updateLiveDataRegistration(6, viewModelMatchPreVisibility1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matchPreVisibility1.value)
                viewModelMatchPreVisibility1Value = ViewDataBinding.safeUnbox(viewModelMatchPreVisibility1 != null ? viewModelMatchPreVisibility1.getValue() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableInt viewModelTipsCenterVisibility = null;
                if (viewModel != null) {
                    // read viewModel.tipsCenterVisibility
                    viewModelTipsCenterVisibility = viewModel.getTipsCenterVisibility();
                }
                // tipsCenterVisibility is an ObservableInt whose int value goes straight to
                // setVisibility, so it is expected to hold a View visibility constant.
                updateRegistration(7, viewModelTipsCenterVisibility);
                if (viewModelTipsCenterVisibility != null) {
                    // read viewModel.tipsCenterVisibility.get()
                    viewModelTipsCenterVisibilityGet = viewModelTipsCenterVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelMatchingVisibility2 = null;
                if (viewModel != null) {
                    // read viewModel.matchingVisibility2
                    viewModelMatchingVisibility2 = viewModel.getMatchingVisibility2();
                }
                // One value drives both matchingText and matchingIcon, which keeps the label and
                // the icon shown or hidden together.
                updateLiveDataRegistration(8, viewModelMatchingVisibility2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matchingVisibility2.value)
                viewModelMatchingVisibility2Value = ViewDataBinding.safeUnbox(viewModelMatchingVisibility2 != null ? viewModelMatchingVisibility2.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelCameraVisibility = null;
                if (viewModel != null) {
                    // read viewModel.cameraVisibility
                    viewModelCameraVisibility = viewModel.getCameraVisibility();
                }
                // As with the other LiveData fields, a null value shows the camera switch icon,
                // because it unboxes to 0.
                updateLiveDataRegistration(9, viewModelCameraVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cameraVisibility.value)
                viewModelCameraVisibilityValue = ViewDataBinding.safeUnbox(viewModelCameraVisibility != null ? viewModelCameraVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelMatchSuccVisibility3 = null;
                if (viewModel != null) {
                    // read viewModel.matchSuccVisibility3
                    viewModelMatchSuccVisibility3 = viewModel.getMatchSuccVisibility3();
                }
                // This one value decides the visibility of the match-success frame and of the
                // report and gift icons.
                updateLiveDataRegistration(10, viewModelMatchSuccVisibility3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matchSuccVisibility3.value)
                viewModelMatchSuccVisibility3Value = ViewDataBinding.safeUnbox(viewModelMatchSuccVisibility3 != null ? viewModelMatchSuccVisibility3.getValue() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableInt viewModelTipsCheckVisibility = null;
                if (viewModel != null) {
                    // read viewModel.tipsCheckVisibility
                    viewModelTipsCheckVisibility = viewModel.getTipsCheckVisibility();
                }
                // Slot 11 is the last ObservableInt; like slot 7 it is passed to setVisibility
                // unchanged.
                updateRegistration(11, viewModelTipsCheckVisibility);
                if (viewModelTipsCheckVisibility != null) {
                    // read viewModel.tipsCheckVisibility.get()
                    viewModelTipsCheckVisibilityGet = viewModelTipsCheckVisibility.get();
                }
            }
            // This block runs when tipsCheck changes, when the view model is replaced, or on a
            // full invalidate.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<java.lang.String> viewModelTipsCheck = null;
                if (viewModel != null) {
                    // read viewModel.tipsCheck
                    viewModelTipsCheck = viewModel.getTipsCheck();
                }
                updateRegistration(12, viewModelTipsCheck);
                if (viewModelTipsCheck != null) {
                    // read viewModel.tipsCheck.get()
                    viewModelTipsCheckGet = viewModelTipsCheck.get();
                }
            }
        }
        // matchPreMode is not registered in any slot, so changing it alone does not update the
        // views; it is re-read only when bit 0x20, a new view model or a full invalidate triggers
        // the match-mode block.
        boolean viewModelMatchPreMode = false;
        boolean notViewModelMatchPreMode = false;
        // 0x800800000 is the union of the two bits set only for mode type 1, so the view model is
        // asked for matchPreMode only in that mode.
        if ((dirtyFlags & 0x800800000L) != 0) {
            if (viewModel != null) {
                // read viewModel.matchPreMode
                viewModelMatchPreMode = viewModel.getMatchPreMode();
            }
            // The negation is computed only under 0x800000, so for other mode types it stays at
            // its false default.
            if ((dirtyFlags & 0x800000L) != 0) {
                // read !viewModel.matchPreMode
                notViewModelMatchPreMode = !viewModelMatchPreMode;
            }
        }
        int matchAgainVisibility = 0;
        int modeLayoutVisibility = 0;
        // In mode type 1, matchPreMode true shows modeLayout and hides vgMatchAgain, and false
        // does the reverse; in any other mode type both are GONE.
        if ((dirtyFlags & 0xc020L) != 0) {
            // read viewModel.matchMode.getValue().component1() == 1 ? !viewModel.matchPreMode : false
            boolean showMatchAgain = matchModeTypeIs1 ? notViewModelMatchPreMode : false;
            // read viewModel.matchMode.getValue().component1() == 1 ? viewModel.matchPreMode : false
            boolean showModeLayout = matchModeTypeIs1 ? viewModelMatchPreMode : false;
            if ((dirtyFlags & 0xc020L) != 0) {
                if (showMatchAgain) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                if (showModeLayout) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // The two views are never both visible, because both flags come from the same
            // matchPreMode value.
            matchAgainVisibility = showMatchAgain ? View.VISIBLE : View.GONE;
            modeLayoutVisibility = showModeLayout ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.layoutContainerSmall.setOnClickListener(mCallback27);
            // Listeners are attached only on a full-invalidate pass. The listener objects are
            // final and read the handler when tapped, so a new handler never needs them attached
            // again. Here matchingText triggers cancelMatching (id 8) and layoutContainerSmall
            // triggers switchContainer (id 7).
            this.matchingText.setOnClickListener(mCallback36);
            // hangUpText maps to hangUp (id 9), and muteText on the next line maps to mute (id
            // 10).
            this.hangUpText.setOnClickListener(mCallback16);
            this.muteText.setOnClickListener(mCallback28);
            // sendGiftText maps to sendGift (id 11), backIcon to back (id 1), and freeMatchIcon to
            // freeMatch (id 13).
            this.sendGiftText.setOnClickListener(mCallback20);
            this.backIcon.setOnClickListener(mCallback18);
            this.freeMatchIcon.setOnClickListener(mCallback22);
            // paidMatchFrame (id 15) and paidMatchButton (id 16) both end in paidMatch, so either
            // view starts the same action.
            this.paidMatchFrame.setOnClickListener(mCallback26);
            this.paidMatchButton.setOnClickListener(mCallback31);
            // switchCameraIcon maps to switchCamera (id 2), detailLayout to showDetail (id 3),
            // reportIcon to report (id 4), and explanationIcon to explanation (id 5).
            this.switchCameraIcon.setOnClickListener(mCallback23);
            this.detailLayout.setOnClickListener(mCallback21);
            this.reportIcon.setOnClickListener(mCallback34);
            this.explanationIcon.setOnClickListener(mCallback25);
            // giftIcon maps to switchGiftEffect (id 6), vChangeMatchType to changePaidMatch (id
            // 14), and vgMatchAgain to matchAgain (id 12).
            this.giftIcon.setOnClickListener(mCallback24);
            this.vChangeMatchType.setOnClickListener(mCallback29);
            this.vgMatchAgain.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            this.layoutContainerSmall.setVisibility(smallContainerVisibility);
            // freeModeLayout and matchPreText share one value, so both appear only when the mode
            // type is 0.
            this.freeModeLayout.setVisibility(freeModeVisibility);
            this.modeLayout.setVisibility(modeLayoutVisibility);
            this.matchPreText.setVisibility(freeModeVisibility);
            this.detailLayout.setVisibility(detailVisibility);
            // The visibility of modeLayout and vgMatchAgain comes from the matchPreMode stage, so
            // matchPreMode is always resolved before these writes.
            this.vgMatchAgain.setVisibility(matchAgainVisibility);
        }
        // The guard is the same mask used when viewModelTipsCenterGet was computed, so a text
        // value from a skipped block is never written.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tipsText, viewModelTipsCenterGet);
        }
        // The text and visibility of tipsText are written in separate guarded steps, so a change
        // to only one of them leaves the other untouched.
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            this.tipsText.setVisibility(viewModelTipsCenterVisibilityGet);
        }
        // The guard uses mask 0xd000, the same one that computed viewModelTipsCheckGet above.
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tipsCheckText, viewModelTipsCheckGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            this.tipsCheckText.setVisibility(viewModelTipsCheckVisibilityGet);
        }
        // The same value goes to both views, which keeps them shown or hidden together.
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            this.matchingText.setVisibility(viewModelMatchingVisibility2Value);
            this.matchingIcon.setVisibility(viewModelMatchingVisibility2Value);
        }
        // reportIcon and giftIcon follow the match-success visibility, so they appear or vanish
        // with matchSuccFrame.
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            this.matchSuccFrame.setVisibility(viewModelMatchSuccVisibility3Value);
            this.reportIcon.setVisibility(viewModelMatchSuccVisibility3Value);
            this.giftIcon.setVisibility(viewModelMatchSuccVisibility3Value);
        }
        // The top drawable and the label are written together under the mute mask, so a pass never
        // updates one without the other.
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setDrawableTop(this.muteText, muteDrawable);
            TextViewBindingAdapter.setText(this.muteText, muteTextValue);
        }
        // The back icon's visibility comes only from slot 6 and is unaffected by the match mode.
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            this.backIcon.setVisibility(viewModelMatchPreVisibility1Value);
        }
        // paidMatchPriceText and tvPrice get the plain price string, while priceText gets the
        // bracketed form built from the same price.
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.paidMatchPriceText, matchPriceText);
            TextViewBindingAdapter.setText(this.priceText, matchPriceTextInBrackets);
            TextViewBindingAdapter.setText(this.tvPrice, matchPriceText);
        }
        // Only the camera visibility field controls this icon; the match mode does not affect it.
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            this.switchCameraIcon.setVisibility(viewModelCameraVisibilityValue);
        }
        // The explanation icon's visibility is written only when slot 2, the view model or a full
        // invalidate changes.
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            this.explanationIcon.setVisibility(viewModelExplanationVisibilityValue);
        }
        // This runs after the gift icon's visibility write, and the two are independent, so the
        // drawable is updated even while the icon is hidden.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.giftIcon, giftDrawable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mProxyClick into a local before checking it for null, so the handler
        // that was checked is the one that is called. A tap that happens before any handler is set
        // does nothing. An unknown id matches no case and is ignored.
        switch(sourceId) {
            // Id 2 comes from switchCameraIcon.
            case 2: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.switchCamera()
                    proxyClick.switchCamera();
                }
                break;
            }
            // Id 14 comes from vChangeMatchType.
            case 14: {
                // localize variables for thread safety
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.changePaidMatch()
                    proxyClick.changePaidMatch();
                }
                break;
            }
            // Id 5 comes from explanationIcon.
            case 5: {
                // localize variables for thread safety
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.explanation()
                    proxyClick.explanation();
                }
                break;
            }
            // Id 3 comes from detailLayout.
            case 3: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.showDetail()
                    proxyClick.showDetail();
                }
                break;
            }
            // Id 7 comes from layoutContainerSmall, which is visible only in mode type 4.
            case 7: {
                // localize variables for thread safety
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.switchContainer()
                    proxyClick.switchContainer();
                }
                break;
            }
            // Id 6 comes from giftIcon, whose drawable shows the current gift state.
            case 6: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.switchGiftEffect()
                    proxyClick.switchGiftEffect();
                }
                break;
            }
            // Id 12 comes from vgMatchAgain, which is visible only in mode type 1 when
            // matchPreMode is false.
            case 12: {
                // localize variables for thread safety
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.matchAgain()
                    proxyClick.matchAgain();
                }
                break;
            }
            // Id 15 comes from paidMatchFrame; id 16 below calls the same method.
            case 15: {
                // localize variables for thread safety
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.paidMatch()
                    proxyClick.paidMatch();
                }
                break;
            }
            // Id 13 comes from freeMatchIcon.
            case 13: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.freeMatch()
                    proxyClick.freeMatch();
                }
                break;
            }
            // Id 1 comes from backIcon.
            case 1: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.back()
                    proxyClick.back();
                }
                break;
            }
            // Id 16 comes from paidMatchButton and does the same as id 15.
            case 16: {
                // localize variables for thread safety
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.paidMatch()
                    proxyClick.paidMatch();
                }
                break;
            }
            // Id 10 comes from muteText. This only notifies the handler; the label changes only
            // once the view model's isMute field changes.
            case 10: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.mute()
                    proxyClick.mute();
                }
                break;
            }
            // Id 11 comes from sendGiftText.
            case 11: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.sendGift()
                    proxyClick.sendGift();
                }
                break;
            }
            // Id 8 comes from matchingText, which is shown together with matchingIcon.
            case 8: {
                // localize variables for thread safety
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.cancelMatching()
                    proxyClick.cancelMatching();
                }
                break;
            }
            // Id 4 comes from reportIcon, which follows the match-success visibility.
            case 4: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.report()
                    proxyClick.report();
                }
                break;
            }
            // Id 9 comes from hangUpText.
            case 9: {
                // localize variables for thread safety
                // proxyClick
                com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                 // batch finished
                if (proxyClickJavaLangObjectNull) {
                    // proxyClick.hangUp()
                    proxyClick.hangUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
