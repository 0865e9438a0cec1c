/*
 * Shows a bottom sheet of the room's video users. Users who are not live fill a list, and the
 * first live user sits in a header with a disconnect button. Opening it sets up the window, binds
 * views, loads data through VideoChatRoomPresenter and subscribes to chat room events, which
 * trigger a debounced reload. Tapping a listed user sends a video invite: straight away for mic 0,
 * after a confirmation dialog for any other mic. Dismissing stops the subscription and any pending
 * reload.
 */
package com.bravatro.yuliao.avroom.room.videochatroom;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.VideoRoomUserListInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogVideoroommicuserBinding;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 视频聊天室房间麦上用户的展示列表dialog
 */
public class VideoRoomMicUserDialog extends BaseDialog {

    private final VideoChatRoomPresenter videoChatRoomPresenter;
    private DialogVideoroommicuserBinding binding;
    private VideoUserAdapter videoUserAdapter;

    /**
     * Chat room event subscription, created once in the constructor and disposed only in dismiss.
     */
    private Disposable subscribe;
    //主播的信息
    private VideoRoomUserListInfo.LiveUsers liveUser;
    /**
     * Main-looper handler used only to delay reloads; every post first clears it, so at most one
     * initData is ever pending.
     */
    private final Handler deBounceHandler = new Handler(Looper.getMainLooper());

    public VideoRoomMicUserDialog(Context context) {
        super(context, R.style.common_dialog_theme);
        setContentView(R.layout.dialog_videoroommicuser);
        videoChatRoomPresenter = new VideoChatRoomPresenter();
        // Order matters: initView needs the content view set above, and initData needs the binding
        // and adapter from initView. The event subscription comes last, so any reload it schedules
        // finds the views ready.
        initWindow();
        initView();
        initData();
        initChatRoomEvent();
    }

