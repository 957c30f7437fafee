// Stand-in for NoHttp's FileBinary: a file sent as a multipart part.
package com.yanzhenjie.nohttp;

import java.io.File;

public class FileBinary {

    public final File file;

    public FileBinary(File file) {
        this.file = file;
    }
}
