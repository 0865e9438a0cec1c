/*
 * Shows the list of saved login accounts in a RecyclerView and marks the row whose uid matches the
 * logged-in user. The owner supplies the data through setNewData, which replaces the list
 * reference and redraws everything. Each holder binds an avatar, nickname and "ID:" label from a
 * UserLoginBean.
 */
package com.bravatro.yuliao.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class ChangeAccountListAdapter extends RecyclerView.Adapter<ChangeAccountListAdapter.AccountListHolder> {

    private Context mContext;
    /**
     * Stays null until setNewData is called. getItemCount reports 0 in that state, so
     * onBindViewHolder is never reached with a null list.
     */
    private List<UserLoginBean> mAccountList;

    public ChangeAccountListAdapter(Context context) {
        mContext = context;

    }

    @Override
    public ChangeAccountListAdapter.AccountListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_change_account_list, parent, false);
        return new AccountListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChangeAccountListAdapter.AccountListHolder holder, int position) {
        holder.bind(mAccountList.get(position));
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up only after another notify
     * call.
     */
    public void setNewData(List<UserLoginBean> accountList) {
        this.mAccountList = accountList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mAccountList == null ? 0 : mAccountList.size();
    }

    class AccountListHolder extends RecyclerView.ViewHolder {
        private ImageView ivAvatar;
        private TextView tvName;
        private TextView tvId;
        private ImageView ivCurr;


        /**
         * Captured once when the holder is created. A recycled holder keeps comparing against that
         * uid even if the current account changes while the list is shown.
         */
        private long myUid;

        AccountListHolder(final View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_user_name);
            tvId = itemView.findViewById(R.id.tv_user_id);
            ivCurr = itemView.findViewById(R.id.ic_current_user);
            myUid = AuthModel.get().getCurrentUid();
        }

        void bind(UserLoginBean item) {
            ImageLoadUtils.loadAvatar(itemView.getContext(), item.getAvatar(), ivAvatar, true);
            tvName.setText(item.getNick());
            tvId.setText(String.format("ID: %s", item.getUid()));
            // Only the row for the current uid shows the marker. Every other row hides it with
            // GONE, which also clears it on recycled holders.
            ivCurr.setVisibility(myUid != item.getUid() ? View.GONE : View.VISIBLE);
        }
    }
}
