/*
 * Topic page that shows the TopicSearchBean from its intent in the header and lists that topic's
 * circles in a single-tab pager. The pager holds one CirclePlazaChildFragment of type 11, filtered
 * by the topic text. A new intent replaces the bean and reuses the existing fragment by resetting
 * its bundle, and the fragment reports its first loaded circle back through the callback so the
 * header can be refreshed. Lifecycle changes are forwarded to FloatAudioManager as 0 on resume, 1
 * on pause and 2 on stop, between attachView in init and detachView in onDestroy. The floating
 * button starts publishing, either from cached media or after picking new media.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureMimeType;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityTopicDetailBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.UserUtils;
import com.mellador.siyu.circle.event.CircleItemAudioClickEvent;
import com.mellador.siyu.circle.fragment.CirclePlazaChildFragment;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题详情
 */
@ActLayoutRes(R.layout.activity_topic_detail)
public class TopicDetailActivity extends BaseVmActivity<ActivityTopicDetailBinding, BaseViewModel> implements CirclePlazaChildFragment.CircleChildCallback {

    /**
     * Request code passed to PublishActivity when the first picked item is an image; other media
     * use 101.
     */
    public final int REQUEST_CODE_CHOOSE = 23;
    private TopicSearchBean mTopicSearchBean;
    /**
     * A single tab title, matching the one fragment added in initFragment.
     */
    private final String[] titles = {"推荐"};
    public static final int PUBLISH_REQUEST_CODE = 100;

    public static final String TOPIC_SEARCH = "topic_search";

    /**
     * An empty list marks first setup in initFragment; afterwards its first element is reused.
     */
    private List<Fragment> fragments = new ArrayList<>(3);
    /**
     * Topic text with the '#' markers stripped, computed in initFragment and passed to the
     * fragment as its filter.
     */
    private String topicText;

