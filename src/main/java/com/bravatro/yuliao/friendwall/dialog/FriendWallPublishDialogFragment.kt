/*
 * Shows a bottom-anchored dialog for writing a short friend-wall post, picking a background image
 * and attaching hobby labels, then publishes it through FriendWallModel. The static show() stores
 * a completion callback in the companion and passes the background index and text as fragment
 * arguments. initiate() reads those arguments: any index other than -1 means edit mode, otherwise
 * a random background is chosen. Backgrounds are drawn from a pool of images not yet shown, which
 * refills once empty. Labels arrive first from the user's saved hobby labels and later from
 * MyLabelsDialog, and both paths end in setLabelRv, which keeps labelIds in step with the list.
 */
package com.bravatro.yuliao.friendwall.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.bean.LabelBean
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.DialogFriendWallPublishBinding
import com.bravatro.yuliao.friendwall.model.FriendWallModel
import com.bravatro.yuliao.user.viewmodel.MyLabelsVm
import com.bravatro.yuliao.user.widget.MyLabelsDialog
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.dialog_friend_wall_publish)
class FriendWallPublishDialogFragment : BaseDialogFragment<DialogFriendWallPublishBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Kept static so the publish success handler can reach it. Only one callback exists at a
         * time, so a second show() replaces the first one, and onDestroyView clears it.
         */
        private var block: (() -> Unit)? = null

        /**
         * @param bgIndex 背景资源
         * @param content 编辑内容
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            bgIndex: Int = -1,
            content: String? = "",
            block: (() -> Unit)? = null
        ): FriendWallPublishDialogFragment {
            Companion.block = block
            val fragment = FriendWallPublishDialogFragment()
            val bundle = Bundle()
            // -1 marks a new post; initiate treats any other value as an existing post being
            // edited.
            bundle.putInt("bgIndex", bgIndex)
            bundle.putString("content", content)
            fragment.arguments = bundle
            fragment.showAllowingStateLoss(fragmentManager, "FriendWallPublishDialogFragment")
            return fragment
        }
    }

    var adapter: BaseAdapter<LabelBean>? = null
    /**
     * Zero-based index into mBgArr. It is sent to the server one-based, so index 2 is sent as "3".
     */
    var bgIndex = 0
    var dismissListener: OnDismissListener? = null
    /**
     * Set when the dialog is opened with a background index, and passed to publishFriendWall.
     */
    var mIsEdit = false
    private val myLabelsVm by lazy { MyLabelsVm() }
    /**
     * Comma-joined ids of the labels shown, rebuilt by setLabelRv; for example, labels with ids 3
     * and 8 give "3,8", and no labels give an empty string.
     */
    var labelIds = ""
    /**
     * getBgRes draws from this pool and refills it from mBgArr when it runs out, so all five
     * backgrounds appear before any repeats.
     */
    private val mBgUnLook = ArrayList<Int>() //未看过的背景
    private val mBgArr = intArrayOf(
        R.drawable.ic_friend_wall_bg1,
        R.drawable.ic_friend_wall_bg2,
        R.drawable.ic_friend_wall_bg3,
        R.drawable.ic_friend_wall_bg4,
        R.drawable.ic_friend_wall_bg5
    )

    /**
     * Custom dialog so that an outside tap first closes the keyboard and only a later one closes
     * the dialog; setCanceledOnTouchOutside(false) in initiate leaves outside taps to this
     * handler.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                try {
                    if (isShowing) {
                        // && binds tighter than ||, so this matches ACTION_UP outside the window
                        // or any ACTION_OUTSIDE event.
                        if (event.action == MotionEvent.ACTION_UP && isOutOfBounds(
                                context,
                                event
                            ) || event.action == MotionEvent.ACTION_OUTSIDE) {
                            if (KeyBoardUtils.isSoftInputVisible(activity!!))
                                KeyBoardUtils.hideKeyBoard(requireContext(), mBinding.mEtMsg)
                            else
                                dismissAllowingStateLoss()
                        }
                    }
                } catch (ignore: Exception) {
                }
                // The event is still passed to the base Dialog after the check.
                return super.onTouchEvent(event)
            }

            private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
                val decorView = window!!.decorView
                // The touch slop widens the window bounds: with a slop of 16 and a width of 1080,
                // any x from -16 to 1096 counts as inside.
                return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
            }
        }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initiate() {
        dialog?.setCanceledOnTouchOutside(false)

        // Fills the pool with all backgrounds only if it is still empty.
        if (mBgUnLook.isEmpty()) {
            mBgArr.forEach {
                mBgUnLook.add(it)
            }
        }

        mBinding.mIvPublish.setOnClickListener { //发送
            UploadPointUtils.uploadClick("expansion_wall", "expand_editing_panel", "publish")
            val editable = mBinding.mEtMsg.text
            // An empty field makes the publish tap do nothing.
            if (editable == null || editable.isEmpty()) return@setOnClickListener
            // Text that begins with a space is not sent.
            if (mBinding.mEtMsg.text.startsWith(" ")) return@setOnClickListener
            (activity as? BaseActivity)?.dialogManager?.showProgressDialog(activity)
            val subscribe = FriendWallModel.publishFriendWall(
                mBinding.mEtMsg.text.toString(),
                (bgIndex + 1).toString(),
                labelIds,
                mIsEdit
            )
                .subscribe { _, throwable ->
                    (activity as? BaseActivity)?.dialogManager?.hideProgressDialog()
                    // The caller's callback runs before the dismiss, because onDestroyView sets
                    // block to null.
                    if (throwable == null) {
                        block?.invoke()
                        SingleToastUtil.showToast("好耶！新朋友们会在扩列墙上看到你啦！")
                        dismissAllowingStateLoss()
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable)
                    }
                }
            // Tracked so the request is disposed together with the view.
            mCompositeDisposable?.add(subscribe)
        }
        mBinding.mEtMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Strips leading and trailing whitespace and every newline, so "hi\n" becomes
                    // "hi". If the length changed, setText runs this watcher again on the cleaned
                    // text, which then goes through the length check and the counter update.
                    val trim = it.trim().toString().replace("\n", "")
                    if (it.length != trim.length) {
                        mBinding.mEtMsg.setText(trim)
                        mBinding.mEtMsg.setSelection(trim.length)
                    } else if (it.length > 50) {
                        SingleToastUtil.showToast("最多只能50字哦，重新组织下语言吧~")
                        mBinding.mEtMsg.setText(it.subSequence(0, 50).toString())
                        mBinding.mEtMsg.setSelection(50)
                    } else {
                        mBinding.mTvNum.text = "扩列宣言（${it.length}/50字）"
                        // The publish button stays dimmed at 0.6 alpha while the field is empty.
                        mBinding.mIvPublish.alpha = if (it.isNotEmpty()) 1f else 0.6f
                    }
                }
            }
        })
        mBinding.mEtMsg.setOnClickListener {
        }
        // Picks a random background not yet shown, records its index for publishing and removes it
        // from the pool.
        mBinding.mTvBg.setOnClickListener { //更换背景
            val bgRes = getBgRes()
            bgIndex = mBgArr.indexOf(bgRes)
            mBinding.mIvBg.setImageResource(bgRes)
            mBgUnLook.remove(bgRes)
            UploadPointUtils.uploadClick(
                "expansion_wall",
                "expand_editing_panel",
                "change_background"
            )
        }
        mBinding.mTvTag.setOnClickListener {
            UploadPointUtils.uploadClick("expansion_wall", "expand_editing_panel", "add_tags")
            showLabelView()
        }
        mBinding.mIvTag.setOnClickListener {
            UploadPointUtils.uploadClick("expansion_wall", "expand_editing_panel", "add_tags")
            showLabelView()
        }
        //标签
        mBinding.mRvTag.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Each item shows a label name. Tapping any item reopens the picker instead of removing
        // that label.
        adapter = object : BaseAdapter<LabelBean>(R.layout.view_friend_wall_tag_item) {
            override fun convert(helper: BindingViewHolder?, item: LabelBean?) {
                super.convert(helper, item)
                helper?.setText(R.id.mTvTag, item?.name)
            }
        }
        // Hides the keyboard before the label picker opens.
        adapter!!.setOnItemClickListener { _, _, _ ->
            KeyBoardUtils.hideKeyBoard(
                requireContext().applicationContext,
                mBinding.mEtMsg
            )
            showLabelView()
        }
        mBinding.mRvTag.setAdapter(adapter)
        mBinding.mRvTag.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(4), 0, false))
        requestLabel()
        // This local variable shadows the field, so only this.bgIndex below changes the field.
        val bgIndex = arguments?.getInt("bgIndex", -1) ?: 1
        val content = arguments?.getString("content") ?: ""
        if (bgIndex != -1) { //编辑状态
            mIsEdit = true
            // An out-of-range index still counts as edit mode, but it gets a random background and
            // the passed content is not put in the field.
            if (bgIndex >= mBgArr.size) { //背景资源不存在
                firstRandom()
            } else {
                this.bgIndex = bgIndex
                val bgRes = mBgArr[bgIndex]
                mBinding.mIvBg.setImageResource(bgRes)
                mBgUnLook.remove(bgRes)
                mBinding.mEtMsg.setText(content)
            }
        } else {
            firstRandom()
        }

        //延迟弹出键盘
        mBinding.mEtMsg.postDelayed({
            // Runs 150 ms later, placing the cursor after any restored content and then raising
            // the keyboard.
            mBinding.mEtMsg.setSelection(mBinding.mEtMsg.text.length)
            KeyBoardUtils.showKeyboard(mBinding.mEtMsg)
        }, 150)
    }

    /**
     * Sets the starting background from the pool and removes it so the first change picks a
     * different one.
     */
    private fun firstRandom() {
        val bgRes = getBgRes()
        bgIndex = mBgArr.indexOf(bgRes)
        mBinding.mIvBg.setImageResource(bgRes)
        mBgUnLook.remove(bgRes)
    }

    /**
     * Refills the pool when it is empty, so random() always has an element to choose from.
     */
    private fun getBgRes(): Int {
        if (mBgUnLook.isEmpty()) {
            mBgArr.forEach {
                mBgUnLook.add(it)
            }
        }
        return mBgUnLook.random()
    }

    /**
     * Loads the current user's labels (the second argument, 1, is passed as is). It keeps child
     * labels whose id, as a string, is contained in hobbyLabelIds. On an error or null data
     * nothing changes.
     */
    private fun requestLabel() {
        val subscribe =
            myLabelsVm.requestUserLabelsInfo(AuthModel.get().currentUid, 1).subscribe { data, tr ->
                if (tr == null && data != null) {
                    val userLabels = data.userLabels
                    if (ListUtils.isListEmpty(userLabels)) {
                        setLabelRv(ArrayList())
                    } else {
                        val selectedLabels = ArrayList<LabelBean>()
                        val ids = data.hobbyLabelIds
                        val iterator = userLabels.iterator()
                        while (iterator.hasNext()) {
                            val bean = iterator.next()
                            // Empty label groups are removed from userLabels in place through the
                            // iterator.
                            if (LabelBean.isEmpty(bean)) {
                                iterator.remove()
                            } else if (bean.chlidUserLabelVo != null && ids != null) {
                                for (i in 0 until bean.chlidUserLabelVo.size) {
                                    val id = bean.chlidUserLabelVo[i].id.toString()
                                    if (ids.contains(id)) {
                                        selectedLabels.add(bean.chlidUserLabelVo[i])
                                    }
                                }
                            }
                        }
                        setLabelRv(selectedLabels)
                    }
                }
            }
        mCompositeDisposable.add(subscribe)
    }

    private fun showLabelView() {
        // The picker's result replaces the whole current selection.
        MyLabelsDialog(requireContext()) {
            setLabelRv(it)
        }.show()
    }

    private fun setLabelRv(selectedLabels: List<LabelBean>?) {
        // A null or empty list shows the add-tag text and hides both the tag list and its edit
        // icon.
        if (selectedLabels != null && selectedLabels.isNotEmpty()) {
            mBinding.mTvTag.visibility = View.GONE
            mBinding.mRvTag.visibility = View.VISIBLE
            mBinding.mIvTag.visibility = View.VISIBLE
        } else {
            mBinding.mTvTag.visibility = View.VISIBLE
            mBinding.mRvTag.visibility = View.GONE
            mBinding.mIvTag.visibility = View.GONE
        }
        val sb = StringBuilder()
        selectedLabels?.let {
            for (i in 0 until selectedLabels.size) {
                sb.append(selectedLabels[i].id)
                if (i != selectedLabels.size - 1) sb.append(",")
            }
        }
        labelIds = sb.toString()
        adapter?.setNewData(selectedLabels)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is called at most once per assignment because it is cleared right after.
        dismissListener?.onDismiss()
        dismissListener = null
        super.onDismiss(dialog)
    }

    override fun onClick(v: View?) {}

    override fun onDestroyView() {
        // Disposes pending requests, hides the keyboard and releases the static callback so the
        // companion no longer holds the caller's lambda once the view is gone.
        mCompositeDisposable?.dispose()
        KeyBoardUtils.hideKeyBoard(requireContext().applicationContext, mBinding.mEtMsg)
        block = null
        super.onDestroyView()
    }

    fun interface OnDismissListener {
        fun onDismiss()
    }
}
