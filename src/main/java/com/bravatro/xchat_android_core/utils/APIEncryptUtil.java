/*
 * Protects request parameters: encryptParams joins the parameters as a query string ordered by
 * name and encrypts it with DES (key k1 from the start-up keys, Base64 text); paramsToSign gives
 * the MD5 signature of the parameters ordered by name followed by that key; urlEncodeToMap parses
 * a URL-encoded form body back into its parameters.
 */
package com.bravatro.xchat_android_core.utils;

import com.bravatro.xchat_android_constants.XChatConstants;
import com.tordarel.utils.codec.MD5Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class APIEncryptUtil {

    private APIEncryptUtil() {
    }

    /**
     * 参数按名称排序拼接后DES加密（Base64）
     */
    public static String encryptParams(Map<String, String> params) throws Exception {
        String content = joinSorted(params);
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS.getBytes(StandardCharsets.UTF_8))));
        return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 参数按名称排序拼接，末尾加上key后取MD5
     */
    public static String paramsToSign(Map<String, String> params) {
        String content = joinSorted(params);
        if (!content.isEmpty()) {
            content += "&";
        }
        content += "key=" + XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS;
        return MD5Utils.getMD5String(content);
    }

    /**
     * 解析x-www-form-urlencoded格式的字符串
     */
    public static Map<String, String> urlEncodeToMap(String body) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (body == null || body.isEmpty()) {
            return map;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int index = pair.indexOf('=');
            String name = index < 0 ? pair : pair.substring(0, index);
            String value = index < 0 ? "" : pair.substring(index + 1);
            map.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static String joinSorted(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
