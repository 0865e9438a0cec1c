/*
 * Builds a static table from Android layout resource ids to small integers, held in a
 * SparseIntArray that is created empty when the outer class initializes. Filling it is deferred to
 * the nested holder. The first read of the holder's sKeys field makes the JVM initialize that
 * class, and its static block calls the two population methods in order. The JVM runs a class
 * initializer once, so the table is filled once even if several threads reach the holder together.
 * Code that reads the table before the holder has been initialized sees it empty.
 */
package com.bravatro.yuliao;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/*
 * Holds the static lookup table that maps layout resource ids to binding ids,
 * and a nested holder that runs the population steps when it is first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the integers put by the population methods.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 791
   * entries takes about ten comparisons. The 791 passed here is the starting array capacity, so
   * storing up to 791 pairs needs no array growth. The field is final but its contents are not. It
   * starts empty, and get(id) returns 0 for every id until population has run, and afterwards for
   * any layout that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(791);

  /**
   * Puts 291 pairs, one per line, whose values climb by one from 501 to 791 in the order written.
   * Each put binary-searches the sorted key array. If the key is already present, put replaces its
   * value; otherwise it inserts the key and shifts later entries one slot up when the new key
   * sorts before them. Calling the method a second time therefore changes nothing, since every key
   * is already present with the same value. It is called from InnerLayoutIdLookup's static block,
   * after internalPopulateLayoutIdLookup0.
   */
  private static void internalPopulateLayoutIdLookup1() {
    // Each value equals 501 plus the entry's zero-based position in this method. This first entry
    // gets 501, and the entry at index 100, item_party_normal, gets 601. Values are written as
    // literals, so adding or removing a line leaves every other value unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_personal_homepage_header, 501);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_personal_homepage_toolbar, 502);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_status_refresh_recycler, 503);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_song, 504);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_video, 505);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_home, 506);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audience_list, 507);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_gift, 508);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_gift_new, 509);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_guest_new, 510);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_null, 511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_wish_null_new, 512);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg, 513);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_bubble, 514);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_wall, 515);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_record, 516);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_gold_record, 517);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_record_income, 518);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_record_out, 519);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_list, 520);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_no, 521);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_yes, 522);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_jackpot, 523);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_rank, 524);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_shop, 525);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_account_list, 526);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_lover, 527);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, 528);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_card, 529);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_comment, 530);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_in_user_info, 531);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_info_visitors, 532);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_recommend_top, 533);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_recommend_top_head, 534);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_video, 535);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_task, 536);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divination_record, 537);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, 538);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoticon, 539);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exclusive_red_envelope_member, 540);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_circle_detail, 541);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_msg, 542);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_adv, 543);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_play_home, 544);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_push_ranking, 545);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fm_room_end, 546);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_black_list_manage, 547);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_info_grid, 548);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_info_linear, 549);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_invite_friend, 550);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_match, 551);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_user_info, 552);
    // Worked lookup: once the holder has initialized,
    // INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.item_gift) finds this key by binary search and
    // returns 553. The same call made before initialization returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, 553);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card_gift, 554);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_hand, 555);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_member, 556);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_member_game, 557);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_record, 558);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wish, 559);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_record, 560);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_wear, 561);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headline_hot, 562);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headline_notice, 563);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hotroom, 564);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_match, 565);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_recommend, 566);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_top, 567);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_anim, 568);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_living, 569);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_living_new, 570);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, 571);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_circle, 572);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_com_room, 573);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_mingren, 574);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_person_room, 575);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_user, 576);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lab_detail, 577);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_list, 578);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_fm_link_line, 579);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend, 580);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend_auctor, 581);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend_top, 582);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mask_gift_member, 583);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me, 584);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mic_banner, 585);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_default_rocket, 586);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_rocket, 587);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mix_friend, 588);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mood_small, 589);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_list, 590);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_room_user, 591);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_chat, 592);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_following_rv, 593);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_head_wear, 594);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_plate, 595);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_song_order, 596);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_list, 597);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_mask_gift_member, 598);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_user_work, 599);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noble_knock_list, 600);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_normal, 601);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_xinxiu_normal, 602);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_acty_rv, 603);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_kaihei_rv, 604);
    // The cost of a put depends on how the R.layout ids compare, not on the text order here. In
    // the worst case, where every new key sorts first, each insert moves every stored entry.
    // Counting only this method's 291 keys, that comes to about 42,000 element moves in total.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_room, 605);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_gift, 606);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_gift_named, 607);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_gift_wall, 608);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_medal, 609);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_medal_title, 610);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_relationship, 611);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_select_cp, 612);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_user_info, 613);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_activity_end, 614);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_mic, 615);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_record, 616);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user, 617);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_small, 618);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_two, 619);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_two_small, 620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_value, 621);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_image, 622);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_recommend_user, 623);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search_room, 624);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_circle, 625);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_header, 626);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_room, 627);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, 628);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recreation_square_header, 629);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet_detail, 630);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_receive_record, 631);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_send_record, 632);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_list, 633);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_select_list, 634);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_selected_list, 635);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_nameplate_dialog, 636);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_pk, 637);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_plate_fan, 638);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_playing, 639);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_style, 640);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_theme, 641);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_vx, 642);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_room, 643);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, 644);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_friends, 645);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shareroomtofriend, 646);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shareroomtofriend_head, 647);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shield_dynamic, 648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_gold_record, 649);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record, 650);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_activity, 651);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_gift, 652);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_red_package, 653);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_settle, 654);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_list, 655);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_no, 656);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_yes, 657);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_member, 658);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_order, 659);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_price, 660);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_record, 661);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_search, 662);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_list, 663);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member_list, 664);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_weekly_bill_transcation_record, 665);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_the_one_room_user, 666);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thumb_photo, 667);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tk_my_room, 668);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tk_party, 669);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, 670);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_image, 671);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, 672);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_search, 673);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_card_circle, 674);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_rocket, 675);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, 676);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait, 677);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_float_receive_reword, 678);
    // Entries from here to layout_zego_music_searh carry 679 to 747, which is 69 layouts. Their
    // place in this list does not affect lookups, because SparseIntArray orders entries by the id
    // value rather than by insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attention_circle_footer, 679);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_bar, 680);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_bar_1, 681);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_bar_2, 682);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_view_2, 683);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_view_ip, 684);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_view_kill_werewolf, 685);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_chat_hall_text, 686);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_content, 687);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_info, 688);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_list_empty, 689);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_list_header, 690);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_tip_dialog, 691);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_attention_circle, 692);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, 693);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_view, 694);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_music_player, 695);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm_pk_bar, 696);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm_rocket_enterance, 697);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm_room_pause, 698);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_hank_book, 699);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_hint_view, 700);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_list_header, 701);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_named_honor, 702);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guess_you_like, 703);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_entertain_ktv, 704);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_notice, 705);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_honor_list_header, 706);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_living_audio_bar, 707);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_circle_list_empty, 708);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lrs_danmu_view, 709);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_me_teenager_mode, 710);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_miyou_list_header, 711);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_miyou_list_item, 712);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_audio_bar, 713);
    // Worked position: layout_new_bottom_layout_view gets 714 because it is 714 − 501 = 213
    // entries after the first put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_bottom_layout_view, 714);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_index_game_header, 715);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_index_party_vestige_header, 716);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_index_recommend_header, 717);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_empty, 718);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_invite, 719);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_invite_rank, 720);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_small, 721);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rapport_game_gift, 722);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rapport_game_gift_view, 723);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_rv, 724);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_relationship_empty, 725);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rocket_enterance, 726);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rocket_enterance_video, 727);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_checkin_dialog, 728);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_manager_content, 729);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_more, 730);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_fm, 731);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_fmcp, 732);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_game, 733);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_ktv, 734);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_license, 735);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_license_2, 736);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_license_ip, 737);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_license_kill_werewolf, 738);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_no_content, 739);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_normal, 740);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_video, 741);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_audio_bar, 742);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_head, 743);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_view, 744);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workbench_explain, 745);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workbench_get, 746);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zego_music_searh, 747);
    // The list_item_ entries take 748 through 754. With get(id), a missing layout yields 0. No
    // entry in this method writes 0, so for these layouts a 0 result means the id is absent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_discover_recent, 748);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend, 749);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price, 750);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price_record, 751);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recommend_user, 752);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_room_visit, 753);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_visit, 754);
    // The living_, new_item_, nim_, party_, pk_ and room_pk_ entries fill 755 through 769 without
    // gaps. Each value still follows the 501-plus-position rule; room_pk_wait, for example, sits
    // 268 places after the first entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_header, 755);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_recommend_ss, 756);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_ss, 757);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_topic_list, 758);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_subscription, 759);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_invite_dialog, 760);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_search_room, 761);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_setting_dialog, 762);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_be_invite, 763);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_invite_dialog, 764);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_record, 765);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_search_room, 766);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_setting, 767);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_value_rank, 768);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_wait, 769);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_college_item, 770);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_college_search_dialog, 771);
    // The view_ entries run from 772 to 790, which is 19 layouts. view_headline gets 777, five
    // places after view_auction_quote_item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auction_quote_item, 772);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ball_energy, 773);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_wall_item, 774);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_wall_label_item, 775);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_wall_tag_item, 776);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_headline, 777);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_miyou_entrance, 778);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_activity, 779);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_official, 780);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_display, 781);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_performance_monitor, 782);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_person_homepage_cp_view, 783);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rocket_bubble, 784);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_activity_rank, 785);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_fan, 786);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_gift_red_packet, 787);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sudmgp_manager, 788);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sudmgp_player_item, 789);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_float, 790);
    // This last put writes 791, the same number given as the capacity of both tables. Once the
    // SparseIntArray holds more than 791 pairs, the next new key makes it allocate larger arrays
    // and copy the old contents across.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment_redbag, 791);
  }

  // Loading this holder runs the population steps of the layout id lookup.
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 791 up to the next power of two, giving a table of 1024
     * buckets. With the default load factor of 0.75, it resizes once more than 768 keys are
     * stored, doubling to 2048 buckets. This initializer runs before the static block below
     * because static initializers execute in textual order. Reading this field from outside the
     * holder is what starts the holder's initialization, and with it the population of the layout
     * table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(791);

    static {
      // Runs first, so everything it puts is in place before internalPopulateLayoutIdLookup1
      // starts. Class initialization also makes these writes visible to any thread that later
      // finds the holder initialized, with no extra locking on the SparseIntArray.
      internalPopulateLayoutIdLookup0();
      // If both methods put the same layout id, this later put replaces the earlier value, and
      // lookups see the value written here. If this call throws, the holder's initialization fails
      // with ExceptionInInitializerError. Any later access to the holder then throws
      // NoClassDefFoundError, and the table stays only partly filled.
      internalPopulateLayoutIdLookup1();
    }
  }
}
