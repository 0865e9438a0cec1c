/*
 * Shows a user's song playlist in a refreshable list and lets the owner delete, rename and
 * drag-reorder entries. Loaded songs flow from the view model through RefreshLoadMoreManager into
 * the adapter, which also switches between the list and the empty view. Each delete, edit or
 * reorder calls the view model and, on success, posts a SongOrder on RxBus. The "uid" and "isSelf"
 * intent extras are read in onFindViews before the lazy adapter is first touched, so the adapter
 * is built with the right isSelf value.
 */
package com.bravatro.yuliao.songorder.fragment

import android.graphics.Color
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.RefreshLoadMoreManager
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentMySongOrderBinding
import com.bravatro.yuliao.songorder.activity.AddSongActivity
import com.bravatro.yuliao.songorder.activity.MySongOrderActivity
import com.bravatro.yuliao.songorder.adapter.AddSongAdapter
import com.bravatro.yuliao.songorder.adapter.MySongOrderAdapter
import com.bravatro.yuliao.songorder.vm.SongOrderVm
import com.bravatro.yuliao.ui.widget.CommonTipDialog
import com.bravatro.yuliao.ui.widget.recyclerview.drag.ItemTouchCallback
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.fragment_my_song_order)
class MySongOrderFragment : BaseVmFragment<FragmentMySongOrderBinding, SongOrderVm>() {

    /**
     * Tapping the drag handle starts a drag through mItemTouchHelper, which onFindViews assigns.
     * Finishing a drag saves the new order at once with requestSave(false) and marks mIsSave.
     */
    private val mAdapter by lazy {
        MySongOrderAdapter(dragCallback = {
            mItemTouchHelper?.startDrag(it)
        }, isSaveClick = {
            requestSave(false)
            mIsSave = true
        }, isSelf)
    }

    private val mRefreshManager: RefreshLoadMoreManager<SongOrder> by lazy {
        RefreshLoadMoreManager()
    }

    /**
     * Set by every drag and read by requestSave. Only a save started with isBack resets it to
     * false.
     */
    var mIsSave = false

    /**
     * 0 means no uid was passed; requestData then uses the logged-in user's id.
     */
    private var uid = 0L

    private var isSelf = true

    companion object {
        fun create(): MySongOrderFragment {
            return MySongOrderFragment()
        }
    }

