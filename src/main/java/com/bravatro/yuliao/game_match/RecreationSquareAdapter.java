/*
 * Backs a two-column room list that holds two kinds of items. Entries with a match record get view
 * type 1, the match layout and a fixed background. All other entries get the user-info layout, one
 * of four card backgrounds and a row of overlapping visitor avatars. getItemViewType picks the
 * kind, onCreateDefViewHolder inflates the matching layout, and convert reads the same type back
 * from the holder to decide how to bind.
 */
package com.bravatro.yuliao.game_match;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecreationSquareAdapter extends BaseAdapter<RecreationSquareGameRoomInfo> {

    public RecreationSquareAdapter() {
        super(R.layout.item_game_user_info, BR.info);
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        RecreationSquareGameRoomInfo item = getItem(position);
        if (item == null) {
            return super.getItemViewType(position);
        }
        if (item.getMatchRecord() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    protected BindingViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1, including the base adapter's own types, inflates the user-info
        // layout.
        return createBaseViewHolder(parent, viewType == 1 ? R.layout.item_game_match : R.layout.item_game_user_info);
    }

    @Override
    protected void convert(BindingViewHolder helper, RecreationSquareGameRoomInfo item) {
        super.convert(helper, item);
        int background;

        if (helper.getItemViewType() == 1) {
            background = R.drawable.bg_receation_card_match;
        } else {
            // Values 1, 2 and 3 pick cards 2, 3 and 4; every other value, such as 0 or 7, falls
            // back to card 1.
            int randomNum = item.getRandomNum();
            switch (randomNum) {
                case 1:
                    background = R.drawable.bg_receation_card2;
                    break;
                case 2:
                    background = R.drawable.bg_receation_card3;
                    break;
                case 3:
                    background = R.drawable.bg_receation_card4;
                    break;
                default:
                    background = R.drawable.bg_receation_card1;
            }
            ((FrameLayout) helper.getView(R.id.mFlAvatar)).removeAllViews();

            // Holders are recycled, so the avatar container is cleared just before this; without
            // that, avatars from an earlier item would pile up alongside the new ones.
            List<RecreationSquareGameRoomInfo.Vistors> vistors = item.getVistors();
            if (ListUtils.isListNonEmpty(vistors)) {
                vistors = new ArrayList<>(vistors);
                Collections.reverse(vistors);
                for (int i = 0; i < vistors.size(); i++) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(20), ScreenUtils.dp2px(20));
                    CircleImageView imageView = new CircleImageView(mContext);
                    imageView.setBorderColor(Color.WHITE);
                    imageView.setBorderWidth(ScreenUtils.dp2px(0.5f));
                    // Each 20dp avatar sits 16dp to the right of the next one, so neighbours
                    // overlap by 4dp. With three visitors, i = 0, 1, 2 get left margins of 32, 16
                    // and 0dp, and the one added last, at margin 0, draws on top.
                    layoutParams.leftMargin = (vistors.size() - i - 1) * ScreenUtils.dp2px(16);
                    imageView.setLayoutParams(layoutParams);
                    ImageLoadUtils.loadImage(imageView, vistors.get(i).getAvatar(), R.drawable.default_avatar);
                    ((FrameLayout) helper.getView(R.id.mFlAvatar)).addView(imageView);
                }
            }
        }
        // Both branches assign background, so every item gets exactly one background resource.
        helper.setBackgroundRes(R.id.iv_background, background);
    }
}
