/*
 * Activity banner in the corner of a voice room: two rolling picture banners, one for the room's
 * activity pop-ups (setData: ActionDialogInfo, picture and link) and one for its new activities
 * (setData0: NewActivityListInfo, icon and link), each with a dot indicator. A banner without
 * items is hidden; tapping a picture opens its link in the web page screen.
 */
package com.bravatro.yuliao.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.databinding.ViewLikeiosroombannerBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.Banner;
import com.bravatro.yuliao.ui.widget.gift.PageIndicatorView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LikeIosRoomBanner extends FrameLayout {

    private final ViewLikeiosroombannerBinding mBinding;
    private List<ActionDialogInfo> data;
    /**
     * Keeps one page listener per banner, so a later call replaces that banner's listener instead
     * of adding another. Without it, old listeners would keep moving the indicator using the old
     * item count.
     */
    private final Map<Banner, ViewPager.OnPageChangeListener> pageListeners = new HashMap<>();

    public LikeIosRoomBanner(Context context) {
        this(context, null);
    }

    public LikeIosRoomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated straight into this FrameLayout. Both banners and both indicators
        // start hidden until a setData or setData0 call brings items.
        mBinding = ViewLikeiosroombannerBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.bannerBottom.setVisibility(GONE);
        mBinding.bannerBottom0.setVisibility(GONE);
        mBinding.layoutIndicator.setVisibility(GONE);
        mBinding.layoutIndicator0.setVisibility(GONE);
    }

    /** The activity pop-ups last given to setData (Kotlin callers write roomBanner.data = list). */
    public List<ActionDialogInfo> getData() {
        return data;
    }

    public void setData(List<ActionDialogInfo> list) {
        // Kept exactly as given, null included. setData0 keeps nothing, so only this list can be
        // read back.
        data = list;
        List<String[]> items = new ArrayList<>();
        if (list != null) {
            for (ActionDialogInfo info : list) {
                // Each pop-up becomes a pair: index 0 is the picture loaded into the page, index 1
                // is the link opened on tap.
                items.add(new String[]{info.getAlertWinPic(), info.getSkipUrl()});
            }
        }
        // A null or empty list leaves items empty, and show then hides this banner and its
        // indicator.
        show(mBinding.bannerBottom, mBinding.layoutIndicator, items);
    }

    public void setData0(List<NewActivityListInfo> list) {
        List<String[]> items = new ArrayList<>();
        if (list != null) {
            for (NewActivityListInfo info : list) {
                items.add(new String[]{info.getIcon(), info.getUrl()});
            }
        }
        show(mBinding.bannerBottom0, mBinding.layoutIndicator0, items);
    }

    /** items: picture URL and link of each page. */
    private void show(Banner banner, PageIndicatorView indicator, List<String[]> items) {
        // When items is empty, the banner's earlier adapter and page listener are left in place
        // but hidden.
        if (items.isEmpty()) {
            banner.setVisibility(GONE);
            indicator.setVisibility(GONE);
            return;
        }
        banner.setVisibility(VISIBLE);
        indicator.setVisibility(VISIBLE);
        // A new adapter is made on every call. It reads the items list given here, so pages always
        // match the latest data.
        banner.setAdapter(new StaticPagerAdapter() {
            @Override
            public View getView(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Captured by the click listener below, so each page opens its own link.
                final String[] item = items.get(position);
                ImageLoadUtils.loadImage(container.getContext(), item[0], imageView);
                imageView.setOnClickListener(v -> {
                    // A page whose link is null or empty ignores taps.
                    if (!TextUtils.isEmpty(item[1])) {
                        CommonWebViewActivity.start(getContext(), item[1]);
                    }
                });
                return imageView;
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        indicator.initIndicator(items.size());
        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // items is never empty here, because show returned early in that case. The modulo
                // folds any position past the item count back onto a dot, for example position 7
                // with 3 items selects dot 1.
                indicator.setSelectedPage(position % items.size());
            }
        };
        // put returns the listener this banner had before, or null on its first call.
        ViewPager.OnPageChangeListener old = pageListeners.put(banner, listener);
        if (old != null) {
            banner.getViewPager().removeOnPageChangeListener(old);
        }
        banner.getViewPager().addOnPageChangeListener(listener);
    }
}
