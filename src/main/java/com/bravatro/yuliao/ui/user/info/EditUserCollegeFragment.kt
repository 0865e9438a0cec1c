/*
 * Lets the user search for and pick a school while editing their profile. Text typed into the
 * search field goes to a debounced subject, which resets paging and reloads the school list from
 * UserModel. The list highlights the keyword, and tapping a row stores that SchoolDes and copies
 * its name into the field. The next button passes the chosen code and name to the constructor
 * callback and then posts an event to move on. Skip posts the same event without the callback.
 * Close or back opens an exit dialog that removes this fragment and clears the back stack.
 */
package com.bravatro.yuliao.ui.user.info

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.highlightText
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import com.bravatro.xchat_android_core.user.bean.SchoolDes
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentEditUserCollegeBinding
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_college)
class EditUserCollegeFragment(private val mListener: ((Long, String?) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserCollegeBinding>() {

    /**
     * Created only after the cached school name has been put into the field, so that prefill emits
     * nothing and the explicit getData call does the first load.
     */
    private var mPublishSubject: PublishSubject<String>? = null
    private var mSchoolDes: SchoolDes? = null

    /**
     * Next page to request: reset to 1 for a new search or refresh, and incremented after each
     * response that carries rows.
     */
    private var page = 1
    private var pageSize = 20;
    /**
     * Last text seen by the watcher, used both to suppress repeated emissions and as the highlight
     * target in each row.
     */
    private var mKeyWord = ""
    private val mAdapter = object : BaseQuickAdapter<SchoolDes, BaseViewHolder>(R.layout.user_college_item) {
        override fun convert(helper: BaseViewHolder?, item: SchoolDes?) {
            helper?.getView<TextView?>(R.id.school_name)?.text = highlightText(item?.name, mKeyWord, R.color.color_FF5C9D_1)

        }
    }

    override fun onFindViews() {
        super.onFindViews()
        val uChatInfo = UserModel.get().getCacheUserInfoByUid(AuthModel.get().currentUid)
        // The clear button shows only when the cached profile already has a school name.
        mBinding.tvCancel.visibility = (if (uChatInfo?.schoolName.isNullOrEmpty()) View.GONE else View.VISIBLE)
        mBinding.tvCancel.setOnClickListener {
            mBinding.tvSearch.setText("")
        }
        // The binding is checked inside the delayed task because the view may be gone when it runs
        // 200 ms later.
        mBinding.tvSearch.postDelayed({
            if (mBinding != null) {
                KeyBoardUtils.showKeyboard(mBinding.tvSearch)
            }
        }, 200)
        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }
        mBinding.mTvNext.setOnClickListener {
            // If no row was tapped, this passes code 0 and a null name, even when the field holds
            // typed text.
            mListener?.invoke(mSchoolDes?.code?:0,mSchoolDes?.name)
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.refresh.setOnRefreshListener {
            page = 1
            getData()
        }
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.refresh.setOnLoadMoreListener { getData() }
        mBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val keyWord = mBinding.tvSearch.text.toString()
                mBinding.tvCancel.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // An empty field disables Next and dims it to 0.6 alpha. Any text restores full
                // opacity.
                mBinding.mTvNext.isEnabled = !s.isNullOrEmpty()
                mBinding.mTvNext.alpha = if (s.isNullOrEmpty()) 0.6f else 1f
                // Only changed text is emitted. A row tap sets mKeyWord before setText, so the
                // identical text triggers no new search.
                if (keyWord != mKeyWord) {
                    mPublishSubject?.onNext(keyWord)
                }
                mKeyWord = keyWord
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        })
        mBinding.tvSearch.setText(uChatInfo?.schoolName ?: "")
        mBinding.tvSearch.setSelection(mBinding.tvSearch.length())
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = mAdapter
        mAdapter.setEnableLoadMore(false)
        // The tapped row becomes the selection. Typing afterwards does not clear it.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mSchoolDes = adapter.data.get(position) as? SchoolDes
            mKeyWord = mSchoolDes?.name ?: ""
            mBinding.tvSearch.setText(mKeyWord)
        }
        mPublishSubject = PublishSubject.create<String>()
        // A new search runs only after 400 ms without input, so quickly typing several characters
        // sends a single request, handled on the main thread.
        val disposable = mPublishSubject!!.debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    page = 1
                    getData()
                })
        mCompositeDisposable?.add(disposable)

        getData()

        // Shows the profile completion rate in the progress bar, using 0 when it is absent. The
        // call is bound to the fragment lifecycle.
        val  single = UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().getTicket())
                .compose<MinePageInfo>(bindToLifecycle())
        single.subscribe({ info ->
            mBinding.progressBarInfo.setProgress(info?.infoCompleteRate?:0)
        }, { })
    }

    /**
     * Requests the current field text at the current page. Page 1 replaces the list, and an empty
     * first page becomes a single fallback entry with code 0. Later pages append. The refresh and
     * load-more indicators are always finished, even after an error.
     */
    fun getData(){
        val disposable = UserModel.get().getSchoolList(mBinding.tvSearch.text.toString(),page,pageSize).subscribe { schoolList, error ->
            if(error==null&&schoolList!=null){
                schoolList.rows?.apply {
                    if(page==1){
                        if(ListUtils.isListEmpty(this)){
                            mAdapter.setNewData(mutableListOf(SchoolDes(0,"其他学校")))
                        }else{
                            mAdapter.setNewData(schoolList.rows)
                        }
                    }else{
                        mAdapter.addData(schoolList.rows)
                    }
                    page++
                }

            }
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
        }
        mCompositeDisposable?.add(disposable)
    }

    override fun onDestroyView() {
        // Disposing first cancels pending requests and the debounce subscription before the
        // subject completes.
        mCompositeDisposable?.dispose()
        mPublishSubject?.onComplete()
        mPublishSubject = null
        super.onDestroyView()
    }

    // 监听返回键
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    private fun showExitDialog() {//是否退出dialog
        DialogFragmentUtils.show("ExitInfoEditDialog", activity, ExitInfoEditDialog::class.java, null, false)
                .setCLickListener {
                    // The dialog may answer after this fragment is detached, so the transaction
                    // runs only while it is added.
                    if (isAdded) {
                        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                        parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
    }

    companion object{
        const val TAG = "EditUserCollegeFragment"
    }
}
