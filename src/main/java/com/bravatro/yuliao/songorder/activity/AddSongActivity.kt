/*
 * Shows a bottom-sliding editor where the user types several song names into list rows and submits
 * them together. It starts with three fresh rows, and the row buttons remove the tapped row or
 * append a new one. Closing asks for confirmation if any name is non-blank. Submitting requires
 * every name to be non-blank, joins the names with commas and sends them through the view model,
 * then reports partial failures in a dialog or toasts the count.
 */
package com.bravatro.yuliao.songorder.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.songorder.SongAdd
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityAddSongBinding
import com.bravatro.yuliao.songorder.adapter.AddSongAdapter
import com.bravatro.yuliao.songorder.vm.SongOrderVm
import com.bravatro.yuliao.ui.widget.CommonTipDialog
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.activity_add_song)
class AddSongActivity : BaseVmActivity<ActivityAddSongBinding, SongOrderVm>() {

    /**
     * Built lazily on first use in init, so the row click listener is attached before any rows are
     * added.
     */
    private val mAdapter: AddSongAdapter by lazy {
        AddSongAdapter().also {
            it.setOnItemChildClickListener { _, view, position ->
                when(view.id) {
                    R.id.iv_del -> {
                        deleteItem(position)
                    }
                    R.id.iv_add -> {
                        addItem(position)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.anim_common_bottom_dialog_in, R.anim.anim_common_bottom_dialog_out)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // The same animation pair is applied after finishing, so closing also uses the
        // bottom-dialog animations.
        overridePendingTransition(R.anim.anim_common_bottom_dialog_in, R.anim.anim_common_bottom_dialog_out)
    }

    override fun init() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener { _, _ ->
                AuthModel.get().isEmulator()
            }
            .transparentStatusBar()
            .init()


        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter
        mAdapter.addData(SongAdd())
        mAdapter.addData(SongAdd())
        mAdapter.addData(SongAdd())

        // The background fades to full opacity over 300 ms after a 400 ms delay. Exit paths reset
        // alpha to 0 before finishing, and onDestroy cancels any running fade.
        mBinding.viewBg.animate().setDuration(300).alpha(1f).setStartDelay(400).start()
    }

    private fun deleteItem(position: Int) {
        // Removes the row by adapter position and redraws the whole list, so the remaining
        // positions stay in step with the data.
        mAdapter.data.removeAt(position)
        mAdapter.notifyDataSetChanged()
    }

    private fun addItem(position: Int) {
        // The tapped position is not used; a new row always goes to the end of the list.
        mAdapter.data.add(SongAdd())
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.root, R.id.ib_close -> {
                // Any row whose name is non-blank after trimming marks the edit as unsaved. One
                // hit is enough, though the loop keeps scanning.
                var hasExist = false
                for (i in 0 until mAdapter.data.size) {
                   val name = mAdapter.data[i].name
                    if (!TextUtils.isEmpty(name.trim())) {
                        hasExist = true
                    }
                }

                if (hasExist) {
                    CommonTipDialog.Builder()
                        .setTitle("提示")
                        .setContent("存在未提交的歌曲名，继续退出将不保存本次编辑内容。")
                        .setSureBtnTxt("继续退出")
                        .setCancelBtnTxt("取消")
                        .setOnMakeSureListener { _, _ ->
                            mBinding.viewBg.alpha = 0f
                            finish()
                        }
                        .show()
                } else {
                    mBinding.viewBg.alpha = 0f
                    finish()
                }

            }
            R.id.tv_submit -> {
                UploadPointUtils.uploadClick("home_page", "add_song_name", "submit")
                requestSubmit()
            }
        }
    }

    private fun requestSubmit() {
        val sb = StringBuffer()
        for (i in 0 until mAdapter.data.size) {
            // A missing item ends the submission silently, with no toast and no request.
            val item = mAdapter.getItem(i) ?: return
            val name = item.name
            // A single blank row blocks the whole submission until the user fills it in or deletes
            // it.
            if (TextUtils.isEmpty(name.trim())) {
                SingleToastUtil.showToast("歌曲名不能为空，请检查后重试")
                return
            }
            sb.append(item.name).append(",")
        }

        // Drops the trailing comma, so names A and B give "A,B," and then "A,B". With no rows the
        // buffer stays empty and an empty string is sent.
        if (sb.isNotEmpty()) {
            sb.delete(sb.length - 1, sb.length)
        }

        dialogManager.showProgressDialog(this)
        // The subscriber receives the result in t and the error in u. The progress dialog closes
        // in both cases, and an error shows a toast.
        viewModel.requestSongSvae(sb.toString()).compose(this.bindToDestroy()).subscribe { t, u ->
            dialogManager.dismissDialog()
            if (u == null) {
                // The SongOrder event is posted on every successful reply, including a partial
                // one.
                RxBus.get().post(SongOrder())

                // When some names failed, the dialog shows the success and failure counts, the
                // failed names and the reason, and either button finishes the activity.
                if (t.failCount > 0) {
                    CommonTipDialog.Builder()
                        .setTitle("提示")
                        .setSpannableStringBuilder(
                            SpannableStringUtils
                                .getBuilder("成功添加" + t.successCount + "首歌曲，")
                                .append("失败" + t.failCount + "首")
                                .setForegroundColor(Color.parseColor("#FF0055"))
                                .append("。\n失败歌曲名：")
                                .append(t.failSongName + "\n")
                                .setForegroundColor(Color.parseColor("#999999"))
                                .append("失败原因:")
                                .append(t.msg + "")
                                .create()
                        )
                        .setSureBtnTxt("确认")
                        .setCancelBtnTxt("取消")
                        .setOnMakeSureListener { _, _ ->
                            finish()
                        }
                        .setOnCancelListener { _, _ ->
                            finish()
                        }
                        .show()
                } else {
                    // The count is the number of submitted rows, since none failed.
                    SingleToastUtil.showToast("成功添加" + mAdapter.data.size + "首歌曲")
                    finish()
                }

            } else {
                SingleToastUtil.showToast("歌曲添加失败，请稍后重试")
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the pending fade keeps it from running on the view of a destroyed activity.
        mBinding.viewBg.animate().cancel()
        super.onDestroy()
    }

    override fun creatModel(): SongOrderVm =
        VmProviders.of(this).get(SongOrderVm::class.java)

    companion object {
        fun start(context: Context?) {
            // A null context is ignored and nothing starts.
            if (context != null) {
                context.startActivity(Intent(context, AddSongActivity::class.java))
            }
        }
    }
}
