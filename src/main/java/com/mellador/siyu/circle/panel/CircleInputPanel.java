/*
 * Runs a comment input bar inside a CircleContainer, using its activity and proxy: a text box, a
 * send button that swaps places with a control row, and an emoji FaceView. The keyboard opens
 * through showTextRunnable, posted with a 200 ms delay, which also hides the emoji panel.
 * hideInputMethod closes it at once and cancels any pending show. setSendMessageInfo or addComment
 * store the reply target, and the send button passes it to the proxy. Every text change is
 * forwarded to an optional mention watcher, has its emoticons replaced and is trimmed to the
 * configured maximum length.
 */
package com.mellador.siyu.circle.panel;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.bravatro.xchat_android_core.im.event.FaceEvent;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.view.FaceView;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.widget.AitEditText;

public class CircleInputPanel implements AitTextChangeListener, FaceView.OnEmoticonClickListener {
    /**
     * Starts true; hideInputMethod sets it false, and the next showInputMethod then moves the
     * cursor to the end.
     */
    private boolean isKeyboardShowed = true;
    private CircleContainer container;
    private View view;
    private LinearLayout mCtrlLayout;
    public AitEditText mEtSendMessage;
    private TextView mTvCircleSend;
    private FaceView mFaceView;
    private Handler uiHandler;
    /**
     * One slot only: each addAitTextWatcher call replaces the previous watcher.
     */
    private TextWatcher aitTextWatcher;
    private static final int SHOW_LAYOUT_DELAY = 200;
    /**
     * Reply target handed unchanged to proxy.onSendMessage; until it is set, the fields hold null
     * and 0.
     */
    private String circleId;
    private String rootCommentId;
    private UserInfo userInfo;
    private int position;
    private int commentType;

    public void addAitTextWatcher(TextWatcher textWatcher) {
        this.aitTextWatcher = textWatcher;
    }

    public CircleInputPanel(CircleContainer container, View view) {
        this.container = container;
        this.view = view;
        uiHandler = new Handler();
        init();
    }

    private void init() {
        initViews();
        initEditText();
        restoreText(false);
    }

    private void initViews() {
        mEtSendMessage = view.findViewById(R.id.et_send_message);
        mCtrlLayout = view.findViewById(R.id.ll_ctrl);
        mTvCircleSend = view.findViewById(R.id.tv_circle_send);

        mFaceView = view.findViewById(R.id.faceView);
        mFaceView.getCircleCommentEmoticonInfo();
    }

