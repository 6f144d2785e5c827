package app.ui.widget.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lib.sqlite.db.Database;
import lib.sqlite.db.OpenHelper;
import lib.sqlite.db.framework.FrameworkOpenHelper;

public class AssetDatabaseHelper {
    public static String dbPath;
    public String assetName;
    public OpenHelper callback;
    public Context context;
    public int version;

    public AssetDatabaseHelper(Context context, String name, int version) {
        this.context = context.getApplicationContext();
        this.assetName = name;
        this.version = version;
        dbPath = this.context.getDatabasePath(name).getAbsolutePath();
        String assetName = this.assetName;
        OpenHelper.Callback openCallback = new OpenHelper.Callback(this.version) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
            }

            @Override
            public void onCreate(Database db) {
            }
        };
        OpenHelper.Configuration configuration = new OpenHelper.Configuration(context, assetName, openCallback, false);
        this.callback = new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.noBackupDirectory);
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
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            OutputStream fileOutputStream = new FileOutputStream(path);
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
