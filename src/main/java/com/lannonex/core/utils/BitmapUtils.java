package com.lannonex.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class BitmapUtils {

    // bitmap cache
    public static Map<String, SoftReference<Bitmap>> bitmapCache = new HashMap<>();

    /**
     * Convert Drawable to Bitmap
     *
     * @param drawable drawable
     * @return bitmap
     * */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void cacheBitmap(String name) {
        Bitmap bitmap = BitmapFactory.decodeFile(name);
        SoftReference<Bitmap> softReference = new SoftReference<>(bitmap);
        bitmapCache.put(name, softReference);
    }

    /**
     * Get cache based on key
     *
     * @param key key
     * @return cached Bitmap, or null
     * */
    public static Bitmap getCachedBitmap(String key) {
        SoftReference<Bitmap> softReference = bitmapCache.get(key);
        return softReference == null ? null : softReference.get();
    }

    /**
     * Scale image to a width of 150 and compress it as PNG; recycles the source bitmap
     *
     * @param bitmap bitmap
     * @return byte array
     * */
    public static byte[] compressToPng(Bitmap bitmap) {
        Bitmap reduceBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / bitmap.getWidth(), true);
        if (bitmap != reduceBitmap) {
            bitmap.recycle();
        }
        byte[] bytes = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            reduceBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            bytes = stream.toByteArray();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * bitmap toByte
     * @param bitmap bitmap
     * @return byte array
     * */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        return bitmap == null ? null : BitmapUtils.compressToPng(bitmap);
    }

    /**
     * byte To Drawable
     * @param bytes byte array
     @return Drawable
     */
    public static Drawable bytesToDrawable(byte[] bytes) {
        Drawable drawable = null;
        if (bytes != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            drawable = new BitmapDrawable(bitmap);
        }
        return drawable;
    }

    /**
     * Resize the picture
     *
     * @param bitmap Resource image
     * @param newWidth new width
     * @param newHeight new height
     * @return Scaled image
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleX = ((float) newWidth) / oldWidth;
        float scaleY = ((float) newHeight) / oldHeight;
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, matrix, true);
    }

    /**
     * Load local image as Bitmap creation
     *
     * @param filePath Image path
     * @return Target image bitmap
     */
    public static Bitmap loadBitmap(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            Logger.debug("bitmap", "bitmap------------>发生未知异常！");
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float oldWidth = bitmapWidth;
        float oldHeight = bitmapHeight;
        Matrix matrix = new Matrix();
        float scaleX = oldWidth / oldWidth;
        float scaleY = oldHeight / oldHeight;
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    /**
     * Load local image as Bitmap creation, and scale it
     *
     * @param filePath Image path
     * @param newWidth Target image width
     * @param newHeight Target image height
     * @return Target image bitmap
     */
    public static Bitmap loadScaledBitmap(String filePath, int newWidth,
        int newHeight) {
        Bitmap bitmapTmp = BitmapFactory.decodeFile(filePath);
        if (bitmapTmp == null) {
            Logger.debug("bitmap", "bitmap------------>发生未知异常！");
            return null;
        }
        int oldWidth = bitmapTmp.getWidth();
        int oldHeight = bitmapTmp.getHeight();
        Matrix matrix = new Matrix();
        float scaleX = ((float) newWidth) / oldWidth;
        float scaleY = ((float) newHeight) / oldHeight;
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmapTmp, 0, 0, oldWidth, oldHeight, matrix, true);
    }
}
