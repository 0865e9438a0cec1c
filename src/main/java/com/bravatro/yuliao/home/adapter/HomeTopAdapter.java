/*
 * Binds the top room cards on the home page through data binding. After the base class binds the
 * item, convert switches the gift red-packet animation on or off, then branches on room type.
 * Types 5 and 13 show a topic line built from the introduction, while every other type hides the
 * validity row and shows the room title. Both branches load the tag image, plus the animated PK
 * WebP when the room is in PK. Last, the nick line gets the city as a prefix when one is set.
 */
package com.bravatro.yuliao.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemHomeViewTopBinding;
import com.bravatro.yuliao.support.glide.GlideApp;
import com.bravatro.yuliao.utils.SvgaParserUtil;

public class HomeTopAdapter extends BaseAdapter<FunRoomInfo> {

    public HomeTopAdapter() {
        super(R.layout.item_home_view_top, BR.topInfo);
    }

    @Override
    protected void convert(BindingViewHolder holder, FunRoomInfo item) {
        super.convert(holder, item);

        if (item == null) {
            return;
        }
        ItemHomeViewTopBinding binding = (ItemHomeViewTopBinding) holder.getBinding();
        // Runs the base binding now rather than on a later frame, so it is finished before the
        // manual view changes below.
        binding.executePendingBindings();

        // Visibility and animation are set in both states, so a recycled card stops a red-packet
        // animation left from an earlier room.
        if (item.isHasGiftRedPacket()) {
            binding.ivGiftRedpack.setVisibility(View.VISIBLE);
            binding.ivGiftRedpack.startAnimation();
        } else {
            binding.ivGiftRedpack.setVisibility(View.GONE);
            binding.ivGiftRedpack.stopAnimation();
        }

        if (item.getType() == 5 || item.getType() == 13) {
            binding.imgTag.setVisibility(View.VISIBLE);
            String tagPict = item.getTagPict();
            if (!TextUtils.isEmpty(tagPict)) {
                ImageLoadUtils.loadImage(binding.imgTag, tagPict);
            } else {
                binding.imgTag.setVisibility(View.GONE);
            }

            if (item.isPking()) {
                binding.imgPkSvg.setVisibility(View.VISIBLE);
                // The same CenterCrop is applied to static images and, through
                // WebpDrawableTransformation, to each frame of an animated WebP, so wp_pk is
                // cropped either way.
                CenterCrop centerCrop = new CenterCrop();
                GlideApp
                        .with(mContext)
                        .load(R.drawable.wp_pk)
                        .optionalTransform(centerCrop)
                        .optionalTransform(WebpDrawable.class,
                                new WebpDrawableTransformation(centerCrop))
                        .into(binding.imgPkSvg);
            } else {
                binding.imgPkSvg.setVisibility(View.GONE);
                binding.imgPkSvg.stopAnimation();
            }
            String introduction = item.getIntroduction();
            // An empty or null introduction falls back to a fixed placeholder, so the topic line
            // is never left blank.
            binding.tvRoomTitle.setText(String.format("话题：%s", TextUtils.isEmpty(introduction) ? "暂无内容" : introduction));
        } else {
            binding.llRoomValid.setVisibility(View.GONE);
            // Made visible before the check below, so a tag hidden for an earlier room reappears
            // when this room has a picture.
            binding.imgTag.setVisibility(View.VISIBLE);
            String tagPict = item.getTagPict();
            if (!TextUtils.isEmpty(tagPict)) {
                ImageLoadUtils.loadImage(binding.imgTag, tagPict);
            } else {
                binding.imgTag.setVisibility(View.GONE);
            }

            int tagId = item.getType();
            if (item.isPking()) {
                binding.imgPkSvg.setVisibility(View.VISIBLE);
                CenterCrop centerCrop = new CenterCrop();
                GlideApp
                        .with(mContext)
                        .load(R.drawable.wp_pk)
                        .optionalTransform(centerCrop)
                        .optionalTransform(WebpDrawable.class,
                                new WebpDrawableTransformation(centerCrop))
                        .into(binding.imgPkSvg);
            } else {
                binding.imgPkSvg.setVisibility(View.GONE);
                binding.imgPkSvg.stopAnimation();
            }
            binding.tvRoomTitle.setText(item.getTitle());
        }

        // A null nick becomes "", so the format never prints "null". With city "C" and nick "N"
        // the text is "C·N"; with no city it is just "N".
        String nick = item.getNick() == null ? "" : item.getNick();
        String locationNick = String.format("%s", nick);
        if (!TextUtils.isEmpty(item.getCity())) {
            locationNick = String.format("%s·%s", item.getCity(), nick);
        }
        binding.tvRoomNick.setText(locationNick);
    }

    /**
     * Decodes an asset asynchronously and plays it on the view once the result is delivered, with
     * loops set to -1.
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
