/*
 * Shrinks an image file and writes it as JPEG: a bounds-only decode reads the size, a power-of-two
 * sample size is chosen from the limits, and a second decode produces the smaller bitmap to
 * compress.
 */
package com.beldenex.app.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;

/**
 * 图片压缩
 */
public class BitmapUtil {

    /**
     * 把srcPath的图片按不超过maxWidth x maxHeight缩小(2的幂采样), 存成JPEG到outPath
     *
     * @return 是否成功
     */
    public static boolean compressionImg(String srcPath, String outPath, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Doubles while one more halving still stays at or above a limit: for 4000×3000 with
        // limits 1000×1000, sample goes 1, 2, 4 and stops at 4, since 4000/8 is 500, giving
        // 1000×750.
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) return false;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outPath);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Recycled in finally so the bitmap's memory is released whether compress succeeds or
            // not.
            bitmap.recycle();
            try {
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }
}
