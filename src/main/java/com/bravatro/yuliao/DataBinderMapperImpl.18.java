/*
 * Builds a static lookup table from Android layout resource IDs (the int constants in R.layout) to
 * small consecutive numbers, starting at 1 and following the character-code order of the layout
 * names. One SparseIntArray is shared by the whole class. The private populate method writes
 * entries 1 through 500 into it. Any read of the table must come after that method has run, since
 * an entry not yet added reads back as 0.
 */
package com.bravatro.yuliao;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper that maps layout resource IDs to their internal layout numbers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Class-wide map from layout resource ID to its internal number. SparseIntArray keeps int keys
   * and int values in parallel sorted arrays, so no boxed Integer objects are created. get finds a
   * key by binary search, so a lookup among the 500 entries added below takes about nine
   * comparisons (2^9 = 512). The constructor argument 791 only reserves capacity: the map starts
   * empty, with size 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(791);

  /**
   * Adds one put per layout, giving numbers 1 to 500. SparseIntArray.put replaces the value when
   * the key already exists. So running this method twice leaves the map as it was, and two entries
   * sharing a resource ID would keep only the later number. Because 500 is below the 791 slots
   * reserved, these puts never have to grow the backing arrays. The method changes the shared
   * static map without any lock, and SparseIntArray is not synchronized, so it must finish before
   * another thread reads the table.
   */
  private static void internalPopulateLayoutIdLookup0() {
    // After this put, get(R.layout.act_room_style) returns 1. Starting the count at 1 keeps 0
    // free: SparseIntArray.get returns 0 for a key that was never put, so with every stored number
    // at 1 or above, a 0 can only mean the layout is absent. This name sorts first because "act_"
    // comes before "acti": '_' is 0x5F and 'i' is 0x69.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_room_style, 1);
    // Entries 2 through 131 are the 130 names that begin with activity_, one after another. Each
    // number is the name's position in the sorted list and is not derived from the resource ID.
    // Adding a layout in the middle of the list would shift every later number by one. Any stored
    // or compared copies of these numbers would then have to change with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_add, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_select, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_music_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_song, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_video, 8);
    // activity_add_video (8) comes before activity_addinfo2 (9). The two names first differ right
    // after "activity_add", where '_' (0x5F) sorts below 'i' (0x69). The order is plain
    // character-code order, not word-by-word order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addinfo2, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_room_red_packet_claim, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_info, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_code, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_home, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audiorecord, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_greeting, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_record, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills, 17);
    // activity_bills (17) comes before activity_bills_gift (18) because when one name is a prefix
    // of another, the shorter name sorts first. The same rule places dialog_first_charge (178)
    // before dialog_first_charge2 (179).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills_gift, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blind_new, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bubble_rank, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buglyupgrade, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_avatar, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_avatar_list, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_account, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_photo_show, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customerservice, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_store, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_gold, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive_red_packet_record, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fluency_mode, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fm_room_end, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forger_teenager_pwd, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psw, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_black_list_manage, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_wall, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gender_update, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_box, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_tree, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_chat_setting, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_detail, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_music_list, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_vcode, 54);
    // activity_logincopy (55) follows activity_login_by_vcode (54). After the shared
    // "activity_login", '_' (0x5F) sorts below 'c' (0x63), so the underscore name wins.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logincopy, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_apply, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_code, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lrs_game_record, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_record, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_decoration, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_labels, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_room, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_song_order, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voice, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_circle, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_my_decoration, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noble_knock_agree, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_setting, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_video, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_gift, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_gift_named, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_medal, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_ranking_seg, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_record, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_photo, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxy_charge, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_chat_hall_ait_friends, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_chat_hall_search_friends, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_mood, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recive_order, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_users, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_record, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_bg, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_consortium_manager, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_feed_back, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_info_edit, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_info_manager, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_manager, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_mute_words_list, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_rank, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_red_packet_claim, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_setting, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_song_order, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_title_edit, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_user_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_visitor_list, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seen_attention, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friend, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_topic, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shareroomtofriend, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shield_dynamic, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_list, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_search_list, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_mode, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_pwd, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_search, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_power_setting, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vlayout_demo, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vx_edit, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_match, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_bills, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_bench_setting, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workbench, 130);
    // This is the last activity_ entry. 131 − 2 + 1 = 130, which matches the count given for that
    // block, so the block has no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zego_music_list, 131);
    // The numbering runs on to 132 with no gap or offset between prefix groups. A number by itself
    // does not show which prefix its layout has; only its position in the sorted list of all names
    // does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_onkey_login, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_gift_red_packet_dialog, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_nim_message_fragment, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_gift_broad_banner, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_success_broad_banner, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avroom_music_player_layout, 137);
    // bottom_dialog_rocket_help (138) and bottom_dialog_rocket_list (139) sort under 'b'. Only the
    // leading characters decide the position, so names that contain "dialog" later on, like these
    // and fm_pk_start_dialog (313), sit outside the dialog_ block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_rocket_help, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_rocket_list, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_image_item_view, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_smart_refresh, 141);
    // Entries 142 through 304 are the 163 names that begin with dialog_. Within the block, number
    // n is the (n − 141)th dialog_ name in sorted order. For example, 142 is the first,
    // dialog_alchemy_game_notify, and 304 is the 163rd, dialog_xjas_game_notify.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alchemy_game_notify, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auction_mic, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auctioneer_list, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_author_gift_help, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_author_gift_reward, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_author_gift_task, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backpack_gift_all_send, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ball_energy, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_banner_notify, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_date_join_list, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_invite_feedback, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_face, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_help, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_jackpot, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_more, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_notify, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cartoon_load, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_lover, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_feed_back, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_operation, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_report, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collection_room, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_convene, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_show_detail, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_task, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_wallet, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_divination_jackpot, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diy_price, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_live_time, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoji_gift_notify, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_room, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_room2, 173);
    // dialog_enter_room2 (173) comes before dialog_enter_room_1 (174). At the first difference,
    // '2' is 0x32 and '_' is 0x5F, so a digit right after a shared prefix sorts ahead of an
    // underscore.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_room_1, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_erban_update, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feeling, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_charge, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_charge2, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_author_wish_author, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_author_wish_gift_select, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_author_wish_guest, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_author_wish_modify, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_link_line, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_open, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_pk_result, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_room_hour_rank, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_room_push_rank, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fm_room_rank_one, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_wall_publish, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_wall_res, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_gift_notify, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service_level_one, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service_lucky_bag, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_exhibition_hall_notification, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_naming_room, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_package, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_red_packet_info, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_red_packet_rules, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_red_packet_send, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_wall_show, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_bean_tips, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_guard_open, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guard, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_video, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_video_result, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_headline, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hit_monster, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hit_monster_gift, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hit_monster_notice, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hot_activity, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_room_pwd, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_bind_blind_player, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ktv_da_call_focus, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ktv_search, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ktv_setting, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ktv_song, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_up, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_time, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_magic_ball, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mask_ban, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mood_more, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mood_select, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_labels, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_collection_room, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_convene, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_audience_list, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_author_wish_author, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_author_wish_gift_select, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_author_wish_modify, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_live_end, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_fm_title, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_ip_user_info, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_manufacture_name_plate, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_plate, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_room_detail, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_info, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_noble_knock, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_now_pk_value, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_performance_monitor, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_gift_named_msg, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_add_time, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_again, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_controll, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_gift_select, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_help, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_notify, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_time, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pking, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy_verify, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pub_head_line, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_public_chat_hall_ait_friends, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_circle_success, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_select, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_all_gift_send, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank_pk_packet, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank_pk_result, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rapport_game, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rapport_game1, 262);
    // Three names share the prefix dialog_rapport_game. The bare name comes first (261), then the
    // one ending in '1' (262), then the one with '_notify' (263), because '1' (0x31) sorts below
    // '_' (0x5F).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rapport_game_notify, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_notify, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_record, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_renew_vip3_success, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_robot_welcome, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rocket_notify, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_gift_history, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_input_tip, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_more, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_nameplate, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pwd, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_rank_tips, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_vx_list, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_vx_number, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_redpacket, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_biditem, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_home, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_song_guild, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sys_notify, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_pk_draw, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_pk_win, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_teenager_mode2, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_the_one_up_mic, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_line_success, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_mic, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement_tip, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_effect, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_set, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_open_hint, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_room_open, 295);
    // dialog_vip_room_open (295) and dialog_vip_room_open_v3 (296) follow the prefix rule.
    // dialog_vip_tip (297) comes after both because 'r' sorts below 't' at the character after
    // "dialog_vip_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_room_open_v3, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_tip, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_who_can_see, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_float, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_float_receive_reword, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_float_tip, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_workbench_blind_player, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_workbench_single_player, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_xjas_game_notify, 304);
    // dilaog_gift_hank_tip (305) comes after every dialog_ name because its third letter, 'l',
    // sorts after 'a'. It is therefore outside the 142–304 block even though it looks similar.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_gift_hank_tip, 305);
    // The dlg_ names take 306 through 311. They come after dilaog_ because 'l' sorts after 'i' in
    // the second letter, which is why they are kept apart from both earlier dialog-like groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_limit_intimate_bind, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_live_end, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_room_more_pk, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_room_pk_time_select, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_send_candy_tip, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_wait_list, 311);
    // The fm_ names take 312 through 316. fm_pk_record_item comes before fm_pk_start_dialog ('r'
    // before 's'). fm_rank_pk_start_dialog (314) comes before fm_room_pk_item (315) because 'a'
    // sorts below 'o'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_pk_record_item, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_pk_start_dialog, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_rank_pk_start_dialog, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_room_pk_item, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_room_pk_record, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_lucky_tree, 317);
    // frag_circle_video (318) comes just before fragment_about_me (319). At the fifth character,
    // "frag_" has '_' (0x5F) and "fragm" has 'm' (0x6D), so it sits outside the fragment_ block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_circle_video, 318);
    // Entries 319 through 481 are the 163 names that begin with fragment_. The entry after 481,
    // gift_red_packet_result at 482, starts the next group in letter order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_me, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_room, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baseroom, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_friends, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_friends_no, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_friends_yes, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_list, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blinddate, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_prize_record, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_rank_list, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_card, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_comment, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_content, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_find, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_view, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_fm_title, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_info_exit_dialog, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_birth, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_college, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_hobby, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_nick, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_photo, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_sex, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_sign, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_video, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_voice, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_vx, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain_normal_ss, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain_recommend_ss, 351);
    // After the shared "fragment_entertain", the bare name (349) comes first. Then _normal_ss
    // (350), _recommend_ss (351) and _ss (352) follow the order 'n' < 'r' < 's'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain_ss, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_play_publish_message, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines_first, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines_help, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines_second, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fm_headlines_third, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_home, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_invite_firend, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_panel, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_panel_old, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_red_packet_record, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_red_packet_record_page, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_red_packet_send, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard_detail, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guardian_rank, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_anim, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_living, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_living_new, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_recommend, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_complete_dialog, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv_song_clicked_list, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv_song_list, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv_song_order, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_recommend, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky_tree_tips, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maskchat, 382);
    // fragment_me2 (383) comes before fragment_modify_nickname (384) because the second letter
    // after "fragment_m" is 'e' in one and 'o' in the other. The digit plays no part in the order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me2, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_nickname, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_ss, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bg_wall, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bubble, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_plate, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_room, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_song_order, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_song_price, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_circle_find, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_game, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_ip_image_list, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_party, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_party_list, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_party_recommend, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_recommend, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_recommend_collect, 401);
    // The fragment_new_index family runs from 394 to 402 with no gap. fragment_new_me (403) comes
    // next because 'm' sorts after 'i' at the character after "fragment_new_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_index_recommend_list, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_me, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_msg, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_background_wall, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_bubble, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_car, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_head_wear, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_ip_image, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_my_name_plate, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_room_data_dialog, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_room_detail_dialog, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_room_recommend, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_again, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_end, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_match_info, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_need_sertify, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_rank, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_record, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_risk_tip, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_acty, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_kaihei, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_circle, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_gift_named, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_gift_wall, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_home_page, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_home_page1, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_home_page_copy, 431);
    // Four names share fragment_personal_home_page. The bare name is 429, the '1' variant is 430,
    // '_copy' is 431 and '_ss' is 432. Digits sort before '_', and 'c' sorts before 's'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_home_page_ss, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_honor, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_luck_tree, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_relationship, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_select_cp, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk_activity_end_dialog, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playing_movie_list, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_chat_hall, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_chat_hall_my_mesage, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapport_game_select_gift, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recom_living, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_child, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_square, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_square_cp, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recreation_square_ss, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view_bind_no_bg, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_record, 451);
    // fragment_rexylerview_bind (452) falls between fragment_red_record (451) and
    // fragment_room_common (453). At the character after "fragment_re", 'd' sorts before 'x', and
    // "re" sorts before "ro".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rexylerview_bind, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_common, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_contribute, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_contribute_tab, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_favor, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_manager_user_list, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_pk_value_rank, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_rank, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_rank_list, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_recommend, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_risk_warn, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_user_list, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_user_mute_word_list, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_room, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_all_room_red_envelope, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_room_exclusive_red_envelope, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_room_red_envelope, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_silver_record, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_friends, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_friends_no, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_friends_yes, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_list, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_order, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_record, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_list, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_list, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_float_detail, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xrexylerview, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zego_music, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_red_packet_result, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_index_hot, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_live_recommend, 484);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_team_currency_bill, 485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header, 486);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_me, 487);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_new_index, 488);
    // The home_ names take 486 through 489: header, me, new_index, ss. These follow 'h' < 'm' <
    // 'n' < 's' at the first character after "home_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ss, 489);
    // The include_ names take 490 through 500. They are the last group this method adds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_close_bottom, 490);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_author_wish_contributelist, 491);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_carousel_newuser, 492);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_carousel_pk_newuser, 493);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_cp_newuser, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_newuser, 495);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fm_pk_newuser, 496);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_noble_new, 497);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_wallet_balance, 498);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_wallet_header, 499);
    // This is the final entry. Every number from 1 to 500 is used exactly once, so after the
    // method size() is 500 as long as all 500 resource IDs differ. That stays below the 791 slots
    // reserved by the constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_personal_homepage_bottom, 500);
  }
}
