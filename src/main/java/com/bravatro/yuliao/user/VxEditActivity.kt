/*
 * Edits the logged-in user's exclusiveVx value. The field is filled from the cached login user
 * info, an input filter limits what can be typed, and a watcher keeps the character count label in
 * step with the text. The title bar's save action sends the text through UserModel.requestVx. On
 * success, the same text is written back into the cached user info before the screen closes, so
 * later reads of the cache show the new value.
 */
package com.bravatro.yuliao.user

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.TitleBar
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityVxEditBinding

import java.util.regex.Pattern

@ActLayoutRes(R.layout.activity_vx_edit)
class VxEditActivity : BaseVmActivity<ActivityVxEditBinding, BaseViewModel>() {

    override fun init() {
        initTitleBar("专属VX号")
        mTitleBar?.addAction(object : TitleBar.TextAction("保存") {
            override fun performAction(view: View?) {
                requestSave()
            }

        })
        showKeyboardDelayed(mBinding.etContent)
        // The watcher is attached before the setText below, so the count label also shows the
        // length of the prefilled value, not only of later typing.
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvCount.text = (s?.length ?: 0).toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The prefill runs before the filter is installed, so a cached value is shown as stored
        // even if it would not pass the filter.
        mBinding.etContent.setText(UserModel.get().cacheLoginUserInfo?.exclusiveVx ?: "")
        mBinding.etContent.setSelection(mBinding.etContent.text.length)
        // Each change is judged only by its source text: returning "" drops the whole change and
        // returning null keeps it. A paste is accepted or rejected as a unit. For example, with 18
        // characters present, pasting "abc" gives 18 + 3 > 20 and is dropped silently. Typing "-"
        // into a 5-character field fails the letters-or-digits check and shows the toast.
        // Deletions arrive with an empty source and hit the first condition, which returns "" and
        // leaves the deletion unchanged.
        mBinding.etContent.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val regex = "[a-zA-Z\\d]*+$"
            //是否只包含字母或者数字
            val onlycontainLetterOrNumber = Pattern.matches(regex, source.toString())
            when {
                source.trim().isEmpty() || isEmojiCharacter(source)
                        || !onlycontainLetterOrNumber
                        || source.length > 20
                        || mBinding.etContent.text.length >= 20
                        || mBinding.etContent.text.length + source.length > 20 -> {
                    // The toast appears only for input that is not letters or digits, and only
                    // while the field holds fewer than 20 characters and the source is under 20;
                    // length rejections stay silent.
                    if (!onlycontainLetterOrNumber && source.isNotEmpty()
                            && mBinding.etContent.text.length < 20
                            && source.length < 20) {
                        SingleToastUtil.showToast("仅可输入字母或者数字")
                    }
                    return@InputFilter ""
                }
            }
            null

        })

    }


    /**
     * 保存
     */
    private fun requestSave(){
        val content = mBinding.etContent.text.toString()
        if(TextUtils.isEmpty(content)){
            SingleToastUtil.showToast("请输入内容")
            return
        }
        // The callback dismisses this dialog first, so it closes whether the request errored,
        // failed or succeeded.
        dialogManager.showProgressDialog(this)
        UserModel.get().requestVx(content).compose(bindToDestroy()).subscribe { result, error ->
            dialogManager.dismissDialog()
            if(error == null){
                if(result.isSuccess){
                    SingleToastUtil.showToast("保存成功")
                    UserModel.get().cacheLoginUserInfo?.exclusiveVx = content
                    finish()
                }else{
                    SingleToastUtil.showToast(result.message)
                }
            }else{
                SingleToastUtil.showToast(error.message)
            }
        }
    }


    /**
     * 检测是否有emoj表情
     */
    private fun isEmojiCharacter(codePoint: CharSequence?): Boolean {
        // Flags the text if any char is half of a surrogate pair (a character beyond the Basic
        // Multilingual Plane) or falls in Unicode's "other symbol" category, where many
        // pictographs sit.
        if (codePoint != null) {
            for (i in 0 until codePoint.length) {
                val type = Character.getType(codePoint[i])
                if (type == Character.SURROGATE.toInt()) {
                    return true
                }
                if (type == Character.OTHER_SYMBOL.toInt()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断是不是汉字
     */
    fun isChinese(str: CharSequence?): Boolean {
        // Returns true as soon as one char falls in the range checked by isChineseChar; null or
        // empty input gives false.
        if (str != null) {
            for (i in 0 until str.length) {
                if (isChineseChar(str[i])) {
                    return true
                }
            }
        }
        return false

    }

    /**
     * 判断是不是汉字
     * @param c char类型
     * @return 是返回true，不是返回false
     */
    private fun isChineseChar(c: Char): Boolean {
        // 0x4E00 to 0x9FA5 lies within the CJK Unified Ideographs block, so characters from the
        // extension blocks count as not Chinese here.
        return c.toInt() >= 0x4E00 && c.toInt() <= 0x9FA5
    }

    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }



    companion object{

        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,VxEditActivity::class.java))
        }

    }
}
