/*
 * SQLiteOpenHelper that builds the notification table, with indexes on title and key, when the
 * database is first created. On a version upgrade it drops the table and creates it again, so
 * stored notifications are discarded instead of migrated.
 */
package olx.modules.notification.data.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class NotificationSQLiteDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Column names here must match the constants in NotificationDataSource. title is NOT NULL, so
     * inserting an item without a title fails.
     */
    protected static final String CREATE_DATABASE_QUERY =
            "CREATE TABLE notification (_id INTEGER NOT NULL PRIMARY KEY, title VARCHAR NOT NULL," +
                    "message VARCHAR," +
                    "time INTEGER," +
                    "state INTEGER," +
                    "type VARCHAR," +
                    "details VARCHAR," +
                    "key VARCHAR" +
                    ");" +
                    "CREATE INDEX notificationtitle_idx ON notification (title ASC);" +
                    "CREATE INDEX notificationkey_idx ON notification (key ASC);";

    /**
     * The null argument selects the default cursor factory; name and version are passed straight
     * to SQLiteOpenHelper.
     */
    public NotificationSQLiteDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        createTables(database);
    }

    /**
     * Creates the notification table.
     */
    private void createTables(SQLiteDatabase database) {
        SQLiteInstrumentation.execSQL(database,CREATE_DATABASE_QUERY);
    }

    /**
     * Drops and recreates the notification table when the database version is newer than the old version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        dropAndRecreateTables(database, oldVersion);
    }

    /**
     * Drop all tables and recreate.
     */
    private void dropAndRecreateTables(SQLiteDatabase database, int oldVersion) {
        if (oldVersion <= database.getVersion()) {
            // Dropping the table deletes every stored notification before createTables builds it
            // again empty.
            SQLiteInstrumentation.execSQL(database,"DROP TABLE IF EXISTS " + "notification");
            createTables(database);
        }
    }

}
