/*
 * Lets the user apply one unused recommendation card to a chosen hour. The card arrives as a
 * Serializable extra, and the screen first proposes the next full hour. A time picker can change
 * that hour, and after each change the screen asks RecommendModel how many slots remain for it.
 * Submitting sends the card's validity range and the chosen hour. On success the screen returns
 * RESULT_OK to its caller and closes.
 */
package com.bravatro.yuliao.recommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.TimeUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.bravatro.xchat_android_core.recommend.RecommendCard;
import com.bravatro.xchat_android_core.recommend.RecommendModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.databinding.ActivityUseRecommendCardBinding;
import com.bravatro.yuliao.utils.UserUtils;

import java.text.SimpleDateFormat;

public class UseRecommendCardActivity extends BaseActivity implements OnDateSetListener {

    private ActivityUseRecommendCardBinding mBinding;
    private TimePickerDialog.Builder builder;
    private RecommendCard recommendCard;

    /**
     * currMills is kept on a multiple of this length.
     */
    private final long oneHourMills = 60 * 60 * 1000;
    private final long oneDayMills = 24 * 60 * 60 * 1000;
    /**
     * Start of the chosen hour; it is used for the stock query, for the picker's position and for
     * the submission.
     */
    private long currMills;

    /**
     * Takes an Activity because the result comes back through that activity's onActivityResult
     * with REQUEST_CODE.
     */
    public static void start(Activity context, RecommendCard recommendCard) {
        Intent intent = new Intent(context, UseRecommendCardActivity.class);
        intent.putExtra("recommend_card", recommendCard);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    public static final int REQUEST_CODE = 8888;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUseRecommendCardBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        recommendCard = (RecommendCard) getIntent().getSerializableExtra("recommend_card");
        this.init();
    }

    private void init() {
        initTitleBar("使用推荐位");
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        mBinding.tvRecommendCount.setText(
                format.format(recommendCard.getValidStartTime()) + "-" +
                        format.format(recommendCard.getValidEndTime()) + "剩余" +
                        recommendCard.getCount() + "次推荐机会"
        );
        mBinding.tvId.setText("我的房间ID:" + UserUtils.getUserInfo().getErbanNo());
        // Example: a current time of 10:25 drops to 10:00 after the modulo and becomes 11:00 after
        // adding an hour, and exactly 10:00 also gives 11:00. The modulo works on epoch
        // milliseconds, so the result lands on whole UTC hours.
        currMills = CurrentTimeUtils.getCurrentTime();
        // Start at the next full hour
        currMills = currMills - currMills % oneHourMills + oneHourMills;
        // Runs after the rounding, so the first stock query is for the hour that is shown.
        this.initHint();
        // The picker below also starts at this hour. With currMills at 11:00 and an hour of 11
        // from TimeUtils, its maximum is 11:00 + 24 h + 12 h, which is 23:00 on the next day.
        mBinding.tvRecommendDay.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currMills));
        // Selectable range ends with the last hour of the following day
        builder = new TimePickerDialog
                .Builder()
                .setType(Type.ALL)
                .setTitleStringId("日期选择")
                .setMinMillseconds(currMills)
                .setMaxMillseconds(currMills + oneDayMills + oneHourMills * (23 - TimeUtils.getHourOf24HClock(currMills)))
                .setCyclic(false)
                .setCurrentMillseconds(currMills)
                .setThemeColor(getResources().getColor(R.color.appColor))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.appColor))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setCallBack(this);
        // Both views route their clicks to the onClick override below.
        mBinding.tvRecommendDay.setOnClickListener(this);
        mBinding.stvCommit.setOnClickListener(this);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Truncated to the hour, so picking 14:37 stores 14:00, while the label shows the value
        // exactly as picked.
        currMills = millseconds - millseconds % oneHourMills;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mBinding.tvRecommendDay.setText(format.format(millseconds));
        // Queries the remaining slots again for the new hour.
        this.initHint();
    }

    private void initHint() {
        RecommendModel.get()
                .getStockRecommend(currMills)
                .compose(this.bindToLifecycle())
                .subscribe(residueCount -> {
                    mBinding.tvHint.setText("温馨提示：此时间段还剩余" + residueCount + "个推荐位");
                }, ErrorTipUtils::showNetErrorTip);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recommend_day:
                // The shared builder is moved to the last chosen hour each time, so the picker
                // reopens there.
                TimePickerDialog timePickerDialog = builder.setCurrentMillseconds(currMills).build();
                // showNow adds the dialog synchronously, so getDialog below already returns it.
                // The minute wheel is then hidden because only whole hours are used.
                timePickerDialog.showNow(getSupportFragmentManager(), "dayDialog");
                timePickerDialog.getDialog().findViewById(R.id.minute).setVisibility(View.GONE);
                break;
            case R.id.stv_commit:
                // Sends the card's validity range together with the chosen hour; a failure shows a
                // network error tip.
                RecommendModel.get().applyRecommend(recommendCard.getValidStartTime(), recommendCard.getValidEndTime(), currMills)
                        .compose(bindToLifecycle())
                        .doOnError(ErrorTipUtils::showNetErrorTip)
                        .subscribe(s -> {
                            SingleToastUtil.showToast("使用推荐卡成功!");
                            // RESULT_OK makes MyRecommendActivity switch to its in-use page.
                            setResult(RESULT_OK);
                            finish();
                        }, throwable -> {
                        });
                break;
        }
    }
}
