/*
 * Feeds FunRoomRankList groups to a BetterMarqueeView. Each page shows a background chosen by rank
 * type and a horizontal RecyclerView of rank heads filled by a fresh TopListHeadAdapter. Taps
 * report the page's rank type, not its position, to an optional listener.
 */
package com.bravatro.yuliao.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.home.bean.FunRoomRankList;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.marqueeview.BetterMarqueeView;

import java.util.List;

public class TopListAdapter extends BetterMarqueeView.Adapter<TopListAdapter.TopListViewHolder> {
    private Context context;
    private List<FunRoomRankList> mTopList;
    private OnRankItemClickListener listener;

    public TopListAdapter(Context context, List<FunRoomRankList> topList) {
        this.context = context;
        this.mTopList = topList;
    }

    @Override
    public TopListViewHolder onCreateView(ViewGroup parent) {
        return new TopListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TopListViewHolder holder, int position) {
        // The position must be below getSize; a null group leaves the page as it was.
        FunRoomRankList funRoomRankList = mTopList.get(position);
        if (funRoomRankList == null) {
            return;
        }

        int rankType = funRoomRankList.getRankType();
        // Types 1 to 3 each pick a background; any other type leaves the image from the layout or
        // from the previous bind.
        switch (rankType) {
            case 1:
                holder.ivBg.setImageResource(R.drawable.home_bg_notice2);
                break;
            case 2:
                holder.ivBg.setImageResource(R.drawable.home_bg_notice3);
                break;
            case 3:
                holder.ivBg.setImageResource(R.drawable.home_bg_notice4);
                break;
        }

        // A new layout manager and a new TopListHeadAdapter are made on every bind, so the inner
        // list always holds exactly this page's rank info.
        holder.rvTopList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        TopListHeadAdapter adapter = new TopListHeadAdapter();
        adapter.setNewData(funRoomRankList.getRankInfo());
        holder.rvTopList.setAdapter(adapter);
        // The rank type is captured at bind time, so a tap reports the type of the group this view
        // last showed.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRankItemClick(rankType);
            }
        });
    }

    @Override
    public int getSize() {
        // The size comes straight from the list given at construction, so that list must not be
        // null.
        return mTopList.size();
    }

    /**
     * Looks up the background image and the inner list once per inflated item.
     */
    class TopListViewHolder extends BetterMarqueeView.ViewHolder {
        private ImageView ivBg;
        private RecyclerView rvTopList;

        public TopListViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_bg);
            rvTopList = itemView.findViewById(R.id.rv_top_list);
        }
    }

    public interface OnRankItemClickListener {
        void onRankItemClick(int rankType);
    }

    public void setOnRankItemClickListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }
}
