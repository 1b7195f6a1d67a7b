/*
 * Creates the SQLite schema for report reasons when the database is first opened: a report_ad
 * table with an integer primary key, a unique non-null key, a value and an integer timestamp. The
 * caller supplies the file name and version, and the default cursor factory is used.
 */
package olx.modules.reportad.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class ReportAdSQLiteDatabaseHelper extends SQLiteOpenHelper {
    /**
     * The timestamp column holds seconds since the epoch, written by GetReasonsDataSource and
     * compared by the cache's expiry check.
     */
    private static final String CREATE_SQL = "CREATE TABLE report_ad"
            + " (_id INTEGER NOT NULL PRIMARY KEY, "
            + "key VARCHAR UNIQUE NOT NULL,"
            + "value VARCHAR NOT NULL,"
            + "timestamp INTEGER NOT NULL);"
            + "CREATE INDEX report_adkey_idx ON report_ad (key ASC);";

    public ReportAdSQLiteDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void createTables(SQLiteDatabase db) {
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(CREATE_SQL);
        } else {
            SQLiteInstrumentation.execSQL(db, CREATE_SQL);
        }
    }
}
