/*
 * Dialog that lists up to two room check-in rewards and, on confirm, opens a web page for the
 * check-in using the given remark and punch id. Clicks arrive through the data-bound click handler
 * and are dispatched by view id.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.content.Context;
import android.view.View;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.LayoutRoomCheckinDialogBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

import java.util.List;
import java.util.Locale;

@ActLayoutRes(R.layout.layout_room_checkin_dialog)
public class RoomCheckInDialog extends BaseBindingDialog<LayoutRoomCheckinDialogBinding> implements View.OnClickListener {

    /**
     * Must be non-null; only the first two entries are shown and any others are ignored.
     */
    private List<RoomCheckInAward> mAwards;
    private String mPunchId;
    private String mRemark;

    public RoomCheckInDialog(Context context, List<RoomCheckInAward> awards, String punchId, String remark) {
        super(context);
        this.mAwards = awards;
        this.mPunchId = punchId;
        this.mRemark = remark;
    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        // With an empty list, the first slot keeps its layout defaults and the second is hidden.
        if (mAwards.size() > 0) {
            RoomCheckInAward award = mAwards.get(0);
            ImageLoadUtils.loadImage(mBinding.ivRewardIcon1, award.getPrizeUrl());
            // Formats name and count, for example "Gold" with 3 gives "Gold ×3"; the chosen locale
            // fixes how the number is written.
            mBinding.tvRewardText1.setText(String.format(Locale.CHINESE, "%s ×%d", award.getPrizeName(), award.getPrizeNum()));
            mBinding.ivRewardTag1.setVisibility(award.isAttachReward() ? View.VISIBLE : View.GONE);
        }
        // The second slot is shown only when a second award exists, otherwise explicitly hidden.
        if (mAwards.size() > 1) {
            mBinding.flReword2.setVisibility(View.VISIBLE);
            RoomCheckInAward award = mAwards.get(1);
            ImageLoadUtils.loadImage(mBinding.ivRewardIcon2, award.getPrizeUrl());
            mBinding.tvRewardText2.setText(String.format(Locale.CHINESE, "%s ×%d", award.getPrizeName(), award.getPrizeNum()));
            mBinding.ivRewardTag2.setVisibility(award.isAttachReward() ? View.VISIBLE : View.GONE);
        } else {
            mBinding.flReword2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
                closeDialog();
                break;
            case R.id.tv_checkin_use:
                // mRemark is inserted raw as the query string, so it must already be encoded;
                // remark "a=1" with punch id "7" yields base?a=1&punchId=7.
                String url = UriProvider.getRoomPunch() + "?" + mRemark + "&punchId=" + mPunchId;
                CommonWebViewActivity.start(context, url);
                closeDialog();
                break;
        }
    }
}
