/*
 * The chat screen's input bar: a hold-to-talk button, a text box, a sticker button (where the
 * session's customization has withSticker) and a send button, and a row of action buttons (the
 * customization's, then the gift), each its icon over its title. The send button asks the screen (ModuleProxy.sendMsg) and the
 * screen calls back onTextMessageSendButtonPressed, which sends the typed text as a text message
 * through the proxy. Holding the talk button records (AudioPlayAndRecordManager) until it is let
 * go, and the recording goes out as a voice message. The sticker button shows the emoticon panel
 * (FaceView), whose emoticons go out as emoticon messages. It is also the mention manager's text
 * hook, so mentions are written into the text box.
 */
package com.bravatro.yuliao.ui.im.input;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.actions.GiftAction;
import com.bravatro.yuliao.ui.im.view.FaceView;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NimInputPanel implements AitTextChangeListener {

    private Container container;
    private final View view;
    private final List<BaseAction> actions = new ArrayList<>();
    private SessionCustomization customization;
    private SessionTypeEnum sessionType;
    private boolean robotMode;
    private boolean giftHidden;

    private final EditText messageEditText;
    private final View sendMessageButton;
    private final LinearLayout actionsLayout;
    private final View emojiButton;
    private final FaceView faceView;
    private boolean recording;
    private boolean stickersLoaded;

    public NimInputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendMessageButton = view.findViewById(R.id.buttonSendMessage);
        actionsLayout = view.findViewById(R.id.actionsLayout);
        if (sendMessageButton != null) {
            sendMessageButton.setOnClickListener(v -> this.container.proxy.sendMsg());
        }
        emojiButton = view.findViewById(R.id.emoji_button);
        faceView = view.findViewById(R.id.faceView);
        View audioButton = view.findViewById(R.id.buttonAudioMessage);
        if (audioButton != null) {
            audioButton.setOnTouchListener(this::onAudioTouch);
        }
        if (emojiButton != null && faceView != null) {
            emojiButton.setOnClickListener(v -> toggleStickers());
            faceView.setOnEmoticonClickListener(new FaceView.OnEmoticonClickListener() {
                @Override
                public void onFaceClick(Emoticon emoticon) {
                    sendFaceMsg(emoticon);
                }

                @Override
                public void onEmojiClick(String emoji) {
                    if (emoji.equals("/DEL")) {
                        messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    } else {
                        onTextAdd(emoji, getEditSelectionStart(), emoji.length());
                    }
                }
            });
        }
        if (messageEditText != null) {
            messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    this.container.proxy.onInputPanelExpand();
                }
            });
        }
        reloadActions(actions);
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        setCustomization(customization);
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
        if (emojiButton != null) {
            emojiButton.setVisibility(customization != null && customization.withSticker ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the emoticon panel (its emoticons fetched on the first show) or hides it. */
    private void toggleStickers() {
        if (faceView.getVisibility() == View.VISIBLE) {
            faceView.setVisibility(View.GONE);
            return;
        }
        if (!stickersLoaded) {
            stickersLoaded = true;
            faceView.getEmoticonInfo(DynamicFaceModel.LOCAL_TYPE_CHAT);
        }
        faceView.setVisibility(View.VISIBLE);
    }

    /** Hold to talk: records from the press until the release, then sends it; a cancelled touch drops it. */
    private boolean onAudioTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            recording = true;
            AudioPlayAndRecordManager.getInstance().startRecord(v.getContext(), recordCallback);
        } else if (recording && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            recording = false;
            AudioPlayAndRecordManager.getInstance().stopRecord(event.getAction() == MotionEvent.ACTION_CANCEL);
        }
        return true;
    }

    private final IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            container.proxy.sendMessage(MessageBuilder.createAudioMessage(container.account, container.sessionType, audioFile, audioLength), false);
        }

        @Override
        public void onRecordFail() {
            recording = false;
        }

        @Override
        public void onRecordCancel() {
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
        }
    };

    /** Replaces the action buttons, one image button a action, in list order, then the gift. */
    public void reloadActions(List<BaseAction> actions) {
        this.actions.clear();
        if (actions != null) {
            this.actions.addAll(actions);
        }
        this.actions.add(new GiftAction());
        for (int i = 0; i < this.actions.size(); i++) {
            this.actions.get(i).setIndex(i);
            this.actions.get(i).setContainer(container);
        }
        showActions();
    }

    private void showActions() {
        if (actionsLayout == null) {
            return;
        }
        actionsLayout.removeAllViews();
        for (BaseAction action : actions) {
            if (giftHidden && action instanceof GiftAction) {
                continue;
            }
            TextView button = new TextView(view.getContext());
            button.setText(action.getTitleId());
            button.setGravity(Gravity.CENTER);
            int gap = (int) (8 * view.getResources().getDisplayMetrics().density);
            button.setPadding(gap, 0, gap, 0);
            if (action.getIconResId() != 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            }
            button.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    /** Leaves the gift button out (group chats and the customer service chat). */
    public void hideGift() {
        giftHidden = true;
        showActions();
    }

    /** Opens the gift sheet, as a tap on the gift button does. */
    public void clickSendGift() {
        for (BaseAction action : actions) {
            if (action instanceof GiftAction) {
                action.onClick();
                return;
            }
        }
    }

    /** Turns the action buttons off (a muted team member may not use them). */
    public void disableButtons() {
        if (actionsLayout != null) {
            for (int i = 0; i < actionsLayout.getChildCount(); i++) {
                actionsLayout.getChildAt(i).setEnabled(false);
            }
        }
    }

    public void switchRobotMode(boolean isRobot) {
        robotMode = isRobot;
        if (actionsLayout != null) {
            actionsLayout.setVisibility(isRobot ? View.GONE : View.VISIBLE);
        }
    }

    public void setVisible(int visibility) {
        if (messageEditText != null && messageEditText.getParent() instanceof View) {
            ((View) messageEditText.getParent()).setVisibility(visibility);
        }
        if (actionsLayout != null && !robotMode) {
            actionsLayout.setVisibility(visibility);
        }
    }

    /** Sends the typed text as a text message; the box is cleared once the proxy takes it. */
    public void onTextMessageSendButtonPressed() {
        if (messageEditText == null) {
            return;
        }
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(message, false)) {
            messageEditText.setText("");
        }
    }

    /** Sends the emoticon as an emoticon message. */
    public void sendFaceMsg(Emoticon emoticon) {
        if (emoticon == null) {
            return;
        }
        IMMessage message = MessageBuilder.createCustomMessage(container.account, container.sessionType,
                DynamicFaceModel.get().getEmoticonAttachment(emoticon));
        container.proxy.sendMessage(message, false);
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        if (messageEditText != null) {
            messageEditText.addTextChangedListener(watcher);
        }
    }

    public int getEditSelectionStart() {
        return messageEditText == null ? 0 : messageEditText.getSelectionStart();
    }

    /** Hides the keyboard and the emoticon panel; true when the panel had something open to close. */
    public boolean collapse(boolean immediately) {
        boolean closed = false;
        if (faceView != null && faceView.getVisibility() == View.VISIBLE) {
            faceView.setVisibility(View.GONE);
            closed = true;
        }
        if (messageEditText != null && messageEditText.hasFocus()) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
            }
            messageEditText.clearFocus();
            return closed || !immediately;
        }
        return closed;
    }

    /** True while the talk button is held. */
    public boolean isRecording() {
        return recording;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onPause() {
        collapse(true);
    }

    public void onDestroy() {
        actions.clear();
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        if (messageEditText == null) {
            return;
        }
        Editable editable = messageEditText.getText();
        int at = Math.max(0, Math.min(start, editable.length()));
        editable.insert(at, content);
        messageEditText.setSelection(Math.min(at + content.length(), editable.length()));
    }

    @Override
    public void onTextDelete(int start, int length) {
        if (messageEditText == null) {
            return;
        }
        Editable editable = messageEditText.getText();
        int end = Math.min(start + length - 1, editable.length());
        if (start >= 0 && start < end) {
            editable.delete(start, end);
        }
    }
}