    private void initChatRoomEvent() {
        // Events arrive on io and are observed on the main thread, because the handler below
        // touches the main-looper handler and, through initData, the views.
        subscribe = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatRoomEvent -> {
                    switch (chatRoomEvent.getEvent()) {
                        // Events 10, 9 and 6 all schedule the same reload; every other event is
                        // ignored.
                        case 10:
                        case 9:
                        case 6: {
                            //这里重新初始化数据
                            // 加了个防抖处理
                            deBounceHandler.removeCallbacksAndMessages(null);
                            deBounceHandler.postDelayed(this::initData, 1000);
                            break;
                        }
                        default: break;
                    }
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (subscribe != null) {
            // Without disposing and clearing the handler, events and delayed reloads would keep
            // updating this dialog after it is gone.
            subscribe.dispose();
        }
        deBounceHandler.removeCallbacksAndMessages(null);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_anim_style);
            // A ColorDrawable of 0 is fully transparent and dimAmount 0 leaves the room behind
            // undimmed, so only the layout's own background shows along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }


    private void initView() {
        // The content view is already set, so the binding wraps the existing root instead of
        // inflating a new one.
        binding = DialogVideoroommicuserBinding.bind(findViewById(R.id.cl_root));
        videoUserAdapter = new VideoUserAdapter(R.layout.item_recy_video_user);
        binding.recyVideoUser.setLayoutManager(new LinearLayoutManager(getContext()));
        // bindToRecyclerView is used instead of setAdapter because initData calls setEmptyView
        // with a layout id, which inflates into the bound RecyclerView.
        videoUserAdapter.bindToRecyclerView(binding.recyVideoUser);

        // Only tv_invite_video reaches this listener, since the adapter registers it as the one
        // child click target of each row.
        videoUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_invite_video) {
                VideoRoomUserListInfo.LiveUsers item = videoUserAdapter.getItem(position);
                // getItem yields null for a position outside the current data, so a stale tap does
                // nothing.
                if (item == null) return;
                //0麦直接发起邀请，其他麦位先弹窗确认
                if (item.getPosition().intValue() == 0) {
                    inviteVideo(item);
                } else {
                    // The click is reported with the room uid as room_tag; a JSON failure is only
                    // logged and the confirmation dialog still opens.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("room_tag", AvRoomDataManager.get().getRoomUid());
                        UploadPointUtils.uploadClick("g_room", "video_connect", "video_invite", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The invite runs only on confirm, using the item captured at tap time even if
                    // the list has reloaded since.
                    VideoRoomCommDialog videoRoomCommDialog = new VideoRoomCommDialog(getContext(), () -> {
                        inviteVideo(item);
                    });
                    videoRoomCommDialog.setHideTextVisibility(true);
                    videoRoomCommDialog.setTitleText("邀请主播");

                    SpannableString spannableString;
                    // A null nickname falls back to the generic sentence without any bold span.
                    if (item == null || item.getNick() == null){
                        spannableString = new SpannableString("是否向该主播发起视频邀请");
                    }else {
                        //昵称加粗
                        spannableString = new SpannableString("是否向 " + item.getNick() + " 发起视频邀请");
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, 4 + item.getNick().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    videoRoomCommDialog.setDesText(spannableString);
                    videoRoomCommDialog.setHideText("*邀请成功将撤销对上一个主播的邀请");
                    videoRoomCommDialog.setCancelText("再想想");
                    videoRoomCommDialog.setOkText("发起邀请");
                    videoRoomCommDialog.show();
                }
            }
        });

        // The barrier follows both the live-user header and the empty label, so its edge tracks
        // whichever one initData leaves visible.
        binding.barrier.setReferencedIds(new int[] {R.id.header_videoing,R.id.tv_empty_user});
        // The header reuses the list row layout, so its action button is relabelled and restyled
        // here as a disconnect control.
        binding.headerVideoing.tvInviteVideo.setText("断开视频");
        binding.headerVideoing.tvInviteVideo.setBackgroundResource(R.drawable.video_stop_tv_bg);
        binding.headerVideoing.tvInviteVideo.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("room_tag", AvRoomDataManager.get().getRoomUid());
                UploadPointUtils.uploadClick("g_room", "video_connect", "disconnect_video", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // closeVideo runs only if the user confirms in the dialog.
            VideoRoomCommDialog videoRoomCommDialog = new VideoRoomCommDialog(getContext(), this::closeVideo);
            // liveUser is set only once a query has returned live users; a mic position of 2 gives
            // text naming 3麦 and the nickname.
            if (liveUser != null) {
                videoRoomCommDialog.setDesText("当前房间内还有观众哦，确定断开" + (liveUser.getPosition() + 1) + "麦" + liveUser.getNick() + "的视频直播?");
            } else {
                videoRoomCommDialog.setDesText("当前房间内还有观众哦，确定断开该主播的视频直播?");
            }
            videoRoomCommDialog.show();
        });
    }

    /**
     * 向该用户发起视频邀请
     */
    private void inviteVideo(VideoRoomUserListInfo.LiveUsers item) {
        // The uid is sent as a string; a success shows a fixed toast and a failure shows the
        // throwable's message.
        videoChatRoomPresenter.inviteVideo(item.getUid() + "")
                .subscribe((result, throwable) -> {
                    if (throwable == null) {
                        SingleToastUtil.showToast("邀请成功");
                    } else {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                });
    }

    //结束视频
    private void closeVideo() {
        // Passes the current user's uid, the room's video uid, the auth ticket and the room uid
        // string; the returned result is not observed here.
        videoChatRoomPresenter.videoEnd(AuthModel.get().getCurrentUid() + "",
                AvRoomDataManager.get().getVideoUid() + "",
                AuthModel.get().getTicket(),
                AvRoomDataManager.get().getRoomUid2Str());
    }

    /**
     * Each call re-queries the server and rebuilds both the list and the header from the response,
     * so repeated calls simply refresh the view.
     */
    private void initData() {
        //查询房间内视频用户列表：未直播用户放入列表，直播用户显示在头部
        videoChatRoomPresenter.queryVideoUser(AvRoomDataManager.get().getRoomUid2Str())
                .subscribe(videoRoomUserListInfo -> {
                    if (ListUtils.isListNonEmpty(videoRoomUserListInfo.getNoLiveUsers())) {
                        videoUserAdapter.setNewData(videoRoomUserListInfo.getNoLiveUsers());
                    } else {
                        // Clearing the data with null lets the empty_video_user layout take the
                        // list's place.
                        videoUserAdapter.setNewData(null);
                        videoUserAdapter.setEmptyView(R.layout.empty_video_user);
                    }
                    List<VideoRoomUserListInfo.LiveUsers> liveUsers = videoRoomUserListInfo.getLiveUsers();
                    // With no live users, the header row is hidden and the empty label shown,
                    // which moves the barrier to the label.
                    if (ListUtils.isListEmpty(liveUsers)) {
                        binding.tvTitle.setText("当前公开视频位为空");
                        binding.headerVideoing.itemVideoUser.setVisibility(View.GONE);
                        binding.tvEmptyUser.setVisibility(View.VISIBLE);
                    } else {
                        // Only the first live user is shown or used for disconnecting; any further
                        // entries are ignored.
                        liveUser = liveUsers.get(0);
                        binding.tvTitle.setText("当前公开视频位：");
                        binding.headerVideoing.itemVideoUser.setVisibility(View.VISIBLE);
                        binding.tvEmptyUser.setVisibility(View.GONE);
                        // The addition happens before the concatenation, so position 0 shows 1麦.
                        binding.headerVideoing.tvPosition.setText(liveUser.getPosition() + 1 + "麦");
                        ImageLoadUtils.loadAvatar(binding.headerVideoing.ivAvatar, liveUser.getAvatar());
                        binding.headerVideoing.tvName.setText(liveUser.getNick());
                        // Only gender 1 gets the male icon; every other value gets the female
                        // icon.
                        binding.headerVideoing.ivSex.setImageResource(liveUser.getGender() == 1 ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female);
                    }
                }, throwable -> throwable.printStackTrace());
    }
}
