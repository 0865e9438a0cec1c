/*
 * Renders a VIP notice card with a logo image and content text taken from the attachment. A tap
 * logs a click carrying the VIP page address and opens that page in a web view. Both bubble
 * background methods return 0.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.im.custom.bean.VipSendFriendAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

public class MsgViewHolderVipRoomOpen extends MsgViewHolderBase {

    private LinearLayout container;
    private ImageView imgVipLogo;
    private TextView tvContent;

    public MsgViewHolderVipRoomOpen(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        container = findViewById(R.id.layout_container);
        imgVipLogo = findViewById(R.id.img_vip_logo);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        VipSendFriendAttachment attachment= (VipSendFriendAttachment) message.getAttachment();
        // A null attachment stops the bind before any view or listener is touched.
        if(attachment == null){
            return;
        }
        String vipImg = attachment.getVipImg();
        // An empty or null image address leaves the logo unchanged. The test is a substring match,
        // so any address containing ".webp", even inside a query parameter, goes through the WebP
        // loader.
        if(!TextUtils.isEmpty(vipImg)) {
            if(vipImg.contains(".webp")){
                ImageLoadUtils.loadWebp(vipImg,imgVipLogo);
            }else{
                ImageLoadUtils.loadImage(imgVipLogo, vipImg);
            }
        }
        tvContent.setText(attachment.getContent());
        // The listener is replaced on each bind. UriProvider.getVip is called separately for the
        // event and for the page, both at click time.
        container.setOnClickListener(view -> {
            UploadPointUtils.uploadClick("message_b","system_messages","card_messages",Pair.create("url",UriProvider.getVip()));
            CommonWebViewActivity.start(context, UriProvider.getVip());
        });
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_vip_room_open;
    }
}
