/*
 * Stores a per-user message count in a JSON file on external storage and reads it back. save feeds
 * counts into a PublishSubject that is throttled to 3 seconds, so only the last count in each
 * window reaches doSave. doSave runs on the throttle's timer thread and rewrites the whole file
 * with the current uid's entry updated or appended. getMsgCount reads the same file on an io
 * thread and emits the current uid's count, or 0, on the main thread. Both paths match entries by
 * AuthModel's current uid, and the file is created once, when the singleton is built.
 */
package com.bravatro.xchat_android_core.im.limit;

import android.os.Environment;
import android.text.TextUtils;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.utils.file.JXFileUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PrivateChatLimitModel {
    /**
     * Double-checked locking in get() relies on volatile, so no thread sees a half-built instance.
     */
    private static volatile PrivateChatLimitModel instance;
    private static final String  RECORD_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+".duoduo"+File.separator+".private.json";

    /**
     * Only save() pushes into this subject. It is not exposed, so the throttled subscription set
     * up in the constructor is its only consumer.
     */
    private PublishSubject<Long> mPublishSubject;

    private PrivateChatLimitModel(){
        mPublishSubject = PublishSubject.create();

        /*只有最后一次请求才会被去执行，其他会被忽略*/
        mPublishSubject.throttleLast(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long msgCount) throws Exception {
                        doSave(msgCount);
                    }
                });

        // File creation happens after the subscription is set up, and any failure is only printed.
        // A missing file then reads as empty, and the stream opened in doSave creates it.
        try {
            File recordFile = new File(RECORD_FILE_PATH);
            if (!recordFile.exists())
                JXFileUtils.createFile(RECORD_FILE_PATH);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PrivateChatLimitModel get(){
        if (instance==null){
            synchronized (PrivateChatLimitModel.class){
                if (instance==null){
                    instance = new PrivateChatLimitModel();
                }
            }
        }
        return instance;
    }

    public void save(long msgCount){
        mPublishSubject.onNext(msgCount);
    }

    private void doSave(long count) {
        // The uid is read when the throttled write fires, not when save() was called. A count
        // saved just before an account switch is filed under the new uid.
        long currentUid=AuthModel.get().getCurrentUid();
        boolean isHasCurUserCount=false;
        // A null result means the file was empty or unparseable, and a fresh list is started
        // below.
        ArrayList<UserChatCount> countArrayList=JsonUtil.fromJson(JXFileUtils.getTxtFileContent(BasicConfig.INSTANCE.getAppContext(),RECORD_FILE_PATH),new TypeToken<ArrayList<UserChatCount>>(){}.getType());
        if (countArrayList!=null){
            for (int i = 0; i <countArrayList.size() ; i++) {
                if (countArrayList.get(i).getUid()==currentUid){
                    countArrayList.get(i).setCount(count);
                    isHasCurUserCount=true;
                    break;
                }
            }
        }else {
            countArrayList=new ArrayList<>();
        }
        // Example: the file holds [{uid:1,count:3}], the current uid is 2 and count is 4. No match
        // is found, so the list becomes [{1,3},{2,4}]. When the uid is already present, its count
        // is replaced in place and no duplicate is added.
        if (!isHasCurUserCount){
            UserChatCount userChatCount=new UserChatCount();
            userChatCount.setUid(currentUid);
            userChatCount.setCount(count);
            countArrayList.add(userChatCount);
        }
        String content=JsonUtil.toJson(countArrayList);
        OutputStreamWriter outType = null;
        try {
            // A FileOutputStream opened without append truncates the file, so the full list is
            // written each time. An IOException is printed and never reaches the caller.
            outType = new OutputStreamWriter(new FileOutputStream(RECORD_FILE_PATH));
            outType.write(content);
            outType.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (outType!=null){
                try {
                    outType.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public Single<Long> getMsgCount(){

        // The uid is captured when getMsgCount is called, not when the Single is subscribed.
        long currentUid=AuthModel.get().getCurrentUid();

       return Single.create((SingleOnSubscribe<Long>) emitter -> {
            long sendCount=0;
            String chatRecordStr=JXFileUtils.getTxtFileContent(BasicConfig.INSTANCE.getAppContext(),RECORD_FILE_PATH);
            // An empty or missing file, a null parse, or no entry for this uid all leave sendCount
            // at 0.
            if (!TextUtils.isEmpty(chatRecordStr)){
                ArrayList<UserChatCount> userChatCounts=JsonUtil.fromJson(chatRecordStr,new TypeToken<ArrayList<UserChatCount>>(){}.getType());
                if (userChatCounts!=null){
                    for (int i = 0; i < userChatCounts.size(); i++) {
                        if (userChatCounts.get(i).getUid()==currentUid){
                            sendCount=userChatCounts.get(i).getCount();
                            break;
                        }
                    }
                }
            }

            emitter.onSuccess(sendCount);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
