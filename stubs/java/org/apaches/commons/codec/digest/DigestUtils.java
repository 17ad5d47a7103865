// Stand-in for a repackaged copy of commons-codec's DigestUtils (not served): hands on to the
// real commons-codec.
package org.apaches.commons.codec.digest;

public class DigestUtils {

    public static String md5Hex(byte[] data) {
        return org.apache.commons.codec.digest.DigestUtils.md5Hex(data);
    }
}
