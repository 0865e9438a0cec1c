/*
 * Shows a bottom sheet of discoverable users where the viewer can invite a user, open a chat or
 * profile, filter by gender and see a horizontal row of recent contacts. On creation it binds the
 * layout and wires both lists. It then loads invite records from a local SQLite table into
 * inviteMap, fetches the user list through DiscoverViewModel and prunes week-old records. Each
 * fetch, successful or not, restarts a countdown whose finish triggers the next fetch, so the list
 * refreshes in a loop until the sheet is detached. Rx subscriptions go into compositeDisposable,
 * which is disposed together with the timer on detach.
 */
package com.bravatro.yuliao.ui.discover.widget

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.utils.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.DialogDiscoveUserBinding
import com.bravatro.yuliao.ui.discover.adapter.MsgUserListAdapter
import com.bravatro.yuliao.ui.discover.adapter.UserListAdapter
import com.bravatro.yuliao.ui.discover.bean.DiscoverData
import com.bravatro.yuliao.ui.discover.bean.DiscoverUser
import com.bravatro.yuliao.ui.discover.viewmodel.DiscoverViewModel
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity
import com.bravatro.yuliao.ui.utils.FindUserSQLiteOpenHelper
import com.bravatro.yuliao.user.PersonalHomePageActivity
import com.zyyoona7.lib.EasyPopup

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

import java.util.Date

class DiscoverDialog(val mActivity: BaseActivity) : BottomPopupView(mActivity), View.OnClickListener {
    private lateinit var mBinding: DialogDiscoveUserBinding
    /**
     * Unfiltered users from the latest fetch; the gender filter always works from this copy, never
     * from the adapter's current data.
     */
    private var mLatestList: List<DiscoverUser> = ArrayList()
    /**
     * Created lazily by whichever background task runs first, refreshData or deleteData;
     * insertData dereferences it without a check.
     */
    private var mHelper: FindUserSQLiteOpenHelper? = null

    /**
     * 邀请记录的有效时长（毫秒）
     */
    var expireTime = 60 * 60 * 1000 * 10

    /**
     * Seconds between list refreshes, passed to createAndStartTimer; 60 gives a 60,000 ms
     * countdown.
     */
    var refreshTime = 60
    private var easyPopup: EasyPopup? = null
    /**
     * 0 shows everyone; 1 and 2 keep only users whose gender field equals it, matching the 男生 and
     * 女生 labels.
     */
    private var selectGender = 0


    private var mCountDownTimer: CountDownTimer? = null

    private var compositeDisposable: CompositeDisposable? = null

    //邀请信息
    private var inviteMap = HashMap<Long, FindUserSQLiteOpenHelper.InviteData>()
    private var mAdapter: UserListAdapter? = null
    private var mMsgAdapter: MsgUserListAdapter? = null
    /**
     * Position of the last clicked row in the main list, read by insertData to redraw only that
     * row once the invite succeeds.
     */
    private var mPosition = 0
    private var mEmptyView: CustomEmptyView? = null

