// Stand-in for Matisse's media types (Matisse is not served): only images are picked.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    /**
     * A single wildcard type stands here for all images, where Matisse's ofImage returns a set of
     * separate image types such as JPEG, PNG and GIF.
     */
    IMAGE("image/*");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }
}
