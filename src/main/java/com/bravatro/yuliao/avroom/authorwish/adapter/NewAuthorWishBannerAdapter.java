/*
 * Renders each page of a wish banner carousel in the same three type branches as the older banner
 * adapter, and adds a progress bar. Type 1 shows a fixed gift icon and prompt, plus progress when
 * gift info is present. Type 2 shows the avatar with owner-dependent text and a full bar. Any
 * other type shows the gift's name, image, a "finished/total" text and matching progress. The
 * banner library drives the adapter through `getLayoutId`, `createViewHolder` and `onBind`, which
 * delegates to `bindData`.
 */
package com.bravatro.yuliao.avroom.authorwish.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public class NewAuthorWishBannerAdapter extends BaseBannerAdapter<WishBannerBean, NewAuthorWishBannerAdapter.AuthorWishBannerViewHolder> {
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
        return R.layout.item_new_author_wish_banner;
    }

    public static class AuthorWishBannerViewHolder extends BaseViewHolder<WishBannerBean>{

        public AuthorWishBannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(WishBannerBean data, int position, int pageSize) {
            ImageView ivIcon = findView(R.id.iv_icon);
            ImageView ivAvatar = findView(R.id.iv_avatar);
            TextView tvTitle = findView(R.id.tv_title);
            TextView tvTip = findView(R.id.tv_tip);
            // The progress bar is set explicitly in every branch, so a rebound holder never keeps
            // the bar state of another page type.
            ProgressBar progressBar = findView(R.id.progress_bar);

            if (data.getType() == 1) {
                ivAvatar.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.drawable.ic_room_gift);

                tvTitle.setText("许下");
                tvTip.setText("礼物心愿");

                // Type 1 shows progress only when gift info exists. The bar's max is the total
                // wish count and its progress is the finished count, so total 10 with finished 4
                // fills 40% of the bar.
                GiftInfo giftInfo = data.getWishGiftInfo();
                if (giftInfo == null) {
                    // `INVISIBLE` hides the bar but keeps its layout space, unlike `GONE`, so the
                    // other views in the page do not shift.
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setMax(giftInfo.getTotalWishNum());
                    progressBar.setProgress(giftInfo.getFinishedWishNum());
                }

            } else if (data.getType() == 2) {
                ivAvatar.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                ImageLoadUtils.loadAvatar(ivAvatar.getContext(), data.getImageUrl(), ivAvatar);

                if (AuthModel.get().getCurrentUid() == AvRoomDataManager.get().getRoomUid()) {
                    // 主播自己
                    tvTitle.setText("心愿达成");
                    tvTip.setText("开启下一轮");
                } else {
                    tvTitle.setText("感谢");
                    tvTip.setText("心愿达成");
                }

                // Type 2 always draws a completely full bar, 100 out of 100, whatever the gift
                // counts are.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(100);
                progressBar.setProgress(100);

            } else {
                ivAvatar.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);

                GiftInfo giftInfo = data.getWishGiftInfo();
                tvTitle.setText("礼物心愿");
                if (giftInfo == null) {
                    progressBar.setVisibility(View.INVISIBLE);
                    tvTip.setText("");
                    ivIcon.setImageDrawable(null);
                } else {
                    tvTitle.setText(giftInfo.getGiftName());
                    // Each count goes through `JavaUtil.transWNum` and the two are joined with a
                    // slash, matching the numbers the bar below uses.
                    tvTip.setText(JavaUtil.transWNum(giftInfo.getFinishedWishNum())
                            + "/" + JavaUtil.transWNum(giftInfo.getTotalWishNum()));
                    ImageLoadUtils.loadImage(ivIcon, giftInfo.getGiftUrl());

                    progressBar.setVisibility(View.VISIBLE);
                    // The max is set before the progress, so the progress is taken against the new
                    // total rather than the previous page's max.
                    progressBar.setMax(giftInfo.getTotalWishNum());
                    progressBar.setProgress(giftInfo.getFinishedWishNum());
                }
            }

        }
    }
}
