/*
 * Opens the entrance SQLite database. On creation it builds the "entrance" table and seeds four
 * placeholder rows. On upgrade it keeps the table when the old schema version is 1 and rebuilds it
 * from scratch for any other older version.
 */
package olx.modules.entrance.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class EntranceSQLiteDatabaseHelper extends SQLiteOpenHelper {

    private final String logTag = "ENTRANCE_DB";

    /**
     * imgurl and content are NOT NULL, so rows saved from EntranceDataSource need a non-null title
     * and link.
     */
    private static final String ENTRANCE_TABLE_CREATE =
            "CREATE TABLE entrance " +
                    "(" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "imgurl TEXT NOT NULL, " +
                    "content TEXT NOT NULL, " +
                    "version INTEGER, " +
                    "timestamp INTEGER" +
                    ")";

    /**
     * The seed rows carry version 0, so any positive server version makes the cache stale. With
     * four rows, getVersion can also read a version from them.
     */
    private static final String INITIAL_ENTRANCE_DATA =
            "INSERT INTO entrance " +
                    "(" +
                    "timestamp," +
                    "version," +
                    "content," +
                    "imgurl," +
                    "_id" +
                    ")" +
                    "\nVALUES " +
                    "(0,0,'content 1','0',1),\n(0,0,'content 2','0',2),\n(0,0,'content 3','0',3),\n(0,0,'content 4','0',4);";

    public EntranceSQLiteDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The table must exist before the seed insert runs.
        sqLiteDatabase.execSQL(ENTRANCE_TABLE_CREATE);
        sqLiteDatabase.execSQL(INITIAL_ENTRANCE_DATA);

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            db.execSQL("PRAGMA foreign_keys = ON");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Log.w(logTag, "Upgrading database from version " + oldVersion + " to " + newVersion + ".");
        if (newVersion > oldVersion) {
            switch (oldVersion) {
                case 1:
                    break;
                default:
                    Log.w(logTag, "Unknown version " + oldVersion + ". Creating new database.");
                    // Dropping the table discards any cached entries, and onCreate restores the
                    // version-0 seed rows.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS entrance");
                    onCreate(sqLiteDatabase);
            }
        }
    }
}
