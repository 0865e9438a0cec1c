/*
 * Keeps one shared draft of a circle post (text, visibility, media paths, topic, location, order
 * fields) and sends it to the server. get() creates the single instance and restores the draft
 * from MMKV. saveCache writes the draft back as JSON, and reset cancels uploads and wipes both the
 * fields and the stored copy. publish() saves the draft and marks the state as publishing; if
 * there are files, it uploads each local path to OSS in parallel, joins the returned URLs in the
 * caller's order and passes them to the publishV2 request. Per-file byte counts in progressMap
 * feed getUploadProgress, and every state change goes through setState so the registered listener
 * sees it.
 */
package com.mellador.siyu.circle.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.codec.MD5Utils;
import com.tordarel.utils.oss.OSSUploadCallback;
import com.tordarel.utils.oss.OssUploader;
import com.google.gson.JsonElement;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.CirclePublishCacheInfo;
import com.bravatro.xchat_android_core.bean.PairBean;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.OrderTagBean;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 发布view model，并实现本地缓存
 */
public class PublishVm extends BaseViewModel {

    /**
     * Retrofit service built once in the constructor through RxNet; every request in this class
     * goes through it.
     */
    private Api api;
    private final OssUploader ossUploader;
    /**
     * Keyed by the OSS object name chosen in upload(String); first is bytes sent, second is file
     * size. It is cleared before each upload batch and when a publish response arrives.
     */
    private final Map<String, PairBean<Long, Long>> progressMap;//MD5 NAME <CurrentSize, TotalSize>
    /**
     * Holds the subscriptions to per-file upload streams so cancelUpload can dispose them all at
     * once.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * OSS tasks started by upload(String), kept so cancelUpload can cancel the ones still running.
     */
    private final List<OSSAsyncTask<?>> uploadTasks;
    private OnStateChangeListener stateListener;
    /**
     * fileType picks how publish maps uploaded URLs: image URLs become attachments, video URLs are
     * split into cover and video.
     */
    public static final String FILE_TYPE_IMAGE = "file_type_image";
    public static final String FILE_TYPE_VIDEO = "file_type_video";
    /**
     * MMKV key under which saveCache stores the draft as JSON and setupCache reads it.
     */
    private static final String KEY_CACHE = "CirclePublishCacheInfo";

    /**
     * Only STATE_IDLE makes hasSent return false; reset is the only shown path back to it.
     */
    public static final int STATE_PUBLISHING = 2; // 发布中
    public static final int STATE_SUCCESS = 3;    // 成功
    public static final int STATE_FAIL = 4;       // 失败
    public static final int STATE_IDLE = 0;       // 空闲
    public static final int STATE_EDITING = 1;    // 编辑中

    /**
     * Prefix that marks a path as already uploaded and that upload(files) counts to know how many
     * URLs have arrived.
     */
    private static String accessUrl() {
        return XChatConstants.ALI_ACCESS_URL;
    }

    private int state;

    public ObservableField<String> content;//正文
    public ObservableBoolean isPub;//是否公开
    /**
     * Default 3, also restored by clearCache; sent unchanged as the privacy field.
     */
    public int privacy;
    public int resourceHeight, resourceWidth;

    /**
     * Paths or URLs of the draft's images; modify appends an empty entry at the end, and
     * clearCache empties this same list object in place.
     */
    public ArrayList<String> imgFiles;//文件路径
    public ObservableField<String> topicText = new ObservableField<>("");//话题标题
    public String topicId = "";//话题id

    public String videoFileStr;//视频文件路径
    public String videoCoverStr;//视频封面路径
    public String fileType;
    public String audioFileUrl; // 语音地址
    public int audioDuration = -1; // 语音时长
    /**
     * Null means a new post (operationType 1); a value set by modify makes publish send
     * operationType 2 with this id.
     */
    private String id;//如果是修改动态传入
    public String location = "";// 地理位置

    /**
     * -1 marks an unset coordinate; it is sent to the server as is, with no check.
     */
    public double latitude = -1;

    public double longitude = -1;

    /**
     * Order fields: orderPrice and playTime are joined into receOrder, tradType goes to orderTag,
     * and validTime is read as minutes.
     */
    public ObservableField<String> orderType = new ObservableField<>("");
    public ObservableField<String> orderPrice = new ObservableField<>("");
    public ObservableField<String> playTime = new ObservableField<>("");
    public ObservableField<String> validTime = new ObservableField<>("");
    public ObservableField<String> tradType = new ObservableField<>("");


