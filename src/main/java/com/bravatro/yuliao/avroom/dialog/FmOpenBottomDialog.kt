/*
 * Collects the details for starting an FM broadcast (topic, start and end time, and a province) in
 * a bottom popup, then submits them and tells the listener. On creation it binds the layout and
 * wires the click handlers. It also parses the province list on an IO thread and restores the last
 * chosen province from MMKV. The start button checks the fields. In a locked room it asks for
 * confirmation, and unLock updates the room settings before calling startLive; otherwise startLive
 * runs at once. Every subscription kept in mCompositeDisposable is disposed when the popup leaves
 * the window.
 */
package com.bravatro.yuliao.avroom.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.JsonUtil
import com.tordarel.utils.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.FmRoomBroadcastInfo
import com.bravatro.xchat_android_core.room.model.FmRoomModel
import com.bravatro.xchat_android_core.room.model.RoomSettingModel
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogFmOpenBinding
import com.bravatro.yuliao.utils.GetJsonDataUtil
import com.bravatro.yuliao.utils.net.ErrorConsumer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * After the broadcast starts successfully, listener.openLive is called before the popup dismisses
 * itself.
 */
class FmOpenBottomDialog(context: Context, val listener: OpenFmListener) : BottomPopupView(context) {

    lateinit var mBinding: DialogFmOpenBinding
    private var mCompositeDisposable = CompositeDisposable()
    /**
     * These four fields hold the last chosen times and seed LiveTimeDialog; they are filled from
     * the clock only while the matching text view is still empty.
     */
    var startHours:Int = 0
    var startMinutes:Int = 0
    var endHours:Int = 0
    var endMinutes:Int = 0
    /**
     * Lookup table giving the two-digit form of 0 to 9, used by getFixNum.
     */
    private val timeNumArr = arrayOf("00","01","02","03","04","05","06","07","08","09")
    /**
     * Province beans shown by the picker; options2Items and options3Items are built at the same
     * indexes by initJsonData.
     */
    private var options1Items: MutableList<JsonBean> = ArrayList()
    private val options2Items: MutableList<ArrayList<String>> = ArrayList()
    private val options3Items: MutableList<ArrayList<ArrayList<String>>> = ArrayList()
    /**
     * Set only at the end of initJsonData; until then a tap on the city view does nothing.
     */
    private var parseFinish:Boolean = false
    /**
     * Index of the last chosen province, saved under "open_city_province" and used as the picker's
     * first selection next time.
     */
    private var indexProvince:Int = 0


    /**
     * Pads single digits: 7 gives "07" from the table, while 15 falls through to "15" and -3 to
     * "-3".
     */
    fun getFixNum(timeNum:Int):String{
        when (timeNum) {
            in 0 .. 9 -> {
                return timeNumArr[timeNum]
            }
        }
        return timeNum.toString()
    }
    override fun onCreate() {
        // The layout from getImplLayoutId is the first child of bottomPopupContainer; this binding
        // must exist before any handler below uses mBinding.
        mBinding = DialogFmOpenBinding.bind(bottomPopupContainer.getChildAt(0))
        initEtAndTvCount(mBinding.etTopic, mBinding.tvTopicNum)

        mBinding.tvStart.setOnClickListener {
            // All three fields must be filled, and the city text must not still be the placeholder
            // that is shown when nothing was stored.
            if(!mBinding.tvStartTime.text.isNullOrEmpty() && !mBinding.tvEndTime.text.isNullOrEmpty() && !mBinding.etTopic.text.isNullOrEmpty() ){
                if("所在地区" == mBinding.tvCity.text.toString()){
                    SingleToastUtil.showToast("请选择所在地区")
                    return@setOnClickListener
                }
                // A locked room is first unlocked through a confirmation dialog; startLive runs
                // only from unLock's success callback.
                if(AvRoomDataManager.get().isRoomLock) {
                    DialogManager(context).showOkCancelDialog("是否确认解锁房间并开播",
                        "确认", "取消", true) { unLock() }
                } else {
                    startLive()
                }
            }else {
                SingleToastUtil.showToast("请填写开播信息")
            }
        }

        //解析城市数据
        Single.create<String> {
            // The result string is ignored; the work is done for its side effect of filling the
            // option lists and setting parseFinish.
            initJsonData()
            it.onSuccess("")
        }.subscribeOn(Schedulers.io()).subscribe()

        //上次选取城市
        mBinding.tvCity.text= MMKV.defaultMMKV().getString("open_city", "所在地区")

        mBinding.tvCity.setOnClickListener {
            if(!parseFinish){
                return@setOnClickListener
            }
            showPickerView()
        }

        //开播时间
        mBinding.tvStartTime.setOnClickListener {
            if (mBinding.tvStartTime.text.isNullOrEmpty()){
                val currentTimeMilles = System.currentTimeMillis()
                @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("HH:mm")
                val time = simpleDateFormat.format(Date(currentTimeMilles))
                val times = time.split(":")
                // Example: at 09:05 the format gives "09:05", so startHours is 9 and startMinutes
                // is 5.
                startHours = times[0].toInt()
                startMinutes = times[1].toInt()
            }
            LiveTimeDialog.showDialog(context, startHours, startMinutes) { hours: Int, minute: Int ->
                startHours = hours
                startMinutes = minute
                // Shown as zero-padded "HH:mm", for example hours 9 and minute 5 become "09:05".
                mBinding.tvStartTime.text = getFixNum(hours) + ":" + getFixNum(minute)
            }

        }

        //下播时间
        mBinding.tvEndTime.setOnClickListener {
            // Same seeding as the start time, so reopening after a pick shows the earlier choice
            // and not the clock.
            if (mBinding.tvEndTime.text.isNullOrEmpty()){
                val currentTimeMilles = System.currentTimeMillis()
                @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("HH:mm")
                val time = simpleDateFormat.format(Date(currentTimeMilles))
                val times = time.split(":")
                endHours = times[0].toInt()
                endMinutes = times[1].toInt()
            }
            LiveTimeDialog.showDialog(context, endHours, endMinutes) { hours: Int, minute: Int ->
                endHours = hours
                endMinutes = minute
                mBinding.tvEndTime.text = getFixNum(hours) + ":" + getFixNum(minute)
            }

        }
        // Sets the initial state of the send-tips switch from the server.
        initSendOpenRoomTips()
    }

