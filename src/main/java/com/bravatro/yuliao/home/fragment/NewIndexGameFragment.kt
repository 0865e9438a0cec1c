/*
 * Shows the home game tab: a two-column grid of game rooms under a header that holds game-type
 * shortcuts, an online playmate strip and a game-type filter. loadData drives the content: it
 * fetches the type list, caching it in MMKV and falling back to that cache on error, then the
 * playmate list, then page 1 of the room list. Pull-up paging extends the room list after that.
 * The gameId, pageNum and pageSize fields are shared by the filter dialog, the refresh and
 * load-more callbacks and getIndexGameRoomList. initAdapter must run before anything touches
 * headerBinding or the adapters, so onFindViews calls it first.
 */
package com.bravatro.yuliao.home.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.tordarel.toast.SingleToastUtil
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.xchat_android_core.bean.InitHomeOtherPageBean
import com.bravatro.xchat_android_core.room.bean.SudGameType
import com.bravatro.xchat_android_core.room.bean.SudGameTypeHomeModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentNewIndexGameBinding
import com.bravatro.yuliao.databinding.LayoutNewIndexGameHeaderBinding
import com.bravatro.yuliao.home.adapter.NewIndexGameHeaderTypeAdapter
import com.bravatro.yuliao.home.adapter.NewIndexGameHeaderUserAdapter
import com.bravatro.yuliao.home.adapter.NewIndexGameRoomAdapter
import com.bravatro.yuliao.home.dialog.GameTypeScreenDialog
import com.bravatro.yuliao.home.viewmodel.HomeVm
import com.bravatro.yuliao.ui.myroom.MyRoomActivity
import com.bravatro.yuliao.utils.setGradientBorderBackground
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.Random