    /**
     * volatile so the double-checked locking in get() reads a fully published reference.
     */
    private static volatile PublishVm model;

    /**
     * Lazily builds the shared instance under the class lock and restores the saved draft once,
     * right after construction; later calls return the same object.
     */
    public static PublishVm get() {
        if (null == model) {
            synchronized (PublishVm.class) {
                if (null == model) {
                    model = new PublishVm();
                    model.setupCache();
                }
            }
        }
        return model;
    }

    /**
     * Starts with the same defaults that clearCache restores, so a fresh instance and a reset one
     * look alike.
     */
    private PublishVm() {
        api = RxNet.create(Api.class);
        progressMap = new HashMap<>();
        compositeDisposable = new CompositeDisposable();
        uploadTasks = new ArrayList<>();
        ossUploader = new OssUploader(XChatConstants.ALI_GET_STS, XChatConstants.ALI_OSS_ENDPOINT, XChatConstants.ALI_ACCESS_BUCKET);
        state = STATE_IDLE;
        content = new ObservableField<>("");
        isPub = new ObservableBoolean(true);
        privacy = 3;
        imgFiles = new ArrayList<>();
        topicText = new ObservableField<>("");
        topicId = "";
    }

    /*恢复缓存*/
    private void setupCache() {
        MMKV mmkv = MMKV.defaultMMKV();
        String string = mmkv.getString(KEY_CACHE, "");
        // A missing or empty entry, or JSON that parses to null, leaves the constructor defaults
        // in place.
        if (!TextUtils.isEmpty(string)) {
            CirclePublishCacheInfo cache = JSON.parseObject(string, CirclePublishCacheInfo.class);
            if (cache == null)
                return;
            content.set(cache.content);
            isPub.set(cache.isPub);
            privacy = cache.privacy;
            resourceHeight = cache.resourceHeight;
            resourceWidth = cache.resourceWidth;
            // Replaces the list object with the cached one rather than copying into it.
            imgFiles = cache.imgFiles;
            topicText.set(cache.topicText);
            topicId = cache.topicId;
            videoFileStr = cache.videoFileStr;
            videoCoverStr = cache.videoCoverStr;
            fileType = cache.fileType;
            audioFileUrl = cache.audioFileUrl;
            audioDuration = cache.audioDuration;
            id = cache.id;
            location = cache.location;
            latitude = cache.latitude;
            longitude = cache.longitude;
            orderType.set(cache.orderType);
            orderPrice.set(cache.orderPrice);
            playTime.set(cache.playTime);
            validTime.set(cache.validTime);
            tradType.set(cache.tradType);

        }
    }

    /*存入缓存*/
    public void saveCache() {
        // Snapshots every draft field; imgFiles is stored by reference and serialized at the end
        // of this method.
        CirclePublishCacheInfo cache = new CirclePublishCacheInfo();
        cache.content = content.get();
        cache.isPub = isPub.get();
        cache.privacy = privacy;
        cache.resourceHeight = resourceHeight;
        cache.resourceWidth = resourceWidth;
        cache.imgFiles = imgFiles;
        cache.topicText = topicText.get();
        cache.topicId = topicId;
        cache.videoFileStr = videoFileStr;
        cache.videoCoverStr = videoCoverStr;
        cache.fileType = fileType;
        cache.audioFileUrl = audioFileUrl;
        cache.audioDuration = audioDuration;
        cache.id = id;

        cache.location = location;
        cache.latitude = latitude;
        cache.longitude = longitude;
        cache.orderType = orderType.get();
        cache.orderPrice = orderPrice.get();
        cache.playTime = playTime.get();
        cache.validTime = validTime.get();
        cache.tradType = tradType.get();


        MMKV mmkv = MMKV.defaultMMKV();
        // Overwrites any earlier draft under the same key.
        mmkv.putString(KEY_CACHE, JSON.toJSONString(cache));
    }

    /*清除缓存*/
    private void clearCache() {
        // Removes the stored JSON, then sets each field back to its constructor default so memory
        // and storage agree.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.remove(KEY_CACHE);
        content.set("");
        isPub.set(true);
        privacy = 3;
        resourceHeight = 0;
        resourceWidth = 0;
        imgFiles.clear();
        topicText.set("");
        topicId = "";
        videoFileStr = null;
        videoCoverStr = null;
        fileType = null;
        audioFileUrl = null;
        audioDuration = -1;
        id = null;
        location = "";
        latitude = -1;
        longitude = -1;
        orderType.set("");
        orderPrice.set("");
        playTime.set("");
        validTime.set("");
        tradType.set("");
    }