    override fun onFindViews() {
        // A missing extra or a detached activity falls back to uid 0 and owner mode.
        uid = activity?.intent?.getLongExtra("uid", 0L) ?: 0L
        isSelf = activity?.intent?.getBooleanExtra("isSelf", true) ?: true
        mBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        if (!isSelf) {
            mBinding.tvTip.isGone = true
            mBinding.tvAdd.isGone = true
        }
        // getItem returning null, for example after a stale position, ends the handler without
        // acting.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_del -> {
                    deleteItem(item, position)
                }
                R.id.iv_edit -> {
                    editItem(item, position)
                }
                R.id.iv_drag -> {
                    SingleToastUtil.showToast("按住拖动可调整顺序哦")
                }
            }
        }
        // Load-more is turned off, so the list arrives in one page, and refresh resets the page
        // before requestData runs.
        mRefreshManager.init(mAdapter, mBinding.refresh)
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setOnRefreshListener {
            mRefreshManager.refresh()
            requestData()
        }

        mBinding.rvList.adapter = mAdapter
        // Attaching the helper here lets the adapter's clickListener start drags on the bound
        // RecyclerView.
        mItemTouchHelper = ItemTouchHelper(ItemTouchCallback(mAdapter))
        mItemTouchHelper?.attachToRecyclerView(mBinding.rvList)
    }

    var mItemTouchHelper: ItemTouchHelper? = null

    /**
     * Reloads on every resume, so songs added in AddSongActivity appear on return.
     */
    override fun onResume() {
        super.onResume()
        mRefreshManager.refresh()
        requestData()
    }

    private fun requestData() {
        if (uid == 0L) {
            uid = AuthModel.get().currentUid
        }
        viewModel.requestSongList(uid.toString(), mRefreshManager.currentPage()).subscribe { result, e ->
            if (e == null) {
                mRefreshManager.success(result?.data?.songPlaylistList, empty = {
                    showStateEmpty()
                }, success = {
                    hideStateEmpty()
                })
                // Only a first-page result for the owner decides whether the add button shows. An
                // empty list hides it.
                if (!mRefreshManager.isLoadMore() && isSelf) {
                    mBinding.tvAdd.isGone = mAdapter.data.size <= 0
                }
            } else {
                mRefreshManager.error()
            }
        }
    }

    private fun deleteItem(item: SongOrder, position: Int) {
        CommonTipDialog.Builder()
                .setTitle("删除")
                .setContent("是否确定删除" + "\"" + item.song + "\"")
                .setSureBtnTxt("确定")
                .setCancelBtnTxt("取消")
                .setOnMakeSureListener { _, _ ->
                    requestDel(item, position)
                }
                .show()
    }

    private fun editItem(item: SongOrder, position: Int) {
        // Width is the screen minus two 38dp and two 16dp margins. On a 1080px screen at density 3
        // that is 1080 - 228 - 96 = 756px, at 156px high.
        val params = FrameLayout.LayoutParams(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(38) * 2 - ScreenUtils.dp2px(16) * 2, ScreenUtils.dp2px(52))
        val editText = EditText(context)
        editText.textSize = 16f
        editText.setPadding(ScreenUtils.dp2px(16), 0, ScreenUtils.dp2px(16), 0)
        editText.setTextColor(Color.parseColor("#282828"))
        editText.setBackgroundResource(R.drawable.bg_f5f7f8_round_8)
        editText.hint = "歌曲名-歌手名"
        params.gravity = Gravity.CENTER
        editText.requestFocus()
        editText.setSingleLine()
        editText.setText(item.song.toString())
        editText.setSelection(editText.length())
        // Input passes SongInputFilter first, then a hard limit of 20 characters.
        editText.filters = arrayOf(AddSongAdapter.Companion.SongInputFilter(editText), InputFilter.LengthFilter(20))

        editText.layoutParams = params
        CommonTipDialog.Builder()
            .setTitle("编辑？")
            .setCustomView(editText)
            .setSureBtnTxt("确认")
            .setCancelBtnTxt("取消")
            .setOnMakeSureListener { _, _ ->
                val text = editText.text.toString().trim()
                // A blank name after trimming is rejected with a toast, and no update request is
                // sent.
                if (TextUtils.isEmpty(text)) {
                    SingleToastUtil.showToast("请输入20字以内的歌曲名")
                    return@setOnMakeSureListener
                }
                requestUpdate(item, position, text)
            }
            .show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                UploadPointUtils.uploadClick("home_page", "my_playlist", "add_song_name")
                AddSongActivity.start(context)
            }
        }
    }

    fun requestSave(isBack: Boolean) {
        // Leaving with no pending reorder skips the network call and closes the screen straight
        // away.
        if (isBack && !mIsSave) {
            activity?.finish()
            return
        }
        // store the current list order as each song's sequence number
        for (i in 0 until mAdapter.data.size) {
            mAdapter.data[i].seq = i
        }
        val toJSONString = JSON.toJSONString(mAdapter.data)
        viewModel.requestSongSort(toJSONString).subscribe { _, e ->
            if (e == null) {
                // An empty SongOrder serves only as a change signal to subscribers.
                RxBus.get().post(SongOrder())
                SingleToastUtil.showToast("保存成功")
                val act = activity
                if (act is MySongOrderActivity) {
                    act.setActionEnable(false)
                }
                // The activity closes only after the server accepts the order, so a failed save
                // keeps the user on the screen.
                if (isBack && mIsSave) {
                    mIsSave = false
                    activity?.finish()
                }
            }
        }
    }

    private fun requestUpdate(item: SongOrder, position: Int, content: String) {
        viewModel.requestSongUpdate(item.id, content).subscribe { _, e ->
            if (e == null) {
                RxBus.get().post(SongOrder())
                // The local item changes only after the server confirms, and then just that row is
                // redrawn.
                item.song = content
                mAdapter.notifyItemChanged(position)
                SingleToastUtil.showToast("修改成功")
            }
        }
    }

    private fun requestDel(item: SongOrder, position: Int) {
        viewModel.requestSongRemove(item.id).subscribe { _, e ->
            if (e == null) {
                RxBus.get().post(SongOrder())
                SingleToastUtil.showToast("删除成功")
                // Removes the deleted song's row wherever it is now.
                val index = mAdapter.data.indexOf(item)
                if (index >= 0) mAdapter.remove(index)
                // Deleting the last song switches to the empty view without a reload.
                if (mAdapter.itemCount == 0) {
                    mBinding.tvAdd.isGone = true
                    showStateEmpty()
                }
            }
        }
    }

    /**
     * Hides the tip and add button, shows the empty view, and makes its button open
     * AddSongActivity with the same click report as tv_add. The host's title-bar action is hidden
     * too.
     */
    private fun showStateEmpty() {
        mBinding.tvTip.isGone = true
        mBinding.tvAdd.isGone = true
        mBinding.emptyView.isVisible = true
        mBinding.emptyView.setListener {
            AddSongActivity.start(context)
            UploadPointUtils.uploadClick("home_page", "my_playlist", "add_song_name")
        }
        val act = activity
        if (act is MySongOrderActivity) {
            act.setTitleBarActionVis(false)
        }
    }

    private fun hideStateEmpty() {
        // Only the owner gets the tip and add button back. The empty view and title-bar action are
        // restored for everyone.
        if (isSelf) {
            mBinding.tvTip.isVisible = true
            mBinding.tvAdd.isVisible = true
        }
        mBinding.emptyView.isGone = true
        val act = activity
        if (act is MySongOrderActivity) {
            act.setTitleBarActionVis(true)
        }
    }

    /**
     * The view model comes from VmProviders scoped to this fragment, and requestData, requestSave
     * and the other request methods all use it.
     */
    override fun creatModel(): SongOrderVm {
        return VmProviders.of(this).get(SongOrderVm::class.java)
    }
}
