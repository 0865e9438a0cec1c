/*
 * Per-account flags and sort choices kept in the default MMKV store through delegated properties;
 * every key ends with the uid read once when the object is first touched, so the keys stay fixed
 * for the rest of the process.
 */
package com.galvavia.adapter

import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.yuliao.ext.boolean
import com.bravatro.yuliao.ext.int

object CacheUtil {

    private val mCurrentUid: Long = AuthModel.get().currentUid

    var isFirstOpen by MMKV.defaultMMKV().boolean("firstWorkBench" + mCurrentUid, true)

    var status by MMKV.defaultMMKV().boolean("friendsStatus" + mCurrentUid, true)

    var mFirstSingleExplain by MMKV.defaultMMKV().boolean("isFirstSingle" + mCurrentUid, true)

    var mFirstBlindExplain by MMKV.defaultMMKV().boolean("isFirstBlind" + mCurrentUid, true)

    var blindSortType by MMKV.defaultMMKV().int("blindSort" + mCurrentUid)

    var singleSortType by MMKV.defaultMMKV().int("singleSort" + mCurrentUid)
}
