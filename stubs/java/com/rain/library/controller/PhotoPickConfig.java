// Stand-in for the rain photo picker's launcher (the picker is not served): build() opens
// PhotoPickActivity, which hands on to the system's picker and answers request code 10002
// with the paths under "extra_string_array_list" (and the first under "extra_single_photo").
package com.rain.library.controller;

import android.app.Activity;
import android.content.Intent;

import com.rain.library.loader.ImageLoader;
import com.rain.library.ui.PhotoPickActivity;

public class PhotoPickConfig {

    public static final int GRID_SPAN_COUNT = 3;
    public static final int MODE_PICK_SINGLE = 0;
    public static final int MODE_PICK_MORE = 1;
    public static final int PICK_REQUEST_CODE = 10002;

    /** The settings of the last pick. */
    public static PhotoPickBean photoPickBean = new PhotoPickBean();

    public static class PhotoPickBean {
        private int maxPickSize = 1;
        private boolean clipPhoto;

        public boolean isClipPhoto() {
            return clipPhoto;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final PhotoPickBean bean = new PhotoPickBean();
        private int pickMode = MODE_PICK_SINGLE;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The loader, span count, camera and circle-crop settings are dropped here, while the rain
         * picker's builder hands them to its own grid screen.
         */
        public Builder imageLoader(ImageLoader loader) {
            return this;
        }

        public Builder spanCount(int count) {
            return this;
        }

        public Builder pickMode(int mode) {
            this.pickMode = mode;
            return this;
        }

        public Builder maxPickSize(int size) {
            bean.maxPickSize = size;
            return this;
        }

        public Builder showCamera(boolean show) {
            return this;
        }

        /** Cropping is not offered by the stand-in; the flag is only kept for the caller to read. */
        public Builder clipPhoto(boolean clip) {
            bean.clipPhoto = clip;
            return this;
        }

        public Builder clipCircle(boolean circle) {
            return this;
        }

        public void build() {
            if (pickMode == MODE_PICK_SINGLE) bean.maxPickSize = 1;
            photoPickBean = bean;
            activity.startActivityForResult(new Intent(activity, PhotoPickActivity.class)
                    .putExtra(PhotoPickActivity.EXTRA_MAX, bean.maxPickSize), PICK_REQUEST_CODE);
        }
    }
}
