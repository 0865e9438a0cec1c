/*
 * Room management screen that lets a room owner or admin change the room's name, password lock,
 * tag, cover image and several toggles, pushing each change to the server as soon as it is made.
 * It snapshots the current room info from AvRoomDataManager at creation and fills the views in
 * initView. Name, password, tag and avatar edits all go through save(), which picks the presenter
 * call by role; presenter callbacks such as updateRoomInfoSuccess close the progress dialog and
 * clear the pending avatar. Name and password are edited in RoomInfoEditActivity and come back
 * through onActivityResult. Leave mode opens only after downMicroFirst has released the
 * microphones it targets.
 */
package com.bravatro.yuliao.avroom.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.donkingliang.labels.LabelsView;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.JsonUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.codec.DESUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.kick.KickModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.presenter.RoomSettingPresenter;
import com.bravatro.yuliao.avroom.room.fmroom.dialog.FmMicroModeDialogFragment;
import com.bravatro.yuliao.avroom.view.IRoomSettingView;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityRoomSettingBinding;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(RoomSettingPresenter.class)
public class RoomSettingActivity extends BaseMvpActivity<IRoomSettingView, RoomSettingPresenter>
        implements LabelsView.OnLabelClickListener, View.OnClickListener, IRoomSettingView {

    private static final String CAMERA_PREFIX = "picture_";

    private LabelsView labelsView;
    private TextView roomNameTextView;
    private TextView roomPwdTextView;
    private LinearLayout roomNameItemView;
    private ConstraintLayout roomPwdItemView;
    private CompoundButton roomLock;
    private LinearLayout blackLayout;
    private LinearLayout roomTheme;
    private LinearLayout fmRoomTheme;
    private LinearLayout mLabelLayout;

    /**
     * Working copy of the current room info, rebuilt in onCreate from a JSON string of the
     * manager's room info. save() compares the edited name and tag against it and reads its
     * animation, audio quality and period fields for the update requests.
     */
    private RoomInfo roomInfo;
    /**
     * Points at the room info object held by AvRoomDataManager itself. save() refreshes it before
     * each request, so updateRoomInfoSuccess compares the server result with the room as it was
     * when saving.
     */
    private RoomInfo oldRoomInfo;
    private List<String> labels;
    /**
     * Name of the chosen tag, taken from the room's tag in initView. It is forced to a non-null
     * value before save() calls equals on it.
     */
    private String selectLabel;
    private RoomBaseModel roomBaseModel;
    /**
     * URL of an uploaded cover image waiting to be saved. A non-empty value makes save() send only
     * the avatar update, and both update callbacks reset it to an empty string.
     */
    private String newAvatar = "";
    /**
     * Tags returned by requestTagAll, kept in the same order as the labels shown, so a label
     * position indexes straight into this list.
     */
    private List<RoomSettingTabInfo> mTabInfoList;
    /**
     * Tab picked in the label view. When set, its id replaces the room's existing tagId in save().
     */
    private RoomSettingTabInfo mSelectTabInfo;
    private ConstraintLayout clAdminManager;
    private ActivityRoomSettingBinding binding;

    /**
     * Opens the screen with an empty extras bundle; a null context does nothing.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RoomSettingActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because initView reads several views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_setting);
        initTitleBar("房间管理");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_5D92FF));
        // roomInfo is built from a JSON round trip of the manager's room info, while oldRoomInfo
        // keeps the manager's own object. roomInfo.getUid() is read a few lines below, so a
        // current room is required here.
        roomInfo = JsonUtil.fromJson(JsonUtil.toJson(AvRoomDataManager.get().mCurrentRoomInfo), RoomInfo.class);
        oldRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        initView();
        // The tag answer arrives in onResultRequestTagAllSuccess, which builds the labels; the
        // room info answer is delivered to reQuestRoomInfo.
        getMvpPresenter().requestRoomInfo(roomInfo.getUid());
        getMvpPresenter().requestTagAll();

        // Paired with the unregister in onDestroy; it lets onKickedOutEvent close the screen.
        EventBus.getDefault().register(this);

        // These visibility overrides run after initView, so they win over its choices. A video
        // chat room ends with both theme rows, the leave mode row and the red packet group hidden.
        if (AvRoomDataManager.get().isLicenseRoom()) {
            binding.llRoomHeader.setVisibility(View.GONE);
            findViewById(R.id.vg_gift_redpacket).setVisibility(View.VISIBLE);
        }

        if (AvRoomDataManager.get().isVideoChatRoom()) {
            findViewById(R.id.leave_mode_layout).setVisibility(View.GONE);
            findViewById(R.id.vg_gift_redpacket).setVisibility(View.GONE);
            fmRoomTheme.setVisibility(View.GONE);
            roomTheme.setVisibility(View.GONE);
        }

        // The interaction switch is shown and wired only for the owner, and only when the room
        // allows interaction; its clicks are handled in onClick under sw_interaction.
        if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().enableInteractionInRoom()) {
            binding.vgInteraction.setVisibility(View.VISIBLE);
            binding.swInteraction.setChecked(AvRoomDataManager.get().isHideInteractionInRoom());
            binding.swInteraction.setOnClickListener(this);
        }

        updateFmMicroMode();

        binding.swSendImage.setChecked(AvRoomDataManager.get().isBanSendImage());
        // The switch has already flipped when this runs, so its checked state is the value sent to
        // the server.
        binding.swSendImage.setOnClickListener(v -> {
            getDialogManager().showProgressDialog(this);

            RoomSettingModel.get()
                    .updateRoomBanImage(AvRoomDataManager.get().getRoomUid2Str(), binding.swSendImage.isChecked())
                    .compose(bindToDestroy())
                    .subscribe((enable, error) -> {
                        getDialogManager().dismissDialog();

                        if (error != null) {
                            ErrorTipUtils.showNetErrorTip(error);
                            // revert the switch, the result value is absent on error
                            binding.swSendImage.setChecked(!binding.swSendImage.isChecked());
                        } else {
                            toast("修改成功");
                            // On success the switch follows the server's answer, and a null answer
                            // is shown as off.
                            binding.swSendImage.setChecked(enable == null ? false : enable);
                        }
                    });
        });
    }

    @Override
    public void reQuestRoomInfo(RoomInfo roomInfo) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both counts are fetched on every resume, so they pick up changes made in the black list
        // and mute list screens opened from here.
        getMvpPresenter().getBlackNum();
        getMvpPresenter().getMuteNum();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the soft keyboard for the view's window. It returns early when the input method
     * service is missing or not active.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null || !inputManager.isActive()) {
            return;
        }
        inputManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    private void initView() {
        roomNameTextView = findViewById(R.id.name_text);
        roomNameItemView = findViewById(R.id.ll_room_name);
        roomPwdTextView = findViewById(R.id.tv_pwd_text);
        roomPwdItemView = findViewById(R.id.cl_room_password);
        clAdminManager = findViewById(R.id.cl_admin_manager);
        labelsView = findViewById(R.id.labels_view);
        blackLayout = findViewById(R.id.black_layout);
        mLabelLayout = findViewById(R.id.label_layout);
        roomLock = findViewById(R.id.switch_room_lock);
        roomTheme = findViewById(R.id.ll_room_theme);
        fmRoomTheme = findViewById(R.id.ll_fm_room_theme);

        // The-one rooms lose the theme row here; the branch further down hides it again when room
        // info exists.
        if (AvRoomDataManager.get().isTheOneRoom()) {
            roomTheme.setVisibility(View.GONE);
        }

        if (AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isAuctionRoom()) {
            binding.vgLeaveMode.setVisibility(View.GONE);
        }

        roomNameItemView.setOnClickListener(this);
        findViewById(R.id.ll_room_info).setOnClickListener(this);
        roomPwdItemView.setOnClickListener(this);
        clAdminManager.setOnClickListener(this);
        blackLayout.setOnClickListener(this);
        roomLock.setOnClickListener(this);
        roomTheme.setOnClickListener(this);
        fmRoomTheme.setOnClickListener(this);
        binding.llRoomHeader.setOnClickListener(this);
        // The leave mode switch starts from the copied room info; initLeaveMode then decides
        // whether its row is shown at all.
        if (roomInfo != null) {
            binding.switchLeaveMode.setChecked(roomInfo.isLeaveMode());
        }

        binding.switchLeaveMode.setOnClickListener(this);

        binding.vgMuteList.setOnClickListener(this);
        binding.vgFmMicroMode.setOnClickListener(this);

        // The rest of the setup reads the manager's live room info, not the copy. When it is null,
        // the name, password, lock, label listener and theme rows keep their layout defaults.
        RoomInfo tempRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        binding.swRedPacket.setOnClickListener(this);
        if (tempRoomInfo != null) {
            boolean roomRedPacketClose = tempRoomInfo.isRoomRedPacketClose();
            binding.swRedPacket.setChecked(roomRedPacketClose);
            roomNameTextView.setText(tempRoomInfo.getTitle());
            // The stored password is decoded with DESUtils.DESAndBase64Decrypt. A decode failure
            // is only logged, and the password text is left unset.
            try {
                roomPwdTextView.setText(DESUtils.DESAndBase64Decrypt(tempRoomInfo.getRoomPwd()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            selectLabel = tempRoomInfo.getRoomTag();
            ImageLoadUtils.loadBannerImg(context,
                    tempRoomInfo.getAvatar(),
                    binding.roomHeader,
                    ScreenUtils.dp2px(8.0F));

            // The lock turns on only when a stored password exists, and the password row is shown
            // only while the lock is on. For example, an empty stored password leaves the lock off
            // and the row gone.
            if (!TextUtils.isEmpty(tempRoomInfo.getRoomPwd())) {
                roomLock.setChecked(true);
            }
            roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
            // The mute list row is hidden for a current uid that is neither owner nor admin.
            if (!AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(AuthModel.get().getCurrentUid()))) {
                binding.vgMuteList.setVisibility(View.GONE);
            }

            labelsView.setOnLabelClickListener(this);
            // Every branch hides the FM theme row. The plain theme row stays visible for FM rooms,
            // FM avatar PK rooms and all other rooms, and is hidden for the-one and FM carousel PK
            // rooms.
            if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                fmRoomTheme.setVisibility(View.GONE);
                roomTheme.setVisibility(View.VISIBLE);
            } else if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                fmRoomTheme.setVisibility(View.GONE);
                roomTheme.setVisibility(View.GONE);
            } else {
                fmRoomTheme.setVisibility(View.GONE);
                roomTheme.setVisibility(View.VISIBLE);
            }
        }
        // This case comes up when there is no room info or its tag is null.
        if (selectLabel == null) {
            selectLabel = "";
        }
        initLeaveMode();
    }

    /**
     * 离开模式开关仅房主在允许的房间类型下可见
     */
    private void initLeaveMode() {
        // The row is shown only when every condition holds: room info is present, the user is the
        // owner, getIsPermitRoom equals 1, blind mode is off, and the room is none of the listed
        // FM, the-one, LRS or movie types. Any other case hides it.
        if (roomInfo != null
                && AvRoomDataManager.get().isRoomOwner()
                && roomInfo.getIsPermitRoom() == 1
                && !AvRoomDataManager.get().isOpenBlind()
                && !AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()
                && !AvRoomDataManager.get().isFmPkRoom()
                && !AvRoomDataManager.get().isFmCpRoom()
                && !AvRoomDataManager.get().isFmCarouselPkRoom()
                && !AvRoomDataManager.get().isFmCarouselRoom()
                && !AvRoomDataManager.get().isTheOneRoom()
                && !AvRoomDataManager.get().isLRSRoom()
                && !AvRoomDataManager.get().isMovieRoom()) {
            binding.leaveModeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.leaveModeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the edits and sends at most one update request. The name is sent only when it
     * differs from roomInfo's title, and the tag only when selectLabel differs from the room tag;
     * otherwise null is passed for them. The password is the shown text while the lock is on and
     * an empty string while it is off. A pending avatar takes priority, and then only the avatar
     * call goes out. Owners use updateRoomAvatar or updateRoomInfo; admins use
     * updateRoomAvatarAdmin or updateByAdmin, keyed by the room uid.
     */
    private void save() {
        String newRoomName = null;
        if (!roomNameTextView.getText().toString().equals(roomInfo.getTitle())) {
            newRoomName = roomNameTextView.getText().toString();
        }
        String newPwd = null;
        try {
            newPwd = roomLock.isChecked() ? roomPwdTextView.getText().toString() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        String newLabel = null;
        if (!selectLabel.equals(roomInfo.getRoomTag())) {
            newLabel = selectLabel;
        }

        // Refreshed so the tagId default and the later comparison in updateRoomInfoSuccess both
        // use the manager's current room.
        oldRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (oldRoomInfo != null) {
            if (newRoomName != null || newPwd != null || newLabel != null || !TextUtils.isEmpty(newAvatar)) {
                // The keyboard is closed and the progress dialog shown before the request;
                // updateRoomInfoSuccess or updateRoomInfoFail dismisses it.
                hideKeyboard(roomNameTextView);
                getDialogManager().showProgressDialog(this, "请稍后...");
                // tagId keeps the room's current tag unless a label has been clicked since the
                // screen opened.
                int tagId = oldRoomInfo.tagId;
                if (mSelectTabInfo != null) {
                    tagId = mSelectTabInfo.getId();
                }
                if (!TextUtils.isEmpty(newAvatar)) {
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        getMvpPresenter().updateRoomAvatar(oldRoomInfo.getUid(),
                                newAvatar);
                    } else if (AvRoomDataManager.get().isRoomAdmin()) {
                        getMvpPresenter().updateRoomAvatarAdmin(oldRoomInfo.getUid(),
                                newAvatar);
                    }
                } else {
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        // The second argument is passed as null. The introduction comes from the
                        // manager's room, and the animation effect, audio quality and period time
                        // come unchanged from the copied room info.
                        getMvpPresenter().updateRoomInfo(newRoomName,
                                null,
                                oldRoomInfo.getIntroduction(),
                                newPwd,
                                newLabel,
                                tagId,
                                roomInfo.isHasAnimationEffect(),
                                roomInfo.getAudioQuality(),
                                roomInfo.getPeriodTime());
                    } else if (AvRoomDataManager.get().isRoomAdmin()) {
                        getMvpPresenter().updateByAdmin(oldRoomInfo.getUid(),
                                newRoomName,
                                null,
                                oldRoomInfo.getIntroduction(),
                                newPwd,
                                newLabel,
                                tagId,
                                roomInfo.isHasAnimationEffect(),
                                roomInfo.getAudioQuality(),
                                roomInfo.getPeriodTime());
                    }
                }
            } else {
                toast("暂无更改");
            }
        }

    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        if (!ListUtils.isListEmpty(mTabInfoList)) {
            mSelectTabInfo = mTabInfoList.get(position);
        }
        selectLabel = (String) data;
        labelsView.setSelects(new int[]{position});
        // 切换标签就保存
        save();
    }

    @Override
    public void onClick(View v) {
        // Cases match by view id, so the default branch placed before the last two cases does not
        // stop those cases from being reached.
        switch (v.getId()) {
            case R.id.black_layout://屏蔽列表
                RoomBlackListActivity.start(this);
                break;
            case R.id.ll_room_info://房间信息
                RoomInfoManagerActivity.Companion.start(this);
                break;
            case R.id.ll_room_name://改房间名字
                // The current name is handed to the editor. onActivityResult reads the edited name
                // from a result with request code 1011 and the extra room_name.
                RoomInfoEditActivity.startForResult(RoomSettingActivity.this, "room_name", roomNameTextView.getText().toString());
                break;
            case R.id.cl_admin_manager://管理员管理
                RoomUserListActivity.Companion.start(this);
                break;
            case R.id.cl_room_password://改房间密码
                RoomInfoEditActivity.startForResult(RoomSettingActivity.this, "room_pwd", roomPwdTextView.getText().toString());
                break;
            case R.id.switch_room_lock://上锁房间
                // The switch state has already changed on click. Turning the lock on opens the
                // password editor, and onActivityResult applies a password returned under request
                // code 1013. Turning it off calls save first, which sends an empty password
                // because the lock now reads off, and then clears the shown text.
                if (roomLock.isChecked()) {
                    RoomInfoEditActivity.startForResult(RoomSettingActivity.this, "room_pwd", roomPwdTextView.getText().toString());
                } else {
                    save();
                    roomPwdTextView.setText("");
                }
                roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_room_theme://房间主题
                RoomThemeActivity.start(this);
                break;
            case R.id.ll_fm_room_theme:
                RoomStyleActivity.start(this);
                break;
            case R.id.vg_mute_list:
                RoomMuteWordsListActivity.start(this);
                break;
            case R.id.ll_room_header:
                // The header click first shows the ban-account tips dialog, which receives
                // showImageSelectDialog as its callback.
                getDialogManager().showBanAccountTipsDialog(this::showImageSelectDialog);
                break;
            case R.id.vg_fm_micro_mode:
                // The microphone mode cannot change in FM PK, FM avatar PK or FM carousel PK
                // rooms; a toast is shown and the case ends.
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    SingleToastUtil.showToast("PK模式中不可切换麦位模式");
                    break;
                }
                // The dialog returns the chosen id, which is written to the current room's wheat
                // position pattern before the row is refreshed. Unit.INSTANCE satisfies the Kotlin
                // callback type.
                FmMicroModeDialogFragment.show(this.getSupportFragmentManager(), id -> {
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInfo.setWheatPositionPattern(id);
                    }
                    updateFmMicroMode();
                    return Unit.INSTANCE;
                });
                break;
            case R.id.sw_interaction:
                UploadPointUtils.uploadClick("g_room", "room", "hide_interactive_panel");
                getDialogManager().showProgressDialog(this);
                // Sends the switch's new state. On error the switch is flipped back so it matches
                // the unchanged setting, and the progress dialog is hidden in both cases.
                GiftModel
                        .get()
                        .hideInteraction(binding.swInteraction.isChecked())
                        .compose(bindToDestroy())
                        .subscribe((result, error) -> {
                            if (error != null) {
                                binding.swInteraction.setChecked(!binding.swInteraction.isChecked());
                            } else {
                                toast("修改成功");
                            }

                            getDialogManager().hideProgressDialog();
                        });
                break;
            default:
                break;
            case R.id.switch_leave_mode:
                // A null room info returns from onClick entirely. The check reads the leave mode
                // flag before any change. When the flag is off, the user must confirm, and then
                // downMicroFirst clears microphones before opening leave mode. When it is on, gift
                // value seat -1 is released first if gift values are shown, and then
                // leaveModeClose is requested.
                RoomInfo tempRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (tempRoomInfo == null) return;
                if (!tempRoomInfo.isLeaveMode()) {
                    //开启时，对话框提示
                    getDialogManager().showTipDialog("提示", new SpannableString("开启离开模式后，房主会固定显示在房主位，确认开启吗？"), "确定", "取消", () -> {
                        getDialogManager().showProgressDialog(this, "请稍后...");
                        downMicroFirst();
                    });
                } else {
                    getDialogManager().showProgressDialog(this, "请稍后...");
                    if (AvRoomDataManager.get().isShowGiftValue()) {
                        GiftValueMrg.get().requestDownMic(-1, String.valueOf(AuthModel.get().getCurrentUid()));
                    }
                    getMvpPresenter().leaveModeClose(tempRoomInfo.getUid());
                }
                break;
            case R.id.sw_red_packet:
                // Records the analytics click and lets the presenter update the red packet
                // setting; the switch state is not read here.
                UploadPointUtils.uploadClick("g_room", "room_management", "set_red_envelope");
                getMvpPresenter().updateRoomRedPackage();
                break;
        }
    }

    /**
     * Asks for storage and camera permissions with two tip strings. Once they are granted, a popup
     * offers camera capture or a gallery pick, and both routes report to imageCallback.
     */
    private void showImageSelectDialog() {
        checkPermission(getString(R.string.tip_open_camera_permission),
                getString(R.string.tip_open_read_storage_permission_fail), () -> {
                    ButtonItem button1 = new ButtonItem("拍照上传", () -> {
                        PictureUtil.INSTANCE.selectAvatarForCamera(RoomSettingActivity.this, imageCallback);
                    });

                    ButtonItem button2 = new ButtonItem("从相册中选取", () -> {
                        PictureUtil.INSTANCE.selectAvatar(RoomSettingActivity.this, imageCallback);
                    });

                    List<ButtonItem> buttonItems = new ArrayList<>();
                    buttonItems.add(button1);
                    buttonItems.add(button2);

                    getDialogManager().showCommonPopupDialog(buttonItems);
                },
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA});
    }


    /**
     * Only the first selected media entry is used, and its file is uploaded. A returned URL goes
     * to onUploadSuccess; a null URL, which is also what an error delivers to this two-argument
     * subscriber, goes to onUploadFail. An empty selection or an empty path shows a toast asking
     * for another image.
     */
    PictureUtil.ImageCallback imageCallback = new PictureUtil.ImageCallback() {
        @Override
        public void onSuccess(List<PictureUtil.MediaEntity> enties) {
            if (!enties.isEmpty() && !TextUtils.isEmpty(enties.get(0).getAllPath())) {
                FileModel.get().uploadFile(enties.get(0).getAllPath())
                        .compose(RoomSettingActivity.this.bindToDestroy())
                        .subscribe((url, throwable) -> {
                            if (url != null) {
                                RoomSettingActivity.this.onUploadSuccess(url);
                            } else {
                                RoomSettingActivity.this.onUploadFail();
                            }
                        });
            } else {
                RoomSettingActivity.this.toast("选择图片失败,请选择其他的图片");
            }
        }
    };

    @Override
    public void onResultRequestTagAllSuccess(List<RoomSettingTabInfo> data) {
        mTabInfoList = data;
        if (ListUtils.isListEmpty(data)) {
            mLabelLayout.setVisibility(View.GONE);
            return;
        }
        mLabelLayout.setVisibility(View.VISIBLE);
        labels = new ArrayList<>();
        for (RoomSettingTabInfo tabInfo : mTabInfoList) {
            labels.add(tabInfo.getName());
        }
        labelsView.setLabels((ArrayList<String>) labels);
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoomTag()) && labels.contains(roomInfo.getRoomTag())) {
            labelsView.setSelects(new int[]{labels.indexOf(roomInfo.getRoomTag())});
        }
    }

    @Override
    public void onResultRequestTagAllFail(String message) {
        toast(message);
    }

    @Override
    public void updateRoomInfoSuccess(RoomInfo roomInfo) {
        if ((roomInfo.isHasAnimationEffect() != oldRoomInfo.isHasAnimationEffect())) {
            if (!roomInfo.isHasAnimationEffect()) {
                getMvpPresenter().updateGiftEffect(roomInfo);
            }
        }
        if (!TextUtils.isEmpty(newAvatar)) {
            SingleToastUtil.showToast("资料审核中，通过后其他用户可查看");
        } else {
            SingleToastUtil.showToast("修改成功");
        }
        newAvatar = "";
        getDialogManager().dismissDialog();
    }

    @Override
    public void updateRoomInfoFail(String error) {
        // Clearing the pending avatar here as well means a failed avatar change needs a new pick
        // before it is sent again.
        newAvatar = "";
        getDialogManager().dismissDialog();
        toast(error);
    }

    /**
     * 开启离开模式前，先让房主和房主位上的人下麦
     */
    private void downMicroFirst() {
        // There are two paths to leaveModeOpen. If the owner's mic position is not
        // Integer.MIN_VALUE, the owner's seat is released and leave mode opens when that succeeds.
        // Otherwise leave mode opens at once when position -1 has no member; when it has one, that
        // seat is released, leave mode opens and the member is kicked. Kick messages are passed to
        // KickModel, and a failed release only closes the progress dialog.
        RoomInfo tempRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (tempRoomInfo == null) return;
        int micPosition = AvRoomDataManager.get().getMicPosition(tempRoomInfo.getUid());
        if (micPosition != Integer.MIN_VALUE) {
            IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    getDialogManager().dismissDialog();
                    getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
                }

                @Override
                public void onFail(int code, String error) {
                    getDialogManager().dismissDialog();
                }
            });

            // This runs right after the owner's release request, not inside its callback. The
            // member's uid and nick are read now so the kick in the success callback can use them
            // after the seat is cleared.
            if (micPosition != -1) {
                RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (info == null) return;
                ChatRoomMember member = info.mChatRoomMember;
                if (member == null) return;
                long micUid = JavaUtil.str2long(member.getAccount());
                String micNick = member.getNick();
                IMNetEaseManager.get().downMicroPhoneBySdk(-1, new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        IMNetEaseManager.get().kickMicroPhoneBySdk(micUid, micNick, tempRoomInfo.getRoomId())
                                .subscribe(chatRoomMessage -> KickModel.get().onSendRoomMessageSuccess(chatRoomMessage), Throwable::printStackTrace);
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
            }
        } else {
            // Position -1 has nobody to remove, so leave mode opens directly.
            RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
            if (info == null || info.mChatRoomMember == null) {
                getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
                return;
            }
            ChatRoomMember member = info.mChatRoomMember;
            long micUid = JavaUtil.str2long(member.getAccount());
            String micNick = member.getNick();
            // Leave mode is requested first and the kick follows in the same callback; the room id
            // comes from the room info read at the start of the method.
            IMNetEaseManager.get().downMicroPhoneBySdk(-1, new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    getDialogManager().dismissDialog();
                    getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
                    IMNetEaseManager.get().kickMicroPhoneBySdk(micUid, micNick, tempRoomInfo.getRoomId())
                            .subscribe(chatRoomMessage -> KickModel.get().onSendRoomMessageSuccess(chatRoomMessage), Throwable::printStackTrace);
                }

                @Override
                public void onFail(int code, String error) {
                    getDialogManager().dismissDialog();
                }
            });
        }
    }


    @Override
    public void leaveModeOpenSuccess() {
        getDialogManager().dismissDialog();
    }

    @Override
    public void leaveModeOpenFail(String error) {
        getDialogManager().dismissDialog();
    }

    @Override
    public void leaveModeCloseSuccess() {
        getDialogManager().dismissDialog();
        // After closing, gift value seat -1 is released for the current user, but only while room
        // info still exists; the result of that call is not observed.
        RoomInfo tempRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (tempRoomInfo == null) return;
        GiftValueModel.get().downMic(-1, String.valueOf(AuthModel.get().getCurrentUid())).subscribe();
    }

    @Override
    public void leaveModeCloseFail(String error) {
        getDialogManager().dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickedOutEvent(KickOutEvent event) {
        finish();
    }

    @Override
    protected void onReceiveChatRoomEvent(RoomEvent roomEvent) {
        super.onReceiveChatRoomEvent(roomEvent);
        // Room event code 2 also closes the screen; other events only reach the base class
        // handler.
        if (roomEvent.getEvent() == 2) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results with extras are applied. Request code 1011 carries room_name,
        // and 1013 carries room_pwd through performModifyPwd. A returned name is shown only when
        // it is non-empty and differs from oldRoomInfo's title.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            if (requestCode == 1011) {
                String newRoomName = bundle.getString("room_name");
                if (newRoomName != null && !TextUtils.isEmpty(newRoomName) && !newRoomName.equals(oldRoomInfo.title)) {
                    roomNameTextView.setText(newRoomName);
                }
            } else if (requestCode == 1013) {
                // Locking in FM PK, FM avatar PK or FM carousel PK rooms needs a confirmation
                // first. A rank PK uses a tip dialog whose onCancel also posts RankPkInitEvent; a
                // non-rank PK uses a plain dialog. In both dialogs, onOk turns the lock off and
                // hides the password row without applying the password, and onCancel logs the
                // click and calls performModifyPwd. Other rooms apply the password at once.
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {
                        getDialogManager().showTipDialog("确定要上锁?", "房间上锁将强制结束PK，同时排位赛判定失败，将扣除相应星光。", "继续PK", "结束PK", new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                }
                                roomLock.setChecked(false);
                                roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onCancel() {
                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                } else {
                                    UploadPointUtils.uploadClick("crossPK", "locked_model", "sure");
                                }
                                EventBus.getDefault().post(new RankPkInitEvent());
                                performModifyPwd(bundle);
                            }
                        });
                    } else {
                        getDialogManager().showOkCancelDialog("上锁后将强制结束PK，确定结束PK吗？", "继续PK", "结束", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                }
                                roomLock.setChecked(false);
                                roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onCancel() {
                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                } else {
                                    UploadPointUtils.uploadClick("crossPK", "locked_model", "sure");
                                }
                                performModifyPwd(bundle);
                            }
                        });
                    }

                } else {
                    performModifyPwd(bundle);
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1013) {
            // If the password editor is cancelled while no password is shown, the lock is turned
            // back off so it does not stay on without a password.
            if (TextUtils.isEmpty(roomPwdTextView.getText().toString())) {
                roomLock.setChecked(false);
                roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void performModifyPwd(Bundle bundle) {
        // Applies the returned password, posts a room notice when needed and saves. With both old
        // and new empty, the lock turns off and the method returns without saving. Old empty and
        // new 123 shows 123 and sends attachment (18, 184). Old 123 and new 456 sends (18, 185).
        // Old and new both 123 sends no notice but still saves. Old 123 and new empty clears the
        // text, turns the lock off, sends no notice and saves an empty password.
        String newRoomPwd = bundle.getString("room_pwd");
        // The old password is read before the text is overwritten, so the comparisons below see
        // the previous value.
        String oldRoomPwd = roomPwdTextView.getText().toString();
        if (TextUtils.isEmpty(oldRoomPwd) && TextUtils.isEmpty(newRoomPwd)) {
            roomLock.setChecked(false);
            return;
        }
        if (newRoomPwd != null && !TextUtils.isEmpty(newRoomPwd)) {
            roomPwdTextView.setText(newRoomPwd);
        } else {
            roomLock.setChecked(false);
            roomPwdTextView.setText("");
            roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
        }
        RoomInfo tempRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (tempRoomInfo != null) {
            if (TextUtils.isEmpty(oldRoomPwd) && !TextUtils.isEmpty(newRoomPwd)) {
                RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 184);
                long currentUid = AuthModel.get().getCurrentUid();
                attachment.handleUid = currentUid;
                attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                // The notice carries the current user's uid and cached nick, and it is passed to
                // addMessagesImmediately only after the send emits.
                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(tempRoomInfo.getRoomId()), attachment);
                IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false)
                        .compose(bindToLifecycle())
                        .subscribe(t -> {
                            IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                        });
            } else if (!TextUtils.isEmpty(newRoomPwd) && !oldRoomPwd.equals(newRoomPwd)) {

                RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 185);
                long currentUid = AuthModel.get().getCurrentUid();
                attachment.handleUid = currentUid;
                attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(tempRoomInfo.getRoomId()), attachment);
                IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false)
                        .compose(bindToLifecycle())
                        .subscribe(t -> {
                            IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                        });
            }
        }
        save();
    }

    public void onUploadFail() {
        // The progress dialog is dismissed here because no save follows a failed upload.
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    public void onUploadSuccess(String url) {
        // Stores the uploaded URL as newAvatar, previews it as the cover and saves straight away,
        // which sends only the avatar update.
        getDialogManager().dismissDialog();
        newAvatar = url;
        if (!TextUtils.isEmpty(newAvatar)) {
            ImageLoadUtils.loadBannerImg(context,
                    newAvatar,
                    binding.roomHeader,
                    ScreenUtils.dp2px(8.0F));
        }

        save();
    }

    @Override
    public void getMuteNumSuccess(int num) {
        // Zero or negative counts show a placeholder text; any other count gets a suffix, so 3
        // becomes 3人.
        binding.tvMuteNum.setText(num <= 0 ? "暂无" : num + "人");
    }

    @Override
    public void getBlackNumSuccess(int num) {
        // Same formatting as the mute count: for example, 0 shows the placeholder and 12 becomes
        // 12人.
        binding.tvBlackNum.setText(num <= 0 ? "暂无" : num + "人");
    }

    private void updateFmMicroMode() {
        // Shows the microphone mode row only in FM, FM PK and FM carousel PK rooms, and labels the
        // mode from isFmNormalMicroMode. It runs at creation and again after the mode dialog
        // returns a choice.
        AvRoomDataManager data = AvRoomDataManager.get();
        binding.vgFmMicroMode.setVisibility(data.isFmRoom() || data.isFmPkRoom() || data.isFmCarouselPkRoom() ? View.VISIBLE : View.GONE);
        binding.tvFmMicroMode.setText(data.isFmNormalMicroMode() ? "普通模式" : "守护模式");
    }
}
