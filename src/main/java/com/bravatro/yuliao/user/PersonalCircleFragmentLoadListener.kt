/*
 * Handles a tap on the circle list header's add button. It asks the fragment to create a circle,
 * then reports the tap as a click event.
 */
package com.bravatro.yuliao.user

import com.bravatro.yuliao.user.widget.CircleListHeaderView
import com.bravatro.yuliao.utils.UploadPointUtils

class PersonalCircleFragmentLoadListener(private val fragment: PersonalCircleFragment) :
    CircleListHeaderView.CircleHeaderListener {

    /**
     * 点击发圈
     */
    override fun clickAddCircle() {
        fragment.createCircle()
        UploadPointUtils.uploadClick("home_page", "home_page", "post_news_top")
    }
}
