/*
 * Shown when a PK ends, this dialog lists the winning teams in a grid, with each team's first
 * member's avatar and nickname. The winners come from the room's shared PK info: each promoter id
 * is matched against the team ids. The dialog closes itself after a few seconds through an Rx
 * countdown that is kept in the dialog's disposable collection.
 */
package com.bravatro.yuliao.avroom.pk

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.RoomPkInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.FragmentPkActivityEndDialogBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/***
 * PK 结束
 */
@ActLayoutRes(R.layout.fragment_pk_activity_end_dialog)
class PkActivityEndDialog : BaseDialogFragment<FragmentPkActivityEndDialogBinding>() {
    private var mClickListener: (() -> Unit)? = null

    override fun initiate() {
        super.initiate()
        isCancelable = true
        // This reads the shared room PK state at the moment the dialog initializes, so it shows a
        // snapshot of the winners and does not update while the dialog is open.
        val pkInfo = AvRoomDataManager.get().roomPkInfo
        val teamsBeanList: MutableList<RoomPkInfo.PkTeamsBean> = mutableListOf()

        //赢的uid查找队伍
        if (pkInfo != null) {
            if (pkInfo.promoters != null) {
                // For each promoter id, every team with an equal teamId is added. A duplicated id
                // therefore lists that team twice, and an id with no matching team adds nothing.
                for (winId in pkInfo.promoters) {
                    if (pkInfo.pkTeams != null) {
                        for (i in pkInfo.pkTeams) {
                            if (winId == i.teamId) {
                                teamsBeanList.add(i)
                            }
                        }
                    }
                }
            }
        }
        // The column count equals the team count when there are 1 to 3 teams, and is 4 otherwise.
        // For example, 2 teams give 2 columns and 6 teams give 4 columns over two rows. An empty
        // list also gets 4 columns.
        mBinding.rvWin.layoutManager =
                GridLayoutManager(activity, if (teamsBeanList.size in 1..3) teamsBeanList.size else 4)
        mBinding.rvWin.addItemDecoration(
                SpacingDecoration(
                        ScreenUtils.dp2px(13f),
                        ScreenUtils.dp2px(20f),
                        false
                )
        )
        mBinding.rvWin.adapter = mAdapter
        mAdapter.setNewData(teamsBeanList)

        // This emits 0 through 4, one per second, starting immediately. It completes right after
        // the fifth emission, about 4 seconds in, and then dismisses. dismissAllowingStateLoss
        // avoids failing if the host state was already saved by then.
        Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    dismissAllowingStateLoss()
                }
                .subscribe {

                }
                .apply {
                    // Because the disposable is stored in mCompositeDisposable, clearing that
                    // collection stops the countdown before it can dismiss.
                    mCompositeDisposable.add(this)
                }
    }

    private val mAdapter: BaseAdapter<RoomPkInfo.PkTeamsBean> by lazy {
        object : BaseAdapter<RoomPkInfo.PkTeamsBean>(R.layout.item_pk_activity_end) {
            override fun convert(helper: BindingViewHolder, item: RoomPkInfo.PkTeamsBean?) {
                super.convert(helper, item)
                // A team with a null or empty member list is left unbound, so its cell keeps
                // whatever the layout or a recycled view already shows.
                if (!item?.teamMembers.isNullOrEmpty()) {

                    val avatar = item?.teamMembers?.get(0)?.avatar
                    val nick = item?.teamMembers?.get(0)?.nick

                    ImageLoadUtils.loadAvatar(helper.getView(R.id.mIvHead) as ImageView, avatar)
                    helper.setText(R.id.mTvName,nick)
                }
            }
        }
    }






    fun setCLickListener(listener: (() -> Unit)?) {
        this.mClickListener = listener
    }

    override fun getWidth(): Int {
        // The dialog is the screen width minus 76dp.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(76)
    }

    companion object {
        const val TAG = "PkActivityEndDialog"
    }
}
