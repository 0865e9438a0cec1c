/*
 * Shows the shield list (titled 不看该作者列表) and lets the user remove entries from it. init sets up
 * the empty view and the adapter's listener, then initRecycleView binds the RecyclerView and loads
 * data through ShieldDynamicViewModel. The adapter calls back into removeShield for a row, and
 * onDestroy disposes the requests the screen started.
 */
package com.bravatro.yuliao.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.ActivityShieldDynamicBinding
import com.bravatro.yuliao.ui.setting.adapter.ShieldDynamicAdapter
import com.bravatro.yuliao.ui.setting.viewmodel.ShieldDynamicViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 屏蔽列表页面
 */
@ActLayoutRes(R.layout.activity_shield_dynamic)
class ShieldDynamicActivity : BaseVmActivity<ActivityShieldDynamicBinding, ShieldDynamicViewModel>(),
    ShieldDynamicAdapter.OnActionListener {

    /**
     * Holds the request started most recently. Both the load and each removal assign it, replacing
     * the earlier handle.
     */
    private var mDisposable: Disposable? = null

    private val mCompositeDisposable = CompositeDisposable()

    override fun creatModel(): ShieldDynamicViewModel {
        return VmProviders.of(this).get(ShieldDynamicViewModel::class.java)
    }

    /**
     * A single instance, reused for both the failed or empty load and the removal of the last row.
     */
    private val emptyView by lazy { EmptyView(context) }
    private val adapter by lazy { ShieldDynamicAdapter() }

    override fun init() {
        initTitleBar("不看该作者列表")

        emptyView.setImage(R.drawable.tk_bg_empty)
        emptyView.setText("列表暂时为空")
        emptyView.setTextColor(Color.parseColor("#8C8C8C"))

        adapter.onActionListener = this
        initRecycleView()
    }

    private fun initRecycleView() {
        mBinding.rvShieldList.layoutManager = LinearLayoutManager(context)
        mBinding.rvShieldList.adapter = adapter

        // The empty view is attached when the load fails or ListUtils.isListEmpty reports no
        // items. doOnError attaches it on error before the subscriber's throwable branch attaches
        // it again.
        mDisposable = viewModel.loadData(false)
            .doOnError { if (it != null) adapter.emptyView = emptyView }
            .subscribe { shieldDynamicBeans, throwable ->
                if (ListUtils.isListEmpty(shieldDynamicBeans) || throwable != null) {
                    adapter.emptyView = emptyView
                }
            }.also { mCompositeDisposable.add(it) }
    }

    override fun removeShield(item: ShieldDynamicBean, position: Int) {
        // Sends the item's uid as a string. On success the item's current row is removed from the
        // adapter data and animated out, a toast is shown, and removing the last row brings back
        // the empty view. On failure the list stays as it is.
        mDisposable = viewModel.removeShield(item?.uid.toString())
            .subscribe { _, throwable ->
                if (throwable == null) {
                    val index = adapter.data.indexOf(item)
                    if (index >= 0) {
                        adapter.data.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                    SingleToastUtil.showToast("解除成功")
                    if (ListUtils.isListEmpty(adapter.data)) adapter.emptyView = emptyView
                }
            }.also { mCompositeDisposable.add(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every request started by this screen.
        mDisposable?.dispose()
        mCompositeDisposable.dispose()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ShieldDynamicActivity::class.java))
        }
    }
}
