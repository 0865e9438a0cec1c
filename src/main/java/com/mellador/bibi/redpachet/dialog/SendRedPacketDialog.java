/*
 * Runs the dialog for sending a red packet, either inside the current room (type 6) or across the
 * whole server (type 7). init reads the limits from the cached InitInfo, binds a RedPacketVm,
 * attaches text watchers, picks the starting mode from the room's license and close flags, and
 * loads the server-wide preset list and the greeting list. setRoomTips and setAllTips set
 * viewModel.type and copy the matching limits into viewModel.count and viewModel.num, and the
 * count watcher reads count. When sending, SendRedPack copies either the typed inputs or the
 * checked preset into the view model before calling sendRedPacket.
 */
package com.mellador.bibi.redpachet.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.DialogSendRedpacketBinding;
import com.mellador.bibi.redpachet.activity.RedEnvelopeRecordActivity;
import com.mellador.bibi.redpachet.adapter.AllRoomRedPacketListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

import java.util.List;

@ActLayoutRes(R.layout.dialog_send_redpacket)
public class SendRedPacketDialog extends BaseBindingDialog<DialogSendRedpacketBinding> implements View.OnClickListener , BaseQuickAdapter.OnItemClickListener {
    /**
     * Shared with the layout binding; this dialog writes its type, count, num, text, redAmount and
     * redCount fields.
     */
    private RedPacketVm viewModel;
    /**
     * Greeting options from the server. It stays null until the response arrives, and the same
     * list is handed to the picker popup.
     */
    private List<String> redpacketTextList;
    /**
     * These four limits come from the cached InitInfo and stay 0 when no cache exists.
     */
    private int redPacketRoomCountMost;
    private int redPacketServerCountMost;
    private int redPacketRoomAmountLeast;
    private int redPacketServerAmountLeast;
    private AllRoomRedPacketListAdapter allRoomRedPacketListAdapter;
    /**
     * Kept for hiding the keyboard, building the picker popup and starting the record activity.
     */
    private Context mContext;

    public SendRedPacketDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void init() {
        // With no cached info every limit stays 0, so the tip reads 最多0个 and any count above 0
        // turns red.
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null){
            redPacketRoomCountMost = initInfo.getRedPacketRoomCountMost();
            redPacketServerCountMost = initInfo.getRedPacketServerCountMost();
            redPacketRoomAmountLeast = initInfo.getRedPacketRoomAmountLeast();
            redPacketServerAmountLeast = initInfo.getRedPacketServerAmountLeast();
        }

        viewModel = new RedPacketVm();
        mBinding.setViewModel(viewModel);
        mBinding.setClick(this);

        mBinding.etPacketCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the color as it was. Non-numeric or overflowing input such as
                // "99999999999" throws inside Integer.valueOf; the catch logs it and the color is
                // left unchanged.
                if (!(TextUtils.isEmpty(s))) {
                    try {
                        int num = Integer.valueOf(String.valueOf(s));
                        // For example, with a count limit of 100, typing 120 shows red and typing
                        // 100 stays white.
                        mBinding.etPacketCount.setTextColor(num > viewModel.count ? Color.parseColor("#FF0F3A") : Color.WHITE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mBinding.etJdCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the raw amount text into tvGold without parsing it.
                mBinding.tvGold.setText(s.toString());
            }
        });

        mBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In type 6 the typed greeting is copied. In type 7 the text of tvAppRedPackText
                // is used instead, once for each checked preset.
                if (viewModel.type.get() == 6){//个人房
                    viewModel.text.set(mBinding.etText.getText().toString());
                }else if (viewModel.type.get() == 7){//全服房
                    for (int i = 0; i < allRoomRedPacketListAdapter.getData().size(); i++) {
                        if (((ResRedPacketList.DataBean) allRoomRedPacketListAdapter.getData().get(i)).isCheck()){
                            viewModel.text.set(mBinding.tvAppRedPackText.getText().toString());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // In a licensed room the room option shows unless room packets are closed; if they are
        // closed, server mode is preselected. An unlicensed room hides the server option and uses
        // room mode.
        if (AvRoomDataManager.get().isLicenseRoom()){
            if (!AvRoomDataManager.get().mCurrentRoomInfo.isRoomRedPacketClose()) {
                mBinding.rbRoom.setVisibility(View.VISIBLE);
                setRoomTips();
            }else {
                mBinding.rbRoom.setVisibility(View.GONE);
                mBinding.rbAll.setChecked(true);
                setAllTips();
            }
        }else{
            mBinding.rbAll.setVisibility(View.GONE);
            setRoomTips();
        }

        getRedPacketListAndTextList();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mBinding.rvAppRedPackList.setLayoutManager(layoutManager);
        allRoomRedPacketListAdapter = new AllRoomRedPacketListAdapter();
        mBinding.rvAppRedPackList.setAdapter(allRoomRedPacketListAdapter);

        allRoomRedPacketListAdapter.setOnItemClickListener(this);
    }

    private void getRedPacketListAndTextList() {
        // Requests list "7", the server-wide presets. Checking the first item gives type 7 a
        // selection even if the user never taps one.
        viewModel.getRedpackList("7").subscribe(redPacketList -> {
            List<ResRedPacketList.DataBean> data = redPacketList.getData();
            //设置默认选中第一项
            if (data != null && !data.isEmpty() && data.get(0) != null){
                data.get(0).setCheck(true);
            }

            allRoomRedPacketListAdapter.setNewData(data);
        }, Throwable::printStackTrace);

        // The first greeting becomes the default text shown for server-wide packets.
        viewModel.getRedpackTextList().subscribe(serviceResult -> {
            redpacketTextList = serviceResult.getData();
            if (redpacketTextList != null && redpacketTextList.size() != 0){
                mBinding.tvAppRedPackText.setText(redpacketTextList.get(0));
            }
        }, Throwable::printStackTrace);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                // Hides the soft keyboard before the dialog closes.
                KeyBoardUtils.hideKeyBoard(mContext,mBinding.etPacketCount);
                closeDialog();
                break;
            case R.id.rb_all:
                setAllTips();
                break;

            case R.id.rb_room:
                setRoomTips();
                break;

            //赠送
            case R.id.tv_send:
                SendRedPack();
                break;
            case R.id.rl_sele_text:
                showSeleRedPackTextDialog();
                break;

            case R.id.tv_record:
                RedEnvelopeRecordActivity.start(mContext);
                break;
            default:
                break;
        }
    }

    private void showSeleRedPackTextDialog() {
        // The chosen greeting is written into tvAppRedPackText, which SendRedPack reads in type 7.
        AllRoomRedPackTextDialog allRoomRedPackTextDialog = new AllRoomRedPackTextDialog(mContext, redpacketTextList, value -> {
            mBinding.tvAppRedPackText.setText(value);
        });
        allRoomRedPackTextDialog.setWidthToMath(mBinding.rlSeleText.getWidth());
        allRoomRedPackTextDialog.showAsDropDown(mBinding.rlSeleText, 0, DisplayUtils.dp2px(6.0F));
        // The arrow icon stays selected while the popup is open and is cleared in the dismiss
        // listener.
        mBinding.ivIsPopShow.setSelected(true);
        allRoomRedPackTextDialog.setOnDismissListener(() -> {
            mBinding.ivIsPopShow.setSelected(false);
        });
    }


    private void SendRedPack() {
        // Type 6 sends the trimmed amount and count strings plus the raw greeting. Type 7 takes
        // the amount and count from the checked preset, and the greeting from tvAppRedPackText.
        if (viewModel.type.get() == 6){
            viewModel.redAmount.set(mBinding.etJdCount.getText().toString().trim());
            viewModel.redCount.set(mBinding.etPacketCount.getText().toString().trim());
            viewModel.text.set(mBinding.etText.getText().toString());
        }else if (viewModel.type.get() == 7){
            for (int i = 0; i < allRoomRedPacketListAdapter.getData().size(); i++) {
                ResRedPacketList.DataBean itemI = (ResRedPacketList.DataBean) allRoomRedPacketListAdapter.getData().get(i);
                if (itemI.isCheck()){
                    viewModel.redAmount.set(itemI.getAmount());
                    viewModel.redCount.set(itemI.getCount());
                    viewModel.text.set(mBinding.tvAppRedPackText.getText().toString());//全服房的祝福语
                }
            }
        }
        // On success the dialog closes and a toast reports success.
        viewModel.sendRedPacket()
                .subscribe(s -> {
                    closeDialog();
                    SingleToastUtil.showToast("发送成功");
                }, e -> SingleToastUtil.showToast(e.getMessage())
        );
    }

    private void setRoomTips(){
        // Switching mode sets the type first, then shows the room limits. The count limit drives
        // the red coloring in the count watcher.
        viewModel.type.set(6);
        mBinding.tvTipCount.setText("红包个数最多"+redPacketRoomCountMost+"个");
        mBinding.tvTipNum.setText("红包总金额不低于"+redPacketRoomAmountLeast+"星币，且是100的倍数");
        //赋值给全局变量
        viewModel.count = redPacketRoomCountMost;
        viewModel.num = redPacketRoomAmountLeast;

    }

    private void setAllTips(){
        viewModel.type.set(7);
        // Same as setRoomTips but uses the server-wide limits. For example, with a server count
        // limit of 50, entering 60 turns red.
        mBinding.tvTipCount.setText("红包个数最多"+redPacketServerCountMost+"个");
        mBinding.tvTipNum.setText("红包总金额不低于"+redPacketServerAmountLeast+"星币，且是100的倍数");
        //赋值给全局变量
        viewModel.count = redPacketServerCountMost;
        viewModel.num = redPacketServerAmountLeast;
    }

    /**
     * 红包礼物类型条目监听
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps a single selection: it clears every item, checks the tapped one, then refreshes
        // the whole grid.
        List<ResRedPacketList.DataBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ResRedPacketList.DataBean dataBean = data.get(i);
            dataBean.setCheck(false);
        }
        data.get(position).setCheck(true);
        adapter.notifyDataSetChanged();
    }

}
