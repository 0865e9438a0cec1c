/*
 * Loads the user's certification (real name and ID number) when the view model starts, keeps an
 * unmasked copy in info and publishes a masked copy through certificationInfo for display.
 * getToken later sends the unmasked name and ID, together with the phone and code fields, to
 * request a token. It therefore depends on the onStart load having succeeded, and it fails with a
 * BaseException while info is still null. Both requests are bound to the view model's lifecycle.
 */
package com.bravatro.yuliao.ui.setting.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.CertificationInfo;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ForgetTeenagerPwdVm extends BaseViewModel {
    public ObservableField<String> phone;
    public ObservableField<String> code;
    public ObservableField<CertificationInfo> certificationInfo;
    /**
     * Unmasked name and ID number; stays null until the certification request succeeds.
     */
    private CertificationInfo info;

    public ForgetTeenagerPwdVm() {
        this.phone = new ObservableField<>("");
        this.code = new ObservableField<>("");
        this.certificationInfo = new ObservableField<>();
    }

    @Override
    protected void onStart() {
        super.onStart();
        UserModel.get().getcertification()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<CertificationInfo>() {
                    @Override
                    public void accept(CertificationInfo certificationInfo1) throws Exception {
                        // Copies the values first, because the masking below changes the received
                        // object in place.
                        info = new CertificationInfo();
                        info.setIdCardNum(certificationInfo1.getIdCardNum());
                        info.setRealName(certificationInfo1.getRealName());

                        StringBuilder builder = new StringBuilder(certificationInfo1.getRealName());
                        int length = certificationInfo1.getRealName().length();
                        // Keeps the first character and masks the rest: a one-character name gets
                        // "*" appended, because replace(1, 1, ...) only inserts, and "ABCDE"
                        // becomes "A**".
                        builder.replace(1, length, length == 1 ? "*" : "**");
                        certificationInfo1.setRealName(builder.toString());

                        StringBuilder sfzz = new StringBuilder(certificationInfo1.getIdCardNum());
                        // Replaces indices 3 to 12 with ten asterisks, so an 18-character number
                        // keeps its first 3 and last 5 characters.
                        sfzz.replace(3, 13, "**********");
                        certificationInfo1.setIdCardNum(sfzz.toString());
                        certificationInfo.set(certificationInfo1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Leaves info null; getToken then reports the missing certification.
                    }
                });
    }


    public Single<String> getToken() {
        if (info == null)
            return Single.error(new BaseException("认证信息为空"));
        // Sends the unmasked values from info, not the masked object shown on screen.
        return UserModel.get().getcertificationToken(info.getRealName(), info.getIdCardNum(), phone.get(), code.get())
                .compose(bindToLifecycle())
                .flatMap(new Function<CertificationInfo, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(CertificationInfo s) throws Exception {
                        // Reduces the response to its token string.
                        return Single.just(s.getToken());
                    }
                });
    }


    /**
     * Returns the unmasked copy, or null if the load has not succeeded.
     */
    public CertificationInfo getInfo() {
        return info;
    }


}
