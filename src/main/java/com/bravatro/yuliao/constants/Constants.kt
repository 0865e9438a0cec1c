/*
 * Groups the app's compile-time constants on a companion object: boolean switches for showing the
 * like list, comment list and guild screens, string keys for guide, tips, filter and selection
 * records, and three integer codes for a sex filter. Because each one is a const val, its value is
 * inlined wherever it is read.
 */
package com.bravatro.yuliao.constants

class Constants {

    companion object {

        //全局App的记录
        const val SHOW_LIKE_LIST_UI = false
        const val SHOW_COMMENT_LIST_UI = true
        const val SHOW_GUILD_UI = true

        const val SHOW_USER_INFO_SET_KEY = "show_user_info_set_key"
        const val SHOW_USER_INFO_SET_KEY_NEW = "show_user_info_set_key_new"
        const val SHOW_ROOM_RANK_DIALOG_KEY = "show_room_rank_dialog_key"
        const val SHOW_PK_GESTURE_GUIDE_KEY = "show_pk_gesture_guide_key"
        const val SHOW_INTIMATE_SPACE_TIPS_KEY = "show_intimate_space_tips_key"
        /**
         * The string ends in 2 while the name does not, so search by the string when tracing where
         * this key is written or read.
         */
        const val MAIN_SELECT_INDEX_KEY = "main_select_index_key2"
        const val MAIN_CP_PLAYER_INDEX_KEY = "main_cp_player_index_key"

        const val CIRCLEMSGGUIDE = "circleMsgGuide"
        const val CIRCLE_MSG_TIPS = "circle_msg_tips"
        const val INDEX_CIRCLE_MSG_TIPS = "index_circle_msg_tips"

        const val FRIEND_WALL_SEX = "friend_wall_sex"
        const val FRIEND_WALL_SEX_TIME = "friend_wall_sex_time"

        const val MEDAL_GUIDE = "medal_guide"
        const val MEDAL_DETAIL_GUIDE = "medal_detail_guide"
        const val MEDAL_GUIDE_TAG = "medal_guide_tag"

        const val SPECIAL_FOCUS_CLOSE_KEY = "special_focus_close_key"

        const val ORDERINVITE = "OrderInvite"
        const val SONG_GUILD = "song_guild"

        /**
         * Distinct codes 0, 1 and 2.
         */
        const val FILTER_ALL = 0
        const val FILTER_MALE = 1
        const val FILTER_FEMALE = 2

    }

}
