/*
 * Parameterless exception whose companion holds the integer codes 20010 through 20016; instances
 * themselves store none of them.
 */
package com.bravatro.xchat_android_core.im.limit.exception

class ChatLimitException : Exception() {
	companion object {
		const val CODE_REAL_NAME = 20010
		
		const val CODE_FRIEND = 20011
		
		const val CODE_ILLEGAL = 20012
		
		const val CODE_ILLEGAL_13 = 20013
		
		const val CODE_ILLEGAL_14 = 20014
		
		const val CODE_ILLEGAL_15 = 20015
		
		const val CODE_ILLEGAL_16 = 20016
	}
}
