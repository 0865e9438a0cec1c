/*
 * Lists the topics for one id and name, either so the user can pick one for a post
 * (TYPE_SELECT_TOPIC) or just to show them. newInstance packs id, name and type into the
 * arguments, and creatModel copies id and name into TopicListVm as they stand when it runs.
 * onFindViews builds the adapter, turns off pull-to-refresh and starts a single load. Picking a
 * topic writes its text and id into the shared PublishVm instance and redraws every row.
 */
package com.mellador.siyu.circle.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.yuliao.databinding.NewItemTopicListBinding;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.viewmodel.TopicListVm;

@ActLayoutRes(R.layout.fragment_recycler_view_bind_no_bg)
public class TopicListFragment extends BaseVmFragment<FragmentRecyclerViewBindNoBgBinding, TopicListVm> {

    public static final int TYPE_SELECT_TOPIC = 1;// 选择话题
    public static final int TYPE_SHOW_TOPIC = 2;// 单纯显示话题列表

    private BaseAdapter<TopicListBean.RowsBean> adapter;

    private String id;
    private String name;
    /**
     * Default used when no saved state supplies a type.
     */
    private int type = TYPE_SELECT_TOPIC;

    public static TopicListFragment newInstance(String id, String name, int type) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shortcut that always opens the list in selection mode.
     */
    public static TopicListFragment newInstance(String id, String name) {
        return newInstance(id, name, TYPE_SELECT_TOPIC);
    }

    @Override
    protected TopicListVm creatModel() {
        TopicListVm vm = new TopicListVm();
        vm.setId(id);
        vm.setName(name);
        return vm;
    }

    /**
     * 当前页面是否显示可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Redraws all rows each time the page becomes visible; before onFindViews the adapter is
        // still null, so nothing happens.
        if (isVisibleToUser) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onInitArguments(Bundle savedInstanceState) {
        super.onInitArguments(savedInstanceState);
        // Values are read only from a saved state, under the same keys newInstance uses; without
        // one, the fields keep what they hold, and type keeps TYPE_SELECT_TOPIC.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
            name = savedInstanceState.getString("name");
            type = savedInstanceState.getInt("type", TYPE_SELECT_TOPIC);
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseAdapter<TopicListBean.RowsBean>(R.layout.new_item_topic_list, BR.topicInfo) {
            @Override
            protected void convert(BindingViewHolder holder, TopicListBean.RowsBean item) {
                /**热门**/
                item.setHot("热门".equals(TopicListFragment.this.name));

                super.convert(holder, item);
                // The topic picture goes into tvTopic, with topic_default passed as the default
                // image.
                ImageLoadUtils.loadImage(((NewItemTopicListBinding) holder.getBinding()).tvTopic, item.getPicUrl(), R.drawable.topic_default);
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TopicListBean.RowsBean item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }

            // In TYPE_SHOW_TOPIC clicks only pass the null check and change nothing.
            if (type == TYPE_SELECT_TOPIC) {
                PublishVm.get().topicText.set(item.getText());
                PublishVm.get().topicId = item.getId();
                // Every row is redrawn after a pick, not only the clicked one.
                this.adapter.notifyDataSetChanged();
            }
        });

        mBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh is disabled, so the load below is the only one this page starts.
        mBinding.swipeRefresh.setEnabled(false);
        // The subscription is not kept, so nothing disposes it when the view goes away.
        getViewModel().loadData(false).subscribe(list -> { }, e -> { });
    }
}
