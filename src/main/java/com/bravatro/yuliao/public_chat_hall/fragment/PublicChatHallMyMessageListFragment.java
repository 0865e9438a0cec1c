/*
 * One list of the 与我相关 page: the hall messages of its type (0 the user's own, 1 the ones that
 * @ the user), each row the sender's nick and time over the text, loaded when the view is made.
 */
package com.bravatro.yuliao.public_chat_hall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.public_chat_hall.presenter.PublicChatHallMyMessagePresenter;
import com.bravatro.yuliao.public_chat_hall.view.IPublicChatHallMyMessageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;

import java.util.List;

/**
 * The presenter comes from this annotation. The fragment is its view and gets results through
 * onGetMessageListSuccess and onRequestFail.
 */
@CreatePresenter(PublicChatHallMyMessagePresenter.class)
public class PublicChatHallMyMessageListFragment extends BaseMvpFragment<IPublicChatHallMyMessageView, PublicChatHallMyMessagePresenter>
        implements IPublicChatHallMyMessageView {

    /**
     * Argument key for the list type, written by newInstance and read in onSetViews. A fragment
     * created without newInstance fails at requireArguments.
     */
    private static final String KEY_TYPE = "key_type";

    /**
     * Uses the platform two-line row: text1 is the nick, two spaces and the formatted time, and
     * text2 is the message's attach text. A null nick leaves only the time.
     */
    private final BaseQuickAdapter<PublicChatHallMessage, BaseViewHolder> adapter =
            new BaseQuickAdapter<PublicChatHallMessage, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                @Override
                protected void convert(BaseViewHolder helper, PublicChatHallMessage item) {
                    helper.setText(android.R.id.text1, (item.getFromNick() == null ? "" : item.getFromNick() + "  ") + TimeUtils.getTimeShowString(item.getMsgTimestamp(), false))
                            .setText(android.R.id.text2, item.getAttach());
                }
            };

    /**
     * The type goes into the arguments so it is still there if the system re-creates the fragment.
     */
    public static PublicChatHallMyMessageListFragment newInstance(int type) {
        PublicChatHallMyMessageListFragment fragment = new PublicChatHallMyMessageListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is a bare RecyclerView built in code and stored in mView instead of being
        // inflated. That is why getRootLayoutId returns 0.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        mView = recyclerView;
        return mView;
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void onSetViews() {
        // Loads once each time the views are set up; there is no paging or pull-to-refresh.
        getMvpPresenter().getMessageList(requireArguments().getInt(KEY_TYPE));
    }

    @Override
    public void onGetMessageListSuccess(List<PublicChatHallMessage> list, int start) {
        adapter.setNewData(list);
        if (list.isEmpty()) {
            TextView empty = new TextView(requireContext());
            empty.setText("暂无消息");
            adapter.setEmptyView(empty);
        }
    }

    @Override
    public void onRequestFail(String message) {
        toast(message);
    }
}
