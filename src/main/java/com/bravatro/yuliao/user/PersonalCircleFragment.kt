/*
 * The moments tab of a user page (NewMeFragment): the user's posts (CircleListVm, MINE for the
 * logged-in user, HIM for others, targetUid = the user) in a MyDynamicAdapter list, 12 per page with
 * load more at the end. On one's own page a CircleListHeaderView at the top opens the publish
 * screen (createCircle, via PersonalCircleFragmentLoadListener); on others' pages each row has the
 * follow button, which follows or unfollows the author and redraws the row through
 * PersonalCircleFollowCallback / PersonalCircleUnfollowCallback. refreshData reloads for a new
 * UserDetail. fragment_personal_circle has no views, so the list is added to its root in code.
 */
package com.bravatro.yuliao.user

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.databinding.FragmentPersonalCircleBinding
import com.bravatro.yuliao.user.widget.CircleListHeaderView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mellador.siyu.circle.activity.PublishActivity
import com.mellador.siyu.circle.adapter.MyDynamicAdapter
import com.mellador.siyu.circle.viewmodel.CircleListVm

@ActLayoutRes(R.layout.fragment_personal_circle)
class PersonalCircleFragment : BaseVmFragment<FragmentPersonalCircleBinding, CircleListVm<MultiItemEntity>>() {

    companion object {
        fun newInstance(userDetail: UserDetail): Fragment {
            val args = Bundle()
            args.putSerializable("userDetail", userDetail)
            val fragment = PersonalCircleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mCircleAdapter: MyDynamicAdapter
    private var userDetail: UserDetail? = null

    override fun creatModel(): CircleListVm<MultiItemEntity> = CircleListVm()

    private val isMine: Boolean
        get() = userDetail?.uid == AuthModel.get().currentUid

    override fun onFindViews() {
        super.onFindViews()
        userDetail = arguments?.getSerializable("userDetail") as UserDetail?
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (mBinding!!.root as ViewGroup).addView(recyclerView, ViewGroup.LayoutParams(-1, -1))

        mCircleAdapter = MyDynamicAdapter(R.layout.item_circle, !isMine)
        if (isMine) {
            val header = CircleListHeaderView(requireContext())
            header.setCircleHeaderListener(PersonalCircleFragmentLoadListener(this))
            mCircleAdapter.addHeaderView(header)
        }
        mCircleAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mCircleAdapter.getItem(position) as? MeCircleBean ?: return@setOnItemChildClickListener
            if (view.id == R.id.tv_attention && item.me != null) {
                val row = position + mCircleAdapter.headerLayoutCount
                val myUid = AuthModel.get().currentUid
                if (item.me.isLike == 1) {
                    AttentionModel.get().removeAttention(myUid, item.uid)
                        .compose(bindToDestroy())
                        .subscribe({ PersonalCircleUnfollowCallback(item, this, row)(it) }, { toast(it.message) })
                } else {
                    AttentionModel.get().addAttention(myUid, item.uid)
                        .compose(bindToDestroy())
                        .subscribe({ PersonalCircleFollowCallback(item, this, row)(it) }, { toast(it.message) })
                }
            }
        }
        mCircleAdapter.setOnLoadMoreListener({ load(true) }, recyclerView)
        recyclerView.adapter = mCircleAdapter
        load(false)
    }

    /** Opens the publish screen with the last draft. */
    fun createCircle() {
        activity?.let { PublishActivity.startWithCache(it) }
    }

    fun refreshData(userDetail: UserDetail) {
        this.userDetail = userDetail
        if (this::mCircleAdapter.isInitialized) load(false)
    }

    private fun load(loadMore: Boolean) {
        val detail = userDetail ?: return
        val vm = viewModel ?: return
        vm.type = if (isMine) CircleListVm.MINE else CircleListVm.HIM
        vm.userId = detail.uid
        vm.loadData(loadMore)
            .compose(bindToDestroy())
            .subscribe({ list ->
                if (loadMore) mCircleAdapter.addData(list) else mCircleAdapter.setNewData(list)
                if (list.size < 12) mCircleAdapter.loadMoreEnd(true) else mCircleAdapter.loadMoreComplete()
            }, {
                mCircleAdapter.loadMoreEnd(true)
            })
    }
}
