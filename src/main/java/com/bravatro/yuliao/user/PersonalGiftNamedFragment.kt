/*
 * Shows the named gifts a user has received in a two-column grid and lets the profile owner select
 * and delete entries from a floating bottom bar. The UserDetail arrives through the arguments and
 * is handed to the view model. The list loads through the view model's refresh listener on first
 * visibility and on updateUserDetail. Edit mode is turned on and off by the manage buttons and by
 * RxBus tab events. The grid checkboxes, the floating bar and the delete call all share the
 * isSelect flags on viewModel.data, and mOnCheckChangeListener keeps the bar's count and
 * select-all box in step with those flags.
 */
package com.bravatro.yuliao.user

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.JsonUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.ruffian.library.widget.RTextView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.GiftNamedBean
import com.bravatro.xchat_android_core.user.GiftNamedDescribeBean
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.avroom.viewmodel.UserGiftNamedVm
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.DialogPersonalGiftNamedMsgBinding
import com.bravatro.yuliao.databinding.FragmentPersonalGiftNamedBinding
import com.bravatro.yuliao.databinding.ItemPersonalGiftNamedBinding
import com.bravatro.yuliao.ui.utils.appendForegroundColorSpan
import com.bravatro.yuliao.ui.widget.CommonTipDialog
import com.bravatro.yuliao.user.event.PersonHomePageSelectEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The layout comes from the annotation. IUpdateUserDetail lets the host push a newer UserDetail
 * into an existing instance.
 */
@ActLayoutRes(R.layout.fragment_personal_gift_named)
class PersonalGiftNamedFragment : BaseVmFragment<FragmentPersonalGiftNamedBinding, UserGiftNamedVm>(),
    IUpdateUserDetail {
    companion object {
        const val TAG = "PersonalGiftNamedFragment"

        /**
         * onFindViews reads the UserDetail back from the "userDetail" key with requireArguments,
         * so the fragment must be built through this factory or that read throws.
         */
        fun newInstance(userDetail: UserDetail): Fragment {
            val bundle = Bundle()
            bundle.putSerializable("userDetail", userDetail)
            val fragment = PersonalGiftNamedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onFindViews and replaced in updateUserDetail. isCurrentUser reads it, so nothing may
     * call isCurrentUser before onFindViews.
     */
    private lateinit var userDetail: UserDetail
    /**
     * Stays true while the floating delete bar is up. It decides whether item checkboxes are
     * visible and whether select-all and count updates run.
     */
    private var mIsEditMode = false
    /**
     * Computed once from isCurrentUser. It decides whether the manage button may be shown, while
     * setEditMode checks isCurrentUser again on each call.
     */
    private var mIsShowEdit = false

    /**
     * EasyFloat keys the bar by this tag, so every isShow and dismiss call must use the same
     * value.
     */
    private val mFinalCurTag = "DelPopup"
    /**
     * Stays null until showDelPopupWindow's layout callback assigns it. After that it is called
     * whenever selection flags change, so the bar can redraw its count, select-all box and delete
     * button color.
     */
    var mOnCheckChangeListener: (() -> Unit)? = null
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onFindViews() {
        super.onFindViews()
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        viewModel.userDetail.set(userDetail)

        userDetail.blockStatus
        mIsShowEdit = isCurrentUser()

        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(
                SpacingDecoration(ScreenUtils.dp2px(12), ScreenUtils.dp2px(10), false)
            )
            // The qualifier is needed because inside run a bare adapter would resolve to the
            // RecyclerView's own adapter property.
            adapter = this@PersonalGiftNamedFragment.adapter
        }
        adapter.setEmptyView(EmptyView(requireContext()).apply {
            setImageAndText(R.drawable.tk_bg_empty, "还没有收到冠名礼物哦")
        })
        // A child tap opens the sender's home page. The item at that position is assumed non-null.
        adapter.setOnItemChildClickListener { _, _, position ->
            PersonalHomePageActivity.startByUserId(
                requireContext(),
                adapter.getItem(position)!!.senderUid
            )
        }
        // Each tap fetches the description again and shows it in msgDialog. A failed request only
        // shows a toast with the error message.
        mBinding.ivDetail.setOnClickListener {
            UserModel.get().giftNamedDescribeBean
                .compose(bindToDestroy())
                .subscribe({
                    msgDialog.showData(it)
                }) {
                    toast(it.message)
                }
        }
        // A 100dp blank footer gives the grid trailing space below its last row.
        adapter.setFooterView(View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(100))
        })

        mBinding.tvManage.setOnClickListener {
            setEditMode(true)
        }

        mBinding.tvManageExit.setOnClickListener {
            setEditMode(false)
        }

    // Any tab selection event whose pos is not 3 leaves edit mode, which also dismisses the
    // floating bar and clears selections.
    RxBus.get().toFlowable(PersonHomePageSelectEvent::class.java)
        .compose(bindToDestroy())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            if (it.pos != 3) {
                if (mIsEditMode) {
                    setEditMode(false)
                }
            }
        }
}

