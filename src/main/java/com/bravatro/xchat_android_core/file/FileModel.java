/*
 * Single shared service that moves files between the device and remote storage. Uploads go through
 * one uploader built from fixed constants and emit, on the main thread, a URL formed from the
 * access base and the object name. Downloads use a streaming Retrofit endpoint, and the caller
 * then hands the body to writeResponseBodyToDisk, which copies it into the app cache directory.
 * The static HMAC-SHA1 helper shares no state with the rest.
 */
package com.bravatro.xchat_android_core.file;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.FileUtils;
import com.tordarel.utils.codec.MD5Utils;
import com.tordarel.utils.oss.OSSUploadCallback;
import com.tordarel.utils.oss.OssUploader;
import com.tencent.mars.xlog.Log;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件管理管理
 */
public class FileModel extends BaseModel implements IFileModel {

    private final OssUploader uploader;
    private final Api api = RxNet.create(Api.class);

    private interface Api {
        /**
         * Streaming keeps the body out of memory, so it has to be read from its byte stream and
         * closed, as writeResponseBodyToDisk does.
         */
        @Streaming
        @GET
        Single<ResponseBody> downloadFile(@Url String url);
    }

    /**
     * 单例对象
     */
    private static final class Helper {

        /**
         * Created the first time get() loads this holder; the JVM does that once and
         * thread-safely.
         */
        public static FileModel INSTANCE = new FileModel();
    }

    private FileModel() {
        Log.w("=========OssUploader==========", "==========ALI_GET_STS====" + XChatConstants.ALI_GET_STS + "========ALI_OSS_ENDPOINT:" +
                XChatConstants.ALI_OSS_ENDPOINT + "================:" + XChatConstants.ALI_ACCESS_BUCKET);
        uploader = new OssUploader(XChatConstants.ALI_GET_STS, XChatConstants.ALI_OSS_ENDPOINT, XChatConstants.ALI_ACCESS_BUCKET);
    }

    public static FileModel get() {
        return Helper.INSTANCE;
    }

    /**
     * 上传文件
     */
    public Single<String> uploadFile(String filePath, final String fileName) {
        // Fails at once, without touching the uploader, when the path is null, empty or names no
        // existing file.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return Single.error(new ErrorThrowable(filePath + " 为空或者该文件不存在!"));
        }

        // The uploader call starts only when the Single is subscribed, and its callback completes
        // the emitter. The boolean passed to onFailure is not used.
        return Single.<String>create(singleEmitter -> uploader.asyncPut(filePath, fileName, new OSSUploadCallback() {
            @Override
            public void onSuccess() {
                // The emitted URL is the access base, then fileName, then a fixed query suffix;
                // nothing returned by the uploader goes into it.
                singleEmitter.onSuccess(XChatConstants.ALI_ACCESS_URL + fileName + "?x-oss-process=image");
            }

            @Override
            public void onFailure(boolean isCanceled, Exception e) {
                singleEmitter.onError(e);
            }
        })).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> uploadFile(String filePath) {
        // The object name is the MD5 of the file's name followed by the current time, so uploading
        // the same file again later gives a different name.
        String fileName =
                MD5Utils.getMD5String(FileUtils.getFileNameFromPath(filePath)) + CurrentTimeUtils.getCurrentTime();
        // One leading slash is removed, so "/ab12" becomes "ab12" and the name is used as a
        // relative key.
        fileName = fileName.startsWith("/") ? fileName.substring(1) : fileName;
        return uploadFile(filePath, fileName);
    }

    /**
     * 根据url,下载文件
     *
     * @param url 文件的 url
     */
    @Override
    public Single<ResponseBody> downloadFile(String url) {
        return api.downloadFile(url);
    }

    /**
     * 下载图片，写入本地
     */
    public String writeResponseBodyToDisk(ResponseBody body) {
        try {
            File cacheDir = BasicConfig.INSTANCE.getAppContext().getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
            String saveName = CurrentTimeUtils.getCurrentTime() + ".png";
            File file = new File(cacheDir, saveName);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks: a 10000-byte body is read as 4096, 4096 and 1808
                // bytes before read returns -1.
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    L.w("saveFile", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return file.getAbsolutePath();
            } catch (Exception e) {
                // Any failure during the copy returns an empty string instead of throwing; the
                // streams are still closed in finally.
                return "";
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            // Also reached when the cache directory lookup or a close() in finally throws, so
            // callers must check for an empty result.
            return "";
        }
    }

    /**
     * 使用 HMAC-SHA1 签名方法对encryptText进行签名
     *
     * @param encryptText 被签名的字符串  编码方式采用UTF-8
     * @param encryptKey  密钥
     */
    public static byte[] HmacSHA1Encrypt(String encryptText, String encryptKey) throws Exception {
        // Key and text are both encoded as UTF-8, and the result is the raw 20-byte MAC rather
        // than a hex or Base64 string.
        byte[] data = encryptKey.getBytes("UTF-8");
        //根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
        SecretKeySpec secretKey = new SecretKeySpec(data, "HmacSHA1");
        //生成一个指定 Mac 算法 的 Mac 对象
        Mac mac = Mac.getInstance("HmacSHA1");
        //用给定密钥初始化 Mac 对象
        mac.init(secretKey);

        byte[] text = encryptText.getBytes("UTF-8");
        //完成 Mac 操作
        return mac.doFinal(text);
    }
}
