/*
 * Binds first-level comments in a post's comment list. Each row shows either HTML text with
 * emoticons and clickable mentions, or a fast-emoticon image whose view size is set after it
 * loads. Below that sits a nested list of second-level replies. Taps on a reply, or on a reply's
 * name, go through CommentsListClick with both comment ids, the user, the row's current adapter
 * position, a type of 2 and the reply's index.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemCircleCommentBinding;
import com.mellador.siyu.circle.utils.MatcherUtils;

import java.util.List;

public class CircleCommentsAdapter extends BaseAdapter<CommentsBean> {
    private String mCircleId;

    public void setCircleId(String circleId) {
        mCircleId = circleId;
    }

    /**
     * Optional; reply taps are dropped while it is null.
     */
    private CommentsListClick mClickListener;

    public void setCommentClickListener(CommentsListClick clickListener) {
        mClickListener = clickListener;
    }

    public CircleCommentsAdapter(int layoutResId, int bindingVariableId) {
        super(layoutResId, bindingVariableId);

    }

    @Override
    protected void convert(BindingViewHolder holder, CommentsBean commentsBean) {
        super.convert(holder, commentsBean);
        // A null item stops after the base binding, so the row's other views keep what they showed
        // before.
        if(null == commentsBean)return;
        // Registers the row's tappable child views with the holder; replies in the nested list
        // report taps through their own listeners below.
        holder.addOnClickListener(im.zego.lyricview.R.id.tv_text)
                .addOnClickListener(R.id.img_fast)
                .addOnClickListener(R.id.tv_circle_fans)
                .addOnClickListener(R.id.tv_circle_comment_more)
                .addOnClickListener(R.id.avatar_view)
                .addOnClickListener(R.id.tags_userName);
        ItemCircleCommentBinding binding = holder.getBinding();
        String fastEmoticonImg = commentsBean.getFastEmoticonImg();
        if (TextUtils.isEmpty(fastEmoticonImg)) {
            // The order matters: HTML is parsed first, emoticon codes become images at 0.6 scale,
            // and only then are mentions marked, so all spans end up on one string.
            Spanned source = HtmlCompat.fromHtml(commentsBean.getText(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            SpannableString emoticonsString = MoonUtil.replaceEmoticons(mContext, source, 0.6f, 0);
            SpannableString string = MatcherUtils.aitMatcher(mContext, emoticonsString, commentsBean.getMentions());
            binding.tvText.setText(string);
            // Without this movement method, clickable spans such as mentions would not respond to
            // taps.
            binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvText.setVisibility(View.VISIBLE);
            binding.imgFast.setVisibility(View.GONE);
        } else {
            //评论为快捷表情
            int bigSize = 68;
            int smallSize = 32;
            int bigSizePx = ScreenUtils.dp2px(bigSize);
            int smallSizePx = ScreenUtils.dp2px(smallSize);
            Glide.with(binding.imgFast)
                    .load(ImageLoadUtils.urlTransform(fastEmoticonImg, bigSizePx, bigSizePx))
                    .transition(DrawableTransitionOptions.withCrossFade(700))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Animated GIF emoticons are shown at 68 dp and still images at 32 dp.
                            if (resource instanceof GifDrawable) {
                                ViewUtils.setSize(binding.imgFast, bigSizePx, bigSizePx);
                            } else {
                                ViewUtils.setSize(binding.imgFast, smallSizePx, smallSizePx);
                            }
                            // Returning false lets Glide still place the drawable into imgFast.
                            return false;
                        }
                    }).into(binding.imgFast);
            binding.imgFast.setVisibility(View.VISIBLE);
            binding.tvText.setVisibility(View.GONE);
        }

        //二级评论列表
        List<CommentsBean> childrenVo = commentsBean.getChildrenVo();
        if (ListUtils.isListEmpty(childrenVo)) {
            binding.llCommentList.setVisibility(View.GONE);
        } else {
            binding.llCommentList.setVisibility(View.VISIBLE);
            binding.commentList.setData(childrenVo);
            //二级评论可加载更多时，未全部显示则显示展开
            if (commentsBean.getChildLoadMore() != 0) {
                long childrenCount = commentsBean.getChildrenCount();
                // Example: 3 replies shown out of a count of 10 shows "展开"; 10 shown out of 10
                // hides it.
                if (binding.commentList.getDataCount() >= childrenCount) {
                    binding.tvCircleCommentMore.setVisibility(View.GONE);
                } else {
                    binding.tvCircleCommentMore.setVisibility(View.VISIBLE);
                    binding.tvCircleCommentMore.setText("展开");
                }
            } else {
                binding.tvCircleCommentMore.setVisibility(View.GONE);
            }

            //二级评论点击回调
            binding.commentList.setOnItemClickListener((position) -> {
                List<CommentsBean> secondComments = binding.commentList.getData();
                if (mClickListener != null) {
                    // getAdapterPosition is read at tap time, so it gives the row's current
                    // position rather than its position at bind time.
                    mClickListener.doComment(commentsBean.getId(), secondComments.get(position).getId(), secondComments.get(position).getMe(), holder.getAdapterPosition(), 2, position);
                }
            });

            //二级评论昵称点击回调
            binding.commentList.setOnItemNameClickListener((userInfo, position) -> {
                List<CommentsBean> secondComments = binding.commentList.getData();
                if (mClickListener != null) {
                    // Works like a reply tap but passes the user whose name was tapped rather than
                    // the reply's author.
                    mClickListener.doComment(commentsBean.getId(), secondComments.get(position).getId(), userInfo, holder.getAdapterPosition(), 2, position);
                }
            });
        }
    }

    /**
     * Implemented by the owner to start a reply; this adapter always passes a type of 2.
     */
    public interface CommentsListClick {
        void doComment(String firstCommentId, String secondCommentId, UserInfo userInfo, int firstCommentsPosition, int type, int position);
    }
}
