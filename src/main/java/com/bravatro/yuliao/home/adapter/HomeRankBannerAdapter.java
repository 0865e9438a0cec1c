/*
 * Shows each ranking type as a banner page with a header image and the top three users' avatars.
 * onBind hands the page's FunRankTypeBean to RankBannerViewHolder.bindData. bindData picks the
 * header from the type, fills three avatar slots through showTopItem and attaches click handlers.
 * showTopItem stores each user's uid as the view tag. The click handlers read that tag back to
 * open the user's profile, but only on pages whose type is 1.
 */
package com.bravatro.yuliao.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravatro.xchat_android_core.home.bean.FunBaseRankBean;
import com.bravatro.xchat_android_core.home.bean.FunRankTypeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeRankBannerAdapter extends BaseBannerAdapter<FunRankTypeBean, HomeRankBannerAdapter.RankBannerViewHolder> {
    @Override
    protected void onBind(RankBannerViewHolder holder, FunRankTypeBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public RankBannerViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new RankBannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_home_ranking;
    }

    public static class RankBannerViewHolder extends BaseViewHolder<FunRankTypeBean> {

        public RankBannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(final FunRankTypeBean data, int position, int pageSize) {
            if (data == null) {
                return;
            }

            ImageView imgFmRank = findView(R.id.img_fm_rank);
            final ImageView avatar1 = findView(R.id.iv_avatar_1);
            final ImageView avatar2 = findView(R.id.iv_avatar_2);
            final ImageView avatar3 = findView(R.id.iv_avatar_3);
            // Type 0 gets the ranking header; any other type gets the PK header.
            if (data.getType() != 0) {
                imgFmRank.setImageResource(R.drawable.home_fm_rank_pk_img);
            } else {
                imgFmRank.setImageResource(R.drawable.home_fm_ranking_img);
            }
            // Slots map by index: entry 0 to avatar1, 1 to avatar2 and 2 to avatar3. With a null
            // list, or a list of size 2, the third slot goes to showTopItem(null, ...) and shows
            // the default avatar.
            for (int i = 0; i < 3; i++) {
                ImageView img = null;
                if (i == 0) {
                    img = avatar1;
                } else if (i == 1) {
                    img = avatar2;
                } else {
                    img = avatar3;
                }
                if (data.getRankList() != null && i < data.getRankList().size()) {
                    showTopItem(data.getRankList().get(i), img);
                } else {
                    showTopItem(null, img);
                }
            }
            // Listeners capture this page's data, so they are set again on every bind. A click
            // does nothing unless the type is 1 and the tag holds a positive uid. Any exception
            // from the unboxing cast or the launch is caught and printed instead of escaping the
            // click.
            avatar1.setOnClickListener(v -> {
                try {
                    if (data.getType() != 1) {
                        return;
                    }
                    if (avatar1.getTag() != null) {
                        long uid = (long) avatar1.getTag();
                        if (uid > 0) {
                            UIHelper.showUserInfoAct(avatar1.getContext(), uid);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            avatar2.setOnClickListener(v -> {
                try {
                    if (data.getType() != 1) {
                        return;
                    }
                    if (avatar2.getTag() != null) {
                        long uid = (long) avatar2.getTag();
                        if (uid > 0) {
                            UIHelper.showUserInfoAct(avatar2.getContext(), uid);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            avatar3.setOnClickListener(v -> {
                try {
                    if (data.getType() != 1) {
                        return;
                    }
                    if (avatar3.getTag() != null) {
                        long uid = (long) avatar3.getTag();
                        if (uid > 0) {
                            UIHelper.showUserInfoAct(avatar3.getContext(), uid);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }


    }

    /**
     * A null view is ignored. When an avatar URL is present, the uid goes in the tag and the image
     * is loaded. Otherwise Glide's request for the view is cleared first, so a late load cannot
     * overwrite the default avatar set afterwards.
     */
    private static void showTopItem(FunBaseRankBean item, ImageView userAvatar) {
        if (userAvatar == null) {
            return;
        }
        if (item != null && !TextUtils.isEmpty(item.getAvatar())) {
            userAvatar.setTag(item.getUid());
            ImageLoadUtils.loadAvatar(userAvatar, item.getAvatar());
        } else {
            Glide.with(userAvatar).clear(userAvatar);
            userAvatar.setTag(null);
            userAvatar.setImageResource(R.drawable.default_avatar);
        }
    }
}
