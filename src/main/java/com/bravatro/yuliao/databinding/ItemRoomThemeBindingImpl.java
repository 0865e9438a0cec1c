/*
 * Concrete binding for the room theme entry. It turns the current BgInfo into an icon, a
 * dynamic-or-static badge drawable, an expiry label, a name and a label type. Pending work is
 * tracked in mDirtyFlags: setBgInfo and invalidateAll set bits and request a rebind, and
 * executeBindings clears them under the lock and writes the views. Inside one pass,
 * executeBindings also sets extra bits on its local copy. Those bits decide whether backgroundMp4
 * needs reading, since a non-empty effect already settles the badge as dynamic.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class ItemRoomThemeBindingImpl extends ItemRoomThemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the four views located by id into slots 6 to 9. Slots 0 to 5 come from the layout's
     * binding tags, so the bindings array needs 10 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_theme_card, 6);
        sViewsWithIds.put(R.id.tv_is_use, 7);
        sViewsWithIds.put(R.id.theme_play_btn, 8);
        sViewsWithIds.put(R.id.frame, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.bravatro.xchat_android_library.widget.shape.ShapeTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRoomThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRoomThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views have their mapping tag cleared. tvType is among them in slot 5,
        // while the id-located views keep their tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With a null bgInfo, that pass shows the static badge, hides
        // the expiry label and passes label type 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any other bits. Every check masking 0x3 then passes, so
                // all views are rewritten.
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
        // Only this one variable id belongs to this layout. Any other id returns false. A value of
        // the wrong type for this id fails the cast with ClassCastException.
        if (10 == variableId) {
            setBgInfo((com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgInfo(@Nullable com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo BgInfo) {
        // Setting the same object again still marks bit 0x1 and schedules a full rebind after
        // notifying property-change callbacks.
        this.mBgInfo = BgInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Copying and clearing under the lock means a setBgInfo made during this pass sets new
            // bits and is bound again later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bgInfoExpireDays = 0;
        java.lang.String bgInfoEffect = null;
        java.lang.String bgInfoIcon = null;
        java.lang.String bgInfoExpireText = null;
        android.graphics.drawable.Drawable bgInfoBgDrawable = null;
        int bgInfoLabelType = 0;
        boolean bgInfoHasBackgroundMp4 = false;
        java.lang.String bgInfoName = null;
        boolean bgInfoHasEffect = false;
        boolean bgInfoExpireDaysGreater0 = false;
        // Starts true, so a non-empty effect makes the item dynamic without reading backgroundMp4.
        boolean bgInfoIsDynamic = true;

        com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo = mBgInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bgInfo, the defaults hold: null strings, label type 0 and zero
                // expire days.
                if (bgInfo != null) {
                    // read bgInfo.icon
                    bgInfoIcon = bgInfo.getIcon();
                    // read bgInfo.effect
                    bgInfoEffect = bgInfo.getEffect();
                    // read bgInfo.name
                    bgInfoName = bgInfo.getName();
                    // read bgInfo.labelType
                    bgInfoLabelType = bgInfo.getLabelType();
                    // read bgInfo.expireDays
                    bgInfoExpireDays = bgInfo.getExpireDays();
                }


                // read bgInfo.expireDays > 0
                bgInfoExpireDaysGreater0 = (bgInfoExpireDays) > (0);
                // read !TextUtils.isEmpty(bgInfo.effect)
                bgInfoHasEffect = !android.text.TextUtils.isEmpty(bgInfoEffect);
                // read "剩下" + bgInfo.expireDays + "天"
                bgInfoExpireText = ("\u5269\u4e0b" + bgInfoExpireDays) + "\u5929";
            // These bits go only on the local copy. 0x4 marks an empty effect and enables the
            // backgroundMp4 read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(bgInfoHasEffect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when this same pass found the effect empty. bgInfo is null-checked again
        // because this read sits outside the earlier guard.
        if ((dirtyFlags & 0x4L) != 0) {

                // read !TextUtils.isEmpty(bgInfo.backgroundMp4)
                bgInfoHasBackgroundMp4 = !android.text.TextUtils.isEmpty(bgInfo != null ? bgInfo.getBackgroundMp4() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read !TextUtils.isEmpty(bgInfo.effect) ? true : !TextUtils.isEmpty(bgInfo.backgroundMp4)
                if (!bgInfoHasEffect) {
                    bgInfoIsDynamic = bgInfoHasBackgroundMp4;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bgInfoIsDynamic) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dynamic ? @drawable/ic_room_bg_dong : @drawable/ic_room_bg_jing
                bgInfoBgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), bgInfoIsDynamic ? R.drawable.ic_room_bg_dong : R.drawable.ic_room_bg_jing);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setNomalUrl(this.mboundView1, bgInfoIcon, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, bgInfoBgDrawable);
            ViewAdapter.viewVisible(this.mboundView3, bgInfoExpireDaysGreater0);
            TextViewBindingAdapter.setText(this.mboundView3, bgInfoExpireText);
            TextViewBindingAdapter.setText(this.mboundView4, bgInfoName);
            // labelType is passed unchanged to ViewAdapter.setLimiteType, including the default 0
            // when bgInfo is null.
            ViewAdapter.setLimiteType(this.tvType, bgInfoLabelType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(bgInfo.effect) == false
        flag 3 (0x8L): !TextUtils.isEmpty(bgInfo.effect) == true
        flag 4 (0x10L): dynamic background == false (@drawable/ic_room_bg_jing)
        flag 5 (0x20L): dynamic background == true (@drawable/ic_room_bg_dong)
    flag mapping end*/
}
