package cn.sharesdk.wechat.utils;

/** Stand-in for the social-share library's WechatFavoriteNotSupportedException: a WeChat action that cannot be done. */
public class WechatFavoriteNotSupportedException extends Exception {
}
