package com.bravatro.yuliao.findplay.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.findplay.model.FindPlayModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.FragmentGameInviteFirendBinding
import com.bravatro.yuliao.findplay.adapter.FindPlayInviteAdapter
import kotlin.jvm.JvmStatic

/**
 * Fragment that lists the user's friends, searches them by a typed key, and sends each one a match
 * invitation. The list is paged through the shared page counter, with pull-to-refresh and
 * load-more.
 */
@ActLayoutRes(R.layout.fragment_game_invite_firend)
class FindPlayInviteFriendFragment : BaseBindingFragment<FragmentGameInviteFirendBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): FindPlayInviteFriendFragment {
            return FindPlayInviteFriendFragment()
        }
    }

    /**
     * Created in initRecycle, which must run before initListener attaches the load-more listener
     * to it. Touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FindPlayInviteAdapter

    /**
     * One-based page index. It is reset to 1 by a search or refresh and advanced by load-more, and
     * searchFriends reads it to choose between replacing and appending rows.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Holds the latest edit-box text. Typing only stores it here; a request is sent only by the
     * search action, a refresh or load-more.
     */
    private var key = ""

    override fun onFindViews() {
        super.onFindViews()
        // Adapter setup comes before listener setup because initListener dereferences the adapter.
        initRecycle()
        initListener()
        // Initial load runs with an empty key and page 1.
        searchFriends(key)
    }

    private fun initRecycle() {
        adapter = FindPlayInviteAdapter()
        adapter.setClickIds(R.id.tv_invite)
        adapter.setEnableLoadMore(true)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (R.id.tv_invite == view.id) {
                inviteFriend(adapter.getItem(i) as UserInfo, i)
            }
        }
        mBinding.rvCommonList.layoutManager = LinearLayoutManager(context)
        mBinding.rvCommonList.adapter = adapter
        context?.also {
            val emptyView = EmptyView(it)
            emptyView.setImage(R.drawable.icon_game_invite_firend_null)
            emptyView.setTextViewTextColor(ContextCompat.getColor(it, R.color.color_282828))
            emptyView.setText("暂无好友～")
            emptyView.setTextViewMarginTop(ScreenUtils.dp2px(4f))
            emptyView.setImageMarginTop(ScreenUtils.dp2px(18f))
            adapter.setEmptyView(emptyView)
        }
    }

    private fun inviteFriend(userInfo: UserInfo, position: Int) {
        // On success the invited uid joins the adapter's sendList and only that row is redrawn; on
        // failure the error is shown as a toast.
        FindPlayModel.matchInviteFriend(userInfo.uid.toString())
                .compose(bindToDestroy())
                .subscribe({
                    adapter.sendList.add(userInfo.uid)
                    adapter.notifyItemChanged(position)
                }, {
                    errorToast(it)
                })
    }

    private val textWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Only records the text; it does not trigger a search.
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                key = s.toString()
            }
        }

    }

    override fun onDestroyView() {
        // Detaches the watcher so the edit box no longer writes into this fragment after its view
        // is gone.
        if (mBinding != null) {
            mBinding.searchEdit.removeTextChangedListener(textWatcher)
        }
        super.onDestroyView()
    }

    private fun initListener() {
        mBinding.searchEdit.addTextChangedListener(textWatcher)
        // Fires on the keyboard's search action or on any Enter key event, hides the keyboard and
        // restarts from page 1. Returning true consumes the event.
        mBinding.searchEdit.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                            || event != null
                            && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                KeyBoardUtils.hideKeyBoard(context, mBinding.searchEdit)
                page = 1
                searchFriends(key)
                return@OnEditorActionListener true
            }
            false
        })
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // The page is advanced before the request, so the response handler sees it as greater
            // than 1 and appends the rows.
            page++
            searchFriends(key)
        }, mBinding.rvCommonList)
        mBinding.swipeRefresh.setOnRefreshListener {
            page = 1
            searchFriends(key)
        }
    }


    private fun searchFriends(key: String) {
        // The request below uses the parameter, which every caller passes as the field itself.
        if (TextUtils.isEmpty(this@FindPlayInviteFriendFragment.key)) {
            this@FindPlayInviteFriendFragment.key = ""
        }
        AttentionModel.get().searchFriend(key, page, pageSize)
                .compose(bindToDestroy()).subscribe({ users ->
                    if (page == 1) {
                        mBinding.swipeRefresh.finishRefresh()
                        adapter.setNewData(users)
                    } else {
                        adapter.addData(users)
                    }
                    // A short page, for example 7 rows when pageSize is 10, ends paging. A full
                    // page of 10 allows another load-more request, even if that next page turns
                    // out empty.
                    if (users.size < pageSize) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                }, {
                    // A failed first page only stops the refresh spinner, while a failed later
                    // page lets load-more be retried.
                    if (page != 1) {
                        page--
                        adapter.loadMoreFail()
                    } else {
                        mBinding.swipeRefresh.finishRefresh()
                    }
                    errorToast(it)
                })
    }

    /**
     * Shows the throwable's message, or a fixed network-error text when the message is null or
     * empty.
     */
    private fun errorToast(it: Throwable) {
        if (!TextUtils.isEmpty(it.message)) {
            toast(it.message)
        } else {
            toast("网络异常")
        }
    }
}
