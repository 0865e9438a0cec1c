/*
 * Shows a floating dialog of four new-user tasks: a four-column grid of task tiles sits above a
 * three-page ViewPager of detail fragments, and the two are kept in step. Task data and a
 * countdown come from flows on WorkFloatView, and each new task result redraws the grid, the tips
 * and the selected tile. Tapping a tile or swiping a page both go through onItemClick, which moves
 * the single selected flag and the pager page. The last tile claims a reward over the network, and
 * a successful claim makes the dialog post a refresh event when its view is destroyed.
 */
package com.bravatro.yuliao.ui.widget

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.DialogWorkFloatBinding
import com.bravatro.yuliao.databinding.ItemNewUserWorkBinding
import com.bravatro.yuliao.public_chat_hall.adapter.PagerDataAdapter
import com.bravatro.yuliao.utils.MyDecorationToast
import com.bravatro.yuliao.utils.UploadPointUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@ActLayoutRes(R.layout.dialog_work_float)
class WorkFloatDialog : BaseDialogFragment<DialogWorkFloatBinding>(), BaseQuickAdapter.OnItemClickListener {

    private val TAG = "WorkFloatDialog"

    /**
     * Set only after a successful reward claim, and read in onDestroyView to decide whether to
     * post the refresh event.
     */
    internal var workDone = false

    internal val api = RxNet.create(Api::class.java)

    private val topImages = listOf(
        R.drawable.img_gif1, R.drawable.img_gif2, R.drawable.img_gif3, R.drawable.img_gif4
    )

    /**
     * Leaves a 22dp margin on each side, e.g. on a 1080px screen at density 3 the width is 1080 -
     * 66*2 = 948px.
     */
    override fun getWidth() = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(22) * 2

