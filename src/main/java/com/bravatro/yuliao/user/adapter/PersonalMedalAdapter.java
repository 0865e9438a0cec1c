/*
 * Shows medals as a sectioned list that mixes title rows and medal rows, chosen by each item's
 * type. Medal rows are inflated through data binding, and the binding is stored as a view tag when
 * the view is created. convert later reads that tag to push the item's data and bind it at once.
 */
package com.bravatro.yuliao.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalItem;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.ItemPersonalMedalBinding;

import java.util.ArrayList;

public class PersonalMedalAdapter extends BaseMultiItemQuickAdapter<UserDetailMedalItem, BaseViewHolder> {
    public static final int TITLE_ITEM = 0;
    public static final int GALLERY_ITEM = 1;

    public PersonalMedalAdapter() {
        super(new ArrayList<>());
        addItemType(TITLE_ITEM, R.layout.item_personal_medal_title);
        addItemType(GALLERY_ITEM, R.layout.item_personal_medal);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Only the medal layout is inflated with data binding. Titles, and the case where no
        // binding is returned, fall back to plain inflation, which produces a view without the
        // binding tag.
        if (layoutResId == R.layout.item_personal_medal) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            if (viewDataBinding != null) {
                View view = viewDataBinding.getRoot();
                view.setTag(R.id.BaseQuickAdapter_databinding_support, viewDataBinding);
                return view;
            }
        }
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailMedalItem item) {
        if (item.getItemType() == TITLE_ITEM) {
            helper.setText(R.id.mTvTitle, item.getTitle());
        } else {
            // Every type other than TITLE_ITEM is treated as a medal row and reads the binding
            // tag; a row inflated without data binding would yield null here.
            ItemPersonalMedalBinding medalBinding = (ItemPersonalMedalBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            // 110: generated BR id of the layout's data variable
            medalBinding.setVariable(BR.userMedalInfo, item.getMData());
            // Applies the new data immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous medal.
            medalBinding.executePendingBindings();
        }
    }
}
