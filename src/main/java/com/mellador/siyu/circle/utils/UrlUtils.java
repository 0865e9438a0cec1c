/*
 * URL query helpers: addParam appends key=value (URL-encoded) to a URL, with "?" or "&" as
 * needed; getParams reads a URL's query into a map (decoded; a key without value maps to "").
 */
package com.mellador.siyu.circle.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * A null url returns null; a null value is encoded as the text "null", because String.valueOf
     * turns it into that word.
     */
    public static String addParam(String url, String key, Object value) {
        if (url == null) {
            return null;
        }
        String encoded;
        try {
            encoded = URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the raw text is appended unencoded.
            encoded = String.valueOf(value);
        }
        // The part from '#' onward is split off and appended again so the new pair lands in the
        // query: addParam("a?x=1#top", "k", "v w") gives "a?x=1&k=v+w#top".
        int hash = url.indexOf('#');
        String base = hash >= 0 ? url.substring(0, hash) : url;
        String fragment = hash >= 0 ? url.substring(hash) : "";
        // No extra separator is added when the query is empty so far ("a?") or ends with '&'.
        String separator = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + separator + key + "=" + encoded + fragment;
    }

    /**
     * A repeated key keeps its first position in the map but takes the last value seen.
     */
    public static Map<String, String> getParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) {
            return params;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        int end = url.indexOf('#', start);
        // The query runs from after the first '?' up to '#', or to the end of the string.
        String query = end >= 0 ? url.substring(start + 1, end) : url.substring(start + 1);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                params.put(key, value);
            }
        }
        return params;
    }
}
