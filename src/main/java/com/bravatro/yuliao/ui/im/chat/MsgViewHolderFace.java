/*
 * Plays an emoticon message in the chat list. A GIF is loaded directly. An SVGA animation loops
 * until it has repeated repeatCount times and can then settle on a result picture. An emoticon
 * with only a result picture shows that picture. bindContentView tags the image view with the
 * message uuid, stops any running animation and posts the runnable, which animates only while the
 * tag still matches. onViewRecycled removes the pending runnable and the SVGA callback.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.text.TextUtils;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.SimpleSvgaCallback;
import com.bravatro.yuliao.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.yuliao.utils.SvgaParserUtil;

public class MsgViewHolderFace extends MsgViewHolderBase {

    public MsgViewHolderFace(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    EmoticonAttachment attachment;
    private SVGAImageViewNotAutoClear imageView;
    /**
     * Runs on the view's message queue after bindContentView, and animates only while the view's
     * tag equals the uuid of the message now bound.
     */
    private Runnable runnable = () -> {
        if(imageView.getTag().equals(message.getUuid())){
            faceAnimation(attachment.receiveInfo);
        }
    };

    @Override
    protected void inflateContentView() {
        imageView = findViewById(R.id.iv_face);
    }

    @Override
    protected void bindContentView() {
        // Clears the container background so the emoticon appears without a bubble.
        contentContainer.setBackground(null);
        attachment = (EmoticonAttachment) message.getAttachment();

        imageView.setTag(message.getUuid());
        // Stopping with clear=true and clearing the view animation resets playback left by a
        // previous message on this recycled view before the new one is posted.
        imageView.stopAnimation(true);
        imageView.clearAnimation();
        imageView.post(runnable);
    }

    private void faceAnimation(EmoticonReceiveInfo emoticonInfo) {
        if (imageView == null || context == null) {
            return;
        }
        if (!TextUtils.isEmpty(emoticonInfo.giftPic)) {
            if (emoticonInfo.isGif) {
                ImageLoadUtils.loadGif(context, emoticonInfo.giftPic, imageView, null);
            } else {
                imageView.setCallback(new SimpleSvgaCallback() {
                    // The count lives in each callback instance, and a fresh callback is set on
                    // every SVGA play, so counting restarts at 0.
                    int repeatCount = 0;

                    @Override
                    public void onRepeat() {
                        repeatCount++;
                        // With repeatCount 3, this fires on the third onRepeat. Only type 2 passes
                        // its resultPic; other types pass an empty string, and their animation
                        // stops on the frame it shows.
                        if (repeatCount >= emoticonInfo.repeatCount) {
                            showResultPic(imageView, emoticonInfo.type == 2 ? emoticonInfo.resultPic : "");
                        }
                    }
                });
                SvgaParserUtil.decodeFromURL(emoticonInfo.giftPic).subscribe(parsedEntity -> {
                    imageView.setImageDrawable(new SVGADrawable(parsedEntity));
                    // -1 loops means the animation repeats until it is stopped, so ending it is
                    // left to the onRepeat callback.
                    imageView.setLoops(-1);
                    imageView.startAnimation();
                }, Throwable::printStackTrace);
            }
        } else if (!TextUtils.isEmpty(emoticonInfo.resultPic)) {
            showResultPic(imageView, emoticonInfo.resultPic);
        }
    }

    private void showResultPic(SVGAImageView imageView, String pic) {
        // An empty picture stops SVGA playback and keeps its frame. Otherwise the static image is
        // loaded and SVGA playback is stopped with clear.
        if (!TextUtils.isEmpty(pic)) {
            ImageLoadUtils.loadImage(imageView, pic);
            imageView.stopAnimation(true);
        } else {
            imageView.stopAnimation(false);
        }
    }


    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Detaching the callback and the pending runnable stops a recycled holder from reacting to
        // the previous message's playback.
        if(imageView!=null){
            imageView.setCallback(null);
            imageView.removeCallbacks(runnable);
        }
        super.onViewRecycled(holder);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_msg_face;
    }


}