    override fun initiate() {
        // Four columns so that all four task tiles fit on one row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity().applicationContext, 4)
        mBinding.recyclerView.adapter = topAdapter
        topAdapter.onItemClickListener = this

        mBinding.itemDetail.setOnClickListener {
            UploadPointUtils.uploadClick("floating_window", "new_user_task_window", "welfare_explain")
            WorkFloatTipDialog(requireActivity()).show()
        }

        mBinding.workFloatViewpager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // A swipe reuses the tile-click path, so the grid selection follows the pager.
                // Pages are 0..2, so with four tasks a swipe never reaches the reward branch for
                // index 3.
                onItemClick(null, null, position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        mBinding.workFloatViewpager.adapter = PagerDataAdapter(childFragmentManager, listOf(
            WorkFloatDetailFragment.newInstance(0),
            WorkFloatDetailFragment.newInstance(1),
            WorkFloatDetailFragment.newInstance(2)
        ))

        // Keeps all three detail fragments alive, since the limit covers every page other than the
        // current one.
        mBinding.workFloatViewpager.offscreenPageLimit = 3

        mBinding.close.setOnClickListener { dismiss() }

        viewLifecycleOwner.lifecycleScope.launch {
            // If mapping or the upstream flow throws, the label falls back to a zero time and
            // collection ends.
            WorkFloatView.countDownTimeFlow.map { it.toCountDownDate() }.catch {
                mBinding.time.text = "00:00:00"
            }.collect {
                mBinding.time.text = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Results with no positive createTime are skipped, so an unfilled value never clears
            // the grid.
            WorkFloatView.personalWorkResultFlow.filter { it.createTime > 0 }.collect{
                refreshStatus(it)
            }
        }

    }

    /**
     * Redraws from a full task result. The rest of the dialog expects exactly four tasks, with
     * index 3 as the reward tile.
     */
    internal fun refreshStatus(data: PersonalWorkResult) {
        val tasks = data.tasks
        topAdapter.setNewData(data.tasks)

        // The tip shows when the last task is finished but not flagged isGet, the state the grid
        // shows in the muted colours.
        val isFinish = tasks.size == 4 && tasks.last().isFinish && !tasks.last().isGet
        mBinding.tip.visibility = if (isFinish) View.VISIBLE else View.GONE

        // The text tip shows when the last task has both flags set, the same state in which
        // onItemClick allows the claim request.
        val isFloatFinish = tasks.size == 4 && tasks.last().isFinish && tasks.last().isGet
        mBinding.tipText.visibility = if (isFloatFinish) View.VISIBLE else View.GONE

        // Picks the highest index whose task isShow, or 0 if none is. For example, isShow of
        // [true, true, false, false] gives index 1, which selects the second tile and page 1.
        val index = tasks.indices.reversed().firstOrNull { tasks[it].isShow } ?: 0
        // Index 3 is skipped because clicking it would start a reward claim instead of changing
        // the selection.
        if (index != 3){
            onItemClick(null, null, index)
        }
    }

    /**
     * Each tile's look is chosen from its flags and its position. Position 3 is the diamond gift
     * and is always drawn full size and opaque.
     */
    private val topAdapter = object : BaseAdapter<PersonalWorkResult.TasksBean>(R.layout.item_new_user_work) {
        override fun convert(holder: BindingViewHolder, item: PersonalWorkResult.TasksBean) {
            val binding = holder.getBinding<ItemNewUserWorkBinding>()
            // The position is found by an equality lookup in mData, so topImages limits the list
            // to four items.
            val isDiamondGift = mData.indexOf(item) == 3
            binding.image.setImageResource(topImages[mData.indexOf(item)])

            binding.tag.text = when {
                // A finished tile without isGet gets the muted text and grey background; a
                // finished tile with isGet gets the claim label, except on the diamond tile.
                item.isFinish && !item.isGet -> "已领取"
                item.isFinish && item.isGet && !isDiamondGift -> "领取"
                else -> item.name
            }

            binding.tag.setTextColor(
                Color.parseColor(
                    if (item.isFinish && !item.isGet) "#4D000000" else "#FFFFFFFF"
                )
            )

            // The branch order matters: the muted state wins over the diamond gradient, which wins
            // over the isGet colour.
            binding.tag.helper.run {
                when {
                    item.isFinish && !item.isGet -> {
                        setBackgroundColorNormalArray(
                            intArrayOf(
                                Color.parseColor("#FFF1F1F1"),
                                Color.parseColor("#FFF1F1F1"),
                            )
                        )
                    }
                    isDiamondGift -> {
                        setBackgroundColorNormalArray(
                            intArrayOf(
                                Color.parseColor("#FFE073FF"),
                                Color.parseColor("#FF73BBFF"),
                            )
                        )
                    }
                    item.isGet -> {
                        setBackgroundColorNormalArray(
                            intArrayOf(
                                Color.parseColor("#FFFF26A1"),
                                Color.parseColor("#FFFF26A1"),
                            )
                        )
                    }
                    else -> {
                        setBackgroundColorNormalArray(
                            intArrayOf(
                                Color.parseColor("#FFFFBD73"),
                                Color.parseColor("#FFFF73C7"),
                            )
                        )
                    }
                }
            }

            binding.contentBg.helper.run {
                setBackgroundColorNormal(Color.parseColor(
                    if (isDiamondGift) {
                        "#FFFFEBFA"
                    }else {
                        "#00FFFFFF"
                    }
                ))
            }

            binding.bottomTag.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE

            // Unselected ordinary tiles are scaled to 80% and half faded, so the one selected tile
            // stands out.
            binding.content.scaleX = if (item.isSelect || isDiamondGift) 1f else 0.8f
            binding.content.scaleY = if (item.isSelect || isDiamondGift) 1f else 0.8f

            binding.content.alpha = if (item.isSelect || isDiamondGift) 1f else 0.5f
        }
    }

    /**
     * Also called from the pager listener and from refreshStatus with null adapter and view, so
     * only position is used.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The last tile never becomes selected. It only logs the tap and either sends a claim or
        // shows a toast.
        if (position == topAdapter.data.lastIndex){
            val bean = topAdapter.getItem(position)!!
            UploadPointUtils.uploadClick("floating_window", "new_user_task_window", "mysterious_gift_bag")
            if (bean.isFinish && bean.isGet){
                receiveTaskFloatReword(bean)
            }else{
                MyDecorationToast.show("完成所有任务才可以领取神秘礼包哦~")
            }
            return
        }
        // Tapping the tile that is already selected does nothing, and the analytics view is not
        // logged again.
        if (topAdapter.data.firstOrNull { it.isSelect } == topAdapter.getItem(position)){
            return
        }
        val position1 = when (position) {
            0 -> "package_one_ page"
            1 -> "package_two_ page"
            else -> "package_three_ page"
        }
        UploadPointUtils.uploadView("floating_window", "new_user_task_window", position1)
        // Exactly one task carries isSelect; the old one is cleared before the new one is set.
        topAdapter.data.firstOrNull { it.isSelect }?.isSelect = false
        topAdapter.getItem(position)?.isSelect = true
        topAdapter.notifyDataSetChanged()

        // Setting the page only when it differs keeps the pager's onPageSelected from calling back
        // into this method in a loop.
        if (position != mBinding.workFloatViewpager.currentItem){
            mBinding.workFloatViewpager.currentItem = position
        }
    }

    /**
     * Runs the claim request on Dispatchers.IO and handles the result back on the view lifecycle
     * scope. An exception shows its message as a toast.
     */
    private fun receiveTaskFloatReword(data: PersonalWorkResult.TasksBean){
        viewLifecycleOwner.lifecycleScope.launch {
            flow {
                emit(api.receiveTaskFloatReword(
                    AuthModel.get().currentUid.toString(), AuthModel.get().ticket, data.id.toString()
                ))
            }.flowOn(Dispatchers.IO).catch { SingleToastUtil.showToast(it.message) }.collect {
                if (it.isSuccess){
                    workDone = true
                    // The dialog's callback changes the last task of the current shared value in
                    // place and then redraws from that same object, which moves the reward tile
                    // into the muted state.
                    WorkFloatReceiveRewordDialog(requireActivity(), data){
                        val v = WorkFloatView.personalWorkResultFlow.value
                        val lastTask = v.tasks.last()
                        lastTask.isFinish = true
                        lastTask.isGet = false
                        refreshStatus(WorkFloatView.personalWorkResultFlow.value)
                    }.show()
                }else{
                    SingleToastUtil.showToast(it.errorMessage)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posts the refresh event only when a claim succeeded while this view was alive.
        if (workDone) {
            RxBus.get().post(RefreshWorkFloatViewEvent())
        }
    }



}
