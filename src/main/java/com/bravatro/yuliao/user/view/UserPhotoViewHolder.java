/*
 * Binds one UserPhoto into a banner page by loading the image from its photo URL and showing or
 * hiding two overlay icons based on the item's fields.
 */
package com.bravatro.yuliao.user.view;

import android.view.View;
import android.widget.ImageView;

import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * @Description: 照片墙 ViewHolder
 */
public class UserPhotoViewHolder extends BaseViewHolder<UserPhoto> {

    private ImageView  mUserPhoto;
    private ImageView  mPlayVideo;
    private ImageView  mCartoon;

    public UserPhotoViewHolder(View itemView) {
        super(itemView);
        mUserPhoto = findView(R.id.img_user_photo);
        mPlayVideo = findView(R.id.img_play_video);
        mCartoon = findView(R.id.img_cartoon);
    }

    @Override
    public void bindData(UserPhoto data, int position, int pageSize) {
        ImageLoadUtils.loadImage(mUserPhoto,data.getPhotoUrl());
        // Type 0 shows the play-video icon and every other type hides it; both branches set
        // visibility, so nothing carries over when this holder is bound to a different item.
        if (data.getType() == 0){
            mPlayVideo.setVisibility(View.VISIBLE);
        }else{
            mPlayVideo.setVisibility(View.GONE);
        }

        // The cartoon badge follows isAvatarAnime in the same show-or-hide way.
        if (data.isAvatarAnime()){
            mCartoon.setVisibility(View.VISIBLE);
        }else {
            mCartoon.setVisibility(View.GONE);
        }

    }
}
