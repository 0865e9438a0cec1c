/*
 * Holds shared state for PK score adapters over RoomPkInfo.PkTeamsBean rows: a maximum, end, draw
 * and winner flags, and a list of winner entries set from outside through setters, plus a helper
 * for compact score text.
 */
package com.bravatro.yuliao.avroom.pk;

import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.yuliao.bindadapter.BaseAdapter;

import java.util.List;
import java.util.Locale;

public class BasePkAdapter extends BaseAdapter<RoomPkInfo.PkTeamsBean> {
    protected int max;
    boolean pkEnd;
    protected String winner;
    protected List<String> winnerUp;
    boolean isDraw;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setPkEnd(boolean pkEnd) {
        this.pkEnd = pkEnd;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public void setWinnerUp(List<String> winnerUp) {
        this.winnerUp = winnerUp;
    }

    public boolean isDraw() {
        return isDraw;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public BasePkAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    /**
     * Scores above 10000 are divided by 10000, formatted to one decimal in the device locale and
     * suffixed with "w". For example, 123456 becomes "12.3w". Exactly 10000 is not above the
     * limit, so it stays "10000". The decimal separator follows Locale.getDefault().
     */
    protected String trasnScore(int score) {
        if (score > 10000) {
            return String.format(Locale.getDefault(), "%.1f", score / 10000d) + "w";
        }
        return String.valueOf(score);
    }
}
