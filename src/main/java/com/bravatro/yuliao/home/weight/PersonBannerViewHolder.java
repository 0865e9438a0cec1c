/*
 * Page of the personal page's banner: the banner's picture; a tap opens its target through
 * RouterHandler.bannerSkip.
 */
package com.bravatro.yuliao.home.weight;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.zhpan.bannerview.BaseViewHolder;

public class PersonBannerViewHolder extends BaseViewHolder<BannerBean> {

    public PersonBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BannerBean data, int position, int pageSize) {
        ImageView imageView = itemView.findViewById(R.id.banner_image);
        if (data == null || imageView == null) {
            return;
        }
        ImageLoadUtils.loadImage(imageView.getContext(), data.getBannerPic(), imageView);
        // The listener captures this bind's bean, so a tap opens the target of the banner on
        // screen; each rebind replaces the listener.
        imageView.setOnClickListener(v -> RouterHandler.bannerSkip(v.getContext(), data));
    }
}
