/*
 * Collects static helpers for the local file system on Android: parsing names, extensions and
 * paths, creating and deleting files and folder trees, reading and writing text and bytes, packing
 * and unpacking zip archives, MD5 hashing, formatting sizes and choosing cache or storage folders.
 * Almost every method catches its own I/O errors and reports failure as null, an empty string,
 * false or a printed stack trace, not as an exception. The folder getters share two static caches,
 * rootCacheDir and rootFileDirMap. These are filled on the first call and never cleared here, so
 * the first Context and storage state decide later results. Moving a folder runs through
 * moveDirectory, getRemainSize, getFileSize, moveFile and deleteFile, and reports progress as
 * shares of a weight through a weakly held ScannedFileCallback.
 */
package com.tordarel.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.tordarel.log.L;
import com.bravatro.xchat_android_library.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 文件工具类
 */

public class FileUtils {

	// Various
	public static final String ZIP_EXT = ".zip";
	/**
	 * Also registered in FILE_MIMES as audio/speex, so getFileMime maps paths ending in this
	 * suffix to that type.
	 */
	public static final String SPEEX_EXT = ".aud";
	public static final String JPG_EXT = ".jpg";

	// Constants
	public static final float FILE_TOTAL_WEIGHT = 100;
	/**
	 * Buffer size for the stream copies in copyFileFromAssets and copyFileFromUri, and the floor
	 * copyFile uses when available() reports 0.
	 */
	private static final int MIN_BUFF_SIZE = 4096;
	/**
	 * Upper limit on copyFile's buffer, so a large source never allocates more than 1 MiB at once
	 * for copying.
	 */
	private static final int MAX_BUFF_SIZE = 1048576/* 1024 * 1024 */;
	/**
	 * Log tag passed to L by the byte, text, hash and zip helpers.
	 */
	private static final String TAG = "FileHelper";

	// Unicode surrogate character
	private static final char UNICODE_SURROGATE_START_CHAR = '\uD800';
	/**
	 * With the start char, this covers the whole UTF-16 surrogate range, both high and low halves.
	 * So containsSurrogateChar flags any character outside the Basic Multilingual Plane, such as
	 * most emoji.
	 */
	private static final char UNICODE_SURROGATE_END_CHAR = '\uDFFF';

	// Illegal file name characters
	private static final String[] ILLEGAL_FILE_NAME_CHARS = new String[] { "/",
		"\\", "?", "*", ":", "<", ">", "|", "\"" };

	// MIMEs
	private static Map<String, String> FILE_MIMES = new HashMap<>();
	static {
		// Keys keep the leading dot and are lowercase, matching what getFileExt returns; a lookup
		// with "jpg" and no dot would miss.
		FILE_MIMES.put(".zip", "application/zip");
		FILE_MIMES.put(".bmp", "image/bmp");
		FILE_MIMES.put(".gif", "image/gif");
		FILE_MIMES.put(".jpe", "image/jpeg");
		FILE_MIMES.put(".jpeg", "image/jpeg");
		FILE_MIMES.put(".jpg", "image/jpeg");
		FILE_MIMES.put(".png", "image/png");
		FILE_MIMES.put(".speex", "audio/speex");
		FILE_MIMES.put(".spx", "audio/speex");
		FILE_MIMES.put(SPEEX_EXT, "audio/speex");
	}

	/**
	 * Returns the text after the last dot, without the dot. It returns null when there is no dot,
	 * when the dot is the last character, or for null or empty input. For example, "a.tar.gz"
	 * gives "gz" and "name." gives null.
	 */
	public static String getExtensionName(String filename) {
		if ((filename != null) && (filename.length() > 0)) {
			int dot = filename.lastIndexOf('.');
			if ((dot > -1) && (dot < (filename.length() - 1))) {
				return filename.substring(dot + 1);
			}
		}
		return null;
	}

	/**
	 * Java文件操作 获取不带扩展名的文件名
	 */
	public static String getFileNameNoEx(String filename) {
		// Cuts at the last dot. Unlike getExtensionName, a trailing dot is accepted, so "name."
		// becomes "name". A name with no dot, and null or empty input, come back unchanged.
		if ((filename != null) && (filename.length() > 0)) {
			int dot = filename.lastIndexOf('.');
			if ((dot > -1) && (dot < (filename.length()))) {
				return filename.substring(0, dot);
			}
		}
		return filename;
	}

	/**
	 * Takes the text after the last File.separator, then drops everything from its last dot, so
	 * "/a/b/c.txt" gives "c". If there is no separator, the whole input is returned as it is,
	 * extension included.
	 */
	public static String getLastFileNameNoEx(String fullPath) {
		if ((fullPath != null) && (fullPath.length() > 0)) {
			int dot = fullPath.lastIndexOf(File.separator);
			if ((dot > -1) && (dot < (fullPath.length()))) {
				String title = fullPath.substring(dot + 1);
				dot = title.lastIndexOf('.');
				if ((dot > -1) && (dot < (title.length()))) {
					return title.substring(0, dot);
				} else {
					return title;
				}

			}
		}
		return fullPath;
	}

