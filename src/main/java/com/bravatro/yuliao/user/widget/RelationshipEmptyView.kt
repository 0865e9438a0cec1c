/*
 * A RelativeLayout that inflates layout_relationship_empty into itself through data binding and
 * offers setters for its image, hint text and button. A click on the button is passed to whichever
 * EmptyClickListener is assigned at that moment; with none assigned the click does nothing.
 */
package com.bravatro.yuliao.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutRelationshipEmptyBinding

class RelationshipEmptyView : RelativeLayout {


    val binding: LayoutRelationshipEmptyBinding
    var listener: EmptyClickListener? = null


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_relationship_empty,
            this,
            true
        )

        binding.tvBind.setOnClickListener {
            listener?.clickButton()
        }
    }

    /**
     * Also forces the image visible, so a picture hidden in the layout appears once a resource is
     * set.
     */
    fun setImg(res: Int) {
        binding.mIvEmpty.visibility = VISIBLE
        binding.mIvEmpty.setImageResource(res)
    }

    fun setText(showTxt: String?) {
        binding.circleTvNoDataHint.text = showTxt
    }

    fun setBtnVis(vis: Boolean) {
        binding.tvBind.visibility = if (vis) VISIBLE else GONE
    }

    fun setBtnText(text: String?){
        binding.tvBind.text = text
    }

    interface EmptyClickListener {
        fun clickButton()
    }
}
