/*
 * Runs one game-matching session at a time. It picks a user or room-admin request, keeps a local
 * MATCHING/END state in LiveData, counts down once per second and reacts to server match events.
 * Starting goes from checkMatchStatusShowChoiceGameMatchConfigDialog to checkGameAttr to
 * apiStartMatch, which calls matchStart: that sets MATCHING, starts the countdown, attaches the
 * float view and registers for EventBus. Every exit path reaches matchEnd, which undoes all of
 * these, either directly or after apiExitMatch succeeds on the server. The countdown, the success
 * event and the dialogs all read the GameMatchInfo held in gameMatchInfoLiveData.
 */
package com.bravatro.yuliao.game_match;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.jasonvzhao.core.FloatIntent;
import com.jasonvzhao.core.FloatViewManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameConditionResult;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.bean.RecreationSquareResult;
import com.bravatro.xchat_android_core.bean.StartMatchResult;
import com.bravatro.xchat_android_core.bean.UerIconResult;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeInfo;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.home.bean.PlayMateTag;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.function.action.Action1;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.game_match.activity.WaitGameMatchActivity;
import com.bravatro.yuliao.game_match.view.ChoiceGameMatchConfigDialog;
import com.bravatro.yuliao.game_match.view.GameMatchingTipDialog;
import com.bravatro.yuliao.game_match.view.WaitMatchFloatView;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GameMatchManager {
    private static final String TAG = "GameMatchManager";
    /**
     * Created lazily by getInstance, so a single manager holds the match state for the whole
     * process.
     */
    private static GameMatchManager INSTANCE;
    /**
     * Built once in the constructor and reused for every request below.
     */
    private GameMatchApi api;


    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from each building a manager.
     */
    public static GameMatchManager getInstance() {
        if (INSTANCE == null) {
            synchronized (GameMatchManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GameMatchManager();
                }
            }
        }
        return INSTANCE;
    }

    private GameMatchManager() {
        api = RxNet.create(GameMatchApi.class);
    }

    /**
     * Starts as an empty list rather than null, so apiGetUserIcon can call size() directly; an
     * empty list is what makes it fetch.
     */
    public MutableLiveData<List<String>> lately30Icon = new MutableLiveData<>(new ArrayList<>());
    /**
     * Only matchStart sets MATCHING and only matchEnd sets END; other code reads it through
     * isMatching and isEnd.
     */
    public MutableLiveData<MatchStatus>/*是否正在匹配状态*/ status = new MutableLiveData<>(MatchStatus.END);
    /**
     * 开始匹配之后 我们会更新每秒更新这个对象
     * 用户的角色可以根据 byuser进行处理
     *
     */
    public MutableLiveData<GameMatchInfo>/*开始匹配需要的参数*/ gameMatchInfoLiveData = new MutableLiveData<>();

    /**
     * 游戏匹配倒计时 handler
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each message is one tick. With a total time of 3, matchStart sets 3; the ticks then
            // set 2 and 1, and the third tick reaches 0 and ends the match. The match therefore
            // lasts the total time in seconds.
            GameMatchInfo value = gameMatchInfoLiveData.getValue();
            int countDownTime = value.getCountDownTime() - 1;
            // At 0 no further message is sent, so the tick chain stops here.
            if (countDownTime == 0) {
                localMatchEnd();
            } else {
                value.setCountDownTime(countDownTime);
                gameMatchInfoLiveData.setValue(value);
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * 当前计时已经结束
     * 游戏匹配结束,检查具体有没有匹配成功
     */
    private void localMatchEnd() {
        log("计时结束,取消游戏匹配");
        // The end-of-match dialog needs a resumed screen to show on. With no top activity, with
        // the wait screen on top or with a paused activity, the match only exits.
        Activity activity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (activity == null || activity instanceof WaitGameMatchActivity || !((BaseActivity) activity).isResume()) {
            apiExitMatch();
        } else {
            // The dialog is shown only after the server confirms the exit; if the exit fails, no
            // dialog appears.
            apiExitMatch(()->
                showGameMatchEndDialog(activity)
            );
        }
    }

    /**
     * 匹配开始 需要传进来一个具体的开用的状态对象
     *
     * @param gameMatchInfo
     */
    private void matchStart(GameMatchInfo gameMatchInfo) {
        // While already matching, this does nothing, so a second start neither resets the
        // countdown nor adds a second tick chain.
        if (!isMatching()) {
            log("本地匹配开始");
            // The countdown is reset on every start, so matchKeep runs again from the full total
            // time.
            gameMatchInfo.setCountDownTime(gameMatchInfo.getTotalTime());
            gameMatchInfoLiveData.setValue(gameMatchInfo);
            status.setValue(MatchStatus.MATCHING);
            // 等一秒再开始倒计时
            handler.sendEmptyMessageDelayed(0, 1000);
            // 开始匹配展示
            if (gameMatchInfo.isByUser()) FloatViewManager.getInstance().attach(new FloatIntent(WaitMatchFloatView.class));
            // 游戏匹配成功的通知监听
            if (!EventBus.getDefault().isRegistered(this)) {
                // The guard matters because EventBus throws if the same subscriber registers
                // twice.
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * 是否匹配结束
     */
    public boolean isEnd() {
        return status.getValue() == MatchStatus.END;
    }

    /**
     * 继续匹配
     */
    public void matchKeep(Activity activity) {
        // Runs only after the match has ended. It resends the last GameMatchInfo unchanged, so
        // area and person count stay the same.
        if (isEnd() && gameMatchInfoLiveData.getValue() != null) {
            log("继续进行匹配");
            apiStartMatch(activity,gameMatchInfoLiveData.getValue());
        }
    }

    /**
     * 匹配结束
     */
    private void matchEnd() {
        // The guard makes repeated ends harmless; a server event and an exit response can both
        // reach this method.
        if (isMatching()) {
            log("本地匹配结束");
            status.setValue(MatchStatus.END);
            // Null clears every message and posted runnable, including the delayed success
            // runnable from onGameMatchEvent.
            handler.removeCallbacksAndMessages(null);
            // 关闭匹配展示
            if (gameMatchInfoLiveData.getValue().isByUser()) {
                FloatViewManager.getInstance().detach(WaitMatchFloatView.class);
            }
            // 游戏匹配成功的通知监听
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

    }

    /**
     * event 接收游戏匹配成功回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameMatchEvent(GameMatchEvent event) {
        // Events arrive only while matching, because registration lasts from matchStart to
        // matchEnd.
        switch (event.flag) {
            case 1:// 服务器端 发起退出房间
                log("服务器通知发起退出房间事件");
                matchEnd();
                break;
            case 2:// 游戏匹配成功
                log("云信接收到游戏匹配成功事件 roomid=" + event.obj + gameMatchInfoLiveData.getValue().isByUser() + "----" + isMatching());
                // Room-admin matches ignore the success event and stay MATCHING.
                if (!isMatching() || !gameMatchInfoLiveData.getValue().isByUser()) return;
                // Posted on the countdown handler. If matchEnd runs within that second (flag 1, or
                // an exit when the countdown ends), the runnable is removed and no room is
                // entered.
                handler.postDelayed(() -> {
                    matchEnd();
                    log("游戏匹配成功!");
                    SingleToastUtil.showToast("游戏匹配成功!");
                    Activity activity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
                    // The event payload is cast to Long and used as the room id.
                    enterRoom(activity, (Long) event.obj);
                    // 如果当前activity 是 WaitGameMatchActivity 就关闭
                    if (activity instanceof WaitGameMatchActivity) activity.finish();
                }, 1000);// 延迟一秒再处理
                break;
            case 3:// 本地通知发起退出房间事件
                log("本地通知发起退出房间事件");
                // Unlike flag 1, this asks the server to exit first; the local state stays only if
                // the server refuses.
                apiExitMatch();
                break;
        }
    }

    /**
     * 当前是否是匹配状态
     *
     * @return 是 否
     */
    public boolean isMatching() {
        return status.getValue() == MatchStatus.MATCHING;
    }

    /**
     * 检查匹配状态
     */
    public void checkMatchStatusShowChoiceGameMatchConfigDialog(FragmentActivity activity, GameInfo gameInfo) {
        // Treats the request as coming from a user, so the in-room check applies.
        checkMatchStatusShowChoiceGameMatchConfigDialog(activity, gameInfo, true);
    }

    /**
     * 检查匹配状态
     */
    public void checkMatchStatusShowChoiceGameMatchConfigDialog(FragmentActivity activity, GameInfo gameInfo, boolean isByUser) {
        // 检查房间内状态
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && isByUser) {
            // The user is asked to leave the room first. Both exit callbacks are empty, so
            // matching does not continue after leaving; the user must start it again.
            log("当前正在房间中 需要匹配 弹出确认框!");
            new GameMatchingTipDialog.Build(activity)
                    .setTitle("当前你正在房间中…\n要发起匹配需要先退出当前房间哦～")
                    .setPositiveAction("退出房间", (dialog, which) -> {
                        dialog.dismiss();
                        AvRoomModel.get().exitRoom(new CallBack<String>() {
                            @Override
                            public void onSuccess(String data) {

                            }

                            @Override
                            public void onFail(int code, String error) {

                            }
                        }, false);
                    }).setNegativeAction("我再想想", (dialog, which) -> {
                dialog.dismiss();
            }).build().show();
            // 检查匹配状态
        } else if (isMatching()) {
            log("当前正在匹配中 发起匹配 弹出确认框!");
            new GameMatchingTipDialog.Build(activity)
                    .setTitle("当前你正在匹配中…\n要发起匹配需要先退出当前匹配哦～")
                    .setPositiveAction("确认", (dialog, which) -> {
                        // Dismissing and going on to checkGameAttr both wait for a successful
                        // server exit; if the exit fails, the dialog stays open.
                        apiExitMatch(() -> {
                            dialog.dismiss();
                            checkGameAttr(activity, gameInfo, isByUser);
                        });
                    }).setNegativeAction("我再想想", (dialog, which) -> {
                dialog.dismiss();
            }).build().show();
            // 检查附加参数
        } else {
            checkGameAttr(activity, gameInfo, isByUser);
        }
    }

    /**
     * 检查游戏附加参数
     */
    private void checkGameAttr(FragmentActivity activity, GameInfo gameInfo, boolean isByUser) {
        AvRoomDataManager dataManager = AvRoomDataManager.get();
        log("判断该游戏是否有附加参数!");
        // With extra parameters, the dialog collects them and returns a filled GameMatchInfo as
        // rs.
        if (gameInfo.hasExtParam()) {
            new ChoiceGameMatchConfigDialog(activity, gameInfo, isByUser, rs -> {
                if (!isByUser) {// 房主逻辑
                    int memberSize = dataManager.getMicQueueMemberSize();
                    // A value of 0 means there is no person cap, so the check below never blocks.
                    int personCount = Integer.parseInt(rs.getPersonCount().getValue());
                    // Example: with a cap of 4, three people on mic still starts the match, while
                    // four shows the toast and sends no request.
                    if (personCount > 0 && memberSize >= personCount) {
                        SingleToastUtil.showToast("当前房间内用户已足够开始游戏啦");
                    } else {
                        apiStartMatch(activity, rs);
                    }
                } else {
                    apiStartMatch(activity, rs);
                }
            }).show();
        } else {
            // Without extra parameters the room-admin limit is fixed: 4 people on mic for the game
            // named 你画我猜, and 2 for any other game.
            int memberSize = dataManager.getMicQueueMemberSize();
            // 房主校验上麦人数
            if (!isByUser &&
                    (("你画我猜".equals(gameInfo.getName()) && memberSize >= 4)
                    || (!"你画我猜".equals(gameInfo.getName()) && memberSize >= 2))
            ) {
                SingleToastUtil.showToast("当前房间内用户已足够开始游戏啦");
            } else {
                // Builds a default match info from the fixed values shown; users always reach this
                // request.
                apiStartMatch(activity, new GameMatchInfo(isByUser, gameInfo, null, null, 120, 0));
            }
        }
    }

    /**
     * 显示匹配结束dialog
     */
    private void showGameMatchEndDialog(Activity activity) {
        log("显示匹配结束弹出框!");
        // The keep-waiting action restarts through matchKeep. The cancel action only dismisses,
        // because localMatchEnd has already exited on the server before this dialog opens.
        new GameMatchingTipDialog.Build(activity)
                .setTitle("很遗憾...\n暂时未能完成匹配...")
                .setPositiveAction("继续等待", (dialog, which) -> {
                    // 重新开始匹配
                    matchKeep(activity);
                    dialog.dismiss();
                }).setNegativeAction("取消匹配", (dialog, which) -> {
            dialog.dismiss();
        }).build().show();
    }

    /**
     * 显示匹配中进入其他房间弹窗
     */
    public void showGameMatchingGoOtherRoomDialog(Context activity, Runnable runnable) {
        // The labels are swapped compared with the other dialogs: the positive button only
        // dismisses, and the negative one exits the match. The runnable runs only after a
        // successful exit, or at once if not matching.
        log("当前正在匹配中! 进入其他房间,弹出确认框");
        new GameMatchingTipDialog.Build(activity)
                .setTitle("当前你正在匹配中…\n进入别的房间会自动取消匹配哦～")
                .setPositiveAction("我再想想", (dialog, which) -> {
                    dialog.dismiss();
                }).setNegativeAction("退出匹配", (dialog, which) -> {
            apiExitMatch(runnable);
            dialog.dismiss();
        }).build().show();
    }

    /**
     * 显示匹配中开启房间弹窗
     */
    public void showGameMatchingOpenRoomDialog(Context activity, Runnable runnable) {
        // Same flow as the go-to-other-room dialog; the runnable runs only after the exit goes
        // through.
        log("当前正在匹配中! 开启个人房间,弹出确认框");
        new GameMatchingTipDialog.Build(activity)
                .setTitle("当前你正在匹配中…\n开启房间会自动取消匹配哦～")
                .setPositiveAction("我再想想", (dialog, which) -> {
                    dialog.dismiss();
                }).setNegativeAction("退出匹配", (dialog, which) -> {
            apiExitMatch(runnable);
            dialog.dismiss();
        }).build().show();
    }

    /**
     * 检查麦上人数
     */
    public void checkGameMatchPersonCount() {
        // Uses the same limits as checkGameAttr, so once enough people are on mic the match is
        // stopped on the server.
        if (isMatching()) {
            log("检查麦上人数 是否满足匹配条件");
            GameMatchInfo gameMatchInfo = GameMatchManager.getInstance().gameMatchInfoLiveData.getValue();
            if (gameMatchInfo != null) {
                int personCount;
                GameAttr personCountAttr = gameMatchInfo.getPersonCount();
                if (personCountAttr != null) {
                    personCount = Integer.parseInt(personCountAttr.getValue());
                    // 0 means no cap; MAX_VALUE makes the condition below impossible to meet.
                    if (personCount == 0)
                        personCount = Integer.MAX_VALUE;
                } else {
                    if ("你画我猜".equals(gameMatchInfo.getGameInfo().getName()))
                        personCount = 4;
                    else
                        personCount = 2;
                }
                int memberSize = AvRoomDataManager.get().getMicQueueMemberSize();
                // Example: with no person attribute and a game other than 你画我猜, two people on mic
                // make the limit 2 and trigger the exit.
                if (memberSize >= personCount) {
                    log("麦上人数满足匹配条件 ");
                    apiExitMatch();
                }
            }
        }
    }

    /**
     * 处理进入房间
     */
    public void enterRoom(Context activity, Long roomId) {
        log("游戏匹配进入房间");
        EnterRoomUtil.get().enterRoom(activity, roomId, 8, 20, -1);
    }

    /**
     * 切换房间类型 调用此方法 表示当前匹配状态已经结束
     */
    public void switchRoomType() {
        log("切换房间类型");
        // Ends only the local state; the server is not called.
        matchEnd();
    }

    /**
     * 退出匹配
     */
    public void apiExitMatch() {
        apiExitMatch(null);
    }


    /**
     * 退出匹配
     */
    public void apiExitMatch(Runnable cancelMatchCbRunnable) {
        // When not matching, the callback runs at once, so callers can always chain their next
        // step through it.
        if (!isMatching()) {
            log("当前没有在匹配中直接返回");
            if (cancelMatchCbRunnable!=null)   cancelMatchCbRunnable.run();
            return;
        }
        log("向服务器发起退出游戏匹配");
        // Uses the same endpoint that started the match; the exit sends flag 0 with empty tag,
        // area and amount.
        Single<ServiceResult<StartMatchResult>> single = gameMatchInfoLiveData.getValue().isByUser() ?
                api.gameMatchByUser(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), "", "", "", 0L)
                : api.gameMatchByRoomAdmin(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), "", "", "", 0L);
        single.compose(RxHelper.handleSchedulers())
                .subscribe((data, error) -> {
                    // On a failure reported by the server the status stays MATCHING and the
                    // callback is skipped. When reached from the countdown, no further ticks are
                    // queued. If the request itself fails, the match ends locally.
                    if (error != null) {
                        log("退出匹配失败" + error.getMessage());
                        matchEnd();
                    } else if (data.isSuccess()) {
                        matchEnd();
                        log("退出匹配成功");
                        if (cancelMatchCbRunnable != null)   cancelMatchCbRunnable.run();
                    } else {
                        log("退出匹配失败" + data.getErrorMessage());
                        SingleToastUtil.showToast(data.getErrorMessage());
                    }
                });
    }


    /**
     * 开始匹配
     */
    public void apiStartMatch(Activity activity, GameMatchInfo gameMatchInfo) {
        // Missing attributes are sent as empty strings rather than left out.
        GameAttr gameArea = gameMatchInfo.getGameArea();
        String gameAreaValue = "";
        if (gameArea != null) gameAreaValue = gameArea.getValue();

        GameAttr personCountAttr = gameMatchInfo.getPersonCount();
        String personCountValue = "";
        if (personCountAttr != null) personCountValue = personCountAttr.getValue();

        log("向服务器发起游戏匹配");
        boolean _isByUser = gameMatchInfo.isByUser();
        Single<ServiceResult<StartMatchResult>> single = _isByUser ?
                api.gameMatchByUser(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), gameMatchInfo.getGameInfo().getId() + "", gameAreaValue, personCountValue, 1)
                : api.gameMatchByRoomAdmin(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), gameMatchInfo.getGameInfo().getId() + "", gameAreaValue, personCountValue, 1);

        // Local MATCHING starts before the server answers, so the UI reacts at once; a failed
        // response undoes it through matchEnd. If a match is already running, matchStart does
        // nothing, but the request is still sent.
        matchStart(gameMatchInfo);
        single.compose(RxHelper.handleSchedulers())
                .subscribe((data, error) -> {
                    if (error != null) {
                        matchEnd();
                        log("发起游戏匹配失败" + error.getMessage());
                    } else if (data.isSuccess()) {
                        log("发起游戏匹配成功");
                        if (_isByUser) {// 返回uid到底有没有效 取决于现在是房主, 还是用户
                            // Missing data counts as 0, which leads to the waiting branch.
                            long uid = data.getData() != null ? data.getData().getUid() : 0;
                            if (uid > 0) {
                                log("用户 匹配池中有人,直接进入房间");
                                matchEnd();
                                // The uid from the response is passed as the room id to join.
                                enterRoom(activity, uid);
                            } else {
                                log("用户 匹配池中没有人,进入等待");
                                WaitGameMatchActivity.start(activity);
                            }
                        } else {
                            // The room admin stays MATCHING until a server event or the end of the
                            // countdown.
                            log("房主进入等待");
                        }
                    } else {
                        matchEnd();
                        log("发起游戏匹配失败" + data.getErrorMessage());
                        SingleToastUtil.showToast(data.getErrorMessage());
                    }
                });
    }

    /**
     * 获取游戏匹配条件
     *
     * @param tagId
     */
    public void apiGetGameCondition(long tagId, Action1<GameConditionResult> action1) {
        // action1 is called only on success; on an error it is never called and the error is only
        // logged.
        api.getGameCondition(tagId)
                .compose(RxHelper.singleMainResult())
                .subscribe((data, error) -> {
                    if (error == null) {
                        log("查看游戏参数");
                        action1.call(data);
                    } else {
                        log("查看游戏参数失败:" + error.getMessage());
                    }
                });
    }

    /**
     * 获取游戏 list
     */
    public Single<List<GameInfo>> apiGetGameInfoList() {
        // Returns without subscribing; nothing is requested until the caller subscribes.
        return api.getGameInfoList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * 获取用户 ICon 只获取 30个
     */
    public void apiGetUserIcon() {
        // Fetches only while the list is empty. An empty server result leaves it empty, so a later
        // call fetches again.
        if (lately30Icon.getValue().size() != 0) return;
        api.apiGetUserIcon(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .subscribe((data, error) -> {
                    if (error == null) {
                        log("获取最近的30个头像");
                        List<String> icons = new ArrayList<>(data.size());
                        for (UerIconResult datum : data) {
                            icons.add(datum.getAvatar());
                        }
                        lately30Icon.setValue(icons);
                    } else {
                        log("获取最近的30个头像失败" + error.getMessage());
                    }
                });
    }

    /**
     * 获取陪玩标签
     */
    public void getPlaymateTag() {
        // The result is not stored; only the outcome is logged.
        api.getPlaymateTag()
                .compose(RxHelper.singleMainResult())
                .subscribe((data, error) -> {
                    if (error == null) {
                        log("获取最近的30个头像");
                    } else {
                        log("获取最近的30个头像失败" + error.getMessage());
                    }
                });
    }


    /**
     * Retrofit interface created through RxNet. Paths that start with a slash resolve from the
     * host root instead of the base URL path.
     */
    public interface GameMatchApi {
        @GET("game/match/list")
        Single<ServiceResult<List<GameInfo>>> getGameInfoList(@Query("uid") long uid, @Query("ticket") String ticket);


        /**
         * Takes the same fields as the user endpoint; apiStartMatch and apiExitMatch pick between
         * the two by isByUser.
         */
        @FormUrlEncoded
        @POST("game/match/room/change/match")
        Single<ServiceResult<StartMatchResult>> gameMatchByRoomAdmin(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("tagId") String tagId,
                @Field("areaId") String areaId,
                @Field("amount") String amount,
                @Field("flag") long flag);

        @FormUrlEncoded
        @POST("game/match/user/change/match")
        Single<ServiceResult<StartMatchResult>> gameMatchByUser(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("tagId") String tagId, // 意思是 游戏的标签id
                @Field("areaId") String areaId,
                @Field("amount") String amount,
                @Field("flag") long flag);// 1 发起匹配, 0 退出匹配

        @GET("game/match/square/list")
        Single<ServiceResult<RecreationSquareResult>> getData(
                @Query("uid") long uid,
                @Query("ticket") String ticket,
                @Query("page") long page,
                @Query("pageSize") long pageSize,
                @Query("permitType") long permitType,
                @Query("includeMatch") boolean includeMatch,
                @Query("tagId") String tagId
        );

        /**
         * Only this endpoint sends no uid or ticket.
         */
        @GET("game/match/condition/list")
        Single<ServiceResult<GameConditionResult>> getGameCondition(
                @Query("tagId") long tagId
        );

        /**
         * 获取最近用户头像
         */
        @GET("game/match/get/user")
        Single<ServiceResult<List<UerIconResult>>> apiGetUserIcon(
                @Query("uid") long uid,
                @Query("ticket") String ticket
        );

        /**
         * 用于首页获取
         */
        @GET("/home/square/view")
        Single<ServiceResult<SquareViewBean>> getSquareViewData(
                @Query("uid") long uid
        );

        /**
         * 首页获取view
         */
        @GET("home/view/v3")
        Single<ServiceResult<HomeInfo>> getHomeView(
                @Query("uid") long uid,
                @Query("ticket") String ticket,
                @Query("pageNum") int pageNum/*页码*/
        );

        /**
         * 获取陪玩的列表标签
         */
        @GET("room/tag/playmate")
        Single<ServiceResult<ArrayList<PlayMateTag>>> getPlaymateTag();

        /**
         * 获取绿色引导信息
         */
        @GET("/home/getGreenGuidance")
        Single<ServiceResult<String>> getGreenGuidance();

        /**
         * 获取 K 歌房间 id
         */
        @GET("home/recommend/ktv/room")
        Single<ServiceResult<String>> getKtvRoomId();

        /**
         * 获取个人匹配房间列表
         */
        @GET("game/match/square/personal/match/list")
        Single<ServiceResult<List<RecreationSquareGameRoomInfo.MatchInfo>>> getMatchRoomList(
                @Query("uid") long uid
        );
    }

    /**
     * 匹配状态
     */
    public enum MatchStatus {
        /**
         * Set only by matchStart; END is the starting value and the only other state.
         */
        MATCHING,
        END
    }

    public void log(String msg) {
    }
}
