/*
 * Stand-in for the NetEase UI kit's picture message row: the image file, scaled down to fit.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

public class MsgViewHolderPicture extends MsgViewHolderBase {

    private ImageView imageView;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
        imageView.setMaxHeight(context.getResources().getDisplayMetrics().widthPixels / 2);
        contentContainer.addView(imageView);
    }

    @Override
    protected void bindContentView() {
        if (!(message.getAttachment() instanceof ImageAttachment)) {
            imageView.setImageDrawable(null);
            return;
        }
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, attachment.getWidth() / 400);
        imageView.setImageBitmap(attachment.getPath() == null ? null : BitmapFactory.decodeFile(attachment.getPath(), options));
    }
}
