/*
 * Lists a user's voice works in a two-column grid. Each item gets a computed width, a cover image
 * with rounded corners, a badge shown while the work is in review, its text and its play count.
 * remove() drops an item and offsets the notified position by the header count so the removal
 * animation targets the right row.
 */
package com.bravatro.yuliao.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class PersonalHomepageVoiceListAdapter extends BaseQuickAdapter<PersonalHomepageWorksListInfo, BaseViewHolder> {

    private int itemWidth;

    public PersonalHomepageVoiceListAdapter(Context context, int layoutResId, List<PersonalHomepageWorksListInfo> data) {
        super(layoutResId, data);
        // Two columns fit inside 15dp side margins with a 10dp gap between them; with dp2px(15) =
        // 45 and dp2px(10) = 30 on a 1080px screen, each item is (1080 - 90 - 30) / 2 = 480px
        // wide.
        itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(15) * 2 - ScreenUtils.dp2px(10)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalHomepageWorksListInfo item) {
        RelativeLayout rlVoiceItem = helper.getView(R.id.layout_voice_item);
        ViewGroup.LayoutParams rlItemLayoutParams = rlVoiceItem.getLayoutParams();
        rlItemLayoutParams.width = itemWidth;
        rlVoiceItem.setLayoutParams(rlItemLayoutParams);

        L.d(item.getCover() + "getLayoutPosition==" + helper.getLayoutPosition());
        ImageView imageView = helper.getView(R.id.iv_voice_image);
        ImageLoadUtils.loadRectImage(mContext, item.getCover(), imageView, R.drawable.default_cover, ScreenUtils.dp2px(20));

        // 状态为2时显示审核中图标
        helper.getView(R.id.iv_voice_in_review).setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_voice_title, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        helper.setText(R.id.tv_voice_play_count, String.valueOf(item.getPlayCount()));
    }

    @Override
    public void remove(int position) {
        // Removes from mData directly. RecyclerView positions include header views, so the
        // notified position is shifted; with one header, data index 2 is notified as row 3.
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }
}
