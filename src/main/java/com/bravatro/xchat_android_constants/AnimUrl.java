/*
 * Addresses of the fixed room animations: SVGA files for the SVGA players and MP4 (alpha video)
 * files for the VAP players, all under one folder of the resource storage.
 */
package com.bravatro.xchat_android_constants;

/**
 * Each address is concatenated once, when AnimUrl is first loaded, so a later change to
 * XChatConstants.ALI_ACCESS_URL does not reach values already built here.
 */
public class AnimUrl {

    private static final String BASE = XChatConstants.ALI_ACCESS_URL + "anim/";

    public static final String VideoRoomLoading = BASE + "VideoRoomLoading.svga";
    /**
     * The file extension shows which kind of player takes the asset: .svga for the SVGA players
     * and .mp4 for the VAP players.
     */
    public static final String box_anim = BASE + "box_anim.mp4";
    public static final String fm_left_top_mic = BASE + "fm_left_top_mic.svga";
    public static final String gift_redpacket_send = BASE + "gift_redpacket_send.svga";
    public static final String line_love2 = BASE + "line_love2.svga";
    public static final String magic_anim = BASE + "magic_anim.svga";
    public static final String magic_ball_magic_state = BASE + "magic_ball_magic_state.mp4";
    public static final String magicball_normal_state = BASE + "magicball_normal_state.mp4";
    public static final String mvp_bg = BASE + "mvp_bg.svga";
    public static final String pk_win_blue = BASE + "pk_win_blue.svga";
    public static final String pk_win_yellow = BASE + "pk_win_yellow.svga";
    public static final String rank_pk_product = BASE + "rank_pk_product.svga";
    public static final String rank_pk_start = BASE + "rank_pk_start.svga";
    public static final String room_sound_wave = BASE + "room_sound_wave.svga";
    public static final String the_one_bg_video = BASE + "the_one_bg_video.mp4";
    public static final String the_one_guide1 = BASE + "the_one_guide1.svga";
    public static final String the_one_guide2 = BASE + "the_one_guide2.svga";
    public static final String the_one_guide3 = BASE + "the_one_guide3.svga";
    public static final String the_one_guide4 = BASE + "the_one_guide4.svga";
    public static final String the_one_up_mic_bg = BASE + "the_one_up_mic_bg.mp4";
    public static final String the_one_up_mic_fg = BASE + "the_one_up_mic_fg.mp4";
    public static final String vap_fm_title = BASE + "vap_fm_title.mp4";
    public static final String vip_bg = BASE + "vip_bg.svga";
}
