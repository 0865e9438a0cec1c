/*
 * Shows the end-of-game result popup for the room's game. It takes a game-over record and picks
 * the background and the two camp result images from the record's result code and the viewer's own
 * identity type. It then lists every role in one of two lists. The static show builds the popup
 * with the record and destroys it on dismiss. onCreate reads that record, so the popup must be
 * built through show or the two-argument constructor. Each role row is filled in by UserAdapter,
 * which pulls the avatar from the room's seat queue and marks the current user's own row.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.LRSGameOverInfo
import com.bravatro.xchat_android_core.bean.LRSInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogKwResultBinding

class KWResultDialog : CenterPopupView {

  private lateinit var mBinding: DialogKwResultBinding
  private lateinit var info: LRSGameOverInfo

  companion object {
    fun show(context: Context, info: LRSGameOverInfo): KWResultDialog {
      val dialog = KWResultDialog(context, info)
      XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .asCustom(dialog)
        .show()
      return dialog
    }
  }

  constructor(context: Context) : super(context)
  constructor(context: Context, info: LRSGameOverInfo) : this(context) {
    this.info = info
  }

  /**
   * Both the max width and the actual width are 68% of the screen width, truncated, so a 1080 px
   * wide screen gives 734 px.
   */
  override fun getMaxWidth(): Int = (ScreenUtils.getScreenWidth() * 0.68).toInt()

  override fun getPopupWidth(): Int = (ScreenUtils.getScreenWidth() * 0.68).toInt()

  override fun onCreate() {
    super.onCreate()
    // The layout from getImplLayoutId sits as the container's first child, and the binding wraps
    // that existing view rather than inflating a new one.
    mBinding = DialogKwResultBinding.bind(centerPopupContainer.getChildAt(0))

    mBinding.ivConfirm.setOnClickListener { dismiss() }

    // Results 1 and 2 swap the winner and loser icons between the camps. The background depends on
    // whether the viewer's identity type is 1, the same value that sends a role to the werewolf
    // list. A type-1 viewer gets bg_1 when the result is 1 and bg_2 when it is 2, and other
    // viewers get the reverse. Any other result shows bg_3 and hides both camp icons.
    when (info.result) {
      //狼人胜利
      1 -> {
        mBinding.ivBg.let {
          if (AvRoomDataManager.get().lrsSelfIdentityType == 1) {
            it.setImageResource(R.mipmap.ic_dialog_kw_result_bg_1)
          } else {
            it.setImageResource(R.mipmap.ic_dialog_kw_result_bg_2)
          }
        }
        mBinding.ivWerewolfCampResult.setImageResource(R.mipmap.ic_dialog_kw_result_icon_1)
        mBinding.ivGoodPersonCampResult.setImageResource(R.mipmap.ic_dialog_kw_result_icon_2)
      }
      //好人胜利
      2 -> {
        mBinding.ivBg.let {
          if (AvRoomDataManager.get().lrsSelfIdentityType == 1) {
            it.setImageResource(R.mipmap.ic_dialog_kw_result_bg_2)
          } else {
            it.setImageResource(R.mipmap.ic_dialog_kw_result_bg_1)
          }
        }
        mBinding.ivWerewolfCampResult.setImageResource(R.mipmap.ic_dialog_kw_result_icon_2)
        mBinding.ivGoodPersonCampResult.setImageResource(R.mipmap.ic_dialog_kw_result_icon_1)
      }
      else -> {
        mBinding.ivBg.setImageResource(R.mipmap.ic_dialog_kw_result_bg_3)
        mBinding.ivWerewolfCampResult.visibility = View.GONE
        mBinding.ivGoodPersonCampResult.visibility = View.GONE
      }
    }

    val werewolfList = ArrayList<LRSInfo>()
    val goodList = ArrayList<LRSInfo>()
    // roleType 1 goes to the werewolf camp, everything else to the good camp
    info.roles.keys.forEach {
      if (info.roles[it]!!.roleType == 1) {
        werewolfList.add(info.roles[it]!!)
      } else {
        goodList.add(info.roles[it]!!)
      }
    }

    mBinding.recyclerViewWerewolf.adapter = UserAdapter(werewolfList)
    mBinding.recyclerViewGoodPerson.adapter = UserAdapter(goodList)
  }

  override fun getImplLayoutId(): Int = R.layout.dialog_kw_result

  class UserAdapter(list: List<LRSInfo>) :
    BaseQuickAdapter<LRSInfo, BaseViewHolder>(R.layout.item_kw_dialog_result_list, list) {

    override fun convert(helper: BaseViewHolder, item: LRSInfo) {
      // The avatar comes from the room's queue member looked up by uid as a string; when no member
      // or chat member is found, no avatar is loaded for this row.
      val myRoomInfo =
        AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(item.uid.toString())
      if (myRoomInfo?.mChatRoomMember != null) {
        ImageLoadUtils.loadAvatar(
          helper.getView<ImageView>(R.id.iv_avatar),
          myRoomInfo.mChatRoomMember.avatar
        )
      }
      // setGone here shows the view when passed true. The current user's row therefore hides the
      // plain number and shows the ll_me block, which carries the same number in tv_position_me.
      if (item.uid == AuthModel.get().currentUid) {
        helper.setGone(R.id.tv_position, false)
        helper.setGone(R.id.ll_me, true)
      } else {
        helper.setGone(R.id.tv_position, true)
        helper.setGone(R.id.ll_me, false)
      }
      // Living roles get icon_3, and dead roles pick an icon by mannerOfDeathType 1, 2 or 3. Any
      // other death type passes resource 0, which leaves the status image empty.
      helper.setImageResource(
        R.id.iv_status,
        if (item.alive) {
          R.mipmap.ic_dialog_kw_result_icon_3
        } else {
          if (item.mannerOfDeathType == 1) {
            R.mipmap.ic_dialog_kw_result_icon_5
          } else if (item.mannerOfDeathType == 2) {
            R.mipmap.ic_dialog_kw_result_icon_6
          } else if (item.mannerOfDeathType == 3) {
            R.mipmap.ic_dialog_kw_result_icon_4
          } else {
            0
          }
        }
      )
      helper.setText(R.id.tv_position, item.serialNumber.toString())
      helper.setText(R.id.tv_position_me, item.serialNumber.toString())
      helper.setText(R.id.tv_name, item.roleName)
    }

  }

}
