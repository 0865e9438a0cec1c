/*
 * Shows a two-page pager of red-packet history, received at index 0 and sent at index 1, with a
 * shared header that summarizes the selected page. Totals come only from ReceiveRedEvent and
 * SendRedEvent on RxBus, are cached in fields, and are drawn when the matching page is current.
 * The two summaries use different header layouts: the received one fills a row of separate receive
 * and luckiest counts, the sent one a single text line. Each show method therefore switches the
 * visibility of both so only its own layout remains.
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
import com.bravatro.yuliao.databinding.ActivityRedPacketRecordBinding;
import com.mellador.bibi.redpachet.event.ReceiveRedEvent;
import com.mellador.bibi.redpachet.event.SendRedEvent;
import com.mellador.bibi.redpachet.fragment.RedRecordFragment;
import com.mellador.bibi.redpachet.fragment.RedSendRecordFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_red_packet_record)
public class RedEnvelopeRecordActivity extends BaseVmActivity<ActivityRedPacketRecordBinding, BaseViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RedEnvelopeRecordActivity.class));
    }

    /**
     * Paired by index with the fragments list; the adapter and the tab layout both depend on
     * matching order and length.
     */
    private final String[] titles = new String[]{"收到的红包", "发出的红包"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tracks the pager's selected position; it begins at 0 because onPageSelected does not fire
     * for the first page shown.
     */
    private int type = 0;//0收到   1发出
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
        // Index 0 must be the received list and index 1 the sent list, matching titles and the 0/1
        // values of type.
        fragments.add(new RedRecordFragment());
        fragments.add(new RedSendRecordFragment());
        getBinding().vpContent.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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
        // bindToLifecycle stops delivery when the activity ends, and observeOn puts the callback
        // on the main thread because it updates views.
        RxBus.get().toFlowable(ReceiveRedEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReceiveRedEvent>() {
                    @Override
                    public void accept(ReceiveRedEvent receiveRedEvent) throws Exception {
                        redReceiveInfo = receiveRedEvent.getRedReceiveInfo();
                        // The value is stored even when page 1 is visible, so switching back shows
                        // it at once without a new event.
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
                        redSendInfo = sendRedEvent.getRedSendInfo();
                        if (type == 1) {
                            showSend();
                        }
                    }
                });

    }

    /**
     * Returns without touching the header until a ReceiveRedEvent has supplied data. It fills the
     * row of separate counts and hides tvRedCount, which showSend may have made visible. Example:
     * 5 received with 2 luckiest shows "5" and "2" in that row.
     */
    private void showReceive() {
        if (redReceiveInfo == null) {
            return;
        }
        getBinding().tvRedType.setText("共收到");
        getBinding().tvAmountType.setText("星币");
        getBinding().tvRedAmount.setText(JavaUtil.transBigNum(redReceiveInfo.getTotalReceiveAmount()));
        getBinding().tvReceiveCount.setText(String.valueOf(redReceiveInfo.getTotalReceiveCount()));
        getBinding().tvLuckCount.setText(String.valueOf(redReceiveInfo.getTotalLuckiestCount()));
        getBinding().llRedCount.setVisibility(View.VISIBLE);
        getBinding().tvRedCount.setVisibility(View.GONE);
    }

    /**
     * Mirror of showReceive: it shows the single tvRedCount line and hides the count row, so
     * switching pages never leaves both layouts visible. A total send count of 4 gives "发出红包总数 4
     * 个".
     */
    private void showSend() {
        if (redSendInfo == null) {
            return;
        }
        getBinding().tvRedType.setText("共发出");
        getBinding().tvAmountType.setText("星币");
        getBinding().tvRedAmount.setText(JavaUtil.transBigNum(redSendInfo.getTotalSendAmount()));
        getBinding().tvRedCount.setText("发出红包总数 " + redSendInfo.getTotalSendCount() + " 个");
        getBinding().tvRedCount.setVisibility(View.VISIBLE);
        getBinding().llRedCount.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
