/*
 * Declares the typed view references and two bindable variables for the gold tree layout, along
 * with the static entry points that inflate that layout or attach to it. The inflate and bind
 * overloads that take no component fall back to DataBindingUtil.getDefaultComponent. They then
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_gold_tree, which builds the
 * concrete subclass that fills these fields. The setters are abstract, so the subclass decides how
 * a new value marks dirty state. The getters only read the protected fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.PrizeView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class ActivityGoldTreeBinding extends ViewDataBinding {

    /**
     * Views are exposed as public final fields that the constructor assigns once, so callers reach
     * them directly without a view lookup.
     */
    @NonNull
    public final ImageView ballPumpBang;
    @NonNull
    public final ConstraintLayout box;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final RelativeLayout flRoot;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final SVGAImageView ivBox;
    @NonNull
    public final ImageView ivDes;
    @NonNull
    public final ImageView ivGetWater;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivOpenBox;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivSub;
    @NonNull
    public final SVGAImageView ivWater;
    @NonNull
    public final LinearLayout llBoxCount;
    @NonNull
    public final LinearLayout llWaterNum;
    @NonNull
    public final ImageView pointBottom;
    @NonNull
    public final ImageView pointCenter;
    @NonNull
    public final PrizeView prizeView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Switch stAnim;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final DMTextView tvNum;
    @NonNull
    public final TextView tvOpenBox;
    @NonNull
    public final TextView tvWaterNum;
    @Bindable
    protected Integer mType;
    /**
     * Backing field for getClick; the subclass's setClick writes it and then schedules the rebind
     * that applies it to the views.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The parameters come in alphabetical order of the field names, and the subclass passes its
     * views in exactly this order, so adding a view means changing both sides. _localFieldCount is
     * the number of observable fields the base type tracks.
     */
    protected ActivityGoldTreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ballPumpBang
        , ConstraintLayout box
        , EditText etNum
        , RelativeLayout flRoot
        , ImageView ivAdd
        , SVGAImageView ivBox
        , ImageView ivDes
        , ImageView ivGetWater
        , ImageView ivMore
        , ImageView ivOpenBox
        , ImageView ivRank
        , ImageView ivReport
        , ImageView ivSub
        , SVGAImageView ivWater
        , LinearLayout llBoxCount
        , LinearLayout llWaterNum
        , ImageView pointBottom
        , ImageView pointCenter
        , PrizeView prizeView
        , ConstraintLayout rootView
        , Switch stAnim
        , TextView tvHint
        , DMTextView tvNum
        , TextView tvOpenBox
        , TextView tvWaterNum
    ) {
        // The base constructor must run before any field is assigned, as Java requires; it records
        // the component and root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.ballPumpBang = ballPumpBang;
        this.box = box;
        this.etNum = etNum;
        this.flRoot = flRoot;
        this.ivAdd = ivAdd;
        this.ivBox = ivBox;
        this.ivDes = ivDes;
        this.ivGetWater = ivGetWater;
        this.ivMore = ivMore;
        this.ivOpenBox = ivOpenBox;
        this.ivRank = ivRank;
        this.ivReport = ivReport;
        this.ivSub = ivSub;
        this.ivWater = ivWater;
        this.llBoxCount = llBoxCount;
        this.llWaterNum = llWaterNum;
        this.pointBottom = pointBottom;
        this.pointCenter = pointCenter;
        this.prizeView = prizeView;
        this.rootView = rootView;
        this.stAnim = stAnim;
        this.tvHint = tvHint;
        this.tvNum = tvNum;
        this.tvOpenBox = tvOpenBox;
        this.tvWaterNum = tvWaterNum;
    }
    /**
     * Abstract, so the concrete binding decides whether a new value schedules a rebind.
     */
    public abstract void setType(@Nullable java.lang.Integer Type);
    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated layout is added to root, and
     * the returned binding still belongs to the layout's own root view.
     */
    @NonNull
    public static ActivityGoldTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoldTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_gold_tree and returns the binding that is
        // built for that layout id.
        return ViewDataBinding.<ActivityGoldTreeBinding>inflateInternal(inflater, R.layout.activity_gold_tree, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGoldTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the result is detached and the XML root's layout params
     * are not resolved against any parent.
     */
    @NonNull
    @Deprecated
    public static ActivityGoldTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoldTreeBinding>inflateInternal(inflater, R.layout.activity_gold_tree, null, false, component);
    }
    /**
     * Attaches to a view that is already inflated instead of inflating a new one. The view is
     * expected to be the root of an activity_gold_tree layout, because the layout id passed along
     * selects which binding is built.
     */
    public static ActivityGoldTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoldTreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoldTreeBinding)bind(component, view, R.layout.activity_gold_tree);
    }
}
