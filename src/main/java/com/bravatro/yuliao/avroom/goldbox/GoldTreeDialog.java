/*
 * Shows the watering-tree draw dialog for box type 2. The user enters a count, limited to 10 here,
 * and taps to spend that many water drops on draws through the inherited openBox. The typed count,
 * the live water balance pushed by PayModel and each draw result all feed IsCanClickOpenBox. That
 * method keeps the start button enabled only for a count from 1 up to the balance. When the
 * watering-animation switch is on, prizes from successful draws wait in prizeItemList until the
 * one-shot water animation ends, then go to prizeView together; with it off they go there at once.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.OpenGiftDialog;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.ActivityGoldTreeBinding;

import java.util.ArrayList;
import java.util.List;

public class GoldTreeDialog extends BaseBoxDialog implements View.OnClickListener {
    /**
     * Assigned only in findViewbyId, while every other method dereferences it, so that binding
     * step has to run before the body of onCreate, initView or any click.
     */
    private ActivityGoldTreeBinding mBinding;
    /**
     * Prizes waiting for the running water animation to finish; each successful draw appends to it
     * and the animation's onFinished callback empties it.
     */
    private List<PrizeInfo> prizeItemList = new ArrayList<>();

    public GoldTreeDialog(Context context) {
        super(context);
        // Selects the tree variant; the same value is also passed to the rank, jackpot
        // and help screens and bound into the layout.
        boxType = TYPE_WATER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置影视厅模板
        if (AvRoomDataManager.get().isMovieRoom()) {
            // The tree background is set after setMovieRoomType so that it is the last background
            // applied to rootView.
            setMovieRoomType(mBinding.rootView);
            mBinding.rootView.setBackgroundResource(R.drawable.shape_tree_bg_bottom);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();

    }

    @Override
    protected void initView() {
        // Sets the button state from the balance held at open time, before the live balance
        // arrives from the subscription below.
        changeKeyNum(mKeyNum, mBinding.tvWaterNum);
        //动画开关
        mBinding.stAnim.setChecked(BoxModel.get().isAnimWaterOpen());
        // The switch writes straight through to BoxModel, which starOpenBox reads on every result,
        // so a change applies from the next result on.
        mBinding.stAnim.setOnCheckedChangeListener((view, checked) -> {
            BoxModel.get().setAnimWaterOpen(checked);
        });
        //订阅水滴数量回调
        mCompositeDisposable.add(PayModel.get().getWaterCount().subscribe(walletInfo -> {
            int keyNum = walletInfo.getKeyNum();
            mBinding.tvWaterNum.setText(JavaUtil.transBigNum(keyNum));
            changeKeyNum(keyNum, mBinding.tvWaterNum);
        }));
        //加载文件夹svg的文件
        mSvgParser.decodeFromAssets("SVGA/greesvga.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mBinding.ivBox.setImageDrawable(new SVGADrawable(videoItem));
                // Zero loops keeps the tree animation repeating for as long as it is shown.
                mBinding.ivBox.setLoops(0);
                mBinding.ivBox.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, null);
        // 文本框最多请求次数
        setDefaultMaxCount(10);
        setOffsetCount(5);
        mBinding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clamps typed values above DEFAULT_MAX_COUNT: with a limit of 10, typing 15
                // becomes 10 with a toast. The setText fires this watcher again with 10, which is
                // not above the limit, so the second pass only re-checks the button and does not
                // recurse.
                Integer typedCount = JavaUtil.str2int(mBinding.etNum.getText().toString());
                if (typedCount > DEFAULT_MAX_COUNT) {
                    typedCount = DEFAULT_MAX_COUNT;
                    mBinding.etNum.setText(String.valueOf(DEFAULT_MAX_COUNT));
                    SingleToastUtil.showToast("最多浇水" + DEFAULT_MAX_COUNT + "次");
                }
                // The button is judged against the inherited mKeyNum balance, not against the
                // label text.
                IsCanClickOpenBox(typedCount, (int) mKeyNum);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both the box image and its label start a draw; rank and jackpot ignore taps within 500
        // ms of the previous one, so one double tap does not open two screens.
        switch (v.getId()) {
            case R.id.iv_open_box:
            case R.id.tv_open_box:
                starOpenBox();
                break;
            case R.id.iv_rank:
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                BoxRankActivity.start(getContext(), TYPE_WATER);
                break;
            case R.id.iv_report:
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                new BoxJackpotDialog(mContext, TYPE_WATER).show();
                break;
            case R.id.iv_getWater:
                // Posts an OpenGiftDialog event with type 3 on RxBus for another screen to handle,
                // then closes this dialog.
                RxBus.get().post(new OpenGiftDialog().setType(3));
                dismiss();
                break;
            case R.id.fl_root:
                dismiss();
                break;
            case R.id.iv_more:
                showBoxMoreDialog(boxType);
                break;
            case R.id.iv_des:
                new BoxHelpDialog(mContext, TYPE_WATER).openDialog();
                break;
            case R.id.iv_add:
                // Plus and minus pass the current text to the inherited step helpers and write
                // back the result, which re-enters the text watcher and so re-clamps and re-checks
                // the button.
                mBinding.etNum.setText(String.valueOf(addOpenBoxCount(mBinding.etNum.getText().toString())));
                break;
            case R.id.iv_sub:
                mBinding.etNum.setText(String.valueOf(subOpenBoxCount(mBinding.etNum.getText().toString())));
                break;
        }
    }

    /**
     * 开始抽奖
     */
    private void starOpenBox() {
        // The count is read once here and captured by the callbacks, so editing the field while
        // the request runs does not change the value passed to countDown.
        int et_open_box_num = JavaUtil.str2int(mBinding.etNum.getText().toString());
        openBox(et_open_box_num, new OpenBoxResultListener() {
            @Override
            public void openBoXSuccess(OpenBoxResult result) {
                if (result == null) return;
                // The switch is read when the result arrives, not when the draw was started.
                if (BoxModel.get().isAnimWaterOpen()) {
                    // Results accumulate even while the animation is running: two draws landing
                    // during one watering are delivered together in that animation's onFinished.
                    prizeItemList.addAll(result.getPrizeItemList());
                    // Only an idle animation is restarted; starting it again would re-parse the
                    // asset and replace the callback in mid-play.
                    if (!mBinding.ivWater.isAnimating()) {
                        mSvgParser.decodeFromAssets("SVGA/watersvga.svga", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                mBinding.ivWater.setCallback(new SVGACallback() {
                                    @Override
                                    public void onPause() {

                                    }

                                    @Override
                                    public void onFinished() {
                                        // Hands every accumulated prize to prizeView, then empties
                                        // the list so nothing is shown twice.
                                        mBinding.prizeView.addPrize(prizeItemList);
                                        prizeItemList.clear();
                                    }

                                    @Override
                                    public void onRepeat() {

                                    }

                                    @Override
                                    public void onStep(int i, double v) {

                                    }
                                });
                                mBinding.ivWater.setImageDrawable(new SVGADrawable(videoItem));
                                // One loop, so onFinished fires once per watering.
                                mBinding.ivWater.setLoops(1);
                                mBinding.ivWater.startAnimation();

                            }

                            @Override
                            public void onError() {

                            }
                        }, null);
                    }
                } else {
                    // With the animation off, the prizes go to prizeView at once and prizeItemList
                    // is left untouched.
                    mBinding.prizeView.addPrize(result.getPrizeItemList());
                }
                //次数减少动画效果
                countDown(mBinding.tvWaterNum, et_open_box_num, result.getRemainKeyNum(), 1);
            }

            @Override
            public void openBoxFailNotMoney() {
                // The button stays disabled until a balance push or an input change calls
                // IsCanClickOpenBox again.
                mBinding.tvOpenBox.setEnabled(false);
                mBinding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
                SingleToastUtil.showToast("水滴不足,送专属礼物可获得水滴");
            }
        });
    }

    @Override
    protected void changeKeyNum(long keyNum, TextView tv_box_num) {
        super.changeKeyNum(keyNum, tv_box_num);
        // After the base update, re-checks the button by comparing the new balance with the count
        // now in the field.
        int keyNum1 = JavaUtil.str2int(mBinding.etNum.getText().toString());
        IsCanClickOpenBox(keyNum1, (int) keyNum);
    }

    /**
     * 更改开启宝箱按钮状态
     *
     * @param WriteInNumber 输入框里的数字
     */
    private void IsCanClickOpenBox(int WriteInNumber, int ownNumber) {
        // Enabled only for 1 <= count <= balance: with a balance of 3, typing 5 or 0 disables the
        // button, and typing 2 enables it with the start background.
        if (WriteInNumber > ownNumber) {
            mBinding.tvOpenBox.setEnabled(false);
            mBinding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
        } else {
            if (WriteInNumber == 0 || WriteInNumber < 0) {
                mBinding.tvOpenBox.setEnabled(false);
                mBinding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
            } else {
                mBinding.tvOpenBox.setEnabled(true);
                mBinding.tvOpenBox.setBackgroundResource(R.drawable.select_start_tree);
            }
        }
    }

    @Override
    protected void findViewbyId() {
        // Binds the layout inflated by the base dialog and makes this dialog the click handler
        // passed to the layout, which is why onClick switches on view ids.
        mBinding = DataBindingUtil.bind(getInflate());
        mBinding.setClick(this);
        mBinding.setType(boxType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_tree;
    }
}
