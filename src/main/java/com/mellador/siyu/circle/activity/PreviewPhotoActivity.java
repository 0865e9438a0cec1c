/*
 * Shows a swipeable, full-screen photo gallery and lets the user save the current photo to the
 * device. It has two entry modes. start passes plain image URLs. startForResult passes UserPhoto
 * objects, and their URLs are copied into mImgList. In UserPhoto mode the save button becomes a
 * menu offering save or delete. A delete keeps mImgList and userPhotos in step by index and
 * returns the remaining photos to the caller. The ViewPager listener keeps mCurrentPosition in
 * sync, and both the menu and savePhoto read from that field.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.file.JXFileUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityPreviewPhotoBinding;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.mellador.siyu.circle.adapter.PhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_preview_photo)
public class PreviewPhotoActivity extends BaseVmActivity<ActivityPreviewPhotoBinding, BaseViewModel> {


    public static final String KEY_PHOTOS = "KEY_PHOTOS";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_CURRENT_POSITION = "currentPosition";
    public static final String PHOTO_BACK_KEY = "PHOTO_BACK_KEY";
    public static final String BACKEND_BACK_KEY = "BACKEND_BACK_KEY";


    /**
     * Result code used when a photo is deleted; the returned intent carries the remaining list
     * under PHOTO_BACK_KEY.
     */
    public static final int RESULT_CODE_DELETE = 32;

    public static final String KEY_IMG_URL = "imgUrlList";
    public static final String KEY_SHOW_DOWNLOAD = "showDownload";
    public static final int RESULT_CODE_SET_BACKEND = 0B010000;


    /**
     * Launches URL mode. imageView is not read here. showDownload controls whether the save button
     * appears, and key_type is passed to the adapter.
     */
    public static void start(Context context, View imageView, ArrayList<String> imgList, int position, boolean showDownload, int key_type) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra(KEY_CURRENT_POSITION, position);
        intent.putExtra(KEY_SHOW_DOWNLOAD, showDownload);
        intent.putStringArrayListExtra(KEY_IMG_URL, imgList);
        intent.putExtra(KEY_TYPE, key_type);
        context.startActivity(intent);
    }

    /**
     * Launches UserPhoto mode, using the given resultCode as the request code. No KEY_IMG_URL is
     * set, so init takes the UserPhoto branch.
     */
    public static void startForResult(Activity activity, ArrayList<UserPhoto> userPhotos, int position, int resultCode) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, PreviewPhotoActivity.class);
        intent.putExtra(KEY_CURRENT_POSITION, position);
        intent.putParcelableArrayListExtra(KEY_PHOTOS, userPhotos);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Set only in UserPhoto mode. When it is non-null, it is parallel to mImgList: the entry at
     * each index describes the same photo.
     */
    private ArrayList<UserPhoto> userPhotos;
    private ArrayList<String> mImgList;
    private int mCurrentPosition;
    /**
     * The index the screen was opened at. mCurrentPosition starts from it and then follows the
     * pager.
     */
    private int mEnterPosition;
    private int mType;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        StatusBarUtil.StatusBarLightMode(this, false);
        // Defaults to true when the extra is absent. The UserPhoto branch below overrides this
        // visibility anyway.
        boolean showDownload = getIntent().getBooleanExtra(KEY_SHOW_DOWNLOAD, true);
        mBinding.imgSave.setVisibility(showDownload ? View.VISIBLE : View.GONE);

        mImgList = getIntent().getStringArrayListExtra(KEY_IMG_URL);
        mEnterPosition = getIntent().getIntExtra(KEY_CURRENT_POSITION, 0);
        mType = getIntent().getIntExtra(KEY_TYPE, 0);
        // A null URL list means the activity was opened through startForResult. An empty photo
        // list toasts and closes the screen before any adapter is built.
        if (mImgList == null) {
            userPhotos = getIntent().getParcelableArrayListExtra(KEY_PHOTOS);

            if (ListUtils.isListEmpty(userPhotos)) {
                toast("图片获取失败");
                finish();
                return;
            }
            mImgList = new ArrayList<>(userPhotos.size());
            for (UserPhoto photo : userPhotos) {
                mImgList.add(photo.getPhotoUrl());
            }
            // In this mode the save button is always shown and turned into a "more" menu trigger,
            // whatever showDownload was.
            mBinding.imgSave.setVisibility(View.VISIBLE);
            mBinding.imgSave.setImageResource(R.drawable.ic_user_more_white);
        }

        // Must be set before updatePhotos, which selects this page and writes the counter from it.
        mCurrentPosition = mEnterPosition;
        updatePhotos();

        mBinding.vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // Counter is 1-based: selecting index 0 of 5 photos shows "1/5".
                mBinding.tvPosition.setText((position + 1) + "/" + mImgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Builds a new adapter over mImgList each time, so the pager reflects the list after a
     * deletion. The current item and counter are then taken from mCurrentPosition.
     */
    private void updatePhotos() {
        PhotoAdapter adapter = new PhotoAdapter(this, mImgList);
        adapter.setType(mType);
        mBinding.vpPhoto.setAdapter(adapter);
        mBinding.vpPhoto.setCurrentItem(mCurrentPosition);
        mBinding.tvPosition.setText((mCurrentPosition + 1) + "/" + mImgList.size());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_cancel:
                onBackPressed();
                break;
            case R.id.img_save:
                // URL mode has no menu: the button saves the current photo directly.
                if (userPhotos == null) {
                    savePhoto(mCurrentPosition);
                } else {
                    // The bounds check guards against an index outside userPhotos before the menu
                    // is built.
                    if (mCurrentPosition >= 0 && mCurrentPosition < userPhotos.size()) {

                        // The photo is captured when the menu opens, so the server delete uses
                        // this photo's pid.
                        UserPhoto userPhoto = userPhotos.get(mCurrentPosition);

                        ButtonItem setBackendBtn = new ButtonItem("保存图片", () -> savePhoto(mCurrentPosition));

                        ButtonItem deleteBtn = new ButtonItem("删除", () -> {
                            // bindToDestroy ties the request to the activity's lifetime. The lists
                            // change only after the server call succeeds.
                            UserModel.get().deletePhoto(userPhoto.getPid()).compose(bindToDestroy()).subscribe(result -> {
                                toast("删除成功");
                                // Removes the entry from both lists at the same index to keep them
                                // parallel, then sets the result before any finish.
                                int index = userPhotos.indexOf(userPhoto);
                                if (index < 0) {
                                    return;
                                }
                                mImgList.remove(index);
                                userPhotos.remove(index);
                                if (index < mCurrentPosition) {
                                    mCurrentPosition--;
                                }

                                Intent intent = new Intent();
                                intent.putParcelableArrayListExtra(PHOTO_BACK_KEY, userPhotos);
                                setResult(RESULT_CODE_DELETE, intent);
                                if (mImgList.size() > 0) {
                                    // Clamps the position when the last photo was removed. For
                                    // example, with 3 photos at index 2, after deletion the size
                                    // is 2 and the position becomes min(1, 2) = 1.
                                    mCurrentPosition = Math.min(mImgList.size() - 1, mCurrentPosition);
                                    updatePhotos();
                                } else {
                                    // No photos are left, so the screen closes with the result
                                    // already set.
                                    finish();
                                }
                            });
                        });

                        deleteBtn.setTextColor(Color.parseColor("#FF495A"));
                        List<ButtonItem> buttonItems = new ArrayList<>();
                        buttonItems.add(setBackendBtn);
                        buttonItems.add(deleteBtn);
                        getDialogManager().showCommonPopupDialog(buttonItems);
                    }

                }
                break;
        }
    }

    /**
     * 保存图片
     *
     * @param position 位置
     */
    private void savePhoto(int position) {
        // Loads the URL as a Bitmap asynchronously. Writing happens only once the resource is
        // ready, and the file goes to the public DCIM directory under a name built from the
        // current time.
        ImageLoadUtils.loadUrl2Bitmap(this, mImgList.get(position), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    String phonePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            + File.separator + CurrentTimeUtils.getCurrentTime() + ".jpg";
                    JXFileUtils.saveBitmapToJPG(resource, phonePath);
                    // The media-scan broadcast makes the new file visible to gallery apps.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(phonePath)));
                    context.sendBroadcast(intent);
                    SingleToastUtil.showToast("已保存");
                } catch (Exception e) {
                    e.printStackTrace();
                    SingleToastUtil.showToast("保存图片失败");
                }
            }
        });
    }


}
