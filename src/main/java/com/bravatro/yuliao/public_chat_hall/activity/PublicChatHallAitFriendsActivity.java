/*
 * Hosts a three-tab picker (friends, following, fans) for choosing users to @ in the public chat
 * hall. Previously chosen uids and nicknames arrive in the intent and seed uidList and userNames.
 * The uids also go to each tab fragment along with the search flag. AitFriendEvent posts add or
 * remove entries and refresh the title count. Either the confirm button or a search-complete event
 * publishes the lists with the edit flag as a PublicChatHallSelectFriendEvent before closing.
 */
package com.bravatro.yuliao.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.StatusBarUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.databinding.ActivityPublicChatHallAitFriendsBinding;
import com.bravatro.yuliao.public_chat_hall.adapter.PagerDataAdapter;
import com.bravatro.yuliao.public_chat_hall.event.AitFriendEvent;
import com.bravatro.yuliao.public_chat_hall.event.PublicChatHallAitFriendSearchCompleteEvent;
import com.bravatro.yuliao.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHallAttentionFragment;
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHallFansListFragment;
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHallFriendListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_public_chat_hall_ait_friends)
public class PublicChatHallAitFriendsActivity extends BaseBindingActivity<ActivityPublicChatHallAitFriendsBinding> {

    private final String[] titles = {"好友", "关注", "粉丝"};
    private List<Fragment> fragments = new ArrayList<>();
    private PagerDataAdapter adapter = new PagerDataAdapter(getSupportFragmentManager());

    /**
     * 之前选择(@)好友的列表;
     */
    private List<String> uidList = new ArrayList<>();

    /**
     * Nicknames are added and removed together with uidList entries and are sent alongside them on
     * finish.
     */
    private List<String> userNames = new ArrayList<>();

    /**
     * It is read from the intent and passed back unchanged in the result event.
     */
    private boolean isEdit = false;

    /**
     * Without extras, init sees null lists, so uidList stays empty, the tabs get null uids,
     * isJumpSearch defaults to true and isEdit defaults to false.
     */
    public static void start(Context context) {
        Intent target = new Intent(context, PublicChatHallAitFriendsActivity.class);
        context.startActivity(target);
    }

    /**
     * This overload leaves isEdit and isJumpSearch at their init defaults, false and true.
     */
    public static void start(Context context, ArrayList<String> aitUidLst, ArrayList<String> aitNickLst) {
        Intent target = new Intent(context, PublicChatHallAitFriendsActivity.class);
        target.putExtra("key_data", aitUidLst);
        target.putExtra("key_data_nick", aitNickLst);
        context.startActivity(target);
    }

    public static void start(Context context, boolean isEdit, boolean isShowSearch, ArrayList<String> aitUidLst, ArrayList<String> aitNickLst) {
        Intent target = new Intent(context, PublicChatHallAitFriendsActivity.class);
        target.putExtra("key_data", aitUidLst);
        target.putExtra("key_data_nick", aitNickLst);
        target.putExtra("isEdit", isEdit);
        target.putExtra("isJumpSearch", isShowSearch);
        context.startActivity(target);
    }

    @Override
    protected void init() {

        ArrayList<String> timelineUids = getIntent().getStringArrayListExtra("key_data");
        ArrayList<String> aitFriendNicks = getIntent().getStringArrayListExtra("key_data_nick");
        // It defaults to true when the caller did not set it, as in the two shorter start
        // overloads.
        boolean isJumpSearch = getIntent().getBooleanExtra("isJumpSearch", true);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // Null lists leave the selections empty, and addAll copies the elements, so later add and
        // remove calls do not touch the intent's lists.
        if (timelineUids != null) {
            uidList.clear();
            uidList.addAll(timelineUids);
            updateTitle();
        }

        if (aitFriendNicks != null) {
            userNames.clear();
            userNames.addAll(aitFriendNicks);
        }

        // Fragment order must match titles, because the tab strip labels pages by index.
        fragments.add(PublicChatHallFriendListFragment.newInstances(timelineUids, isJumpSearch));
        fragments.add(PublicChatHallAttentionFragment.newInstances(timelineUids, isJumpSearch));
        fragments.add(PublicChatHallFansListFragment.newInstances(timelineUids, isJumpSearch));

        adapter.setData(fragments);
        mBinding.vpAitFriend.setAdapter(adapter);
        /// 关联ViewPager
        mBinding.stlPublicChatHall.setViewPager(mBinding.vpAitFriend, titles);
        /// 设置 viewPager缓存数据的个数
        mBinding.vpAitFriend.setOffscreenPageLimit(2);
        // Binds this activity as the layout's click handler, which routes the back and confirm
        // buttons to onClick.
        mBinding.setClick(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The title is refreshed whenever the layout is set, and with an empty uidList it shows
        // the plain title.
        updateTitle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void updateTitle() {
        if (uidList.size() == 0) {
            initTitleBar(getString(R.string.title_ait_friends));
        } else {
            // With three selected uids, for example, the title is formatted with "3".
            initTitleBar(getString(R.string.title_ait_friends_number, String.valueOf(uidList.size())));
        }

    }

    /**
     * 添加到@列表 或者移出@列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countingAitFriends(AitFriendEvent event) {
        String selectType = event.getType();
        // A null type would make the string switch throw NullPointerException, and unknown types
        // change nothing but still refresh the title.
        switch (selectType) {
            /// 添加到@列表
            case "0":
                // Duplicates are ignored, so posting the same uid twice adds it only once.
                if (!uidList.contains(event.getUid())) {
                    uidList.add(event.getUid());
                    userNames.add(event.getNick());
                }
                break;
            case "1":
                /// 移出@列表
                if (uidList.contains(event.getUid())) {
                    // Removal is by value, so the uid and nickname strings are matched rather than
                    // positions.
                    uidList.remove(event.getUid());
                    userNames.remove(event.getNick());
                }
                break;
        }
        updateTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSearchComplete(PublicChatHallAitFriendSearchCompleteEvent event) {
        // This is reached after AitFriendsSearchActivity finishes, so a selection made via search
        // is published just as confirm would publish it.
        aitFinish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_confirm) {
            aitFinish();
        }
    }

    private void aitFinish() {
        // Publishes the current selection and edit flag before closing, and subscribers get the
        // result only through this event.
        EventBus.getDefault().post(new PublicChatHallSelectFriendEvent().setUids(uidList).setUserNames(userNames).setEdit(isEdit));
        finish();
    }
}
