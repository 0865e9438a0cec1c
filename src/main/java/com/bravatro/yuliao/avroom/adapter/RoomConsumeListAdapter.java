/*
 * Renders a room contribution or charm ranking. Each row shows nickname, gender icon, avatar and
 * an amount, which is formatted in units of ten thousand once it reaches 10000, with the label
 * chosen by the isCharm flag. The top three layout positions get a medal image and a colored
 * nickname, and the rest get a plain numbered label. Drawables and colors are resolved once in the
 * constructor and reused for every row.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.log.L;
import com.bravatro.xchat_android_core.room.bean.RoomContributeUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.math.BigDecimal;

public class RoomConsumeListAdapter extends BaseQuickAdapter<RoomContributeUserInfo, BaseViewHolder> {
    /**
     * Defaults to false, so labels read as contribution until setCharm(true) is called. The flag
     * is read at bind time, so changing it affects only rows bound afterwards.
     */
    private boolean isCharm;//true魅力 false贡献

    public void setCharm(boolean charm) {
        isCharm = charm;
    }

    /**
     * 男性图标
     */
    private Drawable mManDrawable;
    /**
     * 女性图标
     */
    private Drawable mFemaleDrawable;

    /**
     * 第一名颜色
     */
    private int firstColor;

    /**
     * 第二名颜色
     */
    private int secondColor;

    /**
     * 第三名颜色
     */
    private int thirdColor;
    /**
     * 白色
     */
    private int whiteColor;

    /**
     * 黑色
     */
    private int blackColor;

    private String contributionValueFormatText;

    public RoomConsumeListAdapter(Context context) {
        super(R.layout.list_item_room_consume);
        Resources resources = context.getResources();

        mManDrawable = resources.getDrawable(R.drawable.icon_man);
        mFemaleDrawable = resources.getDrawable(R.drawable.icon_female);
        whiteColor = ContextCompat.getColor(context, R.color.white);
        blackColor = ContextCompat.getColor(context, R.color.color_1A1A1A);
        firstColor = ContextCompat.getColor(context, R.color.pink_ff4362);
        secondColor = ContextCompat.getColor(context, R.color.color_ffc107);
        thirdColor = ContextCompat.getColor(context, R.color.color_339cfe);
        contributionValueFormatText = context.getString(R.string.contribution_value);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomContributeUserInfo item) {
        if (item == null) {
            return;
        }
        L.i(TAG, "convert: " + item, new Object[0]);
        helper.setText(R.id.nick, item.getNick())
                .setImageDrawable(R.id.gender, item.getGender() == 1 ? mManDrawable : mFemaleDrawable);

        TextView resultText = helper.getView(R.id.coin_text);

        if (item.getGoldAmount() >= 10000) {
            // Amounts of 10000 or more are divided into ten-thousands and rounded half up to one
            // decimal: 12345 becomes 1.2, and exactly 10000 becomes 1.0, both followed by the unit
            // label.
            double wan = BigDecimal.valueOf(item.getGoldAmount()).divide(BigDecimal.valueOf(10000)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            resultText.setText(isCharm ? String.valueOf(wan) + "万魅力" : String.valueOf(wan) + "万贡献");
        } else {
            resultText.setText(isCharm ? String.valueOf(item.getGoldAmount()) + "魅力" : String.valueOf(item.getGoldAmount()) + "贡献");
        }
        TextView nick = helper.getView(R.id.nick);
        ImageView avatar = helper.getView(R.id.avatar);

        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), avatar, true);
        TextView numberTv = helper.getView(R.id.auction_number_text);
        // Rank comes from the layout position, so the order of the data list is taken as the
        // ranking.
        int position = helper.getLayoutPosition();
        ImageView numberIv = helper.getView(R.id.auction_number_image);
        // Each branch sets visibility, image and colors explicitly, so a recycled row from a
        // top-three slot does not keep its medal or nickname color.
        if (position <= 2) {
            numberIv.setVisibility(View.VISIBLE);
            numberTv.setVisibility(View.GONE);

            if (position == 0) {
                nick.setTextColor(firstColor);
                numberIv.setImageResource(R.drawable.list_number_background_first);
            } else if (position == 1) {
                nick.setTextColor(secondColor);
                numberIv.setImageResource(R.drawable.list_number_background_second);
            } else {
                nick.setTextColor(thirdColor);
                numberIv.setImageResource(R.drawable.list_number_background_third);
            }
        } else {
            numberIv.setVisibility(View.GONE);
            numberTv.setVisibility(View.VISIBLE);
            numberTv.setTextColor(blackColor);
            numberTv.setBackgroundColor(whiteColor);

            nick.setTextColor(0xFF1A1A1A);
            // Positions from 3 upward show their one-based rank, so the fourth row reads 4.
            numberTv.setText(String.valueOf(position + 1));
        }
    }
}
