/*
 * Body of the 与我相关 page: tabs over a pager of two lists of the hall's messages, the user's own
 * (我的消息) and the ones that @ the user (@我的).
 */
package com.bravatro.yuliao.public_chat_hall.fragment;

import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.databinding.FragmentPublicChatHallMyMesageBinding;
import com.bravatro.yuliao.home.adapter.CommonMagicIndicatorAdapter;
import com.bravatro.yuliao.public_chat_hall.adapter.PagerDataAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.Arrays;

@ActLayoutRes(R.layout.fragment_public_chat_hall_my_mesage)
public class PublicChatHallMyMessageFragment extends BaseBindingFragment<FragmentPublicChatHallMyMesageBinding> {

    public static PublicChatHallMyMessageFragment newInstance() {
        return new PublicChatHallMyMessageFragment();
    }

    @Override
    public void onFindViews() {
        // The child fragment manager holds the pages because they live inside this fragment.
        mBinding.vpPublicChatHallMyMessage.setAdapter(new PagerDataAdapter(getChildFragmentManager(), Arrays.asList(
                PublicChatHallMyMessageListFragment.newInstance(0), PublicChatHallMyMessageListFragment.newInstance(1))));
        CommonMagicIndicatorAdapter indicatorAdapter = new CommonMagicIndicatorAdapter(getContext(),
                Arrays.asList(new TabInfo(0, "我的消息"), new TabInfo(1, "@我的")), 0);
        // Tapping a tab moves the pager. ViewPagerHelper.bind below makes swipes move the
        // indicator, so the two stay in step both ways.
        indicatorAdapter.setOnItemSelectListener(mBinding.vpPublicChatHallMyMessage::setCurrentItem);
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two tabs across the indicator's full width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(indicatorAdapter);
        mBinding.viewIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mBinding.viewIndicator, mBinding.vpPublicChatHallMyMessage);
    }
}
