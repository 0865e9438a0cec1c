/*
 * Full-width bottom dialog for picking labels. init loads the current user's labels, together with
 * the hobby ids already chosen, into PersonalLabelsAdapter. The adapter reports each toggle
 * through onSelectChange, which keeps selectedLabels, the adapter's count and the count text in
 * step. The confirm button saves the selection, then dismisses. selectedLabels starts empty and
 * fills only through those callbacks.
 */
package com.bravatro.yuliao.user.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.bean.LabelBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogMyLabelsBinding
import com.bravatro.yuliao.user.adapter.PersonalLabelsAdapter
import com.bravatro.yuliao.user.viewmodel.MyLabelsVm

@ActLayoutRes(R.layout.dialog_my_labels)
class MyLabelsDialog @JvmOverloads constructor(context: Context, var mListener: ((labels: MutableList<LabelBean>) -> Unit)? = null) : BaseBindingDialog<DialogMyLabelsBinding>
    (context), PersonalLabelsAdapter.OnLabelItemSelectChangeListener, View.OnClickListener {

    interface ChooseLabelOnclickListener {
        fun updateLabel()
    }

    private val myLabelsVm: MyLabelsVm by lazy { MyLabelsVm() }
    private val adapter by lazy { PersonalLabelsAdapter(R.layout.item_label_list, 59, 2) }

    /**
     * Labels picked in this dialog, in the order they were picked; that order becomes the id order
     * in the saved string.
     */
    private var selectedLabels: MutableList<LabelBean> = mutableListOf()

    override fun init() {
        initLabelList()
        mBinding.ivLabelClose.setOnClickListener(this)
        mBinding.tvChooseLabel.setOnClickListener(this)
    }

    private fun initLabelList() {
        mBinding.rvLabelsContainer.layoutManager = LinearLayoutManager(context)
        mBinding.rvLabelsContainer.adapter = adapter
        adapter.setListener(this)

        // Selected hobby ids go to the adapter before the data, so rows render already selected. A
        // failed request only shows a toast with the error message.
        myLabelsVm.requestUserLabelsInfo(AuthModel.get().currentUid, 1)
            .subscribe({
                adapter.setSelectedIds(it.hobbyLabelIds)
                val labels = it.userLabels
                if (ListUtils.isListEmpty(labels)) {
                    adapter.setNewData(mutableListOf())
                } else {
                    // Drops entries that LabelBean.isEmpty reports as empty, removing them in
                    // place from the returned list before it reaches the adapter.
                    val iterator = labels.iterator()
                    while (iterator.hasNext()) {
                        if (LabelBean.isEmpty(iterator.next())) {
                            iterator.remove()
                        }
                    }
                    adapter.setNewData(labels)
                }
            }, { SingleToastUtil.showToast(it.message) })


    }


    /**
     * The contains check prevents duplicates. Deselecting a label that is not in the list leaves
     * the list unchanged but still pushes the size to the adapter and the count text.
     */
    override fun onSelectChange(labelBean: LabelBean?, isSelected: Boolean) {
        if (isSelected) {
            if (!selectedLabels.contains(labelBean)) {
                selectedLabels.add(labelBean!!)
                adapter.setAllCount(selectedLabels.size)
                mBinding.tvLikeLabelCount.text = "你喜欢？  (" + selectedLabels.size + "/7)"
            }
        } else {
            selectedLabels.remove(labelBean)
            adapter.setAllCount(selectedLabels.size)
            mBinding.tvLikeLabelCount.text = "你喜欢？ (" + selectedLabels.size + "/7)"
        }
    }

    private fun getEmptyView(parent: ViewGroup?): View {
        val layoutManager = LayoutInflater.from(context)
        val content = layoutManager.inflate(R.layout.layout_empty_view, parent, false)
        val noData = content.findViewById<TextView>(R.id.no_data_text)
        noData.text = "无内容"
        return content
    }

    /**
     * 将用户修改了标签都统一保存
     */
    private fun saveLabels() {
        // Joins the ids with commas. For example, ids 3, 8 and 12 give "3,8,12", and an empty
        // selection gives an empty string.
        val labels = java.lang.StringBuilder()
        for (i in selectedLabels.indices) {
            labels.append(selectedLabels[i].id)
            if (i != selectedLabels.size - 1) {
                labels.append(",")
            }
        }
        // The callback receives this same mutable list before the save request is even made, so it
        // runs whether or not the save succeeds.
        mListener?.invoke(selectedLabels)
        // A success toast, or on failure a toast with the error message, is the only reaction.
        myLabelsVm.requestSaveLabels(AuthModel.get().currentUid, 1, labels.toString())
            .subscribe({ SingleToastUtil.showToast("保存成功") }, { SingleToastUtil.showToast(it.message) })

    }

    /**
     * The close icon dismisses without saving; the confirm button saves and then dismisses.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_label_close -> dismiss()
            R.id.tv_choose_label -> {
                saveLabels()
                dismiss()
            }
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }


}
