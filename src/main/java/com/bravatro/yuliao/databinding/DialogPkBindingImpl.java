/*
 * Implements the dialog_pk binding: it locates all views by slot index, stores the four inputs,
 * and turns them into listener assignments, text and visibility on the views. Each setter stores
 * its value, ORs its own dirty bit, notifies observers and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, then recomputes only the outputs whose inputs
 * are dirty, so a batch of setter calls costs one pass. Nullable Booleans are unboxed with
 * safeUnbox, so null behaves like false.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public class DialogPkBindingImpl extends DialogPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists the views reached only by id, in slots 28 to 37; slots 1 to 27 hold views that
        // receive bound values and slot 0 the root LinearLayout, so mapBindings gets 38 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio, 28);
        sViewsWithIds.put(R.id.tv_team, 29);
        sViewsWithIds.put(R.id.tv_tip, 30);
        sViewsWithIds.put(R.id.et_topic, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.ivCut, 33);
        sViewsWithIds.put(R.id.tvNum, 34);
        sViewsWithIds.put(R.id.ivAdd, 35);
        sViewsWithIds.put(R.id.mTvFenshu, 36);
        sViewsWithIds.put(R.id.tv_sponsor, 37);
    }
    /**
     * These views have no id but still receive bound values, so they are held privately here; the
     * number in each name is its slot index.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final RadioGroup mboundView17;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView9;

    public DialogPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers in these casts must match the layout's ordering; for example slot 5 is ivClose
     * and slot 8 is ivHelp.
     */
    private DialogPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (REditText) bindings[31]
            , (ImageView) bindings[35]
            , (ImageView) bindings[5]
            , (ImageView) bindings[33]
            , (AppCompatImageView) bindings[8]
            , (REditText) bindings[36]
            , (RTextView) bindings[25]
            , (RadioGroup) bindings[28]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[14]
            , (RecyclerView) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            );
        // Resets the tag of every view that receives bound values, now that each has been placed
        // in its field.
        this.ivClose.setTag(null);
        this.ivHelp.setTag(null);
        this.mTvSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RadioGroup) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rbDiy.setTag(null);
        this.rbFive.setTag(null);
        this.rbGold.setTag(null);
        this.rbMeili.setTag(null);
        this.rbRenqi.setTag(null);
        this.rbTen.setTag(null);
        this.rbThree.setTag(null);
        this.rbTicket.setTag(null);
        this.rbTicketFive.setTag(null);
        this.rbTicketFowr.setTag(null);
        this.rbTicketOne.setTag(null);
        this.rbTicketTen.setTag(null);
        this.rbTicketThree.setTag(null);
        this.rbTicketTwo.setTag(null);
        this.rbTwenty.setTag(null);
        setRootTag(root);
        // Called last so that every field above is set before the first rebind can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no setter uses and marks a full refresh; it overlaps every
                // mask in executeBindings (0x11, 0x12, 0x14, 0x16, 0x18), so every output is
                // recomputed.
                mDirtyFlags = 0x10L;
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
        // Dispatches the same numeric ids that the setters pass to notifyPropertyChanged; an
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (98 == variableId) {
            setShowTicket((Boolean) variable);
        }
        else if (96 == variableId) {
            setShowActivity((Boolean) variable);
        }
        else if (97 == variableId) {
            setShowActivityRenQi((Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowTicket(@Nullable Boolean ShowTicket) {
        this.mShowTicket = ShowTicket;
        // Locked because executeBindings reads and clears mDirtyFlags under the same monitor, so
        // this OR cannot be lost between that read and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 98, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setShowActivity(@Nullable Boolean ShowActivity) {
        this.mShowActivity = ShowActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setShowActivityRenQi(@Nullable Boolean ShowActivityRenQi) {
        this.mShowActivityRenQi = ShowActivityRenQi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the flags in one locked step, so a setter that runs during this
        // pass sets bits that trigger a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTicket = mShowTicket;
        java.lang.Boolean showActivity = mShowActivity;
        java.lang.Boolean showActivityRenQi = mShowActivityRenQi;
        android.view.View.OnClickListener click = mClick;
        java.lang.String ticketDes = null;
        int ticketVisibility = 0;
        boolean showActivityBoolean = false;
        int hiddenWhenActivity = 0;
        int shownWhenActivity = 0;
        java.lang.String renqiDes = null;
        int hiddenWhenRenqi = 0;

        // Mask 0x11 means showTicket changed or a full refresh; showTicket true yields the
        // ticket_des text and VISIBLE, while false or null yields gold_des and GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean showTicketBoolean = ViewDataBinding.safeUnbox(showTicket);
            if (showTicketBoolean) {
                    // Bits 0x20 and above only record which branch was taken in this pass; they
                    // live in the local copy and are never written back to mDirtyFlags.
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            ticketDes = mboundView7.getResources().getString(showTicketBoolean ? R.string.ticket_des : R.string.gold_des);
            ticketVisibility = showTicketBoolean ? View.VISIBLE : View.GONE;
        }
        // Mask 0x16 also includes the showActivityRenQi bit, because activityMeiliVisibility
        // further down needs showActivityBoolean even when only that flag changed.
        if ((dirtyFlags & 0x16L) != 0) {
            showActivityBoolean = ViewDataBinding.safeUnbox(showActivity);
            if ((dirtyFlags & 0x12L) != 0) {
                if (showActivityBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x100 marks showActivity as true and gates the hiddenWhenRenqi computation
            // below; when it is false, hiddenWhenRenqi stays 0 but is never applied.
            if (showActivityBoolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // The two section visibilities are always opposite: true gives GONE and VISIBLE,
                // while false or null gives VISIBLE and GONE.
                hiddenWhenActivity = showActivityBoolean ? View.GONE : View.VISIBLE;
                shownWhenActivity = showActivityBoolean ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            boolean showActivityRenQiBoolean = ViewDataBinding.safeUnbox(showActivityRenQi);
            if (showActivityRenQiBoolean) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // The text depends only on showActivityRenQi, so it updates even while showActivity is
            // false.
            renqiDes = mboundView10.getResources().getString(showActivityRenQiBoolean ? R.string.renqi_des : R.string.meili_des);
        }
        // only evaluated while the activity is shown
        if ((dirtyFlags & 0x100L) != 0) {
            boolean showActivityRenQiBoolean = ViewDataBinding.safeUnbox(showActivityRenQi);
            if ((dirtyFlags & 0x14L) != 0) {
                if (showActivityRenQiBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if (showActivityRenQiBoolean) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // True hides and false or null shows; this value only feeds activityMeiliVisibility.
            hiddenWhenRenqi = showActivityRenQiBoolean ? View.GONE : View.VISIBLE;
        }
        // Worked cases: showActivity true with showActivityRenQi true gives GONE, and with it
        // false gives VISIBLE; showActivity false gives GONE either way. The trailing 0 is never
        // applied, because mboundView27 is updated only under the same 0x16 mask.
        int activityMeiliVisibility = ((dirtyFlags & 0x16L) != 0) ? (showActivityBoolean ? hiddenWhenRenqi : View.GONE) : 0;

        // Mask 0x18 means click changed or a full refresh; one listener goes to every clickable
        // view, and passing null clears the listener on all of them.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivClose.setOnClickListener(click);
            this.ivHelp.setOnClickListener(click);
            this.mTvSelect.setOnClickListener(click);
            this.rbDiy.setOnClickListener(click);
            this.rbFive.setOnClickListener(click);
            this.rbGold.setOnClickListener(click);
            this.rbMeili.setOnClickListener(click);
            this.rbRenqi.setOnClickListener(click);
            this.rbTen.setOnClickListener(click);
            this.rbThree.setOnClickListener(click);
            this.rbTicket.setOnClickListener(click);
            this.rbTicketFive.setOnClickListener(click);
            this.rbTicketFowr.setOnClickListener(click);
            this.rbTicketOne.setOnClickListener(click);
            this.rbTicketTen.setOnClickListener(click);
            this.rbTicketThree.setOnClickListener(click);
            this.rbTicketTwo.setOnClickListener(click);
            this.rbTwenty.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, renqiDes);
        }
        // The ticket views and the mboundView7 description are written together, so their text and
        // visibility always come from the same showTicket value.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView16.setVisibility(ticketVisibility);
            this.mboundView17.setVisibility(ticketVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, ticketDes);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // mboundView6 takes the inverse of the other three, so for any showActivity value
            // exactly one side is visible.
            this.mboundView24.setVisibility(shownWhenActivity);
            this.mboundView26.setVisibility(shownWhenActivity);
            this.mboundView6.setVisibility(hiddenWhenActivity);
            this.mboundView9.setVisibility(shownWhenActivity);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView27.setVisibility(activityMeiliVisibility);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10 after
     * field initializers run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTicket
        flag 1 (0x2L): showActivity
        flag 2 (0x4L): showActivityRenQi
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
