/*
 * Rows of the conversation list (nim_recent_contact_list_item): avatar, display name, last message
 * digest, time, unread badge, sticky-on-top mark, and a swipe menu whose delete / top / cancel-top
 * buttons go to the onSwipeListener. Digests of custom attachments and tip messages come from the
 * RecentContactsCallback; tapping an avatar is reported to it too. setWhite picks dark text for a
 * light background. The empty view is drawn in place of the list while it has no rows (it takes no
 * touches, so row clicks never see a position without data). Reaching the end of the list asks the
 * load-more listener once until loadMoreEnd.
 */
package com.bravatro.yuliao.ui.im.recent.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.databinding.NimRecentContactListItemBinding;
import com.bravatro.yuliao.ui.im.recent.RecentContactUtils;
import com.bravatro.yuliao.ui.im.recent.RecentContactsCallback;
import com.bravatro.yuliao.ui.im.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.bean.RecentRecommendedUserBean;
import com.netease.nim.uikit.business.bean.RecentRecommendedUserListBean;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickDiffCallback;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    /** Swipe-menu actions of a row, by adapter position. */
    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int pos);

        void onCancel(int pos);
    }

    /** Asked when the list is scrolled to its end. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private boolean white;
    private RecentContactsCallback callback;
    private onSwipeListener swipeListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private boolean loadMoreEnded;
    private View emptyView;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, 0, data);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new EmptyDecoration());
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    maybeLoadMore(rv);
                }
            });
        }
    }

    public void setWhite(boolean white) {
        this.white = white;
        notifyDataSetChanged();
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public void setOnDelListener(onSwipeListener listener) {
        this.swipeListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.loadMoreEnded = false;
    }

    /** Ends load-more: the listener is not asked again until a new listener is set. */
    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnded = true;
    }

    /** Shown (drawn) while the list has no rows. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (recyclerView != null) {
            recyclerView.invalidateItemDecorations();
        }
    }

    /** Takes the callback's list as the rows and redraws. */
    public void setNewDiffData(BaseQuickDiffCallback<RecentContact> diffCallback) {
        List<RecentContact> newList = diffCallback.getNewList();
        if (newList != mData) {
            mData = newList;
        }
        notifyDataSetChanged();
        if (recyclerView != null) {
            recyclerView.invalidateItemDecorations();
        }
    }

    private void maybeLoadMore(RecyclerView rv) {
        if (loadMoreListener == null || loadingMore || loadMoreEnded || mData.isEmpty()) {
            return;
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= getItemCount() - 1) {
            loadingMore = true;
            loadMoreListener.onLoadMoreRequested();
        }
    }

    @Override
    protected View getItemView(ViewGroup parent, int viewType) {
        NimRecentContactListItemBinding binding =
                NimRecentContactListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact recent, int position, boolean isScrolling) {
        NimRecentContactListItemBinding b = (NimRecentContactListItemBinding) helper.itemView.getTag();
        // The recommended users' row (no account of its own) shows their nicks and the first one's avatar.
        List<RecentRecommendedUserListBean> recommended = recent instanceof RecentRecommendedUserBean ? ((RecentRecommendedUserBean) recent).getList() : null;
        String contactId = recommended != null ? String.valueOf(recommended.get(0).getUid()) : recent.getContactId();

        if (RecentContactUtils.isSystemContacts(contactId)) {
            b.imgHead.loadSystemAvatar();
        } else {
            b.imgHead.loadBuddyAvatar(contactId);
        }
        b.imgHead.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemAvatarClick(contactId);
            }
        });

        b.tagsUserName.setUserName(recommended != null ? nicks(recommended) : UserInfoHelper.getUserTitleName(contactId,
                        recent.getSessionType() == null ? SessionTypeEnum.P2P : recent.getSessionType()),
                white ? Color.parseColor("#FF333333") : Color.WHITE);
        b.tvMessage.setText(digest(recent));
        b.tvMessage.setTextColor(white ? Color.parseColor("#FF999999") : Color.parseColor("#99FFFFFF"));
        b.tvDateTime.setText(recent.getTime() > 0 ? formatTime(recent.getTime()) : "");

        int unread = recent.getUnreadCount();
        b.unreadNumberTip.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        b.unreadNumberTip.setText(unread > 99 ? "99+" : String.valueOf(unread));
        b.unreadNumberExplosion.setVisibility(View.GONE);

        boolean sticky = (recent.getTag() & RecentContactsFragment.RECENT_TAG_STICKY) != 0;
        b.ivTop.setVisibility(sticky ? View.VISIBLE : View.GONE);
        b.btnTop.setVisibility(sticky ? View.GONE : View.VISIBLE);
        b.btnCancel.setVisibility(sticky ? View.VISIBLE : View.GONE);
        b.btnTop.setOnClickListener(v -> swipe(helper, b, 1));
        b.btnCancel.setOnClickListener(v -> swipe(helper, b, 2));
        b.btnDelete.setOnClickListener(v -> swipe(helper, b, 0));
    }

    private static String nicks(List<RecentRecommendedUserListBean> users) {
        StringBuilder names = new StringBuilder();
        for (RecentRecommendedUserListBean user : users) names.append(names.length() > 0 ? "、" : "").append(user.getNick());
        return names.toString();
    }

    private void swipe(BaseViewHolder helper, NimRecentContactListItemBinding b, int action) {
        b.getRoot().smoothClose();
        int pos = helper.getAdapterPosition();
        if (swipeListener == null || pos < 0 || pos >= mData.size()) {
            return;
        }
        if (action == 0) {
            swipeListener.onDel(pos);
        } else if (action == 1) {
            swipeListener.onTop(pos);
        } else {
            swipeListener.onCancel(pos);
        }
    }

    private String digest(RecentContact recent) {
        String text = null;
        if (callback != null) {
            if (recent.getMsgType() == MsgTypeEnum.tip) {
                text = callback.getDigestOfTipMsg(recent);
            } else if (recent.getAttachment() != null) {
                text = callback.getDigestOfAttachment(recent, recent.getAttachment());
            }
        }
        if (text == null) {
            text = recent.getContent();
        }
        return text == null ? "" : text;
    }

    /** Today: HH:mm; this year: MM-dd; older: yyyy-MM-dd. */
    private static String formatTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Draws the empty view over the list area while there are no rows. */
    private class EmptyDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (emptyView == null || !mData.isEmpty() || parent.getWidth() == 0) {
                return;
            }
            int w = parent.getWidth();
            int h = parent.getHeight();
            if (emptyView.getWidth() != w || emptyView.getHeight() != h) {
                emptyView.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                emptyView.layout(0, 0, w, h);
            }
            emptyView.draw(c);
        }
    }
}
