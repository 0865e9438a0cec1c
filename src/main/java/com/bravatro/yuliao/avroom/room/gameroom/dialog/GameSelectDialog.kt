/*
 * Shows a bottom popup that loads the room's game list and lets the user open a detail page for
 * one game, with a picture banner and a single action button. onCreate binds the layout, builds
 * the adapter, then starts the fetch, so the binding and adapter exist before results arrive. The
 * list page and detail page share one layout and are swapped by visibility. Button text and action
 * depend on whether the user is a room manager and whether the chosen game matches the one now
 * playing. The chosen action goes to SelectGameListener.
 */
package com.bravatro.yuliao.avroom.room.gameroom.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.SudGameType
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.gameroom.GameRoomModel
import com.bravatro.yuliao.avroom.room.gameroom.adapter.GameDetailAdapter
import com.bravatro.yuliao.databinding.DialogGameTypelistBinding
import com.bravatro.yuliao.ui.discover.widget.CustomEmptyView
import java.util.ArrayList
import io.reactivex.disposables.CompositeDisposable

/**
 * 游戏列表弹窗
 */
class GameSelectDialog(context: Context,
                       val compositeDisposable: CompositeDisposable,
                       private val selectGameListener: SelectGameListener) : BottomPopupView(context) {
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var mBinding: DialogGameTypelistBinding

    /**
     * Null until initView runs; getData and nowGameType check it before use.
     */
    private var mAdapter: BaseQuickAdapter<SudGameType, BaseViewHolder>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_typelist
    }

    override fun onCreate() {
        // The layout from getImplLayoutId is the container's first child, so the binding is made
        // from that view and must exist before initView and getData.
        mBinding = DialogGameTypelistBinding.bind(bottomPopupContainer.getChildAt(0))
        initView()
        getData()
    }

    private fun initView() {
        val gameTypeList: MutableList<SudGameType> = ArrayList()
        // Starts with an empty list; getData swaps in the fetched list with setNewData.
        mAdapter = object : BaseQuickAdapter<SudGameType, BaseViewHolder>(R.layout.list_item_game, gameTypeList) {
            override fun convert(holder: BaseViewHolder, item: SudGameType?) {
                item ?: return
                ImageLoadUtils.loadImage(mContext, item.gameIcon, holder.getView(R.id.ivGame))
                holder.setText(R.id.tvName, item.gameName)
                holder.setText(R.id.tvDesc, item.gameDescription)
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(
                activity)
        // A row tap opens the detail page for that row; a null item does nothing.
        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            val gameType = mAdapter!!.getItem(position) ?: return@setOnItemClickListener
            showGameDetail(gameType)
        }
        mBinding.ivBack.setOnClickListener { v: View? -> dismiss() }
        // Finishes the game now playing; nowGameType is null when no game is running or its id is
        // not in the loaded list, and it is passed on as null.
        mBinding.tvClose.setOnClickListener { v: View? ->
            val nowGameType = nowGameType
            if (selectGameListener != null && auth) {
                selectGameListener.onFinishGame(nowGameType, this@GameSelectDialog)
            }
        }
        // Shown whenever the adapter has no rows, such as before loading, after an error, or when
        // the list comes back empty.
        val emptyView = CustomEmptyView.createEmptyView(context, R.mipmap.discover_ic_no_data, "暂无数据，请稍后再试")
        emptyView!!.setTextColor(Color.parseColor("#8C8C8C"))
        emptyView.setTextSize(12f)
        emptyView.setBold()
        emptyView.setTextViewMarginTop(ScreenUtils.dp2px(12f))
        mAdapter!!.setEmptyView(emptyView)
    }

    private fun showGameDetail(gameType: SudGameType) {
        mBinding.blFirst.visibility = GONE
        mBinding.blSecond.visibility = VISIBLE
        // The back button restores the list page; the handler is set again on every detail open.
        mBinding.ivBackFirst.setOnClickListener { v: View? ->
            mBinding.blFirst.visibility = VISIBLE
            mBinding.blSecond.visibility = GONE
        }
        // Looked up once when the page opens; the submit handler below reuses this value instead
        // of looking it up again.
        val nowGameType = nowGameType
        // Managers see close for the game now playing and open for any other game; everyone else
        // sees a request-to-play label.
        if (AvRoomDataManager.get().isManager) {
            if (nowGameType != null && nowGameType.gameId.equals(gameType.gameId)) {
                mBinding.btnSubmit.text = context.getString(R.string.room_game_close)
            } else {
                mBinding.btnSubmit.text = context.getString(R.string.room_game_open)
            }
        } else {
            mBinding.btnSubmit.text = context.getString(R.string.room_game_want_play)
        }
        // Splits a comma-separated picture list and drops only trailing empty entries, so "a,b,"
        // gives [a, b] while null gives an empty list.
        val bannerList = gameType.gameDetailsIcon?.split(",")?.dropLastWhile { it.isEmpty() } ?: mutableListOf()

        // The indicator shows only with two or more pictures.
        val visibility = if (bannerList.size > 1) VISIBLE else GONE

        mBinding.bvpPics
                .setPageStyle(0)
                .setIndicatorStyle(0)
                .setAutoPlay(false)
                .setIndicatorSliderColor(
                        ColorUtils.getColor(R.color.game_detail_circle_normal),
                        ColorUtils.getColor(R.color.game_detail_circle_check))
                .setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(32f))
                .setOnPageClickListener { position -> onBannerItemClick(position, bannerList) }
                .setAdapter(GameDetailAdapter())
                .setIndicatorVisibility(visibility)
                .create(bannerList)
        // Ignores fast double clicks. Managers finish the matching game or select a different one,
        // and non-managers send a play request instead.
        mBinding.btnSubmit.setOnClickListener { view: View? ->
            if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
            if (AvRoomDataManager.get().isManager) {
                if (selectGameListener != null) {
                    if (nowGameType != null && nowGameType.gameId.equals(gameType.gameId)) {
                        selectGameListener.onFinishGame(gameType, this@GameSelectDialog)
                    } else {
                        selectGameListener.onSelectGame(gameType, this@GameSelectDialog)
                    }
                }
            } else {
                selectGameListener.sendPlayMessage(gameType)
            }
        }
    }

    private fun getData() {
        // The loading view stays until either the success or the error callback hides it.
        mBinding.loading.visibility = VISIBLE

        // The subscription goes into the caller's CompositeDisposable, so disposing that also
        // cancels this fetch.
        val disposable = GameRoomModel.getInstance().sudGameTypeList(AvRoomDataManager.get().roomUid)
                .subscribe({ sudGameTypes: List<SudGameType>? ->
                    mBinding.loading.visibility = GONE
                    if (sudGameTypes != null) {
                        if (mAdapter != null) {
                            mAdapter!!.setNewData(sudGameTypes)
                        }
                        // The close text is shown only to managers of a game room.
                        if (auth) {
                            mBinding.tvClose.visibility = VISIBLE
                        } else {
                            mBinding.tvClose.visibility = GONE
                        }
                    }
                }) { t: Throwable? -> mBinding.loading.visibility = GONE }
        compositeDisposable.add(disposable)
    }

    private val auth: Boolean
        get() = AvRoomDataManager.get().isGameRoom && AvRoomDataManager.get().isManager

    /**
     * 现在在玩的游戏类型
     */
    private val nowGameType: SudGameType?
        get() {
            // Matches the room's current gameId against the loaded rows, for example id "12"
            // against rows "7" and "12" returns the second row. It gives null when there is no
            // game info, the id is empty, or nothing matches.
            val roomGameInfo = AvRoomDataManager.get().roomGameInfo
            if (roomGameInfo != null && mAdapter != null) {
                for (i in 0 until mAdapter!!.data.size) {
                    val sudGameType = mAdapter!!.data[i]
                    if (!TextUtils.isEmpty(roomGameInfo.gameId)) {
                        if (roomGameInfo.gameId.equals(sudGameType!!.gameId)) {
                            return sudGameType
                        }
                    }
                }
            }
            return null
        }

    /**
     * The dialog is passed in so the implementer can dismiss it after acting.
     */
    interface SelectGameListener {
        fun onFinishGame(sudGameType: SudGameType?, dialog: BottomPopupView?)
        fun onSelectGame(sudGameType: SudGameType?, dialog: BottomPopupView?)
        fun sendPlayMessage(sudGameType: SudGameType?)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the banner's page loop when the popup leaves the window.
        if (mBinding.bvpPics != null) {
            mBinding.bvpPics.stopLoop()
        }
    }

    private fun onBannerItemClick(position: Int, bannerList: List<String>) {
    }

}
