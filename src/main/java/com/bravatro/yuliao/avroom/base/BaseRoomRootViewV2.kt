/*
 * Holds the room screen's child views and draws them in a fixed layer order rather than the order
 * they were added. After each layout the children are copied into a list sorted by a rank per
 * view, and the drawing callback maps each drawing position to the child at that place in the
 * list, falling back to the default order when the list does not match.
 */
package com.bravatro.yuliao.avroom.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.galvavia.view.OrderCenterView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.blind_date.BlindSVGAView
import com.bravatro.yuliao.avroom.hitmonster.HitMonsterView
import com.bravatro.yuliao.avroom.pk.RoomPkBar
import com.bravatro.yuliao.avroom.room.fmroom.weight.FmHeadlinesView
import com.bravatro.yuliao.avroom.widget.GiftComboView
import com.bravatro.yuliao.avroom.widget.PerformanceMonitorView

/**
- 房间内 View 根容器
 */
class BaseRoomRootViewV2  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Ranks near MIN_VALUE go to the bottom layers and ranks near MAX_VALUE go to the top; each
     * listed view's rank is an offset from one of these two bounds.
     */
    private val MIN_VALUE = -99999
    private val MAX_VALUE = 99999

    /**
     * Children sorted by ascending rank, so the child at position n is drawn n-th; rebuilt only in
     * onLayout and emptied on detach.
     */
    private var viewList: MutableList<View> = mutableListOf()

    init {
        // Without this flag getChildDrawingOrder is never consulted and children are drawn in
        // index order.
        isChildrenDrawingOrderEnabled = true
    }

    //DrawingPosition值从小到大 getSortNum 需要从小到大排序
    private fun sortViewList() {
        viewList.clear()
        for (i in 0 until childCount) {
            viewList.add(getChildAt(i))
        }
        // 对集合中的元素进行排序
        viewList.sortWith { view1, view2 ->
            val num1 = getSortNum(view1)
            val num2 = getSortNum(view2)
            if (num1 == num2) {
                0
            } else {
                // A lower rank sorts first, so that view is drawn earlier and lies underneath:
                // micro_view (MIN_VALUE + 1) against message_view (MIN_VALUE + 2) gives -1, which
                // puts the seats below the chat messages.
                num1 - num2
            }
        }
    }

    /**
     * The first matching branch wins, so a view that matches both an id and a type gets the rank
     * of the earlier branch.
     */
    private fun getSortNum(view: View): Int {
        when {
            view.id == R.id.game_webview -> {
                return MIN_VALUE
            }

            view.id == R.id.game_sudmgp_view -> {
                return MIN_VALUE
            }

            view.id == R.id.iv_micro_bg -> {//马赛克
                return MIN_VALUE
            }

            view.id == R.id.video_container -> {//视频
                return MIN_VALUE
            }

            view is RoomPkBar -> {//pk条
                return MIN_VALUE
            }

            view.id == R.id.micro_view -> {//席位
                return MIN_VALUE + 1
            }

            view.id == R.id.message_view -> {//公屏消息
                return MIN_VALUE + 2
            }

            view.id == R.id.bv_rocket_v5 -> {//火箭容器
                return MAX_VALUE - 11
            }

            view.id == R.id.vg_room_lottery -> { //房间抽奖容器
                return MAX_VALUE - 10
            }

            view.id == R.id.cl_hit_monster -> {//房间砸金蛋容器
                return MAX_VALUE - 9
            }

            view is GiftComboView -> {//礼物
                return MAX_VALUE - 8
            }

            view.id == R.id.box_little_gift_path_view -> { //盲盒动画
                return MAX_VALUE - 7
            }

            view.id == R.id.noble_welcome_view -> { //贵族进场，动画播放
                return MAX_VALUE - 6
            }

            view.id == R.id.room_car_svg -> {
                return MAX_VALUE - 5
            }

            view.id == R.id.new_car_view -> {
                return MAX_VALUE - 4
            }

            view is HitMonsterView-> {
                return MAX_VALUE - 3
            }



            view is BlindSVGAView -> {
                return MAX_VALUE - 2
            }

            view.id == R.id.input_layout -> { //键盘输入
                return  MAX_VALUE+3
            }

            view is OrderCenterView -> {
                return MAX_VALUE - 10
            }

            view.id == R.id.music_player_view -> {
                return MAX_VALUE
            }

            view is FmHeadlinesView -> {
                return MAX_VALUE + 1
            }

            view.id == R.id.cst_room_rank -> { //右上角榜单
                return MAX_VALUE + 2
            }

            view.id == R.id.ll_rocket_bubble -> { //火箭气泡
                return MAX_VALUE
            }

            view is PerformanceMonitorView -> {//测试fps
                return MAX_VALUE + 4
            }

            else -> {
                // An unlisted view is ranked by its child index, a small non-negative number, so
                // it sits between the bottom layers and MAX_VALUE - 11 and keeps its added order
                // relative to other unlisted views.
                return indexOfChild(view)
            }
        }
    }

    public override fun generateDefaultLayoutParams(): LayoutParams {
        return super.generateDefaultLayoutParams() as LayoutParams
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Sorting after layout picks up children added or removed since the last pass before the
        // next draw.
        sortViewList()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the held references to the children once the view leaves the window.
        viewList.clear()
    }


    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        // A drawing position past the end of the sorted list, as when a child was added after the
        // last layout, uses the default order.
        return if (drawingPosition < viewList.size) {
            var index = indexOfChild(viewList[drawingPosition])
            // A child removed after the last sort is no longer found, so that slot falls back to
            // the default index.
            if (index == -1) {
                index = super.getChildDrawingOrder(childCount, drawingPosition)
            }
            index
        } else {
            super.getChildDrawingOrder(childCount, drawingPosition)
        }
    }
}
