/*
 * Makes a database file bundled in the app's assets available in the app's database directory and
 * builds an androidx SupportSQLiteOpenHelper for it. The constructor records the target path in
 * the static dbPath, creates the open helper with a callback whose create and upgrade hooks do
 * nothing, then calls copyDatabase. copyDatabase copies the asset only when no database can be
 * opened at that path. Because dbPath is static and reassigned on every construction, the most
 * recently constructed helper decides where copyDatabase reads and writes.
 */
package app.ui.widget.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class AssetDatabaseHelper {
    public static String dbPath;
    public String assetName;
    /**
     * Open helper built for the same database name; callers read this field directly to get it.
     */
    public SupportSQLiteOpenHelper callback;
    public Context context;
    public int version;

    public AssetDatabaseHelper(Context context, String name, int version) {
        this.context = context.getApplicationContext();
        this.assetName = name;
        this.version = version;
        dbPath = this.context.getDatabasePath(name).getAbsolutePath();
        String assetName = this.assetName;
        // The empty onCreate and onUpgrade mean the helper neither builds a schema nor migrates
        // one, so tables come only from the copied asset file.
        SupportSQLiteOpenHelper.Callback openCallback = new SupportSQLiteOpenHelper.Callback(this.version) {
            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(assetName).callback(openCallback).build();
        this.callback = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        // Copy failures are printed and swallowed, so construction still returns with the open
        // helper set.
        try {
            copyDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Copies the bundled asset database to the database path when no database can be opened there.
    public void copyDatabase() throws IOException {
        SQLiteDatabase database = null;
        try {
            // Opening here only tests whether a usable database already exists; a missing or
            // unreadable file throws, leaves database null and so triggers the copy below.
            database = SQLiteDatabase.openDatabase(dbPath, null, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (database != null) {
            database.close();
        }
        if (database == null) {
            InputStream open = this.context.getAssets().open(this.assetName);
            String path = dbPath;
            File parentFile = new File(dbPath).getParentFile();
            // The databases directory may not exist yet on a fresh install, and FileOutputStream
            // does not create parent directories.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            OutputStream fileOutputStream = new FileOutputStream(path);
            // Copies in 4096-byte chunks; a read returning 0 or -1 ends the loop, after which both
            // streams are flushed or closed before returning.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = open.read(buffer);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    open.close();
                    return;
                }
            }
        }
    }
}
