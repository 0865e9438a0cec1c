/*
 * One download's settings and state as typed key-value pairs: url, path (folder), filename, and
 * the keys the downloader writes, such as state, size, cursize and crtimes (retries so far), or the
 * builder's options (mrtimes, unzip, unzippath, unzipdel, ctrans, progress). Reads of a missing key
 * give the default (0, false or null).
 */
package com.tordarel.downloader.download.base;

import java.util.concurrent.ConcurrentHashMap;

public class DownloadTask {

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    private DownloadTask() {
    }

    /**
     * A task for the url saved as path/fileName, or null when any of the three is empty.
     */
    public static DownloadTask newDownloadTask(String url, String path, String fileName) {
        if (isEmpty(url) || isEmpty(path) || isEmpty(fileName)) {
            return null;
        }
        DownloadTask task = new DownloadTask();
        task.putString("url", url);
        task.putString("path", path);
        task.putString("filename", fileName);
        return task;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public void putString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v == null ? null : v.toString();
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defValue;
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key) {
        Object v = values.get(key);
        return v instanceof Boolean && (Boolean) v;
    }
}
