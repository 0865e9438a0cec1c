/*
 * Provides static helpers: a random int in a range, a local-path check, MD5 hex hashing, recursive
 * copying of APK assets to the file system and a Surface null test. The class holds one shared
 * Random and cannot be instantiated.
 */
package com.bravatro.yuliao.ui.praise;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Random;

public class Utils {
    private static final Random RANDOM = new Random();

    private Utils() {
    }

    /**
     * Draws nextInt(max) in [0, max) and folds it modulo the range size. For example, with max 10
     * and min 3 the range size is 8, and a draw of 9 gives 9 % 8 + 3 = 4. max comes first and must
     * be positive, or nextInt throws IllegalArgumentException.
     */
    public static int rondomRange(int max, int min) {
        return RANDOM.nextInt(max) % (max - min + 1) + min;
    }

    /**
     * 判断路径是否为本地文件路径
     *
     * @return 若为本地资源路径, 且文件存在, 则返回true, 否则返回false
     * @throws FileNotFoundException 若为本地路径, 但文件不存在, 则抛出异常
     */
    public static boolean checkIsLocalPath(String path) throws FileNotFoundException {
        // A null or empty path is reported by exception rather than by returning false.
        if (TextUtils.isEmpty(path)) {
            throw new FileNotFoundException("path is null");

        } else if (path.startsWith("http") || path.startsWith("https")) {
            return false;

        } else {
            File file = new File(path);
            if (file.exists()) {
                return true;
            } else {
                throw new FileNotFoundException("media is not found");
            }
        }
    }

    private final static char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two lowercase hex chars, high nibble first. Masking with 0xF0 before the
     * unsigned shift keeps sign extension out, so byte -1 (0xFF) gives "ff".
     */
    public static String md5ToHexString(byte[] md5) {
        StringBuilder stringBuilder = new StringBuilder(md5.length * 2);
        int i = 0;
        int j = md5.length;
        for (i = 0; i < j; i++) {
            stringBuilder.append(HEX_DIGITS[((md5[i] & 0xF0) >>> 4)]);
            stringBuilder.append(HEX_DIGITS[(md5[i] & 0xF)]);
        }
        return stringBuilder.toString();
    }

    public static String md5sum(String text) {
        try {
            MessageDigest newMD5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. A null text or an unavailable algorithm
            // ends in the catch, which returns an empty string.
            newMD5.update(text.getBytes());
            byte[] bits = newMD5.digest();
            return md5ToHexString(bits);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean copyAssetFolder(Context context, String oldPath, String newPath) {
        try {
            // AssetManager.list returns an empty array for a file asset, so an empty list is
            // handled as a single file to copy.
            String fileList[] = context.getAssets().list(oldPath);
            if (fileList == null) {
                return false;
            }
            // res gathers every step with &=. One failed step makes the result false, while the
            // remaining children are still copied.
            boolean res = true;
            if (fileList.length == 0) {
                res &= copyAssetFile(context, oldPath, newPath);
            } else {
                // The target directory is created before recursing, so copyAssetFile later finds
                // its parent folder in place.
                res &= new File(newPath).mkdirs() || new File(newPath).isDirectory();
                for (String fileName : fileList) {
                    res &= copyAssetFolder(context, oldPath + File.separator + fileName, newPath + File.separator + fileName);
                }
            }
            return res;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean copyAssetFile(Context context, String filename, String newPath) {
        try {
            // Copies in 1 KB chunks until read returns -1; FileOutputStream overwrites any
            // existing file at newPath.
            InputStream in = context.getAssets().open(filename);
            try {
                File outFile = new File(newPath);
                OutputStream out = new FileOutputStream(outFile);
                try {
                    // Transfer bytes from in to out
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean checkSurface(Surface surface) {
        return surface != null;
    }
}
