/*
 * Key-value storage backed by files in an "Installation" folder on external storage, with one file
 * per key holding the value's bytes. Both operations first require the storage state to be
 * MEDIA_MOUNTED; otherwise writes return false and reads return null. Bytes are written and read
 * with the platform default charset, so both sides use the same encoding.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ExternalFileStorage extends BaseStorage {
    public ExternalFileStorage(Context context) {
        super(context);
        LogHelper.forClass(ExternalFileStorage.class);
    }

    @Override
    public boolean writeToStorage(String key, String value) {
        FileOutputStream stream = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdDir = Environment.getExternalStorageDirectory();
            try {
                // The path is <external root>/Installation/<key>. Missing parent folders are
                // created; if that fails, opening the stream throws and the method returns false.
                File file = new File(sdDir.getAbsolutePath() + "/Installation", key);
                File fileDir = file.getParentFile();
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                stream = new FileOutputStream(file);
                // Opening the stream this way overwrites any earlier content stored for the key.
                stream.write(value.getBytes());

                return true;
            } catch (Exception e) {
                return false;
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        // can't do anything really
                    }
                }
            }
        }

        return false;
    }

    @Override
    public String readFromStorage(String key) {
        RandomAccessFile file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdDir = Environment.getExternalStorageDirectory();
            File installation = new File(sdDir.getAbsolutePath() + "/Installation", key);
            try {
                file = new RandomAccessFile(installation, "r");
                // The whole file is read at once. An empty file yields an empty string, and a
                // missing file throws, which makes the method return null.
                byte[] buffer = new byte[(int) file.length()];
                file.readFully(buffer);

                return new String(buffer);
            } catch (Exception e) {
                return null;
            } finally {
                if (file != null) {
                    try {
                        file.close();
                    } catch (IOException e) {
                        // same as above
                    }
                }
            }
        }

        return null;
    }
}
