/*
 * Shows the screen that follows the end of an FM room. It loads the host's profile for a blurred
 * backdrop, an avatar and a name, checks whether the current user has already favourited the room,
 * and lists other rooms in a two-column grid. All three requests start in init once the host uid
 * is read from AvRoomDataManager, and each one updates only its own views when it returns. Taps
 * arrive at onClick, and leaving goes through onBackPressed, which returns the user to the main
 * screen when the activity was opened from inside a room.
 */
package com.bravatro.yuliao.avroom.room.fmroom

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.praise.PraiseModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.MainActivity
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.avroom.viewmodel.FmRoomEndVm
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityFmRoomEndBinding
import com.bravatro.yuliao.databinding.ItemFmRoomEndBinding
import com.bravatro.yuliao.user.PersonalHomePageActivity
import com.bravatro.yuliao.utils.getBinding
import com.bravatro.yuliao.utils.getBindingView

/**
 * fm房间结束界面
 */
@ActLayoutRes(R.layout.activity_fm_room_end)
class FmRoomEndActivity: BaseVmActivity<ActivityFmRoomEndBinding, FmRoomEndVm>() {
    companion object{
        const val IS_IN_ROOM = "IS_IN_ROOM"
        @JvmStatic
        fun start(context: Context, isInRoom:Boolean){
            val intent = Intent(context, FmRoomEndActivity::class.java)
            intent.putExtra(IS_IN_ROOM, isInRoom);
            context.startActivity(intent)
        }
    }
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Read from the intent in init; defaults to false when the extra is missing.
     */
    private var mIsInRoom = false
    /**
     * Read once in init. It is then used for the profile lookup, the favourite check, the
     * favourite request and the avatar link.
     */
    private var mFmRoomUid:Long = 0
    /**
     * Built lazily on first use, which happens when init attaches it to the list.
     */
    private val mAdapter: FmLiveAdapter by lazy { FmLiveAdapter().apply {
        this.setOnItemClickListener { _, _, position ->
            this.getItem(position)?.run {
                // Enters the tapped room by its uid and avatar, then finishes so this screen is
                // not left on the stack.
                EnterRoomUtil.get().enterRoom(this@FmRoomEndActivity, this.uid, 0, 61, -1, this.avatar)
                finish()
            }

        }
    } }

    override fun creatModel(): FmRoomEndVm {
        return VmProviders.of(this).get(FmRoomEndVm::class.java)
    }

