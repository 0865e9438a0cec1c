package cn.sharesdk.wechat.utils;

/** Stand-in for the social-share library's WechatTimelineNotSupportedException: a WeChat action that cannot be done. */
public class WechatTimelineNotSupportedException extends Exception {
}
