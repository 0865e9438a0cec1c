/** Stand-in for the social-share library's WechatFavoriteNotSupportedException: a WeChat action that cannot be done. */
package cn.sharesdk.wechat.utils;

public class WechatFavoriteNotSupportedException extends Exception {
}
