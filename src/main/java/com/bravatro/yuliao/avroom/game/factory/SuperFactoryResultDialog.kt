/*
 * Shows the outcome of a factory draw as a full-width centered popup. The caller fills list and
 * sets number and callbackContinue before showing it. onCreate reads them once to pick the
 * continue-button image, sum a star-coin total and feed a grid through MyAdapter. The gift with
 * the highest valuableType is kept in bigGift and, when above zero, opened in a separate
 * GameBigGiftDialog on top.
 */
package com.bravatro.yuliao.avroom.game.factory

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameBigGiftDialog
import com.bravatro.yuliao.avroom.game.GameGiftBean
import com.bravatro.yuliao.databinding.DialogSuperFactoryResultBinding

class SuperFactoryResultDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogSuperFactoryResultBinding

    /**
     * Runs only after the popup has finished dismissing, because it is passed to dismissWith on
     * the continue button.
     */
    var callbackContinue: () -> Unit = {}

    val list: MutableList<GameGiftBean> = mutableListOf()

    /**
     * Read only in onCreate, so it must be set before the popup is shown; 1 and 10 pick their own
     * images and any other value falls back to the 100 image.
     */
    var number: Int = 1
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_super_factory_result
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        // The layout from getImplLayoutId is inflated as the container's first child, so binding
        // to child 0 attaches to it.
        mBinding = DialogSuperFactoryResultBinding.bind(centerPopupContainer.getChildAt(0))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        when (number) {
            1 -> {
                mBinding.ivContinue.setImageResource(R.mipmap.ic_super_factory_result_num_1)
            }

            10 -> {
                mBinding.ivContinue.setImageResource(R.mipmap.ic_super_factory_result_num_10)
            }

            else -> {
                mBinding.ivContinue.setImageResource(R.mipmap.ic_super_factory_result_num_100)
            }
        }

        mBinding.ivContinue.setOnClickListener {
            dismissWith {
                callbackContinue()
            }
        }

        var totalPrice = 0
        var maxValuableType = 0
        for (gift in list) {
            // Each entry counts price times quantity, e.g. a 10-coin gift x3 plus a 5-coin gift x1
            // gives 35.
            totalPrice += (gift.rewardPrice * gift.num)
            // the most valuable reward is shown in its own dialog
            if (maxValuableType < gift.valuableType) {
                // The strict comparison keeps the first gift of the highest tier: for types 1, 2,
                // 2 the first type-2 gift becomes bigGift.
                maxValuableType = gift.valuableType
                bigGift = gift
            }
        }
        mBinding.tvTotalPrice.text = "总计${totalPrice}星币"

        mBinding.gridView.apply {
            adapter = MyAdapter(context, list)
            horizontalSpacing
        }

        // Zero means no gift had a tier above zero, so no extra dialog opens.
        if (maxValuableType > 0) {
            showBigReward()
        }
    }

    private fun showBigReward() {
        // The big-gift popup needs a live Activity; without one it is skipped without error.
        val context = context.takeIf {
            it is Activity && !it.isFinishing
        } ?: return
        // Destroyed on dismiss so the GameBigGiftDialog instance is not kept for reuse.
        var dialog = XPopup.Builder(context).isDestroyOnDismiss(true)
            .asCustom(GameBigGiftDialog(this.context, bigGift))
        dialog.show()
    }

    /**
     * Set only by the loop in onCreate; it stays null unless some gift has valuableType above 0.
     */
    private var bigGift: GameGiftBean? = null


    /**
     * Binds each GameGiftBean to a grid cell, reusing cells through a ViewHolder stored in the
     * view's tag.
     */
    class MyAdapter(
        private val context: Context, val list: MutableList<GameGiftBean>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): GameGiftBean {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return list[position].rewardId.toLong()
        }

        /**
         * Bound to the main looper so the delayed reveal touches views on the UI thread.
         */
        private val mHandler = Handler(Looper.getMainLooper())

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val holder: ViewHolder
            val view: View
            if (convertView == null) {
                holder = ViewHolder()
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_super_factory_result_list, null).apply {
                        holder.ivGiftIcon = findViewById(R.id.iv_gift_icon)
                        holder.tvGiftName = findViewById(R.id.tv_gift_name)
                        holder.tvGiftPrice = findViewById(R.id.tv_gift_price)
                        holder.tvGiftNum = findViewById(R.id.tv_gift_num)
                        holder.ivGiftBg = findViewById(R.id.iv_bg)
                        holder.tvMultiple = findViewById(R.id.tv_multiple)
                        tag = holder
                    }
            } else {
                view = convertView
                // A recycled cell already carries its holder, so the child lookups are not
                // repeated.
                holder = convertView.tag as ViewHolder
            }
            val gift: GameGiftBean = list[position]
            // Both branches set visibility because a recycled cell may still show the previous
            // gift's label.
            if (gift.multiple > 1) {
                holder.tvMultiple?.visibility = View.VISIBLE
                holder.tvMultiple?.text = "${gift.multiple}倍"
            } else {
                holder.tvMultiple?.visibility = View.GONE
            }
            holder.tvGiftName?.text = gift.rewardName
            holder.tvGiftNum?.text = "x${gift.num}"
            holder.tvGiftPrice?.text = "${gift.rewardPrice}星币"

            // ivGiftIcon is asserted non-null, so the item layout must contain iv_gift_icon or
            // this throws.
            ImageLoadUtils.loadImage(holder.ivGiftIcon!!, gift.rewardIcon)

            // Tier 1 uses bg_2, tier 2 uses bg_3, and every other value, including 0, uses bg_1.
            when (gift.valuableType) {
                1 -> {
                    holder.ivGiftBg?.setImageResource(R.mipmap.ic_super_factory_result_item_bg_2)
                }

                2 -> {
                    holder.ivGiftBg?.setImageResource(R.mipmap.ic_super_factory_result_item_bg_3)
                }

                else -> {
                    holder.ivGiftBg?.setImageResource(R.mipmap.ic_super_factory_result_item_bg_1)
                }
            }

            animatorClick(view, position)

            return view
        }

        /**
         * Returns at once when the cell has already been revealed. Otherwise it hides the cell and
         * scales it from 0 to 1 over 300 ms after a delay of (position + 1) x 200 ms, so position 0
         * appears at 200 ms and position 2 at 600 ms.
         */
        private fun animatorClick(view: View, position: Int) {
            val holder = view.tag as ViewHolder
            if (holder.revealed) {
                return
            }
            holder.revealed = true

            view.visibility = View.GONE

            mHandler.postDelayed({
                view.visibility = View.VISIBLE

                val pvhScaleSX = PropertyValuesHolder.ofFloat(
                    "scaleX", 0.0f, 1.0f
                )
                val pvhScaleSY = PropertyValuesHolder.ofFloat(
                    "scaleY", 0.0f, 1.0f
                )
                val animation = AnimatorSet()
                animation.playSequentially(
                    ObjectAnimator.ofPropertyValuesHolder(
                        view, pvhScaleSX, pvhScaleSY
                    )
                )

                animation.duration = 300
                animation.interpolator = AccelerateDecelerateInterpolator()
                animation.start()
            }, ((position + 1) * 200).toLong())
        }

        inner class ViewHolder {
            var ivGiftIcon: AppCompatImageView? = null
            var tvMultiple: AppCompatTextView? = null
            var tvGiftName: AppCompatTextView? = null
            var tvGiftPrice: AppCompatTextView? = null
            var tvGiftNum: AppCompatTextView? = null
            var ivGiftBg: AppCompatImageView? = null
            var revealed: Boolean = false
        }
    }

}
