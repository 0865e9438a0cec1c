/*
 * Lets the current user pick hobby labels and save them. onFindViews wires the skip, close and
 * next buttons, fills the progress bar from the user's info completion rate, and then calls
 * initLabelList to load the labels through MyLabelsVm. The adapter reports each toggle to
 * onSelectChange, which keeps selectedLabels, the title count and the next button in step.
 * saveLabels turns that list into a comma-separated id string and hands it to both the listener
 * and the save request.
 */
package com.bravatro.yuliao.ui.user.info

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.LabelBean
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentEditUserHobbyBinding
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils
import com.bravatro.yuliao.user.adapter.PersonalLabelsAdapter
import com.bravatro.yuliao.user.viewmodel.MyLabelsVm
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_hobby)
class EditUserHobbyFragment(private val mListener: ((List<LabelBean>) -> Unit)? = null) :BaseBindingFragment<FragmentEditUserHobbyBinding>(), PersonalLabelsAdapter.OnLabelItemSelectChangeListener {
    /**
     * Only onSelectChange changes this list, and the order of selection becomes the order of ids
     * in the saved string.
     */
    private var selectedLabels = arrayListOf<LabelBean>()
    private val myLabelsVm by lazy { MyLabelsVm() }

    override fun onFindViews() {
        super.onFindViews()

        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }
        mBinding.mTvNext.setOnClickListener {
            saveLabels()
        }
        // bindToLifecycle ties the request to this fragment's lifecycle. A null page info leaves
        // the progress at 0.
        val single = UserModel.get()
            .getMinePage(
                AuthModel.get().currentUid,
                AuthModel.get().ticket
            )
            .compose(bindToLifecycle())
        single.subscribe({ minePageInfo ->
            mBinding.progressBarInfo.setProgress(
                minePageInfo?.infoCompleteRate ?: 0
            )
        }) { }
        // Runs after the click wiring, so the adapter and its listener are set up once the views
        // exist.
        initLabelList()
    }

    private fun showExitDialog() {
        DialogFragmentUtils.show(
            "ExitInfoEditDialog",
            activity,
            ExitInfoEditDialog::class.java,
            null,
            false
        ).setCLickListener {

            // parentFragmentManager throws when the fragment is not attached, so this check guards
            // both calls.
            if (isAdded){
                // commitAllowingStateLoss does not throw if the activity state was already saved.
                // Popping with a null name and the inclusive flag then clears the whole back
                // stack.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                parentFragmentManager.popBackStackImmediate(null,FragmentManager.POP_BACK_STACK_INCLUSIVE)

            }

        }
    }

    /**
     * The adapter is created lazily, on first use in initLabelList, with these arguments passed as
     * they stand.
     */
    private val adapter by lazy { PersonalLabelsAdapter(
        R.layout.item_label_list,
        59,
        2
    ) }
    private fun initLabelList() {
        mBinding.rvLabelsContainer.layoutManager = LinearLayoutManager(context)
        mBinding.rvLabelsContainer.adapter = adapter
        // Every selection toggle in the list comes back to onSelectChange.
        adapter.setListener(this)

        val single = myLabelsVm.requestUserLabelsInfo(
            AuthModel.get().currentUid, 1
        ).compose(bindToLifecycle())
        single.subscribe({ info ->
            adapter.setSelectedIds(info.hobbyLabelIds)
            val allUserLabels= info.userLabels
            mBinding.mTvNext.isEnabled= !info.hobbyLabelIds.isNullOrEmpty()
            mBinding.mTvNext.alpha= if (mBinding.mTvNext.isEnabled ) 1.0f else 0.6f

            if (ListUtils.isListEmpty(allUserLabels)){
                adapter.setNewData(arrayListOf())
            }else{
                // drop empty labels before showing the list
                allUserLabels.iterator().let {
                    while (it.hasNext()){
                        val item = it.next()
                        if (LabelBean.isEmpty(item)){
                            it.remove()
                        }
                    }
                }

                adapter.setNewData(allUserLabels)
            }



        }) { throwable: Throwable -> SingleToastUtil.showToast(throwable.message) }


    }

    /**
     * Selecting a label that is already held is ignored, and removing an absent one only recounts.
     * For example, with 2 labels held, selecting a third gives setAllCount(3) and the title
     * "(3/7)".
     */
    override fun onSelectChange(labelBean: LabelBean?, isSelected: Boolean) {

        if(isSelected){
            if(!selectedLabels.contains(labelBean)){
                selectedLabels.add(labelBean!!)
                adapter.setAllCount(selectedLabels.size)
                mBinding.mTvTitle.text="兴趣爱好(${selectedLabels.size}/7)"
            }

        }else{
            selectedLabels.remove(labelBean)
            adapter.setAllCount(selectedLabels.size)
            mBinding.mTvTitle.text="兴趣爱好(${selectedLabels.size}/7)"

        }

        // Next stays enabled only while at least one label is held.
        mBinding.mTvNext.isEnabled =selectedLabels.size!=0
        mBinding.mTvNext.alpha = if (selectedLabels.size!=0) 1.0f else 0.6f

    }

    private fun saveLabels(   ){
        val sb = StringBuilder()
        // Ids 4, 9 and 12 become "4,9,12", with no trailing comma. An empty list gives an empty
        // string.
        for (i in 0 until selectedLabels.size) {
            sb.append(selectedLabels[i].id)
            if (i != selectedLabels.size - 1) {
                sb.append(",")
            }
        }
        // The listener is called before the request is sent, whatever its outcome.
        mListener?.invoke(selectedLabels)

        myLabelsVm.requestSaveLabels(
            AuthModel.get().currentUid, 1, sb.toString()
        ).subscribe({
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
            SingleToastUtil.showToast("保存成功")
        }) { throwable: Throwable -> SingleToastUtil.showToast(throwable.message) }
    }

    /**
     * Returning true consumes the back press.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    companion object {
        const val TAG = "EditUserHobbyFragment"
    }


}
