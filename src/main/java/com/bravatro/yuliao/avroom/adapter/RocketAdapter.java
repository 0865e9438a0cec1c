/*
 * Binds rocket entries in a multi-type list. Each item view is inflated through data binding, and
 * the binding is kept in the view tag so both the full bind in convert and the payload-only bind
 * in onBindViewHolder can reach it. A full bind sets the item on the binding. For the two concrete
 * layouts it then fills the progress bar, loads or clears the SVGA animation, starts the shaking
 * animation and writes the countdown. Partial rebinds carry countdown seconds as payloads and
 * touch only the timer text.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.RocketHelper;
import com.bravatro.yuliao.databinding.ItemMineRocketBinding;
import com.bravatro.yuliao.databinding.ItemUserRocketBinding;
import com.bravatro.yuliao.utils.SvgaParserUtil;

import java.util.ArrayList;
import java.util.List;

public class RocketAdapter extends BaseMultiItemQuickAdapter<UserRocketInfo, BaseViewHolder> {
    /**
     * 火箭的进度条总长度
     */
    public static final int PROGRESS_LAYOUT_WIDTH = ScreenUtils.dp2px(116.0F);
    private LruCache<String, SVGAVideoEntity> mLruCache = new LruCache<>(20);

    public RocketAdapter() {
        super(new ArrayList<>());

        // Items must report type 1, 2 or 3. Type 3 uses a layout whose binding is neither the mine
        // nor the user binding, so convert only sets its variable.
        addItemType(1, R.layout.item_mine_rocket);
        addItemType(2, R.layout.item_user_rocket);
        addItemType(3, R.layout.item_mine_default_rocket);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil returns null for a layout without data-binding markup, and then the
        // plain inflation path is used.
        ViewDataBinding binding = DataBindingUtil
                .inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding != null) {
            View view = binding.getRoot();
            // The binding is stored on the root view under this tag so later binds can fetch it
            // without inflating again.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        } else {
            return super.getItemView(layoutResId, parent);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRocketInfo item) {
        if (item == null) {
            return;
        }
        //增加提示图标点击事件
        helper.addOnClickListener(R.id.iv_tips);
        //页面控件变量赋值
        ViewDataBinding binding = (ViewDataBinding) helper.itemView
                .getTag(R.id.BaseQuickAdapter_databinding_support);
        // The item is set and the bindings are flushed at once, so layout expressions are applied
        // before the views are adjusted below.
        binding.setVariable(BR.dynamicInfo, item);
        binding.executePendingBindings();

        //倒计时数据获取
        int countDownSecond = item.getRemainTime();
        //根据布局显示不同数据
        if (binding instanceof ItemMineRocketBinding) {
            ItemMineRocketBinding mineRocketBinding = (ItemMineRocketBinding) binding;
            //设置进度条数据
            updateProgressUi(mineRocketBinding.layoutRocketProgress,
                    mineRocketBinding.ivProgress,
                    mineRocketBinding.tvProgress,
                    item.getGiftPercent());
            //动画UI设置
            updateAnimationUi(mineRocketBinding.animView, item, true);
            //更新火箭“跳动动画”
            startShakingAnimation(mineRocketBinding.vgRocket);
            //根据倒计时长显示或关闭“透明度变化渐变动画”
            updateTime(mineRocketBinding.tvTimeMinute, mineRocketBinding.tvTimeSecond, countDownSecond);

        } else if (binding instanceof ItemUserRocketBinding) {
            ItemUserRocketBinding userRocketBinding = (ItemUserRocketBinding) binding;
            //动画UI设置
            updateAnimationUi(userRocketBinding.animView, item, false);
            //设置进度条数据
            updateProgressUi(userRocketBinding.layoutRocketProgress,
                    userRocketBinding.ivProgress,
                    userRocketBinding.tvProgress,
                    item.getGiftPercent());
            //更新火箭“跳动动画”
            startShakingAnimation(userRocketBinding.vgRocket);
            //根据倒计时长显示或关闭“透明度变化渐变动画”
            updateTime(userRocketBinding.tvTimeMinute, userRocketBinding.tvTimeSecond, countDownSecond);

        }
    }

    /**
     * 更新火箭动画UI，有地址时加载，否则清除
     */
    private void updateAnimationUi(SVGAImageView animView, UserRocketInfo rocketInfo, boolean isMineUser) {
        if (rocketInfo != null &&
                !TextUtils.isEmpty(rocketInfo.getSmallMpUrl())) {
            //开启加载动画
            SvgaParserUtil.loadInto(rocketInfo.getSmallMpUrl(), animView);
        } else {
            //关闭已加载完成动画
            SvgaParserUtil.clearSvgaLoading(animView);
        }
    }

    /**
     * 开始火箭“晃动动画”
     */
    private void startShakingAnimation(View view) {
        RocketHelper.startShakingAnimation(view);
    }

    /**
     * 更新火箭进度UI
     */
    private void updateProgressUi(View layoutRocketProgress, ImageView ivProgress, TextView tvProgress, int giftPercent) {
        giftPercent = Math.min(100, giftPercent);
        // The fill never drops below 10dp. At density 3, 116dp is 348 px, 1dp is 3 px and 10dp is
        // 30 px; 50% gives 345*50/100 = 172 px, while 2% gives 6 px, which is raised to 30.
        int width = Math.max(ScreenUtils.dp2px(10.0F), (PROGRESS_LAYOUT_WIDTH - ScreenUtils.dp2px(1.0F)) * giftPercent / 100);
        ViewGroup.LayoutParams layoutParams = ivProgress.getLayoutParams();
        layoutParams.width = width;
        ivProgress.setLayoutParams(layoutParams);
        // Right padding is set to the unfilled remainder of the track (348-172 = 176 px in the
        // example above), tying the text's position to the fill width.
        tvProgress.setPadding(tvProgress.getPaddingLeft(), tvProgress.getPaddingTop(),
                PROGRESS_LAYOUT_WIDTH - width, tvProgress.getPaddingBottom());
        tvProgress.setText(giftPercent + "%");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload list means a countdown tick. Each payload is cast to Integer seconds
        // and only the timer text is rewritten, which avoids a full rebind that would reload the
        // animation. Payloads are applied in order, so the last one is what stays on screen.
        if (ListUtils.isListNonEmpty(payloads)) {
            UserRocketInfo item = getItem(position);
            if (item != null) {
                //页面控件变量赋值
                ViewDataBinding binding = (ViewDataBinding) holder.itemView
                        .getTag(R.id.BaseQuickAdapter_databinding_support);

                if (binding instanceof ItemMineRocketBinding) {
                    ItemMineRocketBinding mineRocketBinding = (ItemMineRocketBinding) binding;
                    //倒计时数据获取
                    for (Integer countDownSecond : (List<Integer>) (List) payloads) {
                        //更新倒计时
                        updateTime(mineRocketBinding.tvTimeMinute,
                                mineRocketBinding.tvTimeSecond, countDownSecond);
                    }

                } else if (binding instanceof ItemUserRocketBinding) {
                    ItemUserRocketBinding userRocketBinding = (ItemUserRocketBinding) binding;
                    //倒计时数据获取
                    for (Integer countDownSecond : (List<Integer>) (List) payloads) {
                        //更新倒计时
                        updateTime(userRocketBinding.tvTimeMinute,
                                userRocketBinding.tvTimeSecond, countDownSecond);
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public void clear() {
        // Without an attached RecyclerView there are no child views to reach, so nothing is
        // cleared.
        if (getRecyclerView() == null) {
            return;
        }
        // Only currently attached children are visited; holders that are off screen keep their
        // SVGA state.
        for (int i = 0; i < getRecyclerView().getChildCount(); i++) {
            SVGAImageView view = (SVGAImageView) getRecyclerView().getChildAt(i).findViewById(R.id.anim_view);
            if (view != null) {
                view.clear();
            }
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * 更新倒计时
     */
    private void updateTime(TextView tvTimeMinute, TextView tvTimeSecond, long countDownSecond) {
        // Seconds are turned into milliseconds for the formatter. Its result is split on colons,
        // and the first two parts fill the minute and second views, so the string must contain at
        // least one colon.
        String time = TimeUtils.hitBestTime(countDownSecond * 1000);
        String[] args = time.split(":");
        tvTimeMinute.setText(args[0]);
        tvTimeSecond.setText(args[1]);
        //倒计时不超过5分钟时字体闪烁
        if (countDownSecond <= 60 * 5) {
            RocketHelper.startAlphaAnimation(tvTimeMinute, tvTimeSecond);
        } else {
            // -1 as an ARGB int is opaque white. Resetting the color and clearing animations keeps
            // a recycled view that blinked for an earlier item from still blinking.
            tvTimeMinute.setTextColor(-1);
            tvTimeSecond.setTextColor(-1);
            tvTimeMinute.clearAnimation();
            tvTimeSecond.clearAnimation();
        }
    }
}
