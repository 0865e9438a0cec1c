/*
 * Holds stateless data-binding adapters for the room screens. They turn layout attributes into a
 * TextView's text, background, clickability, size or visibility, and they fill the gift banner's
 * child TextViews. They also build rows of label chips and start SVGA animation loads. Every
 * adapter uses requireAll = false, so data binding calls it when any listed attribute is set. In
 * that case, unset booleans arrive as false, ints as 0 and references as null.
 */
package com.bravatro.yuliao.avroom.binding;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;

public class ViewAdapter {
    /**
     * 视频直播
     *
     * @param textView
     * @param isVideoOpen      是否为视频直播
     * @param isHasVideoInvite 是否收到主持邀请
     * @param isOwner          自己是否为房主
     * @param isContinuePublic 停留是否为视频直播
     */
    @BindingAdapter(value = {"isVideoOpen", "isHasVideoInvite", "isRoomOwner", "isContinuePublic"}, requireAll = false)
    public static void setVideoBtn(TextView textView, boolean isVideoOpen, boolean isHasVideoInvite, boolean isOwner, boolean isContinuePublic) {
        // Open or continuing live takes precedence. For example, isVideoOpen=false and
        // isContinuePublic=true with isOwner=true still shows the close label. Only the final
        // branch makes the button non-clickable, and it uses the half-transparent background.
        if (isVideoOpen || isContinuePublic) {
            textView.setText("关闭视频直播");
            textView.setClickable(true);
            textView.setBackgroundResource(R.drawable.shape_ffa3c8_fd5398);
        } else if (isHasVideoInvite || isOwner) {
            textView.setText("开启视频直播");
            textView.setClickable(true);
            textView.setBackgroundResource(R.drawable.shape_ffa3c8_fd5398);
        } else {
            textView.setText("等待主持邀请");
            textView.setClickable(false);
            textView.setBackgroundResource(R.drawable.shape_ffa3c8_fd5398_alpha50);
        }
    }

    /**
     * 视频模式取消按钮页面
     *
     * @param textView
     * @param isVideoOpen      是否为视频直播
     * @param isHasVideoInvite 是否收到主持邀请
     * @param isContinueLive   是否为续播
     */
    @BindingAdapter(value = {"isVideoOpen", "isHasVideoInvite", "isContinueLive"}, requireAll = false)
    public static void setVideoCancelBtn(TextView textView, boolean isVideoOpen, boolean isHasVideoInvite, boolean isContinueLive) {
        // Continue-live overrides both other flags. Otherwise an open video wins over a pending
        // invite, and with neither flag set the plain cancel label is shown.
        if (isContinueLive) {
            textView.setText("继续直播");
            textView.setBackgroundResource(R.drawable.shape_app_color_gradient);
        } else {
            if (isVideoOpen) {
                textView.setText("暂时离开");
                textView.setBackgroundResource(R.drawable.shape_app_color_gradient);
            } else if (isHasVideoInvite) {
                textView.setText("拒绝邀请");
                textView.setBackgroundResource(R.drawable.shape_333333);
            } else {
                textView.setText("取消");
                textView.setBackgroundResource(R.drawable.shape_333333);
            }
        }
    }

