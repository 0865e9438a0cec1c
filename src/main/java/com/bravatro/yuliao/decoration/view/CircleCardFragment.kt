/*
 * The moments-card tab of "my decoration": lists the user's moment cards fed by CircleCardVm's
 * data, keeps the tapped card in circleCardObservable, and the use button (bound through click)
 * puts the card in use or, when it already is, takes it off (card id "0"). The first load marks
 * the card in use as chosen.
 */
package com.bravatro.yuliao.decoration.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.databinding.FragmentCircleCardBinding
import com.bravatro.yuliao.decoration.adapter.CircleCardAdapter
import com.bravatro.yuliao.decoration.viewmodel.CircleCardVm

@ActLayoutRes(R.layout.fragment_circle_card)
class CircleCardFragment : BaseVmFragment<FragmentCircleCardBinding, CircleCardVm>() {

    companion object {
        @JvmStatic
        fun newInstance(): CircleCardFragment {
            return CircleCardFragment()
        }
    }

    /**
     * Built on first access, in onFindViews.
     */
    private val adapter by lazy { CircleCardAdapter() }

    override fun creatModel(): CircleCardVm {
        return CircleCardVm()
    }

    override fun initPointArgs() {
        // These values label the events sent by uploadClickEvent.
        businessModule = "dress_center"
        pageName = "circle_card"
    }

    override fun onFindViews() {
        super.onFindViews()
        // Routes the layout's click bindings to onClick below.
        mBinding.click = this
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val card = adapter.data[position]
            // A tapped card becomes the selection even when it is not in use, and check gets its
            // in-use state to draw.
            viewModel.circleCardObservable.set(card)
            adapter.check(card, card.inUse)
        }

        // bindToDestroy ends the subscription when the fragment is destroyed.
        viewModel.loadData(false).compose(bindToDestroy()).subscribe { list, _ ->
            if (ListUtils.isListEmpty(list)) {
                showNoData(R.drawable.tk_bg_empty, "暂时没有圈子卡片")
            } else {
                // If several cards come back in use, the last one in the list ends up selected.
                for (card in list) {
                    if (card.inUse) {
                        viewModel.circleCardObservable.set(card)
                        adapter.check(card, card.inUse)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Ignores other views, and any tap within 1000 ms of the previous one.
        if (v.id != R.id.tv_user || ViewUtils.isFastDoubleClick(1000)) return
        val card = viewModel.circleCardObservable.get() ?: return
        // Read before the request, so the toast, the flag flip and the check below all act on the
        // state at the moment of the tap.
        val inUse = card.inUse
        // "0" takes the card off, and otherwise the card's own id puts it in use.
        viewModel.useCircleCard(if (inUse) "0" else card.userMomentCardId.toString())
            .compose(bindToDestroy())
            .subscribe { _ ->
                toast(if (inUse) "已取消装扮" else "已装扮")
                card.inUse = !inUse
                // notifyChange refreshes the views bound to the observable, because the card
                // object is the same and only its flag changed.
                viewModel.circleCardObservable.notifyChange()
                // Passes null when the card was taken off, and the card when it was put in use.
                adapter.check(if (inUse) null else card, !inUse)
                uploadClickEvent("use")
            }
    }
}
