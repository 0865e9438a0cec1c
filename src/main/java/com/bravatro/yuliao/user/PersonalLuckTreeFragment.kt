/*
 * Shows a user's lucky trees as a list, with a title header, a footer chosen by whether the
 * profile belongs to the signed-in user, and a bottom spacer. onFindViews must run first: it reads
 * the UserDetail from the arguments, and the lazy adapter and footers depend on it.
 * updateUserDetail later swaps in a fresh UserDetail and re-runs updateInfoUi, which refills the
 * list and decides which footer is visible. canScrollVertically passes the RecyclerView's scroll
 * state to an enclosing scrollable container.
 */
package com.bravatro.yuliao.user

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.LuckyTree
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FooterLuckyTreeBinding
import com.bravatro.yuliao.databinding.FragmentPersonalLuckTreeBinding
import com.bravatro.yuliao.databinding.ItemLuckyTreeTouchBinding
import com.bravatro.yuliao.databinding.LayoutTitleHeadBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.user.adapter.LuckyTreeAdapter
import com.bravatro.yuliao.user.widget.LuckyTreeTipsDialogFragment

import ru.noties.scrollable.CanScrollVerticallyDelegate

@ActLayoutRes(R.layout.fragment_personal_luck_tree)
class PersonalLuckTreeFragment : BaseBindingFragment<FragmentPersonalLuckTreeBinding>(), IUpdateUserDetail,
    CanScrollVerticallyDelegate {
    /**
     * Built on first access, which reads isCurrentUser and so userDetail; touching it before
     * onFindViews assigns userDetail throws UninitializedPropertyAccessException.
     */
    private val adapter by lazy {
        LuckyTreeAdapter(ArrayList(), isCurrentUser)
    }
    /**
     * Footer for the signed-in user's own profile. It starts hidden until updateInfoUi decides,
     * and a tap opens the lucky-tree web page for this uid without a tree id.
     */
    private val footerViewBinding by lazy {
        FooterLuckyTreeBinding.inflate(layoutInflater).also {
            it.root.visibility = View.GONE
            it.root.setOnClickListener {
                uploadClickEvent("luckytree_tab")
                CommonWebViewActivity.start(
                    requireActivity(), UriProvider.getLuckyTree(),
                    Pair.create("uid", userDetail.uid.toString())
                )
            }
        }
    }
    /**
     * Footer for another user's profile. Its touch icon goes through the same invite flow as a
     * list item's iv_touch.
     */
    private val footerViewBindingOther by lazy {
        ItemLuckyTreeTouchBinding.inflate(layoutInflater).also {
            it.root.visibility = View.GONE
            it.tvTitle.visibility = View.INVISIBLE
            it.ivTouch.setOnClickListener { v ->
                invite(v)
            }
            it.tvTip.text = "Ta还没有合种的幸运树"
            it.ivIcon.setImageResource(R.drawable.ic_lucky_tree_tree)
        }
    }
    /**
     * Nullable because it is only assigned while the header is inflated in onFindViews.
     */
    private var tvEmpty: TextView? = null
    private lateinit var userDetail: UserDetail
    override fun onFindViews() {
        super.onFindViews()
        // Must come first, since the adapter, isCurrentUser and updateInfoUi all read userDetail.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding!!.recyclerView.adapter = adapter
        adapter.addHeaderView(
            LayoutTitleHeadBinding.inflate(layoutInflater).also {
                it.title.text = if (isCurrentUser) "我的合种树" else "Ta的合种树"
                tvEmpty = it.empty
                val drawable = requireContext().resources.getDrawable(R.drawable.ic_empty_tree)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size here.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvEmpty!!.setCompoundDrawables(null, drawable, null, null)
                tvEmpty!!.text = "暂无合种～"
                it.tvCount.visibility = View.GONE
            }.root
        )
        adapter.setHeaderFooterEmpty(true, true)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.vg_root) {
                // Relies on the adapter storing the row's LuckyTree as a tag keyed by the vg_root
                // id; the tree id is then passed with the uid to the web page.
                val item = view.getTag(view.id) as LuckyTree
                uploadClickEvent("luckytree_tab")
                CommonWebViewActivity.start(
                    requireActivity(), UriProvider.getLuckyTree(),
                    Pair.create("uid", userDetail.uid.toString()), Pair.create("treeId", item.treeId)
                )
            } else if (view.id == R.id.iv_touch) {
                invite(view)
            }
        }
        // The footer is picked once, here, and updateInfoUi only toggles its visibility
        // afterwards.
        if (isCurrentUser) {
            adapter.addFooterView(footerViewBinding.root)
        } else {
            adapter.addFooterView(footerViewBindingOther.root)
        }
        // bottom spacer below the list
        adapter.addFooterView(View(requireContext()).also {
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(100)
            )
        })
        updateInfoUi()
    }

    private fun invite(v: View) {
        // Taps within 200 ms of the previous one are ignored. Disabling the view also blocks
        // repeats while the request is running.
        if (ViewUtils.isFastDoubleClick(200)) return
        v.isEnabled = false
        dialogManager!!.showProgressDialog(requireActivity())
        UserModel.get().touchYou(userDetail.uid.toString())
            .compose(bindToDestroy())
            .subscribe { invitation: String?, error: Throwable? ->
                dialogManager!!.dismissDialog()
                if (error != null) {
                    ErrorTipUtils.showNetErrorTip(error)
                } else {
                    LuckyTreeTipsDialogFragment().showAllowingStateLoss(childFragmentManager)
                }
                v.isEnabled = true
            }
    }

    /**
     * Hides the empty text, replaces the rows and sets footer visibility from total and limit. For
     * example, total 2 with limit 3 shows the own-profile footer, while 3 with limit 3 hides it.
     * For another user the footer appears only when total is 0.
     */
    private fun updateInfoUi() {
        tvEmpty?.visibility = View.GONE
        adapter.setNewData(userDetail.luckyTreeData?.rows)
        if (isCurrentUser) {
            footerViewBinding.root.visibility =
                if (userDetail.luckyTreeData == null || userDetail.luckyTreeData.total >= userDetail.luckyTreeData.limit)
                    View.GONE
                else View.VISIBLE
            if (footerViewBinding.root.visibility == View.VISIBLE) {
                footerViewBinding.tvNick.text = userDetail.nick
                ImageLoadUtils.loadAvatar(footerViewBinding.ivAvatar, userDetail.avatar)
            }
        } else {
            // the "touch" footer is only shown when the other user has no trees yet
            footerViewBindingOther.root.visibility =
                if ((userDetail.luckyTreeData?.total ?: 0) == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Recomputed on every read by comparing against the signed-in uid.
     */
    private val isCurrentUser: Boolean
        get() = userDetail.uid == AuthModel.get().currentUid

    override fun updateUserDetail(userDetail: UserDetail) {
        this.userDetail = userDetail
        updateInfoUi()
    }


    override fun initPointArgs() {
        this.businessModule = "home_page"
        this.pageName = "home_page"
    }

    /**
     * A negative direction asks about scrolling up and a positive one about scrolling down, so the
     * outer container only takes the gesture once the list reaches its edge.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return mBinding!!.recyclerView.canScrollVertically(direction)
    }

    companion object {
        /**
         * Stores the detail under the same "userDetail" key that onFindViews reads back.
         */
        fun newInstance(userDetail: UserDetail): Fragment {
            val bundle = Bundle()
            bundle.putSerializable("userDetail", userDetail)
            val fragment = PersonalLuckTreeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