	/**
	 * 获取压缩文件中的文件列表
	 */
	public static List<File> getZipFileList(String fileName, boolean enableDir,
											boolean enableFile) {
		// Entries are only read by name and never extracted. The returned File objects are
		// relative names that need not exist on disk. On an I/O error, the entries gathered so far
		// are returned.
		List<File> result = new ArrayList<File>();
		ZipInputStream zis = null;
		try {
			zis = new ZipInputStream(new FileInputStream(fileName));
			ZipEntry entry;
			String name;
			while ((entry = zis.getNextEntry()) != null) {
				name = entry.getName();
				// 目录
				if (entry.isDirectory()) {
					// Directory entry names end in '/', which is trimmed, so "res/" is listed as
					// "res".
					name = name.substring(0, name.length() - 1);
					if (enableDir) {
						result.add(new File(name));
					}
				} else {
					// 文件
					if (enableFile) {
						result.add(new File(name));
					}
				}
			}
		} catch (IOException e) {
			// A missing or corrupt archive is only printed; the caller gets a partial or empty
			// list, never an exception.
			e.printStackTrace();
		} finally {
			if (zis != null) {
				try {
					zis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * 给定路径字符串，获取不带路径的文件名
	 */
	public static String getFileNameFromPath(String fullPath) {
		// Splits only on '/', not File.separator. A path ending in '/', or without any '/', is
		// returned unchanged; for example, "a/b/" stays "a/b/".
		if ((fullPath != null) && (fullPath.length() > 0)) {
			int dot = fullPath.lastIndexOf('/');
			if ((dot > -1) && (dot < (fullPath.length() - 1))) {
				return fullPath.substring(dot + 1);
			}
		}
		return fullPath;
	}

	/**
	 * <code>NO_MEDIA</code> 在多媒体文件夹内添加该文件，多媒体扫描时不会扫描该文件夹下的多媒体文件.
	 */
	private static final String NO_MEDIA = ".nomedia";

	/**
	 * <code>DEFAULT_DISK_CACHE_DIR</code> 默认磁盘缓存的文件夹.
	 */
	private static final String DEFAULT_DISK_CACHE_DIR = "takephoto_cache";

	/**
	 * Creates an empty marker file in dir if it is absent. Failures, for example when dir does not
	 * exist, are only printed, so callers carry on without the marker.
	 */
	private static void createNoMediaFile(final File dir) {
		File noMedia = new File(dir, NO_MEDIA);
		if (!noMedia.exists()) {
			try {
				noMedia.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Memo for getRootCacheDir. Once any call sets it, it is returned to all later calls, whatever
	 * Context or storage state they bring.
	 */
	private static File rootCacheDir = null;

	/**
	 * 返回缓存根目录，优先使用外部存储的缓存目录
	 * 
	 * @return 缓存根目录
	 */
	public static File getRootCacheDir(Context context) {
		// 缓存根目录
		if (rootCacheDir != null) {
			return rootCacheDir;
		} else {
			// External storage is used only when it is mounted and the Context gives a non-null
			// external cache folder; otherwise the internal getCacheDir is used. Either choice
			// gets a .nomedia marker and is stored in rootCacheDir.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File extFile = context.getExternalCacheDir();
				if (extFile != null) {
					// 防止扫描到媒体库中
					createNoMediaFile(extFile);
					rootCacheDir = extFile;
					return rootCacheDir;
				}
			}

			// SDCARD不可写入或者检测不到时
			File f = context.getCacheDir();
			createNoMediaFile(f);

			rootCacheDir = f;
			return rootCacheDir;
		}
	}
	
	/**
	 * Caches getRootFilesDir results by trimmed type. The key "empty" stands for a null, empty or
	 * blank type.
	 */
	private static HashMap<String, File> rootFileDirMap = new HashMap<>();

	public static File getRootFilesDir(Context context, String type) {
		String file_type = null;
		// A type made only of spaces trims to "", which TextUtils.isEmpty treats like null, so it
		// shares the "empty" entry.
		if (type != null && type.length() > 0) {
			file_type = type.trim();
		}
		if (TextUtils.isEmpty(file_type)) {
			File file = rootFileDirMap.get("empty");
			if (file != null) {
				return file;
			}
		} else {
			File file = rootFileDirMap.get(file_type);
			if (file != null) {
				return file;
			}
		}
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// Android creates the typed subfolder, so type "Download" gives a Download folder
			// under the app's external files folder, and null gives that root itself.
			File extFile = context.getExternalFilesDir(file_type);
			if (extFile != null) {
				createNoMediaFile(extFile);
				if (TextUtils.isEmpty(file_type)) {
					rootFileDirMap.put("empty", extFile);
				} else {
					rootFileDirMap.put(file_type, extFile);
				}
				return extFile;
			}
		}
		// When external storage is unusable, the internal files folder is returned. It is cached
		// under "empty" only, so for a non-empty type the next call checks external storage again.
		File f = context.getFilesDir();
		createNoMediaFile(f);

		rootFileDirMap.put("empty", f);
		return f;
	}

	/**
	 * <code>createTempFile</code> 创建临时文件
	 * 
	 * @param storageDir
	 *            指定创建的目录
	 * @return File 返回创建成功的文件，IOException时返回null
	 */
	public static File createTempFile(File storageDir) {
		// The name is "pic" plus a random part plus the default ".tmp" suffix, since a null suffix
		// is passed. A null storageDir means the system temp folder. deleteOnExit queues the file
		// for removal when the VM exits.
		try {
			File file = File.createTempFile("pic", null, storageDir);
			file.deleteOnExit();
			return file;
		} catch (IOException e) {
			return null;
		}
	}

	public static boolean isFileExist(final String fileName) {
		// A null or empty path counts as absent. A directory with that name counts as existing,
		// since only exists() is tested.
		if (TextUtils.isEmpty(fileName)) {
			return false;
		}
		File file = new File(fileName);
		return file.exists();

	}

	/**
	 * 确保文件夹存在，如果文件夹不存在就创建
	 * 
	 * @param dirPath
	 */
	public static boolean ensureDirExists(final String dirPath) {
		// Returns true if the path already exists, even as a plain file; otherwise it returns the
		// mkdirs result, which also creates missing parents.
		File file = new File(dirPath);
		if (!file.exists()) {
			return file.mkdirs();
		}
		return true;
	}

	/**
	 * 确保文件的所属文件夹存在，如果文件夹不存在就创建
	 * 
	 * @param filePath
	 */
	public static boolean ensureFileDirExists(final String filePath) {
		// Fails only when the path has no usable folder part. The mkdirs outcome from
		// ensureDirExists is not checked, so true does not promise that the folder now exists.
		String dir = getDirOfFilePath(filePath);
		if (TextUtils.isEmpty(dir))
			return false;
		ensureDirExists(dir);
		return true;
	}

	/**
	 * 创建文件。如果文件所在文件夹不存在或者文件不存在，就创建。
	 * 
	 * @param filePath
	 *            文件的绝对路径，包括文件名。
	 * @return 如果是已存在或者创建成功，则返回文件，否则返回null
	 */
	public static File ensureFileExists(final String filePath) {
		// filePath needs a separator: a bare name like "a.txt" yields null, because
		// getDirOfFilePath finds no folder.
		if (!ensureFileDirExists(filePath)) {
			return null;
		}

		final File file = new File(filePath);

		if (file.exists()) {
			return file;
		}

		boolean res = false;
		try {
			// Every failure maps to null, whether createNewFile returns false or throws an
			// IOException, for example in an unwritable folder.
			res = (file.exists() || file.createNewFile());
			if (res) {
				return file;
			} else {
				return null;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 取得文件夹的路径
	 * 
	 * @param filePath
	 * @return 文件夹的路径，如果没有则返回null
	 */
	public static String getDirOfFilePath(final String filePath) {
		if (TextUtils.isEmpty(filePath))
			return null;
		// Cuts at the last File.separatorChar. "/a/b/c.txt" gives "/a/b", while "/c.txt" gives "",
		// which ensureFileDirExists treats as having no folder.
		int pos = filePath.lastIndexOf(File.separatorChar);
		if (pos == -1)
			return null;
		return filePath.substring(0, pos);
	}

	/**
	 * <code>removeFile</code> 删除某个文件
	 * 
	 * @param fullPath
	 *            需要删除的文件绝对路径
	 */
	public static void removeFile(String fullPath) {
		if (!TextUtils.isEmpty(fullPath)) {
			try {
				File fileTemp = new File(fullPath);
				// The boolean from delete() is discarded, so callers cannot tell whether anything
				// was removed. A non-empty directory stays in place.
				fileTemp.delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * <code>removeAllFile</code> 删除某一路径下的文件或者文件夹
	 * 
	 * @param filepath
	 *            需要删除的文件或者文件夹的目录，如果本身为文件，则直接删除，如果是文件夹，则递归遍历删除
	 * @return 删除成功与否，如果文件表示不存在则也算成功
	 */
	public static boolean removeAllFile(String filepath) {
		// An empty path and a missing target both count as success.
		if (TextUtils.isEmpty(filepath)) {
			return true;
		}
		File fileTemp = new File(filepath);
		if (!fileTemp.exists()) {
			return true;
		}
		if (fileTemp.isFile()) {
			try {
				return fileTemp.delete();
			} catch (Exception e) {
				return false;
			}
		}
		// Children are cleared first because File.delete only removes empty directories. Nested
		// folders recurse through their absolute path. Failures on single children are ignored, so
		// the final delete of the folder decides the result.
		if (fileTemp.isDirectory()) {
			File[] files = fileTemp.listFiles();
			if (files != null && files.length > 0) {
				for (int i = 0; i < files.length; i++) {
					if (files[i].isFile()) {
						try {
							files[i].delete();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (files[i].isDirectory()) {
						removeAllFile(files[i].getAbsolutePath());
					}
				}
			}

			try {
				return fileTemp.delete();
			} catch (Exception e) {
			}
		}
		// Reached when the target is neither a plain file nor a directory, or when deleting the
		// folder throws.
		return false;
	}

	/**
	 * Writes only when createNewFile succeeds. An existing file is left untouched and the data is
	 * dropped, and the parent folder must already exist.
	 */
	public static void saveByteArrayIntoFile(byte[] data, String fullPath) {
		try {
			File f = new File(fullPath);
			if (f.createNewFile()) {
				FileOutputStream outputStream = new FileOutputStream(f);
				outputStream.write(data);
				outputStream.flush();
				outputStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <code>saveBitmapAsJPEG</code>
	 * 将bitmap保存为jpg格式到指定完整地址，包含路径及文件名
	 * 
	 * @param b
	 *            要保存的位图
	 * @param fullPath
	 *            位图保存地址，含路径及文件名
	 */
	public static void saveBitmapAsJPEG(Bitmap b, String fullPath) {
		// JPEG quality 100 is the highest setting. A null bitmap, or a path with no separator,
		// writes nothing and reports nothing.
		if (b == null)
			return;
		FileOutputStream fout = null;
		try {
			if (!ensureFileDirExists(fullPath))
				return;
			File file = new File(fullPath);
			if (file.exists()) {
				file.delete();
			}
			fout = new FileOutputStream(file);
			b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			fout.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fout != null) {
				try {
					fout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * <code>saveBitmapAsPNG</code>
	 * 将bitmap保存为png格式到指定完整地址，包含路径及文件名
	 * 
	 * @param b
	 *            要保存的位图
	 * @param fullPath
	 *            位图保存的文件路径
	 * @return String 返回 位图本地保存的路径
	 */
	public static String saveBitmapAsPNG(Bitmap b, String fullPath) {
		// Returns fullPath on success. It returns "" for a null bitmap, a path without a
		// separator, or any exception. PNG is lossless, so the quality argument has no effect.
		if (b == null)
			return "";
		FileOutputStream fout = null;
		try {
			if (!ensureFileDirExists(fullPath))
				return "";

			File file = new File(fullPath);
			if (file.exists()) {
				file.delete();
			}
			fout = new FileOutputStream(file);
			b.compress(Bitmap.CompressFormat.PNG, 100, fout);
			fout.flush();
			// Returning here still runs the finally block, so the stream is closed before the
			// caller sees the path.
			return fullPath;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fout != null) {
				try {
					fout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}

	/**
	 * <code>unzipFile</code> 解压缩文件
	 *
	 * @param zipFile
	 *            将要解压缩的文件文件全路径
	 * @param outPath
	 *            解压缩后放入目录文件夹
	 * @return boolean 返回解压缩是否成功
	 */
	public static boolean unzipFile(String zipFile, String outPath) {
		// Returns true after all entries are read. Entries that resolve outside outPath are
		// skipped silently. Any exception stops extraction and returns false, and the files
		// already written stay in place.
		ZipInputStream inZip = null;
		try {
			inZip = new ZipInputStream(new FileInputStream(zipFile));
			File baseDir = new File(outPath + File.separator);
			ZipEntry zipEntry;
			String szName = "";
			while ((zipEntry = inZip.getNextEntry()) != null) {
				szName = zipEntry.getName();
				// Everything up to and including the first '/' is dropped, so "pkg/img/a.png"
				// lands at outPath/img/a.png. The top folder entry "pkg/" becomes empty and is
				// skipped, and names with no '/' are kept whole.
				if (szName.contains("/")) {
					int index = szName.indexOf("/");
					szName = szName.substring(index + 1);
					if (TextUtils.isEmpty(szName)) {
						continue;
					}
				}
				// Directory entry names end in '/', which is removed before mkdirs.
				if (zipEntry.isDirectory()) {
					// get the folder name of the widget
					szName = szName.substring(0, szName.length() - 1);
					File dir = new File(outPath + File.separator + szName);
					// isInsideDir compares canonical paths, so names whose ".." segments or
					// symlinks resolve outside outPath are skipped, not written.
					if (!isInsideDir(baseDir, dir)) {
						continue;
					}
					dir.mkdirs();
				} else {
					File file = new File(outPath + File.separator + szName);
					if (!isInsideDir(baseDir, file)) {
						continue;
					}
					if (!file.exists()) {
						if (file.getParentFile() != null)
						 file.getParentFile().mkdirs();
						file.createNewFile();
					}
					// FileOutputStream truncates an existing file, so extracting again overwrites
					// it. inZip.read returns -1 at the end of the current entry, not at the end of
					// the archive.
					FileOutputStream out = new FileOutputStream(file);
					try {
						int len;
						byte[] buffer = new byte[1024];
						while ((len = inZip.read(buffer)) != -1) {
							out.write(buffer, 0, len);
							out.flush();
						}
					} finally {
						out.close();
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (inZip != null) {
				try {
					inZip.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 
	 * @param file
	 *            zip file 待解压的zip文件
	 * @param unzipDir
	 *            文件解压后存放的文件夹
	 * @return 返回解压后的文件列表
	 * @throws IOException
	 *             文件解压失败
	 */
	public static File[] unzip(String file, String unzipDir) throws IOException {
		// Unlike unzipFile, entry names keep their top folder, and a failure on a single file is
		// printed and skipped. Only opening or walking the archive throws IOException to the
		// caller, and an empty unzipDir throws at once.
		if (TextUtils.isEmpty(unzipDir))
			throw new IOException();

		// Normalises to a trailing separator, so "/x/out" becomes "/x/out/".
		String unZipDir = unzipDir.endsWith(File.separator) ? unzipDir
				: (unzipDir + File.separator);
		File file1 = new File(unZipDir);
		// mkdir makes only the last level; file entries below still get their missing parents
		// through mkdirs in ensureFileExists.
		if (!file1.isDirectory() || !file1.exists()) {
			file1.mkdir();
		}

		ZipInputStream zipStream = null;
		ArrayList<File> outList = new ArrayList<File>();
		File[] result = null;
		try {
			zipStream = new ZipInputStream(new FileInputStream(file));
			ZipEntry zipEntry;
			String szName;
			while ((zipEntry = zipStream.getNextEntry()) != null) {

				szName = zipEntry.getName();
				if (zipEntry.isDirectory()) {
					// get the folder name of the widget
					szName = szName.substring(0, szName.length() - 1);
					File dir = new File(file1.getAbsolutePath() + File.separator + szName);
					// A directory entry outside the target folder is skipped without logging. File
					// entries are checked the same way below.
					if (isInsideDir(file1, dir)) {
						dir.mkdirs();
					}
				} else {
					// 单个文件解压失败时跳过，继续处理后续条目
					FileOutputStream outFile = null;
					try {
						File tmpFile = new File(file1.getAbsolutePath()
								+ File.separator + szName);
						if (!isInsideDir(file1, tmpFile)) {
							continue;
						}
						// ensureFileExists creates missing parent folders, so file entries work
						// even when their folder entry is absent or comes later in the archive.
						tmpFile = ensureFileExists(tmpFile.getAbsolutePath());
						if (tmpFile != null) {
							outFile = new FileOutputStream(tmpFile);
							int len;
							byte[] buffer = new byte[1024];
							while ((len = zipStream.read(buffer)) != -1) {
								outFile.write(buffer, 0, len);
								outFile.flush();
							}
							outFile.close();
							// Only files written to the end are listed, in the order they appear
							// in the archive.
							outList.add(tmpFile);
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					} finally {
						// Closing again after the normal close is harmless for FileOutputStream.
						// This close matters when write throws partway.
						if (outFile != null)
							outFile.close();
					}
				}
			}

		} finally {
			if (zipStream != null) {
				zipStream.close();
			}
		}

		// An archive with no file entries yields an empty array, not null.
		result = new File[outList.size()];
		outList.toArray(result);
		return result;
	}

	/**
	 * Resolves both paths with getCanonicalPath, which removes ".." and follows symlinks. The
	 * target must then equal dir or start with dir plus a separator. The separator matters: for
	 * dir "/out", the path "/out2/a" shares the prefix "/out" but fails "/out/".
	 */
	private static boolean isInsideDir(File dir, File target) throws IOException {
		String dirPath = dir.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		if (targetPath.equals(dirPath)) {
			return true;
		}
		String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
		return targetPath.startsWith(prefix);
	}

	/**
	 * 根据文件路径获得文件的扩展名
	 * 
	 * @param path
	 * @return
	 */
	public static String getFileExtension(String path) {
		// Unlike getExtensionName, the result keeps the dot, so "/a/b.png" gives ".png". A name
		// without a dot, or a path with no '/', gives null.
		String fileName = getFileName(path);
		if (TextUtils.isEmpty(fileName))
			return null;
		int pos = fileName.lastIndexOf(".");
		return (pos != -1 ? fileName.substring(pos) : null);
	}

	/**
	 * 根据文件路径获得文件名称
	 * 
	 * @param path
	 * @return
	 */
	public static String getFileName(String path) {
		if (path != null) {
			// Needs at least one '/'. "a/b.txt?v=2" gives "b.txtv=2", since every '?' is removed,
			// while "b.txt" alone gives null and a trailing '/' yields "".
			int pos = path.lastIndexOf("/");
			if (pos + 1 > 0) {
				String output = path.substring(pos + 1);
				return TextUtils.isEmpty(output) ? output : output.replace("?", "");
			}
		}
		return null;
	}

	/**
	 * 根据文件路径获得具备版本号的文件名称
	 * 
	 * @param path
	 * @return
	 */
	public static String getFileNameWithVer(String path) {
		String output = getFileName(path);
		String version = "";
		if (output != null && output.contains("?")) {
			String[] arrays = output.split("\\?");
			if (arrays.length > 1) {
				output = arrays[0];
				version = arrays[1];
			}
		}
		// dropExt cuts at the last dot, so "b.txt" gives "b"; when version is "", only the
		// shortened name remains.
		return dropExt(output) + version;
	}

	/** 将文件路径的扩展名去除，如/a/b/aa.ext --> /a/b/aa */
	public static String dropExt(String str) {
		// Null or empty input is returned unchanged. take clamps the cut index into the string's
		// bounds.
		if (!TextUtils.isEmpty(str)) {
			int pos = str.lastIndexOf(".");
			if (pos != -1) {
				return take(pos, str);
			}
		}
		return str;
	}

	/**
	 * limit clamps n to [0, size(str)], so a negative n gives "" and an n that is too large gives
	 * the whole string instead of throwing.
	 */
	private static String take(int n, String str) {
		return str.substring(0, limit(n, 0, size(str)));
	}

	private static int size(CharSequence str) {
		return str == null ? 0 : str.length();
	}

	/**
	 * Clamps i into [from, end]: limit(7, 0, 5) gives 5, and limit(-2, 0, 5) gives 0.
	 */
	private static int limit(int i, int from, int end) {
		return Math.min(Math.max(from, i), end);
	}

	/**
	 * 从文件获取数据
	 * 
	 * @param fielPath
	 * @return
	 */
	public static String getStringFromFile(String fielPath) {
		// Sizes one buffer from available(), fills it with read and decodes it as UTF-8. Any
		// error, including a missing file, leaves the result as "".
		String json = "";
		FileInputStream in = null;
		try {
			in = new FileInputStream(fielPath);
			// 获取文件长度
			int size = in.available();
			byte[] buffer = new byte[size];
			in.read(buffer);
			json = new String(buffer, StandardCharsets.UTF_8);
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return json;
	}

	/**
	 * 从assets文件获取数据
	 * 
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static String getStringFromAssets(Context context, String fileName) {
		// Reads an asset the same way as getStringFromFile, decoding it as UTF-8. A missing asset
		// gives "".
		String json = "";
		try {
			InputStream in = context.getAssets().open(fileName);
			try {
				// 获取文件长度
				int size = in.available();
				byte[] buffer = new byte[size];
				in.read(buffer);
				json = new String(buffer, StandardCharsets.UTF_8);
			} finally {
				in.close();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return json;
	}

	/**
	 * Depth limit for scanFile: a call whose level is above 12 returns at once, with a warning.
	 */
	private static final int SCAN_MAX_RECURSION_HEIGHT = 12;

	/**
	 * 复制assets目录文件
	 * 
	 * @param context
	 * @param repalce
	 *            是否强制替换旧文件
	 */
	public static boolean copyFileFromAssets(Context context, String dstDir,
			String fileName, boolean repalce) {
		// fileName is both the asset path and the name of the new file under dstDir.
		String dst = dstDir + File.separator + fileName;
		File dFile = new File(dst);
		// With repalce false, an existing file is kept and true is returned without reading the
		// asset. With true, the old file is deleted and copied again.
		if (dFile.exists() && repalce) {
			dFile.delete();
		}

		if (!dFile.exists()) {
			InputStream is = null;
			OutputStream os = null;
			try {
				if (!FileUtils.ensureDirExists(dstDir)) {
					return false;
				}
				dFile.createNewFile();

				is = context.getAssets().open(fileName);
				os = new FileOutputStream(dFile);

				byte[] buffer = new byte[MIN_BUFF_SIZE];
				int len;
				while ((len = is.read(buffer)) > 0) {
					os.write(buffer, 0, len);
				}
				os.flush();

				is.close();
				os.close();
				return true;
			} catch (Exception e) {
				close(is);
				close(os);
				// On any failure, the partly written file is deleted. This way, a later call with
				// repalce false does not mistake it for a finished copy.
				try {
					dFile.delete();
				} catch (Exception ie) {
					ie.printStackTrace();
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * save data to file
	 * 
	 * @param data
	 * @param path
	 * @param name
	 */
	public static void saveDataToFile(byte[] data, String path, String name) {
		// Creates the folder tree if needed and overwrites any existing file with that name.
		// Errors are printed, not reported.
		FileOutputStream fos = null;
		File dir1 = new File(path);
		if (!dir1.exists())
			dir1.mkdirs();
		File file = new File(path + File.separator + name);
		try {
			fos = new FileOutputStream(file);
			fos.write(data);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * 格式化文件大小
	 * 
	 * @param fileSize
	 * @return
	 */
	public static String formatSize(long fileSize) {
		// Units step by 1024, and the integer divisions pick the largest unit that is at least 1.
		// So 1536 gives "1.5KB", 1048576 gives "1.0MB", and sizes below 1024 print without
		// decimals, like "512B".
		DecimalFormat df = new DecimalFormat("0.0");
		String fileSizeString;
		if (fileSize / 1024 / 1024 / 1024 >= 1)// GB
		{
			fileSizeString = df
					.format((float) fileSize / 1024 / 1024 / 1024) + "GB";
		} else if (fileSize / 1024 / 1024 >= 1)// MB
		{
			fileSizeString = df.format((float) fileSize / 1024 / 1024) + "MB";
		} else if (fileSize / 1024 >= 1)// KB
		{
			fileSizeString = df.format((float) fileSize / 1024) + "KB";
		} else// B
		{
			fileSizeString = fileSize + "B";
		}
		return fileSizeString;
	}

	/**
	 * 检查string类型的文件名是否合法，用于UI提交文件名是检验
	 * 
	 * @param name
	 * @return
	 */
	public static boolean isFileNameCorrect(String name) {
		// Trims before checking, so "  " is rejected as empty while " a " passes. The characters
		// tested are the ones Windows forbids in names, plus any surrogate found by
		// containsSurrogateChar.
		if (name == null) {
			return false;
		}
		name = name.trim();
		if (name.length() == 0) {
			return false;
		}

		for (String illegalChar : ILLEGAL_FILE_NAME_CHARS) {
			if (name.contains(illegalChar)) {
				return false;
			}
		}

		return !containsSurrogateChar(name);
	}

	/**
	 * Check whether the string contains Unicode surrogate characters.
	 * 
	 * @param name
	 * @return
	 */
	public static boolean containsSurrogateChar(String name) {
		if (TextUtils.isEmpty(name))
			return false;

		// Scans UTF-16 code units and returns at the first one in the D800 to DFFF range. A null
		// or empty string gives false.
		final int length = name.length();
		for (int i = 0; i < length; i++) {
			char c = name.charAt(i);
			if (UNICODE_SURROGATE_START_CHAR <= c
					&& c <= UNICODE_SURROGATE_END_CHAR) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 从uri中拷贝文件
	 */
	public static boolean copyFileFromUri(Context context, Uri uri,
			String dstFile, boolean repalce) {
		// Works like copyFileFromAssets but reads through the ContentResolver, so content and file
		// URIs both work. dstFile must name a file inside some folder.
		File dFile = new File(dstFile);

		if (dFile.exists() && repalce) {
			dFile.delete();
		}

		if (!dFile.exists()) {
			InputStream is = null;
			OutputStream os = null;

			try {
				if (!FileUtils.ensureDirExists(dFile.getParentFile()
						.getAbsolutePath())) {
					return false;
				}

				is = context.getContentResolver().openInputStream(
						uri);
				if (is != null) {
					dFile.createNewFile();

					os = new FileOutputStream(dFile);

					byte[] buffer = new byte[MIN_BUFF_SIZE];
					int len;

					while ((len = is.read(buffer)) > 0) {
						os.write(buffer, 0, len);
					}
					os.flush();

					is.close();
					os.close();
					return true;

				}
				return false;
			} catch (Exception e) {
				close(is);
				close(os);
				// Deletes the partial destination, for the same reason as in copyFileFromAssets.
				try {
					dFile.delete();
				} catch (Exception ie) {
					ie.printStackTrace();
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * 将文件转成 byte[] 数组.
	 * 
	 * @param file
	 * @return
	 */
	public static byte[] fileToByteArray(File file) {
		// Returns null for a missing or unreadable file and, through streamToBytes, for an empty
		// one.
		if (!file.exists() || !file.canRead()) {
			return null;
		}
		try {
			return streamToBytes(new FileInputStream(file));
		} catch (Exception e) {
			L.e(TAG, e);
			return null;
		}
	}

	/**
	 * 将流专程 byte[] 数组，流为空时返回null.
	 * 
	 * @param inputStream
	 * @return
	 */
	public static byte[] streamToBytes(InputStream inputStream) {
		// Reads in 1 KiB chunks into memory until read returns -1, so the whole stream must fit in
		// the heap.
		ByteArrayOutputStream bos = null;
		BufferedInputStream in = null;
		byte[] data = null;
		try {
			bos = new ByteArrayOutputStream();
			in = new BufferedInputStream(inputStream);
			byte[] buffer = new byte[1024];
			int size = 0;
			while ((size = in.read(buffer)) != -1) {
				bos.write(buffer, 0, size);
			}
			data = bos.toByteArray();
			// An empty stream maps to null, not to a zero-length array, so callers see the same
			// result for empty input and for a read error.
			if (data.length == 0) {
				data = null;
			}
		} catch (IOException e) {
			L.e(TAG, e);
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					L.e(TAG, e);
				}
			}
			// Closing the BufferedInputStream also closes the caller's stream, so the argument
			// cannot be reused afterwards.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					L.e(TAG, e);
				}
			}
		}
		return data;
	}

	/**
	 * <code>getTxtFileContent</code> 读取txt文件格式内容
	 * 
	 * @param txtFullPath
	 *            txt文件的路径
	 * @return String 返回读取到的字符串
	 */
	public static String getTxtFileContent(String txtFullPath) {
		// Every line, the last included, is followed by "\n", so a file without a trailing newline
		// gains one. The reader uses the platform default charset, which is UTF-8 on Android.
		if (TextUtils.isEmpty(txtFullPath))
			return "";

		File f = new File(txtFullPath);
		if (!f.isFile()) {
			return "";
		}
		BufferedReader reader = null;
		FileInputStream fi = null;
		try {
			fi = new FileInputStream(f);
			StringBuilder builder = new StringBuilder();
			reader = new BufferedReader(new InputStreamReader(fi));
			String tempString;
			while ((tempString = reader.readLine()) != null) {
				builder.append(tempString);
				builder.append("\n");
			}
			return builder.toString();
		} catch (Exception e) {
			L.e(TAG, "getTxtFileContent read fail, e = " + e);
		} finally {
			if (fi != null) {
				try {
					fi.close();
				} catch (Exception e) {
				}
			}
		}
		return "";
	}

	/**
	 * 获得文件全部内容的md5值
	 * 
	 * @param file
	 * @return
	 */
	public static String fileMd5(File file) {
		// Feeds the file through MD5 in 8 KiB chunks and returns 32 lowercase hex digits. A read
		// error returns "", while null input returns null.
		if (file == null) {
			return null;
		}
		FileInputStream in = null;
		StringBuilder md5 = new StringBuilder();
		try {
			in = new FileInputStream(file);

			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				digest.update(buffer, 0, len);
			}

			md5.append(FileUtils.bytesToHexString(digest.digest()));

		} catch (Exception ex) {
			L.e(TAG, ex);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception ee) {
				}
			}
		}
		return md5.toString();
	}

	/**
	 * Each byte becomes exactly two lowercase hex digits: byte 10 gives "0a" and byte -1 gives
	 * "ff", so 16 bytes give 32 characters.
	 */
	public static String bytesToHexString(byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		int temp;
		for (byte aByte : bytes) {
			// Casting a negative byte sign-extends it, so -1 becomes 0xffffffff; the mask keeps
			// only 0xff.
			temp = (int) aByte & 0x000000ff;
			if (temp < 16) {
				sb.append("0");
			}
			sb.append(Integer.toHexString(temp));
		}
		return sb.toString();
	}

	/**
	 * An empty list returns null before any file is touched, and null or missing items are
	 * skipped. Each item becomes one entry named by its bare file name. A duplicate name makes
	 * putNextEntry throw a ZipException, which ends in the catch and returns null.
	 */
	public static File compressFile(List<File> targetFile, String desFilePath,
									String zipName) {
		File zipFile = null;
		if (targetFile.size() <= 0)
			return null;
		byte data[] = new byte[1024];
		int len;
		FileInputStream in = null;
		ZipOutputStream zos = null;
		try {
			// Any older archive at the destination is deleted and replaced.
			zipFile = new File(desFilePath + File.separator + zipName);
			if (zipFile.exists())
				zipFile.delete();
			zipFile.createNewFile();
			String dirs = desFilePath + File.separator + zipName;
			FileOutputStream out = new FileOutputStream(dirs);
			zos = new ZipOutputStream(out);
			for (File f : targetFile) {
				if (f != null && f.exists()) {
					zos.putNextEntry(new ZipEntry(f.getName()));

					in = new FileInputStream(f);
					while ((len = in.read(data)) > 0) {
						zos.write(data, 0, len);
					}
					in.close();
				}
			}
			zos.closeEntry();
			zos.close();
		} catch (Exception e) {
			L.e(TAG, "compress logs file error = " + e);
			close(in);
			close(zos);
			return null;
		}
		return zipFile;
	}

	/**
	 * 关闭连接
	 * 
	 * @param closeable
	 */
	public static void close(Closeable... closeable) {
		// Null items are skipped. The loop sits inside one try, so an IOException ends it after
		// the trace is printed.
		if (closeable == null || closeable.length == 0)
			return;
		try {
			for (Closeable closeable1 : closeable) {
				if (closeable1 != null) {
					closeable1.close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * copy 文件
	 * 
	 * @param srcPath
	 *            原文件
	 * @param destPath
	 *            目标文件
	 */
	public static void copy(String srcPath, String destPath) {
		BufferedSource source = null;
		BufferedSink dst = null;
		try {
			// writeAll drains the whole source into the buffered sink. The parent folder of
			// destPath must already exist.
			dst = Okio.buffer(Okio.sink(new File(destPath)));
			source = Okio.buffer(Okio.source(new File(srcPath)));
			dst.writeAll(source);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// 关闭时写出缓冲区中剩余的数据
			close(source);
			close(dst);
		}
	}

	/**
	 * 写文件
	 * 
	 * @param file
	 * @param content
	 */
	public static void write(File file, String content) {
		BufferedSink bufferedSink = null;
		try {
			// appendingSink writes at the end of the file and creates the file if needed. Each
			// call adds content followed by a blank line.
			bufferedSink = Okio.buffer(Okio.appendingSink(file));
			bufferedSink.writeUtf8(content + "\n\n");  // 分割日志
			bufferedSink.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(bufferedSink);
		}
	}

	public static void write(String filePath, String content) {
		File file = new File(filePath);
		FileUtils.write(file, content);
	}

	/**
	 * True only for a dot that is not the last character: "a.txt" gives true and "a." gives false.
	 * This is the same test as hasExtension and getExtensionName.
	 */
	public static boolean hasExtentsion(String fileName) {
		int dotPos = fileName.lastIndexOf('.');
		return dotPos > -1 && dotPos < fileName.length() - 1;
	}

	/**
	 * Returns "" for empty input, and null when neither the platform MimeTypeMap nor the aac check
	 * below knows the type. The extension is taken from the lowercased url.
	 */
	public static String getMimeType(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}

		String mimeType = null;

		String extension = getExtensionName(url.toLowerCase());
		if (!TextUtils.isEmpty(extension)) {
			mimeType = MimeTypeMap.getSingleton()
					.getMimeTypeFromExtension(extension);
		}

		L.i(TAG, "url:" + url + " type:" + mimeType);

		if (StringUtils.isEmpty(mimeType) && url.endsWith("aac")) {
			mimeType = "audio/aac";
		}

		return mimeType;
	}

	public static String formatFileSize(long size) {
		return formatFileSize(size, SizeUnit.Auto);
	}

	public static String formatFileSize(long size, SizeUnit unit) {
		// A negative size returns a localized unknown-size string. Otherwise Auto picks the
		// largest unit the size reaches, so 1536 gives "1.50KB" and 5242880 gives "5.00MB".
		// Locale.US keeps '.' as the decimal separator.
		if (size < 0) {
			return StringUtils.getString(R.string.unknow_size);
		}

		SizeUnit unitAdaptive = unit;

		if (unit == SizeUnit.Auto) {
			// Compares against doubles, so the 1024^4 bound does not overflow int arithmetic.
			if (size < 1024d) {
				unitAdaptive = SizeUnit.Byte;
			} else if (size < 1024d * 1024d) {
				unitAdaptive = SizeUnit.KB;
			} else if (size < 1024d * 1024d * 1024d) {
				unitAdaptive = SizeUnit.MB;
			} else if (size < 1024d * 1024d * 1024d * 1024d) {
				unitAdaptive = SizeUnit.GB;
			} else {
				unitAdaptive = SizeUnit.TB;
			}
		}
		switch (unitAdaptive) {
			case Byte:
				// B
				return size + "B";
			case KB:
				// KB
				return String.format(Locale.US, "%.2fKB", size / 1024d);
			case MB:
				// MB
				return String.format(Locale.US, "%.2fMB", size / 1024d / 1024d);
			case GB:
				// GB
				return String.format(Locale.US, "%.2fGB", size / 1024d / 1024d
						/ 1024d);
			case TB:
				// TB
				return String.format(Locale.US, "%.2fTB", size / 1024d / 1024d
						/ 1024d / 1024d);
		}

		// Needed because the switch has no default; every resolved unit returns before this line.
		return size + "B";
	}

	/**
	 * Auto lets formatFileSize choose the unit; the other values force that unit whatever the
	 * size.
	 */
	public enum SizeUnit {
		Byte, KB, MB, GB, TB, Auto
	}

	/**
	 * Creates missing parent folders and the file itself. It returns null and logs when the path
	 * has no parent or the file cannot be created. Any Throwable, not only IOException, is caught.
	 */
	public static File getFile(final String filePathName) {
		try {
			File file = new File(filePathName);
			File pFile = file.getParentFile();
			if (pFile == null) {
				L.e(TAG, "file's parent dir is null, path="
						+ file.getCanonicalPath());
				return null;
			}
			if (!pFile.exists()) {
				// mkdir is enough when the grandparent exists; otherwise mkdirs builds the whole
				// chain.
				File ppFile = pFile.getParentFile();
				if (ppFile.exists())
					pFile.mkdir();
				else
					pFile.mkdirs();
			}
			if (file.exists() || file.createNewFile()) {
				return file;
			} else {
				L.e(TAG, "can not create dest file, path=" + filePathName);
			}
		} catch (Throwable e) {
			L.e(TAG, "create dest file error, path=" + filePathName, e);
		}
		return null;
	}

	/**
	 * Appends the text with the platform default charset. Empty content or an empty path returns
	 * false without touching the file; true means the write, flush and close all finished.
	 */
	public static boolean appendFile(String content, String fileName) {
		if (TextUtils.isEmpty(content))
			return false;
		if (TextUtils.isEmpty(fileName))
			return false;
		boolean success = false;
		try {
			BufferedWriter bfw = new BufferedWriter(new FileWriter(fileName,
					true));
			bfw.write(content);
			bfw.flush();
			bfw.close();
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * Byte version of the append. An empty array or an empty path returns false, and the file is
	 * created if it is absent.
	 */
	public static boolean appendFile(byte[] content, String fileName) {
		if (content == null || content.length <= 0)
			return false;
		if (TextUtils.isEmpty(fileName))
			return false;

		boolean success = false;
		try {
			FileOutputStream fos = new FileOutputStream(fileName, true);
			fos.write(content);
			fos.close();
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}
	
	/**
	 * weight is the share of the starting weight that the reported path stands for. The shares
	 * from one moveDirectory run add up to at most FILE_TOTAL_WEIGHT.
	 */
	public interface ScannedFileCallback{
		public void onScanned(String path, float weight);
	}
	/**
	 * 缩小文件保留最新的指定字节数据，多余的删除
	 * @param path	文件路径
	 * @param maxSize	需要缩减的边界值
	 * @param remainSize	缩减后保留的文件大小
	 */
	public static synchronized void shrink(String path, final int maxSize, final int remainSize) {
		// Does nothing below maxSize. At or above it, the last remainSize bytes are copied into
		// path_tmp, which then replaces the original. For example, a 5000-byte file with maxSize
		// 4096 and remainSize 1000 keeps bytes 4000 to 4999. The method is synchronized on
		// FileUtils.class, so threads in this process never share the _tmp file.
		File oldFile = new File(path);
		if (oldFile.length() < maxSize) {
			return;
		}
		// A file above Integer.MAX_VALUE bytes is deleted outright instead of trimmed.
		if(oldFile.length()>Integer.MAX_VALUE){
			oldFile.delete();
			return;
		}
		File newFile = new File(path+"_tmp");
		FileInputStream in = null;
		FileOutputStream out = null;
		boolean copied = false;
		try {
			in = new FileInputStream(oldFile);
			out = new FileOutputStream(newFile);
			try {
				// Positions the source remainSize bytes before the end. transferFrom then writes
				// that tail starting at offset 0 of the new file.
				in.getChannel().position(oldFile.length() - (long) remainSize);
				out.getChannel().transferFrom(in.getChannel(), 0, (long) remainSize);
				copied = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				close(in);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(in);
			close(out);
		}
		// The original is replaced only when the copy finished and its delete succeeds; otherwise
		// it stays, and the _tmp file remains beside it.
		if (copied && newFile.exists()) {
			if (oldFile.delete()) {
				newFile.renameTo(oldFile);
			}
		}
	}
	
	public static void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Makes sure dirPath exists, creating it with mkdir or mkdirs, then joins it with fileName.
	 * The file itself is not created.
	 */
	public static String getFilePath(String dirPath, String fileName){
		File file = new File(dirPath);
		if(!file.exists()){
			File ppFile = file.getParentFile();
			if(ppFile.exists()){
				file.mkdir();
			} else {
				file.mkdirs();
			}
		}
		return dirPath + File.separator + fileName;
	}
	
	public static boolean hasExtension(String filename) {
		int dotPos = filename.lastIndexOf('.');
		return dotPos > -1 && dotPos < filename.length() - 1;
	}
	
	/**
	 * Builds the external storage root plus the package name. Nothing is created and no mount
	 * check is done.
	 */
	public static String getExternalPackageDirectory(Context p_Context) {
		return Environment.getExternalStorageDirectory().getPath() + File.separator + p_Context.getPackageName();
	}
	
	/**
	 * 存储挂载点信息
	 */
	private static class StorageInfo {
		/**
		 * Order matters: filterSameSdcards compares ordinals, so Available sorts before SubStorage
		 * and RepeatMount for the same path.
		 */
		enum TYPE {
			Available,
			SubStorage,
			RepeatMount,
		}
		
		private String device;
		private String path;
		/**
		 * Total bytes of the mount, from getTotalSpace; equal sizes are how filterSameSdcards
		 * spots possible repeat mounts.
		 */
		public long size = 0;
		public TYPE type = TYPE.Available;
		
		public StorageInfo() {

		}
		
		@Override
		public String toString() {
			return String.format("[挂载点 device:%s;path:%s;size:%s;type:%s]", device, path, size, type);
		}
	}
	
	/**
	 * 获取应用缓存文件夹
	 * 
	 * @param p_Context
	 * @param p_Type
	 * @return
	 */
	public static File getCacheDirectory(Context p_Context, String p_Type) {
		// Prefers Android/data/<package>/cache on external storage when it is mounted and write
		// permission is granted, otherwise the internal cache. A non-null p_Type names a
		// subfolder, which is not created here.
		File l_Dir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(p_Context)) {
			l_Dir = getExternalCacheDir(p_Context);
		}

		if (l_Dir == null) {
			l_Dir = p_Context.getCacheDir();
		}

		if (p_Type != null) {
			l_Dir = new File(l_Dir, p_Type);
		}

		return l_Dir;
	}

	/**
	 * 获取SDCard路径
	 * 
	 * @param p_Context
	 * @param p_SubDir
	 * @return
	 */
	public static File getExternalStorageDirectory(Context p_Context, String p_SubDir) {
		// When external storage is unusable, falls back to the internal cache folder. Unlike
		// getCacheDirectory, the subfolder is created here.
		File l_Dir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(p_Context)) {
			l_Dir = Environment.getExternalStorageDirectory();
		}

		if (l_Dir == null) {
			l_Dir = p_Context.getCacheDir();
		}

		if (!TextUtils.isEmpty(p_SubDir)) {
			l_Dir = new File(l_Dir, p_SubDir);
			if (!l_Dir.exists()) {
				l_Dir.mkdirs();
			}
		}

		return l_Dir;
	}

	/**
	 * 获取个人缓存文件夹
	 * 
	 * @param p_Context
	 * @param p_Type
	 * @return
	 */
	public static File getIndividualCacheDirectory(Context p_Context, String p_Type) {
		// Uses the "images" subfolder if it exists or can be made, otherwise the plain cache
		// folder. mkdir creates only that one level, so the type folder must already exist.
		File l_Dir = getCacheDirectory(p_Context, p_Type);
		File l_PrivateDir = new File(l_Dir, INDIVIDUAL_DIR_NAME);
		if (!l_PrivateDir.exists()) {
			if (l_PrivateDir.mkdir()) {
				l_Dir = l_PrivateDir;
			}
		} else {
			l_Dir = l_PrivateDir;
		}

		return l_Dir;
	}

	/**
	 * 获取个人缓存文件夹(如果可以)
	 * 
	 * @param p_Context
	 * @param p_Type
	 * @return
	 */
	public static File getOwnCacheDirectory(Context p_Context, String p_Type) {
		// Returns the type folder under the external root when it exists or mkdirs succeeds,
		// otherwise the internal cache.
		File l_Dir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(p_Context)) {
			l_Dir = new File(Environment.getExternalStorageDirectory(), p_Type);
		}

		// && binds tighter than ||, so this reads: null, or both missing and not creatable.
		if (l_Dir == null || !l_Dir.exists() && !l_Dir.mkdirs()) {
			l_Dir = p_Context.getCacheDir();
		}
		return l_Dir;
	}

	/**
	 * Builds Android/data/<package>/cache by hand under the external root. It returns null when
	 * the folder cannot be made, and adds a .nomedia marker only when the folder is newly created.
	 */
	private static File getExternalCacheDir(Context p_Context) {
		File l_Sdcard = Environment.getExternalStorageDirectory();
		File l_Ext = new File(l_Sdcard, "Android");
		File l_Data = new File(l_Ext, "data");
		File l_C = new File(l_Data, p_Context.getPackageName());
		File l_Dir = new File(l_C, "cache");
		if (!l_Dir.exists()) {
			if (!l_Dir.mkdirs()) {
				return null;
			} else {
				try {
					new File(l_Dir, ".nomedia").createNewFile();
				} catch (IOException e) {
				}
			}
		}
		return l_Dir;
	}

	private static final String INDIVIDUAL_DIR_NAME = "images";

	private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

	/**
	 * checkCallingOrSelfPermission also passes when an IPC caller holds the permission; outside a
	 * binder call, it checks this app.
	 */
	private static boolean hasExternalStoragePermission(Context p_Context) {
		return p_Context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Expects a mount table as text, one mount per line with space-separated fields. Lines that
	 * mention system areas are dropped. The rest must start with '/', name a media, vold or fuse
	 * source and a known file system, and show rw.
	 */
	@SuppressWarnings("unused") private static ArrayList<StorageInfo> paraserSdcards(String p_MountFile) {
		String l_Line;
		ArrayList<StorageInfo> l_List = new ArrayList<StorageInfo>();

		if (StringUtils.isEmpty(p_MountFile)) {
			return l_List;
		}
		String[] l_Lines = p_MountFile.split("\n");
		for (int i = 0; i < l_Lines.length; i++) {
			String l_MountStr = l_Lines[i];
			l_Line = l_MountStr.toLowerCase();
			if (!(l_MountStr.contains("secure") || l_MountStr.contains("asec") || l_MountStr.contains("/blinkfeed")
					|| l_MountStr.contains("system") || l_MountStr.contains("cache") || l_MountStr.contains("sys")
					|| l_MountStr.contains("data") || l_MountStr.contains("tmpfs") || l_MountStr.contains("shell")
					|| l_MountStr.contains("root") || l_MountStr.contains("acct") || l_MountStr.contains("proc")
					|| l_MountStr.contains("misc") || l_MountStr.contains("obb")) && l_Line.startsWith("/")
					&& l_Line.matches("(?i).*(media|vold|fuse).*(vfat|ntfs|exfat|fat32|ext3|ext4|fuse|sdcardfs).*rw.*")) {

				// Among the fields that start with '/', one naming vold, fuse, media or
				// /data/share is taken as the device, and any other as the mount path; for each,
				// the last match wins.
				String[] strs = l_MountStr.split(" ");
				String device = null;
				String path = null;
				for (String info : strs) {
					if (info.startsWith("/")) {
						if (info.toLowerCase().contains("vold") || info.toLowerCase().contains("fuse") || info.toLowerCase().contains("media") || info.toLowerCase().contains("/data/share")) {
							device = info;
						} else {
							path = info;
						}
					}
				}
				if (device == null || path == null) {
					continue;
				}

				if (path.contains("shell")) {
					continue;
				}

				File l_Dir = new File(path);
				// A trailing '/' is added so that isPathContain and filterSubSdcards compare on
				// folder boundaries.
				if (!path.endsWith("/")) {
					path = path + "/";
				}

				// Only mounts this process can read are kept, each with its total size.
				if (l_Dir.exists() && l_Dir.canRead()) {
					StorageInfo info = new StorageInfo();
					info.device = device;
					info.path = path;
					info.size = l_Dir.getTotalSpace();
					l_List.add(info);
				}
			}
		}
		return l_List;
	}

	/**
	 * Stored paths end in '/', so p_Path must be passed without one to match.
	 */
	@SuppressWarnings("unused") private static boolean isPathContain(ArrayList<StorageInfo> p_List, String p_Path) {
		int i = 0;

		while (i < p_List.size()) {
			String l_Path1 = p_List.get(i).path;
			if (l_Path1.equals(p_Path + "/")) {
				return true;
			}

			i++;
		}
		return false;
	}

	/**
	 * After sorting by path, an entry whose path contains the one just before it is marked
	 * SubStorage, for example "/mnt/sd/ext/" after "/mnt/sd/". Only neighbours are compared.
	 */
	@SuppressWarnings("unused") private static ArrayList<StorageInfo> filterSubSdcards(ArrayList<StorageInfo> p_List, String p_InternalPath) {
		// sort by path
		Collections.sort(p_List, new Comparator<FileUtils.StorageInfo>() {

			@Override public int compare(StorageInfo p_Info1, StorageInfo p_Info2) {
				return p_Info1.path.compareTo(p_Info2.path);
			}
		});
		// find sub path storage
		for (int i = 0, n = p_List.size() - 1; i < n; ++i) {
			if (p_List.get(i + 1).path.contains(p_List.get(i).path)) {
				p_List.get(i + 1).type = StorageInfo.TYPE.SubStorage;
			}
		}

		return p_List;
	}

	/**
	 * Sorts by size so that equal sizes, which may be one storage mounted twice, sit next to each
	 * other. In a tie, the internal path comes first, then the lower type ordinal.
	 */
	@SuppressWarnings("unused") private static ArrayList<StorageInfo> filterSameSdcards(ArrayList<StorageInfo> p_List, final String p_InternalPath) {

		// sort by size then by is internal then by is Available
		Collections.sort(p_List, new Comparator<StorageInfo>() {
			@Override public int compare(StorageInfo p_Info1, StorageInfo p_Info2) {
				int ret = 0;
				if (p_Info1.path.equals(p_Info2.path)) {
					// same, compare storage status
					ret = p_Info1.type.ordinal() - p_Info2.type.ordinal();
				} else {
					// different, compare size
					ret = (int) (p_Info1.size - p_Info2.size);
					if (ret == 0) {
						// even the same size, compare internal
						if (p_Info1.path.equals(p_InternalPath + "/")) {
							ret = -1;
						} else if (p_Info2.path.equals(p_InternalPath + "/")) {
							ret = 1;
						} else {
							ret = p_Info1.type.ordinal() - p_Info2.type.ordinal();
						}
					}
				}

				return ret;
			}
		});

		// check repetition by size
		StorageInfo l_Info1 = null;
		StorageInfo l_Info2 = null;
		// For each entry that starts a run of equal sizes, every later Available entry in that run
		// that isSameDir judges a copy is marked RepeatMount.
		for (int i = 0, n = p_List.size() - 1; i < n; ++i) {
			l_Info1 = p_List.get(i);
			l_Info2 = p_List.get(i + 1);
			if (l_Info1.size != l_Info2.size) {
				continue;
			}
			for (int j = i; j < n; ++j) {
				l_Info2 = p_List.get(j + 1);
				if (l_Info1.size != l_Info2.size) {
					break;
				}
				if (l_Info2.type != StorageInfo.TYPE.Available) {
					continue;
				}

				boolean l_IsSameDir1 = isSameDir(l_Info1, l_Info2);
				if (!l_IsSameDir1) {
					l_IsSameDir1 = isSameDir(l_Info1, l_Info2);
					if (!l_IsSameDir1) {
						l_IsSameDir1 = isSameDir(l_Info1, l_Info2);
					}
				}

				if (l_IsSameDir1) {
					l_Info2.type = StorageInfo.TYPE.RepeatMount;
				}
			}
		}

		return p_List;
	}

	/**
	 * Two mounts count as the same if their paths match, or if the second folder is missing,
	 * unlistable or empty. Otherwise it counts children that exist under both with equal
	 * lastModified. From the twelfth child it may stop early, above a 0.99 rate or below 0.01, and
	 * at the end it needs a rate above 0.9.
	 */
	@SuppressWarnings("unused") private static boolean isSameDir(StorageInfo p_Info1, StorageInfo p_Info2) {

		if (p_Info1.path.equals(p_Info2.path)) {
			return true;
		}
		File l_File = new File(p_Info2.path);
		if (l_File.exists() && l_File.isDirectory()) {
			File[] l_Files = l_File.listFiles();
			if (l_Files == null || l_Files.length == 0) {
				return true;
			}

			float l_LastModifyCount = 0;
			for (int i = 0; i < l_Files.length; ++i) {
				l_File = l_Files[i];
				File l_FilePath1 = new File(p_Info1.path, l_File.getName());
				if (l_FilePath1.exists() && l_File.exists()) {
					if (l_File.lastModified() == l_FilePath1.lastModified()) {
						l_LastModifyCount++;
					}
				} else if (!l_FilePath1.exists() && !l_File.exists()) {
					l_LastModifyCount++;
				}
				if (i > 10) {
					float l_Rate = l_LastModifyCount / i;
					if (l_Rate > 0.99) {
						return true;
					}
					if (l_Rate < 0.01) {
						return false;
					}
				}
			}
			float l_Rate = l_LastModifyCount / l_Files.length;
			return l_Rate > 0.9;
		}

		return true;
	}

	public static boolean isExternalStorageRemovable() {
		return Environment.isExternalStorageRemovable();
	}

	/**
	 * Also true when storage is not mounted but the primary external storage is built in, not
	 * removable.
	 */
	public static boolean isExternalStorageAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment
												.getExternalStorageState()) || !isExternalStorageRemovable();
	}

	/**
	 * Delegates to the free-space check, so a mounted but nearly full card reports false.
	 */
	public static boolean isSDCardMounted() {
		return availableMemInSDcard();
	}

	/**
	 * Requires mounted external storage with at least 10 KB free, counted as block size times
	 * available blocks, divided by 1024.
	 */
	public static boolean availableMemInSDcard() {
		if (!externalStorageExist()) {
			return false;
		}
		File path = Environment.getExternalStorageDirectory();
		StatFs sf = new StatFs(path.getPath());
		long blockSize = sf.getBlockSize();
		long blockCount = sf.getAvailableBlocks();
		long availCount = (blockSize * blockCount) / 1024; // kb
		return availCount >= 10;
	}

	/**
	 * 检测SDCard是否存在
	 * 
	 * @return 存在，返回true，否则返回false;
	 */
	public static boolean externalStorageExist() {
		// Compares the state string with MEDIA_MOUNTED, ignoring case.
		return Environment.getExternalStorageState().equalsIgnoreCase(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * <code>createDir</code> 根据文件夹全路径名称创建文件夹
	 * 
	 * @param path
	 *            文件夹的全路径
	 * @param isNoMedia
	 *            是否为创建一个 .nomedia文件，如果在多媒体文件夹内添加该文件，多媒体扫描时不会扫描该文件夹下的多媒体文件.
	 */
	public static void createDir(String path, boolean isNoMedia) {
		// The .nomedia marker is created even when the folder already existed; createNewFile
		// leaves an existing marker alone.
		ensureDirExists(path);
		if (isNoMedia) {
			File noMedia = new File(path + "/" + ".nomedia");
			try {
				noMedia.createNewFile();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 在sdcard上创建文件
	 * 
	 * @param filePath
	 * @param fileName
	 * @return
	 */
	public static File createFileOnSD(String filePath, String fileName) {
		// Returns null when the storage check fails. filePath is used as given, and the folder
		// gets a .nomedia marker before the file is created.
		File file = null;
		if (FileUtils.isSDCardMounted()) {
			createDir(filePath, true);
			String absoluteFilePath = filePath + File.separator + fileName;
			file = new File(absoluteFilePath);
			try {
				if (!file.exists() && !file.createNewFile()) {
					return null;
				}
			} catch (IOException e) {
				return null;
			}
		}
		return file;
	}

	/**
	 * Returns the lowercased suffix from the last dot, dot included, so "A.JPG" gives ".jpg"; with
	 * no dot it returns "". This matches the FILE_MIMES keys.
	 */
	public static String getFileExt(String fileName) {
		int index = fileName.lastIndexOf(".");
		return index == -1 ? "" : fileName.toLowerCase()
				.substring(index);
	}

	/**
	 * 获取文件MIME类型
	 *
	 * @param filePath
	 * @return
	 */
	public static String getFileMime(String filePath) {
		String ext = getFileExt(filePath);
		String mime = FILE_MIMES.get(ext);
		return (mime != null) ? mime : "*/*";
	}

	/**
	 * 判断指定的文件是否存在
	 * 
	 * @param strFile
	 *            指定的文件名
	 * @return true 存在; false 不存在;
	 */
	public static boolean isFileExisted(String strFile) {
		// Stricter than isFileExist: a zero-length file counts as absent, and any exception also
		// gives false.
		if (TextUtils.isEmpty(strFile))
			return false;

		try {
			File f = new File(strFile);
			if (!f.exists()) {
				return false;
			}
			if (f.length() <= 0) {
				return false;
			}

		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * The boolean from renameTo is ignored, so a failed rename leaves both paths as they were,
	 * with no signal.
	 */
	public static void renameFile(String oldPath, String newPath) {
		try {
			File oldFile = new File(oldPath);
			File newFile = new File(newPath);
			oldFile.renameTo(newFile);
		} catch (Exception e) {

		}
	}

	/**
	 * Deletes only direct children. A child folder that is not empty stays, and then dir itself
	 * stays too.
	 */
	public static void removeDir(String dir) {
		File f = new File(dir);
		if (f.isDirectory()) {
			File[] fs = f.listFiles();
			if (fs != null && fs.length > 0) {
				for (File ff : fs) {
					ff.delete();
				}
			}
		}

		f.delete();
	}

	public static void rm(String dir) {
		rm(new File(dir));
	}

	/**
	 * Recurses into folders and deletes plain files only; the folders themselves are left in
	 * place.
	 */
	public static void rm(File dir) {
		if (dir.exists()) {
			if (dir.isDirectory()) {
				// A null listing, for example from an unreadable folder, is replaced by an empty
				// array, so the loop runs zero times.
				File[] files = dir.listFiles();
				for (File f : files != null ? files : new File[0]) {
					rm(f);
				}
			} else {
				dir.delete();
			}
		}
	}

	/**
	 * copyFile
	 * 
	 * @param src
	 *            src
	 * @param dest
	 *            dest
	 * @throws IOException
	 *             IOException
	 */
	public static void copyFile(File src, File dest) throws IOException {
		// Replaces dest, then copies with a buffer sized from available(). Exceptions, including a
		// missing source, propagate to the caller.
		if (dest.exists()) {
			dest.delete();
		}
		dest.createNewFile();

		FileInputStream is = null;
		FileOutputStream os = null;

		try {
			is = new FileInputStream(src);
			// 0 becomes 4096, and anything of 1 MiB or more is capped at 1 MiB, so a 300-byte file
			// uses a 300-byte buffer.
			int size = is.available();
			if (size == 0)
				size = MIN_BUFF_SIZE;
			else if (size >= MAX_BUFF_SIZE)
				size = MAX_BUFF_SIZE;

			os = new FileOutputStream(dest);

			byte[] buffer = new byte[size];
			int len;
			while ((len = is.read(buffer)) != -1) {
				os.write(buffer, 0, len);
			}
			is.close();
			os.flush();
			os.close();
		} finally {
			close(is);
			close(os);
		}
	}

	/**
	 * copy file of srcPath to destPath
	 * 
	 * @param srcPath
	 * @param destPath
	 * @return
	 */
	public static boolean copyFile(String srcPath, String destPath) {
		// Wraps the File version and turns any exception into false.
		boolean isOK = false;
		try {
			File src = new File(srcPath);
			File dest = new File(destPath);
			copyFile(src, dest);
			isOK = true;
		} catch (Exception e) {

		}

		return isOK;
	}

	/**
	 * Walks dir depth-first and splits weight evenly among each folder's entries, reporting each
	 * plain file's share through the callback. With weight 100 and 4 entries, each entry gets 25,
	 * and a subfolder divides its 25 again among its own entries.
	 */
	private static void scanFile(File dir, float weight, int level, WeakReference<ScannedFileCallback> weakReference) {
		if (dir == null) {
			return;
		}
		// level counts from the value the caller passes. Past 12 the branch is dropped with a
		// warning, and its weight is never reported.
		if (level > SCAN_MAX_RECURSION_HEIGHT) {
			L.w("sqr", "遍历到限制最大层数了", new Object[0]);
			return;
		}
		level++;

		try {
			File[] files = dir.listFiles();
			if (files != null) {
				int filesCount = files.length;
				for (int j = 0; j < filesCount; ++j) {
					File subFile = files[j];
					if (fileIsDirectory(subFile)) {
						scanFile(files[j], weight / filesCount, level, weakReference);
					} else if (fileIsStandardFile(subFile)) {
						// The callback is held weakly, so once it is collected the walk carries on
						// without reporting.
						if (weakReference != null && weakReference.get() != null) {
							ScannedFileCallback callback = weakReference.get();
							if (callback != null) {
								callback.onScanned(files[j].getAbsolutePath(), weight / filesCount);
							}
						}
					} else {
						L.w("sqr", dir.getAbsolutePath() + "目录包含非标准文件" + (files[j] == null ? " null" : files[j].getAbsolutePath()), new Object[0]);
					}
				}
			} else {
				L.w("sqr", dir.getAbsolutePath() + "目录为空", new Object[0]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static boolean fileValid(File file) {
		return file != null && file.exists();
	}

	private static boolean fileIsDirectory(File file) {
		if (fileValid(file)) {
			return file.isDirectory();
		}
		return false;
	}

	private static boolean fileIsStandardFile(File file) {
		if (fileValid(file)) {
			return file.isFile();
		}
		return false;
	}

	public static void addMp3Media(Context context, String mp3Path) {
		addMp3Media(context, mp3Path, null);
	}

	public static void addMp3Media(Context context, String mp3Path, MediaScannerConnection.OnScanCompletedListener listener) {
		// Asks the media scanner to index one file. The listener may be null; when given, it is
		// called once the scan finishes.
		MediaScannerConnection.scanFile(context, new String[]{mp3Path}, new String[]{"audio/mpeg"}, listener);
	}

	/**
	 * Total capacity of the file system that holds path: block count times block size.
	 */
	public static long getTotalSize(String path) {
		StatFs statFs = new StatFs(path);
		long blockSize = statFs.getBlockSizeLong();
		long blockCount = statFs.getBlockCountLong();
		return blockCount * blockSize;
	}

	/**
	 * Space usable by this app on the volume that holds dir; 0 for a missing path or a plain file.
	 */
	public static long getRemainSize(File dir) {
		if (dir == null || !dir.exists() || !dir.isDirectory()) {
			return 0L;
		}
		return dir.getUsableSpace();
	}

	/**
	 * Copies src into dstPathDir under the same name through FileChannel.transferTo, overwriting
	 * any existing file. The source is not deleted here; moveDirectory removes it afterwards with
	 * deleteFile.
	 */
	public static void moveFile(String src, String dstPathDir) {
		File srcFile = new File(src);
		if (!srcFile.exists() || !srcFile.isFile()) {
			return;
		}
		ensureDirExists(dstPathDir);
		File dstFile = new File(dstPathDir + File.separator + srcFile.getName());
		FileChannel srcChannel = null;
		FileChannel dstChannel = null;
		try {
			srcChannel = new FileInputStream(srcFile).getChannel();
			dstChannel = new FileOutputStream(dstFile).getChannel();
			srcChannel.transferTo(0, srcChannel.size(), dstChannel);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (srcChannel != null)
					srcChannel.close();
				if (dstChannel != null)
					dstChannel.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 1. 过滤文件夹至指定层级目录，且文件仅限标准文件，不包括文件夹 2. depth = 0, 移动当前文件夹下标准文件
	 * 3. depth > 0, 移动至相应的层级
	 */
	public static void moveDirectory(String src, String dst, int depth, ScannedFileCallback callback) {
		// Starts with the full weight of 100 and wraps callback in a WeakReference, so the caller
		// must keep the callback alive elsewhere to keep getting updates.
		moveDirectory(src, dst, depth, FILE_TOTAL_WEIGHT, new WeakReference<ScannedFileCallback>(callback));
	}

	public static boolean moveDirectory(String src, String dst, int depth, float weight, WeakReference<ScannedFileCallback> weakReference) {
		// 源文件
		File oldPath = new File(src);
		if (!oldPath.exists() || !oldPath.isDirectory())
			return false;
		// 目标文件夹不存在则创建
		File newDir = new File(dst);
		// The folder is created before the space check because getRemainSize returns 0 for a
		// missing path, which would fail any non-empty move.
		if (!newDir.exists())
			newDir.mkdirs();
		// 比较剩余空间与源目录尺寸
		if (getRemainSize(newDir) < getFileSize(oldPath))
			return false;
		// 移动文件及文件夹至指定目录
		File[] files = oldPath.listFiles();
		// A null listing reports the whole weight for the folder itself, then hands it to
		// deleteFile.
		if (files == null) {
			if (weakReference != null && weakReference.get() != null) {
				ScannedFileCallback callback = weakReference.get();
				if (callback != null) {
					callback.onScanned(oldPath.getAbsolutePath(), weight);
				}
			}
			return deleteFile(oldPath);
		}
		for (File srcFile : files) {
			if (srcFile.isFile()) { // 移动文件
				moveFile(srcFile.getAbsolutePath(), newDir.getAbsolutePath());
				File movedFile = new File(newDir, srcFile.getName());
				if (!movedFile.isFile() || movedFile.length() != srcFile.length()) {
					return false;
				}
				if (weakReference != null && weakReference.get() != null) {
					ScannedFileCallback callback = weakReference.get();
					if (callback != null) {
						callback.onScanned(srcFile.getAbsolutePath(), weight / files.length);
					}
				}
			} else if (srcFile.isDirectory() && depth > 0) { // 递归移动文件夹
				// Each child receives weight/files.length, so with weight 100 and 4 entries a
				// subfolder passes 25 down. Folders deeper than depth are not copied, yet the
				// deleteFile call below removes all of the source folder's contents, them
				// included.
				if (!moveDirectory(srcFile.getAbsolutePath(), newDir.getAbsolutePath() + File.separator + srcFile.getName(), depth - 1, weight / files.length, weakReference)) {
					return false;
				}
			}
		}
		// 删除源文件夹
		return deleteFile(oldPath);
	}

	/**
	 * Sums the lengths of all plain files below dir, recursively. A folder whose listing is null
	 * counts as 0.
	 */
	public static long getFileSize(File dir) {
		if (dir == null)
			return 0;
		long size = 0;
		File[] files = dir.listFiles();
		if (files == null)
			return size;
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				size = size + getFileSize(files[i]);
			} else {
				size = size + files[i].length();
			}
		}
		return size;
	}

	/**
	 * Returns true whenever the file existed, whatever the deletes achieved. For a folder, its
	 * contents are removed but the folder itself stays.
	 */
	public static boolean deleteFile(File file) {
		if (file != null && file.exists()) {
			if (file.isFile())
				file.delete();
			File[] files = file.listFiles();
			if (files != null) {
				// Each subfolder is emptied by the recursive call before its own delete, since
				// File.delete fails on a folder that is not empty.
				for (int i = files.length - 1; i >= 0; i--) {
					if (files[i].isDirectory())
						deleteFile(files[i]);
					files[i].delete();
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the external cache path only when the Context gives one and storage is mounted;
	 * otherwise the internal cache path.
	 */
	public static String getCacheDir(Context context) {
		File dir = context.getCacheDir();
		File ext = context.getExternalCacheDir();
		String path;
		if (ext == null) {
			path = dir.getAbsolutePath();
		} else {
			path = checkSdCard() ? ext.getAbsolutePath() : dir.getAbsolutePath();
		}
		return path;
	}

	public static boolean checkSdCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Nests the last name part of cacheDir under takephoto_cache in the internal cache, so
	 * /x/thumbs gives <cache>/takephoto_cache/thumbs. Only takephoto_cache is created; if that
	 * fails, cacheDir is returned unchanged.
	 */
	public static File getPhotoCacheDir(Context context, File cacheDir) {
		File defaultDir;
		File externalCacheDir = context.getCacheDir();
		if (externalCacheDir != null) {
			defaultDir = new File(externalCacheDir, DEFAULT_DISK_CACHE_DIR);
		} else {
			L.e(TAG, "default disk cache dir is null");
			return cacheDir;
		}
		// mkdirs returns false when the folder already exists, so the exists and isDirectory
		// checks tell that case apart from a real failure.
		if (!defaultDir.mkdirs() && (!defaultDir.exists() || !defaultDir.isDirectory())) {
			return cacheDir;
		}
		return new File(defaultDir, cacheDir.getName());
	}

	/**
	 * If the immediate delete fails, the path is queued with deleteOnExit and removed when the VM
	 * exits, provided deletion works then.
	 */
	public static void delete(String filePath) {
		if (filePath == null) {
			return;
		}
		try {
			File f = new File(filePath);
			if (!f.delete())
				f.deleteOnExit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Puts an empty array in place of null so that callers can loop over the result without a null
	 * check.
	 */
	public static <E> E[] ref(E[] array) {
		return array == null ? (E[]) new Object[0] : array;
	}
}
