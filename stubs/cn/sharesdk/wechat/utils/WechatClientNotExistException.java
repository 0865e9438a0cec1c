/** Stand-in for the social-share library's WechatClientNotExistException: a WeChat action that cannot be done. */
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
}
