/*
 * A player-management panel for a game running inside a voice room: it shows the players' avatars
 * in a horizontal list and join, quit and start buttons. The host pushes data in through
 * setGamePlayerList and setGameState, and button taps go back out through SudmgpClickListener. A
 * map from player uid to avatar url backs the list. Its keys become the adapter rows, and each
 * row's avatar is looked up in it again at bind time. Captain state and the room-role checks in
 * AvRoomDataManager decide which rows show the kick label and the captain badge.
 */
package com.bravatro.yuliao.avroom.room.gameroom.sudmgp

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewSudmgpManagerBinding
import java.util.concurrent.ConcurrentHashMap

class SudmgpGameControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val CHESS_TYPE = 7
        const val CHESS_TYPE_MAX_NUM = 4

        const val UMO_TYPE = 8
        const val UMO_TYPE_MAX_NUM = 6

        /**
         * Recognised values for setGameState's state argument; any other value, including null,
         * leaves the three buttons unchanged.
         */
        const val SHOW_QUIT_START_BTN = "show_quit_start_btn"
        const val SHOW_QUIT_BTN = "show_quit_btn"
        const val SHOW_JOIN_BTN = "show_join_btn"

        const val GAME_PLAYER_MIN_NUM = 2
    }

    private var mGameType = 0
    private val mBinding: ViewSudmgpManagerBinding
    private var mListener: SudmgpClickListener? = null
    private var mPlayerAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Backing list shared with the adapter; it holds only player uids in the map's iteration order
     * and is rebuilt on every setGamePlayerList call.
     */
    private val mPlayerList = java.util.ArrayList<String>()
    private var mGameId: String? = null
    /**
     * Set on the first setGamePlayerList call so that the bottom offset is computed only once,
     * from whatever game id arrives first.
     */
    private var initBottom: Boolean = false

    /**
     * Read once when the view is built, so the kick check compares rows against the uid that was
     * logged in at that moment.
     */
    private val mUid: String = AuthModel.get().currentUid.toString()
    private var mPlayerMap: ConcurrentHashMap<String, String>? = null
    private var mIsCaptain:Boolean = false
    private var mCaptainId:String? = null

    /**
     * Starts the panel 170dp above the bottom; setPlayViewSize later replaces this offset with one
     * that depends on the game.
     */
    private fun setView() {
        (mBinding.mLlRoot.layoutParams as? LayoutParams)?.apply {
            gravity = Gravity.BOTTOM
            bottomMargin = ScreenUtils.dp2px(170f)
        }

        mBinding.mRvPlayer.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.mRvPlayer.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(6f), 0, true))
        mPlayerAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_sudmgp_player_item, mPlayerList) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                // Kick is shown only when the viewer is captain, is a room manager, and the row is
                // not the viewer's own uid.
                helper?.setVisible(
                    R.id.mTvKick,
                    (mIsCaptain && AvRoomDataManager.get().isManager() && mUid != item)
                )
                // The badge needs a non-empty captain id that matches this row, and that captain
                // must also be a room admin or the owner; otherwise it is hidden explicitly.
                if(mCaptainId != null && !TextUtils.isEmpty(mCaptainId)  && mCaptainId== item
                    && (AvRoomDataManager.get().isRoomAdmin(mCaptainId)
                        || AvRoomDataManager.get().isRoomOwner(mCaptainId))){
                    helper?.setVisible(R.id.iv_cap, true)
                }else{
                    helper?.setVisible(R.id.iv_cap, false)
                }
                helper?.getView<ImageView>(R.id.mIvAvatar)?.apply {
                    // The avatar is loaded only when a map exists and has a non-empty url for this
                    // uid; a null item is looked up under the empty key.
                    mPlayerMap?.let {
                        val avatar = it[item ?: ""]
                        if (avatar != null && !TextUtils.isEmpty(avatar)) {
                            ImageLoadUtils.loadAvatar(this, avatar)
                        }
                    }
                }
                // Routes taps on the kick label to the item-child listener set up in
                // setViewListener.
                helper?.addOnClickListener(R.id.mTvKick)
            }
        }
        mBinding.mRvPlayer.adapter = mPlayerAdapter
    }

    private fun setViewListener() {
        mBinding.mIvJoin.setOnClickListener {
            mListener?.onJoin()
        }

        mBinding.mIvQuit.setOnClickListener {
            mListener?.onQuit()
        }

        mBinding.mIvStart.setOnClickListener {
            mListener?.onStart()
        }

        mPlayerAdapter?.apply {
            setOnItemChildClickListener { _, _, position ->
                mPlayerAdapter?.apply {
                    // Ignores a click whose position is no longer in the adapter's data, for
                    // example after the list has been replaced.
                    if (position < data.size) {
                        mListener?.onKick(getItem(position))
                    }
                }
            }
        }
    }

    fun setGameManagerViewVisible(isVis: Boolean) {
        // Only VISIBLE counts as shown, so hiding a panel that is INVISIBLE still switches it to
        // GONE.
        if ((mBinding.mLlRoot.visibility == View.VISIBLE) == isVis) {
            return
        }
        mBinding.mLlRoot.visibility = if (isVis) View.VISIBLE else View.GONE
    }

    fun setGameState(type: Int,state: String?, desc: String?) {
        mGameType = type
        // A null or empty desc keeps the previous tip text.
        if (!TextUtils.isEmpty(desc)) {
            mBinding.mTvTips.text = desc
        }
        when (state) {
            SHOW_QUIT_START_BTN -> {
                mBinding.mIvJoin.visibility = View.GONE
                mBinding.mIvQuit.visibility = View.VISIBLE
                // For non-managers this branch never makes the start button visible.
                if (AvRoomDataManager.get().isManager()) {
                    mBinding.mIvStart.visibility = View.VISIBLE
                }
            }
            SHOW_JOIN_BTN -> {
                mBinding.mIvJoin.visibility = View.VISIBLE
                mBinding.mIvQuit.visibility = View.GONE
                mBinding.mIvStart.visibility = View.GONE
            }
            SHOW_QUIT_BTN -> {
                mBinding.mIvJoin.visibility = View.GONE
                mBinding.mIvQuit.visibility = View.VISIBLE
                mBinding.mIvStart.visibility = View.GONE
            }
        }
    }

    fun setGamePlayerList(
        playerMap: ConcurrentHashMap<String, String>?,
        isCaptain: Boolean,
        captainId: String?,
        gameId: String?
    ) {
        mIsCaptain = isCaptain
        mCaptainId = captainId
        mGameId = gameId
        // This has to come after mGameId is assigned, because the offset is looked up from it.
        setPlayViewSize()
        mPlayerMap = playerMap
        mPlayerList.clear()
        playerMap?.apply {
            // Only the keys go into the list; the avatar values stay in mPlayerMap for convert to
            // read.
            for ((key) in entries) {
                mPlayerList.add(key)
            }
        }
        mPlayerAdapter?.replaceData(mPlayerList)
    }

    private fun setPlayViewSize() {
        if(!initBottom) {
            initBottom = true
            (mBinding.mLlRoot.layoutParams as? LayoutParams)?.apply {
                gravity = Gravity.BOTTOM
                // Example: an unknown or null game id gives 32 + 100 = 132dp, and an id mapped to
                // 180 gives 280dp, each converted to pixels.
                bottomMargin = ScreenUtils.dp2px(getMessageViewHeight() + 100f)
            }
        }
    }

    // Extra bottom offset in dp, depending on the running game
    private fun getMessageViewHeight(): Int {
        // Each listed game id maps to a fixed dp value; a null id or any other id falls through to
        // the default below.
        when (mGameId) {
            "1599672757949743105" -> {
                return 180
            }
            "1472142640866779138" -> {
                return 155
            }
            "1739914495960793090" -> {
                return 65
            }
            "1490944230389182466" -> {
                return 130
            }
            "1461228410184400899" -> {
                return 150
            }
            "1800792634548629505", "1664525565526667266" -> {
                return 140
            }
        }
        return 32
    }

    fun refreshPlayerListView() {
        // Rebinds every row so that the kick label, badge and avatars pick up changed roles or map
        // contents without rebuilding the list.
        mPlayerAdapter?.notifyDataSetChanged()
    }

    fun setSudmgpClickListener(listener: SudmgpClickListener) {
        mListener = listener
    }

    interface SudmgpClickListener {
        fun onKick(uid: String)
        fun onJoin()
        fun onQuit()
        fun onStart()
    }

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below the properties,
     * because setView hands mPlayerList to the adapter.
     */
    init {
        mBinding = ViewSudmgpManagerBinding.inflate(LayoutInflater.from(context), this, true)
        setView()
        setViewListener()
    }
}
