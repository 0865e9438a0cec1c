/*
 * Maps the text of data binding layout tags to the app's Android layout resource ids. The outer
 * class extends the androidx DataBinderMapper. The layout table lives in a private nested holder
 * class as one static HashMap, sKeys. A populate method fills that map with one entry per layout.
 * Each key is "layout/" plus the resource name plus "_0", and each value is the matching R.layout
 * constant, so a tag string can be turned back into the int id of its layout. The map is shared
 * static state: there is one per class loader, and every put writes into that single instance.
 */
package com.bravatro.yuliao;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of androidx DataBinderMapper. Its layout tag table is kept in the private nested holder
 * below, so nothing outside this class can read or change that table directly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static nested holder: the JVM initializes it, and so allocates sKeys, the first time one of
   * its static members is used, not when DataBinderMapperImpl itself loads. Being static, it keeps
   * no reference to any outer instance, so every mapper object shares the one table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 791, HashMap rounds up to 1024 buckets. At the default load
     * factor of 0.75, it resizes only after 768 entries. The populate method adds 291 entries, so
     * filling the map never forces a rehash. The field is final, but the map itself is mutable and
     * unsynchronized, so all puts must be finished and safely published before another thread
     * reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(791);

    /**
     * Fills sKeys with one put per layout, written in character order of resource name. put
     * replaces the value already stored under an equal key, so a second call leaves the same 291
     * entries instead of doubling them. A key written twice would keep only the later id. Each
     * R.layout int is autoboxed to Integer as it is stored. Being private, the method can be
     * called only from inside this class.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // Key derivation, traced: the resource name include_personal_homepage_header gets the prefix
      // "layout/" and the suffix "_0", giving "layout/include_personal_homepage_header_0", and its
      // value is R.layout.include_personal_homepage_header. A lookup must match the whole key
      // exactly, case and suffix included, because HashMap compares String keys with equals.
      sKeys.put("layout/include_personal_homepage_header_0", com.bravatro.yuliao.R.layout.include_personal_homepage_header);
      sKeys.put("layout/include_personal_homepage_toolbar_0", com.bravatro.yuliao.R.layout.include_personal_homepage_toolbar);
      sKeys.put("layout/include_status_refresh_recycler_0", com.bravatro.yuliao.R.layout.include_status_refresh_recycler);
      // The item_ names start here and are mapped the same way. A tag with no entry makes
      // sKeys.get return null. Any caller that unboxes the result to an int must test for null
      // first, or it will throw a NullPointerException.
      sKeys.put("layout/item_add_song_0", com.bravatro.yuliao.R.layout.item_add_song);
      sKeys.put("layout/item_add_video_0", com.bravatro.yuliao.R.layout.item_add_video);
      sKeys.put("layout/item_attention_home_0", com.bravatro.yuliao.R.layout.item_attention_home);
      sKeys.put("layout/item_audience_list_0", com.bravatro.yuliao.R.layout.item_audience_list);
      sKeys.put("layout/item_author_wish_gift_0", com.bravatro.yuliao.R.layout.item_author_wish_gift);
      sKeys.put("layout/item_author_wish_gift_new_0", com.bravatro.yuliao.R.layout.item_author_wish_gift_new);
      sKeys.put("layout/item_author_wish_guest_new_0", com.bravatro.yuliao.R.layout.item_author_wish_guest_new);
      sKeys.put("layout/item_author_wish_null_0", com.bravatro.yuliao.R.layout.item_author_wish_null);
      sKeys.put("layout/item_author_wish_null_new_0", com.bravatro.yuliao.R.layout.item_author_wish_null_new);
      // Three keys share the item_bg stem but stay separate, because the full name sits between
      // "layout/" and "_0". A prefix search on "layout/item_bg" would also hit item_bg_bubble and
      // item_bg_wall, which is why lookups use the exact key.
      sKeys.put("layout/item_bg_0", com.bravatro.yuliao.R.layout.item_bg);
      sKeys.put("layout/item_bg_bubble_0", com.bravatro.yuliao.R.layout.item_bg_bubble);
      sKeys.put("layout/item_bg_wall_0", com.bravatro.yuliao.R.layout.item_bg_wall);
      sKeys.put("layout/item_bill_record_0", com.bravatro.yuliao.R.layout.item_bill_record);
      sKeys.put("layout/item_black_gold_record_0", com.bravatro.yuliao.R.layout.item_black_gold_record);
      sKeys.put("layout/item_black_record_income_0", com.bravatro.yuliao.R.layout.item_black_record_income);
      sKeys.put("layout/item_black_record_out_0", com.bravatro.yuliao.R.layout.item_black_record_out);
      sKeys.put("layout/item_blind_list_0", com.bravatro.yuliao.R.layout.item_blind_list);
      sKeys.put("layout/item_blind_no_0", com.bravatro.yuliao.R.layout.item_blind_no);
      sKeys.put("layout/item_blind_yes_0", com.bravatro.yuliao.R.layout.item_blind_yes);
      sKeys.put("layout/item_box_jackpot_0", com.bravatro.yuliao.R.layout.item_box_jackpot);
      sKeys.put("layout/item_box_rank_0", com.bravatro.yuliao.R.layout.item_box_rank);
      sKeys.put("layout/item_car_shop_0", com.bravatro.yuliao.R.layout.item_car_shop);
      sKeys.put("layout/item_change_account_list_0", com.bravatro.yuliao.R.layout.item_change_account_list);
      sKeys.put("layout/item_choose_lover_0", com.bravatro.yuliao.R.layout.item_choose_lover);
      sKeys.put("layout/item_circle_0", com.bravatro.yuliao.R.layout.item_circle);
      sKeys.put("layout/item_circle_card_0", com.bravatro.yuliao.R.layout.item_circle_card);
      sKeys.put("layout/item_circle_comment_0", com.bravatro.yuliao.R.layout.item_circle_comment);
      sKeys.put("layout/item_circle_in_user_info_0", com.bravatro.yuliao.R.layout.item_circle_in_user_info);
      sKeys.put("layout/item_circle_info_visitors_0", com.bravatro.yuliao.R.layout.item_circle_info_visitors);
      sKeys.put("layout/item_circle_recommend_top_0", com.bravatro.yuliao.R.layout.item_circle_recommend_top);
      sKeys.put("layout/item_circle_recommend_top_head_0", com.bravatro.yuliao.R.layout.item_circle_recommend_top_head);
      sKeys.put("layout/item_circle_video_0", com.bravatro.yuliao.R.layout.item_circle_video);
      sKeys.put("layout/item_cp_task_0", com.bravatro.yuliao.R.layout.item_cp_task);
      sKeys.put("layout/item_divination_record_0", com.bravatro.yuliao.R.layout.item_divination_record);
      sKeys.put("layout/item_dynamic_0", com.bravatro.yuliao.R.layout.item_dynamic);
      sKeys.put("layout/item_emoticon_0", com.bravatro.yuliao.R.layout.item_emoticon);
      sKeys.put("layout/item_exclusive_red_envelope_member_0", com.bravatro.yuliao.R.layout.item_exclusive_red_envelope_member);
      sKeys.put("layout/item_fast_circle_detail_0", com.bravatro.yuliao.R.layout.item_fast_circle_detail);
      sKeys.put("layout/item_fast_msg_0", com.bravatro.yuliao.R.layout.item_fast_msg);
      sKeys.put("layout/item_find_adv_0", com.bravatro.yuliao.R.layout.item_find_adv);
      sKeys.put("layout/item_find_play_home_0", com.bravatro.yuliao.R.layout.item_find_play_home);
      sKeys.put("layout/item_fm_push_ranking_0", com.bravatro.yuliao.R.layout.item_fm_push_ranking);
      sKeys.put("layout/item_fm_room_end_0", com.bravatro.yuliao.R.layout.item_fm_room_end);
      sKeys.put("layout/item_friend_black_list_manage_0", com.bravatro.yuliao.R.layout.item_friend_black_list_manage);
      sKeys.put("layout/item_game_info_grid_0", com.bravatro.yuliao.R.layout.item_game_info_grid);
      sKeys.put("layout/item_game_info_linear_0", com.bravatro.yuliao.R.layout.item_game_info_linear);
      sKeys.put("layout/item_game_invite_friend_0", com.bravatro.yuliao.R.layout.item_game_invite_friend);
      sKeys.put("layout/item_game_match_0", com.bravatro.yuliao.R.layout.item_game_match);
      sKeys.put("layout/item_game_user_info_0", com.bravatro.yuliao.R.layout.item_game_user_info);
      // The order is plain character order, so a shorter name that begins a longer one comes
      // first: item_gift comes before item_gift_card_gift, and item_gift_member comes before
      // item_gift_member_game. Keeping this order makes an accidental second put of the same key
      // easy to spot. Such a duplicate would otherwise replace the earlier id without any error.
      sKeys.put("layout/item_gift_0", com.bravatro.yuliao.R.layout.item_gift);
      sKeys.put("layout/item_gift_card_gift_0", com.bravatro.yuliao.R.layout.item_gift_card_gift);
      sKeys.put("layout/item_gift_hand_0", com.bravatro.yuliao.R.layout.item_gift_hand);
      sKeys.put("layout/item_gift_member_0", com.bravatro.yuliao.R.layout.item_gift_member);
      sKeys.put("layout/item_gift_member_game_0", com.bravatro.yuliao.R.layout.item_gift_member_game);
      sKeys.put("layout/item_gift_record_0", com.bravatro.yuliao.R.layout.item_gift_record);
      sKeys.put("layout/item_gift_wish_0", com.bravatro.yuliao.R.layout.item_gift_wish);
      sKeys.put("layout/item_gold_record_0", com.bravatro.yuliao.R.layout.item_gold_record);
      sKeys.put("layout/item_head_wear_0", com.bravatro.yuliao.R.layout.item_head_wear);
      // item_head_wear comes before item_headline_hot because '_' (code 95) sorts below 'l' (code
      // 108). For the same reason, item_home_view_top further down comes before
      // item_homepage_anim. Any new entry should be placed by this rule to keep the list in order.
      sKeys.put("layout/item_headline_hot_0", com.bravatro.yuliao.R.layout.item_headline_hot);
      sKeys.put("layout/item_headline_notice_0", com.bravatro.yuliao.R.layout.item_headline_notice);
      sKeys.put("layout/item_home_hotroom_0", com.bravatro.yuliao.R.layout.item_home_hotroom);
      sKeys.put("layout/item_home_match_0", com.bravatro.yuliao.R.layout.item_home_match);
      sKeys.put("layout/item_home_view_recommend_0", com.bravatro.yuliao.R.layout.item_home_view_recommend);
      sKeys.put("layout/item_home_view_top_0", com.bravatro.yuliao.R.layout.item_home_view_top);
      sKeys.put("layout/item_homepage_anim_0", com.bravatro.yuliao.R.layout.item_homepage_anim);
      sKeys.put("layout/item_hot_living_0", com.bravatro.yuliao.R.layout.item_hot_living);
      sKeys.put("layout/item_hot_living_new_0", com.bravatro.yuliao.R.layout.item_hot_living_new);
      // Values come back from sKeys as Integer objects, not int. Two looked-up ids should be
      // compared with equals or after unboxing, not with ==, because boxed values outside the
      // small Integer cache are separate objects even when their values are equal.
      sKeys.put("layout/item_image_0", com.bravatro.yuliao.R.layout.item_image);
      sKeys.put("layout/item_index_hot_circle_0", com.bravatro.yuliao.R.layout.item_index_hot_circle);
      sKeys.put("layout/item_index_hot_com_room_0", com.bravatro.yuliao.R.layout.item_index_hot_com_room);
      sKeys.put("layout/item_index_hot_mingren_0", com.bravatro.yuliao.R.layout.item_index_hot_mingren);
      sKeys.put("layout/item_index_hot_person_room_0", com.bravatro.yuliao.R.layout.item_index_hot_person_room);
      sKeys.put("layout/item_index_hot_user_0", com.bravatro.yuliao.R.layout.item_index_hot_user);
      sKeys.put("layout/item_lab_detail_0", com.bravatro.yuliao.R.layout.item_lab_detail);
      sKeys.put("layout/item_label_list_0", com.bravatro.yuliao.R.layout.item_label_list);
      sKeys.put("layout/item_list_fm_link_line_0", com.bravatro.yuliao.R.layout.item_list_fm_link_line);
      sKeys.put("layout/item_live_recommend_0", com.bravatro.yuliao.R.layout.item_live_recommend);
      sKeys.put("layout/item_live_recommend_auctor_0", com.bravatro.yuliao.R.layout.item_live_recommend_auctor);
      sKeys.put("layout/item_live_recommend_top_0", com.bravatro.yuliao.R.layout.item_live_recommend_top);
      sKeys.put("layout/item_mask_gift_member_0", com.bravatro.yuliao.R.layout.item_mask_gift_member);
      sKeys.put("layout/item_me_0", com.bravatro.yuliao.R.layout.item_me);
      sKeys.put("layout/item_mic_banner_0", com.bravatro.yuliao.R.layout.item_mic_banner);
      sKeys.put("layout/item_mine_default_rocket_0", com.bravatro.yuliao.R.layout.item_mine_default_rocket);
      sKeys.put("layout/item_mine_rocket_0", com.bravatro.yuliao.R.layout.item_mine_rocket);
      sKeys.put("layout/item_mix_friend_0", com.bravatro.yuliao.R.layout.item_mix_friend);
      sKeys.put("layout/item_mood_small_0", com.bravatro.yuliao.R.layout.item_mood_small);
      sKeys.put("layout/item_movie_list_0", com.bravatro.yuliao.R.layout.item_movie_list);
      sKeys.put("layout/item_movie_room_user_0", com.bravatro.yuliao.R.layout.item_movie_room_user);
      sKeys.put("layout/item_msg_chat_0", com.bravatro.yuliao.R.layout.item_msg_chat);
      sKeys.put("layout/item_msg_following_rv_0", com.bravatro.yuliao.R.layout.item_msg_following_rv);
      sKeys.put("layout/item_my_head_wear_0", com.bravatro.yuliao.R.layout.item_my_head_wear);
      sKeys.put("layout/item_my_plate_0", com.bravatro.yuliao.R.layout.item_my_plate);
      sKeys.put("layout/item_my_song_order_0", com.bravatro.yuliao.R.layout.item_my_song_order);
      sKeys.put("layout/item_nearby_list_0", com.bravatro.yuliao.R.layout.item_nearby_list);
      sKeys.put("layout/item_new_mask_gift_member_0", com.bravatro.yuliao.R.layout.item_new_mask_gift_member);
      sKeys.put("layout/item_new_user_work_0", com.bravatro.yuliao.R.layout.item_new_user_work);
      sKeys.put("layout/item_noble_knock_list_0", com.bravatro.yuliao.R.layout.item_noble_knock_list);
      sKeys.put("layout/item_party_normal_0", com.bravatro.yuliao.R.layout.item_party_normal);
      sKeys.put("layout/item_party_xinxiu_normal_0", com.bravatro.yuliao.R.layout.item_party_xinxiu_normal);
      sKeys.put("layout/item_person_acty_rv_0", com.bravatro.yuliao.R.layout.item_person_acty_rv);
      sKeys.put("layout/item_person_kaihei_rv_0", com.bravatro.yuliao.R.layout.item_person_kaihei_rv);
      sKeys.put("layout/item_person_room_0", com.bravatro.yuliao.R.layout.item_person_room);
      sKeys.put("layout/item_personal_gift_0", com.bravatro.yuliao.R.layout.item_personal_gift);
      sKeys.put("layout/item_personal_gift_named_0", com.bravatro.yuliao.R.layout.item_personal_gift_named);
      sKeys.put("layout/item_personal_gift_wall_0", com.bravatro.yuliao.R.layout.item_personal_gift_wall);
      sKeys.put("layout/item_personal_medal_0", com.bravatro.yuliao.R.layout.item_personal_medal);
      sKeys.put("layout/item_personal_medal_title_0", com.bravatro.yuliao.R.layout.item_personal_medal_title);
      sKeys.put("layout/item_personal_relationship_0", com.bravatro.yuliao.R.layout.item_personal_relationship);
      sKeys.put("layout/item_personal_select_cp_0", com.bravatro.yuliao.R.layout.item_personal_select_cp);
      sKeys.put("layout/item_personal_user_info_0", com.bravatro.yuliao.R.layout.item_personal_user_info);
      sKeys.put("layout/item_pk_activity_end_0", com.bravatro.yuliao.R.layout.item_pk_activity_end);
      sKeys.put("layout/item_pk_mic_0", com.bravatro.yuliao.R.layout.item_pk_mic);
      sKeys.put("layout/item_pk_record_0", com.bravatro.yuliao.R.layout.item_pk_record);
      sKeys.put("layout/item_pk_user_0", com.bravatro.yuliao.R.layout.item_pk_user);
      sKeys.put("layout/item_pk_user_small_0", com.bravatro.yuliao.R.layout.item_pk_user_small);
      sKeys.put("layout/item_pk_user_two_0", com.bravatro.yuliao.R.layout.item_pk_user_two);
      sKeys.put("layout/item_pk_user_two_small_0", com.bravatro.yuliao.R.layout.item_pk_user_two_small);
      sKeys.put("layout/item_pk_value_0", com.bravatro.yuliao.R.layout.item_pk_value);
      sKeys.put("layout/item_publish_image_0", com.bravatro.yuliao.R.layout.item_publish_image);
      // sKeys is a HashMap, so iterating it returns entries in hash-bucket order, not in the
      // sorted order in which they are written here. Code that needs keys in name order must sort
      // them itself.
      sKeys.put("layout/item_recent_recommend_user_0", com.bravatro.yuliao.R.layout.item_recent_recommend_user);
      sKeys.put("layout/item_recent_search_room_0", com.bravatro.yuliao.R.layout.item_recent_search_room);
      sKeys.put("layout/item_recommend_circle_0", com.bravatro.yuliao.R.layout.item_recommend_circle);
      sKeys.put("layout/item_recommend_header_0", com.bravatro.yuliao.R.layout.item_recommend_header);
      sKeys.put("layout/item_recommend_room_0", com.bravatro.yuliao.R.layout.item_recommend_room);
      sKeys.put("layout/item_record_0", com.bravatro.yuliao.R.layout.item_record);
      sKeys.put("layout/item_recreation_square_header_0", com.bravatro.yuliao.R.layout.item_recreation_square_header);
      sKeys.put("layout/item_red_packet_detail_0", com.bravatro.yuliao.R.layout.item_red_packet_detail);
      sKeys.put("layout/item_red_receive_record_0", com.bravatro.yuliao.R.layout.item_red_receive_record);
      sKeys.put("layout/item_red_send_record_0", com.bravatro.yuliao.R.layout.item_red_send_record);
      sKeys.put("layout/item_room_consortium_list_0", com.bravatro.yuliao.R.layout.item_room_consortium_list);
      sKeys.put("layout/item_room_consortium_select_list_0", com.bravatro.yuliao.R.layout.item_room_consortium_select_list);
      sKeys.put("layout/item_room_consortium_selected_list_0", com.bravatro.yuliao.R.layout.item_room_consortium_selected_list);
      sKeys.put("layout/item_room_nameplate_dialog_0", com.bravatro.yuliao.R.layout.item_room_nameplate_dialog);
      sKeys.put("layout/item_room_pk_0", com.bravatro.yuliao.R.layout.item_room_pk);
      sKeys.put("layout/item_room_plate_fan_0", com.bravatro.yuliao.R.layout.item_room_plate_fan);
      sKeys.put("layout/item_room_playing_0", com.bravatro.yuliao.R.layout.item_room_playing);
      sKeys.put("layout/item_room_style_0", com.bravatro.yuliao.R.layout.item_room_style);
      sKeys.put("layout/item_room_theme_0", com.bravatro.yuliao.R.layout.item_room_theme);
      sKeys.put("layout/item_room_vx_0", com.bravatro.yuliao.R.layout.item_room_vx);
      sKeys.put("layout/item_search_room_0", com.bravatro.yuliao.R.layout.item_search_room);
      sKeys.put("layout/item_search_user_0", com.bravatro.yuliao.R.layout.item_search_user);
      sKeys.put("layout/item_share_friends_0", com.bravatro.yuliao.R.layout.item_share_friends);
      sKeys.put("layout/item_shareroomtofriend_0", com.bravatro.yuliao.R.layout.item_shareroomtofriend);
      sKeys.put("layout/item_shareroomtofriend_head_0", com.bravatro.yuliao.R.layout.item_shareroomtofriend_head);
      sKeys.put("layout/item_shield_dynamic_0", com.bravatro.yuliao.R.layout.item_shield_dynamic);
      sKeys.put("layout/item_silver_gold_record_0", com.bravatro.yuliao.R.layout.item_silver_gold_record);
      sKeys.put("layout/item_silver_record_0", com.bravatro.yuliao.R.layout.item_silver_record);
      sKeys.put("layout/item_silver_record_activity_0", com.bravatro.yuliao.R.layout.item_silver_record_activity);
      sKeys.put("layout/item_silver_record_gift_0", com.bravatro.yuliao.R.layout.item_silver_record_gift);
      sKeys.put("layout/item_silver_record_red_package_0", com.bravatro.yuliao.R.layout.item_silver_record_red_package);
      sKeys.put("layout/item_silver_record_settle_0", com.bravatro.yuliao.R.layout.item_silver_record_settle);
      sKeys.put("layout/item_single_list_0", com.bravatro.yuliao.R.layout.item_single_list);
      sKeys.put("layout/item_single_no_0", com.bravatro.yuliao.R.layout.item_single_no);
      sKeys.put("layout/item_single_yes_0", com.bravatro.yuliao.R.layout.item_single_yes);
      sKeys.put("layout/item_song_member_0", com.bravatro.yuliao.R.layout.item_song_member);
      sKeys.put("layout/item_song_order_0", com.bravatro.yuliao.R.layout.item_song_order);
      sKeys.put("layout/item_song_price_0", com.bravatro.yuliao.R.layout.item_song_price);
      sKeys.put("layout/item_song_record_0", com.bravatro.yuliao.R.layout.item_song_record);
      sKeys.put("layout/item_song_search_0", com.bravatro.yuliao.R.layout.item_song_search);
      sKeys.put("layout/item_team_list_0", com.bravatro.yuliao.R.layout.item_team_list);
      sKeys.put("layout/item_team_member_list_0", com.bravatro.yuliao.R.layout.item_team_member_list);
      // The key copies the resource name letter for letter, as in
      // item_team_weekly_bill_transcation_record. Renaming the layout means changing both the
      // string and the R.layout reference together, or the tag will no longer find its id.
      sKeys.put("layout/item_team_weekly_bill_transcation_record_0", com.bravatro.yuliao.R.layout.item_team_weekly_bill_transcation_record);
      sKeys.put("layout/item_the_one_room_user_0", com.bravatro.yuliao.R.layout.item_the_one_room_user);
      sKeys.put("layout/item_thumb_photo_0", com.bravatro.yuliao.R.layout.item_thumb_photo);
      sKeys.put("layout/item_tk_my_room_0", com.bravatro.yuliao.R.layout.item_tk_my_room);
      sKeys.put("layout/item_tk_party_0", com.bravatro.yuliao.R.layout.item_tk_party);
      sKeys.put("layout/item_topic_0", com.bravatro.yuliao.R.layout.item_topic);
      sKeys.put("layout/item_topic_image_0", com.bravatro.yuliao.R.layout.item_topic_image);
      sKeys.put("layout/item_topic_list_0", com.bravatro.yuliao.R.layout.item_topic_list);
      sKeys.put("layout/item_topic_search_0", com.bravatro.yuliao.R.layout.item_topic_search);
      sKeys.put("layout/item_user_card_circle_0", com.bravatro.yuliao.R.layout.item_user_card_circle);
      sKeys.put("layout/item_user_rocket_0", com.bravatro.yuliao.R.layout.item_user_rocket);
      sKeys.put("layout/item_video_0", com.bravatro.yuliao.R.layout.item_video);
      sKeys.put("layout/item_wait_0", com.bravatro.yuliao.R.layout.item_wait);
      sKeys.put("layout/item_work_float_receive_reword_0", com.bravatro.yuliao.R.layout.item_work_float_receive_reword);
      // The layout_ names start here. Since every key already begins with "layout/", these read
      // "layout/layout_...". The doubled word is correct and must stay, because the key is built
      // from the full resource name.
      sKeys.put("layout/layout_attention_circle_footer_0", com.bravatro.yuliao.R.layout.layout_attention_circle_footer);
      sKeys.put("layout/layout_audio_bar_0", com.bravatro.yuliao.R.layout.layout_audio_bar);
      // Numbered names show that only the final "_0" is the suffix: layout_audio_bar_1 becomes
      // "layout/layout_audio_bar_1_0". Removing every trailing underscore-and-digit group would
      // turn that key into layout_audio_bar, a different layout that has its own entry just before
      // this one.
      sKeys.put("layout/layout_audio_bar_1_0", com.bravatro.yuliao.R.layout.layout_audio_bar_1);
      sKeys.put("layout/layout_audio_bar_2_0", com.bravatro.yuliao.R.layout.layout_audio_bar_2);
      sKeys.put("layout/layout_bottom_view_2_0", com.bravatro.yuliao.R.layout.layout_bottom_view_2);
      sKeys.put("layout/layout_bottom_view_ip_0", com.bravatro.yuliao.R.layout.layout_bottom_view_ip);
      sKeys.put("layout/layout_bottom_view_kill_werewolf_0", com.bravatro.yuliao.R.layout.layout_bottom_view_kill_werewolf);
      sKeys.put("layout/layout_circle_chat_hall_text_0", com.bravatro.yuliao.R.layout.layout_circle_chat_hall_text);
      sKeys.put("layout/layout_circle_content_0", com.bravatro.yuliao.R.layout.layout_circle_content);
      sKeys.put("layout/layout_circle_info_0", com.bravatro.yuliao.R.layout.layout_circle_info);
      sKeys.put("layout/layout_circle_list_empty_0", com.bravatro.yuliao.R.layout.layout_circle_list_empty);
      sKeys.put("layout/layout_circle_list_header_0", com.bravatro.yuliao.R.layout.layout_circle_list_header);
      sKeys.put("layout/layout_common_tip_dialog_0", com.bravatro.yuliao.R.layout.layout_common_tip_dialog);
      sKeys.put("layout/layout_empty_attention_circle_0", com.bravatro.yuliao.R.layout.layout_empty_attention_circle);
      sKeys.put("layout/layout_empty_view_0", com.bravatro.yuliao.R.layout.layout_empty_view);
      sKeys.put("layout/layout_face_view_0", com.bravatro.yuliao.R.layout.layout_face_view);
      sKeys.put("layout/layout_floating_music_player_0", com.bravatro.yuliao.R.layout.layout_floating_music_player);
      sKeys.put("layout/layout_fm_pk_bar_0", com.bravatro.yuliao.R.layout.layout_fm_pk_bar);
      sKeys.put("layout/layout_fm_rocket_enterance_0", com.bravatro.yuliao.R.layout.layout_fm_rocket_enterance);
      sKeys.put("layout/layout_fm_room_pause_0", com.bravatro.yuliao.R.layout.layout_fm_room_pause);
      sKeys.put("layout/layout_gift_hank_book_0", com.bravatro.yuliao.R.layout.layout_gift_hank_book);
      sKeys.put("layout/layout_gift_hint_view_0", com.bravatro.yuliao.R.layout.layout_gift_hint_view);
      sKeys.put("layout/layout_gift_list_header_0", com.bravatro.yuliao.R.layout.layout_gift_list_header);
      sKeys.put("layout/layout_gift_named_honor_0", com.bravatro.yuliao.R.layout.layout_gift_named_honor);
      sKeys.put("layout/layout_guess_you_like_0", com.bravatro.yuliao.R.layout.layout_guess_you_like);
      sKeys.put("layout/layout_guide_entertain_ktv_0", com.bravatro.yuliao.R.layout.layout_guide_entertain_ktv);
      sKeys.put("layout/layout_home_notice_0", com.bravatro.yuliao.R.layout.layout_home_notice);
      sKeys.put("layout/layout_honor_list_header_0", com.bravatro.yuliao.R.layout.layout_honor_list_header);
      sKeys.put("layout/layout_hot_living_audio_bar_0", com.bravatro.yuliao.R.layout.layout_hot_living_audio_bar);
      sKeys.put("layout/layout_index_circle_list_empty_0", com.bravatro.yuliao.R.layout.layout_index_circle_list_empty);
      sKeys.put("layout/layout_lrs_danmu_view_0", com.bravatro.yuliao.R.layout.layout_lrs_danmu_view);
      sKeys.put("layout/layout_me_teenager_mode_0", com.bravatro.yuliao.R.layout.layout_me_teenager_mode);
      sKeys.put("layout/layout_miyou_list_header_0", com.bravatro.yuliao.R.layout.layout_miyou_list_header);
      sKeys.put("layout/layout_miyou_list_item_0", com.bravatro.yuliao.R.layout.layout_miyou_list_item);
      sKeys.put("layout/layout_new_audio_bar_0", com.bravatro.yuliao.R.layout.layout_new_audio_bar);
      sKeys.put("layout/layout_new_bottom_layout_view_0", com.bravatro.yuliao.R.layout.layout_new_bottom_layout_view);
      sKeys.put("layout/layout_new_index_game_header_0", com.bravatro.yuliao.R.layout.layout_new_index_game_header);
      sKeys.put("layout/layout_new_index_party_vestige_header_0", com.bravatro.yuliao.R.layout.layout_new_index_party_vestige_header);
      sKeys.put("layout/layout_new_index_recommend_header_0", com.bravatro.yuliao.R.layout.layout_new_index_recommend_header);
      sKeys.put("layout/layout_party_empty_0", com.bravatro.yuliao.R.layout.layout_party_empty);
      sKeys.put("layout/layout_pk_invite_0", com.bravatro.yuliao.R.layout.layout_pk_invite);
      sKeys.put("layout/layout_pk_invite_rank_0", com.bravatro.yuliao.R.layout.layout_pk_invite_rank);
      sKeys.put("layout/layout_pk_small_0", com.bravatro.yuliao.R.layout.layout_pk_small);
      sKeys.put("layout/layout_rapport_game_gift_0", com.bravatro.yuliao.R.layout.layout_rapport_game_gift);
      sKeys.put("layout/layout_rapport_game_gift_view_0", com.bravatro.yuliao.R.layout.layout_rapport_game_gift_view);
      sKeys.put("layout/layout_refresh_rv_0", com.bravatro.yuliao.R.layout.layout_refresh_rv);
      sKeys.put("layout/layout_relationship_empty_0", com.bravatro.yuliao.R.layout.layout_relationship_empty);
      sKeys.put("layout/layout_rocket_enterance_0", com.bravatro.yuliao.R.layout.layout_rocket_enterance);
      sKeys.put("layout/layout_rocket_enterance_video_0", com.bravatro.yuliao.R.layout.layout_rocket_enterance_video);
      sKeys.put("layout/layout_room_checkin_dialog_0", com.bravatro.yuliao.R.layout.layout_room_checkin_dialog);
      sKeys.put("layout/layout_room_manager_content_0", com.bravatro.yuliao.R.layout.layout_room_manager_content);
      sKeys.put("layout/layout_room_more_0", com.bravatro.yuliao.R.layout.layout_room_more);
      // Each layout_room_title_ variant is a separate resource with its own key and id. Adding a
      // variant means adding one more put in sort order here, alongside the new layout file.
      sKeys.put("layout/layout_room_title_fm_0", com.bravatro.yuliao.R.layout.layout_room_title_fm);
      sKeys.put("layout/layout_room_title_fmcp_0", com.bravatro.yuliao.R.layout.layout_room_title_fmcp);
      sKeys.put("layout/layout_room_title_game_0", com.bravatro.yuliao.R.layout.layout_room_title_game);
      sKeys.put("layout/layout_room_title_ktv_0", com.bravatro.yuliao.R.layout.layout_room_title_ktv);
      sKeys.put("layout/layout_room_title_license_0", com.bravatro.yuliao.R.layout.layout_room_title_license);
      // layout_room_title_license_2 sorts after layout_room_title_license and before
      // layout_room_title_license_ip because '2' comes before 'i' in character order. Its key
      // keeps the 2 and adds "_0" after it, giving "layout/layout_room_title_license_2_0".
      sKeys.put("layout/layout_room_title_license_2_0", com.bravatro.yuliao.R.layout.layout_room_title_license_2);
      sKeys.put("layout/layout_room_title_license_ip_0", com.bravatro.yuliao.R.layout.layout_room_title_license_ip);
      sKeys.put("layout/layout_room_title_license_kill_werewolf_0", com.bravatro.yuliao.R.layout.layout_room_title_license_kill_werewolf);
      sKeys.put("layout/layout_room_title_no_content_0", com.bravatro.yuliao.R.layout.layout_room_title_no_content);
      sKeys.put("layout/layout_room_title_normal_0", com.bravatro.yuliao.R.layout.layout_room_title_normal);
      sKeys.put("layout/layout_room_title_video_0", com.bravatro.yuliao.R.layout.layout_room_title_video);
      sKeys.put("layout/layout_simple_audio_bar_0", com.bravatro.yuliao.R.layout.layout_simple_audio_bar);
      sKeys.put("layout/layout_title_head_0", com.bravatro.yuliao.R.layout.layout_title_head);
      sKeys.put("layout/layout_title_view_0", com.bravatro.yuliao.R.layout.layout_title_view);
      sKeys.put("layout/layout_workbench_explain_0", com.bravatro.yuliao.R.layout.layout_workbench_explain);
      sKeys.put("layout/layout_workbench_get_0", com.bravatro.yuliao.R.layout.layout_workbench_get);
      sKeys.put("layout/layout_zego_music_searh_0", com.bravatro.yuliao.R.layout.layout_zego_music_searh);
      // list_item_ names follow all the layout_ names because, after the shared leading 'l', 'i'
      // comes after 'a'. Within each prefix the same character order holds, so list_item_price
      // comes before list_item_price_record.
      sKeys.put("layout/list_item_discover_recent_0", com.bravatro.yuliao.R.layout.list_item_discover_recent);
      sKeys.put("layout/list_item_friend_0", com.bravatro.yuliao.R.layout.list_item_friend);
      sKeys.put("layout/list_item_price_0", com.bravatro.yuliao.R.layout.list_item_price);
      sKeys.put("layout/list_item_price_record_0", com.bravatro.yuliao.R.layout.list_item_price_record);
      sKeys.put("layout/list_item_recommend_user_0", com.bravatro.yuliao.R.layout.list_item_recommend_user);
      sKeys.put("layout/list_item_room_visit_0", com.bravatro.yuliao.R.layout.list_item_room_visit);
      sKeys.put("layout/list_item_visit_0", com.bravatro.yuliao.R.layout.list_item_visit);
      sKeys.put("layout/living_header_0", com.bravatro.yuliao.R.layout.living_header);
      sKeys.put("layout/living_recommend_ss_0", com.bravatro.yuliao.R.layout.living_recommend_ss);
      sKeys.put("layout/living_ss_0", com.bravatro.yuliao.R.layout.living_ss);
      sKeys.put("layout/new_item_topic_list_0", com.bravatro.yuliao.R.layout.new_item_topic_list);
      sKeys.put("layout/nim_subscription_0", com.bravatro.yuliao.R.layout.nim_subscription);
      sKeys.put("layout/party_invite_dialog_0", com.bravatro.yuliao.R.layout.party_invite_dialog);
      // pk_search_room and room_pk_search_room, a few entries apart, differ only by a leading
      // room_. Each resolves to its own R.layout field. Matching keys by ending or substring
      // instead of by exact equality would mix the two up.
      sKeys.put("layout/pk_search_room_0", com.bravatro.yuliao.R.layout.pk_search_room);
      sKeys.put("layout/pk_setting_dialog_0", com.bravatro.yuliao.R.layout.pk_setting_dialog);
      sKeys.put("layout/room_pk_be_invite_0", com.bravatro.yuliao.R.layout.room_pk_be_invite);
      sKeys.put("layout/room_pk_invite_dialog_0", com.bravatro.yuliao.R.layout.room_pk_invite_dialog);
      sKeys.put("layout/room_pk_record_0", com.bravatro.yuliao.R.layout.room_pk_record);
      sKeys.put("layout/room_pk_search_room_0", com.bravatro.yuliao.R.layout.room_pk_search_room);
      sKeys.put("layout/room_pk_setting_0", com.bravatro.yuliao.R.layout.room_pk_setting);
      sKeys.put("layout/room_pk_value_rank_0", com.bravatro.yuliao.R.layout.room_pk_value_rank);
      sKeys.put("layout/room_pk_wait_0", com.bravatro.yuliao.R.layout.room_pk_wait);
      sKeys.put("layout/user_college_item_0", com.bravatro.yuliao.R.layout.user_college_item);
      sKeys.put("layout/user_college_search_dialog_0", com.bravatro.yuliao.R.layout.user_college_search_dialog);
      // The view_ names are the last prefix group and follow the same "layout/<name>_0" pattern.
      // Because the values are written as R.layout field references, not number literals, a layout
      // that is deleted or renamed without updating its put here stops the class from compiling.
      sKeys.put("layout/view_auction_quote_item_0", com.bravatro.yuliao.R.layout.view_auction_quote_item);
      sKeys.put("layout/view_ball_energy_0", com.bravatro.yuliao.R.layout.view_ball_energy);
      sKeys.put("layout/view_friend_wall_item_0", com.bravatro.yuliao.R.layout.view_friend_wall_item);
      sKeys.put("layout/view_friend_wall_label_item_0", com.bravatro.yuliao.R.layout.view_friend_wall_label_item);
      sKeys.put("layout/view_friend_wall_tag_item_0", com.bravatro.yuliao.R.layout.view_friend_wall_tag_item);
      sKeys.put("layout/view_headline_0", com.bravatro.yuliao.R.layout.view_headline);
      sKeys.put("layout/view_miyou_entrance_0", com.bravatro.yuliao.R.layout.view_miyou_entrance);
      sKeys.put("layout/view_msg_activity_0", com.bravatro.yuliao.R.layout.view_msg_activity);
      sKeys.put("layout/view_msg_official_0", com.bravatro.yuliao.R.layout.view_msg_official);
      sKeys.put("layout/view_network_display_0", com.bravatro.yuliao.R.layout.view_network_display);
      sKeys.put("layout/view_performance_monitor_0", com.bravatro.yuliao.R.layout.view_performance_monitor);
      sKeys.put("layout/view_person_homepage_cp_view_0", com.bravatro.yuliao.R.layout.view_person_homepage_cp_view);
      sKeys.put("layout/view_rocket_bubble_0", com.bravatro.yuliao.R.layout.view_rocket_bubble);
      sKeys.put("layout/view_room_activity_rank_0", com.bravatro.yuliao.R.layout.view_room_activity_rank);
      sKeys.put("layout/view_room_fan_0", com.bravatro.yuliao.R.layout.view_room_fan);
      sKeys.put("layout/view_room_gift_red_packet_0", com.bravatro.yuliao.R.layout.view_room_gift_red_packet);
      sKeys.put("layout/view_sudmgp_manager_0", com.bravatro.yuliao.R.layout.view_sudmgp_manager);
      sKeys.put("layout/view_sudmgp_player_item_0", com.bravatro.yuliao.R.layout.view_sudmgp_player_item);
      sKeys.put("layout/view_work_float_0", com.bravatro.yuliao.R.layout.view_work_float);
      // This is the last put. If sKeys was empty before the call, it now holds exactly 291
      // entries, all well below the 768-entry resize threshold set by the chosen capacity. Adding
      // more layouts raises that count. Past 768 entries the map would rehash once into 2048
      // buckets, which still works but costs one extra copy of every entry.
      sKeys.put("layout/wallet_fragment_redbag_0", com.bravatro.yuliao.R.layout.wallet_fragment_redbag);
    }
  }
}
