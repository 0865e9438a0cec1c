/*
 * Binds a mixed list of home-page rows to views, choosing each row's layout from its HomeItem item
 * type. Rows include titles, empty hints, headline and rank marquees, several room-card layouts,
 * blind-date cards and recently seen rooms. The constructor maps item types to layouts, and
 * getItemView inflates five of those layouts through data binding and stores the binding on the
 * root view's tag. convert sends each row to one set-method, which fills the views and installs
 * click handlers. Room clicks report an analytics event and open the room through EnterRoomUtil,
 * passing source and tabId, while tabName and mIsShowPkChair further decide which views and events
 * a row gets.
 */
package com.bravatro.yuliao.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.toast.SingleToastUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankList;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.manager.RecommendedPointManager;
import com.bravatro.yuliao.base.IBuriedPoint;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.databinding.ItemPartyXinxiuNormalBinding;
import com.bravatro.yuliao.databinding.ItemRecommendHeaderBinding;
import com.bravatro.yuliao.databinding.ItemTkMyRoomBinding;
import com.bravatro.yuliao.home.event.CreateRoomEvent;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyRoomAdapter extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder> implements IBuriedPoint {

    /**
     * Context kept from the constructor and used for entering rooms, loading resources, opening
     * pages and showing toasts, so it must stay valid while rows are bound or clicked.
     */
    private Context mContext;
    /**
     * Tab the list is shown in, 1 by default. It shows the like button only on tab 1, and on tab 2
     * a dead room card posts CreateRoomEvent instead of a toast. It is also passed to every room
     * entry and forms the page name, e.g. 3 gives "3_tab".
     */
    private int tabId = 1;
    /**
     * Holds the live-indicator animation last made by setRoomTag or setPkRoomTag; every bind
     * replaces it, so it only ever refers to the most recently bound row.
     */
    private AnimationDrawable drawable;
    /**
     * Right-hand counterpart of drawable, written only by setPkRoomTag for the opponent side of a
     * PK card.
     */
    private AnimationDrawable drawableRight;
    /**
     * Entry source passed through to EnterRoomUtil; in most room cards the value 9 also switches
     * the third enterRoom argument from 5 to 2.
     */
    private int source;
    /**
     * Compared with "热门_tab" in the headline marquee; only on that exact match are headline and
     * arrow clicks reported.
     */
    public String tabName;
    /**
     * Together with a running PK and room type 26, decides whether a type 10 card shows the split
     * PK layout instead of the normal one.
     */
    public boolean mIsShowPkChair;

    /**
     * Click handlers read this field when the tap happens, not when the row is bound, so a later
     * change also affects rows already on screen.
     */
    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Like source, this is read at click time by the handlers, and at bind time for the like
     * button; set it before the first bind so both agree.
     */
    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /**
     * Each addItemType pairs a HomeItem item type with its layout; a type not registered here has
     * no layout and no branch in convert.
     */
    public MyRoomAdapter(Context context, List<HomeItem> list) {
        super(list);
        this.mContext = context;
        addItemType(-1, R.layout.layout_title_view);
        addItemType(0, R.layout.layout_party_empty);
        addItemType(1, R.layout.item_home_top_message);
        addItemType(2, R.layout.item_erban_recommend);
        addItemType(3, R.layout.item_home_top_list);
        addItemType(4, R.layout.item_tk_my_room);
        addItemType(10, R.layout.item_party_xinxiu_normal);
        addItemType(5, R.layout.item_blinddata);
        addItemType(6, R.layout.item_recommend_header);
        addItemType(7, R.layout.item_new_recommend);
        addItemType(8, R.layout.item_recommend_blinddata);
        addItemType(9, R.layout.item_blinddata_single);
        addItemType(11, R.layout.item_top_seenrooms);
    }

    /**
     * Inflates the five layouts whose set-methods need a ViewDataBinding and parks that binding on
     * the root view under R.id.BaseQuickAdapter_databinding_support. setHeaderTypeData,
     * setXinXiuNormalData and setNormalData cast that tag without a null check, so any layout they
     * read a binding from must be listed here. If inflation yields no binding, or for any other
     * layout, the base adapter inflates the view the plain way.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        if (layoutResId == R.layout.item_tk_my_room
                || layoutResId == R.layout.item_party_xinxiu_normal
                || layoutResId == R.layout.item_recommend_header
                || layoutResId == R.layout.layout_title_view
                || layoutResId == R.layout.layout_party_empty) {
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            if (binding != null) {
                View view = binding.getRoot();
                view.setTag(R.id.BaseQuickAdapter_databinding_support,binding);
                return view;
            }
        }
        return super.getItemView(layoutResId, parent);
    }
    /**
     * Called by the base adapter for each row being bound; the switch cases must match the types
     * registered in the constructor. Types 5 and 9 share setBlindDate, which uses the type to
     * choose the image source.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        // A null row is skipped and its view holder is left untouched.
        if (item == null) {
            return;
        }
        switch (item.getItemType()) {
            case -1:
                setGroupTitle(helper, item);
                break;
            case 0:
                setEmptyMsg(helper, item);
                break;
            case 1:
                setTopMsg(helper, item);
                break;
            case 2:
                setHorizontalTypeData(helper, item.getExpose());
                break;
            case 3:
                setTopList(helper, item);
                break;
            case 4:
                setNormalData(helper, item.getExpose());
                break;
            case 10:
                setXinXiuNormalData(helper, item.getExpose());
                break;
            case 5:
            case 9:
                setBlindDate(helper, item.getExpose(), item.getItemType());
                break;
            case 6:
                setHeaderTypeData(helper, item);
                break;
            case 7:
                setNewRecommendTypeData(helper, item.getExpose(), item.getTypeTitle());
                break;
            case 8:
                setRecommendBlindDate(helper, item.getExpose(), item.getTypeTitle());
                break;
            case 11:
                setTopSeenRooms(helper, item.getSeenRooms());
                break;
        }
    }

    /**
     * Fills a recommended blind-date card: the title or a placeholder when blank, a rounded avatar
     * with the online count or the default cover with the count hidden, and the red-packet
     * animation.
     */
    private void setRecommendBlindDate(BaseViewHolder helper, FunRoomInfo item, String module) {
        if (null == item) return;
        setRoomTag(helper, item, false, false);
        ImageView roomAvatar = helper.getView(R.id.iv_room_avatar);
        TextView roomTitle = helper.getView(R.id.tv_room_title);
        String title = item.getTitle();
        // TextUtils.isEmpty already covers null, so both null and empty titles show the fixed
        // placeholder text.
        if (null == title || TextUtils.isEmpty(title)) {
            roomTitle.setText("虚位以待");
        } else {
            roomTitle.setText(title);
        }
        String avatar = item.getAvatar();
        // The online count is shown only together with a real avatar; without one the card falls
        // back to default_cover and hides the count row.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadBlindDateRoundBg(roomAvatar.getContext(),
                    avatar, roomAvatar, 0.3f);
            helper.setVisible(R.id.ll_room_online, true);
            helper.setText(R.id.tv_room_online, String.valueOf(item.getOnlineNum()));
        } else {
            ImageLoadUtils.loadImage(roomAvatar.getContext(),
                    R.drawable.default_cover, roomAvatar);
            helper.setVisible(R.id.ll_room_online, false);
        }

        // The red-packet tag is decoded from its asset on every bind that shows it and stopped
        // when hidden, so a recycled view does not keep animating for a card without a packet.
        if (item.isHasGiftRedPacket()) {
            helper.setVisible(R.id.iv_gift_redpack_fm, true);
            showSvg((SVGAImageView) helper.getView(R.id.iv_gift_redpack_fm), "gift_redpacket_tag.svga");
        } else {
            helper.setVisible(R.id.iv_gift_redpack_fm, false);
            ((RvSVGAImageView) helper.getView(R.id.iv_gift_redpack_fm)).stopAnimation();
        }

        // Unlike the other room cards, this handler calls enterRoom whatever the uid is; the uid
        // only chooses between a module-tagged click report and the generic click_to_enter report.
        helper.itemView.setOnClickListener(v -> {
            if (item.getUid() > 0) {
                UploadPointUtils.uploadClick(getBusinessModule(), "party", getPageName(),
                        Pair.create("module", module),
                        getRoomPair(String.valueOf(item.getUid())));
            } else {
                uploadClickEvent("click_to_enter",
                        getRoomPair(String.valueOf(item.getUid())));
            }
            EnterRoomUtil.get().enterRoom(mContext, item.getUid(), 5, source, tabId, item.getAvatar());

        });
    }

    /**
     * Fills a newly recommended room card; there is no null check, so item must be non-null. Click
     * reporting depends on module: with a module it reports the module and the recommend type, and
     * without one it sends the generic click_to_enter event.
     */
    private void setNewRecommendTypeData(BaseViewHolder helper, FunRoomInfo item, String module) {
        setRoomTag(helper, item, false, false);
        ImageView roomAvatar = helper.getView(R.id.iv_room_avatar);
        String avatar = item.getAvatar();
        ImageLoadUtils.loadImage(roomAvatar.getContext(), avatar,
                roomAvatar, R.drawable.default_cover);
        helper.setText(R.id.tv_user_name, item.getTitle());
        helper.itemView.setOnClickListener(v -> {
            if (item.getUid() > 0) {
                if (!TextUtils.isEmpty(module)) {
                    UploadPointUtils.uploadClick(getBusinessModule(), "party", getPageName(),
                            Pair.create("module", module),
                            getRoomPair(String.valueOf(item.getUid())),
                            Pair.create("recommended_type", String.valueOf(item.getRecommendType())));
                    // Only the interaction and hot_chat modules also record the recommend type
                    // with RecommendedPointManager, passing the module in a one-entry map.
                    if ("interaction".equals(module) || "hot_chat".equals(module)) {
                        Map<String, String> extension = Collections.singletonMap("module", module);
                        RecommendedPointManager.record(String.valueOf(item.getRecommendType()), "party_b",
                                "party", "leave_recommend_tab_room", extension);
                    }
                } else {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(item.getUid())));
                }
                // Entry happens only for a positive uid; source 9 passes 2 as the third argument,
                // and every other source passes 5.
                EnterRoomUtil.get().enterRoom(mContext, item.getUid(), source == 9 ? 2 : 5, source, tabId, item.getAvatar());
            }
        });
        ImageView angelMark = helper.getView(R.id.iv_angel_mark);
        // The image is loaded only for a non-empty URL, so a recycled view can still hold an old
        // image; the view's visibility is set at the end from the same test.
        if(!TextUtils.isEmpty(item.getAngleMarkUrl())){
            ImageLoadUtils.loadImage(angelMark,item.getAngleMarkUrl());
        }
        // Room type 26 shows and starts the PK tag animation; every other type hides it and stops
        // it.
        if (item.getType() == 26) {
            helper.setVisible(R.id.img_home_party_pk_svg, true);
            showSvg((SVGAImageView) helper.getView(R.id.img_home_party_pk_svg), "tag_homeparty_pk.svga");
        } else {
            helper.setVisible(R.id.img_home_party_pk_svg, false);
            ((RvSVGAImageView) helper.getView(R.id.img_home_party_pk_svg)).stopAnimation();
        }
        if (item.isHasGiftRedPacket()) {
            helper.setVisible(R.id.iv_gift_redpack_fm, true);
            showSvg((SVGAImageView) helper.getView(R.id.iv_gift_redpack_fm), "gift_redpacket_tag.svga");
        } else {
            helper.setVisible(R.id.iv_gift_redpack_fm, false);
            ((RvSVGAImageView) helper.getView(R.id.iv_gift_redpack_fm)).stopAnimation();
        }
        // These run after setRoomTag, so they have the last word on both views: the angel mark
        // gets true when its URL is present, and img_tag when it is absent and a tag picture is.
        ViewAdapter.viewVisible(angelMark,!TextUtils.isEmpty(item.getAngleMarkUrl()));
        ViewAdapter.viewVisible(helper.getView(R.id.img_tag),TextUtils.isEmpty(item.getAngleMarkUrl()) && !TextUtils.isEmpty(item.getTagPict()));
    }


    /**
     * Decodes an SVGA file from the app's assets, then sets it as the view's drawable with loops
     * -1 and starts it. All of this happens inside the subscription, so the animation is applied
     * whenever decodeFromAssets emits, not necessarily before this method returns.
     */
    private void showSvg(SVGAImageView iv_gift_redpack, String svgAssetName) {
        SvgaParserUtil.decodeFromAssets(svgAssetName)
                .subscribe(svgaVideoEntity -> {
                    iv_gift_redpack.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    iv_gift_redpack.setLoops(-1);
                    iv_gift_redpack.startAnimation();
                });
    }

    /**
     * Hands the whole HomeItem to the recommend-header binding under variable id 43.
     * executePendingBindings applies it at once, so the row shows the new data before it is drawn
     * rather than on a later frame.
     */
    private void setHeaderTypeData(BaseViewHolder helper, HomeItem item) {
        if (item == null) {
            return;
        }
        // The cast relies on getItemView having stored an ItemRecommendHeaderBinding for
        // item_recommend_header.
        ItemRecommendHeaderBinding binding = (ItemRecommendHeaderBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.homeInfo, item);
        binding.executePendingBindings();
    }

    /**
     * Fills a blind-date card for item types 5 and 9, where type 9 prefers the cover picture over
     * the avatar when it has one. For example, type 9 with an avatar and an empty cover URL still
     * uses the avatar, and type 5 always uses the avatar.
     */
    private void setBlindDate(BaseViewHolder helper, FunRoomInfo item, int type) {
        if (null == item) return;
        setRoomTag(helper, item, false, true);
        TextView roomTitle = helper.getView(R.id.tv_room_title);
        String title = item.getTitle();
        if (null == title || TextUtils.isEmpty(title)) {
            roomTitle.setText("虚位以待");
        } else {
            roomTitle.setText(title);
        }
        ImageView roomAvatar = helper.getView(R.id.iv_room_avatar);
        String avatar = item.getAvatar();
        if (type == 9) {
            String coverPicUrl = item.getCoverPicUrl();
            if (!TextUtils.isEmpty(coverPicUrl)) {
                avatar = coverPicUrl;
            }
        }
        // Same rule as the recommended blind-date card: the online count is visible only with a
        // loaded image, otherwise the default cover shows and the count row is hidden.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadBlindDateRoundBg(roomAvatar.getContext(), avatar,
                    roomAvatar, 0.3f);
            helper.setVisible(R.id.ll_room_online, true);
            helper.setText(R.id.tv_room_online, String.valueOf(item.getOnlineNum()));
        } else {
            ImageLoadUtils.loadImage(roomAvatar.getContext(),
                    R.drawable.default_cover, roomAvatar);
            helper.setVisible(R.id.ll_room_online, false);
        }
        // Here the red-packet view is only started or stopped, not given an asset, so it plays
        // whatever animation the view already holds.
        RvSVGAImageView imageView = helper.getView(R.id.iv_gift_redpack);
        if(item.isHasGiftRedPacket()){
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation();
        } else {
            imageView.setVisibility(View.GONE);
            imageView.stopAnimation();
        }
        // Without a positive uid the tap does nothing: there is no report and no entry.
        helper.itemView.setOnClickListener(v -> {
            if (item.getUid() > 0) {
                uploadClickEvent("click_to_enter",
                        getRoomPair(String.valueOf(item.getUid())));
                EnterRoomUtil.get().enterRoom(mContext, item.getUid(), 5, source, tabId, item.getAvatar());
            }
        });
    }

    /**
     * Fills the data-bound room card for item type 10 in one of two modes. Both containers are
     * hidden first and exactly one is shown, so a recycled view never displays both. The PK mode
     * needs a running PK, room type 26 and mIsShowPkChair; every other case uses the normal
     * container.
     */
    private void setXinXiuNormalData(BaseViewHolder helper, FunRoomInfo item) {
        // The cast relies on getItemView storing the binding for item_party_xinxiu_normal. The row
        // data goes in under variable id 32, and executePendingBindings applies it before the
        // visibility changes below.
        ItemPartyXinxiuNormalBinding binding = (ItemPartyXinxiuNormalBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.funRoomInfo, item);
        binding.executePendingBindings();
        binding.clHomePk.setVisibility(View.GONE);
        binding.clNormal.setVisibility(View.GONE);
        if (item.isPking() && item.getType() == 26 && mIsShowPkChair) {
            binding.clHomePk.setVisibility(View.VISIBLE);
            // The left tag comes from the room itself and the right tag from its PK opponent.
            setPkRoomTag(helper, item, true, true);
            // The left half enters the room itself and the right half enters the opponent room
            // from getPkRoomData. Each half needs its own positive uid, and the right half also
            // needs non-null opponent data.
            binding.leftView.setOnClickListener(v -> {
                if (item.getUid() > 0) {
                    uploadClickEvent("click_to_enter",
                            getRoomPair(String.valueOf(item.getUid())));
                    EnterRoomUtil.get().enterRoom(mContext, item.getUid(), source == 9 ? 2 : 5, source, tabId, item.getAvatar());
                }
            });
            binding.rightView.setOnClickListener(v -> {
                if (null != item.getPkRoomData() && item.getPkRoomData().getUid() > 0) {
                    uploadClickEvent("click_to_enter",
                            getRoomPair(String.valueOf(item.getPkRoomData().getUid())));
                    EnterRoomUtil.get().enterRoom(mContext, item.getPkRoomData().getUid(), source == 9 ? 2 : 5, source, tabId, item.getPkRoomData().getAvatar());
                }
            });
        } else {
            binding.clNormal.setVisibility(View.VISIBLE);
            setRoomTag(helper, item, true, true);
            // Room types 13 and 5 use the views with _fm ids for the red packet and the PK
            // animation; all other types use the plain ids.
            if (13 == item.getType() || 5 == item.getType()) {
                // The hour-rank badge takes precedence: when it is shown the guardian icon is
                // hidden, otherwise the guardian icon follows isGuard. setGone removes a view from
                // layout, while setVisible only makes it invisible.
                if(item.isHourRankFirst()){
                    helper.setGone(R.id.iv_hour_rank_first,true);
                    helper.setVisible(R.id.iv_my_guardian,false);
                }else{
                    helper.setGone(R.id.iv_hour_rank_first,false);
                    helper.setVisible(R.id.iv_my_guardian,item.isGuard());
                }
                SVGAImageView view = helper.getView(R.id.iv_room_pking_fm);
                RvSVGAImageView imageView = helper.getView(R.id.iv_gift_redpack_fm);
                if(item.isHasGiftRedPacket()){
                    imageView.setVisibility(View.VISIBLE);
                    imageView.startAnimation();
                } else {
                    imageView.setVisibility(View.GONE);
                    imageView.stopAnimation();
                }
                if (item.isPking()) {
                    view.setVisibility(View.VISIBLE);
                    view.startAnimation();
                } else {
                    view.setVisibility(View.GONE);
                    view.stopAnimation();
                }
            } else {
                // Room types other than 13 and 5 never show the hour-rank badge.
                helper.setGone(R.id.iv_hour_rank_first, false);
                if (item.isHasGiftRedPacket()) {
                    RvSVGAImageView imageView = helper.getView(R.id.iv_gift_redpack);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.startAnimation();
                } else {
                    RvSVGAImageView imageView = helper.getView(R.id.iv_gift_redpack);
                    imageView.setVisibility(View.GONE);
                    imageView.stopAnimation();
                }
                SVGAImageView iv_room_pking = helper.getView(R.id.iv_room_pking);
                // The plain PK animation is shown only for rooms in a PK that are not type 26.
                if (item.isPking() && item.getType() != 26) {
                    iv_room_pking.setVisibility(View.VISIBLE);
                    iv_room_pking.startAnimation();
                } else {
                    iv_room_pking.setVisibility(View.GONE);
                    iv_room_pking.stopAnimation();
                }
                if (item.isPking() && item.getType() == 26 && mIsShowPkChair) {
                    helper.setImageResource(R.id.iv_chair1, 0);
                    helper.setImageResource(R.id.iv_chair2, 0);
                    helper.setImageResource(R.id.iv_chair3, 0);
                    helper.setImageResource(R.id.iv_chair4, 0);
                    helper.setImageResource(R.id.iv_chair5, 0);
                    helper.setImageResource(R.id.iv_chair6, 0);
                    helper.setImageResource(R.id.iv_chair7, 0);
                    helper.setImageResource(R.id.iv_chair8, 0);
                    helper.setGone(R.id.mFlPkChair, true);
                    helper.setGone(R.id.tv_nick, false);
                    showSvg((SVGAImageView) helper.getView(R.id.img_homeparty_pking_svg), "tag_homeparty_pk_progress.svga");
                    FunRoomInfo.PkInfo pkInfo = item.getPkInfo();
                    if (pkInfo != null) {
                        if (pkInfo.getAvatarList() != null) {
                            for (int i = 0; i < pkInfo.getAvatarList().size(); i++) {
                                if (i == 0) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair4).getContext(), pkInfo.getAvatarList().get(0), (ImageView) helper.getView(R.id.iv_chair4), R.drawable.ic_room_pk_chair_left);
                                } else if (i == 1) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair3).getContext(), pkInfo.getAvatarList().get(1), (ImageView) helper.getView(R.id.iv_chair3), R.drawable.ic_room_pk_chair_left);
                                } else if (i == 2) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair2).getContext(), pkInfo.getAvatarList().get(2), (ImageView) helper.getView(R.id.iv_chair2), R.drawable.ic_room_pk_chair_left);
                                } else {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair1).getContext(), pkInfo.getAvatarList().get(3), (ImageView) helper.getView(R.id.iv_chair1), R.drawable.ic_room_pk_chair_left);
                                }
                            }

                        }
                        if (pkInfo.getTargetAvatarList() != null) {
                            for (int i = 0; i < pkInfo.getTargetAvatarList().size(); i++) {
                                if (i == 0) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair5).getContext(), pkInfo.getTargetAvatarList().get(0), (ImageView) helper.getView(R.id.iv_chair5), R.drawable.ic_room_pk_chair_right);
                                } else if (i == 1) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair6).getContext(), pkInfo.getTargetAvatarList().get(1), (ImageView) helper.getView(R.id.iv_chair6), R.drawable.ic_room_pk_chair_right);
                                } else if (i == 2) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair7).getContext(), pkInfo.getTargetAvatarList().get(2), (ImageView) helper.getView(R.id.iv_chair7), R.drawable.ic_room_pk_chair_right);
                                } else {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair8).getContext(), pkInfo.getTargetAvatarList().get(3), (ImageView) helper.getView(R.id.iv_chair8), R.drawable.ic_room_pk_chair_right);
                                }
                            }
                        }
                    }
                } else {
                    helper.setGone(R.id.mFlPkChair, false);
                    helper.setGone(R.id.tv_nick, true);
                    helper.setText(R.id.tv_nick, "主持：" + item.getNick());
                    ((SVGAImageView) helper.getView(R.id.img_homeparty_pking_svg)).stopAnimation();
                }
            }
            // 加载天赏天使小窗
            ImageView angelMark = helper.getView(R.id.iv_angel_mark);
            // As in the other cards, the image is loaded only when there is a URL, and visibility
            // is set from the same test right after, which hides any stale image.
            if (!TextUtils.isEmpty(item.getAngleMarkUrl())) {
                ImageLoadUtils.loadImage(angelMark, item.getAngleMarkUrl());
            }
            ViewAdapter.viewVisible(angelMark, !TextUtils.isEmpty(item.getAngleMarkUrl()));
            // This whole-card listener is set only in normal mode; in PK mode the two halves
            // handle the taps.
            helper.itemView.setOnClickListener(v -> {
                if (item.getUid() > 0) {
                    uploadClickEvent("click_to_enter",
                            getRoomPair(String.valueOf(item.getUid())));
                    EnterRoomUtil.get().enterRoom(mContext, item.getUid(), source == 9 ? 2 : 5, source, tabId, item.getAvatar());
                }
            });
        }
    }

    /**
     * Fills the data-bound room card of item type 4. It sets the like button, the room tag and up
     * to four mic avatars, plus a click that enters the room, posts a create-room event or shows a
     * toast.
     */
    private void setNormalData(BaseViewHolder helper, FunRoomInfo item) {
        ItemTkMyRoomBinding binding = (ItemTkMyRoomBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.funRoomInfo, item);
        binding.executePendingBindings();
        // The like button appears only on tab 1. addOnClickListener routes its taps to the base
        // adapter's item-child click listener instead of handling them here.
        if (tabId == 1) {
            binding.ivLike.setVisibility(View.VISIBLE);
        } else {
            binding.ivLike.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_like);
        setRoomTag(helper, item, true, false);

        List<RoomMemberInfo> members = item.getMembers();
        // A null or empty member list swaps the avatar row for the no-mic text.
        if (members == null || members.isEmpty()) {
            binding.clRoomMics.setVisibility(View.GONE);
            binding.tvMicNone.setVisibility(View.VISIBLE);

        } else {
            binding.clRoomMics.setVisibility(View.VISIBLE);
            binding.tvMicNone.setVisibility(View.GONE);
            // All four avatars are hidden first so a recycled row does not keep avatars from a
            // room with more members, and then one is shown per member. Only the first four
            // members are drawn; for example, six members fill avatars 1 to 4 and the rest are
            // skipped.
            helper.setVisible(R.id.iv_avatar1, false);
            helper.setVisible(R.id.iv_avatar2, false);
            helper.setVisible(R.id.iv_avatar3, false);
            helper.setVisible(R.id.iv_avatar4, false);
            for (int i = 0; i < members.size(); i++) {
                if (i == 0) {
                    ImageLoadUtils.loadCircleImage(mContext, members.get(i).getAvatar(), (ImageView) helper.getView(R.id.iv_avatar1), R.drawable.default_avatar);
                    helper.setVisible(R.id.iv_avatar1, true);
                } else if (i == 1) {
                    ImageLoadUtils.loadCircleImage(mContext, members.get(i).getAvatar(), (ImageView) helper.getView(R.id.iv_avatar2), R.drawable.default_avatar);
                    helper.setVisible(R.id.iv_avatar2, true);
                } else if (i == 2) {
                    ImageLoadUtils.loadCircleImage(mContext, members.get(i).getAvatar(), (ImageView) helper.getView(R.id.iv_avatar3), R.drawable.default_avatar);
                    helper.setVisible(R.id.iv_avatar3, true);
                } else if (i == 3) {
                    ImageLoadUtils.loadCircleImage(mContext, members.get(i).getAvatar(), (ImageView) helper.getView(R.id.iv_avatar4), R.drawable.default_avatar);
                    helper.setVisible(R.id.iv_avatar4, true);
                }
            }

        }
        helper.itemView.setOnClickListener(v -> {
            // Entry needs both a positive uid and isValid. Otherwise tab 2 posts CreateRoomEvent
            // on the default EventBus, and any other tab shows the room_master_leave toast.
            if (item.getUid() > 0 && item.isValid()) {
                uploadClickEvent("click_to_enter",
                        getRoomPair(String.valueOf(item.getUid())));
                EnterRoomUtil.get().enterRoom(mContext, item.getUid(), source == 9 ? 2 : 5, source, tabId, item.getAvatar());
            } else {
                if (tabId == 2) {
                    EventBus.getDefault().post(new CreateRoomEvent());
                } else {
                    SingleToastUtil.showToast(mContext.getString(R.string.room_master_leave));
                }
            }
        });
    }

    /**
     * Builds the rank marquee from up to three avatar lists: getVigour as rank type 1, getKrypton
     * as type 2 and getRoom as type 3. A null or empty list adds no entry, so the marquee can hold
     * zero to three entries.
     */
    private void setTopList(BaseViewHolder helper, HomeItem item) {
        FunRoomRank rank = item.getRank();
        if (rank == null) return;

        List<FunRoomRankList> list = new ArrayList<>();
        // 魅力榜
        List<String> vigour = rank.getVigour();
        if (vigour != null && !vigour.isEmpty()) {
            FunRoomRankList funRoomRankList = new FunRoomRankList();
            funRoomRankList.setRankType(1);
            List<FunRoomRankInfo> rankInfos = new ArrayList<>();
            // Blank avatar strings are dropped, and every other string becomes a FunRoomRankInfo
            // that holds only the avatar.
            for (String avatar : vigour) {
                if (!TextUtils.isEmpty(avatar)) {
                    FunRoomRankInfo rankInfo = new FunRoomRankInfo();
                    rankInfo.setAvatar(avatar);
                    rankInfos.add(rankInfo);
                }
            }
            // Short lists are padded with empty FunRoomRankInfo objects toward three slots,
            // counting the raw list size before blanks were dropped. So ["a"] becomes [a, empty,
            // empty], ["a", ""] becomes [a, empty], and a list of three or more gets no padding.
            if (vigour.size() == 1) {
                FunRoomRankInfo rankInfo1 = new FunRoomRankInfo();
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo1);
                rankInfos.add(rankInfo2);
            }
            if (vigour.size() == 2) {
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo2);

            }
            funRoomRankList.setRankInfo(rankInfos);
            list.add(funRoomRankList);
        }

        // 富豪榜
        List<String> krypton = rank.getKrypton();
        // Same building and padding as the first list, tagged as rank type 2.
        if (krypton != null && !krypton.isEmpty()) {
            FunRoomRankList funRoomRankList = new FunRoomRankList();
            funRoomRankList.setRankType(2);
            List<FunRoomRankInfo> rankInfos = new ArrayList<>();
            for (String avatar : krypton) {
                if (!TextUtils.isEmpty(avatar)) {
                    FunRoomRankInfo rankInfo = new FunRoomRankInfo();
                    rankInfo.setAvatar(avatar);
                    rankInfos.add(rankInfo);
                }
            }

            if (krypton.size() == 1) {
                FunRoomRankInfo rankInfo1 = new FunRoomRankInfo();
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo1);
                rankInfos.add(rankInfo2);
            }
            if (krypton.size() == 2) {
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo2);

            }
            funRoomRankList.setRankInfo(rankInfos);
            list.add(funRoomRankList);
        }

        // 嗨翻榜
        List<String> room = rank.getRoom();
        // Same building and padding again, tagged as rank type 3.
        if (room != null && !room.isEmpty()) {
            FunRoomRankList funRoomRankList = new FunRoomRankList();
            funRoomRankList.setRankType(3);
            List<FunRoomRankInfo> rankInfos = new ArrayList<>();
            for (String avatar : room) {
                if (!TextUtils.isEmpty(avatar)) {
                    FunRoomRankInfo rankInfo = new FunRoomRankInfo();
                    rankInfo.setAvatar(avatar);
                    rankInfos.add(rankInfo);
                }
            }
            if (room.size() == 1) {
                FunRoomRankInfo rankInfo1 = new FunRoomRankInfo();
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo1);
                rankInfos.add(rankInfo2);
            }
            if (room.size() == 2) {
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo2);

            }
            funRoomRankList.setRankInfo(rankInfos);
            list.add(funRoomRankList);
        }

        BetterMarqueeView marqueeView = helper.getView(R.id.bmv_marquee_view_top_list);
        // A new adapter is created on every bind, and the marquee is then restarted with it.
        TopListAdapter adapter = new TopListAdapter(mContext, list);
        adapter.setOnRankItemClickListener(
                rankType -> {
                    String type = "";
                    if (rankType == 1) {
                        uploadClickEvent("party", "charm_list");
                        type = "vigour";
                    } else if (rankType == 2) {
                        type = "krypton";
                    } else if (rankType == 3) {
                        uploadClickEvent("party", "room_list");
                        type = "room";
                    }
                    CommonWebViewActivity.start(mContext,
                            UriProvider.getFunRank(), Pair.create("rank", type));
                });
        marqueeView.setAdapter(adapter);
        marqueeView.start();
    }

    /**
     * Fills a horizontal room card for item type 2 with its cover and online count, PK and
     * red-packet animations, angel mark, title, and optional VIP and MVP avatars with their
     * frames.
     */
    private void setHorizontalTypeData(BaseViewHolder helper, FunRoomInfo item) {
        if (null == item) return;
        setRoomTag(helper, item, true, true);
        ImageView roomAvatar = helper.getView(R.id.iv_room_avatar);
        // Clipping to the outline cuts the loaded cover to the view's outline, which by default is
        // taken from its background.
        roomAvatar.setClipToOutline(true);
        String avatar = item.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            // Without an avatar the default cover is set directly and the online count row is
            // hidden.
            ImageLoadUtils.loadVideoCover(roomAvatar, avatar, false);
            helper.setVisible(R.id.ll_room_online, true);
            helper.setText(R.id.tv_room_online, String.valueOf(item.getOnlineNum()));
        } else {
            roomAvatar.setImageResource(R.drawable.default_cover);
            helper.setVisible(R.id.ll_room_online, false);
        }

        SVGAImageView view = helper.getView(R.id.iv_room_pking);
        if (item.isPking()) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation();
        } else {
            view.setVisibility(View.GONE);
            view.stopAnimation();
        }

        // 加载天赏天使小窗
        ImageView angelMark = helper.getView(R.id.iv_angel_mark);
        if (!TextUtils.isEmpty(item.getAngleMarkUrl())) {
            ImageLoadUtils.loadImage(angelMark, item.getAngleMarkUrl());
        }
        ViewAdapter.viewVisible(angelMark, !TextUtils.isEmpty(item.getAngleMarkUrl()));

        TextView roomTitle = helper.getView(R.id.tv_room_title);
        String title = item.getTitle();
        if (null == title || TextUtils.isEmpty(title)) {
            roomTitle.setText("虚位以待");
        } else {
            roomTitle.setText(title);
        }

        if(item.isHasGiftRedPacket()){
            RvSVGAImageView imageView = helper.getView(R.id.iv_gift_redpack);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation();
        } else {
            RvSVGAImageView imageView = helper.getView(R.id.iv_gift_redpack);
            imageView.setVisibility(View.GONE);
            imageView.stopAnimation();
        }

        ImageView iv_vip = helper.getView(R.id.iv_vip);
        ImageView iv_mvp = helper.getView(R.id.iv_mvp);
        ImageView frame_vip = helper.getView(R.id.frame_vip);
        ImageView frame_mvp = helper.getView(R.id.frame_mvp);

        // VIP and MVP are each shown with their frame only when they exist and have an avatar URL;
        // otherwise both the image and the frame are removed from layout.
        if(null == item.getVip() || TextUtils.isEmpty(item.getVip().getAvatar())){
            iv_vip.setVisibility(View.GONE);
            frame_vip.setVisibility(View.GONE);
        } else {
            iv_vip.setVisibility(View.VISIBLE);
            frame_vip.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(iv_vip, item.getVip().getAvatar());
        }

        if(null == item.getMvp() || TextUtils.isEmpty(item.getMvp().getAvatar())){
            iv_mvp.setVisibility(View.GONE);
            frame_mvp.setVisibility(View.GONE);
        } else {
            iv_mvp.setVisibility(View.VISIBLE);
            frame_mvp.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(iv_mvp, item.getMvp().getAvatar());
        }

        // Entry needs a positive uid; otherwise the tap does nothing.
        helper.itemView.setOnClickListener(v -> {
            if (item.getUid() > 0) {
                uploadClickEvent("click_to_enter",
                        getRoomPair(String.valueOf(item.getUid())));
                EnterRoomUtil.get().enterRoom(mContext, item.getUid(), source == 9 ? 2 : 5, source, tabId, item.getAvatar());
            }
        });
    }


    /**
     * Fills the headline marquee from the item's headline list; when there are no headlines it
     * returns before touching the marquee.
     */
    private void setTopMsg(BaseViewHolder helper, HomeItem item) {
        List<FunHeadlinesInfo> headlines = item.getHeadlines();
        if (null == headlines || headlines.isEmpty()) return;
        BetterMarqueeView marqueeView = helper.getView(R.id.bmv_marquee_view);
        TopMessageAdapter adapter = new TopMessageAdapter(mContext, item.getHeadlines());
        adapter.setOnMsgItemClickListener(new TopMessageAdapter.OnMsgItemClickListener() {
            @Override
            public void onMsgItemClick(int position) {
                // The position indexes the same headlines list that was given to the adapter.
                // Entry uses the fixed arguments 2 and 25 rather than source, and the click is
                // reported only when tabName is "热门_tab".
                long roomUid = headlines.get(position).getRoomUid();
                EnterRoomUtil.get().enterRoom(mContext, roomUid, 2, 25, tabId);
                if ("热门_tab".equals(tabName)) {
                    uploadClickEvent("headlines_into_the_room",
                            getRoomPair(String.valueOf(roomUid)));
                }
            }

            @Override
            public void onArrowClick(int position) {
                // The arrow only reports an event, and only under the same tab name; it opens
                // nothing here.
                if ("热门_tab".equals(tabName)) {
                    uploadClickEvent("headlines_arrows");
                }
            }
        });
        // The marquee is given the new adapter and restarted on every bind.
        marqueeView.setAdapter(adapter);
        marqueeView.start();
    }

    /**
     * Fills the horizontal strip of recently seen rooms, returning before the RecyclerView is
     * touched when the list is null or empty. A new layout manager and adapter are set on every
     * bind.
     */
    private void setTopSeenRooms(BaseViewHolder helper, List<AttentionRoomInfo> infos) {
        if(infos == null || infos.isEmpty()) {
            return;
        }
        RecyclerView rv = helper.getView(R.id.rv_top_seenrooms);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        SeenRoomsTopAdapter adapter = new SeenRoomsTopAdapter(R.layout.item_seens_inparty, infos);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // The position indexes infos, the list passed to the adapter. A valid room is
                // entered with the fixed arguments 2 and 25 and then reported; an invalid one
                // shows the room_master_leave toast.
                AttentionRoomInfo info = infos.get(position);
                if(info.isValid()) {
                    long roomUid = info.getUid();
                    EnterRoomUtil.get().enterRoom(mContext, roomUid, 2, 25, tabId);
                    uploadClickEvent("seensinparty_into_the_room",
                            getRoomPair(String.valueOf(roomUid)));
                } else {
                    SingleToastUtil.showToast(mContext.getString(R.string.room_master_leave));
                }
            }
        });
    }

    /**
     * The empty-state row takes its highlighted hint from typeTitle and its plain hint from
     * typeContent.
     */
    private void setEmptyMsg(BaseViewHolder helper, HomeItem item) {
        helper.setText(R.id.tv_hintlight, item.getTypeTitle()).setText(R.id.tv_hint, item.getTypeContent());
    }

    /**
     * Group title rows show only the item's typeTitle.
     */
    private void setGroupTitle(BaseViewHolder helper, HomeItem item) {
        helper.setText(R.id.tv_group_title, item.getTypeTitle());
    }

    /**
     * Shows the room's tag image, or removes the tag view when getTagPict is empty. With isLive it
     * also puts a repeating live-indicator animation in the live view, violet when isGroup is set
     * and plain otherwise; isGroup has no effect without isLive. The animation is stored in the
     * field drawable, replacing the one from the previous bind.
     */
    private void setRoomTag(BaseViewHolder helper, FunRoomInfo item, boolean isGroup, boolean isLive) {
        ImageView view = helper.getView(R.id.img_tag);
        view.setVisibility(View.VISIBLE);
        String tagPict = item.getTagPict();
        if (!TextUtils.isEmpty(tagPict)) {
            ImageLoadUtils.loadImage(view, tagPict);
        } else {
            view.setVisibility(View.GONE);
        }
        // isLive is passed as true only from the type 2, 5, 9 and 10 cards, so only their layouts
        // need a view with id live.
        if (isLive) {
            ImageView liveView = helper.getView(R.id.live);
            if (isGroup) {
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live_violet);
            } else {
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
            }
            drawable.start();
            // setOneShot(false) makes the animation repeat instead of stopping after one pass.
            drawable.setOneShot(false);
            liveView.setImageDrawable(drawable);
        }
    }

    /**
     * PK-card version of setRoomTag: the left tag comes from the room and the right tag from
     * getPkRoomData. Both start visible and each is removed when its tag URL is empty; the right
     * tag is removed too when there is no opponent data. With isLive, each live view gets its
     * own animation, held in drawable and drawableRight.
     */
    private void setPkRoomTag(BaseViewHolder helper, FunRoomInfo item, boolean isGroup, boolean isLive) {
        ImageView leftView = helper.getView(R.id.pk_img_left_tag);
        ImageView rightView = helper.getView(R.id.pk_img_right_tag);
        leftView.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
        String tagPict = item.getTagPict();
        if (!TextUtils.isEmpty(tagPict)) {
            ImageLoadUtils.loadImage(leftView, tagPict);
        } else {
            leftView.setVisibility(View.GONE);
        }
        if (item.getPkRoomData() != null) {
            String tagPict1 = item.getPkRoomData().getTagPict();
            if (!TextUtils.isEmpty(tagPict1)) {
                ImageLoadUtils.loadImage(rightView, tagPict1);
            } else {
                rightView.setVisibility(View.GONE);
            }
        } else {
            rightView.setVisibility(View.GONE);
        }
        if (isLive) {
            ImageView liveLeft = helper.getView(R.id.left_pk_live);
            ImageView liveRighit = helper.getView(R.id.right_pk_live);
            if (isGroup) {
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live_violet);
                drawableRight = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live_violet);
            } else {
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
                drawableRight = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
            }
            drawable.start();
            drawable.setOneShot(false);
            liveLeft.setImageDrawable(drawable);
            drawableRight.start();
            drawableRight.setOneShot(false);
            liveRighit.setImageDrawable(drawableRight);
        }
    }

    /**
     * Business module sent with the module-tagged click reports from the recommended cards.
     */
    @Override
    public String getBusinessModule() {
        return "party_b";
    }

    /**
     * Page name derived from tabId, e.g. tabId 2 gives "2_tab"; it changes as soon as setTabId is
     * called.
     */
    @Override
    public String getPageName() {
        return tabId + "_tab";
    }

    /**
     * Takes effect the next time a type 10 card is bound; rows already on screen keep their layout
     * until they are bound again.
     */
    public void setmIsShowPkChair(boolean mIsShowPkChair) {
        this.mIsShowPkChair = mIsShowPkChair;
    }

}
