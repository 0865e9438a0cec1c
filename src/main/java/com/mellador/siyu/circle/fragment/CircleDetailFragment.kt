/*
 * Shows the detail page of one circle post. It reads the post id and other context from the
 * arguments, then embeds a CircleContentFragment for that id and makes itself that child's
 * ShareDialog listener. Posts handed to setData are either stored in mMeCircleBean or treated as
 * deleted, in which case the top page is closed. Attention events about the author from RxBus and
 * EventBus both rewrite me.isLike on the stored post and recompute the follow button. Every menu,
 * share and follow action returns early while no post is stored, and the EventBus registration
 * made in onFindViews is undone in onDestroy.
 */
package com.mellador.siyu.circle.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import cn.sharesdk.framework.Platform
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.StatusBarUtil
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.circle.bean.ShieldCircleEvent
import com.bravatro.xchat_android_core.share.ShareModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentCircleDetailBinding
import com.bravatro.yuliao.decoration.view.SelectFriendActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.ui.widget.ShareDialog
import com.bravatro.yuliao.user.PersonalHomePageActivity
import com.bravatro.yuliao.user.event.AttentionEvent
import com.bravatro.yuliao.utils.net.ErrorConsumer
import com.mellador.siyu.circle.activity.CircleDetailActivity
import com.mellador.siyu.circle.event.CircleEvent
import com.mellador.siyu.circle.viewmodel.CommentVm
import com.mellador.siyu.mood.ui.PublishMoodActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 圈子详情
 */
