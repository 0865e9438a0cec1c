/*
 * The comment tab of a post's detail page (CircleContentFragment): the post's first-level comments
 * (CommentVm, fragment_circle_comment, CircleCommentsAdapter rows) with pull-to-refresh and load
 * more. Tapping a comment (or a reply inside it) points the shared input panel at that comment so
 * the next send is a reply; tapping an avatar or name opens the user's page. A long press deletes
 * a comment when it is the user's own or the post is the user's (isMyCircle). CommentSendEvent (a
 * new comment, carrying the chosen sort) and ChildCommentSendEvent reload the list.
 */
package com.mellador.siyu.circle.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentCircleCommentBinding;
import com.mellador.siyu.circle.adapter.CircleCommentsAdapter;
import com.mellador.siyu.circle.event.ChildCommentSendEvent;
import com.mellador.siyu.circle.event.CommentSendEvent;
import com.mellador.siyu.circle.panel.CircleInputPanel;
import com.mellador.siyu.circle.viewmodel.CommentVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Annotation processing of the layout resource happens in the base class; this fragment only binds
 * the views the layout declares.
 */
@ActLayoutRes(R.layout.fragment_circle_comment)
public class CircleCommentFragment extends BaseVmFragment<FragmentCircleCommentBinding, CommentVm> {

    /**
     * creatModel hands this to the view model and onFindViews to the adapter and input panel, so
     * the arguments must have been read by then; a missing argument gives an empty string.
     */
    private String circleId;
    /**
     * Lets a long press delete any comment on the post, not only the user's own.
     */
    private boolean isMyCircle;
    /**
     * Stays null until setInputPanel is called; until then, taps on comments do nothing except
     * open user pages.
     */
    private CircleInputPanel inputPanel;
    private CircleCommentsAdapter adapter;

    /**
     * businessModule and pageName are not used here directly; onInitArguments copies them into the
     * inherited fields of the same names.
     */
    public static CircleCommentFragment newInstance(String circleId, String businessModule, String pageName, boolean isMyCircle) {
        Bundle args = new Bundle();
        args.putString("circleId", circleId);
        args.putString("businessModule", businessModule);
        args.putString("pageName", pageName);
        args.putBoolean("isMyCircle", isMyCircle);
        CircleCommentFragment fragment = new CircleCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The detail page's input panel; replies go through it. */
    public void setInputPanel(CircleInputPanel inputPanel) {
        this.inputPanel = inputPanel;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            circleId = bundle.getString("circleId", "");
            isMyCircle = bundle.getBoolean("isMyCircle");
            // A missing key keeps the inherited field's current value as the default, rather than
            // clearing it.
            businessModule = bundle.getString("businessModule", businessModule);
            pageName = bundle.getString("pageName", pageName);
        }
    }

    @Override
    protected CommentVm creatModel() {
        CommentVm vm = new CommentVm();
        vm.setCircleId(circleId);
        vm.setIsRoot(1);
        return vm;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so this must not run again without that unregister in between.
        EventBus.getDefault().register(this);
        adapter = new CircleCommentsAdapter(R.layout.item_circle_comment, BR.commentsInfo);
        adapter.setCircleId(circleId);
        // Fired for taps inside a comment's text, such as a reply: the first-level comment becomes
        // the reply target with the given type, while secondCommentId and position are not passed
        // on.
        adapter.setCommentClickListener((firstCommentId, secondCommentId, userInfo, firstPosition, type, position) -> {
            if (inputPanel != null) {
                inputPanel.setSendMessageInfo(circleId, firstCommentId, userInfo, firstPosition, type);
                inputPanel.showInput();
            }
        });
        // Any child view other than the avatar or the name makes the whole comment the reply
        // target, with comment type 1 and this adapter position.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            CommentsBean comment = adapter.getItem(position);
            if (comment == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.avatar_view || id == R.id.tags_userName) {
                // getMe is the comment's author; without it, a tap on the avatar or name does
                // nothing.
                if (comment.getMe() != null) {
                    UIHelper.showUserInfoAct(getContext(), comment.getMe().getUid());
                }
            } else if (inputPanel != null) {
                inputPanel.setSendMessageInfo(circleId, comment.getId(), comment.getMe(), position, 1);
                inputPanel.showInput();
            }
        });
        adapter.setOnItemLongClickListener((a, view, position) -> {
            CommentsBean comment = adapter.getItem(position);
            if (comment == null) {
                return false;
            }
            // A comment counts as the user's own when its author's uid equals the logged-in uid.
            boolean mine = comment.getMe() != null && comment.getMe().getUid() == AuthModel.get().getCurrentUid();
            // Returning false leaves the long press unhandled, so no dialog opens for someone
            // else's comment on someone else's post.
            if (!mine && !isMyCircle) {
                return false;
            }
            getDialogManager().showOkCancelDialog("确定删除这条评论吗？", true, () ->
                    getViewModel().deleteComment(comment.getId())
                            .compose(bindToDestroy())
                            .subscribe(o -> {
                                // The row is found again by the comment object instead of reusing
                                // position, because the list may have been reloaded or shifted
                                // while the dialog and request were pending; if it is gone,
                                // nothing is removed.
                                int index = adapter.getData().indexOf(comment);
                                if (index >= 0) {
                                    adapter.remove(index);
                                }
                            }, e -> toast(e.getMessage())));
            // Consuming the long press keeps a normal item click from firing after it.
            return true;
        });
        adapter.setOnLoadMoreListener(() -> load(true), mBinding.recyclerView);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.swipeRefresh.setOnRefreshListener(layout -> load(false));
        // The first page loads as soon as the views exist, without waiting for a pull.
        load(false);
    }

    /**
     * loadMore false replaces the whole list (first load, pull, or after a send); true appends the
     * next page, and CommentVm keeps track of which page that is.
     */
    private void load(boolean loadMore) {
        getViewModel().loadData(loadMore)
                .compose(bindToDestroy())
                .subscribe(list -> {
                    // Called on both success and failure so the pull spinner stops, even when the
                    // request was a load-more.
                    mBinding.swipeRefresh.finishRefresh();
                    if (loadMore) {
                        adapter.addData(list);
                    } else {
                        adapter.setNewData(list);
                    }
                    // A page shorter than pageSize means there is no more data: with pageSize 20,
                    // a page of 7 rows ends paging, and true hides the end footer instead of
                    // showing it.
                    if (list.size() < getViewModel().pageSize) {
                        adapter.loadMoreEnd(true);
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, e -> {
                    mBinding.swipeRefresh.finishRefresh();
                    // loadMoreFail sets the footer to its retry state for a failed refresh as
                    // well.
                    adapter.loadMoreFail();
                    toast(e.getMessage());
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSend(CommentSendEvent event) {
        // The sort chosen where the comment was sent is applied before reloading, so the first
        // page comes back in that order.
        getViewModel().setSortType(event.getSortType());
        getViewModel().setSort(event.getSort());
        load(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildCommentSend(ChildCommentSendEvent event) {
        // A reply only changes a comment's nested replies, so the first page is fetched again and
        // the current sort is kept.
        load(false);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so that events arriving after the view is gone do not touch
        // mBinding or the adapter.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
