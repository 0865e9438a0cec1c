/*
 * Shows the room host's current wish in a bottom popup and lets the host restart or modify it. It
 * reads the wish from the shared AvRoomDataManager bean and renders the state: a finished wish,
 * supporters with up to three avatars plus a more icon, or an empty tip, along with a horizontal
 * gift list. Rendering happens on create, after a background list request, after a modify callback
 * and after a restart save. RxJava subscriptions collect in one CompositeDisposable that is
 * disposed when the view detaches.
 */
package com.bravatro.yuliao.avroom.authorwish.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishContributorBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.authorwish.adapter.NewAuthorWishGiftAdapter
import com.bravatro.yuliao.databinding.DialogNewFmAuthorWishAuthorBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class NewFmAuthorWishAuthorDialog(context: Context) : BottomPopupView(context) {

    private lateinit var mBinding: DialogNewFmAuthorWishAuthorBinding

    private val mCompositeDisposable = CompositeDisposable()

    private lateinit var authorWishGiftAdapter: NewAuthorWishGiftAdapter

    /**
     * show builds a popup with destroy-on-dismiss enabled, so the returned instance is not meant
     * to be shown again after it closes.
     */
    companion object {
        @JvmStatic
        fun show(context: Context): NewFmAuthorWishAuthorDialog {
            val dialog = NewFmAuthorWishAuthorDialog(context)
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()

            return dialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_fm_author_wish_author
    }

    /**
     * The binding must be created and the adapter attached before initData, because setWishData
     * writes to both lateinit fields. Child 0 of bottomPopupContainer is taken as the root of the
     * layout returned by getImplLayoutId.
     */
    override fun onCreate() {
        mBinding = DialogNewFmAuthorWishAuthorBinding.bind(
            bottomPopupContainer.getChildAt(0)
        )
        authorWishGiftAdapter = NewAuthorWishGiftAdapter(null, false)
        mBinding.ryContent.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.ryContent.adapter = authorWishGiftAdapter
        initListener()
        initData()
    }

    private fun initListener() {
        // The restart button is only visible when the wish is finished, so this path re-saves the
        // gifts currently listed.
        mBinding.layoutAgain.setOnClickListener {
            UploadPointUtils.uploadClick("host_wish","my_wish_gift_page","reset_wish")
            nextGift()
        }
        mBinding.tvModify.setOnClickListener {
            UploadPointUtils.uploadClick("host_wish","my_wish_gift_page","modify")
            // The modify dialog does not hand back data; onSuccess only re-renders from the shared
            // bean, so that dialog must update AvRoomDataManager first.
            val dialog = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    NewFmAuthorWishModifyDialog(context, false,
                        object : NewFmAuthorWishModifyDialog.OnAuthorWishModifySuccessCallback {
                            override fun onSuccess() {
                                setWishData()
                            }
                        })
                )
            dialog.show()
        }
    }

    /**
     * Sends the listed gifts as two parallel comma lists in the same order. For example, gifts 5
     * and 8 with wish counts 10 and 20 give "5,8" and "10,20". Rows of another item type, or with
     * a null wishGiftInfo, are skipped, so an empty list sends two empty strings.
     */
    private fun nextGift() {
        val datas = authorWishGiftAdapter.data
        val ids = StringBuilder()
        val wishNums = StringBuilder()

        datas.forEach {
            if (it.itemType == WishGiftBean.TYPE_GIFT) {
                if (it.wishGiftInfo != null) {
                    ids.append("${it.wishGiftInfo!!.giftId}" + ",")
                    wishNums.append("${it.wishGiftInfo!!.totalWishNum}" + ",")
                }
            }
        }
        // Each entry is appended with a trailing comma, so only the last comma is removed, and
        // only when something was appended.
        if (ids.endsWith(",")) {
            ids.deleteCharAt(ids.lastIndex)
        }
        if (wishNums.endsWith(",")) {
            wishNums.deleteCharAt(wishNums.lastIndex)
        }
        AuthorWishModel.savaWish(ids.toString(), wishNums.toString(), 1)
            .subscribe(object : SingleObserver<AuthorWishBean> {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                // The saved bean replaces the shared one before setWishData runs, because
                // setWishData reads only from AvRoomDataManager.
                override fun onSuccess(t: AuthorWishBean) {
                    AvRoomDataManager.get().authorWishBean = t
                    SingleToastUtil.showToast("礼物心愿重启成功")
                    setWishData()
                    dismiss()
                }

                override fun onError(t: Throwable) {
                    ErrorTipUtils.showNetErrorTip(t)
                }
            })
    }


    /**
     * Renders whatever bean is cached right away, so the popup is not blank while the request
     * runs. The request is keyed by the current roomUid.
     */
    private fun initData() {
        setWishData()
        AuthorWishModel.getWishList(AvRoomDataManager.get().roomUid)
            .subscribe(object : SingleObserver<AuthorWishBean> {

                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                // The returned bean t is not read here; the view is re-rendered from the shared
                // bean instead.
                override fun onSuccess(t: AuthorWishBean) {
                    setWishData()
                }

                // With cached data, failures are ignored and the popup keeps showing it; without
                // any, a net error tip is shown.
                override fun onError(t: Throwable) {
                    if (AvRoomDataManager.get().authorWishBean == null) {
                        ErrorTipUtils.showNetErrorTip(t)
                    }
                }
            })

    }


    /**
     * Disposing cancels pending save or list requests so their callbacks do not touch views of a
     * detached popup. Any subscription added after this point is disposed at once by
     * CompositeDisposable.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }


    /**
     * With no shared bean it returns early, and the views keep their layout defaults. A finished
     * wish hides the supporter area and shows the restart button. Otherwise, supporters or an
     * empty tip are shown depending on usersContributeList.
     */
    fun setWishData() {
        val authorWishBean = AvRoomDataManager.get().authorWishBean
        if (authorWishBean == null) return
        //设置心愿完成多少人
        val finishedWish = authorWishBean.finishedWish
        if (finishedWish) {
            mBinding.layoutBoost.visibility = View.GONE
            mBinding.layoutAgain.visibility = View.VISIBLE
            mBinding.tvNullTip.visibility = View.GONE
            mBinding.tvTip.text = "当日心愿在次日零点失效"
        } else {
            mBinding.tvTip.text = "当日心愿将在次日凌晨0点失效"
            mBinding.layoutAgain.visibility = View.GONE
            val usersContributeList = authorWishBean.usersContributeList
            if (!usersContributeList.isNullOrEmpty()) {
                mBinding.layoutBoost.visibility = View.VISIBLE
                mBinding.tvNullTip.visibility = View.GONE
                mBinding.tvBoostNum.text =
                    "${authorWishBean.usersContributeListNum}" + "人已助力"
                // The avatar count follows usersContributeListNum, not the list size. For 1 to 3
                // it shows that many avatars. Any other value, such as 5, shows the first three
                // avatars plus the more icon.
                when (authorWishBean.usersContributeListNum) {
                    3 -> {
                        // Each branch hides all avatars first, so a shorter supporter count after
                        // a re-render does not leave old avatars visible.
                        hideAvatar()
                        setAvatar(
                            mBinding.ryBoostList.ivAvatar1,
                            authorWishBean, 0
                        )
                        setAvatar(
                            mBinding.ryBoostList.ivAvatar2,
                            authorWishBean, 1
                        )
                        setAvatar(
                            mBinding.ryBoostList.ivAvatar3,
                            authorWishBean, 2
                        )
                    }
                    2 -> {
                        hideAvatar()
                        setAvatar(
                            mBinding.ryBoostList.ivAvatar1,
                            authorWishBean, 0
                        )
                        setAvatar(
                            mBinding.ryBoostList.ivAvatar2,
                            authorWishBean, 1
                        )
                    }
                    1 -> {
                        hideAvatar()
                        setAvatar(
                            mBinding.ryBoostList.ivAvatar1,
                            authorWishBean, 0
                        )
                    }

                    else -> {
                        hideAvatar()
                        setAvatar(
                            mBinding.ryBoostList.ivAvatar1,
                            authorWishBean, 0
                        )
                        setAvatar(
                            mBinding.ryBoostList.ivAvatar2,
                            authorWishBean, 1
                        )
                        setAvatar(
                            mBinding.ryBoostList.ivAvatar3,
                            authorWishBean, 2
                        )
                        mBinding.ryBoostList.ivMore.setImageResource(R.drawable.ic_giftdream_more)
                        mBinding.ryBoostList.ivMore.visibility = View.VISIBLE
                    }
                }

            } else {
                mBinding.layoutBoost.visibility = View.GONE
                mBinding.tvNullTip.visibility = View.VISIBLE
            }

        }

        // Each gift VO is wrapped in a WishGiftBean row. A null or empty list clears the adapter,
        // so stale gifts from an earlier render are not kept.
        val roomFmWishVoList = authorWishBean.roomFmWishVoList
        if (!roomFmWishVoList.isNullOrEmpty()) {
            val list = ArrayList<WishGiftBean>()
            roomFmWishVoList.forEach {
                list.add(WishGiftBean(it))
            }
            authorWishGiftAdapter.setNewData(list)
        } else {
            authorWishGiftAdapter.setNewData(ArrayList())
        }
    }


    private fun hideAvatar() {
        mBinding.ryBoostList.ivAvatar1.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar2.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar3.visibility = View.GONE
        mBinding.ryBoostList.ivMore.visibility = View.GONE
    }


    /**
     * The index must exist in usersContributeList. Both the list and the element are
     * force-unwrapped, so a null list or null entry throws here.
     */
    private fun setAvatar(view: ImageView, authorWishBean: AuthorWishBean, index: Int) {
        val wishContributorBean: WishContributorBean? =
            authorWishBean.usersContributeList!!.get(index)
        view.visibility = View.VISIBLE
        ImageLoadUtils.loadAvatar(view.context, wishContributorBean!!.avatar, view)
    }


}
