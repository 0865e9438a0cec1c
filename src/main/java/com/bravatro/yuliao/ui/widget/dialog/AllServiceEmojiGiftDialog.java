/*
 * Shows a full-width banner at the top of the screen for a server-wide emoji gift notice. onCreate
 * inflates and binds the layout and styles the window. It then uses the attachment to start the
 * banner animation and to fill a rich-text marquee line. A one-second timer starts the marquee
 * scrolling. Taps on the text or the animation go to the attachment's room, and taps elsewhere on
 * the root end the dialog. The timer is held in a CompositeDisposable that dismiss disposes, so
 * the scroll call cannot reach the binding once the dialog has closed.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.im.custom.bean.EmojiGiftFullServerNoticeAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogEmojiGiftNotifyBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AllServiceEmojiGiftDialog extends AllServiceGiftDialog {
    /**
     * Notice that supplies the animation sources, marquee text, scroll time and target room. When
     * it is null, onCreate still styles the window but fills nothing in the layout and sets no
     * click handlers.
     */
    private final EmojiGiftFullServerNoticeAttachment mAttachment;
    /**
     * Scroll speed used when the notice carries a scroll time of 0.
     */
    private static final int DURATION_DEFAULT=7;
   private DialogEmojiGiftNotifyBinding mBinding;
   private CompositeDisposable mCompositeDisposable;
    public AllServiceEmojiGiftDialog(Context context, EmojiGiftFullServerNoticeAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        this.mAttachment = attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_emoji_gift_notify, null);
        // The freshly inflated view has no parent, so getRootView returns that same view and it
        // becomes the content.
        setContentView(inflate.getRootView());
        mBinding = DataBindingUtil.bind(inflate);
        // Created before any early exit in onCreate, so dismiss finds it whenever onCreate has
        // run.
        mCompositeDisposable = new CompositeDisposable();
        Window window = this.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // No dimming, so the screen behind stays unchanged while the banner shows.
            attributes.dimAmount = 0f;
            attributes.gravity = Gravity.TOP;
            attributes.x = 0;
            // Moves the banner 40dp down from the top edge set by the TOP gravity.
            attributes.y = ScreenUtils.dp2px(40);
            // Together these flags keep key focus away from the dialog and let touches outside the
            // banner fall through to the window below, so the screen stays usable.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.anim_left);
        }
        if (mAttachment != null) {
            //初始化礼物动效
            String svga = mAttachment.getSvga();
            String bannerMp4Url = mAttachment.getBannerMp4Url();
            // With neither an SVGA source nor an MP4 URL there is nothing to play, so the dialog
            // ends itself before any view is filled. One non-empty source is enough to go on.
            if (TextUtils.isEmpty(svga) && TextUtils.isEmpty(bannerMp4Url)) {
                dismisDialog();
                return;
            }
            mBinding.svgBanner.setLoop(-1);
            mBinding.svgBanner.newBuilder()
                    .showAnim(bannerMp4Url, svga);
            int textScrollTime = mAttachment.getTextScrollTime();
            // A scroll time of 0 is treated as unset: 0 becomes 7, while 12 is passed on as 12.
            int duration = textScrollTime == 0 ? DURATION_DEFAULT : textScrollTime;
            mBinding.tvContent.setScrollSpeed(duration);
            String content = mAttachment.getContent();
            // Left empty, so setRichText gets no substring-to-style rules for this notice.
            ArrayList<Pair<String, Pair<String, Object>>> matchers = new ArrayList<>();
            mBinding.tvContent.setRichText(content, matchers);
            startMarqueeText();
            mBinding.tvContent.setOnClickListener(v -> {
                enterRoom();
            });
            mBinding.svgBanner.setOnClickListener(v -> {
                enterRoom();
            });
            // The text and the animation take their own clicks, so this fires only for taps on the
            // rest of the root.
            mBinding.root.setOnClickListener(v -> {
                dismisDialog();
            });
        }
    }
    private void enterRoom() {
        if (mAttachment==null){
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return ;
        }
        // When the room check fails, the tap ends here and no room is entered.
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(),mAttachment.isLockRoom(),mAttachment.isSkipRoom(),mAttachment.getRoomUid()))return;
        EnterRoomUtil.get().enterRoom(getActivity(),mAttachment.getRoomUid(),0,16,-1);
    }
    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // One-shot: waits one second, then starts scrolling on the main thread, since the view may
        // only be touched there.
        mCompositeDisposable.add(Observable
                .timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    mBinding.tvContent.scrollText();
                }));
    }
    @Override
    public void dismiss() {
        // Runs after the base dismissal. The null check covers a dismiss that arrives before
        // onCreate has created the container.
        super.dismiss();
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
        }
    }
}
