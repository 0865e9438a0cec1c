/*
 * Feeds user photos to a banner view. Every page uses the same photo layout, each page's holder is
 * built from its inflated view, and binding hands the photo, its position and the total page count
 * to the holder.
 */
package com.bravatro.yuliao.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.user.view.UserPhotoViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class PersonalPhotoBannerAdapter extends BaseBannerAdapter<UserPhoto, UserPhotoViewHolder> {

    @Override
    protected void onBind(UserPhotoViewHolder holder, UserPhoto data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public UserPhotoViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new UserPhotoViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_photo_view;
    }
}