    private fun initSendOpenRoomTips() {
        // Runs only in FM or FM avatar rooms. The switch is the inverse of broadcast: true gives
        // unchecked, while false or null gives checked. An error leaves it unchecked.
        if (AvRoomDataManager.get().isFmRoom || AvRoomDataManager.get().isFmAvatarRoom) {
            FmRoomModel.getInstance().fmRoomOpenInfo.subscribe(object : SingleObserver<FmRoomBroadcastInfo> {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                override fun onSuccess(fmRoomBroadcastInfo: FmRoomBroadcastInfo) {
                    mBinding.stSendTips.isChecked = !(fmRoomBroadcastInfo.broadcast ?: false)
                }

                override fun onError(throwable: Throwable) {
                    mBinding.stSendTips.isChecked = false
                }
            })
        }
    }

    private fun unLock(){
        // Does nothing if there is no current room. The owner updates the room through
        // updateRoomInfo, while others go through updateByAdmin, which also takes the room uid.
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        if (AvRoomDataManager.get().isRoomOwner) {
            mCompositeDisposable.add(RoomSettingModel.get().updateRoomInfo(roomInfo.title, roomInfo.roomDesc, roomInfo.introduction, "", roomInfo.roomTag, roomInfo.tagId, AuthModel.get().currentUid, "", roomInfo.isHasAnimationEffect, roomInfo.audioQuality, roomInfo.periodTime).subscribe({
                startLive()
            }, ErrorConsumer(true)))
        } else {
            mCompositeDisposable.add(RoomSettingModel.get().updateByAdmin(roomInfo.uid, roomInfo.title, roomInfo.roomDesc, roomInfo.introduction, "", roomInfo.roomTag, roomInfo.tagId, AuthModel.get().currentUid, "", roomInfo.isHasAnimationEffect, roomInfo.audioQuality, roomInfo.periodTime).subscribe({
                startLive()
            }, ErrorConsumer(true)))
        }
    }
    private fun startLive(){
        // Calls within 800 ms are dropped. The fields are checked again because this is also
        // reached from the unlock callback, after the confirmation dialog.
        if (ViewUtils.isFastDoubleClick(800)) {
            return
        }
        if(!mBinding.tvStartTime.text.isNullOrEmpty() && !mBinding.tvEndTime.text.isNullOrEmpty() && !mBinding.etTopic.text.isNullOrEmpty() ){
            if("所在地区" == mBinding.tvCity.text.toString()){
                SingleToastUtil.showToast("请选择所在地区")
                return
            }
            // Example: start "09:05" and end "11:30" give "09:05-11:30".
            val playTime = "${mBinding.tvStartTime.text}-${mBinding.tvEndTime.text}"
            // Errors go to ErrorConsumer(true). On success the listener is notified, a non-empty
            // server message is toasted, and the popup closes. The subscription is kept so it is
            // disposed on detach.
            val single = FmRoomModel.getInstance().fmStartLiveV2(AvRoomDataManager.get().roomUid2Str, mBinding.etTopic.text.toString(), playTime, mBinding.stSendTips.isChecked, mBinding.tvCity.text.toString()).doOnError(ErrorConsumer(true))
            mCompositeDisposable.add(
                single.subscribe({ response ->
                    listener.openLive()
                    if (!response.isNullOrEmpty()) {   SingleToastUtil.showToast(response) }
                    dismiss()
                }, { })
            )
        }else {
            SingleToastUtil.showToast("请填写开播信息")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fm_open
    }

    /**
     * Shows the live length of et in tv: 12 characters give "12 / 30", and a null editable gives
     * "0 / 30".
     */
    private fun initEtAndTvCount(et: EditText, tv: TextView) {
        et.addTextChangedListener(object : TextWatcherWrapper() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                val sb = StringBuilder()
                sb.append(editable?.length ?: 0)
                sb.append(" / 30")
                tv.text = sb.toString()
            }
        })
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Hides the keyboard for the topic field and disposes every pending request so that no
        // callback touches the binding afterwards.
        KeyboardUtils.hideSoftInput(mBinding.etTopic)
        if (!mCompositeDisposable.isDisposed){
            mCompositeDisposable.dispose()
        }
    }


    /**
     * Reads "province.json" from assets. Each province i gets options2Items[i] with its city names
     * and options3Items[i][c] with the area names of city c. An empty parse leaves all lists empty
     * but still sets parseFinish.
     */
    private fun initJsonData() { //解析数据
        /**
         * 获取assets目录下的json文件数据
         */
        val jsonData: String = GetJsonDataUtil().getJson(context, "province.json")
        val jsonBean: ArrayList<JsonBean> = parseData(result = jsonData)
        /**
         * 添加省份数据
         */
        options1Items = jsonBean
        for (i in jsonBean.indices) { //遍历省份
            val cityList: ArrayList<String> = ArrayList() //该省的城市列表（第二级）
            val province_AreaList: ArrayList<ArrayList<String>> = ArrayList() //该省的所有地区列表（第三级）
            for (c in jsonBean[i].cityList.indices) { //遍历该省份的所有城市
                val cityName: String = jsonBean[i].cityList[c].name
                cityList.add(cityName) //添加城市
                val cityAreaList: ArrayList<String> = ArrayList()
                cityAreaList.addAll(jsonBean[i].cityList[c].area) //添加该城市所有地区数据
                province_AreaList.add(cityAreaList) //添加该省所有地区数据
            }
            options2Items.add(cityList) //添加城市数据
            options3Items.add(province_AreaList) //添加地区数据
        }
        parseFinish = true

    }

    /**
     * Each array element is converted to a JsonBean through JsonUtil. If any element fails, the
     * beans parsed so far are returned, which may be none.
     */
    private fun parseData(result: String):ArrayList<JsonBean> { //逐项解析为 JsonBean
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            for (i in 0 until data.length()) {
                val entity: JsonBean = JsonUtil.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    private fun showPickerView() { // 弹出选择器
        // Only the first index matters because only options1Items is given to setPicker; the
        // province name and its index are saved to MMKV for the next opening.
        val pvOptions:OptionsPickerView<JsonBean> = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置

            var proSelect:String = ""
            // An empty list leaves proSelect as an empty string, which is then shown and saved.
            if(!options1Items.isNullOrEmpty()) {
                proSelect = options1Items[options1].pickerViewText
            }

            indexProvince = options1
            mBinding.tvCity.text = "$proSelect"
            MMKV.defaultMMKV().encode("open_city", mBinding.tvCity.text.toString())
            MMKV.defaultMMKV().encode("open_city_province", indexProvince)

        }).setTitleText("地区选择").isDialog(true).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setContentTextSize(20).setSelectOptions(MMKV.defaultMMKV().getInt("open_city_province", 0))
            .build()
        val window = pvOptions.dialog.window
        window?.setGravity(Gravity.BOTTOM)

        // The container margins are removed and its width set to -1 (MATCH_PARENT) so the picker
        // spans the bottom edge.
        val params: FrameLayout.LayoutParams = pvOptions.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = 0
        params.rightMargin = 0
        params.width = -1
        pvOptions.dialogContainerLayout.layoutParams = params

        pvOptions.setPicker(options1Items) //一级选择器

        val attr = pvOptions.dialog.window?.attributes
        // The dialog window is also widened to the full screen width so the container can fill it.
        attr?.width = ScreenUtils.getScreenWidth()
        pvOptions.dialog.window?.attributes = attr
        pvOptions.show() // 弹出选择器
    }

    /**
     * Callback used by startLive once the server has accepted the broadcast.
     */
    interface OpenFmListener {
        fun openLive()
    }

}
