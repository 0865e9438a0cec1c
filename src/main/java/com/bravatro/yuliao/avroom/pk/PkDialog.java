/*
 * Builds the bottom-sheet form that sets up and starts a room PK, in one of two modes fixed at
 * construction. In team mode it needs only a duration and a penalty text, and it calls
 * startTeamPk. Otherwise the user picks at least two mic participants through PkMicAdapter, plus a
 * vote method, a vote count, an advance count and an award, and it calls startPk. All button
 * clicks go through onClick, which writes the shared fields time, voteCount and
 * mStatisticalMethod; the start branch reads them later. A successful start is passed to
 * OnStartPkListener, and this class does not close itself on success.
 */
package com.bravatro.yuliao.avroom.pk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.XPopup;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.PkTitleTag;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.databinding.DialogPkBinding;

import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.dialog_pk)
public class PkDialog extends BaseBindingBtsDialog<DialogPkBinding> implements View.OnClickListener {
    /**
     * Chosen once in the constructor. Every branch in init and onClick reads it to pick team or
     * mic-based behaviour and the duration presets.
     */
    private final boolean isTeam;
    /**
     * PK duration in minutes, converted to milliseconds only when the PK starts. 3 is the shortest
     * non-team preset and init raises it to 10 in team mode, so the default always matches the
     * first radio button.
     */
    private int time = 3;
    /**
     * Optional; when it is unset, a started PK is not reported anywhere.
     */
    private OnStartPkListener onStartPkListener;

    /**
     * Created only in non-team mode, so code that uses it must be on a non-team path.
     */
    private PkMicAdapter micAdapter;
    /**
     * Room event subscription, kept apart from mCompositeDisposable and disposed in
     * onDetachedFromWindow.
     */
    private Disposable subscribe;
    /**
     * Display labels indexed in parallel with the server's statistical method list: label
     * giftArr[i] is shown for the entry whose code is sent.
     */
    private final String[] giftArr = {"普通星币礼物", "普通星币礼物+星尘礼物", "所有星币礼物", "礼物盘中的所有礼物"};
    /**
     * Set only when the server reports status 1; while it is null, showPkSelector ignores every
     * pick.
     */
    private PkTitleTag mPkTitleTag;
    /**
     * Code of the chosen statistical method passed to startPk. It stays 0 when no tag arrived or
     * the method list was empty.
     */
    private int mStatisticalMethod;


    public void setOnStartPkListener(OnStartPkListener onStartPkListener) {
        this.onStartPkListener = onStartPkListener;
    }

    public PkDialog(Context context, boolean isTeam) {
        super(context);
        this.isTeam = isTeam;
    }


