/*
 * Banner page holder that loads each BannerBean's picture into banner_image. position and pageSize
 * are ignored, so every page renders the same way.
 */
package com.bravatro.yuliao.home.weight;

import android.view.View;
import android.widget.ImageView;

import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.zhpan.bannerview.BaseViewHolder;

public class HotActivityViewHolder extends BaseViewHolder<BannerBean> {

    public HotActivityViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BannerBean data, int position, int pageSize) {
        ImageLoadUtils.loadImage((ImageView) findView(R.id.banner_image),data.getBannerPic());
    }
}
