/*
 * Public-field bean for a live user entry; its one behavior picks a voice clip at random from
 * voiceFiles.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class HotLivingInfo {
    public long             uid;
    public String           nick;
    public String           introduction;
    public String           avatar;
    public String           coverPhoto;
    public String           tagPict;
    public boolean          isLive;
    public boolean          isSubscribe;
    public boolean          isPking;
    public int              onlineNum;
    public List<VoiceInfo> voiceFiles;

    /**
     * 获取一个随机的语音文件
     */
    public VoiceInfo getRandomVoice() {
        // Covers both a null and an empty list, returning null instead of throwing.
        if (ListUtils.isListEmpty(voiceFiles)) {
            return null;
        }
        // Math.random() is in [0,1), so with 3 clips the product is in [0,3) and the cast
        // truncates to 0, 1 or 2, always a valid index.
        int index = (int) (Math.random() * voiceFiles.size());
        return voiceFiles.get(index);
    }

    public static class VoiceInfo{
        public String       url;
        public int          duration;
    }
}