    public void reset() {
        // Stops running uploads before clearing progress and state, so no upload keeps going for a
        // draft that is gone.
        cancelUpload();
        progressMap.clear();
        state = STATE_IDLE;
        // Deletes the cover file from disk while its path is still known, because clearCache sets
        // the path to null.
        if (!TextUtils.isEmpty(videoCoverStr))
            BitmapUtil.deleteFile(videoCoverStr);
        clearCache();
    }

    public boolean isPublishing() {
        return state == STATE_PUBLISHING;
    }

    public boolean hasSent() {
        // True in every state but idle, including success and fail, until reset runs.
        return model.state != STATE_IDLE;
    }
    /** 是否有要发送的视频或图片缓存 */
    public boolean hasVideoOrPhotoCache() {
        // An image draft counts only if its first entry is non-empty; for example, modify on a
        // post with no attachments leaves [""] and returns false.
        if (FILE_TYPE_IMAGE.equals(fileType)) {
            if (!ListUtils.isListEmpty(imgFiles) && !TextUtils.isEmpty(imgFiles.get(0)))
                return true;
        } else if (FILE_TYPE_VIDEO.equals(fileType)) {
            // A video draft needs both the cover and the video path.
            if (!TextUtils.isEmpty(videoCoverStr) && !TextUtils.isEmpty(videoFileStr))
                return true;
        }
        return false;
    }

