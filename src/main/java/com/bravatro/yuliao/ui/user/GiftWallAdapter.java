/*
 * Shows the gifts a user has received, optionally folded to a short list. With folding on,
 * getItemCount limits the rows to foldLength while the list is collapsed, and the last visible
 * slot is drawn as an expand/collapse toggle instead of a gift. Tapping the toggle flips unfold,
 * records a point event, redraws the list and tells the GiftWallListener the new fold state.
 * Entries with ID_DROP are always drawn as the toggle, and entries with ID_EMPTY are drawn as
 * blank placeholders.
 */
package com.bravatro.yuliao.ui.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物墙
 */
public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.GiftWallHolder> implements View.OnClickListener {

    public static final int ID_DROP = -9999;      //拖动
    public static final int ID_EMPTY = -9998;     //占位图

    public List<GiftWallInfo> giftWallInfoList;

    public static final int ITEM_VIEW_TYPE = 255;  // 显示item类型

    /**
     * The constructor adds one to this, so by default 6 rows show while folded: 5 gifts and the
     * toggle.
     */
    public static final int FOLD_LENGTH = 5; // 默认显示6个

    private GiftWallListener mListener;
    private boolean needFold;
    private boolean unfold = false; // 是否展开，默认不展开
    private Context context;
    private int foldLength;


    public GiftWallAdapter(Context context) {
        this(context, true, FOLD_LENGTH);
    }

    public GiftWallAdapter(Context context, boolean needFold, int foldLength) {
        this.needFold = needFold;
        this.context = context;
        // Stores the visible row count while folded, one more than the argument: 5 becomes 6.
        this.foldLength = foldLength + 1;
    }

    public void setGiftWallInfoList(List<GiftWallInfo> giftWallInfoList) {
        // Replaces null with an empty list so that later calls never see null; before the first
        // call the count is 0.
        if (giftWallInfoList == null) {
            giftWallInfoList = new ArrayList<>();
        }
        this.giftWallInfoList = giftWallInfoList;
        notifyDataSetChanged();
    }

    @Override
    public GiftWallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_gift_wall_info, parent, false);
        return new GiftWallHolder(view);
    }

    // 是否是尾部
    public boolean isFooter(int position) {
        if (!needFold) {
            return false;
        }
        // When folded, the row at foldLength - 1 (index 5 by default) is drawn as the toggle,
        // whatever item it holds.
        return giftWallInfoList.get(position).getGiftId() == ID_DROP || (!unfold && position == foldLength - 1);
    }


    @Override
    public void onBindViewHolder(GiftWallHolder holder, int position) {
        final GiftWallInfo giftWallInfo = giftWallInfoList.get(position);
        if (isFooter(position)) { // 是尾部
            holder.giftPic.setVisibility(View.GONE);
            holder.bgImage.setVisibility(View.GONE);
            holder.giftName.setVisibility(View.GONE);
            holder.rlDrop.setVisibility(View.VISIBLE);
            // The arrow turns 180 degrees when the list is expanded, and the text switches between
            // the collapse and expand labels.
            holder.ivDrop.setRotation(unfold ? 180f : 0f);
            holder.rlDrop.setEnabled(true);
            holder.rlDrop.setOnClickListener(this);
            holder.tvDrop.setText(unfold ? "点击收起" : "点击展开");
        } else if (giftWallInfo.getGiftId() == ID_EMPTY) {//占位图
            holder.giftPic.setVisibility(View.GONE);
            holder.bgImage.setVisibility(View.GONE);
            holder.giftName.setVisibility(View.GONE);

            holder.rlDrop.setVisibility(View.GONE);
            holder.rlDrop.setEnabled(false);
        } else {//礼物
            holder.giftName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.giftNum.setTextColor(ContextCompat.getColor(context, R.color.white_70));

            holder.giftName.setText(giftWallInfo.getGiftName());
            // Shows the count with a "×" prefix, for example "×3".
            holder.giftNum.setText("×" + giftWallInfo.getReciveCount());
            holder.giftPic.setVisibility(View.VISIBLE);
            holder.bgImage.setVisibility(View.VISIBLE);
            holder.giftName.setVisibility(View.VISIBLE);

            holder.rlDrop.setVisibility(View.GONE);
            holder.rlDrop.setEnabled(false);


            ImageLoadUtils.loadImage(context, giftWallInfo.getPicUrl(), holder.giftPic, R.drawable.default_cover);
        }
    }


    public class GiftWallHolder extends RecyclerView.ViewHolder {
        private ImageView giftPic;    //图片
        private TextView giftName;    //礼物名称
        private TextView giftNum;     //礼物个数
        private View bgImage;         //背景色

        private ViewGroup rlDrop;     //拖动
        private ImageView ivDrop;     // 拖动图标 图标
        private TextView tvDrop;      //拖动 文字

        public GiftWallHolder(View view) {
            super(view);

            giftPic = (ImageView) view.findViewById(R.id.gift_img);
            giftName = (TextView) view.findViewById(R.id.gift_name);
            giftNum = (TextView) view.findViewById(R.id.gift_num);
            bgImage = view.findViewById(R.id.tv_drop);
            rlDrop = (ViewGroup) view.findViewById(R.id.rl_drop);
            ivDrop = (ImageView) view.findViewById(R.id.iv_drop);
            tvDrop = (TextView) view.findViewById(R.id.tv_drop);
            giftPic.setPadding(
                    giftPic.getPaddingLeft() + ScreenUtils.dp2px(6),
                    giftPic.getPaddingTop() + ScreenUtils.dp2px(6),
                    giftPic.getPaddingRight() + ScreenUtils.dp2px(6),
                    giftPic.getPaddingBottom() + ScreenUtils.dp2px(6));

        }
    }


    @Override
    public int getItemCount() {
        if (null == giftWallInfoList) {
            return 0;
        }
        // 实际个数
        int length = giftWallInfoList.size();
        // 多item
        if (!needFold) {
            return length;
        }
        // For example, 10 gifts show 6 rows while folded and 10 rows when expanded; 4 gifts always
        // show 4 rows.
        if (length > foldLength && !unfold) {
            return foldLength;
        }
        return length;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type; onBindViewHolder chooses between toggle, placeholder and
        // gift.
        return ITEM_VIEW_TYPE;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_drop) {
            // Flips the state; the listener receives the opposite value, so isFold is true after
            // collapsing.
            unfold = !unfold;
            if (unfold) {
                UploadPointUtils.upload("home_page","home_page","show_gifts",1);
            }else {
                UploadPointUtils.upload("home_page","home_page","pack_up_gifts",1);
            }
            // A full refresh is needed because the row count changes between folded and expanded.
            notifyDataSetChanged();
            if(mListener!=null){
                mListener.updateFoldState(!unfold);
            }
        }
    }

    public boolean isUnfold() {
        return unfold;
    }

    public boolean isNeedFold() {
        return needFold;
    }

    public void setListener(GiftWallListener listener) {
        this.mListener = listener;
    }

    public interface GiftWallListener{
        void updateFoldState(boolean isFold);
    }
}