    /**
     * Caps the sheet at a fixed fraction of the screen height; the same maxHeight is passed to the
     * chat screen.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.6945813f).toInt()
    }

    override fun onCreate() {
        // Bound before anything else, since initView and every callback read views through it.
        mBinding = DialogDiscoveUserBinding.bind(bottomPopupContainer.getChildAt(0))
        compositeDisposable = CompositeDisposable()
        initView()
        initData()
    }

    private fun initView() {
        mBinding.tvGender.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mAdapter = UserListAdapter(mLatestList)
        val recyclerView: RecyclerView = mBinding.recyclerView
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The item is looked up by position, and the callback returns early if there is none.
        mAdapter!!.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            val user = mAdapter!!.getItem(position) ?: return@OnItemChildClickListener
            mPosition = position
            when (view.id) {
                // Fast double taps are ignored, so one tap sends only one invite request.
                R.id.btnInvite ->
                    if (!ViewUtils.isFastDoubleClick()) {
                        inviteUser(user)
                    }
                R.id.tvHi -> {
                    NimRoomP2PMessageActivity.startWithHeight(activity, user.uid.toString(), maxHeight)
                }
                // Opening a profile closes the sheet, while opening a chat leaves it open.
                R.id.avatarView -> {
                    PersonalHomePageActivity.startByUserId(activity, user.uid)
                    dismiss()
                }
            }
        }
        // Shown by the main adapter whenever its data is empty, including when a gender filter
        // matches no one.
        mEmptyView = CustomEmptyView.createEmptyView(context, R.mipmap.discover_ic_no_data, "暂无数据，请稍后再试")
        mEmptyView!!.setTextColor(Color.parseColor("#8C8C8C"))
        mEmptyView!!.setTextSize(12F)
        mEmptyView!!.setBold()
        mEmptyView!!.setTextViewMarginTop(ScreenUtils.dp2px(12F))
        mAdapter!!.emptyView = mEmptyView
        mMsgAdapter = MsgUserListAdapter(R.layout.list_item_discover_recent, BR.userInfo)
        val recentView: RecyclerView = mBinding.recyclerMsg
        recentView.adapter = mMsgAdapter
        recentView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Same handling for the recent row, except that there is no invite button and mPosition is
        // not updated.
        mMsgAdapter!!.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            val user = mMsgAdapter!!.getItem(position) ?: return@OnItemChildClickListener
            when (view.id) {
                R.id.tvChat ->
                    //会话消息
                    NimRoomP2PMessageActivity.startWithHeight(activity, user.uid.toString(), maxHeight)
                R.id.avatarView -> {
                    PersonalHomePageActivity.startByUserId(activity, user.uid)
                    dismiss()
                }
            }
        }
    }

    /**
     * Starts the local invite load, followed by the first list fetch, together with the
     * recent-contacts fetch; the cleanup follows the load, since closing the shared database under its read would
     * leave the handle that an invite then gets closing under it.
     */
    private fun initData() {
        refreshData()
        getRecentUserList()
    }

