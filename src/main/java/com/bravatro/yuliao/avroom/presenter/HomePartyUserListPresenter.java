/*
 * Requests pages and lists of online room members from HomePartyUserListModel and passes them to
 * the view along with the page they belong to. Mic and manager changes also rebuild a page through
 * the model and reuse the page-success callback, so the view redraws that page. Refreshes
 * triggered by members entering are throttled by a flag and a five-second timer.
 */
package com.bravatro.yuliao.avroom.presenter;

import com.tordarel.log.L;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.model.HomePartyUserListModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.yuliao.avroom.view.IHomePartyUserListView;
import com.bravatro.yuliao.base.BaseMvpPresenter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePartyUserListPresenter extends BaseMvpPresenter<IHomePartyUserListView> {

    private final HomePartyUserListModel mHomePartyUserListMode = new HomePartyUserListModel();
    // 是否正在刷新数据
    private boolean isRefreshIng = false;

    /**
     * 根据分页请求聊天成员。
     */
    public void requestChatMemberByPage(int pageNum,
                                        long uid,
                                        List<OnlineChatMember> onlineChatMemberList) {
        // Success and failure both carry pageNum so the view can match them to the request. For
        // example, page 2 with 20 members logs that count and calls success with page 2. A
        // detached view is skipped.
        mHomePartyUserListMode.getPageMembers(pageNum, uid, onlineChatMemberList, true)
                .subscribe(memberList -> {
                            L.i("HomePartyUserListPresenter", "第%1d页成员人数:%2d", pageNum, memberList.size());
                            if (getMvpView() != null) {
                                getMvpView().onRequestChatMemberByPageSuccess(memberList, pageNum);
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            L.i("HomePartyUserListPresenter", "第%d页成员人数失败:%s", pageNum, throwable.getMessage());
                            if (getMvpView() != null) {
                                getMvpView().onRequestChatMemberByPageFail(throwable.getMessage(), pageNum);
                            }
                        });
    }

    /**
     * 根据ID请求聊天成员。
     */
    public void getMembersById(String ids) {
        // ids is passed to the model as one string. Results go to the by-id callbacks, and a
        // detached view is skipped.
        mHomePartyUserListMode.getMembersById(ids)
                .subscribe(accountList -> {
                            if (getMvpView() != null) {
                                getMvpView().onRequestChatMemberByIdSuccess(accountList);
                            }

                        },
                        throwable -> {
                            throwable.printStackTrace();
                            if (getMvpView() != null) {
                                getMvpView().onRequestChatMemberByIdFail(throwable.getMessage());
                            }
                        });
    }

    /**
     * 当前页 有人进入时候刷新
     */
    public void onMemberInRefreshData(String roomUid, List<OnlineChatMember> oldList, int pagePosition) {
        // Only one refresh may be pending. Calls made while the flag is set are dropped, and the
        // flag clears after five seconds or on error, so a burst of entries causes one refresh.
        // Because the timer is bound to presenter destroy, the flag stays set if the presenter is
        // destroyed first.
        if (isRefreshIng) {
            return;
        }
        isRefreshIng = true;
        Single.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(aLong -> {
                    isRefreshIng = false;
                    if (getMvpView() != null) {
                        getMvpView().onMemberInRefresh();
                    }

                }, throwable -> {
                    isRefreshIng = false;
                });

    }

    /**
     * 成员下麦上咪通知当前的分页
     */
    public void onMemberDownUpMic(String account,
                                  boolean onMic,
                                  List<OnlineChatMember> oldMemberList,
                                  int pagePosition) {
        // The model rebuilds the old list for the mic change, and the result is sent as a page
        // success for pagePosition.
        mHomePartyUserListMode.onMemberDownUpMic(account, onMic, oldMemberList).subscribe(newMemberList -> {
            if (getMvpView() != null) {
                getMvpView().onRequestChatMemberByPageSuccess(newMemberList, pagePosition);
            }
        });
    }

    /**
     * 更新管理员通知
     */
    public void onUpdateMemberManager(String account,
                                      List<OnlineChatMember> oldMemberList,
                                      boolean managerType,
                                      int pagePosition) {
        // The model rebuilds the old list for the manager change, and the result is sent as a page
        // success for pagePosition.
        mHomePartyUserListMode.onUpdateMemberManager(account, managerType, oldMemberList).subscribe(newMemberList -> {
            if (getMvpView() != null) {
                getMvpView().onRequestChatMemberByPageSuccess(newMemberList, pagePosition);
            }
        });
    }
}
