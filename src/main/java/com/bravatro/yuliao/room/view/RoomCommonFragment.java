/*
 * Shows one home tab's room list in a grid, loading pages of 20 rooms from HomeModel and wrapping
 * each FunRoomInfo in a HomeItem whose view type depends on the tab's display mode. The arguments
 * set the tab id, display mode and name. onFindViews builds the recycler, adapter, headers and
 * empty view. onResume starts the first refresh once per view, and later pages come from the
 * adapter's load-more callback. initData is the single path for both refresh and paging: a refresh
 * resets mPage and rebuilds mData, while load-more merges rooms by uid. The first result or error
 * hides the skeleton shown on first visibility and slides the list up over the loading image.
 * EventBus is registered in onFindViews and unregistered in onDestroyView, and its refresh events
 * restart the matching tab at page one.
 */
package com.bravatro.yuliao.room.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordarel.utils.ScreenUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.home.bean.TagTabInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FragmentRoomCommonBinding;
import com.bravatro.yuliao.home.activity.HeadLinesRecordActivity;
import com.bravatro.yuliao.home.adapter.HomeAdapter;
import com.bravatro.yuliao.home.adapter.TopConfessionAdapter;
import com.bravatro.yuliao.home.adapter.TopMessageAdapter;
import com.bravatro.yuliao.home.dialog.PartyInviteDialogFragment;
import com.bravatro.yuliao.home.event.IHomeEvent;
import com.bravatro.yuliao.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.yuliao.ui.widget.recyclerview.decoration.FlexibleDividerDecoration;
import com.bravatro.yuliao.ui.widget.recyclerview.decoration.VerticalDividerItemDecoration;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;
import com.mellador.siyu.circle.widget.GoneEndLoadMoreView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab列表
 */
