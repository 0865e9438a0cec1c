/*
 * Shows the listeners of the current FM room in a bottom popup, with a paged member list and a
 * title that carries the total audience count. Opening the popup, or pulling to refresh, resets
 * paging to page 1 and starts two independent requests: one for the member rows and one for the
 * count. Loading more pages passes the oldest listed member's enter time as the cursor, and every
 * successful page replaces the adapter data with a filtered, time-sorted list. All subscriptions
 * go into one CompositeDisposable, which is disposed when the popup is destroyed.
 */
package com.bravatro.yuliao.avroom.room.fmroom.dialog

import android.content.Context
import android.os.Build
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog
import com.bravatro.xchat_android_core.room.model.FmRoomModel
import com.bravatro.xchat_android_core.room.model.HomePartyUserListModel
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.common.widget.EmptyContentView
import com.bravatro.yuliao.databinding.DialogNewFmAudienceListBinding
import com.bravatro.yuliao.ui.widget.AvatarView
import com.bravatro.yuliao.ui.widget.TagsView

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class NewFMAudienceListDialog(context: Context) : BottomPopupView(context) {
    /**
     * Page number for the next member request; it is 1 on a reset and advances only after a
     * non-empty page.
     */
    private var mPage = 1
    private lateinit var mBinding: DialogNewFmAudienceListBinding
    private var compositeDisposable: CompositeDisposable? = null
    private lateinit var mHomePartyUserListMode: HomePartyUserListModel
    private lateinit var listAdapter: BaseQuickAdapter<OnlineChatMember, BaseViewHolder>
    override fun onCreate() {
        // The popup container holds the inflated layout of getImplLayoutId as its first child, so
        // binding is done on that child instead of inflating again.
        mBinding = DialogNewFmAudienceListBinding.bind(bottomPopupContainer.getChildAt(0))
        compositeDisposable = CompositeDisposable()
        mHomePartyUserListMode = HomePartyUserListModel()
        // Each row fills in the avatar, headwear, name tags and level badges from the member's
        // decoration data; rows whose chatRoomMember is null are not bound.
        listAdapter = object : BaseQuickAdapter<OnlineChatMember, BaseViewHolder>(R.layout.item_new_fm_audience_list) {
            override fun convert(helper: BaseViewHolder, item: OnlineChatMember) {
                if (item.chatRoomMember != null) {
                    val avatarView = helper.getView<AvatarView>(R.id.avatar_view)
                    val avatar = item.chatRoomMember.avatar
                    // Every decoration setter below receives null when its value is empty instead
                    // of being skipped, because a recycled view holder still carries what the
                    // previous row set.
                    if (!TextUtils.isEmpty(avatar)) avatarView.setAvatar(avatar) else avatarView.setAvatar(null)
                    val pictureUrl = NobleUtil.getHeadResource("pic_static", item.chatRoomMember)
                    // A missing or non-numeric timeInterval falls back to 0.
                    val timeInterval = StringUtils.toInt(NobleUtil.getHeadResource("timeInterval", item.chatRoomMember), 0)
                    // Headwear is shown only when a static picture exists; the timeInterval alone
                    // never creates one.
                    if (pictureUrl != null && !TextUtils.isEmpty(pictureUrl)) {
                        val headWearInfo = HeadWearInfo()
                        headWearInfo.pic = pictureUrl
                        headWearInfo.setTimeInterval(timeInterval)
                        avatarView.setAvatarDecoration(headWearInfo, 0, 0, 0, 0, 0)
                    } else {
                        avatarView.setAvatarDecoration(null, 0, 0, 0, 0, 0)
                    }
                    val tvName = helper.getView<TagsView>(R.id.tags_view_name)
                    var nickName = item.chatRoomMember.nick
                    tvName!!.setUserName(nickName, ColorUtils.getColor(R.color.white)).setGenderAge(NobleUtil.getGender(item.chatRoomMember), NobleUtil.getAge(item.chatRoomMember)).setUserNameSize(13f)
                    val vipUrl = NobleUtil.getLevel("vip_logo", item.chatRoomMember)
                    if (!TextUtils.isEmpty(vipUrl)) tvName.setVip(vipUrl) else tvName.setVip(null)
                    val tagsViewLevel = helper.getView<TagsView>(R.id.tags_view_level)
                    val namePlatePic = NobleUtil.getLevel("name_plate_pic", item.chatRoomMember)
                    val namePlateNumberPic = NobleUtil.getLevel("name_level_plate_pic", item.chatRoomMember)
                    val namePlateSvga = NobleUtil.getLevel("name_plate_svga", item.chatRoomMember)
                    val namePlateText = NobleUtil.getLevel("name_plate_textDesc", item.chatRoomMember)
                    val consortiumUrl = NobleUtil.getLevel("toffUrl", item.chatRoomMember)
                    val wealthUrl = NobleUtil.getLevel("wealthUrl", item.chatRoomMember)
                    val charmUrl = NobleUtil.getLevel("charmUrl", item.chatRoomMember)
                    // The name plate is cleared only when both the static picture and the SVGA are
                    // empty; if either is present, all four plate values are passed, including any
                    // empty ones.
                    if (TextUtils.isEmpty(namePlatePic) && TextUtils.isEmpty(namePlateSvga)) {
                        tagsViewLevel!!.setNamePlate(null as String?)
                    } else {
                        tagsViewLevel!!.setNamePlate(namePlateNumberPic, namePlatePic, namePlateSvga, namePlateText)
                    }
                    if (!TextUtils.isEmpty(consortiumUrl)) tagsViewLevel.setConsortium(consortiumUrl) else tagsViewLevel.setConsortium(null)
                    if (!TextUtils.isEmpty(wealthUrl)) tagsViewLevel.setWealth(wealthUrl) else tagsViewLevel.setWealth(null)
                    if (!TextUtils.isEmpty(charmUrl)) tagsViewLevel.setCharm(charmUrl) else tagsViewLevel.setCharm(null)
                }
            }
        }
        // Rows without an item or without a chatRoomMember ignore clicks; other clicks post an
        // event carrying the member's account, and the user card is not opened here.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.getItem(position)
                    ?: return@setOnItemClickListener
            val member = item.chatRoomMember
                    ?: return@setOnItemClickListener
            RxBus.get().post(ShowUserInfoDialog(member.account, -3))
        }
        mBinding.recyclerView.adapter = listAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.setHasFixedSize(true)
        val contentView = EmptyContentView(context)
        contentView.setImageAndText(R.drawable.tk_bg_empty, "暂无收听观众哦~")
        // Binding the adapter to the RecyclerView comes before setEmptyView, so the empty view can
        // attach to that RecyclerView.
        listAdapter.bindToRecyclerView(mBinding.recyclerView)
        listAdapter.setEmptyView(contentView)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With no network or with nothing listed yet there is no cursor to page from, so
                // the load-more spinner is stopped straight away.
                if (!NetworkUtils.isNetAvailable(context)) {
                    mBinding.refreshLayout.finishLoadMore()
                    return
                }

                val data = listAdapter.data
                if (ListUtils.isListEmpty(data)) {
                    mBinding.refreshLayout.finishLoadMore()
                    return
                }

                // The enter time of the last listed member is the cursor for the next page
                loadData(data[data.size - 1].chatRoomMember.enterTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                firstLoadWithoutAnimation()
            }
        })
        // The first load runs as soon as the popup is created, using the same path as a pull to
        // refresh.
        firstLoadWithoutAnimation()
    }

    /**
     * Resets the page to 1 and uses time 0, meaning no cursor, for the member request, then
     * requests the audience count separately.
     */
    private fun firstLoadWithoutAnimation() {
        mPage = 1
        loadData(0)
        reFreshData()
    }

    /**
     * The current adapter list goes to the model together with the page and cursor.
     */
    private fun loadData(time: Long) {
        val chatRoomMemberList = listAdapter.data
        requestChatMemberByPage(mPage, time, chatRoomMemberList)
    }

    /**
     * The page number is passed through to the success and fail handlers, so they act on the page
     * that was requested even if mPage has changed in the meantime.
     */
    private fun requestChatMemberByPage(page: Int, beforTime: Long, chatRoomMemberList: List<OnlineChatMember>) {
        mHomePartyUserListMode.getPageMembers(page, beforTime, chatRoomMemberList, true)
                .subscribe({
                    L.i("HomePartyUserListPresenter", "第%1d页成员人数:%2d", page, it.size)
                    onRequestChatMemberByPageSuccess(it, page)
                }, {
                    it.printStackTrace()
                    onRequestChatMemberByPageFail(it.message, page)
                }).apply { compositeDisposable?.add(this) }
    }

    private fun reFreshData() {
        // Only the total of this response is used, to build the title; the member rows come from
        // getPageMembers.
        FmRoomModel.getInstance().getAudienceList(1, 100, "" + AvRoomDataManager.get().roomUid)
                .doOnSubscribe { disposable -> compositeDisposable?.add(disposable) }
                .subscribe(object : SingleObserver<FmAudienceResult> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable?.add(d)
                    }

                    override fun onSuccess(charmInfo: FmAudienceResult) {
                        // For example, a total of 37 gives the title "收听观众(37)".
                        mBinding.tvTitle.text = "收听观众(${charmInfo.total}"+")"
                    }

                    // On error the title keeps its previous text.
                    override fun onError(e: Throwable) {}
                })
    }

    /**
     * The page number decides whether the refresh or the load-more spinner is stopped. For
     * example, after page 1 returns 20 members, mPage becomes 2. A later empty page 2 leaves mPage
     * at 2 and shows the no-more toast.
     */
    internal fun onRequestChatMemberByPageSuccess(chatRoomMemberList: MutableList<OnlineChatMember>, page: Int) {
        mPage = page
        val listEmpty = ListUtils.isListEmpty(chatRoomMemberList)
        if (!listEmpty) {
            // The room owner is not listed as an audience member
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // removeIf exists only from API 24, so older devices remove the owner with an
                // iterator; both branches give the same list. For example, if roomUid is 1001, the
                // member with account "1001" is dropped.
                chatRoomMemberList.removeIf { it.chatRoomMember.account == AvRoomDataManager.get().roomUid.toString() }
            } else {
                val iter = chatRoomMemberList.iterator()
                while (iter.hasNext()) {
                    if (iter.next().chatRoomMember.account == AvRoomDataManager.get().roomUid.toString()) iter.remove()
                }
            }
            // Newest entrants come first, so the last row is the oldest. For example, enter times
            // 300, 100, 200 become 300, 200, 100, and 100 is the cursor for the next load-more.
            val newList = chatRoomMemberList.sortedByDescending { it.chatRoomMember.enterTime }
            // setNewData replaces the whole list with this page's result rather than appending to
            // it.
            listAdapter.setNewData(newList)
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore(0)
            }
            // The increment happens only after a non-empty page, so an empty or failed page is
            // requested again on the next load-more.
            mPage++
        } else {
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore(0)
                SingleToastUtil.showToast(R.string.state_not_more)
            }
        }
    }

    private fun onRequestChatMemberByPageFail(errorStr: String?, page: Int) {
        mPage = page
        // Only a failed first page shows the error text; a failed load-more just stops its
        // spinner.
        if (page == 1) {
            mBinding.refreshLayout.finishRefresh()
            SingleToastUtil.showToast(errorStr)
        } else {
            mBinding.refreshLayout.finishLoadMore(0)
        }
    }

    override fun onDestroy() {
        // After this, compositeDisposable is null, so any subscription made later is not added to
        // it.
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_new_fm_audience_list
}
