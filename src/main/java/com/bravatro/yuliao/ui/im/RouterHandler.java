/*
 * Routes in-app navigation requests to the matching screen, room or action. The three entry points
 * take a numeric route code, a banner record or an ad record, and the code switches on it. The
 * main entry, handle, guards routes that leave the current screen with checkEnable. checkEnable
 * throws while the user is in an order room, and handle's catch turns that exception into a toast
 * instead of navigating. bannerSkip and gotoPage dispatch the same way but without that guard or
 * catch. The class keeps no state; every method is static and reads only shared singletons such as
 * AvRoomDataManager, UserModel and AuthModel.
 */
package com.bravatro.yuliao.ui.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.bean.AdvInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.goldbox.GoldBoxActivity;
import com.bravatro.yuliao.avroom.goldbox.GoldBoxHelper;
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.home.activity.CustomerServiceActivity;
import com.bravatro.yuliao.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.yuliao.recommend.MyRecommendActivity;
import com.bravatro.yuliao.team.view.NimTeamMessageActivity;
import com.bravatro.yuliao.ui.find.InviteAwardActivity;
import com.bravatro.yuliao.ui.im.actions.CreateCircleEvent;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.VisitorListActivity;
import com.bravatro.yuliao.ui.login.BinderPhoneActivity;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.relation.FansAndFollowActivity;
import com.bravatro.yuliao.ui.setting.ModifyPwdActivity;
import com.bravatro.yuliao.ui.setting.VerifyPhoneActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.withdraw.BinderAlipayActivity;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.RecordActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless holder of static routing methods; callers never need an instance.
 */
public class RouterHandler {

