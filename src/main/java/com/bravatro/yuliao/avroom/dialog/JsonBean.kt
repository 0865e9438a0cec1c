/*
 * One province of the bundled province.json, parsed for the live-start dialog's region picker: the
 * province name (also the picker's label) and its cities, each with its districts.
 */
package com.bravatro.yuliao.avroom.dialog

class JsonBean {
    var name: String = ""
    var cityList: List<CityBean> = ArrayList()

    /**
     * Text the region picker shows for this province.
     */
    val pickerViewText: String
        get() = name

    /** The picker's wheel shows an item as its text. */
    override fun toString(): String = pickerViewText

    class CityBean {
        var name: String = ""
        var area: List<String> = ArrayList()
    }
}
