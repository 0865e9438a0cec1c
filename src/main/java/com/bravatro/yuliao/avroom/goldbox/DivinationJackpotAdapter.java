/*
 * An adapter for jackpot prize rows that uses the item_box_jackpot layout and binds each PrizeInfo
 * through the variable id given to BaseAdapter.
 */
package com.bravatro.yuliao.avroom.goldbox;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;

public class DivinationJackpotAdapter extends BaseAdapter<PrizeInfo> {
    public DivinationJackpotAdapter() {
        super(R.layout.item_box_jackpot, BR.boxInfo);
    }
}
