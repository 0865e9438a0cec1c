/*
 * Inline panel that shows the same three current/limit counters and bars as BallEnergyDialog,
 * inflated into itself through data binding. Its init block makes the info icon open that dialog;
 * on attach it subscribes to EnergyEvent to redraw from AvRoomDataManager's cached energy. It fetches fresh
 * data only when a room is loaded and its page is showing. Subscriptions live until the view is
 * detached from the window.
 */
package com.bravatro.yuliao.avroom.energy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.tordarel.utils.ActivityUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.energy.EnergyEvent
import com.bravatro.xchat_android_core.room.energy.RoomEnergy
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewBallEnergyBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BallEnergyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding:ViewBallEnergyBinding

    private val mCompositeDisposable by lazy { CompositeDisposable() }

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_ball_energy,
            this,
            true
        )

        // Only a context that resolves to a FragmentActivity can host the dialog; otherwise the
        // tap does nothing and no click is recorded.
        mBinding?.ivInfo?.setOnClickListener {
            if (ActivityUtils.getActivity(context) is androidx.fragment.app.FragmentActivity) {
                BallEnergyDialog.create()
                    .show((ActivityUtils.getActivity(context) as FragmentActivity).supportFragmentManager)
                UploadPointUtils.uploadClick("g_room", "gather_energy","illustrate")

            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mCompositeDisposable.add(
            RxBus.get().toFlowable(EnergyEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    update(AvRoomDataManager.get().mRoomEnergy)
                }
        );

        // With no current room, or with the room page hidden, nothing is fetched and the view
        // waits for the next EnergyEvent.
        if (AvRoomDataManager.get().mCurrentRoomInfo!=null&&AvRoomDataManager.get().roomPageShow){
            requestEnergy()
        }
    }


    /**
     * Errors are dropped silently, so the bars keep their last values.
     */
    private fun requestEnergy(){
        mCompositeDisposable.add(
            AvRoomModel.get().requestRoomEnergy()
                .subscribe{ t1, t2 ->
                    if (t2==null){
                        update(t1)
                    }
                }
        );
    }


    private fun update(data:RoomEnergy?){
        if (data==null)return

        mBinding?.run {
            // Numbers are shown raw, e.g. 1500/3000, while the bars use the same float percentage
            // as the dialog, so that pair gives 50.
            tvNum1.text="${data.currentGoalLimit}/${data.goalLimit}"
            tvNum2.text="${data.currentExclusiveLimit}/${data.exclusiveLimit}"
            tvNum3.text="${data.currentBackpackLimit}/${data.backpackLimit}"


            pro1.progress=(data.currentGoalLimit*1f/data.goalLimit*100f).toInt()
            pro2.progress=(data.currentExclusiveLimit*1f/data.exclusiveLimit*100f).toInt()
            pro3.progress=(data.currentBackpackLimit*1f/data.backpackLimit*100f).toInt()
        }

    }

    /**
     * Subscriptions are cleared here and made again on the next attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCompositeDisposable.clear()
    }

}
