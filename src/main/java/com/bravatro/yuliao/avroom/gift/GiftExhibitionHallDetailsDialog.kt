/*
 * Shows a bottom popup with one gift's exhibition-hall details for a target user: the gift header,
 * progress toward lighting or naming, a ranked list of senders and the viewer's own row. onCreate
 * binds the inflated layout, wires the clicks, and picks owner or visitor visibility. It then
 * builds the list adapter and requests details from AvRoomModel, filling the views when the result
 * arrives. The request sits in a CompositeDisposable that onDetachedFromWindow disposes. Sending a
 * gift is handed off by posting a GiftExhibitionHallSendEvent on EventBus.
 */
package com.bravatro.yuliao.avroom.gift

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallDetailsListBean
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallListBean
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallSendEvent
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogGiftExhibitionHallDetailsBinding
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

/**
 * 礼物展示厅详情弹框
 */
class GiftExhibitionHallDetailsDialog(
    context: Context,
    val targetUid: Long,
    val targetNick: String,
    private val detailsBean: GiftExhibitionHallListBean
) :
    BottomPopupView(context) {
    /**
     * Created in onCreate, then disposed and nulled on detach; the ?. calls skip any work once it
     * is null.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Bound at the start of onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var mbinding: DialogGiftExhibitionHallDetailsBinding
    /**
     * Assigned by initAdapter, which onCreate calls before subscribing so that the response
     * callback can use it.
     */
    private lateinit var listAdapter: BaseQuickAdapter<GiftExhibitionHallDetailsListBean, BaseViewHolder>

    override fun onCreate() {
        disposable = CompositeDisposable()
        // Child 0 of the popup container is the view inflated from getImplLayoutId, so this
        // binding wraps dialog_gift_exhibition_hall_details.
        mbinding = DialogGiftExhibitionHallDetailsBinding.bind(bottomPopupContainer.getChildAt(0))

        mbinding.apply {
            ivBack.setOnClickListener { dismiss() }
            // Empty listeners make these sections clickable, so these views consume taps instead
            // of passing them to their parents.
            clRewards.setOnClickListener {}
            clMeLayout.setOnClickListener {}
            ivRewardsTip.setOnClickListener {
                // Each tap builds a new rewards popup, which is destroyed when it is dismissed.
                XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(GiftExhibitionHallDetailsRewardsDialog(context)).show()
            }
            tvSend.setOnClickListener {
                // Blocks self-gifting with a toast, even though the button is also hidden for the
                // owner below.
                if (AuthModel.get().currentUid == targetUid) {
                    SingleToastUtil.showToast("不能给自己送礼")
                    return@setOnClickListener
                }
                // Hands sending to whichever EventBus subscriber handles
                // GiftExhibitionHallSendEvent, with a null remark sent as an empty string, then
                // closes this popup.
                EventBus.getDefault().post(GiftExhibitionHallSendEvent(targetUid, targetNick, detailsBean.giftId, detailsBean.superiorId, detailsBean.remark ?: ""))
                dismiss()
            }
            // The owner viewing their own hall gets no send button and no personal rank row, and
            // may see the gift-pack reward instead; visitors get the reverse.
            if (AuthModel.get().currentUid == targetUid) {
                tvSend.isGone = true
                clMeLayout.isGone = true
                val iconUrl = detailsBean.giftPackUrl
                // The reward row shows only when giftPackId is above 0 (null counts as 0) and both
                // the pack URL and the pack name are non-empty.
                if ((detailsBean.giftPackId ?: 0) > 0 && !iconUrl.isNullOrEmpty() && !detailsBean.giftPackName.isNullOrEmpty()) {
                    //礼物奖励
                    clRewards.isVisible = true
                    ImageLoadUtils.loadImage(ivRewardsIcon, detailsBean.giftPackUrl)
                    tvRewardsContent.text = detailsBean.giftPackName
                    // lighten chooses between the achieved and not-achieved status text and color.
                    if (detailsBean.lighten) {
                        tvRewardsStatus.setTextColor(Color.parseColor("#FFE26C"))
                        tvRewardsStatus.text = "已达成"
                    } else {
                        tvRewardsStatus.setTextColor(Color.parseColor("#99FFFFFF"))
                        tvRewardsStatus.text = "未达成"
                    }
                } else {
                    clRewards.isVisible = false
                }
            } else {
                tvSend.isVisible = true
                clMeLayout.isVisible = true
            }
        }

        initAdapter()

        // Sends the current uid, target uid, gift id, required number and lighten flag, and passes
        // a success callback and an error callback that logs the failure. Header fields still come
        // from detailsBean rather than from the response.
        disposable?.add(
            AvRoomModel.get().getGiftExhibitionHallDetails(AuthModel.get().currentUid, targetUid, detailsBean.giftId, detailsBean.number, detailsBean.lighten)
                .subscribe({
                    mbinding.apply {
                        tvGiftName.text = detailsBean.giftName
                        ImageLoadUtils.loadImage(ivGiftIcon, detailsBean.picUrl)
                        tvGiftPrice.text = "${detailsBean.giftPrice}星币/个"
                        // content becomes the remaining-count sentence: toward naming when the
                        // gift is lit, toward lighting when it is not.
                        val content = if (detailsBean.lighten) {
                            //已点亮
                            tvLighten.isVisible = true
                            tvLightenNum.isGone = true
                            progressBar.isGone = true
                            tvSend.text = "送礼夺冠名"
                            "距冠名还需赠送：${it.lackGiftNumber}个"
                        } else {
                            //未点亮
                            tvLighten.isGone = true
                            tvLightenNum.isVisible = true
                            progressBar.isVisible = true
                            // Example: currentNumber 3 and number 10 show "3/10" and fill the bar
                            // to 3 of 10.
                            tvLightenNum.text = "${detailsBean.currentNumber}/${detailsBean.number}"
                            progressBar.max = detailsBean.number
                            progressBar.progress = detailsBean.currentNumber
                            tvSend.text = "助力点亮"
                            "距点亮还需赠送：${it.lackGiftNumber}个"
                        }

                        // The response's number is shown as the viewer's own sent count.
                        tvMeNumber.text = "${it.number}个"
                        giftNamingStarView.setData(detailsBean.starLevel, SizeUtils.dp2px(14F))
                        val spannableString = SpannableString(content)
                        // Colors only the count and its unit white. Example: lackGiftNumber 5
                        // gives "5个". It is found after the colon because the prefix holds no
                        // digits, so start and end cover just those two characters.
                        val start = content.indexOf("${it.lackGiftNumber}个")
                        val end = start + "${it.lackGiftNumber}个".length
                        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvMeContent.text = spannableString

                        // When the top sender, the list's first row, is the current user, the
                        // remaining-count text is replaced by the already-named message.
                        val list = it.list
                        if (!list.isNullOrEmpty()) {
                            val listBean = list.firstOrNull()
                            if (listBean != null && listBean.sendUid == AuthModel.get().getCurrentUid()) {
                                tvMeContent.text = "您已夺得冠名"
                            }
                        }

                        // An empty list leaves only the empty view set in initAdapter.
                        listAdapter.setNewData(it.list)
                        // The viewer's row uses the cached login user. When that user is null, the
                        // avatar, nickname and rank stay unset.
                        val userInfo = UserModel.get().cacheLoginUserInfo
                        if (userInfo != null) {
                            ImageLoadUtils.loadCircleAvatar(userInfo.avatar, mbinding.ivMeAvatar)
                            tvMeNickname.text = userInfo.nick

                            // Zero-based index of the viewer in the sender list, or -1 when the
                            // viewer is absent or the list is null.
                            val rank = list?.indexOfFirst { item -> item.sendUid == userInfo.uid } ?: -1
                            // Index -1 shows the not-ranked text, and indexes 0 to 2 show medal
                            // images. Any other index shows rank + 1 as text, so index 4 shows
                            // "5".
                            when (rank) {
                                -1 -> {
                                    mbinding.tvMeRank.text = "未上榜"
                                    mbinding.tvMeRank.isVisible = true
                                    mbinding.ivMeRank.isGone = true
                                }

                                0 -> {
                                    ivMeRank.setImageResource(R.mipmap.ic_gift_exhibition_hall_details_rank_1)
                                    mbinding.ivMeRank.isVisible = true
                                    mbinding.tvMeRank.isGone = true
                                }

                                1 -> {
                                    ivMeRank.setImageResource(R.mipmap.ic_gift_exhibition_hall_details_rank_2)
                                    mbinding.ivMeRank.isVisible = true
                                    mbinding.tvMeRank.isGone = true
                                }

                                2 -> {
                                    ivMeRank.setImageResource(R.mipmap.ic_gift_exhibition_hall_details_rank_3)
                                    mbinding.ivMeRank.isVisible = true
                                    mbinding.tvMeRank.isGone = true
                                }

                                else -> {
                                    ivMeRank.isGone = true
                                    mbinding.tvMeRank.isVisible = true
                                    tvMeRank.text = "${rank + 1}"
                                }
                            }
                        }
                    }

                }, { it.printStackTrace() })
        )

    }

    /**
     * 初始化列表适配器
     */
    private fun initAdapter() {
        // Rows follow list order, so a row's adapter position is its rank.
        listAdapter = object : BaseQuickAdapter<GiftExhibitionHallDetailsListBean, BaseViewHolder>(R.layout.item_gift_exhibition_hall_details_rank_list) {
            override fun convert(helper: BaseViewHolder, item: GiftExhibitionHallDetailsListBean) {
                ImageLoadUtils.loadCircleAvatar(item.avatar, helper.getView(R.id.iv_avatar))
                helper.setText(R.id.tv_nickname, item.nick)
                helper.setText(R.id.tv_time, item.time)
                helper.setText(R.id.tv_number, "${item.giftNumber}个")
                // Positions 0 to 2 set a medal image, show it and hide the number text; later
                // positions hide the image and show the number instead.
                when (helper.absoluteAdapterPosition) {
                    0 -> {
                        helper.setImageResource(R.id.iv_rank, R.mipmap.ic_gift_exhibition_hall_details_rank_1)
                        helper.setGone(R.id.iv_rank, true)
                        helper.setGone(R.id.tv_rank, false)
                        // The naming badge appears only on the top row, and only when the gift is
                        // lit.
                        helper.setGone(R.id.iv_naming, detailsBean.lighten)
                    }

                    1 -> {
                        helper.setImageResource(R.id.iv_rank, R.mipmap.ic_gift_exhibition_hall_details_rank_2)
                        helper.setGone(R.id.iv_rank, true)
                        helper.setGone(R.id.tv_rank, false)
                        helper.setGone(R.id.iv_naming, false)
                    }

                    2 -> {
                        helper.setImageResource(R.id.iv_rank, R.mipmap.ic_gift_exhibition_hall_details_rank_3)
                        helper.setGone(R.id.iv_rank, true)
                        helper.setGone(R.id.tv_rank, false)
                        helper.setGone(R.id.iv_naming, false)
                    }

                    else -> {
                        helper.setGone(R.id.iv_rank, false)
                        helper.setGone(R.id.tv_rank, true)
                        // Zero-based position plus one, so position 4 shows "5".
                        helper.setText(R.id.tv_rank, "${helper.absoluteAdapterPosition + 1}")
                        helper.setGone(R.id.iv_naming, false)
                    }
                }
            }
        }

        mbinding.recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
        // Ties the adapter to the RecyclerView, which the layout-id form of setEmptyView uses as
        // the parent when it inflates the empty layout.
        listAdapter.bindToRecyclerView(mbinding.recyclerView)
        listAdapter.setEmptyView(R.layout.dialog_gift_exhibition_hall_details_empty)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Disposing drops the pending details request, so its callback no longer runs against the
        // views of a detached popup.
        disposable?.dispose()
        disposable = null
    }

    override fun getImplLayoutId(): Int {
        // XPopup inflates this layout into bottomPopupContainer, and onCreate binds to it there.
        return R.layout.dialog_gift_exhibition_hall_details
    }
}