@ActLayoutRes(R.layout.fragment_new_index_game)
class NewIndexGameFragment : BaseVmFragment<FragmentNewIndexGameBinding, HomeVm>() {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is never null for a fragment built here.
         */
        fun newInstance(): NewIndexGameFragment =
            NewIndexGameFragment().apply {
                arguments = Bundle()
            }
    }

    override fun creatModel(): HomeVm {
        return VmProviders.of(this).get(HomeVm::class.java)
    }

    private lateinit var listAdapter: NewIndexGameRoomAdapter
    private lateinit var headerBinding: LayoutNewIndexGameHeaderBinding
    private lateinit var typeAdapter: NewIndexGameHeaderTypeAdapter
    private lateinit var userAdapter: NewIndexGameHeaderUserAdapter

    /**
     * Set by whichever comes first, the RxBus init event or the first visibility, so those two
     * paths trigger loadData at most once; pull-to-refresh calls loadData regardless.
     */
    private var isInit = false
    /**
     * Filter sent with every room-list request; it starts as "0" and is replaced by the id chosen
     * in GameTypeScreenDialog.
     */
    private var gameId = "0"
    /**
     * Next page to request: reset to 1 for a fresh list and incremented only after a successful
     * response.
     */
    private var pageNum = 1
    /**
     * Also the threshold for detecting the last page: a response shorter than this ends load-more.
     */
    private var pageSize = 20
    /**
     * Tags each room-list request so that only the most recent response updates the list.
     */
    private var roomListRequestId = 0

    override fun onFindViews() {
        super.onFindViews()
        initAdapter()
        // Refresh reloads types, playmates and page 1; load-more only asks for the page in
        // pageNum, which the last success already advanced.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
                // Bounds the spinner to 2000 ms; a successful page-1 response also finishes it,
                // possibly sooner.
                refreshLayout.finishRefresh(2000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getIndexGameRoomList()
            }
        })
        // Subscription lives until the fragment's DESTROY event, so a late broadcast cannot touch
        // released views.
        RxBus.get().toFlowable(InitHomeOtherPageBean::class.java)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe {
                if (isInit) return@subscribe
                isInit = true
                loadData()
            }

        headerBinding.clScreen.setGradientBorderBackground(
            intArrayOf(
                Color.parseColor("#D1EDFF"),
                Color.parseColor("#F69BFF"),
                Color.parseColor("#FFF3D3")
            ), SizeUtils.dp2px(1f), SizeUtils.dp2px(100f), null, null, 4
        )
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        if (isInit) return
        isInit = true
        loadData()
    }

    private fun initAdapter() {
        listAdapter = NewIndexGameRoomAdapter()
        // Enters the tapped room, using 0 as the room uid when the position has no item.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            //点击房间
            EnterRoomUtil.get().enterRoom(mContext, listAdapter.getItem(position)?.roomUid ?: 0L, 2, 35, -1)
        }
        mBinding.recyclerView.apply {
            adapter = listAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
        }
        listAdapter.bindToRecyclerView(mBinding.recyclerView)

        // Inflated against the RecyclerView only to get proper layout params; attachToRoot is
        // false because the adapter adds it as a header.
        headerBinding = LayoutNewIndexGameHeaderBinding.bind(
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_new_index_game_header, mBinding.recyclerView, false)
        )
        // The binding routes header taps to this fragment's onClick, where tv_screen is handled.
        headerBinding.click = this
        listAdapter.addHeaderView(headerBinding.root)
        listAdapter.emptyView = getEmptyView()
        // Keeps the header, and with it the filter and shortcuts, visible while the empty view is
        // shown.
        listAdapter.setHeaderAndEmpty(true)

        typeAdapter = NewIndexGameHeaderTypeAdapter()
        headerBinding.recyclerViewType.apply {
            adapter = typeAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        // Shows the cached type list immediately so the shortcuts are filled before loadData's
        // network result arrives.
        val gameJson = MMKV.defaultMMKV().getString("key_game_list", "")
        if (!gameJson.isNullOrEmpty()) {
            val typeList = GsonUtils.fromJson<List<SudGameType>>(gameJson, object : TypeToken<List<SudGameType>>() {}.type)
            setTypeAdapter(typeList)
        }
        // Each row pairs two types: top always exists, while bottom is null for the last row of an
        // odd-sized list and yields "", which randomJoinGameRoom ignores.
        typeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val typeModel = typeAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_image_1 -> {
                    randomJoinGameRoom(typeModel.top.gameId)
                }
                R.id.iv_image_2 -> {
                    randomJoinGameRoom(typeModel.bottom?.gameId ?: "")
                }
            }
        }

        userAdapter = NewIndexGameHeaderUserAdapter()
        userAdapter.setOnItemClickListener { adapter, view, position ->
            //游戏陪玩点击
            try {
                val item = userAdapter.getItem(position)?:return@setOnItemClickListener
                // Follows the playmate into their room; exceptions thrown while doing so are
                // caught and dropped, so a bad item does nothing.
                EnterRoomUtil.get().followEnterRoom(activity, item.roomUid, 4, item.uid.toString(), item.nick)
            } catch (e: Exception) {

            }
        }
        headerBinding.recyclerViewUser.apply {
            adapter = userAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    }

    /**
     * Builds the empty-list view whose text contains a tappable 创建房间 phrase that opens
     * MyRoomActivity.
     */
    private fun getEmptyView(): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_empty_index_game, mBinding.recyclerView, false)
        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_1)
        val str = "当前还没有开启游戏房间，快来 创建房间 邀请小伙伴一起游戏吧～"
        val spanStr = SpannableString(str)
        val colorSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyRoomActivity.start(mContext, 1)
                //点击创建房间入口
                uploadClickEvent("my_room")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.apply {
                    color = Color.parseColor("#A383FF")
                    isUnderlineText = true
                }
            }
        }
        // For a phrase of 4 characters found at index n, the span covers n until n+4; the phrase
        // is a literal inside str, so indexOf finds it.
        val index = str.indexOf("创建房间")
        spanStr.setSpan(colorSpan, index, index + "创建房间".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvTitle.text = spanStr
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
        tvTitle.movementMethod = LinkMovementMethod.getInstance()
        tvTitle.highlightColor = 0//设置点击后背景为透明
        return view
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Ignores rapid repeat taps so two dialogs are not stacked.
        if (ViewUtils.isFastDoubleClick()) return
        if (v.id == R.id.tv_screen) {
            //点击全部游戏类型
            ObjectAnimator.ofFloat(headerBinding.ivScreen, "rotation", 0f, 180f).setDuration(250).start()
            // The arrow turns 0 to 180 degrees when the dialog opens and back on dismiss;
            // isDestroyOnDismiss means a fresh dialog is built on every tap, seeded with the
            // current gameId.
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        ObjectAnimator.ofFloat(headerBinding.ivScreen, "rotation", 180f, 0f).setDuration(250).start()
                    }
                })
                .asCustom(GameTypeScreenDialog(requireContext(), gameId).apply {
                    // A selection changes the filter and label, then restarts paging from page 1
                    // without touching types or playmates.
                    selectGameTypeCallback = object : GameTypeScreenDialog.SelectGameTypeCallback {
                        override fun onSelectGameType(model: SudGameType) {
                            gameId = model.gameId
                            headerBinding.tvScreen.text = model.gameName
                            pageNum = 1
                            getIndexGameRoomList()
                        }
                    }
                })
                .show()
        }
    }

    /**
     * Issues three independent requests; the results may arrive in any order because each one
     * updates only its own part of the screen.
     */
    private fun loadData() {
        //获取配置的游戏列表
        viewModel.getSudGameTypeList()
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ typeList, throwable ->
                if (throwable == null) {
                    //保存至本地,后面也用
                    MMKV.defaultMMKV().putString("key_game_list", GsonUtils.toJson(typeList))
                    //获取成功的,重新设置
                    setTypeAdapter(typeList)
                } else {
                    // On failure the last saved list is reused; with no cache the shortcuts keep
                    // their current content.
                    val gameJson = MMKV.defaultMMKV().getString("key_game_list", "")
                    if (!gameJson.isNullOrEmpty()) {
                        val list = GsonUtils.fromJson<List<SudGameType>>(gameJson, object : TypeToken<List<SudGameType>>() {}.type)
                        setTypeAdapter(list)
                    }
                }
            })
        //获取游戏陪玩列表
        viewModel.getOnlinePlaymate()
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list, throwable ->
                if (throwable == null && list != null && list.size > 0) {
                    // The playmate title and strip are shown only for a non-empty successful
                    // result; errors and empty lists hide both.
                    headerBinding.tv1.visibility = View.VISIBLE
                    headerBinding.recyclerViewUser.visibility = View.VISIBLE
                    userAdapter.setNewData(list)
                } else {
                    headerBinding.tv1.visibility = View.GONE
                    headerBinding.recyclerViewUser.visibility = View.GONE
                }
            })

        // Resets paging so the room request below replaces the list instead of appending to it.
        pageNum = 1
        //初始游戏房间列表
        getIndexGameRoomList()
    }

    /**
     * 获取游戏房间列表
     */
    private fun getIndexGameRoomList() {
        // Uses the shared pageNum, so its value at the time of the call decides whether the result
        // replaces or extends the list.
        val requestId = ++roomListRequestId
        viewModel.getIndexGameRoomList(gameId, pageNum, pageSize)
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ homeGameRoomBean, throwable ->
                if (requestId != roomListRequestId) {
                    mBinding.refreshLayout.finishLoadMore()
                    return@subscribe
                }
                if (throwable == null) {
                    // Page 1 replaces the data and ends the refresh spinner; later pages append
                    // and end the load-more footer.
                    if (pageNum == 1) {
                        mBinding.refreshLayout.setNoMoreData(false)
                        listAdapter.setNewData(homeGameRoomBean.homeGameRoomVOList)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        listAdapter.addData(homeGameRoomBean.homeGameRoomVOList)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    // With pageSize 20, a page of 13 rooms marks the end, and further pull-ups
                    // stop requesting.
                    if (homeGameRoomBean.homeGameRoomVOList.size < pageSize) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    pageNum++
                } else {
                    // Both indicators are stopped because the failed call may have come from
                    // either gesture; pageNum stays unchanged so the same page is retried.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                }
            })
    }

    /**
     * 进游戏房间
     * @param gameId 游戏ID
     */
    private fun randomJoinGameRoom(gameId: String) {
        // Blank ids, as produced for a missing bottom slot, make no request.
        if (gameId.isEmpty()) return
        viewModel.randomJoinGameRoom(gameId)
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list, throwable ->
                if (throwable == null) {
                    if (list == null || list.isEmpty()) {
                        SingleToastUtil.showToast("暂无合适房间~")
                        return@subscribe
                    }
                    // Picks one candidate uniformly at random; for a list of 3, nextInt(3) yields
                    // index 0, 1 or 2.
                    val roomId = list[Random().nextInt(list.size)]
                    // A room id of 0 is treated like an empty result and only shows the toast.
                    if (roomId == 0L) {
                        SingleToastUtil.showToast("暂无合适房间~")
                        return@subscribe
                    }
                    //进入房间
                    EnterRoomUtil.get().enterRoom(requireContext(), roomId, 8, 20, -1)
                } else {
                    SingleToastUtil.showToast(throwable.message)
                }
            })
    }

    /**
     * Folds the flat list into two-per-row models: 5 types give rows (0,1), (2,3) and (4,null). An
     * empty list clears the shortcuts, while null leaves them unchanged.
     */
    private fun setTypeAdapter(typeList: List<SudGameType>?) {
        if (typeList == null) return
        val list = ArrayList<SudGameTypeHomeModel>()
        var i = 0
        while (i < typeList.size) {
            list.add(SudGameTypeHomeModel(typeList[i], if (i != typeList.size - 1) typeList[i + 1] else null))
            i += 2
        }
        typeAdapter.setNewData(list)
    }
}
