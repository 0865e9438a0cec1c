/*
 * Lets the signed-in user edit their profile: avatar, nickname, signature, gender, birthday, voice
 * intro, cover video and photo grid. Edits are held locally until saved: text fields and avatar go
 * into the partial UserInfo updateInfo, a new recording into audioUrl/audioDuration, and newly
 * uploaded photo URLs into uploadPhotoList. saveInfo sends each group as its own request and
 * counts the outstanding ones in loadingCount, so the progress dialog closes only when the last
 * request returns. Nickname, signature and video editors are fragments built by a custom
 * FragmentFactory that hands them callbacks into this activity. Leaving with unsaved edits asks
 * whether to save first.
 */
package com.bravatro.yuliao.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.contrarywind.view.WheelView;
import com.donkingliang.labels.LabelsView;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yalantis.ucrop.UCrop;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.audio.NewAudioRecordDialog;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.CommonConfirmDialog;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.user.info.EditUserNickFragment;
import com.bravatro.yuliao.ui.user.info.EditUserSignFragment;
import com.bravatro.yuliao.ui.user.info.EditUserVideoFragment;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.ui.widget.timepick.NewCustomTimePickerBuilder;
import com.bravatro.yuliao.ui.widget.timepick.NewCustomTimePickerView;
import com.bravatro.yuliao.ui.widget.title.OnTitleBarListener;
import com.bravatro.yuliao.ui.widget.title.TitleBar;
import com.bravatro.yuliao.user.event.CartoonAvatarSuccessEvent;
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.mellador.siyu.circle.widget.AudioBar2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoModifyActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Last profile loaded from the server or delivered by EventBus; the birthday picker reads its
   * birth value when first opened.
   */
  private UserInfo mUserInfo;
  /**
   * Voice attachment currently stored on the server; when it is non-null, the delete button
   * removes it remotely rather than just dropping a local recording.
   */
  private UserAttachInfo mAudioAttach;
  private AudioBar2 mAudioBar;
  private ImageView ivVoiceDelete;

  public interface Method {
    int NICK  = 3;      // 修改昵称
    int AUDIO = 2;      // 修改语音介绍
    int DESC  = 4;      // 修改个性签名
    int GENDER  = 5;      // 修改性别
    int MY_VOICE = 6;
    int MY_VIDEO = 7;
    int ZEGO_AVATAR = 8;
    int ZEGO_AVATAR_WAIT = 9;
  }


  private static final String CAMERA_PREFIX = "picture_";

  // 跳转请求标识
  private static final int REQUEST_CODE_RECORD = 300;

  /**
   * Page indices stored as strings, rebuilt by initPageList on each editor click.
   */
  private LinkedList<String> mShowPageList = new LinkedList<String>();

  private NewCustomTimePickerView mPvOptions;
  private Calendar mSelectDate;

  /**
   * Holds only the pending changes: empty strings and gender 0 mean "unchanged", and the save and
   * back checks test exactly those fields.
   */
  private UserInfo updateInfo = new UserInfo();

  /**
   * Local path of a new recording that has not been uploaded yet; null or empty means no voice
   * change is pending.
   */
  private String audioUrl;
  private int audioDuration;
  private String avatar;
  private String birth;
    private long mUserId;
  private UserModifyPhotosAdapter1 photosAdapter;
  private Disposable mDisposable;
  /**
   * Number of save requests still in flight; every success or failure decrements it, and whichever
   * callback brings it to 0 closes the progress dialog.
   */
  private AtomicInteger loadingCount = new AtomicInteger(0);
  /**
   * Set when any request of the current save fails, so the last callback does not report success.
   */
  private boolean saveFailed;


  /**
   * Photo URLs already uploaded as files but not yet added to the album; saveInfo sends one
   * requestAddPhoto per entry and removes entries as they succeed.
   */
  private List<String> uploadPhotoList = new ArrayList<>();

  /**
   * 是否保存
   */
  private void saveInfo(boolean finish) {
    // Each pending group adds to loadingCount before any request starts. Example: a new nickname,
    // a recording and two photos give 1 + 1 + 2 = 4, so the dialog closes and "保存成功" appears only
    // after the fourth response.
    boolean modifyUserInfo = false;
    boolean modifyVoice = false;
    boolean modifyIocn = false;
    if (StringUtils.isNotEmpty(updateInfo.getNick())
            || updateInfo.getGender() != 0
            || StringUtils.isNotEmpty(updateInfo.getUserDesc())
            || StringUtils.isNotEmpty(updateInfo.getBirthStr())
            || StringUtils.isNotEmpty(updateInfo.getAvatar())) {
      modifyUserInfo = true;
      loadingCount.getAndAdd(1);
    }
    if (StringUtils.isNotEmpty(audioUrl)) {
      modifyVoice = true;
      loadingCount.getAndAdd(1);
    }
    if (uploadPhotoList.size()>0){
      modifyIocn = true;
      loadingCount.getAndAdd(uploadPhotoList.size());
    }
    // The counter is still 0 here only when no group was marked, so nothing is sent.
    if (loadingCount.get()<=0){
      toast("无法保存,未进行任何修改");
      return;
    }
    saveFailed = false;
    getDialogManager().showProgressDialog(this);

    if (modifyUserInfo){
      // Only the current account's uid is set, so the update always targets the signed-in user.
      updateInfo.setUid(AuthModel.get().getCurrentUid());
      UserModel.get()
              .requestUpdateUserInfo(updateInfo)
              .doOnError(throwable -> {
                SingleToastUtil.showToast("更新用户资料失败"+throwable.getMessage());
                saveFailed = true;
                if (loadingCount.decrementAndGet()==0){
                  getDialogManager().dismissDialog();
                }
              })
              .subscribe(userInfo ->  {
                // Kept so that a later initData call shows the saved avatar instead of a stale
                // server value.
                uploadAvatar = updateInfo.getAvatar();
                if (StringUtils.isNotEmpty(uploadAvatar)) {
                  ImageLoadUtils.loadAvatar(this, uploadAvatar, civAvatar);
                }
                // Resetting the pending fields makes a later back press or save see no profile
                // changes.
                clearUserinfo();
                // The toast and the optional finish come only from the callback that brings the
                // count to 0; a failed request decrements the count but never calls
                // showToastAndFinish.
                if (loadingCount.decrementAndGet()==0){
                  getDialogManager().dismissDialog();
                  showToastAndFinish(finish);
                }
              });
    }
    if (modifyVoice){
      getDialogManager().showProgressDialog(this);
      // Type code 2 is the same code the delete button passes to deleteAttach for the voice
      // attachment.
      PersonAttachVm.get()
              .uploadAttach(2, audioUrl, null, audioDuration)
              .compose(bindUntilEvent(ActivityEvent.DESTROY))
              .subscribe(attach -> {
                // Clearing the path stops the same recording from being uploaded again on the next
                // save.
                audioUrl = null;
                mAudioAttach = attach;
                if (loadingCount.decrementAndGet()==0){
                  getDialogManager().dismissDialog();
                  showToastAndFinish(finish);
                }
              },throwable -> {
                SingleToastUtil.showToast("上传语音失败"+throwable.getMessage());
                saveFailed = true;
                if (loadingCount.decrementAndGet()==0){
                  getDialogManager().dismissDialog();
                }
              });
    }
    if (modifyIocn) {
      getDialogManager().showProgressDialog(this);
      // One add request per URL, each decrementing loadingCount once. The subscriber removes only
      // its own URL, so photos whose request failed stay queued for a retry.
      for (String url : uploadPhotoList){
        UserModel.get().requestAddPhoto(url)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleStringData())
                .doOnError(throwable -> {
                  SingleToastUtil.showToast("上传相册失败"+throwable.getMessage());
                  saveFailed = true;
                  if (loadingCount.decrementAndGet()==0){
                    getDialogManager().dismissDialog();
                  }
                }).subscribe(photo -> {
              for (Iterator<String> iterator = uploadPhotoList.iterator(); iterator.hasNext();) {
                String tag = iterator.next();
                if (tag.equals(url)) {
                  iterator.remove();
                }
              }
          if (loadingCount.decrementAndGet()==0){
            getDialogManager().dismissDialog();
            showToastAndFinish(finish);
          }
        });
      }
    }
  }
  /**
   * Calls super.onBackPressed directly so the activity closes without running back(), which would
   * ask about unsaved changes again.
   */
  private void showToastAndFinish(boolean finish){
    if (saveFailed) {
      return;
    }
    SingleToastUtil.showToast("保存成功");
    if (finish){
      super.onBackPressed();
    }
  }
  @Override
  public void onBackPressed() {
    // Open editor fragments sit on the back stack, so back first closes the editor and returns to
    // the profile screen.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
    } else {
      back();
    }
  }

  /**
   * 返回
   */
  private void back() {
    boolean isEmptyUserInfo = true;
    boolean isEmptyVoiceInfo = true;
    boolean isEmptyIconInfo = true;
    // Same "anything pending" test as saveInfo. With no changes the activity closes at once;
    // otherwise the user chooses to save (which then finishes) or to discard.
    if (StringUtils.isNotEmpty(updateInfo.getNick())
            || updateInfo.getGender() != 0
            || StringUtils.isNotEmpty(updateInfo.getUserDesc())
            || StringUtils.isNotEmpty(updateInfo.getBirthStr())
            || StringUtils.isNotEmpty(updateInfo.getAvatar())) {
      isEmptyUserInfo = false;
    }
    if (StringUtils.isNotEmpty(audioUrl)) {
      isEmptyVoiceInfo = false;
    }
    if (uploadPhotoList.size()>0){
      isEmptyIconInfo = false;
    }
    if (isEmptyUserInfo && isEmptyVoiceInfo && isEmptyIconInfo){
      super.onBackPressed();
    }else {
      getDialogManager().showOkCancelDialog("保存此次编辑？", "保存", "不保存", new DialogManager.OkCancelDialogListener() {
        @Override
        public void onOk() {
            saveInfo(true);
        }

        @Override
        public void onCancel() {
          UserInfoModifyActivity.super.onBackPressed();
        }
      });
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    //判断使用哪个Fragment
    getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
      @NonNull
      @Override
      public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
        Class<? extends Fragment> fragmentClass = loadFragmentClass(classLoader, className);
        if (fragmentClass == EditUserNickFragment.class) {
          // The callback updates the label and the pending nick; returning null satisfies the
          // callback's return type.
          return new EditUserNickFragment(nick -> {
            tvNick.setText(nick);
            updateInfo.setNick(nick);
            return null;
          });
        } else if (fragmentClass == EditUserSignFragment.class) {
          return new EditUserSignFragment(desc -> {
            if (!TextUtils.isEmpty(desc)){
              // Carriage returns and line feeds are removed so the signature is saved and shown as
              // a single line.
              desc = desc.replaceAll("[\r\n]","");
            }
            tvDesc.setText(desc);
            updateInfo.setUserDesc(desc);
            return null;
          });
        } else if (fragmentClass == EditUserVideoFragment.class) {
          // Unlike nick and sign, a video edit is not held for saveInfo. It sets the activity
          // result with code Method.MY_VIDEO and the attachment under VIDEO_BACK_KEY, updates the
          // label and reloads the profile.
          return new EditUserVideoFragment(attach -> {
            Intent intent = new Intent();
            intent.putExtra(VIDEO_BACK_KEY, attach);
            setResult(Method.MY_VIDEO, intent);
            showVideoState(attach);
            fetchUserInfo();
            return null;
          });
        }
        return super.instantiate(classLoader, className);
      }
    });

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_info_modify);
    EventBus.getDefault().register(this);
    findViews();
    init();
    TitleBar titleBar = findViewById(R.id.layout_title);
    titleBar.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
      }

      @Override
      public void onRightClick(TitleBar titleBar) {
        // Rapid repeated taps are ignored so one save does not start duplicate requests; this path
        // keeps the activity open.
        if (!ViewUtils.isFastDoubleClick()) {
          saveInfo(false);
        }
      }
    });
    ImmersionBar.with(this)
            .titleBar(titleBar)
            .statusBarDarkFont(true, 0.2F)
            .init();
    // Profile id to load; it defaults to 0 when the extra is missing.
    mUserId = getIntent().getLongExtra("userId", 0);
    //从网络获取用户信息
      fetchUserInfo();
  }

  @Override
  protected boolean needSteepStateBar() {
    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  private void fetchUserInfo() {
    // The result is handled on the main thread because initData touches views; the subscription is
    // disposed in onDestroy.
    mDisposable = UserModel.get()
            .requestUserInfo(mUserId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::initData, error -> SingleToastUtil.showToast("获取用户信息失败"));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCurrentUserInfoUpdate(UserInfo userInfo) {
    // Updates for other users are ignored; a matching one refreshes the screen and closes any open
    // progress dialog.
    if (userInfo.getUid() == mUserId) {
      this.mUserInfo = userInfo;
      initData(userInfo);
      getDialogManager().dismissDialog();
    }
  }

  private void modifyNickname() {
    // The fragment class is passed instead of an instance so the FragmentFactory above builds it
    // with its callback; the back-stack entry lets back close it.
    getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fl_container, EditUserNickFragment.class, null)
            .addToBackStack(null)
            .commitAllowingStateLoss();
  }

  private void modifyBirth() {
    showSelectBirthDialog();
  }

  private void modifySign() {
    getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fl_container, EditUserSignFragment.class, null)
            .addToBackStack(null)
            .commitAllowingStateLoss();
  }

  private void modifyVideo() {
    getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fl_container, EditUserVideoFragment.class, null)
            .addToBackStack(null)
            .commitAllowingStateLoss();
  }
  private void modifyVoice() {
    // Recording opens only after microphone permission is granted, and the result is only
    // previewed through updateVoice until the user saves.
    checkPermission(
            this.getString(R.string.tip_open_mic_permission_to_function, "声音介绍"),
            this.getString(R.string.tip_open_mic_permission_to_function_fail, "声音自我介绍"),
            () -> {
              NewAudioRecordDialog dialog = new NewAudioRecordDialog(this, true, false);
              dialog.setUserCallback((path, duration) -> {
                updateVoice(path, duration);
                return null;
              });
              new XPopup.Builder(this)
                      .isDestroyOnDismiss(true)
                      .asCustom(dialog)
                      .show();
            }, new String[]{Manifest.permission.RECORD_AUDIO});
  }

  private void initData(UserInfo userInfo) {
    if (userInfo == null) {
      return;
    }
    mUserInfo = userInfo;
    // A just-saved avatar takes priority, so a refresh does not put back an older server image.
    if (StringUtils.isNotEmpty(uploadAvatar)){
      ImageLoadUtils.loadAvatar(this, uploadAvatar, civAvatar);
    }
    else if (!StringUtils.isEmpty(userInfo.getAvatar())) {
      ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), civAvatar);
    }
    // The birthday is shown only when its "yyyy-MM-dd" form is not "1970-01-01"; otherwise the
    // label keeps its previous text.
    if (!Objects.equals(userInfo.getBirth(), 0) && !Objects.equals(TimeUtils.getDateTimeString(userInfo.getBirth(), "yyyy-MM-dd"), "1970-01-01")) {
      birth = TimeUtils.getDateTimeString(userInfo.getBirth(), "yyyy-MM-dd");
      tvBirth.setText(birth);
    }
    if (!StringUtils.isEmpty(userInfo.getNick())) {
      tvNick.setText(userInfo.getNick());
    }
    if (!StringUtils.isEmpty(userInfo.getUserDesc())) {
      tvDesc.setText(userInfo.getUserDesc());
    }
    // Gender 1 shows 男 and 2 shows 女; any other value leaves the label as it was.
    if (userInfo.getGender() == 1) {
      tvSex.setText("男");
    }
    else if (userInfo.getGender() == 2) {
      tvSex.setText("女");
    }

    mAudioAttach = userInfo.getPrivateSound();
    showVoiceState(mAudioAttach);

    // A new adapter is built on every refresh from the server photo list, so local placeholders
    // are rebuilt from scratch by judgment.
    photosAdapter = new UserModifyPhotosAdapter1(userInfo.getPrivatePhoto());
    photosRecyclerView.setAdapter(photosAdapter);
    judgment();
    photosAdapter.setOnItemClickListener((adapter, view, position) -> {
      UserPhoto item = photosAdapter.getItem(position);
      if (item == null) {
        return;
      }
      // An entry with no URL is the "add" tile: after camera and storage permissions, the user
      // picks camera or album, and the chosen image goes to updateImage.
      if (TextUtils.isEmpty(item.getPhotoUrl())) {
        checkPermission(getString(R.string.tip_open_camera_permission), getString(R.string.tip_open_read_storage_permission_fail),
                () -> {
                  ButtonItem btn1 = new ButtonItem("拍照上传", () -> PictureUtil.INSTANCE.openCamera(UserInfoModifyActivity.this, new PictureUtil.ImageCallback() {
                    @Override
                    public void onSuccess(@NonNull List<PictureUtil.MediaEntity> mediaEntities) {
                      updateImage(mediaEntities);
                    }
                  }));
                  ButtonItem btn2 = new ButtonItem("从相册中选取", () -> PictureUtil.INSTANCE.selectImage(UserInfoModifyActivity.this, new PictureUtil.ImageCallback() {
                    @Override
                    public void onSuccess(@NonNull List<PictureUtil.MediaEntity> list) {
                      updateImage(list);
                    }
                  }));
                  List<ButtonItem> buttonItems = new ArrayList<>();
                  buttonItems.add(btn1);
                  buttonItems.add(btn2);
                  getDialogManager().showCommonPopupDialog(buttonItems);
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
      } else {
        // The preview gets only entries that have a URL, with request code 564.
        ArrayList<UserPhoto> photos = new ArrayList<>();
        List<UserPhoto> originPhotos = userInfo.getPrivatePhoto();
        for (UserPhoto photo :originPhotos) {
          if (!TextUtils.isEmpty(photo.getPhotoUrl())) {
            photos.add(photo);
          }
        }
        PreviewPhotoActivity.startForResult(this, photos, position,564);
      }
    });

    photosAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      UserPhoto item = photosAdapter.getItem(position);
      if (item == null) {
        return;
      }
      // A non-zero pid means the photo is already stored on the server and must be deleted there
      // first; pid 0 marks a photo uploaded in this session, which is only dropped locally.
      if (item.getPid() != 0){
        getDialogManager().showProgressDialog(UserInfoModifyActivity.this, "请稍后");
        UserModel.get().requestDeletePhoto(item.getPid())
                .doOnError(throwable -> onRequestPhotoFaith(throwable.getMessage()))
                .subscribe(result -> {
                  getDialogManager().dismissDialog();
                  // The removed item's URL is also taken out of uploadPhotoList so save will not
                  // re-add it, and judgment then restores a single add tile.
                  photosAdapter.remove(position);
                  List<UserPhoto> list = photosAdapter.getData();
                  for (Iterator<UserPhoto> iterator = list.iterator(); iterator.hasNext();) {
                    UserPhoto key = iterator.next();
                    if (TextUtils.isEmpty(key.getPhotoUrl())) {
                      iterator.remove();
                    }
                  }
                  removeEmpty();
                  removeLocalImage(item.getPhotoUrl());
                  judgment();
                });
      }else {
        photosAdapter.remove(position);
        List<UserPhoto> list = photosAdapter.getData();
        for (Iterator<UserPhoto> iterator = list.iterator(); iterator.hasNext();) {
          UserPhoto key = iterator.next();
          if (TextUtils.isEmpty(key.getPhotoUrl())) {
            iterator.remove();
          }
        }
        removeEmpty();
        removeLocalImage(item.getPhotoUrl());
        judgment();
      }

    });

    showVideoState(userInfo.getPrivateVideo());
    // 修改性別只有一次机会
    if (mUserInfo != null && mUserInfo.isAllowUpdateGender()) {
      ivGender.setVisibility(View.VISIBLE);
    } else {
      ivGender.setVisibility(View.INVISIBLE);
    }
    ViewUtils.setGone(layoutZegoAvatar);
    mTvVx.setText(TextUtils.isEmpty(userInfo.getExclusiveVx()) ? "" : userInfo.getExclusiveVx());
    // The WeChat row is shown only when isShuMeiIM is true.
    mLayoutWx.setVisibility(!userInfo.isShuMeiIM() ? View.GONE : View.VISIBLE);
  }

  /**
   * Keeps the grid at most six entries: at exactly 6 no add tile is appended; otherwise one empty
   * UserPhoto is appended as the add tile. Example: 4 photos become 5 items, the last one the
   * tile.
   */
  private void judgment(){
    if (photosAdapter.getItemCount() == 6){
      photosAdapter.notifyDataSetChanged();
    }else {
      photosAdapter.getData().add(new UserPhoto());
      photosAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Removes every matching URL from the pending upload list; an empty url removes nothing.
   */
  private void removeLocalImage(String url){
    for (Iterator<String> iterator = uploadPhotoList.iterator(); iterator.hasNext();) {
      String key = iterator.next();
      if (StringUtils.isNotEmpty(url)) {
        if (key.equals(url)) {
          iterator.remove();
        }
      }
    }
  }

  /**
   * Strips every add-tile entry (empty URL) so the next judgment call adds back exactly one.
   */
  private void removeEmpty(){
    List<UserPhoto> list = photosAdapter.getData();
    for (Iterator<UserPhoto> iterator = list.iterator(); iterator.hasNext();) {
      UserPhoto key = iterator.next();
      if (TextUtils.isEmpty(key.getPhotoUrl())) {
        iterator.remove();
      }
    }
  }

  private void updateImage(List<PictureUtil.MediaEntity> list) {
    // Only the first selected image is used; an empty list, null entry or empty path shows an
    // error and uploads nothing.
    if (ListUtils.isListEmpty(list) || list.get(0) == null || TextUtils.isEmpty(list.get(0).getAllPath())) {
      SingleToastUtil.showToast("图片获取失败,请选择其他图片");
      return;
    }
    getDialogManager().showProgressDialog(UserInfoModifyActivity.this, "请稍后");
    FileModel.get().uploadFile(list.get(0).getAllPath())
            .compose(UserInfoModifyActivity.this.bindToLifecycle())
            .doOnError(throwable -> onRequestPhotoFaith(throwable.getMessage()))
            .subscribe(UserInfoModifyActivity.this::onUploadPhoto);
  }

  /**
   * Puts updateInfo back to its "no changes" state so the pending-change checks pass.
   */
  private void clearUserinfo(){
    updateInfo.setUserDesc("");
    updateInfo.setBirthStr("");
    updateInfo.setGender(0);
    updateInfo.setNick("");
    updateInfo.setAvatar("");
  }

  /**
   * Called with the uploaded file URL. The URL is queued for saveInfo and shown at once as a new
   * entry with type 2 and legality 0; the add tile is removed first so the new photo comes before
   * it.
   */
  public void onUploadPhoto(String url) {
    getDialogManager().dismissDialog();
    uploadPhotoList.add(url);
    List<UserPhoto> photos = photosAdapter.getData();
    for (Iterator<UserPhoto> iterator = photos.iterator(); iterator.hasNext();) {
      UserPhoto key = iterator.next();
      if (TextUtils.isEmpty(key.getPhotoUrl())) {
        iterator.remove();
      }
    }
    UserPhoto userPhoto = new UserPhoto();
    userPhoto.setType(2);
    userPhoto.setPhotoUrl(url);
    userPhoto.setLegality(0);
    photosAdapter.getData().add(userPhoto);
    judgment();
  }

  private void onRequestPhotoFaith(String error) {
    toast(error);
    getDialogManager().dismissDialog();
  }

  private void findViews() {
    civAvatar = findViewById(R.id.civ_avatar);
    tvBirth = findViewById(R.id.tv_birth);
    tvNick = findViewById(R.id.tv_nick);
    tvSex = findViewById(R.id.tv_sex);
    ivGender = findViewById(R.id.iv_gender_right);
    tvDesc = findViewById(R.id.tv_desc);
    tvEmptyInfo = findViewById(R.id.tv_audio_info);
    photosRecyclerView =  findViewById(R.id.rv_photos);
    tvPhotoVideo = findViewById(R.id.tv_photo_video);
    tvLabelEmpty = findViewById(R.id.tv_label_empty);
    labelsHobby = findViewById(R.id.labels_hobby);
    ll_gender = findViewById(R.id.ll_gender);
    mTvVx = findViewById(R.id.tv_vx);
    mAudioBar = findViewById(R.id.personal_voice_bar);
    ivVoiceDelete = findViewById(R.id.iv_voice_delete);
    ivVoiceDelete.setOnClickListener(this);
    findViewById(R.id.layout_avatar).setOnClickListener(this);
    findViewById(R.id.tv_birth).setOnClickListener(this);
    findViewById(R.id.tv_nick).setOnClickListener(this);
    findViewById(R.id.tv_desc).setOnClickListener(this);
    ll_gender.setOnClickListener(this);
    findViewById(R.id.layout_audio_record).setOnClickListener(this);
    mLayoutWx = findViewById(R.id.ll_wx);
    mLayoutWx.setOnClickListener(this);
    findViewById(R.id.layout_photos).setOnClickListener(this);
    findViewById(R.id.layout_video).setOnClickListener(this);
    findViewById(R.id.layout_hobby_label).setOnClickListener(this);
    findViewById(R.id.llCollege).setOnClickListener(this);
    labelsHobby.setOnClickListener(this);

    // Photos are laid out three per row, so up to six entries fill two rows.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(UserInfoModifyActivity.this,3);
    photosRecyclerView.setLayoutManager(gridLayoutManager);

    layoutZegoAvatar = findViewById(R.id.layout_zego_avatar);
    tvZegoAvatarEidt = findViewById(R.id.tv_zego_avatar_edit);

    tvZegoAvatarEidt.setOnClickListener(this);
  }

  private void init() {
    // Cartoon avatar results skip the save flow. The new avatar is sent to the server immediately
    // with avatarAnime set, and the toast says it is under review.
    RxBus.get().toFlowable(CartoonAvatarSuccessEvent.class)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(data -> {
              if (!TextUtils.isEmpty(data.getUrl())) {
                avatar = data.getUrl();
                if (!TextUtils.isEmpty(avatar)) {
                  ImageLoadUtils.loadAvatar(this, avatar, civAvatar);
                }
                UserInfo userInfo = new UserInfo();
                userInfo.setUid(AuthModel.get().getCurrentUid());
                userInfo.setAvatar(avatar);
                userInfo.setAvatarAnime(true);
                UserModel.get().requestUpdateUserInfo(userInfo)
                        .compose(bindToLifecycle())
                        .doOnError(this::onRequestUserInfoUpdateError)
                        .subscribe(info -> SingleToastUtil.showToast("资料审核中，通过后其他用户可查看"));
              }
            });
  }

  /**
   * Sends a one-off profile update with no success handling; failures close the dialog and show a
   * network error tip.
   */
  private void requestUpdateUserInfo(UserInfo userInfo) {
    UserModel.get().requestUpdateUserInfo(userInfo)
            .doOnError(this::onRequestUserInfoUpdateError)
            .subscribe();
  }

  public static final String ATTACH_KEY = "attach";
  public static final String VIDEO_BACK_KEY = "video_back_key";

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are logged and stop here; only a UCrop error with data also
    // shows its message.
    if (resultCode != Activity.RESULT_OK) {
      L.i(this, "return is not ok,resultCode=%d", resultCode);
      if (resultCode == UCrop.RESULT_ERROR && data != null) {
        final Throwable cropError = UCrop.getError(data);
        if (cropError != null) {
          toast(cropError.getMessage());
        }
      }
      return;
    }
    if (requestCode == UCrop.REQUEST_CROP && data != null) {
      Uri uri = UCrop.getOutput(data);
      // The progress dialog opens before the size check so onUploadCancel can close it when the
      // file is rejected.
      if (uri != null && uri.getPath() != null) {
        // 上传文件
        getDialogManager().showProgressDialog(this, "请稍后");

        if (!TextUtils.isEmpty(uri.getPath())) {
          File file = new File(uri.getPath());
          if (file.exists() && file.isFile()) {
            // Bytes shifted right by 10 give whole KiB, and more than 1024 is rejected. Example:
            // 1,049,600 bytes gives 1025, which is rejected; 1,049,599 bytes gives 1024, which is
            // allowed.
            if (file.length()>>10 > 1024){
              onUploadCancel( "头像图片大小需小于1M");
              return;
            }
          }
        }
        // A successful upload only stages the URL in updateInfo through onUploadAvatar; the
        // profile changes only when saved.
        FileModel.get()
                .uploadFile(uri.getPath())
                .compose(bindToLifecycle())
                .doOnError(throwable -> onUploadFail())
                .subscribe(this::onUploadAvatar);
      }
    }
  }

  /**
   * Stores the recording for saveInfo to upload and swaps the empty label for a playable bar with
   * a delete button.
   */
  private void updateVoice(String url, int second) {
    audioUrl = url;
    audioDuration = second;
    mAudioBar.setVisibility(View.VISIBLE);
    ivVoiceDelete.setVisibility(View.VISIBLE);
    mAudioBar.setType(1);
    mAudioBar.setAudioInfo(audioUrl, second);
    tvEmptyInfo.setVisibility(View.GONE);
  }

  private void showVoiceState(UserAttachInfo audioInfo) {
    // Legality 0 shows the playable clip, null or 2 shows the empty state, and any other value
    // shows "审核中" and releases the player.
    if (audioInfo == null || audioInfo.getLegality() == 2) {
      tvEmptyInfo.setText("");
      tvEmptyInfo.setVisibility(View.VISIBLE);
      mAudioBar.setVisibility(View.GONE);
      ivVoiceDelete.setVisibility(View.GONE);
    } else if (audioInfo.getLegality() == 0) {
      mAudioBar.setVisibility(View.VISIBLE);
      ivVoiceDelete.setVisibility(View.VISIBLE);
      mAudioBar.setType(1);
      mAudioBar.setAudioInfo(audioInfo.getAttachmentUrl(), audioInfo.getSoundDuration());
      tvEmptyInfo.setVisibility(View.GONE);
    } else {
      tvEmptyInfo.setText("审核中");
      tvEmptyInfo.setVisibility(View.VISIBLE);
      mAudioBar.stopAndRelease();
      mAudioBar.setVisibility(View.GONE);
      ivVoiceDelete.setVisibility(View.GONE);
    }
  }

  private void stopAudioBar() {
    if (mAudioBar.isPlaying()) {
      mAudioBar.stop();
    }
  }

  /**
   * Legality 0 shows "已添加", 1 shows "审核中", and null or 2 clears the label; any other value leaves
   * the label unchanged.
   */
  private void showVideoState(UserAttachInfo mVideoInfo) {
      if (mVideoInfo == null) {
        tvPhotoVideo.setText("");
      } else if (mVideoInfo.getLegality() == 0) {
        tvPhotoVideo.setText("已添加");
      } else if (mVideoInfo.getLegality() == 1){
        tvPhotoVideo.setText("审核中");
    }else if (mVideoInfo.getLegality() == 2){
        tvPhotoVideo.setText("");
      }
    }

  /**
   * Lists the other indices 0 to 9, starting after selectPage and wrapping around. Example:
   * selectPage 2 gives "3" to "9" and then "0", "1".
   */
  private void initPageList(int selectPage) {
    mShowPageList.clear();
    for (int i = selectPage + 1; i < 10; i++) {
      mShowPageList.add(i + "");
    }
    for (int i = 0; i < selectPage; i++) {
      mShowPageList.add(i + "");
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_voice_delete:
        // A stored voice needs confirmation and a server delete; a recording that has not been
        // uploaded is simply discarded along with its pending path.
        if (mAudioAttach != null) {
          new CommonConfirmDialog(this, () -> {
            PersonAttachVm.get().deleteAttach(mAudioAttach.getId(), 2).subscribe((object, t) -> {
              if (t != null) {
                ErrorTipUtils.showNetErrorTip(t);
              } else {
                stopAudioBar();
                SingleToastUtil.showToast("删除成功");
                mAudioAttach = null;
                showVoiceState(null);
              }
            });
          }).setDes("确定要删除当前录音吗").showDialog();
        } else {
          audioUrl = null;
          stopAudioBar();
          showVoiceState(null);
        }
        break;
      case R.id.layout_avatar: // 切换头像
        checkPermission(getString(R.string.tip_open_camera_permission), getString(R.string.tip_open_read_storage_permission_fail),
                this::showSelectAvatarDialog, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        break;
      case R.id.tv_nick: // 修改昵称
        initPageList(0);
        modifyNickname();
        break;
      case R.id.tv_birth: // 修改生日
        initPageList(2);
        modifyBirth();
        break;
      case R.id.ll_gender: // 修改性別
        initPageList(1);
        uploadClickEvent("modify_the_gender");
        // The gender flow starts from a fresh server profile, so the one-time allowance is checked
        // against current data rather than the copy shown on screen.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(info -> {
                  if (info.isAllowUpdateGender()) {
                    getDialogManager().showOkCancelDialog("性别只能修改一次，请谨慎选择！", "确认", "取消", false, new DialogManager.OkCancelDialogListener() {
                      @Override
                      public void onOk() {
                        int originGender = info.getGender();
                        int gender = originGender;
                        // The dialog preselects any pending choice, otherwise the server gender.
                        if (updateInfo != null && updateInfo.getGender() > 0){
                          gender = updateInfo.getGender();
                        }
                        new XPopup.Builder(UserInfoModifyActivity.this)
                                .isDestroyOnDismiss(true)
                                .asCustom(new SelectSexDialog(UserInfoModifyActivity.this, gender, (g, popup) -> {
                                  // Choosing the original gender again sets updateInfo gender back
                                  // to 0, so no change is sent. Example: original 2, pick 1 stores
                                  // 1 and shows 男; then pick 2 stores 0 and shows 女.
                                  if (g == originGender){
                                    // 二次选择了初始选择的性别，相当于没修改，所以提交0就好了
                                    if (originGender == 1){
                                      tvSex.setText("男");
                                    }else if (originGender == 2){
                                      tvSex.setText("女");
                                    }
                                    updateInfo.setGender(0);
                                  }else {
                                    updateInfo.setGender(g);
                                    if (updateInfo.getGender() == 1){
                                      tvSex.setText("男");
                                    }else if (updateInfo.getGender() == 2){
                                      tvSex.setText("女");
                                    }
                                  }
                                  popup.dismiss();
                                  return null;
                                }))
                                .show();
                      }

                      @Override
                      public void onCancel() {
                        uploadClickEvent("modify_the_gender","cancel_change");
                      }
                    });
                  } else {
                    toast("无法修改性别，你的修改次数已用完");
                  }
                });
        break;
      case R.id.tv_desc: // 编辑个性签名
        initPageList(4);
        uploadClickEvent("autograph");
        modifySign();
        break;
      case R.id.layout_photos:
        initPageList(9);
        // The photo list is edited in a separate screen opened through UIHelper for this user id.
        UIHelper.showModifyPhotosAct(this, mUserId);
        break;
      case R.id.layout_audio_record: // 录制音频
        initPageList(6);
        uploadClickEvent("voice_introduction");
        modifyVoice();
        break;
      case R.id.layout_video:
        initPageList(5);
        uploadClickEvent("cover_video");
        modifyVideo();
        break;
      case R.id.tv_zego_avatar_edit:
        // This button only records a click event, named by whether its text contains 编辑.
        String text = tvZegoAvatarEidt.getText().toString();
        if (text.contains("编辑")) {
          uploadClickEvent("edit_avatar_button");
        } else {
          uploadClickEvent("create_avatar_button");
        }
        break;
    }
  }

  private void showSelectAvatarDialog() {
    uploadClickEvent("avatars");
    List<ButtonItem> buttonItems = new ArrayList<>();
    // Both choices pass the picked image to uploadFile, which stages it as the pending avatar.
    ButtonItem btn1 = new ButtonItem("拍照上传", () -> {
      uploadClickEvent("photo_to_avatars");
      PictureUtil.INSTANCE.selectAvatarForCamera(this, new PictureUtil.ImageCallback() {
        @Override
        public void onSuccess(@NonNull List<PictureUtil.MediaEntity> mediaEntities) {
          uploadFile(mediaEntities);
        }
      });
    });
    ButtonItem btn2 = new ButtonItem("从相册中选取", () -> {
      uploadClickEvent("post_to_avatars");
      PictureUtil.INSTANCE.selectAvatar(this, new PictureUtil.ImageCallback() {
        @Override
        public void onSuccess(@NonNull List<PictureUtil.MediaEntity> list) {
          uploadFile(list);
        }
      });
    });
    buttonItems.add(btn1);
    buttonItems.add(btn2);
    getDialogManager().showCommonPopupDialog(buttonItems);
  }

  private void uploadFile(List<PictureUtil.MediaEntity> mediaEntities) {
    if (mediaEntities.isEmpty() || TextUtils.isEmpty(mediaEntities.get(0).getAllPath())) {
      toast("选择图片失败,请选择其他的图片");
      return;
    }
    // The combined success/error callback means a null URL or an error both end in onUploadFail.
    FileModel.get()
            .uploadFile(mediaEntities.get(0).getAllPath())
            .compose(bindToDestroy())
            .subscribe((data, throwable) -> {
              if (data != null) {
                onUploadAvatar(data);
              } else {
                onUploadFail();
              }
            });
  }

  private void showSelectBirthDialog() {
    initBirthPicker();
  }

  /**
   * 初始化日期选择器
   */
  private void initBirthPicker() {
    Calendar instance = Calendar.getInstance();


    // The picker date is built once and kept, so reopening the picker starts at the last date the
    // user scrolled to. Calendar months start at 0, so set(2003,1,1) is 1 February 2003.
    if (mSelectDate == null){
      // 默认设置2003年
      mSelectDate = Calendar.getInstance();
      mSelectDate.set(2003,1,1);
      try {
        // A stored birthday overrides the default: for example "1995-07-20" gives year 1995, month
        // 6 (July) and day 20. Any exception inside keeps the default date.
        if (mUserInfo.getBirth()>0){
          String birthDay = com.blankj.utilcode.util.TimeUtils.millis2String((mUserInfo.getBirth()),"yyyy-MM-dd");
          int year = Integer.parseInt(birthDay.split("-")[0]);
          int month = Integer.parseInt(birthDay.split("-")[1])-1;
          int day = Integer.parseInt(birthDay.split("-")[2]);
          mSelectDate.set(year, month, day);
        }
      }catch (Exception e){

      }
    }
    instance.setTimeInMillis(mSelectDate.getTimeInMillis());

    (mPvOptions = new NewCustomTimePickerBuilder(context, (date, v) -> {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      long year18Ms = getYear18Ms();
      // Dates later than the 18-year cutoff are clamped to the cutoff before formatting.
      if (date.getTime() > year18Ms) {
         calendar.setTime(new Date(year18Ms));
      }
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);

      // Calendar months are 0-based, so 1 is added. Example: year 2003, MONTH 1, day 1 gives
      // "2003-02-01", which is staged in birthStr for saveInfo.
      String birth = String.format(Locale.CHINESE,"%4d-%02d-%02d",year, month+1, day);
      updateInfo.setBirthStr(birth);
      tvBirth.setText(birth);
    })
            .setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
            .setDate(instance)
            .setOutSideColor(ColorUtils.getColor(R.color.white))
            .setSubmitColor(ColorUtils.getColor(R.color.white))
            .setTimeSelectChangeListener(date -> {
              long year18Ms = getYear18Ms();
              // While scrolling, going past the cutoff shows a toast and moves the wheels back to
              // the cutoff date; valid dates become the remembered mSelectDate.
              if (date.getTime() > year18Ms) {
                SingleToastUtil.showToast("年龄小于18周岁不得注册");
                mSelectDate.setTime(new Date(year18Ms));
                mPvOptions.setDate(mSelectDate);
              } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                mSelectDate = calendar;
              }
            })
            .setOutSideCancelable(true)
            .setDividerType(WheelView.DividerType.WRAP) // 设置分割线的类型
            .setDividerColor(ColorUtils.getColor(R.color.color_f6f6f6)) // 设置分割线的颜色
            .setBgColor(0) // 外部布局的背景色
            .setItemVisibleCount(5) // 设置选中条目的上下条目显示数
            .setTextColorCenter(ColorUtils.getColor(R.color.color_333333))// 设置选中条目的字体颜色
            .setTextColorOut(ColorUtils.getColor(R.color.color_cccccc)) // 设置非选中项文字颜色
            .setCancelColor(Color.parseColor("#0f0f0f")) // 取消按钮的颜色
            .setSubmitColor(Color.parseColor("#333333")) // 确认按钮的颜色
            .setLineSpacingMultiplier(2f) // 调整条目间间距(值越大间距越大)
            .isAlphaGradient(true) // 设置透明度渐变
            .setContentTextSize(18) // 字体大小
            .isCenterLabel(false)// 是否显示中间标签一栏
            .build()).setKeyBackCancelable(false);
    mPvOptions.show(false);
  }

  private long getYear18Ms() {
    // 6575 * 24 * 60 * 60 = 568,080,000, which still fits an int; multiplying by 1000L makes it a
    // long, 568,080,000,000 ms. That many days before now is the cutoff the "小于18周岁" check uses.
    return CurrentTimeUtils.getCurrentTime() - (6575 * 24 * 60 * 60 * 1000L);
  }

  private View layoutZegoAvatar;
  private TextView tvZegoAvatarEidt;

  private RecyclerView photosRecyclerView;

  /**
   * Avatar URL from the last successful save; initData shows it in preference to the server
   * avatar.
   */
  private String uploadAvatar;

  /**
   * Shows the uploaded avatar at once but only stages it in updateInfo; it is sent on save.
   */
  public void onUploadAvatar(String url) {
    getDialogManager().dismissDialog();
    updateInfo.setAvatar(url);
    ImageLoadUtils.loadAvatar(this, url, civAvatar);
  }

  public void onUploadCancel(String errorTip) {
    toast(errorTip);
    getDialogManager().dismissDialog();
  }

  public void onUploadFail() {
    toast("上传失败");
    getDialogManager().dismissDialog();
  }

  public void onRequestUserInfoUpdateError(Throwable throwable) {
    getDialogManager().dismissDialog();
    ErrorTipUtils.showNetErrorTip(throwable);
  }

  private CircleImageView civAvatar;
  private TextView tvBirth;
  private TextView tvNick;
  private TextView tvSex;
  private ImageView ivGender;
  private TextView tvDesc;
  private TextView tvEmptyInfo;
  private TextView tvPhotoVideo;
  private TextView tvLabelEmpty;
  private LinearLayout ll_gender, mLayoutWx;
  private TextView mTvVx;

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Playback stops whenever the screen leaves the foreground.
    stopAudioBar();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters from EventBus to match the register call in onCreate, releases the audio bar's
    // player and disposes the last user-info fetch.
    EventBus.getDefault().unregister(this);
    if (mAudioBar != null) {
      mAudioBar.stopAndRelease();
    }
    if (!mDisposable.isDisposed()) {
      mDisposable.dispose();
    }
  }

  private LabelsView labelsHobby;

  @Override
  public void initPointArgs() {
    super.initPointArgs();
    // Sets the businessModule and pageName fields inherited from BaseActivity for this screen.
    businessModule = "home_page";
    pageName = "edit";
  }


}
