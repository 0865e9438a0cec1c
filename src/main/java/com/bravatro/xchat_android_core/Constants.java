/*
 * Defines app-wide constant values that other code reads by name: intent and bundle keys, numeric
 * codes for how and from where a room is entered, paging sizes, payment channel strings and
 * relative directory names. Nothing here has behaviour. Most members are static final primitives
 * or string literals, so the compiler copies their values into each class that uses them, and
 * changing one only takes effect once those classes are rebuilt. A few members are instead
 * computed when Constants is first loaded: the NIM key, chosen through Env.isDebug(), and the
 * directory paths, joined with File.separator.
 */
package com.bravatro.xchat_android_core;

import java.io.File;

public class Constants {

    /**
     * Being a compile-time constant, its value is fixed into any caller that branches on it when
     * that caller is compiled, so flipping it changes nothing until those callers are rebuilt.
     */
    public static final boolean REQUEST_ENCRYPT = false;

    /**
     * Evaluated once, when Constants is first initialised, so the key picked by Env.isDebug()
     * stays the same for the rest of the process. Because it comes from a method call it is not a
     * compile-time constant, and callers read it at run time.
     */
    public static final String nimAppKey = Env.isDebug()?"YOUR_NIM_DEBUG_APP_KEY":"YOUR_NIM_RELEASE_APP_KEY";

    /**
     * This is one shared array object: every reader gets the same four elements, and anything
     * written into an element through this field is seen by all later readers. Code that picks an
     * entry by index must stay within 0 to 3.
     */
    public static int[] BG_COLORS = {0x2EB68DF0, 0x2E65D6B3, 0x2EF9B5B7, 0x2EF9CD4D};

    /**
     * A bundle key string, not a time value; whatever time is stored under it is chosen by the
     * code that writes it.
     */
    public static final String ENTER_TIME = "enter_time";
    /**
     * 房间能量排行榜单id,用于跳转H5页
     */
    public static final int DRAGON_BAR_ID = 26;
    /**
     * Base name for the four directory constants below, so changing it moves all of them together.
     */
    public static final String ERBAN_DIR_NAME = "com.qiqi.project.live";
    /**
     * Joined with File.separator rather than a fixed slash, so on Android this becomes
     * "com.qiqi.project.live/logs". These paths have no leading separator and carry no storage
     * root of their own, so they only point somewhere once joined to a parent directory.
     */
    public static final String LOG_DIR = ERBAN_DIR_NAME + File.separator + "logs";
    public static final String CONFIG_DIR = ERBAN_DIR_NAME + File.separator + "config";
    public static final String VOICE_DIR = ERBAN_DIR_NAME + File.separator + "voice";
    public static final String CACHE_DIR = ERBAN_DIR_NAME + File.separator + "cache";
    /**
     * mv直播流后缀
     */
    public static final String MV_STREAM_SURFIX = "_mv";
    /**
     * 混音推流后缀
     */
    public static final String MIX_STREAM_SURFIX = "_mix";
    /**
     * 来自的房间标识，用于H5页面跳转判断。
     */
    public static final int WEBVIEW_CHANNEL_GAMEROOM = 1;

    /**
     * SUCCESS
     */
    public static final int RESULT_OK = 200;

    /**
     * true
     */
    public static final int TRUE = 1;

    /**
     * false
     */
    public static final int FALSE = 2;

    /**
     * 粉丝团页面进入id
     */
    public static final int FAN_NO_MAIN_PAGE_TYPE = 101;

    //------------------------------------------------宝箱充值方式-----------------------------------------------
    /**
     * 充值方式 微信
     */
    public static final String CHARGE_WX = "wx";

    /**
     * 充值方式 银联
     */
    public static final String CHARGE_UNION_PAY = "fast_pay";

    /**
     * 充值方式支付宝
     */
    public static final String CHARGE_ALIPAY = "alipay";

    // 来自推送标识
    public static final String FROM_SOURCE = "from_source";

