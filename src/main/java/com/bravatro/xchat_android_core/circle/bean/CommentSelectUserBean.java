/*
 * One row of the user picker of the comment page; the rows carry no data of their own yet.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class CommentSelectUserBean {
}
