/*
 * Builds the song-ordering screen of a KTV room: a horizontal tag strip above a ViewPager with one
 * song-list page per top tag. Tags come from KtvSongManager's list when it has entries, otherwise
 * from a KtvApiModel request. Before the pages are built, a "-1" tag for previously sung songs is
 * placed first. Tag clicks move the pager, and the pager's page-selected callback moves the
 * strip's highlight, so both stay in step through one path. The search box opens a search dialog
 * that receives whatever dismiss listener was set on this fragment beforehand.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.ktvroom.adpter.KtvOrderTagAdapter
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentKtvSongOrderBinding
import com.bravatro.yuliao.room.adapter.RoomFragmentPageAdapter
import com.bravatro.yuliao.ui.widget.DividerItemDecoration
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import org.json.JSONObject

/**
 * describe: 点唱
 */
@ActLayoutRes(R.layout.fragment_ktv_song_order)
class KtvSongOrderFragment : BaseBindingFragment<FragmentKtvSongOrderBinding>() {

    companion object {
        fun newInstance() :KtvSongOrderFragment{
            return KtvSongOrderFragment()
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        initData()
    }

    /**
     * Prefers the tag list from KtvSongManager and goes to the network only when that list is null
     * or empty.
     */
    private fun initData() {
        val tagList = KtvSongManager.getTopTagList()
        if (!tagList.isNullOrEmpty()) {
            initTitle(tagList)
        } else getData()
    }

    /**
     * 获取tag列表
     */
    private fun getData() {
        // Tied to bindToDestroy, so the result is meant to be dropped once this fragment is
        // destroyed. On failure no pages are built and only a toast with the error message is
        // shown.
        KtvApiModel.getKtvTopTagList().compose(bindToDestroy()).subscribe(object : SingleObserver<MutableList<KtvTagListBean>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onSuccess(t: MutableList<KtvTagListBean>) {
                initTitle(t)
            }

            override fun onError(e: Throwable) {
                SingleToastUtil.showToast(e.message)
            }
        })
    }

    private fun initTitle(tagList: MutableList<KtvTagListBean>) {
        val findBean = KtvTagListBean("-1", "我唱过的")
        // Edits the passed list in place. The check stops a second "-1" tag being added when the
        // list already starts with one.
        if (tagList.isNullOrEmpty() || tagList[0].topId != "-1") {
            tagList.add(0, findBean)
        }

        val fragments = ArrayList<Fragment>()
        for (tagBean in tagList) {
            fragments.add(getFragment(tagBean))
        }
        val adapter = RoomFragmentPageAdapter(childFragmentManager, fragments)
        mBinding.vpContent.adapter = adapter
        // Keeps every page alive. For example, five fetched tags plus the sung tab gives six pages
        // and a limit of six.
        mBinding.vpContent.offscreenPageLimit = fragments.size

        //初始化indicator
        mBinding.indicator.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Leaves a 16dp transparent gap between tags, with 16dp margins at both ends of the strip.
        mBinding.indicator.addItemDecoration(DividerItemDecoration(
            context, LinearLayoutManager.HORIZONTAL, ScreenUtils.dp2px(16f), R.color.transparent
        ).apply {
            setMarginStartAndEnd(ScreenUtils.dp2px(16f), ScreenUtils.dp2px(16f))
        })
        mBinding.indicator.adapter = tagAdapter
        // The insertion above means the list is never empty here, so the first tag (the sung tab)
        // always starts selected.
        if (!ListUtils.isListEmpty(tagList)) {
            tagAdapter.select = tagList[0]
            tagAdapter.setNewData(tagList as MutableList<KtvTagListBean?>)
        }
        // A click only sets the pager item. The strip highlight changes later, in skipPos, through
        // onPageSelected. Position 0 is always the sung tab, so it reports its own click event.
        // Other tags report their name and id as JSON.
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0 && position < tagList.size) {
                mBinding.vpContent.currentItem = position
                //埋点
                if(position == 0) {
                    UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "i_sang")
                } else {
                    val json = JSONObject()
                    try {
                        if (position >= 0 && position < tagList.size) {
                            json.put("topName", tagList.get(position).topName)
                            json.put("topId", tagList.get(position).topId)
                        }
                    } catch (e: Exception) {
                    }
                    UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "song_list_type", json.toString())
                }

            }
        }


        //监听vp滑动
        mBinding.vpContent.addOnPageChangeListener(pagerListener)

    }

    /**
     * Marks the new tag selected and redraws both the old and new rows so only one looks selected.
     * It then scrolls the strip so the chosen tag is visible. Positions outside the adapter's
     * range are ignored.
     */
    private fun skipPos(position: Int) {
        if (position >= 0 && position < tagAdapter.itemCount) {
            val oldSelect = tagAdapter.selectInt
            tagAdapter.select = tagAdapter.data[position]
            tagAdapter.notifyItemChanged(position)
            tagAdapter.notifyItemChanged(oldSelect)

            val layoutManager = mBinding.indicator.layoutManager
            layoutManager?.scrollToPosition(position)
        }
    }


    private val tagAdapter: KtvOrderTagAdapter by lazy { KtvOrderTagAdapter() }


    /**
     * The "-1" id is the sung-songs page. Every other tag id opens a song list for that id.
     */
    private fun getFragment(tagBean: KtvTagListBean): Fragment {
        return if ("-1" == tagBean.topId) {
            KtvSongSungListFragment.newInstance()
        } else {
            KtvSongListFragment.newInstance(tagBean.topId)
        }

    }


    override fun onSetListener() {
        super.onSetListener()
        mBinding.layoutSearch.setOnClickListener {
            //埋点
            UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "search")

            // The listener is read when the box is tapped, so setDisMissListener must run before
            // the tap. Until then, null is passed.
            KtvSearchSongFragment.show(childFragmentManager)
                .setDisMissListener(onDisMissListener)
        }
    }

    private var onDisMissListener: KtvSearchSongFragment.OnDisMissListener? = null

    fun setDisMissListener(listener: KtvSearchSongFragment.OnDisMissListener?) {
        onDisMissListener = listener
    }

    /**
     * viewpager切换tab
     */
    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            skipPos(position)
        }
    }


    override fun onDestroyView() {
        // Detaches the listener added in initTitle, so page changes no longer reach skipPos after
        // this view is gone.
        mBinding.vpContent.removeOnPageChangeListener(pagerListener)
        super.onDestroyView()
    }

}
