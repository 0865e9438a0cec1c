package cn.sharesdk.wechat.utils;

/** Stand-in for the social-share library's WechatClientNotExistException: a WeChat action that cannot be done. */
public class WechatClientNotExistException extends Exception {
}
