/*
 * Shows a list of image URL strings, one row per URL in the item_my_comments_photo layout, and
 * hands each URL to ImageLoadUtils to load into that row's image view.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class MyCommentsPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyCommentsPhotoAdapter() {
        super(R.layout.item_my_comments_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        // A null entry returns before any load starts, so a recycled row keeps whatever image it
        // already showed.
        if (s == null) {
            return;
        }
        ImageView ivPhoto = helper.getView(R.id.iv_my_comments_photo);
        ImageLoadUtils.loadImage(ivPhoto.getContext(), s, ivPhoto);
    }
}
