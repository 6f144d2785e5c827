/*
 * Reads ContentItem rows from a database shipped as an app asset. getDatabase lazily builds and
 * caches an SQLiteDatabaseWrapper around the open helper from AssetDatabaseHelper, whose
 * construction also copies the asset into place when needed. readItems turns a query Cursor into a
 * list of ContentItems. The wrapper is cached per instance, so the asset check runs on the first
 * getDatabase call of each repository.
 */
package app.ui.widget.repo;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.sqlite.db.DbDefaults;
import app.sqlite.db.SQLiteDatabaseWrapper;
import app.ui.widget.db.AssetDatabaseHelper;
import app.ui.widget.model.ContentItem;
import app.util.strings.codec.impl.ByteStringDecoder;
import ext.shared.core.defaults.Sizes;
import ext.shared.core.types.ScreenSize;
import ext.shared.core.types.Transform;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import lib.text.StringDecoder;

public class ItemRepository {
    public Context context;
    public SQLiteDatabaseWrapper database;
    /**
     * Stays null when the constructor receives a null or empty name, and getDatabase then passes
     * that null on to AssetDatabaseHelper.
     */
    public String name;

    static {
        ByteStringDecoder.decode(new byte[0], 153);
    }

    public ItemRepository(Context context, String name) {
        this.context = context;
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
        }
    }

    /**
     * Returns the cached wrapper when set; otherwise it builds the helper, which runs the asset
     * copy check, and pairs its open helper with the DbDefaults options and mapper and the
     * standard Sizes value.
     */
    public final SQLiteDatabaseWrapper getDatabase() {
        SQLiteDatabaseWrapper current = this.database;
        if (current != null) {
            return current;
        }
        DbDefaults.Options options = DbDefaults.options;
        Transform<Object, Object> mapper = DbDefaults.mapper;
        // Version 2 goes to the open-helper callback, whose create and upgrade hooks do nothing.
        SupportSQLiteOpenHelper openHelper = new AssetDatabaseHelper(context, name, 2).callback;
        ScreenSize screenSize = Sizes.standard;
        return this.database = new SQLiteDatabaseWrapper(openHelper, options, screenSize, mapper);
    }

    /**
     * Consumes the cursor from its current position to the end without closing it, so the caller
     * keeps ownership; sizing the list to getCount avoids regrowth.
     */
    public final List<ContentItem> readItems(Cursor cursor) {
        ArrayList<ContentItem> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Column indexes are looked up by name again on every row.
            String title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[0], 35)));
            String subtitle = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[0], 182)));
            String url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[0], 137)));
            String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[0], 198)));
            String imageUrl = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[0], 249)));
            String summary = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[0], 119)));
            String selectedValue = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[0], 48)));
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[0], 237)));
            ContentItem contentItem = new ContentItem();
            contentItem.title = title;
            contentItem.subtitle = subtitle;
            contentItem.url = url;
            contentItem.path = path;
            contentItem.imageUrl = imageUrl;
            contentItem.summary = summary;
            // selected is true only when the column text equals the decoded constant exactly; a
            // null column value compares unequal, giving false.
            contentItem.selected = ByteStringDecoder.decode(new byte[0], 192).equals(selectedValue);
            arrayList.add(contentItem);
        }
        return arrayList;
    }
}
