/*
 * Asks the server to text a verification code to a phone number. type tells what the code is for
 * (1 login, 3 reset password, 4 bind phone, 9 delete account ...); the request carries the signed-in
 * uid and ticket when there are any. The Single yields a fixed success message, or fails with the
 * server's message.
 */
package com.bravatro.xchat_android_core.code;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CodeModel extends BaseModel {

    private volatile static CodeModel model;

    private final Api api;

    public static CodeModel get() {
        if (model == null) {
            synchronized (CodeModel.class) {
                if (model == null) {
                    model = new CodeModel();
                }
            }
        }
        return model;
    }

    private CodeModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * @param phone 手机号
     * @param type  验证码用途
     */
    public Single<String> sendCode(String phone, int type) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.sendCode(phone, type, uid, ticket)
                .flatMap(result -> {
                    if (result != null && result.isSuccess()) {
                        return Single.just("验证码已发送");
                    }
                    return Single.<String>error(new ServerException(RxHelper.getValidMessage(result),
                            result == null ? 0 : result.getCode()));
                })
                .compose(RxHelper.handleSchedulers());
    }

    private interface Api {

        @POST("sms/getCode")
        Single<ServiceResult<String>> sendCode(@Query("mobile") String mobile, @Query("type") int type,
                                               @Query("uid") long uid, @Query("ticket") String ticket);
    }
}
