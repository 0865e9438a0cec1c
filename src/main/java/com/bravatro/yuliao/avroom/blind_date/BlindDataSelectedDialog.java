/*
 * Shows a non-cancellable dialog in the blind-date room where the user picks one partner: either
 * the VIP seat shown in a header, or one seat from a four-column grid. On view creation it wires
 * the two buttons, builds the grid adapter and fills it from the room's mic queue, so
 * initRecyclerView must run before loadData. mSelectedRoomQueueInfo holds the single current
 * choice. checkVip and select keep the header check and the grid selection mutually exclusive, and
 * refreshButton redraws the confirm button from that choice. Both choice requests go through the
 * view model and are tracked in compositeDisposable, which is disposed with the view.
 */
package com.bravatro.yuliao.avroom.blind_date;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.BlindDateSelectedVm;
import com.bravatro.yuliao.base.IBuriedPoint;
import com.bravatro.yuliao.ui.widget.recyclerview.decoration.ColorItemDecoration;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BlindDataSelectedDialog extends AppCompatDialogFragment implements View.OnClickListener, BlindDataSelectedAdapter.SelectedListListener, IBuriedPoint {

  private ColorItemDecoration itemDecoration;

  private FrameLayout mFlVipAvatar;
  private ImageView mBtnRight;
  private ImageView mVipAvatar;

  private BlindDataSelectedAdapter mBlindDataSelectedAdapter;
  private RecyclerView mRecyclerView;
  private AvRoomDataManager mAvRoomDataManager;
  private TextView tv_vip_nick;
  private String uid;
  private Boolean isCheckVip = false;
  private View iv_vip_check;
  /**
   * Seat returned by getVipInfo in loadData, which checkVip selects; it is never assigned when the
   * current user is the VIP, because the header is hidden then.
   */
  private RoomQueueInfo vipInfo;
  private View mRootView;
  private View vTop;
  /**
   * Single current pick from either the header or the grid; null means the confirm button does
   * nothing and shows its inactive image.
   */
  private RoomQueueInfo mSelectedRoomQueueInfo = null;
  private BlindDateSelectedVm mViewModel = new BlindDateSelectedVm();
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  public static BlindDataSelectedDialog newInstance() {
    BlindDataSelectedDialog dialog = new BlindDataSelectedDialog();
    Bundle args = new Bundle();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The dialog window already exists here, so the layout is inflated against its content view to
    // get layout params without attaching. The window is then made transparent and sized to the
    // content.
    Dialog dialog = getDialog();
    Window window = dialog.getWindow();
    View root = inflater.inflate(R.layout.dialog_blind_data_selected, window.findViewById(Window.ID_ANDROID_CONTENT), false);
    window.setBackgroundDrawable(new ColorDrawable(0));
    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    // Cancelling is turned off on both the dialog and the fragment, so back and outside taps do
    // nothing and only the two buttons close it.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    setCancelable(false);
    return root;
  }


  @Override
  public void onClick(View v) {

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mRootView = view;
    mRootView.findViewById(R.id.mBtnLeft).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The two-argument subscriber runs on success and on error alike, so the event is logged
        // and the dialog closes whatever the request returns.
        mViewModel.noChoose()
                .doOnSubscribe(d -> compositeDisposable.add(d))
                .subscribe((i, e) -> {
                  uploadClickEvent("not_the_heartbeat_choice");
                  BlindDataSelectedDialog.this.dismiss();
                });
      }
    });
    // Order matters: loadData calls the adapter that initRecyclerView creates.
    initView(mRootView);
    initRecyclerView();
    loadData();
  }

  private void initView(View view) {
    mFlVipAvatar = view.findViewById(R.id.fl_vip_avatar);
    mBtnRight = view.findViewById(R.id.mBtnRight);
    mVipAvatar = view.findViewById(R.id.iv_vip_avatar);
    mRecyclerView = view.findViewById(R.id.mRecyclerView);
    tv_vip_nick = view.findViewById(R.id.tv_vip_nick);
    iv_vip_check = view.findViewById(R.id.iv_vip_check);
    vTop = view.findViewById(R.id.v_top);

    mFlVipAvatar.setOnClickListener(v -> checkVip());
    mBtnRight.setOnClickListener(v -> {
      // Nothing is sent until the header or a grid seat has been picked.
      if (mSelectedRoomQueueInfo == null) {
        return;
      }
      uploadClickEvent("the_heartbeat_choice");
      // The click event is logged before the request, and only a successful result closes the
      // dialog.
      mViewModel.chooseLover(mSelectedRoomQueueInfo)
              .doOnSubscribe(d -> compositeDisposable.add(d))
              .doOnSubscribe(d -> compositeDisposable.add(d))
              .subscribe(i -> BlindDataSelectedDialog.this.dismiss(), e -> {
              });
    });
    itemDecoration = new ColorItemDecoration(ContextCompat.getColor(getContext(), R.color.transparent), ScreenUtils.dp2px(20), 0, false);
  }

  private void checkVip() {
    // The assignment flips isCheckVip and tests the new value. Turning it on clears the grid
    // highlight by setting positionCheck to -1 and redrawing every item. Turning it off leaves the
    // grid untouched and drops the selection.
    if (isCheckVip = !isCheckVip) {
      iv_vip_check.setVisibility(View.VISIBLE);
      mSelectedRoomQueueInfo = vipInfo;
      mBlindDataSelectedAdapter.positionCheck = -1;
      mBlindDataSelectedAdapter.notifyDataSetChanged();
    } else {
      iv_vip_check.setVisibility(View.INVISIBLE);
      mSelectedRoomQueueInfo = null;
    }
    refreshButton();
  }

  @Override
  public void select(int position, RoomQueueInfo info) {
    // A position of -1 is passed on to checkVip and toggles the header; any other position
    // unchecks the header and takes the tapped seat.
    if (position == -1)
      checkVip();
    else {
      isCheckVip = false;
      iv_vip_check.setVisibility(View.INVISIBLE);
      mSelectedRoomQueueInfo = info;
      refreshButton();
    }
  }


  public void loadData() {
    initView(mRootView);
    mAvRoomDataManager = AvRoomDataManager.get();

    SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = mAvRoomDataManager.mMicQueueMemberMap;
    List<BlindDataSelectedAdapter.Bean> maleList = new ArrayList<>();
    List<BlindDataSelectedAdapter.Bean> femaleList = new ArrayList<>();
    // Indexes 0 through size minus 3 are read, so the last two positions are skipped: for a map of
    // 10, seats 0 to 7. Empty seats, VIP seats and the current user are left out. Gender 1 goes to
    // males and every other value to females.
    for (int index = 0; index < mMicQueueMemberMap.size() - 2; index++) {
      RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(index);
      if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && !roomQueueInfo.mRoomMicInfo.isVip()
              && JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()) != AuthModel.get().getCurrentUid()) {
        if (roomQueueInfo.gender == 1)
          maleList.add(new BlindDataSelectedAdapter.Bean(roomQueueInfo));
        else
          femaleList.add(new BlindDataSelectedAdapter.Bean(roomQueueInfo));
      }
    }
    // When the current user is the VIP, the header is hidden and the female list is padded with
    // empty beans up to four, so females fill exactly the first grid row. With 2 females, 2 blanks
    // follow and males start on row two; five or more females are kept without padding.
    if (mAvRoomDataManager.isVip()) {
      ViewUtils.setGone(vTop);
      mFlVipAvatar.setVisibility(View.GONE);
      if (femaleList.size() < 4) {
        for (int i = femaleList.size(); i < 4; i++) {
          femaleList.add(new BlindDataSelectedAdapter.Bean());
        }
      }
      maleList.addAll(0, femaleList);
      mBlindDataSelectedAdapter.setNotVip(true);
      mBlindDataSelectedAdapter.setNewData(maleList);
    } else {
      // Otherwise the header shows the VIP seat if one exists, and setNotVip tells the adapter
      // whether that header is present; females are placed first, without padding.
      vipInfo = mAvRoomDataManager.getVipInfo();
      if (vipInfo == null) {
        ViewUtils.setGone(vTop);
        mFlVipAvatar.setVisibility(View.GONE);
        mBlindDataSelectedAdapter.setNotVip(true);
      } else {
        ViewUtils.setVisible(vTop);
        mFlVipAvatar.setVisibility(View.VISIBLE);
        ChatRoomMember chatRoomMember = vipInfo.mChatRoomMember;
        tv_vip_nick.setText(chatRoomMember.getNick());
        ImageLoadUtils.loadAvatar(getContext(), chatRoomMember.getAvatar(), mVipAvatar);
        mBlindDataSelectedAdapter.setNotVip(false);
      }
      maleList.addAll(0, femaleList);
      mBlindDataSelectedAdapter.setNewData(maleList);
    }

  }

  private void initRecyclerView() {
    mBlindDataSelectedAdapter = new BlindDataSelectedAdapter();
    // Four columns match the padding to four in loadData.
    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    mRecyclerView.setAdapter(mBlindDataSelectedAdapter);
    mBlindDataSelectedAdapter.setSelectedListListener(this);
  }

  public void show(FragmentManager fragmentManager) {
    show(fragmentManager, "BlindDataSelectedDialog");
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
    // state, instead of throwing; the dialog is then lost if that state is restored.
    manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
  }

  private void refreshButton() {
    // Inactive image with no pick, active image once one exists.
    if (mSelectedRoomQueueInfo == null) {
      mBtnRight.setImageResource(R.drawable.ic_btn_blind_date_select_personal_selected);
    } else {
      mBtnRight.setImageResource(R.drawable.ic_btn_blind_date_select_personal_selected_active);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposing cancels any pending choice request, so its callback cannot dismiss the fragment
    // after its view is gone.
    compositeDisposable.dispose();
  }

  @Override
  public String getBusinessModule() {
    // Module and page identifiers that this dialog reports through IBuriedPoint.
    return "g_room";
  }

  @Override
  public String getPageName() {
    return "dating_room";
  }
}