    /**
     * Like the other String keys here, its literal is what gets matched, so the code that writes
     * an extra and the code that reads it must both use this constant.
     */
    public static final String FROM_TYPE = "from_type";

    public static final String INDEX = "index";

    //----------------------------------------------------Intent传参取值------------------------------------------
    public static final String FROM_EXT = "from_ext";

    public static final String IS_FIRST_OPEN = "first_open";

    /**
     * Route types 1, 2 and 3 are all distinct, so a single switch can tell a room, an H5 page and
     * an app target apart.
     */
    public static final int ROUTE_TYPE_ROOM = 1;

    public static final int ROUTE_TYPE_H5 = 2;

    //宝箱从app打开
    public static final int ROUTE_TYPE_APP = 3;

    //--------------------------------------------------分页标准-----------------------------------------------------
    public static final int PAGE_START = 1;

    /**
     * With PAGE_START at 1, the first page is page 1, not 0. Most lists use 20 items per page,
     * while the bill and rank lists use their own size of 50.
     */
    public static final int PAGE_SIZE = 20;

    //收益账单列表使用
    public static final int BILL_PAGE_SIZE = 50;

    public static final int RANK_PAGE_SIZE = 50;

    public static final String ROOM_INFO = "room_info";

    /**
     * Each guide-video source code equals its type code plus one: party 1 gives 2, blind 2 gives
     * 3, person 3 gives 4. The two groups share the values 2 and 3, so a number has to be read
     * with its group in mind.
     */
    public static final int GUIDE_VIDEO_TYPE_PARTY = 1;

    public static final int GUIDE_VIDEO_TYPE_BLIND = 2;

    public static final int GUIDE_VIDEO_TYPE_PERSON = 3;

    public static final int GUIDE_VIDEO_SOURCE_PARTY = 2;

    public static final int GUIDE_VIDEO_SOURCE_BLIND = 3;

    public static final int GUIDE_VIDEO_SOURCE_PERSON = 4;

    /**
     * The EXTRA_ROOM_ strings below are the names under which gift and room data is put into and
     * read from extras. Changing a literal breaks the match between the code that sends the data
     * and the code that receives it.
     */
    public static final String EXTRA_ROOM_GIFT = "giftInfo";

    public static final String EXTRA_ROOM_TOTAL_GIFT_VALUE = "totalGiftValue";

    public static final String EXTRA_ROOM_GIFT_EFFECT_URL = "giftEffectUrl";

    public static final String EXTRA_ROOM_SVGA_URL = "svgaUrl";

    public static final String EXTRA_ROOM_MP4_URL = "mp4Url";

    public static final String EXTRA_ROOM_GIFT_ID = "giftId";

    public static final String EXTRA_ROOM_AVATAR_LIST = "avatarList";

    public static final String EXTRA_ROOM_UID_1 = "uid1";

    public static final String EXTRA_ROOM_UID_2 = "uid2";

    public static final String ROOM_UID = "room_uid";

    public static final String ROOM_IN_INFO = "room_in_info";

    public static final String IS_EMBRACE_UP_MIC = "isEmbraceUpMic";

    public static final String IS_SEND = "isSend";
    //红包消息
    public static final String RED_PACKET_INFO = "redPacketInfo";
    //礼物红包消息
    public static final String GIFT_RED_PACKET_INFO = "gift_red_packet_info";
    //随机礼物红包列表
    public static final String GIFT_RED_PACKET_OPEN_INFO_LIST = "gift_red_packet_open_info_list";
    /**
     * 其他-1
     * <p>
     * 关注主页-相册-主播1
     * <p>
     * 大厅-圈子-主播2
     * <p>
     * 广场- 2940-晒图-主播3
     * <p>
     * 交友-话题-主播4
     * <p>
     * 房间tab页面--房间能力排行榜5-6
     * <p>
     * 个人中心-等级-主播-7
     * <p>
     * 房间内动态分享-8
     * <p>
     * 派对游戏：电音音乐/卡拉OK/指点江山/心动The One/经典好声音/恋爱Taking/you--0
     * 个人性质标签：电音音乐/卡拉OK--1
     * 派对的兴趣标签：指点江山/心动The One/经典好声音/恋爱Taking你--2
     * 房间能力排行榜--3
     * 房间静态语音 --4
     * 房间MV --5
     * 房间RTC-派对房--6
     * 房间RTC-相亲房--7
     */
    public static final String KEY_PAGE_TYPE = "page_type";
    public static final String KEY_POSITION = "position";
    public static final String KEY_MAIN_POSITION = "key_main_position";
    //标记发送红包还是回答问题的房间输入
    public static final int ROOM_INPUT_TYPE_SEND_MESSAGE = 1;
    /**
     * Input types 1 and 2 reuse numbers that TRUE and FALSE also use, so a value from one group
     * must never be compared against the other group.
     */
    public static final int ROOM_INPUT_TYPE_SEND_ANSWER = 2;


