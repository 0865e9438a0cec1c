/*
 * Home-page card that cycles through invite entries one at a time, or shows an empty-state layout
 * when there are none. setData replaces the list and shows the first entry. With two or more
 * entries it posts AutoLoopTask, which every mLoopTime milliseconds advances pos with getNextPos,
 * shows that entry through setPos and reposts itself until stop removes it. setItem saves the
 * shown entry's uid in selectUid, and the end button uses it to choose between opening that room
 * and the general find-play page.
 */
package com.bravatro.yuliao.game_match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页游戏
 */
public class FindPlayHomeBanner extends ConstraintLayout {
    private LinearLayout layoutNull;
    private ConstraintLayout layoutContent;
    private CircleImageView ivAvatar;
    private ImageView ivEnd, ivIcon;
    private TextView tvTip, tvTitle;
    private FindPlayHomeBanner.OnClickListener mOnClickListener;
    private AutoLoopTask mLoopTask;
    /**
     * Delay in milliseconds between two entries.
     */
    private long mLoopTime = 5000;
    /**
     * 0 means no entry is shown. It is set by setNull and setItem.
     */
    private long selectUid = 0;

    private List<FindPlayInviteBean> mFindPlayInviteBeans = new ArrayList<>();

    private int pos = 0;

    public FindPlayHomeBanner(Context context) {
        this(context, null);
    }

    public FindPlayHomeBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindPlayHomeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Takes the nested listener type, so it overloads View's setter of the same name rather than
     * replacing it. The actions are fired by the child click listeners set in initView.
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_home_find_play, this);

        layoutContent = findViewById(R.id.layout_content);
        layoutNull = findViewById(R.id.layout_null);
        ivAvatar = findViewById(R.id.iv_avatar);
        ivEnd = findViewById(R.id.iv_end);
        tvTip = findViewById(R.id.tv_tip);
        tvTitle = findViewById(R.id.tv_title);
        ivIcon = findViewById(R.id.iv_icon);
        mLoopTask = new AutoLoopTask(this);

        ivEnd.setOnClickListener(v -> {
            if (mOnClickListener == null) {
                return;
            }
            // A uid of 0 or less, as left by setNull, sends the user to find-play instead of a
            // room.
            if (selectUid <= 0) {
                mOnClickListener.goToFindPlay();
            } else {
                mOnClickListener.goToRoom(selectUid);
            }
        });
        layoutNull.setOnClickListener(v -> {
            if (mOnClickListener == null) {
                return;
            }
            mOnClickListener.createRoom();
        });
        layoutContent.setOnClickListener(v -> {
            if (mOnClickListener == null) {
                return;
            }
            mOnClickListener.goToFindPlay();
        });

    }

    /**
     * Stopping first removes any pending loop post, so repeated calls never leave two posts
     * cycling at once.
     */
    public void setData(List<FindPlayInviteBean> inviteBeans) {
        stop();
        mFindPlayInviteBeans.clear();
        if (inviteBeans != null && !inviteBeans.isEmpty()) {
            mFindPlayInviteBeans.addAll(inviteBeans);
        }
        pos = 0;
        if (mFindPlayInviteBeans.isEmpty()) {
            setNull();
        } else {
            setItem(mFindPlayInviteBeans.get(pos));
            // inviteBeans cannot be null here, because the list is non-empty only when entries
            // were copied from it.
            if (inviteBeans.size() > 1) {
                start();
            }
        }
    }


    /**
     * Wraps to 0 past the end. With three entries, pos 2 becomes 3 and is reset to 0.
     */
    public int getNextPos() {
        ++pos;
        if (pos < 0 || pos >= mFindPlayInviteBeans.size()) {
            pos = 0;
        }
        return pos;
    }

    private void setNull() {
        selectUid = 0;
        ViewUtils.setVisible(layoutNull);
        ViewUtils.setGone(layoutContent);
    }

    /**
     * Clamps the index into range: on a three-entry list, -1 shows entry 0 and 7 shows entry 2.
     * The parameter shadows the field, so this shows an entry without changing pos.
     */
    public void setPos(int pos) {
        if (mFindPlayInviteBeans == null) {
            return;
        }
        if (pos < 0) {
            pos = 0;
        }
        if (pos >= mFindPlayInviteBeans.size()) {
            pos = mFindPlayInviteBeans.size() - 1;
        }
        setItem(mFindPlayInviteBeans.get(pos));
    }

    private void setItem(FindPlayInviteBean inviteBean) {
        if (inviteBean == null) {
            selectUid = 0;
            return;
        }
        selectUid = inviteBean.getUid();
        ViewUtils.setVisible(layoutContent);
        ViewUtils.setGone(layoutNull);
        ImageLoadUtils.loadAvatar(getContext(), inviteBean.getAvatar(), ivAvatar);
        ImageLoadUtils.loadImage(getContext(), inviteBean.getIcon(), ivIcon);
        tvTitle.setText(inviteBean.getTitle());
        tvTip.setText(inviteBean.getMessage());
    }

    /**
     * With fewer than two entries there is nothing to rotate, so no post is made.
     */
    public FindPlayHomeBanner start() {
        if (mFindPlayInviteBeans == null || mFindPlayInviteBeans.size() < 2) {
            return this;
        }
        postDelayed(mLoopTask, mLoopTime);
        return this;
    }

    public FindPlayHomeBanner stop() {
        removeCallbacks(mLoopTask);
        return this;
    }

    public interface OnClickListener {
        void goToFindPlay();

        void goToRoom(long roomUid);

        void createRoom();
    }

    /**
     * Removing the pending post on detach stops the loop from updating a view that is no longer
     * attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }


    /**
     * Holds the banner weakly so a pending post does not keep it reachable. If the banner has been
     * collected, run does nothing and the loop ends without reposting.
     */
    static class AutoLoopTask implements Runnable {

        private final WeakReference<FindPlayHomeBanner> reference;

        AutoLoopTask(FindPlayHomeBanner view) {
            this.reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            FindPlayHomeBanner banner = reference.get();
            if (banner != null) {
                banner.setPos(banner.getNextPos());
                banner.postDelayed(banner.mLoopTask, banner.mLoopTime);
            }
        }
    }
}
