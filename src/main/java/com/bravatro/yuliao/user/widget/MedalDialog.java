/*
 * Dialog that shows one medal's details for a user. It loads the medal series for uid through
 * PersonalMedalVm and hands the whole list to a StepView strip. It then fills the header (image,
 * name, rule text) and a gift panel from the entry whose medal id equals medalId. Tapping another
 * step refills the same header and gift panel from that entry through the listener set in init.
 * The gift panel and count text are shown only when the entry has a nonempty prize list, and the
 * count text comes from setTvCountDes by medal type.
 */
package com.bravatro.yuliao.user.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.user.viewmodel.PersonalMedalVm;

import java.util.List;

public class MedalDialog extends AppCompatDialog {
    private final Context mContext;
    private final long uid;
    private StepView stepView;
    private TextView tvGetRule;
    private ImageView ivMedal;
    private TextView tvMedalName;
    private ConstraintLayout clGiftBg;
    private ImageView ivGift;
    private RecyclerView rvGiftList;
    /**
     * Medal to show first; setData matches it against each entry's user medal id to choose which
     * entry fills the header.
     */
    private int medalId;
    private Adapter shareGiftAdapter;
    private TextView tvCount;
    /**
     * Medal type codes checked in setTvCountDes; each picks a different daily-limit line for
     * tvCount, and any other type leaves it blank.
     */
    private final int SHUIDISHICHUAN = 2;
    private final int NEIRONGDAREN = 4;
    private final int HUIFUDAREN = 21;
    private final int AUCTION = 31;