    /**
     * 消息
     *
     * @param textView
     * @param message
     */
    @BindingAdapter(value = {"chatRoomMessage"}, requireAll = false)
    public static void setMsgNotification(TextView textView, ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        // Precondition: the bound message's attachment must be a ChatRoomNotificationAttachment,
        // or this cast throws.
        ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
        String text = "";
        // Only the first target nick is used; with no nicks, the text stays empty.
        if (attachment.getTargetNicks() != null && attachment.getTargetNicks().size() > 0) {
            text = attachment.getTargetNicks().get(0);
        }
        // Only member-enter notifications write text; other types leave whatever text the view
        // already had. A nick longer than four characters is cut, for example "ABCDEF" becomes
        // "ABCD..".
        if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
            if (text.length() > 4) {
                textView.setText(text.substring(0, 4) + "..");
            } else {
                textView.setText(text);
            }
        }
    }

    @BindingAdapter(value = {"headerGiftMsg"}, requireAll = false)
    public static void setMsgHeaderGift(LinearLayout layout, CustomAttachment attachment) {
        if (attachment == null) {
            return;
        }
        // The layout must have at least five TextView children in this fixed order: sender, link
        // word, receiver, gift name, count.
        TextView tv_from = (TextView) layout.getChildAt(0);
        TextView tv_to_link = (TextView) layout.getChildAt(1);
        TextView tv_to = (TextView) layout.getChildAt(2);
        TextView tv_gift = (TextView) layout.getChildAt(3);
        TextView tv_num = (TextView) layout.getChildAt(4);
        if (attachment instanceof GiftAttachment) {
            String nick = ((GiftAttachment) attachment).getGiftReceiveInfo().getNick();
            String targetNick = ((GiftAttachment) attachment).getGiftReceiveInfo().getTargetNick();
            // Nicks longer than six characters keep their first six and get "...", so an
            // 8-character nick shows 6 characters plus the ellipsis.
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }
            if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                targetNick = targetNick.substring(0, 6) + "...";
            }
            tv_from.setText(nick);
            tv_to_link.setText("打赏");
            tv_to.setText(targetNick);
            GiftInfo giftItem = GiftModel.get().findGiftInfoById(((GiftAttachment) attachment).getGiftReceiveInfo().getGiftId());
            // If the gift id is not in GiftModel, the name and count views keep their previous
            // text.
            if (giftItem != null) {
                tv_num.setText("X" + ((GiftAttachment) attachment).getGiftReceiveInfo().getGiftNum());
                tv_gift.setText(giftItem.getGiftName());
            }
        } else if (attachment instanceof MultiGiftAttachment) {
            String nick = ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getNick();
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }
            tv_from.setText(nick);
            tv_to_link.setText("全麦打赏");
            tv_to.setText("");
            GiftInfo giftItem = GiftModel.get().findGiftInfoById(((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getGiftId());
            if (giftItem != null) {
                tv_num.setText("X" + ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getGiftNum());
                tv_gift.setText(giftItem.getGiftName());
            }
        }
    }


    /**
     * 公告显示时间
     */
    @BindingAdapter(value = {"roomAnnouncementTime"}, requireAll = false)
    public static void setTime(TextView tvTime, String time) {
        long t = 0;
        try {
            // A null or non-numeric string throws NumberFormatException, which is caught, so t
            // stays 0 and the view is hidden below.
            t = Long.parseLong(time);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (t == 0) {
            tvTime.setVisibility(View.GONE);
            return;
        }
        // Any non-zero value, including a negative one, is formatted as a post time with the app
        // context.
        tvTime.setText(TimeUtils.getPostTimeString(BasicConfig.INSTANCE.getAppContext(), t, true, false));
    }

    /**
     * 防止欢迎文本出现@用户名称
     */
    @BindingAdapter(value = {"welcomeText"}, requireAll = false)
    public static void setWelcomeText(TextView tv, String text) {
        // Empty text returns without touching visibility, so the view keeps its previous state.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Text that still contains the "@用户名称" placeholder is hidden, but its space is kept
        // (INVISIBLE rather than GONE).
        if (text.contains("@用户名称")) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打赏礼物的积分转换
     */
    @BindingAdapter(value = {"giftTrans"}, requireAll = false)
    public static void setGiftType(TextView tv, int giftPrice, String glodType) {
        // transBigNum shortens the price before the unit is appended.
        String s = JavaUtil.transBigNum(giftPrice);
        // Only "5" selects 星尘; any other value, including null, selects 星币.
        if ("5".equals(glodType)) {
            tv.setText(s + "星尘");
        } else {
            tv.setText(s + "星币");
        }
    }

    @BindingAdapter(value = {"updateAudio"}, requireAll = false)
    public static void setGiftType(LinearLayout layout, String[] laberString, int style) {
        // Existing chips are cleared first, so rebinding never accumulates chips. A null or empty
        // array leaves the layout empty.
        layout.removeAllViews();
        if (laberString == null || laberString.length == 0) {
            return;
        }
        for (String a : laberString) {
            // Each label becomes a chip with white 11sp centred text and an 18dp height. It has
            // 10dp horizontal padding and a 4dp right margin. Style 1 picks the white translucent
            // background; any other value picks the black one.
            TextView textView = new TextView(layout.getContext());
            textView.setHeight(ScreenUtils.dp2px(18));
            textView.setPadding(ScreenUtils.dp2px(10), 0, ScreenUtils.dp2px(10), 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = ScreenUtils.dp2px(4);
            textView.setLayoutParams(layoutParams);
            textView.setText(a);
            textView.setTextColor(0xFFFFFFFF);
            textView.setTextSize(11);
            if (style == 1) {
                textView.setBackgroundResource(R.drawable.shape_white_alpha20);
            } else {
                textView.setBackgroundResource(R.drawable.shape_black_alpha20);
            }
            textView.setGravity(Gravity.CENTER);
            layout.addView(textView);
        }
    }

    /**
     * 礼物管理队列底下麦序介绍
     */
    @BindingAdapter(value = {"giftMemberMicInfo"}, requireAll = false)
    public static void setGiftMemberMicInfo(TextView textView, RoomQueueInfo info) {
        if (info == null) {
            return;
        }
        String micStr = info.getMicStr();
        // Purely numeric mic labels get 9sp; any other label gets 7sp.
        if (StringUtils.isNumeric(micStr)) {
            textView.setTextSize(9);
        } else {
            textView.setTextSize(7);
        }
        textView.setText(micStr);
    }

    /**
     * 加载svga动效
     *
     * @param svgaImageView
     * @param uri
     */
    @BindingAdapter(value = {"loadSvga"}, requireAll = false)
    public static void loadSvga(SVGAImageView svgaImageView, String uri) {
        // An empty uri does nothing, so an animation loaded earlier stays in place.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        ImageLoadUtils.loadSvga(svgaImageView, uri);
    }

    /**
     * 加载svga动效
     *
     * @param svgaImageView
     * @param assetsFile
     */
    @BindingAdapter(value = {"loadSvgaFromAssets"}, requireAll = false)
    public static void loadSvgaFromAssets(SVGAImageView svgaImageView, String assetsFile) {
        if (TextUtils.isEmpty(assetsFile)) {
            return;
        }
        String path = "file:///android_asset/" + assetsFile;
        ImageLoadUtils.loadSvga(svgaImageView, path);
    }
}