    /**
     * 输入框&发送按钮
     */
    private void initEditText() {
        mEtSendMessage.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Only ACTION_DOWN schedules the keyboard, and returning false leaves the normal touch
        // handling (focus, cursor) to the EditText.
        mEtSendMessage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                switchToTextLayout(true);
            }
            return false;
        });

        mEtSendMessage.setOnFocusChangeListener((v, hasFocus) -> {
            checkSendButtonEnable(mEtSendMessage);
        });
        mEtSendMessage.addTextChangedListener(new TextWatcher() {
            // Changed range saved by onTextChanged so that afterTextChanged replaces emoticons
            // only in the newly inserted text.
            int start;
            int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (aitTextWatcher != null) {
                    aitTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;

                if (aitTextWatcher != null) {
                    aitTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSendButtonEnable(mEtSendMessage);
                MoonUtil.replaceEmoticons(container.activity, s, start, count);

                int editEnd = mEtSendMessage.getSelectionEnd();
                // The watcher is detached while trimming so that s.delete does not re-enter this
                // method.
                mEtSendMessage.removeTextChangedListener(this);
                // Deletes one character before the cursor at a time until StringUtils.counterChars
                // is within maxInputTextLength. For example, with a limit of 100, a count of 102
                // and the cursor at the end, two characters go. It stops at cursor 0 even if text
                // after the cursor still exceeds the limit.
                while (StringUtils.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // Math.min keeps the selection inside the possibly shortened text.
                mEtSendMessage.setSelection(Math.min(s.length(), editEnd));
                mEtSendMessage.addTextChangedListener(this);

                // The mention watcher sees the text only after emoticon replacement and trimming.
                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * 重置文字输入框
     */
    private void restoreText(boolean clear) {
        // With clear false, as in init, only the send-button state is refreshed.
        if (clear) {
            mEtSendMessage.setText("");
        }
        checkSendButtonEnable(mEtSendMessage);
    }

    /**
     * 校验发送按钮是否启用
     */
    private void checkSendButtonEnable(EditText editText) {
        //输入框中的发送按钮是否启用
        if (!TextUtils.isEmpty(StringUtils.removeBlanks(editText.getText().toString()))) {
            mCtrlLayout.setVisibility(View.GONE);
            mTvCircleSend.setVisibility(View.VISIBLE);
        } else {
            mCtrlLayout.setVisibility(View.VISIBLE);
            mTvCircleSend.setVisibility(View.GONE);
        }
    }

    /**
     * 将输入框恢复到初始化时的状态
     */
    public void resetEditText() {
        mEtSendMessage.setText("");
        // Puts back the default hint, replacing the reply hint addComment sets.
        mEtSendMessage.setHint("快来发表你的看法吧~");
        switchToTextLayout(false);
    }

    public void hideInput() {
        switchToTextLayout(false);
    }

    public void showInput() {
        switchToTextLayout(true);
    }

    /**
     * 切换到文本输入模式
     */
    private void switchToTextLayout(boolean needShowInputMethod) {
        if (needShowInputMethod) {
            // Showing is delayed by SHOW_LAYOUT_DELAY, while hiding runs immediately.
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        } else {
            hideInputMethod();
        }
    }

    /**
     * 显示输入法
     */

    private void showInputMethod(EditText editTextMessage) {
        editTextMessage.requestFocus();
        // The cursor moves to the end only on the first show after a hide; the focus request and
        // keyboard call happen every time.
        if (!isKeyboardShowed) {
            int len = editTextMessage.getText().length();
            editTextMessage.setSelection(len);
            isKeyboardShowed = true;
        }
        KeyBoardUtils.showKeyBoard(container.activity, editTextMessage);
    }

    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            hideEmojiLayout();
            showInputMethod(mEtSendMessage);
        }
    };

    /**
     * 隐藏输入法
     */
    private void hideInputMethod() {
        isKeyboardShowed = false;
        // Cancelling the pending show means a hide issued within the delay wins over an earlier
        // show request.
        uiHandler.removeCallbacks(showTextRunnable);
        KeyBoardUtils.hideKeyBoard(container.activity, mEtSendMessage);
        mEtSendMessage.clearFocus();
    }

    public void onFaceButtonPressed() {
        // Only a GONE panel is opened; a VISIBLE or INVISIBLE one, or a missing FaceView, leads to
        // hiding.
        if (mFaceView == null || mFaceView.getVisibility() != View.GONE) {
            hideEmojiLayout();
        } else {
            showEmojiLayout();
        }
    }

    public void onAitFriendsButtonPressed() {
        container.proxy.onAitFriend();
    }

    public void onFansButtonPressed() {
        container.proxy.onCircleThumb();
    }

    public void onGiftButtonPressed() {
        container.proxy.onCircleGift();
    }

    public void onSendButtonPressed() {
        container.proxy.onSendMessage(circleId, rootCommentId, userInfo, position, commentType);
    }

    public void setSendMessageInfo(String circleId, String rootCommentId, UserInfo userInfo, int position, int commentType) {
        this.circleId = circleId;
        this.rootCommentId = rootCommentId;
        this.userInfo = userInfo;
        this.position = position;
        this.commentType = commentType;
    }

    public void addComment(String circleId, String rootCommentId, UserInfo userInfo, int position, int commentType) {
        this.circleId = circleId;
        this.rootCommentId = rootCommentId;
        this.userInfo = userInfo;
        this.position = position;
        this.commentType = commentType;
        // userInfo must be non-null here, because its nickname builds the reply hint.
        String hint = "回复@" + userInfo.getNick();

        // Both branches end with showTextRunnable posted after the same delay, since
        // switchToTextLayout(true) only posts it.
        if (mEtSendMessage.getVisibility() != View.VISIBLE) {
            switchToTextLayout(true);
        } else {
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        }

        mEtSendMessage.setHint(hint);
    }

    @Override
    public void onTextAdd(String uid, int start, int length) {
        if (mEtSendMessage.getVisibility() != View.VISIBLE) {
            switchToTextLayout(true);
        } else {
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        }
        // The inserted span text is the uid, colored #4594FF, placed at start.
        Spannable atSpan = SpannableStringUtils.Companion.getBuilder(uid).setForegroundColor(Color.parseColor("#4594FF")).create();
        mEtSendMessage.getEditableText().insert(start, atSpan);
    }

    @Override
    public void onTextDelete(int start, int length) {
        if (mEtSendMessage.getVisibility() != View.VISIBLE) {
            switchToTextLayout(true);
        } else {
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        }
        // The removed range is [start, start + length - 1), capped at the text length. For
        // example, start 3 and length 5 give end 7, so characters 3 to 6 are removed.
        int end = start + length - 1;
        if (end > mEtSendMessage.length()) {
            end = mEtSendMessage.length();
        }
        mEtSendMessage.getEditableText().replace(start, end, "");
    }

    // 底部表情区域
    private void showEmojiLayout() {
        // The keyboard is hidden before the panel shows, and the click listener is registered
        // again on each show.
        hideInput();

        if (mFaceView != null) {
            mFaceView.setVisibility(View.VISIBLE);
            mFaceView.setOnEmoticonClickListener(this);
        }

    }

    public void hideEmojiLayout() {
        if (mFaceView != null) {
            mFaceView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEmojiClick(String text) {
        Editable mEditable = this.mEtSendMessage.getText();
        // "/DEL" is sent to the EditText as a delete key press instead of being inserted.
        if (text.equals("/DEL")) {
            this.mEtSendMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // The emoji text replaces the current selection, or is inserted at the cursor when
            // nothing is selected.
            int start = this.mEtSendMessage.getSelectionStart();
            int end = this.mEtSendMessage.getSelectionEnd();
            start = start < 0 ? 0 : start;
            end = start < 0 ? 0 : end;
            mEditable.replace(start, end, text);
        }
    }

    @Override
    public void onFaceClick(Emoticon emoticon) {
        // Face stickers are not put into the text; they are reported and posted on RxBus as a
        // FaceEvent.
        UploadPointUtils.uploadClick("circle_b_expression", "gif", "emotion");
        RxBus.get().post(new FaceEvent(emoticon));
    }

    @Override
    public void onIndicatorClick(int position) {
        //底下切换tab
        if (position != 0) {
            UploadPointUtils.uploadClick("circle_b", "expression", "gif");
        }
    }
}
