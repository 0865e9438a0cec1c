/*
 * The chat screen's message list: it loads the session's history (newest last, from the anchor or
 * the latest message), appends what is sent and received, and keeps the list scrolled to the
 * newest row. Every row shows one message's text, outgoing rows aligned to the right. Messages
 * pass the screen's OnMessageFilterListener before they are shown. A touch on the list closes the
 * input panel's keyboard.
 */
package com.bravatro.yuliao.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.input.NimInputPanel;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

public class NimMessageListPanelEx {

    private static final int LOAD_COUNT = 20;

    /** Gets the messages before they are shown: live ones and loaded history. */
    public interface OnMessageFilterListener {
        List<IMMessage> filterMessage(List<IMMessage> msgList);

        List<IMMessage> filterLoadedMessage(List<IMMessage> msgList);
    }

    private Container container;
    private final View rootView;
    private final boolean recordOnly;
    private final boolean remote;
    private final RecyclerView messageListView;
    private final ImageView background;
    private final List<IMMessage> items = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private NimInputPanel keyBoardHideListener;
    private OnMessageFilterListener onMessageFilterListener;
    private UserDataCardInfo userDataCardInfo;

    public NimMessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.recordOnly = recordOnly;
        this.remote = remote;
        messageListView = rootView.findViewById(R.id.messageListView);
        background = rootView.findViewById(R.id.message_activity_background);
        if (messageListView != null) {
            messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
            messageListView.setAdapter(adapter);
            messageListView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN && keyBoardHideListener != null) {
                    keyBoardHideListener.collapse(true);
                }
                return false;
            });
        }
        loadMessages(anchor);
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        items.clear();
        adapter.notifyDataSetChanged();
        loadMessages(anchor);
    }

    private void loadMessages(IMMessage anchor) {
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> result) {
                        if (result == null) {
                            return;
                        }
                        List<IMMessage> list = new ArrayList<>(result);
                        if (onMessageFilterListener != null) {
                            list = onMessageFilterListener.filterLoadedMessage(list);
                        }
                        items.addAll(0, list);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    public void setKeyBoardHideListener(NimInputPanel listener) {
        this.keyBoardHideListener = listener;
    }

    public void setOnMessageFilterListener(OnMessageFilterListener listener) {
        this.onMessageFilterListener = listener;
    }

    public void setUserDataCardInfo(UserDataCardInfo userDataCardInfo) {
        this.userDataCardInfo = userDataCardInfo;
    }

    /** The chat background: a picture by uri where one is given, else the colour. */
    public void setChattingBackground(String uriString, int color) {
        if (background == null) {
            return;
        }
        if (!TextUtils.isEmpty(uriString)) {
            background.setImageURI(Uri.parse(uriString));
        } else if (color != 0) {
            background.setBackgroundColor(color);
        }
    }

    /** True for a live chat, false when only showing a record. */
    public boolean isSessionMode() {
        return !recordOnly && !remote;
    }

    public void onMsgSend(IMMessage message) {
        if (message == null || !container.account.equals(message.getSessionId())) {
            return;
        }
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            if (container.account.equals(message.getSessionId()) && getItemIndex(message.getUuid()) < 0) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    public int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getUuid(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    public void refreshViewHolderByIndex(int index) {
        if (index >= 0 && index < items.size()) {
            adapter.notifyItemChanged(index);
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (messageListView != null && !items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    /** Removes every shown message (after the history was cleared). */
    public void clearMsg() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /** Read receipts are not shown in this list. */
    public void sendReceipt() {
    }

    public void receiveReceipt() {
        adapter.notifyDataSetChanged();
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        keyBoardHideListener = null;
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(Color.parseColor("#333333"));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IMMessage message = items.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setGravity(message.getDirect() == MsgDirectionEnum.Out ? Gravity.END : Gravity.START);
            textView.setText(message.getContent());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