private val adapter: BaseAdapter<GiftNamedBean> by lazy {
    object : BaseAdapter<GiftNamedBean>(R.layout.item_personal_gift_named, 25, intArrayOf(R.id.top1)) {
        override fun convert(helper: BindingViewHolder?, item: GiftNamedBean?) {
            super.convert(helper, item)
            helper?.getBinding<ItemPersonalGiftNamedBinding>()?.let {
                // The text is cleared first because appendForegroundColorSpan appends. A recycled
                // holder would otherwise pile up text, where it should read for example "已送出 " +
                // giftName + " 5个".
                it.tvSend.text = ""
                it.tvSend.appendForegroundColorSpan("已送出 ", R.color.color_8c8c8c)
                    .appendForegroundColorSpan(item!!.giftName, R.color.color_ff5c90)
                    .appendForegroundColorSpan(" ${item.sendNum}个", R.color.color_8c8c8c)
                it.mCheckBox.visibility = if (mIsEditMode) View.VISIBLE else View.GONE
                // Detach the listener while restoring the recycled state
                it.mCheckBox.setOnCheckedChangeListener(null)
                it.mCheckBox.isChecked = item.isSelect
                // The new listener writes only into this item's bean and then lets the bar
                // recount.
                it.mCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    item.isSelect = isChecked
                    mOnCheckChangeListener?.invoke()
                }
            }
        }

        /**
         * The manage button shows only when the list is non-empty, the viewer is the owner and
         * edit mode is off. For example, an owner with 3 items who is not editing sees it, while
         * an empty list hides it.
         */
        override fun setNewData(data: MutableList<GiftNamedBean>?) {
            super.setNewData(data)
            mBinding.tvManage.visibility =
                if (data.isNullOrEmpty() || !mIsShowEdit || mIsEditMode) View.GONE else View.VISIBLE
        }
    }
}

/**
 * This does nothing for other users' pages. Entering edit mode swaps the manage and exit buttons
 * and requests the bar. Leaving edit mode restores the buttons and dismisses the bar.
 */
private fun setEditMode(isEdit: Boolean) {
    if (!isCurrentUser()) return
    mIsEditMode = isEdit
    if (isEdit) {
        mBinding.tvManage.visibility = View.GONE
        mBinding.tvManageExit.visibility = View.VISIBLE
        showDelPopupWindow()
        mOnCheckChangeListener?.invoke()
    } else {
        if (mIsShowEdit) {
            mBinding.tvManage.visibility = View.VISIBLE
        }
        mBinding.tvManageExit.visibility = View.GONE
        if (EasyFloat.isShow(mFinalCurTag)) {
            EasyFloat.dismiss(mFinalCurTag)
        }
    }

    // Selections are cleared on both entry and exit, so edit mode always starts with nothing
    // selected. The full redraw then shows or hides every checkbox.
    viewModel.data.forEach {
        it.isSelect = false
    }
    adapter.notifyDataSetChanged()
}

