/*
 * Full-screen popup that hosts the red-envelope sending pages in a ViewPager2 that has swiping
 * turned off. The page list depends on whether the current room is a license room and on
 * isShowRedPerson, which adds an exclusive page for uid. For example, a license room with
 * isShowRedPerson gives three pages (all-room 0, room 1, exclusive 2), while any other room gives
 * room 0 and exclusive 1. The starting page and every later switch use these indices; pages change
 * through NewSendRedEnvelopeEvent on RxBus.
 */
package com.mellador.bibi.redpachet.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineVm
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.mellador.bibi.redpachet.event.NewSendRedEnvelopeEvent
import com.mellador.bibi.redpachet.fragment.SendAllRoomRedEnvelopeFragment
import com.mellador.bibi.redpachet.fragment.SendRoomExclusiveRedEnvelopeFragment
import com.mellador.bibi.redpachet.fragment.SendRoomRedEnvelopeFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SendRedPacketNewDialog : FullScreenPopupView {

    private var uid = 0L
    private var position = 0
    private var isShowRedPerson = false
    private var eventDisposable: Disposable? = null

    constructor(context: Context) : super(context)
    /**
     * position has a default, but isShowRedPerson comes after it, so a caller who skips position
     * must pass isShowRedPerson by name.
     */
    constructor(context: Context, uid: Long, position: Int = 0, isShowRedPerson: Boolean) : this(
            context
    ) {
        this.uid = uid
        this.position = position
        this.isShowRedPerson = isShowRedPerson
    }

    override fun onCreate() {
        super.onCreate()

        val viewPager2 = findViewById<ViewPager2>(R.id.viewPager2)
        // Pages change only in code: from the start position or from bus events.
        viewPager2.isUserInputEnabled = false
        val fragmentList = mutableListOf<Fragment>()
        if (AvRoomDataManager.get().isLicenseRoom) {
            fragmentList.add(SendAllRoomRedEnvelopeFragment.newInstance(isShowRedPerson))
            fragmentList.add(SendRoomRedEnvelopeFragment.newInstance(true, isShowRedPerson))
            if (isShowRedPerson) {
                fragmentList.add(SendRoomExclusiveRedEnvelopeFragment.newInstance(true, uid))
            }
        } else {
            fragmentList.add(SendRoomRedEnvelopeFragment.newInstance(false, isShowRedPerson))
            if (isShowRedPerson) {
                fragmentList.add(SendRoomExclusiveRedEnvelopeFragment.newInstance(false, uid))
            }
        }
        // Throws a ClassCastException unless the popup's context is a FragmentActivity; the
        // factory returns the prebuilt instance at each index.
        val viewPager2Adapter = BaseViewPager2FragmentAdapter(
                context as FragmentActivity,
                fragmentList.size
        ) { position -> fragmentList[position] }
        viewPager2.adapter = viewPager2Adapter
        // ViewPager2 clamps an out-of-range start index to the valid range.
        viewPager2.setCurrentItem(position, false)
        eventDisposable = subscribeEvents(viewPager2)
    }

    override fun onShow() {
        super.onShow()
        if (eventDisposable?.isDisposed == true) {
            eventDisposable = subscribeEvents(findViewById(R.id.viewPager2))
        }
    }

    override fun onDismiss() {
        eventDisposable?.dispose()
        super.onDismiss()
    }

    private fun subscribeEvents(viewPager2: ViewPager2): Disposable {
        // Position -1 closes the dialog, any other value switches the page
        return RxBus.get().toFlowable(NewSendRedEnvelopeEvent::class.java)
                .compose<NewSendRedEnvelopeEvent>(HeadlineVm.bindToLifecycle<NewSendRedEnvelopeEvent>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    if (t.position == -1) {
                        dismiss()
                    } else {
                        // Uses the same index ordering as fragmentList, so the sender must know
                        // which page layout this room produced.
                        viewPager2.setCurrentItem(t.position, false)
                    }
                }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_send_red_packet_new
    }


}
