/*
 * Renders each page of a wish banner carousel, picking its layout by the page's
 * `WishBannerBean.getType()`. Type 1 shows a fixed gift icon and fixed prompt text. Type 2 loads
 * an avatar from `getImageUrl()` and picks its text by whether the signed-in user owns the room.
 * Every other type shows the wish gift's image and a "finished/total" count. The banner library
 * calls `getLayoutId`, then `createViewHolder`, then `onBind`, and `onBind` hands all the work to
 * `bindData`.
 */
package com.bravatro.yuliao.avroom.authorwish.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class AuthorWishBannerAdapter extends BaseBannerAdapter<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> {
    @Override
    protected void onBind(AuthorWishBannerViewHolder holder, WishBannerBean data, int position, int pageSize) {
        holder.bindData(data,position,pageSize);
    }

    @Override
    public AuthorWishBannerViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new AuthorWishBannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_author_wish_banner;
    }

    public static class AuthorWishBannerViewHolder extends BaseViewHolder<WishBannerBean>{

        public AuthorWishBannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(WishBannerBean data, int position, int pageSize) {
            // Views are looked up on every bind. Each branch sets the visibility of both image
            // views itself, because a holder rebound with a different type would otherwise keep
            // the previous page's visibility.
            ImageView ivIcon = findView(R.id.iv_icon);
            ImageView ivAvatar = findView(R.id.iv_avatar);
            TextView tvTitle = findView(R.id.tv_title);
            TextView tvTip = findView(R.id.tv_tip);

            if (data.getType() == 1) {
                ivAvatar.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.drawable.ic_room_gift);

                tvTitle.setText("许下");
                tvTip.setText("礼物心愿");

            } else if (data.getType() == 2) {
                ivAvatar.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                ImageLoadUtils.loadAvatar(ivAvatar.getContext(), data.getImageUrl(), ivAvatar);

                // The signed-in user's uid is compared with the room's uid. Only the room owner
                // gets the first text pair; all other viewers get the second pair.
                if (AuthModel.get().getCurrentUid() == AvRoomDataManager.get().getRoomUid()) {
                    // 主播自己
                    tvTitle.setText("心愿达成");
                    tvTip.setText("开启下一轮");
                } else {
                    tvTitle.setText("感谢");
                    tvTip.setText("心愿达成");
                }

            } else {
                ivAvatar.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);

                // The default branch covers every type other than 1 and 2, including unknown ones,
                // so it must cope with missing gift info.
                GiftInfo giftInfo = data.getWishGiftInfo();
                tvTitle.setText("礼物心愿");
                // Without gift info, the tip is cleared so that text from an earlier page does not
                // stay on screen.
                if (giftInfo == null) {
                    tvTip.setText("");
                    ivIcon.setImageDrawable(null);
                } else {
                    // Each count goes through `JavaUtil.transWNum` before the two are joined with
                    // a slash. For example, finished 3 and total 10 produce the two formatted
                    // numbers around "/".
                    tvTip.setText(JavaUtil.transWNum(giftInfo.getFinishedWishNum())
                            + "/" + JavaUtil.transWNum(giftInfo.getTotalWishNum()));
                    ImageLoadUtils.loadImage(ivIcon, giftInfo.getGiftUrl());
                }
            }

        }
    }
}
