/*
 * Base for the full-screen, transparent dialogs that open boxes. onCreate inflates the subclass
 * layout and calls findViewbyId. It then creates the SVGA parser and the shared
 * CompositeDisposable, sizes the window, runs initView and subscribes to bus and chat-room events.
 * After 500 ms it records two animation anchor points. Open requests go through openBox or
 * autoOpenBox, which check the count, turn a ServiceResult into its data or a typed exception, and
 * send failures to dialogs, toasts or the listener. mCompositeDisposable exists only between
 * onCreate and detach, so both open methods work only in that window.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.CloseBoxEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryCenterEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryTopEvent;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.rewarddialog.RewardDialogManager;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseBoxDialog extends AppCompatDialog {
    /**
     * Target that the countDown ticker animates toward; 0 means unset, and once it is nonzero
     * countDown only ever lowers it.
     */
    protected volatile int lastKeyNum;
    protected Context mContext;
    /**
     * Remaining key count as last set by the constructor or changeKeyNum; it is passed on to
     * BoxMoreDialog.
     */
    protected long mKeyNum = 0;
    /**
     * Price handed to BoxMoreDialog; it stays 100 unless the four-argument constructor sets it.
     */
    protected int mPrice = 100;
    /**
     * One of the TYPE_ constants; it picks the endpoint in getOpenBoxSingle and is given to
     * RewardDialogManager before each open.
     */
    protected int boxType = TYPE_BOX;
    /**
     * Upper bound enforced by checkOpenCount and addOpenBoxCount; setDefaultMaxCount changes it.
     */
    protected int DEFAULT_MAX_COUNT = 200;
    /**
     * Step that addOpenBoxCount and subOpenBoxCount add or subtract.
     */
    protected int OFFSET_COUNT = 100;


    //代表金宝箱
    public static final int TYPE_BOX = 1;
    //代表开水晶宝箱
    public static final int TYPE_WATER = 2;
    //代表开魔法球
    public static final int TYPE_MAGIC_BALL = 3;
    //代表开太空舱
    public static final int TYPE_ROCKET = 4;

    /**
     * Owns the event, timer and open-request subscriptions; it is created in init and disposed and
     * nulled on detach.
     */
    protected CompositeDisposable mCompositeDisposable;
    private View inflate;
    /**
     * Created in init for subclasses to use, and dropped on detach.
     */
    protected  SVGAParser mSvgParser;
    /**
     * Set only by the two-argument constructor; the four-argument constructor forces it to false.
     */
    protected boolean isStartFromFind;

    public BaseBoxDialog(Context context) {
        super(context, R.style.boxDialog);
        this.mContext = context;
    }

    public BaseBoxDialog(Context context, boolean isStartFromFind) {
        super(context, R.style.boxDialog);
        this.mContext = context;
        this.isStartFromFind = isStartFromFind;
    }

    /**
     * Used when type, price and starting key count are known up front; keyNum seeds mKeyNum for
     * BoxMoreDialog.
     */
    public BaseBoxDialog(Context context, int type, int price, long keyNum) {
        super(context, R.style.boxDialog);
        this.mContext = context;
        this.boxType = type;
        this.mPrice = price;
        mKeyNum = keyNum;
        isStartFromFind=false;
    }
    /**
     * The countDown ticker, kept outside mCompositeDisposable so countDown can tell whether one is
     * already running.
     */
    protected Disposable subscribe;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts a bus event and sets the shared flag so other room code can see that a lottery
        // dialog is up; onDetachedFromWindow reverses both.
        RxBus.get().post(new RoomLotteryTopEvent());
        AvRoomDataManager.get().roomLotteryDialogShow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.get().post(new RoomLotteryCenterEvent());
        AvRoomDataManager.get().roomLotteryDialogShow = false;
        // Disposing stops the event listeners, the anchor-point timer and any open request still
        // in flight, since openBox registers its request here; nulling makes a second detach a
        // no-op.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        if(mSvgParser!=null){
            mSvgParser=null;
        }
        // The ticker is not in the composite, so it has to be stopped separately.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * Called from init right after setContentView, so views from getLayoutId can be found, but
     * initView has not yet run.
     */
    protected abstract void findViewbyId();

    /**
     * The layout is inflated with a null parent, so the dialog window's params decide its size.
     */
    protected abstract int getLayoutId();

    //初始化View
    protected abstract void initView();

    /**
     * 设置宝箱的上限值
     *
     * @param max 默认200
     */
    public void setDefaultMaxCount(int max) {
        DEFAULT_MAX_COUNT = max;
    }

    /**
     * 设置批量开宝箱每次增加的个数
     *
     * @param max 默认100
     */
    public void setOffsetCount(int max) {
        OFFSET_COUNT = max;
    }

    /**
     * Order matters: content must be set before findViewbyId, and the parser and composite must
     * exist before initView and initEvent, which may add to the composite. initSvaPoint comes last
     * because it measures views of the inflated layout.
     */
    private void init() {
        // Android requires window features to be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        inflate = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(inflate);
        findViewbyId();
        mSvgParser = new SVGAParser(getContext());
        mCompositeDisposable = new CompositeDisposable();
        initDialog();
        initView();
        initEvent();
        initSvaPoint(inflate);
    }

    public View getInflate() {
        return inflate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup happens here, so mCompositeDisposable, mSvgParser and the views stay null
        // until the dialog is first created.
        init();
    }

    /**
     * Counts the number shown in txKeyNum down by gap on each tick until it reaches lastKeyNum.
     * The period is 100 ms when speedMulti is 1, otherwise 1000/speedMulti ms; for example,
     * speedMulti 4 gives 250 ms. Only one ticker runs at a time, so a call made while one is
     * running only updates the target.
     */
    protected void countDown(TextView txKeyNum, int gap, int finallyNum, int speedMulti) {

        // A zero target counts as unset and takes finallyNum; otherwise only a lower finallyNum
        // replaces it, so a later, higher target is ignored.
        if (lastKeyNum == 0) {
            lastKeyNum = finallyNum;
        } else if (lastKeyNum != 0 && lastKeyNum > finallyNum) {
            lastKeyNum = finallyNum;
        }
        if (subscribe == null || subscribe.isDisposed()) {
            subscribe = Observable.interval(speedMulti == 1 ? 100 : 1000 / speedMulti, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The text is read back on every tick, so the view itself holds the
                            // counter state. With gap 10, shown 100 and target 75, ticks show 90,
                            // 80 and 70, and the fourth tick sees 70 ≤ 75 and stops, ending below
                            // the target.
                            Integer currentNum = JavaUtil.str2int(txKeyNum.getText().toString());
                            if (currentNum > lastKeyNum) {
                                changeKeyNum(currentNum - gap,txKeyNum);
                            } else {
                                // Disposes from inside its own callback and clears the field, so
                                // the next countDown call starts a fresh ticker.
                                subscribe.dispose();
                                subscribe = null;
                            }
                        }
                    });
        }
    }
    /**
     * All three subscriptions observe on the main thread and belong to mCompositeDisposable. A
     * CloseBoxEvent closes the dialog, and events from both the room chat room and the server-wide
     * chat room go through handleRoomEvent. Exceptions are caught so that one failing event does
     * not end a stream.
     */
    protected void initEvent() {
        mCompositeDisposable.add(RxBus.get().toFlowable(CloseBoxEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeBoxEvent -> {
                    dismiss();
                }));

        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    try {
                        handleRoomEvent(roomEvent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
        //全服房间相关事件通知
        mCompositeDisposable.add(AllServerChatRoomUtils.getInstance().getChatRoomEventObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    try {
                        handleRoomEvent(roomEvent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * Logs every event and ignores null. Event code 20 closes the dialog, and every other code
     * goes to handleOtherRoomEvent.
     */
    protected void handleRoomEvent(RoomEvent roomEvent) {
        L.w(getClass().getSimpleName() + " WWS handleRoomEvent roomEvent = " + roomEvent);
        if (roomEvent == null) {
            return;
        }
        switch (roomEvent.getEvent()) {
            case 20:
                dismiss();
                break;
            default:
                handleOtherRoomEvent(roomEvent);
        }

    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    protected void handleOtherRoomEvent(RoomEvent roomEvent) {

    }

    /**
     * Fills the screen with no dim and a transparent background, so only the inflated layout is
     * visible, and clears translucent status so the window draws the system bar backgrounds
     * itself.
     */
    private void initDialog() {
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowLayoutParams);
            window.setDimAmount(0f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((ViewGroup) getWindow().getDecorView()).setOnClickListener(v -> {
            dismiss();
        });
    }
    /**
     * Waits 500 ms so the layout has been placed, then stores the on-screen centers of
     * point_center and point_bottom in AvRoomDataManager as mBoxSvaPoint and mBoxBottomPoint. The
     * lookup goes through the root view, so both ids must exist in every subclass layout or the
     * lookups return null.
     */
    protected void initSvaPoint(View dialogView){
        mCompositeDisposable.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    View sva_point_center = dialogView.getRootView().findViewById(R.id.point_center);
                    int[] location = new int[2];
                    sva_point_center.getLocationOnScreen(location);
                    // Center is the top-left corner plus half the size; a 40×20 view at (100, 300)
                    // gives (120, 310).
                    int x = location[0] + sva_point_center.getWidth() / 2;
                    int y = location[1] + sva_point_center.getHeight() / 2;
                    Point point = new Point(x, y);
                    AvRoomDataManager.get().mBoxSvaPoint = point;

                    View sva_point_bottom = dialogView.getRootView().findViewById(R.id.point_bottom);
                    int[] location1 = new int[2];
                    sva_point_bottom.getLocationOnScreen(location1);
                    int x1 = location1[0] + sva_point_bottom.getWidth() / 2;
                    int y1 = location1[1] + sva_point_bottom.getHeight() / 2;
                    Point point1 = new Point(x1, y1);
                    AvRoomDataManager.get().mBoxBottomPoint = point1;

                }));
    }
    /**
     * 开宝箱
     */
    protected void openBox(int openCount, OpenBoxResultListener openBoxResultListener) {
        // checkOpenCount has already shown a toast for a rejected count, and no request is sent.
        if (!checkOpenCount(openCount)) {
            return;
        }
        // Records this dialog's box type with RewardDialogManager before any request is made.
        RewardDialogManager.get().setRewardType(boxType);
        getOpenBoxSingle(openCount)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Adds the request to the composite so that detaching the dialog cancels
                        // it.
                        mCompositeDisposable.add(disposable);
                    }
                })
                .onTerminateDetach()
                .map(new Function<ServiceResult<OpenBoxResult>, ServiceResult<OpenBoxResult>>() {
                    @Override
                    public ServiceResult<OpenBoxResult> apply(ServiceResult<OpenBoxResult> openBoxResultServiceResult) throws Exception {
                        // Only a success with non-null data reaches subscribe. Code 2103 becomes
                        // BalanceNotEnoughExeption and 10108 becomes a ServerException with a
                        // fixed message; every other code becomes a ServerException carrying the
                        // server's message and code.
                        if (openBoxResultServiceResult.isSuccess() && openBoxResultServiceResult.getData() != null) {
                            return openBoxResultServiceResult;
                        } else if (openBoxResultServiceResult.getCode() == 2103) {
                            //余额不足
                            throw new BalanceNotEnoughExeption("余额不足");
                        } else if (openBoxResultServiceResult.getCode() == 10108) {
                            throw new ServerException("未实名认证", 10108);
                        } else if (openBoxResultServiceResult.getCode() == 10000) {
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());
                        } else if (openBoxResultServiceResult.getCode() == 10001) {
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());
                        } else {
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());
                        }
                    }
                })
                .doOnError(throwable -> {
                    // ServerException 10000 calls openBoxFailNotMoney. If showPurseLock() is true,
                    // the listener and the purse-lock dialog are shown unless a DialogManager
                    // dialog is already up. 10108 offers a dialog that opens real-name
                    // authentication, and any other code is shown as "code: message". The casts
                    // need mContext to be a BaseActivity.
                    if (throwable instanceof ServerException) {
                        ServerException exception = (ServerException) throwable;
                        if (exception.code == 10000) {
                            openBoxResultListener.openBoxFailNotMoney();
                        } else if (exception.showPurseLock()) {
                            if (((BaseActivity) mContext).getDialogManager().isDialogShowing()) {
                                return;
                            }
                            openBoxResultListener.showPurseLock();
                            ((BaseActivity) mContext).getDialogManager().showPurseLockDialog();
                        } else if (exception.code == 10108) {
                            ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", new DialogManager.LambdaOkDialogListener() {
                                @Override
                                public void onOk() {
                                    RealNameAuthenticationActivity.Companion.start(getContext());
                                }
                            });
                        } else{
                            SingleToastUtil.showToast(exception.code+": "+exception.getMessage());
                        }
                    } else if (throwable instanceof BalanceNotEnoughExeption) {
                        // A balance shortfall opens the recharge prompt instead of calling the
                        // listener.
                        onNeedCharge();
                    } else {
                        // Any other error reaches the listener only if its message contains 不够 or
                        // 不足.
                        if (throwable.getMessage().contains("不够") || throwable.getMessage().contains("不足")) {
                            openBoxResultListener.openBoxFailNotMoney();
                        }
                    }
                })
                .subscribe(result -> {
                    // The listener gets the unwrapped OpenBoxResult.
                    openBoxResultListener.openBoXSuccess(result.getData());
                }, Throwable::printStackTrace);
    }

    /**
     * Magic balls use their own endpoint, and every other type passes boxType to openBox; both
     * send BoxModel's current isMsgOpen value.
     */
    protected Single<ServiceResult<OpenBoxResult>> getOpenBoxSingle(int openCount) {
        if (boxType == TYPE_MAGIC_BALL) {
            return BoxModel.get().magicBallOpen(openCount, BoxModel.get().isMsgOpen());
        } else {
            return BoxModel.get().openBox(boxType, openCount, BoxModel.get().isMsgOpen());
        }
    }

    /**
     * 自动开启宝箱
     */
    protected void autoOpenBox(int openCount, OpenBoxResultListener openBoxResultListener) {
        // Same flow as openBox, using getAutoOpenBoxSingle, with two differences. Code 10001
        // becomes a plain BaseException that falls to the message check. A ServerException
        // matching none of the first three branches shows no toast.
        if (!checkOpenCount(openCount)) {
            return;
        }
        RewardDialogManager.get().setRewardType(boxType);
        getAutoOpenBoxSingle(openCount)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mCompositeDisposable.add(disposable);
                    }
                })
                .onTerminateDetach()
                .map(new Function<ServiceResult<OpenBoxResult>, ServiceResult<OpenBoxResult>>() {
                    @Override
                    public ServiceResult<OpenBoxResult> apply(ServiceResult<OpenBoxResult> openBoxResultServiceResult) throws Exception {
                        if (openBoxResultServiceResult.isSuccess() && openBoxResultServiceResult.getData() != null) {
                            return openBoxResultServiceResult;
                        } else if (openBoxResultServiceResult.getCode() == 2103) {
                            //余额不足
                            throw new BalanceNotEnoughExeption("余额不足");
                        } else if (openBoxResultServiceResult.getCode() == 10108) {
                            //未实名认证
                            throw new ServerException("未实名认证", 10108);
                        } else if (openBoxResultServiceResult.getCode() == 10000) {
                            //余额不足
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());
                        } else if (openBoxResultServiceResult.getCode() == 10001) {
                            throw new BaseException();
                        } else {
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());
                        }
                    }
                })
                .doOnError(throwable -> {
                    if (throwable instanceof ServerException) {
                        ServerException exception = (ServerException) throwable;
                        if (exception.code == 10000) {
                            openBoxResultListener.openBoxFailNotMoney();
                        } else if (exception.showPurseLock()) {
                            if (((BaseActivity) mContext).getDialogManager().isDialogShowing()) {
                                return;
                            }
                            openBoxResultListener.showPurseLock();
                            ((BaseActivity) mContext).getDialogManager().showPurseLockDialog();
                        } else if (exception.code == 10108) {
                            ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", new DialogManager.LambdaOkDialogListener() {
                                @Override
                                public void onOk() {
                                    RealNameAuthenticationActivity.Companion.start(getContext());
                                }
                            });
                        }
                    } else if (throwable instanceof BalanceNotEnoughExeption) {
                        onNeedCharge();
                    } else {
                        if (throwable.getMessage().contains("不够") || throwable.getMessage().contains("不足")) {
                            openBoxResultListener.openBoxFailNotMoney();
                        }
                    }
                })
                .subscribe(result -> {
                    openBoxResultListener.openBoXSuccess(result.getData());
                }, Throwable::printStackTrace);
    }

    /**
     * Uses the same endpoint whatever boxType is; subclasses can override it.
     */
    protected Single<ServiceResult<OpenBoxResult>> getAutoOpenBoxSingle(int openCount) {
        return BoxModel.get().autoOpenBox(openCount, BoxModel.get().isMsgOpen());
    }

    /**
     * 需要充值的提示
     */
    protected void onNeedCharge() {
        // Builds its own DialogManager on mContext instead of casting to BaseActivity; OK opens
        // ChargeActivity.
        new DialogManager(mContext)
                .showOkCancelDialog("余额不足，请充值", true, (DialogManager.LambdaOkDialogListener) () -> {
                    ChargeActivity.start(getContext());
                });
    }

    /**
     * 修改keyNum剩余数量
     *
     * @param num 数量
     */
    protected void changeKeyNum(long num, TextView txKeyNum) {
        // mKeyNum always takes the new value, but the text changes only for values ≥ 0, so a
        // negative count leaves the last number on screen.
        mKeyNum = num;
        if (mKeyNum >= 0) {
            txKeyNum.setText(num2Str(mKeyNum));
        }
    }

    /**
     * Single formatting point for counts shown in the dialog; subclasses can override it.
     */
    protected String num2Str(long num) {
        return JavaUtil.transBigNum(num);
    }

    /**
     * With the defaults, "150" gives 250, which is capped to 200.
     */
    protected int addOpenBoxCount(String now) {
        int data = JavaUtil.str2int(now) + OFFSET_COUNT;
        return data > DEFAULT_MAX_COUNT ? DEFAULT_MAX_COUNT : data;
    }

    /**
     * With the default step, "50" gives -50, which is raised to the floor of 1.
     */
    protected int subOpenBoxCount(String now) {
        int data = JavaUtil.str2int(now) - OFFSET_COUNT;
        return data < 1 ? 1 : data;
    }

    /**
     * Only zero and counts above DEFAULT_MAX_COUNT are rejected, each with a toast.
     */
    protected boolean checkOpenCount(int openCount) {
        if (openCount == 0) {
            SingleToastUtil.showToast("请输入次数");
            return false;
        } else if (openCount > DEFAULT_MAX_COUNT) {
            SingleToastUtil.showToast("一次最多只能打" + DEFAULT_MAX_COUNT + "个");
            return false;
        }
        return true;
    }

    protected void showBoxMoreDialog(int boxType) {
        // Passes the current price and key count, so BoxMoreDialog sees the value from the latest
        // changeKeyNum.
        new BoxMoreDialog(mContext, mPrice, mKeyNum, boxType).openDialog();
    }

    /**
     * Pins the view to its parent's bottom and lifts it by the navigation bar height; the view
     * must sit in a RelativeLayout or the cast fails.
     */
    protected void setMovieRoomType(View view){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = Utils.getNavigationBarHeight(getContext());
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    /**
     * Callbacks from openBox and autoOpenBox; showPurseLock is optional and runs just before the
     * purse-lock dialog is shown.
     */
    public interface OpenBoxResultListener {
        void openBoXSuccess(OpenBoxResult data);

        /**
         * Called for server code 10000 and for other errors whose message mentions 不够 or 不足.
         */
        void openBoxFailNotMoney();

        default void showPurseLock() {

        }
    }

}
