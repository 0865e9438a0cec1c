/*
 * Rows of online room members that can be invited onto a mic seat (list_item_online_user with
 * only avatar and nick shown). A tap on a row hands its member to the click listener. While it
 * exists the adapter listens to the current room's events: a member leaving the room (event 23)
 * or being kicked out (event 2) is taken out of the list, and the remaining count goes to the
 * count listener. onRelease ends that subscription.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.bravatro.yuliao.utils.ColorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Constructing the adapter starts its room-event subscription, so each instance needs one
 * onRelease call when its screen goes away.
 */
public class RoomInviteAdapter extends RecyclerView.Adapter<RoomInviteAdapter.InviteViewHolder> {

    public interface OnItemClickListener {
        void onClick(ChatRoomMember chatRoomMember);
    }

    public interface OnRoomOnlineNumberChangeListener {
        void onRoomOnlineNumberChange(int number);
    }

    private final Context context;
    private final OnItemClickListener onItemClickListener;
    /**
     * May stay null; it is called only after a removal has changed the list, never when members
     * are added.
     */
    private OnRoomOnlineNumberChangeListener onRoomOnlineNumberChangeListener;
    /**
     * The shown members; callers may clear it in place before adding a fresh first page.
     */
    private final List<ChatRoomMember> chatRoomMemberList = new ArrayList<>();
    /**
     * Set to null by onRelease, so a second onRelease call does nothing.
     */
    private Disposable roomEventDisposable;

    public RoomInviteAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        // Events are moved to the main thread, so removals from the list and the redraws that
        // follow run on the same thread that binds the rows.
        roomEventDisposable = IMNetEaseManager.get().getChatRoomEventObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    if (roomEvent == null) {
                        return;
                    }
                    int event = roomEvent.getEvent();
                    // Other event codes are ignored and leave the list as it is.
                    if (event == 23 || event == 2) {
                        removeMember(roomEvent.getAccount());
                    }
                });
    }

    public void setOnRoomOnlineNumberChangeListener(OnRoomOnlineNumberChangeListener listener) {
        this.onRoomOnlineNumberChangeListener = listener;
    }

    public List<ChatRoomMember> getChatRoomMemberList() {
        return chatRoomMemberList;
    }

    /**
     * A null list is ignored. Members are appended as given, with no check for duplicates, so the
     * same account passed twice shows up in two rows.
     */
    public void addChatRoomMemberList(List<ChatRoomMember> members) {
        if (members == null) {
            return;
        }
        chatRoomMemberList.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * Null or empty accounts are ignored. The iterator removes every entry with that account and
     * skips null entries; for example, the list [A, B, A] with account A becomes [B].
     */
    private void removeMember(String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        boolean removed = false;
        Iterator<ChatRoomMember> iterator = chatRoomMemberList.iterator();
        while (iterator.hasNext()) {
            ChatRoomMember member = iterator.next();
            if (member != null && account.equals(member.getAccount())) {
                iterator.remove();
                removed = true;
            }
        }
        // Only a real removal redraws the rows and reports the new size. In the example above, the
        // count listener receives 1. When no entry matches, nothing is redrawn and no call is
        // made.
        if (removed) {
            notifyDataSetChanged();
            if (onRoomOnlineNumberChangeListener != null) {
                onRoomOnlineNumberChangeListener.onRoomOnlineNumberChange(chatRoomMemberList.size());
            }
        }
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_online_user, parent, false);
        return new InviteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder holder, int position) {
        // Every removal calls notifyDataSetChanged, so rows are bound again. The member captured
        // in the click lambda is therefore the one at this position after the last change.
        ChatRoomMember member = chatRoomMemberList.get(position);
        String avatar = member.getAvatar();
        // An empty avatar string is passed on as null.
        holder.avatarView.setAvatar(TextUtils.isEmpty(avatar) ? null : avatar);
        holder.tagsViewName.setUserName(member.getNick(), ColorUtils.getColor(R.color.color_333333));
        // A bound view is reused for other positions, so its click listener is replaced on every
        // bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(member);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chatRoomMemberList.size();
    }

    /**
     * Stops listening to room events.
     */
    public void onRelease() {
        // Disposing stops any further removals. The list keeps the members it already holds.
        if (roomEventDisposable != null) {
            roomEventDisposable.dispose();
            roomEventDisposable = null;
        }
    }

    static class InviteViewHolder extends RecyclerView.ViewHolder {
        final MeAvatarView avatarView;
        final TagsView tagsViewName;

        InviteViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_view);
            tagsViewName = itemView.findViewById(R.id.tags_view_name);
            // These views of the shared row layout are hidden, leaving only the avatar and the
            // nick. An id the layout lacks gives null and is skipped.
            int[] hidden = {R.id.img_guardian, R.id.manager_logo, R.id.mic_logo, R.id.owner_logo,
                    R.id.tags_view_guest, R.id.tags_view_level};
            for (int id : hidden) {
                View v = itemView.findViewById(id);
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }
}