@ActLayoutRes(R.layout.fragment_room_common)
public class RoomCommonFragment extends BaseVmFragment<FragmentRoomCommonBinding, BaseViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tab id passed to the room list, party-invite and enter-room requests and used in the page
     * name; it is -1 when the fragment was created without arguments.
     */
    private int mTabID;
    /**
     * Page requested next, starting at 1. Every refresh resets it to 1, and the load-more callback
     * increments it before asking for the next page.
     */
    private int mPage = 1;
    /**
     * List shared with mAdapter through setNewData. A refresh clears and refills it; load-more
     * appends new rooms or replaces existing entries in place.
     */
    private List<HomeItem> mData = new ArrayList<>();
    /**
     * Stays true once translationEnd has played the intro animation, so later results do not
     * replay it; onFindViews resets it for each new view.
     */
    private boolean showedAnim;
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Makes onResume load only once per view; onDestroyView clears it so a recreated view loads
     * again.
     */
    private boolean mIsLoaded = false;


    /**
     * Stores tab_id, displayMode and tab_name in the arguments bundle; onInitArguments reads them
     * back under the same keys.
     */
    public static RoomCommonFragment newInstance(int tabID, int displayMode, String tabName) {
        Bundle args = new Bundle();
        args.putInt("tab_id", tabID);
        args.putInt("displayMode", displayMode);
        args.putString("tab_name", tabName);
        RoomCommonFragment fragment = new RoomCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            mTabID = arguments.getInt("tab_id");
            displayMode = arguments.getInt("displayMode");
            mTabName = arguments.getString("tab_name");
            // A tab name that contains any entry of mTabNamesArr enables the PK chair flag, and
            // the loop stops at the first match. onFindViews copies the flag into the adapter, so
            // it has to be set before the views are built.
            for (int i = 0; i < mTabNamesArr.length; i++) {
                if (mTabName != null && mTabName.contains(mTabNamesArr[i])) {
                    mIsShowPkChair = true;
                    break;
                }
            }
            // A missing displayMode key reads as 0, so zero and negative modes fall back to 2, the
            // mode that puts two cards per row.
            if (displayMode <= 0) {
                displayMode = 2;
            }
        } else {
            mTabID = -1;
        }
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the load here and loads on a later resume once it is visible.
        // The party-invite check runs on every resume, whether or not data was loaded.
        if (!mIsLoaded && !isHidden()) {
            initData(true);
            mIsLoaded = true;
        }
        checkPartyInvite();
    }

    private void checkPartyInvite() {
        String tabId = String.valueOf(mTabID);
        // The request is made only when the dialog's canShow allows this tab id. The callback
        // shows the dialog only for a successful result with non-null data; on an error t1 is
        // null, so nothing is shown.
        if (PartyInviteDialogFragment.Companion.canShow(tabId)) {
            HomeModel.get().getPartyInviteInfo(String.valueOf(mTabID))
                    .compose(bindToLifecycle())
                    .subscribe(new BiConsumer<ServiceResult<PartyInviteInfo>, Throwable>() {
                        @Override
                        public void accept(ServiceResult<PartyInviteInfo> result, Throwable throwable) throws Exception {
                            if (result != null && result.isSuccess()) {
                                PartyInviteInfo partyInviteInfo = result.getData();
                                if (result.getData() != null) {
                                    PartyInviteDialogFragment.Companion.show(getChildFragmentManager(), partyInviteInfo, tabId);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Placeholder skeleton over flRoot, kept until translationEnd hides it after the first
        // response.
        skeletonScreen = Skeleton.bind(mBinding.flRoot)
                .load(R.layout.fragment_entertain_normal_ss)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show();
    }

    /**
     * Runs after every success and every error. On the first call it turns the adapter's empty
     * view back on, moves the loading head image 80dp up and stops its frame animation when the
     * move ends, and slides the list from its 80dp offset back to 0.
     */
    private void translationEnd() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (!showedAnim) {
            mAdapter.isUseEmpty(true);
            showedAnim = true;
            mBinding.headImage.animate().translationY(-ScreenUtils.dp2px(80)).withEndAction(() -> {
                ((AnimationDrawable) mBinding.headImage.getDrawable()).stop();
            }).start();
            mBinding.rvCommonList.animate().translationY(0).start();
        }
    }

    /**
     * Mode 1 to 4 picks the item type in getItemType, the span size in the span lookup and whether
     * dividers are drawn; modes 2 and 3 draw none.
     */
    private int displayMode;
    private HomeAdapter mAdapter;
    private EmptyView mEmptyView;
    private ViewGroup mHeader;
    private ViewGroup mHeader1, mHeaderConfession;
    private String mTabName;
    private String mTabNamesArr[] = {"男神", "女神", "新秀", "点唱"};

    private boolean mIsShowPkChair;

    @Override
    public void onFindViews() {
        EventBus.getDefault().register(this);
        // Two spans per row. The span lookup below decides whether an item fills one span or the
        // whole row.
        mBinding.rvCommonList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        int size = ScreenUtils.dp2px(8);
        mBinding.rvCommonList.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext)
                .spaceProvider(new FlexibleDividerDecoration.SizeProvider() {
                    @Override
                    public int dividerSize(int position, RecyclerView parent) {
                        // Modes 2 and 3 draw no vertical divider; every other mode gets an 8dp
                        // gap.
                        return displayMode == 2 || displayMode == 3 ? 0 : size;
                    }
                }).build());
        mAdapter = new HomeAdapter(getActivity(), mData);
        mAdapter.setmIsShowPkChair(mIsShowPkChair);
        if (!TextUtils.isEmpty(mTabName)) {
            mAdapter.tabName = mTabName + "_tab";
        }
        // Mode 3 also removes the list's padding, so its items reach the edges.
        if (displayMode == 3) {
            mBinding.rvCommonList.setPadding(0, 0, 0, 0);
        }
        // The source code 11 and the tab id are handed to the adapter, which uses them with its
        // own items.
        mAdapter.setSource(11);
        mAdapter.setTabId(mTabID);
        // Only items of type 2 in mode 2 take a single span. Every other item takes the whole row,
        // and so does any position with no item. For example, mode 2 builds type 2 items, giving 1
        // span each and two per row; mode 1 builds type 4 items, giving 2 spans each.
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            HomeItem item = mAdapter.getItem(position);
            return item == null || item.getItemType() != 2 ? gridLayoutManager.getSpanCount() : (displayMode == 2 ? 1 : gridLayoutManager.getSpanCount());
        });
        // The headers are inflated with no parent. Later code adds them to the adapter only when
        // getParent() is null, which keeps a header from being attached twice.
        mHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_header_fragment_room_rommon, null);

        // mHeader1 跑马灯
        mHeader1 = (ViewGroup) getLayoutInflater().inflate(R.layout.item_home_top_message, null);
        mHeader1.setPadding(0, ScreenUtils.dp2px(12), 0, 0);
        mHeader.setPadding(0, ScreenUtils.dp2px(12), 0, ScreenUtils.dp2px(10));
        mHeaderConfession = (ViewGroup) getLayoutInflater().inflate(R.layout.item_home_top_confession, null);
        mHeaderConfession.setPadding(0, ScreenUtils.dp2px(12), 0, 0);

        mEmptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80));
        // Lets the empty view be shown alongside headers, so the empty or loading state stays
        // visible while a header is attached.
        mAdapter.setHeaderAndEmpty(true);
        // The "竞拍" tab uses GoneEndLoadMoreView; all other tabs use CustomLoadMoreView.
        mAdapter.setLoadMoreView(
                "竞拍".equals(mTabName)
                        ? new GoneEndLoadMoreView()
                        : new CustomLoadMoreView()
        );
        // The page number advances before the request is sent, so initData(false) asks for the
        // page after the last one loaded.
        mAdapter.setOnLoadMoreListener(() -> {
            mPage++;
            initData(false);
        }, mBinding.rvCommonList);
        mBinding.rvCommonList.setAdapter(mAdapter);
        showedAnim = false;
        ((AnimationDrawable) mBinding.headImage.getDrawable()).start();
        mBinding.rvCommonList.setTranslationY(ScreenUtils.dp2px(80));
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Fetches page mPage, 20 rooms per page, for mTabID. bindToLifecycle ties the request to the
     * fragment's lifecycle. A refresh rebuilds everything, and load-more merges into mData.
     */
    private void initData(final boolean isRefresh) {
        // Only a refresh resets the page; a load-more call uses the value the callback has already
        // incremented.
        if (isRefresh) {
            mPage = 1;
        }
        HomeModel.get().getNewMainDataByTabV2(mTabID, mPage, 20)
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<TagTabInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading animation appears only while the list is empty, so paging
                        // never replaces rows that are already on screen.
                        if (mAdapter == null || mAdapter.getData().isEmpty()) {
                            if (mEmptyView != null) {
                                mEmptyView.setLoadingTipType();//显示加载动画
                            }
                        }
                    }

                    @Override
                    public void onSuccess(TagTabInfo s) {
                        List<FunRoomInfo> roomInfoList = s.getList();
                        int hSize = 0;
                        if (isRefresh) {
                            // The confession header is rebuilt on refresh only; load-more pages
                            // leave the headers as they are.
                            setHeaderConfession(s);
                            List<FunRoomInfo> funHeadlinesInfos = new ArrayList<>();
                            hSize = !ListUtils.isListEmpty(funHeadlinesInfos) ? funHeadlinesInfos.size() : 0;
                            if (hSize == 0) {
                                mHeader.setVisibility(View.GONE);
                                mAdapter.removeHeaderView(mHeader);
                                mAdapter.isUseEmpty(true);
                            } else {
                                if (mHeader.getParent() == null) {
                                    mAdapter.isUseEmpty(false);
                                    mAdapter.addHeaderView(mHeader);
                                }
                                for (int i = 0; i < 3; i++) {
                                    View view = mHeader.getChildAt(i);
                                    if (i < hSize) {
                                        FunRoomInfo headlinesInfo = funHeadlinesInfos.get(i);
                                        if (headlinesInfo == null) {
                                            view.setVisibility(View.INVISIBLE);
                                        } else {
                                            SparseArray<View> views;
                                            if (view.getTag() == null) {
                                                views = new SparseArray<>();
                                                views.put(R.id.iv_avatar, view.findViewById(R.id.iv_avatar));
                                                views.put(R.id.iv_room_repacket, view.findViewById(R.id.iv_room_repacket));
                                                views.put(R.id.iv_room_tag, view.findViewById(R.id.iv_room_tag));
                                                views.put(R.id.tv_title, view.findViewById(R.id.tv_title));
                                                views.put(R.id.iv_angel_mark, view.findViewById(R.id.iv_angel_mark));
                                                views.put(R.id.img_pk_svg, view.findViewById(R.id.img_pk_svg));

                                                view.setTag(views);
                                            } else {
                                                views = (SparseArray<View>) view.getTag();
                                            }
                                            RoundedImageView avatar = (RoundedImageView) views.get(R.id.iv_avatar);
                                            TextView tvTitle = (TextView) views.get(R.id.tv_title);

                                            if (avatar != null && !TextUtils.isEmpty(headlinesInfo.getAvatar())) {
                                                ImageLoadUtils.loadSmallRoundBackground(getActivity(), headlinesInfo.getAvatar(), avatar);
                                            }
                                            RvSVGAImageView ivRepacket = (RvSVGAImageView) views.get(R.id.iv_room_repacket);
                                            if (headlinesInfo.isHasGiftRedPacket()) {
                                                ivRepacket.setVisibility(View.VISIBLE);
                                                ivRepacket.startAnimation();
                                            } else {
                                                ivRepacket.setVisibility(View.GONE);
                                                ivRepacket.stopAnimation();
                                            }

                                            tvTitle.setText(headlinesInfo.getTitle());
                                            view.setVisibility(View.VISIBLE);
                                            ImageView ivTag = (ImageView) views.get(R.id.iv_room_tag);
                                            ImageView ivAngelMark = (ImageView) views.get(R.id.iv_angel_mark);
                                            RvSVGAImageView pkSvg = (RvSVGAImageView) views.get(R.id.img_pk_svg);
                                            if (pkSvg != null) {
                                                String svgName = "tag_pk_hot.svga";
                                                ViewGroup.LayoutParams lp = pkSvg.getLayoutParams();
                                                if (mIsShowPkChair && headlinesInfo.getType() == 26) {
                                                    svgName = "tag_homeparty_pk.svga";
                                                    if (lp != null) {
                                                        lp.width = ScreenUtils.dp2px(50);
                                                        pkSvg.setLayoutParams(lp);
                                                    }
                                                } else if (lp != null) {
                                                    lp.width = ScreenUtils.dp2px(32);
                                                    pkSvg.setLayoutParams(lp);
                                                }
                                                if (headlinesInfo.isPking()) {
                                                    showSvg(pkSvg, svgName);
                                                    pkSvg.setVisibility(View.VISIBLE);
                                                } else {
                                                    pkSvg.setVisibility(View.GONE);
                                                    pkSvg.stopAnimation();
                                                }
                                            }

                                            if (!TextUtils.isEmpty(headlinesInfo.getAngleMarkUrl())) {
                                                ImageLoadUtils.loadImage(ivAngelMark, headlinesInfo.getAngleMarkUrl());
                                                ViewUtils.setVisible(ivAngelMark);
                                                ViewUtils.setGone(ivTag);
                                            } else {
                                                if (headlinesInfo.getDesign() != null && !TextUtils.isEmpty(headlinesInfo.getDesign().getUrl())) {
                                                    ImageLoadUtils.loadImage(ivTag, headlinesInfo.getDesign().getUrl());
                                                    ViewUtils.setVisible(ivTag);
                                                    ViewUtils.setGone(ivAngelMark);
                                                } else {
                                                    ViewUtils.setGone(ivAngelMark);
                                                    ViewUtils.setGone(ivTag);
                                                }
                                            }
                                            view.setOnClickListener(v -> {
                                                if (headlinesInfo.getDesign() != null) {
                                                    UploadPointUtils.uploadClick(getBusinessModule(), getPageName(), headlinesInfo.getDesign().getName(), getRoomPair(String.valueOf(headlinesInfo.getUid())));
                                                }
                                                EnterRoomUtil.get().enterRoom(mContext, headlinesInfo.getUid(), 2, 10, mTabID, headlinesInfo.getAvatar());
                                            });

                                        }
                                    } else {
                                        view.setVisibility(View.INVISIBLE);
                                    }
                                }

                                mHeader.setVisibility(View.VISIBLE);
                            }

                            // The empty view switches to the "no parties" image and text only when
                            // the response has no rooms.
                            if (ListUtils.isListEmpty(funHeadlinesInfos) && ListUtils.isListEmpty(roomInfoList)) {
                                mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "暂时没有派对，晚点再来看看吧~");
                            }
                            // A refresh replaces mData completely, and handleRoomList rebuilds it
                            // in response order with the current item type.
                            mData.clear();
                            if (roomInfoList!= null) {
                                handleRoomList(roomInfoList);
                            }
                            mAdapter.setNewData(mData);
                            // A full page of 20 rooms means more may follow, so load-more stays
                            // enabled; a shorter or null list ends paging. For example, 20 rooms
                            // calls loadMoreComplete and 13 rooms calls loadMoreEnd.
                            if (roomInfoList != null && roomInfoList.size() >= 20) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            // Load-more merges rooms by uid. A room whose uid is already in mData
                            // updates that entry in place, and a new uid is appended. For example,
                            // if the order shifts and page 2 repeats a room from page 1, that row
                            // is updated and no duplicate appears.
                            for(int i = 0; roomInfoList != null && i < roomInfoList.size(); i++) {
                                int type = getItemType();
                                HomeItem item = new HomeItem(type);
                                FunRoomInfo roomInfo = roomInfoList.get(i);
                                item.setExpose(roomInfo);
                                int pos = CollectionsKt.indexOfFirst(mData, new Function1<HomeItem, Boolean>() {
                                    @Override
                                    public Boolean invoke(HomeItem homeItem) {
                                        // Every HomeItem in mData needs a non-null expose for this
                                        // comparison; all items built in this class get one from
                                        // setExpose.
                                        return homeItem.getExpose().getUid() == roomInfo.getUid();
                                    }
                                });

                                if (pos < 0) {
                                    mData.add(item);
                                } else {
                                    mData.get(pos).setExpose(item.getExpose());
                                }
                            }
                            // A full notify is needed because merged entries can change anywhere
                            // in the list, not only at the end.
                            mAdapter.notifyDataSetChanged();
                            // Same rule as on refresh: only a full page of 20 keeps load-more
                            // enabled.
                            if (roomInfoList != null && roomInfoList.size() >= 20) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }

                        // Runs on every success, so the skeleton is hidden and the intro animation
                        // has finished whether or not the list is empty.
                        translationEnd();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a refresh error, the empty view shows the timeout text and a network
                        // tip is shown. On a load-more error, the page number is stepped back and
                        // the adapter is marked as failed, and rows already loaded stay visible.
                        translationEnd();
                        if (isRefresh) {
                            mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "获取数据超时，刷新一下哦");
                            ErrorTipUtils.showNetErrorTip(e);
                        } else {
                            mPage--;
                            mAdapter.loadMoreFail();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Decodes an SVGA file from the app assets. When decoding finishes, it sets the drawable on
     * the view and starts it with loops set to -1, which repeats it without end.
     */
    private void showSvg(SVGAImageView image, String name) {
        SvgaParserUtil.decodeFromAssets(name).subscribe(new Consumer<SVGAVideoEntity>() {
            @Override
            public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                image.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                image.setLoops(-1);
                image.startAnimation();
            }
        });
    }


    /**
     * An empty confession wall hides the header and removes it from the adapter. Otherwise the
     * header is added once and made visible, and a new TopConfessionAdapter with the current list
     * is given to the marquee, which is restarted. Clicking an item records a click and opens
     * HeadLinesRecordActivity with 1.
     */
    private void setHeaderConfession(TagTabInfo clientUserRelation) {
        List<FunHeadlinesInfo> confessions = clientUserRelation.getConfessionWall();
        if (!ListUtils.isListEmpty(confessions)) {
            if (mHeaderConfession.getParent() == null) {
                mAdapter.addHeaderView(mHeaderConfession);
            }
            ViewUtils.setVisible(mHeaderConfession);
            BetterMarqueeView marqueeView = mHeaderConfession.findViewById(R.id.bmv_marquee_view);
            TopConfessionAdapter adapter = new TopConfessionAdapter(mContext, confessions);
            adapter.setOnMsgItemClickListener(position -> {
                UploadPointUtils.uploadClick("party_b", "party", "confession_wall");
                HeadLinesRecordActivity.start(getContext(), 1);
            });
            marqueeView.setAdapter(adapter);
            marqueeView.start();
        } else {
            ViewUtils.setGone(mHeaderConfession);
            mAdapter.removeHeaderView(mHeaderConfession);
        }
    }

    private void setHeaderLineView(TagTabInfo tagTabInfo) {
        final List<FunHeadlinesInfo> headlines = tagTabInfo.getHeadlines();
        if (!ListUtils.isListEmpty(headlines)) {
            if (mHeader1.getParent() == null) {
                mAdapter.addHeaderView(mHeader1);
            }
            BetterMarqueeView marqueeView = mHeader1.findViewById(R.id.bmv_marquee_view);
            TopMessageAdapter adapter = new TopMessageAdapter(mContext, headlines);
            adapter.setOnMsgItemClickListener(new TopMessageAdapter.OnMsgItemClickListener() {
                @Override
                public void onMsgItemClick(int position) {
                    long roomUid = headlines.get(position).getRoomUid();
                    EnterRoomUtil.get().enterRoom(mContext, roomUid, 2, 25, mTabID);
                }

                @Override
                public void onArrowClick(int position) {

                }
            });
            marqueeView.setAdapter(adapter);
            marqueeView.start();
        } else {
            mHeader1.setVisibility(View.GONE);
            mAdapter.removeHeaderView(mHeader1);
        }
    }


    /**
     * Maps displayMode to a HomeItem view type: 1→4, 2→2, 3→5 and 4→10. The default case falls
     * through to case 1, so any other mode gets type 4.
     */
    private int getItemType() {

        switch (displayMode) {
            default:
            case 1:
                return 4;
            case 2:
                return 2;
            case 3:
                return 5;
            case 4:
                return 10;
        }
    }

    /**
     * Wraps each room in a HomeItem of the current type and appends them in response order. Unlike
     * the load-more merge, this does no uid check, so the refresh list keeps any duplicates from
     * the response.
     */
    private void handleRoomList(List<FunRoomInfo> funRoomInfoList) {
        List<HomeItem> homeItemList = new ArrayList<>();
        for (int i = 0; i < funRoomInfoList.size(); i++) {
            int type = getItemType();
            HomeItem item = new HomeItem(type);
            item.setExpose(funRoomInfoList.get(i));
            homeItemList.add(item);
        }
        mData.addAll(homeItemList);
    }

    @Override
    public String getPageName() {
        // Page name built from the tab id; tab 7 gives "7_tab". The header click tracking sends
        // it.
        return mTabID + "_tab";
    }

    @Override
    public void onRefresh() {
        initData(true);
    }

    @Override
    public void onDestroyView() {
        // mIsLoaded is cleared so the next view created for this fragment loads again on resume.
        // The EventBus unregister matches the register in onFindViews.
        mIsLoaded = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainChildRefreshEvent(IHomeEvent.EntertainChildRefreshEvent event) {
        // Only the fragment whose tab id matches the event reloads. onRefresh calls
        // initData(true), which also resets the page to 1.
        if (event.getTabId() == mTabID) {
            mPage = 1;
            onRefresh();
        }
    }

    @Override
    public String getBusinessModule() {
        // Business module name sent with click-tracking uploads, such as the header room clicks.
        return "party_b";
    }

}
