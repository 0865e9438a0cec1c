/** Stand-in for the social-share library's WechatTimelineNotSupportedException: a WeChat action that cannot be done. */
package cn.sharesdk.wechat.utils;

public class WechatTimelineNotSupportedException extends Exception {
}
