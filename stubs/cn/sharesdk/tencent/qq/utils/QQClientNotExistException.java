/** Stand-in for the social-share library's QQClientNotExistException: the QQ app is not installed. */
package cn.sharesdk.tencent.qq.utils;

public class QQClientNotExistException extends Exception {
}
