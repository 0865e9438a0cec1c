/*
 * Lists users as rows of avatar, nick and gender, and in admin mode lets each row be ticked on
 * tap. Tick state lives on each Bean, so getSelectedList and selectedShow read it back from the
 * current data, and convertList carries ticks across to a fresh list of users. Every tap sends the
 * whole selected list to SelectedListListener.
 */
package com.bravatro.yuliao.avroom.blind_date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.ArrayList;
import java.util.List;

public class BlindDateJoinListAdapter extends BaseQuickAdapter<BlindDateJoinListAdapter.Bean, BaseViewHolder> {
  private boolean isAdminMode;
  private SelectedListListener mSelectedListListener;

  public BlindDateJoinListAdapter(boolean isAdminMode) {
    super(R.layout.list_item_blind_join_list);
    this.isAdminMode = isAdminMode;
  }

  @Override
  protected void convert(BaseViewHolder helper, Bean item) {
    Context context = helper.itemView.getContext();
    UserInfo userInfo = item.userInfo;
    ImageView avatar = helper.getView(R.id.ic_avatar);
    ImageLoadUtils.loadAvatar(context, userInfo.getAvatar(), avatar);
    helper.setText(R.id.tv_name, userInfo.getNick());

    if (userInfo.getGender() == 1) {
      helper.setImageResource(R.id.iv_gender, R.drawable.tk_ic_circle_male);
    } else {
      helper.setImageResource(R.id.iv_gender, R.drawable.tk_ic_circle_female);
    }
    if (item.isCheck) {
      helper.setImageResource(R.id.iv_check, R.drawable.ic_checkbox_checked);
    } else {
      helper.setImageResource(R.id.iv_check, R.drawable.ic_checkbox);
    }
    // setGone takes a visibility flag here, so the checkbox shows only in admin mode. The listener
    // is cleared otherwise because holders are reused between rows.
    if (isAdminMode) {
      helper.setGone(R.id.iv_check, true);
      helper.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The Bean is flipped in place and only this row is redrawn, then the listener gets a
          // freshly built list of all ticked beans.
          item.isCheck = !item.isCheck;
          notifyItemChanged(helper.getLayoutPosition());
          if (mSelectedListListener != null) {
            mSelectedListListener.list(getSelectedList());
          }
        }
      });
    } else {
      helper.setGone(R.id.iv_check, false);
      helper.itemView.setOnClickListener(null);
    }

  }

  /**
   * Replaces the data with only the ticked beans, so unticked ones are dropped from the adapter.
   */
  public void selectedShow() {
    List<Bean> list = new ArrayList<>();
    for (Bean b : getData()) {
      if (b.isCheck) {
        list.add(b);
      }
    }
    setNewData(list);
  }

  public List<Bean> getSelectedList() {
    List<Bean> list = new ArrayList<>();
    for (Bean b : getData()) {
      if (b.isCheck) {
        list.add(b);
      }
    }
    return list;
  }

  public void setSelectedListListener(SelectedListListener selectedListListener) {
    mSelectedListListener = selectedListListener;
  }

  /**
   * A null user list returns null, and a null selectedList leaves every bean unticked. Ticks are
   * matched by UserInfo.equals and the last match wins: given selected A ticked and users A and B,
   * A comes back ticked and B does not.
   */
  public static List<Bean> convertList(List<Bean> selectedList, List<UserInfo> list) {
    if (list == null) {
      return null;
    }
    List<Bean> newList = new ArrayList<>();
    for (UserInfo userInfo : list) {
      Bean bean = new Bean(userInfo);
      if (selectedList != null) {
        for (Bean b : selectedList) {
          if (userInfo.equals(b.userInfo)) {
            bean.isCheck = b.isCheck;
          }
        }
      }
      newList.add(bean);
    }
    return newList;
  }

  public static class Bean {


    public Bean(UserInfo userInfo) {
      this.userInfo = userInfo;
    }

    UserInfo userInfo;
    Boolean isCheck = false;
  }


  interface SelectedListListener {
    void list(List<Bean> selectedList);
  }
}
