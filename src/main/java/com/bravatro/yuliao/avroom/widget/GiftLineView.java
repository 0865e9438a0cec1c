/*
 * Draws a guide line from the selected mic seat to the gift panel and outlines that seat's circle.
 * Seat data is kept in SparseArrays keyed by loop index minus one, so the first seat has key -1,
 * which uses the larger bossMicradius. setFragmentHeight must run first to fill micCentPoint from
 * AvRoomDataManager.mMicPointMap. setGiftPoint then derives each seat's line endpoints and angle,
 * and setSelectMic or touchInMic chooses the seat to draw.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;

public class GiftLineView extends View {

    private Paint paint;
    private int px;

    private SparseArray<Point> micPoints;
    private SparseArray<Point> micCentPoint;
    private SparseArray<Double> angels;
    private SparseArray<Point> giftPoints;
    private Bitmap bitmap;
    private Point giftPoint;
    private int selectMic;
    private int fragmentHeight;
    private float translatY;
    private int micradius;
    private int bossMicradius;
    private int giftHeight;
    /**
     * Selection value for which onDraw draws nothing visible.
     */
    public static final int ALLMIC = -2;

    public GiftLineView(Context context) {
        this(context, null);
    }

    public GiftLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFitsSystemWindows(true);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#f0d260"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ScreenUtils.dp2px(1));
        px = ScreenUtils.dp2px(40);

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_gift_select_arro);

        micPoints = new SparseArray<>();
        micCentPoint = new SparseArray<>();
        angels = new SparseArray<>();
        giftPoints = new SparseArray<>();
        // Read once here; onDraw shifts the canvas up by this amount before drawing.
        translatY = StatusBarUtil.getStatusBarHeight();
        if (AvRoomDataManager.get().isOpenBlind()) {
            micradius = ScreenUtils.dp2px(19);
        } else {
            micradius = ScreenUtils.dp2px(24);
        }
        bossMicradius = ScreenUtils.dp2px(28);
        giftHeight = ScreenUtils.dp2px(75);
    }



    public int getSelectMic() {
        return selectMic;
    }

    public SparseArray<Double> getAngels() {
        return angels;
    }

    /**
     * Changes the caller's Point in place: y moves down by 106 plus 18 dp and x moves right by
     * half the arrow bitmap's width. For each seat, the line starts at the bottom of its circle
     * (centre y plus radius) and the angle is taken from that point to the gift point. The angles
     * are stored in degrees and exposed by getAngels.
     */
    public void setGiftPoint(Point giftPoint) {
        this.giftPoint = giftPoint;
        L.e(ScreenUtils.dp2px(53) + "==" + ScreenUtils.dp2px(75));
        giftPoint.y = giftPoint.y + 106 + ScreenUtils.dp2px(18);
        giftPoint.x += (bitmap.getWidth() / 2);
        Point micPoint;
        for (int i = 0; i < micCentPoint.size(); i++) {
            micPoint = new Point();
            Point point = micCentPoint.get(i - 1);
            Point tempPoint = new Point();
            double angle = Math.atan2((giftPoint.y - (point.y + micradius)), (giftPoint.x - point.x));
            // Key -1 always gets angle 0, and its line ends 53 dp straight above the gift point;
            // the atan2 result is ignored for it.
            if (i == 0) {
                angels.put(i - 1, 0d);
                micPoint.x = point.x;
                micPoint.y = point.y + bossMicradius;
                micPoints.put(i - 1, micPoint);
                tempPoint.x = giftPoint.x;
                tempPoint.y = giftPoint.y - ScreenUtils.dp2px(53);
                giftPoints.put(i - 1, tempPoint);
            } else {
                angels.put(i - 1, Math.toDegrees(angle));
                micPoint.x = point.x;
                micPoint.y = point.y + micradius;
                micPoints.put(i - 1, micPoint);
                // The end point is 150 px back from the gift point towards the seat. For example,
                // for a seat straight above the gift the angle is 90°, so the end point is
                // (gift.x, gift.y - 150).
                tempPoint.x = giftPoint.x - (int) (150 * Math.cos(angle));
                tempPoint.y = giftPoint.y - (int) (150 * Math.sin(angle));
                giftPoints.put(i - 1, tempPoint);
            }
        }
    }

    /**
     * Each seat centre is its map point moved px (40 dp) right and 80 dp minus px (40 dp) down.
     * Room type 5 keeps only key -1, so setGiftPoint then computes just that seat.
     */
    public void setFragmentHeight(int fragmentHeight) {
        this.fragmentHeight = fragmentHeight;
        Point point;
        int count = AvRoomDataManager.get().mMicPointMap.size();
        if (AvRoomDataManager.get().mCurrentRoomInfo.getType() == 5) {
            count = 1;
        }
        for (int i = 0; i < count; i++) {
            point = new Point();
            point.x = AvRoomDataManager.get().mMicPointMap.get(i - 1).x + px;
            point.y = AvRoomDataManager.get().mMicPointMap.get(i - 1).y - px + ScreenUtils.dp2px(80);
            micCentPoint.put(i - 1, point);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (giftPoint == null) return;
        if (selectMic == ALLMIC) {
            canvas.drawLine(0, 0, 0, 0, paint);
        } else {
            // The line and circle both come from the SparseArrays, so the selected key must have
            // been filled by setGiftPoint and setFragmentHeight.
            canvas.translate(0, -translatY);
            canvas.drawLine(micPoints.get(selectMic).x, micPoints.get(selectMic).y, giftPoints.get(selectMic).x, giftPoints.get(selectMic).y, paint);
            if (selectMic == -1) {
                canvas.drawCircle(micCentPoint.get(selectMic).x, micCentPoint.get(selectMic).y, bossMicradius, paint);
            } else {
                canvas.drawCircle(micCentPoint.get(selectMic).x, micCentPoint.get(selectMic).y, micradius, paint);
            }
        }
    }

    /**
     * postInvalidate lets this be called from any thread.
     */
    public void setSelectMic(int selectMic) {
        this.selectMic = selectMic;
        postInvalidate();
    }

    /**
     * A seat is hit when the touch is within px on both axes of its centre, a square 80 dp wide.
     * Touching the seat the current user sits on returns true without changing the selection.
     * Outside blind mode the scan stops at loop index 9, so keys 8 and above are never hit.
     */
    public boolean touchInMic(float x, float y) {
        int count = micCentPoint.size();
        for (int i = 0; i < count; i++) {
            if (i == 9 && !AvRoomDataManager.get().isOpenBlind()) {
                return false;
            }
            Point point = micCentPoint.get(i - 1);
            if (Math.abs(point.x - x) < px) {
                if (Math.abs(point.y - y) < px) {
                    if (AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == i - 1) {
                        return true;
                    }
                    setSelectMic(i - 1);
                    return true;
                }
            }
        }
        return false;
    }
}
