/*
 * Feeds FunHeadlinesInfo entries to a BetterMarqueeView. onCreateView inflates one item layout,
 * and onBindViewHolder loads the sender, recipient and gift images and sets the three names.
 * getSize reports the list length. The list given at construction is kept as the same reference,
 * so changes made to it show on the next bind, and taps report the item's position to an optional
 * listener.
 */
package com.bravatro.yuliao.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.marqueeview.BetterMarqueeView;

import java.util.List;

public class TopConfessionAdapter extends BetterMarqueeView.Adapter<TopConfessionAdapter.TopConfessionHolder> {
    private Context context;
    private List<FunHeadlinesInfo> mTopMessageList;
    private OnMsgItemClickListener listener;

    public TopConfessionAdapter(Context context, List<FunHeadlinesInfo> topMessageList) {
        this.context = context;
        this.mTopMessageList = topMessageList;
    }

    @Override
    public TopConfessionHolder onCreateView(ViewGroup parent) {
        return new TopConfessionHolder(LayoutInflater.from(context).inflate(R.layout.item_top_confession, parent, false));
    }

    @Override
    public void onBindViewHolder(TopConfessionHolder holder, int position) {
        // The position must be below getSize; a null entry or a null holder leaves the view
        // unchanged.
        FunHeadlinesInfo info = mTopMessageList.get(position);
        if(info == null){
            return;
        }

        if(holder == null){
            return;
        }
        // All three images, the gift picture included, go through loadAvatar using each view's own
        // context.
        ImageLoadUtils.loadAvatar(holder.ivLeft.getContext(),info.getSenderAvatar(),holder.ivLeft);
        ImageLoadUtils.loadAvatar(holder.ivRight.getContext(),info.getRecipientAvatar(),holder.ivRight);
        ImageLoadUtils.loadAvatar(holder.ivGiftPic.getContext(),info.getGiftPicUrl(),holder.ivGiftPic);

        // Empty names are cleared explicitly so a recycled view does not keep the previous item's
        // text.
        if(!TextUtils.isEmpty(info.getSenderName())){
            holder.tvLeft.setText(info.getSenderName());
        }else{
            holder.tvLeft.setText("");
        }

        if(!TextUtils.isEmpty(info.getRecipientName())){
            holder.tvRight.setText(info.getRecipientName());
        }else{
            holder.tvRight.setText("");
        }

        if(!TextUtils.isEmpty(info.getGiftName())){
            holder.tvGiftName.setText(info.getGiftName());
        }else{
            holder.tvGiftName.setText("");
        }

        // The lambda captures this bind's position and reads the listener only at tap time.
        holder.itemView.setOnClickListener(v -> {
            if(listener != null) listener.onMsgItemClick(position);
        });
    }

    @Override
    public int getSize() {
        // The size comes straight from the list given at construction, so that list must not be
        // null.
        return mTopMessageList.size();
    }

    /**
     * Looks up the six child views once per inflated item, so each bind skips findViewById.
     */
    class TopConfessionHolder extends BetterMarqueeView.ViewHolder {
        private ImageView ivLeft;
        private ImageView ivRight;
        private ImageView ivGiftPic;
        private TextView tvLeft;
        private TextView tvRight;
        private TextView tvGiftName;

        public TopConfessionHolder(View itemView) {
            super(itemView);
            ivLeft = itemView.findViewById(R.id.iv_left_avatar);
            ivRight = itemView.findViewById(R.id.iv_right_avatar);
            ivGiftPic = itemView.findViewById(R.id.iv_gift_pic);
            tvLeft = itemView.findViewById(R.id.tv_left_name);
            tvRight = itemView.findViewById(R.id.tv_right_name);
            tvGiftName = itemView.findViewById(R.id.tv_gift_name);
        }
    }

    public interface OnMsgItemClickListener {
        void onMsgItemClick(int position);
    }

    /**
     * The listener can be replaced at any time; taps already bound read the current one.
     */
    public void setOnMsgItemClickListener(OnMsgItemClickListener listener) {
        this.listener = listener;
    }
}
