/*
 * Static helpers. getFile does no disk check, so it returns a File even for a path that does not
 * exist; only an empty or null path gives null.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * File helpers for uploads: the read buffer size and path-to-File lookup.
 */
public class FileUtil {

    /**
     * Size in bytes of the buffer used when a file is read for upload.
     */
    public static final int BUFFER_SIZE = 8192;

    /**
     * Returns the File for a local path, or null when the path is empty.
     */
    public static File getFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new File(path);
    }
}