    public static void start(Context context, TopicSearchBean topicSearchBean) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra(TOPIC_SEARCH, topicSearchBean);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The new intent must carry TOPIC_SEARCH, because initFragment reads the bean's text
            // unconditionally.
            mTopicSearchBean = (TopicSearchBean) intent.getSerializableExtra(TOPIC_SEARCH);
            if (mTopicSearchBean != null) {
                mBinding.setTopicSearchBean(mTopicSearchBean);
            }
            initFragment();
        }
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        // start must pass a non-null bean, since initFragment dereferences mTopicSearchBean right
        // after.
        mTopicSearchBean = (TopicSearchBean) getIntent().getSerializableExtra(TOPIC_SEARCH);
        if (mTopicSearchBean != null) {
            mBinding.setTopicSearchBean(mTopicSearchBean);
        }
        EventBus.getDefault().register(this);

        initFragment();
        FloatAudioManager.getInstance().attachView(this);
    }

    private void initFragment() {
        // Text containing '#' is split and the second piece is kept, for example "#travel#" splits
        // into "" and "travel" and gives "travel"; such text needs content after its first '#', or
        // s[1] is out of range.
        topicText = mTopicSearchBean.getText();
        if (topicText.contains("#")) {
            String[] s = topicText.split("#");
            topicText = s[1];
        }

        // The cover is reloaded on every call, including each onNewIntent.
        ImageLoadUtils.loadImage(mBinding.ivCover, mTopicSearchBean.getPic());
        // The first call creates the fragment and binds the pager and tab; later calls only give
        // the existing fragment a new bundle with type 11 and the new topic text.
        boolean firstSetup = fragments.size() == 0;
        if (firstSetup) {
            fragments.add(generateTopicCircleFragment(CircleListVm.TOPIC_TIME));
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
            mBinding.viewpager.setAdapter(viewPagerAdapter);
            viewPagerAdapter.notifyDataSetChanged();
            mBinding.viewpager.setOffscreenPageLimit(1);
            mBinding.topicDetailTab.setViewPager(mBinding.viewpager, titles);
        } else {
            CirclePlazaChildFragment mSquareFragment = (CirclePlazaChildFragment) fragments.get(0);
            Bundle bundle = CirclePlazaChildFragment.getBundle(11, topicText);
            mSquareFragment.resetBundle(bundle);
        }
        // The listener is added only on the first call, together with the adapter.
        if (firstSetup) mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    UploadPointUtils.uploadClick("topic_page","hot_reviews","hot_reviews_button");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The callback lets the fragment call loadFirstPageDataSuccessAndReturnFirstCircle on this
     * activity.
     */
    private CirclePlazaChildFragment generateTopicCircleFragment(int circleType) {
        CirclePlazaChildFragment fragment = CirclePlazaChildFragment.newInstance(circleType, topicText);
        fragment.setCircleChildCallback(this);
        return fragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatAudioManager.getInstance().updateViewState(this, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleItemAudioClickEvent circleItemAudioClickEvent) {
        MeCircleBean circleBean = circleItemAudioClickEvent.mCircleBean;
    }

    @Override
    protected void onPause() {
        super.onPause();
        FloatAudioManager.getInstance().updateViewState(this, 1);
    }

    @Override
    public void onStop() {
        super.onStop();
        FloatAudioManager.getInstance().updateViewState(this, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregisters and detaches so neither the event bus nor the float manager keeps this
        // destroyed activity.
        FloatAudioManager.getInstance().detachView(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fbt: //发动态
                // The phone-binding check only runs when the cached init config enables it; if
                // isNeedBindPhone returns true, publishing stops here.
                if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch()) {
                    if (UserUtils.isNeedBindPhone(this)) {
                        return;
                    }
                }
                selectMedia();
                break;
        }
    }

    private void selectMedia() {
        // Allows only one publish at a time; a tap during a publish just shows a toast.
        if (PublishVm.get().isPublishing()) {
            toast("上一条圈子正在发布，请耐心等待");
            return;
        }
        // Cached media take precedence over picking; that path passes the topic text but not its
        // id.
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(this,mTopicSearchBean.getText());
        } else {
            PictureUtil.INSTANCE.selectCircleContent(TopicDetailActivity.this, new PictureUtil.ImageCallback() {
                @Override
                public void onSuccess(List<PictureUtil.MediaEntity> list) {
                    // An empty or null selection starts nothing.
                    if (ListUtils.isListEmpty(list)) {
                        return;
                    }
                    ArrayList<String> paths = new ArrayList<>();
                    for (PictureUtil.MediaEntity entity : list) {
                        paths.add(entity.getAllPath());
                    }
                    // 1 为图片类型
                    if (PictureMimeType.getMimeType(list.get(0).getMimeType()) == 1) {
                        // The type of the first entry decides the request code for the whole
                        // selection, so a mixed pick follows its first item.
                        PublishActivity.start(TopicDetailActivity.this, REQUEST_CODE_CHOOSE, paths, mTopicSearchBean.getText(),mTopicSearchBean.getId(),false);
                    } else {
                        PublishActivity.start(TopicDetailActivity.this, PublishActivity.REQUEST_CODE_CHOOSE_VIDEO, paths, mTopicSearchBean.getText(),mTopicSearchBean.getId(),false);
                    }
                }
            });
        }
    }


    @Override
    public void loadFirstPageDataSuccessAndReturnFirstCircle(MeCircleBean meCircleBean) {
        // The header is only replaced when the first topic entry exists and has a non-empty id;
        // otherwise the intent's bean stays bound.
        if (meCircleBean == null) return;
        if (!ListUtils.isListEmpty(meCircleBean.getTopicShowVos()) && meCircleBean.getTopicShowVos().get(0) != null
                && !TextUtils.isEmpty(meCircleBean.getTopicShowVos().get(0).getId())) {

            mTopicSearchBean = TopicSearchBean.topicArgs2TopicSearch(meCircleBean.getTopicShowVos().get(0));
            mBinding.setTopicSearchBean(mTopicSearchBean);
        }
    }
}
