/*
 * Lets the user pick one comic avatar from a UserAvatar and returns its URL to the caller. A
 * caller registers a launcher through the companion and launches it with a UserAvatar, which the
 * contract packs into the intent. The activity lists getComicAvatar() and highlights the tapped
 * row. The action button writes the selected URL under KEY_URL and finishes with RESULT_OK, and
 * parseResult hands that URL, or null on any other outcome, to the callback.
 */
package com.bravatro.yuliao.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.xchat_android_core.user.UserAvatar
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.ActivityCartoonAvatarListBinding

class CartoonAvatarListActivity : BaseActivity() {
    companion object {
        private const val USER_AVATAR = "userAvatar"
        private const val KEY_URL = "keyUrl"

        /**
         * Registers a launcher that opens this screen with a [UserAvatar].
         *
         * @param caller the caller that registers the launcher.
         * @param resultCallback receives the chosen avatar URL, or null if nothing was chosen.
         *
         * @return a registered launcher that can be [ActivityResultLauncher.launch]ed directly.
         */
        fun generateLauncherWithResultCallback(
            caller: ActivityResultCaller,
            resultCallback: ActivityResultCallback<String?>
        ): ActivityResultLauncher<UserAvatar> {
            // As with any registerForActivityResult call, this must run before the caller reaches
            // STARTED.
            return caller.registerForActivityResult(
                CartoonAvatarListActivityForResult(), resultCallback
            )
        }
    }

    private class CartoonAvatarListActivityForResult :
        ActivityResultContract<UserAvatar, String?>() {
        override fun createIntent(context: Context, input: UserAvatar) =
            Intent(context, CartoonAvatarListActivity::class.java).apply {
                putExtra(USER_AVATAR, input)
            }

        /**
         * RESULT_OK with no KEY_URL extra gives an empty string, so null means only a cancel or a
         * missing data intent.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getStringExtra(KEY_URL) ?: ""
            } else {
                null
            }
        }
    }
    /**
     * Set in onCreate before anything reads binding, because the lazy delegate caches whatever it
     * finds on first access.
     */
    private var _binding: ActivityCartoonAvatarListBinding? = null
    private val binding by lazy { _binding!! }

    private val adapter = CartoonAvatarAdapter()

    override fun getPageName() = "animator_avatars"

    override fun getBusinessModule() = "home_page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(
            this, R.layout.activity_cartoon_avatar_list
        )
        // Without an avatar there is nothing to list, so the activity closes and the return skips
        // all setup below.
        val userAvatar = intent.getParcelableExtra<UserAvatar>(USER_AVATAR) ?: run {
            finish(); return
        }
        initTitleBar("漫画作品")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerDecoration.builder(
                application
            ).size(16, 1).asSpace().build()
        )
        // Each tap moves the highlight to that row and shows the finish button, since a selection
        // now exists for it to return.
        adapter.setOnItemClickListener { _, _, position ->
            uploadClickEvent("click_avatars")
            adapter.changed(position)
            binding.btnAction.visibility = View.VISIBLE
        }
        adapter.setNewData(userAvatar.comicAvatar)
        binding.btnAction.setOnClickListener {
            uploadClickEvent("click_finish")
            // The selected URL is added to this activity's own launch intent, which goes back as
            // the result data.
            setResult(Activity.RESULT_OK, intent.putExtra(KEY_URL, adapter.getSelectedItem()))
            finish()
        }
    }

    override fun onLeftClickListener() {
        super.onLeftClickListener()
        uploadClickEvent("click_back")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        _binding = null
    }

    /**
     * Holds one selected index, where -1 means none; convert draws the highlight from it.
     */
    private class CartoonAvatarAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_cartoon_avatar) {
        private var selected = -1

        override fun convert(helper: BaseViewHolder, item: String?) {
            val view = helper.getView<ShapeableImageView>(R.id.iv_image)
            ImageLoadUtils.loadAvatar(view, item)
            val selectedView = helper.getView<View>(R.id.v_selected)
            // Both branches set the stroke and marker because holders are recycled, so a reused
            // row must be reset.
            if (helper.layoutPosition == selected) {
                selectedView.visibility = View.VISIBLE
                view.strokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            view.context.applicationContext, R.color.appColor
                        )
                )
            } else {
                view.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.context.applicationContext, R.color.white
                    )
                )
                selectedView.visibility = View.GONE
            }
        }

        /**
         * With row 2 selected, tapping row 5 stores 5 and refreshes rows 2 and 5, and tapping 5
         * again returns early. The first tap refreshes only the new row because the old index is
         * -1.
         */
        fun changed(position: Int) {
            if (position == selected) return
            val preSelected = selected;
            selected = position;
            if (preSelected >= 0) notifyItemChanged(preSelected)
            notifyItemChanged(selected)
        }

        /**
         * Meaningful only after changed has stored a valid position.
         */
        fun getSelectedItem() = getItem(selected)
    }
}
