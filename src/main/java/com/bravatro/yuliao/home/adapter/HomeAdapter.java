/*
 * Binds the home feed's mixed list of HomeItem rows (titles, empty hints, headline and rank
 * marquees, recommended and blind-date room cards, PK cards, recently seen rooms and hot-room
 * cells) to views in a RecyclerView. The constructor maps each item type to a layout, getItemView
 * inflates a few of those layouts through data binding and parks the binding on the root view, and
 * convert routes each item by type to a set… method that fills its views. Most room cards end in
 * the same click path: report a click event, then call EnterRoomUtil with the room uid, an entry
 * code chosen from source, source itself and tabId. The adapter-wide fields source, tabId, tabName
 * and mIsShowPkChair must be set before rows bind, because the bind and click code reads them.
 */
package com.bravatro.yuliao.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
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
import com.bravatro.yuliao.databinding.ItemHomeHotroomBinding;
import com.bravatro.yuliao.databinding.ItemPartyXinxiuNormalBinding;
import com.bravatro.yuliao.databinding.ItemRecommendHeaderBinding;
import com.bravatro.yuliao.databinding.ItemTkPartyBinding;
import com.bravatro.yuliao.support.glide.GlideApp;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Multi-type adapter whose item type values come from HomeItem.getItemType(); it also supplies
 * page and module names for the click reporting it does through IBuriedPoint.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder> implements IBuriedPoint {

    /**
     * Used for Glide requests, resource lookups, inflation, toasts and as the starting context
     * passed to EnterRoomUtil.
     */
    private Context mContext;
    /**
     * Read on every room click: when it equals 9 most cards pass 2 as the entry code to enterRoom,
     * otherwise 5, and the raw value is passed along as well.
     */
    private int source;
    /**
     * Passed to enterRoom and also forms the page name; for example tabId 3 gives getPageName()
     * "3_tab".
     */
    private int tabId;
    /**
     * Compared to the literal "热门_tab" in the headline row to decide whether headline clicks are
     * reported; nothing in this class assigns it.
     */
    public String tabName;
    /**
     * Gates the side-by-side PK layout in setXinXiuNormalData; a row only switches to it when this
     * flag, isPking() and type 26 all hold at bind time.
     */
    public boolean mIsShowPkChair;

    /**
     * Takes effect for rows bound and clicked after the call, because each click lambda reads the
     * field when it fires, not when it was created.
     */
    public void setSource(int source) {
        this.source = source;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /**
     * Registers the type-to-layout table; a type used by data but missing here has no layout for
     * the base adapter to inflate.
     */
    public HomeAdapter(Context context, List<HomeItem> data) {
        super(data);
        mContext = context;
        addItemType(-1, R.layout.layout_title_view);//标题
        addItemType(0, R.layout.layout_party_empty);//空view
        addItemType(1, R.layout.item_home_top_message);//头条
        addItemType(2, R.layout.item_erban_recommend);//精选横向滚动
        addItemType(3, R.layout.item_home_top_list);//排行榜
        addItemType(4, R.layout.item_tk_party);//猜你喜欢列表
        addItemType(10, R.layout.item_party_xinxiu_normal);//猜你喜欢列表
        addItemType(5, R.layout.item_blinddata);//相亲角列表
        addItemType(6, R.layout.item_recommend_header);//推荐组标题

        // Types 7 to 15 have no inline labels; the switch in convert shows which set… method fills
        // each of them.
        addItemType(7, R.layout.item_new_recommend);
        addItemType(8, R.layout.item_recommend_blinddata);
        addItemType(9, R.layout.item_blinddata_single);
        addItemType(11, R.layout.item_top_seenrooms);
        addItemType(12, R.layout.item_square_title);
        addItemType(13, R.layout.item_square_hotroom);
        addItemType(15, R.layout.item_home_hotroom);
    }

    /**
     * Inflates the listed layouts with DataBindingUtil and stores the binding under
     * BaseQuickAdapter_databinding_support so the bind methods can fetch it with getTag. The
     * header, xinxiu, tk_party and hot-room binders cast that tag without a null check, so any
     * layout they handle must stay in this list. If inflate returns null, or the layout is not
     * listed, the base adapter's plain inflation is used and no binding tag exists.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        if (layoutResId == R.layout.item_tk_party || layoutResId == R.layout.item_party_xinxiu_normal || layoutResId == R.layout.item_recommend_header || layoutResId == R.layout.layout_title_view || layoutResId == R.layout.layout_party_empty
                || layoutResId==R.layout.item_home_hotroom
        ) {
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            if (binding != null) {
                View view = binding.getRoot();
                view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
                return view;
            }
        }
        return super.getItemView(layoutResId, parent);
    }

    /**
     * Called once per bind; a null item is skipped, and types without a case leave the recycled
     * view exactly as the last bind left it.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        if (item == null)
            return;
        switch (item.getItemType()) {
            case -1:          //标题
                setGroupTitle(helper, item);
                break;
            case 0:         //空view
                setEmptyMsg(helper, item);
                break;
            case 1:          //头条
                setTopMsg(helper, item);
                break;
            case 2:       //精选横向滚动
                // Card rows receive only item.getExpose(), the FunRoomInfo for the room; title and
                // content come from the HomeItem itself where a binder needs them.
                setHorizontalTypeData(helper, item.getExpose());
                break;
            case 3:         //排行榜
                setTopList(helper, item);
                break;
            case 4:            //猜你喜欢列表
                setNormalData(helper, item.getExpose());
                break;
            case 10:
                setXinXiuNormalData(helper, item.getExpose());
                break;
            case 5:         //相亲角列表
            // Types 5 and 9 share one binder; the type is passed so type 9 can prefer the cover
            // picture over the avatar.
            case 9:
                setBlindDate(helper, item.getExpose(), item.getItemType());
                break;
            case 6:       //标题
                setHeaderTypeData(helper, item);
                break;
            case 7:       //新推荐
                setNewRecommendTypeData(helper, item.getExpose(), item.getTypeTitle());
                break;
            case 8: //新推荐相亲角
                setRecommendBlindDate(helper, item.getExpose(), item.getTypeTitle());
                break;
            case 11:
                setTopSeenRooms(helper, item.getSeenRooms());
                break;
            case 12: //广场标题
                setSquareTitle(helper, item.getTypeTitle(), item.getTypeContent());
                break;
            case 15:
                setHomeHot(helper,item.getExpose());
                break;
        }
    }

    /**
     * Registers both header buttons as child clicks, so handling happens in the adapter's
     * child-click listener, not here. Content "0" shows only tv_matches, "1" shows only tv_more;
     * any other value leaves both as the recycled view had them. typeContent must be non-null
     * because equals is called on it.
     */
    private void setSquareTitle(BaseViewHolder helper, String title, String typeContent) {
        helper.setText(R.id.tv_square_title, title);
        helper.addOnClickListener(R.id.tv_more);
        helper.addOnClickListener(R.id.tv_matches);
        if (typeContent.equals("0")) {
            helper.setVisible(R.id.tv_matches, true).
                    setVisible(R.id.tv_more, false);
        } else if (typeContent.equals("1")) {
                    helper.setVisible(R.id.tv_matches, false).
                    setVisible(R.id.tv_more, true);
        }
    }

    /**
     * Fills a recommended blind-date card. The online count row is shown only when a cover URL
     * exists; without one the default cover is loaded and the count hidden.
     */
    private void setRecommendBlindDate(BaseViewHolder helper, FunRoomInfo item, String typeTitle) {
        if (item == null) {
            return;
        }
        //房间标签
        setRoomTag(helper, item, false, false);

        ImageView ivRoomCover = helper.getView(R.id.iv_room_avatar);
        TextView tvRoomTitle = helper.getView(R.id.tv_room_title);

        String title = item.getTitle();
        // A null or empty title falls back to the fixed placeholder text so the card never shows a
        // blank title.
        if (title == null || TextUtils.isEmpty(title)) {
            tvRoomTitle.setText("虚位以待");
        } else {
            tvRoomTitle.setText(title);
        }
        String coverUrl = item.getAvatar();
        if (!TextUtils.isEmpty(coverUrl)) {
            // 0.3f is passed to the rounded-background loader along with the cover URL; what it
            // controls lives inside ImageLoadUtils.
            ImageLoadUtils.loadBlindDateRoundBg(ivRoomCover.getContext(), coverUrl, ivRoomCover, 0.3f);
            helper.setVisible(R.id.ll_room_online, true);
            helper.setText(R.id.tv_room_online, String.valueOf(item.getOnlineNum()));
        } else {
            ImageLoadUtils.loadImage(ivRoomCover.getContext(), R.drawable.default_cover, ivRoomCover);
            helper.setVisible(R.id.ll_room_online, false);
        }

        // The red-packet badge decodes its SVGA asset each time a packet is present; otherwise it
        // is hidden and any animation left over from a recycled row is stopped.
        if (item.isHasGiftRedPacket()) {
            helper.setVisible(R.id.iv_gift_redpack_fm, true);
            showSvg(helper.getView(R.id.iv_gift_redpack_fm), "gift_redpacket_tag.svga");
        } else {
            helper.setVisible(R.id.iv_gift_redpack_fm, false);
            ((RvSVGAImageView) (helper.getView(R.id.iv_gift_redpack_fm))).stopAnimation();
        }

        // Unlike the other cards, enterRoom runs even when uid is 0 or less; only the reporting
        // differs. A positive uid reports through UploadPointUtils with the module title,
        // otherwise the generic "click_to_enter" event is sent. The entry code is always 5 here,
        // whatever source is.
        helper.itemView.setOnClickListener(v -> {
            if (item.getUid() > 0) {
                UploadPointUtils.uploadClick(getBusinessModule(), "party", getPageName(), Pair.create("module", typeTitle), getRoomPair(String.valueOf(item.getUid())));
            } else {
                uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(item.getUid())));
            }
            EnterRoomUtil.get().enterRoom(mContext, item.getUid(), 5, source,tabId,item.getAvatar());
        });
    }

    /**
     * Fills a new-recommend card. There is no null check, so item must be non-null. setRoomTag
     * runs first and may show img_tag, but the last line re-decides img_tag from the angle mark,
     * so the two badges always end up mutually exclusive.
     */
    private void setNewRecommendTypeData(BaseViewHolder helper, FunRoomInfo item, String typeTitle) {
        //房间标签
        setRoomTag(helper, item, false, false);

        ImageView ivRoomCover = helper.getView(R.id.iv_room_avatar);

        String coverUrl = item.getAvatar();
        ImageLoadUtils.loadImage(ivRoomCover.getContext(), coverUrl, ivRoomCover, R.drawable.default_cover);
        helper.setText(R.id.tv_user_name, item.getTitle());

        helper.itemView.setOnClickListener(v -> {
            // Clicks on cards with uid 0 or less do nothing. A non-empty typeTitle reports the
            // click with its module and the recommend type; an empty one falls back to the generic
            // event.
            if (item.getUid() > 0L) {
                if (!TextUtils.isEmpty(typeTitle)) {
                    UploadPointUtils.uploadClick(getBusinessModule(), "party", getPageName(),
                            Pair.create("module", typeTitle), getRoomPair(String.valueOf(item.getUid())),
                            Pair.create("recommended_type", String.valueOf(item.getRecommendType())));
                    // Only the "interaction" and "hot_chat" modules also record the recommend type
                    // with RecommendedPointManager, under the same "party_b" module name that
                    // getBusinessModule returns.
                    if ("interaction".equals(typeTitle) || "hot_chat".equals(typeTitle)) {
                        Map<String, String> extentV = Collections.singletonMap("module", typeTitle);
                        RecommendedPointManager.record(String.valueOf(item.getRecommendType()), "party_b", "party",
                                "leave_recommend_tab_room", extentV);
                    }
                } else {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(item.getUid())));
                }
                // Entry code example: with source 9 this passes 2, with any other source 5.
                EnterRoomUtil.get().enterRoom(mContext, item.getUid(), source == 9 ? 2 : 5, source,tabId,item.getAvatar());
            }
        });

        ImageView ivAngleMark = helper.getView(R.id.iv_angel_mark);
        // The image is loaded only for a non-empty URL; visibility is settled at the end of the
        // method, after the other badges.
        if (!TextUtils.isEmpty(item.getAngleMarkUrl())) {
            ImageLoadUtils.loadImage(ivAngleMark, item.getAngleMarkUrl());
        }

        // The looping PK SVGA is shown only for type 26; other types hide it and stop it so a
        // recycled view does not keep animating.
        if (item.getType() == 26) {
            helper.setVisible(R.id.img_home_party_pk_svg, true);
            SVGAImageView imgHomePartyPKSvg = helper.getView(R.id.img_home_party_pk_svg);
            showSvg(imgHomePartyPKSvg, "tag_homeparty_pk.svga");
        } else {
            helper.setVisible(R.id.img_home_party_pk_svg, false);
            RvSVGAImageView imgHomePartyPKSvg = helper.getView(R.id.img_home_party_pk_svg);
            imgHomePartyPKSvg.stopAnimation();
        }

        if (item.isHasGiftRedPacket()) {
            helper.setVisible(R.id.iv_gift_redpack_fm, true);
            showSvg(helper.getView(R.id.iv_gift_redpack_fm), "gift_redpacket_tag.svga");
        } else {
            helper.setVisible(R.id.iv_gift_redpack_fm, false);
            ((RvSVGAImageView) (helper.getView(R.id.iv_gift_redpack_fm))).stopAnimation();
        }

        // When an angle mark URL exists, the mark is shown and img_tag hidden; when it is empty,
        // the mark is hidden and img_tag shown only if there is a tag picture.
        boolean bShowAngleMark = !TextUtils.isEmpty(item.getAngleMarkUrl());
        ViewAdapter.viewVisible(ivAngleMark, bShowAngleMark);
        ViewAdapter.viewVisible(helper.getView(R.id.img_tag), TextUtils.isEmpty(item.getAngleMarkUrl()) && !TextUtils.isEmpty(item.getTagPict()));
    }

    /**
     * Decodes the named asset asynchronously and applies it in the subscriber, so the view shows
     * no new drawable from this call until decoding finishes. The drawable is set before
     * startAnimation, and startAnimation needs a drawable to play.
     */
    private void showSvg(SVGAImageView imgHomePartyPKSvg, String s) {
        SvgaParserUtil.decodeFromAssets(s).subscribe(entity -> {
            SVGADrawable drawable = new SVGADrawable(entity);
            imgHomePartyPKSvg.setImageDrawable(drawable);
            imgHomePartyPKSvg.setLoops(-1);
            imgHomePartyPKSvg.startAnimation();
        });
    }

    /**
     * Depends on getItemView having stored the binding for item_recommend_header. Variable id 43
     * receives the whole HomeItem, and executePendingBindings applies it at once so the recycled
     * row does not briefly show the old data.
     */
    private void setHeaderTypeData(BaseViewHolder helper, HomeItem item) {
        if (item == null)
            return;
        ItemRecommendHeaderBinding binding = (ItemRecommendHeaderBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.homeInfo, item);
        binding.executePendingBindings();
    }

    //相亲角数据
    private void setBlindDate(BaseViewHolder helper, FunRoomInfo item, int itemType) {
        if (item == null)
            return;
        //房间标签
        setRoomTag(helper, item, false, true);
        TextView tvRoomTitle = helper.getView(R.id.tv_room_title);
        String title = item.getTitle();
        if (title == null || TextUtils.isEmpty(title)) {
            tvRoomTitle.setText("虚位以待");
        } else {
            tvRoomTitle.setText(title);
        }
        ImageView ivRoomCover = helper.getView(R.id.iv_room_avatar);
        String coverUrl = item.getAvatar();
        // Type 9 swaps in coverPicUrl when it is non-empty. For example, avatar "a" with
        // coverPicUrl "c" loads "c", and an empty coverPicUrl keeps "a". Type 5 always uses the
        // avatar.
        if (itemType == 9) {
            String coverPicUrl = item.getCoverPicUrl();
            if (!TextUtils.isEmpty(coverPicUrl)) {
                coverUrl = coverPicUrl;
            }
        }
        // The online count is shown only alongside a real cover; the default-cover path hides it.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoadUtils.loadBlindDateRoundBg(ivRoomCover.getContext(), coverUrl, ivRoomCover, 0.3f);
            helper.setVisible(R.id.ll_room_online, true);
            helper.setText(R.id.tv_room_online, String.valueOf(item.getOnlineNum()));
        } else {
            ImageLoadUtils.loadImage(ivRoomCover.getContext(), R.drawable.default_cover, ivRoomCover);
            helper.setVisible(R.id.ll_room_online, false);
        }

        //相亲角添加红包logo
        RvSVGAImageView giftRedPackImg = helper.getView(R.id.iv_gift_redpack);
        // Here the badge view's existing animation is started or stopped without decoding an
        // asset, unlike showSvg.
        if (item.isHasGiftRedPacket()) {
            giftRedPackImg.setVisibility(View.VISIBLE);
            giftRedPackImg.startAnimation();
        } else {
            giftRedPackImg.setVisibility(View.GONE);
            giftRedPackImg.stopAnimation();
        }

        // Only rooms with a positive uid are entered, always with entry code 5.
        helper.itemView.setOnClickListener(v -> {
            if (item.getUid() > 0) {
                uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(item.getUid())));
                EnterRoomUtil.get().enterRoom(mContext, item.getUid(), 5, source,tabId,item.getAvatar());
            }
        });
    }

    /**
     * Fills the xinxiu card. The bound room goes to variable 32 and is applied immediately. Both
     * containers are hidden first, and then exactly one is made visible, so a recycled row never
     * shows both the PK layout and the normal layout.
     */
    private void setXinXiuNormalData(BaseViewHolder helper, FunRoomInfo item) {
        ItemPartyXinxiuNormalBinding binding =
                (ItemPartyXinxiuNormalBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.funRoomInfo, item);
        binding.executePendingBindings();
        binding.clHomePk.setVisibility(View.GONE);
        binding.clNormal.setVisibility(View.GONE);

        // The two-room PK layout needs all three conditions. The left half enters this room; the
        // right half enters the PK partner's room, but only when getPkRoomData() is present with a
        // positive uid.
        if (item.isPking() && item.getType() == 26 && mIsShowPkChair) {
            binding.clHomePk.setVisibility(View.VISIBLE);
            setPkRoomTag(helper, item, true, true);

            binding.leftView.setOnClickListener(v -> {
                if (item.getUid() > 0L) {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(item.getUid())));
                    EnterRoomUtil.get().enterRoom(mContext, item.getUid(),
                            source == 9 ?
                                    2 : 5, source,tabId,item.getAvatar());
                }
            });

            binding.rightView.setOnClickListener(v -> {
                if (item.getPkRoomData() != null && item.getPkRoomData().getUid() > 0L) {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(item.getPkRoomData().getUid())));
                    // The avatar passed for the partner room is still this item's avatar, not the
                    // partner's.
                    EnterRoomUtil.get().enterRoom(mContext, item.getPkRoomData().getUid(),
                            source == 9 ?
                                    2 : 5, source,tabId,item.getAvatar());
                }
            });
        } else {
            binding.clNormal.setVisibility(View.VISIBLE);
            setRoomTag(helper, item, true, true);
            // Types 13 and 5 use the _fm variants of the PK and red-packet views, while every
            // other type uses the plain ones. Each variant is started or stopped on every bind, so
            // a recycled row does not inherit a running animation.
            if (13 == item.getType() || 5 == item.getType()) {
                // A first-in-hour-rank room shows that badge and hides the guardian badge;
                // otherwise the guardian badge follows isGuard().
                if (item.isHourRankFirst()) {
                    helper.setGone(R.id.iv_hour_rank_first, true);
                    helper.setVisible(R.id.iv_my_guardian, false);
                } else {
                    helper.setGone(R.id.iv_hour_rank_first, false);
                    helper.setVisible(R.id.iv_my_guardian, item.isGuard());
                }
                SVGAImageView ivRoomPking = helper.getView(R.id.iv_room_pking_fm);
                RvSVGAImageView giftRedPackImg = helper.getView(R.id.iv_gift_redpack_fm);

                //相亲角添加红包logo
                if (item.isHasGiftRedPacket()) {
                    giftRedPackImg.setVisibility(View.VISIBLE);
                    giftRedPackImg.startAnimation();
                } else {
                    giftRedPackImg.setVisibility(View.GONE);
                    giftRedPackImg.stopAnimation();
                }

                if (item.isPking()) {
                    ivRoomPking.setVisibility(View.VISIBLE);
                    ivRoomPking.startAnimation();
                } else {
                    ivRoomPking.setVisibility(View.GONE);
                    ivRoomPking.stopAnimation();
                }
            } else {
                // Non-13/5 types never show the hour-rank badge, and their PK indicator appears
                // only when pking with a type other than 26.
                helper.setGone(R.id.iv_hour_rank_first, false);
                SVGAImageView ivRoomPking = helper.getView(R.id.iv_room_pking);
                RvSVGAImageView giftRedPackImg = helper.getView(R.id.iv_gift_redpack);

                //相亲角添加红包logo
                if (item.isHasGiftRedPacket()) {
                    giftRedPackImg.setVisibility(View.VISIBLE);
                    giftRedPackImg.startAnimation();
                } else {
                    giftRedPackImg.setVisibility(View.GONE);
                    giftRedPackImg.stopAnimation();
                }

                if (item.isPking() && item.getType() != 26) {
                    ivRoomPking.setVisibility(View.VISIBLE);
                    ivRoomPking.startAnimation();
                } else {
                    ivRoomPking.setVisibility(View.GONE);
                    ivRoomPking.stopAnimation();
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
                    showSvg((SVGAImageView) helper.getView(R.id.img_homeparty_pking_svg),
                            "tag_homeparty_pk_progress.svga");

                    FunRoomInfo.PkInfo pkInfo = item.getPkInfo();
                    if (pkInfo != null) {
                        if (pkInfo.getAvatarList() != null) {
                            for (int i = 0; i < pkInfo.getAvatarList().size(); i++) {
                                if (i == 0) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair4).getContext(),
                                            pkInfo.getAvatarList().get(0), helper.getView(R.id.iv_chair4),
                                            R.drawable.ic_room_pk_chair_left);
                                } else if (i == 1) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair3).getContext(),
                                            pkInfo.getAvatarList().get(1), helper.getView(R.id.iv_chair3),
                                            R.drawable.ic_room_pk_chair_left);
                                } else if (i == 2) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair2).getContext(),
                                            pkInfo.getAvatarList().get(2), helper.getView(R.id.iv_chair2),
                                            R.drawable.ic_room_pk_chair_left);
                                } else {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair1).getContext(),
                                            pkInfo.getAvatarList().get(3), helper.getView(R.id.iv_chair1),
                                            R.drawable.ic_room_pk_chair_left);
                                }
                            }
                        }

                        if (pkInfo.getTargetAvatarList() != null) {
                            for (int i = 0; i < pkInfo.getTargetAvatarList().size(); i++) {
                                if (i == 0) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair5).getContext(),
                                            pkInfo.getTargetAvatarList().get(0), helper.getView(R.id.iv_chair5),
                                            R.drawable.ic_room_pk_chair_right);
                                } else if (i == 1) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair6).getContext(),
                                            pkInfo.getTargetAvatarList().get(1), helper.getView(R.id.iv_chair6),
                                            R.drawable.ic_room_pk_chair_right);
                                } else if (i == 2) {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair7).getContext(),
                                            pkInfo.getTargetAvatarList().get(2), helper.getView(R.id.iv_chair7),
                                            R.drawable.ic_room_pk_chair_right);
                                } else {
                                    ImageLoadUtils.loadCircleImage(helper.getView(R.id.iv_chair8).getContext(),
                                            pkInfo.getTargetAvatarList().get(3), helper.getView(R.id.iv_chair8),
                                            R.drawable.ic_room_pk_chair_right);
                                }
                            }
                        }
                    }

                } else {
                    // Hides the chair strip and shows the nickname behind the host label, and
                    // stops the progress SVGA so a recycled row does not keep playing it.
                    helper.setGone(R.id.mFlPkChair, false);
                    helper.setGone(R.id.tv_nick, true);
                    helper.setText(R.id.tv_nick, "主持：" + item.getNick());
                    ((SVGAImageView) helper.getView(R.id.img_homeparty_pking_svg)).stopAnimation();
                }


            }
            // The angle mark is handled for every type in the normal layout, shown only when its
            // URL is non-empty.
            ImageView ivAngleMark = helper.getView(R.id.iv_angel_mark);
            if (!TextUtils.isEmpty(item.getAngleMarkUrl())) {
                ImageLoadUtils.loadImage(ivAngleMark, item.getAngleMarkUrl());
            }
            ViewAdapter.viewVisible(ivAngleMark, !TextUtils.isEmpty(item.getAngleMarkUrl()));
            // The whole row enters the room only for a positive uid; in the PK layout the two
            // halves carry their own listeners instead.
            helper.itemView.setOnClickListener(v -> {
                if (item.getUid() > 0L) {
                    uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(item.getUid())));
                    EnterRoomUtil.get().enterRoom(mContext, item.getUid(),
                            source == 9 ?
                                    2 : 5, source,tabId,item.getAvatar());
                }
            });
        }


    }

    //猜你喜欢
    private void setNormalData(BaseViewHolder helper, FunRoomInfo item) {
        ItemTkPartyBinding binding =
                (ItemTkPartyBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.funRoomInfo, item);
        binding.executePendingBindings();
        if (item.isPking()) {
            binding.llPkChairMale.setVisibility(View.VISIBLE);
            CenterCrop transformation = new CenterCrop();
            GlideApp.with(mContext)
                    .load(R.drawable.wp_pk)
                    .optionalTransform(transformation)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                    .into(binding.ivPkTag);
        } else {
            binding.llPkChairMale.setVisibility(View.GONE);
        }

        List<RoomMemberInfo> members = item.getMembers();
        // All four mic avatars are hidden first, and then one is shown per member, up to four. For
        // example, two members show avatar1 and avatar2 while 3 and 4 stay hidden; members beyond
        // the fourth are ignored. With no members, the mic row is replaced by the "no mic" text.
        if (members != null && !members.isEmpty()) {
            binding.clRoomMics.setVisibility(View.VISIBLE);
            binding.tvMicNone.setVisibility(View.GONE);
            //更新麦位头像
            helper.setVisible(R.id.iv_avatar1, false);
            helper.setVisible(R.id.iv_avatar2, false);
            helper.setVisible(R.id.iv_avatar3, false);
            helper.setVisible(R.id.iv_avatar4, false);
            for (int i = 0; i < members.size(); i++) {
                if (i == 0) {
                    ImageLoadUtils.loadCircleImage(mContext, members.get(i).getAvatar(), helper.getView(R.id.iv_avatar1), R.drawable.default_avatar);
                    helper.setVisible(R.id.iv_avatar1, true);
                } else if (i == 1) {
                    ImageLoadUtils.loadCircleImage(mContext, members.get(i).getAvatar(), helper.getView(R.id.iv_avatar2), R.drawable.default_avatar);
                    helper.setVisible(R.id.iv_avatar2, true);
                } else if (i == 2) {
                    ImageLoadUtils.loadCircleImage(mContext, members.get(i).getAvatar(), helper.getView(R.id.iv_avatar3), R.drawable.default_avatar);
                    helper.setVisible(R.id.iv_avatar3, true);
                } else if (i == 3) {
                    ImageLoadUtils.loadCircleImage(mContext, members.get(i).getAvatar(), helper.getView(R.id.iv_avatar4), R.drawable.default_avatar);
                    helper.setVisible(R.id.iv_avatar4, true);
                }
            }

        } else {
            binding.clRoomMics.setVisibility(View.GONE);
            binding.tvMicNone.setVisibility(View.VISIBLE);
        }
        //房间标签
        setRoomTag(helper, item, true, false);
        // Entering needs both a positive uid and isValid(); otherwise the room_master_leave toast
        // is shown instead of navigating.
        helper.itemView.setOnClickListener(v -> {
            if (item.getUid() > 0 && item.isValid()) {
                uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(item.getUid())));
                EnterRoomUtil.get().enterRoom(mContext, item.getUid(), source == 9 ? 2 : 5, source,tabId,item.getAvatar());
            } else {
                SingleToastUtil.showToast(mContext.getString(R.string.room_master_leave));
            }
        });
    }

    /**
     * Fills a hot-room cell through its binding and pads it by adapter position. Positions 1 and 4
     * get 16dp on the left, 2 and 5 get 8dp on each side, and 3 and 6 get 16dp on the right. Any
     * other position keeps whatever padding the recycled view carried. Because getLayoutPosition
     * counts every row above, the pattern depends on these cells sitting at positions 1 to 6.
     */
    private void setHomeHot(BaseViewHolder helper, FunRoomInfo info){
        ItemHomeHotroomBinding binding =
                (ItemHomeHotroomBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.funRoomInfo, info);
        binding.executePendingBindings();
        switch (helper.getLayoutPosition()){
            case 1:
            case 4:
                helper.itemView.setPadding(ScreenUtils.dp2px(16),0,0,0);
                break;
            case 2:
            case 5:
                helper.itemView.setPadding(ScreenUtils.dp2px(8),0,ScreenUtils.dp2px(8),0);
                break;
            case 3:
            case 6:
                helper.itemView.setPadding(0,0,ScreenUtils.dp2px(16),0);
                break;
        }
        setRoomTag(helper, info, true, false);
        helper.itemView.setOnClickListener(v -> {
            // Same entry rule as setNormalData: a positive uid and isValid() enter the room,
            // otherwise the leave toast is shown.
            if (info.getUid() > 0 && info.isValid()) {
                uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(info.getUid())));
                EnterRoomUtil.get().enterRoom(mContext, info.getUid(), source == 9 ? 2 : 5, source,tabId,info.getAvatar());
            } else {
                SingleToastUtil.showToast(mContext.getString(R.string.room_master_leave));
            }
        });
        // The PK tag resource is loaded into imgPkSvg1 on every bind, whether or not the room is
        // pking; its visibility comes from the layout's binding.
        CenterCrop transformation = new CenterCrop();
        GlideApp.with(mContext)
                .load(R.drawable.wp_pk)
                .optionalTransform(transformation)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                .into(binding.imgPkSvg1);
    }

    /**
     * Shared by every row bound through setPkRoomTag: each call with show=true replaces both, so
     * they always hold the most recently created animations.
     */
    private AnimationDrawable drawable;
    private AnimationDrawable drawableRight;

    /**
     * Builds up to three rank lists from FunRoomRank, in the fixed order vigour (rank type 1),
     * krypton (2) and room (3). Any list that is null or empty is left out, and a new
     * TopListAdapter is given to the marquee on every bind. Nothing is shown if getRank() is null.
     */
    private void setTopList(BaseViewHolder helper, HomeItem item) {
        FunRoomRank top = item.getRank();
        if (top == null) return;
        List<FunRoomRankList> dataList = new ArrayList<>();
        List<String> charm = top.getVigour();
        if (charm != null && !charm.isEmpty()) {
            FunRoomRankList funRoomRankList = new FunRoomRankList();
            funRoomRankList.setRankType(1);
            List<FunRoomRankInfo> rankInfos = new ArrayList<>();
            // Empty avatar strings are skipped. The padding below checks the size of the source
            // list, not how many entries survived.
            for (String avatar : charm) {
                if (!TextUtils.isEmpty(avatar)) {
                    FunRoomRankInfo rankInfo = new FunRoomRankInfo();
                    rankInfo.setAvatar(avatar);
                    rankInfos.add(rankInfo);
                }
            }
            // Short lists are padded with blank entries to three. For example, ["a"] becomes [a,
            // blank, blank] and ["a","b"] becomes [a, b, blank]; three or more entries are not
            // padded.
            if (charm.size() == 1) {
                FunRoomRankInfo rankInfo1 = new FunRoomRankInfo();
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo1);
                rankInfos.add(rankInfo2);
            }
            if (charm.size() == 2) {
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo2);
            }
            funRoomRankList.setRankInfo(rankInfos);
            dataList.add(funRoomRankList);
        }

        List<String> wealth = top.getKrypton();
        if (wealth != null && !wealth.isEmpty()) {
            FunRoomRankList funRoomRankList = new FunRoomRankList();
            funRoomRankList.setRankType(2);
            List<FunRoomRankInfo> rankInfos = new ArrayList<>();
            for (String avatar : wealth) {
                if (!TextUtils.isEmpty(avatar)) {
                    FunRoomRankInfo rankInfo = new FunRoomRankInfo();
                    rankInfo.setAvatar(avatar);
                    rankInfos.add(rankInfo);
                }
            }
            if (wealth.size() == 1) {
                FunRoomRankInfo rankInfo1 = new FunRoomRankInfo();
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo1);
                rankInfos.add(rankInfo2);
            }
            if (wealth.size() == 2) {
                FunRoomRankInfo rankInfo2 = new FunRoomRankInfo();
                rankInfos.add(rankInfo2);
            }
            funRoomRankList.setRankInfo(rankInfos);
            dataList.add(funRoomRankList);
        }

        List<String> room = top.getRoom();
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
            dataList.add(funRoomRankList);
        }

        BetterMarqueeView topListView = helper.getView(R.id.bmv_marquee_view_top_list);

        TopListAdapter topListAdapter = new TopListAdapter(mContext, dataList);
        // The position comes from TopListAdapter's callback. 1 opens the vigour page and reports
        // "charm_list", 2 opens krypton without reporting, 3 reports "room_list" and opens room.
        // Any other value opens the rank page with an empty rank parameter.
        topListAdapter.setOnRankItemClickListener(position -> {
            String rank = "";
            if (position == 1) {
                uploadClickEvent("party", "charm_list");
                rank = "vigour";
            } else if (position == 2) {
                rank = "krypton";
            } else if (position == 3) {
                uploadClickEvent("party", "room_list");
                rank = "room";
            }
            CommonWebViewActivity.start(mContext, UriProvider.getFunRank(), Pair.create("rank", rank));
        });
        topListView.setAdapter(topListAdapter);
        topListView.start();
    }

    /**
     * Fills a horizontal featured-room card. A null item leaves the recycled view untouched.
     */
    private void setHorizontalTypeData(BaseViewHolder helper, FunRoomInfo item) {
        if (item == null)
            return;
        //房间标签
        setRoomTag(helper, item, true, true);

        ImageView ivRoomCover = helper.getView(R.id.iv_room_avatar);
        // Clips the cover to its view outline so a shaped background also shapes the image.
        ivRoomCover.setClipToOutline(true);

        String coverUrl = item.getAvatar();
        if (!TextUtils.isEmpty(coverUrl)) {
            // The online count is shown only with a real cover; the default-cover path hides it.
            ImageLoadUtils.loadVideoCover(ivRoomCover, coverUrl,false);
            helper.setVisible(R.id.ll_room_online, true);
            helper.setText(R.id.tv_room_online, String.valueOf(item.getOnlineNum()));
        } else {
            ivRoomCover.setImageResource(R.drawable.default_cover);
            helper.setVisible(R.id.ll_room_online, false);
        }

        SVGAImageView ivRoomPking = helper.getView(R.id.iv_room_pking);
        if (item.isPking()) {
            ivRoomPking.setVisibility(View.VISIBLE);
            ivRoomPking.startAnimation();
        } else {
            ivRoomPking.setVisibility(View.GONE);
            ivRoomPking.stopAnimation();
        }

        ImageView ivAngleMark = helper.getView(R.id.iv_angel_mark);
        if (!TextUtils.isEmpty(item.getAngleMarkUrl())) {
            ImageLoadUtils.loadImage(ivAngleMark, item.getAngleMarkUrl());
        }
        ViewAdapter.viewVisible(ivAngleMark, !TextUtils.isEmpty(item.getAngleMarkUrl()));
        TextView tvRoomTitle = helper.getView(R.id.tv_room_title);
        String title = item.getTitle();
        if (title == null || TextUtils.isEmpty(title)) {
            tvRoomTitle.setText("虚位以待");
        } else {
            tvRoomTitle.setText(title);
        }

        //添加红包logo
        RvSVGAImageView giftRedPackImg = helper.getView(R.id.iv_gift_redpack);
        if (item.isHasGiftRedPacket()) {
            giftRedPackImg.setVisibility(View.VISIBLE);
            giftRedPackImg.startAnimation();
        } else {
            giftRedPackImg.setVisibility(View.GONE);
            giftRedPackImg.stopAnimation();
        }

        //vip vip frame 标签
        ImageView topVip = helper.getView(R.id.iv_vip);
        ImageView topMvp = helper.getView(R.id.iv_mvp);
        ImageView topVipFrame = helper.getView(R.id.frame_vip);
        ImageView topMvpFrame = helper.getView(R.id.frame_mvp);
        // Each VIP or MVP badge and its frame are shown together only when that user exists and
        // has a non-empty avatar; otherwise both are hidden.
        if (item.getVip() != null && !TextUtils.isEmpty(item.getVip().getAvatar())) {
            topVip.setVisibility(View.VISIBLE);
            topVipFrame.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(topVip, item.getVip().getAvatar());
        } else {
            topVip.setVisibility(View.GONE);
            topVipFrame.setVisibility(View.GONE);
        }
        if (item.getMvp() != null && !TextUtils.isEmpty(item.getMvp().getAvatar())) {
            topMvp.setVisibility(View.VISIBLE);
            topMvpFrame.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(topMvp, item.getMvp().getAvatar());
        } else {
            topMvp.setVisibility(View.GONE);
            topMvpFrame.setVisibility(View.GONE);
        }

        // Rooms with uid 0 or less ignore the tap; others enter with the source-dependent entry
        // code.
        helper.itemView.setOnClickListener(v -> {
            if (item.getUid() > 0) {
                uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(item.getUid())));
                EnterRoomUtil.get().enterRoom(mContext, item.getUid(), source == 9 ? 2 : 5, source,tabId,item.getAvatar());
            }
        });
    }

    //首页精选
    private void setTopMsg(BaseViewHolder helper, HomeItem item) {
        final List<FunHeadlinesInfo> headlines = item.getHeadlines();
        if (headlines == null || headlines.isEmpty())
            return;
        BetterMarqueeView marqueeView = helper.getView(R.id.bmv_marquee_view);
        TopMessageAdapter adapter = new TopMessageAdapter(mContext, item.getHeadlines());
        adapter.setOnMsgItemClickListener(new TopMessageAdapter.OnMsgItemClickListener() {
            @Override
            public void onMsgItemClick(int position) {
                // The click position indexes the same headlines list that was given to the
                // adapter. The room is entered with fixed codes 2 and 25, regardless of source.
                long roomId = headlines.get(position).getRoomUid();
                EnterRoomUtil.get().enterRoom(mContext, roomId, 2, 25,tabId);
                // Reporting happens only on the tab whose tabName is exactly "热门_tab"; on any
                // other tab the click still enters the room.
                if ("热门_tab".equals(tabName)) {
                    uploadClickEvent("headlines_into_the_room", getRoomPair(String.valueOf(roomId)));
                }
            }

            @Override
            public void onArrowClick(int position) {
                if ("热门_tab".equals(tabName)) {
                    uploadClickEvent("headlines_arrows");
                }
            }
        });
        marqueeView.setAdapter(adapter);
        marqueeView.start();
    }

    /**
     * Rebuilds a horizontal recently seen rooms strip on every bind. Spacer views from
     * layout_position_size are inserted as header at index 0 and footer at -1, so the strip has
     * padding at both ends.
     */
    private void setTopSeenRooms(BaseViewHolder helper, List<AttentionRoomInfo> seenRooms) {
        if (seenRooms == null || seenRooms.isEmpty())
            return;
        RecyclerView recyclerView = helper.getView(R.id.rv_top_seenrooms);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        SeenRoomsTopAdapter roomsTopAdapter = new SeenRoomsTopAdapter(R.layout.item_seens_inparty, seenRooms);
        roomsTopAdapter.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.layout_position_size,
                recyclerView, false), 0, LinearLayoutManager.HORIZONTAL);
        roomsTopAdapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.layout_position_size,
                recyclerView, false), -1, LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(roomsTopAdapter);
        roomsTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as an index into seenRooms. An invalid room
                // shows the leave toast instead of entering.
                AttentionRoomInfo item = seenRooms.get(position);
                if (item.isValid()) {
                    long roomId = item.getUid();
                    EnterRoomUtil.get().enterRoom(mContext, roomId, 2, 25,tabId);
                    uploadClickEvent("seensinparty_into_the_room", getRoomPair(String.valueOf(roomId)));
                } else {
                    SingleToastUtil.showToast(mContext.getString(R.string.room_master_leave));
                }
            }
        });
    }

    /**
     * The title goes to the highlighted hint and the content to the plain hint.
     */
    private void setEmptyMsg(BaseViewHolder helper, HomeItem item) {
        helper.setText(R.id.tv_hintlight, item.getTypeTitle()).
                setText(R.id.tv_hint, item.getTypeContent());
    }

    private void setGroupTitle(BaseViewHolder helper, HomeItem item) {
        helper.setText(R.id.tv_group_title, item.getTypeTitle());
    }

    /**
     * 房间tag
     *
     * @param helper
     * @param info
     */
    private void setRoomTag(BaseViewHolder helper, FunRoomInfo info, boolean close, boolean show) {
        ImageView roomTag = helper.getView(R.id.img_tag);
        roomTag.setVisibility(View.VISIBLE);
        String tagPict = info.getTagPict();
        if (!TextUtils.isEmpty(tagPict)) {
            ImageLoadUtils.loadImage(roomTag, tagPict);
        } else {
            roomTag.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the left tag from this room and the right tag from its PK partner, each hidden when its
     * picture is empty. With show=true it also starts live-indicator animations on both sides: the
     * violet variant when close is true, otherwise the default one.
     */
    private void setPkRoomTag(BaseViewHolder helper, FunRoomInfo info, boolean close, boolean show) {
        ImageView roomTag = helper.getView(R.id.pk_img_left_tag);
        ImageView roomTag2 = helper.getView(R.id.pk_img_right_tag);
        roomTag.setVisibility(View.VISIBLE);
        roomTag2.setVisibility(View.VISIBLE);
        String tagPict = info.getTagPict();
        if (!TextUtils.isEmpty(tagPict)) {
            ImageLoadUtils.loadImage(roomTag, tagPict);
        } else {
            roomTag.setVisibility(View.GONE);
        }
        if (info.getPkRoomData() != null) {
            String tagPict2 = info.getPkRoomData().getTagPict();
            if (!TextUtils.isEmpty(tagPict2)) {
                ImageLoadUtils.loadImage(roomTag2, tagPict2);
            } else {
                roomTag2.setVisibility(View.GONE);
            }
        } else {
            roomTag2.setVisibility(View.GONE);
        }

        if (show) {
            ImageView leftPkLive = helper.getView(R.id.left_pk_live);
            ImageView rightPkLive = helper.getView(R.id.right_pk_live);

            if (close) {
                // getDrawable is called once per side and stored in the shared fields before use,
                // so each side gets its own reference to start and assign.
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live_violet);
                drawableRight = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live_violet);
            } else {
                drawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
                drawableRight = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
            }


            drawable.start();
            // setOneShot(false) makes the frame animation repeat instead of stopping after one
            // pass.
            drawable.setOneShot(false);
            leftPkLive.setImageDrawable(drawable);

            drawableRight.start();
            drawableRight.setOneShot(false);
            rightPkLive.setImageDrawable(drawableRight);
        }

    }

    /**
     * Names the page by tab id, for example "7_tab" for tabId 7. It feeds
     * UploadPointUtils.uploadClick in the recommend cards.
     */
    @Override
    public String getPageName() {
        return tabId + "_tab";
    }

    /**
     * Affects only rows bound after the call; rows already on screen change when they are bound
     * again, for example after a notify call.
     */
    public void setmIsShowPkChair(boolean mIsShowPkChair) {
        this.mIsShowPkChair = mIsShowPkChair;
    }

    /**
     * Fixed module name used in click reports, matching the module string passed to
     * RecommendedPointManager.record.
     */
    @Override
    public String getBusinessModule() {
        return "party_b";
    }



}
