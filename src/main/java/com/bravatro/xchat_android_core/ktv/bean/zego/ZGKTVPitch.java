/*
 * The standard pitch line of a copyrighted song, parsed from the JSON the music SDK returns and
 * kept by ZGKTVPitchManager per song.
 */
package com.bravatro.xchat_android_core.ktv.bean.zego;

import java.io.Serializable;

public class ZGKTVPitch implements Serializable {
}
