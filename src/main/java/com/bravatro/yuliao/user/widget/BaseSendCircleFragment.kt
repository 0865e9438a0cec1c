/*
 * Base for fragments that start publishing a circle post. createCircle may stop first when the
 * moments bind-phone switch is on and UserUtils reports that binding is needed; otherwise
 * selectMedia refuses while PublishVm is still publishing, resumes a cached draft if one exists,
 * or opens the media picker and passes the chosen file paths to PublishActivity. When
 * PublishActivity returns RESULT_OK under PUBLISH_REQUEST_CODE, onActivityResult calls the
 * subclass hook pushCirlceSuccess.
 */
package com.bravatro.yuliao.user.widget

import android.app.Activity
import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.luck.picture.lib.config.PictureMimeType
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.yuliao.utils.UserUtils
import com.mellador.siyu.circle.activity.PublishActivity
import com.mellador.siyu.circle.fragment.BaseCircleFragment
import com.mellador.siyu.circle.viewmodel.PublishVm

abstract class BaseSendCircleFragment<V : ViewDataBinding> : BaseCircleFragment<V>() {
    companion object {
        /**
         * The only request code that onActivityResult reacts to; both the cache path and the
         * picker path pass it to PublishActivity.
         */
        const val PUBLISH_REQUEST_CODE = 100
        const val REQUEST_CODE_CHOOSE = 23
        const val CIRCLE_DETAIL_REQUEST_CODE = 99
    }

    fun createCircle() {
        //开启绑定手机
        if (InitialModel.get().cacheInitInfo.isMomentsBindPhoneSwitch && UserUtils.isNeedBindPhone(
                baseActivity
            )
        ) {
            return
        }
        selectMedia()
    }

    private fun selectMedia() {
        // Allows only one post in flight at a time; a second attempt just shows a toast.
        if (PublishVm.get().isPublishing) {
            toast("上一条圈子正在发布，请耐心等待")
            return
        }
        // A cached draft wins over picking new media, so the picker does not open while a cache
        // exists.
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(activity, this, PUBLISH_REQUEST_CODE)
        } else {
            PictureUtil.selectCircleContent(
                this,
                object : PictureUtil.ImageCallback {
                    override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
                        // An empty or null selection starts nothing.
                        if (ListUtils.isListEmpty(result)) {
                            return
                        }
                        // Paths keep the picker's order.
                        val files = ArrayList<String>()
                        for (media in result) {
                            files.add(media.allPath)
                        }
                        // 1 表示图片类型
                        if (PictureMimeType.getMimeType(result[0].mimeType) == 1) {
                            PublishActivity.start(activity, this@BaseSendCircleFragment, REQUEST_CODE_CHOOSE, files,PUBLISH_REQUEST_CODE)
                        } else {
                            // Only the first item's type picks the code, so a mix that starts with
                            // a photo goes through the image path.
                            PublishActivity.start(activity, this@BaseSendCircleFragment, PublishActivity.REQUEST_CODE_CHOOSE_VIDEO, files,PUBLISH_REQUEST_CODE)
                        }


                    }
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes, and cancelled results, only reach the super call.
        if (requestCode==PUBLISH_REQUEST_CODE&&resultCode== Activity.RESULT_OK)
        {
            pushCirlceSuccess();
        }
    }
    abstract fun pushCirlceSuccess()
}
