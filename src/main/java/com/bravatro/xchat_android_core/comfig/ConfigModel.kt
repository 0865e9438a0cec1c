/*
 * Fetches the forced-certification settings from the server, stores the open window they describe,
 * and answers whether that window covers the present moment. getForceCertifyConfig requests the
 * config and passes its openTime text to setForceCertifyRange, which fills four timestamps.
 * checkForceCertify then tests the current time against those timestamps and returns false until
 * they are set.
 */
package com.bravatro.xchat_android_core.comfig

import com.tordarel.utils.CurrentTimeUtils
import com.bravatro.xchat_android_core.bean.CertificationBean
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.http.GET

object ConfigModel {

    private val api by lazy {
        RxNet.create(Api::class.java)
    }

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * A zero date means unset. setForceCertifyRange writes all four together or none at all.
     */
    private var startDateTimestamp = 0L
    private var endDateTimestamp = 0L
    private var startTimeTimestamp = 0L
    private var endTimeTimestamp = 0L
    var enterRoom = false
    var clickGiftBox = false

    /**
     * 判断是否强制认证的逻辑
     */
    fun checkForceCertify(): Boolean {
        val now = CurrentTimeUtils.getCurrentTime()
        if (startDateTimestamp == 0L) return false
        if (endDateTimestamp == 0L) return false
        if (startTimeTimestamp < 0L) return false
        if (endTimeTimestamp < 0L) return false
        if (now > endDateTimestamp || startDateTimestamp > now) return false
        // This is the milliseconds since local midnight. For example, a local time of
        // 3 × 86400000 + 3600000 gives dayNow = 3600000, one hour past midnight, which is then
        // compared with the parsed HH:mm times.
        val dayNow = (now + TimeZone.getDefault().getOffset(now)) % 86400000
        if (dayNow > endTimeTimestamp || startTimeTimestamp > dayNow) return false
        return true
    }

    fun getForceCertifyConfig() {
        // Retries the request up to three times. The error argument is ignored, and the fields
        // change only when a non-null result arrives.
        api.getForceCertifyConfig()
            .retry(3)
            .compose(RxHelper.singleMainResult(false))
            .subscribe { t, _ ->
                if (t != null) {
                    setForceCertifyRange(t.openTime)
                    enterRoom = t.enterRoom
                    clickGiftBox = t.clickGiftBox
                }
            }
    }

    private fun setForceCertifyRange(str: String) {
        // Expects startDate&endDate&startTime&endTime, with dates as yyyy-MM-dd and times as
        // HH:mm. A short string, a failed parse or a start after its end returns early and leaves
        // the previous range in place.
        val strs = str.split("&")
        if (strs.size < 4) return
        val startDate = parseDateOrNull(dateFormat, strs.getOrNull(0) ?: return) ?: return
        val endDate = parseDateOrNull(dateFormat, strs.getOrNull(1) ?: return) ?: return
        if (startDate > endDate) return
        val startTime = parseDateOrNull(timeFormat, strs.getOrNull(2) ?: return) ?: return
        val endTime = parseDateOrNull(timeFormat, strs.getOrNull(3) ?: return) ?: return
        if (startTime > endTime) return
        // Moves the end date to 23:59:59 so the whole last day falls inside the range.
        endDate.hours = 23
        endDate.minutes = 59
        endDate.seconds = 59
        startDateTimestamp = startDate.time
        endDateTimestamp = endDate.time
        startTimeTimestamp = startTime.time
        endTimeTimestamp = endTime.time
    }

    private fun parseDateOrNull(simpleDateFormat: SimpleDateFormat, str: String): Date? {
        return try {
            simpleDateFormat.parse(str)
        } catch (e: Exception) {
            null
        }
    }

    interface Api {

        @GET("sysConf/forceCertifi/v2")
        fun getForceCertifyConfig(): Single<ServiceResult<CertificationBean?>>

    }
}
