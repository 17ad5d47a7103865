// Stand-in for the QSHttp library's helpers (the library is not served).
package org.song.http.framework;

import java.net.URLEncoder;

public class Utils {

    /** URL-encodes s; on an unknown charset s is returned as it is. */
    public static String URLEncoder(String s, String charset) {
        try {
            return URLEncoder.encode(s, charset);
        } catch (Exception e) {
            return s;
        }
    }
}
