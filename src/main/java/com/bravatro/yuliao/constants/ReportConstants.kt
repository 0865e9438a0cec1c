/*
 * Declares the string names used when reporting tracking events. Some are keys such as
 * category_id, uid and type. The rest are values naming pages, buttons, popups and actions, mostly
 * around PK, rooms, messages, WeChat unlocking and posting. Every entry is a const val String on
 * the companion object, so callers write ReportConstants.NAME and the literal is inlined into each
 * caller at compile time. Nothing here holds state or needs a call order, and each value matters
 * only as the exact text it carries.
 */
package com.bravatro.yuliao.constants

/**
 * 埋点常量
 */
class ReportConstants {
    /**
     * The companion object holds all the data and the class body declares nothing, so creating an
     * instance gives no extra access.
     */
    companion object {

        const val CATEGORY_ID = "category_id"

        /**
         * This has the same text as PK_SCENE_NAME_ROOM below, so a report built with either name
         * sends identical output that cannot be told apart by value.
         */
        const val PK_CLICK_ACTION = "pk_mode"
        const val PK_CLICK_ACTION_PAGE = "comprehensive"
        const val PK_TIME = "pk_time"

        /**
         * This shares the value pk_mode with PK_CLICK_ACTION, but each is its own literal, so
         * editing one leaves the other unchanged.
         */
        const val PK_SCENE_NAME_ROOM = "pk_mode"

        const val SCENE_NAME_ROOM = "g_room"
        const val PK_FUNCTION_PAGE = "pk_function"
        const val PK_FUNCTION_ADD_TIME_CLICK = "pk_overtime"
        const val PK_FUNCTION_FINISH_CLICK = "pk_end"

        const val TYPE = "type"
        const val SUCCESSFUL_ENTRY = "successful_entry"
        /**
         * Unlike most entries, this value is camelCase (rankType), as are rankLevel and goldNum.
         * String matching is case-sensitive, so the exact form must be kept.
         */
        const val RANKTYPE = "rankType"
        const val KTV_ROOM = "ktv_room"
        const val ROOM = "room"
        const val TAB = "tab"
        const val RULE = "rule"
        const val RANKLEVEL = "rankLevel"
        const val MEDAL_WINDOW = "medal_window"
        const val SUPPORT = "support"
        const val CLOSE = "close"
        const val CONFIRM = "confirm"
        const val CONFIRM_CANCEL = "confirm_cancel"
        const val CONFIRM_ON = "confirm_on"
        const val GIVING_CONFIRM_POPUP = "giving_confirm_popup"
        const val LEAVE_BUTTON = "leave_button"
        const val CANCEL = "cancel"
        const val INVITE_CROSS_PK = "invite_cross_pk"
        const val INVITE_CROSS_PK_REQUIRE = "invite_cross_pk_require"
        const val CREATE_CROSS_PK = "create_cross_pk"
        const val TIME_BUTTON = "time_button"
        const val CROSS_PK = "cross_pk"
        /**
         * The name is plural but the value is the singular cp_message, so anything matching on the
         * text must use the value.
         */
        const val CP_MESSAGES = "cp_message"
        const val ROOM_UID = "room_uid"
        const val ROOM_PLAY = "room_play"
        const val CHECK_ROOM_PLAY = "check_room_play"
        const val UID = "uid"
        const val OWNER_UID = "owner_uid"
        const val VIEWER_UID = "viewer_uid"
        const val GIFT_TITLE_MORE = "gift_title_more"
        const val LIST_CHARTS = "list_charts"
        const val THIS_WEEK = "this_week"
        const val THIS_LAST_WEEK = "this_last_week"
        const val OVERALL_LIST = "overall_list"
        const val QUALIFY_RELATIONSHIPS = "qualify_relationships"
        /**
         * These three values differ only in their leading words: enter_room_invite,
         * enter_enter_room_invite and leave_enter_room_invite. The doubled enter is part of the
         * value itself.
         */
        const val ENTER_ROOM_INVITE = "enter_room_invite"
        const val ENTER_ENTER_ROOM_INVITE = "enter_enter_room_invite"
        const val LEAVE_ENTER_ROOM_INVITE = "leave_enter_room_invite"
        const val GIFT_UNLOCK_WECHAT = "gift_unlock_wechat"
        const val GIFT_UNLOCK = "gift_unlock"
        const val GIFT_UNLOCK_RESULT = "gift_unlock_result"
        const val UNLOCK_WECHAT = "unlock_wechat"
        const val EXCLUSIVE_WECHAT_WINDOW = "exclusive_wechat_window"
        const val UNLOCK_SUCCESSFUL = "unlock_successful"
        const val DISPLAY_RELATIONSHIP_WINDOW = "display_relationship_window"
        const val HIDE_RELATIONSHIP_WINDOW = "hide_relationship_window"
        const val EXCLUSIVE_WECHAT = "exclusive_wechat"
        const val HOW_TO_BIND = "how_to_bind"
        const val NUMBER_COPYING_BUTTON = "number_copying_button"
        const val PICTURE_SAVING_BUTTON = "picture_saving_button"
        const val POST_MESSAGE = "post_message"
        const val THUMBS_UP = "thumbs_up"
        const val CARD_MESSAGES = "card_messages"
        const val LITTLE_SECRETARY = "little_secretary"
        const val SYSTEM_MESSAGES = "system_messages"
        const val CONFIRM_BUTTON = "confirm_button"
        const val RECENT_SEE = "recent_see"
        const val INVITE_PUBLISH_PATH = "invite_publish_path"
        const val MANAGE = "manage"
        const val EXIT_MANAGEMENT = "exit_management"
        const val SPECIAL_ATTENTION_GUIDE = "special_attention_guide"
        const val SPECIAL_ATTENTION_ON = "special_attention_on"
        /**
         * The value sits on the next line only for length, and the constant is still the single
         * string special_attention_successfully_opened.
         */
        const val SPECIAL_ATTENTION_SUCCESSFULLY_OPENED =
            "special_attention_successfully_opened"
        const val PUBLISH_STATUS = "publish_status"
        const val DYNAMIC_PUBLISH_INVITATION = "dynamic_publish_invitation"
        const val AUTO_FOLLOWING_CONFIRM_POPUP = "auto_following_confirm_popup"
        const val CANCEL_FOLLOWING_CONFIRM_POPUP = "cancel_following_confirm_popup"
        const val STATE = "state"
        const val DAY_TOGETHER = "day_together"
        const val INTERACTIVE_MESSAGES = "interactive_messages"
        const val SUPPORT_ATTENTION = "support_attention"
        const val AVATAR_LIST = "avatar_list"
        const val INVITE_POST = "invite_post"
        /**
         * These are three distinct values (post_news, post_news_b and post_news_top), and each is
         * sent as its own string.
         */
        const val POST_NEWS_B = "post_news_b"
        const val POST_NEWS = "post_news"
        const val POST_NEWS_TOP = "post_news_top"
        const val MESSAGE = "message"
        const val PRIVATE_CHAT = "private_chat"
        const val ROOM_LIST = "room_list"
        const val AGAIN = "again"
        const val SOULMATE_CHUM = "soulmate_chum"
        const val REJECT = "reject"
        const val RECONSIDER = "reconsider"
        const val HOT_REVIEWS_BUTTON = "hot_reviews_button"
        const val COMMENTS_PAGE = "comments_page"
        const val HOT_REVIEWS = "hot_reviews"
        const val CROSS_PK_RESET = "cross_pk_reset"
        /**
         * The value and the name share the spelling iresidence. Renaming the constant alone leaves
         * the sent text unchanged, while editing the value changes it.
         */
        const val RECOMMEND_IRESIDENCE_TIME = "recommend_iresidence_time"
        const val RECOMMEND = "recommend"
        const val GUIDE_OFF = "guide_off"
        const val GUIDING_BUTTON = "guiding_button"
        const val CROSS_PK_END = "cross_pk_end"
        const val LEARN_MORE = "learn_more"
        const val CROSS_PK_RECORD = "cross_pk_record"
        const val SET_INVITE_ALWAYS = "set_invite_always"
        const val ROOM_TAG = "room_tag"
        const val INSUFFICIENT_BALANCE = "insufficient_balance"
        const val ENTER_ROOM_LIST = "enter_room_list"
        /**
         * The _b suffix also appears in post_news_b, party_b and circle_b, and each is a separate
         * value from its unsuffixed form where one exists.
         */
        const val MESSAGE_B = "message_b"
        const val ORDER = "order"
        const val OTHER_PERSON_AVATAR = "other_person_avatar"
        const val SHARE = "share"
        const val ACCEPT = "accept"
        const val BLANK_AREA = "blank_area"
        const val MORE = "more"
        const val GOLDEN_BEAN_DESCRIPTION = "golden_bean_description"
        const val WALLET_OFFICE = "wallet_office"
        const val SEND_RANDOM_CROSS_PK = "send_random_cross_pk"
        const val CHAT_M = "chat_m"
        const val CLOSE_BUTTON = "close_button"
        const val GOLDNUM = "goldNum"
        const val INDIVIDUAL_ROOM = "individual_room"
        const val CIRCLE_B = "circle_b"
        const val SET_UP = "set_up"
        const val QUESTION_MARK = "question_mark"
        const val PRIVACY_SETTINGS = "privacy_settings"
        const val VIEW = "view"
        const val DISPLAY = "display"
        const val HIDE = "hide"
        /**
         * This value starts with a capital I (I_know), unlike the all-lowercase values around it,
         * and the case is part of the value.
         */
        const val I_KNOW = "I_know"
        const val GROUP_INFORMATION_POPUP = "group_information_popup"
        const val V3_REMIND_POPUP = "v3_remind_popup"
        const val FIND_SOMEONE_TO_PLAY = "find_someone_to_play"
        const val PERSONAL_DATA = "personal_data"
        const val SEARCH_PAGE = "search_page"
        const val UPPER_LEFT_INFORMATION = "upper_left_information"
        const val DYNAMIC_TAB = "dynamic_tab"
        const val TAB_NAME = "tab_name"
        const val HONOR_TAB = "honor_tab"
        const val SQUARE = "square"
        const val TOPIC_PAGE = "topic_page"
        const val TASK_ID = "task_id"
        /**
         * The value ends with an underscore, so text joined directly after it needs no extra
         * separator.
         */
        const val PLAY_METHOD_ = "play_method_"
        const val SEARCH_ROOM = "search_room"
        const val HOME_PAGE = "home_page"
        const val CLICK_RECOMMEND_TAB = "click_recommend_tab"
        const val DESCRIPTION_WINDOW = "description_window"
        const val SEARCH = "search"
        const val PUBLISH_BUTTON = "publish_button"
        const val GO_SEE_BUTTON = "go_see_button"
        const val PARTY_B = "party_b"
        const val SEND_BUTTON = "send_button"
        /**
         * The ordinal words are declared from fifth down to first. Declaration order has no effect
         * on const values, and each one carries its word, not a number.
         */
        const val FIFTH = "fifth"
        const val FOURTH = "fourth"
        const val THIRD = "third"
        const val SECOND = "second"
        const val FIRST = "first"
        const val TODAY = "today"
        const val YESTERDAY = "yesterday"
        const val FAIL = "fail"

        /**
         * This pair uses open and off as its suffixes, not close, so text matching must use
         * hide_wealth_off.
         */
        const val HIDE_WEALTH_OPEN = "hide_wealth_open"
        const val HIDE_WEALTH_OFF = "hide_wealth_off"

        const val GOLDEN_BEANS_LIST = "golden_beans_list"
        const val COPY = "copy"

        /**
         * The open_ prefix makes these distinct strings from similar entries above, such as
         * exclusive_wechat_window.
         */
        const val OPEN_PATH = "open_path"
        const val OPEN_EXCLUSIVE_WECHAT_WINDOW = "open_exclusive_wechat_window"
    }
}
