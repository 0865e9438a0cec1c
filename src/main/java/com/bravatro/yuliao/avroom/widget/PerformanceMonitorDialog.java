/*
 * A bottom-sheet dialog with three performance switches (floating window, simplified gifts,
 * fluency mode) and a live view of network latency and frame rate. Each switch starts from stored
 * state and, when the user flips it, updates its label, writes the value through ConfigManager,
 * and posts a PerformanceSwitchEvent numbered 1, 2 or 3 for that switch. After the switches are
 * wired, the dialog pings every 3 seconds on the io scheduler. Each result updates the latency row
 * and asks FpsUtilKt for a frame-rate reading on the main thread. The ping polling is disposed
 * when the dialog detaches.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;

import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.event.PerformanceSwitchEvent;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.databinding.DialogPerformanceMonitorBinding;
import com.bravatro.yuliao.ui.utils.FpsUtilKt;
import com.bravatro.yuliao.utils.NetSpeedUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 性能监控弹框
 */
@ActLayoutRes(R.layout.dialog_performance_monitor)
public class PerformanceMonitorDialog extends BaseBindingBtsDialog<DialogPerformanceMonitorBinding> {

    /**
     * Handle to the 3-second ping polling, released in onDetachedFromWindow.
     */
    private Disposable subscribe;

    /**
     * Status labels shown next to each switch.
     */
    private static final String STATE_OFF = "已关闭";
    private static final String STATE_ON = "已开启";

    // 0xFF39C881
    private int color_normal = -12990335;
    // 0xFFFFA641
    private int color_warn = -22975;

    /**
     * Disposed and set to null in onStop, so after the first stop this field is null.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PerformanceMonitorDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    @Override
    protected void init() {
        mBinding.ivBack.setOnClickListener(v -> closeDialog());

        // 浮窗开关
        boolean mIsOpenPerformanceMonitorFloat = AvRoomDataManager.get().mIsOpenPerformanceMonitorFloat;
        // Each switch is set from stored state before its listener is attached, so setting the
        // starting state fires no config write or event.
        mBinding.switchFloatWin.setChecked(mIsOpenPerformanceMonitorFloat);

        mBinding.tvFloatWin.setText(mIsOpenPerformanceMonitorFloat ? STATE_ON : STATE_OFF);
        mBinding.switchFloatWin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.tvFloatWin.setText(isChecked ? STATE_ON : STATE_OFF);
            ConfigManager.INSTANCE.updateFloatWindow(isChecked);
            // Event code 1 marks the floating-window switch; 2 and 3 below mark the gift and
            // fluency switches.
            EventBus.getDefault().post(new PerformanceSwitchEvent(1));
        });

        // 礼物简约开关
        boolean mIsNeedGiftEffect = AvRoomDataManager.get().mIsNeedGiftEffect;
        // Inverted: the switch shows on when gift effects are not needed, so on means simplified
        // gifts.
        mBinding.switchGiftEffect.setChecked(!mIsNeedGiftEffect);
        mBinding.tvgiftEffect.setText(!mIsNeedGiftEffect ? STATE_ON : STATE_OFF);
        mBinding.switchGiftEffect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.tvgiftEffect.setText(isChecked ? STATE_ON : STATE_OFF);
            // The switch's own checked value is passed straight to updateGiftEffect, without the
            // inversion used when reading the state.
            ConfigManager.INSTANCE.updateGiftEffect(isChecked);
            EventBus.getDefault().post(new PerformanceSwitchEvent(2));
        });

        // 流畅模式开关
        boolean simulatorFluencyMode = ConfigManager.INSTANCE.getSimulatorFluencyMode();
        mBinding.switchOtherEffect.setChecked(simulatorFluencyMode);
        mBinding.tvOtherEffect.setText(!simulatorFluencyMode ? STATE_OFF : STATE_ON);
        mBinding.switchOtherEffect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.tvOtherEffect.setText(isChecked ? STATE_ON : STATE_OFF);
            ConfigManager.INSTANCE.updateSimulatorFluencyMode(isChecked);
            EventBus.getDefault().post(new PerformanceSwitchEvent(3));
        });

        checkPerformance();
    }

    private void checkPerformance() {
        // The first ping is immediate, then one follows every 3 seconds. The network call runs on
        // the io scheduler, and the result is delivered on the main thread for view updates.
        subscribe = Observable.interval(0, 3, TimeUnit.SECONDS, Schedulers.io())
                .map(b -> {
                    return NetSpeedUtils.ping();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    setNetView(time);
                });
    }

    private void setNetView(int time) {
        // Every ping result also starts a frame-rate reading with the argument 20. A reading of 30
        // or more shows the smooth state in the normal colour; anything lower shows the stutter
        // state in the warning colour.
        FpsUtilKt.getFps(20, fps -> {
            if (fps >= 30) {
                mBinding.tvFps.setText("流畅");
                mBinding.tvFps.setTextColor(color_normal);
                mBinding.ivFps.setImageResource(R.drawable.tk_ic_fps_g);
            } else {
                mBinding.tvFps.setText("卡顿");
                mBinding.tvFps.setTextColor(color_warn);
                mBinding.ivFps.setImageResource(R.drawable.tk_ic_fps_y);
            }
            // Returns null because the callback type requires a return value.
            return null;
        });

        // Only 1 to 149 ms counts as excellent. 0, a negative value or 150 and above show the
        // delay state, so exactly 150 is already a warning.
        if (time > 0 && time < 150) {
            mBinding.tvNet.setText("极好");
            mBinding.tvNet.setTextColor(color_normal);
            mBinding.ivNet.setImageResource(R.drawable.tk_ic_net_g);
        } else {
            mBinding.tvNet.setTextColor(color_warn);
            mBinding.tvNet.setText("延迟");
            mBinding.ivNet.setImageResource(R.drawable.tk_ic_net_y);

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null) {
            // Ends the ping polling when the dialog's window goes away.
            subscribe.dispose();
        }
    }
}
