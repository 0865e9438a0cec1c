/*
 * In-memory IM server and client of the stand-in, in one process: keeps the logged-in account and
 * its status, hands out the services (messages, chat rooms, friends, users, teams), and runs
 * callbacks and events on the main looper. The token check is pluggable (tokenVerifier); by
 * default any non-empty account and token is accepted. As the SDK does, it logs (its status
 * changes) under its storage root's log/, which MiscService.zipLogs packs into one zip.
 */
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.LocalChatRoomService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.LocalFriendService;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.LocalMsgService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.team.LocalTeamService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.LocalUserService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LocalIm implements AuthService, AuthServiceObserver {

    /** Error code of a call that needs a logged-in account when none is. */
    public static final int CODE_NOT_LOGGED_IN = 1000;
    /** Error code of a login whose token the verifier refused. */
    public static final int CODE_BAD_TOKEN = 302;

    /** Decides whether an IM token is good for an account. */
    public interface TokenVerifier {
        boolean verify(String account, String token);
    }

    public static volatile TokenVerifier tokenVerifier =
            (account, token) -> !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);

    private static LocalIm instance;

    private final Map<Class<?>, Object> services = new HashMap<>();
    private final LocalObservers<StatusCode> onlineStatusObservers = new LocalObservers<>();
    private volatile String account;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    volatile boolean notificationOn = true;
    volatile StatusBarNotificationConfig notificationConfig;
    private SDKOptions options;
    private Context context;

    public final LocalMsgService msg = new LocalMsgService(this);
    public final LocalChatRoomService chatRoom = new LocalChatRoomService(this);
    public final LocalFriendService friend = new LocalFriendService(this);
    public final LocalUserService user = new LocalUserService();
    public final LocalTeamService team = new LocalTeamService();

    private LocalIm() {
        services.put(AuthService.class, this);
        services.put(AuthServiceObserver.class, this);
        services.put(MsgService.class, msg);
        services.put(MsgServiceObserve.class, msg);
        services.put(ChatRoomService.class, chatRoom);
        services.put(ChatRoomServiceObserver.class, chatRoom);
        services.put(FriendService.class, friend);
        services.put(FriendServiceObserve.class, friend);
        services.put(UserService.class, user);
        services.put(TeamService.class, team);
        services.put(SystemMessageService.class, (SystemMessageService) () -> { });
        services.put(MiscService.class, (MiscService) this::zipLogs);
        services.put(MixPushService.class, (MixPushService) enable -> LocalFuture.success(null));
    }

    public static synchronized LocalIm get() {
        if (instance == null) instance = new LocalIm();
        return instance;
    }

    /** Forgets every account, message, room and observer (a fresh server and client). */
    public static synchronized void reset() {
        instance = null;
    }

    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @SuppressWarnings("unchecked")
    <T> T service(Class<T> clazz) {
        return (T) services.get(clazz);
    }

    void config(Context context, LoginInfo info, SDKOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options;
        if (info != null) login(info);
    }

    /** The application context handed to NIMClient.config. */
    public Context getContext() {
        return context;
    }

    public SDKOptions getOptions() {
        return options;
    }

    public StatusCode getStatus() {
        return status;
    }

    /** The logged-in IM account, or null. */
    public String getAccount() {
        return account;
    }

    private void setStatus(StatusCode status) {
        this.status = status;
        log("status " + status + " account " + account);
        onlineStatusObservers.notify(status);
    }

    /** The SDK's log folder, log/ in the storage root that the options name (null without one). */
    private File logDir() {
        return options == null || TextUtils.isEmpty(options.sdkStorageRootPath) ? null : new File(options.sdkStorageRootPath, "log");
    }

    /** Appends a line to the SDK's log, nim_sdk.log in its log folder. */
    private void log(String line) {
        File dir = logDir();
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) return;
        try (FileWriter out = new FileWriter(new File(dir, "nim_sdk.log"), true)) {
            out.write(System.currentTimeMillis() + " " + line + "\n");
        } catch (IOException ignored) {
            // A log line that can't be written is dropped.
        }
    }

    /** MiscService.zipLogs: the files of the log folder packed into logs.zip beside it, whose path is answered. */
    private InvocationFuture<String> zipLogs() {
        File dir = logDir();
        File[] logs = dir == null ? null : dir.listFiles();
        if (logs == null) return LocalFuture.failed(ResponseCode.RES_EXCEPTION);
        File zip = new File(dir.getParentFile(), "logs.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File log : logs) {
                out.putNextEntry(new ZipEntry(log.getName()));
                Files.copy(log.toPath(), out);
                out.closeEntry();
            }
        } catch (IOException e) {
            return LocalFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        return LocalFuture.success(zip.getPath());
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || !tokenVerifier.verify(info.getAccount(), info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return LocalFuture.failed(CODE_BAD_TOKEN);
        }
        setStatus(StatusCode.LOGINING);
        account = info.getAccount();
        // As the SDK does, LOGINED (after the data sync) reaches the observers after the login's
        // callback, which is posted next, so that an observer registered there sees it.
        status = StatusCode.LOGINED;
        runOnMain(() -> runOnMain(() -> {
            if (status == StatusCode.LOGINED) onlineStatusObservers.notify(StatusCode.LOGINED);
        }));
        return LocalFuture.success(info);
    }

    @Override
    public void logout() {
        String old = account;
        if (old != null) chatRoom.exitAll(old);
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    /**
     * The server ends the session of that account if it is the logged-in one: KICKOUT reaches the
     * observers with the server's description (empty for a login elsewhere, JSON for a ban).
     */
    public void kickOut(String kicked, String desc) {
        if (kicked == null || !kicked.equals(account)) return;
        chatRoom.exitAll(kicked);
        account = null;
        StatusCode.KICKOUT.setDesc(desc);
        setStatus(StatusCode.KICKOUT);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        onlineStatusObservers.register(observer, register);
    }
}
