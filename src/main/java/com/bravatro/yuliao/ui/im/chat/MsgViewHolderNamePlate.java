/*
 * Renders a chat card announcing a granted nameplate, and a tap on the card opens the decoration
 * screen. The first entry of the attachment's nameplate list supplies the picture and the name.
 * The base holder first calls inflateContentView to look up the views of the layout named by
 * getContentResId, then calls bindContentView for each message it shows.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.im.custom.bean.NameplateAttachment;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity;

public class MsgViewHolderNamePlate extends MsgViewHolderBase {

    private ImageView avatar;
    private LinearLayout container;
    private TextView giftName;

    public MsgViewHolderNamePlate(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        avatar=findViewById(R.id.avatar);
        container=findViewById(R.id.layout_container);
        giftName=findViewById(R.id.gift_name);
    }

    @Override
    protected void bindContentView() {
        NameplateAttachment attachment= (NameplateAttachment) message.getAttachment();
        // Only the first list entry is ever shown. With a null or empty list, the image is not set
        // and the text is the congratulation without a name.
        if(attachment.nameplate != null && attachment.nameplate.size() > 0){
            NameplateBean nameplateBean =attachment.nameplate.get(0);
            ImageLoadUtils.loadImage(avatar, nameplateBean.getPic());
            giftName.setText("恭喜你获得铭牌："+nameplateBean.getName());
        }else{
            giftName.setText("恭喜你获得铭牌");
        }
        // The listener is replaced on every bind, so it always belongs to the message currently
        // bound.
        container.setOnClickListener(v -> NewMyDecorationActivity.start(context,2));
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_name_plate;
    }
}
