package cn.sharesdk.tencent.qq.utils;

/** Stand-in for the social-share library's QQClientNotExistException: the QQ app is not installed. */
public class QQClientNotExistException extends Exception {
}