    override fun init() {
        mIsInRoom = intent?.getBooleanExtra(IS_IN_ROOM, false) ?: false
        mFmRoomUid = AvRoomDataManager.get().mFmRoomUid
        // The subscriber receives either the user (t1) or an error (t2). A null t2 marks success.
        UserModel.get().getUserInfo(mFmRoomUid)
                .compose(bindToDestroy())
                .subscribe { t1, t2 ->
                    if (t2 == null){
                        ImageLoadUtils.loadUrl2Bitmap(context, t1.avatar, object : RequestListener<Bitmap>{
                            override fun onResourceReady(bitmap: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                bitmap?.run {
                                    // Scales the bitmap to half size and blurs it with radius 10
                                    // before using it as the full-screen background.
                                    val fastBlur = ImageUtils.fastBlur(this, 0.5f, 10f)
                                    mBinding.ivBigAvatar.setImageBitmap(fastBlur)
                                }
                                // Returning false lets Glide continue its normal handling after
                                // this listener.
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                return false
                            }
                        })

                        ImageLoadUtils.loadAvatar(mBinding.ivAvatar, t1.avatar)
                        mBinding.tvName.text = t1.nick
                    }else{
                        // On error the host's name is unknown, so the activity title is shown in
                        // its place.
                        mBinding.tvName.text = title
                    }
                }
        PraiseModel.get().isPraised(AuthModel.get().currentUid, mFmRoomUid)
                .compose(bindToDestroy())
                .subscribe { t1, t2 ->
                    if (t1 != null && t2 == null){
                        // If already favourited, the button is shown at 40% opacity and disabled,
                        // so the favourite request cannot be sent again.
                        mBinding.tvGz.text = if (t1) "已收藏" else "收藏房间"
                        mBinding.tvGz.alpha = if (t1) 0.4f else 1f
                        if (t1){
                            mBinding.tvGz.isEnabled = false
                            mBinding.tvGz.text = "已收藏"
                        }else{
                            mBinding.tvGz.isEnabled = true
                            mBinding.tvGz.text = "收藏房间"
                        }
                    }
                }
        // Two columns, with 7dp and 15dp spacing passed to SpacingDecoration.
        mBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvList.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(7), ScreenUtils.dp2px(15), false))
        mBinding.rvList.adapter = mAdapter
        // Avatar taps are routed into onClick, which opens the host's personal page.
        mBinding.ivAvatar.setOnClickListener(this)
        requestRoom()
    }

    private fun requestRoom(){
        viewModel.requestRoom()
                .compose(bindToDestroy())
                .subscribe { t1, t2 ->
                    if (t2 == null && !ListUtils.isListEmpty(t1)){
                        mBinding.tv1.visibility = View.VISIBLE
                        mBinding.viewLine1.visibility = View.VISIBLE
                        mBinding.viewLine2.visibility = View.VISIBLE
                        mBinding.rvList.visibility = View.VISIBLE
                        mAdapter.setNewData(t1)
                    }
                }
    }

    override fun onBackPressed() {
        // Opened from inside a room, the back action starts MainActivity in a new task with the
        // given tab indexes before finishing.
        if (mIsInRoom){
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("switchIndex", MainActivity.MAIN_TAB_HOME_POSITION)
            intent.putExtra("childIndex", 2)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        finish()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_gz -> {
                // The progress dialog is hidden in the subscriber on both success and failure.
                getDialogManager().showProgressDialog(this)
                AttentionModel.get()
                        .addAttention(AuthModel.get().currentUid, mFmRoomUid)
                        .compose(bindToDestroy())
                        .subscribe { _, t2 ->
                            getDialogManager().hideProgressDialog()
                            // On success the button is disabled with its favourited text, matching
                            // the state set by the initial check.
                            if (t2 == null){
                                mBinding.tvGz.isEnabled = false
                                mBinding.tvGz.text = "已收藏"
                                SingleToastUtil.showToast("收藏成功")
                            }else{
                                SingleToastUtil.showToast(t2.message)
                            }
                        }
            }
            // Closing reuses the back-press logic, so it takes the same MainActivity route when
            // the screen was opened from inside a room.
            R.id.iv_close -> onBackPressed()
            R.id.iv_avatar -> PersonalHomePageActivity.startByUserId(this, mFmRoomUid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending handler callbacks so none run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    inner class FmLiveAdapter: BaseQuickAdapter<FunRoomInfo, BaseViewHolder>(R.layout.item_fm_room_end){
        override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
            // Uses a data-binding view when one can be created, and otherwise the adapter's
            // default inflation.
            return getBindingView(layoutResId, parent, mLayoutInflater) ?: super.getItemView(layoutResId, parent)
        }

        override fun convert(helper: BaseViewHolder, item: FunRoomInfo) {
            // Reads the binding attached to the item view, so convert assumes getItemView produced
            // a bound view.
            val binding = getBinding<ItemFmRoomEndBinding>(helper.itemView)
            binding.tvDesc.text = item.title
            binding.tvRoomOnline.text = item.onlineNum.toString()
            // Loads the room cover with 8dp rounded corners.
            ImageLoadUtils.loadRectImage(this@FmRoomEndActivity.context, item.avatar, binding.ivCover, SizeUtils.dp2px(8f))
            ImageLoadUtils.loadImage(binding.ivTag, item.tagPict)
        }

    }
}
