/*
 * The chat screen's message list: it loads the session's history (newest last, from the anchor or
 * the latest message), appends what is sent and received, and keeps the list scrolled to the
 * newest row. Each row shows its message through the view holder registered for the message's
 * attachment (NimUIKit.registerMsgItemViewHolder: gifts, red packets, shared rooms, pictures...),
 * or the UI kit's voice, tip or text row. Messages pass the screen's OnMessageFilterListener before
 * they are shown. A touch on the list closes the input panel's keyboard.
 */
package com.bravatro.yuliao.ui.im;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.input.NimInputPanel;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAudio;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the list of shown messages and a reflective adapter that builds one row view per message
 * from its holder class.
 */
public class NimMessageListPanelEx {

    /**
     * Messages fetched by each history query.
     */
    private static final int LOAD_COUNT = 20;

    /** Gets the messages before they are shown: live ones and loaded history. */
    public interface OnMessageFilterListener {
        List<IMMessage> filterMessage(List<IMMessage> msgList);

        /**
         * Gets a copy of each loaded history page; what it returns is what is prepended.
         */
        List<IMMessage> filterLoadedMessage(List<IMMessage> msgList);
    }

    /**
     * Not final: reload swaps in a new container.
     */
    private Container container;
    private final View rootView;
    private final boolean recordOnly;
    private final boolean remote;
    private final RecyclerView messageListView;
    private final ImageView background;
    /**
     * The adapter is handed this same list, so every change here must be followed by a notify
     * call.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private final MessageAdapter adapter;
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
        adapter = new MessageAdapter(messageListView);
        if (messageListView != null) {
            messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
            messageListView.setAdapter(adapter);
            // Returning false lets the list still scroll on the same touch.
            messageListView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN && keyBoardHideListener != null) {
                    keyBoardHideListener.collapse(true);
                }
                return false;
            });
        }
        // The query answers asynchronously; the filter in place when the result arrives is the one
        // applied.
        loadMessages(anchor);
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        // Clearing and notifying first keeps no old row bound to a removed index.
        items.clear();
        adapter.notifyDataSetChanged();
        loadMessages(anchor);
    }

    private void loadMessages(IMMessage anchor) {
        // Without an anchor, an empty message of this session with time 0 is the point the query
        // goes back from.
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        // Asks for up to 20 older messages in ascending order; each page is put in front, so with
        // [m21..m25] shown, a page [m1..m20] gives [m1..m25], oldest first.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> result) {
                        // A null result, failure or exception leaves the list as it is and shows
                        // nothing.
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
        // Layouts without the background view make this a no-op.
        if (background == null) {
            return;
        }
        // A uri wins over a colour; colour 0 leaves the background untouched.
        if (!TextUtils.isEmpty(uriString)) {
            background.setImageURI(Uri.parse(uriString));
        } else if (color != 0) {
            background.setBackgroundColor(color);
        }
    }

    /** True for a live chat, false when only showing a record. */
    public boolean isSessionMode() {
        // True only when the panel is neither record-only nor remote.
        return !recordOnly && !remote;
    }

    public void onMsgSend(IMMessage message) {
        // Messages of other sessions are dropped; there is no uuid check here, unlike
        // onIncomingMessage, so the same message passed twice is listed twice.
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
            // Keeps only this session's messages not already listed, found by uuid with a linear
            // scan each.
            if (container.account.equals(message.getSessionId()) && getItemIndex(message.getUuid()) < 0) {
                items.add(message);
                added = true;
            }
        }
        // One full refresh per batch, and none when nothing was added.
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /**
     * Linear scan by uuid; -1 when absent.
     */
    public int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getUuid(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    public void refreshViewHolderByIndex(int index) {
        // Out-of-range indexes, including -1 from getItemIndex, are ignored.
        if (index >= 0 && index < items.size()) {
            adapter.notifyItemChanged(index);
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        // An empty list is not scrolled.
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

    /**
     * Rebinds every row.
     */
    public void receiveReceipt() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Never consumes the back press.
     */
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
        // Drops the input panel, so touches after this no longer try to collapse it.
        keyBoardHideListener = null;
    }

    /** The view holder of a message: the one registered for its attachment's class (or a superclass), else the kit's own. */
    private static Class<? extends MsgViewHolderBase> holderOf(IMMessage message) {
        // Walks from the attachment's class up its superclasses and takes the first registered
        // holder, so a subclass's own holder beats its parent's: for B extends A with only A
        // registered, A's holder is used; no attachment skips the loop.
        for (Class<?> type = message.getAttachment() == null ? null : message.getAttachment().getClass(); type != null; type = type.getSuperclass()) {
            if (MsgAttachment.class.isAssignableFrom(type)) {
                @SuppressWarnings("unchecked")
                Class<? extends MsgViewHolderBase> registered = NimUIKitImpl.getMsgItemViewHolder((Class<? extends MsgAttachment>) type);
                if (registered != null) {
                    return registered;
                }
            }
        }
        // Without a registered holder the message type picks: audio, tip, else text.
        if (message.getMsgType() == MsgTypeEnum.audio) {
            return MsgViewHolderAudio.class;
        }
        return message.getMsgType() == MsgTypeEnum.tip ? MsgViewHolderTip.class : MsgViewHolderText.class;
    }

    /** One row kind a view holder class; the row keeps its holder as its tag. */
    private class MessageAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

        /**
         * A view type is an index into this list, which grows as new holder classes appear, so
         * each class keeps its number for the adapter's life.
         */
        private final List<Class<? extends MsgViewHolderBase>> holders = new ArrayList<>();

        MessageAdapter(RecyclerView list) {
            super(list, items);
        }

        @Override
        public int getItemViewType(int position) {
            // Worked out again on every call, so a message whose attachment changes can change row
            // kind.
            Class<? extends MsgViewHolderBase> holder = holderOf(items.get(position));
            if (!holders.contains(holder)) {
                holders.add(holder);
            }
            return holders.indexOf(holder);
        }

        @Override
        protected View getItemView(ViewGroup parent, int viewType) {
            try {
                // Each holder class needs a constructor taking BaseMultiItemFetchLoadAdapter (it
                // may be non-public); without one the row cannot be made and an
                // IllegalStateException is thrown.
                Constructor<? extends MsgViewHolderBase> constructor = holders.get(viewType).getDeclaredConstructor(BaseMultiItemFetchLoadAdapter.class);
                constructor.setAccessible(true);
                MsgViewHolderBase holder = constructor.newInstance(this);
                View row = holder.createView(parent);
                // The tag is how convert later finds the holder for this view.
                row.setTag(holder);
                return row;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Binds through the holder made with this view, which is reused whenever the list reuses
         * the view.
         */
        @Override
        protected void convert(BaseViewHolder helper, IMMessage item, int position, boolean isScrolling) {
            ((MsgViewHolderBase) helper.itemView.getTag()).bind(item, position);
        }
    }
}
