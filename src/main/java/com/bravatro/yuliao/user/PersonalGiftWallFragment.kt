/*
 * Shows up to twelve gift-wall tiles for one user in a four-column grid, with a lit/total counter
 * that opens PersonalGiftActivity when tapped. onFindViews reads the serialized UserDetail, builds
 * the adapter and then calls loadData, so the adapter must exist before any refreshData call. If
 * the preview list inside UserDetail has fewer than twelve items, loadData tops it up through
 * UserModel.getGiftWall, and mCompositeDisposable holds that subscription.
 */
package com.bravatro.yuliao.user

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentPersonalGiftWallBinding

@ActLayoutRes(R.layout.fragment_personal_gift_wall)
class PersonalGiftWallFragment : BaseBindingFragment<FragmentPersonalGiftWallBinding?>() {

    private lateinit var userDetail: UserDetail
    lateinit var giftWallAdapter: BaseQuickAdapter<GiftWallInfo, BaseViewHolder>

    companion object {
        // The detail is stored under "userDetail", the same key onFindViews reads back, so the two
        // must match.
        fun newInstance(userDetail: UserDetail): Fragment {
            val args = Bundle();
            args.putSerializable("userDetail", userDetail)
            val fragment = PersonalGiftWallFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        mBinding!!.tvGiftCount.setOnClickListener {
            PersonalGiftActivity.start(context, userDetail.uid)
        }

        giftWallAdapter = object : BaseQuickAdapter<GiftWallInfo, BaseViewHolder>(R.layout.item_personal_gift_wall_list) {
            override fun convert(helper: BaseViewHolder, item: GiftWallInfo) {
                ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_image), item.picUrl)
                helper.setText(R.id.tv_name, item.giftName)
                helper.setText(R.id.tv_lighten, if (item.isLightUp) "已解锁" else "待解锁")
                // Every branch sets all three alphas because a recycled holder keeps whatever
                // alpha the previous item left on it.
                if (item.isLightUp) {
                    helper.setAlpha(R.id.iv_image, 1f)
                    helper.setAlpha(R.id.tv_name, 1f)
                    helper.setAlpha(R.id.tv_lighten, 1f)
                } else {
                    helper.setAlpha(R.id.iv_image, 0.3f)
                    helper.setAlpha(R.id.tv_name, 0.3f)
                    helper.setAlpha(R.id.tv_lighten, 0.3f)
                }
            }
        }
        mBinding!!.rvGiftWall.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding!!.rvGiftWall.adapter = giftWallAdapter
        loadData()
    }

    private fun loadData() {
        // The counter shows lit over lit plus unlit. For example, 5 lit and 7 not lit gives
        // "（5/12）".
        mBinding!!.tvGiftCount.text = "（" + userDetail.giftWallVo.isLightUpNumber + '/' + (userDetail.giftWallVo.isLightUpNumber + userDetail.giftWallVo.noIsisLightUp) + '）'
        // With twelve or more preview items, the first twelve are shown directly and no request is
        // made.
        if (userDetail.giftWallVo.itemVos.size >= 12) {
            giftWallAdapter.setNewData(userDetail.giftWallVo.itemVos.subList(0, if (userDetail.giftWallVo.itemVos.size > 12) 12 else userDetail.giftWallVo.itemVos.size))
        } else {
            val temp = ArrayList<GiftWallInfo>()
            temp.addAll(userDetail.giftWallVo.itemVos)
            // The adapter is only updated when the result arrives without an error and is not
            // null. Otherwise it keeps the data it already had.
            mCompositeDisposable.add(UserModel.get().getGiftWall(userDetail.uid, false)
                    .subscribe { giftWallListInfo: GiftWallListInfo?, e: Throwable? ->
                        if (e == null && giftWallListInfo != null) {
                            temp.addAll(ArrayList<GiftWallInfo>().apply {
                                // Fetched items are added only when the response holds at least
                                // twelve. For example, 8 preview items and 20 fetched adds 4 to
                                // reach 12, while 10 fetched adds none and only the 8 preview
                                // items are shown.
                                if (giftWallListInfo.itemVos.size >= 12) {
                                    addAll(giftWallListInfo.itemVos.subList(0, 12 - temp.size))
                                }
                            })
                            giftWallAdapter.setNewData(temp)
                        }
                    })
        }
    }

    fun refreshData(userDetail: UserDetail) {
        this.userDetail = userDetail
        loadData()
    }

}
