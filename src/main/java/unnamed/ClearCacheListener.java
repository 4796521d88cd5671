/*
 * Confirm handler for the cache dialog in settings. confirm empties the internal and external
 * cache directories through the recursive deleteContents, then shows a toast whether or not every
 * delete succeeded.
 */
package unnamed;

import com.live.jk.mine.views.activity.SettingActivity;

import java.io.File;

/**
 * Confirming "确定清除缓存?" in the settings deletes the app's cache folders (internal and
 * external) and says so.
 */
public class ClearCacheListener implements ConfirmDialog.ConfirmListener {
    public final SettingActivity activity;

    public ClearCacheListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        deleteContents(activity.getCacheDir());
        deleteContents(activity.getExternalCacheDir());
        ToastUtil.show("缓存已清除");
    }

    /**
     * Deletes everything inside dir, keeping dir itself; a null or missing dir is skipped.
     */
    public static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, so such a
        // path is left alone.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory is emptied before its own delete, because File.delete only removes
                // empty directories. A failed delete is ignored.
                deleteContents(child);
            }
            child.delete();
        }
    }
}
