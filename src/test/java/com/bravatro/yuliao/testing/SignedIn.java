/*
 * Test support for the jobs' tests: the API server's replacement in the test's process, the app
 * pointed at it by its setting, the privacy consent given and the net keys fetched as the launch
 * screen does, and a returning user signed in with a phone number and the SMS code that the server
 * sent, through the app's own models. await() runs the main looper until an Rx call of the app
 * ends, since the models deliver on the main thread.
 */
package com.bravatro.yuliao.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravatro.apiserver.ApiServer;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import org.robolectric.util.ReflectionHelpers;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.yuliao.application.XChatApplication;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class SignedIn implements AutoCloseable {

    public final ApiServer server;
    public final long uid;

    private SignedIn(ApiServer server, long uid) {
        this.server = server;
        this.uid = uid;
    }

    /** Starts the server, signs in a returning user with that phone and nick, and waits for the profile. */
    public static SignedIn as(String phone, String nick) throws Exception {
        ApiServer server = new ApiServer(0).start();
        System.setProperty(Env.PROP_API_URL, server.getBaseUrl());
        XChatApplication.instance().agreePrivacyPolicyAndInit();
        // Each test runs a new application, and InitialModel registers its network receiver on the one
        // it was made in (its successful init unregisters it there): each sign-in starts a new one.
        ReflectionHelpers.setStaticField(InitialModel.class, "model", null);
        InitialModel.get().updateNetKey(await(InitialModel.get().getNetKey()));
        return signIn(server, phone, nick);
    }

    /** Signs in another returning user of the same server in place of this one (it is closed with this one's server). */
    public SignedIn another(String phone, String nick) throws Exception {
        return signIn(server, phone, nick);
    }

    private static SignedIn signIn(ApiServer server, String phone, String nick) throws Exception {
        long uid = server.addUser(phone, nick, 1, "2000-01-01");
        await(CodeModel.get().sendCode(phone, 1));
        // The profile that this sign-in fetches (an earlier sign-in in the process may have left one
        // of the same uid cached, which that fetch would overwrite later).
        LoginProfile profile = new LoginProfile();
        EventBus.getDefault().register(profile);
        try {
            await(AuthModel.get().codeLogin(phone, server.lastSmsCode(phone), null, null));
            waitFor("profile", () -> profile.fetched && UserModel.get().getCacheLoginUserInfo().getUid() == uid);
        } finally {
            EventBus.getDefault().unregister(profile);
        }
        return new SignedIn(server, uid);
    }

    /** Told when the app has the profile that its sign-in fetches (UserModel.onLogin). */
    public static final class LoginProfile {
        volatile boolean fetched;

        @Subscribe
        public void onFetched(OnLoginGetUserInfoEvent event) {
            fetched = true;
        }
    }

    @Override
    public void close() {
        System.clearProperty(Env.PROP_API_URL);
        server.stop();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the server and Rx work on real threads. */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** The value of an Rx call of the app; its error is thrown. */
    public static <T> T await(Single<T> call) throws Exception {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        call.subscribe(value::set, error::set);
        waitFor("the call", () -> value.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new AssertionError("the call failed", error.get());
        }
        return value.get();
    }

    /** Sets the room that the server keeps for that owner as the app's current room, as entering it does. */
    public RoomInfo currentRoomOf(long owner) {
        RoomInfo info = new RoomInfo();
        info.uid = owner;
        info.setRoomId(((Number) RoomToolRoutes.room(server, owner).get("roomId")).longValue());
        AvRoomDataManager.get().mCurrentRoomInfo = info;
        return info;
    }

    /** The error of an Rx call of the app, or a failure if it succeeded. */
    public static Throwable error(Single<?> call) throws InterruptedException {
        AtomicReference<Object> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        call.subscribe(value::set, error::set);
        waitFor("the call", () -> value.get() != null || error.get() != null);
        if (error.get() == null) {
            throw new AssertionError("the call succeeded: " + value.get());
        }
        return error.get();
    }

    /** The signed-in user held as certified by the server's data (as an operator marks it), profile fetched again. */
    public void certify() throws Exception {
        server.certify(uid, "张三", "11010519800101002X");
        await(UserModel.get().updateCurrentUserInfo());
    }
}
