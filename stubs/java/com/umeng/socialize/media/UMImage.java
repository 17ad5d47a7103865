// Stand-in for Umeng's shared image (the share service is not rebuilt; nothing is shared).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }
}
