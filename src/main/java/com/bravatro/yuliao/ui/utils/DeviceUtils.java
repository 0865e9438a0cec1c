/*
 * Device readings for the room's performance monitor: the CPU temperature in degrees Celsius, read
 * from the first thermal zone (0 when the system does not expose it).
 */
package com.bravatro.yuliao.ui.utils;

import java.io.BufferedReader;
import java.io.FileReader;

public final class DeviceUtils {

    private static final String THERMAL_ZONE = "/sys/class/thermal/thermal_zone0/temp";

    private DeviceUtils() {
    }

    public static double getCpuTemp() {
        try (BufferedReader reader = new BufferedReader(new FileReader(THERMAL_ZONE))) {
            String line = reader.readLine();
            if (line == null) {
                return 0;
            }
            double value = Double.parseDouble(line.trim());
            // Most kernels report millidegrees.
            return value > 1000 ? value / 1000 : value;
        } catch (Exception e) {
            return 0;
        }
    }
}
