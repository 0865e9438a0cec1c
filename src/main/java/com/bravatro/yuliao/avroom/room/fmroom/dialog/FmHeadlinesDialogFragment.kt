/*
 * Shows the room headline board as a bottom sheet that swaps among three child fragments inside
 * layout_content. The board state comes from the shared current-room info in AvRoomDataManager.
 * setData reads it when the view is created and again on every chat room event with code 130, and
 * picks the third child when a headline is active or the first child otherwise. While a headline
 * is active, a countdown runs to its end time, then clears the stored headline list and runs
 * setData again. The room event subscription and the timer both live only from onViewCreated to
 * onDestroyView.
 */
package com.bravatro.yuliao.avroom.room.fmroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.tordarel.utils.CurrentTimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 房间头条榜
 */
class FmHeadlinesDialogFragment : BottomSheetDialogFragment() {
    /**
     * Room event subscription, disposed in onDestroyView.
     */
    private var disposable: Disposable? = null
    private var mCompositeDisposable = CompositeDisposable()
    /**
     * Countdown to the active headline's end. At most one runs at a time, because createTimer
     * cancels the previous one.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private lateinit var mBinding: FragmentFmHeadlinesBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fm_headlines, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivHelp.setOnClickListener {
            FmHeadlinesHelpDialogFragment.show(childFragmentManager)
        }
        // Renders from whatever the room info already holds. If the info is null, setData returns
        // and the sheet stays empty until a code 130 event arrives.
        setData(AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo)
        //监听房间消息
        disposable = AllServerChatRoomUtils.getInstance().getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t: RoomEvent? ->
                    try {
                        // Exceptions are caught here so one failing event does not end the Rx
                        // subscription and stop every later update.
                        receiveRoomEvent(t)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    private fun receiveRoomEvent(roomEvent: RoomEvent?) {
        roomEvent ?: return
        when (roomEvent.event) {
            // Only event code 130 makes the sheet read the room info again; all other events are
            // ignored.
            130 -> {
                setData(AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo)
            }
        }
    }

    fun setData(headlinesBean: FmHeadlinesBean?) {
        if (headlinesBean == null) return
        // An active headline shows the third child; otherwise the first child is shown.
        if (headlinesBean.isHasHeadlines) {
            switchFragment(THIRD, headlinesBean)
        } else {
            switchFragment(FIRST, headlinesBean)
        }
        // The timer follows the same flag. It restarts against the new endTime while a headline is
        // active and is cancelled when none is, so an old countdown cannot reset the board later.
        if (headlinesBean.isHasHeadlines) {
            createTimer(headlinesBean.endTime)
        } else {
            mCountDownTimer?.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the subscription and cancelling the timer stops events and onFinish from
        // calling setData after the view and its child fragments are gone.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
        disposable?.dispose()
        mCountDownTimer?.cancel()
    }


    private fun createTimer(endTime: Long) {
        mCountDownTimer?.cancel()
        // Remaining milliseconds by the shared clock. For example, an endTime 90,000 ms after
        // CurrentTimeUtils' time gives a 90 s countdown whose once-a-second ticks do nothing.
        val time = endTime - CurrentTimeUtils.getCurrentTime()
        mCountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                // The expiry is written into the shared room info object, and setData then renders
                // from that same object; which child appears depends on what isHasHeadlines
                // reports afterwards.
                AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo?.headlinesList = null
                setData(AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo)
                mCountDownTimer = null
            }
        }
        mCountDownTimer?.start()
    }


    /**
     * Shows the child for pos (FIRST, SECOND or THIRD), finding existing children by tag and
     * hiding any other visible one. If the wanted child is already visible, it is only refreshed
     * and the method returns without committing, so any hide staged before that point is dropped.
     */
    fun switchFragment(pos: Int, headlinesBean: FmHeadlinesBean?) {
        if (headlinesBean == null) return
        val fragmentTransaction = childFragmentManager.beginTransaction()
        var firstFragment = childFragmentManager.findFragmentByTag(FmHeadlinesFirstFragment.TAG)
        var secondFragment = childFragmentManager.findFragmentByTag("FmHeadlinesSecondFragment")
        var thirdFragment = childFragmentManager.findFragmentByTag("FmHeadlinesThirdFragment")

        if (firstFragment != null && firstFragment.isVisible) {
            if (pos == FIRST) {
                (firstFragment as FmHeadlinesFirstFragment).refreshData()
                return
            } else {
                fragmentTransaction.hide(firstFragment)
            }
        }
        if (secondFragment != null && secondFragment.isVisible) {
            if (SECOND == pos) {
                (secondFragment as FmHeadlinesSecondFragment).refreshData()
                return
            } else {
                fragmentTransaction.hide(secondFragment)
            }
        }
        if (thirdFragment != null && thirdFragment.isVisible) {
            if (THIRD == pos) {
                (thirdFragment as FmHeadlinesThirdFragment).refreshData()
                return
            } else {
                fragmentTransaction.hide(thirdFragment)
            }
        }

        // This point is reached only when the target child was not visible. It is added under its
        // tag if missing, refreshed if it already existed but was hidden, and then shown.
        when (pos) {
            THIRD -> {
                if (thirdFragment == null) {
                    thirdFragment = FmHeadlinesThirdFragment.newInstance()
                    fragmentTransaction.add(R.id.layout_content, thirdFragment, "FmHeadlinesThirdFragment")
                } else {
                    (thirdFragment as FmHeadlinesThirdFragment).refreshData()
                }
                fragmentTransaction.show(thirdFragment)
            }
            SECOND -> {
                if (secondFragment == null) {
                    secondFragment = FmHeadlinesSecondFragment.newInstance()
                    fragmentTransaction.add(R.id.layout_content, secondFragment, "FmHeadlinesSecondFragment")
                } else {
                    (secondFragment as FmHeadlinesSecondFragment).refreshData()
                }
                fragmentTransaction.show(secondFragment)
            }
            FIRST -> {
                if (firstFragment == null) {
                    firstFragment = FmHeadlinesFirstFragment.newInstance()
                    fragmentTransaction.add(R.id.layout_content, firstFragment, FmHeadlinesFirstFragment.TAG)
                } else {
                    (firstFragment as FmHeadlinesFirstFragment).refreshData()
                }
                fragmentTransaction.show(firstFragment)
            }
        }
        // Every switch goes onto the child back stack. commitAllowingStateLoss lets the switch
        // commit even after the host state has been saved, for example when a room event arrives
        // late.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Gives a full-width window with content height, anchored to the bottom of the screen and
     * opened whole (expanded, so a short screen doesn't cut the page's options); a touch outside
     * closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }

    companion object {
        const val TAG = "FmHeadlinesDialogFragment"

        //0表示第一个fragment
        const val FIRST = 0

        //1表示第二个fragment
        const val SECOND = 1

        //2表示第三个fragment
        const val THIRD = 2

        /**
         * Creates the sheet and shows it under TAG; the returned instance can be used for later
         * calls such as setData.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager): FmHeadlinesDialogFragment {
            val fragment = FmHeadlinesDialogFragment()
            fragment.show(fragmentManager, TAG)
            return fragment
        }
    }
}
