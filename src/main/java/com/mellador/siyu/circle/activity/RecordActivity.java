/*
 * Shows like records and comment/@ records as two tabs of a ViewPager, each page a RecordFragment
 * for type 0 or type 1. Unread counts are read once from DemoCache in init to show the two badges.
 * After that, a CommentUnReadCountEvent received through EventBus clears the matching stored count
 * and hides its badge. The EventBus registration made in init is undone in onDestroy, and callers
 * pick the starting tab through the TYPE extra passed to start.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewPagerFragmentAdapter;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityRecordBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.fragment.RecordFragment;
import com.mellador.siyu.circle.viewmodel.RecordVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点赞和评论记录
 */
@ActLayoutRes(R.layout.activity_record)
public class RecordActivity extends BaseVmActivity<ActivityRecordBinding, RecordVm> {

    /**
     * Intent extra holding the starting tab index; init switches to it only when it is above 0, so
     * 0 or a missing extra leaves the first tab selected.
     */
    public static final String TYPE = "type";

    /**
     * Order must match the pager indices: index 0 is the likes page and index 1 is the
     * comments-and-@ page.
     */
    private final String[] titles = {"点赞", "评论和@"};

    public static void start(Context context,int type) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra(TYPE,type);
        context.startActivity(intent);
    }

    @Override
    protected RecordVm creatModel() {
        return new RecordVm();
    }

    @Override
    protected void init() {
        // Registration is needed for onCommentUnReadCountEvent to receive events and must stay
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initTitleBar("评论点赞");
        // The adapter builds two pages; index 0 maps to type 0 and any other index maps to type 1.
        getBinding().vpVisitor.setAdapter(new BaseViewPagerFragmentAdapter(this, 2, (Integer index) -> index == 0 ? RecordFragment.newInstance(RecordFragment.TYPE_LIKE) : RecordFragment.newInstance(RecordFragment.TYPE_AIT))
        );
        getBinding().tabLayout.setViewPager(getBinding().vpVisitor, titles);
        getBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Analytics click: tab 0 is reported as "like" and every other tab as "comment".
                UploadPointUtils.uploadClick("message_b","comment_and_like",position == 0 ? "like" : "comment");
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Badges are only made visible for a count above zero, and counts above 99 are capped in
        // the text, for example 150 shows "99+" and 7 shows "7"; at zero the layout's default
        // visibility stays.
        int countComment = DemoCache.readCommentATCount();
        int countThumb = DemoCache.readThumbsCount();
        if (countComment > 0) {
            getBinding().unreadNumberComment.setVisibility(View.VISIBLE);
            getBinding().unreadNumberComment.setText(countComment > 99 ? "99+" : String.valueOf(countComment));
        }
        if (countThumb > 0) {
            getBinding().unreadNumberThumb.setVisibility(View.VISIBLE);
            getBinding().unreadNumberThumb.setText(countThumb > 99 ? "99+" : String.valueOf(countThumb));
        }
        // getIntExtra falls back to 0 when TYPE is absent, which keeps the first tab.
        if (getIntent() != null) {
            int position = getIntent().getIntExtra(TYPE,0);
            if (position > 0) {
                getBinding().vpVisitor.setCurrentItem(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentUnReadCountEvent(CommentUnReadCountEvent event) {
        // Value 1 clears the like count and avatar slot 1 and hides the like badge, 3 does the
        // same for the comment/@ count with slot 2, and any other value is ignored; INVISIBLE
        // keeps the badge's space in the layout.
        switch (event.getData()) {
            case 1:
                DemoCache.saveThumbsCount(0);
                DemoCache.saveCommentAvatar(1, "");
                getBinding().unreadNumberThumb.setVisibility(View.INVISIBLE);
                break;
            case 3:
                DemoCache.saveCommentATCount(0);
                DemoCache.saveCommentAvatar(2, "");
                getBinding().unreadNumberComment.setVisibility(View.INVISIBLE);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery so the destroyed activity's binding is no longer touched by later
        // events.
        EventBus.getDefault().unregister(this);
    }
}
