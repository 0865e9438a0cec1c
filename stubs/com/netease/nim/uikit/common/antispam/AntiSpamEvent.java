/*
 * Stand-in for the NetEase UI kit's event that a message was stopped by the anti-spam check.
 */
package com.netease.nim.uikit.common.antispam;

public class AntiSpamEvent {
}
