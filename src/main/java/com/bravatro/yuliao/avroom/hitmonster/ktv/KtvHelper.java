/*
 * Builds empty-state placeholder views for lists and sends music updates into the current chat
 * room. The empty-view factories inflate a layout and set its hint text, and some also set an icon
 * above the text, a drawable padding or a background color. They inflate without a parent, so the
 * caller attaches the returned view. createKtvEmptyView maps a status code to a hint and an image.
 * sendChatRoomMusicMessage wraps a track in a custom attachment and returns the Single produced by
 * the IM manager.
 */
package com.bravatro.yuliao.avroom.hitmonster.ktv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.im.custom.bean.MusicInfoAttachment;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.utils.UserUtils;

import io.reactivex.Single;

public class KtvHelper {

    /**
     * Status codes read by createKtvEmptyView; any other value leaves an empty hint and icon
     * resource 0.
     */
    public static final int NO_NET = 1;//断网
    public static final int NO_SONG = 2;//无点歌
    public static final int NO_ROOM = 3;//无开唱房间
    public static final int NO_DATA = 4;//暂无数据
    public static final int NO_SEARCH_DATA = 5;//无搜索结果

    public static View creatCircleEmptyView(@NonNull Context context, @NonNull String hint) {
        // Inflated with a null root, so the view carries no layout params until the caller adds it
        // to a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_circle_empty, null, false);
        TextView tvCircleEmpty = view.findViewById(R.id.tv_circle_empty);
        tvCircleEmpty.setText(hint);
        return view;
    }

    public static View creatEmptyView(@NonNull Context context, @NonNull String hint, @DrawableRes int iconRes) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_circle_empty, null, false);
        TextView tvCircleEmpty = view.findViewById(R.id.tv_circle_empty);
        // Resources.getDrawable throws Resources.NotFoundException for an unknown id instead of
        // returning null.
        Drawable drawableLeft = context.getResources().getDrawable(iconRes);
        // setCompoundDrawables draws nothing without explicit bounds, so the icon is sized to its
        // minimum width and height.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        // The drawable goes in the top slot, so the icon sits above the hint whatever the variable
        // name says.
        tvCircleEmpty.setCompoundDrawables(null, drawableLeft, null, null);
        tvCircleEmpty.setText(hint);
        return view;
    }

    public static View creatEmptyView(@NonNull Context context, @NonNull String hint, @DrawableRes int iconRes, int offset) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_circle_empty, null, false);
        TextView tvCircleEmpty = view.findViewById(R.id.tv_circle_empty);
        // ResourcesCompat may return null here, and in that case only the hint is set, with no
        // icon and no padding.
        Drawable drawableLeft = ResourcesCompat.getDrawable(context.getResources(), iconRes, null);
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvCircleEmpty.setCompoundDrawables(null, drawableLeft, null, null);
            // Zero or a negative offset keeps the layout's own drawable padding; the value is in
            // pixels, as setCompoundDrawablePadding expects.
            if (offset > 0) {
                tvCircleEmpty.setCompoundDrawablePadding(offset);
            }
        }
        tvCircleEmpty.setText(hint);
        return view;
    }

    public static View creatCircleEmptyView(@NonNull Context context, @NonNull String hint, int bgColor) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_circle_empty, null, false);
        TextView tvCircleEmpty = view.findViewById(R.id.tv_circle_empty);
        tvCircleEmpty.setText(hint);
        // Colors the whole inflated root, not just the text.
        view.setBackgroundColor(bgColor);
        return view;
    }

    /**
     * 根据状态生成对应提示语和图片的空视图，无网络时固定显示断网状态
     */
    public static View createKtvEmptyView(Context context, int status) {
        String hint = "";
        int icon = 0;
        // Connectivity wins over the caller's status: for example, NO_SONG while offline still
        // shows the no-network hint and image.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            status = NO_NET;
        }
        // There is no default branch, so an unknown status keeps the empty hint and passes 0 to
        // setImageResource.
        switch (status) {
            case NO_NET:
                hint = "断网了,慌的一比";
                icon = R.drawable.empty_ktv_no_net;
                break;
            case NO_SONG:
                hint = "无点唱歌曲";
                icon = R.drawable.empty_ktv_no_song;
                break;
            case NO_ROOM:
                hint = "暂无房间开唱";
                icon = R.drawable.empty_ktv_no_room;
                break;
            case NO_DATA:
                hint = "暂无数据";
                icon = R.drawable.tk_bg_empty;
                break;
            case NO_SEARCH_DATA:
                hint = "无搜索结果";
                icon = R.drawable.empty_ktv_no_data;
                break;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ktv_empty, null);
        // Params are set explicitly because inflating with a null root drops the layout's own root
        // params.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvEmpty = view.findViewById(R.id.tv_hint);
        tvEmpty.setText(hint);
        ImageView ivStatus = view.findViewById(R.id.iv_status);
        ivStatus.setImageResource(icon);
        return view;
    }

    /**
     * @param action    IMAction
     * @param musicInfo null可作为清空用
     * @return RxJava版
     */
    public static Single<ChatRoomMessage> sendChatRoomMusicMessage(final int action, MusicInfo musicInfo) {
        // action selects the operation; the first constructor argument is fixed for every call.
        MusicInfoAttachment createFansGroupAttachment = new MusicInfoAttachment(27, action);
        // A null musicInfo sends an attachment that carries only the action, which the Javadoc
        // describes as clearing.
        if (musicInfo != null) {
            // Stamps the current user's nick and uid onto the caller's MusicInfo object, changing
            // it in place.
            musicInfo.setOperationNick(UserUtils.getUserInfo().getNick());
            musicInfo.setOperationUid(UserUtils.getUserUid());
            createFansGroupAttachment.setMusicInfo(musicInfo);
        }
        ChatRoomMessage chatRoomMessage =
                ChatRoomMessageBuilder.createChatRoomCustomMessage("" + UserUtils.getCurrentRoomId(), createFansGroupAttachment);
        return IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false);
    }
}
