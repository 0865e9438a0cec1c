/*
 * Base fragment for circle lists, backed by a CircleListVm, that adds shared actions on a
 * MeCircleBean item: liking it, sending it a gift through GiftDialogV2, and refreshing the list.
 * Each action calls a model and binds the result to the fragment lifecycle. It then updates the
 * item's fields and redraws only that row, passing the item as payload. Subclasses supply getRoot
 * and may override needCheckThumbsup and showLikeAnim. refresh, from ISubRefresh, scrolls a
 * LayoutRefreshRvBinding list to the top before the view model reloads.
 */
package com.mellador.siyu.circle.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.databinding.LayoutRefreshRvBinding;
import com.mellador.siyu.circle.panel.ISubRefresh;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class BaseCircleFragment<V extends ViewDataBinding> extends BaseVmFragment<V, CircleListVm> implements ISubRefresh {

    @Override
    protected CircleListVm<MultiItemEntity> creatModel() {
        return VmProviders.of(this).get(CircleListVm.class);
    }

    /**
     * Created on the first successful gift send and reused afterwards, with its query fields set
     * again on every send.
     */
    protected CommentVm commentVm;

    protected abstract ViewGroup getRoot();

    /**
     * 点赞查重
     */
    protected boolean needCheckThumbsup() {
        // By default an item already marked liked (isThumbsup 1) is not sent again. A subclass
        // that returns false lets thumbsup send a request for an already liked item.
        return true;
    }

    /**
     * 点赞
     *
     * @param item
     * @param adapter
     * @param view
     * @param position
     * @param visitPositionY 访问区域位置坐标
     */
    protected void thumbsup(MeCircleBean item, BaseQuickAdapter adapter, View view, int position, float visitPositionY) {
        // Delegates with showTip false, so a network error shows no message.
        thumbsup(item, adapter, view, position, visitPositionY, false);
    }

    protected boolean resultIsSuccess(ServiceResult<?> result) {
        // Treats a null result as a failure, so the BiConsumer can pass its raw result without a
        // null check.
        return result != null && result.isSuccess();
    }

    protected void thumbsup(MeCircleBean item, BaseQuickAdapter adapter, View view, int position, float visitPositionY, boolean showTip) {
        // Guard: with the check on, any isThumbsup other than 1 goes on to the request. The
        // request gets 1 when isThumbsup is 0 and -1 otherwise, e.g. 0 sends 1.
        if (needCheckThumbsup() && item.getIsThumbsup() == 1) {
            return;
        }
        getViewModel().thumbsup(item, item.getIsThumbsup() == 0 ? 1 : -1)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<ServiceResult<SimpleUserInfo>, Throwable>() {
                    @Override
                    public void accept(ServiceResult<SimpleUserInfo> result, Throwable throwable) throws Exception {
                        // The BiConsumer receives either a result or a throwable. On success,
                        // isThumbsup is set to 1, the like count grows by one (7 becomes 8), and
                        // the returned user is added to the item's likers.
                        if (resultIsSuccess(result)) {
                            // FloatAudioManager is told about the like for this item id.
                            FloatAudioManager.getInstance().clickLike(item.id, 1);
                            item.setIsThumbsup(1);
                            item.setThumbsup(item.getThumbsup() + 1);
                            item.addThumbupUsers(result.getData());
                            // The item passed as payload lets the adapter rebind just this row.
                            adapter.notifyItemChanged(position, item);
                            if (result.isSuccess()) {
                                showLikeAnim(view, visitPositionY);
                            }
                        } else if (throwable != null) {
                            if (showTip) ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    }
                });
    }

    /**
     * Empty by default; a subclass overrides it to animate on the view, with visitPositionY as the
     * vertical position.
     */
    protected void showLikeAnim(View view, float visitPositionY) {
    }

    protected void showGiftDialog(MeCircleBean item, BaseQuickAdapter adapter, int position, String giftTitle, String giftSubtitle) {
        // The dialog targets the post author's uid. Only the single-target send callback below
        // does anything.
        GiftDialogV2 giftDialog = new GiftDialogV2(mContext, item.me.getUid(), 2, giftTitle, giftSubtitle);
        giftDialog.setGiftDialogV2BtnClickListener(new OnGiftDialogV2BtnClickListener() {
            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, long targetUid, int count, String groupRoomId, boolean isKnap, int sourceType) {
                // Forwards the item and position along with the gift, so doSendGift can redraw the
                // row after the send.
                doSendGift(giftInfo, targetUid, count, isKnap, item, adapter, position, sourceType);
            }

            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos, int giftCount, String groupRoomId, boolean isKnap, boolean isAllMic, int sourceType) {

            }
        });
        giftDialog.show();
    }

    protected void doSendGift(GiftInfo giftInfo, long targetUid, int count, boolean isKnap, MeCircleBean item, BaseQuickAdapter adapter, int position, int sourceType) {

        // The gift is sent against the circle item id and the author's uid, and the subscriber
        // handles only success.
        GiftModel.get().sendSquarePersonGift(item.id, item.me.getUid(), giftInfo.getGiftId(), count, isKnap, sourceType)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<GiftReceiveInfo>() {
                    @Override
                    public void accept(GiftReceiveInfo giftReceiveInfo) throws Exception {
                        toast("打赏成功");
                        //刷新礼物贴评论列表
                        if (commentVm == null) commentVm = new CommentVm();
                        // Reloads the first page of root comments, two per page, with sort type 1
                        // and sort 1 and gifts not filtered, so the gift comments shown under the
                        // post are refreshed. The loaded list is not used here.
                        commentVm.setIsRoot(1);
                        commentVm.setSortType(1);
                        commentVm.setSort(1);
                        commentVm.setFilterGift(false);
                        commentVm.pageSize = 2;//只显示两条礼物贴评论
                        commentVm.page = 1;//第一页
                        commentVm.setCircleId(item.id);
                        commentVm.loadData(false).compose(bindToLifecycle())
                                .doOnSuccess(models -> {
                                }).subscribe(models -> {
                                }, throwable -> {
                                });
                        //货币类型为5的礼物不累加礼物值
                        if (!(giftInfo.getCurrency().equals("5"))) {
                            // Reached only when the currency is not "5". giftVal grows by gold
                            // price times count, e.g. price 10 and count 3 adds 30, and then the
                            // row is redrawn.
                            long originalVal = item.getGiftVal();
                            item.setGiftVal(originalVal + giftInfo.getGoldPrice() * count);
                            adapter.notifyItemChanged(position, item);
                        }
                        //更新背包礼物数量：
                        if (isKnap) {
                            // A send from the backpack passes sourceType and count to PayModel to
                            // update the backpack. Otherwise gold goes down by price times count,
                            // the same amount added to giftVal above.
                            PayModel.get().changeGiftKnapMsg(sourceType, count);
                        } else {
                            PayModel.get().minusGold(giftInfo.getGoldPrice() * count);
                        }
                    }
                }, throwable -> ErrorTipUtils.showNetErrorTip(throwable));
    }

    @Override
    public void refresh(boolean needToTop, boolean isSmooth) {
        // Does nothing until a binding exists.
        if (mBinding == null) return;
        //先滚顶部
        if (mBinding instanceof LayoutRefreshRvBinding) {
            // Scrolling happens only for a LayoutRefreshRvBinding; with any other binding the
            // reload runs without moving the list.
            if (needToTop) {
                if (isSmooth) {
                    ((LayoutRefreshRvBinding) mBinding).recyclerView.smoothScrollToPosition(0);
                } else {
                    ((LayoutRefreshRvBinding) mBinding).recyclerView.scrollToPosition(0);
                }
            }
        }
        //再刷新
        getViewModel().onRefreshListener.onRefresh();

    }
}
