/*
 * Renders a chat message whose attachment is an in-app sharing link as a card with title,
 * description and an optional image, and opens its target on tap. The base holder calls
 * inflateContentView to look up the views, then bindContentView fills them from the current
 * message's attachment. onClick does not cache anything; it reads the attachment from the message
 * again on each tap. A non-empty url opens a web page and takes priority; otherwise a non-null
 * router type is passed to RouterHandler.
 */
package com.bravatro.yuliao.share.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

public class InAppSharingLinkViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private TextView tvTitle;

    private TextView tvDesc;

    private ImageView ivImage;

    public InAppSharingLinkViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_in_app_sharing_link;
    }

    @Override
    protected void inflateContentView() {
        // After these lookups, the title's parent container gets this holder as its click
        // listener, so a tap anywhere in that container runs onClick.
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        ivImage = findViewById(R.id.iv_image);
        ((ViewGroup) tvTitle.getParent()).setOnClickListener(this);
    }

    @Override
    protected int leftBackground() {
        // Both sides use the same value, because rightBackground delegates here.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }

    @Override
    protected void bindContentView() {
        // Binding is skipped when there is no message or the attachment is of another type, so the
        // views keep whatever a previous bind put in them.
        if (message == null) return;
        MsgAttachment attachment = message.getAttachment();
        if (!(attachment instanceof InAppSharingLinkAttachment)) return;
        InAppSharingLinkAttachment sharingAttachment = (InAppSharingLinkAttachment) attachment;
        String title = sharingAttachment.getTitle();
        String desc = sharingAttachment.getDesc();
        tvTitle.setText(title);
        tvDesc.setText(desc);
        String image = sharingAttachment.getImg();
        // The image view is hidden when the image string is null or empty, so the card collapses
        // without it. Otherwise it is shown and loaded.
        if (!TextUtils.isEmpty(image)) {
            ivImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(ivImage, image);
        } else ivImage.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (message == null) return;
        MsgAttachment attachment = message.getAttachment();
        if (!(attachment instanceof InAppSharingLinkAttachment)) return;

        InAppSharingLinkAttachment sharingAttachment = (InAppSharingLinkAttachment) attachment;
        String url = sharingAttachment.getUrl();
        // A url wins over routing: when one is present the router fields are never read.
        if (!TextUtils.isEmpty(url)) {
            CommonWebViewActivity.start(context, url);
            return;
        }
        // The router value is passed as it is and may be null; only the type is checked.
        if (sharingAttachment.getRouterType() != null) {
            RouterHandler.handle(context, sharingAttachment.getRouterType(), sharingAttachment.getRouterValue(), true);
        }
    }
}