    /*发送正文*/
    public Single<MedalDesInfo> publish(List<String> files, String atUsers) {
        // The draft is saved before any network work, so setupCache can restore it if the post
        // never completes.
        saveCache();
        setState(STATE_PUBLISHING);
        // With no files, nothing is uploaded and the request goes out with empty attachment, video
        // and cover strings.
        if (ListUtils.isListEmpty(files)) {
            return publish("", "", "",atUsers);
        } else {
            // upload yields the URLs comma-joined in the order of files; a failed upload clears
            // progress and sets STATE_FAIL before the error reaches the caller.
            return upload(files)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        progressMap.clear();
                        setState(STATE_FAIL);
                    })
                    .flatMap(id -> {
                        // For video, files must be ordered as cover then video: split[0] is sent
                        // as videoCover and split[1] as video. For example, "u1,u2," splits into
                        // [u1, u2], because split drops the trailing empty piece.
                        String[] temp = {"", ""};
                        if (this.fileType.equals(FILE_TYPE_VIDEO)) {
                            String[] split = id.split(",");
                            temp[0] = split[0];
                            temp[1] = split[1];
                        }
                        // Images send the whole joined string, trailing comma included, as
                        // attachments.
                        return publish(this.fileType.equals(FILE_TYPE_IMAGE) ? id : "",
                                this.fileType.equals(FILE_TYPE_VIDEO) ? temp[1] : "",
                                this.fileType.equals(FILE_TYPE_VIDEO) ? temp[0] : "", atUsers);
                    });
        }
    }

    /*表情包发动态*/
    public Single<String> publishMood(int emotionId, String text) {
        // Emotion posts skip saveCache and uploading and only send the emotion id, text and
        // location fields.
        setState(STATE_PUBLISHING);
        return api.emotionPublish(AuthModel.get().getCurrentUid(),
                emotionId,
                text,
                getLocation(),
                isShowLocation() ? latitude : -1,
                isShowLocation() ? longitude : -1)
                .compose(RxHelper.handleSchedulers())
                .flatMap(result -> {
                    // Clears progress and sets success or fail from the response before mapping it
                    // to a value or an error.
                    progressMap.clear();
                    setState(result.isSuccess() ? STATE_SUCCESS : STATE_FAIL);
                    if (result.isSuccess()) {//请求成功
                        return Single.just("success");
                    } else if (result.getCode() == 10108){// 未实名认证
                        return Single.error(new ServerException("未实名认证",10108));
                    }
                    return Single.error(new BaseException(RxHelper.getValidMessage(result)));
                })
                .doOnSuccess(s -> {
                    // After a successful post, a refresh of the current user's info is requested.
                    UserModel.get().onRequestCurrentUserInfo(new RequestCurrentUserInfoEvent());
                });
    }

    /*正文请求上传*/
    private Single<MedalDesInfo> publish(String urlStr, String video, String videoCover , String atUsers) {
        // content must be non-null or requireNonNull throws before the request. status is 1 for
        // public and 2 otherwise, and location is null when the user hides it.
        return api.publishV2(String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                Objects.requireNonNull(content.get()),
                isPub.get() ? 1 : 2,
                privacy,
                urlStr,
                id == null ? 1 : 2,
                id,
                getLocation(),
                video,
                videoCover,
                resourceHeight,
                resourceWidth,
                orderPrice.get() + "/" + playTime.get(), //订单价格
                tradType.get(), // 订单说明
                JavaUtil.str2long(validTime.get())*60*1000, // 订单时长
                audioFileUrl, // 语音地址
                audioDuration, // 语音时长
                latitude, // 纬度
                longitude, // 经度
                topicId, //话题id
                atUsers) // 艾特的人的id ,分隔
                .compose(RxHelper.handleSchedulers())
                .flatMap(result -> {
                    // Success and failure both end progress tracking and set the final state
                    // before the result is mapped.
                    progressMap.clear();
                    setState(result.isSuccess() ? STATE_SUCCESS : STATE_FAIL);
                    if (result.isSuccess()) {//请求成功
                        return Single.just(result.getData());
                    } else if (result.getCode() == 10108){// 未实名认证
                        return Single.error(new ServerException("未实名认证",10108));
                    }
                    return Single.error(new BaseException(RxHelper.getValidMessage(result)));
                });
    }

    /*统计子串在主串中出现的次数*/
    private int getSubCount(String mainStr, String subStr) {
        // Counts non-overlapping occurrences by moving past each match; for example, "ab,ab," with
        // "ab" gives 2.
        int count = 0;
        int index = 0;
        while ((index = mainStr.indexOf(subStr, index)) != -1) {
            index = index + subStr.length();
            count++;
        }
        return count;
    }

    /*上传并返回以逗号分隔的路径*/
    private Single<String> upload(List<String> files) {
        // Each emitted path contains accessUrl once and ends with a comma. Counting accessUrl in
        // the running string therefore tells how many files are done: with 3 files, success fires
        // when the third URL arrives, and resort then restores the input order that flatMap's
        // merge does not keep.
        progressMap.clear();
        //声明为数组保证值被修改
        String[] result = {""};
        // The subscription is added to compositeDisposable so cancelUpload can stop the whole
        // batch.
        return Single.create(emitter -> Observable.fromIterable(files)
                .doOnSubscribe(compositeDisposable::add)
                .flatMap(this::upload)
                .doOnError(emitter::onError)
                .subscribe(path -> {
                    result[0] += path;
                    int pathSize = getSubCount(result[0], accessUrl()); //URL个数
                    if (pathSize == files.size())//请求数量和返回数量一致
                        emitter.onSuccess(resort(files, result[0]));
                }, throwable -> {
                    // The error has already been passed to the emitter by doOnError.
                }));
    }

    /*排序*/
    private String resort(List<String> origin, String result) {
        // For each original path, finds the first result piece that contains either the path
        // itself (already remote) or the MD5 of its "/name" part, and appends it with a comma.
        // Output follows origin's order, and an origin entry with no match is left out.
        String[] temp = result.split(",");
        String tempResult = "";
        for (int i = 0; i < origin.size(); i++) {
            for (int j = 0; j < temp.length; j++) {
                String file = origin.get(i);
                if (file.startsWith(accessUrl())) {
                    if (temp[j].contains(file)) {
                        tempResult += temp[j] + ",";
                        break;
                    }
                } else {
                    // Hashes the name from the last "/" onward, the same input upload(String)
                    // hashes, so the MD5 can be found inside the uploaded URL.
                    String matchStr = MD5Utils.getMD5String(origin.get(i).substring(origin.get(i).lastIndexOf("/")));
                    /*判断是否匹配*/
                    if (temp[j].contains(matchStr)) {
                        tempResult += temp[j] + ",";
                        break;
                    }
                }
            }
        }
        return tempResult;
    }

    /*上传文件*/
    private Observable<String> upload(String filePath) {
        // Already-remote paths pass through with the separator and no progress entry, so they
        // count toward the total at once.
        if (filePath.startsWith(accessUrl())) {
            return Observable.just(filePath + ",");
        }
        File file = new File(filePath);
        // Keeps the leading slash; for example, "/sd/pic.gif" gives "/pic.gif".
        String origin = filePath.substring(filePath.lastIndexOf("/"));
        // Adds the current time to the MD5 so the same file name uploaded twice gets distinct
        // object names.
        String md5FileName = MD5Utils.getMD5String(origin) + CurrentTimeUtils.getCurrentTime();
        if (md5FileName.startsWith("/")) {
            md5FileName = md5FileName.substring(1);
        }
        /*如果是gif结尾则处理*/
        if (origin.lastIndexOf(".gif") != -1 && origin.length() - origin.lastIndexOf(".gif") == 4) {
            md5FileName += ".gif";
        }
        // Seeds the entry with 0 and the file length before the upload starts, so the file counts
        // toward the total from the start.
        progressMap.put(md5FileName, new PairBean<>(0L, file.length()));
        String finalMd5FileName = md5FileName;
        // Emits one URL on success and never completes; upload(files) relies on counting URLs, not
        // on completion.
        return Observable.create(emitter -> {
            OSSAsyncTask<?> task = ossUploader.asyncPut(filePath, finalMd5FileName, new OSSUploadCallback() {
                @Override
                public void onProgress(long currentSize, long totalSize) {
                    PairBean<Long, Long> progress = progressMap.get(finalMd5FileName);
                    if (progress != null) {
                        progress.first = currentSize;
                        progress.second = totalSize;
                    }
                }

                @Override
                public void onSuccess() {
                    // The trailing comma is the separator that publish and resort split on.
                    emitter.onNext(accessUrl() + finalMd5FileName + "?x-oss-process=image,");
                }

                @Override
                public void onFailure(boolean isCanceled, Exception exception) {
                    // A cancelled upload becomes a BaseException with a message; any other failure
                    // passes the library's exception on.
                    if (isCanceled)
                        emitter.onError(new BaseException("已取消上传"));
                    else
                        emitter.onError(exception);
                }
            });
            // Recorded so cancelUpload can cancel the task.
            uploadTasks.add(task);
        });
    }

    /**
     * 获取当前上传进度
     */
    public int getUploadProgress() {
        // Returns -1 when nothing is tracked. Otherwise it returns the percentage over all files:
        // 100 of 100 bytes plus 50 of 300 bytes gives 150/400, which truncates to 37.
        if (progressMap.isEmpty())
            return -1;
        long total = 0;
        long current = 0;
        for (Map.Entry<String, PairBean<Long, Long>> entry : progressMap.entrySet()) {
            current += entry.getValue().first;
            total += entry.getValue().second;
        }
        return (int) (((double) current / total) * 100.f);
    }

    public void cancelUpload() {
        // Disposes subscriptions first so no further results are delivered, then cancels the OSS
        // tasks that are neither cancelled nor completed.
        compositeDisposable.clear();
        for (OSSAsyncTask<?> task : uploadTasks)
            if (!task.isCanceled() && !task.isCompleted())
                task.cancel();
        uploadTasks.clear();
    }

    /**
     * 如果传入了对象，就修改圈子动态，否则就是新发布动态
     *
     * @param bean
     */
    public void modify(MeCircleBean bean) {
        // Loads an existing post into the draft; a set id makes publish send an edit instead of a
        // new post.
        id = bean.getId();
        content.set(bean.getText());
        isPub.set(bean.getStatus() == 1);
        privacy = bean.getPrivacy();
        // Takes the post's list object as is, or a new list when there is none, then appends an
        // empty entry.
        imgFiles = bean.getAttachmentsUrl();
        if (imgFiles == null)
            imgFiles = new ArrayList<>();
        imgFiles.add("");
        videoFileStr = bean.getVideo();
        videoCoverStr = bean.getVideoCover();
        // Any non-empty video path makes the draft a video; otherwise it is treated as images even
        // when there are no attachments.
        if (!TextUtils.isEmpty(videoFileStr)) {
            fileType = FILE_TYPE_VIDEO;
        } else
            fileType = FILE_TYPE_IMAGE;
        this.location = bean.getLocation();
        /*话题*/
        List<TopicArgs> topicShowVos = bean.getTopicShowVos();
        // Only the first topic is kept.
        if (!ListUtils.isListEmpty(topicShowVos)) {
                topicText.set(topicShowVos.get(0).getText());
                topicId = topicShowVos.get(0).getId();
        }
    }

    /**
     * 判断是否允许分享位置
     */
    public boolean isShowLocation() {
        // False when no login user is cached; the preference defaults to true when it has never
        // been set.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) return false;
        Object o = SharedPreferenceUtils.get(userInfo.getSpShowLocationKey(), true);
        if (o == null) return false;
        return (boolean) o;
    }

    public String getLocation() {
        // Returns null when location sharing is off, so publish sends no location text.
        if (isShowLocation()) return this.location;
        return null;
    }

    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }

    /**
     * Resets only the order fields; the saved cache keeps its old values until saveCache runs
     * again.
     */
    public void clearOrder() {
        orderType.set("");
        orderPrice.set("");
        playTime.set("");
        validTime.set("");
        tradType.set("");
    }

    public Single<List<OrderTagBean>> getTag() {
        // Unwraps the server result through RxHelper's main-thread transformer.
        return api.getTag().compose(RxHelper.singleMainResult());
    }

    /**
     * Notifies the single listener on the calling thread; publish's callbacks run after observeOn
     * or handleSchedulers.
     */
    public void setState(int state) {
        this.state = state;
        if (stateListener != null)
            stateListener.onStateChanged(state);
    }

    public void setStateListener(OnStateChangeListener listener) {
        // Holds one listener at a time, replacing any earlier one, and sends it the current state
        // at once so it starts in sync.
        this.stateListener = listener;
        if (listener != null)
            listener.onStateChanged(state);
    }

    /**
     * publishV2 carries the same fields as publish plus atUsers and returns medal info instead of
     * a string.
     */
    interface Api {

        /* 表情包发动态 */
        @FormUrlEncoded
        @POST("/moments/emotion/publish")
        Single<ServiceResult<JsonElement>> emotionPublish(
                @Field("uid") long uid,
                @Field("emotionId") int emotionId,
                @Field("text") String text,
                @Field("location") String location,
                @Field("latitude") double latitude, // 纬度
                @Field("longitude") double longitude // 经度
        );

        //发动态
        @FormUrlEncoded
        @POST("moments/publish")
        Single<ServiceResult<String>> publish(@Field("uid") String uid,
                                              @Field("ticket") String ticket,
                                              @Field("text") String description,
                                              @Field("status") int status,
                                              @Field("privacy") int priviant,
                                              @Field("attachments") String attachments,
                                              @Field("operationType") int operationType,
                                              @Field("id") String id,
                                              @Field("location") String location,
                                              @Field("video") String video,
                                              @Field("videoCover") String videoCover,
                                              @Field("resourceHeight") int resourceHeight,
                                              @Field("resourceWidth") int resourceWidth,
                                              @Field("receOrder") String receOrder,
                                              @Field("orderTag") String orderTag,
                                              @Field("duration") long duration,
                                              @Field("sound") String sound,
                                              @Field("soundDuration") int soundDuration,
                                              @Field("latitude") double latitude, // 纬度
                                              @Field("longitude") double longitude, // 经度
                                              @Field("topicIds") String topicIds
        );
        //发动态
        @FormUrlEncoded
        @POST("moments/v2/publish")
        Single<ServiceResult<MedalDesInfo>> publishV2(@Field("uid") String uid,
                                              @Field("ticket") String ticket,
                                              @Field("text") String description,
                                              @Field("status") int status,
                                              @Field("privacy") int priviant,
                                              @Field("attachments") String attachments,
                                              @Field("operationType") int operationType,
                                              @Field("id") String id,
                                              @Field("location") String location,
                                              @Field("video") String video,
                                              @Field("videoCover") String videoCover,
                                              @Field("resourceHeight") int resourceHeight,
                                              @Field("resourceWidth") int resourceWidth,
                                              @Field("receOrder") String receOrder,
                                              @Field("orderTag") String orderTag,
                                              @Field("duration") long duration,
                                              @Field("sound") String sound,
                                              @Field("soundDuration") int soundDuration,
                                              @Field("latitude") double latitude, // 纬度
                                              @Field("longitude") double longitude, // 经度
                                              @Field("topicIds") String topicIds,
                                              @Field("atUsers") String atUsers
        );

        //获取下拉选择的订单类型
        @GET("moments/get/order_tag")
        Single<ServiceResult<List<OrderTagBean>>> getTag();

    }
}