    //进房类型
    public static final int ENTER_ROOM_TYPE_OTHER = 0;
    /**
     * Enter-room types run from 0 to 10, then continue at 12 to 16, declared out of order. No
     * constant shown uses 11, and a new type needs a number that is not already taken here.
     */
    public static final int ENTER_ROOM_TYPE_FOLLOW = 1;
    public static final int ENTER_ROOM_TYPE_PARTY = 2;
    public static final int ENTER_ROOM_TYPE_RED_PACKET = 3;
    public static final int ENTER_ROOM_TYPE_SMALL = 4;
    public static final int ENTER_ROOM_TYPE_TAG = 5;
    public static final int ENTER_ROOM_TYPE_CONVENE = 6;
    public static final int ENTER_ROOM_TYPE_HIT_MONSTER = 7;
    public static final int ENTER_ROOM_TYPE_GAME_MATCH = 8;
    public static final int ENTER_ROOM_TYPE_FM_SCROLL_PAGE = 9;
    public static final int ENTER_ROOM_TYPE_RECREATION_SQUARE = 10;
    //新增视频圈作为跳房源。
    public static final int ENTER_ROOM_TYPE_CIRCLE_VIDEO = 13;
    //新增礼物红包打开目标房间
    public static final int ENTER_ROOM_TYPE_GIFT_RED_PACKET = 12;
    // 打招呼+同意 专门用于跳转到相亲房加麦克风。
    public static final int ENTER_ROOM_TYPE_KNOCK_AGREE = 14;
    //首页热门活跃卡片
    public static final int ENTER_ROOM_TYPE_HOT_LIVING = 15;
    /**
     * Among the enter-room types this is the highest value shown.
     */
    public static final int ENTER_ROOM_TYPE_INVITE = 16;

    /**
     * The role constants declared right after this key are 1 and 2.
     */
    public static final String KEY_ROLE = "kRole";
    //单唱
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    //合唱
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    //背景音播放进度
    public static final String KEY_PROCESS_IN_MS = "kProgressKey";
    //mv播放总进度
    public static final String KEY_Total_IN_MS = "kTotalKey";
    //时间戳- 合唱用
    public static final String KEY_NTP_TIME_STAMP = "kPointTimeKey";
    //MV播放状态
    public static final String KEY_MV_STATE = "kState";

    // 来自其他App 标签
    public static final int ENTER_ROOM_EXT_INVITE = 1000;
    /**
     * -1 differs from every other enter-room value shown, including 1000, so it can mark the
     * normal case without clashing with another code.
     */
    public static final int ENTER_ROOM_EXT_NORMAL = -1;
    /**
     * Declared long rather than int, so arithmetic with other long values stays in long without a
     * cast. Its unit is set by the code that reads it.
     */
    public static final long KTV_CLICK_INTERVAL = 800;

    // -----------------------------------------------房间入口归属位置SourceType-------------------------------------------
    // 首页视频轮播（未登录用）
    public static final int SOURCE_TYPE_HOME_ADV = 1;

    // 首页18,19岁小浮层
    public static final int SOURCE_TYPE_HOME_FLOAT = 2;

