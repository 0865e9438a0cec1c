/*
 * Shows a guest's view of the room host's wish as a bottom sheet, with contributor avatars, a
 * count line and a horizontal list of wish gifts. When the view is created it sets up the gift
 * adapter, hooks the send-gift click to a listener supplied from outside, draws whatever wish bean
 * AvRoomDataManager already holds, and then asks AuthorWishModel for the list. On success it draws
 * again, reading the bean held by AvRoomDataManager. The request's subscription lives in a
 * CompositeDisposable, which is disposed in onDestroyView. The listener is dropped at the same
 * point, so sending only works while the view exists.
 */
package com.bravatro.yuliao.avroom.authorwish.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishContributorBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.authorwish.adapter.AuthorWishGiftAdapter
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener
import com.bravatro.yuliao.databinding.DialogFmAuthorWishGuestBinding

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmStatic

/**
 * <p> 主播心愿弹窗-嘉宾视角 </p>
 */
class FmAuthorWishGuestDialog : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        val TAG = "FmAuthorWishGuestDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager): FmAuthorWishGuestDialog {
            val fmAuthorWishGuestDialog = FmAuthorWishGuestDialog()
            fmAuthorWishGuestDialog.show(fragmentManager, TAG)
            return fmAuthorWishGuestDialog
        }
    }

    /**
     * 主播心愿列表礼物Adp
     */
    private lateinit var authorWishGiftAdapter: AuthorWishGiftAdapter

    // view
    private lateinit var mBinding: DialogFmAuthorWishGuestBinding
    // 送礼
    private var mGiftDialogBtnClickListener: OnGiftDialogV2BtnClickListener? = null

    /**
     * Holds the wish-list request subscription so it can be cut off when the view is destroyed.
     */
    private val mCompositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fm_author_wish_guest, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before initListener and initData run, since both reach the
        // lateinit field and would throw if it were unset.
        authorWishGiftAdapter = AuthorWishGiftAdapter(null, false, false)
        mBinding.ryContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.ryContent.adapter = authorWishGiftAdapter
        initListener()
        initData()
    }

    private fun initListener() {
        authorWishGiftAdapter.setActionListener(object : AuthorWishGiftAdapter.OnClickActionListener {
            override fun onClickContent(wishGiftBean: WishGiftBean, pos: Int) {
            }

            override fun onAddGift(pos: Int) {
            }

            // Only gifts whose wishGiftInfo is non-null are sent, one at a time, to the current
            // room's uid. The toast flag and the global PayModel value are set before the listener
            // call so the send path can read them. If no listener is attached, both values are
            // still written but nothing is sent.
            override fun onSendGift(wishGiftBean: WishGiftBean, pos: Int) {
                val giftInfo: GiftInfo? = wishGiftBean.wishGiftInfo
                if (null != giftInfo) {
                    giftInfo.showSuccessToast = true
                    //fm心愿进房送礼
                    PayModel.CURRENT_FORM_PAY_TYPE = 12
                    mGiftDialogBtnClickListener?.onSendGiftV2BtnClick(giftInfo, AvRoomDataManager.get().roomUid
                            , 1, "fm_author", false, 1)
                }
            }

            override fun onDeleteGift(wishGiftBean: WishGiftBean, pos: Int) {
            }

        })
    }

    /**
     * Draws cached data at once so the sheet isn't blank while the request is in flight.
     */
    private fun initData() {
        // 初始化显示本地数据
        setWishData()

        AuthorWishModel.getWishList(AvRoomDataManager.get().roomUid)
                .subscribe(object : SingleObserver<AuthorWishBean> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }

                    // Failures are ignored, so the cached data drawn earlier stays on screen.
                    override fun onError(e: Throwable) {
                    }

                    override fun onSuccess(t: AuthorWishBean) {
                        // Draws from the bean in AvRoomDataManager; the emitted t is not read
                        // here.
                        setWishData()
                    }

                })


    }

    /**
     * The listener is cleared and the subscription disposed at view teardown, so a late success
     * can't call setWishData on a destroyed binding.
     */
    override fun onDestroyView() {
        mGiftDialogBtnClickListener = null
        super.onDestroyView()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    fun setWishData() {
        // With no cached bean the method returns early and the layout keeps its current state.
        if (AvRoomDataManager.get().authorWishBean == null) return
        val authorWishBean = AvRoomDataManager.get().authorWishBean

        // 展示头像
        if (authorWishBean.usersContributeList.isNullOrEmpty()) {
            mBinding.tvBoostNum.text = "快为主播助力吧"
            hideAvatar()
            mBinding.ryBoostList.ivAvatar1.visibility = View.VISIBLE
            mBinding.ryBoostList.ivAvatar1.setImageResource(R.drawable.img_avatar_empty)
        } else {
            mBinding.tvBoostNum.text = authorWishBean.usersContributeListNum.toString() + "人已助力"
            // The branch is picked by usersContributeListNum, while the images come from
            // usersContributeList by index. For example, a count of 5 shows contributors 0, 1 and
            // 2 plus the more icon.
            when (authorWishBean.usersContributeListNum) {
                1 -> {
                    hideAvatar()
                    setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean, 0)
                }
                2 -> {
                    hideAvatar()
                    setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean, 0)
                    setAvatar(mBinding.ryBoostList.ivAvatar2, authorWishBean, 1)
                }
                3 -> {
                    hideAvatar()
                    setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean, 0)
                    setAvatar(mBinding.ryBoostList.ivAvatar2, authorWishBean, 1)
                    setAvatar(mBinding.ryBoostList.ivAvatar3, authorWishBean, 2)
                }
                else -> {
                    hideAvatar()
                    setAvatar(mBinding.ryBoostList.ivAvatar1, authorWishBean, 0)
                    setAvatar(mBinding.ryBoostList.ivAvatar2, authorWishBean, 1)
                    setAvatar(mBinding.ryBoostList.ivAvatar3, authorWishBean, 2)
                    mBinding.ryBoostList.ivMore.setImageResource(R.drawable.ic_giftdream_more)
                    mBinding.ryBoostList.ivMore.visibility = View.VISIBLE
                }
            }
        }

        // 礼物列表
        if (!authorWishBean.roomFmWishVoList.isNullOrEmpty()) {
            val dataList: MutableList<WishGiftBean> = ArrayList()
            // Each room wish entry is wrapped in a WishGiftBean, in order, for the adapter.
            authorWishBean.roomFmWishVoList!!.forEach {
                dataList.add(WishGiftBean(it))
            }
            authorWishGiftAdapter.setNewData(dataList)
        }
    }

    /**
     * Hides all four slots before each redraw so a shorter list leaves no stale avatars or more
     * icon behind.
     */
    private fun hideAvatar() {
        mBinding.ryBoostList.ivAvatar1.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar2.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar3.visibility = View.GONE
        mBinding.ryBoostList.ivMore.visibility = View.GONE
    }

    /**
     * The index i must be within usersContributeList, and the !! assumes the list is non-null;
     * callers reach this only after the non-empty check.
     */
    private fun setAvatar(iv: ImageView, authorWishBean: AuthorWishBean, i: Int) {
        val wishContributorBean: WishContributorBean = authorWishBean.usersContributeList!!.get(i)
        iv.visibility = View.VISIBLE
        ImageLoadUtils.loadAvatar(iv.context, wishContributorBean.avatar, iv)
    }

    /**
     * Makes the dialog full width with wrapped height, anchors it to the bottom of the window, and
     * lets a tap outside cancel it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        return dialog
    }

    /**
     * Replaces any earlier listener. It is also cleared in onDestroyView, so it must be set again
     * for a new view.
     */
    fun setGiftDialogV2BtnClickListener(giftDialogBtnClickListener: OnGiftDialogV2BtnClickListener) {
        mGiftDialogBtnClickListener = giftDialogBtnClickListener
    }

    /**
     * Supplies the bottom-sheet style that the dialog is built with.
     */
    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }
}