    private fun showEasyPopup(target: View?) {
        // The popup and its three click handlers are built once and reused on later opens.
        if (easyPopup == null) {
            easyPopup = EasyPopup(mActivity)
                .setContentView<EasyPopup>(R.layout.dialog_discover_show_gender)
                .setFocusAndOutsideEnable(true)
                .createPopup()
            easyPopup!!.getView<TextView>(R.id.tvAll).setOnClickListener {
                // Each option sets the filter, reapplies it to mLatestList, updates the label and
                // highlights only its own entry before closing.
                selectGender = 0
                showGenderData()
                mBinding.tvGender.text = "全部"
                easyPopup!!.getView<TextView>(R.id.tvAll)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.discover_text))
                easyPopup!!.getView<TextView>(R.id.tvMale)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.discover_text_second))
                easyPopup!!.getView<TextView>(R.id.tvFemale)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.discover_text_second))
                easyPopup!!.dismiss()
            }
            easyPopup!!.getView<TextView>(R.id.tvMale).setOnClickListener {
                selectGender = 1
                showGenderData()
                mBinding.tvGender.text = "男生"
                easyPopup!!.getView<TextView>(R.id.tvMale)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.discover_text))
                easyPopup!!.getView<TextView>(R.id.tvAll)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.discover_text_second))
                easyPopup!!.getView<TextView>(R.id.tvFemale)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.discover_text_second))
                easyPopup!!.dismiss()
            }
            easyPopup!!.getView<TextView>(R.id.tvFemale).setOnClickListener {
                selectGender = 2
                showGenderData()
                mBinding.tvGender.text = "女生"
                easyPopup!!.getView<TextView>(R.id.tvFemale)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.discover_text))
                easyPopup!!.getView<TextView>(R.id.tvAll)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.discover_text_second))
                easyPopup!!.getView<TextView>(R.id.tvMale)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.discover_text_second))
                easyPopup!!.dismiss()
            }
        }
        // While the popup is open the label shows the selected arrow icon; the dismiss listener
        // puts the other icon back.
        mBinding.tvGender.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            mActivity.getDrawable(R.mipmap.discover_ic_selected),
            null
        )
        easyPopup!!.showAtAnchorView(
            target,
            2,
            2,
            0,
            0
        )
        easyPopup!!.setOnDismissListener {
                mBinding.tvGender.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    mActivity.getDrawable(R.mipmap.discover_ic_select),
                    null
                )
            }

    }

    /**
     * Any running timer is cancelled first, so only one countdown is pending even though every
     * fetch calls this.
     */
    private fun createAndStartTimer(countDownSecond: Int) {
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
        }
        // onTick is empty and only the finish matters; with countDownSecond 60 the timer runs
        // 60,000 ms.
        mCountDownTimer = object : CountDownTimer(countDownSecond * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            // Skips the refresh once the host activity is destroyed, which also ends the refresh
            // loop.
            override fun onFinish() {
                if (canShow()) {
                    refreshData()
                }
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * 先从本地取邀请信息，如果有已超时的则剔除，剩余则展示邀请
     */
    private fun refreshData() {
        // Runs the SQLite read through RxHelper.handleSchedulers; the emitted value carries no
        // information.
        val disposable = Single.create { emitter: SingleEmitter<Boolean?> ->
            val uid = AuthModel.get().currentUid
            if (mHelper == null) {
                mHelper = FindUserSQLiteOpenHelper(context.applicationContext)
            }
            val sqLiteDatabase = mHelper!!.readableDatabase
            // Rows for the current user, newest first, with id aliased to _id.
            val cursor = sqLiteDatabase.rawQuery(
                "select id as _id,uid,invite,type,time from discover where uid =? order by id desc",
                arrayOf(uid.toString())
            )
            while (cursor.moveToNext()) {
                val data = FindUserSQLiteOpenHelper.InviteData()
                val _id = cursor.getColumnIndex("_id")
                val uid = cursor.getColumnIndex("uid")
                val invite = cursor.getColumnIndex("invite")
                val type = cursor.getColumnIndex("type")
                val time = cursor.getColumnIndex("time")
                data.id = cursor.getInt(_id)
                data.uid = cursor.getLong(uid)
                data.invite = cursor.getLong(invite)
                data.type = cursor.getInt(type)
                data.time = cursor.getLong(time)
                val currentTime = Date().time
                // inviteMap holds at most one record per invited uid and keeps it between
                // refreshes. An existing entry is removed when a row for that uid is older than
                // expireTime, which is 60*60*1000*10 = 36,000,000 ms. A new uid is added only if
                // its row is younger than that. For example, a row stamped 3,600,000 ms ago is
                // added, and one stamped 40,000,000 ms ago is skipped.
                if (inviteMap[data.invite] != null) {
                    if (currentTime - data.time > expireTime) {
                        inviteMap.remove(data.invite)
                    }
                } else {
                    if (currentTime - data.time < expireTime)
                        inviteMap[data.invite] = data
                }
            }
            cursor.close()
            emitter.onSuccess(true)
        }.compose(RxHelper.handleSchedulers()).subscribe { _ ->
            deleteData()
            // Called from the Single's success, so the network fetch starts after inviteMap is
            // filled.
            getLatestList()
        }
        compositeDisposable!!.add(disposable)
    }

    /**
     * 刷新数据
     */
    private fun getLatestList() {
        // The spinner is hidden on both success and error.
        mBinding.loading.visibility = View.VISIBLE
        val disposable = DiscoverViewModel.get().newUserList
            .subscribe({ discoverData: DiscoverData? ->
                mBinding.loading.visibility = View.GONE
                if (discoverData != null) {
                    // The span starts at index 2, just after 每 and the space, and covers as many
                    // characters as the minute value has digits. For 15 it colors indices 2 to 4,
                    // the text "15".
                    val text = String.format("每 %d 分钟同步更新用户数据", discoverData.getMinute())
                    val spannableString = SpannableString(text)
                    val color =
                        ContextCompat.getColor(mActivity, R.color.discover_minute)
                    // 高亮分钟数
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        2,
                        2 + discoverData.getMinute().toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mBinding.tvTips.setText(spannableString)
                    // A null user list leaves the current rows in place, but the tip text and the
                    // next countdown are still set.
                    if (discoverData.getUsers() != null) {
                        initUserList(discoverData.getUsers())
                    }
                }
                // The timer restarts after every result and after an error, so the periodic
                // refresh keeps running.
                createAndStartTimer(refreshTime)
            }) {
                mBinding.loading.visibility = View.GONE
                createAndStartTimer(refreshTime)
            }
        compositeDisposable!!.add(disposable)
    }

    /**
     * 1.本地检测是否有邀请记录
     * 2.刷新UI
     */
    private fun initUserList(mAttentionInfoList: List<DiscoverUser>) {
        //检测是否需要置灰的
        mAdapter!!.setInviteDataMap(inviteMap)
        // Stores the full list before filtering, so a later gender change can refilter without
        // fetching again.
        mLatestList = mAttentionInfoList
        showGenderData()
    }

    /**
     * An empty mLatestList is set as well, so the adapter shows its empty view.
     */
    private fun showGenderData() {
        if (mAdapter != null) {
            if (selectGender == 0) {
                mAdapter!!.setNewData(mLatestList)
            } else {
                // Example: with selectGender 2 and users of gender 1, 2 and 2, the adapter
                // receives the last two.
                val list: MutableList<DiscoverUser> = ArrayList()
                for (user in mLatestList) {
                    if (user.gender == selectGender) {
                        list.add(user)
                    }
                }
                mAdapter!!.setNewData(list)
            }
        }
    }

    /**
     * 邀请好友
     */
    private fun inviteUser(user: DiscoverUser) {
        mBinding.loading.visibility = View.VISIBLE
        val disposable = DiscoverViewModel.get().inviteUser(user.uid)
            .subscribe({ string: String? ->
                mBinding.loading.visibility = View.GONE
                // The current user is the inviter and user.uid the invitee, matching the uid and
                // invite columns read in refreshData.
                insertData(AuthModel.get().currentUid, user.uid)
                mActivity.toast("邀请成功")
            }) { mBinding.loading.visibility = View.GONE }
        compositeDisposable!!.add(disposable)
    }

    private fun getRecentUserList() {
        // A null or empty result hides the recent row; an error only hides the main spinner.
        val disposable = DiscoverViewModel.get().getRecentUserList()
            .subscribe({ data: List<DiscoverUser>? ->
                if (data != null && !data.isEmpty()) {
                    initRecentUserList(data)
                } else {
                    initRecentUserList(ArrayList())
                }
            }) { mBinding.loading.visibility = View.GONE }
        compositeDisposable!!.add(disposable)
    }

    private fun initRecentUserList(recentList: List<DiscoverUser>?) {
        if (recentList == null || recentList.isEmpty()) {
            mBinding.recentBl.visibility = View.GONE
            mMsgAdapter!!.setNewData(ArrayList())
        } else {
            mBinding.recentBl.visibility = View.VISIBLE
            mMsgAdapter!!.setNewData(recentList)
        }
    }

    private fun canShow(): Boolean {
        return !mActivity.isDestroyed
    }

    /**
     * Records the invite through the helper. The returned record is cached in inviteMap under the
     * invitee's uid when it is not null, and then the row at mPosition is redrawn.
     */
    fun insertData(uid: Long, invite: Long) {
        val data = mHelper!!.insertData(uid, invite, 1)
        if (data != null) {
            inviteMap[invite] = data
        }
        mAdapter!!.notifyItemChanged(mPosition)
    }

    /**
     * 清除7天前的数据
     */
    private fun deleteData() {
        val disposable = Single.create { emitter: SingleEmitter<Boolean?> ->
            val uid = AuthModel.get().currentUid
            if (mHelper == null) {
                mHelper = FindUserSQLiteOpenHelper(context.applicationContext)
            }
            // The cutoff is now minus 604,800,000 ms (7 × 24 × 60 × 60 × 1000, kept in Long by the
            // L suffix). It is passed to the helper for this user's records.
            val currentTime = Date().time - 7 * 24 * 60 * 60 * 1000L
            mHelper!!.deleteData(uid, currentTime)
            emitter.onSuccess(true)
        }.compose(RxHelper.handleSchedulers()).subscribe()
        compositeDisposable!!.add(disposable)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_discove_user
    }

    /**
     * Cancelling the timer ends the refresh loop, and disposing drops pending callbacks so they no
     * longer touch the views.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (null != mCountDownTimer) {
            mCountDownTimer!!.cancel()
        }
        if (null != compositeDisposable) {
            compositeDisposable!!.dispose()
            // Nulled after disposing; later code that adds to it asserts non-null, so no fetch may
            // start after detach.
            compositeDisposable = null
        }
    }


    /**
     * Clicks are matched against the bound view ids: the back arrow closes the sheet, and the
     * gender label opens the filter popup anchored to it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.ivBack.id -> {
                dismiss()
            }
            mBinding.tvGender.id -> {
                showEasyPopup(v)
            }
            else -> {
            }
        }
    }
}
