/*
 * Holds the data behind a recreation square screen: game tags, rooms, bullet chat messages and
 * play invites. Each is kept in a private MutableLiveData and exposed read-only. loadData drives
 * refresh and paging for a refresh layout. It fetches a page, rewrites or appends the lists in
 * place, and reassigns the same list object so observers are notified. The other methods return
 * API Singles with result unwrapping applied and leave subscription to the caller.
 */
package com.bravatro.yuliao.game_match.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordarel.utils.TimeUtils
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.GameInfo
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo
import com.bravatro.xchat_android_core.bean.RecreationSquareResult
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean
import com.bravatro.xchat_android_core.home.HomeInfo
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.home.bean.PlayMateTag
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.game_match.GameMatchManager
import com.bravatro.yuliao.home.event.IHomeEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class RecreationSquareViewModel : BaseViewModel() {
    /**
     * Hidden after the first successful refresh; stays null when no skeleton has been attached.
     */
    var skeletonScreen: ViewSkeletonScreen? = null
    val PAGE_SIZE = 40
    /**
     * Page number for the next request. It is reset to 1 on refresh and advanced only after a full
     * page arrives.
     */
    var currentPage = 1
    /**
     * These initial values are mutable lists because loadData casts each value to MutableList and
     * edits it in place.
     */
    private val gamesMutable = MutableLiveData<List<GameInfo>>(mutableListOf())
    private val recreationSquareGameRoomInfoMutable = MutableLiveData<List<RecreationSquareGameRoomInfo>>(mutableListOf())
    /**
     * Stays true until a refresh succeeds. While it is true, any failed load is retried after 3
     * seconds.
     */
    var firstLoad = true
    private val bulletDataMutable = MutableLiveData<List<PublicChatHallMessage>>(ArrayList())
    private val playInviteMutable = MutableLiveData<List<FindPlayInviteBean>>(ArrayList())
    private val api = RxNet.create(GameMatchManager.GameMatchApi::class.java)

    val bulletDataView: LiveData<List<PublicChatHallMessage>>
        get() = bulletDataMutable


    val recreationSquareGameRoomInfoLiveData: LiveData<List<RecreationSquareGameRoomInfo>>
        get() = recreationSquareGameRoomInfoMutable


    val gamesData: LiveData<List<GameInfo>>
        get() = gamesMutable

    val playInviteData: LiveData<List<FindPlayInviteBean>>
        get() = playInviteMutable

    fun onRefresh(refreshlayout: SmartRefreshLayout, isRefresh: Boolean) {
        loadData(false, refreshlayout, isRefresh)
    }

    fun onLoadMore(refreshlayout: RefreshLayout) {
        loadData(true, refreshlayout, false)
    }


    /**
     * With no ticket, the spinner is stopped as a success and no request is made.
     */
    internal fun loadData(loadMore: Boolean, refreshlayout: RefreshLayout, isRefresh: Boolean) {
        if (TextUtils.isEmpty(AuthModel.get().getTicket())) {
            if (loadMore) {
                refreshlayout.finishLoadMore(true)
            } else {
                refreshlayout.finishRefresh(true)
            }
            return
        }
        // A refresh always restarts at page 1, even after several load-mores.
        if (!loadMore) {
            currentPage = 1
        }
        (api.getData(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), currentPage.toLong(), PAGE_SIZE.toLong(), 2L, true, "")
                .compose(RxHelper.singleMainResult())
                .compose(bindToDestroy())
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // This block runs on the main thread, at least one second after the response
                    // arrives, because of the delay above.
                    if (loadMore) {
                        val homePersonalRoomVOList = it.getHomePersonalRoomVOList()
                        //加载更多 往广场榜单列表中最加数据
                        if (null != homePersonalRoomVOList && homePersonalRoomVOList.size > 0) {
                            // Rooms are appended to the existing list. Assigning that same list
                            // back to value dispatches it to observers, because LiveData does not
                            // compare values.
                            val originlist = recreationSquareGameRoomInfoMutable.value!! as MutableList<RecreationSquareGameRoomInfo>
                            originlist.addAll(homePersonalRoomVOList)
                            recreationSquareGameRoomInfoMutable.value = recreationSquareGameRoomInfoMutable.value

                            // A full page means more rows may exist, so the page number advances.
                            // For example, 40 rooms on page 2 moves currentPage to 3, while 25
                            // rooms ends paging with no more data.
                            if (homePersonalRoomVOList.size >= PAGE_SIZE) {
                                refreshlayout.finishLoadMore(true)
                                currentPage++
                            } else {
                                refreshlayout.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            // A null or empty page finishes the load-more as a success without
                            // advancing the page or marking no more data.
                            refreshlayout.finishLoadMore(true)
                        }
                    } else {
                        // Clearing firstLoad here stops the automatic retry loop in the error
                        // handler.
                        firstLoad = false
                        refreshlayout.finishRefresh(true)
                        val gameTagList = it.getGameTagList()
                        (gamesMutable.value!! as MutableList<GameInfo>).clear()
                        (gamesMutable.value!! as MutableList<GameInfo>).addAll(gameTagList)
                        gamesMutable.value = gamesMutable.value

                        val homePersonalRoomVOList = it.getHomePersonalRoomVOList()
                        (recreationSquareGameRoomInfoMutable.value!! as MutableList<RecreationSquareGameRoomInfo>).clear()
                        (recreationSquareGameRoomInfoMutable.value!! as MutableList<RecreationSquareGameRoomInfo>).addAll(homePersonalRoomVOList)
                        recreationSquareGameRoomInfoMutable.value = recreationSquareGameRoomInfoMutable.value
                        //更新第一页弹幕数据
                        bulletDataMutable.value = it.getChatMsgList()

                        // Invites are cleared first, so a null or empty list from the server
                        // empties the banner.
                        val userPublishMessageList = it.getUserPublishMessageList()
                        //更新第一页固定滚动数据
                        (playInviteMutable.value!! as MutableList<FindPlayInviteBean>).clear()
                        if (null != userPublishMessageList && userPublishMessageList.isNotEmpty()) (playInviteMutable.value!! as MutableList<FindPlayInviteBean>).addAll(userPublishMessageList)
                        playInviteMutable.value = playInviteMutable.value

                        // For example, a refresh returning 40 rooms moves currentPage from 1 to 2,
                        // so the next load-more requests page 2. Returning 39 rooms leaves
                        // currentPage at 1 and turns off load-more.
                        if (homePersonalRoomVOList.size < PAGE_SIZE) {
                            refreshlayout.finishLoadMoreWithNoMoreData()
                        } else {
                            currentPage++
                        }

                        if (skeletonScreen != null) {
                            skeletonScreen!!.hide()
                        }

                        // Records the time of this successful refresh in the home model.
                        HomeModel.get().setHomeRefreshTime(TimeUtils.getCurrentTimeStr())

                    }

                }
                .doOnError {
                    // The spinner is stopped as a failure; currentPage is left as it was, so a
                    // later load-more asks for the same page again.
                    if (loadMore) {
                        refreshlayout.finishLoadMore(false)
                    } else {
                        refreshlayout.finishRefresh(false)
                    }
                    // Retries with the same arguments after 3 seconds, but only if no refresh has
                    // succeeded yet. Each failed retry schedules another, until one succeeds or
                    // viewModelScope is cancelled.
                    viewModelScope.launch {
                        delay(3000)
                        if (firstLoad) {
                            loadData(loadMore, refreshlayout, isRefresh)
                        }
                    }
                })
                .subscribe()
    }

    fun getPlaymateTag(): Single<java.util.ArrayList<PlayMateTag>> {
       return  api.getPlaymateTag().compose(RxHelper.singleMainResult())
    }

    /**
     * Fetches a page for one tag and leaves currentPage and the LiveData untouched. doFinally
     * posts the refresh-finish event on the default EventBus after success, error or disposal.
     */
    fun loadData(page: Long, tagId: String): Single<RecreationSquareResult> {
        return api.getData(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, PAGE_SIZE.toLong(), 2L, true, tagId).compose(RxHelper.singleMainResult())
                .doFinally {
                    EventBus.getDefault().post(IHomeEvent.RecreationChildRefreshFinishEvent())
                }
    }


    fun getKtvRoomId(): Single<String> {
        return api.getKtvRoomId().compose(RxHelper.singleMainResult())
    }

    /**
     * Unlike the other Single getters, this one is composed with bindToDestroy, applied before
     * result unwrapping.
     */
    fun getMatchRoomList(): Single<List<RecreationSquareGameRoomInfo.MatchInfo>> {
        return (api.getMatchRoomList(AuthModel.get().getCurrentUid()))
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
    }

    /**
     * The page is passed as given; currentPage is not consulted.
     */
    fun getHomeView(page: Int): Single<HomeInfo> {
        return api.getHomeView(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page).compose(RxHelper.singleMainResult())
    }

    fun getSquareViewData(): Single<SquareViewBean> {
        return api.getSquareViewData(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult())
    }

    fun getGreenGuidance(): Single<String> {
        return api.getGreenGuidance().compose(RxHelper.singleMainResult())
    }
}
