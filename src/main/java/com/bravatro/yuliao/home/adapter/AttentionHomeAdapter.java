/*
 * Binds followed-room rows through the data-binding base adapter. It also sizes each row's left
 * panel and passes delete taps and swipe dismissals to an ItemTouchListener. Rows are grouped by
 * update day: getGroupName labels a row "今天", "昨天" or its yyyy-MM-dd date, and isFirstItemOfGroup
 * compares neighbouring labels so a header can start wherever the label changes. Groups only hold
 * together when rows from the same day sit next to each other.
 */
package com.bravatro.yuliao.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.ItemTouchHelperAdapter;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.ItemTouchListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 我的关注适配器
 */
public class AttentionHomeAdapter extends BaseAdapter<AttentionRoomInfo> implements ItemTouchHelperAdapter {
    /**
     * Milliseconds in 24 hours (86,400,000). It is compared with the gap between two midnight
     * timestamps to detect yesterday.
     */
    private final static long ONE_DAY_MS = 24 * 60 * 60 * 1000;
    private ItemTouchListener itemTouchListener;

    public AttentionHomeAdapter(int layoutResId, int viewModelId) {
        super(layoutResId, viewModelId);
    }

    @Override
    protected void convert(BindingViewHolder holder, AttentionRoomInfo item) {
        super.convert(holder, item);
        // Clicks on rl_left go to the adapter's item-child click listener and do not trigger row
        // clicks.
        holder.addOnClickListener(R.id.rl_left);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.rl_left).getLayoutParams();
        // Fixes the left panel at screen width minus 16dp, whatever the row's other content.
        layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16);
        holder.getView(R.id.rl_left).setLayoutParams(layoutParams);
        holder.getView(R.id.tv_cancel).setOnClickListener(view -> {
            // The position is read when the click happens, not when the row is bound, so it
            // reflects later inserts and removals. It is passed on without checking.
            int pos = holder.getBindingAdapterPosition();
            if (itemTouchListener != null)
                itemTouchListener.onItemDeleteClick(pos);
        });
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    @Override
    public void onItemDisMiss(int position) {
        if (itemTouchListener != null)
            itemTouchListener.onItemDisMiss(position);
    }

    public void setItemTouchListener(ItemTouchListener itemTouchListener) {
        this.itemTouchListener = itemTouchListener;
    }

    /**
     * Row 0 always starts a group; any other row starts one when its label differs from the row
     * above.
     */
    public boolean isFirstItemOfGroup(final int position) {
        if (position == 0) {
            return true;
        } else {
            return !getGroupName(position).equals(getGroupName(position - 1));
        }
    }

    /**
     * A null item gives "", so two neighbouring null rows count as the same group.
     */
    public String getGroupName(final int pos) {
        AttentionRoomInfo room = getItem(pos);
        if (room == null) {
            return "";
        }
        long time = room.getUpdateTime();
        // The first ten characters of the current and update times are treated as yyyy-MM-dd, the
        // pattern toStamp parses.
        String key = TimeUtils.GetDate().substring(0, 10);
        String nextKey = TimeUtils.GetDate(time).substring(0, 10);
        long today = toStamp(key);
        long lastData = toStamp(nextKey);
        if (key.equals(nextKey)) {
            return "今天";
        } else if ((today - lastData) == ONE_DAY_MS) {
            return "昨天";
        } else {
            return nextKey;
        }
    }

    /**
     * True only when pos is the last index; always false when data is null.
     */
    public boolean isLastItem(int pos) {
        return getData() != null && getData().size() - 1 == pos;
    }

    /**
     * Parses a yyyy-MM-dd string to local midnight in epoch milliseconds and returns 0 if parsing
     * fails.
     */
    private long toStamp(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date data = simpleDateFormat.parse(date);
            return data.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
