/*
 * Order game room screen that hosts a game page in a WebView shared through GameRoomWebViewUtils.
 * onFindViews reuses the cached WebView or creates and caches one, places it under the room views,
 * and can add an SVGA loading overlay. It also hides unused controls and subscribes to RxBus
 * events. Resume and pause reach both the manager and the WebView. onDestroyView detaches the view
 * and releases it in one of two ways, depending on whether it was reused. Room event 300 reloads
 * the game, and the input bar either sends chat or posts an answer to the page.
 */
package com.bravatro.yuliao.avroom.room.order.game

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StringUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.xchat_android_core.bean.RoomNewCarIn
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.room.event.GameRoomChangeOther
import com.bravatro.xchat_android_core.room.event.GameRoomHiddenLoadingEvent
import com.bravatro.xchat_android_core.room.event.OpenSharePageEven
import com.bravatro.xchat_android_core.room.event.ShowRoomInPutLayoutEvent
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.MainActivity
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.base.BaseOrderRoomFragment
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView
import com.bravatro.yuliao.avroom.room.gameroom.GameRoomWebManager
import com.bravatro.yuliao.avroom.room.gameroom.utils.GameRoomWebViewUtils
import com.bravatro.yuliao.ui.widget.ShareDialog
import com.bravatro.yuliao.utils.SvgaParserUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class OrderGameRoomFragment() : BaseOrderRoomFragment<IBaseRoomFragmentView, OrderGameRoomPresenter>() {
    companion object {
        @JvmStatic
        fun newInstance(roomInInfo: RoomInInfo): OrderGameRoomFragment {
            val args = Bundle()
            val fragment = OrderGameRoomFragment()
            args.putSerializable("room_in_info", roomInInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setContentLayoutId(): Int {
        return R.layout.fragment_room_order_game
    }

    /**
     * Both are assigned in onFindViews; the lifecycle callbacks and onDestroyView use them and
     * rely on that having run first.
     */
    private lateinit var gameRoomWebManager: GameRoomWebManager
    private lateinit var webViewGame: WebView
    /**
     * Created only when the cache reports a game reload, and null otherwise, so every use is
     * null-checked.
     */
    private var ivGameLoading: SVGAImageView? = null

    override fun onResume() {
        super.onResume()
        gameRoomWebManager.webViewOnResume()
        webViewGame.onResume()
    }

    override fun onPause() {
        super.onPause()
        gameRoomWebManager.webViewOnPause()
        webViewGame.onPause()
    }

    override fun onSetViews() {
        super.onSetViews()
        // The game page is loaded only when the room data manager holds game info.
        if (AvRoomDataManager.get().roomGameInfo != null) {
            gameRoomWebManager.init()
        }
    }

    // 处理房间事件
    override fun receiveRoomEvent(roomEvent: RoomEvent?) {
        super.receiveRoomEvent(roomEvent)
        if (roomEvent == null) return
        when (roomEvent.event) {
            // Code 300 triggers a game reload; other codes are left to the base class.
            300 -> refreshGame()
        }
    }

    /**
     * 刷新游戏化
     */
    private fun refreshGame() {
        // Shows the loading overlay again, if one exists, before reloading;
        // GameRoomHiddenLoadingEvent hides it later.
        ivGameLoading?.let {
            ViewUtils.setVisible(it)
            it.startAnimation()
        }
        //重新加载游戏房
        gameRoomWebManager.init()
        updateRoomTitle()
    }

    /**
     * True when the WebView came from the cache and false when onFindViews had to create it;
     * onDestroyView picks the release path from this flag.
     */
    private var isCanMini = true

    @SuppressLint("JavascriptInterface")
    override fun onFindViews() {
        super.onFindViews()
        var mWebView: WebView? = GameRoomWebViewUtils.getInstance().createGameWebView()
        if (mWebView == null) {
            //缓存没有 新建webview缓存
            mWebView = WebView(if (MainActivity.instance != null) MainActivity.instance!! else requireActivity().applicationContext)
            mWebView.id = R.id.game_webview
            // The new view is put in the cache so later entries can reuse it.
            GameRoomWebViewUtils.getInstance().setGameWebView(mWebView)
            isCanMini = false
        }
        gameRoomWebManager = GameRoomWebManager(context, mWebView, childFragmentManager)
        webViewGame = mWebView

        // A cached WebView may still belong to an earlier parent, and addView throws
        // IllegalStateException for a child that already has one, so it must be detached first.
        removeWebViewFromParent()

        val mWebParam =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mWebView.setBackgroundResource(R.color.transparent)
        mWebView.layoutParams = mWebParam
        //保存缓存的webView我们以后只用acitivity中的一个承载webView  防止webView的残留
        mBaseFraBinding.roomRootView.addView(mWebView, 0)
        mWebView.visibility = View.GONE

        // 如果是重新加载游戏的话，游戏区域展示loading
        if (GameRoomWebViewUtils.getInstance().isReLoadGame) {
            // The animation is decoded asynchronously and applied only when an item arrives, so a
            // failed decode leaves the view blank.
            ivGameLoading = SVGAImageView(mContext).apply {
                SvgaParserUtil.decodeFromAssets("room_game_loading.svga")
                    .compose(bindToDestroy())
                    .subscribe { videoItem, throwable ->
                        if (videoItem != null) {
                            val svgaDrawable = SVGADrawable(videoItem)
                            setImageDrawable(svgaDrawable)
                            startAnimation()
                        }
                    }
            }
            val layoutParams = mBaseFraBinding.roomRootView.generateDefaultLayoutParams()
            // The overlay is an 80 dp square, centred and inserted at index 1, so it sits just
            // above the WebView.
            layoutParams.width = ScreenUtils.dp2px(80f)
            layoutParams.height = ScreenUtils.dp2px(80f)
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            mBaseFraBinding.roomRootView.addView(ivGameLoading, 1, layoutParams)
        }

        //隐藏规则
        mBaseFraBinding.vgRule.visibility = View.GONE
        //隐藏音效控制
        val musicLayoutParams = mBaseFraBinding.musicPlayerView.layoutParams
        // Zero width and height hide the music player while it stays in the hierarchy.
        musicLayoutParams.height = 0
        musicLayoutParams.width = 0
        mBaseFraBinding.musicPlayerView.layoutParams = musicLayoutParams
        //禁止往左边拉出侧边栏
        mBaseFraBinding.dlRoom.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        getMessageView().setRvEdgeShow(false)
        initRxBus()
        //房间麦位外层 麦位参考
        getMicroView().setMicPosRefView(f(R.id.box_mic_reference) as ViewGroup)
    }

    /**
     * Each subscription ends when the fragment is destroyed, and each is observed on the main
     * thread because the handlers touch views and the WebView.
     */
    private fun initRxBus() {
        RxBus.get().toFlowable(GameRoomChangeOther::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Asks the game page to exit when a GameRoomChangeOther event arrives; nothing
                // happens if the manager has no JS interface.
                gameRoomWebManager.gameRoomJsInterface?.let {
                    it.js_exit()
                }

            }
        RxBus.get().toFlowable(OpenSharePageEven::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The dialog is created with share type 4, and this fragment receives its item
                // clicks.
                val dialog = ShareDialog(4)
                dialog.setOnShareDialogItemClick(this)
                dialog.show(parentFragmentManager, "shareH5")
            }

        RxBus.get().toFlowable(ShowRoomInPutLayoutEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                showInputLayout(event.type)
            }
        RxBus.get().toFlowable(GameRoomHiddenLoadingEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToDestroy())
            .subscribe {
                // Stops and hides the loading overlay; stopAnimation is skipped when no overlay
                // was created.
                ivGameLoading?.stopAnimation()
                ViewUtils.setGone(ivGameLoading)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the WebView so the cached instance has no stale parent when the next fragment
        // takes it.
        removeWebViewFromParent()
        // isCanMini is true only for a reused WebView, so exactly one of the two release paths
        // runs.
        if (isCanMini) {
            gameRoomWebManager.miniGameRoomRelease()
        }

        //如果webview 是新创建的 下次进入没有缓存需要新建 直接 进行destory
        //如果webview有缓存下次进入 会走webview资源判断释放的 逻辑中会再次返回 一个webview的实例 会走这里的判断逻辑
        if (!isCanMini) {
            GameRoomWebViewUtils.getInstance().releaseImmediately()
        }
    }


    //清除webview 防止重进webview 本来的拥有者被删除
    private fun removeWebViewFromParent() {
        ViewUtils.removeViewThis(webViewGame)
    }

    /**
     * The lazy lookups resolve on first use in onSetListener, after mView exists.
     */
    private val ivCloseMessageView: View by lazy {
        mView.findViewById(R.id.iv_closeMessageView)
    }

    private val ivClose: View by lazy {
        mView.findViewById(R.id.iv_close)
    }

    override fun onSetListener() {
        super.onSetListener()
        ivCloseMessageView.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        // Starts out unclickable; openCloseTalkList enables it only while the message list is
        // expanded.
        ivClose.isClickable = false
        initCloseOrderBtn()
    }

    override fun updateRoomCheckIn() {
        mBaseFraBinding.flCheckinView.visibility = View.GONE
    }

    override fun addNewCar(roomNewCarIn: RoomNewCarIn?) {

    }

    override fun onShowActivity(dialogInfos: MutableList<com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo>?) {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_closeMessageView, R.id.iv_close -> {
                openCloseTalkList()
            }
        }
    }

    private fun openCloseTalkList() {
        // The icon's selected state is the expanded flag. The first tap selects it, sets the list
        // to 250 dp and clears the icon's bottom anchor; the next tap goes back to 38 dp and
        // re-anchors the icon to message_view.
        ivCloseMessageView.isSelected = !ivCloseMessageView.isSelected
        ivClose.isClickable = ivCloseMessageView.isSelected
        val layoutParams = getMessageView().layoutParams as ConstraintLayout.LayoutParams
        val iconLayoutParams = ivCloseMessageView.layoutParams as ConstraintLayout.LayoutParams
        if (ivCloseMessageView.isSelected) {
            layoutParams.height = ScreenUtils.dp2px(250f)
            // -1 is ConstraintLayout's unset value, so the bottom constraint is removed.
            iconLayoutParams.bottomToBottom = -1
            getMessageView().setBackgroundResource(R.drawable.shape_game_message_open)
        } else {
            layoutParams.height = ScreenUtils.dp2px(38f)
            iconLayoutParams.bottomToBottom = R.id.message_view
            getMessageView().setBackgroundResource(R.drawable.shape_game_message_close)
        }
        getMessageView().layoutParams = layoutParams
        // Keeps the newest message in view after the height change.
        getMessageView().scrollToLastItemPosition()
    }

    override fun changeToGameRoom() {
        // Passes room type 3 to the base class.
        changeRoomType(3)
    }

    fun exitRoom() {
        // Delegates to the page's JS interface and does nothing when it is absent.
        gameRoomWebManager.gameRoomJsInterface?.js_userExitVoiceRoom()
    }

    override fun onClickInputSend() {
        // A tap within 500 ms of the previous one is ignored.
        if (ViewUtils.isFastDoubleClick(500)) {
            return
        }
        // Type 1 sends ordinary chat. Type 2 wraps the text as {"content": msg} and sends it to
        // the game page as an answer. Any other value does nothing.
        if (inPutLayoutType == 1) {
            sendMsg()
        } else if (inPutLayoutType == 2) {
            val msg = mBaseFraBinding.inputEdit.text.toString()
            if (StringUtils.isEmpty(msg)) {
                toast("内容不能为空")
                return
            }
            val objData = JSONObject()
            try {
                objData.put("content", msg)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            gameRoomWebManager.sendAnswer(objData.toString())
            // Success handling runs as soon as the answer is passed to the page, without waiting
            // for a reply.
            onSendMsgSuccess()
        }
    }
}
