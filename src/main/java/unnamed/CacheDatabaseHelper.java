/*
 * Opens a SQLite database either at the standard helper location or at an explicit file inside a
 * shared cache directory. The constructor resolves that file once. When it does, it creates the
 * directory if needed and stores it in the static CacheConfig.cacheDir, so later instances reuse
 * it. Both database getters branch on whether a file was resolved, and they call onCreate on
 * whichever database they obtain.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;

public class CacheDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Null when the default helper location was chosen; otherwise this is the explicit file that
     * both getters open directly.
     */
    public File databaseFile;

    public CacheDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version, boolean useDefaultLocation) {
        super(context, name, cursorFactory, version);
        File file;
        if (useDefaultLocation) {
            file = null;
        } else {
            // The directory is built only while the static cacheDir is unset; later instances skip
            // straight to resolving the file inside it.
            if (CacheConfig.cacheDir == null) {
                Context appContext = CacheConfig.appContext;
                String dirName = ActivityNavigator.buildString(new StringBuilder().append(CacheConfig.appContext != null ? "chuanglan" : "sample_app"), CacheConfig.subPath,
                        "database");
                File dir;
                // External storage is used only when its state reads mounted; otherwise the folder
                // goes under the app's internal cache directory.
                if (!Environment.getExternalStorageState().equals("mounted")) {
                    dir = new File(appContext.getCacheDir(), dirName);
                } else {
                    dir = new File(Environment.getExternalStorageDirectory(), dirName);
                }
                // Creates the folder and any missing parents before it is stored for reuse.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                CacheConfig.cacheDir = dir;
            }
            file = CacheConfig.getDatabaseFile(CacheConfig.cacheDir, name);
        }
        this.databaseFile = file;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase database;
        // A null file means the superclass opens and versions the database; otherwise the file is
        // opened or created directly, bypassing the helper's version handling.
        if (this.databaseFile == null) {
            database = super.getReadableDatabase();
        } else {
            database = SQLiteDatabase.openOrCreateDatabase(this.databaseFile, (SQLiteDatabase.CursorFactory) null);
        }
        // onCreate is called on every open, whichever branch produced the database, not only when
        // it is new.
        onCreate(database);
        return database;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase database;
        // Same branching as getReadableDatabase; the direct-file branch returns the same kind of
        // handle in both getters.
        if (this.databaseFile == null) {
            database = super.getWritableDatabase();
        } else {
            database = SQLiteDatabase.openOrCreateDatabase(this.databaseFile, (SQLiteDatabase.CursorFactory) null);
        }
        onCreate(database);
        return database;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        throw null;
    }
}
