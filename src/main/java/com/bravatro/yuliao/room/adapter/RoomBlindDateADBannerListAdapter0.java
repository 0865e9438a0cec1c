/*
 * Creates the pages of a rolling banner from a list of NewActivityListInfo. The icon address picks
 * the view: addresses containing .svga are played in an SVGA view through SvgaParserUtil, and
 * others are loaded into an ImageView. Every click opens the item's url in CommonWebViewActivity,
 * whatever its scheme. replace() refills the list the adapter was built with and then asks the
 * banner to redraw.
 */
package com.bravatro.yuliao.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.redPacket.bean.NewActivityListInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.SvgaParserUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomBlindDateADBannerListAdapter0 extends StaticPagerAdapter {

    private final List<NewActivityListInfo> bannerInfoList;
    private final Context context;
    private final LayoutInflater mInflater;

    public RoomBlindDateADBannerListAdapter0(List<NewActivityListInfo> bannerInfoList, Context context) {
        this.context = context;
        this.bannerInfoList = bannerInfoList;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(ViewGroup container, int position) {
        View root;
        NewActivityListInfo activityListInfo = bannerInfoList.get(position);
        // A substring test, so an icon address with .svga anywhere in it, query strings included,
        // goes down the SVGA branch.
        if (activityListInfo.getIcon().contains(".svga")) {
            root = mInflater.inflate(R.layout.room_banner_page_item_1, container, false);
            // The cast relies on the root of room_banner_page_item_1 being an SVGAImageView, and
            // the other branch on room_banner_page_item being an ImageView.
            final SVGAImageView svgaImageView = (SVGAImageView) root;
            // 加载svga
            SvgaParserUtil.loadSvga(svgaImageView, activityListInfo.getIcon(), false);

        } else {
            root = mInflater.inflate(R.layout.room_banner_page_item, container, false);
            ImageView bannerImg = (ImageView) root;
            ImageLoadUtils.loadImage(context, activityListInfo.getIcon(), bannerImg);
        }
        // Unlike the ActionDialogInfo banner, nothing goes to RxBus; the url always goes to the
        // web view.
        root.setOnClickListener(v -> {
            CommonWebViewActivity.start(context, activityListInfo.getUrl());
        });
        return root;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return bannerInfoList == null ? 0 : bannerInfoList.size();
    }

    /**
     * The constructor's list is cleared and refilled in place, so the caller sees the same
     * contents. A null argument leaves it empty.
     */
    public void replace(List<NewActivityListInfo> bannerInfoList) {
        this.bannerInfoList.clear();
        List<NewActivityListInfo> list = bannerInfoList == null ? new ArrayList<NewActivityListInfo>() : bannerInfoList;
        this.bannerInfoList.addAll(list);
        notifyDataSetChanged();
    }

}
