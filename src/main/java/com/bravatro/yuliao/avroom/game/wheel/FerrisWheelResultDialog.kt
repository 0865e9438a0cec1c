/*
 * Shows the outcome of a draw. The caller must fill list and set number before the popup is shown,
 * because onCreate reads both only once. onCreate sums the total price, picks the gift with the
 * highest valuableType as bigGift and fills a grid through MyAdapter. When any gift has a
 * valuableType above 0, it opens GameBigGiftDialog on top. The continue button dismisses the popup
 * and runs callbackContinue once the dismissal ends. MyAdapter reveals each cell with a scale-in
 * animation that starts later for each position.
 */
package com.bravatro.yuliao.avroom.game.wheel

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameBigGiftDialog
import com.bravatro.yuliao.avroom.game.GameGiftBean
import com.bravatro.yuliao.databinding.DialogFerrisWheelResultBinding

class FerrisWheelResultDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogFerrisWheelResultBinding
    /**
     * MyAdapter holds this same list. Nothing calls notifyDataSetChanged, so changes made after
     * onCreate are not shown and not counted in the total.
     */
    val list = mutableListOf<GameGiftBean>()

    //是1还是10
    var number = 1

    /**
     * Runs through dismissWith, so it fires only after the popup has finished dismissing. The
     * default does nothing.
     */
    var callbackContinue: () -> Unit = {}
    /**
     * Holds the first gift with the highest valuableType above 0. It stays null when no gift's
     * valuableType is greater than 0.
     */
    private var bigGift: GameGiftBean? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_ferris_wheel_result

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogFerrisWheelResultBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // Any number other than 1 shows the ten-draw button image.
        mBinding.ivContinue.setImageResource(if (number == 1) R.drawable.ferris_wheel_selector_1 else R.drawable.ferris_wheel_selector_10)

        mBinding.ivContinue.setOnClickListener {
            dismissWith {
                callbackContinue.invoke()
            }
        }
        var totalPrice = 0
        var specialLevel = 0
        // For gifts {price 10, num 2, type 0} and {price 50, num 1, type 2}, totalPrice is 70 and
        // specialLevel is 2, with the second gift as bigGift. The strict < keeps the first of two
        // gifts at the same level.
        list.forEach {
            totalPrice += it.rewardPrice * it.num
            if (specialLevel < it.valuableType) {
                specialLevel = it.valuableType
                bigGift = it
            }
        }
        mBinding.tvTotalPrice.text = "总计${totalPrice}星币"

        val gridView = mBinding.gridView
        val myAdapter = MyAdapter(gridView.context, list)
        gridView.adapter = myAdapter
        val horizontalSpacing = gridView.horizontalSpacing

        if (specialLevel > 0) showBigReward()

    }

    private fun showBigReward() {
        // The dialog is shown only when the context is an Activity that is not finishing;
        // otherwise the method returns silently.
        val activity = (context as? Activity)?.takeIf { !it.isFinishing } ?: return
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(GameBigGiftDialog(context, bigGift))
            .show()
    }

    class MyAdapter(private val context: Context, val list: List<GameGiftBean>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): GameGiftBean {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            // rewardId serves as the item id for each grid cell.
            return list[position].rewardId.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val viewHolder: ViewHolder
            // A new cell is inflated and its child views are cached in a ViewHolder stored as the
            // tag. Recycled cells get their holder back from that tag.
            if (convertView == null) {
                viewHolder = ViewHolder()
                view = LayoutInflater.from(context)
                    .inflate(R.layout.item_ferris_wheel_result_list, null)
                viewHolder.ivGift = view.findViewById(R.id.iv_gift)
                viewHolder.tvGiftName = view.findViewById(R.id.tv_gift_name)
                viewHolder.tvGiftPrice = view.findViewById(R.id.tv_gift_price)
                viewHolder.tvGiftNum = view.findViewById(R.id.tv_gift_num)
                view.tag = viewHolder
            } else {
                view = convertView
                viewHolder = view.tag as ViewHolder
            }
            val bean = list[position]
            viewHolder.tvGiftName?.text = bean.rewardName
            viewHolder.tvGiftNum?.text = "x${bean.num}"
            viewHolder.tvGiftPrice?.text = "${bean.rewardPrice}星币"
            ImageLoadUtils.loadImage(viewHolder.ivGift!!, bean.rewardIcon)
            // This runs on every getView call, including rebinding, so a cell that is bound again
            // hides and replays its entrance.
            animatorClick(view, position)
            return view
        }

        inner class ViewHolder {
            var ivGift: AppCompatImageView? = null
            var tvGiftName: AppCompatTextView? = null
            var tvGiftNum: AppCompatTextView? = null
            var tvGiftPrice: AppCompatTextView? = null
        }


        /**
         * Hides the cell at once, then after (position + 1) * 200 ms shows it and scales it from 0
         * to full size over 300 ms. For example, position 2 waits 600 ms.
         */
        private fun animatorClick(v: View, position: Int) {
            v.visibility = View.GONE
            mHandler.postDelayed({
                v.visibility = View.VISIBLE

                val scalePhX =
                    PropertyValuesHolder.ofFloat(
                        "scaleX",
                        0f,
                        1f
                    )//从ScaleX的0倍放大到原始大小
                val scalePhY =
                    PropertyValuesHolder.ofFloat(
                        "scaleY",
                        0f,
                        1f
                    )//从ScaleY的0倍放大到原始大小
                val btnAnim = AnimatorSet()
                btnAnim.playSequentially(
                    ObjectAnimator.ofPropertyValuesHolder(
                        v,
                        scalePhX, scalePhY
                    )
                )
                btnAnim.duration = 300
                btnAnim.interpolator = AccelerateDecelerateInterpolator()
                btnAnim.start()


            }, ((position + 1) * 200).toLong())
        }

        /**
         * Uses the main looper, so the delayed visibility change and the animator run on the UI
         * thread.
         */
        private val mHandler = Handler(Looper.getMainLooper())
    }

}
