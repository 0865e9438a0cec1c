/*
 * Shows a bottom dialog fragment for searching and picking a school. Edits in the search field go
 * into a PublishSubject that is debounced for 400 ms, then paging resets to page 1 and the list
 * reloads. Pull-to-refresh also reloads from page 1, while load-more requests the page held in
 * page. The search, refresh and load-more paths all share that page counter, and all of them load
 * through getData. Tapping a row passes its code and name to mListener and closes the dialog.
 */
package com.bravatro.yuliao.ui.widget.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.highlightText
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.SchoolDes
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.UserCollegeSearchDialogBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 *
 * 选择学校
 */
@ActLayoutRes(R.layout.user_college_search_dialog)
class UserCollegeSearchDialog : BaseDialogFragment<UserCollegeSearchDialogBinding>() {

    private var mPublishSubject: PublishSubject<String>? = null
    /**
     * This holds the next page to request; getData adds one after each response that carries rows,
     * so after the first load it is 2.
     */
    private var page = 1 //第几页
    private var pageSize = 20 //每页显示多少个
    private var mRequestId = 0
    /**
     * The adapter reads this when it binds a row, so highlighting follows the latest text, even
     * before the debounced reload arrives.
     */
    private var mKeyWord = ""

    var mListener: ((code: Long, name: String?) -> Unit)? = null

    private val mAdapter =
        object : BaseQuickAdapter<SchoolDes, BaseViewHolder>(R.layout.user_college_item) {
            override fun convert(helper: BaseViewHolder?, item: SchoolDes?) {
                val view = helper?.getView<TextView>(R.id.school_name)
                view?.text = highlightText(item?.name, mKeyWord, R.color.color_FF5C9D_1)
            }
        }

    companion object {
        const val TAG = "UserCollegeSearchDialog"
    }

    override fun initiate() {
        super.initiate()
        isCancelable = false

        mBinding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.tvCancel.setOnClickListener {
            mBinding.tvSearch.setText("")
        }

        mBinding.refresh.setOnRefreshListener {
            page = 1
            getData()
        }

        mBinding.refresh.setEnableLoadMore(true)
        mBinding.refresh.setOnLoadMoreListener {
            getData()
        }


        mBinding.tvSearch.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mKeyWord = mBinding.tvSearch.text.toString()
                // The cancel button shows only while there is text; tapping it clears the field,
                // which comes back through this watcher and starts a debounced reload.
                mBinding.tvCancel.visibility = if (TextUtils.isEmpty(mKeyWord)) View.GONE else View.VISIBLE
                mPublishSubject?.onNext(mKeyWord)
            }

        })


        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = mAdapter
        // The adapter's own load-more is off because paging is driven by the refresh layout's
        // load-more listener.
        mAdapter.setEnableLoadMore(false)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val school = adapter.data[position] as? SchoolDes
            // A missing item falls back to code 0 and a null name; the fallback "其他学校" row built
            // in getData also has code 0.
            mListener?.invoke(school?.code ?: 0L, school?.name)
            dismissAllowingStateLoss()
        }

        mPublishSubject = PublishSubject.create<String>()
        // For example, typing "ab" quickly emits only "ab", 400 ms after the last keystroke;
        // debounce delivers off the main thread, so observeOn is needed before getData touches
        // views.
        val searchDisposable = mPublishSubject!!
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    page = 1
                    getData()
                }
        mCompositeDisposable?.add(searchDisposable)

        // This first load runs with an empty keyword on page 1.
        getData()
    }

    fun setListener(listener: (Long, String?) -> Unit) {
        this.mListener = listener
    }

    fun getData() {
        val requestId = ++mRequestId
        val disposable = UserModel.get()
            .getSchoolList(mBinding.tvSearch.text.toString(), page, pageSize)
            .subscribe { result, _ ->
                // A reply to an older request is dropped; the newest request updates the list.
                if (requestId != mRequestId) return@subscribe
                result?.rows?.let {
                    // Page 1 replaces the list, and an empty first page shows a single fallback
                    // row so the user can still choose. Later pages append.
                    if (page == 1) {
                        if (ListUtils.isListEmpty(it)) {
                            mAdapter.setNewData(mutableListOf(SchoolDes(0,"其他学校")))
                        } else {
                            mAdapter.setNewData(it)
                        }
                    } else {
                        mAdapter.addData(it)
                    }
                    page += 1
                }
                // Both indicators are stopped even when the result or its rows are null, so
                // neither spinner stays running.
                mBinding.refresh.finishRefresh()
                mBinding.refresh.finishLoadMore()
            }

        mCompositeDisposable?.add(disposable)
    }

    override fun onDestroyView() {
        // Disposing cancels pending requests and the debounce subscription; the subject is then
        // completed and nulled, so later text changes emit nothing.
        mCompositeDisposable?.dispose()
        mPublishSubject?.onComplete()

        mPublishSubject = null
        super.onDestroyView()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
