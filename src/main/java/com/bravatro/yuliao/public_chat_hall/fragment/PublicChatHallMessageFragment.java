/*
 * Message list of the public chat hall: shows the hall's chat-room messages, first the history
 * that PublicChatHallDataManager pulls (posted newest first as a PublicChatHallHistoryEvent), then
 * those that arrive while it is open, and sends the user's text to the hall's room from the input
 * row at the bottom. Back closes a shown emoji picker first.
 */
package com.bravatro.yuliao.public_chat_hall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallHistoryEvent;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseFragment;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.tordarel.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps one list of hall messages that feeds the adapter. Live messages from the SDK observer and
 * the history event both change that list, and each change is followed by the matching adapter
 * notification.
 */
public class PublicChatHallMessageFragment extends BaseFragment {

    /**
     * The adapter reads this list directly, so it must only change through addMessage or
     * onHistory, which notify the adapter after each change.
     */
    private final List<ChatRoomMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView messageListView;
    /**
     * This class only looks the picker up and hides it. It may be null if the layout has no such
     * id, which onBackPressed checks for.
     */
    private View emoticonPickerView;
    /**
     * Created in onFindViews along with the send button that calls sendText, so it exists whenever
     * sendText can run.
     */
    private EditText inputView;

    /**
     * Receives every chat-room message batch from the SDK, not just this hall's. Messages whose
     * session id is not the hall id as a string are skipped. The hall id is read again for each
     * batch.
     */
    private final Observer<List<ChatRoomMessage>> incomingObserver = list -> {
        String roomId = String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId());
        for (ChatRoomMessage message : list) {
            if (roomId.equals(message.getSessionId())) {
                addMessage(message);
            }
        }
    };

    public static PublicChatHallMessageFragment newInstance() {
        return new PublicChatHallMessageFragment();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_public_chat_hall_message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and removal in onDestroy cover the whole fragment life, not just its
        // view, so history and live messages keep collecting while the view is rebuilt.
        EventBus.getDefault().register(this);
        // true subscribes. The same observer instance is passed with false in onDestroy to
        // unsubscribe.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(incomingObserver, true);
    }

    @Override
    public void onDestroy() {
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(incomingObserver, false);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onFindViews() {
        messageListView = mView.findViewById(R.id.messageListView);
        emoticonPickerView = mView.findViewById(R.id.emoticon_picker_view);
        messageListView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListView.setAdapter(adapter);
        // The bottom row is filled in code: the input takes all spare width (width 0, weight 1),
        // and the send label only as much as its text needs.
        LinearLayout bottomLayout = mView.findViewById(R.id.messageActivityBottomLayout);
        bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        inputView = new EditText(getContext());
        inputView.setHint("请输入消息");
        bottomLayout.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView sendView = new TextView(getContext());
        sendView.setText("发送");
        // As tall as the input, with room beside the text, so the word is an easy tap at the edge.
        sendView.setGravity(Gravity.CENTER);
        sendView.setPadding(ScreenUtils.dp2px(12), 0, ScreenUtils.dp2px(12), 0);
        sendView.setOnClickListener(v -> sendText());
        bottomLayout.addView(sendView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Delivered on the main thread, so the list and adapter change on the same thread as the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistory(PublicChatHallHistoryEvent event) {
        // A null list changes nothing. An empty list keeps all current messages in their order.
        if (event.getMessages() == null) {
            return;
        }
        List<ChatRoomMessage> history = new ArrayList<>(event.getMessages());
        // Snapshot taken before the clear below empties the shared list.
        List<ChatRoomMessage> live = new ArrayList<>(messages);
        Set<String> historyIds = new HashSet<>();
        for (ChatRoomMessage message : history) {
            historyIds.add(message.getUuid());
        }
        messages.clear();
        // Walks the history from its end because the event lists newest first, while the screen
        // shows oldest at the top.
        for (int i = history.size() - 1; i >= 0; i--) {
            messages.add(history.get(i));
        }
        for (ChatRoomMessage message : live) {
            if (!historyIds.contains(message.getUuid())) {
                messages.add(message);
            }
        }
        // Positions of existing rows shift, so the whole list is refreshed rather than single
        // items.
        adapter.notifyDataSetChanged();
        scrollToLast();
    }

    /**
     * Blank or whitespace-only input sends nothing. The input is cleared and the message shown
     * only after the SDK reports success. On failure the text stays in the input and a toast
     * appears.
     */
    private void sendText() {
        String text = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(
                String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()), text);
        // false is the resend flag of sendMessage, so this is sent as a new message.
        NIMChatRoomSDK.getChatRoomService().sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                inputView.setText("");
                addMessage(message);
            }

            @Override
            public void onFailed(int code) {
                toast("发送失败");
            }

            @Override
            public void onException(Throwable exception) {
                toast("发送失败");
            }
        });
    }

    /**
     * Appends at the end and notifies only that one slot. This works before the view exists too,
     * because scrollToLast checks for it.
     */
    private void addMessage(ChatRoomMessage message) {
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToLast();
    }

    private void scrollToLast() {
        // The null check covers messages that arrive before onFindViews. The empty check avoids
        // scrolling to position -1.
        if (messageListView != null && !messages.isEmpty()) {
            messageListView.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when it handled back by hiding the emoji picker. false leaves back to the
        // caller.
        if (emoticonPickerView != null && emoticonPickerView.getVisibility() == View.VISIBLE) {
            emoticonPickerView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /** One text row a message: the sender's nick, then the text. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatRoomMessage message = messages.get(position);
            // Prefers the nick in the chat-room extension and falls back to getFromNick when that
            // is missing or empty. Example: nick "A", content "hi" gives "A：hi". With no nick and
            // null content the row is empty.
            String nick = message.getChatRoomMessageExtension() != null
                    ? message.getChatRoomMessageExtension().getSenderNick() : null;
            if (TextUtils.isEmpty(nick)) {
                nick = message.getFromNick();
            }
            ((TextView) holder.itemView).setText((nick == null ? "" : nick + "：")
                    + (message.getContent() == null ? "" : message.getContent()));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
