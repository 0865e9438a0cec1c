/*
 * Binds public chat hall messages to a multi-type list, where item type 1 uses the left layout, 2
 * the right layout and 3 a tip layout that shows only a formatted time. For types 1 and 2, convert
 * fills the nickname and then the content. Message type 1 is shown as emoji-parsed text and
 * message type 2 as a built gift line. Convert then loads the avatar and the optional user and
 * charm level badges. Rows are inflated without a parent, so convert restores their layout params
 * on every bind.
 */
package com.bravatro.yuliao.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.xchat_android_core.public_chat_hall.bean.HomeHallMsgInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.common.widget.CustomImageSpan;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

import java.util.List;

public class HomeHallAdapter extends BaseMultiItemQuickAdapter<HomeHallMsgInfo, BaseViewHolder> {
    private Context context;

    public HomeHallAdapter(Context context, List<HomeHallMsgInfo> data) {
        super(data);
        this.context = context;

        // Keys match the values returned by getItemType; convert treats 3 as the tip row and every
        // other type as a chat row.
        addItemType(1, R.layout.item_home_hall_left);
        addItemType(2, R.layout.item_home_hall_right);
        addItemType(3, R.layout.item_home_hall_tip);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating with a null root means the XML root's layout width and height are not applied,
        // which is why convert sets layout params itself.
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHallMsgInfo msgInfo) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width row whose height fits
        // its content.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        if (3 == msgInfo.getItemType()) {
            helper.setText(R.id.tv_tip_text, msgInfo.getFormatTime());
            // Tip rows return here, so the avatar and level badges are only bound for chat rows.
            return;
        } else {
            helper.setText(R.id.tv_user_name, msgInfo.getNick());
            TextView textView = helper.getView(R.id.tv_content);
            // Empty content shows a fixed string resource instead of being parsed.
            if (TextUtils.isEmpty(msgInfo.getContent())) {
                textView.setText(textView.getResources().getText(R.string.not_support_message_tip));
            } else if (msgInfo.getMessageType() == 1) {
                MoonUtil.identifyFaceExpression(context, textView, msgInfo.getContent().toString(), 0);
            } else if (msgInfo.getMessageType() == 2) {
                // For a target nick "N" and a count of 10, the text becomes the prefix, "N", a
                // newline, then either one placeholder character or the literal fallback, then
                // "x10".
                SpannableStringBuilder ssb = new SpannableStringBuilder("赠送 ");
                // 赠送xx:
                ssb.append(msgInfo.getTargetNick()).append("\n");
                // 赠送xxx: 礼物名字
                int giftPosition = ssb.length();
                if (!TextUtils.isEmpty(msgInfo.getGiftImage())) {
                    // 用礼物图片替换 '-'
                    ssb.append("-");
                    // The span runs from giftPosition to the end, which covers exactly the '-'
                    // placeholder, so CustomImageSpan draws the gift image at 35dp square in its
                    // place, starting from a transparent drawable.
                    ssb.setSpan(new CustomImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, msgInfo.getGiftImage(), Utils.dip2px(mContext, 35), Utils.dip2px(mContext, 35)),
                            giftPosition, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.append("礼物");
                }
                // 赠送xxx: 礼物名字x10个
                int num = ssb.length();
                ssb.append("x").append(String.valueOf(msgInfo.getGiftCount()));
                // 赠送xxx:礼物名字x10个 红色
                ssb.setSpan(new ForegroundColorSpan(0xFFFF3D56), num, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ssb);
            } else {
                textView.setText(textView.getResources().getText(R.string.not_support_message_tip));
            }
        }

        ImageLoadUtils.loadImage((CircleImageView) helper.getView(R.id.civ_avatar), msgInfo.getSenderAvatar(), R.drawable.default_user_head);

        AppCompatImageView iv_user_level = helper.getView(R.id.iv_user_level);
        // Each badge is hidden first, so a recycled row never keeps the previous message's badge
        // when the new one has no URL.
        iv_user_level.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msgInfo.getUserLevelUrl())) {
            iv_user_level.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, msgInfo.getUserLevelUrl(), iv_user_level);
        }
        AppCompatImageView iv_charm_level = helper.getView(R.id.iv_charm_level);
        iv_charm_level.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msgInfo.getUserCharmLevelUrl())) {
            iv_charm_level.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, msgInfo.getUserCharmLevelUrl(), iv_charm_level);
        }
    }
}
