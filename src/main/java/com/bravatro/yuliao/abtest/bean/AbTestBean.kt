package com.bravatro.yuliao.abtest.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

/**
 * 实验
 */
@Parcelize
data class AbTestBean(var labNum: String = "", var groupNum: Int = 0) :
    Serializable, Parcelable
