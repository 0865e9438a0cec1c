/*
 * Renders a notice card in chat with an optional picture, a title, a description and a link row. A
 * tap is routed by the attachment's router type: 1 enters a room, 2 opens a web page, and 3 opens
 * a post or topic screen. Before routing, each tap sends the plan id through pushCallBack and
 * records a click event. A tap with an empty router value does nothing at all.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

public class MsgViewHolderContent extends MsgViewHolderBase implements View.OnClickListener {

    private ImageView bg;
    private TextView title, desc;
    private View container,midLine,tvLink;

    public MsgViewHolderContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        this.bg = this.findViewById(R.id.bg_image);
        this.title = this.findViewById(R.id.title);
        this.desc = this.findViewById(R.id.desc);
        this.midLine = this.findViewById(R.id.mid_line);
        this.tvLink = this.findViewById(R.id.tv_link);
        this.container = this.findViewById(R.id.clLayout);
    }

    @Override
    protected void bindContentView() {
        NoticeAttachment attachment = (NoticeAttachment) this.message.getAttachment();
        // With no picture URL the image view is hidden, so a recycled row does not keep showing a
        // previous notice's picture.
        if (!StringUtils.isEmpty(attachment.getPicUrl())){
            bg.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(bg.getContext(), attachment.getPicUrl(), bg, R.drawable.default_cover);
        }else{
            bg.setVisibility(View.GONE);
        }
        // The divider and the link label appear together, and only when the notice carries a web
        // URL. The click routing below never reads that URL.
        midLine.setVisibility(StringUtils.isEmpty(attachment.getWebUrl()) ? View.GONE : View.VISIBLE);
        tvLink.setVisibility(StringUtils.isEmpty(attachment.getWebUrl()) ? View.GONE : View.VISIBLE);
        title.setText(attachment.getTitle());
        desc.setText(attachment.getDesc());
        container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        NoticeAttachment attachment = (NoticeAttachment) this.message.getAttachment();
        int pageType = attachment.getPageType();
        int routerType = attachment.getRouterType();
        String routerValue = attachment.getRouterValue();
        String topicId = attachment.getTopicId();
        // An empty router value stops the tap before the callback is sent or any click event is
        // recorded.
        if (TextUtils.isEmpty(routerValue)){
            return;
        }
        // Subscribed without handlers, so the navigation below does not wait for its result.
        AuthModel.get().pushCallBack(attachment.getPlanId()).subscribe();
        if (routerType == 1) {//房间
            UploadPointUtils.uploadClick("message_b",
                    "system_messages",
                    "card_messages",
                    Pair.create("url", ""));
            // If str2long yields 0, no room is entered, although the click event has already been
            // reported.
            if (JavaUtil.str2long(routerValue) == 0) {
                 return;
            }
            EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(routerValue), 0, 28,-1);
        } else if (routerType == 2) {
            // Only the web route reports the actual URL. The other routes send an empty url value.
            UploadPointUtils.uploadClick("message_b",
                    "system_messages",
                    "card_messages",
                    Pair.create("url", routerValue != null ? routerValue : ""));
            CommonWebViewActivity.start(context,routerValue);
        } else if (routerType == 3) {
            UploadPointUtils.uploadClick("message_b",
                    "system_messages",
                    "card_messages",
                    Pair.create("url", ""));
            // With pageType 1, routerValue is used as a post id and opened with the current uid.
            // With pageType 2, it becomes the topic text and topicId its id. Any other page type
            // opens nothing.
            if (pageType == 1){
                CircleDetailActivity.start(context,routerValue,AuthModel.get().getCurrentUid());
            }else if (pageType == 2){
                TopicSearchBean searchBean = new TopicSearchBean();
                searchBean.setText(routerValue);
                searchBean.setId(topicId);
                TopicDetailActivity.start(context,searchBean);
            }
        }
    }

    /**
     * Returns the text before the first comma, or null for empty input. Example: "12,abc" gives
     * "12", while "," splits into an empty array and gives null.
     */
    private String getId(String routerValue) {
        if(TextUtils.isEmpty(routerValue))
            return null;
        else
        {
            String[] split = routerValue.split(",");
            if(split==null||split.length==0)
                return null;
            return split[0];
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_content;
    }

}
