/*
 * Renders a red-packet chat card in one of three states: claimed, open, or expired. The claimed
 * state is read from the message's local extension map, using its "isGet" flag and its "gold"
 * amount. Without that state, the message's age decides between open and expired, using a
 * 30-minute window. Only the open state registers the click listener and stores the room uid and
 * packet info. onClick then opens the claim screen only when roomuid is non-zero.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.yuliao.R;
import com.mellador.bibi.redpachet.activity.AllRoomRedPacketClaimActivity;

import java.util.Map;

public class MsgViewHolderRedPacket extends MsgViewHolderBase implements View.OnClickListener {

    private RelativeLayout root;
    private TextView text;
    private TextView tip;
    private RelativeLayout container;
    private TextView tvGuoqi;
    private TextView tvGo;
    /**
     * Zero means this binding offers nothing to claim. bindContentView sets it to zero in the
     * claimed and expired states and to the packet's room uid in the open state.
     */
    private long roomuid;
    private RedPacketInfoV3 redInfo;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        text = (TextView) findViewById(R.id.tv_nick);
        container = (RelativeLayout) findViewById(R.id.layout_container);
        tvGuoqi = findViewById(R.id.tv_guoqi);
        root = findViewById(R.id.root);
        tvGo = findViewById(R.id.tv_go);
        tip = findViewById(R.id.tip_text);
    }

    @Override
    protected void bindContentView() {
        RedPacket3Attachment attachment = (RedPacket3Attachment) message.getAttachment();
        Map<String, Object> cache = message.getLocalExtension();
        // The claimed branch needs a non-null map whose "isGet" value is true. The values are
        // unboxed by cast, so the map is expected to hold a Boolean here and an Integer under
        // "gold".
        if (cache != null && (boolean) cache.get("isGet")) {
            roomuid=0;
            root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
            contentContainer.setBackground(new ColorDrawable(0));
            tvGuoqi.setVisibility(View.VISIBLE);
            tvGuoqi.setText("红包已领取");
            int a = (int) cache.get("gold");
            // A positive amount shows the won quantity; for example, 50 yields 恭喜您抢到50星钻. Zero or
            // less shows the missed-it text instead.
            if (a > 0) {
                tvGo.setText("恭喜您抢到"+a+"星钻");
            } else {
                tvGo.setText("哎呀手慢了，下次快点哦");
            }
            text.setVisibility(View.INVISIBLE);
            tip.setVisibility(View.INVISIBLE);
        } else {
            // The window is 30 * 60 * 1000 = 1,800,000 ms. A message sent 29 minutes ago is still
            // open, while one sent 31 minutes ago is expired. Math.abs makes a message time
            // slightly ahead of the current time count as recent too.
            if(Math.abs(CurrentTimeUtils.getCurrentTime()- message.getTime())<30*60*1000){
                tvGuoqi.setVisibility(View.GONE);
                tvGo.setText("点击进房领取红包");
                text.setVisibility(View.VISIBLE);
                tip.setVisibility(View.VISIBLE);
                root.setBackgroundResource(R.drawable.im_bg_redpachet);
                text.setText(attachment.getRedPacketInfo().getSender().getNick());
                container.setOnClickListener(this);
                roomuid = attachment.getRedPacketInfo().getRoomUid();
                contentContainer.setBackground(new ColorDrawable(0));
                redInfo = attachment.getRedPacketInfo();
            }else{
                roomuid=0;
                root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
                contentContainer.setBackground(new ColorDrawable(0));
                tvGuoqi.setVisibility(View.VISIBLE);
                tvGuoqi.setText("红包已过期");
                tvGo.setText("下次记得早点来哦");
                text.setVisibility(View.INVISIBLE);
                tip.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Only a bind that took the open branch sets a non-zero roomuid, so this guard limits the
        // claim screen to open packets.
        if(roomuid!=0){
            AllRoomRedPacketClaimActivity.start(context, redInfo);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_red_packet;
    }

}
