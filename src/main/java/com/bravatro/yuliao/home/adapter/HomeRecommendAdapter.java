/*
 * Binds recommended rooms to cards through data binding. Each card alternates between two
 * backgrounds, plays a looping avatar-frame SVGA, and shows one of two PK badges or none, followed
 * by the room's tag image. The base class binds the item to the layout variable.
 * executePendingBindings applies that at once, before convert changes views by hand.
 */
package com.bravatro.yuliao.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemHomeViewRecommendBinding;
import com.bravatro.yuliao.utils.SvgaParserUtil;

public class HomeRecommendAdapter extends BaseAdapter<FunRoomInfo> {

    public HomeRecommendAdapter() {
        super(R.layout.item_home_view_recommend, BR.recommendInfo);
    }

    @Override
    protected void convert(BindingViewHolder holder, FunRoomInfo item) {
        super.convert(holder, item);

        if (item == null) {
            return;
        }
        ItemHomeViewRecommendBinding binding = (ItemHomeViewRecommendBinding) holder.getBinding();
        binding.executePendingBindings();

        // Even positions get card1 and odd positions get card2. A position of -1 gives -1 % 2 ==
        // -1, which matches neither case, so the background is left as it was.
        int position = holder.getBindingAdapterPosition();
        switch (position % 2) {
            case 0:
                binding.clRecommendContent.setBackgroundResource(R.drawable.ic_home_recommend_card1);
                break;
            case 1:
                binding.clRecommendContent.setBackgroundResource(R.drawable.ic_home_recommend_card2);
                break;
        }

        showSvg(binding.imgAvatarSvg, "home_recommend_avatar_bg.svga");

        // 派对角标
        if (item.getType() == 26) {
            // For type 26 the general PK badge is always hidden and stopped, and the party PK
            // badge plays only when the room is in PK and has no angle-mark URL. Other types do
            // the reverse, so a recycled card never keeps animating a badge from a previous room.
            binding.imgPkSvg.setVisibility(View.GONE);
            binding.imgPkSvg.stopAnimation();
            if (item.isPking() && TextUtils.isEmpty(item.getAngleMarkUrl())) {
                binding.imgHomePartyPkSvg.setVisibility(View.VISIBLE);
                showSvg(binding.imgHomePartyPkSvg, "tag_homeparty_pk.svga");
            } else {
                binding.imgHomePartyPkSvg.setVisibility(View.GONE);
                binding.imgHomePartyPkSvg.stopAnimation();
            }

        } else {
            binding.imgHomePartyPkSvg.setVisibility(View.GONE);
            binding.imgHomePartyPkSvg.stopAnimation();
            if (item.isPking()) {
                binding.imgPkSvg.setVisibility(View.VISIBLE);
                showSvg(binding.imgPkSvg, "home_recommend_pk.svga");
            } else {
                binding.imgPkSvg.setVisibility(View.GONE);
                binding.imgPkSvg.stopAnimation();
            }
        }

        String tagPict = item.getTagPict();
        if (!TextUtils.isEmpty(tagPict)) {
            ImageLoadUtils.loadImage(binding.imgTag, tagPict);
        } else {
            binding.imgTag.setImageDrawable(null);
        }

    }

    /**
     * Decodes the named asset asynchronously; the view changes only when a decoded item is
     * delivered, which sets loops to -1 and starts the animation.
     */
    private void showSvg(SVGAImageView svgaImageView, String fileName) {
        SvgaParserUtil.decodeFromAssets(fileName)
                .subscribe(videoItem -> {
                    svgaImageView.setImageDrawable(new SVGADrawable(videoItem));
                    svgaImageView.setLoops(-1);
                    svgaImageView.startAnimation();
                });
    }
}
