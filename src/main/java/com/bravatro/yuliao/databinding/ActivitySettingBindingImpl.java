/*
 * Binds the settings screen's layout to one shared click listener. The constructor maps 26 views
 * out of the inflated tree, hands them to the superclass fields, clears their tags and marks
 * everything dirty. setClick, or setVariable with id 20, stores the listener and sets a dirty bit,
 * and requestRebind schedules a pass. executeBindings then copies the dirty bits, clears them
 * under the lock, and attaches the same listener to eighteen rows and text views. mDirtyFlags is
 * the only state shared between the setter and the binding pass, so every read and write of it
 * happens inside synchronized(this).
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 19 through 25 in the
        // bindings array; slots 0 to 18 hold the root and the views that carry the click
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_new, 19);
        sViewsWithIds.put(R.id.tv1, 20);
        sViewsWithIds.put(R.id.view_account_dot, 21);
        sViewsWithIds.put(R.id.img_auth_right, 22);
        sViewsWithIds.put(R.id.tv_auth, 23);
        sViewsWithIds.put(R.id.versions, 24);
        sViewsWithIds.put(R.id.switch_personality, 25);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one more than the highest slot 25; mapBindings
        // walks the root once and fills each slot, so the private constructor can cast by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; nothing here is watched, which is why
        // onFieldChange always returns false. Each cast must match the view's real type or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeRelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Switch) bindings[25]
            , (com.bravatro.yuliao.ui.widget.title.TitleBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and every listener-bearing view have their tag reset to null once mapped, and
        // setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        this.rlAuth.setTag(null);
        this.rlLoginOut.setTag(null);
        this.rlyAccountManager.setTag(null);
        this.rlyAccountSafe.setTag(null);
        this.rlyCheck.setTag(null);
        this.rlyClear.setTag(null);
        this.rlyInvitationCode.setTag(null);
        this.rlyLab.setTag(null);
        this.rlyLogout.setTag(null);
        this.rlyNotifySetting.setTag(null);
        this.rlyPersonalityPush.setTag(null);
        this.rlyPrivacySetting.setTag(null);
        this.rlySdkList.setTag(null);
        this.rlyUpdate.setTag(null);
        this.tvBlackManager.setTag(null);
        this.tvSimulatorFluencyMode.setTag(null);
        this.tvTeenagerModel.setTag(null);
        this.vipSetting.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass run even when no listener was ever set, in
        // which case every view is bound with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it is assigned rather than OR-ed, which is harmless
                // because executeBindings tests 0x1 and 0x2 together as the mask 0x3.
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
        // 20 is the variable id for click; any other id returns false so the caller learns the
        // variable is not part of this layout, and a value that is not an OnClickListener throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that property 20 changed;
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(20);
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
            // Flags are copied and zeroed under one lock so a setClick that races with this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // 0x3 covers both the click bit and the full-rebind bit; when either is set all eighteen
        // views receive the same listener, and a null listener removes whatever handler they had.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlAuth.setOnClickListener(click);
            this.rlLoginOut.setOnClickListener(click);
            this.rlyAccountManager.setOnClickListener(click);
            this.rlyAccountSafe.setOnClickListener(click);
            this.rlyCheck.setOnClickListener(click);
            this.rlyClear.setOnClickListener(click);
            this.rlyInvitationCode.setOnClickListener(click);
            this.rlyLab.setOnClickListener(click);
            this.rlyLogout.setOnClickListener(click);
            this.rlyNotifySetting.setOnClickListener(click);
            this.rlyPersonalityPush.setOnClickListener(click);
            this.rlyPrivacySetting.setOnClickListener(click);
            this.rlySdkList.setOnClickListener(click);
            this.rlyUpdate.setOnClickListener(click);
            this.tvBlackManager.setOnClickListener(click);
            this.tvSimulatorFluencyMode.setOnClickListener(click);
            this.tvTeenagerModel.setOnClickListener(click);
            this.vipSetting.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
