package com.bravatro.yuliao.ui.im.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class CpDownTimer extends CountDownTimer {
    private final WeakReference<TextView> mTextView;
    public FinishListener finishListener;
    private int formatType;

    public CpDownTimer(TextView textView, long millisInFuture, int formatType, FinishListener finishListener) {
        super(millisInFuture, 1000);
        mTextView = new WeakReference<>(textView);
        this.finishListener = finishListener; // 监听

        this.formatType = formatType;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 文本控件已被回收时跳过刷新
        if (mTextView.get() == null) return;
        mTextView.get().setClickable(false);
        if (formatType != 1) setNormalTimeText(millisUntilFinished);
        else setDayTimeText(millisUntilFinished);

        if (millisUntilFinished <= 0)
            onFinish();
    }

    private void setDayTimeText(long millisUntilFinished) {
        //毫秒转成天,时,分,秒
        long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        if (hour >= 24) hour %= 24;
        long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
        long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

        String timeStr = String.format("%d天%s:%s:%s",
                day, hour > 9 ? hour + "" : "0" + hour,
                minute > 9 ? minute + "" : "0" + minute,
                second > 9 ? second + "" : "0" + second);
        mTextView.get().setText(timeStr);
    }

    private void setNormalTimeText(long millisUntilFinished) {
        mTextView.get().setClickable(false);
        //毫秒转成时,分,秒
        long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
        long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
        String timeStr = String.format("%s:%s:%s",
                hour > 9 ? hour + "" : "0" + hour,
                minute > 9 ? minute + "" : "0" + minute,
                second > 9 ? second + "" : "0" + second);
        mTextView.get().setText(timeStr);
    }

    @Override
    public void onFinish() {
        if (finishListener != null)
            finishListener.finish();
    }

    public void startCountDown() {
        mTextView.get().setTextColor(Color.WHITE);
        super.start();
    }

    public class CountDownUtils {
        /**  距离截止    day     天    hour     小时     minute     分钟    second     秒 */
        private long day=0,hour=0,minute=0,second=0;
        private boolean dayNotAlready=false,hourNotAlready=false,minuteNotAlready=false,secondNotAlready=false;//不为0时的标识

        /** 初始化格式转化 */
        private void initData(long second){
            /** 初始化 */
            resetData();
            /** 格式化总歌秒数 */
            if (second>0){
                secondNotAlready=true;
                this.second=second;//单格式化秒数去除天时分
                if (second>=60){
                    minuteNotAlready=true;
                    minute=second/60;//分钟不为0
                    this.second=second%60;
                    if (minute>=60){
                        hourNotAlready=true;//小时不为0
                        hour=minute/60;
                        minute=minute%60;
                        if (hour>24){
                            dayNotAlready=true;//天不为0
                            day=hour/24;
                            hour=hour%24;
                        }
                    }
                }
            }
            System.out.println("初始格式化后——>"+day+"天"+hour+"小时"+minute+"分钟"+this.second+"秒");
        }

        /** 初始化为0 */
        private void resetData(){
            day=hour=minute=second=0;
            dayNotAlready=hourNotAlready=minuteNotAlready=secondNotAlready=false;
        }

        /** 开始倒计时，每一秒回调 , second不为0执行 */
        public void startCount(){
            /** 一切从秒位开始 */
            if (secondNotAlready){
                if (second>0){
                    second--;
                    if (second==0){
                        if (!minuteNotAlready)//判断如果大诶分不为0时，不可关闭 秒计时
                            secondNotAlready=false;
                    }
                    /** 否则分位>0时 */
                }else if (minuteNotAlready){
                    if (minute>0){//分不为0时
                        second=59;//1.进位 秒60=0
                        minute--;//2.进位 分1=0
                        if (minute==0){
                            if (!hourNotAlready)//判断如果大诶时不为0时，不可关闭 分计时
                                minuteNotAlready=false;
                        }
                        /** 否则时位>0时 */
                    }else if (hourNotAlready){
                        if (hour>0){
                            second=59;//1.进位 秒60=0
                            minute=59;//2.进位 分60=0
                            hour--;//3.进位 时1=0
                            if (hour==0){
                                if (!dayNotAlready)//判断如果大诶天不为0时，不可关闭 时计时
                                    hourNotAlready=false;
                            }
                            /** 否则天位>0时 */
                        }else if (dayNotAlready){//各个天不能进位，回0或自减至0
                            second=59;//1.进位 秒60=0
                            minute=59;//2.进位 分60=0
                            hour=23;//3.进位 时24=0
                            day--;//4.减 天自减1
                            if (day==0){
                                dayNotAlready=false;
                            }
                        }
                    }
                }
            }
            System.out.println("距离截止日期还有——>"+day+"天"+hour+"小时"+minute+"分钟"+second+"秒");
        }
    }

    public interface FinishListener {
        void finish();
    }

}