    /**
     * setContentView must run before init, since init looks up every child view by id and would
     * get null otherwise.
     */
    public MedalDialog(@NonNull Context context,int medalId,long uid) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
        this.medalId = medalId;
        this.uid = uid;
        setContentView(R.layout.dialog_medal);
        init();
    }

    private void init() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Fixed 300dp wide with height following content, centered, with the background dimmed to
        // half.
        params.width = ScreenUtils.dp2px(300);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setDimAmount(.5f);
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        PersonalMedalVm personalMedalVm = new PersonalMedalVm();
        ivMedal = findViewById(R.id.iv_medal);
        tvMedalName = findViewById(R.id.tv_medal_name);
        tvGetRule = findViewById(R.id.tv_get_rule);
        stepView = findViewById(R.id.stepView);
        ivGift = findViewById(R.id.iv_gift);
        tvCount = findViewById(R.id.tv_count);
        rvGiftList = findViewById(R.id.rv_gift_list);
        clGiftBg = findViewById(R.id.cl_gift_bg);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        rvGiftList.setLayoutManager(linearLayoutManager);
        shareGiftAdapter = new Adapter(R.layout.itemview_medal_gift_share);
        rvGiftList.setAdapter(shareGiftAdapter);
        // The detail request is keyed by uid and the medal id as a string; its list result goes
        // straight to setData, which updates the views.
        personalMedalVm.getMedalDetail(uid, String.valueOf(medalId)).subscribe(medalDesInfos -> {
            setData(medalDesInfos);
        }, throwable -> {
        });

        findViewById(R.id.iv_close).setOnClickListener(view->{
            dismiss();
        });

        // Fires when StepView hands over the tapped entry, which may be a step that is not lit;
        // its data replaces whatever setData showed.
        stepView.addListener(new StepView.StepListener() {
            @Override
            public void Click(MedalDesInfo model) {
                MedalDesInfo.UserMedalVoBean medalDesBean = model.getUserMedalVo();
                if (medalDesBean != null) {
                    tvGetRule.setText(medalDesBean.getMedalDesc());
                    ImageLoadUtils.loadImage(getContext(),medalDesBean.getPicUrl(),ivMedal);
                    String medalName = medalDesBean.getMedalName();
                    tvMedalName.setText(medalName);
                } else {
                    ImageLoadUtils.loadImage(getContext(),"",ivMedal);
                    tvMedalName.setText("");
                    tvGetRule.setText("");
                }

                MedalDesInfo.GiftPackVOBean giftPackVO = model.getGiftPackVO();
                if (giftPackVO != null) {
                    // Empty prize list: the adapter is cleared and both the gift panel and count
                    // are hidden; INVISIBLE keeps their space, so the dialog keeps the same height
                    // between steps.
                    if (ListUtils.isListEmpty(giftPackVO.getPrizes())) {
                        shareGiftAdapter.setNewData(null);
                        setTvCountDes(model);
                        clGiftBg.setVisibility(View.INVISIBLE);
                        tvCount.setVisibility(View.INVISIBLE);
                    } else {
                        clGiftBg.setVisibility(View.VISIBLE);
                        tvCount.setVisibility(View.VISIBLE);
                        setTvCountDes(model);
                        shareGiftAdapter.setNewData(giftPackVO.getPrizes());
                    }
                } else {
                    shareGiftAdapter.setNewData(null);
                    setTvCountDes(model);
                    clGiftBg.setVisibility(View.INVISIBLE);
                    tvCount.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * Chooses the count line from the user medal type; for example type 21 (HUIFUDAREN) gets the
     * five-per-day text. When model or its user medal is null the text is left unchanged, not
     * cleared.
     */
    private void setTvCountDes(MedalDesInfo model) {
        if (model != null){
            if (model.getUserMedalVo() != null){
                switch (model.getUserMedalVo().getType()){
                    case SHUIDISHICHUAN:
                        tvCount.setText("每日最多计数1次");
                        break;
                    case HUIFUDAREN:
                        tvCount.setText("每日最多只能累计5次");
                        break;
                    case NEIRONGDAREN:
                    // NEIRONGDAREN and AUCTION share the same two-per-day text.
                    case AUCTION:
                        tvCount.setText("每日最多只能累计2次");
                        break;
                    default:
                        tvCount.setText("");
                        break;
                }
            }
        }
    }

    /**
     * Fills the strip first, then scans the list. Every entry whose medal id equals medalId
     * updates the header and gift panel, so with duplicates the last match wins, and with no match
     * the views keep their layout defaults.
     */
    private void setData(List<MedalDesInfo> medalDesInfos) {
        stepView.setData(medalDesInfos);
        for (int i = 0; i < medalDesInfos.size(); i++) {
            MedalDesInfo medalDesBean = medalDesInfos.get(i);
            MedalDesInfo.UserMedalVoBean userMedalVoBean = medalDesBean.getUserMedalVo();
            if (userMedalVoBean == null) continue;
            int id = userMedalVoBean.getMedalId();
            if (medalId == id){
                String picUrl = userMedalVoBean.getPicUrl();
                ImageLoadUtils.loadImage(getContext(),picUrl,ivMedal);
                String medalName = userMedalVoBean.getMedalName();
                tvMedalName.setText(medalName);
                String medalDesc = userMedalVoBean.getMedalDesc();
                tvGetRule.setText(medalDesc);

                MedalDesInfo.GiftPackVOBean giftPackVO = medalDesBean.getGiftPackVO();
                if (giftPackVO != null) {
                    if (ListUtils.isListEmpty(giftPackVO.getPrizes())) {
                        shareGiftAdapter.setNewData(null);
                        setTvCountDes(medalDesBean);
                        clGiftBg.setVisibility(View.INVISIBLE);
                        tvCount.setVisibility(View.INVISIBLE);
                    } else {
                        List<MedalDesInfo.GiftPackVOBean.PrizesBean> prizes = giftPackVO.getPrizes();
                        setTvCountDes(medalDesBean);
                        clGiftBg.setVisibility(View.VISIBLE);
                        tvCount.setVisibility(View.VISIBLE);
                        shareGiftAdapter.setNewData(prizes);
                    }
                } else {
                    shareGiftAdapter.setNewData(null);
                    setTvCountDes(medalDesBean);
                    clGiftBg.setVisibility(View.INVISIBLE);
                    tvCount.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Binds prize rows for the horizontal gift list in the dialog.
     */
    private static class Adapter extends BaseQuickAdapter<MedalDesInfo.GiftPackVOBean.PrizesBean, BaseViewHolder> {
        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public int getItemCount() {
            // Caps the shown prizes at three: with five prizes set, only the first three rows are
            // bound.
            if (mData.size()>3){
                return 3;
            }else {
                return mData.size();
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, MedalDesInfo.GiftPackVOBean.PrizesBean item) {
            String name = item.getPrizeName();
            String picUrl = item.getPrizeImgUrl();
            helper.setText(R.id.tv_gift_name, name);
            TextView tvGiftName = helper.getView(R.id.tv_gift_name);
            // A plain float size is read as sp, fixing the name at 12sp whatever the row layout
            // sets.
            tvGiftName.setTextSize(12);
            ImageView ivGift = helper.getView(R.id.iv_gift);
            ImageLoadUtils.loadImage(mContext,picUrl,ivGift);
        }
    }
}
