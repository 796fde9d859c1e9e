/*
 * Static helpers for the app's file handling: copying, deleting and comparing files, building
 * paths under the app's internal and external files directories, reading file sizes and free
 * storage, and classifying paths by suffix. The download path builders join a directory taken from
 * the AppUtils context with a name produced by EncryptUtils.encryptName from the url. The suffix
 * checks look only at the path string and never open the file. The class holds no state beyond the
 * suffix and directory-name constants.
 */
package com.lannonex.core.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.lib_utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

public class FileUtils {
    public static final String TAG = "FileUtils";

    public static boolean copyFile(@NonNull File from, @NonNull File to) {
        // Paths that are equal ignoring case count as already copied, so the method returns true
        // and writes nothing.
        if (from.getAbsolutePath().equalsIgnoreCase(to.getAbsolutePath())) {
            return true;
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(from).getChannel();
            outChannel = new FileOutputStream(to).getChannel();
            // A single transferTo call from offset zero covers the source's size; FileOutputStream
            // has already created or truncated the destination.
            inChannel.transferTo(0, inChannel.size(), outChannel);
            inChannel.close();
            outChannel.close();
            return true;
        } catch (Exception e) {
            try {
                // On any failure the error is logged, whichever channels were opened are closed,
                // errors while closing are swallowed, and the method falls through to false.
                Logger.error(TAG, "复制文件失败: " +  e.getMessage());
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            } catch (Exception e2) {
            }
        }
        return false;
    }

    public static void deleteFile(String path) {
        // Null or empty paths and missing files are ignored, and the result of delete is not
        // reported.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public static boolean isSameContent(String fileA, String fileB) {
        if (TextUtils.isEmpty(fileA) || TextUtils.isEmpty(fileB)) {
            return false;
        }
        // True when both paths are the same string, or when both files have the same length and
        // the same bytes.
        if (fileA.equals(fileB)) {
            return true;
        }
        File a = new File(fileA);
        File b = new File(fileB);
        // If either path is not a regular file, or the lengths differ, the answer is false without
        // reading any bytes.
        if (!a.isFile() || !b.isFile() || a.length() != b.length()) {
            return false;
        }
        try (FileInputStream inA = new FileInputStream(a);
             FileInputStream inB = new FileInputStream(b)) {
            byte[] bufA = new byte[8192];
            byte[] bufB = new byte[8192];
            int n;
            // Each chunk read from A is matched by reading exactly n bytes from B into the same
            // positions. The inner loop is needed because a read may return fewer bytes than
            // asked, and B ending early means the files differ.
            while ((n = inA.read(bufA)) > 0) {
                int off = 0;
                while (off < n) {
                    int m = inB.read(bufB, off, n - off);
                    if (m < 0) {
                        return false;
                    }
                    off += m;
                }
                for (int i = 0; i < n; i++) {
                    if (bufA[i] != bufB[i]) {
                        return false;
                    }
                }
            }
            // Once A is exhausted, B must also be at end of stream for the contents to match.
            return inB.read() < 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getAssetUrl(String fileName) {
        return "file:///android_asset/" + fileName;
    }

    public static final String SVGA_SUFFIX = ".svga";
    // mp4
    public static final String MP4_SUFFIX = ".mp4";
    //PNG
    public static final String PNG_SUFFIX = ".png";
    //PNG
    public static final String NINE_PATCH_SUFFIX = ".9.png";
    // log
    public static final String LOG_SUFFIX = ".log";
    //gif
    public static final String GIF_SUFFIX = ".gif";
    //webp
    public static final String WEBP_SUFFIX = ".webp";

    public static String getDownloadDir() {
        return AppUtils.getContext().getFilesDir().getAbsolutePath() + File.separator + "download";
    }

    public static String getDownloadPath(String url) {
        return getDownloadDir() + File.separator + EncryptUtils.encryptName(url);
    }

    public static final String PICTURES_DIR = "Pictures";
    public static final String PICTURE_DIR = "picture";

    @NonNull
    public static File getExternalDownloadFile(String url, String downloadDir, String suffix) {
        File dir = AppUtils.getContext().getExternalFilesDir("download/" + downloadDir);
        return new File(dir, EncryptUtils.encryptName(url + suffix) + suffix);
    }

    /**
     * 获取文件的大小（以 MB 为单位）。
     *
     * @param filePath 文件路径
     * @return 文件大小（MB）
     */
    public static double getFileSizeMb(String filePath){
        File file = new File(filePath);
        if (file.exists()){
            //保留两位小数
            DecimalFormat df2 = new DecimalFormat("0.00", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT));
            //获取文件的大小（以字节为单位）
            long length = file.length();
            // The value is formatted with ROOT symbols so parseDouble below reads '.' as the
            // decimal point. For example, 1572864 bytes gives 1.5, formatted as "1.50" and
            // returned as 1.5.
            String fileSizeStr = df2.format((double) length / 1024 / 1024);
            //转换文件大小
            double fileSize = 0D;
            try {
                fileSize = Double.parseDouble(fileSizeStr);
            } catch (Exception e) {
                Log.e(FileUtils.class.getSimpleName(), "获取文件大小失败");
            }
            return fileSize;
        }
        // A missing file reports 0 MB, the same as an empty file.
        return 0D;
    }

    public static File getPngDir() {
        return AppUtils.getContext().getExternalFilesDir("download/.png");
    }

    /**
     * Picture files go under download/picture and always carry the .png suffix, whatever the url's
     * real type.
     */
    public static File getPictureFile(String url) {
        return getExternalDownloadFile(url, PICTURE_DIR, PNG_SUFFIX);
    }

    public static final String LOG_DIR = "log";

    public static File getLogDir() {
        return AppUtils.getContext().getExternalFilesDir(LOG_DIR);
    }

    public static File getLogFile(String name) {
        return new File(getLogDir(), name + LOG_SUFFIX);
    }

    public static final String MUSIC_DIR = "music";

    public static File getMusicDir() {
        return AppUtils.getContext().getExternalFilesDir("download/" + MUSIC_DIR);
    }

    /**
     * 获取当前可用存储空间 (字节单位).
     *
     * @return Available storage in bytes.
     */
    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Free bytes on the data partition are available blocks times block size, both computed as
        // long.
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    /**
     * 获取当前可用存储空间 (GB 单位).
     *
     * @return Available storage in Gigabytes.
     */
    public static long getAvailableStorageGb() {
        // Integer division truncates toward zero, so 3.9 GiB free reports 3. The product 1024 *
        // 1024 * 1024 fits in an int.
        return getAvailableStorage() / (1024 * 1024 * 1024);
    }

    public static String getFileExtension(String name) {
        // The name must be non-null. A name without a dot is returned unchanged; otherwise the
        // result runs from the last dot, so "a.tar.gz" gives ".gz".
        if (name.isEmpty() || !name.contains(".")) {
            return name;
        }
        return name.substring(name.lastIndexOf("."));
    }

    public static boolean isAnimatedImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // This matches the suffix anywhere in the path and is case-sensitive, so "x.gif.png"
        // counts as animated and "X.GIF" does not.
        return filePath.contains(GIF_SUFFIX) || filePath.contains(WEBP_SUFFIX);
    }

