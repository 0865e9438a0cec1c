/*
 * Shows a two-page pager of exclusive red-packet history, received at index 0 and sent at index 1,
 * under one shared header that summarizes whichever page is selected. Totals are not loaded here:
 * they arrive as ReceiveRedEvent and SendRedEvent on RxBus and are cached in fields. Both page
 * selection and event arrival end in showReceive or showSend, and the type field keeps them in
 * step, so an event for the hidden page is stored but only shown once the user moves to that page.
 */
package com.mellador.bibi.redpachet.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.StatusBarUtil;
import com.bravatro.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedSendInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityExclusiveRedPacketRecordBinding;
import com.mellador.bibi.redpachet.event.ReceiveRedEvent;
import com.mellador.bibi.redpachet.event.SendRedEvent;
import com.mellador.bibi.redpachet.fragment.ExclusiveRedRecordFragment;
import com.mellador.bibi.redpachet.fragment.ExclusiveRedSendRecordFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_exclusive_red_packet_record)
public class ExclusiveRedEnvelopeRecordActivity extends BaseVmActivity<ActivityExclusiveRedPacketRecordBinding, BaseViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExclusiveRedEnvelopeRecordActivity.class));
    }

    /**
     * Titles pair with the fragments list by index, so the adapter and the tab layout both rely on
     * the two having the same order and length.
     */
    private final String[] titles = new String[]{"收到的红包", "发出的红包"};
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Mirrors the pager's selected position; it starts at 0 because the pager opens on the first
     * page and onPageSelected does not fire for that initial page.
     */
    private int type = 0;//0收到   1发出
    /**
     * Null until the first ReceiveRedEvent arrives; while it is null showReceive returns early and
     * the header keeps its layout defaults.
     */
    private RedReceiveInfo redReceiveInfo;
    private RedSendInfo redSendInfo;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        StatusBarUtil.StatusBarLightMode(this, false);
        StatusBarUtil.setViewMarginStatusBarHeight(getBinding().rlHeader);
        getBinding().setUserInfo(UserModel.get().getCacheLoginUserInfo());
        // Order matters: index 0 must be the received list and index 1 the sent list, to match
        // titles and the 0/1 meaning of type.
        fragments.add(new ExclusiveRedRecordFragment());
        fragments.add(new ExclusiveRedSendRecordFragment());
        getBinding().vpContent.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every position other than 0 is treated as the sent page; with two pages the else
                // branch is position 1.
                type = position;
                if (position == 0) {
                    showReceive();
                } else {
                    showSend();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().tabLayout.setViewPager(getBinding().vpContent, titles);
        // bindToLifecycle ends the subscription with the activity, and observeOn moves delivery to
        // the main thread because the callback writes to views.
        RxBus.get().toFlowable(ReceiveRedEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReceiveRedEvent>() {
                    @Override
                    public void accept(ReceiveRedEvent receiveRedEvent) throws Exception {
                        redReceiveInfo = receiveRedEvent.getRedReceiveInfo();
                        // The info is cached even while the sent page is showing, so swiping back
                        // to page 0 later shows the latest totals without waiting for another
                        // event.
                        if (type == 0) {
                            showReceive();
                        }
                    }
                });
        RxBus.get().toFlowable(SendRedEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SendRedEvent>() {
                    @Override
                    public void accept(SendRedEvent sendRedEvent) throws Exception {
                        // Same pattern as the receive subscription: always cache, and redraw only
                        // when page 1 is current.
                        redSendInfo = sendRedEvent.getRedSendInfo();
                        if (type == 1) {
                            showSend();
                        }
                    }
                });
    }

    /**
     * Both pages write into the same four header views, and each show method sets all four, so
     * nothing from the other page's summary is left behind. Example: a total receive count of 3
     * gives the line "收到红包总数 3 个".
     */
    private void showReceive() {
        if (redReceiveInfo == null) {
            return;
        }
        getBinding().tvRedType.setText("共收到");
        getBinding().tvAmountType.setText("星币");
        getBinding().tvRedAmount.setText(JavaUtil.transBigNum(redReceiveInfo.getTotalReceiveAmount()));
        getBinding().tvRedCount.setText("收到红包总数 " + redReceiveInfo.getTotalReceiveCount() + " 个");
    }

    private void showSend() {
        if (redSendInfo == null) {
            return;
        }
        getBinding().tvRedType.setText("共发出");
        getBinding().tvAmountType.setText("星币");
        getBinding().tvRedAmount.setText(JavaUtil.transBigNum(redSendInfo.getTotalSendAmount()));
        getBinding().tvRedCount.setText("发出红包总数 " + redSendInfo.getTotalSendCount() + " 个");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
