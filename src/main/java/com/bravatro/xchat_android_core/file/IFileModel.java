/*
 * Declares the file operations that FileModel implements: uploading a local file to remote storage
 * (the Single carries the resulting URL) and downloading a URL as a streamed response body.
 */
package com.bravatro.xchat_android_core.file;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface IFileModel extends IModel {

    Single<String> uploadFile(String filePath);

    Single<ResponseBody> downloadFile(String url);
}
