/*
 * Shows a centred, 300dp-wide dialog with three counters, each drawn as a current/limit label and
 * a percentage bar from RoomEnergy data. initView binds the layout and listens on the RxBus for
 * EnergyEvent, redrawing from the room energy cached in AvRoomDataManager. It then asks
 * AvRoomModel for a fresh value, and both paths end in update. All subscriptions share one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.bravatro.yuliao.avroom.energy

import android.view.Gravity
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.energy.EnergyEvent
import com.bravatro.xchat_android_core.room.energy.RoomEnergy
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogBallEnergyBinding
import com.bravatro.yuliao.ui.widget.dialog.CommonFragmentDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BallEnergyDialog : CommonFragmentDialog() {

    private var mBinding: DialogBallEnergyBinding?=null;

    override fun setLayout(): Int? {
        return R.layout.dialog_ball_energy
    }

    override fun initView(v: View?) {
        v?.run {
            mBinding= DialogBallEnergyBinding.bind(v);

            mBinding?.run {
                tvConfirm?.setOnClickListener {
                    dismiss()
                }
            }
        };

        // The event's payload is ignored: the handler rereads the cached mRoomEnergy and moves to
        // the main thread before touching views.
        mCompositeDisposable.add(
            RxBus.get().toFlowable(EnergyEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    update(AvRoomDataManager.get().mRoomEnergy)
                }
        );

        requestEnergy()
    }

    /**
     * Lazy, so its first use inside initView creates it even though it is declared below; once it
     * is disposed in onDestroy, anything added later is disposed at once.
     */
    private val mCompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The callback gets either a value or an error: when t2 is null, t1 is drawn, otherwise t2's
     * message is shown as a toast.
     */
    private fun requestEnergy(){
        mCompositeDisposable.add(
            AvRoomModel.get().requestRoomEnergy()
                .subscribe{ t1, t2 ->
                    if (t2==null){
                        update(t1)
                    }else{
                        SingleToastUtil.showToast(t2.message)
                    }
                }
        );
    }

    private fun update(data:RoomEnergy?){
        // A null result leaves the views as they were.
        if (data==null)return

        mBinding?.run {
            // Labels pass both numbers through transBigNumNoMax, unlike BallEnergyView, which
            // prints them raw.
            tvNum1.text="${JavaUtil.transBigNumNoMax(data.currentGoalLimit)}/${JavaUtil.transBigNumNoMax(data.goalLimit)}"
            tvNum2.text="${JavaUtil.transBigNumNoMax(data.currentExclusiveLimit)}/${JavaUtil.transBigNumNoMax(data.exclusiveLimit)}"
            tvNum3.text="${JavaUtil.transBigNumNoMax(data.currentBackpackLimit)}/${JavaUtil.transBigNumNoMax(data.backpackLimit)}"


            // Multiplying by 1f forces float division, so 30 of 120 gives 30f/120*100 = 25 rather
            // than an integer 0; toInt truncates, so 2 of 3 shows 66.
            pro1.progress=(data.currentGoalLimit*1f/data.goalLimit*100f).toInt()
            pro2.progress=(data.currentExclusiveLimit*1f/data.exclusiveLimit*100f).toInt()
            pro3.progress=(data.currentBackpackLimit*1f/data.backpackLimit*100f).toInt()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.dispose()
    }

    override fun getWidth(): Int {
        return ScreenUtils.dp2px(300)
    }

    override fun gravity(): Int {
        return Gravity.CENTER;
    }

    companion object{
        @JvmStatic
        fun create():BallEnergyDialog{
            val dialog=BallEnergyDialog()

            return dialog
        }
    }
}
