/*
 * Shows a full-screen password prompt for a locked room and, for some users, a knock-on-the-door
 * alternative. On confirm, the typed password is encrypted and checked with AvRoomModel together
 * with mResultCode. A valid password hides the keyboard and calls onBtnConfirm; a rejected one
 * shows the server message and clears the field. A successful knock hides the form, calls
 * onBtnCancel, then loads the room avatar into a one-shot SVGA animation and dismisses when it
 * ends or any load fails. Every subscription goes into one CompositeDisposable, which is disposed
 * when the dialog detaches.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.codec.DESUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogInputRoomPwdBinding;
import com.bravatro.yuliao.utils.BitmapUtils;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @des 密码弹窗
 */
public class RoomInputPwdDialog extends AppCompatDialog implements View.OnClickListener {

    private DialogInputRoomPwdBinding mBinding;

    private OnDialogBtnClickListener mOnDialogBtnClickListener;
    /**
     * Sent with both the password check and the knock request.
     */
    private long mResultCode;
    private final String mRoomPwd;
    /**
     * Collects every subscription the dialog starts so onDetachedFromWindow can dispose of them
     * together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private boolean isLicenseRoom;
    private String roomAvatar;

    public RoomInputPwdDialog(Context context, long resultCode, String roomPwd, boolean isLicenseRoom, String roomAvatar) {
        super(context);
        mResultCode = resultCode;
        mRoomPwd = roomPwd;
        this.isLicenseRoom = isLicenseRoom;
        this.roomAvatar = roomAvatar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_room_pwd, null);
        // The view was inflated with a null parent, so getRootView returns the inflated view
        // itself.
        setContentView(view.getRootView());

        // Binds the view that is already inflated; setClick routes the layout's click bindings to
        // onClick, where only the close image is handled.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setClick(this);
        // 设置全屏宽度
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Full-screen size and a transparent window background let the layout fill the screen
            // with no window colour behind it.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // ADJUST_RESIZE shrinks the window when the keyboard opens so the password field stays
            // reachable.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        //敲开大门
        mBinding.tvKnockDoor.setOnClickListener(view1 -> {
            UploadPointUtils.uploadClick("member_Knock_door", "Room_locked", "Knock_door");
            knockDoor();
        });
        mBinding.tvSure.setOnClickListener(view12 -> open());

        // The knock option is shown only when the room is not a license room and the user passes
        // isVip3AndVip5; otherwise it is removed from layout.
        if (!isLicenseRoom && UserModel.get().isVip3AndVip5()) {
            mBinding.tvKnockDoor.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvKnockDoor.setVisibility(View.GONE);
        }
    }

    private void open() {
        String password = mBinding.etPassword.getText().toString();
        // An empty field is rejected locally and no request is sent.
        if (password.isEmpty()) {
            SingleToastUtil.showToast("请先输入密码");
            return;
        }
        // On success this method does not dismiss the dialog; closing it is left to the
        // onBtnConfirm listener, if one is set.
        Disposable disposable = AvRoomModel.get()
                .checkRoomPwd(DESAndBase64(password), mResultCode)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // 验证成功
                        hideKeyboard(mBinding.etPassword);
                        if (mOnDialogBtnClickListener != null) {
                            mOnDialogBtnClickListener.onBtnConfirm();
                        }
                    } else {
                        // 验证失败
                        SingleToastUtil.showToast(result.getMessage());
                        // A rejected password is cleared so the user types it again; request
                        // errors go to ErrorTipUtils instead and leave the field as it is.
                        mBinding.etPassword.setText("");
                    }
                }, e -> ErrorTipUtils.showNetErrorTip(e, 0));
        mCompositeDisposable.add(disposable);
    }


    //关闭输入法
    public void hideKeyboard(View view) {
        // Any exception from the service lookup or the hide call is caught and ignored, so the
        // confirm path goes on even if hiding fails.
        try {
            Context context = view.getContext();
            final InputMethodManager manager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Encrypts the password with DESUtils before it is sent; if encryption throws, the stack trace
     * is printed and the initial value is returned and sent as is.
     */
    private String DESAndBase64(String data) {
        String Password = "";
        try {
            Password = DESUtils.DESAndBase64Encrypt(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Password;
    }

    @Override
    public void onClick(View v) {
        // Only the close image is handled here; confirm and knock use their own listeners set in
        // onCreate.
        if (v.getId() == R.id.close_image) {
            dismissDialog();
        }
    }

    //敲开大门
    private void knockDoor() {
        // The disposable is added in onSubscribe, so a knock still pending when the dialog
        // detaches is cancelled.
        NobleKnockModel.INSTANCE.knockDoor(mResultCode).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String s) {
                SingleToastUtil.showToast("敲门成功！请等待管理同意进入");
                // Hiding the form container leaves the dialog on screen with only the animation
                // view, which startSvga fills.
                mBinding.rootView.setVisibility(View.GONE);
                startSvga();
            }

            @Override
            public void onError(Throwable e) {
                ErrorTipUtils.showNetErrorTip(e, 0);
            }
        });
    }

    /**
     * The listener gets onBtnCancel at once, before the avatar loads, while the dialog itself
     * stays up until the animation ends. The avatar bitmap is fetched first because playSvga
     * places it in the animation; a failed fetch dismisses without playing.
     */
    private void startSvga() {
        // A single loop makes onFinished fire after one play, which dismisses the dialog.
        mBinding.ivSvga.setLoops(1);
        mBinding.ivSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                dismiss();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        // Clears the last frame once the animation stops.
        mBinding.ivSvga.setClearsAfterStop(true);
        if (mOnDialogBtnClickListener != null) {
            mOnDialogBtnClickListener.onBtnCancel();
        }

        BitmapUtils.getBitMapByUrl(getContext(), roomAvatar, true).compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        playSvga(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                    }
                });
    }


    private void playSvga(Bitmap bitmap) {
        SvgaParserUtil.decodeFromAssets("noble_knock_door.svga").subscribe(new SingleObserver<SVGAVideoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(SVGAVideoEntity svgaVideoEntity) {
                mBinding.ivSvga.setVisibility(View.VISIBLE);
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // The key "avatar" names the image slot in noble_knock_door.svga that the room
                // avatar replaces.
                dynamicEntity.setDynamicImage(bitmap,"avatar");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                mBinding.ivSvga.setImageDrawable(drawable);
                mBinding.ivSvga.startAnimation();
            }

            @Override
            public void onError(Throwable e) {
                // A decode failure closes the dialog without animation, just as a failed avatar
                // load does.
                dismiss();
            }
        });
    }

    /**
     * Closing by the close image also reports onBtnCancel, the same callback the knock path sends.
     */
    private void dismissDialog() {
        dismiss();
        if (mOnDialogBtnClickListener != null) {
            mOnDialogBtnClickListener.onBtnCancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending password checks, knock requests and image or animation loads once the
        // dialog leaves the window.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        mOnDialogBtnClickListener = onDialogBtnClickListener;
    }

    /**********************
     * 回调接口
     *****************/
    public interface OnDialogBtnClickListener {

        void onBtnCancel();

        void onBtnConfirm();
    }
}
