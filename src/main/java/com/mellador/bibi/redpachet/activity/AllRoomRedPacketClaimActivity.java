/*
 * Runs a queue of service-wide red packets (sent to every room) and claims them one at a time,
 * with index 0 of the list always the packet on screen. Tapping open grabs that packet through the
 * view model, waits 500 ms, fetches its detail, and switches from the open view to a detail list
 * whose header shows the sender, the text and the user's grabbed amount. The "enter room" button
 * takes the user to the room the packet was sent from. Closing or going back drops the head of the
 * queue and resets the open view for the next packet, finishing only when none remain. onNewIntent
 * appends packets to the tail, so the current one stays on screen.
 */
package com.mellador.bibi.redpachet.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.tordarel.toast.SingleToastUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityAllRoomRedPacketClaimBinding;
import com.mellador.bibi.redpachet.adapter.RedPacketDetailListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketDialogVm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 全服红包领取页面 （单独一个页面）
 * </p>
 */
@ActLayoutRes(R.layout.activity_all_room_red_packet_claim)
public class AllRoomRedPacketClaimActivity extends BaseVmActivity<ActivityAllRoomRedPacketClaimBinding, RedPacketDialogVm>
        implements View.OnClickListener {
    /**
     * Pending packets in claim order; only the head is shown or grabbed, and onBackPressed is the
     * only place that removes one.
     */
    private ArrayList<RedPacketInfoV3> list;
    private RedPacketDetailListAdapter redPacketDetailListAdapter;
    /**
     * Inflated once in init and reused, so every detail view rewrites the same header views.
     */
    private View headView;
    /**
     * Amount from the most recent grab, forced to 0 on error or on a non-positive result;
     * updateHeaderView uses 0 to show the tip instead of an amount.
     */
    private int myGold;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Appends rather than replaces, so the packet already on screen keeps index 0 and new ones
        // wait behind it.
        if (intent != null)
            list.addAll(intent.getParcelableArrayListExtra("redPacketInfo"));
    }

    /**
     * Wraps one packet in a list so both start methods send the same "redPacketInfo" extra, which
     * init reads as a list. FLAG_ACTIVITY_NEW_TASK lets callers start this from a context that is
     * not an activity.
     */
    public static void start(Context context, RedPacketInfoV3 redPacketInfo) {
        Intent intent = new Intent(context, AllRoomRedPacketClaimActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArrayList<RedPacketInfoV3> redPacketInfoList = new ArrayList<>();
        redPacketInfoList.add(redPacketInfo);
        intent.putExtra("redPacketInfo", redPacketInfoList);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<RedPacketInfoV3> redPacketInfoList) {
        Intent intent = new Intent(context, AllRoomRedPacketClaimActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketInfo", redPacketInfoList);
        context.startActivity(intent);
    }


    @Override
    protected RedPacketDialogVm creatModel() {
        return new RedPacketDialogVm();
    }

    @Override
    protected void init() {
        list = (ArrayList<RedPacketInfoV3>) getIntent().getSerializableExtra("redPacketInfo");
        // An empty or absent list leaves nothing to claim, so the activity finishes and skips all
        // view setup.
        if (ListUtils.isListEmpty(list)) {
            finish();
            return;
        }
        ViewGroup.LayoutParams params = mBinding.root.getLayoutParams();
        // Widens the root view to the full screen width.
        params.width = ScreenUtils.getScreenWidth();
        mBinding.root.setLayoutParams(params);
        // Starting state: the open view and its close button are visible and the detail list is
        // hidden; onBackPressed restores this same state for each next packet.
        mBinding.openRedPacket.setVisibility(View.VISIBLE);
        mBinding.imgClose.setVisibility(View.VISIBLE);
        mBinding.checkRedPacket.setVisibility(View.GONE);
        mBinding.imgCloseList.setVisibility(View.GONE);
        mBinding.setUserInfo(list.get(0).getSender());
        mBinding.setClick(this);
        mBinding.text.setText(list.get(0).getText());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        redPacketDetailListAdapter = new RedPacketDetailListAdapter(R.layout.item_red_packet_detail, BR.userInfo);
        mBinding.recyclerView.setAdapter(redPacketDetailListAdapter);
        headView = LayoutInflater.from(this).inflate(R.layout.layout_head_all_room_red_packet_claim, null);
        redPacketDetailListAdapter.addHeaderView(headView);
        mBinding.imgOpen.setOnClickListener(this);
        mBinding.flEnterRoom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_open:
                //点击开启
                if (ListUtils.isListEmpty(list)) return;
                // The packet id is read from the head of the queue at tap time, so the grab always
                // targets the packet on screen.
                RedPacketInfoV3 packet = list.get(0);
                viewModel.grapRedPacket(packet.getRedPacketId())
                        .delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((gold, throwable) -> {
                            // A failed grab shows the error message as a toast but still goes on
                            // to load the detail list, with myGold set to 0.
                            if (throwable != null) {
                                SingleToastUtil.showToast(throwable.getMessage());
                                myGold = 0;
                            } else {
                                // Example: a grab result of 25 stores 25; a result of 0 or less
                                // stores 0, so the header shows the tip rather than an amount.
                                myGold = gold > 0 ? gold.intValue() : 0;
                            }
                            // The detail is fetched whether or not the grab succeeded, so the user
                            // sees the claim list either way once it loads.
                            if (list.isEmpty() || list.get(0) != packet) return;
                            viewModel.redpacketDetail(packet.getRedPacketId()).subscribe(redPacketDetail -> {
                                if (list.isEmpty() || list.get(0) != packet) return;
                                mBinding.openRedPacket.setVisibility(View.GONE);
                                mBinding.imgClose.setVisibility(View.GONE);
                                mBinding.checkRedPacket.setVisibility(View.VISIBLE);
                                mBinding.imgCloseList.setVisibility(View.VISIBLE);
                                showPacketDetailUI(redPacketDetail);
                            }, e -> SingleToastUtil.showToast(e.getMessage()));

                        });
                break;
            // Both close buttons route through onBackPressed so that closing advances the queue
            // instead of always finishing.
            case R.id.img_close:
                onBackPressed();
                break;
            case R.id.img_close_list:
                onBackPressed();
                break;
            case R.id.tv_record:
                RedEnvelopeRecordActivity.start(this);
                break;
            case R.id.fl_enter_room:
                if (ListUtils.isListEmpty(list)) return;
                EnterRoomUtil.get().enterRoom(this, list.get(0).getRoomUid(), 0, 16, -1);
                finish();
                break;
            default:
                break;
        }
    }


    private void showPacketDetailUI(RedPacketDetail redPacketDetail) {
        updateHeaderView(redPacketDetail.getRedPacket());
        redPacketDetailListAdapter.setNewData(redPacketDetail.getRecordItemList());
    }

    /**
     * Sender details load asynchronously and fill the header when the user info arrives; the text,
     * amount and count are set at once. The text comes from the head of the queue, not from the
     * detail response.
     */
    private void updateHeaderView(RedPacketDetail.RedPacket redPacket) {
        AppCompatImageView ivAvatar = headView.findViewById(R.id.iv_avatar);
        AppCompatTextView tvNick = headView.findViewById(R.id.tv_nick);
        AppCompatImageView ivSex = headView.findViewById(R.id.iv_sex);
        SVGAImageView ivNamePlate = headView.findViewById(R.id.iv_name_plate);
        AppCompatImageView ivLevel = headView.findViewById(R.id.iv_level);
        AppCompatImageView ivCharmLevel = headView.findViewById(R.id.iv_charm_level);
        AppCompatTextView tvText = headView.findViewById(R.id.tv_text);
        AppCompatTextView tvGold = headView.findViewById(R.id.tv_gold);
        AppCompatTextView tvGoldTip1 = headView.findViewById(R.id.tv1);
        AppCompatTextView tvCount = headView.findViewById(R.id.tv_count);

        UserModel.get().getUserInfo(redPacket.getSender())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        if (userInfo != null) {
                            ImageLoadUtils.loadAvatar(ivAvatar, userInfo.getAvatar());
                            tvNick.setText(userInfo.getNick());
                            NamePlateUtil.loadNamePlate(ivNamePlate, userInfo.getUserNamePlate());
                            if (userInfo.getUserLevelVo() != null) {
                                ImageLoadUtils.loadImage(ivLevel, userInfo.getUserLevelVo().getWealthUrl());
                                ImageLoadUtils.loadImage(ivCharmLevel, userInfo.getUserLevelVo().getCharmUrl());
                            }
                            ivSex.setImageResource(userInfo.getGender() == 1 ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female);
                        }
                    }
                }, Throwable::printStackTrace);
        if (!ListUtils.isListEmpty(list)) {
            tvText.setText(list.get(0).getText());
        }

        // Zero hides the amount and its two labels as INVISIBLE, which keeps their space, and
        // shows the tip instead.
        if (myGold != 0) {
            tvGold.setText(String.valueOf(myGold));

            tvGoldTip1.setVisibility(View.VISIBLE);
            tvGold.setVisibility(View.VISIBLE);
        } else {
            tvGold.setVisibility(View.INVISIBLE);
            tvGoldTip1.setVisibility(View.INVISIBLE);
        }

        // Shows claimed against total, e.g. receive count 3 of count 10 gives "3/10".
        tvCount.setText(String.format("%s/%s", redPacket.getReceiveCount(), redPacket.getCount()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the queue, then hands off to NobleKnockModel.INSTANCE.nextAgreeActivity once
        // this screen is destroyed.
        list.clear();
        NobleKnockModel.INSTANCE.nextAgreeActivity();
    }

    @Override
    public void onBackPressed() {
        // Drops the packet just viewed; the next one, if any, moves to index 0.
        if (!list.isEmpty())
            list.remove(0);

        if (!list.isEmpty()){
            RedPacketInfoV3 redPacketInfo = list.get(0);
            // A non-null next packet resets the open view with its sender and text and returns, so
            // the activity stays open. Example: with two queued packets, the first back shows the
            // second and the second back finishes.
            if (redPacketInfo != null){
                mBinding.setUserInfo(redPacketInfo.getSender());
                mBinding.openRedPacket.setVisibility(View.VISIBLE);
                mBinding.imgClose.setVisibility(View.VISIBLE);
                mBinding.checkRedPacket.setVisibility(View.GONE);
                mBinding.imgCloseList.setVisibility(View.GONE);
                mBinding.text.setText(redPacketInfo.getText());
                return;
            }

        }

        // Reached when the queue is empty or the next entry is null, so the default back behavior
        // runs and closes the screen.
        super.onBackPressed();

    }
}
