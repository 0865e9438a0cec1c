/*
 * Wraps a BallEnergyView in a wrap-content popup that closes on outside touches and places it
 * above a given anchor view.
 */
package com.bravatro.yuliao.avroom.energy

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.tordarel.utils.ScreenUtils
import com.bravatro.yuliao.utils.UploadPointUtils

class PopBallEnergy(context: Context) : PopupWindow() {

    var context: Context

    init {
        this.context=context;

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        contentView=BallEnergyView(context)
    }

    /**
     * A null anchor returns without showing anything. The popup's top sits 160dp above the
     * anchor's top on screen, and any exception while showing is swallowed, so a failure just
     * leaves the popup hidden.
     */
    fun show(anchor:View?){

        if (anchor==null)return;
        try {

            val location = IntArray(2)
            anchor.getLocationOnScreen(location)

            var x=location[0]
            var y=location[1]-ScreenUtils.dp2px(160)

            // anchor on the right half: show at its x, otherwise shift the popup to the left
            if (ScreenUtils.dp2px(50f)+x>ScreenUtils.getScreenWidth()/2){
                super.showAtLocation(anchor, Gravity.TOP, x, y)
            }else{
                super.showAtLocation(
                    anchor, Gravity.TOP, x - (ScreenUtils.dp2px(254) - ScreenUtils.dp2px(50f) / 2),
                    y
                )
            }
        }catch (e:Exception){

        }

    }

    companion object{
        @JvmStatic
        fun create(context: Context): PopBallEnergy {
            // Every call records one click event before building a new popup.
            UploadPointUtils.uploadClick("g_room", "room", "gather_energy")
            return PopBallEnergy(context)
        }
    }

}
