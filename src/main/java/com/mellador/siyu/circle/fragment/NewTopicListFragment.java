/*
 * One tab of the all-topics screen (TopicSelectActivity): the topic list of TopicListFragment for a
 * tab id and name. In TYPE_SHOW_TOPIC mode (what the screen passes) a tap opens that topic's detail
 * page; in TYPE_SELECT_TOPIC mode it keeps TopicListFragment's pick-for-publishing behaviour.
 */
package com.mellador.siyu.circle.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

@ActLayoutRes(R.layout.fragment_recycler_view_bind_no_bg)
public class NewTopicListFragment extends TopicListFragment {

    /**
     * Select mode is the default when there are no arguments or no type, which leaves
     * TopicListFragment's behaviour unchanged.
     */
    private int showType = TYPE_SELECT_TOPIC;

    public static NewTopicListFragment newInstance(String id, String name, int type) {
        NewTopicListFragment fragment = new NewTopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            showType = bundle.getInt("type", TYPE_SELECT_TOPIC);
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // In select mode, the parent's item click handler is left as it is.
        if (showType != TYPE_SHOW_TOPIC) {
            return;
        }
        // The adapter is the one the parent set up, so this must run after super.onFindViews; if
        // it is not a BaseQuickAdapter, nothing is changed.
        RecyclerView.Adapter<?> adapter = mBinding.recyclerView.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> quickAdapter = (BaseQuickAdapter<?, ?>) adapter;
            // This replaces the parent's item click listener for this tab only.
            quickAdapter.setOnItemClickListener((a, view, position) -> {
                Object item = a.getItem(position);
                // Items of any other type are ignored; a topic row opens its detail page with its
                // id, text and picture URL.
                if (item instanceof TopicListBean.RowsBean) {
                    TopicListBean.RowsBean row = (TopicListBean.RowsBean) item;
                    TopicDetailActivity.start(getContext(),
                            new TopicSearchBean(row.getId(), row.getText(), row.getPicUrl()));
                }
            });
        }
    }
}