private fun showDelPopupWindow() {
    // An existing bar with the same tag is dismissed first, so only one bar is ever shown.
    if (ActivityUtils.checkActivityValid(activity)) {
        if (EasyFloat.isShow(mFinalCurTag)) {
            EasyFloat.dismiss(mFinalCurTag)
        }
        EasyFloat.with(requireActivity())
            .setLayout(R.layout.view_personal_gift_named_del_bar, OnInvokeView {
                val mTvDel = it.findViewById<RTextView>(R.id.tv_del)
                mTvDel.setOnClickListener {
                    // Taps within 1500 ms of the previous tap are ignored.
                    if (ViewUtils.isFastDoubleClick(1500)) {
                        return@setOnClickListener
                    }
                    // These are parallel lists: index i of tempUid and of tempId describe the same
                    // selected item. giftId is narrowed to Int.
                    val tempUid = arrayListOf<Long>()
                    val tempId = arrayListOf<Int>()
                    viewModel?.data?.apply {
                        forEach {
                            if (it.isSelect) {
                                tempUid.add(it.senderUid)
                                tempId.add(it.giftId.toInt())
                            }
                        }
                    }
                    // With nothing selected, no confirmation dialog appears.
                    if (tempUid.isEmpty()) return@setOnClickListener
                    CommonTipDialog.Builder().setTitle("确认要删除吗")
                        .setContent("删除礼物冠名无法恢复，确认要删除这${tempUid.size}条记录吗？")
                        .setSureBtnTxt("删除")
                        .setCancelBtnTxt("取消")
                        .setOnMakeSureListener { dialog, tag ->
                            delGiftNamed(tempUid, tempId)
                        }.show()
                }

                val mCheckBox = it.findViewById<CheckBox>(R.id.mCheckBox)
                val mRlCheckBox = it.findViewById<RelativeLayout>(R.id.mRlCheckBox)
                // Tapping the row flips the select-all box, then in edit mode copies its new state
                // onto every bean and redraws the grid.
                mRlCheckBox.setOnClickListener {
                    mCheckBox.isChecked = !mCheckBox.isChecked
                    if (mIsEditMode) {
                        viewModel?.data?.forEach { bean ->
                            bean.isSelect = mCheckBox.isChecked
                        }
                        mOnCheckChangeListener?.invoke()
                        adapter?.notifyDataSetChanged()
                    }
                }
                // This counts the selected beans. The select-all box is checked only when every
                // item is selected. For example, 3 of 5 selected leaves it unchecked and shows
                // "已选中3条", while an empty list gives 0 and unchecked. The delete button uses one
                // background color at zero and another otherwise.
                mOnCheckChangeListener = {
                    if (mIsEditMode) {
                        var selectCount = 0
                        viewModel.data.forEach {
                            if (it.isSelect) {
                                selectCount += 1
                            }
                        }

                        if (selectCount == 0 || selectCount != viewModel.data.size) {
                            mCheckBox.isChecked = false
                        } else if (selectCount == viewModel.data.size) {
                            mCheckBox.isChecked = true
                        }

                        mCheckBox.isChecked
                        it.findViewById<TextView>(R.id.tv_select_num).text = "已选中${selectCount}条"

                        if (selectCount == 0) {
                            it.findViewById<RTextView>(R.id.tv_del).helper?.setBackgroundColorNormal(
                                Color.parseColor("#4DFF5C9D")
                            )
                        } else {
                            it.findViewById<RTextView>(R.id.tv_del).helper?.setBackgroundColorNormal(
                                Color.parseColor("#C3AEFF")
                            )
                        }
                    }
                }
            })
            .setTag(mFinalCurTag)
            .setDragEnable(false)
            .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, StatusBarUtil.getStatusBarHeight())
            .setMatchParent(true, false)
            .setAnimator(null)
            .show()
    }
}

