/*
 * Hosts the bottom control bar of a voice room by placing exactly one concrete bottom view into
 * the inflated layout's flLayout container and forwarding every call to it. Which child is created
 * is decided once, in the constructor, from AvRoomDataManager's isLRSRoom flag: the werewolf
 * variant for LRS rooms, the IP variant otherwise. Callers never touch the children directly.
 * Setters fan out through safe calls, so a call to an absent child does nothing, and getters
 * return the first child that exists.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.avroom.BottomViewListenerWrapper
import com.bravatro.yuliao.databinding.LayoutNewBottomLayoutViewBinding

class NewBottomLayoutView : ConstraintLayout {

    /**
     * Inflated with attachToRoot true before init runs, because init adds the chosen child into
     * mBinding.flLayout and needs that container to exist.
     */
    private val mBinding : LayoutNewBottomLayoutViewBinding
    /**
     * Each forwarding method also calls this field through a safe call, so when it is null those
     * calls do nothing.
     */
    private var newBottomView: NewBottomView? = null
    private var newBottomIpView: NewBottomIpView? = null
    private var newBottomKillWerewolfView: NewBottomKillWerewolfView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * Every shorter constructor chains here, so inflation and child selection happen once
     * whichever constructor the layout inflater or code uses. The four-argument super constructor
     * of View needs API 21 or later.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mBinding = LayoutNewBottomLayoutViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        init()
    }

    /**
     * The room-type flag is read only at construction. If the room type changes later, the
     * existing child is not replaced, so the view has to be rebuilt to switch variants.
     */
    private fun init() {
        //是否为叠灵游戏房间
        if(AvRoomDataManager.get().isLRSRoom){
            newBottomKillWerewolfView = NewBottomKillWerewolfView(getContext())
            mBinding.flLayout.addView(newBottomKillWerewolfView)
        }else{
            newBottomIpView = NewBottomIpView(getContext())
            mBinding.flLayout.addView(newBottomIpView)
        }
    }

    /**
     * The IP child is the only one that gets isSelf; the other two children take no argument. In
     * an LRS room newBottomIpView is null, so isSelf has no effect there.
     */
    fun updateMicStatus(isSelf: Boolean) {
        newBottomIpView?.updateMicStatus(isSelf)
        newBottomView?.updateMicStatus()
        newBottomKillWerewolfView?.updateMicStatus()
    }

    fun updateCanCelAndInitPk() {
        newBottomIpView?.updateCanCelAndInitPk()
        newBottomView?.updateCanCelAndInitPk()
        newBottomKillWerewolfView?.updateCanCelAndInitPk()
    }

    fun updatePkdSate() {
        newBottomIpView?.updatePkdSate()
        newBottomView?.updatePkdSate()
        newBottomKillWerewolfView?.updatePkdSate()
    }

    fun showHomePartyUpMicBottom() {
        newBottomIpView?.showHomePartyUpMicBottom()
        newBottomView?.showHomePartyUpMicBottom()
        newBottomKillWerewolfView?.showHomePartyUpMicBottom()
    }

    fun showHomePartyDownMicBottom() {
        newBottomIpView?.showHomePartyDownMicBottom()
        newBottomView?.showHomePartyDownMicBottom()
        newBottomKillWerewolfView?.showHomePartyDownMicBottom()
    }

    fun setRemoteMuteOpen(isOpen: Boolean) {
        newBottomIpView?.setRemoteMuteOpen(isOpen)
        newBottomView?.setRemoteMuteOpen(isOpen)
        newBottomKillWerewolfView?.setRemoteMuteOpen(isOpen)
    }

    fun setMicBtnEnable(enable: Boolean) {
        newBottomIpView?.setMicBtnEnable(enable)
        newBottomView?.setMicBtnEnable(enable)
        newBottomKillWerewolfView?.setMicBtnEnable(enable)
    }

    fun setMicBtnOpen(isOpen: Boolean) {
        newBottomIpView?.setMicBtnOpen(isOpen)
        newBottomView?.setMicBtnOpen(isOpen)
        newBottomKillWerewolfView?.setMicBtnOpen(isOpen)
    }

    fun showGiftBtn(isShow: Boolean) {
        newBottomIpView?.showGiftBtn(isShow)
        newBottomView?.showGiftBtn(isShow)
        newBottomKillWerewolfView?.showGiftBtn(isShow)
    }

    fun setShowGuidePoint() {
        newBottomIpView?.setShowGuidePoint()
        newBottomView?.setShowGuidePoint()
        newBottomKillWerewolfView?.setShowGuidePoint()
    }

    fun hideMicStatusButton() {
        newBottomIpView?.hideMicStatusButton()
        newBottomView?.hideMicStatusButton()
        newBottomKillWerewolfView?.hideMicStatusButton()
    }

    fun hideMicStatusButtonWhenOwner() {
        newBottomIpView?.hideMicStatusButtonWhenOwner()
        newBottomView?.hideMicStatusButtonWhenOwner()
        newBottomKillWerewolfView?.hideMicStatusButtonWhenOwner()
    }

    fun dismissDrainageMessageTip() {
        newBottomIpView?.dismissDrainageMessageTip()
        newBottomView?.dismissDrainageMessageTip()
        newBottomKillWerewolfView?.dismissDrainageMessageTip()
    }

    fun updateGiftIcon() {
        newBottomIpView?.updateGiftIcon()
        newBottomView?.updateGiftIcon()
        newBottomKillWerewolfView?.updateGiftIcon()
    }

    fun setRoomMessageUnread(count: Int) {
        newBottomIpView?.setRoomMessageUnread(count)
        newBottomView?.setRoomMessageUnread(count)
        newBottomKillWerewolfView?.setRoomMessageUnread(count)
    }

    fun checkPKBtn() {
        newBottomIpView?.checkPKBtn()
        newBottomView?.checkPKBtn()
        newBottomKillWerewolfView?.checkPKBtn()
    }

    /**
     * Forwarded unconditionally, including null, so passing null is handed to the child as is.
     * Call this after construction, since the child exists only once init has run.
     */
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        newBottomIpView?.setLifecycleOwner(owner)
        newBottomView?.setLifecycleOwner(owner)
        newBottomKillWerewolfView?.setLifecycleOwner(owner)
    }

    /**
     * The same wrapper instance is handed to whichever child exists; this class keeps no reference
     * of its own, so re-setting goes straight through to the child.
     */
    fun setBottomViewListener(listener: BottomViewListenerWrapper?) {
        newBottomIpView?.setBottomViewListener(listener)
        newBottomView?.setBottomViewListener(listener)
        newBottomKillWerewolfView?.setBottomViewListener(listener)
    }

    /**
     * Werewolf-only operations: in a non-LRS room newBottomKillWerewolfView is null and this and
     * the next two methods do nothing.
     */
    fun setLRSDeathData(){
        newBottomKillWerewolfView?.setLRSDeathData()
    }

    fun clearLRSData(){
        newBottomKillWerewolfView?.clearLRSData()
    }

    fun setSpeechStatus(isSpeech: Boolean){
        newBottomKillWerewolfView?.setSpeechStatus(isSpeech)
    }

    /**
     * Children are checked in a fixed priority order: IP, then werewolf, then newBottomView. The
     * first non-null child decides the result. For example, in an LRS room the IP child is null,
     * so the werewolf child's recycler view is returned. Any exception thrown by the child getter
     * is swallowed and turned into null, so callers must handle null either way.
     */
    fun getQuickMessageRecyclerView() : RecyclerView? {
        try {
            return if (newBottomIpView != null) {
                newBottomIpView?.getQuickMessageRecyclerView()
            } else if (newBottomKillWerewolfView != null) {
                newBottomKillWerewolfView?.getQuickMessageRecyclerView()
            } else if (newBottomView != null) {
                newBottomView?.getQuickMessageRecyclerView()
            } else{
                null
            }
        }catch (ex : Exception){
            return null;
        }
    }

    /**
     * Same priority order and exception-to-null handling as getQuickMessageRecyclerView. A null
     * result can mean no child exists, the child returned null, or the child threw.
     */
    fun getRoomPkLayout(): RelativeLayout?{
        try {
            return if (newBottomIpView != null) {
                newBottomIpView?.getRoomPkLayout()
            } else if (newBottomKillWerewolfView != null) {
                newBottomKillWerewolfView?.getRoomPkLayout()
            } else if (newBottomView != null) {
                newBottomView?.getRoomPkLayout()
            } else{
                null
            }
        }catch (ex : Exception){
            return null;
        }
    }

    /**
     * Follows the same IP, werewolf, newBottomView order, and a failure inside the child getter
     * also yields null.
     */
    fun getRoomPkIcon(): AppCompatImageView?{
        try {
            return if (newBottomIpView != null) {
                newBottomIpView?.getRoomPkIcon()
            } else if (newBottomKillWerewolfView != null) {
                newBottomKillWerewolfView?.getRoomPkIcon()
            } else if (newBottomView != null) {
                newBottomView?.getRoomPkIcon()
            } else{
                null
            }
        }catch (ex : Exception){
            return null;
        }
    }

    /**
     * The gift icon is resolved like the other getters. Callers cannot tell a thrown exception
     * apart from a missing icon, because both return null.
     */
    fun getSendGiftIcon(): AppCompatImageView?{
        try {
            return if (newBottomIpView != null) {
                newBottomIpView?.getSendGiftIcon()
            } else if (newBottomKillWerewolfView != null) {
                newBottomKillWerewolfView?.getSendGiftIcon()
            } else if (newBottomView != null) {
                newBottomView?.getSendGiftIcon()
            } else{
                null
            }
        }catch (ex : Exception){
            return null;
        }
    }
}
