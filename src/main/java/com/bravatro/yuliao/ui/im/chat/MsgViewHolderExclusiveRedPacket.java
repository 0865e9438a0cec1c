/*
 * Displays an exclusive red envelope message and opens a claim dialog when it is tapped. The
 * claimed or expired state lives in the message's local extension under "status", where this class
 * writes 1 for claimed and 2 for expired. bindContentView reads that status first, then falls back
 * to comparing the current time with the expiry time, and otherwise shows the claimable style.
 * onItemClick queries the envelope by the redId that bindContentView stored. Both the error path
 * and the dialog callback write the status on the tapped message, save it with updateIMMessage and
 * rebind while the holder still shows it, so the card changes style at once.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tordarel.utils.CurrentTimeUtils;
import com.lxj.xpopup.XPopup;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.im.custom.bean.ExclusiveRedEnvelopeAttachment;
import com.bravatro.xchat_android_core.redPacket.bean.ExclusiveRedEnvelopeInfo;
import com.bravatro.yuliao.R;
import com.mellador.bibi.redpachet.dialog.ExclusiveRedEnvelopeClaimDialog;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc : 专属红包
 */
public class MsgViewHolderExclusiveRedPacket extends MsgViewHolderBase{

    private AppCompatImageView ivBg;
    private AppCompatImageView ivIcon;
    private AppCompatTextView tvStatus;
    private AppCompatTextView tvContent;

    /**
     * Holds the envelope id taken from the last bound attachment; onItemClick uses it, and it is 0
     * before the first bind.
     */
    private long redId = 0;

    public MsgViewHolderExclusiveRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_exclusive_red_packet;
    }

    @Override
    protected void inflateContentView() {
        ivBg = findViewById(R.id.iv_bg);
        ivIcon = findViewById(R.id.iv_icon);
        tvStatus = findViewById(R.id.tv_status);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected void bindContentView() {
        ExclusiveRedEnvelopeInfo info = ((ExclusiveRedEnvelopeAttachment) message.getAttachment()).getInfo();
        redId = info.getRedId();

        tvContent.setText(info.getText());

        // A stored status wins over the clock. Any value other than 1 is shown as expired, e.g.
        // status 2 shows "已过期" (expired), while 1 shows "已领取" (claimed).
        Map<String, Object> extension = message.getLocalExtension();
        if (extension != null && extension.containsKey("status")){
            // The value is unboxed from the map; this class only ever stores int values under this
            // key.
            int status = (int) extension.get("status");

            ivBg.setImageResource(R.mipmap.ic_msg_exclusive_red_packet_bg_0);
            ivIcon.setImageResource(R.mipmap.ic_msg_exclusive_red_packet_icon_0);

            tvStatus.setText(status==1?"已领取":"已过期");

            tvStatus.setTextColor(Color.parseColor("#FFE0BE"));
            tvContent.setTextColor(Color.parseColor("#ffffff"));

        }else if (CurrentTimeUtils.getCurrentTime() >= info.getExpireTime()){
            ivBg.setImageResource(R.mipmap.ic_msg_exclusive_red_packet_bg_0);
            ivIcon.setImageResource(R.mipmap.ic_msg_exclusive_red_packet_icon_0);

            tvStatus.setText("已过期");

            tvStatus.setTextColor(Color.parseColor("#FFE0BE"));
            tvContent.setTextColor(Color.parseColor("#ffffff"));
        }else {
            ivBg.setImageResource(R.mipmap.ic_msg_exclusive_red_packet_bg_1);
            ivIcon.setImageResource(R.mipmap.ic_msg_exclusive_red_packet_icon_1);

            tvStatus.setText("专属红包，速来领取");

            tvStatus.setTextColor(Color.parseColor("#FFF0D3"));
            tvContent.setTextColor(Color.parseColor("#FFF0D3"));
        }

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        RedPacketVm vm = new RedPacketVm();
        final IMMessage clicked = message;
        // The callback receives either the envelope info or an error, and errors are told apart
        // only by their message text.
        vm.getRedPersonInfo(redId).subscribe((info,error)->{
            if (error != null && error.getMessage() != null){
                // A message containing "过期" (expired) is stored as status 2, one containing only
                // "领取" (claim) as 1. Any other error, or one with no message, leaves the card
                // unchanged.
                if (error.getMessage().contains("过期") || error.getMessage().contains("领取")){
                    Map<String, Object> extension = clicked.getLocalExtension();
                    // A message that has never been annotated has no local extension, so a new map
                    // is created before the put.
                    if (extension == null){
                        extension = new HashMap<>();
                    }
                    extension.put("status",error.getMessage().contains("过期")?2:1);

                    clicked.setLocalExtension(extension);

                    // Saving the message means later binds of it read the same status from the
                    // local extension.
                    NIMClient.getService(MsgService.class).updateIMMessage(clicked);

                    if (message == clicked){
                        bindContentView();
                    }
                }
            }else {
                // A successful lookup shows the claim dialog for the returned info;
                // isDestroyOnDismiss(true) releases the popup when it closes.
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asCustom(getExclusiveRedEnvelopeClaimDialog(info, clicked))
                        .show();
            }
        });

    }

    /**
     * Builds the claim dialog with a callback that marks the tapped message claimed (status 1),
     * saves it and rebinds this holder if it still shows that message. The callback returns null
     * to satisfy its declared return type.
     */
    private ExclusiveRedEnvelopeClaimDialog getExclusiveRedEnvelopeClaimDialog(ExclusiveRedEnvelopeInfo info, IMMessage clicked){
        ExclusiveRedEnvelopeClaimDialog dialog = new ExclusiveRedEnvelopeClaimDialog(context,info);
        dialog.setCallback(()->{

            Map<String, Object> extension = clicked.getLocalExtension();
            if (extension == null){
                extension = new HashMap<>();
            }
            extension.put("status",1);
            clicked.setLocalExtension(extension);

            NIMClient.getService(MsgService.class).updateIMMessage(clicked);

            if (message == clicked){
                bindContentView();
            }


            return null;
        });

        return dialog;
    }
}
