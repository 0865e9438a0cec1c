/*
 * Horizontal strip of medal steps built in code: a RecyclerView with StepAdapter and a
 * StepViewItemDecoration is placed in this FrameLayout. setData marks the last lit entry as both
 * lit and selected. Steps up to and including that index are drawn in color and later ones gray,
 * and the lit step is scrolled into view. A tap hands the tapped entry to the registered
 * StepListener and moves the selection highlight to it.
 */
package com.bravatro.yuliao.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class StepView extends FrameLayout {

    private RecyclerView recyclerView;
    private StepAdapter stepAdapter;
    private LinearLayoutManager linearLayoutManager;
    private StepListener stepListener;

    public StepView(@NonNull Context context) {
        super(context);
        init();
    }

    public StepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        recyclerView = new RecyclerView(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        stepAdapter = new StepAdapter(R.layout.itemview_stepview);
        recyclerView.setAdapter(stepAdapter);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 16dp side margins and horizontal centering; width wraps content, so a short list sits in
        // the middle.
        layoutParams.leftMargin = ScreenUtils.dp2px(16);
        layoutParams.rightMargin = ScreenUtils.dp2px(16);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        recyclerView.setLayoutParams(layoutParams);
        addView(recyclerView);

        stepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener registered a tap does nothing, and the highlight does not move
                // either.
                if (stepListener != null) {
                    stepListener.Click((MedalDesInfo) stepAdapter.getData().get(position));
                    // The listener is told first, then the highlight is moved and the whole list
                    // rebound.
                    setSelectedPosition(position);
                }
            }
        });
    }

    /**
     * Each entry with the lit flag overwrites the previous index, so the last lit entry wins; e.g.
     * flags lit at 0, 1 and 2 give lightUpPosition 2 and selection 2. If none is lit the adapter
     * keeps its earlier values.
     */
    public void setData(List<MedalDesInfo> medalDesBeans) {
        for (int i = 0; i < medalDesBeans.size(); i++) {
            if (medalDesBeans.get(i).getUserMedalVo() != null && medalDesBeans.get(i).getUserMedalVo().isIsLightUp()) {
                stepAdapter.setLightUpPosition(i);
                stepAdapter.setSelectedPosition(i);
            }
        }
        stepAdapter.setNewData(medalDesBeans);
        // The decoration gets the lit index as its count, so connectors after steps before it are
        // drawn in the lit color.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new StepViewItemDecoration(getContext(), stepAdapter.getLightUpPosition()));
        // Places the lit step 130dp from the strip's start edge.
        linearLayoutManager.scrollToPositionWithOffset(stepAdapter.getLightUpPosition(), ScreenUtils.dp2px(130));
    }

    public void setSelectedPosition(int position) {
        stepAdapter.setSelectedPosition(position);
        // A full rebind is needed because both the old and the new selected rows must change their
        // background.
        stepAdapter.notifyDataSetChanged();
    }

    public void addListener(StepListener listener) {
        stepListener = listener;
    }

    public static class StepAdapter extends BaseQuickAdapter<MedalDesInfo, BaseViewHolder> {

        /**
         * Index of the last lit step; -999 means none, so every row compares greater and loads
         * gray.
         */
        private int lightUpPosition = -999;//点亮了的
        /**
         * Selected row index; starts at 0, and the row at this index shows view_bg.
         */
        private int selectedPosition = 0;//当前选中的  选中的默认是已经点亮的，点击的时候可以是没有点亮的

        public StepAdapter(int layoutResId) {
            super(layoutResId);
        }

        public void setLightUpPosition(int position) {
            lightUpPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public int getLightUpPosition() {
            return lightUpPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, MedalDesInfo item) {
            MedalDesInfo.UserMedalVoBean userMedalDesBean = item.getUserMedalVo();
            ImageView imageView = helper.itemView.findViewById(R.id.iv_pic);
            if (selectedPosition == helper.getAdapterPosition()) {
                helper.itemView.findViewById(R.id.view_bg).setVisibility(View.VISIBLE);
            } else {
                helper.itemView.findViewById(R.id.view_bg).setVisibility(View.INVISIBLE);
            }
            // Rows at or before the lit index get the color image and later rows a gray one, both
            // with the default avatar as placeholder; lit index 2 gives color for rows 0 to 2.
            if (userMedalDesBean == null) {
                imageView.setImageResource(R.drawable.default_avatar);
            } else if (helper.getAdapterPosition() <= lightUpPosition) {
                ImageLoadUtils.loadImage(imageView.getContext(),userMedalDesBean.getPicUrl(),imageView,R.drawable.default_avatar);
            } else {
                ImageLoadUtils.loadGrayImage(mContext,userMedalDesBean.getPicUrl(),imageView,R.drawable.default_avatar);
            }
        }
    }

    /**
     * Callback receiving the tapped step's entry.
     */
    public interface StepListener {
        void Click(MedalDesInfo model);
    }
}
