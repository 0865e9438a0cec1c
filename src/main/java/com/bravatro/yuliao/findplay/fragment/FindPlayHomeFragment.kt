/*
 * Shows published play invites in a pull-to-refresh list. onFindViews builds the list and its
 * click handling first, then loads data, and each pull-to-refresh reloads the data from
 * FindPlayModel.getPublishList. Tapping an item logs a click point and enters the room for that
 * invite's uid. Loaded results replace the adapter data, and both success and failure end the
 * refresh animation.
 */
package com.bravatro.yuliao.findplay.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean
import com.bravatro.xchat_android_core.findplay.model.FindPlayModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.databinding.FragmentRecomLivingBinding
import com.bravatro.yuliao.utils.UploadPointUtils

/**
 * @描述:找搭子-首页
 */
@ActLayoutRes(R.layout.fragment_recom_living)
class FindPlayHomeFragment : BaseBindingFragment<FragmentRecomLivingBinding>() {


    /**
     * Assigned in initView, which onFindViews runs before initDate, whose callbacks use this
     * adapter.
     */
    private lateinit var adapter: BaseAdapter<FindPlayInviteBean>

    override fun onFindViews() {
        super.onFindViews()
        initView()
        initDate()

    }

    fun initView() {
        // Skipped when the fragment has no context, which leaves the default background and no
        // spacing decoration.
        context?.run {
            mBinding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F4F5F7))
            //初始化Decoration
            DividerDecoration.builder(this)
                    .asSpace()
                    .size(12, 1)
                    .showFirstDivider()
                    .showLastDivider()
                    .build()
                    .addTo(mBinding.recyclerView)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = BaseAdapter(R.layout.item_find_play_home, BR.findPlayInviteBean)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, _, i ->
            UploadPointUtils.uploadClick("home_b", "find_someone_to_play", "join")
            // Positions outside the current data are ignored rather than read.
            if (i >= 0 && i < quickAdapter.data.size) {
                (quickAdapter.getItem(i) as FindPlayInviteBean).apply {
                    EnterRoomUtil.get().enterRoom(this@FindPlayHomeFragment.context, uid, 0, 14, -1)
                }
            }
        }
        mBinding.swipeRefresh.setOnRefreshListener {
            initDate()
        }
    }

    fun initDate() {
        FindPlayModel.getPublishList().compose(bindToDestroy())
                .subscribe({
                    mBinding.swipeRefresh.finishRefresh()
                    // Replaces the whole list; on error the old data stays and only the message is
                    // shown.
                    adapter.setNewData(it)
                }, {
                    mBinding.swipeRefresh.finishRefresh()
                    toast(it.message)
                })
    }

    companion object {
        @JvmStatic
        fun newInstance(): FindPlayHomeFragment = FindPlayHomeFragment()
    }
}