@ActLayoutRes(R.layout.fragment_circle_detail)
class CircleDetailFragment : BaseVmFragment<FragmentCircleDetailBinding, CommentVm>(),
    ShareDialog.OnShareDialogItemClick {

    /**
     * ME_CIRCLE is the argument key that circleId is read from; it is a var, so it can be
     * reassigned at runtime.
     */
    companion object {
        /*** 圈子id参数key**/
        var ME_CIRCLE = "meCircle"
    }

    /**
     * Falls back to an empty string without arguments, in which case initFragment adds no child
     * fragment.
     */
    val circleId by lazy {
        arguments?.getString(ME_CIRCLE) ?: ""
    }

    /**
     * Used only as the avatar target when no post has been stored yet.
     */
    val userId by lazy {
        arguments?.getLong("user_id", 0L) ?: 0L
    }

    /**
     * enterWay and type default to 0 and are passed to CircleContentFragment; type is also sent in
     * the delete event.
     */
    val enterWay by lazy {
        arguments?.getInt("enterWay") ?: CircleDetailActivity.ENTER_BY_DEFAULT
    }

    private val type by lazy {
        arguments?.getInt("type") ?: 0
    }

    /**
     * Set only by setData when the post is the current user's or has legality 2; it stays null
     * until then, and the handlers below return early on null.
     */
    var mMeCircleBean: MeCircleBean? = null

    /**
     * Built as a field initializer so it exists before the fragment starts; a null result or a
     * missing stored post sends nothing.
     */
    private val launcher: ActivityResultLauncher<Bundle> = SelectFriendActivity.generateLauncherWithResultCallback(
        this
    ) { result ->
        if (null == result) {
            return@generateLauncherWithResultCallback
        }
        val mMeCircleBean = mMeCircleBean ?: return@generateLauncherWithResultCallback
        sendShareMsg(result.sessionType, result.targetUid, mMeCircleBean)

    }

    override fun creatModel(): CommentVm {
        return VmProviders.of(this).get(CommentVm::class.java)
    }

    fun setData(meCircleBean: MeCircleBean?) {
        if (meCircleBean != null && !TextUtils.isEmpty(meCircleBean.id)) {
            // 先更新关注按钮状态，不受其他因素影响
            updateFollowUi(meCircleBean)
            // A negative emotionId hides the mood view, e.g. -1 hides it while 3 shows the content
            // for 3.
            if (meCircleBean.emotionId < 0) {
                ViewUtils.setGone(mBinding.moodView)
            } else {
                ViewUtils.setVisible(mBinding.moodView)
                mBinding.moodView.setContent(meCircleBean.emotionId)
            }
            // Another user's post counts as visible only with legality 2, so for example legality
            // 1 falls into the deleted branch.
            if (meCircleBean.me.uid == AuthModel.get().currentUid || meCircleBean.legality == 2) {
                mBinding.dynamicInfo = meCircleBean
                // 存起来，分享圈子用
                this.mMeCircleBean = meCircleBean
            } else { // 已删除
                // Posts the delete event with the argument id and type, not the bean's id, so
                // listeners can drop this entry even when the bean is null.
                EventBus.getDefault().post(CircleEvent.CircleDeleteEvent(circleId, type))
                SingleToastUtil.showToast("该动态已被删除")
                checkFinish()
            }
        } else {
            EventBus.getDefault().post(CircleEvent.CircleDeleteEvent(circleId, type))
            SingleToastUtil.showToast("该动态已被删除")
            checkFinish()
        }

    }

    // 关闭顶层页面（个人主页除外）
    private fun checkFinish() {
        // Finishes whatever activity is on top, which may not be this fragment's; nothing happens
        // if the top is a PersonalHomePageActivity or there is no top activity.
        ActivityLifecycleUtil.getTopActivity()?.let {
            var topActivity: Activity? = it
            if (topActivity is PersonalHomePageActivity) {
                topActivity = null
            }
            topActivity?.finish()
        }
    }

    private fun updateFollowUi(mMeCircleBean: MeCircleBean?) {
        mMeCircleBean?.let {
            // The follow button is hidden for the user's own post or when the author is already
            // followed (isLike 1).
            if (it.me.uid == AuthModel.get().currentUid || it.me.isLike == 1) {
                mBinding.tvFollow.visibility = View.GONE
            } else {
                mBinding.tvFollow.visibility = View.VISIBLE
            }
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        // The child fragment is added first, and the root gets extra top padding equal to the
        // status bar height so content sits below it.
        initFragment()
        mBinding.vgRoot.setPadding(
            mBinding.vgRoot.paddingLeft,
            mBinding.vgRoot.paddingTop + StatusBarUtil.getStatusBarHeight(),
            mBinding.vgRoot.paddingRight,
            mBinding.vgRoot.paddingBottom
        )
        // This registration must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        registerRxBus()
    }

    private fun registerRxBus() {
        // Attention events are delivered on the main thread and cut off by bindToDestroy; the
        // subscription is also held in mCompositeDisposable.
        val flowable: Flowable<AttentionEvent> =
            RxBus.get().toFlowable(AttentionEvent::class.java)
                .compose<AttentionEvent>(this.bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable =
            flowable.subscribe { attentionEvent: AttentionEvent? ->
                mMeCircleBean?.let {
                    // Only an attention event for the author changes the stored follow flag.
                    if (attentionEvent!!.uId != it.me.uid) return@let
                    if (attentionEvent.isAttention) {
                        it.me.isLike = 1
                    } else {
                        it.me.isLike = 0
                    }
                    updateFollowUi(mMeCircleBean)
                }


            }
        mCompositeDisposable?.add(disposable)
    }

    private fun initFragment() {
        if (circleId.isNotEmpty()) {
            val fragment = CircleContentFragment.newInstance(circleId, businessModule, pageName, enterWay, type)
            fragment.setShareDialogItemClick(this)
            // commitAllowingStateLoss lets the add go through even if state was already saved, at
            // the cost of the transaction possibly being lost.
            childFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment, "CircleContentFragment")
                .commitAllowingStateLoss()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ib_back -> {
                activity?.finish()
            }
            R.id.tv_follow -> {
                uploadClickEvent("attention_universal")
                // On success the posted AttentionEvent reaches registerRxBus, which sets isLike to
                // 1 and hides the button.
                val mcb = mMeCircleBean ?: return
                AttentionModel.get().addAttention(
                    AuthModel.get().currentUid,
                    mcb.me.uid
                )
                    .compose(bindToDestroy())
                    .subscribe({
                        SingleToastUtil.showToast("关注成功")
                        RxBus.get().post(AttentionEvent(true, mcb.me.uid))
                    }, ErrorConsumer(true))
            }
            R.id.avatar_view -> {
                // 进入个人主页
                uploadClickEvent("home_page_avatar")
                // Opens the author's page, or the userId argument when no post is stored.
                PersonalHomePageActivity.startByUserId(
                    mContext,
                    if (mMeCircleBean?.me == null) userId else mMeCircleBean!!.me.uid,
                    1
                )
            }
            R.id.iv_more -> {
                uploadClickEvent("menu")
                val mcb = mMeCircleBean ?: return
                // Dialog type: own mood 11, other's mood 9, own post 7, other's post 5.
                val type: Int
                type = if (mcb.isMood) {
                    if (mMeCircleBean?.me != null && mMeCircleBean!!.me.uid == AuthModel.get().currentUid) 11 else 9
                } else {
                    if (mMeCircleBean?.me != null && mMeCircleBean!!.me.uid == AuthModel.get().currentUid) 7 else 5
                }
                val shareDialog = ShareDialog(
                    type,
                    businessModule,
                    pageName + "_menu"
                )
                shareDialog.setOnShareDialogItemClick(this@CircleDetailFragment)
                shareDialog.show(
                    parentFragmentManager,
                    "shareCircle"
                )
            }
        }
    }

    private fun setPrivacy(id: String, privacy: Int) {
        // The toast confirms the change; errors go to ErrorConsumer.
        mCompositeDisposable.add(
            viewModel.setCirclePrivacy(id, privacy)
                .subscribe({
                    toast("修改成功")
                }, ErrorConsumer(true)))
    }

    /**
     * Opens the friend selector; the chosen session comes back through the launcher callback.
     */
    override fun onInAppSharingItemClick(dialogInterface: DialogInterface) {
        // 应用内分享
        launcher.launch(
            SelectFriendActivity.getBundle(105)
        )
    }

    /**
     * Shares to an external platform; both the success and error results are ignored.
     */
    override fun onSharePlatformClick(platform: Platform?) {
        mCompositeDisposable.add(
            ShareModel.get().shareCircle(mMeCircleBean, platform)
                .subscribe({

                }, {

                })
        )
    }

    /**
     * Sends the stored post as a message to the session given by uid and sessionTypeValue.
     */
    override fun shareSuccess(uid: String, nick: String?, sessionTypeValue: Int, shareType: Int) {
        mMeCircleBean?.let {
            sendShareMsg(sessionTypeValue, uid, it)
        }

    }

    override fun onLockCircle(privacy: Int) {
        // Applies the privacy value to the stored post's id.
        val mMeCircleBean = mMeCircleBean ?: return
        setPrivacy(mMeCircleBean.id, privacy)
    }

    override fun onDeleteCircle() {
        super.onDeleteCircle()
        if (mMeCircleBean == null) return
        // After the server deletes the post, the toast wording depends on whether it was a mood,
        // the bean itself is posted on RxBus, and the host activity is finished.
        mCompositeDisposable.add(
            viewModel.deleteCircle(mMeCircleBean?.id)
                .subscribe({
                    if (mMeCircleBean != null) {
                        if (mMeCircleBean!!.isMood) {
                            toast("成功结束心情")
                        } else {
                            toast("删除成功")
                        }
                    } else {
                        toast("删除成功")
                    }
                    RxBus.get().post(mMeCircleBean)
                    activity?.finish()
                }, ErrorConsumer(true))
        )
    }

    override fun onModifyMood() {
        super.onModifyMood()
        val mMeCircleBean = mMeCircleBean ?: return
        if (baseActivity != null) {
            PublishMoodActivity.start(
                baseActivity!!,
                mMeCircleBean.emotionId,
                mMeCircleBean.text
            )
        }
    }

    override fun onShieldAuthor() {
        super.onShieldAuthor()
        // The server call runs first, and its errors go to ErrorConsumer.
        val mMeCircleBean = mMeCircleBean ?: return
        mCompositeDisposable.add(
            viewModel.shieldAuthor(
                AuthModel.get().currentUid,
                AuthModel.get().ticket,
                mMeCircleBean.me.uid
            )
                .subscribe({
                    // Only after the user confirms the dialog are the ShieldCircleEvent with the
                    // author uid and the toast sent, and the host activity finished.
                    dialogManager?.showOkCancelDialog(
                        "不看该作者!",
                        true
                    ) {
                        RxBus.get().post(
                            ShieldCircleEvent(
                                mMeCircleBean.me.uid
                            )
                        )
                        SingleToastUtil.showToast(
                            mContext.getString(
                                R.string.common_shield_dynamic
                            )
                        )
                        activity?.finish()
                    }
                }, ErrorConsumer(true))
        )
    }

    override fun onFeedBack() {
        super.onFeedBack()
        val mMeCircleBean = mMeCircleBean ?: return
        // Opens the report page with the author's uid appended as reportUid.
        CommonWebViewActivity.start(
            context,
            UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + mMeCircleBean.me.uid
        )
    }

    private fun sendShareMsg(sessionType: Int, sessionId: String, data: MeCircleBean) {
        // Both the in-app launcher result and shareSuccess end here, delegating to the shared
        // helper in circle.utils.
        com.mellador.siyu.circle.utils.sendShareMsg(mContext, sessionType, sessionId, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttention(attentionEvent: AttentionEvent?) {
        // Same update as the RxBus path, run 100 ms later on the root view's handler; the event is
        // ignored if it is null, no post is stored or it is about another user.
        mBinding.vgRoot.postDelayed( {
            mMeCircleBean?.let {
                if (attentionEvent != null && attentionEvent.uId == it.me.uid) {
                    if (attentionEvent.isAttention) {
                        it.me.isLike = 1
                    } else {
                        it.me.isLike = 0
                    }
                    updateFollowUi(mMeCircleBean)
                }
            }
        }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call EventBus would keep a reference to the destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
