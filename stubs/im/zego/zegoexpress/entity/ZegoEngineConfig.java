/** Stand-in for the RTC engine library's ZegoEngineConfig: advanced engine settings. */
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
