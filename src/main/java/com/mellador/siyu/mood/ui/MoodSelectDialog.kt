/*
 * Shows a bottom dialog with a five-column grid of moods read from MoodJsonManager. A tap records
 * a click point, closes the dialog and opens PublishMoodActivity with the chosen mood's id.
 */
package com.mellador.siyu.mood.ui

import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogMoodSelectBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.siyu.mood.manager.MoodJsonManager
import com.mellador.siyu.mood.ui.adapter.MoodItemAdapter

@ActLayoutRes(R.layout.dialog_mood_select)
class MoodSelectDialog : BaseDialogFragment<DialogMoodSelectBinding>() {

    private val moodItemAdapter by lazy { MoodItemAdapter() }

    override fun initiate() {
        super.initiate()
        UploadPointUtils.uploadView("circle_b","mood_publish_guide","open_guide")
        // Five columns means 12 moods fill three rows, laid out as 5, 5 and 2.
        mBinding.rvContent.layoutManager = GridLayoutManager(context, 5)
        mBinding.rvContent.adapter = moodItemAdapter

        // If the mood table failed to load, the grid stays empty and nothing can be picked.
        MoodJsonManager.moodModel?.moods?.let {
            moodItemAdapter.setNewData(it)
        }

        moodItemAdapter.setOnItemClickListener { adapter, view, position ->
            UploadPointUtils.uploadClick("circle_b","mood_publish_guide","any_mood")
            dismissAllowingStateLoss()
            // If no item exists at the tapped position, -1 is passed as the id.
            val id = moodItemAdapter.getItem(position)?.id ?: -1
            // Once the fragment is detached, activity is null, so no screen is started.
            activity?.let {
                PublishMoodActivity.start(it, id)
            }
        }

    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        fun create(): MoodSelectDialog {
            return MoodSelectDialog()
        }
    }

}
