/*
 * Lets the user pick or open a topic. Hot topics load once into a label view, and typing in the
 * search field runs a keyword search one second later whose results fill a list. When opened with
 * startFromPublish, a tap on a label or a list row returns the chosen topic text to the caller
 * through setResult and finishes; when opened with start, the same taps open TopicDetailActivity
 * instead. In publish mode, a search whose keyword matches no existing row adds a "创建话题  #key#"
 * row so a new topic can be made. The fromPublish flag, read once in init, decides every branch.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityTopicSearchBinding;
import com.bravatro.yuliao.ui.widget.DividerItemDecoration;
import com.mellador.siyu.circle.adapter.TopicSearchAdapter;
import com.mellador.siyu.circle.viewmodel.TopicSearchVm;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_topic_search)
public class TopicSearchActivity extends BaseVmActivity<ActivityTopicSearchBinding, TopicSearchVm> implements LabelsView.OnLabelClickListener {

    //是否从发布跳转
    public static final String FROM_PUBLISH = "fromPublish";
    //是否从发布跳转
    private boolean fromPublish;
    private TopicSearchAdapter mAdapter;

    /**
     * Label texts are kept in the same order as mTopicSearchList, so a label's position indexes
     * the matching bean.
     */
    private ArrayList<String> mLabels;
    /**
     * Request code for startActivityForResult; the caller receives the topic under the TOPIC extra
     * with RESULT_OK.
     */
    public static final int PUBLISH = 100;
    private List<TopicSearchBean> mTopicSearchList;
    /**
     * Holds the last topic tapped in either the list or the labels, and is passed to
     * TopicDetailActivity outside publish mode.
     */
    private TopicSearchBean mSelectTopic;
    public static final String TOPIC = "topic";

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, TopicSearchActivity.class));
    }

    /**
     * The caller must handle onActivityResult for PUBLISH; the picked text arrives in the TOPIC
     * extra.
     */
    public static void startFromPublish(@NonNull Activity activity) {
        Intent intent = new Intent(activity, TopicSearchActivity.class);
        intent.putExtra(FROM_PUBLISH, true);
        activity.startActivityForResult(intent, PUBLISH);
    }

    @Override
    protected void init() {
        // Defaults to false, so start(), which sets no extra, gives the browse behaviour.
        fromPublish = getIntent().getBooleanExtra(FROM_PUBLISH, false);
        mBinding.labelsView.setOnLabelClickListener(this);
        mBinding.searchEdit.addTextChangedListener(textWatcher);
        initData();
    }

    private void initData() {
        mAdapter = new TopicSearchAdapter(R.layout.item_topic_search, BR.topicInfo);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicSearchBean searchBean = (TopicSearchBean) adapter.getItem(position);
            mSelectTopic = searchBean;
            if(fromPublish){
                String text = searchBean.getText();
                // A create row reads "创建话题  #abc#"; splitting on the prefix gives "#abc#", so the
                // returned topic keeps its hash marks.
                if (text.contains("创建话题  ")) {
                    String s = text.split("创建话题  ")[1];
                    backPublish(s);
                } else {
                    backPublish(text);
                }
            } else {
                TopicDetailActivity.start(this, searchBean);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL, 1,R.color.line_color));
        mBinding.recyclerView.setAdapter(mAdapter);
        //话题热搜
        getViewModel().getTopicHot().subscribe(mTopicSearchList -> {
            // An empty result leaves the labels unset and mTopicSearchList null, and onLabelClick
            // checks for that.
            if (mTopicSearchList == null || mTopicSearchList.isEmpty()) {
                return;
            }
            // 处理获取到的话题热搜数据
            this.mTopicSearchList = mTopicSearchList;
            //更新UI
            mLabels = new ArrayList<>();
            for (TopicSearchBean topicSearchBean : this.mTopicSearchList) {
                mLabels.add(topicSearchBean.getText());
            }
            mBinding.labelsView.setLabels(mLabels);
        });
    }

    private void backPublish(String topic) {
        Intent intent = new Intent();
        intent.putExtra(TOPIC, topic);
        setResult(RESULT_OK, intent);
        finish();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit posts its own search 1000 ms later. The runnable reads the field when it
            // runs, so several quick edits each run a search with the latest text.
            mBinding.searchEdit.postDelayed(() ->
                    search(mBinding.searchEdit.getText().toString()), 1000);
        }
    };


    @Override
    protected TopicSearchVm creatModel() {
        return new TopicSearchVm();
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        }
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        String topic = (String) data;
        // Because labels were built from mTopicSearchList in order, position picks the matching
        // bean; without a loaded list, mSelectTopic keeps its previous value.
        if (!ListUtils.isListEmpty(mTopicSearchList)) {
            mSelectTopic = mTopicSearchList.get(position);
        }
        if(fromPublish){
            if (topic.contains("创建话题  ")) {
                String s = topic.split("创建话题  ")[1];
                backPublish(s);
            } else {
                backPublish(topic);
            }
        } else {
            // Marks the tapped label as selected before opening the detail screen.
            mBinding.labelsView.setSelects(position);
            TopicDetailActivity.start(this, mSelectTopic);
        }
    }

    private void search(String searchKey) {
        // Clearing the field swaps the result list back to the hot-topic panel.
        if (TextUtils.isEmpty(searchKey)) {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.llTopicHot.setVisibility(View.VISIBLE);
        } else {
            getViewModel().keyword = searchKey;
            getViewModel().loadData(false).subscribe(data -> {
                // With no results outside publish mode, nothing on screen changes.
                if (ListUtils.isListEmpty(data)) {
                    if (fromPublish) {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.llTopicHot.setVisibility(View.GONE);
                        // In publish mode an empty result becomes a single row offering to create
                        // the typed topic.
                        List<TopicSearchBean> topicSearchBeans = new ArrayList<>();
                        TopicSearchBean topicSearchBean = new TopicSearchBean();
                        topicSearchBean.setText("创建话题  #" + searchKey + "#");
                        topicSearchBeans.add(topicSearchBean);
                        mAdapter.replaceData(topicSearchBeans);
                    }
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.llTopicHot.setVisibility(View.GONE);
                    mAdapter.replaceData(data);
                    if (fromPublish) {
                        // Checks the newly returned rows for one that matches the keyword.
                        List<TopicSearchBean> dataBeanList = new ArrayList<>(data);
                        boolean exists = false;
                        for (TopicSearchBean topicSearchBean : dataBeanList) {
                            String s = topicSearchBean.getText();
                            // "创建话题  #abc#".split("#") gives ["创建话题  ", "abc"], so index 1 is the
                            // bare topic; a plain "abc" is compared as it is.
                            if (s.contains("#")) {
                                s = s.split("#")[1];
                            }
                            if (searchKey.equals(s)) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            TopicSearchBean topicSearchBean = new TopicSearchBean();
                            topicSearchBean.setText("创建话题  #" + searchKey + "#");
                            // Inserts the create row at index 0 so it becomes the first choice.
                            dataBeanList.add(0,topicSearchBean);
                            mAdapter.replaceData(dataBeanList);
                        }
                    }
                }
            });
        }
    }
}
