/*
 * Runs a home screen whose five child pages sit in a ViewPager2 with swiping turned off, so pages
 * change only by tapping the five title images or through switchIndex. onFindViews sizes the top
 * spacer to the status bar, builds the pager, and refreshes the current page whenever an
 * AppResumeEvent arrives on RxBus. Each onResume reloads the rank avatar. The child fragments are
 * created once and kept in two places: in mFragmentList, which the adapter reads by index, and in
 * typed fields, which refresh calls use. Teenager mode hides the normal view group and shows a
 * stub that is inflated the first time it is needed.
 */
package com.bravatro.yuliao.home.fragment

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.tordarel.utils.StatusBarUtil
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.home.AppResumeEvent
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.IBuriedPoint
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentNewIndexBinding
import com.bravatro.yuliao.home.viewmodel.HomeVm
import com.bravatro.yuliao.ui.myroom.MyRoomActivity
import com.bravatro.yuliao.ui.search.HomeSearchActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The layout comes from this annotation. creatModel returns a HomeVm, a narrower type than the
 * BaseViewModel type parameter.
 */
@ActLayoutRes(R.layout.fragment_new_index)
class NewIndexFragment : BaseVmFragment<FragmentNewIndexBinding, BaseViewModel>(), HomeViewPagerSwitchImpl {
    /**
     * The order of adds sets each page index: 0 recommend, 1 party, 2 living, 3 game, 4 IP image.
     * The title ids and setTitleLayout rely on this order.
     */
    private val mFragmentList = mutableListOf<Fragment>()

    /**
     * These point to the same instances held in mFragmentList, so onRefresh can call page-specific
     * methods without casting.
     */
    private var newIndexRecommendFragment: NewIndexRecommendListFragment? = null
    private var newIndexPartyFragment: NewIndexPartyFragment? = null
    private var newIndexGameFragment: NewIndexGameFragment? = null
    private var liveRecommendFragment: RecommendedLivingFragment? = null
    private var newIndexIpImageListFragment: NewIndexIpImageListFragment? = null

    /**
     * onRefresh reads this to pick which page to refresh. 0 selects the recommend list.
     */
    private var mCurrentPosition = 0


    override fun creatModel(): HomeVm {
        return VmProviders.of(this).get(HomeVm::class.java)
    }

    override fun onFindViews() {
        // This needs the binding and viewTop to be present. A null would make the non-safe cast
        // throw.
        val layoutParams = mBinding?.viewTop?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = StatusBarUtil.getStaticStatusBarHeight(requireContext())
        // Assigning the params back is what applies the new height.
        mBinding?.viewTop?.layoutParams = layoutParams

        // The pager and its children are built before the resume subscription exists, so onRefresh
        // always finds its fragments.
        initViewPager()

        //回到前台刷新
        val disposable = RxBus.get().toFlowable(AppResumeEvent::class.java)
            .compose<AppResumeEvent>(bindToDestroy<AppResumeEvent>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Passes false. Only the recommend branch uses this flag; the party branch always
                // passes true, true.
                onRefresh(false)
            }
        mCompositeDisposable?.add(disposable)
    }

