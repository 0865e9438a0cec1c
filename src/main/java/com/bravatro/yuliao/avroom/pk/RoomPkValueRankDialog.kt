/*
 * Shows a bottom popup with two swipeable pages of PK value rankings, one for this room's team and
 * one for the opposing team, plus a rule icon that opens RoomPkRuleDialog. onCreate binds the
 * inflated layout, builds one RoomPkValueRankDialogFragment per team from MultiRoomPkModel and
 * hands them to a ViewPager2. The two title views and the pager stay in step only through the page
 * callback: a title tap just moves the pager, and onPageSelected flips the selected state. In
 * avatar PK rooms, onPageSelected also reports which tab was viewed.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.databinding.RoomPkValueRankBinding
import com.bravatro.yuliao.utils.UploadPointUtils

class RoomPkValueRankDialog(context: Context) : BottomPopupView(context) {
    private lateinit var mBinding: RoomPkValueRankBinding
    override fun onCreate() {
        // The popup container holds the layout from getImplLayoutId as its first child, so binding
        // has to happen here in onCreate before any view is touched.
        mBinding = RoomPkValueRankBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.ivRule.setOnClickListener {
            UploadPointUtils.uploadClick(
                "cross_pk",
                "room",
                "rule"
            )
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(RoomPkRuleDialog(context))
                .show()
        }
        // false asks for this room's team and true for the opposing one. Either may be null, and
        // then the fragment gets null ids, which its argument reading turns into empty strings.
        val mTeamBean = MultiRoomPkModel.get().getPkTeamsBean(false)
        val peerTeamBean = MultiRoomPkModel.get().getPkTeamsBean(true)
        // Page 0 is shown first, so the first title starts selected; after this, the selected
        // state changes only in onPageSelected.
        mBinding.ivTitle1.isSelected = true
        mBinding.ivTitle2.isSelected = false
        // Tapping the title that is already selected does nothing; otherwise only the pager moves,
        // and the callback below updates both titles.
        mBinding.ivTitle1.setOnClickListener {
            if (mBinding.ivTitle1.isSelected) {
                return@setOnClickListener
            }
            mBinding.viewPager.setCurrentItem(0)
        }
        mBinding.ivTitle2.setOnClickListener {
            if (mBinding.ivTitle2.isSelected) {
                return@setOnClickListener
            }
            mBinding.viewPager.setCurrentItem(1)
        }
        val titleLis: MutableList<String> = ArrayList()
        val lis: MutableList<Fragment> = ArrayList()
        titleLis.add("我方战绩")
        titleLis.add("敌方战绩")
        lis.add(
            RoomPkValueRankDialogFragment.newInstance(
                mTeamBean?.teamId, mTeamBean?.pkId
            )
        )
        lis.add(
            RoomPkValueRankDialogFragment.newInstance(
                peerTeamBean?.teamId, peerTeamBean?.pkId
            )
        )


        // The cast requires the popup to be built with a BaseActivity context. The factory returns
        // the prebuilt fragments by index, so position 0 is this room's team and 1 is the opposing
        // team.
        mBinding.viewPager.adapter = BaseViewPager2FragmentAdapter(
            context as BaseActivity,
            lis.size
        ) { position -> lis[position] }
        // With the limit equal to the page count, both fragments are created up front, so the
        // second team's list starts loading before its tab is opened.
        mBinding.viewPager.offscreenPageLimit = lis.size
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any position other than 0 is treated as the opposing tab. Tracking is sent only
                // in avatar PK rooms, but the title state is updated in every room.
                if (position == 0) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom) {
                        UploadPointUtils.uploadClick(
                            "avatar_cross_pk",
                            "pk_score",
                            "our_score"
                        )
                    }
                    mBinding.ivTitle1.isSelected = true
                    mBinding.ivTitle2.isSelected = false
                } else {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom) {
                        UploadPointUtils.uploadClick(
                            "avatar_cross_pk",
                            "pk_score",
                            "enemy_score"
                        )
                    }
                    mBinding.ivTitle1.isSelected = false
                    mBinding.ivTitle2.isSelected = true
                }
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_pk_value_rank
    }
}
