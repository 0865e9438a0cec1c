/*
 * Stand-in for the NetEase UI kit's voice message row: the clip's length in seconds (at least one),
 * black on a received bubble and white on a sent one, and a tap plays the clip through the IM SDK's
 * audio player.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.media.AudioManager;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

public class MsgViewHolderAudio extends MsgViewHolderBase {

    private TextView durationLabel;

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        durationLabel = new TextView(context);
        durationLabel.setMinWidth(context.getResources().getDisplayMetrics().widthPixels / 5);
        contentContainer.addView(durationLabel);
    }

    @Override
    protected void bindContentView() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        durationLabel.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        durationLabel.setText(Math.max(1, attachment.getDuration() / 1000) + "\"");
    }

    @Override
    protected void onItemClick() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        new AudioPlayer(context, attachment.getPath(), null).start(AudioManager.STREAM_MUSIC);
    }
}
