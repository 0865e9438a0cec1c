/*
 * Shows a circle's comments in an auto-scrolling vertical list inflated from layout_loop_comment.
 * setComments or insertMyComments hand a list to startLoop, which pushes it into AutoPollAdapter
 * and starts AutoPollRecyclerView; stopLoop empties and drops the list and stops the scrolling.
 * While attached to a window the view listens on the default EventBus for CommentSendEvent, and a
 * sent comment whose circle id matches the one given to setCircleId is added to the running loop.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.adapter.AutoPollAdapter;
import com.mellador.siyu.circle.event.CommentSendEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoopCommentView extends FrameLayout {

    private View container;
    private AutoPollRecyclerView rvAutoPoll;
    /**
     * Null or empty means the loop is stopped; the list passed to setComments is held by
     * reference, not copied.
     */
    private List<CommentsBean> comments;//无限滚动的评论数据
    private String circleId;
    private AutoPollAdapter autoPollAdapter;

    public LoopCommentView(Context context) {
        super(context);
        init();
    }

    public LoopCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        container = inflate(getContext(), R.layout.layout_loop_comment, this);
        rvAutoPoll = container.findViewById(R.id.rv_auto_poll);
        rvAutoPoll.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        autoPollAdapter = new AutoPollAdapter();
        rvAutoPoll.setAdapter(autoPollAdapter);
    }

    public void setComments(List<CommentsBean> comments) {
        // Passing the same list object again does nothing, so a loop that is already running is
        // not restarted. An empty list goes to stopLoop, which clears it and leaves comments null.
        if (this.comments == comments) return;
        this.comments = comments;
        if (ListUtils.isListEmpty(comments)) {
            stopLoop();
        } else {
            startLoop();
        }
    }

    //插入我的评论；
    public void insertMyComments(CommentsBean commentsBean) {
        if (commentsBean == null) return;
        // With nothing looping, the comment becomes a one-item list and the loop starts from it.
        // Otherwise it is only appended through the adapter's addData, and comments is not touched
        // here.
        if (ListUtils.isListEmpty(comments)) {
            comments = new ArrayList<>();
            comments.add(commentsBean);
            startLoop();
        } else {
            if (autoPollAdapter != null) {
                autoPollAdapter.addData(commentsBean);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check keeps repeated attach and detach cycles from registering the view
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops the scroll and drops the list before unsubscribing, so a reattached view
        // shows nothing until setComments is called or a new comment arrives.
        stopLoop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * MAIN delivers the event on the UI thread, which adapter and view updates need. Events are
     * ignored unless both the comment and the circle id are present and the id equals circleId, so
     * while circleId is null every event is dropped. The comment gets the cached login user as its
     * author and its content copied into text before it is inserted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSendEvent(CommentSendEvent event) {
        if (event.getCommentsBean() == null) return;
        if (event.getCircleId() == null) return;
        if (!event.getCircleId().equals(circleId)) {
            return;
        }
        CommentsBean commentsBean = event.getCommentsBean();
        commentsBean.setMe(UserModel.get().getCacheLoginUserInfo());
        commentsBean.setText(commentsBean.getContent());
        insertMyComments(commentsBean);
    }

    /**
     * Static variant that takes the view as its first argument and only forwards to the instance
     * setter.
     */
    public static void setCircleId(LoopCommentView view, String circleId) {
        view.setCircleId(circleId);
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void startLoop() {
        // A null or empty list leaves the current scroll state as it is.
        if (ListUtils.isListEmpty(comments)) return;
        if (autoPollAdapter != null) {
            autoPollAdapter.setData(comments);
        }
        if (rvAutoPoll != null) {
            rvAutoPoll.start();
        }
    }

    public void stopLoop() {
        // Clears the list object itself, so a list the caller handed to setComments is emptied as
        // well.
        if(comments!=null){
            comments.clear();
            comments=null;
        }
        if (rvAutoPoll != null) {
            rvAutoPoll.stop();
        }
    }

}
