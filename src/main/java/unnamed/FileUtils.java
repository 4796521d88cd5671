/*
 * Static path check. TextUtils.isEmpty covers null and empty strings before File.exists is asked.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * File checks on plain paths.
 */
public class FileUtils {

    /**
     * An empty or null path counts as missing; a directory at the path counts as existing.
     */
    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }
}
