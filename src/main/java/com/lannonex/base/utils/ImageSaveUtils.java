/*
 * Saves images into the shared Pictures area and checks whether one was already saved, using the
 * MediaStore content provider on API 29 and above and direct file paths below that.
 * saveImageToGallery is the main path: it reads the file's header to pick a MIME type and
 * extension. On newer devices it then inserts a MediaStore row and fills it through
 * writeImageToUri; on older ones it writes into getSaveDirectory through compressImageToFile and
 * broadcasts a media scan. Both writers copy GIF bytes unchanged via copyGifToStream and re-encode
 * other images as JPEG or PNG at quality 100, while saveBase64Image separately decodes a data-URL
 * string into a JPEG file.
 */
package com.lannonex.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.example.lib_utils.AppUtils;
import com.lannonex.base.R;
import com.lannonex.base.help.ExceptionType;
import com.lannonex.base.help.FirebaseHelper;
import com.lannonex.core.utils.FileUtils;
import com.lannonex.core.utils.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

public class ImageSaveUtils {

    public static final String TAG = "SaveFileUtils";

    /**
     * Returns true when a saved picture's name starts with fileName, ignoring the exact name
     * fileName.temp on the MediaStore path and any name ending in .temp on the file path; a null
     * context or empty name gives false.
     */
    public static boolean hasSavedImage(Context context, String fileName) {
        if (context != null && !TextUtils.isEmpty(fileName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                String[] projection = {MediaStore.Images.Media.DISPLAY_NAME};
                // The first argument is a LIKE prefix pattern and the second the one excluded
                // exact name; fileName is not escaped, so any % or _ inside it also acts as a
                // wildcard.
                String[] selectionArgs = new String[]{fileName + "%", fileName + ".temp"};
                try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.DISPLAY_NAME + " like ?" + " AND " + MediaStore.Images.Media.DISPLAY_NAME + " != ?", selectionArgs, "")//sortOrder
                ) {
                    // A null cursor falls through to the final return false.
                    if (cursor != null) {
                        int count = cursor.getCount();
                        return count > 0;
                    }
                } catch (Exception e) {
                    FirebaseHelper.getInstance().recordException(e, ExceptionType.BIZ_EXCEPTION, "查询分区存储的图片异常", null, true);
                    Logger.logError(TAG, e, "查询分区存储的图片异常");
                    // A failed query is reported and counted as not saved.
                    return false;
                }
            } else {
                // Below API 29 getSaveDirectory returns an absolute path that can be listed
                // directly; mkdir creates only the last level, and if the directory still doesn't
                // exist list returns null, which counts as not saved.
                String path = getSaveDirectory();
                File fileDir = new File(path);
                if (!fileDir.exists()) {
                    fileDir.mkdir();
                }
                String[] localFiles = fileDir.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File file, String name) {
                        // With fileName "photo", "photo.png" and "photo_1.jpeg" match, but
                        // "photo.temp" and "photo.png.temp" do not.
                        return name.startsWith(fileName) && !name.endsWith(".temp");//[filename].temp
                    }
                });
                return localFiles != null && localFiles.length > 0;
            }
        }
        return false;
    }

    /*获取存储的路径*/
    public static String getSaveDirectory() {
        // On API 29+ this is a relative path, Pictures plus the base_name resource with a trailing
        // separator, for MediaStore RELATIVE_PATH. Below that it is absolute, on external storage
        // if mounted or else under the app's files dir, with no trailing separator. That is why
        // saveImageToGallery appends the file name directly on Q and adds a separator otherwise.
        String saveDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveDir = Environment.DIRECTORY_PICTURES + File.separator + AppUtils.getApp().getString(R.string.base_name) + File.separator;
        } else if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    Environment.DIRECTORY_PICTURES + File.separator + AppUtils.getApp().getString(R.string.base_name);
        } else {
            saveDir = AppUtils.getApp().getFilesDir().getAbsolutePath() + File.separator +
                    Environment.DIRECTORY_PICTURES;
        }
        return saveDir;
    }

    /**
     * base64 保存图片
     *
     * @param base64   Base64内容
     * @param fileName 文件名
     */
    public static File saveBase64Image(String base64, String fileName) {
        // Only the part after the first comma is decoded, so "data:image/png;base64,AAAA" yields
        // "AAAA". Input without a comma throws inside the try and returns null.
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        File file = null;
        try {
            byte[] decode = Base64.decode(base64.split(",")[1], Base64.NO_WRAP);
            // decodeByteArray gives null for bytes that are not an image, and that case returns
            // null.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (bitmap == null) {
                return null;
            }
            file = FileUtils.getPictureFile(fileName);
            // createNewFile runs only when the parent directory had to be made; otherwise the
            // FileOutputStream below creates the file.
            if (!file.exists()) {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && dir.mkdirs()) {
                    file.createNewFile();
                }
            }
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                // Always re-encoded as JPEG at quality 100 whatever the source format, so any
                // transparency is dropped.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Writes localFile into an already inserted content Uri. "image/gif" is copied byte for byte,
     * "image/jpeg" is re-encoded as JPEG, and any other type, including an empty one, as PNG.
     */
    public static boolean writeImageToUri(Context context, File localFile, Uri uri, String type) {
        if (context == null || uri == null || localFile == null) {
            return false;
        }
        OutputStream outputStream = null;
        try {
            //获取ContentResolver
            ContentResolver contentResolver = context.getContentResolver();
            //获得outputStream
            outputStream = contentResolver.openOutputStream(uri);
            if ("image/gif".equals(type)) {
                // copyGifToStream closes the stream itself once the source opens, and the finally
                // block here closes it as well.
                return copyGifToStream(localFile, outputStream);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                if (bitmap == null) {
                    return false;
                }
                if ("image/jpeg".equals(type)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                }
            }
        } catch (FileNotFoundException e) {
            // openOutputStream signals an unopenable Uri this way; on false the caller deletes the
            // inserted row.
            FirebaseHelper.getInstance().recordException(e, ExceptionType.BIZ_EXCEPTION, "图片保存本地失败，I/O异常", null, true);
            Logger.logError(TAG, e, "图片保存本地失败，I/O异常");
            return false;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Copies raw bytes so every GIF frame is kept, instead of decoding to a single Bitmap. Returns
     * true only when the whole file was copied; read or write errors are reported and give false.
     */
    public static boolean copyGifToStream(File sourceFile, OutputStream targetStream) {
        if (sourceFile == null || targetStream == null) {
            return false;
        }
        InputStream inputStream = null;
        // The target stream is only closed here once the source file has been opened
        OutputStream outputStream = null;
        byte[] buff = null;
        int byteRead;
        try {
            inputStream = new FileInputStream(sourceFile.getPath());
            outputStream = targetStream;
            buff = new byte[1444];
            // A 3000-byte file is read as 1444, 1444 and 112 bytes, then -1 ends the loop.
            while ((byteRead = inputStream.read(buff)) != -1) {
                targetStream.write(buff, 0, byteRead);
            }

            return true;
        } catch (Exception e) {
            FirebaseHelper.getInstance().recordException(e, ExceptionType.BIZ_EXCEPTION, "图片(GIF)保存本地失败，I/O异常", null, true);
            Logger.logError(TAG, e, "图片(GIF)保存本地失败，I/O异常");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 保存图片到文件系统，并通知图库更新
     * @param file     图片文件
     */
    @Nullable
    public static String saveImageToGallery(Context context, @Nullable File file, String saveFileName) {
        // Returns null for a missing context or file and "" when the header can't be read or the
        // old-API directory can't be made. Otherwise it returns the saved path, which stays "" if
        // writing fails.
        if (context == null || file == null) {
            return null;
        }
        if (TextUtils.isEmpty(saveFileName)) {
            // The fallback name may already carry an extension, so "a.png" with PNG content
            // becomes "a.png.png".
            saveFileName = file.getName();
        }
        String saveFilePath = "";
        String newFileName = "";
        File newFile = null;
        String type = "";
        DefaultImageHeaderParser imageHeaderParser = new DefaultImageHeaderParser();
        try (InputStream headerStream = new FileInputStream(file)) {
            // The parser reads only the leading bytes; PNG with or without alpha both map to
            // image/png.
            ImageHeaderParser.ImageType imageType = imageHeaderParser.getType(headerStream);
            if (imageType.equals(ImageHeaderParser.ImageType.PNG) || imageType.equals(ImageHeaderParser.ImageType.PNG_A)) {
                type = "image/png";
                newFileName = saveFileName + ".png";
                newFile = new File(newFileName);
                file.renameTo(newFile);
            } else if (imageType.equals(ImageHeaderParser.ImageType.JPEG)) {
                type = "image/jpeg";
                newFileName = saveFileName + ".jpeg";
                newFile = new File(newFileName);
                file.renameTo(newFile);
            } else if (imageType.equals(ImageHeaderParser.ImageType.GIF)) {
                type = "image/gif";
                newFileName = saveFileName + ".gif";
                newFile = new File(newFileName);
                file.renameTo(newFile);
            } else {
                // Unrecognized formats keep the given name and leave type empty, which both
                // writers encode as PNG.
                newFileName = saveFileName;
                newFile = file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // newFile stays null only when opening or parsing the header threw.
        if (newFile == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = context.getContentResolver();
            String mediaPath = getSaveDirectory();
            ContentValues values = new ContentValues();
            // The display name has no extension, while the returned path ends in newFileName with
            // its extension.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, saveFileName);
            values.put(MediaStore.Images.Media.DESCRIPTION, saveFileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, type);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, mediaPath);

            // insert may return null; writeImageToUri then returns false and there is nothing to
            // delete.
            Uri target = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (writeImageToUri(context, file, target, type)) {
                saveFilePath = mediaPath + newFileName;
            } else if (target != null) {
                // Drops the inserted row so a failed write leaves no empty gallery entry.
                contentResolver.delete(target, null, null);
            }
        } else {

            File destFile = new File(getSaveDirectory(), newFileName);
            Uri tempUri = Uri.fromFile(destFile);
            File saveDir = new File(getSaveDirectory());
            // The directory must exist before compressImageToFile opens destFile, and destFile is
            // only opened there.
            if (!saveDir.exists()) {
                if (!saveDir.mkdirs())
                    return "";
            }
            boolean success = ImageSaveUtils.compressImageToFile(file, destFile, type);
            if (success) {
                saveFilePath = getSaveDirectory() + File.separator + newFileName;
            }
            // The scan is sent whenever the file exists, even if compressImageToFile reported
            // failure after the file was created.
            if (destFile.exists()) {
                // 最后通知图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, tempUri));
            }
        }
        return saveFilePath;
    }

    /**
     * Same format handling as writeImageToUri, but into a file; opening newFile creates or
     * truncates it, and any exception gives false.
     */
    public static boolean compressImageToFile(File localFile, File newFile, String type) {
        if (localFile == null || newFile == null) {
            return false;
        }
        FileOutputStream fos = null;
        boolean success = false;
        try {
            fos = new FileOutputStream(newFile);
            if ("image/gif".equals(type)) {
                // On the GIF path fos is closed by copyGifToStream and again in the finally block.
                return copyGifToStream(localFile, fos);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                if (bitmap == null) {
                    return false;
                }
                if ("image/jpeg".equals(type)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
            }
            success = true;
        } catch (Exception e) {
            FirebaseHelper.getInstance().recordException(e, ExceptionType.BIZ_EXCEPTION, "图片保存本地失败，I/O异常", null, true);
            Logger.logError(TAG, e, "图片保存本地失败，I/O异常");
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

}
