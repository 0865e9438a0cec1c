/*
 * Shows the music library as one tab per top tag, each tab a ZegoMusicListFragment page inside a
 * ViewPager, with a horizontal RecyclerView strip of tag titles above it. The tag list is read
 * first from the ZGSongManager cache. If the cache has tags, the pages are built from it at once
 * and the network list is fetched only to refresh the cache; otherwise the pages wait for the
 * network list. The strip and the pager drive each other: tapping a tag moves the pager, and every
 * page change moves the highlight and scrolls the strip.
 */
package com.bravatro.yuliao.audio.activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.manager.music.ZGSongManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.ktvroom.adpter.KtvOrderTagAdapter
import com.bravatro.yuliao.avroom.room.ktvroom.fragment.KtvSearchSongFragment
import com.bravatro.yuliao.avroom.viewmodel.ZegoMusicVM
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentZegoMusicBinding
import com.bravatro.yuliao.room.adapter.RoomFragmentPageAdapter
import com.bravatro.yuliao.ui.widget.DividerItemDecoration
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.fragment_zego_music)
class ZegoMusicFragment : BaseBindingFragment<FragmentZegoMusicBinding>() {

    private var onDisMissListener: KtvSearchSongFragment.OnDisMissListener? = null

    private val tagAdapter: KtvOrderTagAdapter by lazy {
        KtvOrderTagAdapter()
    }

    companion object {
        fun newInstance() = ZegoMusicFragment()
    }

    override fun onFindViews() {
        super.onFindViews()
        // Runs from onFindViews, so the binding's views exist before initTitle fills them.
        initData()
    }

    private fun initData() {
        val list: List<KtvTagListBean> = ZGSongManager.get().topTagList
        if (list.isNotEmpty()) {
            // The cache is exposed as a read-only List while initTitle takes a MutableList, so the
            // tags are copied into a new ArrayList first.
            val arrayList = java.util.ArrayList<KtvTagListBean>()
            arrayList.addAll(list)
            initTitle(arrayList)
            // Pages are already built from the cache here, so the fetched list only updates the
            // cache; the visible tabs stay as they are until the fragment is built again.
            getData(true)
        } else getData(false)
    }

    // refreshCache: tags are already shown from the cache, so only the cache is updated
    private fun getData(refreshCache: Boolean) {
        ZegoMusicVM.getZGMusicTopTagList()
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<List<KtvTagListBean>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: List<KtvTagListBean>) {
                    // With no cached tags, the fetched list is both stored and used to build the
                    // pages. With cached tags, it is stored only when hasNewTagList returns true.
                    if (!refreshCache) {
                        ZGSongManager.get().tagListNewDate(t)
                        initTitle(t.toMutableList())
                    } else
                        if (ZGSongManager.get().hasNewTagList(t))
                            ZGSongManager.get().tagListNewDate(t)
                }

                override fun onError(e: Throwable) {
                    // A failure only shows a toast; if the cache was empty, no pages are built.
                    SingleToastUtil.showToast(e.message)
                }

            })
    }

    fun initTitle(tagList: MutableList<KtvTagListBean>) {
        val fragmentList = mutableListOf<Fragment>()
        tagList.forEach {
            fragmentList.add(getFragment(it))
        }

        val roomFragmentPagerAdapter =
            RoomFragmentPageAdapter(childFragmentManager, fragmentList)
        mBinding.vpContent.adapter = roomFragmentPagerAdapter
        // The limit equals the tag count, so every tag page is kept alive; with 5 tags, all 5
        // fragments stay loaded.
        mBinding.vpContent.offscreenPageLimit = fragmentList.size
        mBinding.indicator.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Adds 16dp gaps between tags and 16dp margins before the first tag and after the last.
        mBinding.indicator.addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL, ScreenUtils.dp2px(16f),R.color.transparent).apply {
            setMarginStartAndEnd(ScreenUtils.dp2px(16f),ScreenUtils.dp2px(16f))
        })
        mBinding.indicator.adapter = tagAdapter
        if (!ListUtils.isListEmpty(tagList)) {
            // The first tag is selected before the data is set, so the highlight matches page 0 on
            // first draw.
            tagAdapter.select = tagList[0]
            tagAdapter.setNewData(tagList as MutableList<KtvTagListBean?>)
        }
        tagAdapter.setOnItemClickListener { _, _, i ->
            if (i in tagList.indices) {
                mBinding.vpContent.currentItem = i
            }
        }
        // Removed again in onDestroyView.
        mBinding.vpContent.addOnPageChangeListener(pagerListener)
    }

    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            skipPos(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Moves the strip's highlight to the selected page. Both the old row and the new row are
     * redrawn; for example, paging from 1 to 3 redraws rows 3 and 1.
     */
    private fun skipPos(position: Int) {
        if (position in 0 until tagAdapter.itemCount) {
            // The old index must be read before setSelect replaces it, or the old row would keep
            // its highlight.
            val selectInt = tagAdapter.selectInt
            tagAdapter.select = tagAdapter.data[position]
            tagAdapter.notifyItemChanged(position)
            tagAdapter.notifyItemChanged(selectInt)
            mBinding.indicator.layoutManager?.scrollToPosition(position)
        }
    }

    private fun getFragment(tagBean: KtvTagListBean): Fragment {
        // Each page is keyed only by the tag's topId.
        return ZegoMusicListFragment.newInstance(tagBean.topId)
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.layoutSearch.setOnClickListener {
            ZegoMusicSearchFragment.show(childFragmentManager)
            UploadPointUtils.uploadClick("music", "music_library", "search")
        }
    }

    fun setDisMissListener(onDisMissListener: KtvSearchSongFragment.OnDisMissListener?) {
        this.onDisMissListener = onDisMissListener
    }

    /**
     * Detaches the pager listener before the view goes, so page events can no longer reach this
     * fragment's adapter.
     */
    override fun onDestroyView() {
        mBinding.vpContent.removeOnPageChangeListener(pagerListener)
        super.onDestroyView()
    }
}