    // 搜索视频/语音/交友
    public static final int SOURCE_TYPE_SEARCH = 3;

    // 推荐推广全屏关注
    public static final int SOURCE_TYPE_FULL_FOLLOW = 4;

    // 首页热门
    public static final int SOURCE_TYPE_HOME_HOT = 5;

    // 派对房置顶房
    public static final int SOURCE_TYPE_PARTY_TOP = 6;

    // 语音交友厅 -快速进入
    public static final int SOURCE_TYPE_PARTY_FAST = 7;

    // 语音交友厅 -推荐房
    public static final int SOURCE_TYPE_PARTY_RECOMMEND = 8;

    // 语音交友厅 -热门房
    public static final int SOURCE_TYPE_PARTY_HOT = 9;

    // 语音交友厅 -月榜房
    public static final int SOURCE_TYPE_PARTY_MONTHLY = 10;

    // 语音交友厅 -普通房
    public static final int SOURCE_TYPE_PARTY_NORMAL = 11;

    // 首页-聚会gan
    public static final int SOURCE_TYPE_CONVENE = 12;

    // 首页 体验派对和相亲
    public static final int SOURCE_TYPE_SQUARE_ADD = 13;

    // 广场 发现玩法房间的各玩法入口
    public static final int SOURCE_TYPE_SQUARE_FIND_PLAY = 14;

    // 广场 栏目房专区
    public static final int SOURCE_TYPE_SQUARE_COLUMN = 15;

    //首页全屏幕广告
    public static final int SOURCE_TYPE_FULL_BANNER = 16;

    //列表-推荐tab
    public static final int SOURCE_TYPE_HOME_RECOMMEND = 35;

    // 首页全屏消息
    public static final int SOURCE_TYPE_FULL_NOTICE = 25;

    // 横幅消息
    public static final int SOURCE_TYPE_BANNER_ROOM = 29;

    // 关注列表消息
    public static final int SOURCE_TYPE_MSG_FOLLOW = 18;

    // 房间推荐-榜单
    public static final int SOURCE_TYPE_ROOM_RECOMMEND = 24;

    // 房间-分享
    public static final int SOURCE_TYPE_SHARE_ROOM = 23;

    // 用户主页-关注列表-房间
    public static final int SOURCE_TYPE_ATTENTION_ROOM = 26;

    // 用户主页-关注列表-H5
    public static final int SOURCE_TYPE_H5_ROOM = 27;

    // 声音电台页
    public static final int SOURCE_TYPE_FM_SOUND_ROOM = 31;

    // 声音电台页
    public static final int SOURCE_TYPE_FM_SCROLL_ROOM = 30;

    // 声音电台pk页
    public static final int SOURCE_TYPE_FM_PK_ROOM = 32;

    //房间连麦信息跳转房间
    public static final int SOURCE_TYPE_LINK_ME_ROOM = 33;

