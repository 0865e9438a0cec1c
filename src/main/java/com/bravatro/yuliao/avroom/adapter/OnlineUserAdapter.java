/*
 * Rows of the room's online member list (list_item_online_user): avatar and nick, and, unless the
 * list is a plain picker, the owner, manager and on-mic markers. While it exists the adapter
 * listens to the current room's events and reports member entries (event 22), mic changes (up 9,
 * down 6) and manager changes (added 11, removed 12) with its current rows to the listener, so the
 * screen can have the list rebuilt, and tells it when someone is kicked out (8) or blacklisted
 * (2). release ends that subscription.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.bravatro.yuliao.utils.ColorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OnlineUserAdapter extends BaseQuickAdapter<OnlineChatMember, BaseViewHolder> {

    /**
     * Told about member changes that affect the list, with the rows shown at that moment.
     */
    public interface OnRoomOnlineNumberChangeListener {
        void onMemberIn(String account, List<OnlineChatMember> onlineDatas);

        void onMemberDownUpMic(String account, boolean up, List<OnlineChatMember> onlineDatas);

        void onUpdateMemberManager(String account, boolean add, List<OnlineChatMember> onlineDatas);

        /**
         * Someone was kicked out of the room or put on its black list.
         */
        void addMemberBlack();
    }

    /**
     * Whether the owner, manager and on-mic markers are shown.
     */
    private final boolean showRoleMarks;
    /**
     * A picker row shows only avatar and nick.
     */
    private final boolean isPicker;
    private OnRoomOnlineNumberChangeListener listener;
    private Disposable roomEventDisposable;

    public OnlineUserAdapter(boolean showRoleMarks, boolean isPicker) {
        super(R.layout.list_item_online_user);
        this.showRoleMarks = showRoleMarks;
        this.isPicker = isPicker;
        roomEventDisposable = IMNetEaseManager.get().getChatRoomEventObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    if (roomEvent == null || listener == null) {
                        return;
                    }
                    String account = roomEvent.getAccount();
                    switch (roomEvent.getEvent()) {
                        case 22:
                            listener.onMemberIn(account, getData());
                            break;
                        case 9:
                            listener.onMemberDownUpMic(account, true, getData());
                            break;
                        case 6:
                            listener.onMemberDownUpMic(account, false, getData());
                            break;
                        case 11:
                            listener.onUpdateMemberManager(account, true, getData());
                            break;
                        case 12:
                            listener.onUpdateMemberManager(account, false, getData());
                            break;
                        case 8:
                        case 2:
                            listener.addMemberBlack();
                            break;
                        default:
                            break;
                    }
                });
    }

    public void setListener(OnRoomOnlineNumberChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineChatMember item) {
        if (item == null) {
            return;
        }
        ChatRoomMember member = item.chatRoomMember;
        String avatar = member != null ? member.getAvatar() : item.avatar;
        String nick = member != null ? member.getNick() : item.nick;
        MeAvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(TextUtils.isEmpty(avatar) ? null : avatar);
        TagsView tagsViewName = helper.getView(R.id.tags_view_name);
        tagsViewName.setUserName(nick, ColorUtils.getColor(R.color.white));

        boolean marks = showRoleMarks && !isPicker;
        helper.setGone(R.id.owner_logo, marks && item.isRoomOwer);
        helper.setGone(R.id.manager_logo, marks && item.isAdmin && !item.isRoomOwer);
        helper.setGone(R.id.mic_logo, marks && item.isOnMic);
        helper.setGone(R.id.img_guardian, false);
        helper.getView(R.id.tags_view_level).setVisibility(isPicker ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tags_view_guest).setVisibility(isPicker ? View.GONE : View.VISIBLE);
    }

    /**
     * Stops listening to room events; the adapter shows no more changes after this.
     */
    public void release() {
        if (roomEventDisposable != null) {
            roomEventDisposable.dispose();
            roomEventDisposable = null;
        }
        listener = null;
    }
}
