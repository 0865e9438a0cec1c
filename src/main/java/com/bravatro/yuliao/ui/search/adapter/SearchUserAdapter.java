/*
 * Binds UserInfo rows through BaseAdapter's binding and adds the user's erbanNo, prefixed "ID ",
 * to tv_user_id. The row layout and its binding variable are chosen by the caller.
 */
package com.bravatro.yuliao.ui.search.adapter;

import android.widget.TextView;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

/**
 * @Description: 搜索适配器
 */
public class SearchUserAdapter extends BaseAdapter<UserInfo> {


    public SearchUserAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, UserInfo item) {
        // The base binding runs before the ID text, so the text written here is the last value
        // set.
        super.convert(helper, item);
        TextView textView = helper.getView(R.id.tv_user_id);
        textView.setText("ID " + item.getErbanNo());
    }
}