    @Override
    protected void init() {
        initBts();
        mBinding.setClick(this);
        // Team mode relabels the four presets as 10 to 40 minutes and hides the mic picker and
        // vote options. It enables the start button at once because no participant selection is
        // needed.
        if (isTeam) {
            time = 10;
            mBinding.rbThree.setText("10分钟");
            mBinding.rbFive.setText("20分钟");
            mBinding.rbTen.setText("30分钟");
            mBinding.rbTwenty.setText("40分钟");
            mBinding.tvTeam.setVisibility(View.VISIBLE);
            mBinding.radio.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.tvSponsor.setClickable(true);
            mBinding.tvSponsor.setOnClickListener(this);
            mBinding.tvSponsor.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
            mBinding.tvTip.setText("PK惩罚");
            mBinding.etTopic.setHint("请输入本场pk惩罚");
        } else {
            mBinding.tvTip.setText("PK内容");
            mBinding.etTopic.setHint("请输入本场pk内容");
            mBinding.tvTeam.setVisibility(View.GONE);
            mBinding.radio.setVisibility(View.VISIBLE);
            initMicRv();
            // Redraws the mic grid and its selections whenever one of the listed room events
            // arrives, so seats that change while the dialog is open stay current.
            subscribe = IMNetEaseManager.get().getChatRoomEventObservable()
                    .subscribe(roomEvent -> {
                        int event = roomEvent.getEvent();
                        // mic and member changes refresh the selectable mic list
                        if (event == 4
                                || event == 5
                                || event == 6
                                || event == 9
                                || event == 24
                                || event == 25) {
                            if (micAdapter != null) {
                                micAdapter.notifyDataSetChanged();
                                micAdapter.upDateSelect();
                            }
                        }

                    });
            // Without current room info no tag request is made, and the activity vote options stay
            // hidden.
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                Disposable pkTitleTag = PkModel.get().getPkTitleTag(AvRoomDataManager.get().mCurrentRoomInInfo.getRoomErbanNo())
                        .subscribe((pkTitleTagServiceResult, throwable) -> {
                            if (throwable == null) {
                                PkTitleTag data = pkTitleTagServiceResult.getData();
                                // Missing data or any status other than 1 leaves the default vote
                                // options in place.
                                if (data == null || data.getStatus() != 1)
                                    return;
                                mPkTitleTag = data;
                                mBinding.rbRenqi.setVisibility(View.VISIBLE);
                                mBinding.rbMeili.setVisibility(View.VISIBLE);
                                // Preselects the popularity option and the first statistical
                                // method: the label becomes giftArr[0] and mStatisticalMethod
                                // becomes the first entry's code.
                                mBinding.rbRenqi.setChecked(true);
                                mBinding.setShowActivity(true);
                                mBinding.setShowTicket(false);
                                mBinding.setShowActivityRenQi(true);
                                mBinding.mTvSelect.setText(ListUtils.isListEmpty(mPkTitleTag.getStatisticalMethodList()) ? "" : giftArr[0]);
                                mStatisticalMethod = ListUtils.isListEmpty(mPkTitleTag.getStatisticalMethodList()) ? 0 : mPkTitleTag.getStatisticalMethodList().get(0).getCode();
                            }
                        });
                mCompositeDisposable.add(pkTitleTag);
            }
            // The advance count in tvNum is kept within 1..8; the minus button dims at 1 and
            // re-enables plus below 8. Example: from 2 a tap shows 1 and dims minus, and at 1
            // further taps change nothing.
            mBinding.ivCut.setOnClickListener(v -> {
                int i = StringUtils.toInt(mBinding.tvNum.getText().toString());
                if (i > 1) {
                    mBinding.tvNum.setText(--i + "");
                }
                if (i == 1) {
                    mBinding.ivCut.setAlpha(0.6f);
                }
                if (i < 8) {
                    mBinding.ivAdd.setAlpha(1f);
                }
            });
            // Works like the minus button in reverse: from 7 a tap shows 8 and dims plus, and
            // every tap re-enables minus.
            mBinding.ivAdd.setOnClickListener(v -> {
                int i = StringUtils.toInt(mBinding.tvNum.getText().toString());
                if (i < 8) {
                    mBinding.tvNum.setText(++i + "");
                }
                if (i == 8) {
                    mBinding.ivAdd.setAlpha(0.6f);
                }
                mBinding.ivCut.setAlpha(1f);
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null in team mode, where no subscription is made.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    private void initMicRv() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 12));
        micAdapter = new PkMicAdapter();
        // The callback value gates the start button: above 1 enables it and restores the listener,
        // while 1 or less makes it unclickable and dims it. This matches the two-participant rule
        // that onClick checks again.
        micAdapter.setOnClick(i -> {
            if (i > 1) {
                mBinding.tvSponsor.setClickable(true);
                mBinding.tvSponsor.setOnClickListener(this);
                mBinding.tvSponsor.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
            } else {
                mBinding.tvSponsor.setClickable(false);
                mBinding.tvSponsor.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf_alpha50);
            }

        });
        mBinding.recyclerView.setAdapter(micAdapter);
    }

    private void initBts() {
        // Looks up the material bottom sheet container and keeps the default behaviour if the
        // layout has none. Otherwise the sheet opens fully expanded, cannot be swiped away and
        // peeks at 556dp.
        FrameLayout bts = findViewById(R.id.design_bottom_sheet);
        if (bts != null) {
            BottomSheetBehavior.from(bts).setSkipCollapsed(false);
            BottomSheetBehavior.from(bts).setHideable(false);
            BottomSheetBehavior.from(bts).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bts).setPeekHeight(ScreenUtils.dp2px(556));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_three:
                // Each preset maps to minutes by mode; for example, rb_five is 20 in team mode and
                // 5 otherwise.
                time = isTeam ? 10 : 3;
                break;
            case R.id.rb_five:
                time = isTeam ? 20 : 5;
                break;
            case R.id.rb_ten:
                time = isTeam ? 30 : 10;
                break;
            case R.id.rb_twenty:
                time = isTeam ? 40 : 20;
                break;
            case R.id.rb_diy:
                // Re-checks the preset that matches the current time before opening the picker, so
                // if the picker is dismissed without confirming, the checked button still reflects
                // time. A custom value matches no preset and leaves rb_diy checked.
                if (time == (isTeam ? 10 : 3)) {
                    mBinding.rbThree.setChecked(true);
                } else if (time == (isTeam ? 20 : 5)) {
                    mBinding.rbFive.setChecked(true);
                } else if (time == (isTeam ? 30 : 10)) {
                    mBinding.rbTen.setChecked(true);
                } else if (time == (isTeam ? 40 : 20)) {
                    mBinding.rbTwenty.setChecked(true);
                }
                // The second argument is 1 in debug builds and otherwise the mode's shortest
                // preset.
                PkTimeDialog pkTimeDialog = new PkTimeDialog(getContext(), Env.isDebug() ? 1 : isTeam ? 10 : 3, 0);
                // Confirming stores the custom minutes, shows them on rb_diy and checks it.
                pkTimeDialog.setOnSureClick(i -> {
                    time = i;
                    mBinding.rbDiy.setText(time + "分钟");
                    mBinding.rbDiy.setChecked(true);
                    pkTimeDialog.dismiss();
                });
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asCustom(pkTimeDialog).show();
                break;
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_sponsor:
                // Checks run in order: topic text, then at least two selected participants outside
                // team mode, then no running game. Each failure shows a toast and stops, and only
                // the game check also closes the dialog.
                String trim = mBinding.etTopic.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    if (isTeam) {
                        SingleToastUtil.showToast("请输入本场pk惩罚");
                    } else {
                        SingleToastUtil.showToast("请输入本场pk内容");
                    }
                    return;
                }
                if (!isTeam && (ListUtils.isListEmpty(micAdapter.getSelects()) || micAdapter.getSelects().size() < 2)) {
                    SingleToastUtil.showToast("必须两人以上才能开始pk");
                    return;
                }
                if (AvRoomDataManager.get().isPlayingGame()) {
                    SingleToastUtil.showToast("已有游戏进行中，无法开启多个游戏");
                    closeDialog();
                    return;
                }
                if (isTeam) {
                    // Minutes become milliseconds; for example, 10 minutes gives 600000.
                    PkModel.get().startTeamPk(time * 60 * 1000, trim)
                            .subscribe(roomPkInfo -> {
                                if (onStartPkListener != null) {
                                    onStartPkListener.onStart(roomPkInfo);
                                }
                            }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
                } else {
                    // psTime is the advance count from the 1..8 counter.
                    int psTime = StringUtils.toInt(mBinding.tvNum.getText());
                    // voteWay stays 0 when none of the ticket, popularity or charm options is
                    // checked.
                    int voteWay = 0;
                    if (mBinding.rbTicket.isChecked()) {
                        voteWay = 2;
                    } else if (mBinding.rbRenqi.isChecked()) {
                        voteWay = 4;
                        // Participants must outnumber the advance count: with psTime 3, three
                        // selected are rejected and four are accepted.
                        if (ListUtils.isListEmpty(micAdapter.getSelects()) || micAdapter.getSelects().size() <= psTime) {
                            SingleToastUtil.showToast("参与PK的人数不能小于晋级人数");
                            return;
                        }
                    } else if (mBinding.rbMeili.isChecked()) {
                        voteWay = 3;
                        if (ListUtils.isListEmpty(micAdapter.getSelects()) || micAdapter.getSelects().size() <= psTime) {
                            SingleToastUtil.showToast("参与PK的人数不能小于晋级人数");
                            return;
                        }
                    }

                    // Award amount parsed from mTvFenshu, or 0 when its text is null.
                    long mAward = mBinding.mTvFenshu.getText() != null ? StringUtils.toLong(mBinding.mTvFenshu.getText().toString()) : 0;

                    // voteCount is always sent, whatever voteWay was chosen. On success the
                    // returned vote count is stored in AvRoomDataManager before the listener runs.
                    PkModel.get().
                            startPk(micAdapter.getPkTesms(), time * 60 * 1000, trim, voteWay, voteCount, psTime, mAward, mStatisticalMethod).subscribe(roomPkInfo -> {
                        //保存vote count信息
                        AvRoomDataManager.get().pkVoteCount = roomPkInfo.getVoteCount();
                        if (onStartPkListener != null) {
                            onStartPkListener.onStart(roomPkInfo);
                        }
                    }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
                }
                break;
            case R.id.rb_gold:
                // The gold option hides both the activity and ticket panels, while the ticket
                // option shows only the ticket panel.
                mBinding.setShowActivity(false);
                mBinding.setShowTicket(false);
                break;
            case R.id.rb_ticket:
                mBinding.setShowActivity(false);
                mBinding.setShowTicket(true);
                break;
            case R.id.iv_help:
                PkHelpDialog pkHelpDialog = new PkHelpDialog(context);
                pkHelpDialog.openDialog();
                break;
            case R.id.rb_ticket_one:
                voteCount = 1;
                break;
            case R.id.rb_ticket_two:
                voteCount = 2;
                break;
            case R.id.rb_ticket_three:
                voteCount = 3;
                break;
            case R.id.rb_ticket_fowr:
                voteCount = 4;
                break;
            case R.id.rb_ticket_five:
                voteCount = 5;
                break;
            case R.id.rb_ticket_ten:
                voteCount = 10;
                break;
            case R.id.mTvSelect:
                showPkSelector();
                break;
            case R.id.rb_renqi:
                mBinding.setShowActivity(true);
                mBinding.setShowTicket(false);
                mBinding.setShowActivityRenQi(true);
                break;
            case R.id.rb_meili:
                mBinding.setShowActivity(true);
                mBinding.setShowTicket(false);
                mBinding.setShowActivityRenQi(false);
                break;
            default:
                break;

        }
    }

    /**
     * Defaults to 1, so startPk has a value even when no ticket button was tapped; only the
     * rb_ticket_* cases change it.
     */
    private int voteCount = 1;

    public interface OnStartPkListener {
        void onStart(RoomPkInfo pkInfo);
    }

    private void showPkSelector() {
        // Ignores picks made before a tag arrived or beyond the method list. Otherwise the label
        // and code come from the same index: index 2 shows giftArr[2] and sends the third entry's
        // code.
        PkSelectGiftDialog selectGiftDialog = new PkSelectGiftDialog(getContext(), index -> {
            if (mPkTitleTag != null && !ListUtils.isListEmpty(mPkTitleTag.getStatisticalMethodList())) {
                if (index < mPkTitleTag.getStatisticalMethodList().size()) {
                    mBinding.mTvSelect.setText(ListUtils.isListEmpty(mPkTitleTag.getStatisticalMethodList()) ? "" : giftArr[index]);
                    mStatisticalMethod = ListUtils.isListEmpty(mPkTitleTag.getStatisticalMethodList()) ? 0 : mPkTitleTag.getStatisticalMethodList().get(index).getCode();
                }
            }
            return null;
        });
        selectGiftDialog.show();
    }


}
