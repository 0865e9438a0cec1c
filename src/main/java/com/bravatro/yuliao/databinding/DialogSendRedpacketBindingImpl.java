/*
 * Pushes the red-packet view model and click listener into the dialog's views and redoes only the
 * work whose inputs changed. Setters and observable callbacks set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings then swaps the flags to zero, reads text and type from the
 * model, and registers for their changes. It then applies visibility, text, colours and
 * backgrounds. A type of 6 selects one style and any other value the other, while the text's
 * length starts a percent label.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogSendRedpacketBindingImpl extends DialogSendRedpacketBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that have ids but no expressions in slots 12 to 21, after the bound views in
     * slots 0 to 11 of the 22-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_redpack, 12);
        sViewsWithIds.put(R.id.et_packet_count, 13);
        sViewsWithIds.put(R.id.tv_tip_count, 14);
        sViewsWithIds.put(R.id.et_jd_count, 15);
        sViewsWithIds.put(R.id.tv_tip_num, 16);
        sViewsWithIds.put(R.id.et_text, 17);
        sViewsWithIds.put(R.id.tv_gold, 18);
        sViewsWithIds.put(R.id.rv_appRedPackList, 19);
        sViewsWithIds.put(R.id.tv_appRedPackText, 20);
        sViewsWithIds.put(R.id.iv_isPopShow, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views get bound values but have no public field; mboundView0, slot 0, is the root
     * layout.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public DialogSendRedpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-slot array from the views' tags and
        // sViewsWithIds; the private constructor then pulls each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogSendRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked: slot 0 for viewModel.text and slot 1
        // for viewModel.type, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags that marked bound views in the layout frees each view's tag;
        // setRootTag then links this binding to the root.
        this.ivClose.setTag(null);
        this.llRoomShow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rbAll.setTag(null);
        this.rbRoom.setTag(null);
        this.rlSeleText.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Starts the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask tested in executeBindings (0x19, 0x1a,
                // 0x1b, 0x14) contains it, so the next pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means the views lag behind the
            // current inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 20 goes to setClick and 111 to setViewModel; other ids return false to
            // show the variable is not in this layout, and a value of the wrong type throws
            // ClassCastException.
            if (20 == variableId) {
                setClick((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
                setViewModel((com.mellador.bibi.redpachet.viewmodel.RedPacketVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 selects only the listener block, mask 0x14, in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the click property changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellador.bibi.redpachet.viewmodel.RedPacketVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x19 and 0x1a, so a new model recomputes the text and type
            // results and registers their observables again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.text and slot 1 is viewModel.type, as registered by
        // updateRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        // Only fieldId 0 marks the type dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        int viewModelTypeInt6IntegerValueOfIntegerValue0 = 0;
        boolean viewModelTypeInt6 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableInt viewModelType = null;
        com.mellador.bibi.redpachet.viewmodel.RedPacketVm viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelTextMboundView6AndroidStringTwentyPercentViewModelTextGetLengthViewModelTextIntegerValueOf = null;
        android.graphics.drawable.Drawable tvSendAndroidBackgroundTvSendAndroid0ColorTvSendColorWhiteColorColorColorFF5C9DAndroidDrawableShapeFf9e39Eecb33AndroidDrawableShapeWhiteRound30dp = null;
        int valueOfViewModelTypeValue = 0;
        java.lang.String mboundView11AndroidStringRedRoomExplainMboundView110ColorTvSendColorWhiteColorColorColorFF5C9DAndroidStringRedAllExplain = null;
        android.graphics.drawable.Drawable mboundView0AndroidBackgroundMboundView07AndroidDrawablePacketBgSend7AndroidDrawablePacketBgSendGold = null;
        boolean viewModelTypeInt7 = false;
        int viewModelTypeInt60x0 = 0;
        int mboundView7Visibility = 0;


        // Mask 0x1b covers text, type, model and the first-pass bit; the inner tests split text
        // work (0x19) from type work (0x1a).
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.text;
                        }
                        // Registering with null drops the listener on a previous model's field, so
                        // an old model no longer triggers rebinds.
                        updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                    // The label is the text length followed by the twentyPercent string; for
                    // example, text "abc" gives 3 then that string, and a null model or null text
                    // gives 0.
                    if((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.text.get().length() + @string/twentyPercent
                        viewModelTextMboundView6AndroidStringTwentyPercentViewModelTextGetLengthViewModelTextIntegerValueOf = (viewModelTextGet != null ? viewModelTextGet.length() : 0) + mboundView6.getResources().getString(R.string.twentyPercent);
                    }
                }
                // Type 6 shows llRoomShow, hides mboundView7 and uses color_FF5C9D text on
                // shape_white_round_30dp, with red_room_explain and packet_bg_send; any other
                // type, including 0 from a null model, swaps the visibility and uses white text,
                // shape_ff9e39_eecb33, red_all_explain and packet_bg_send_gold.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.type;
                        }
                        // As with the text, registering with null drops the listener on a replaced
                        // model's type field.
                        updateRegistration(1, viewModelType);


                        if (viewModelType != null) {
                            // read viewModel.type.get()
                            valueOfViewModelTypeValue = viewModelType.get();
                        }


                        // read ((viewModel.type.get()) == (6))
                        viewModelTypeInt6 = (valueOfViewModelTypeValue) == (6);
                        // read ((viewModel.type.get()) == (7))
                        viewModelTypeInt7 = (valueOfViewModelTypeValue) == (7);
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Bits 5 to 16 record which side of the type == 6 test was taken; they are
                        // set only in the local copy, not in mDirtyFlags.
                        if(viewModelTypeInt6) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read (viewModel.type.get()) == (6) ? View.VISIBLE : View.GONE
                        viewModelTypeInt60x0 = ((valueOfViewModelTypeValue) == (6)) ? 0x0 : 0x8;
                        // read (viewModel.type.get()) == (6) ? View.GONE : View.VISIBLE
                        mboundView7Visibility = ((valueOfViewModelTypeValue) == (6)) ? 0x8 : 0x0;
                        // read (viewModel.type.get()) == (6) ? @color/color_FF5C9D : @color/white
                        viewModelTypeInt6IntegerValueOfIntegerValue0 = ((valueOfViewModelTypeValue) == (6)) ? getColorFromResource(tvSend, R.color.color_FF5C9D) : getColorFromResource(tvSend, R.color.white);
                        // read (viewModel.type.get()) == (6) ? @string/red_room_explain : @string/red_all_explain
                        mboundView11AndroidStringRedRoomExplainMboundView110ColorTvSendColorWhiteColorColorColorFF5C9DAndroidStringRedAllExplain = ((valueOfViewModelTypeValue) == (6)) ? mboundView11.getResources().getString(R.string.red_room_explain) : mboundView11.getResources().getString(R.string.red_all_explain);
                        // read (viewModel.type.get()) == (6) ? @drawable/packet_bg_send : @drawable/packet_bg_send_gold
                        mboundView0AndroidBackgroundMboundView07AndroidDrawablePacketBgSend7AndroidDrawablePacketBgSendGold = ((valueOfViewModelTypeValue) == (6)) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.packet_bg_send) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.packet_bg_send_gold);
                        // read (viewModel.type.get()) == (6) ? @drawable/shape_white_round_30dp : @drawable/shape_ff9e39_eecb33
                        tvSendAndroidBackgroundTvSendAndroid0ColorTvSendColorWhiteColorColorColorFF5C9DAndroidDrawableShapeFf9e39Eecb33AndroidDrawableShapeWhiteRound30dp = ((valueOfViewModelTypeValue) == (6)) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSend.getContext(), R.drawable.shape_white_round_30dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSend.getContext(), R.drawable.shape_ff9e39_eecb33);
                }
        }

        // Runs when the listener changes or on the first pass; one listener serves all six views,
        // so its handler must tell them apart by view.
        if ((dirtyFlags & 0x14L) != 0) {
                this.ivClose.setOnClickListener(click);
                this.rbAll.setOnClickListener(click);
                this.rbRoom.setOnClickListener(click);
                this.rlSeleText.setOnClickListener(click);
                this.tvRecord.setOnClickListener(click);
                this.tvSend.setOnClickListener(click);
        }
        // Applies all type-based results together; mboundView10 gets whether the type equals 7,
        // passed to the project's ViewAdapter.setAvatarUrl.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.llRoomShow.setVisibility(viewModelTypeInt60x0);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, (mboundView0AndroidBackgroundMboundView07AndroidDrawablePacketBgSend7AndroidDrawablePacketBgSendGold));
                com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView10, viewModelTypeInt7);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidStringRedRoomExplainMboundView110ColorTvSendColorWhiteColorColorColorFF5C9DAndroidStringRedAllExplain);
                this.mboundView7.setVisibility(mboundView7Visibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSend, tvSendAndroidBackgroundTvSendAndroid0ColorTvSendColorWhiteColorColorColorFF5C9DAndroidDrawableShapeFf9e39Eecb33AndroidDrawableShapeWhiteRound30dp);
                this.tvSend.setTextColor(viewModelTypeInt6IntegerValueOfIntegerValue0);
        }
        // The text label refreshes only when the text, the model or the first-pass bit is dirty.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTextMboundView6AndroidStringTwentyPercentViewModelTextGetLengthViewModelTextIntegerValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.type
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-16 (0x20L-0x10000L): branches of viewModel.type == 6
    flag mapping end*/
}
