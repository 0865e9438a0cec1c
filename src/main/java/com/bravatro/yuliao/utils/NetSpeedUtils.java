/*
 * Measures round-trip time with a one-packet system ping, and pulls a host out of a URL with a
 * regex.
 */
package com.bravatro.yuliao.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetSpeedUtils {

    public static int ping() {

        String result = "";
        Process p = null;
        BufferedReader in = null;
        try {
            p = Runtime.getRuntime().exec("ping -c 1 api.netease.im");

            InputStreamReader r = new InputStreamReader(p.getInputStream());
            in = new BufferedReader(r);
            String PING = "";
            while ((PING = in.readLine()) != null) {
                if (PING.contains("avg")) {
                    // For "rtt min/avg/max/mdev = 12.345/23.456/30.1/2.0 ms", the 20-character
                    // prefix is skipped, so the slash after the min value is found, and the next
                    // dot ends the avg integer part, giving "23".
                    int start = PING.indexOf("/", 20);
                    int end = PING.indexOf(".", start);
                    result = PING.substring(start + 1, end);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        if (!TextUtils.isEmpty(result)) {
            return Integer.parseInt(result);
        }
        // Returns 999 when no avg line was read or the exec failed.
        return 999;
    }

    public static String getDomainName(String url) {
        String host = "";
        // The class excludes slashes, so a match cannot span the scheme or the path and gives only
        // a host ending in a listed suffix, in any case. With no match, a fixed default host is
        // returned.
        Pattern p = Pattern.compile("[^//]*?\\.(com|cn|net|org|biz|info|cc|tv)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(url);
        if (matcher.find()) {
            host = matcher.group();
        } else {
            host = "www.baidu.com";
        }
        return host;
    }
}
