// Stand-in for the rain photo picker's image-loading hook (the picker is not served): accepted
// and unused, as the system picker draws its own thumbnails.
package com.rain.library.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView, boolean isThumb);

    void clearMemoryCache();
}
