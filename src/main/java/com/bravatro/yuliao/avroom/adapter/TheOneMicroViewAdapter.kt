/*
 * Lays out and binds the mic seats of a matchmaking-style voice room. It uses a RecyclerView whose
 * size and item placement come from a ReferenceViewLayoutManager built on a reference view group.
 * Adapter position 0 is the owner seat, bound by HostMicroViewHolder. Every other position maps to
 * mic index position - 1 and is bound by BlindMicroViewHolder. Connecting-line views, lights and
 * the up-mic effect views are looked up once from the same reference view and shared by all
 * holders. setLightState, setAvatar and resetPosAndNick choose which of them to show from
 * TheOneRoomUtils state and the center mic member.
 */
package com.bravatro.yuliao.avroom.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.ReferenceViewLayoutManager
import com.bravatro.yuliao.avroom.room.theone.TheOneRoomUtils
import com.bravatro.yuliao.avroom.widget.AnimEffectView
import com.bravatro.yuliao.ui.widget.VImageView
import com.bravatro.yuliao.utils.SvgaParserUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TheOneMicroViewAdapter(refView: ViewGroup?) : BaseMicroViewAdapter() {

    /**
     * There are six connecting-line views, one per seat from mic index 2 to 7, addressed as
     * lines[micIndex - 2]. If refView is null, every entry is null and all line updates are
     * skipped through the safe calls.
     */
    val lines = arrayOf(
        refView?.findViewById<SVGAImageView>(R.id.line1),
        refView?.findViewById<SVGAImageView>(R.id.line2),
        refView?.findViewById<SVGAImageView>(R.id.line3),
        refView?.findViewById<SVGAImageView>(R.id.line4),
        refView?.findViewById<SVGAImageView>(R.id.line5),
        refView?.findViewById<SVGAImageView>(R.id.line6),
    )

    // 上麦动画
    val animUpMicBg = refView?.findViewById<AnimEffectView>(R.id.anim_up_mic_bg)
    val animUpMicFg = refView?.findViewById<AnimEffectView>(R.id.anim_up_mic_fg)

    /**
     * While true, the center seat skips its up-mic animation and just sets the avatar. This keeps
     * seats already occupied when the room is first shown from playing the entrance effect.
     */
    var firstCenterAnimCD = true
    private val layoutManager = ReferenceViewLayoutManager(refView)

    /**
     * Clears the cooldown 1200 ms after construction, in the lifecycle scope of the view tree that
     * holds animUpMicBg. If that view or its lifecycle owner is missing, the coroutine never
     * starts and the center-seat animation stays disabled.
     */
    init {
        animUpMicBg?.findViewTreeLifecycleOwner()?.lifecycleScope
            ?.launch {
                delay(1200)
                firstCenterAnimCD = false
            }
    }

    /**
     * The adapter attaches its own layout manager, so callers only hand over the RecyclerView.
     */
    override fun bindToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = this
        // The full refresh is posted so it runs after the attach calls above have returned.
        recyclerView.post {
            notifyDataSetChanged()
        }
    }

    /**
     * Only view type 0 (an ordinary seat) gets isGirlMic = true, which enables the light and line
     * logic in bind. Types 5, 2 and 6 reuse BlindMicroViewHolder with other layouts and without
     * lights.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.list_item_room_owner_micro, parent, false)
                HostMicroViewHolder(view)
            }
            5 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.list_item_the_one_host_micro, parent, false)
                BlindMicroViewHolder(view, false)
            }
            2 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.list_item_the_one_center_micro, parent, false)
                BlindMicroViewHolder(view, false)
            }
            6 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.list_item_the_one_guest_micro, parent, false)
                BlindMicroViewHolder(view, false)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.list_item_the_one_micro, parent, false)
                BlindMicroViewHolder(view, true)
            }
        }
    }

    /**
     * The when branches are tested in order, so positions 0, 1 and 2 keep their fixed types even
     * when itemCount - 1 equals one of them. For example, with 10 items: 0→1, 1→5, 2→6, 3..8→0 and
     * 9→2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 5
            2 -> 6
            itemCount - 1 -> 2
            else -> 0
        }
    }

    /**
     * The seat count comes from the layout manager, so it matches however many slots the reference
     * layout provides.
     */
    override fun getItemCount(): Int {
        return layoutManager.itemSize
    }

    /**
     * Adapter position 0 asks for mic index -1, the owner seat, and position 4 asks for mic 3.
     * When no queue info exists for that index, the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rqInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1)
        rqInfo?.let {
            if (getItemViewType(position) == 1) {
                (holder as HostMicroViewHolder).bind(it)
            } else {
                (holder as BlindMicroViewHolder).bind(it, position - 1)
            }
        }
    }

    /**
     * 房主麦以外的麦位
     */
    inner class BlindMicroViewHolder(
        itemView: View,
        val isGirlMic: Boolean
    ) : GiftValueViewHolder(itemView) {
        /**
         * ivLight is nullable because only some of the seat layouts contain a light view.
         */
        val ivLight = itemView.findViewById<SVGAImageView?>(R.id.iv_light)
        val llNick = itemView.findViewById<View>(R.id.ll_nick)

        /**
         * The position received here is the mic index. The seat label shows position - 1, so mic 2
         * is labelled "1".
         */
        public override fun bind(info: RoomQueueInfo, position: Int) {
            super.bind(info, position)

            // 位置、背景和尾光的初始化
            val mChatRoomMember = info.mChatRoomMember
            if (mChatRoomMember != null) {
                val bg = if (info.gender == 1) {
                    R.drawable.bg_the_one_mic_pos_male
                } else {
                    R.drawable.bg_the_one_mic_pos_female
                }
                tvPosition?.setBackgroundResource(bg)
                tvPosition?.text = (position - 1).toString()

                // 女麦处理亮灯逻辑
                if (isGirlMic) {
                    setLightState(mChatRoomMember)
                }
            }

            // 昵称的初始化
            if (llNick != null) {
                // Members for whom NobleUtil.isV5 is true get the VIP nick background and
                // dark-on-gold label colors. Everyone else, including empty seats, is reset to the
                // plain white style, so recycled holders don't keep VIP styling.
                if (info.mChatRoomMember != null && NobleUtil.isV5(info.mChatRoomMember)) {
                    ViewUtils.setGone(tvNickGradient)
                    ViewUtils.setVisible(tvNick)
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip)
                    tvNick?.setTextColor(Color.parseColor("#FFF580"))
                    tvPosition?.setBackgroundResource(R.drawable.bg_mic_v5_pos)
                    tvPosition?.setTextColor(Color.parseColor("#262626"))
                } else {
                    llNick.background = null
                    tvNick?.setTextColor(Color.parseColor("#FFFFFF"))
                    tvPosition?.setBackgroundResource(R.drawable.bg_the_one_mic_pos)
                    tvPosition?.setTextColor(Color.parseColor("#ffffff"))
                }
            }
        }

        /**
         * The entrance effect plays only for position 8 after the cooldown, and only when the
         * avatar is currently GONE, meaning the seat was empty. Any other call falls through to
         * the base behavior.
         */
        override fun setAvatar(avatar: String?) {
            // 中心麦位上麦动画
            if (position == 8 && !firstCenterAnimCD) {
                if (ivAvatar?.visibility == View.GONE) {
                    // The avatar starts fully transparent but visible. The up and lock icons are
                    // shown so they can cross-fade out while the avatar fades in.
                    ivAvatar?.alpha = 0F
                    ivAvatar?.visibility = View.VISIBLE
                    ivUpImage?.visibility = View.VISIBLE
                    ivLockImage?.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(avatar)) {
                        ivAvatar?.setImageResource(R.drawable.default_user_head)
                    } else {
                        ImageLoadUtils.loadAvatarWithoutAnim(avatar, ivAvatar)
                    }

                    ivUpImage?.animate()
                        ?.alpha(0F)
                        ?.setDuration(800)
                        ?.withEndAction {
                            // Alpha is restored after hiding so the icon is opaque the next time
                            // the seat empties and shows it again.
                            ivUpImage?.visibility = View.GONE
                            // 动画结束后恢复透明度
                            ivUpImage?.alpha = 1F
                        }
                        ?.start()

                    ivLockImage?.animate()
                        ?.alpha(0F)
                        ?.setDuration(800)
                        ?.withEndAction {
                            ivLockImage?.visibility = View.GONE
                            // 动画结束后恢复透明度
                            ivLockImage?.alpha = 1F
                        }
                        ?.start()

                    // The avatar fades in over 800 ms, starting 500 ms in, so it overlaps the tail
                    // of the icons fading out.
                    ivAvatar?.animate()
                        ?.alpha(1F)
                        ?.setStartDelay(500)
                        ?.setDuration(800)
                        ?.start()

                    showUpMicAnim()
                } else {
                    super.setAvatar(avatar)
                }
            } else {
                super.setAvatar(avatar)
            }
        }

        /**
         * Plays the background and foreground VAP effects once each. Each view hides itself when
         * its animation completes, posting the hide through its own message queue.
         */
        private fun showUpMicAnim() {
            if (ivAvatar == null || ivAvatar.context == null) return

            animUpMicBg?.setScaleType(ImageView.ScaleType.FIT_CENTER)
            animUpMicBg?.visibility = View.VISIBLE
            animUpMicBg?.setLoop(1)
            animUpMicBg?.showVap(AnimUrl.the_one_up_mic_bg)
            animUpMicBg?.listener = object : AnimEffectView.Listener {
                override fun onAnimComplete() {
                    animUpMicBg?.post {
                        animUpMicBg?.visibility = View.GONE
                    }
                }
            }

            animUpMicFg?.setScaleType(ImageView.ScaleType.FIT_CENTER)
            animUpMicFg?.visibility = View.VISIBLE
            animUpMicFg?.setLoop(1)
            animUpMicFg?.showVap(AnimUrl.the_one_up_mic_fg)
            animUpMicFg?.listener = object : AnimEffectView.Listener {
                override fun onAnimComplete() {
                    animUpMicFg?.post {
                        animUpMicFg?.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * The light view is shown only while TheOneRoomUtils reports the round as started. The
         * avatar frame still follows the member's gender either way.
         */
        fun setLightState(member: ChatRoomMember) {
            // 亮灯动画和点亮逻辑
            ivLight?.visibility = if (TheOneRoomUtils.isStarted()) View.VISIBLE else View.GONE
            val bg = if (info.gender == 1) {
                R.drawable.icon_the_one_mic_male
            } else {
                R.drawable.icon_the_one_mic_female
            }
            ivAvatar?.setBackgroundResource(bg)

            // 亮灯连线
            val line = lines.getOrNull(position - 2)
            val centerMember = AvRoomDataManager.get().getMicMember(8)
            // The light counts as on only if this member has lit it and a member is seated at mic
            // 8. An empty center seat turns every light and line off.
            if (TheOneRoomUtils.isLightOn(member.account) && centerMember != null) {
                // The light SVGA starts only when it isn't already running, so rebinding during
                // play doesn't restart it.
                if (ivLight?.isAnimating == false) {
                    SvgaParserUtil.loadAssetsInto("light_on.svga", ivLight)
                }

                line?.visibility = View.VISIBLE
                val relinkCount = TheOneRoomUtils.getRelinkCount(member.account)
                // The line has three states. It plays the animated love line when the member chose
                // a lover. It shows a static line when relinkCount is above 0. Otherwise it shows
                // the normal line. The static cases stop any running SVGA first so the drawable
                // swap shows.
                if (TheOneRoomUtils.isChooseLover(member.account.toLong())) {
                    if (line?.isAnimating == false) {
                        showLineSvga(line)
                    }
                } else if (relinkCount > 0) {
                    line?.stopAnimation(true)
                    line?.clearAnimation()
                    line?.setImageResource(R.drawable.line_yinyuan_right)
                } else {
                    line?.stopAnimation(true)
                    line?.clearAnimation()
                    line?.setImageResource(R.drawable.line_normal)
                }
            } else {
                ivLight?.stopAnimation(true)
                ivLight?.clearAnimation()
                ivLight?.setImageResource(R.drawable.ic_the_one_light_off)
                line?.visibility = View.GONE
            }
        }

        /**
         * 重置麦位和昵称
         */
        override fun resetPosAndNick(position: Int) {
            tvNick?.setText("虚位以待")
            tvNick?.visibility = View.VISIBLE
            tvNickGradient?.visibility = View.GONE

            tvPosition?.setBackgroundResource(R.drawable.bg_the_one_mic_pos)
            tvPosition?.setText((position - 1).toString())

            ivLight?.visibility = View.GONE
            ivLight?.stopAnimation(true)
            ivLight?.clearAnimation()
            ivLight?.setImageResource(R.drawable.ic_the_one_light_off)

            val line = lines.getOrNull(position - 2)
            if (line != null) {
                line.stopAnimation(true)
                line.clearAnimation()
                line.visibility = View.GONE
            }
        }

        // 显示连线Svga动画
        fun showLineSvga(line: SVGAImageView) {
            val disposable = SvgaParserUtil.decodeFromURL(AnimUrl.line_love2)
                .subscribe {
                    val frameDrawable = SVGADrawable(it)

                    line.alpha = 0F
                    line.setImageDrawable(frameDrawable)
                    line.startAnimation()

                    line.animate()
                        .setStartDelay(500)
                        .alpha(1F)
                        .setDuration(800)
                        .start()
                }
            disposables.add(disposable)
        }
    }

    /**
     * 房主麦
     */
    inner class HostMicroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val ivMuteImage = itemView.findViewById<ImageView?>(R.id.mute_image)
        /**
         * Only the avatar is clickable. The holder itself is the click listener.
         */
        val ivAvatar = itemView.findViewById<VImageView>(R.id.avatar)?.also {
            it.setOnClickListener(this)
        }
        val ivWave = itemView.findViewById<SVGAImageView?>(R.id.iv_wave)
        val tvFg = itemView.findViewById<TextView?>(R.id.tv_fg)

        var info: RoomQueueInfo? = null

        /**
         * The wave drawable is cleared on every bind. With no mic info, the mute icon and avatar
         * are hidden and nothing else is updated.
         */
        fun bind(info: RoomQueueInfo) {
            this.info = info
            val mRoomMicInfo = info.mRoomMicInfo
            val mChatRoomMember = info.mChatRoomMember
            ivWave?.setImageDrawable(null)

            if (mRoomMicInfo == null) {
                ivMuteImage?.visibility = View.GONE
                ivAvatar?.visibility = View.GONE
                return
            }

            // 房主头像展示
            ivAvatar?.visibility = View.VISIBLE
            val rInfo = AvRoomDataManager.get().mCurrentRoomInfo
            // The avatar always shows the room owner, loaded by the current room's uid, not the
            // member sitting on the mic. It loads asynchronously, so it can arrive after a later
            // bind.
            if (rInfo != null) {
                val ownerUid = rInfo.uid
                UserModel.get().getUserInfo(ownerUid)
                    .subscribe { userInfo ->
                        ivAvatar?.load(ImageLoadUtils.urlTransformForAvatar(userInfo.avatar))
                    }
            }

            if (mChatRoomMember != null) {
                tvFg?.visibility = View.VISIBLE
                tvFg?.text = "已上麦"

                // 静音/声音
                ivMuteImage?.visibility = View.VISIBLE
                // Mute priority works like this. A muted mic shows the room mute icon. A member
                // whose is_mute_mic extension is present and false shows no icon plus the status
                // text. A missing or true is_mute_mic value shows the member mute icon. The status
                // text appears only in the unmuted case.
                if (mRoomMicInfo.isMicMute) {
                    ivMuteImage?.setImageResource(R.mipmap.ic_new_room_room_mic_mute)
                    tvFg?.visibility = View.GONE
                } else if (!NobleUtil.getIsNull("is_mute_mic", mChatRoomMember)
                    && !NobleUtil.getBoolean("is_mute_mic", mChatRoomMember)) {
                    ivMuteImage?.setImageDrawable(null)
                    tvFg?.visibility = View.VISIBLE
                } else {
                    ivMuteImage?.setImageResource(R.mipmap.ic_new_room_mic_mute)
                    tvFg?.visibility = View.GONE
                }
            } else {
                // On an empty owner seat the status text is hidden. The mute icon appears only
                // when the mic itself is muted.
                tvFg?.visibility = View.GONE
                tvFg?.text = "未上麦"
                tvFg?.isSelected = false
                // 静音/声音
                ivMuteImage?.setImageResource(R.mipmap.ic_new_room_room_mic_mute)
                ivMuteImage?.visibility = if (mRoomMicInfo.isMicMute) View.VISIBLE else View.GONE
            }
        }

        /**
         * Reports -1 as the position, the same mic index onBindViewHolder uses for the owner seat.
         * The member may be null when the seat is empty.
         */
        override fun onClick(v: View) {
            if (info != null && onMicroItemClickListener != null) {
                onMicroItemClickListener?.onUpMicBtnClick(-1, info?.mChatRoomMember)
            }
        }
    }
}
