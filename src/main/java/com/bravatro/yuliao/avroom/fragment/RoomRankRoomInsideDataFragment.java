/*
 * Shows one room ranking list, picked by a ranking type and a time-window subtype taken from the
 * fragment arguments. Results from RoomRankRoomInsideDataPresenter come back through the
 * IRoomRankRoomInsideDataView callbacks: showRoomInfo fills the current user's row, showTop3Info
 * fills the three podium slots in a header view, and showRankListInfo fills the list below it.
 * loadData asks for pages of 50, and loadDataSuccess uses that size to decide whether more pages
 * exist. onSetListener must run before results arrive, because it creates mAdapter and
 * headBinding, which the callbacks write into.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.adapter.RoomRankRoomInsideListAdapter;
import com.bravatro.yuliao.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.databinding.FragmentRoomRankInsideRoomDataListBinding;
import com.bravatro.yuliao.databinding.LayoutRoomRankListHeadBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomRankRoomInsideDataFragment extends BaseMvpFragment<IRoomRankRoomInsideDataView, RoomRankRoomInsideDataPresenter>
        implements IRoomRankRoomInsideDataView {

    /**
     * Subtype values pick the time window; they go unchanged to getRoomRankingList and are read by
     * uploadClickUserInfo to choose its rank label.
     */
    public static final int SUBTYPE_DAY = 0; // 日榜
    public static final int SUBTYPE_WEEK = 1; //周榜
    public static final int SUBTYPE_TOTAL = 2; //总榜
    public static final int SUBTYPE_YESTERDAY = 3; //昨日榜
    public static final int SUBTYPE_LAST_WEEK = 4; //上周榜

    /**
     * Bundle keys written by newInstance and read back in onInitArguments.
     */
    public static final String TYPE = "type";
    public static final String SUB_TYPE = "subType";

    /**
     * Type values decide the unit text in getUnit, whether loadData requests pages past the first
     * (gold and silver only), and whether clicks are reported (gold bean only).
     */
    public static final int TYPE_CHARM = 0; //魅力值
    public static final int TYPE_EXPERT = 1; //贡献值
    public static final int TYPE_PK = 2;//pk 胜负
    public static final int TYPE_GOLD = 3;//金币
    public static final int TYPE_SILVER = 4; //银币
    public static final int TYPE_LOVE = 5;//情感
    public static final int TYPE_GOLD_BEAN = 6;//金豆

    private FragmentRoomRankInsideRoomDataListBinding mBinding;
    /**
     * Makes sure the first time the fragment becomes visible triggers one load, and later
     * visibility changes do not.
     */
    private boolean isInitView = false;
    private RoomRankRoomInsideListAdapter mAdapter;
    private int mType = TYPE_CHARM;
    /**
     * These defaults only hold when there are no arguments; Bundle.getInt returns 0 for a missing
     * key, so a bundle without these keys gives TYPE_CHARM and SUBTYPE_DAY instead.
     */
    private int mSubType = SUBTYPE_TOTAL;
    /**
     * 1-based page index; 1 means the next result replaces the list, higher values mean it is
     * appended.
     */
    private int mPage = 1; //当前页
    /**
     * Bound in onSetListener to the list header that holds the top-3 podium; showTop3Info writes
     * into it.
     */
    private LayoutRoomRankListHeadBinding headBinding;

    /**
     * The two values are stored under TYPE and SUB_TYPE and become mType and mSubType in
     * onInitArguments.
     */
    public static RoomRankRoomInsideDataFragment newInstance(int type, int subType) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putInt(SUB_TYPE, subType);
        RoomRankRoomInsideDataFragment fragment = new RoomRankRoomInsideDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            mType = arguments.getInt(TYPE);
            mSubType = arguments.getInt(SUB_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRoomRankInsideRoomDataListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Returns the same layout that onCreateView inflates through the generated binding.
     */
    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_data_list;
    }

    @Override
    public void onSetListener() {
        // The adapter is given the ranking type at construction, so each fragment's adapter is
        // fixed to one type.
        mAdapter = new RoomRankRoomInsideListAdapter(this.mType);
        // The tip beside the current user's value uses the same unit text as the podium value
        // titles.
        mBinding.tvRoomRankMineTip.setText(getUnit());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankingsInfo roomRankingsInfo = mAdapter.getItem(position);
            if (roomRankingsInfo != null) {
                // Adapter positions exclude the header, and the header holds ranks 1 to 3, so
                // position 0 is reported as rank 4.
                uploadClickUserInfo(position + 4, roomRankingsInfo); //正常是从 4 名开始的
                goToUserInfoDialog(String.valueOf(roomRankingsInfo.getUid()));
            }
        });
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull to refresh always restarts from page 1, so showRankListInfo replaces the list
            // rather than appending to it.
            mPage = 1;
            loadData();
        });
        // Load-more is switched off here; the listener below still increments mPage and reloads
        // whenever it is triggered.
        mBinding.swipeRefresh.setEnableLoadMore(false);
        mBinding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            loadData();
        });
        mBinding.recyclerRoomRankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerRoomRankList.setAdapter(mAdapter);
        // The adapter is bound before the header is added, and the podium header is inflated with
        // the RecyclerView as its parent so its layout params fit the list.
        mAdapter.bindToRecyclerView(mBinding.recyclerRoomRankList);
        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_room_rank_list_head, mBinding.recyclerRoomRankList, false);
        headBinding = LayoutRoomRankListHeadBinding.bind(headView);
        mAdapter.addHeaderView(headView);
    }

    /**
     * Reports a tap on a ranked user, but only for the gold-bean type; all values are sent as
     * strings inside a JSON object passed to UploadPointUtils.uploadClick.
     */
    private void uploadClickUserInfo(int rankLevel, RoomRankingsInfo roomRankingsInfo) {
        if (mType == TYPE_GOLD_BEAN) {
            try {
                JSONObject param = new JSONObject();
                param.put("rankLevel", rankLevel + "");
                param.put("uid", roomRankingsInfo.getUid() + "");
                param.put("goldNum", roomRankingsInfo.getAmount() + "");
                String rankType;
                switch (mSubType) {
                    case SUBTYPE_DAY:
                        rankType = "今日";
                        break;
                    case SUBTYPE_WEEK:
                        rankType = "本周";
                        break;
                    case SUBTYPE_TOTAL:
                        rankType = "总榜";
                        break;
                    // Any subtype without its own case falls through to the last-week label, so
                    // SUBTYPE_YESTERDAY (3) is reported as "上周榜".
                    default:
                    case SUBTYPE_LAST_WEEK:
                        rankType = "上周榜";
                        break;
                }
                param.put("rankType", rankType);
                UploadPointUtils.uploadClick("room", "room_list", "list_charts", param.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads lazily on the first visible hint; isInitView is reset only in onDestroyView, so
        // later hints reload only after the view has been recreated.
        if (isVisibleToUser && !isInitView) {
            isInitView = true;
            loadData();
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Day lists for charm, contribution and gold bean, and every gold subtype, load as soon as
        // the views exist instead of waiting for visibility; setUserVisibleHint can still start
        // its own first load afterwards.
        if ((mType == TYPE_CHARM && mSubType == SUBTYPE_DAY) ||
                (mType == TYPE_EXPERT && mSubType == SUBTYPE_DAY) ||
                mType == TYPE_GOLD ||
                (mType == TYPE_GOLD_BEAN && mSubType == SUBTYPE_DAY)) {
            loadData();
        }
    }

    private void loadData() {
        // With no network an error view is shown and nothing is requested, so mPage keeps its
        // value.
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            showNetworkErr();
            return;
        }

        // Gold and silver lists request whatever page mPage holds, 50 rows each; that 50 must stay
        // in step with the checks in loadDataSuccess.
        if (mType == TYPE_GOLD || mType == TYPE_SILVER) {
            getMvpPresenter().getRoomRankingList(mType, mSubType, mPage, 50);
        } else {
            // 其他榜单只加载第一页
            if (mPage == 1) {
                // Other types only ever request page 1; a load-more on them increments mPage but
                // sends no request.
                getMvpPresenter().getRoomRankingList(mType, mSubType, mPage, 50);
            }
        }
    }

    private void goToUserInfoDialog(String uid) {
        // The uid passed in as a string is turned back into a long before the user page opens.
        UIHelper.showUserInfoAct(getContext(), JavaUtil.str2long(uid));
    }

    //room data start
    @Override
    public void showRoomInfo(RoomMeInfo roomMeInfo) {
        // A null result leaves the mine-info row in whatever visibility and content it already
        // had.
        if (roomMeInfo != null) {
            mBinding.rlRankMineInfo.setVisibility(View.VISIBLE);
            // An empty avatar string is passed as null so the view shows its default avatar.
            mBinding.ivRoomRankMineAvatar.setAvatar(!TextUtils.isEmpty(roomMeInfo.getAvatar()) ? roomMeInfo.getAvatar() : null);
            mBinding.ivRoomRankMineAvatar.setHeadWear(roomMeInfo.getUserHeadwear());//头饰

            if (!TextUtils.isEmpty(roomMeInfo.getNick())) {
                mBinding.tvRoomRankMineNick.setText(roomMeInfo.getNick());
            }
            // A non-empty ranking is shown at size 15; a null or empty one shows the "未上榜" text at
            // size 13.
            String ranking = roomMeInfo.getRanking();
            if (ranking != null && !TextUtils.isEmpty(ranking)) {
                mBinding.tvRoomRankMineRanking.setText(ranking);
                mBinding.tvRoomRankMineRanking.setTextSize(15);
            } else {
                mBinding.tvRoomRankMineRanking.setText("未上榜");
                mBinding.tvRoomRankMineRanking.setTextSize(13);
            }

            // The current user's amount uses formatHotNum, while podium amounts use transBigNum.
            mBinding.tvRoomRankMineValue.setText(JavaUtil.formatHotNum(roomMeInfo.getAmount()));

        }
    }
    //room data end

    //top3 start
    @Override
    public void showTop3Info(List<RoomRankingsInfo> roomRankingsInfoList) {
        // A null list is treated as empty, so all three slots stay in the placeholder state set
        // just below.
        if (roomRankingsInfoList == null) {
            roomRankingsInfoList = new ArrayList<>();
        }
        //reset
        headBinding.top1TagsViewName.setUserName("虚位以待", ColorUtils.getColor(R.color.white)).setUserNameSize(13);
        headBinding.top2TagsViewName.setUserName("虚位以待", ColorUtils.getColor(R.color.white)).setUserNameSize(13);
        headBinding.top3TagsViewName.setUserName("虚位以待", ColorUtils.getColor(R.color.white)).setUserNameSize(13);
        // Reset avatars to the empty-rank drawable before filling, so a shorter list than last
        // time leaves its unused slots blank.
        headBinding.avatarView1.setAvatar("", R.drawable.room_rank_avatar_empty);
        headBinding.avatarView2.setAvatar("", R.drawable.room_rank_avatar_empty);
        headBinding.avatarView3.setAvatar("", R.drawable.room_rank_avatar_empty);
        headBinding.avatarView1.setOnClickListener(null);
        headBinding.avatarView2.setOnClickListener(null);
        headBinding.avatarView3.setOnClickListener(null);
        headBinding.tvTop1Value.setText("");
        headBinding.tvTop2Value.setText("");
        headBinding.tvTop3Value.setText("");
        // Only indexes 0, 1 and 2 fill a slot; any further entries are ignored by this header.
        for (int i = 0; i < roomRankingsInfoList.size(); i++) {
            RoomRankingsInfo roomRankingsInfo = roomRankingsInfoList.get(i);
            // A null entry ends the whole method, leaving that slot and any later ones in their
            // placeholder state.
            if(roomRankingsInfo == null){
                return;
            }
            if (i == 0) {
                String avatar = roomRankingsInfo.getAvatar();
                // An empty avatar is passed as null, the same as in showRoomInfo.
                headBinding.avatarView1.setAvatar((avatar == null || TextUtils.isEmpty(avatar)) ? null : avatar);
                headBinding.avatarView1.setHeadWear(roomRankingsInfo.getUserHeadwear());
                headBinding.top1TagsViewName.setUserName(roomRankingsInfo.getNick(), ColorUtils.getColor(R.color.white)).setUserNameSize(13)
                        .setGender(roomRankingsInfo.getGender());
                // The VIP logo, nameplate, level icons and guest card are each set only when
                // present; missing parts are skipped rather than cleared.
                UserVipInfo userVipInfo = roomRankingsInfo.getUserVipInfo();
                if (userVipInfo != null) {
                    String vipLogo = userVipInfo.getLogo();
                    if (vipLogo != null) {
                        headBinding.top1TagsViewName.setVip(vipLogo);
                    }
                }

                //Namplate
                headBinding.top1TagsViewLevel.setNamePlate(roomRankingsInfo.getUserNamePlate());
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    String consortia = userLevelVo.getToffUrl();
                    if (consortia != null) {
                        headBinding.top1TagsViewLevel.setConsortium(consortia);
                    }
                    String wealthLevel = userLevelVo.getWealthUrl();
                    if (wealthLevel != null) {
                        headBinding.top1TagsViewLevel.setWealth(wealthLevel);
                    }
                    String charmLevel = userLevelVo.getCharmUrl();
                    if (charmLevel != null) {
                        headBinding.top1TagsViewLevel.setCharm(charmLevel);
                    }
                }
                //GuestCard
                UserGuestCardInfo userGuestCardInfo = roomRankingsInfo.getUserGuestCard();
                if(userGuestCardInfo != null){
                    GuestCardInfo guestCardInfo = userGuestCardInfo.getGuestCard();
                    if(guestCardInfo != null){
                        String url = guestCardInfo.getBigImg();
                        if(url != null){
                            headBinding.top1TagsViewLevel.setGuestCard(url);
                        }
                    }
                }
                // transBigNum shortens large amounts for the narrow podium label; the unit title
                // comes from getUnit.
                headBinding.tvTop1Value.setText(JavaUtil.transBigNum(roomRankingsInfo.getAmount()));
                headBinding.tvTop1ValueTitle.setText(getUnit());
                // The listener captures this entry, so a tap reports rank 1 and opens this user.
                headBinding.avatarView1.setOnClickListener(v -> {
                    uploadClickUserInfo(1, roomRankingsInfo);
                    goToUserInfoDialog(String.valueOf(roomRankingsInfo.getUid()));
                });
            }
            // Second place: same steps as the first slot, written into the second avatar, name and
            // level views, with rank 2 reported on tap.
            if (i == 1) {
                String avatar = roomRankingsInfo.getAvatar();
                headBinding.avatarView2.setAvatar((avatar == null || TextUtils.isEmpty(avatar)) ? null : avatar);
                headBinding.avatarView2.setHeadWear(roomRankingsInfo.getUserHeadwear());
                headBinding.top2TagsViewName.setUserName(roomRankingsInfo.getNick(), ColorUtils.getColor(R.color.white)).setUserNameSize(13)
                        .setGender(roomRankingsInfo.getGender());
                UserVipInfo userVipInfo = roomRankingsInfo.getUserVipInfo();
                if (userVipInfo != null) {
                    String vipLogo = userVipInfo.getLogo();
                    if (vipLogo != null) {
                        headBinding.top2TagsViewName.setVip(vipLogo);
                    }
                }
                //Namplate
                headBinding.top2TagsViewLevel.setNamePlate(roomRankingsInfo.getUserNamePlate());
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    String consortia = userLevelVo.getToffUrl();
                    if (consortia != null) {
                        headBinding.top2TagsViewLevel.setConsortium(consortia);
                    }
                    String wealthLevel = userLevelVo.getWealthUrl();
                    if (wealthLevel != null) {
                        headBinding.top2TagsViewLevel.setWealth(wealthLevel);
                    }
                    String charmLevel = userLevelVo.getCharmUrl();
                    if (charmLevel != null) {
                        headBinding.top2TagsViewLevel.setCharm(charmLevel);
                    }
                }
                //GuestCard
                UserGuestCardInfo userGuestCardInfo = roomRankingsInfo.getUserGuestCard();
                if(userGuestCardInfo != null){
                    GuestCardInfo guestCardInfo = userGuestCardInfo.getGuestCard();
                    if(guestCardInfo != null){
                        String url = guestCardInfo.getBigImg();
                        if(url != null){
                            headBinding.top2TagsViewLevel.setGuestCard(url);
                        }
                    }
                }
                headBinding.tvTop2Value.setText(JavaUtil.transBigNum(roomRankingsInfo.getAmount()));
                headBinding.tvTop2ValueTitle.setText(getUnit());
                headBinding.avatarView2.setOnClickListener(v -> {
                    uploadClickUserInfo(2, roomRankingsInfo);
                    goToUserInfoDialog(String.valueOf(roomRankingsInfo.getUid()));
                });
            }
            // Third place: same steps again for the third slot, reporting rank 3 on tap.
            if (i == 2) {
                String avatar = roomRankingsInfo.getAvatar();
                headBinding.avatarView3.setAvatar((avatar == null || TextUtils.isEmpty(avatar)) ? null : avatar);
                headBinding.avatarView3.setHeadWear(roomRankingsInfo.getUserHeadwear());
                headBinding.top3TagsViewName.setUserName(roomRankingsInfo.getNick(), ColorUtils.getColor(R.color.white)).setUserNameSize(13)
                        .setGender(roomRankingsInfo.getGender());
                UserVipInfo userVipInfo = roomRankingsInfo.getUserVipInfo();
                if (userVipInfo != null) {
                    String vipLogo = userVipInfo.getLogo();
                    if (vipLogo != null) {
                        headBinding.top3TagsViewName.setVip(vipLogo);
                    }
                }
                //Namplate
                headBinding.top3TagsViewLevel.setNamePlate(roomRankingsInfo.getUserNamePlate());
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    String consortia = userLevelVo.getToffUrl();
                    if (consortia != null) {
                        headBinding.top3TagsViewLevel.setConsortium(consortia);
                    }
                    String wealthLevel = userLevelVo.getWealthUrl();
                    if (wealthLevel != null) {
                        headBinding.top3TagsViewLevel.setWealth(wealthLevel);
                    }
                    String charmLevel = userLevelVo.getCharmUrl();
                    if (charmLevel != null) {
                        headBinding.top3TagsViewLevel.setCharm(charmLevel);
                    }
                }
                //GuestCard
                UserGuestCardInfo userGuestCardInfo = roomRankingsInfo.getUserGuestCard();
                if(userGuestCardInfo != null){
                    GuestCardInfo guestCardInfo = userGuestCardInfo.getGuestCard();
                    if(guestCardInfo != null){
                        String url = guestCardInfo.getBigImg();
                        if(url != null){
                            headBinding.top3TagsViewLevel.setGuestCard(url);
                        }
                    }
                }
                headBinding.tvTop3Value.setText(JavaUtil.transBigNum(roomRankingsInfo.getAmount()));
                headBinding.tvTop3ValueTitle.setText(getUnit());
                headBinding.avatarView3.setOnClickListener(v -> {
                    uploadClickUserInfo(3, roomRankingsInfo);
                    goToUserInfoDialog(String.valueOf(roomRankingsInfo.getUid()));
                });
            }

        }
    }

    /**
     * 各情景魅力值单位不一样
     */
    private String getUnit() {
        // An unknown type returns the empty string, so value titles and the tip show no unit.
        String unit = "";
        if (mType == TYPE_CHARM) {
            unit = "魅力值：";
        } else if (mType == TYPE_EXPERT) {
            unit = "贡献值：";
        } else if (mType == TYPE_PK) {
            unit = "PK胜场：";
        } else if (mType == TYPE_GOLD || mType == TYPE_SILVER) {
            unit = "守护值：";
        } else if (mType == TYPE_GOLD_BEAN) {
            unit = "星币值：";
        }
        return unit;
    }
    //top3 end

    //rank list start
    @Override
    public void showRankListInfo(List<RoomRankingsInfo> roomRankingsInfoList) {
        // Page 1 replaces the adapter's rows and later pages append, so mPage must already hold
        // the page this result belongs to.
        if (mPage == 1) {
            mAdapter.setNewData(roomRankingsInfoList);
        } else {
            mAdapter.addData(roomRankingsInfoList);
        }
    }

    @Override
    public void loadDataSuccess(List<RoomRankingsInfo> list) {
        // Gives the refresh layout its finishing state from the row count against the page size of
        // 50. For example, page 1 with 30 rows finishes the refresh and marks no more data, while
        // page 2 with 50 rows only finishes the load-more.
        if (!ListUtils.isListEmpty(list)) {
            if (mPage == 1) {
                mBinding.swipeRefresh.finishRefresh();
                if (list.size() < 50) {
                    mBinding.swipeRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (list.size() < 50) {
                    mBinding.swipeRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.swipeRefresh.finishLoadMore();
                }
            }
        } else {
            // An empty first page shows the empty view, while an empty later page only marks that
            // no more data exists.
            if (mPage == 1) {
                mBinding.swipeRefresh.finishRefresh();
                showNoData("暂无数据~");
            } else {
                mBinding.swipeRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void loadDataFailure() {
        // Only stops the indicator matching the current page, refresh for page 1 and load-more
        // otherwise; no error view is shown here.
        if (mPage == 1) {
            mBinding.swipeRefresh.finishRefresh();
        } else {
            mBinding.swipeRefresh.finishLoadMore();
        }
    }
    //rank list end

    @Override
    public void onDestroyView() {
        // The binding is cleared before the base class tears down the view, so this fragment does
        // not keep the destroyed view hierarchy.
        mBinding = null;
        isInitView = false;
        super.onDestroyView();
    }
}