    /**
     * 按路由类型跳转到对应页面，出错时以 toast 提示
     */
    public static void handle(Context context, int routerType, String routerValue, boolean isWealthHide) {
        // The try covers the whole switch, so the exception from checkEnable, or any other thrown
        // synchronously by a branch, ends routing with a toast. Because checkEnable runs before
        // the navigation call in its branch, a blocked route opens nothing.
        try {
            EnterRoomUtil enterRoomUtil = EnterRoomUtil.get();
            switch (routerType) {
                case 0:
                    // Called before MainActivity.start, so in an order room the exception stops
                    // the tab switch before it happens.
                    checkEnable();
                    MainActivity.start(context, new Intent().putExtra("switchIndex", MainActivity.MAIN_TAB_HOME_POSITION));
                    break;
                case 1:
                case 44:
                    checkEnable();
                    // routerValue is parsed as the room id. The fourth argument is 28 when
                    // isWealthHide is true and 27 otherwise. For example, handle(ctx, 44, "123",
                    // true) calls enterRoom(ctx, 123, 0, 28, -1).
                    enterRoomUtil.enterRoom(context, JavaUtil.str2long(routerValue), 0, isWealthHide ? 28 : 27, -1);
                    break;
                case 32:
                    checkEnable();
                    // Same as case 1 except that the third argument is 2, and isWealthHide is
                    // ignored here (27 is always passed).
                    EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(routerValue), 2, 27, -1);
                    break;
                case 33:
                    checkEnable();
                    EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(routerValue), 7, 20, -1);
                    break;
                case 2:
                    CommonWebViewActivity.start(context, routerValue);
                    break;
                case 3:
                case 4:
                    UIHelper.showWalletAct(context);
                    break;
                case 5:
                    // A null or empty routerValue falls through to the no-argument
                    // ChargeActivity.start.
                    if(!TextUtils.isEmpty(routerValue)){
                        ChargeActivity.start(context, routerValue);
                    }else {
                        ChargeActivity.start(context);
                    }
                    break;
                case 6:
                    UIHelper.showUserInfoAct(context, JavaUtil.str2long(routerValue));
                    break;
                case 34:
                case 45:
                case 48:
                    checkEnable();
                    // Codes 34, 45 and 48 all open MainActivity with switchIndex 0 and childIndex
                    // 0. Routes 35, 36/47, 37 and 49 differ only in these extras.
                    MainActivity.start(context, new Intent().putExtra("switchIndex", MainActivity.MAIN_TAB_HOME_POSITION).putExtra("childIndex", 0));
                    break;
                case 35:
                    checkEnable();
                    MainActivity.start(context, new Intent().putExtra("switchIndex", MainActivity.MAIN_TAB_CIRCLE_POSITION).putExtra("childIndex", 1));
                    break;
                case 36:
                case 47:
                    checkEnable();
                    MainActivity.start(context, new Intent().putExtra("switchIndex", MainActivity.MAIN_TAB_HOME_POSITION).putExtra("childIndex", 1));
                    break;
                case 37:
                    checkEnable();
                    MainActivity.start(context, new Intent().putExtra("switchIndex", MainActivity.MAIN_TAB_ME_POSITION));
                    break;
                case 49:
                    checkEnable();
                    MainActivity.start(context, new Intent().putExtra("switchIndex", MainActivity.MAIN_TAB_MSG_POSITION).putExtra("childIndex", 0));
                    break;
                case 38:
                    FansAndFollowActivity.start(context, FansAndFollowActivity.FANS_INDEX);
                    break;
                case 39:
                    RecordActivity.start(context, 0);
                    break;
                case 40:
                    RecordActivity.start(context, 1);
                    break;
                case 41:
                    // 私信
                    NimP2PMessageActivity.start(context, "" + routerValue);
                    break;
                case 42:
                    // 创建圈子
                    EventBus.getDefault().post(new CreateCircleEvent());
                    break;
                case 43:
                    checkEnable();
                    enterRoomUtil.enterRoom(context, JavaUtil.str2long(routerValue), 0, 41, -1);
                    break;
                case 46:
                    // 访客列表
                    checkEnable();
                    CommentUnReadCountEvent unreadCountEvent = new CommentUnReadCountEvent();
                    // Posts the unread-count event with data 2 before the visitor list opens, and
                    // only after checkEnable passes.
                    unreadCountEvent.setData(2).post();
                    context.startActivity(new Intent(context, VisitorListActivity.class));
                    break;
                case 20:
                    MyRecommendActivity.start(context, JavaUtil.str2int(routerValue));
                    break;
                case 8:
                case 100:
                    // In each decoration branch, a routerValue that parses to 0 opens the
                    // decoration shop page. Any other value opens NewMyDecorationActivity at a
                    // fixed tab: 8/100 use 1, 101 uses 2, 102 uses 3, 7/103 use 4, 12/104 use 5
                    // and 105 uses 0.
                    if (JavaUtil.str2int(routerValue) == 0) {
                        CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0));
                    } else {
                        NewMyDecorationActivity.start(context, 1);
                    }
                    break;
                case 101:
                    if (JavaUtil.str2int(routerValue) == 0) {
                        CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0));
                    } else {
                        NewMyDecorationActivity.start(context, 2);
                    }
                    break;
                case 102:
                    if (JavaUtil.str2int(routerValue) == 0) {
                        CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0));
                    } else {
                        NewMyDecorationActivity.start(context, 3);
                    }
                    break;
                case 7:
                case 103:
                    if (JavaUtil.str2int(routerValue) == 0) {
                        CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0));
                    } else {
                        NewMyDecorationActivity.start(context, 4);
                    }
                    break;
                case 12:
                case 104:
                    if (JavaUtil.str2int(routerValue) == 0) {
                        CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0));
                    } else {
                        NewMyDecorationActivity.start(context, 5);
                    }
                    break;
                case 105:
                    if (JavaUtil.str2int(routerValue) == 0) {
                        CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0));
                    } else {
                        NewMyDecorationActivity.start(context, 0);
                    }
                    break;
                case 9:
                // Codes 9 and 10 are accepted but do nothing, so they show no unsupported-type
                // toast.
                case 10:
                    break;
                case 11:
                    NimTeamMessageActivity.start(context, routerValue);
                    break;

                case 15:
                    PublicChatHallHomeActivity.start(context);
                    break;
                case 16:
                    // Asynchronous: handle returns before this lambda runs, so the surrounding try
                    // does not cover it. Only a non-null withdrawInfo continues. With a bound
                    // phone, the info is passed as a Serializable extra to BinderAlipayActivity;
                    // otherwise the user is sent to BinderPhoneActivity.
                    WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid()).subscribe(withdrawInfo -> {
                        if (withdrawInfo != null) {
                            if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                                Intent intent = new Intent(context, BinderAlipayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("withdrawInfo", withdrawInfo);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            } else {
                                context.startActivity(new Intent(context, BinderPhoneActivity.class));
                            }
                        }
                    }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
                    break;
                case 17:
                    // The emitted string is not inspected. Any success opens VerifyPhoneActivity
                    // and any error opens BinderPhoneActivity, so the Single's outcome alone picks
                    // the screen.
                    AuthModel.get().isBindPhone().subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            context.startActivity(new Intent(context, VerifyPhoneActivity.class));
                        }

                        @Override
                        public void onError(Throwable e) {
                            context.startActivity(new Intent(context, BinderPhoneActivity.class));
                        }
                    });
                    break;
                case 18:
                    // Unlike case 17, this decides synchronously from the cached login user info.
                    if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                        ModifyPwdActivity.start(context, 2);
                    } else {
                        context.startActivity(new Intent(context, BinderPhoneActivity.class));
                    }
                    break;
                case 21:
                    //金宝箱
                    new GoldBoxActivity(context, true).show();
                    break;
                case 31:
                    UIHelper.showUserInfoModifyAct(context, AuthModel.get().getCurrentUid());
                    break;
                case 23:
                case 24:
                    // Codes 23 and 24 close the current screen only when the context is an
                    // Activity; with any other context they do nothing.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    break;
                case 25:
                    // routerValue becomes the topic text that TopicDetailActivity receives.
                    TopicSearchBean topicSearchBean = new TopicSearchBean();
                    topicSearchBean.setText(routerValue);
                    TopicDetailActivity.start(context, topicSearchBean);
                    break;
                case 26:
                    CustomerServiceActivity.start(context);
                    break;
                case 27:
                    //会员购买界面
                    CommonWebViewActivity.start(context, UriProvider.getVip());
                    break;
                case 52:
                    EnterRoomUtil.get().enterRoomYearMonsterParser(context);
                    break;
                case 53:
                    SelectFriendActivity.start(context, routerValue);
                    break;
                case 54:
                    NewMyDecorationActivity.start(context, 0);
                    break;
                case 30:
                    CommonWebViewActivity.start(context, UriProvider.getProp());
                    break;
                case 201:
                    // Route 201 uses the start overload with a leading 1 and passes routerValue
                    // unchanged.
                    CommonWebViewActivity.start(1, context, routerValue);
                    break;
                default:
                    // Any code not listed above reaches this branch and only shows a fixed toast.
                    SingleToastUtil.showToast("不支持的跳转类型，请升级app再试~");
                    break;
            }
        } catch (Exception e) {
            // For a blocked route this shows the message set in checkEnable; for other exceptions
            // it shows whatever message they carry.
            SingleToastUtil.showToast(e.getMessage());
        }
    }

    /**
     * Throws only when both inRoom and isOrderRoom are true; being in an ordinary room does not
     * block routing. The throw must come before navigation, which is why each guarded case calls
     * this first.
     */
    private static void checkEnable() throws Exception {
        if (AvRoomDataManager.get().inRoom() && AvRoomDataManager.get().isOrderRoom()) {
            throw new Exception("正在连麦中，无法跳转");
        }
    }

    /**
     * Banner 跳转
     * <p>
     * 指定房间
     * 跳转H5
     * 金宝箱
     * 邀请奖励
     * <p>
     * skipType 为 1 时 skipUri：1:金宝箱  2:邀请奖励  3:话题详情
     */
    public static void bannerSkip(Context context, BannerBean data) {
        // Dispatches on the banner's skip type with no checkEnable guard and no try/catch, so an
        // exception from a branch reaches the caller.
        switch (data.getSkipType()) {
            case 1:
                // skipUri is compared as text, so only "1", "2" and "3" act under type 1; any
                // other value, including null, does nothing.
                if ("1".equals(data.getSkipUri())) {
                    // If isHindBox returns true, a level toast is shown instead of the gold box.
                    if (GoldBoxHelper.isHindBox()) {
                        SingleToastUtil.showToast("等级不足,暂时无法使用此功能哦~~");
                    } else {
                        new GoldBoxActivity(context, true).show();
                    }
                } else if ("2".equals(data.getSkipUri())) {
                    InviteAwardActivity.start(context);
                } else if ("3".equals(data.getSkipUri())) {
                    // The remark is used as the topic text only when it is a String; null or any
                    // other type is silently ignored.
                    if (data.getRemake() instanceof String) {
                        TopicSearchBean topicSearchBean = new TopicSearchBean();
                        topicSearchBean.setText((String) data.getRemake());
                        TopicDetailActivity.start(context, topicSearchBean);
                    }
                }
                break;
            case 2:
                // Type 2 reads skipUri as the room id and enters with 29 as the fourth argument.
                EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(data.getSkipUri()), 0, 29, -1);
                break;
            case 3:
                CommonWebViewActivity.start(context, data.getSkipUri());
                break;
            case 4:
                // Type 4 is recognised but does nothing and shows no toast.
                break;
            default:
                // Unknown banner types show a fixed toast.
                SingleToastUtil.showToast("不支持跳转类型，请升级app");
                break;
        }
    }


    /**
     * 配置跳转
     */
    public static void gotoPage(Context context, AdvInfo info) {
        // A null info returns without navigating or showing any message.
        if (info == null) return;
        // Unlike the other two methods, an unknown skipType here shows no toast and does nothing.
        switch (info.skipType) {
            case 1:
                // For skip type 1, skipUri is parsed as the room id and entered with 2 and 1 as
                // the third and fourth arguments.
                EnterRoomUtil.get().enterRoom(context, JavaUtil.str2long(info.skipUri), 2, 1, -1);
                break;
            case 2:
                CommonWebViewActivity.start(context, info.skipUri);
                break;
            case 3:
                // Under type 3, pageType 1 passes skipUri to CircleDetailActivity and pageType 2
                // wraps it as topic text; any other pageType does nothing.
                switch (info.pageType) {
                    case 1:
                        CircleDetailActivity.start(context, info.skipUri);
                        break;
                    case 2:
                        TopicSearchBean topicSearchBean = new TopicSearchBean();
                        topicSearchBean.setText(info.skipUri);
                        TopicDetailActivity.start(context, topicSearchBean);
                        break;
                }
                break;
        }

    }
}
