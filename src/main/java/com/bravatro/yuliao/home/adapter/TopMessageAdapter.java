/*
 * Feeds headline messages into a marquee view, one item per entry, choosing an icon by message
 * type and showing its text. The marquee calls getSize and then onCreateView and onBindViewHolder
 * to build each item. Two click targets are wired per item: the whole row reports onMsgItemClick
 * to an optional listener, and the right-hand area reports onArrowClick and also opens the
 * headline record screen for that message's type.
 */
package com.bravatro.yuliao.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.home.activity.HeadLinesRecordActivity;
import com.bravatro.yuliao.ui.widget.marqueeview.BetterMarqueeView;

import java.util.List;

public class TopMessageAdapter extends BetterMarqueeView.Adapter<TopMessageAdapter.TopMessageViewHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference, so size and contents follow any later changes the
     * caller makes to it.
     */
    private List<FunHeadlinesInfo> mTopMessageList;
    private OnMsgItemClickListener listener;

    public TopMessageAdapter(Context context, List<FunHeadlinesInfo> mTopMessageList) {
        this.context = context;
        this.mTopMessageList = mTopMessageList;
    }


    @Override
    public TopMessageViewHolder onCreateView(ViewGroup parent) {
        return new TopMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_message, parent, false));
    }

    @Override
    public void onBindViewHolder(TopMessageViewHolder holder, int position) {
        // A null entry returns before any view is touched, so a recycled item keeps its previous
        // icon, text and click handlers.
        FunHeadlinesInfo info = mTopMessageList.get(position);
        if (info == null) return;
        int type = info.getType();
        // Only types 1, 4, 5 and 6 have an icon; any other type leaves the icon the view already
        // showed.
        switch (type) {
            case 1:
                holder.ivType.setImageResource(R.drawable.img_party_notice);
                break;
            case 4:
                holder.ivType.setImageResource(R.drawable.img_party_pk);
                break;
            case 5:
                holder.ivType.setImageResource(R.drawable.img_party_redpack);
                break;
            case 6:
                holder.ivType.setImageResource(R.drawable.img_party_headlines);
                break;
        }
        holder.tvContent.setText(info.getContent());
        // The listener is optional, but the record screen opens on every arrow tap, with the type
        // captured at bind time and the fixed tag "party_b".
        holder.rlRight.setOnClickListener(view -> {
            if (listener != null) {
                listener.onArrowClick(position);
            }
            HeadLinesRecordActivity.start(context, type, "party_b");
        });
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onMsgItemClick(position);
            }
        });
    }

    @Override
    public int getSize() {
        // The marquee's item count; a null list would throw here.
        return mTopMessageList.size();
    }


    class TopMessageViewHolder extends BetterMarqueeView.ViewHolder {

        private ImageView ivType;
        private TextView tvContent;
        private RelativeLayout rlRight;

        public TopMessageViewHolder(View itemView) {
            super(itemView);
            ivType = itemView.findViewById(R.id.iv_type);
            tvContent = itemView.findViewById(R.id.tv_content);
            rlRight = itemView.findViewById(R.id.rl_right);
        }
    }

    public void setOnMsgItemClickListener(OnMsgItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Callers get the adapter position of the tapped item; both callbacks fire on the main thread
     * from view clicks.
     */
    public interface OnMsgItemClickListener{
        void onMsgItemClick(int position);
        void onArrowClick(int position);
    }

}
