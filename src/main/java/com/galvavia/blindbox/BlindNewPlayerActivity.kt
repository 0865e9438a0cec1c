/*
 * Shows a paged, searchable list of friends and lets the user invite one to bind to the blind-box
 * record whose id arrives in the launching intent. start() puts the record id into the intent.
 * init() builds the tip text, configures the adapter and list, and observes the view model's
 * search key, which can trigger a first-page reload. The list module loads pages through
 * getSingleSource and getPageSize. Tapping a row opens a confirm dialog whose callback sends the
 * invite and removes that row on success.
 */
package com.galvavia.blindbox

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galvavia.model.BlindModel
import com.galvavia.tips.DialogTips
import com.galvavia.vm.BlindVM
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityBlindNewBinding
import com.bravatro.yuliao.ext.initTitle
import com.bravatro.yuliao.ui.im.friend.FriendListAdapter
import com.bravatro.yuliao.ui.list.ISimpleListModule
import com.bravatro.yuliao.ui.widget.DividerItemDecoration

import io.reactivex.Single

/**
 * 盲盒 - 找玩家
 *
 */
@ActLayoutRes(R.layout.activity_blind_new)
class BlindNewPlayerActivity : BaseVmActivity<ActivityBlindNewBinding, BlindVM>(),
    ISimpleListModule<UserInfo> {

    /**
     * Created lazily on first use and shared by getAdapter, the click handler and the
     * RecyclerView.
     */
    private val mAdapter by lazy {
        FriendListAdapter(R.layout.list_item_friend, BR.userInfo)
    }
    /**
     * Search key at the last reload, compared by length in the searchKey observer.
     */
    private var mOldSearchKey = ""

    companion object {

        /**
         * Intent extra key for the record id; the click handler reads the same key by its literal
         * string, so both must change together.
         */
        private const val RECORD_ID = "blind_no_record_id"

        /**
         * 绑定指定记录id
         * @param recordId
         */
        fun start(context: Context, recordId: String) {
            val intent = Intent(context, BlindNewPlayerActivity::class.java)
            intent.putExtra(RECORD_ID, recordId)
            context.startActivity(intent)
        }
    }

    override fun creatModel(): BlindVM {
        return VmProviders.of(this).get(BlindVM::class.java)
    }

    override fun init() {
        initSingleList()
        binding.titleBar.initTitle("我的好友", backAction = { finish() })

        val ssb = SpannableStringBuilder("仅显示符合绑定条件的互关好友，每个好友仅可" +
                "发送3次邀请，请谨慎发送哦~如有疑问请联系官方运营微信号【demo_ops01】")
        // Colours characters 19 up to 27 (end exclusive), the phrase about the three-invite limit;
        // the indices are tied to this exact text, so editing the sentence shifts what gets
        // highlighted.
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5186FF")),
            19,
            27,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Appends a space carrying a vertically centred copy icon after the text.
        ssb.append(
            " ",
            ImageSpanAlignCenter(
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_copy)
            ),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvTips.text = ssb
        // A tap anywhere on the tip, not only on the icon, copies the operations account shown in
        // brackets.
        binding.tvTips.setOnClickListener {
            ClipboardUtil.copyToClipboard(applicationContext, "demo_ops01")
        }

        mAdapter.run {
            setSend(false)
            setType(1)
            setHeaderAndEmpty(true)
            setOnItemClickListener { adapter, view, position ->
                val bean: UserInfo = adapter.data[position] as UserInfo
                DialogTips.showInviteBindBlindPlayer(
                    this@BlindNewPlayerActivity, binding.root as ViewGroup, bean.nick, bean.avatar
                ) {
                    // A missing extra becomes an empty id rather than null.
                    val id = intent.getStringExtra("blind_no_record_id") ?: ""
                    // On success the invited user's row is removed and a toast is shown; errors
                    // only show the network tip and leave the row in place.
                    BlindModel.inviteBind(bean.uid.toInt(), id)
                        .doOnError { a: Throwable? ->
                            ErrorTipUtils.showNetErrorTip(
                                a
                            )
                        }
                        .doOnSuccess { result: String? ->
                            val index = mAdapter.data.indexOf(bean)
                            if (index >= 0) mAdapter.remove(index)
                            SingleToastUtil.showToast("邀请成功")
                        }
                        .compose(bindToDestroy())
                        .subscribe()
                }
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@BlindNewPlayerActivity)
            adapter = mAdapter
            setItemViewCacheSize(8)
            addItemDecoration(
                DividerItemDecoration(
                    this@BlindNewPlayerActivity,
                    1,
                    ScreenUtils.dp2px(8f),
                    com.chinaums.pppay.R.color.color_F7F7F7
                )
            )
        }
        // Reloads only when the key got shorter or the list already has rows; e.g. "ab" to "a"
        // reloads, while "ab" to "abc" on an empty list is skipped. mOldSearchKey is updated only
        // when a reload happens.
        viewModel.searchKey.observe(this) { searchKey: String ->
            if (searchKey.length < mOldSearchKey.length || mAdapter.data.isNotEmpty()) {
                loadFirstPage(binding.swipeRefresh)
                //记录之前的searchKey
                mOldSearchKey = searchKey
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<UserInfo, *> {
        return mAdapter
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return binding.swipeRefresh
    }

    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<UserInfo>>> {
        // The current search key, null before any value is set, is passed as the filter for each
        // page.
        return BlindModel.getFriendList(page, pageSize, viewModel.searchKey.value ?: "")
            .compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(R.drawable.tk_bg_empty, "暂无数据")
    }

    /** 每页数量  */
    override fun getPageSize(): Int {
        // Fifty rows are requested per page.
        return 50
    }
}