/**
 * This sends the current uid plus the sender uids and gift ids as JSON arrays. On code 200 it
 * clears all flags, updates the bar and reloads the list, while edit mode stays on. Any other code
 * or an error shows the message, or "操作失败" when there is none.
 */
private fun delGiftNamed(senderUidList: ArrayList<Long>, giftIdList: ArrayList<Int>) {
    viewModel?.let {
        it.delGiftNamed(
            AuthModel.get().currentUid,
            JsonUtil.toJson(senderUidList),
            JsonUtil.toJson(giftIdList)
        )
            ?.compose(bindToLifecycle())
            ?.compose(RxHelper.handleSchedulers())
            ?.doOnSuccess {
                if (it.code == 200) {
                    viewModel.data.forEach { bean ->
                        bean.isSelect = false
                    }
                    mOnCheckChangeListener?.invoke()
                    updateInfoUi()
                } else {
                    SingleToastUtil.showToast(it?.message ?: "操作失败")
                }
            }?.doOnError {
                SingleToastUtil.showToast(it?.message ?: "操作失败")
            }
            ?.subscribe({ }, { })
    }
}

private fun updateInfoUi() {
    // Reloading is left to the view model's refresh listener, and nothing happens if that listener
    // is unset.
    viewModel?.onRefreshListener?.onRefresh()
}

override fun initPointArgs() {
    businessModule = "home_page"
    pageName = "home_page"
}

/**
 * The first load waits until the fragment is first visible, not until it is created.
 */
override fun onFirstVisible() {
    super.onFirstVisible()

    updateInfoUi()
}

override fun creatModel(): UserGiftNamedVm {
    return VmProviders.of(this).get(UserGiftNamedVm::class.java)
}

private fun isCurrentUser(): Boolean {
    return userDetail.uid == AuthModel.get().currentUid
}

/**
 * Only the fragment's field is replaced before reloading. viewModel.userDetail and mIsShowEdit
 * keep their values from onFindViews.
 */
override fun updateUserDetail(userDetail: UserDetail) {
    this.userDetail = userDetail
    updateInfoUi()
}

override fun onDestroyView() {
    super.onDestroyView()
    // The bar is attached to the activity rather than this view, so it has to be dismissed here or
    // it would stay on screen.
    if (EasyFloat.isShow(mFinalCurTag)) {
        EasyFloat.dismiss(mFinalCurTag)
    }
    mHandler.removeCallbacksAndMessages(null)
}

/**
 * Created lazily on first use and reused for every later tap.
 */
private val msgDialog: GiftNamedDialog by lazy { GiftNamedDialog(requireContext()) }

/**
 * A dialog that shows the gift-naming description with the gold amount highlighted, and closes
 * from its submit button.
 */
@ActLayoutRes(R.layout.dialog_personal_gift_named_msg)
class GiftNamedDialog(context: Context) : BaseBindingDialog<DialogPersonalGiftNamedMsgBinding>(context) {

    override fun init() {
        mBinding.btnSubmit.setOnClickListener {
            dismiss()
        }
    }

    fun showData(data: GiftNamedDescribeBean) {
        // The dialog is shown before its text is filled in.
        show()
        // describe is split at its first "%s" and goldNum is inserted between the two parts in
        // color, so "A%sB" with goldNum 50 becomes "A", a colored "50", then "B". Without "%s" the
        // split yields one part, the method returns, and both text views keep whatever they showed
        // before.
        val arr = data.describe.split("%s", limit = 2)
        if (arr.size != 2) return
        mBinding.desc.apply {
            text = arr[0]
            appendForegroundColorSpan(data.goldNum.toString(), R.color.color_ff5c90)
            append(arr[1])
        }

        mBinding.msg.text = data.msg
    }
}
}
