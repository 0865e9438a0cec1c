/*
 * Shows the user's CP list and lets them pick one entry to display on their personal homepage.
 * onFindViews sets up the title bar and the adapter, attaches the empty view and the item click
 * handler, and then loads the list. Tapping a row opens a confirmation dialog. Confirming sends
 * selectCp with the row's uid and id. On success it posts PersonHomePageCpViewEvent(true) and
 * finishes the host activity, and on failure it shows a network error tip.
 */
package com.bravatro.yuliao.user

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.user.HomePageIntimateFriendItem
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.FragmentPersonalSelectCpBinding
import com.bravatro.yuliao.databinding.ItemPersonalSelectCpBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.ui.widget.CommonTipDialog
import com.bravatro.yuliao.user.event.PersonHomePageCpViewEvent
import com.bravatro.yuliao.user.widget.RelationshipEmptyView
import com.bravatro.yuliao.utils.ColorUtils

@ActLayoutRes(R.layout.fragment_personal_select_cp)
class PersonalSelectCpFragment : BaseBindingFragment<FragmentPersonalSelectCpBinding>() {

    companion object {
        const val TAG = "PersonalSelectCpFragment"

        fun newInstance(): Fragment {
            return PersonalSelectCpFragment()
        }
    }

    /**
     * Binds each row. tvBest is shown only when ifAnnualCp is exactly true, so a null item or null
     * flag hides it. A gender of 1 picks the male icon, and any other value, null included, picks
     * the female icon.
     */
    private val adapter by lazy {
        object : BaseAdapter<HomePageIntimateFriendItem>(R.layout.item_personal_select_cp) {
            override fun convert(helper: BindingViewHolder?, item: HomePageIntimateFriendItem?) {
                super.convert(helper, item)
                helper?.getBinding<ItemPersonalSelectCpBinding>()?.let {
                    it.avatarView.setAvatar(item?.headPicUrl)
                    it.avatarView.setHeadWear(item?.userHeadwear)
                    if (item?.ifAnnualCp == true) {
                        it.tvBest.visibility = View.VISIBLE
                    } else {
                        it.tvBest.visibility = View.GONE
                    }
                    it.tvName.text = item?.nick
                    it.ivSex.setImageResource(if (item?.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female)
                }
            }
        }
    }

    override fun onFindViews() {
        initTitleBar("选择CP")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        // Shown whenever the adapter holds no data, which includes the empty list set after a
        // failed load. Its button opens the intimate-friend rule page in the web view.
        adapter.emptyView = RelationshipEmptyView(requireContext()).apply {
            setText("你暂时还没有CP关系哦")
            setBtnText("去绑定CP关系")
            setImg(R.drawable.tk_bg_empty)
            listener = object : RelationshipEmptyView.EmptyClickListener {
                override fun clickButton() {
                    CommonWebViewActivity.start(activity, UriProvider.getIntimateFriendRule())
                }
            }
        }
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // The row is read from baseAdapter.data at confirm time using the position
                // captured at click time. The as? cast turns an entry of another type into a
                // no-op.
                CommonTipDialog.Builder()
                        .setTitle("")
                        .setContent("确定抱Ta上个人主页CP位")
                        .setSureBtnTxt("确认")
                        .setOnMakeSureListener { _, _ ->
                            (baseAdapter.data[position] as? HomePageIntimateFriendItem)?.let {
                                // The request is composed with bindToLifecycle, so its result is
                                // handled only while this fragment's lifecycle allows it.
                                // Finishing the activity right after posting the event closes this
                                // picker once the choice is saved.
                                UserModel.get().selectCp(it.uid, it.id)
                                    .compose(bindToLifecycle())
                                    .subscribe { _, e ->
                                        if (e == null) {
                                            RxBus.get().post(PersonHomePageCpViewEvent(true))
                                            activity?.finish()
                                        } else {
                                            ErrorTipUtils.showNetErrorTip(e)
                                        }
                                    }
                            }
                        }
                        .show()

            }

        })
        // Runs last, so the result lands on an adapter that already has its empty view and click
        // handler.
        getCpList()
    }


    fun initTitleBar(title: String) {
        mBinding.titleBar.setTitle(title)
        mBinding.titleBar.setImmersive(false)
        mBinding.titleBar.setDividerColor(Color.TRANSPARENT)
        mBinding.titleBar.setTitleColor(ColorUtils.getColor(R.color.black))
        mBinding.titleBar.setLeftImageResource(R.drawable.arrow_left)
        mBinding.titleBar.setLeftClickListener {
            activity?.finish()
        }
    }

    /**
     * On success dataList is passed as is and may be null. On error the data is replaced with an
     * empty list, so the empty view appears in place of any earlier rows.
     */
    private fun getCpList() {
        UserModel.get().selectMineCpList()
                .compose(bindToLifecycle())
                .subscribe { result, error ->
                    if (error == null) {
                        adapter.setNewData(result?.dataList)
                    } else {
                        adapter.setNewData(arrayListOf())
                    }
                }
    }
}
