/*
 * Binds fun-headline rows: super.convert runs the base data binding first, then getType() decides
 * what extra visuals the row gets. Type 1 loads the receiver's and sender's headwear images and
 * clears either one that has no URL. Types 6, 4 and 5 set iv_type to the headline, PK and
 * red-packet drawables. Other types add nothing.
 */
package com.bravatro.yuliao.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class HeadLinesRecordAdapter extends BaseAdapter<FunHeadlinesInfo> {
    public HeadLinesRecordAdapter(int layoutResId, int viewModelId) {
        super(layoutResId, viewModelId);
    }

    @Override
    protected void convert( BindingViewHolder helper, FunHeadlinesInfo item) {
        super.convert(helper, item);
        // The null check comes after super.convert, so the base adapter still receives a null
        // item.
        if (item == null) return;

        ImageView typeView = helper.getView(R.id.iv_type);
        switch (item.getType()) {
            case 1:
                // A missing headwear image is cleared to null so a recycled row doesn't show
                // another row's headwear.
                if (TextUtils.isEmpty(item.getReviUserHeadwearPic())) {
                    helper.setImageDrawable(R.id.iv_recieve_head_wear, null);
                } else {
                    ImageLoadUtils.loadImage(helper.getView(R.id.iv_recieve_head_wear), item.getReviUserHeadwearPic());
                }

                if (TextUtils.isEmpty(item.getSendUserHeadwearPic())) {
                    helper.setImageDrawable(R.id.iv_head_wear, null);
                } else {
                    ImageLoadUtils.loadImage(helper.getView(R.id.iv_head_wear), item.getSendUserHeadwearPic());
                }
                break;
            // iv_type is only set for types 4, 5 and 6; convert leaves it untouched for type 1 and
            // for any type not listed.
            case 6:
                typeView.setImageResource(R.drawable.home_ic_headline);
                break;
            case 4:
                typeView.setImageResource(R.drawable.home_ic_pk);
                break;
            case 5:
                typeView.setImageResource(R.drawable.home_ic_red_packet);
                break;
        }
    }
}