    private fun initViewPager() {
        newIndexRecommendFragment = NewIndexRecommendListFragment.newInstance().apply { mFragmentList.add(this) }
        newIndexPartyFragment = NewIndexPartyFragment.newInstance().apply { this@NewIndexFragment.mFragmentList.add(this) }
        // Added third, so the living page has index 2. This matches the 2 branch in onRefresh.
        liveRecommendFragment = RecommendedLivingFragment.newInstance().apply { mFragmentList.add(this) }
        newIndexGameFragment = NewIndexGameFragment.newInstance().apply { mFragmentList.add(this) }
        newIndexIpImageListFragment = NewIndexIpImageListFragment.newInstance().apply { mFragmentList.add(this) }

        // The adapter hands back the existing instance for each position instead of building a new
        // fragment.
        mBinding?.vpContent?.adapter =
            BaseViewPager2FragmentAdapter(this, mFragmentList.size) { position -> mFragmentList[position] }
        // The limit equals the page count (5), so every page stays alive once created.
        mBinding?.vpContent?.offscreenPageLimit = mFragmentList.size

        mBinding?.vpContent?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This also fires for programmatic setCurrentItem calls, so title images update
                // whether the page changed by tap or by switchIndex.
                mCurrentPosition = position
                setTitleLayout(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // With swiping off, only onClick and switchIndex can change pages.
        mBinding?.vpContent?.isUserInputEnabled = false
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_my_collect -> {
                // Collect and room open the same activity; they differ only by the argument 0 or
                // 1.
                MyRoomActivity.start(requireContext(), 0)
                uploadClickEvent("my_collect")
            }
            R.id.iv_my_room -> {
                MyRoomActivity.start(requireContext(), 1)
                uploadClickEvent("my_room")
            }
            R.id.iv_rank_bg -> {
                uploadClickEvent("start_list")
                CommonWebViewActivity.start(getActivity(), UriProvider.getPureRank())
            }
            R.id.iv_search -> {
                uploadClickEvent("search_bar")
                // Requires this fragment to implement IBuriedPoint, or the cast throws.
                HomeSearchActivity.start(mContext, this as IBuriedPoint, 101)
            }
            R.id.iv_title_1 -> {
                // Passing false jumps straight to the page with no smooth-scroll animation.
                mBinding?.vpContent?.setCurrentItem(0, false)
            }
            R.id.iv_title_2 -> {
                mBinding?.vpContent?.setCurrentItem(1, false)
            }
            R.id.iv_title_3 -> {
                mBinding?.vpContent?.setCurrentItem(2, false)
            }
            R.id.iv_title_4 -> {
                mBinding?.vpContent?.setCurrentItem(3, false)
            }
            R.id.iv_title_5 -> {
                mBinding?.vpContent?.setCurrentItem(4, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the avatar follows the latest top-ranked user.
        getHomeRankTop1()
    }

    private fun getHomeRankTop1() {
        // On success the avatar is loaded. On error, the chain below falls back to the launcher
        // icon.
        val doOnSuccess = HomeModel.get().homeRankTop1
            .compose(bindToDestroy<UserInfo>()) // 绑定生命周期
            .observeOn(AndroidSchedulers.mainThread()) // 执行在主线程
            .doOnSuccess { info ->
                ImageLoadUtils.loadAvatar(mBinding?.ivRankAvatar as ImageView, info.avatar)
            }
        doOnSuccess
            .doOnError {
                // The launcher icon serves as both the image and its placeholder.
                ImageLoadUtils.loadCircleAvatar(
                    R.mipmap.ic_launcher,
                    mBinding?.ivRankAvatar as ImageView,
                    R.mipmap.ic_launcher
                )
            }
            .subscribe({ }, { })
    }

    companion object {
        const val TAG = "NewHomeFragment"
    }

    override fun switchIndex(pos: Int) {
        // Positions outside 0..4, or a call made before the binding exists, are ignored. Unlike
        // title taps, this uses the default smooth scroll.
        if (mBinding != null && pos in mFragmentList.indices) {
            mBinding?.vpContent?.setCurrentItem(pos)
            setKtvGuideView(pos)
        }
    }

    fun goToTop() {
    }


    /**
     * Only positions 0 to 2 have branches; on the game or IP pages this does nothing.
     */
    fun onRefresh(isRefresh: Boolean) {
        when(mCurrentPosition){
            0->{
                newIndexRecommendFragment?.refreshList(isRefresh)
            }
            1->{
                newIndexPartyFragment?.refreshCurrentList(true,true)
            }
            2->{
                liveRecommendFragment?.refreshList()
            }
        }
    }

    fun updateTeenagerModeState(openTeenagerMode: Boolean) {
        // True hides the normal group. The stub is inflated once; later calls only make it visible
        // again.
        if (openTeenagerMode) {
            setKtvGuideViewHideOrVisible(false)
            mBinding?.vgNormal?.visibility = View.GONE
            if (!mBinding?.vsTeenager!!.isInflated) {
                mBinding?.vsTeenager!!.viewStub?.inflate()
                // The empty listener consumes taps on the overlay so they do not reach the views
                // beneath it.
                mBinding?.vsTeenager?.getRoot()?.setOnClickListener(View.OnClickListener { v: View? -> })
            } else {
                mBinding?.vsTeenager?.getRoot()?.visibility = View.VISIBLE
            }
        } else {
            setKtvGuideViewHideOrVisible(true)
            mBinding?.vgNormal?.visibility = View.VISIBLE
            // vsTeenager is force-unwrapped, so this throws if the binding is null. Root is null
            // until the stub has been inflated.
            if (mBinding?.vsTeenager!!.root != null) {
                mBinding?.vsTeenager!!.root.visibility = View.GONE
            }
            //变成普通模式且距离上次刷新时间超过1分钟
            if (TimeUtils.isExceed1Minute(HomeModel.get().getIndexRefreshTime())) {
                // Posting defers the refresh to a later main-thread message, after the visibility
                // changes above take effect.
                mBinding?.root?.post { onRefresh(true) }
            }
        }
    }

    private fun setKtvGuideView(position: Int) {
        // Position 0 maps to true; any other position maps to false.
        if (position == 0) {
            setKtvGuideViewHideOrVisible(true)
        } else {
            setKtvGuideViewHideOrVisible(false)
        }
    }

    private fun setKtvGuideViewHideOrVisible(isVisible: Boolean) {
        // Reads the teenager-mode flag only when a cached login user exists.
        if (UserModel.get().cacheLoginUserInfo != null) {
            UserModel.get().cacheLoginUserInfo.isTeenagerModeOpen
        }
    }

    private fun setTitleLayout(position: Int) {
        // Each branch marks exactly one title as selected and the other four as unselected. The
        // else branch covers 4 and any higher value.
        when (position) {
            0 -> {
                //推荐
                mBinding?.ivTitle1?.setImageResource(R.drawable.ic_new_index_r)
                mBinding?.ivTitle2?.setImageResource(R.drawable.ic_new_index_p_n)
                mBinding?.ivTitle3?.setImageResource(R.drawable.ic_new_index_b_n)
                mBinding?.ivTitle4?.setImageResource(R.drawable.ic_new_index_game_n)
                mBinding?.ivTitle5?.setImageResource(R.drawable.ic_new_index_ip_image_n)
            }
            1 -> {
                //派对
                mBinding?.ivTitle1?.setImageResource(R.drawable.ic_new_index_r_n)
                mBinding?.ivTitle2?.setImageResource(R.drawable.ic_new_index_p)
                mBinding?.ivTitle3?.setImageResource(R.drawable.ic_new_index_b_n)
                mBinding?.ivTitle4?.setImageResource(R.drawable.ic_new_index_game_n)
                mBinding?.ivTitle5?.setImageResource(R.drawable.ic_new_index_ip_image_n)
            }
            // Position 2 is the living page, so the third title is selected.
            2 -> {
                mBinding?.ivTitle1?.setImageResource(R.drawable.ic_new_index_r_n)
                mBinding?.ivTitle2?.setImageResource(R.drawable.ic_new_index_p_n)
                mBinding?.ivTitle3?.setImageResource(R.drawable.ic_new_index_b)
                mBinding?.ivTitle4?.setImageResource(R.drawable.ic_new_index_game_n)
                mBinding?.ivTitle5?.setImageResource(R.drawable.ic_new_index_ip_image_n)
            }
            3 -> {
                //游戏
                mBinding?.ivTitle1?.setImageResource(R.drawable.ic_new_index_r_n)
                mBinding?.ivTitle2?.setImageResource(R.drawable.ic_new_index_p_n)
                mBinding?.ivTitle3?.setImageResource(R.drawable.ic_new_index_b_n)
                mBinding?.ivTitle4?.setImageResource(R.drawable.ic_new_index_game)
                mBinding?.ivTitle5?.setImageResource(R.drawable.ic_new_index_ip_image_n)
            }
            else -> {
                //IP图库
                mBinding?.ivTitle1?.setImageResource(R.drawable.ic_new_index_r_n)
                mBinding?.ivTitle2?.setImageResource(R.drawable.ic_new_index_p_n)
                mBinding?.ivTitle3?.setImageResource(R.drawable.ic_new_index_b_n)
                mBinding?.ivTitle4?.setImageResource(R.drawable.ic_new_index_game_n)
                mBinding?.ivTitle5?.setImageResource(R.drawable.ic_new_index_ip_image)
            }
        }
    }


}
