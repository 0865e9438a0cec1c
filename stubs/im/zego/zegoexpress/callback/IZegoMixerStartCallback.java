package im.zego.zegoexpress.callback;

import org.json.JSONObject;

/** Stand-in for the RTC engine library's IZegoMixerStartCallback: the result of starting a mix task (0: started). */
public interface IZegoMixerStartCallback {
    void onMixerStartResult(int errorCode, JSONObject extendedData);
}
