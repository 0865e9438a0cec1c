package com.bravatro.yuliao.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.SvgaParserUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomBlindDateADBannerListAdapter extends StaticPagerAdapter {

    private final List<ActionDialogInfo> bannerInfoList;
    private final Context context;
    private final LayoutInflater mInflater;

    public RoomBlindDateADBannerListAdapter(List<ActionDialogInfo> bannerInfoList, Context context) {
        this.context = context;
        this.bannerInfoList = bannerInfoList;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(ViewGroup container, int position) {
        View root;
        ActionDialogInfo bannerInfo = bannerInfoList.get(position);
        // A substring test, not a suffix test, so an address with .svga followed by a query string
        // still counts as SVGA.
        if (bannerInfo.getAlertWinPic().contains(".svga")) {
            root = mInflater.inflate(R.layout.room_banner_page_item_1, container, false);
            // The cast relies on the root of room_banner_page_item_1 being an SVGAImageView; the
            // else branch likewise relies on room_banner_page_item being an ImageView.
            final SVGAImageView svgaImageView = (SVGAImageView) root;
            // 加载svga
            SvgaParserUtil.loadSvga(svgaImageView, bannerInfo.getAlertWinPic(), false);

        } else {
            root = mInflater.inflate(R.layout.room_banner_page_item, container, false);
            ImageView bannerImg = (ImageView) root;
            ImageLoadUtils.loadImage(context, bannerInfo.getAlertWinPic(), bannerImg);
        }
        root.setOnClickListener(v -> {
            if (bannerInfo.getSkipUrl().contains("https://") || bannerInfo.getSkipUrl().contains("http://")) {
                CommonWebViewActivity.start(context, bannerInfo.getSkipUrl());
            } else {
                // The bean itself is the event, so subscribers get the picture, the target and any
                // other fields.
                RxBus.get().post(bannerInfo);
            }
        });
        return root;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return bannerInfoList == null ? 0 : bannerInfoList.size();
    }

    /**
     * Clears and refills the list given to the constructor, so the caller's list object changes
     * too. A null argument leaves it empty, and notifyDataSetChanged makes the banner rebuild its
     * pages.
     */
    public void replace(List<ActionDialogInfo> bannerInfoList) {
        this.bannerInfoList.clear();
        List<ActionDialogInfo> list = bannerInfoList == null ? new ArrayList<ActionDialogInfo>() : bannerInfoList;
        this.bannerInfoList.addAll(list);
        notifyDataSetChanged();
    }

}
