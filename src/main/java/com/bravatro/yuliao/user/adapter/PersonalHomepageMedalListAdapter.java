/*
 * Shows a user's medals as fixed-size grid cells, each playing an SVGA animation decoded from the
 * medal's banner URL. Cells are sized once when their holders are created. convert shows a
 * placeholder and then starts an asynchronous decode. Every bound image view is remembered by
 * position, so clear() can stop all animations when the owner is done with the list.
 */
package com.bravatro.yuliao.user.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class PersonalHomepageMedalListAdapter extends BaseQuickAdapter<UserDetailMedalInfo, BaseViewHolder> {

    /**
     * Keyed by adapter position, so a rebind at the same position replaces the earlier view and
     * only the latest view per position is stopped by clear().
     */
    private SparseArray<FixSVGAImageView> svgaImageViews = new SparseArray<>();

    /**
     * Three cells share the screen width minus 64dp; on a 1080px screen where dp2px(64) is 192,
     * each cell is (1080 - 192) / 3 = 296px wide.
     */
    private int mItemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(64)) / 3;

    /**
     * Keeps a 102:30 width-to-height ratio; a 296px width gives (int) (296 * 30 / 102) = 87px.
     */
    private int mItemHeight = (int) (mItemWidth * 30.0f / 102.0f);

    public PersonalHomepageMedalListAdapter(int layoutResId, List<UserDetailMedalInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Stops each remembered animation and clears its content, but never empties the map, so the
     * views stay referenced afterwards.
     */
    public void clear() {
        if (null != svgaImageViews) {
            for (int i = 0; i < svgaImageViews.size(); i++) {
                FixSVGAImageView fixSVGAImageView = svgaImageViews.valueAt(i);
                if (null != fixSVGAImageView) {
                    fixSVGAImageView.stopAnimation(true);
                    fixSVGAImageView.clear();
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailMedalInfo item) {
        FixSVGAImageView ivMedal = helper.getView(R.id.iv_medal);
        svgaImageViews.put(helper.getBindingAdapterPosition(), ivMedal);
        // The placeholder stays until decoding completes, so a reused view does not keep showing
        // the previous medal's image.
        ivMedal.setImageResource(R.drawable.ic_personal_medal_place_holder);
        ivMedal.setTag(R.id.iv_medal, item);

        try {
            //勋章动画无限循环播放
            if (item != null && item.getBanner() != null) {
                SVGAParser.Companion.shareParser().decodeFromURL(
                        new URL(item.getBanner()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                if (ivMedal.getTag(R.id.iv_medal) != item) {
                                    return;
                                }
                                ivMedal.setLoops(0);
                                ivMedal.setVideoItem(videoItem);
                                ivMedal.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        }, null);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizing happens here rather than in convert, so each holder is sized once and keeps that size
     * when it is reused.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        layoutParams.width = mItemWidth;
        layoutParams.height = mItemHeight;
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        return baseViewHolder;
    }
}
