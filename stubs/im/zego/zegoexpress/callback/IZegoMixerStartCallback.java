/** Stand-in for the RTC engine library's IZegoMixerStartCallback: the result of starting a mix task (0: started). */
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoMixerStartCallback {
    void onMixerStartResult(int errorCode, JSONObject extendedData);
}
