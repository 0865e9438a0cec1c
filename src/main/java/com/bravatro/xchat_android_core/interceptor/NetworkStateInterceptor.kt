/*
 * Rejects every HTTP request while a VPN is on and converts any failure in the chain into a
 * BaseIOException carrying a message from ErrorTipUtils. The VPN state is read at construction and
 * refreshed whenever NetworkMonitor, registered here as listener and as connectivity receiver,
 * reports a change.
 */
package com.bravatro.xchat_android_core.interceptor

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.tordarel.log.L
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.base.BaseIOException
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.xchat_android_library.utils.net.NetworkMonitor
import com.bravatro.xchat_android_library.utils.net.NetworkMonitor.OnNetworkChange

import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class NetworkStateInterceptor : Interceptor, OnNetworkChange {
	
	companion object {
		private const val TAG = "NetworkStateInterceptor"
	}
	
	@Volatile
	private var mIsOpVpn: Boolean
	
	init {
		mIsOpVpn = NetworkUtils.isOpenVpn()
		NetworkMonitor.instance().addListener(this)
		val filter = IntentFilter()
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
		// Registering the monitor for CONNECTIVITY_ACTION drives the callbacks below; each new
		// instance registers it again.
		BasicConfig.INSTANCE.appContext
			.registerReceiver(NetworkMonitor.instance() as BroadcastReceiver?, filter)
	}
	
	override fun intercept(chain: Interceptor.Chain): Response {
		try {
			if (mIsOpVpn) {
				L.e(TAG, "IsOpVpn")
				// This throw is caught below and rewrapped with the message ErrorTipUtils.getMsg
				// gives for it.
				throw BaseIOException("请关闭vpn")
			}
			return chain.proceed(chain.request())
		} catch (e: Exception) {
			val errorTip = ErrorTipUtils.getMsg(e)
			throw BaseIOException(errorTip)
		}
	}
	
	/**
	 * Builds a local HTTP 200 response without calling the network; the code and message travel
	 * inside a JSON ServiceResult body with null data, and the message is also the status line.
	 */
	private fun getJsonCustomResponse(
		chain: Interceptor.Chain,
		msg: String,
		code: Int
	): Response {
		val serviceResult = ServiceResult<Any>()
		serviceResult.setCode(code)
		serviceResult.setData(null)
		serviceResult.setMessage(msg)
		return Response.Builder()
			.request(chain.request())
			.protocol(Protocol.HTTP_1_1)
			.code(HttpURLConnection.HTTP_OK)
			.message(msg)
			.addHeader("Content-Type", "application/json;charset=UTF-8")
			.body(
				ResponseBody.create(
					"application/json".toMediaTypeOrNull(),
					JsonUtil.toJson(serviceResult)
				)
			)
			.build()
	}
	
	/**
	 * All three callbacks recheck the VPN state, so a change takes effect for the next request.
	 */
	override fun onDisconnected(networkType: Int) {
		L.e(TAG, "onDisconnected：$networkType")
		mIsOpVpn = NetworkUtils.isOpenVpn()
	}
	
	override fun onConnected(networkType: Int) {
		L.e(TAG, "onConnected：$networkType")
		mIsOpVpn = NetworkUtils.isOpenVpn()
	}
	
	override fun onConnecting(networkType: Int) {
		L.e(TAG, "onConnecting：$networkType")
		mIsOpVpn = NetworkUtils.isOpenVpn()
	}
}
