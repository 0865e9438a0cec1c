/*
 * Shows a bottom popup in which a room guest sees the host's wish list as a horizontal row of
 * gifts, plus a count and up to three avatars of the users who have contributed. Creating the
 * popup binds the layout, wires the adapter's send-gift callback to an outside listener, and then
 * fills the view twice: once at once from the room's cached wish bean, and again after the wish
 * list is fetched. Rendering always reads the shared bean held by AvRoomDataManager. Detaching
 * drops the listener and cancels the fetch.
 */
package com.bravatro.yuliao.avroom.authorwish.view

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.authorwish.adapter.NewAuthorWishGuestAdapter
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener
import com.bravatro.yuliao.databinding.DialogFmAuthorWishGuestBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class NewFmAuthorWishGuestDialog(context: Context) : BottomPopupView(context) {

    private lateinit var newAuthorWishGuestAdapter: NewAuthorWishGuestAdapter
    private var mGiftDialogBtnClickListener: OnGiftDialogV2BtnClickListener? = null

    /**
     * Holds the wish-list subscription so that detaching can cancel it; once this is disposed,
     * anything added later is disposed at once.
     */
    private var mCompositeDisposable = CompositeDisposable()

    private lateinit var mBinding : DialogFmAuthorWishGuestBinding

    override fun onCreate() {
        // The child at index 0 of the popup container is the view inflated from getImplLayoutId,
        // so mBinding must be set before initListener or initData touches any view.
        mBinding = DialogFmAuthorWishGuestBinding.bind(bottomPopupContainer.getChildAt(0))
        newAuthorWishGuestAdapter = NewAuthorWishGuestAdapter()
        mBinding.ryContent.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        mBinding.ryContent.adapter = newAuthorWishGuestAdapter
        initListener()
        initData()
    }

    private fun initListener() {
        newAuthorWishGuestAdapter.setActionListener(object : NewAuthorWishGuestAdapter.OnClickActionListener {
            // Sending is handed on to the listener passed to show, with the current room uid as
            // the target; if no listener is set, only the click is reported.
            override fun onSendGift(giftInfo: GiftInfo, pos: Int) {
                UploadPointUtils.uploadClick("host_wish", "host_wish_page", "give_gift")
                giftInfo.setShowSuccessToast(true)
                // The pay-type flag is set before the listener runs, so that any payment it starts
                // reads this value.
                PayModel.CURRENT_FORM_PAY_TYPE = 12
                mGiftDialogBtnClickListener?.onSendGiftV2BtnClick(
                    giftInfo,
                    AvRoomDataManager.get().roomUid,
                    1,
                    "fm_author",
                    false,
                    1
                )
            }
        })
    }

    private fun initData() {
        // Renders cached data first so the popup is not empty while the request is pending.
        setWishData()
        AuthorWishModel.getWishList(AvRoomDataManager.get().roomUid)
            .subscribe(object : SingleObserver<AuthorWishBean> {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                override fun onSuccess(t: AuthorWishBean) {
                    // The returned bean is ignored; the view is redrawn from the bean held by
                    // AvRoomDataManager.
                    setWishData()
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the listener stops a detached popup from holding on to the caller's object.
        mGiftDialogBtnClickListener = null;
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fm_author_wish_guest
    }

    companion object {
        @JvmStatic
        fun show(context: Context, giftDialogBtnClickListener: OnGiftDialogV2BtnClickListener):NewFmAuthorWishGuestDialog {
            val dialog = NewFmAuthorWishGuestDialog(context)
            dialog.setGiftDialogV2BtnClickListener(giftDialogBtnClickListener)
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(dialog)
                .show()
            // The dialog is returned so the caller can call setWishData again when the room's wish
            // data changes.
            return dialog;
        }
    }

    /**
     * Returns without changes when there is no cached bean, and any exception during rendering is
     * caught, so a partial update can remain on screen.
     */
    fun setWishData() {
        try {
            if (AvRoomDataManager.get().authorWishBean == null) {
                return
            }
            val authorWishBean = AvRoomDataManager.get().authorWishBean
            if (authorWishBean.usersContributeList == null || authorWishBean.usersContributeList.isEmpty()) {
                mBinding.tvBoostNum.setText("0人已助力")
                hideAvatar()
            } else {
                mBinding.tvBoostNum.setText("${authorWishBean.usersContributeListNum}人已助力")
                // All avatar slots are hidden first, so slots from an earlier call with a higher
                // count do not stay visible.
                hideAvatar()
                // The branch uses the reported count, not the list size. For example, a count of 5
                // takes the else branch and shows entries 0 to 2 plus the more icon, while a count
                // of 2 shows entries 0 and 1. The list must hold at least as many entries as the
                // branch reads.
                when (authorWishBean.usersContributeListNum) {
                    1 -> {
                        setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean, 0)
                    }
                    2 -> {
                        setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean, 0)
                        setAvatar(mBinding.ryBoostList.ivAvatar2, authorWishBean, 1)
                    }
                    3 -> {
                        setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean, 0)
                        setAvatar(mBinding.ryBoostList.ivAvatar2, authorWishBean, 1)
                        setAvatar(mBinding.ryBoostList.ivAvatar3, authorWishBean, 2)
                    }
                    else -> {
                        setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean, 0)
                        setAvatar(mBinding.ryBoostList.ivAvatar2, authorWishBean, 1)
                        setAvatar(mBinding.ryBoostList.ivAvatar3, authorWishBean, 2)
                        mBinding.ryBoostList.ivMore.setImageResource(R.drawable.ic_giftdream_more)
                        mBinding.ryBoostList.ivMore.visibility = View.VISIBLE
                    }
                }
            }
            // The gift row is refreshed whether or not anyone has contributed.
            newAuthorWishGuestAdapter.setNewData(authorWishBean.roomFmWishVoList)
        } catch (e: Exception) {
        }
    }

    private fun hideAvatar() {
        mBinding.ryBoostList.ivAvatar1.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar2.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar3.visibility = View.GONE
        mBinding.ryBoostList.ivMore.visibility = View.GONE
    }

    private fun setAvatar(image: ImageView, authorWishBean: AuthorWishBean, position: Int) {
        // The caller has already checked that the list is non-null. An index past its end throws,
        // and the try block in setWishData catches it.
        val bean = authorWishBean.usersContributeList!![position]
        image.visibility = View.VISIBLE
        ImageLoadUtils.loadAvatar(image.context, bean.avatar, image)
    }

    private fun setGiftDialogV2BtnClickListener(giftDialogBtnClickListener: OnGiftDialogV2BtnClickListener) {
        mGiftDialogBtnClickListener=giftDialogBtnClickListener
    }
}
