/*
 * Base activity that lets a subclass get a photo from the camera or the gallery and receive it as
 * a local file path. showCameraPopwindow starts the chosen system activity; onActivityResult
 * copies what comes back into a new JPEG file in the cache directory and passes its path, or null
 * on an error, to onPhotoPickComplete, which subclasses override.
 */
package com.beldenex.app.common.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 带"拍照 / 从相册选择"的页面基类：选好的图片存成本地文件后交给 onPhotoPickComplete(path)
 */
public class BaseCameraActivity extends BaseActivity {
    /**
     * Distinct request codes let onActivityResult tell its own results apart from those of
     * subclasses.
     */
    private static final int REQUEST_CAMERA = 1101;
    private static final int REQUEST_ALBUM = 1102;

    /**
     * 在页面 parent 上弹出选择框；isClip 为是否剪裁，系统拍照与相册不提供剪裁，按原图返回
     */
    public void showCameraPopwindow(View parent, boolean isClip) {
        // Item 0 opens the camera and item 1 the gallery; the choice is matched by position, so
        // the order of the two labels matters.
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                        } else {
                            startActivityForResult(new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 图片选好后回调，path 为本地文件路径，取图失败时为 null
     */
    public void onPhotoPickComplete(String path) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing data and other request codes return without calling
        // onPhotoPickComplete, so the callback runs only for a completed pick.
        if (resultCode != RESULT_OK || data == null
                || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        // A time-based name gives each pick its own file in the cache directory.
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAMERA) {
                // 未指定输出文件时，系统相机把照片放在 "data" 里返回
                Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                OutputStream out = new FileOutputStream(file);
                // Saved as JPEG at quality 90.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } else {
                Uri uri = data.getData();
                InputStream in = getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                // Copies the gallery stream in 8 KB chunks until read returns no more bytes.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
                in.close();
                out.close();
            }
            onPhotoPickComplete(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            onPhotoPickComplete(null);
        }
    }
}
