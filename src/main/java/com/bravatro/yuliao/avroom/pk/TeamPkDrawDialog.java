/*
 * Shows a full-width, undimmed dialog built from the dialog_team_pk_draw layout and closes it on
 * its own after a timer. BaseBindingDialog inflates the layout named by ActLayoutRes into
 * mBinding. init starts the timer, and onStart sizes the window. onDetachedFromWindow cancels the
 * timer and clears the svga callback, so nothing fires on the dialog after it leaves the screen.
 */
package com.bravatro.yuliao.avroom.pk;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.DialogTeamPkDrawBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@ActLayoutRes(R.layout.dialog_team_pk_draw)
public class TeamPkDrawDialog extends BaseBindingDialog<DialogTeamPkDrawBinding> {

    private Disposable subscribe;
    private Disposable subscribe1;

    public TeamPkDrawDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent ARGB, so only the layout's own content is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();

            // Full screen width with wrapped height, no dimming of the room behind, centered with
            // zero offsets.
            lp.width = ScreenUtils.getScreenWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.CENTER;
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A Disposable stays null when its subscription was never made, so each one is checked
        // before it is disposed.
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (subscribe1 != null) {
            subscribe1.dispose();
        }
        // Unhooks the dialog as the svga view's animation listener.
        mBinding.svga.setCallback(null);
    }

    @Override
    protected void init() {
        // close the dialog automatically after 10 seconds
        subscribe1 = Single.timer(10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                closeDialog();
            }
        });
    }

    /**
     * Reads the mic-queue entry for micPositon. If the seat has no entry or no member, it sets
     * nothing and the views keep their layout defaults.
     */
    private void setAvatarAndNick(ImageView avatar, TextView nick, int micPositon) {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPositon);
        if (roomQueueInfo != null) {
            if (roomQueueInfo.mChatRoomMember != null) {
                nick.setText(roomQueueInfo.mChatRoomMember.getNick());
                ImageLoadUtils.loadAvatar(avatar, roomQueueInfo.mChatRoomMember.getAvatar());
            }
        }
    }
}
