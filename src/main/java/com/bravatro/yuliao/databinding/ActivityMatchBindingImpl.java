/*
 * Binds the match screen's views to three variables (a Boolean match flag, a shared click listener
 * and a MatchViewModel) and to the user LiveData that the view model exposes. Setters and the
 * LiveData callback each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those flags and refreshes only the views whose inputs changed. Bits 0x1 (user
 * value), 0x2 (match), 0x4 (click), 0x8 (view model) and 0x10 (full invalidate) make up the masks
 * tested there. The match flag switches two groups of views between VISIBLE and GONE, while the
 * user supplies the avatar, the nickname and a gender icon.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvavia.view.RandomAvatarLayout;
import com.galvavia.view.VerticalTextView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ordertaking.viewmodel.MatchViewModel;
import com.bravatro.yuliao.ui.widget.GenderMatchLayout;
import com.bravatro.yuliao.ui.widget.TopCropImageView;

public class ActivityMatchBindingImpl extends ActivityMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 11–28 are views found only by id;
        // slots 0–10 are not listed here, so mapBindings finds them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCropImageView, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.iv_center_view, 13);
        sViewsWithIds.put(R.id.vg_avatar, 14);
        sViewsWithIds.put(R.id.vg_avatar_tip, 15);
        sViewsWithIds.put(R.id.iv_avatar_tip, 16);
        sViewsWithIds.put(R.id.tv_nick_tip, 17);
        sViewsWithIds.put(R.id.ral_layout, 18);
        sViewsWithIds.put(R.id.iv_match_success, 19);
        sViewsWithIds.put(R.id.tv_matching_tip, 20);
        sViewsWithIds.put(R.id.tv_matching_tip_text, 21);
        sViewsWithIds.put(R.id.vg_match_type, 22);
        sViewsWithIds.put(R.id.tv_match_type, 23);
        sViewsWithIds.put(R.id.iv_paid_match_female, 24);
        sViewsWithIds.put(R.id.tv_price_female, 25);
        sViewsWithIds.put(R.id.iv_paid_match_male, 26);
        sViewsWithIds.put(R.id.tv_price, 27);
        sViewsWithIds.put(R.id.iv_question, 28);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array: the root at slot 0 plus slots 1–28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model's user
        // LiveData, which executeBindings registers.
        super(bindingComponent, root, 1
                , (ShapeableImageView) bindings[2]
                , (ImageView) bindings[16]
                , (RvSVGAImageView) bindings[13]
                , (ImageView) bindings[4]
                , (ImageView) bindings[19]
                , (ImageView) bindings[24]
                , (ImageView) bindings[26]
                , (ImageView) bindings[28]
                , (RandomAvatarLayout) bindings[18]
                , (TitleBar) bindings[12]
                , (TopCropImageView) bindings[11]
                , (ShapeTextView) bindings[9]
                , (ShapeTextView) bindings[7]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[27]
                , (TextView) bindings[25]
                , (RvSVGAImageView) bindings[1]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[8]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (RecyclerView) bindings[22]
                , (GenderMatchLayout) bindings[5]
                , (VerticalTextView) bindings[10]
        );
        // The views that executeBindings writes to have their layout tags cleared once mapBindings
        // has read them.
        this.ivAvatar.setTag(null);
        this.ivFreeMatch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancelMatch.setTag(null);
        this.tvChangeMatchType.setTag(null);
        this.tvNick.setTag(null);
        this.vBg.setTag(null);
        this.vChangeMatchType.setTag(null);
        this.vQuestion.setTag(null);
        this.vgPaidMatch.setTag(null);
        this.vtv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is also the only pass that loads the background
        // animation gated on 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags: 0x10 on its own satisfies every mask in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unrecognised id stores nothing and returns false.
        if (60 == variableId) {
            setMatch((Boolean) variable);
        } else if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (111 == variableId) {
            setViewModel((MatchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(@Nullable Boolean Match) {
        // Each setter stores its value before marking its bit, so the scheduled executeBindings
        // reads the new value; notifyPropertyChanged passes the change on to observers of this
        // binding.
        this.mMatch = Match;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the user LiveData registered by updateLiveDataRegistration(0, ...); no
                // other slot is observed.
                return onChangeViewModelUser((LiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(LiveData<UserInfo> ViewModelUser, int fieldId) {
        switch (fieldId) {
            // A change to the LiveData's value marks bit 0x1, and returning true makes the base
            // class schedule a rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean match = mMatch;
        // visible while not matching
        int matchViewGoneViewVisible = 0;
        View.OnClickListener click = mClick;
        LiveData<UserInfo> viewModelUser = null;
        // visible while matching
        int matchViewVisibleViewGone = 0;
        MatchViewModel viewModel = mViewModel;
        String viewModelUserGetAvatar = null;
        String viewModelUserGetNick = null;
        int viewModelUserGetGender1 = 0;
        boolean viewModelUserGetGender13 = false;
        Drawable tvNickGenderDrawable = null;
        boolean safeUnboxMatch = false;
        boolean matchValue1 = false;
        UserInfo viewModelUserGetValue = null;

        // 0x12 means the match bit or a full invalidate. safeUnbox turns a null match into false,
        // so with no flag set the not-matching group shows: ivFreeMatch is VISIBLE and
        // tvCancelMatch is GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            safeUnboxMatch = ViewDataBinding.safeUnbox(match);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxMatch) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            matchViewVisibleViewGone = safeUnboxMatch ? View.VISIBLE : View.GONE;
            matchValue1 = !safeUnboxMatch;
            if((dirtyFlags & 0x12L) != 0) {
                if(matchValue1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            matchViewGoneViewVisible = matchValue1 ? View.VISIBLE : View.GONE;
        }

        // 0x19 covers a new user value, a new view model or a full invalidate; calling getUser
        // again lets a replacement view model's LiveData take over the observation.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                viewModelUser = viewModel.getUser();
            }
            // Registers the current LiveData in slot 0 and drops the previous one; with no view
            // model, null is passed and nothing is observed.
            updateLiveDataRegistration(0, viewModelUser);

            if (viewModelUser != null) {
                viewModelUserGetValue = viewModelUser.getValue();
            }

            // With no view model, no LiveData or no value yet, the avatar and nick stay null and
            // the gender stays 0.
            if (viewModelUserGetValue != null) {
                viewModelUserGetAvatar = viewModelUserGetValue.getAvatar();
                viewModelUserGetGender1 = viewModelUserGetValue.getGender();
                viewModelUserGetNick = viewModelUserGetValue.getNick();
            }

            // gender 1 is male
            viewModelUserGetGender13 = (viewModelUserGetGender1) == (1);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelUserGetGender13) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Any gender other than 1, including the 0 left when there is no user, selects
            // tk_ic_circle_female.
            tvNickGenderDrawable = AppCompatResources.getDrawable(viewModelUserGetGender13 ? this.tvNick.getContext() : this.tvNick.getContext(), viewModelUserGetGender13 ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // These run on any 0x19 change and pass a null avatar and nick when there is no user.
            ViewAdapter.setAvatarUrl(this.ivAvatar, viewModelUserGetAvatar);
            TextViewBindingAdapter.setDrawableStart(this.tvNick, tvNickGenderDrawable);
            TextViewBindingAdapter.setText(this.tvNick, viewModelUserGetNick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // One listener serves all five clickable views and gets the clicked view to tell them
            // apart; a null click removes their listeners.
            this.ivFreeMatch.setOnClickListener(click);
            this.tvCancelMatch.setOnClickListener(click);
            this.vChangeMatchType.setOnClickListener(click);
            this.vQuestion.setOnClickListener(click);
            this.vgPaidMatch.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Only tvCancelMatch and vtv belong to the matching group; the other four views hide
            // while matching.
            this.ivFreeMatch.setVisibility(matchViewGoneViewVisible);
            this.tvCancelMatch.setVisibility(matchViewVisibleViewGone);
            this.tvChangeMatchType.setVisibility(matchViewGoneViewVisible);
            this.vQuestion.setVisibility(matchViewGoneViewVisible);
            this.vgPaidMatch.setVisibility(matchViewGoneViewVisible);
            this.vtv.setVisibility(matchViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Because it is gated on 0x10 alone, the background animation loads at
                // construction and after invalidateAll, not when a variable changes.
                com.bravatro.yuliao.avroom.binding.ViewAdapter.loadSvgaFromAssets(this.vBg, "SVGA/match_bg_circle.svga");
        }
    }
}
