/*
 * A centred popup that lists one to six recommended users in a grid, lets the viewer pick which to
 * follow, and passes the picked uids back through callback. onCreate binds the inflated layout,
 * preselects every user and wires the close and like buttons, then initAdapter sizes the
 * background and grid to the list length and builds the item adapter. The like button joins
 * selectList into a comma-separated string for callback. Once likeSuccess is called with the
 * followed uids, it rebuilds the grid with only those users, locks selection and closes the dialog
 * after two seconds.
 */
package com.bravatro.yuliao.home.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogRecommendedAnchorBinding

// 推荐主播弹窗
class RecommendedAnchorDialog(
    context: Context,
    val list: List<FCAttentionUserInfo>,
    val callback: (String, RecommendedAnchorDialog) -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogRecommendedAnchorBinding
    private lateinit var anchorAdapter: BaseQuickAdapter<FCAttentionUserInfo, BaseViewHolder>
    /**
     * Uids currently ticked. It starts out holding every uid in list, so all users are selected by
     * default.
     */
    private val selectList = arrayListOf<Long>()
    /**
     * Uid strings taken from likeSuccess. While it is non-empty, item taps are ignored, so the
     * followed set can no longer change.
     */
    private val likeList = arrayListOf<String>()


    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recommended_anchor
    }


    override fun onCreate() {
        super.onCreate()

        // The popup inflates getImplLayoutId into centerPopupContainer, so its first child is the
        // root of dialog_recommended_anchor. This binding must come before any use of mBinding.
        mBinding = DialogRecommendedAnchorBinding.bind(centerPopupContainer.getChildAt(0))

        list.forEach {
            selectList.add(it.uid)
        }

        mBinding.ivLike.setImageResource(R.mipmap.ic_recommended_anchor_like)

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }


        // tvLikeSuccess is only made visible by likeSuccess, so after a successful follow this
        // button just closes the dialog. An empty selection makes the tap do nothing.
        mBinding.ivLike.setOnClickListener {
            // 推荐关注成功
            if (mBinding.tvLikeSuccess.visibility == View.VISIBLE) {
                dismiss()
                return@setOnClickListener
            }

            if (selectList.size == 0) {
                return@setOnClickListener
            }
            val uids = StringBuilder()
            // Joins the uids without a trailing comma; for example, [12, 34, 56] becomes
            // "12,34,56". The dialog itself is passed along so the receiver can call likeSuccess
            // on it.
            for (i in selectList.indices) {
                uids.append(selectList[i])
                if (i != selectList.size - 1) {
                    uids.append(",")
                }
            }
            callback.invoke(uids.toString(), this)
        }

        initAdapter(list)
    }

    private fun initAdapter(list: List<FCAttentionUserInfo>) {

        val viewBgLP: ConstraintLayout.LayoutParams =
            mBinding.viewBg.layoutParams as ConstraintLayout.LayoutParams
        val rvLP: ConstraintLayout.LayoutParams =
            mBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams

        // One to three users share the shorter background and get one row of that many columns.
        // Four to six users use the taller background. Sizes outside 1 to 6, including an empty
        // list, match no branch, so the layout params keep their current values and no layout
        // manager is set here.
        when (list.size) {
            1 -> {
                mBinding.viewBg.setImageResource(R.mipmap.ic_recommended_anchor_bg1)
                viewBgLP.dimensionRatio = "702:672"
                rvLP.width = SizeUtils.dp2px(85f.toFloat())
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 1)
            }
            2 -> {
                mBinding.viewBg.setImageResource(R.mipmap.ic_recommended_anchor_bg1)
                viewBgLP.dimensionRatio = "702:672"
                rvLP.width = SizeUtils.dp2px(170f.toFloat())
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            }
            3 -> {
                mBinding.viewBg.setImageResource(R.mipmap.ic_recommended_anchor_bg1)
                viewBgLP.dimensionRatio = "702:672"
                rvLP.width = SizeUtils.dp2px(260f.toFloat())
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            }
            4 -> {
                mBinding.viewBg.setImageResource(R.mipmap.ic_recommended_anchor_bg)
                viewBgLP.dimensionRatio = "702:868"
                rvLP.width = SizeUtils.dp2px(170f.toFloat())
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            }
            5 -> {
                mBinding.viewBg.setImageResource(R.mipmap.ic_recommended_anchor_bg)
                viewBgLP.dimensionRatio = "702:868"
                rvLP.width = SizeUtils.dp2px(260f.toFloat())
                // Five users use flexbox instead of a grid, with wrapping rows and centred
                // content, so the short last row is centred rather than left-aligned.
                val linearLayoutManager = FlexboxLayoutManager(context)
                linearLayoutManager.flexWrap = FlexWrap.WRAP
                linearLayoutManager.flexDirection = FlexDirection.ROW
                linearLayoutManager.justifyContent = JustifyContent.CENTER
                linearLayoutManager.alignItems = AlignItems.CENTER
                mBinding.recyclerView.layoutManager = linearLayoutManager
            }
            6 -> {
                mBinding.viewBg.setImageResource(R.mipmap.ic_recommended_anchor_bg)
                viewBgLP.dimensionRatio = "702:868"
                rvLP.width = SizeUtils.dp2px(260f.toFloat())
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            }
        }

        // The edited params are assigned back so the new ratio and width take effect on the next
        // layout.
        mBinding.viewBg.layoutParams = viewBgLP
        mBinding.recyclerView.layoutParams = rvLP


        anchorAdapter = object : BaseQuickAdapter<FCAttentionUserInfo, BaseViewHolder>(
            R.layout.item_recommended_anchor_list,
            list
        ) {
            override fun convert(helper: BaseViewHolder, item: FCAttentionUserInfo) {
                // 相关动画展示
                val ivAnim = helper.getView<AppCompatImageView>(R.id.iv_anim)
                // Users with a positive userInRoomUid get the voice animation. Because isOneShot
                // is false, its frames keep looping.
                if (item.userInRoomUid > 0) {
                    val animationDrawable =
                        ResourceUtils.getDrawable(R.drawable.new_home_voice_bg) as AnimationDrawable
                    animationDrawable.start()
                    animationDrawable.isOneShot = false
                    ivAnim.setImageDrawable(animationDrawable)
                } else {
                    ivAnim.clearAnimation()
                    ivAnim.setImageDrawable(null)
                }

                ImageLoadUtils.loadAvatar(helper.getView<ImageView>(R.id.iv_avatar), item.avatar)
                helper.setText(R.id.tv_nick, item.nick)
                    .setText(R.id.tv_type, item.typeMessage)

                helper.setGone(R.id.iv_select, !likeList.contains(item.uid.toString()))

                // The tick image follows selectList membership, so it changes whenever the adapter
                // is notified after a tap.
                val resId =
                    if (selectList.contains(item.uid)) R.mipmap.ic_recommended_anchor_select_1 else R.mipmap.ic_recommended_anchor_select_0
                helper.setImageResource(R.id.iv_select, resId)
            }
        }

        anchorAdapter.setOnItemClickListener { adapter, view, position ->
            if (likeList.size > 0) {
                return@setOnItemClickListener
            }

            // getItem gives null for a position outside the data, and such taps are dropped.
            val model = anchorAdapter.getItem(position) ?: return@setOnItemClickListener

            if (selectList.contains(model.uid)) {
                selectList.remove(model.uid)
            } else {
                selectList.add(model.uid)
            }

            // A full refresh redraws every tick icon. The like button switches to its dimmed image
            // when nothing is selected, which matches the empty-selection no-op in its click
            // handler.
            anchorAdapter.notifyDataSetChanged()
            mBinding.ivLike.setImageResource(
                if (selectList.size > 0) R.mipmap.ic_recommended_anchor_like else R.mipmap.ic_recommended_anchor_like1
            )
        }


        mBinding.recyclerView.apply {
            adapter = anchorAdapter
            setHasFixedSize(true)
        }
    }


    /**
     * Splits the uid string, so "12,34" becomes ["12", "34"]. These strings are then matched
     * against each user's uid.toString().
     */
    fun likeSuccess(uids: String) {
        try {
            likeList.clear()
            likeList.addAll(uids.split(","))

            // Keeps the followed users in their current adapter order. selectList is left as it
            // is, so they still show the ticked icon.
            val tempList = arrayListOf<FCAttentionUserInfo>()
            // 展示关注成功的列表
            anchorAdapter.data.forEach {
                if (likeList.contains(it.uid.toString())) {
                    tempList.add(it)
                }
            }
            // Rebuilding through initAdapter resizes the background and grid for the smaller count
            // and replaces anchorAdapter.
            initAdapter(tempList)
            mBinding.tvLikeSuccess.visibility = View.VISIBLE
            mBinding.ivLike.setImageResource(R.mipmap.ic_recommended_anchor_like2)
            anchorAdapter.notifyDataSetChanged()
            // The dialog closes itself two seconds after showing the success text, unless the like
            // button closes it first.
            mBinding.tvLikeSuccess.postDelayed({
                dismiss()
            }, 2000)

        } catch (e: Exception) {
            // Any exception while rebuilding still ends in a toast reporting the follow as
            // successful, and the dialog stays open.
            SingleToastUtil.showToast("关注成功")
        }
    }
}
