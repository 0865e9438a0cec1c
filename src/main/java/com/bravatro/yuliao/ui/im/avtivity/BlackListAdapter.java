/*
 * Binds each blocked user's avatar and nickname into a row and registers the remove button as a
 * child click, so the hosting screen handles removal.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class BlackListAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {

    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleUserInfo item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        TextView nick = helper.getView(R.id.tv_name);
        TextView remove = helper.getView(R.id.tv_remove);
        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), imageView, true);
        nick.setText(item.getNick());
        // Registering this id sends taps on it to the adapter's OnItemChildClickListener together
        // with the row position.
        helper.addOnClickListener(R.id.tv_remove);
    }
}
