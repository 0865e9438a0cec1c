/*
 * Shows a profile's special relationships (CP or close-friend pairs) as a list and lets the
 * profile owner hide or show each one. The `UserDetail` from the arguments decides ownership, and
 * that in turn gates the manage button, the CP-position switch, the edit controls and the space
 * tips. Clicks on rows and on the manage buttons go through `setEditMode` and
 * `setShowRelationShip`, which change the view model. A refresh through `updateInfoUi` then
 * reloads the data into the adapter. `newInstance` must be used so that `onFindViews` finds the
 * serialized user before anything calls `isCurrentUser`.
 */
package com.bravatro.yuliao.user

import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.TimeUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.UserRelationShipItem
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.UserRelationshipVm
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.FragmentPersonalRelationshipBinding
import com.bravatro.yuliao.databinding.LayoutMiyouListHeaderBinding
import com.bravatro.yuliao.databinding.LayoutMiyouListItemBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.ui.widget.CommonTipDialog
import com.bravatro.yuliao.user.event.PersonHomePageCpViewEvent
import com.bravatro.yuliao.user.event.PersonHomePageSelectEvent
import com.bravatro.yuliao.user.widget.RelationshipEmptyView
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.noties.scrollable.CanScrollVerticallyDelegate

@ActLayoutRes(R.layout.fragment_personal_relationship)
class PersonalRelationshipFragment : BaseVmFragment<FragmentPersonalRelationshipBinding, UserRelationshipVm>(), IUpdateUserDetail,
    CanScrollVerticallyDelegate {
    /**
     * True while the owner is in manage mode; every bound row reads it to show or hide its
     * `tvEdit` button and `editBg` overlay, so changing it needs a full `notifyDataSetChanged`.
     */
    var mIsEditMode = false

    /**
     * Set once in `onFindViews` to the ownership result; it decides whether `tvManage` may
     * reappear after leaving edit mode or after new data arrives.
     */
    var mIsShowEdit = false

    /**
     * Loaded from MMKV with a default of true, so the intimate-space tips show until the owner
     * taps the hot icon or the view is destroyed.
     */
    var mShowSpaceTips = false

    /**
     * Assigned in `onFindViews` and replaced by `updateUserDetail`; `isCurrentUser` reads it, so
     * any call before `onFindViews` throws for an uninitialized lateinit.
     */
    private lateinit var userDetail: UserDetail

    /**
     * True while the CP-position switch is being set back after a failed update, so the change
     * listener sends no request for it.
     */
    private var mRevertingCpSwitch = false

    /**
     * Lazily built multi-type adapter whose rows are inflated through data binding; the first row
     * gets the header treatment and all others the plain item treatment.
     */
    private val adapter by lazy {
        object : BaseMultiItemQuickAdapter<UserRelationShipItem, BindingViewHolder>(ArrayList()) {
            init {
                // Type 0 uses the plain item layout and type 1 the header layout; each item's type
                // decides which layout is inflated.
                addItemType(0, R.layout.layout_miyou_list_item)
                addItemType(1, R.layout.layout_miyou_list_header)
            }

            override fun convert(helper: BindingViewHolder?, item: UserRelationShipItem?) {
                // The choice rests on adapter position, not item type: row 0 is filled as a
                // header, for example with tips and the butterfly animation, and every later row
                // as a plain item.
                if (helper?.absoluteAdapterPosition == 0) {
                    setHeaderView(helper, item)
                } else {
                    setItemView(helper, item)
                }
            }

            private fun setHeaderView(helper: BindingViewHolder?, item: UserRelationShipItem?) {
                helper?.getBinding<LayoutMiyouListHeaderBinding>()?.apply {
                    ImageLoadUtils.loadAvatar(mIvLeftAvatar, item?.l?.headPicUrl)
                    mTvLeftName.text = item?.l?.name
                    mTvDay.text = item?.days?.toString() ?: ""
                    mTvOutOfDay.text = "到期时间：${TimeUtils.getDateStr(item?.expireTime ?: 0)}"

                    // Type 2 yields the CP label, any other type the friend label, so grade 2 of
                    // type 2 reads "Lv.2  CP".
                    val relation = if (item?.type == 2) "CP" else "密友"
                    mTvLevel.text = "Lv.${item?.grade}  $relation"

                    mIvArrow.visibility = if (isCurrentUser()) View.VISIBLE else View.GONE

                    mIvLine.setImageResource(if (item?.type == 2) R.drawable.ic_miyou_cp_line else R.drawable.ic_miyou_line)

                    // The butterfly animation appears only at grade 3; grades 2 and 3 get their
                    // own backgrounds and every other grade, including null, falls back to lv1.
                    mSvgaButterFly.isVisible = (item?.grade == 3)

                    val bgRes =
                        when {
                            item?.grade == 3 -> R.drawable.bg_miyou_list_header_lv3
                            item?.grade == 2 -> R.drawable.bg_miyou_list_header_lv2
                            else -> R.drawable.bg_miyou_list_header_lv1
                        }

                    mIvBg.setImageResource(bgRes)

                    ImageLoadUtils.loadAvatar(mIvRightAvatar, item?.r?.headPicUrl)
                    mTvRightName.text = item?.r?.name

                    // The button offers the opposite of the current state: `ifShow == 1` means the
                    // row is shown, so the button hides it and uses the first colour; any other
                    // value shows the second colour and the show action.
                    tvEdit.text = if (item?.ifShow == 1) "隐藏" else "显示"
                    tvEdit.helper?.setBackgroundColorNormal(Color.parseColor(if (item?.ifShow == 1) "#FF9655" else "#3F9CFF"))
                    tvEdit.visibility = if (mIsEditMode) View.VISIBLE else View.GONE
                    editBg.visibility = if (mIsEditMode) View.VISIBLE else View.GONE

                    // Tips are drawn only in the header and only for the owner, which is why
                    // clearing them later refreshes row 0 alone.
                    rlTips.isVisible = mShowSpaceTips && isCurrentUser()

                    rlUnBindTips.isVisible = item?.unbinding == true

                    tvEdit.setOnClickListener {
                        // Passes `needShow` as the inverse of the current flag; a row with `ifShow
                        // == 1` becomes `needShow == false` and opens the hide dialog.
                        mOnItemClickShowListener(item?.id ?: 0L, item?.ifShow != 1)
                    }

                    mTvRightName.setOnClickListener {
                        UploadPointUtils.uploadClick("home_page", "qualify_relationships", "other_person_avatar")
                        PersonalHomePageActivity.startByUserId(requireContext(), item?.r?.uid ?: 0L)
                    }

                    mIvRightAvatar.setOnClickListener {
                        UploadPointUtils.uploadClick("home_page", "qualify_relationships", "other_person_avatar")
                        PersonalHomePageActivity.startByUserId(requireContext(), item?.r?.uid ?: 0L)
                    }

                    mIvHot.setOnClickListener {
                        // Visitors get no reaction to this tap; only the owner reaches the
                        // tracking call and the web page.
                        if (!isCurrentUser()) return@setOnClickListener
                        UploadPointUtils.uploadClick("home_page", "qualify_relationships", "day_together")

                        // The first owner tap dismisses the tips for good by persisting false and
                        // rebinding row 0, where the tips view lives.
                        if (mShowSpaceTips) {
                            mShowSpaceTips = false
                            MMKV.defaultMMKV().putBoolean("show_intimate_space_tips_key", mShowSpaceTips)
                            notifyItemChanged(0)
                        }

                        // Builds the rule URL from the row; for id 42 and type 2 the suffix is
                        // `?id=42&type=cp`, any other type gives `type=friend`, and a null item
                        // prints `id=null`.
                        if (checkActivityValid()) {
                            CommonWebViewActivity.start(
                                activity,
                                UriProvider.getIntimateSpaceRule() + "?id=${item?.id}&type=${if (item?.type == 2) {
                                    "cp"
                                } else {
                                    "friend"
                                }}")
                        }
                    }
                }
            }

            /**
             * Same binding as the header minus the butterfly and tips, with item-sized background
             * drawables.
             */
            private fun setItemView(helper: BindingViewHolder?, item: UserRelationShipItem?) {
                helper?.getBinding<LayoutMiyouListItemBinding>()?.apply {
                    ImageLoadUtils.loadAvatar(mIvLeftAvatar, item?.l?.headPicUrl)
                    mTvLeftName.text = item?.l?.name
                    mTvDay.text = item?.days?.toString() ?: ""
                    mTvOutOfDay.text = "到期时间：${TimeUtils.getDateStr(item?.expireTime ?: 0)}"

                    val relation = if (item?.type == 2) "CP" else "密友"
                    mTvLevel.text = "Lv.${item?.grade}  $relation"

                    mIvArrow.visibility = if (isCurrentUser()) View.VISIBLE else View.GONE

                    mIvLine.setImageResource(if (item?.type == 2) R.drawable.ic_miyou_cp_line else R.drawable.ic_miyou_line)

                    val bgRes =
                        when {
                            item?.grade == 3 -> R.drawable.bg_miyou_list_item_lv3
                            item?.grade == 2 -> R.drawable.bg_miyou_list_item_lv2
                            else -> R.drawable.bg_miyou_list_item_lv1
                        }

                    mIvBg.setImageResource(bgRes)

                    ImageLoadUtils.loadAvatar(mIvRightAvatar, item?.r?.headPicUrl)
                    mTvRightName.text = item?.r?.name

                    tvEdit.text = if (item?.ifShow == 1) "隐藏" else "显示"
                    tvEdit.helper?.setBackgroundColorNormal(Color.parseColor(if (item?.ifShow == 1) "#FF9655" else "#3F9CFF"))
                    tvEdit.visibility = if (mIsEditMode) View.VISIBLE else View.GONE
                    editBg.visibility = if (mIsEditMode) View.VISIBLE else View.GONE

                    rlUnBindTips.isVisible = item?.unbinding == true

                    tvEdit.setOnClickListener {
                        mOnItemClickShowListener(item?.id ?: 0L, item?.ifShow != 1)
                    }

                    mTvRightName.setOnClickListener {
                        UploadPointUtils.uploadClick("home_page", "qualify_relationships", "other_person_avatar")
                        PersonalHomePageActivity.startByUserId(requireContext(), item?.r?.uid ?: 0L)
                    }

                    mIvRightAvatar.setOnClickListener {
                        UploadPointUtils.uploadClick("home_page", "qualify_relationships", "other_person_avatar")
                        PersonalHomePageActivity.startByUserId(requireContext(), item?.r?.uid ?: 0L)
                    }

                    mIvHot.setOnClickListener {
                        if (!isCurrentUser()) return@setOnClickListener
                        UploadPointUtils.uploadClick("home_page", "qualify_relationships", "day_together")

                        if (mShowSpaceTips) {
                            mShowSpaceTips = false
                            MMKV.defaultMMKV().putBoolean("show_intimate_space_tips_key", mShowSpaceTips)
                            notifyItemChanged(0)
                        }

                        if (checkActivityValid()) {
                            CommonWebViewActivity.start(
                                activity,
                                UriProvider.getIntimateSpaceRule() + "?id=${item?.id}&type=${if (item?.type == 2) {
                                    "cp"
                                } else {
                                    "friend"
                                }}")
                        }
                    }
                }
            }

            /**
             * Inflates through `DataBindingUtil` and tags the root with the binding so
             * `BindingViewHolder.getBinding` can find it; a layout without data binding yields
             * null and falls back to normal inflation.
             */
            override fun getItemView(layoutResId: Int, parent: ViewGroup): View? {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
                if (binding == null) {
                    return super.getItemView(layoutResId, parent)
                }
                val view = binding.root
                view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
                return view
            }

            /**
             * After each data swap, the manage button is shown only when the list is non-empty,
             * the viewer owns the profile and edit mode is off; an empty or null list hides it.
             */
            override fun setNewData(data: MutableList<UserRelationShipItem>?) {
                super.setNewData(data)

                mBinding.tvManage.isVisible = (data.isNullOrEmpty().not() && mIsShowEdit && mIsEditMode.not())
            }
        }
    }

    /**
     * Public, reassignable callback the rows call with the relationship id and the wanted state;
     * it confirms through a dialog before changing anything.
     */
    var mOnItemClickShowListener = { id: Long, needShow: Boolean ->
        UploadPointUtils.uploadClick("home_page", "qualify_relationships", if (!needShow) "hide" else "display")

        if (needShow) {
            CommonTipDialog.Builder().setTitle("确认将该条关系设置为显示？").setContent("设置显示后，该条限定关系会重新展示在你的个人主页").setSureBtnTxt("确认").setCancelBtnTxt("取消").setOnMakeSureListener { view, dialog ->
                UploadPointUtils.uploadClick("home_page", "qualify_relationships", "display_relationship_window", Pair.create("type", "confirm"))

                // Only the confirm button reaches the network call; cancel only records the
                // tracking event.
                setShowRelationShip(id, needShow)
            }.setOnCancelListener { view, dialog -> UploadPointUtils.uploadClick("home_page", "qualify_relationships", "display_relationship_window", Pair.create("type", "cancel")) }.show()
        } else {
            CommonTipDialog.Builder().setTitle("确定将该条关系设置为隐藏？").setContent("设置隐藏后，该条限定关系将不再展示在你的个人主页").setSureBtnTxt("确认").setCancelBtnTxt("取消").setOnMakeSureListener { view, dialog ->
                UploadPointUtils.uploadClick("home_page", "qualify_relationships", "hide_relationship_window", Pair.create("type", "confirm"))

                setShowRelationShip(id, needShow)
            }.setOnCancelListener { view, dialog -> UploadPointUtils.uploadClick("home_page", "qualify_relationships", "hide_relationship_window", Pair.create("type", "cancel")) }.show()
        }
    }

    /**
     * Requests the show/hide change through the view model, tied to the lifecycle and switched to
     * the main thread by `RxHelper`; on code 200 it toasts and reloads the list, and any other
     * code or an error toasts the server message or a fallback.
     */
    fun setShowRelationShip(id: Long, isShow: Boolean) {
        viewModel?.manageUserRelationShip(id, isShow)?.compose(bindToLifecycle())?.compose(RxHelper.handleSchedulers())?.doOnSuccess {
            if (it.code == 200) {
                SingleToastUtil.showToast(if (isShow) "显示成功" else "隐藏成功")
                updateInfoUi()
            } else {
                SingleToastUtil.showToast(it.message ?: "操作失败")
            }
        }?.doOnError {
            SingleToastUtil.showToast(it.message ?: "操作失败")
        }?.subscribe({ }, { })
    }

    override fun onFindViews() {
        super.onFindViews()
        // Throws if the fragment was not created through `newInstance`, because the argument must
        // be a non-null `UserDetail`.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        viewModel.userDetail.set(userDetail)

        userDetail.blockStatus
        val mMMKV = MMKV.defaultMMKV()
        mShowSpaceTips = mMMKV.getBoolean("show_intimate_space_tips_key", true)
        // Ownership must be known before the views are set up below, since the manage button,
        // detail icon and CP switch all depend on it.
        mIsShowEdit = isCurrentUser()
        mBinding.ivDetail.isVisible = isCurrentUser()
        mBinding.unCpThis.isVisible = isCurrentUser()
        // The checked state is set before the change listener is attached further down, so
        // restoring it sends no update request.
        mBinding.unCpThis.isChecked = isCurrentUser() && userDetail.isCpLocationSwitch
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(SpacingDecoration(0, 0, false))
        mBinding.recyclerView.adapter = adapter
        // The empty view's text differs for owner and visitor, but its button opens the same
        // friend-rule page for both.
        adapter.setEmptyView(RelationshipEmptyView(requireContext()).apply {
            if (isCurrentUser()) {
                setText("你暂时还没有限定关系的小伙伴哦～")
            } else {
                setText("Ta还没有限定关系的小伙伴哦~")
            }
            setBtnText(if (isCurrentUser()) "如何获得限定关系" else "和Ta绑定限定关系")
            listener = object : RelationshipEmptyView.EmptyClickListener {
                override fun clickButton() {
                    if (checkActivityValid()) {
                        UploadPointUtils.uploadClick("home_page", "qualify_relationships", "how_to_bind")
                        CommonWebViewActivity.start(activity, UriProvider.getIntimateFriendRule())
                    }
                }
            }
        })
        mBinding.ivDetail.setOnClickListener {
            if (checkActivityValid()) {
                UploadPointUtils.uploadClick("home_page", "qualify_relationships", "question_mark")
                CommonWebViewActivity.start(activity, UriProvider.getIntimateFriendRule())
            }
        }

        // Enters edit mode and then hands the view model's `mEditList` to `setData`, so the
        // adapter shows the edit list instead of the normal one.
        mBinding.tvManage.setOnClickListener {
            UploadPointUtils.uploadClick("home_page", "qualify_relationships", "manage")

            setEditMode(true)
            viewModel.setData(viewModel.mEditList)
        }

        // Leaving edit mode reloads the data from the server rather than restoring a cached list.
        mBinding.tvManageExit.setOnClickListener {
            UploadPointUtils.uploadClick("home_page", "qualify_relationships", "exit_management")
            setEditMode(false)
            updateInfoUi()
        }

        // Each toggle calls the server; only when the error argument `t` is null does it record
        // the event, tell other screens through `PersonHomePageCpViewEvent` and toast. On failure
        // the switch goes back to its previous state and the error is shown.
        mBinding.unCpThis.setOnCheckedChangeListener { v, isOpen ->
            if (mRevertingCpSwitch) return@setOnCheckedChangeListener
            UserModel.get().updateCpLocationSwitch(isOpen).compose(bindToLifecycle()).subscribe { result, t ->
                if (t == null) {
                    UploadPointUtils.uploadClick("home_page", "qualify_relationships", "displays_CP_location", Pair.create("type", if (isOpen) "display" else "not_displayed"))
                    RxBus.get().post(PersonHomePageCpViewEvent(isOpen))
                    if (isOpen) {
                        SingleToastUtil.showToast("CP位已开启")
                    } else {
                        SingleToastUtil.showToast("CP位已关闭在个人主页的显示")
                    }
                } else {
                    SingleToastUtil.showToast(t.message ?: "操作失败")
                    mRevertingCpSwitch = true
                    v.isChecked = !isOpen
                    mRevertingCpSwitch = false
                }
            }
        }

        // When another home-page tab (any `pos` other than 1) is selected while editing a
        // non-empty list, edit mode ends and the list reloads; the subscription lasts until
        // destroy.
        RxBus.get().toFlowable(PersonHomePageSelectEvent::class.java).compose(bindToDestroy()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
            if (event.pos != 1) {
                if (mIsEditMode) {
                    if (viewModel.data.size > 0) {
                        setEditMode(false)
                        updateInfoUi()
                    }
                }
            }
        }
    }

    private fun setCpViewOpen(isOpen: Boolean) {
        // Sends the new switch state and ignores the result.
        UserModel.get().updateCpLocationSwitch(isOpen).compose(bindToLifecycle()).subscribe()
    }

    /**
     * Visitors never enter or leave edit mode, so the button state cannot change for them.
     */
    private fun setEditMode(isEdit: Boolean) {
        if (!isCurrentUser()) return
        this.mIsEditMode = isEdit
        viewModel.mIsEditMode = isEdit

        if (isEdit) {
            mBinding.tvManage.isVisible = false
            mBinding.tvManageExit.isVisible = true
        } else {
            // `tvManage` comes back only when editing is allowed, matching the rule in the
            // adapter's `setNewData`.
            if (mIsShowEdit) {
                mBinding.tvManage.isVisible = true
            }
            mBinding.tvManageExit.isVisible = false
        }
        // Every row reads `mIsEditMode` while binding, so all of them must rebind to show or hide
        // their edit controls.
        adapter.notifyDataSetChanged()
    }

    fun updateInfoUi() {
        // Reloads through the view model's refresh listener; the new list later reaches the
        // adapter's `setNewData`.
        viewModel?.onRefreshListener?.onRefresh()
    }

    /**
     * The first load waits until the fragment is first visible instead of running in
     * `onFindViews`.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        updateInfoUi()
    }

    /**
     * Compares the profile uid with the logged-in uid; the result can change after
     * `updateUserDetail` swaps the user.
     */
    fun isCurrentUser() = (userDetail.uid == AuthModel.get().currentUid)

    /**
     * Replaces the shown user, pushes it to the view model and reloads the list. `mIsShowEdit` and
     * the views set up in `onFindViews` are not re-evaluated.
     */
    override fun updateUserDetail(userDetail: UserDetail) {
        this.userDetail = userDetail
        viewModel.userDetail.set(userDetail)
        updateInfoUi()
    }

    override fun initPointArgs() {
        businessModule = "home_page"
        pageName = "home_page"
    }

    /**
     * The view model comes from `VmProviders` scoped to this fragment.
     */
    override fun creatModel(): UserRelationshipVm = VmProviders.of(this).get(UserRelationshipVm::class.java)

    /**
     * Once the owner's view is destroyed, the tips flag is persisted as false, so the tips appear
     * in at most one viewing even without a tap.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if(isCurrentUser()){
            MMKV.defaultMMKV().putBoolean("show_intimate_space_tips_key", false)
        }
    }

    /**
     * Lets the surrounding scrollable layout ask the list whether it can still scroll in the given
     * direction before it takes over the gesture.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return mBinding.recyclerView.canScrollVertically(direction)
    }

    companion object {
        /**
         * The only supported way to create the fragment; it stores the user under the key that
         * `onFindViews` reads back.
         */
        fun newInstance(userDetail: UserDetail): Fragment {
            val args = Bundle().apply {
                putSerializable("userDetail", userDetail)
            }
            val fragment = PersonalRelationshipFragment().apply {
                arguments = args
            }
            return fragment
        }
    }
}
