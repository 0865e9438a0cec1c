/*
 * A box-opening dialog built on BaseBoxDialog shows the user's key count and opens boxes either
 * once per tap or automatically at 10, 20 or 30 times per second. Results go to the prize cover
 * animations when BoxModel's animation flag is on, and to the plain prize view otherwise. RxBus
 * events keep the key label current. Type-2 BoxBall events are queued and played one VAP animation
 * at a time, each followed by drawing its prize. isAutoOpenBox, mCount and mInterval are the
 * shared auto-open state: startCountDown sets them and stopCountDown clears them.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.databinding.ActivityGoldBoxBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public class GoldBoxActivity extends BaseBoxDialog implements View.OnClickListener {
    private ActivityGoldBoxBinding mBinding;
    private boolean isAutoOpenBox;
    /**
     * Opens per action: 1 for a manual open, or 10/20/30 for auto-open. It sets the interval
     * period and chooses the single-prize or multi-prize display path.
     */
    private int mCount = 1;
    /**
     * Nothing shown changes this from 1. It is passed to every open call, and changeKeyNum
     * compares it with the key count.
     */
    private int mUseNum = 1; //使用次数
    /**
     * Created on the first type-2 BoxBall and drained one entry at a time by showBall.
     */
    private Queue<BoxBall> mGiftQueue;
    private boolean isGiftShow;//判断是否有特效在播放
    /**
     * Auto-open ticker; disposableClear disposes it.
     */
    private Disposable mInterval;
    /**
     * Lets the interval's takeWhile, which runs off the main thread, post the toast and the stop
     * onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Cached from getRule. While these are empty, a tap on the card or fragment icon fetches them
     * first.
     */
    private String exchangeCardUrl;
    private String luckyPiecesUrl;

    public GoldBoxActivity(Context context, int boxType, int key, long user) {
        super(context, boxType, key, user);
    }

    public GoldBoxActivity(Context context, boolean cancelable) {
        super(context, cancelable);
    }

    @Override
    protected void findViewbyId() {
        // The binding must exist before initView and the RxBus handlers, which all read views
        // through mBinding.
        mBinding = DataBindingUtil.bind(getInflate());
        mBinding.setClick(this);
        mBinding.setType(boxType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AvRoomDataManager.get().isMovieRoom()){
            setMovieRoomType(mBinding.content);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_box;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Both the key pushes and the open results refresh the label through the overridden
        // changeKeyNum, which also enables or disables the open button.
        mCompositeDisposable.add(RxBus.get().toFlowable(KeyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keyInfo -> changeKeyNum(keyInfo.getKeyNum(), mBinding.tvKeyNum)));

        mCompositeDisposable.add(RxBus.get().toFlowable(OpenBoxResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(openBoxResult -> changeKeyNum(openBoxResult.getRemainKeyNum(), mBinding.tvKeyNum)));

        mCompositeDisposable.add(RxBus.get().toFlowable(BoxBall.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(boxBall -> {
                    // Only type-2 balls are animated here; other types are ignored.
                    if (boxBall.getType() == 2) {
                        if (mGiftQueue == null) mGiftQueue = new LinkedList<>();
                        mGiftQueue.offer(boxBall);
                        showBall();
                    }
                }));
    }

    @Override
    protected void initView() {
        changeKeyNum(mKeyNum, mBinding.tvKeyNum);
        mBinding.tvAnim.setSelected(BoxModel.get().isAnimOpen());
        mBinding.tvAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model gets the negation of the current selection before the view is flipped,
                // so model and view end up in the same state.
                BoxModel.get().setAnimOpen(!mBinding.tvAnim.isSelected());
                mBinding.tvAnim.setSelected(!mBinding.tvAnim.isSelected());
            }
        });

        // Loops the pump animation forever (loops 0). If decoding fails, the image stays empty.
        SVGAParser.Companion.shareParser().decodeFromAssets("SVGA/ball_pump.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mBinding.imgBox.setImageDrawable(drawable);
                mBinding.imgBox.setLoops(0);
                mBinding.imgBox.startAnimation();
            }

            @Override
            public void onError() {
            }
        },null);

        // Type 0 only caches the URLs, so later taps can open them directly.
        getUrl(0);
    }

    /**
     * type 0 caches, 1 caches then opens the exchange card page, 2 caches then opens the lucky
     * pieces page. Errors are ignored. The subscription joins mCompositeDisposable so it ends with
     * the dialog's other subscriptions.
     */
    private void getUrl(int type) {
        BoxModel.get().getRule()
                .subscribe(new SingleObserver<ConfigImgUrl>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mCompositeDisposable != null) mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ConfigImgUrl imgUrl) {

                        if (imgUrl != null) {
                            exchangeCardUrl = imgUrl.getExchangeCardUrl();
                            luckyPiecesUrl = imgUrl.getLuckyPiecesUrl();
                            if (type == 1) {
                                if (!TextUtils.isEmpty(exchangeCardUrl)) {
                                    CommonWebViewActivity.start(mContext, exchangeCardUrl);
                                }
                            } else if (type == 2) {
                                if (!TextUtils.isEmpty(luckyPiecesUrl)) {
                                    CommonWebViewActivity.start(mContext, luckyPiecesUrl);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_box:
            case R.id.tv_open_box://打开宝箱
                {
                    // Outside auto-open, resetting to 1 sends openBoXComplete down the single-prize
                    // path; during auto-open the tap is refused and the auto count is kept.
                    if (!isAutoOpenBox) mCount = 1;
                    clickOpenBox();
                    break;
                }

            case R.id.img_getStaff://金箱子获取钥匙方式
                // Hands the current price and key count to the headline dialog, then closes this
                // one.
                PubTopLineDialog pubTopLineDialog = new PubTopLineDialog(mContext, mPrice, mKeyNum);
                pubTopLineDialog.openDialog();
                dismiss();
                break;

            case R.id.img_card:
                // Uses the cached URL when present; otherwise getUrl(1) fetches it and opens it on
                // success.
                if (!TextUtils.isEmpty(exchangeCardUrl)) {
                    CommonWebViewActivity.start(mContext, exchangeCardUrl);
                } else {
                    getUrl(1);
                }
                break;

            case R.id.img_fragment:
                if (!TextUtils.isEmpty(luckyPiecesUrl)) {
                    CommonWebViewActivity.start(mContext, luckyPiecesUrl);
                } else {
                    getUrl(2);
                }
                break;

            case R.id.img_rank://查看排行榜
                // Ignores a second tap within 500 ms.
                if (ViewUtils.isFastDoubleClick(500)) return;
                BoxRankActivity.start(getContext(), TYPE_BOX);
                break;

            case R.id.img_report://奖池信息
                if (ViewUtils.isFastDoubleClick(500)) return;
                BoxJackpotDialog boxJackpotDialog = new BoxJackpotDialog(mContext, BoxModel.BOX_TYPE_GOLD);
                boxJackpotDialog.show();
                break;


            case R.id.tv_count_one://10次/秒
                // startCountDown reads mCount for the tick period, so it must be set first.
                mCount = 10;
                startCountDown();
                break;

            case R.id.tv_count_two://20次/秒
                mCount = 20;
                startCountDown();
                break;

            case R.id.tv_count_three://30次/秒
                mCount = 30;
                startCountDown();
                break;

            case R.id.rl_root:
                dismiss();
                break;

            case R.id.tv_auto_box:
                clickAutoOpenBox();
                break;

            case R.id.img_des://对话框介绍
            {
                new BoxHelpDialog(mContext, TYPE_BOX).openDialog();
                break;
            }

            case R.id.img_more:
            {
                showBoxMoreDialog(boxType);
                break;
            }
        }
    }

    /**
     * Manual opens are refused with a toast while auto-open runs, so the two never overlap.
     */
    private void clickOpenBox() {
        if (isAutoOpenBox) {
            SingleToastUtil.showToast("你已开启自动打气球");
            return;
        }
        openBox(mUseNum, new OpenBoxResultListener() {
            @Override
            public void openBoXSuccess(OpenBoxResult openBoxResult) {
                openBoXComplete(openBoxResult);
            }

            @Override
            public void openBoxFailNotMoney() {
                openBoxFail();
            }
        });
    }

    /**
     * A null result changes nothing. With animation on, mCount 1 shows a single prize. Otherwise
     * auto-open still marks gifts as single, while other multi-opens mark them as multiple. With
     * animation off, prizes go to prizeView. The base countDown then gets the use count, the
     * remaining keys and mCount.
     */
    private void openBoXComplete(OpenBoxResult openBoxResult) {
        if (openBoxResult == null) return;
        if (BoxModel.get().isAnimOpen()) {
            if (mCount == 1) {
                BoxModel.get().setSingleGift(true);
                mBinding.prizeCover.addSinglePrize(openBoxResult.getPrizeItemList());
            } else {
                if (isAutoOpenBox) {
                    //自动打气球
                    BoxModel.get().setSingleGift(true);
                } else {
                    BoxModel.get().setSingleGift(false);
                }
                mBinding.prizeCover.addMorePrize(openBoxResult.getPrizeItemList());
            }
        } else {
            mBinding.prizeView.addPrize(openBoxResult.getPrizeItemList());
        }
        countDown(mBinding.tvKeyNum, mUseNum, openBoxResult.getRemainKeyNum(), mCount);
    }

    private void openBoxFail() {
        // Re-reads the real key count from BoxModel so the label matches the server after a failed
        // open.
        BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)
                .doOnSuccess(keyInfo -> {
                    if (keyInfo != null) changeKeyNum(keyInfo.getKeyNum(), mBinding.tvKeyNum);
                })
                .subscribe(keyInfo -> {}, throwable -> {});
        SingleToastUtil.showToast("魔法棒不足，发布头条可获得打气球的魔法棒");
    }

    /**
     * A tap while auto-open runs stops it. Otherwise the tap toggles the rate picker's visibility
     * and keeps the button in its idle style.
     */
    private void clickAutoOpenBox() {
        if (isAutoOpenBox) {   //如果已经选择了自动打气球就停止
            stopCountDown();
        } else {
            if (mBinding.llCount.getVisibility() == View.VISIBLE) {
                mBinding.llCount.setVisibility(View.GONE);
            } else {
                mBinding.llCount.setVisibility(View.VISIBLE);
            }
            mBinding.tvAutoBox.setBackgroundResource(R.drawable.selector_box_open);
            mBinding.tvAutoBox.setText("自动打气球");
        }
    }

    /**
     * The period is 1000 / mCount ms with integer division: 10 gives 100 ms, 20 gives 50 ms, 30
     * gives 33 ms. The first tick fires at once. A second start is ignored while running, and any
     * old ticker is disposed before the new one is created.
     */
    private void startCountDown() {
        if (isAutoOpenBox) return;
        isAutoOpenBox = true;
        showAutoOpenCount(true);
        disposableClear();
        mInterval = Observable.interval(0, 1000 / mCount, TimeUnit.MILLISECONDS)
                .onTerminateDetach()
                .takeWhile(aLong -> {
                    // This check runs on the interval's thread. When no keys are left, the toast
                    // and the stop are posted to the main thread, and returning false completes
                    // the stream.
                    if (mKeyNum <= 0) {
                        handler.post(() -> {
                            SingleToastUtil.showToast("剩余数量不足");
                            stopCountDown();
                        });
                        return false;
                    }
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Every tick sends one open request. showPurseLock ends auto-opening.
                    autoOpenBox(mUseNum, new OpenBoxResultListener() {
                        @Override
                        public void openBoXSuccess(OpenBoxResult openBoxResult) {
                            openBoXComplete(openBoxResult);
                        }

                        @Override
                        public void openBoxFailNotMoney() {
                            openBoxFail();
                        }

                        @Override
                        public void showPurseLock() {
                            stopCountDown();
                        }
                    });
                });
    }

    private void stopCountDown() {
        // Clears the flag, restores the idle button, then disposes the ticker. Each step is safe
        // to run when already stopped.
        isAutoOpenBox = false;
        showAutoOpenCount(false);
        disposableClear();
    }

    private void disposableClear() {
        if (mInterval != null && !mInterval.isDisposed()) {
            mInterval.dispose();
        }
    }

    private void showAutoOpenCount(boolean isAuto) {
        if (isAuto) {
            mBinding.llCount.setVisibility(View.GONE);
            String text = "自动打气球";
            // Only 10, 20 and 30 get the running style and rate text. Any other count shows the
            // idle look.
            if (mCount == 10) {
                mBinding.tvAutoBox.setBackgroundResource(R.drawable.ic_box_auto_btn);
                text = "10次/秒\n自动打气球中";
            } else if (mCount == 20) {
                mBinding.tvAutoBox.setBackgroundResource(R.drawable.ic_box_auto_btn);
                text = "20次/秒\n自动打气球中";
            } else if (mCount == 30) {
                mBinding.tvAutoBox.setBackgroundResource(R.drawable.ic_box_auto_btn);
                text = "30次/秒\n自动打气球中";
            } else {
                mBinding.tvAutoBox.setBackgroundResource(R.drawable.selector_box_open);
            }
            mBinding.tvAutoBox.setText(text);
        } else {
            mBinding.tvAutoBox.setBackgroundResource(R.drawable.selector_box_open);
            mBinding.tvAutoBox.setText("自动打气球");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposes the base-class subscription and the ticker, so no tick reaches views after
        // detach.
        if (subscribe != null) subscribe.dispose();
        disposableClear();
        super.onDetachedFromWindow();
    }

    /**
     * Plays at most one ball at a time. isGiftShow stays true until the animation completes or
     * fails. The next queued ball starts when the current animation completes or a later BoxBall
     * event calls showBall again.
     */
    private void showBall() {
        if (mGiftQueue == null){
            return;
        }

        if (isGiftShow){
            return;
        }

        BoxBall boxBall = mGiftQueue.poll();
        if (boxBall == null){
            return;
        }

        isGiftShow = true;
        drawAnimOpenView(boxBall.getPrizeInfo(),boxBall.isOneGift());
    }

    private void drawAnimOpenView(PrizeInfo prizeInfo,boolean isOneGift) {
        // Returns without playing while boxAnim is already animating.
        if (mBinding.boxAnim.isAnimating()){
            return;
        }
        mBinding.boxAnim.showVap(AnimUrl.box_anim);
        mBinding.boxAnim.setListener(new AnimEffectView.Listener() {

            @Override
            public void onAnimStart() {

            }

            @Override
            public void onAnimComplete() {
                // Clears the flag before drawing, so the next showBall call can start another
                // ball.
                isGiftShow = false;
                mBinding.boxAnim.stopAnimation();
                mBinding.prizeCover.drawView(prizeInfo,isOneGift);
                showBall();
            }

            @Override
            public void onAnimError(Exception e) {
                isGiftShow = false;
                mBinding.boxAnim.stopAnimation();
            }
        });
    }

    @Override
    protected void changeKeyNum(long keyNum, TextView textView) {
        super.changeKeyNum(keyNum, textView);

        // The open button is enabled only when the keys cover one use. For example, mUseNum 1 with
        // keyNum 0 disables it, and keyNum 1 enables it.
        if (mUseNum > keyNum) {
            mBinding.tvOpenBox.setEnabled(false);
        } else {
            mBinding.tvOpenBox.setEnabled(true);
        }
    }


}
