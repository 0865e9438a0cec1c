/*
 * Feeds a looping comment strip. getItemCount reports Integer.MAX_VALUE and onBindViewHolder maps
 * each position back into the comment list with a modulo, so scrolling never reaches an end.
 * setData replaces the list and addData appends to it, and both redraw every row. Each row shows
 * the commenter's avatar, then either a like icon for a thumbs-up entry, a fast-emoticon image, or
 * HTML text with its emoticons replaced.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.AutoPollHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and used to build emoticon spans; it stays null
     * until the first holder is created.
     */
    private Context mContext;
    private List<CommentsBean> mCommentList;

    /**
     * Keeps the caller's own list, so changes the caller makes to it later appear on the next
     * bind.
     */
    public void setData(List<CommentsBean> commentsBean) {
        mCommentList = commentsBean;
        notifyDataSetChanged();
    }

    /**
     * setData must be called first with a list that accepts add, because mCommentList starts null.
     */
    public void addData(CommentsBean comment) {
        mCommentList.add(comment);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AutoPollHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loop_comment, viewGroup, false);
        return new AutoPollHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoPollHolder holder, int i) {
        // With no comments, a recycled row keeps whatever it showed before.
        if (ListUtils.isListEmpty(mCommentList)) {
            return;
        }
        // Example: with 3 comments, position 7 binds comment 7 % 3 = 1, so the comments repeat in
        // order.
        CommentsBean commentsBean = mCommentList.get(i % mCommentList.size()); //无限列表

        if (commentsBean == null) {
            return;
        }
        UserInfo userInfo = commentsBean.getMe();

        // A comment without a user hides all of the row's content.
        if (userInfo == null) {
            holder.avatarView.setVisibility(View.INVISIBLE);
            holder.imgLike.setVisibility(View.GONE);
            holder.llText.setVisibility(View.GONE);
            return;
        }
        //头像
        String userAvatar = userInfo.getAvatar();
        if (!TextUtils.isEmpty(userAvatar)) {
            holder.avatarView.setAvatar(userAvatar);
            holder.avatarView.setVisibility(View.VISIBLE);
        } else {
            holder.avatarView.setVisibility(View.INVISIBLE);
        }
        // Thumb entries show only the avatar and the like icon; other entries show a name and
        // content.
        if (!commentsBean.isThumbUser()) {
            holder.imgLike.setVisibility(View.GONE);
            holder.llText.setVisibility(View.VISIBLE);
            //名字
            String userNick = commentsBean.getMe().getNick();
            if (!TextUtils.isEmpty(userNick)) {
                holder.tvName.setText(userNick + "：");
            } else {
                holder.tvName.setText("");
            }

            //表情
            String fastEmoticonImg = commentsBean.getFastEmoticonImg();
            // A fast emoticon replaces the text and is loaded as a 32 dp square.
            if (!TextUtils.isEmpty(fastEmoticonImg)) {
                holder.tvText.setVisibility(View.GONE);
                holder.ivEmoticon.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(holder.ivEmoticon, fastEmoticonImg, ScreenUtils.dp2px(32), ScreenUtils.dp2px(32));
            } else {
                //文本
                String text = commentsBean.getText();
                if (!TextUtils.isEmpty(text)) {
                    holder.tvText.setVisibility(View.VISIBLE);
                    holder.ivEmoticon.setVisibility(View.GONE);
                    // The text is parsed as HTML first, then emoticon codes are swapped for images
                    // at 0.6 scale.
                    Spanned spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    SpannableString spannableString = MoonUtil.replaceEmoticons(mContext, spanned, 0.6f, 0);
                    holder.tvText.setText(spannableString);
                } else {
                    holder.tvText.setVisibility(View.GONE);
                    holder.ivEmoticon.setVisibility(View.GONE);
                }
            }
        } else {
            holder.llText.setVisibility(View.GONE);
            holder.imgLike.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Unbounded count: the modulo in onBindViewHolder folds even positions near this limit
        // into the list's range.
        return Integer.MAX_VALUE;
    }

    public class AutoPollHolder extends RecyclerView.ViewHolder {
        public AvatarView avatarView;
        public ImageView imgLike;
        public LinearLayout llText;
        public TextView tvName;
        public TextView tvText;
        public ImageView ivEmoticon;

        public AutoPollHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_view);
            imgLike = itemView.findViewById(R.id.img_like);
            llText = itemView.findViewById(R.id.ll_text);
            tvName = itemView.findViewById(R.id.tv_name);
            tvText = itemView.findViewById(im.zego.lyricview.R.id.tv_text);
            ivEmoticon = itemView.findViewById(R.id.iv_emoticon);
        }
    }
}
