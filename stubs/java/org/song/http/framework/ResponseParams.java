// Stand-in for the QSHttp library's response (the library is not served): the body as text,
// or the file a download was written to.
package org.song.http.framework;

import java.io.File;

public class ResponseParams {

    private final String string;
    private final File file;

    public ResponseParams(String string, File file) {
        this.string = string;
        this.file = file;
    }

    public String string() {
        return string;
    }

    public File file() {
        return file;
    }
}
