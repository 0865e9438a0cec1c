/*
 * Binds CommentSelectUserBean items to the item_select_user_list layout. convert sets nothing per
 * item, so every row shows only what the inflated layout itself defines.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.circle.bean.CommentSelectUserBean;
import com.bravatro.yuliao.R;

public class SelectUserAdapter extends BaseQuickAdapter<CommentSelectUserBean, BaseViewHolder> {
    public SelectUserAdapter() {
        super(R.layout.item_select_user_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentSelectUserBean item) {

    }
}
