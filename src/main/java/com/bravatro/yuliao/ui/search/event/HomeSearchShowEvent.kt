package com.bravatro.yuliao.ui.search.event

/**
 * @desc: 主页搜索框显示事件监听
 */
class HomeSearchShowEvent
