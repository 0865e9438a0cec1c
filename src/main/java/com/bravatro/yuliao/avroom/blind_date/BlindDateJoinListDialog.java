/*
 * Shows, in a bottom sheet, the users waiting to join a blind-date room, under All, Boy and Girl
 * tabs. A regular user presses the main button to sign up or cancel. A user for whom isBlindAuth
 * is true instead ticks entries and confirms them, which also sends mic invitations to free seats.
 * loadData fetches the list from BlindDateJoinVm, splits it by gender and re-renders the current
 * tab through updateTabShow. The adapter reports each selection change back through list(). Every
 * subscription goes into compositeDisposable, which is created in onCreate and disposed in
 * dismiss, so loadData must not run before onCreate.
 */
package com.bravatro.yuliao.avroom.blind_date;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.BlindDateJoinVm;
import com.bravatro.yuliao.base.IBuriedPoint;
import com.bravatro.yuliao.databinding.DialogBlindDateJoinListBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BlindDateJoinListDialog extends BottomSheetDialog implements View.OnClickListener, BlindDateJoinListAdapter.SelectedListListener, IBuriedPoint {

    private final Context context;

    /**
     * Read only in onCreate, so it must be set before the dialog is first shown to affect the
     * theme.
     */
    public int type = 1;//1 黑色主题，其他为白色主题

    private DialogBlindDateJoinListBinding mBinding;

    private Drawable tabDrawableSelected = ContextCompat.getDrawable(getContext(), R.drawable.shape_gift_dialog_tab_tag_selected);
    private Drawable tabDrawableNormal = ContextCompat.getDrawable(getContext(), R.drawable.shape_gift_dialog_tab_tag_normal);

    private BlindDateJoinListAdapter mBlindDateJoinListAdapter;
    private RecyclerView mRecyclerView;
    private AvRoomDataManager mAvRoomDataManager;

    private BlindDateJoinVm mBlindDateJoinVm;
    /**
     * Stays null until the first loadData response arrives; it then holds the full fetched list,
     * which the gender lists are split from.
     */
    private List<UserInfo> mListAll;

    /**
     * Set once in onCreate by scanning the mic queue; setButtonState then disables the button for
     * this user.
     */
    private boolean isUpMic = false;//true说明当前已是嘉宾

    /**
     * Tab index shared by updateTabShow and selectedShow: 0 all, 1 boy, 2 girl; loadData
     * re-renders whichever tab is current.
     */
    private int position = 0;//当前所在tab的位置

    private List<UserInfo> mListBoy = new ArrayList<>();
    private List<UserInfo> mListGirl = new ArrayList<>();

    //嘉宾 选中的数据
    private List<BlindDateJoinListAdapter.Bean> mListSelectedAll = new ArrayList<>();
    private List<BlindDateJoinListAdapter.Bean> mListSelectedBoy = new ArrayList<>();//选中的男用户
    private List<BlindDateJoinListAdapter.Bean> mListSelectedGirl = new ArrayList<>();//选中的女用户

    private CompositeDisposable compositeDisposable;
    private boolean isRoomOwner;

    /**
     * Recomputed from each fetched list, but only when that list is non-empty; an empty response
     * keeps the previous value.
     */
    private boolean isSignUp = false;//true说明已经报名。false，未报名。

    public BlindDateJoinListDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        mBlindDateJoinVm = new BlindDateJoinVm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();

        mAvRoomDataManager = AvRoomDataManager.get();
        isRoomOwner = mAvRoomDataManager.isBlindAuth();

        // 是否已经在坑位上，在坑位上不能申请报名
        for (int i = 0; i < mAvRoomDataManager.mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = mAvRoomDataManager.mMicQueueMemberMap.get(i);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                String account = roomQueueInfo.mChatRoomMember.getAccount();
                if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(account)) {
                    isUpMic = true;
                    break;
                }
            }
        }

        // The theme is applied before setContentView, so the inflated layout picks up its
        // attributes.
        if (type == 1) {
            getContext().setTheme(R.style.gift_dialog_black);
        } else {
            getContext().setTheme(R.style.gift_dialog_white);
        }
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_blind_date_join_list);
        View view = findViewById(R.id.rl_dialog_gift_layout);
        init(view);
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Not hideable and forced to STATE_EXPANDED, so the sheet opens fully and can't be
            // dragged away; the 1000 dp peek height keeps a collapsed state at least that tall.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            int peekHeight = ScreenUtils.dp2px(1000);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight);
        }

        // 取真实分辨率，重置宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

        ViewGroup.LayoutParams windowLayoutParams = getWindow().getAttributes();

        // Both dimensions match the parent so the sheet container spans the window, while 0.5 dim
        // darkens what lies behind it.
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes((WindowManager.LayoutParams) windowLayoutParams);
        getWindow().setDimAmount(0.5f); //背景变暗程度为0.5
    }

    private void init(View view) {
        mBinding = DialogBlindDateJoinListBinding.bind(view);
        mBinding.setClick(this);
        mBinding.llTabs.check(R.id.tv_all);
        mBinding.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedShow();

            }
        });
        mBinding.ivShowCheck.setOnClickListener(v -> {
            // The icon forwards to the label's click, so both toggle the selected-only view
            // through one path.
            mBinding.tvCheck.performClick();
        });
        // 点击申请报名
        mBinding.mBtnOk.setOnClickListener(v -> {
            // The same button confirms selections for an authorised user and toggles sign-up for
            // everyone else.
            if (isRoomOwner) {
                takeUp();
            } else {
                signUp();
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecyclerView();
        // Renders tab 0 before any data has arrived; loadData re-renders the current tab once its
        // response comes back.
        updateTabShow(0);
        loadData();

        // Only authorised users get the selected-only toggle, because only their adapter is built
        // with selection enabled.
        if (isRoomOwner) {
            mBinding.mBtnOk.setText(R.string.take_up);
            mBinding.ivShowCheck.setVisibility(View.VISIBLE);
            mBinding.tvCheck.setVisibility(View.VISIBLE);
            mBlindDateJoinListAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无嘉宾等待，赶快邀请参加吧~"));
        } else {
            mBinding.ivShowCheck.setVisibility(View.GONE);
            mBinding.tvCheck.setVisibility(View.GONE);
            mBlindDateJoinListAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无嘉宾等待，赶快申请参加吧~"));
        }
        mBinding.llTabs.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (checkId == R.id.tv_all) {
                //所有
                updateTabShow(0);
            } else if (checkId == R.id.tv_magic) {
                updateTabShow(1);
            } else if (checkId == R.id.tv_noble_gift_tab) {
                updateTabShow(2);
            }
        });
    }

    /**
     * In selected-only mode the stored selected beans are shown as they are. Otherwise the tab's
     * source users are wrapped by convertList together with mListSelectedAll, so ticks carry over
     * when switching tabs or reloading.
     */
    private void updateTabShow(int position) {
        this.position = position;

        if (isShowSelected) {
            if (position == 0) {
                mBlindDateJoinListAdapter.setNewData(mListSelectedAll);
            } else if (position == 1) {
                mBlindDateJoinListAdapter.setNewData(mListSelectedBoy);
            } else if (position == 2) {
                mBlindDateJoinListAdapter.setNewData(mListSelectedGirl);
            }
        } else {
            if (position == 0) {
                List<BlindDateJoinListAdapter.Bean> bean = BlindDateJoinListAdapter.convertList(mListSelectedAll, mListAll);
                mBlindDateJoinListAdapter.setNewData(bean);
            } else if (position == 1) {
                List<BlindDateJoinListAdapter.Bean> bean = BlindDateJoinListAdapter.convertList(mListSelectedAll, mListBoy);
                mBlindDateJoinListAdapter.setNewData(bean);
            } else if (position == 2) {
                List<BlindDateJoinListAdapter.Bean> bean = BlindDateJoinListAdapter.convertList(mListSelectedAll, mListGirl);
                mBlindDateJoinListAdapter.setNewData(bean);
            }
        }
        setButtonState();

    }

    public void loadData() {
        // The response is handled on whatever scheduler getList delivers on; it touches views, so
        // that must be the main thread.
        Disposable disposable = mBlindDateJoinVm.getList().subscribe(list -> {
            if (!ListUtils.isListEmpty(list)) {
                isSignUp = false;
                for (UserInfo info : list) {
                    if (info.getUid() == AuthModel.get().getCurrentUid()) {
                        isSignUp = true;
                        mBinding.mBtnOk.setText(R.string.cancel_join);
                        break;
                    }
                }
            }
            // The gender lists are cleared before the split, so reloads never duplicate entries.
            // Gender 1 goes to boys and 2 to girls; any other value appears only under All.
            mListAll = list;

            mListBoy.clear();
            mListGirl.clear();

            setButtonState();
            for (UserInfo userInfo : mListAll) {
                if (userInfo.getGender() == 1) {
                    mListBoy.add(userInfo);
                } else if (userInfo.getGender() == 2) {
                    mListGirl.add(userInfo);
                }
            }

            int size = list.size();
            String string;
            // For example, 120 waiting users give "等待参加(99+人)", and 5 give "等待参加(5人)".
            if (size > 99) {
                string = String.format("等待参加(%s人)", "99+");
            } else {
                string = String.format("等待参加(%d人)", size);
            }
            mBinding.mTvJoinCount.setText(string);

            // Re-renders with the refreshed source lists while keeping the tab the user is on.
            updateTabShow(position);

            setButtonState();
        });


        compositeDisposable.add(disposable);

    }

    private void signUp() {
        // The branch follows the local flag. On success the shared isSignUp value in
        // AvRoomDataManager is updated for other screens, and the list is reloaded.
        if (isSignUp) {
            uploadClickEvent("cancel_registration");
            Disposable disposable = mBlindDateJoinVm.signUp(BlindDateJoinVm.FLAG_SIGN_UP_CANCEL).subscribe(s -> {
                SingleToastUtil.showToast("已取消参加申请");
                AvRoomDataManager.get().isSignUp.setValue(false);
                loadData();
                setButtonState();
                // setButtonState runs before this flip, so the button text for the new state comes
                // from the loadData response, which recomputes isSignUp from the list.
                isSignUp = !isSignUp;

            });
            compositeDisposable.add(disposable);
        } else {
            uploadClickEvent("going_to_join");
            Disposable disposable = mBlindDateJoinVm.signUp(BlindDateJoinVm.FLAG_SIGN_UP).subscribe(s -> {
                SingleToastUtil.showToast("已申请参加，请耐心等待");
                AvRoomDataManager.get().isSignUp.setValue(true);
                loadData();
                setButtonState();
                isSignUp = !isSignUp;
            });
            compositeDisposable.add(disposable);
        }

    }

    private void takeUp() {
        // This checks only whether any seat of the needed gender is free, not how many. With three
        // selected girls and one free girl seat, the check passes, and inviteMic invites only the
        // first girl.
        AvRoomDataManager.FreePositionClass freePosition = mAvRoomDataManager.findFreePositionNoOwnerAndNoVip();
        if (freePosition != null) {
            List<Integer> girl = freePosition.girl;
            List<Integer> boy = freePosition.boy;
            if (mListSelectedGirl.size() > 0) {
                if (girl.size() == 0) {
                    SingleToastUtil.showToast("女嘉宾位置已满，无法继续添加上座人数！");
                    return;
                }
            }
            if (mListSelectedBoy.size() > 0) {
                if (boy.size() == 0) {
                    SingleToastUtil.showToast("男嘉宾位置已满，无法继续添加上座人数！");
                    return;
                }
            }
        }
        List<BlindDateJoinListAdapter.Bean> list = mListSelectedAll;
        StringBuilder userIds = new StringBuilder();
        // For example, selected uids 11 and 22 give "11,22"; the trailing comma is removed. With
        // no selection nothing is sent.
        for (BlindDateJoinListAdapter.Bean bean : list) {
            userIds.append(bean.userInfo.getUid()).append(",");
        }
        if (userIds.length() > 0) {
            String idsString = userIds.deleteCharAt(userIds.length() - 1).toString();
            Disposable disposable = mBlindDateJoinVm.signUpConfirm(idsString).subscribe(s -> {
                // mListSelectedBoy and mListSelectedGirl are not cleared here because inviteMic,
                // called next, reads them to choose whom to invite.
                mListSelectedAll.clear();
                mListGirl.clear();
                mListBoy.clear();

                loadData();
                inviteMic();
            });
            compositeDisposable.add(disposable);
        }
    }

    //自动邀请上麦
    private void inviteMic() {
        // Free seats are looked up again after confirmation. The i-th free seat of each gender is
        // paired with the i-th selected user of that gender, and extra seats or extra users are
        // skipped. For example, girl seats [2, 5] and one selected girl invite her to seat 2 only.
        AvRoomDataManager.FreePositionClass freePosition = mAvRoomDataManager.findFreePositionNoOwnerAndNoVip();
        if (freePosition != null) {
            List<Integer> girl = freePosition.girl;
            List<Integer> boy = freePosition.boy;


            for (int i = 0; i < girl.size(); i++) {
                if (i < mListSelectedGirl.size()) {
                    long uid = mListSelectedGirl.get(i).userInfo.getUid();
                    int position = girl.get(i);

                    // The result of each invitation is not observed here; a failed one is
                    // dropped.
                    IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, position).subscribe((m, e) -> {});
                    L.d("lx======女", "uid=" + uid + "position=" + position);
                }
            }

            for (int i = 0; i < boy.size(); i++) {
                if (i < mListSelectedBoy.size()) {
                    long uid = mListSelectedBoy.get(i).userInfo.getUid();
                    int position = boy.get(i);
                    IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, position).subscribe((m, e) -> {});
                    L.d("lx======男", "uid=" + uid + "position=" + position);
                }
            }
        }

    }

    /**
     * Later blocks override earlier ones: sign-up state first, then the on-mic state, then the
     * authorised-user state. An authorised user therefore always sees take_up, greyed out while
     * the adapter has no selection.
     */
    private void setButtonState() {
        TextView btnOk = mBinding.mBtnOk;

        if (isSignUp) {
            btnOk.setText(R.string.cancel_join);
            btnOk.setBackgroundResource(R.drawable.shape_b3b3b3_50dp);
        } else {
            btnOk.setText(R.string.my_join);
            btnOk.setBackgroundResource(R.drawable.shape_btn_login);
        }

        if (isUpMic && !isRoomOwner) {
            btnOk.setText("您已是嘉宾，无需申请");
            btnOk.setBackgroundResource(R.drawable.shape_b3b3b3_50dp);
            // Removes the listener set in init, so taps on the button stop doing anything; the
            // block below changes only the text and background.
            btnOk.setOnClickListener(null);
        }


        if (isRoomOwner) {
            btnOk.setText(R.string.take_up);
            if (mBlindDateJoinListAdapter.getSelectedList().size() == 0) {
                btnOk.setBackgroundResource(R.drawable.shape_b3b3b3_50dp);
            } else {
                btnOk.setBackgroundResource(R.drawable.shape_btn_login);
            }
        }

    }

    /**
     * True while only ticked entries are listed; it decides which branch updateTabShow takes.
     */
    boolean isShowSelected = false;

    //勾选显示
    private void selectedShow() {
        isShowSelected = !isShowSelected;
        if (isShowSelected) {
            int selectedTextColor = ContextCompat.getColor(getContext(), R.color.color_09d1d4);
            mBinding.tvCheck.setTextColor(selectedTextColor);
            mBinding.ivShowCheck.setImageResource(R.drawable.ic_checkbox_checked);
            // Turning the mode on hands the filtering to the adapter.
            mBlindDateJoinListAdapter.selectedShow();
        } else {
            int normalTextColor = ContextCompat.getColor(getContext(), R.color.white);
            mBinding.tvCheck.setTextColor(normalTextColor);

            mBinding.ivShowCheck.setImageResource(R.drawable.ic_checkbox);
            // Turning it off rebuilds the current tab from its source users, using the adapter's
            // currently shown beans as the selection to keep. Any position other than 0 or 1 falls
            // back to the girl list.
            List<BlindDateJoinListAdapter.Bean> bean;
            if (position == 0) {
                bean = BlindDateJoinListAdapter.convertList(mBlindDateJoinListAdapter.getData(), mListAll);
            } else if (position == 1) {
                bean = BlindDateJoinListAdapter.convertList(mBlindDateJoinListAdapter.getData(), mListBoy);
            } else {
                bean = BlindDateJoinListAdapter.convertList(mBlindDateJoinListAdapter.getData(), mListGirl);
            }
            mBlindDateJoinListAdapter.setNewData(bean);
        }
    }

    //初始化 列表
    private void initRecyclerView() {
        // Selection is enabled only for authorised users. Registering this dialog as the listener
        // routes every selection change into list().
        mBlindDateJoinListAdapter = new BlindDateJoinListAdapter(isRoomOwner);
        mBlindDateJoinListAdapter.setSelectedListListener(this);

        mRecyclerView = mBinding.mRecyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mBlindDateJoinListAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposes pending fetches and sign-up calls so their callbacks don't touch views after
        // the dialog closes; any disposable added later is disposed as soon as it is added.
        compositeDisposable.dispose();
    }

    private View getEmptyView(ViewGroup parent, String message) {
        // The view is inflated with attachToRoot false so the adapter can attach it itself as the
        // empty view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_blind_date_join_list_dialog, parent,
                false);
        TextView textView = view.findViewById(R.id.no_data_text);
        textView.setText(message);
        return view;
    }

    @Override
    public void list(List<BlindDateJoinListAdapter.Bean> mListSelectedAll) {
        this.mListSelectedAll.clear();
        mListSelectedBoy.clear();
        mListSelectedGirl.clear();

        this.mListSelectedAll.addAll(mListSelectedAll);
        for (BlindDateJoinListAdapter.Bean bean : this.mListSelectedAll) {
            UserInfo userInfo = bean.userInfo;
            if (userInfo.getGender() == 1) {
                mListSelectedBoy.add(bean);
            } else if (userInfo.getGender() == 2) {
                mListSelectedGirl.add(bean);
            }
        }
        setButtonState();
    }

    @Override
    public String getBusinessModule() {
        // Constant module and page tags this screen reports through IBuriedPoint.
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "dating_room";
    }
}
