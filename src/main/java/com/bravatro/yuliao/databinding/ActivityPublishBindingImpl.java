/*
 * Binds the publish screen's views to a click listener and a PublishVm, and keeps them up to date.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, clears them, and updates only the views whose inputs
 * changed. Five ObservableField<String> values of the view model (tradType, orderPrice, topicText,
 * orderType, playTime) are watched through local field ids 0–4, while privacy is a plain int read
 * only when the view model itself changes. Every access to mDirtyFlags happens inside
 * synchronized(this), so a bit set between the snapshot and the reset is not lost.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ActivityPublishBindingImpl extends ActivityPublishBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 13–25 are filled by id,
     * while slots 0–12, which have no entry here, are located through the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_content, 13);
        sViewsWithIds.put(R.id.tv_count, 14);
        sViewsWithIds.put(R.id.audio_bar_publish, 15);
        sViewsWithIds.put(R.id.rv_image, 16);
        sViewsWithIds.put(R.id.fl_video, 17);
        sViewsWithIds.put(R.id.video_cover, 18);
        sViewsWithIds.put(R.id.iv_play_video, 19);
        sViewsWithIds.put(R.id.iv_video_delete, 20);
        sViewsWithIds.put(R.id.ll_topic, 21);
        sViewsWithIds.put(R.id.vg_location, 22);
        sViewsWithIds.put(R.id.tv_location_text, 23);
        sViewsWithIds.put(R.id.iv_location_close, 24);
        sViewsWithIds.put(R.id.view_record_state, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root view once and returns a 26-element array, one slot per index 0–25
     * used below, which the private constructor then unpacks.
     */
    public ActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable fields this binding can watch, matching
     * local field ids 0–4 in onFieldChange and updateRegistration.
     */
    private ActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.mellador.siyu.circle.widget.AudioBar) bindings[15]
            , (com.mellador.siyu.circle.widget.TEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[25]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so
        // getTag() on them returns null afterwards.
        this.flClear.setTag(null);
        this.imgTopicDelete.setTag(null);
        this.ivBottomAt.setTag(null);
        this.ivBottomVoice.setTag(null);
        // These five views receive bound values but are not exposed on the base class, so they are
        // kept here as private fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBottomWhoSee.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPublish.setTag(null);
        this.tvTopic.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask tested in executeBindings contains (for example 0xdf,
     * 0xa0, 0xc1), so the next pass refreshes every bound view. This replaces the all-ones
     * starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true after any setter or field change, until executeBindings has run and reset the
     * flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 20 goes to setClick and 111 to setViewModel, both
     * returning true. Any other id is ignored and returns false. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.mellador.siyu.circle.viewmodel.PublishVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and marks bit 0x20. That bit is outside mask 0xdf, so the next pass
     * skips all view-model reads and only reassigns click listeners (mask 0xa0); a null listener
     * clears them. notifyPropertyChanged uses the same id 20 that setVariable routes here.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40, which is part of every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0),
     * so the next pass rereads every field of the new model and moves each registration onto its
     * fields. With null, every read keeps its default: texts bind to null, privacy to 0, and the
     * topic falls back to its tip string.
     */
    public void setViewModel(@Nullable com.mellador.siyu.circle.viewmodel.PublishVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * The base class calls this when a watched observable changes. localFieldId is the index given
     * to updateRegistration in executeBindings: 0 is tradType, 1 orderPrice, 2 topicText, 3
     * orderType, 4 playTime. Ids outside 0–4 return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTradType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopicText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId BR._all), as an ObservableField reports when its value
     * is set, marks bit 0x1. Returning true asks the base class to rebind; any other property id
     * returns false.
     */
    private boolean onChangeViewModelTradType(androidx.databinding.ObservableField<java.lang.String> ViewModelTradType, int fieldId) {
        if (fieldId == com.bravatro.yuliao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for tradType, marking bit 0x2 so that only the mboundView5 text is refreshed.
     */
    private boolean onChangeViewModelOrderPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderPrice, int fieldId) {
        if (fieldId == com.bravatro.yuliao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, after which the topic text, its colour and the flag passed for imgTopicDelete
     * are all recomputed.
     */
    private boolean onChangeViewModelTopicText(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicText, int fieldId) {
        if (fieldId == com.bravatro.yuliao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which drives only the boolean passed for mboundView3.
     */
    private boolean onChangeViewModelOrderType(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderType, int fieldId) {
        if (fieldId == com.bravatro.yuliao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which refreshes only the mboundView6 text.
     */
    private boolean onChangeViewModelPlayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayTime, int fieldId) {
        if (fieldId == com.bravatro.yuliao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, blocks read values into locals; then a second series of blocks
     * writes them to the views. The same mask gates both phases, so a view is touched only when
     * its own field's bit, 0x40 or 0x80 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderPriceJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradType = null;
        com.mellador.siyu.circle.viewmodel.PublishVm viewModel = mViewModel;
        java.lang.String viewModelOrderTypeJavaLangString = null;
        boolean viewModelTopicTextNotEmpty = false;
        android.view.View.OnClickListener click = mClick;
        int viewModelTopicTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderPrice = null;
        boolean viewModelOrderTypeIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayTime = null;
        java.lang.String viewModelPlayTimeJavaLangString = null;
        java.lang.String viewModelTradTypeJavaLangString = null;
        java.lang.String tvTopicAndroidResourcesObjectViewModelTopicTextEmptyR2RStringPublish_circle_topic_tip = null;
        boolean viewModelTopicTextIsEmpty = false;
        int viewModelPrivacy = 0;
        java.lang.String viewModelTopicTextJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicText = null;
        boolean viewModelOrderTypeNotEmpty = false;

        // 0xdf is every low bit except 0x20, so a pass triggered only by setClick skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {



                // 0xc1 combines tradType's bit with the view-model and full-refresh bits. Example:
                // after setViewModel, dirtyFlags is 0x40, and 0x40 & 0xc1 is nonzero, so tradType
                // is reread.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tradType
                            viewModelTradType = viewModel.tradType;
                        }
                        // Registration is renewed on every read so the binding follows the field
                        // of the current view model; with no view model, null is passed.
                        updateRegistration(0, viewModelTradType);


                        if (viewModelTradType != null) {
                            // read viewModel.tradType.get()
                            viewModelTradTypeJavaLangString = viewModelTradType.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderPrice
                            viewModelOrderPrice = viewModel.orderPrice;
                        }
                        updateRegistration(1, viewModelOrderPrice);


                        if (viewModelOrderPrice != null) {
                            // read viewModel.orderPrice.get()
                            viewModelOrderPriceJavaLangString = viewModelOrderPrice.get();
                        }
                }
                // Worked case: topicText.set("") sets bit 0x4 through onFieldChange, so
                // TextUtils.isEmpty is true. tvTopic then shows the publish_circle_topic_tip
                // string in color_081250, and imgTopicDelete gets false. A non-empty value is
                // shown as is, in color_ff5c90.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topicText
                            viewModelTopicText = viewModel.topicText;
                        }
                        updateRegistration(2, viewModelTopicText);


                        if (viewModelTopicText != null) {
                            // read viewModel.topicText.get()
                            viewModelTopicTextJavaLangString = viewModelTopicText.get();
                        }


                        // read TextUtils.isEmpty(viewModel.topicText.get())
                        viewModelTopicTextIsEmpty = android.text.TextUtils.isEmpty(viewModelTopicTextJavaLangString);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelTopicTextIsEmpty) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read !TextUtils.isEmpty(viewModel.topicText.get())
                        viewModelTopicTextNotEmpty = !viewModelTopicTextIsEmpty;

                        // read TextUtils.isEmpty(viewModel.topicText.get()) ? color_081250 : color_ff5c90
                        viewModelTopicTextColor = getColorFromResource(tvTopic, viewModelTopicTextIsEmpty ? R.color.color_081250 : R.color.color_ff5c90);
                    // A null or empty topic shows the tip string from resources instead of the raw
                    // value, so tvTopic never displays blank text.
                    if(viewModelTopicTextIsEmpty) {
                                // read tvTopic.Resources.getString(R.string.publish_circle_topic_tip)
                                tvTopicAndroidResourcesObjectViewModelTopicTextEmptyR2RStringPublish_circle_topic_tip = tvTopic.getResources().getString(R.string.publish_circle_topic_tip);
                    }
                    else {
                                // read viewModel.topicText.get()
                                tvTopicAndroidResourcesObjectViewModelTopicTextEmptyR2RStringPublish_circle_topic_tip = viewModelTopicTextJavaLangString;
                    }
                }
                // privacy is a plain int with no registration, so it is reread only when the view
                // model is set or everything is invalidated (0xc0). Changing it alone does not
                // refresh tvBottomWhoSee.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.privacy
                            viewModelPrivacy = viewModel.privacy;
                        }
                }
                // orderType's value serves only as an empty/non-empty test; a null or empty string
                // yields false for mboundView3.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderType
                            viewModelOrderType = viewModel.orderType;
                        }
                        updateRegistration(3, viewModelOrderType);


                        if (viewModelOrderType != null) {
                            // read viewModel.orderType.get()
                            viewModelOrderTypeJavaLangString = viewModelOrderType.get();
                        }


                        // read TextUtils.isEmpty(viewModel.orderType.get())
                        viewModelOrderTypeIsEmpty = android.text.TextUtils.isEmpty(viewModelOrderTypeJavaLangString);


                        // read !TextUtils.isEmpty(viewModel.orderType.get())
                        viewModelOrderTypeNotEmpty = !viewModelOrderTypeIsEmpty;
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playTime
                            viewModelPlayTime = viewModel.playTime;
                        }
                        updateRegistration(4, viewModelPlayTime);


                        if (viewModelPlayTime != null) {
                            // read viewModel.playTime.get()
                            viewModelPlayTimeJavaLangString = viewModelPlayTime.get();
                        }
                }
        }
        // 0xa0 is the click bit plus the full-refresh bit, so all eight clickable views always
        // share the same listener.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.flClear.setOnClickListener(click);
            this.imgTopicDelete.setOnClickListener(click);
            this.ivBottomAt.setOnClickListener(click);
            this.ivBottomVoice.setOnClickListener(click);
            this.tvBottomWhoSee.setOnClickListener(click);
            this.tvCancel.setOnClickListener(click);
            this.tvPublish.setOnClickListener(click);
            this.tvTopic.setOnClickListener(click);
        }
        // setAvatarUrl is handed the topic's non-empty flag rather than a string, alongside the
        // text and colour of tvTopic.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.imgTopicDelete, viewModelTopicTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, tvTopicAndroidResourcesObjectViewModelTopicTextEmptyR2RStringPublish_circle_topic_tip);
            this.tvTopic.setTextColor(viewModelTopicTextColor);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView3, viewModelOrderTypeNotEmpty);
        }
        // The three order texts go straight into TextViews; the value is null when the view model
        // or its field is null.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTradTypeJavaLangString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderPriceJavaLangString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPlayTimeJavaLangString);
        }
        // The int privacy is handed to setPubPrivacy, with 0 when there is no view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.mellador.siyu.circle.bindadapter.ViewAdapter.setPubPrivacy(this.tvBottomWhoSee, viewModelPrivacy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tradType
        flag 1 (0x2L): viewModel.orderPrice
        flag 2 (0x4L): viewModel.topicText
        flag 3 (0x8L): viewModel.orderType
        flag 4 (0x10L): viewModel.playTime
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.topicText not empty
        flag 9 (0x200L): viewModel.topicText empty
        flag 10 (0x400L): viewModel.topicText not empty
        flag 11 (0x800L): viewModel.topicText empty
    flag mapping end*/
}
