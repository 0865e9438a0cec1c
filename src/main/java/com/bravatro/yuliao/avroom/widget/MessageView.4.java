/*
 * Shows chat-room messages in a list, built from two parts. SpannableBuilder assembles one line of
 * styled text from plain text runs and one-character "-" placeholders that carry image spans.
 * MessageAdapter feeds a list of ChatRoomMessage objects to a RecyclerView: it maps each message's
 * attachment class to a view type, inflates a matching holder, and on bind casts the attachment
 * back to that class. Messages with no matching attachment fall to the default type and go through
 * convert, which resets the reused row before handing the message to dealChatRoomMessage. The
 * adapter is an inner class and reads the outer view's itemBackgroundResource, so it only exists
 * alongside a MessageView.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.bean.RoomLRSGameOverAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSMsgAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftAllSendMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.AutoWidthImageSpan;
import com.bravatro.yuliao.common.widget.CustomAutoWidthImageSpan;
import com.bravatro.yuliao.common.widget.CustomImageSpan;
import java.util.List;

public class MessageView extends RelativeLayout {

    /**
     * Background resource that convert applies to every default-type row on each bind;
     * setBackgroundResource with 0 removes the background.
     */
    private int itemBackgroundResource;
    //点击事件
    private OnClick onClick;

    /**
     * Wraps one SpannableStringBuilder plus the TextView that the URL-based image spans receive,
     * and every method returns this so calls chain. build hands back the live builder, not a copy.
     * All spans use SPAN_INCLUSIVE_EXCLUSIVE, so text appended later at a span's end is not
     * covered by that span.
     */
    public static class SpannableBuilder {

        private SpannableStringBuilder builder;
        private TextView textView;

        /**
         * The TextView is passed to each URL-based image span as it is created; the Drawable-based
         * overloads never use it.
         */
        public SpannableBuilder(TextView textView) {
            this.builder = new SpannableStringBuilder();
            this.textView = textView;
        }

        /**
         * 添加文本
         */
        public SpannableBuilder append(CharSequence text) {
            // Null or empty text is skipped, so callers can chain optional pieces without checking
            // them first.
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            builder.append(text);
            return this;
        }

        /**
         * Each image takes exactly one "-" character, and the span covers only that character. For
         * example, with "Tom" already built, st is 3, the dash lands at index 3 and the span
         * covers 3..4. An empty or null URL adds nothing.
         */
        public SpannableBuilder append(final String img, final int size) {
            if (TextUtils.isEmpty(img)) {
                return this;
            }
            int st = builder.length();
            builder.append("-");
            // The span starts from a transparent ColorDrawable and is given the URL, the size and
            // the text view.
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView,
                            img, size),
                    st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Same as the overload above, except that isLruSong is also passed through to
         * CustomAutoWidthImageSpan.
         */
        public SpannableBuilder append(final String img, final int size, final boolean isLruSong) {
            if (TextUtils.isEmpty(img)) {
                return this;
            }
            int st = builder.length();
            builder.append("-");
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView,
                            img, size, isLruSong),
                    st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加图片
         */
        public SpannableBuilder append(final String img, final int width, final int height) {
            if (TextUtils.isEmpty(img)) {
                return this;
            }
            int st = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(new ColorDrawable(Color.TRANSPARENT), textView,
                            img, width, height),
                    st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加图片
         */
        public SpannableBuilder append(final Drawable drawable, final int width, final int height) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            int st = builder.length();
            builder.append("-");
            builder
                    .setSpan(new CustomImageSpan(drawable), st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Inserts rather than appends: the "-" goes at index length and everything after it shifts
         * right by one. For example, "abc" with length 0 becomes "-abc" with the image on 0..1.
         * length must lie in 0..length(), or the insert throws IndexOutOfBoundsException.
         */
        public SpannableBuilder append(final Drawable drawable, final int width, final int height, int length) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            builder.insert(length, "-");
            builder
                    .setSpan(new CustomImageSpan(drawable), length, length+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }


        /**
         * Same insert-at-index as the overload above, plus a ClickableSpan on the same single
         * character that forwards taps to listener. A TextView only dispatches ClickableSpan taps
         * when it uses a movement method such as LinkMovementMethod.
         */
        public SpannableBuilder append(final Drawable drawable,
                                       final int width, final int height,int length, View.OnClickListener listener) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            builder.insert(length, "-");
            builder
                    .setSpan(new CustomImageSpan(drawable), length, length+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            }, length, length+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加图片
         */
        public SpannableBuilder append(final Drawable drawable,
                                       final int width, final int height, View.OnClickListener listener) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            int st = builder.length();
            builder.append("-");
            builder
                    .setSpan(new CustomImageSpan(drawable), st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            }, st, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Uses AutoWidthImageSpan with tag passed through unchanged; unlike the other Drawable
         * overloads, it does not set the drawable's bounds here.
         */
        public SpannableBuilder append(final Drawable drawable, final int tag,
                                       View.OnClickListener listener) {
            if (drawable == null) {
                return this;
            }
            int length = builder.length();
            builder.append("-");
            builder.setSpan(new AutoWidthImageSpan(drawable, tag), length, builder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            }, length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加文本
         */
        public SpannableBuilder append(CharSequence text, Object... span) {
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            int start = builder.length();
            builder.append(text);

            for (int i = 0; i < span.length; i++) {
                Object what = span[i];
                if (what == null) {
                    continue;
                }

                builder.setSpan(what, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * 设置样式
         */
        public SpannableBuilder setSpan(int start, int end, Object... span) {
            for (Object what : span) {
                builder.setSpan(what, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * 设置样式
         */
        public SpannableBuilder setSpan(Object... span) {
            return setSpan(0, this.builder.length(), span);
        }

        /**
         * Current character count, usable as the index for the insert-at-index overloads.
         */
        public int length() {
            return this.builder.length();
        }

        public SpannableStringBuilder build() {
            return this.builder;
        }
    }

    /**
     * Adapter over ChatRoomMessage items; its click handler does nothing, and onLongClick returns
     * false so long presses are not consumed.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnClickListener, OnLongClickListener{

        /**
         * Holder for the default row type. It looks its views up once and keeps them for every
         * later bind of this reused row.
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {
            private final ViewGroup msgContainer;
            private final TextView tvContent;
            private final SVGAImageView ivNamePlate;
            private final ImageView ivVip;
            private final SVGAImageView ivFace;

            public MessageViewHolder(View view) {
                super(view);
                msgContainer = (ViewGroup) view;
                tvContent = view.findViewById(R.id.tv_content);
                ivNamePlate = view.findViewById(R.id.iv_name_plate);
                ivVip = view.findViewById(R.id.iv_vip);
                ivFace = view.findViewById(R.id.iv_face);
                // The name-plate and vip image views are stored as tags on the content TextView
                // under their own ids, so code holding only the TextView can reach them.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
                tvContent.setTag(R.id.iv_vip, ivVip);


            }
        }

        /**
         * Backing list, kept by reference: setData stores the caller's list and the addData
         * methods mutate it in place. None of them notifies the adapter, so callers must call the
         * notify methods themselves. It must be set before the RecyclerView first asks for
         * getItemCount.
         */
        private List<ChatRoomMessage> data;

        private final Context mContext;
        private String account;

        //消息适配器
        MessageAdapter(Context context) {
            mContext = context;
        }

        /**
         * Default-type rows have ImageLoadUtils.clear called on their text view when recycled; any
         * exception from that call is swallowed so recycling continues.
         */
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder instanceof MessageViewHolder) {
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                try {
                    if (messageViewHolder.tvContent != null) {
                        ImageLoadUtils.clear(messageViewHolder.tvContent);
                    }
                } catch (Exception e) {
                }
            }
        }

        public void setData(List<ChatRoomMessage> data) {
            this.data = data;
        }

        /**
         * 获取数据
         */
        public List<ChatRoomMessage> getData() {
            return data;
        }

        /**
         * 添加数据
         */
        public void addData(ChatRoomMessage data) {
            this.data.add(data);
        }

        /**
         * 添加数据
         */
        public void addData(List<ChatRoomMessage> data) {
            this.data.addAll(data);
        }

        /**
         * Checks the attachment against eight classes in this order, and the first match wins, so
         * a subclass of an earlier class gets the earlier type. A null or unmatched attachment
         * fails every instanceof and gets the base value 0, the default row. For example, a
         * SongAttachment message maps to 4.
         */
        @Override
        public int getItemViewType(int position) {
            MsgAttachment it = data.get(position).getAttachment();
            if(it instanceof InteractionMessageAttachment){
                return 1;
            }
            else if (it instanceof ImageAttachment){
                return 2;
            }//头条守护消息
            else if(it instanceof FmHeadlinesGuardianAttachment){
                return 3;
            }//歌曲点唱消息
            else if(it instanceof SongAttachment){
                return 4;
            }else if(it instanceof RoomLRSMsgAttachment){
                return 5;
            }else if(it instanceof RoomLRSGameOverAttachment){
                return 6;
            }else if(it instanceof RoomLRSPublicScreenMsgAttachment){
                return 7;
            }else if (it instanceof RoomGiftAllSendMsgAttachment) {
                return 8;
            }
            return super.getItemViewType(position);
        }

        /**
         * 获取ViewHolder
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            if(type == 1){
                return new InteractionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            }
            if(type == 2){
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image_message, parent, false));
            }
            if(type == 3){
                return new HeadlinesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_headline_msg, parent, false));
            }
            if(type == 4){
                return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            }
            if(type == 5){
                return new LRSViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_kw_msg, parent, false));
            }
            if(type == 6){
                return new LRSResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_kw_msg_result, parent, false));
            }
            if(type == 7){
                return new LRSPublicScreenMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_kw_msg_public_screen, parent, false));
            }
            if (type == 8) {
                return new RoomGiftAllSendMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_room_gift_all_send_message, parent, false));
            }
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_msg, parent, false));
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        /**
         * 渲染ViewHolder
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MessageViewHolder) {
                convert((MessageViewHolder) holder, data.get(position));
            }else if(holder instanceof InteractionViewHolder){
                ((InteractionViewHolder)holder).onBind((InteractionMessageAttachment) data.get(position).getAttachment());
            }else if(holder instanceof ImageViewHolder){
                ((ImageViewHolder)holder).onBind(data.get(position));
            }else if(holder instanceof HeadlinesViewHolder){
                ((HeadlinesViewHolder)holder).onBind(data.get(position));
            }else if(holder instanceof SongViewHolder){
                ((SongViewHolder)holder).onBind((SongAttachment) data.get(position).getAttachment());
            }else if (holder instanceof RoomGiftAllSendMsgViewHolder) {

                ((RoomGiftAllSendMsgViewHolder)holder).onBind((RoomGiftAllSendMsgAttachment)data.get(position).getAttachment());
            } else if (holder instanceof LRSViewHolder) {
                ((LRSViewHolder)holder).onBind((RoomLRSMsgAttachment)data.get(position).getAttachment());
            } else if (holder instanceof LRSResultViewHolder) {
                ((LRSResultViewHolder)holder).onBind((RoomLRSGameOverAttachment)data.get(position).getAttachment());
            } else if (holder instanceof LRSPublicScreenMsgViewHolder) {
                ((LRSPublicScreenMsgViewHolder)holder).onBind((RoomLRSPublicScreenMsgAttachment)data.get(position).getAttachment());
            }
        }

        @Override
        public int getItemCount() {
            // Throws if data was never set.
            return data.size();
        }

        /**
         * Holders are reused, so every view this row may have changed is reset first. The
         * container is shown, images are cleared, the background and 14sp text size are restored,
         * and the face, name plate and vip views are hidden; only then is the message passed on. A
         * null message leaves the row exactly as its previous bind left it.
         */
        protected void convert(MessageViewHolder holder, ChatRoomMessage roomMessage) {
            if (roomMessage == null) {
                return;
            }
            try {
                TextView tvContent = holder.tvContent;
                ViewGroup msgContainer = holder.msgContainer;
                msgContainer.setVisibility(View.VISIBLE);
                ImageLoadUtils.clear(msgContainer);
                msgContainer.setBackgroundResource(itemBackgroundResource);
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                //隐藏用户头像
                holder.ivFace.setVisibility(GONE);
                ImageLoadUtils.clear(holder.ivNamePlate);
                holder.ivNamePlate.setVisibility(GONE);
                ImageLoadUtils.clear(holder.ivVip);
                holder.ivVip.setVisibility(GONE);
                dealChatRoomMessage(roomMessage, tvContent, holder, true);
            } catch (Exception e) {
                // Any failure while binding is only logged, so the row keeps whatever state it had
                // reached when the exception was thrown.
                L.e("公屏报错"+e.getLocalizedMessage());
            }
        }
    }

}
