/*
 * Shows a full-width, undimmed result dialog whose colors and listed members depend on which side
 * won. The constructor fixes leftWin. init then picks the yellow or blue drawables, fills four
 * avatar and nick slots from the room's mic queue, and starts an automatic close after ten
 * seconds. onStart sizes the window, and onDetachedFromWindow cancels the timer and clears the
 * svga callback.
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
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.DialogTeamPkWinBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@ActLayoutRes(R.layout.dialog_team_pk_win)
public class TeamPkWinDialog extends BaseBindingDialog<DialogTeamPkWinBinding> {
    /**
     * Set once in the constructor and read in init. true selects the yellow assets and mic
     * positions 0, 1, 4, 5; false selects the blue assets and 2, 3, 6, 7.
     */
    private final boolean leftWin;

    public TeamPkWinDialog(Context context, boolean leftWin) {
        super(context);
        this.leftWin = leftWin;
    }

    private Disposable subscribe;
    private Disposable subscribe1;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops the pending timer, so closeDialog never runs after the dialog has been
        // detached. Each field is null-checked because it may never have been assigned.
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (subscribe1 != null) {
            subscribe1.dispose();
        }
        // Removes this dialog as the svga view's animation listener.
        mBinding.svga.setCallback(null);
    }

    @Override
    protected void onStart() {
        Window window = getWindow();
        if (window != null) {
            // Transparent background with the full screen width, wrapped height, zero dim and
            // centered gravity, so the room behind stays fully visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();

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
    protected void init() {
        // Example: with leftWin true the three picks are pk_win_yellow, bg_teampk_yellow and
        // bg_teampk_rt_yellow; with false they are the blue counterparts.
        String anim = leftWin ? AnimUrl.pk_win_yellow : AnimUrl.pk_win_blue;
        int bg = leftWin ? R.drawable.bg_teampk_yellow : R.drawable.bg_teampk_blue;
        int result = leftWin ? R.drawable.bg_teampk_rt_yellow : R.drawable.bg_teampk_rt_blue;
        ImageLoadUtils.loadImage(getContext(), bg, mBinding.ivBg);
        ImageLoadUtils.loadImage(getContext(), result, mBinding.ivBgResult);

        // the winning team's mic positions
        if (leftWin) {
            // Slots 1 to 4 take mic positions 0, 1, 4, 5 in that order.
            setAvatarAndNick(mBinding.ivAvatar1, mBinding.tvNick1, 0);
            setAvatarAndNick(mBinding.ivAvatar2, mBinding.tvNick2, 1);
            setAvatarAndNick(mBinding.ivAvatar3, mBinding.tvNick3, 4);
            setAvatarAndNick(mBinding.ivAvatar4, mBinding.tvNick4, 5);
        } else {
            // Slots 1 to 4 take mic positions 2, 3, 6, 7 in that order.
            setAvatarAndNick(mBinding.ivAvatar1, mBinding.tvNick1, 2);
            setAvatarAndNick(mBinding.ivAvatar2, mBinding.tvNick2, 3);
            setAvatarAndNick(mBinding.ivAvatar3, mBinding.tvNick3, 6);
            setAvatarAndNick(mBinding.ivAvatar4, mBinding.tvNick4, 7);
        }

        // close the dialog automatically after 10 seconds
        subscribe1 = Single.timer(10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                closeDialog();
            }
        });
    }

    /**
     * An empty seat, meaning no queue entry or no member, leaves that slot untouched, so it shows
     * whatever the layout defines.
     */
    private void setAvatarAndNick(ImageView avatar, TextView nick, int micPositon) {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPositon);
        if (roomQueueInfo != null) {
            if (roomQueueInfo.mChatRoomMember != null) {
                ImageLoadUtils.loadAvatar(avatar, roomQueueInfo.mChatRoomMember.getAvatar());
                nick.setText(roomQueueInfo.mChatRoomMember.getNick());
            }
        }
    }
}
