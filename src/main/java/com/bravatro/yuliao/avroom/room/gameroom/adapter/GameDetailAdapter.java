/*
 * Supplies the pages of a banner view whose items are image strings. Every page inflates the same
 * layout, and its holder loads the string into that layout's image view through ImageLoadUtils.
 * The banner library calls createViewHolder with the already inflated item view, and then calls
 * onBind for each position, which passes straight to the holder.
 */
package com.bravatro.yuliao.avroom.room.gameroom.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class GameDetailAdapter extends BaseBannerAdapter<String, GameDetailAdapter.GameDetailViewHolder> {


    @Override
    protected void onBind(GameDetailViewHolder holder, String data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public GameDetailViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new GameDetailViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every viewType, so the viewType argument has no effect.
        return R.layout.banner_view_game_item;
    }


    public class GameDetailViewHolder extends BaseViewHolder<String> {

        public GameDetailViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(String data, int position, int pageSize) {
            ImageView ivBanner = findView(R.id.banner_image);
            ImageLoadUtils.loadImage(ivBanner, data);

        }
    }

}
