/*
 * Content provider that answers one query path with a single-row cursor describing the logged-in
 * user and the app name. Every other operation changes nothing.
 */
package com.bravatro.yuliao.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.yuliao.R
import com.bravatro.yuliao.application.XChatApplication

class UserInfoProvider : ContentProvider() {
    companion object {
        private const val CODE_FOR_LEAK_REPORT = 1
        private const val PATH_FOR_LEAK_REPORT = "forLeakReport"
    }

    /**
     * Built lazily, so context is read at the first query. The matcher accepts only the
     * forLeakReport path, under an authority made of the package name plus .UserInfoProvider.
     */
    private val uriMatcher by lazy {
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI("${context?.applicationInfo?.packageName}.UserInfoProvider", PATH_FOR_LEAK_REPORT, CODE_FOR_LEAK_REPORT)
        }
    }
    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Matching URIs get four string columns. When no login info is cached, the string templates
     * turn the missing fields into the text null. The local named erbanNo holds the app name and
     * fills the appName column, and the last column is always 0. Unmatched URIs return null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return when (uriMatcher.match(uri)) {
            CODE_FOR_LEAK_REPORT ->{
                val erbanNo = XChatApplication.instance().getString(R.string.app_name)
                MatrixCursor(
                    arrayOf(
                        "erbanNo",
                        "nick",
                        "appName",
                        "jenkinsBuildCode"
                    ),
                    1
                ).apply {
                    addRow(
                        arrayOf(
                            "${UserModel.get().cacheLoginUserInfo?.erbanNo}",
                            "${UserModel.get().cacheLoginUserInfo?.nick}",
                            erbanNo,
                            "0"
                        )
                    )
                }
            }
            else-> null
        }
    }

    /**
     * The provider is read-only: getType, insert, delete and update return null or zero and change
     * nothing.
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