    /**
     * Source-type codes are declared out of numeric order and leave gaps; for example, no value
     * shown here uses 17 or 19. Every value in this group is distinct, so a new entry must take a
     * number that is not listed here.
     */
    public static final int SOURCE_TYPE_PUSH_ROOM = 28;
    //用户主页-签到位置房间
    public static final int SOURCE_TYPE_CLOCK_IN_ROOM = 22;
    //浏览
    public static final int SOURCE_TYPE_SEEN = 44;
    // 房间管理-快速邀请
    public static final int SOURCE_TYPE_SQUARE_FAST = 34;
    //其他
    public static final int SOURCE_TYPE_OTHER = 20;
    //语音房-我的房间
    public static final int SOURCE_TYPE_ME_ROOM = 21;
    //FM主播端End房间返回页面
    public static final int SOURCE_TYPE_FM_END_ROOM = 61;
    //声音电台消息跳转房间
    public static final int SOURCE_TYPE_FM_HEADLINES_MESSAGE = 48;
    //声音电台列表头部跳房
    public static final int SOURCE_TYPE_FM_HEADLINES = 46;
    /**
     * Code 62 sits between 61 and 64 in value, even though it is declared apart from them.
     */
    public static final int SOURCE_TYPE_HOME_PART_PK = 62;
    //分享房间跳转
    public static final int SOURCE_TYPE_SHARE_ROOM_DRAINAGE = 47;
    /*竞猜跳转房间*/
    public static final int SOURCE_TYPE_ORDER_MATCH = 45;
    /*开启语聊房*/
    public static final int SOURCE_OPEN_LIVE = 38;
    /*打招呼*/
    public static final int SOURCE_KNOCK_AGREE = 39;
    // 剧场跳转房间
    public static final int SOURCE_PLAY_HOUSE = 40;
    // 打开作品跳转浮层
    public static final int SOURCE_WORK_FLOAT = 41;
    // 粉丝装扮头像房间
    public static final int SOURCE_FAN_AVATAR = 42;
    // 【连接重连】重新跳回original房间到已存在房间的调用顺序。
    public static final int SOURCE_TYPE_RECONNECTION_ROOM = 100;
    // 搜索页面语音房
    public static final int SOURCE_TYPE_SEARCH_LIVE = 102;
    // 搜索页面语音房
    public static final int SOURCE_TYPE_SEARCH_SQUARE = 101;
    // 搜索页面语音派对房
    public static final int SOURCE_TYPE_SEARCH_PARTY = 103;
    //启屏页
    public static final int SOURCE_TYPE_SPLASH_PAGE = 64;
    /**
     * Takes 65, the number right after the splash-page code 64.
     */
    public static final int SOURCE_TYPE_ME_ROOM_TAB = 65;
    //主页标识
    public static final int PAGE_TYPE_MAIN_FRAGMENT = 102;
    //话题动态标识
    public static final int PAGE_TYPE_TOPIC = 2;
    //圈子动态标识
    public static final int PAGE_TYPE_CIRCLE = 1;
    //自由模式声音id的前缀拼接长度
    public static final int SOUND_ID_SURFIX_NUM = 5;
    /**
     * These lookup keys for the microphone queue and the room info are matched as exact strings,
     * including their case.
     */
    public static final String KEY_CHAT_ROOM_INFO_MIC = "micQueue";
    public static final String KEY_CHAT_ROOM_INFO_ROOM = "roomInfo";
    public static final String KEY_MAIN_TAB_SELECT = "main_tab_select_key";
    public static final String KEY_SONG_ID = "songId";
    public static final String KEY_ZG_SONG_ID = "zgSongId";
    public static final String TASK_FM_ENTER_TYPE = "task_fm_enter_type";//任务浮层FM类型，打开房间时进入不同的状态
    public static final int TASK_FM_SHOW_WITH_GIFT = 1;//有礼物展示，目前需要领取才能进入
    public static final int TASK_FM_SHOW_PK_PANEL = 2;//展示pk面板
    //用户展示
    public static final int SHOW_PHOTO_PERSON = 1;//个人
    public static final int SHOW_PHOTO_CIRCLE = 0;//圈子

    /*大屏占位标题消息*/
    public static final int SOURCE_TYPE_SCREEN_HEADLINE = 109;

    /**
     * The live enter-room codes 105 and 113 are separate values, so code that handles one does not
     * automatically handle the other.
     */
    public static final int SOURCE_TYPE_LIVE_ENTER_ROOM = 105;
    public static final int SOURCE_TYPE_LIVE_ENTER_ROOM_NEW = 113;
    // 进入后就显示派对房的tab
    public static final int SOURCE_TYPE_PARTY_FAST_TAB_ENTER_ROOM = 106;
    // 工作台播放器
    public static final int SOURCE_TYPE_WORKBENCH_PLAYER = 107;
    // 工作台自动进入
    public static final int SOURCE_TYPE_WORKBENCH_AUTO_ENTER_ROOM = 108;
    /*邀约进入房间*/
    public static final int SOURCE_TYPE_INVITE_ENTER_ROOM = 120;
}
