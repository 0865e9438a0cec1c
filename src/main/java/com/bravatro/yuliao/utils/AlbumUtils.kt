/*
 * Copies images into the shared DCIM collection through MediaStore, from a URL resolved by Glide,
 * from a Bitmap, or from a File. Each path builds the same ContentValues: a timestamp display
 * name, a MIME type, and either RELATIVE_PATH on Android 10 and later or an absolute DATA path
 * before that. It then inserts a row and streams bytes into the returned Uri. Every method reports
 * success as a Boolean and prints I/O failures instead of throwing them, so callers only learn
 * that the save did not happen.
 */
package com.bravatro.yuliao.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.CurrentTimeUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.util.concurrent.ExecutionException
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmOverloads

object AlbumUtils {

    /**
     * 将图片的url加入系统相册
     * @param url 本地图片/网络图片（http）
     */
    fun addUrlToAlbum(url: String?): Boolean {
        if (null == url) {
            return false
        }
        // Glide downloads the image or reads it from its disk cache and returns that file's path;
        // a null path skips straight to returning false.
        getGlideImagePath(url)?.let { temp ->
            // get file type、display name

            val mimeType: String
            val displayName:String
            // Only the cached path's extension picks the type, compared case-insensitively, so
            // a.GIF is saved as image/gif and every other extension, png or webp included, is
            // labelled image/jpeg with a .jpg name.
            if (temp.endsWith(".gif", true)) {
                mimeType = "image/gif"
                displayName = "${CurrentTimeUtils.getCurrentTime()}.gif"
            }else{
                mimeType = "image/jpeg"
                displayName = "${CurrentTimeUtils.getCurrentTime()}.jpg"
            }

            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            values.put(MediaStore.Images.Media.SIZE, 1)
            // From Android 10 the resolver places the file under DCIM itself; older versions need
            // the full path, such as <external storage>/DCIM/<time>.jpg.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            } else {
                values.put(
                    MediaStore.Images.Media.DATA,
                    Environment.getExternalStorageDirectory().path
                            + "/${Environment.DIRECTORY_DCIM}/$displayName"
                )
            }

            // save image
            val contentResolver = BasicConfig.appContext.contentResolver
            // insert can return null, in which case nothing is written and the method returns
            // false.
            val insertUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            // write data
            insertUri?.let {
                try {
                    val tempFile = File(temp)
                    if (tempFile.exists()) {
                        FileInputStream(tempFile).use { imgInput ->
                        val imgOut: OutputStream? = contentResolver.openOutputStream(it)
                        if (null != imgOut) {
                            val bos = BufferedOutputStream(imgOut)
                            // Copies in 1024-byte chunks until read returns -1; a 2500-byte file
                            // takes three writes of 1024, 1024 and 452 bytes.
                            val bufSize = 1024
                            val buf = ByteArray(bufSize)
                            // The inner try decides the result: true once the buffered stream is
                            // closed after the copy, false if any read or write throws.
                            return try {
                                var len = imgInput.read(buf)
                                while (len >= 0) {
                                    bos.write(buf, 0, len)
                                    bos.flush()
                                    len = imgInput.read(buf)
                                }
                                bos.close()
                                true
                            } catch (e: Exception) {
                                e.printStackTrace()
                                imgOut.close()
                                false
                            }
                        }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * 将位图保存到系统相册
     * @param bitmap 位图
     * @param mimeType image/jpeg,image/png,image/webp,image/bmp
     */
    @JvmStatic
    @JvmOverloads
    fun addBitmapToAlbum(
        bitmap: Bitmap?,
        displayName: String = "${CurrentTimeUtils.getCurrentTime()}.jpg",
        mimeType: String = "image/jpeg",
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Boolean {
        // display name、mimeType、bitmap
        if (null == bitmap) {
            // A null bitmap returns false before any MediaStore row is created.
            return false
        }
        val values = ContentValues()
        // displayName and mimeType are stored as given, so a caller choosing PNG compression
        // should also pass a .png name and image/png, because the defaults describe a JPEG.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        } else {
            values.put(
                MediaStore.Images.Media.DATA,
                Environment.getExternalStorageDirectory().path
                        + "/${Environment.DIRECTORY_DCIM}/$displayName"
            )
        }

        // save image
        return try {
            val contentResolver = BasicConfig.appContext.contentResolver
            val insertUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            insertUri?.let {
                val imgOut: OutputStream? = contentResolver.openOutputStream(it)
                if (null != imgOut) {
                    // Quality 100 asks for the least lossy JPEG or WEBP output, while PNG ignores
                    // the value; the bytes go straight to the MediaStore stream with no buffer.
                    bitmap.compress(
                        compressFormat,
                        100,
                        imgOut
                    )
                    imgOut.close()
                    // Returning here exits addBitmapToAlbum with true; the false below covers a
                    // null Uri or a null output stream.
                    return true
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 将图片文件保存到系统相册
     * @param file 图片文件
     */
    fun addImageFileToAlbum(file: File?): Boolean {
        if (null == file) {
            return false
        }

        // get file type、display name
        val imgName = file.name
        // Takes the text after the last dot; with no dot lastIndexOf gives -1, so the whole name
        // becomes the suffix, and a file named photo is saved as JPEG.
        val suffix = imgName.substring(imgName.lastIndexOf(".") + 1)
        val mimeType:String
        val displayName:String
        // Unlike addUrlToAlbum, only these two spellings match, so a suffix of Gif is treated as
        // JPEG.
        if (suffix == "gif" || suffix == "GIF") {
            mimeType = "image/gif"
            displayName = "${CurrentTimeUtils.getCurrentTime()}.gif"
        }else{
            mimeType = "image/jpeg"
            displayName = "${CurrentTimeUtils.getCurrentTime()}.jpg"

        }

        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        } else {
            values.put(
                MediaStore.Images.Media.DATA,
                Environment.getExternalStorageDirectory().path
                        + "/${Environment.DIRECTORY_DCIM}/$displayName"
            )
        }

        // save image
        val contentResolver = BasicConfig.appContext.contentResolver
        val insertUri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // write data
        insertUri?.let {
            try {
                // The copy below works like the one in addUrlToAlbum: 1024-byte chunks, true after
                // a clean close, and false on a missing file, a null stream or any thrown
                // exception.
                if (file.exists()) {
                    FileInputStream(file).use { imgInput ->
                    val imgOut: OutputStream? = contentResolver.openOutputStream(it)
                    if (null != imgOut) {
                        val bos = BufferedOutputStream(imgOut)
                        val bufSize = 1024
                        val buf = ByteArray(bufSize)
                        return try {
                            var len = imgInput.read(buf)
                            while (len >= 0) {
                                bos.write(buf, 0, len)
                                bos.flush()
                                len = imgInput.read(buf)
                            }
                            bos.close()
                            true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                    }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Blocks the calling thread until Glide has loaded the URL at original size into a file.
     * Interruption or a failed load yields null, while any other exception propagates out through
     * addUrlToAlbum.
     */
    private fun getGlideImagePath(imgUrl: String): String? {
        try {
            return Glide.with(BasicConfig.appContext)
                .asFile()
                .load(imgUrl)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
                .absolutePath
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }

        return null
    }

}