    public static boolean isStaticImage(String filePath){
        // A null or empty path counts as static.
        return !isAnimatedImage(filePath);
    }

    public static boolean fileExists(String path) {
        if (path == null) {
            return false;
        } else {
            return new File(path).exists();
        }
    }

    public static boolean isLargerThanMb(String path, float mb) {
        if (TextUtils.isEmpty(path)) {
            // A missing path or file is reported as larger than any limit.
            return true;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        double fileSize = (double) file.length();
        // Adding 0.1 byte before converting makes a file of exactly the limit count as larger:
        // 1048576 bytes against mb = 1 gives 1.0000001 > 1, so the result is true.
        BigDecimal bigDecimal = BigDecimal.valueOf((fileSize + 0.1) / 1024 / 1024);
        return bigDecimal.compareTo(BigDecimal.valueOf(mb)) > 0;
    }

    /**
     * True when the url or path (query and fragment left aside) ends with a bitmap image suffix:
     * png, jpg, jpeg, gif or webp, in any case.
     */
    public static boolean isImageFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url;
        // The query is cut first, then the fragment, so "img.PNG?w=1#top" becomes "img.PNG", which
        // matches .png after lowercasing.
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        return lower.endsWith(PNG_SUFFIX) || lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                || lower.endsWith(GIF_SUFFIX) || lower.endsWith(WEBP_SUFFIX);
    }

    public static boolean isMp4(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            // Surrounding whitespace is trimmed first, but the match is case-sensitive, so "a.MP4"
            // is not reported as mp4.
            return filePath.trim().endsWith(MP4_SUFFIX);
        }
        return false;
    }

    public static boolean isSvga(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            // Unlike isMp4, the path is not trimmed, and the match is case-sensitive.
            return filePath.endsWith(SVGA_SUFFIX);
        }
        return false;
    }

}
