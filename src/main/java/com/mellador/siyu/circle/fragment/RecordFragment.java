/*
 * Shows the received likes, or the comment, mention and wall records, for the one type passed in
 * the arguments. newInstance stores that type. onFindViews reads it, hands it to RecordVm and the
 * adapter, picks the empty-state text and wires the clicks. onFirstVisible starts the view model's
 * load and shows the empty view on a failure or an empty result. A CommentUnReadCountEvent (1 for
 * likes, 3 otherwise) is posted on first show and whenever new data arrives while the page is
 * visible. onDestroyView disposes the load subscription.
 */
package com.mellador.siyu.circle.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentRecordBinding;
import com.bravatro.yuliao.friendwall.activity.FriendWallActivity;
import com.bravatro.yuliao.ui.widget.NoDataView;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.adapter.RecordAdapter;
import com.mellador.siyu.circle.viewmodel.RecordVm;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 评论和赞消息页面
 **/
@ActLayoutRes(R.layout.fragment_record)
public class RecordFragment extends BaseVmFragment<FragmentRecordBinding, RecordVm> {

    /**
     * Argument key under which newInstance stores the page type and onFindViews reads it back.
     */
    public static final String TYPE = "type";

    /**
     * TYPE_LIKE and TYPE_AIT describe the page, while TYPE_WALL is matched against each clicked
     * item's own type.
     */
    public static final int TYPE_LIKE = 0;
    public static final int TYPE_AIT = 1;
    public static final int TYPE_WALL = 5;

    /**
     * Subscription from onFirstVisible; it stays null if the view is destroyed before the page was
     * ever shown.
     */
    private Disposable mDisposable;
    private RecordAdapter adapter;
    private int mType;
    private NoDataView mNoDataView;

    public static RecordFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        RecordFragment reportFragment = new RecordFragment();
        reportFragment.setArguments(bundle);
        return reportFragment;
    }

    @Override
    protected RecordVm creatModel() {
        return new RecordVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        // Without arguments mType stays 0, which equals TYPE_LIKE.
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE, TYPE_LIKE);
        }
        // The view model needs the type before onFirstVisible calls loadData.
        getViewModel().type = mType;

        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        // Every type other than 0, including TYPE_AIT, gets the "no comment" empty text.
        if (mType == TYPE_LIKE) {
            mNoDataView.setText(getString(R.string.not_receiver_like), getResources().getColor(R.color.color_8c8c8c));
        } else {
            mNoDataView.setText(getString(R.string.not_receiver_comment), getResources().getColor(R.color.color_8c8c8c));
        }

        // setNewData is overridden so that each full list replacement also posts the unread-count
        // event, but only while this page is visible.
        adapter = new RecordAdapter(R.layout.item_record, BR.recordInfo) {
            @Override
            public void setNewData(List<RecordBean> data) {
                super.setNewData(data);

                if (RecordFragment.this.isVisibleToUser()) {
                    if (RecordFragment.this.mType == TYPE_LIKE) {
                        new CommentUnReadCountEvent().setData(1).post();
                    } else {
                        new CommentUnReadCountEvent().setData(3).post();
                    }
                }


            }
        };
        adapter.setType(mType);
        // Item clicks are checked in order: wall items open FriendWallActivity without reporting a
        // click, items with status 2 only show a toast, and all others open the circle detail when
        // a moment entity is present.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RecordBean item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (item.getType() == TYPE_WALL) {
                startActivity(new Intent(getActivity(), FriendWallActivity.class));
                return;
            }
            // The click report names the list by page type: "like_list" for TYPE_LIKE,
            // "comment_list" for everything else.
            UploadPointUtils.uploadClick("message_b", "comment_and_like", mType == TYPE_LIKE ? "like_list" : "comment_list");
            if (item.getStatus() == 2) {
                toast("该圈子已被删除，无法跳转");
                return;
            }
            MeCircleBean momentEntity = item.getMomentEntity();
            if (momentEntity != null) {
                CircleDetailActivity.start(getActivity(), momentEntity.id, momentEntity.uid);
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The click is reported for any child view, even before the null check; only the
            // avatar view leads to navigation.
            UploadPointUtils.uploadClick("message_b", "comment_and_like", mType == TYPE_LIKE ? "like_list" : "comment_list");
            RecordBean item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (view.getId() == R.id.av_avatar) {
                UIHelper.showUserInfoAct(getActivity(), item.getSendUser().getUid());
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The stream is subscribed with empty consumers of its own, so the empty view is the only
        // visible outcome here; non-empty results reach the list through the view model.
        mDisposable = getViewModel().loadData(false)
                .doOnError(e -> {
                    // A failed load shows the same empty view as an empty result.
                    if (e != null) {
                        adapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(meCircleBeans -> {
                    //空数据只显示空布局
                    if (ListUtils.isListEmpty(meCircleBeans)) {
                        adapter.setEmptyView(mNoDataView);

                    }
                }).subscribe(meCircleBeans -> {
                }, e -> {
                });

        // Posted on first show whether or not the load succeeds, with the same 1 or 3 choice as in
        // setNewData.
        if (mType == TYPE_LIKE) {
            new CommentUnReadCountEvent().setData(1).post();
        } else {
            new CommentUnReadCountEvent().setData(3).post();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops the callbacks from touching the adapter and empty view after the
        // view is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
