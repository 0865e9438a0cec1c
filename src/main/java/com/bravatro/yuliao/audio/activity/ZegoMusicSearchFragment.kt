/*
 * Shows a full-height dialog that searches online accompaniment music through ZegoMusicVM and lets
 * the user add or remove results in the player's Zego music list. The search box drives
 * everything. The keyboard search action or the search button calls startSearch for page 1, and
 * load-more calls it with the next page. The results either replace or extend the adapter's data.
 * The fields key and pos keep the last submitted query and page between these calls, so load-more
 * always continues the last query. A text watcher switches the button between search and cancel,
 * clears the list when the box empties, and is detached in onDestroyView.
 */
package com.bravatro.yuliao.audio.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.convertToLocalMusicInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.audio.adapter.ZegoMusicItemAdapter
import com.bravatro.yuliao.avroom.viewmodel.ZegoMusicVM
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.LayoutZegoMusicSearhBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

@ActLayoutRes(R.layout.layout_zego_music_searh)
class ZegoMusicSearchFragment : BaseDialogFragment<LayoutZegoMusicSearhBinding>(){

    companion object {
        @JvmStatic
        val TAG = "ZegoMusicSearchFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager): ZegoMusicSearchFragment {
            val zegoMusicSearchFragment = ZegoMusicSearchFragment()
            zegoMusicSearchFragment.showAllowingStateLoss(fragmentManager, TAG)
            return zegoMusicSearchFragment
        }
    }

    /**
     * Time of the last accepted item click, read and updated only by canClick.
     */
    private var clickTime = 0L
    private val logTag = "ZGMusicSearchFrag"
    private val adapter = ZegoMusicItemAdapter<KtvSearchBean>()
    /**
     * One-based page counter, incremented by the load-more listener and reset to 1 by startSearch
     * for a first page.
     */
    private var pos = 1
    /**
     * Last submitted query, already trimmed, reused by load-more.
     */
    private var key = ""

    /**
     * Built lazily on first access in initRecycleView; stays null if the fragment has no context
     * at that moment.
     */
    private val mEmptyView: EmptyView? by lazy {
        context?.let {
            val emptyView: EmptyView = EmptyView.createDefaultNetWorkErrorView(it)
            emptyView.setImageAndText(
                R.drawable.img_ktv_empty_white,
                "暂无数据"
            )
            emptyView.setTextColor(ContextCompat.getColor(it, R.color.white_alpha_40))
            emptyView.setTextViewMarginTop(0)
            emptyView.setImageMarginTop(ScreenUtils.dp2px(73f))
            emptyView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()

        onSetListener()
    }

    private fun initRecycleView() {
        // Pull-to-refresh is off; the layout is used only to page further results.
        mBinding.swipeRefresh.setEnableRefresh(false)
        mBinding.swipeRefresh.setEnableLoadMore(true) //设置加载更多
        adapter.setEmptyView(mEmptyView)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
    }

    fun onSetListener() {
        // Returning false leaves the editor's default action handling in place.
        mBinding.searchEdit.setOnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                key = mBinding.searchEdit.text.toString().trim()
                startSearch(1, key)
            }
            false
        }

        mBinding.ivWordClear.setOnClickListener{
            mBinding.searchEdit.setText("")
        }

        mBinding.tvSearch.setOnClickListener {
            val text = mBinding.searchEdit.text
            // With an empty box the button acts as cancel: it hides the keyboard and closes the
            // dialog.
            if (TextUtils.isEmpty(text)) {
                // 如果编辑框为空,则取消
                KeyBoardUtils.hideKeyBoard(activity, mBinding.searchEdit)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            key = text.toString().trim()
            startSearch(1, key)
        }

        mBinding.searchEdit.addTextChangedListener(textWatcher)

        //加载更多
        mBinding.swipeRefresh.setOnLoadMoreListener { pos++;startSearch(pos, key)  }


        adapter.setOnClickActionListener(object : ZegoMusicItemAdapter.OnClickActionListener {
            // Here pos is the clicked item's adapter position, not the page counter field.
            override fun onOrder(pos: Int, item: KtvSongBean) {
                if (!canClick()) {
                    return
                }

                // With exactly 50 entries an add still goes through (making 51); from 51 on, an
                // add shows the dialog and nothing changes, while a removal still goes through.
                if (!(item is KtvSearchBean && item.chose) && PlayerModel.get().getZGMusicCount() > 50) {
                    getDialogManager()?.showOkDialog("音乐库歌曲添加数量已达上限，请清理播放列表再进行歌曲添加。", true, null)
                    return
                }

                if (!PlayerModel.get().isZegoRtc) {
                    SingleToastUtil.showToast("当前模式不支持播放在线音乐")
                    return
                }

                if (item is KtvSearchBean) {
                    val searchBean = item
                    // addMusicToLocal reads chose before it is flipped below, so an unchosen item
                    // is added and then marked chosen, and a chosen one is removed and unmarked.
                    addMusicToLocal(searchBean)

                    searchBean.chose = !searchBean.chose
                    // A position outside the current data falls back to a full refresh.
                    if (pos >= 0 && pos < adapter.data.size) {
                        adapter.notifyItemChanged(pos)
                    } else {
                        adapter.notifyDataSetChanged()
                    }

                    UploadPointUtils.uploadClick("music", "music_library", "add_to")
                }
            }
        })

        mBinding.musicSearchBackBtn.setOnClickListener{
            KeyBoardUtils.hideKeyBoard(activity, mBinding.searchEdit)
            getDialogManager()?.dismissDialog()
            dismissAllowingStateLoss()
        }
    }

    /**
     * An empty key only shows a toast and sends no request. A page-1 call resets pos, so a new
     * query after paging to page 3 counts from 1 again.
     */
    private fun startSearch(page: Int, key: String) {
        if (TextUtils.isEmpty(key)) {
            SingleToastUtil.showToast("请输入要搜索的伴奏")
            if (page > 1) pos = page - 1
            mBinding.swipeRefresh.finishLoadMore()
            return
        }
        // 新的搜索从第一页开始计页
        if (page == 1) {
            pos = 1
        }
        ZegoMusicVM.searchSong(key, page)
            .subscribe(object : SingleObserver<List<KtvSearchBean>> {
                override fun onSubscribe(d: Disposable) {
                    // Registering the subscription lets the base fragment's composite dispose it.
                    mCompositeDisposable.add(d)
                    getDialogManager()?.showProgressDialog(context)
                }

                override fun onSuccess(list: List<KtvSearchBean>) {
                    getDialogManager()?.dismissDialog()
                    mBinding.swipeRefresh.visibility = View.VISIBLE

                    // Page 1 replaces the data even when empty, which brings up the empty view;
                    // later pages append only when they return items.
                    if (page == 1) {
                        adapter.setNewData(list)
                    } else {
                        if (!ListUtils.isListEmpty(list)) { //判断是否为空
                            adapter.addData(list)
                        }
                    }

                    // An empty page, for example page 3 returning nothing, ends loading with the
                    // last flag true; any other page ends it with false.
                    if (ListUtils.isListEmpty(list)) //判断是否还有更多数据
                    {
                        mBinding.swipeRefresh.finishLoadMore(500, true, true)
                    } else {
                        mBinding.swipeRefresh.finishLoadMore(500, true, false)
                    }
                }

                // On failure the list stays as it was, the progress dialog closes, the error
                // message is toasted, and load-more is finished.
                override fun onError(e: Throwable) {
                    mBinding.swipeRefresh.visibility = View.VISIBLE
                    getDialogManager()?.dismissDialog()
                    SingleToastUtil.showToast(e.message)
                    if (page > 1) pos = page - 1
                    mBinding.swipeRefresh.finishLoadMore()
                }
            })
    }

    private val textWatcher = object: TextWatcher{
        // Null or empty text switches to cancel mode through hideDate; any text restores the
        // search label and shows the clear icon.
        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                hideDate()
                return
            }
            val text = s.toString()
            if (TextUtils.isEmpty(text)) {
                hideDate()
                return
            }
            mBinding.tvSearch.setText("搜索")
            ViewUtils.setVisible(mBinding.ivWordClear)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }


    private fun addMusicToLocal(ktvSearchBean: KtvSearchBean) {
        if (!ktvSearchBean.chose) {
            // Both branches convert with the same arguments, so add and delete receive the item in
            // the same local form.
            PlayerModel.get().addZGMusicToPlayerList(convertToLocalMusicInfo(ktvSearchBean, true))
            SingleToastUtil.showToast(resources.getString(R.string.music_player_add_music_to_list_text))
        } else {
            PlayerModel.get()
                .deleteZGMusicFromPlayerList(convertToLocalMusicInfo(ktvSearchBean, true))
            SingleToastUtil.showToast(resources.getString(R.string.music_player_remove_music_from_list_text))
        }
    }

    private fun hideDate() {
        // Puts the button into cancel mode, hides the clear icon, and empties the list only when
        // it holds rows.
        mBinding.tvSearch.setText("取消")
        ViewUtils.setGone(mBinding.ivWordClear)
        if (adapter.data.size > 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Closes any open progress dialog and detaches the watcher before the base class tears the
        // view down.
        getDialogManager()?.dismissDialog()
        mBinding.searchEdit.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    /**
     * A click within 500 ms of the last accepted one is refused with a toast and does not move
     * clickTime. For example, if a click is accepted at 1000, one at 1300 is refused and one at
     * 1500 is accepted.
     */
    fun canClick(): Boolean {
        if (CurrentTimeUtils.getCurrentTime() - clickTime < 500) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            return false
        }
        clickTime = CurrentTimeUtils.getCurrentTime()
        return true
    }

    override fun getHeight(): Int {
        // Makes the dialog fill the screen height.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun getDialogManager(): DialogManager? {
        // Null when the activity is absent or is not a BaseActivity, which is why callers use safe
        // calls.
        return if(getBaseActivity() == null) null else getBaseActivity()!!.dialogManager
    }

    fun getBaseActivity(): BaseActivity? {
        return if (activity == null) null else if(activity is BaseActivity) activity as BaseActivity else null
    }
}
