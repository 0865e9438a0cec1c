/*
 * Defines integer codes for navigation destinations such as home, room, H5 page, wallet, profile
 * and the decoration sub-pages. They are plain int constants with no enum or lookup, so any
 * comparison elsewhere depends on these exact numbers. Codes run mostly from 0 to 54, with
 * decoration pages at 100–105 and one code at 201. No constant takes 19, 22, 28, 29, 50 or 51.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

/**
 * 消息类型-路由
 */

public class RouterType {

    //0-主页
    public static final int MAIN = 0;
    //1-房间
    public static final int ROOM = 1;
    //2-H5
    public static final int H5 = 2;
    //3-钱包
    public static final int WALLET = 3;
    //4-红包
    public static final int RED = 4;
    //5-充值
    public static final int RECHARGE = 5;
    //6-个人主页
    public static final int PERSON = 6;
    //7-座驾
    public static final int CAR = 7;
    //8-装饰物
    public static final int DECORATION = 8;
    //9-消息
    public static final int SYS_MSG = 9;
    //10-家族
    public static final int FAMILY = 10;
    //11-团队
    public static final int TEAM = 11;
    //12-背景
    public static final int BG = 12;
    //13-首次注册提示框
    public static final int NEW_USER = 13;
    //14-邀请有礼
    public static final int INVITATION = 14;

    //15-公聊大厅
    public static final int PUBLIC_CHAT_HALL = 15;
    //16-绑定支付宝
    public static final int BINDING_ALI_PAY_ACCOUNT = 16;
    //17-绑定手机号
    public static final int BINDING_PHONE = 17;
    //18-设置支付密码页面
    public static final int SETTING_PAY_PWD = 18;
    //20-我的推荐
    public static final int MY_RECOMMEND = 20;
    //21-礼物盒子
    public static final int BOX = 21;

    //23-app内语音播放
    public static final int VOICE_IN_APP = 23;
    //24-语音动.
    public static final int VOICE = 24;
    //25-进入话题详情页
    public static final int TOPIC = 25;
    //26-客服
    public static final int SERVICE = 26;
    //27-会员开通界面
    public static final int VIP_OPEN = 27;


    /**
     * 201 sits far outside the main range, so a switch or array sized for codes under 100 will not
     * reach it.
     */
    public static final int H5_GAME_ROOM_CHANNEL = 201;

    /**
     * 31 and 30 are declared below 201 and out of numeric order; their place in the file carries
     * no meaning, only the value does.
     */
    public static final int EDIT_INFO = 31;

    public static final int MY_PROP = 30;

    /**
     * 32 continues the run after 30 and 31 and is the last value before the uncommented block
     * starting at 33.
     */
    public static final int ROOM_CLOCK_IN = 32;

    /**
     * 33 through 47 are consecutive and uncommented. A new destination should take a number no
     * constant uses rather than reuse one of these.
     */
    public static final int ROOM_OPEN_HIT_MONSTER = 33;
    public static final int ROUTER_HOME = 34;
    public static final int ROUTER_CIRCLE = 35;
    public static final int ROUTER_PARTY = 36;
    public static final int ROUTER_MINE = 37;
    public static final int ROUTER_FANS = 38;
    public static final int ROUTER_THUMBS = 39;
    public static final int ROUTER_COMMENT_AT = 40;
    public static final int ROUTER_INTERACTIVE_MESSAGE_CHAT_PAGE = 41;
    public static final int ROUTER_CREATE_CIRCLE = 42;
    public static final int ROUTER_WORK_FLOAT_IN_ROOM = 43;
    public static final int ROUTER_SYSTEM_FAN_JOIN_ROOM = 44;
    public static final int ROUTER_MAIN_PAGE_LIVING = 45;
    public static final int ROUTER_MY_VISITOR = 46;
    public static final int ROUTER_LIVE_HOT = 47;

    //52 消息怪兽
    public static final int ROUTE_MESSAGE_MONSTER = 52;
    //53 选择好友
    public static final int ROUTE_SELECT_FRIENDS = 53;
    //54 我的装扮
    public static final int ROUTE_MY_DECORATION = 54;
    /**
     * 48 and 49 are declared after 52–54 but numerically fill the gap after 47. That leaves 50 and
     * 51 unassigned.
     */
    public static final int ROUTER_SQUARE_PLAY = 48;
    public static final int ROUTER_MSG_INDEX = 49;

    //装饰物
    //100.头饰
    public static final int ROUTE_MY_DECORATION_HEAD_WEAR = 100;
    //101.名牌
    public static final int ROUTE_MY_DECORATION_NAME_PLATE = 101;
    //102.气泡
    public static final int ROUTE_MY_DECORATION_BUBBLE = 102;
    //103.座驾
    public static final int ROUTE_MY_DECORATION_CAR = 103;

    //104.房间背景
    public static final int ROUTE_MY_DECORATION_BACKGROUND_WALL = 104;

    //105.IP形象
    public static final int ROUTE_MY_DECORATION_IP_IMAGE = 105;
}
