/*
 * List adapter for recommended topic rows that relies on `BaseAdapter` with a fixed item layout
 * and binding id.
 */
package com.mellador.siyu.circle.adapter

import com.bravatro.xchat_android_core.circle.bean.TopicListBean
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.BaseAdapter

class CircleRecommendTopAdapter :
    BaseAdapter<TopicListBean.RowsBean>(R.layout.item_circle_recommend_top, BR.data)
