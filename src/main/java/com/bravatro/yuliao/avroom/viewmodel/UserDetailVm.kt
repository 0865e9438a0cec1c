/*
 * Holds a user-profile screen's state: whether the viewer follows the target user, whether that
 * user is blacklisted, and the loaded UserDetail. getUserDetail is the entry point; on success it
 * calls getUserRelationship, which then calls getUserBlack, so the blacklist flag is checked only
 * after the follow check succeeds. Follow and unfollow update the same observable flags and
 * LiveData, then broadcast events on RxBus. Every Rx chain is bound to the DESTROY presenter
 * event, so its subscription ends with the owner.
 */
package com.bravatro.yuliao.avroom.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.im.event.UpdateBlackEvent
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent
import com.bravatro.xchat_android_core.praise.PraiseModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.GiftNamedBean
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_library.base.PresenterEvent
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.ui.im.avtivity.UserBlackListModel
import com.bravatro.yuliao.user.event.AttentionEvent
import com.bravatro.yuliao.utils.net.ErrorConsumer
import io.reactivex.Single
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Function: 用户详情接口
 */
class UserDetailVm : BaseViewModel() {

    //是否关注
    val isLiked by lazy { ObservableBoolean(false) }

    //是否被加入黑名单
    val isBlack by lazy { ObservableBoolean(false) }

    /**
     * Posted only by followOrUnFollow, unlike _showOtherPersonPagerInfoState, which the initial
     * relationship load also posts.
     */
    private val _networkLiked = MutableLiveData<Boolean>()
    val networkLiked: LiveData<Boolean> = _networkLiked

    val userDetail = ObservableField<UserDetail>()

    private val _showOtherPersonPagerInfoState = MutableLiveData<Boolean>()

    /**
     * The cast exposes a read-only view. postValue is used throughout, so Rx callbacks on any
     * thread can update it.
     */
    var showOtherPersonPagerInfoState = _showOtherPersonPagerInfoState as LiveData<Boolean>

    /**
     * 访问用户接口
     */
    fun visitUser(targetUid: Long) {
        UserModel.get().visitUser(AuthModel.get().currentUid, targetUid)
            .compose<Any>(bindUntilEvent<Any>(PresenterEvent.DESTROY))
            .subscribe()
    }

    fun getUserDetail(targetUid: Long) {
        val currentUid = AuthModel.get().currentUid
        val ticket = AuthModel.get().getTicket()
        UserModel.get().getUserDetail(currentUid, ticket, targetUid)
            .compose<UserDetail>(bindUntilEvent<UserDetail>(PresenterEvent.DESTROY))
            .doOnSuccess { userDetail ->
                this.userDetail.set(userDetail)
                // On the viewer's own profile no follow or blacklist lookup is made, so isLiked
                // and isBlack keep their default of false.
                if (AuthModel.get().currentUid != targetUid) {
                    getUserRelationship(targetUid)
                }
            }
            .doOnError {
                // Retries only while nothing has been loaded yet. A failing first load repeats
                // every 2000 ms until one succeeds or viewModelScope is cancelled, and a later
                // failure keeps the earlier detail.
                if (null == userDetail.get()) {
                    viewModelScope.launch {
                        delay(2000)
                        getUserDetail(targetUid)
                    }
                }
            }
            .subscribe()
    }

    fun getUserRelationship(userId: Long) {
        PraiseModel.get().isPraised(AuthModel.get().currentUid, userId)
            .compose<Boolean>(bindUntilEvent<Boolean>(PresenterEvent.DESTROY))
            .doOnSuccess { aBoolean ->
                isLiked.set(aBoolean)
                _showOtherPersonPagerInfoState.postValue(aBoolean)
                // The blacklist check runs only after the follow check succeeds. On failure
                // isBlack is left unchanged.
                getUserBlack(userId)
            }.doOnError {
                isLiked.set(false)
                _showOtherPersonPagerInfoState.postValue(false)
            }.subscribe()

    }

    fun getUserBlack(userId: Long) {
        UserBlackListModel.check(userId)
            .compose(bindToDestroy())
            .doOnSuccess { aBoolean ->
                isBlack.set(aBoolean)
            }.doOnError {
                isBlack.set(false)
            }.subscribe()
    }

    /**
     * When isFollow is true, addAttention is called and state changes only on success. When it is
     * false, removeAttention is called.
     */
    fun followOrUnFollow(userId: Long, isFollow: Boolean) {
        if (isFollow) {
            AttentionModel.get().addAttention(AuthModel.get().currentUid, userId)
                .doOnError(ErrorConsumer(true))
                .compose<String>(bindUntilEvent<String>(PresenterEvent.DESTROY))
                .doOnSuccess {
                    isLiked.set(isFollow)
                    _showOtherPersonPagerInfoState.postValue(isFollow)
                    _networkLiked.postValue(isFollow)
                    RxBus.get().post(UpdateContactsNumEvent())
                    RxBus.get().post(AttentionEvent(true, userId))
                }
                .subscribe()
        } else {
            AttentionModel.get().removeAttention(AuthModel.get().currentUid, userId)
                .doOnError(ErrorConsumer(true))
                .compose<Any>(bindUntilEvent<Any>(PresenterEvent.DESTROY))
                .doOnSuccess {
                    isLiked.set(isFollow)
                    _networkLiked.postValue(isFollow)
                    _showOtherPersonPagerInfoState.postValue(isFollow)
                    RxBus.get().post(UpdateContactsNumEvent())
                    RxBus.get().post(AttentionEvent(false, userId))
                }
                .subscribe()
        }
    }

    /**
     * Only updates local state and notifies listeners. No network request is made here.
     */
    fun blackOrBlack(userId: Long, isBlackd: Boolean) {
        isBlack.set(isBlackd)
        RxBus.get().post(UpdateBlackEvent())
    }

    fun getAvatarUrl(): String? {
        // An empty avatar string returns null, the same as a missing detail.
        if (!TextUtils.isEmpty(userDetail.get()?.avatar)) {
            return userDetail.get()?.avatar
        }
        return null
    }

    fun getGiftNamedList(page: Int): Single<ServiceResult<MutableList<GiftNamedBean>>> {
        // userDetail must already be loaded, or the !! throws. The page size is fixed at 20.
        return UserModel.get().getGiftNamed(userDetail.get()!!.uid, page, 20)
    }

    fun delGiftNamed(recvUid: Long, senderUids: String, giftIds: String): Single<ServiceResult<Any>> {
        return UserModel.get().deleteGiftNamed(recvUid, senderUids, giftIds)
    }

}
