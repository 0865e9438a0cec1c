/*
 * Keeps pitch data per song id, taking either a parsed object or a JSON string that is parsed with
 * JsonUtil first.
 */
package com.bravatro.xchat_android_core.ktv.manage;

import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVPitch;

import java.util.HashMap;
import java.util.Map;

public class ZGKTVPitchManager {

  private static final String TAG = "ZGKTVPitchManager";

  private static volatile ZGKTVPitchManager mInstance = new ZGKTVPitchManager();

  public static ZGKTVPitchManager getInstance() {
    if (mInstance == null) {
      synchronized (ZGKTVPitchManager.class) {
        if (mInstance == null) {
          mInstance = new ZGKTVPitchManager();
        }
      }
    }

    return mInstance;
  }

  private final Map<String, ZGKTVPitch> mPitchMap;

  private ZGKTVPitchManager() {
    mPitchMap = new HashMap<>();
  }

  public ZGKTVPitch getPitch(String songID) {
    return mPitchMap.get(songID);
  }

  public void putPitch(String songID, String json) {
    // On a parse exception nothing is stored, so any earlier pitch for the id stays.
    try {
      ZGKTVPitch pitch = JsonUtil.fromJson(json, ZGKTVPitch.class);
      putPitch(songID, pitch);
    } catch (Exception e) {
      // malformed pitch JSON is ignored
    }
  }

  /**
   * A null pitch is stored as well, replacing an earlier one; getPitch then returns null just as
   * for an unknown id.
   */
  public void putPitch(String songID, ZGKTVPitch pitch) {
    L.i(TAG, "putPitch :songID:" + songID + "pitch 为空" + (pitch == null), new Object[0]);
    mPitchMap.put(songID, pitch);
  }

  public void clearData() {
    mPitchMap.clear();
  }
}
