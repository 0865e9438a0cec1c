/*
 * Loads the mood table from the mood_config.json asset into moodModel when the object is first
 * used, and reloads it on any later read that finds it still null. getMoodItem maps a 1-based mood
 * id onto that list and falls back to unKnownMood. getJsonData uses getJson to read the text, then
 * parses it with JsonUtil. getStringByID and getImageId turn resource names into app strings and
 * drawable ids, and fall back to defaults when a name does not resolve.
 */
package com.mellador.siyu.mood.manager

import android.content.Context
import android.text.TextUtils
import com.tordarel.log.L
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.mood.bean.MoodItemBean
import com.bravatro.xchat_android_core.mood.bean.MoodResBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 情绪 json 管理
 */
object MoodJsonManager {

    private const val moodResConfig = "mood_config.json"
    private const val TAG = "MoodJsonManager"

    /**
     * 未知情绪
     */
    val unKnownMood = MoodItemBean()

    val moodResGuildIds = listOf(2, 4, 5, 8)

    /**
     * While loading keeps failing, every read goes back to the asset, so a missing or broken file
     * is re-read and re-parsed each time.
     */
    var moodModel: MoodResBean? = null
        get() {
            if (field == null) {
                getJsonData()
            }
            return field
        }

    init {
        getJsonData()
    }

    fun getMoodItem(moodId: Int): MoodItemBean {
        // Ids are 1-based. With 10 moods, id 1 gives index 0 and id 10 gives index 9, while id 0
        // or id 11 gives unKnownMood.
        return if (moodModel != null && !moodModel?.moods.isNullOrEmpty() && moodId > 0 && moodId <= moodModel!!.moods!!.size) {
            moodModel!!.moods!![moodId - 1]
        } else unKnownMood
    }

    private fun getJsonData() {
        try {
            val json = getJson(moodResConfig, BasicConfig.INSTANCE.appContext)
            // A blank result, such as when the asset cannot be opened, leaves moodModel as it was.
            if (json.isNotBlank()) {
                moodModel = JsonUtil.fromJson(json, MoodResBean::class.java)
            }
        } catch (e: Exception) {
            // A parse failure is only logged, so moodModel keeps its previous value, which may be
            // null.
            L.d(TAG, "json exception : $e")
        }
    }

    /**
     * 读取 assets 中的文件内容，读取失败时返回已读到的部分
     */
    private fun getJson(fileName: String, context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            bf.use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    fun getStringByID(name: String): String {
        return try {
            val context = BasicConfig.INSTANCE.appContext
            val id = context.resources.getIdentifier(
                name,
                "string", context.packageName
            )
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws, which the
            // catch turns into "undefined".
            context.getString(id)
        } catch (e: Exception) {
            "undefined"
        }
    }


    fun getImageId(name: String?): Int {
        // Null or empty names return 0 without a lookup, and unresolved names also come back as 0
        // from getIdentifier.
        return if (TextUtils.isEmpty(name)) {
            0
        } else try {
            val context = BasicConfig.INSTANCE.appContext
            context.resources.getIdentifier(
                name,
                "drawable",
                context.packageName
            )
        } catch (e: Exception) {
            0
        }
    }


}
