/*
 * Shows the room host's own wish as a bottom sheet: the wished gifts go in a horizontal list, and
 * the contributor avatars or an empty tip go above it. All rendering reads the wish bean held by
 * AvRoomDataManager, so each network callback first updates or relies on that shared bean and then
 * calls setWishData to redraw. On open, the cached bean is drawn at once and then the wish list is
 * fetched. Once a wish is finished, the host can restart it, which saves the same gifts again, or
 * open the modify popup, whose success callback redraws this sheet.
 */
package com.bravatro.yuliao.avroom.authorwish.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.toast.SingleToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.authorwish.adapter.AuthorWishGiftAdapter
import com.bravatro.yuliao.databinding.DialogFmAuthorWishAuthorBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Bottom sheet for the host's wish; create it through the companion show so it gets the shared
 * fragment tag.
 */
class FmAuthorWishAuthorDialog : BottomSheetDialogFragment() {
    private lateinit var mBinding: DialogFmAuthorWishAuthorBinding
    private lateinit var authorWishGiftAdapter: AuthorWishGiftAdapter
    /**
     * Holds every network subscription from this sheet, so all of them can be cut at once when the
     * view is destroyed.
     */
    private val mCompositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fm_author_wish_author, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with no rows; setWishData fills it from the shared bean.
        authorWishGiftAdapter = AuthorWishGiftAdapter(null, true, false)
        mBinding.ryContent.run {
            layoutManager = LinearLayoutManager(this@FmAuthorWishAuthorDialog.context, RecyclerView.HORIZONTAL, false)
            adapter = authorWishGiftAdapter
        }
        // Listeners are set before initData so the first render already has working buttons.
        initListener()
        initData()
    }

    private fun initListener() {
        mBinding.run {
            layoutAgain.setOnClickListener {
                UploadPointUtils.uploadClick("host_wish", "my_wish_gift_page", "reset_wish")
                nextGift()
            }
            tvModify.setOnClickListener {
                UploadPointUtils.uploadClick("host_wish", "my_wish_gift_page", "modify")
                XPopup.Builder(requireContext()).isDestroyOnDismiss(true).asCustom(
                        NewFmAuthorWishModifyDialog(requireContext(), false, object : NewFmAuthorWishModifyDialog.OnAuthorWishModifySuccessCallback {
                            override fun onSuccess() {
                                setWishData()
                            }

                        })
                ).show()
            }
        }
    }

    /** Saves the current wish gifts again as comma-separated id and count lists. */
    private fun nextGift() {
        val list = authorWishGiftAdapter.data
        val giftIds = StringBuilder()
        val giftNums = StringBuilder()
        // Only gift rows with non-null gift info count. For gifts 12×5 and 30×2 the loop builds
        // "12,30," and "5,2,", which become "12,30" and "5,2" after the trailing commas are cut.
        for (bean in list) {
            if (bean.itemType == WishGiftBean.TYPE_GIFT && bean.wishGiftInfo != null) {
                giftIds.append(bean.wishGiftInfo!!.giftId.toString() + ",")
                giftNums.append(bean.wishGiftInfo!!.totalWishNum.toString() + ",")
            }
        }
        // Each StringBuilder is trimmed only if it ends in a comma, so an empty gift list leaves
        // both strings empty.
        if (giftIds.endsWith(",")) {
            giftIds.deleteCharAt(giftIds.lastIndex)
        }
        if (giftNums.endsWith(",")) {
            giftNums.deleteCharAt(giftNums.lastIndex)
        }
        AuthorWishModel.savaWish(giftIds.toString(), giftNums.toString(), 1)
                .subscribe(object : SingleObserver<AuthorWishBean> {
                    override fun onSuccess(t: AuthorWishBean) {
                        // The result is stored in AvRoomDataManager before setWishData, because
                        // setWishData reads the bean from there and not from its caller.
                        AvRoomDataManager.get().authorWishBean = t
                        SingleToastUtil.showToast("礼物心愿重启成功")
                        setWishData()
                        // On success the sheet closes; on failure it stays open and only a network
                        // tip is shown.
                        dismiss()
                    }

                    override fun onError(e: Throwable) {
                        ErrorTipUtils.showNetErrorTip(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }
                })
    }

    private fun initData() {
        // Draws the cached bean right away so the sheet is not blank while the request runs.
        setWishData()
        AuthorWishModel.getWishList(AvRoomDataManager.get().roomUid)
                .subscribe(object : SingleObserver<AuthorWishBean> {
                    override fun onSuccess(t: AuthorWishBean) {
                        // Redraws from the bean held by AvRoomDataManager rather than from t.
                        setWishData()
                    }

                    // A failed fetch leaves the sheet showing the cached data.
                    override fun onError(e: Throwable) {

                    }

                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }
                })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops pending callbacks from reaching mBinding after the view has been
        // torn down.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    /**
     * Does nothing when there is no shared bean. A finished wish shows the restart layout. An
     * unfinished wish shows either the contributor row or the empty tip. The gift list is rebuilt
     * in both cases.
     */
    fun setWishData() {
        if (AvRoomDataManager.get().authorWishBean == null) {
            return
        }
        val bean = AvRoomDataManager.get().authorWishBean
        if (bean.finishedWish) {
            mBinding.layoutBoost.visibility = View.GONE
            mBinding.layoutAgain.visibility = View.VISIBLE
            mBinding.tvNullTip.visibility = View.GONE
            mBinding.tvTip.text = "当日心愿在次日零点失效"
        } else {
            mBinding.tvTip.text = "当日心愿将在次日凌晨0点失效"
            mBinding.layoutAgain.visibility = View.GONE
            if (bean.usersContributeList.isNullOrEmpty()) {
                mBinding.layoutBoost.visibility = View.GONE
                mBinding.tvNullTip.visibility = View.VISIBLE
            } else {
                mBinding.layoutBoost.visibility = View.VISIBLE
                mBinding.tvNullTip.visibility = View.GONE
                mBinding.tvBoostNum.text = bean.usersContributeListNum.toString() + "人已助力"
                // The branch follows the count field, not the list size. For example, a count of 5
                // shows avatars 0 to 2 plus the more icon.
                when (bean.usersContributeListNum) {
                    1 -> {
                        // Every branch first hides all four views, so avatars left from an earlier
                        // render with more contributors do not stay visible.
                        hideAvatar()
                        setAvatar(mBinding.ryBoostList.ivAvatar1, bean, 0)
                    }
                    2 -> {
                        hideAvatar()
                        setAvatar(mBinding.ryBoostList.ivAvatar1, bean, 0)
                        setAvatar(mBinding.ryBoostList.ivAvatar2, bean, 1)
                    }
                    3 -> {
                        hideAvatar()
                        setAvatar(mBinding.ryBoostList.ivAvatar1, bean, 0)
                        setAvatar(mBinding.ryBoostList.ivAvatar2, bean, 1)
                        setAvatar(mBinding.ryBoostList.ivAvatar3, bean, 2)
                    }
                    else -> {
                        // Show the first three contributors plus a "more" icon
                        hideAvatar()
                        setAvatar(mBinding.ryBoostList.ivAvatar1, bean, 0)
                        setAvatar(mBinding.ryBoostList.ivAvatar2, bean, 1)
                        setAvatar(mBinding.ryBoostList.ivAvatar3, bean, 2)
                        mBinding.ryBoostList.ivMore.setImageResource(R.drawable.ic_giftdream_more)
                        mBinding.ryBoostList.ivMore.visibility = View.VISIBLE
                    }
                }
            }
        }
        if (bean.roomFmWishVoList.isNullOrEmpty()) {
            // An empty list is passed so that rows from an earlier render are cleared.
            authorWishGiftAdapter.setNewData(ArrayList<WishGiftBean>())
        } else {
            val list = ArrayList<WishGiftBean>()
            for (info in bean.roomFmWishVoList!!) {
                // Each wish entry is wrapped in a WishGiftBean, the row type the adapter shows.
                list.add(WishGiftBean(info))
            }
            authorWishGiftAdapter.setNewData(list)
        }
    }

    private fun hideAvatar() {
        mBinding.ryBoostList.ivAvatar1.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar2.visibility = View.GONE
        mBinding.ryBoostList.ivAvatar3.visibility = View.GONE
        mBinding.ryBoostList.ivMore.visibility = View.GONE
    }

    /**
     * Requires usersContributeList to be non-null with more than index entries; otherwise the !!
     * or the index access throws.
     */
    private fun setAvatar(imageView: ImageView, bean: AuthorWishBean, index: Int) {
        val contributorBean = bean.usersContributeList!![index]
        imageView.visibility = View.VISIBLE
        ImageLoadUtils.loadAvatar(imageView.context, contributorBean.avatar, imageView)
    }

    /**
     * The window is made full width with wrap-content height and pinned to the bottom; a tap
     * outside closes the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.run {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        return dialog
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The sheet uses ErbanBottomSheetDialog as its theme.
     */
    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }

    companion object {
        private val TAG = "FmAuthorWishAuthorDialog"

        @JvmStatic
        fun getTAG(): String {
            return TAG;
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager): FmAuthorWishAuthorDialog {
            val fm = FmAuthorWishAuthorDialog()
            fm.show(fragmentManager, getTAG())
            return fm
        }
    }
}
