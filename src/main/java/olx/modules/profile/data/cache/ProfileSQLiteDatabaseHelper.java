/*
 * Creates and versions the SQLite file that holds the user_profile table, which ProfileDataSource
 * reads and writes.
 */
package olx.modules.profile.data.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class ProfileSQLiteDatabaseHelper extends SQLiteOpenHelper {

    private final String logTag = "ProfileDbHelper";

    public ProfileSQLiteDatabaseHelper(Context context, String dbName, int version) {
        super(context, dbName, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key that ProfileDataSource's replace matches on, and timestamp holds
        // the seconds value used by the expiry check.
        SQLiteInstrumentation.execSQL(db,
                "CREATE TABLE user_profile (" +
                        "id INTEGER NOT NULL PRIMARY KEY, " +
                        "email VARCHAR, member_since VARCHAR, phone_number VARCHAR, username VARCHAR, " +
                        "avatar VARHAR, " +
                        "is_verified INTEGER, login_with VARCHAR, login_with_val VARCHAR, timestamp INTEGER); ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int version, int newVersion) {
        Log.d(logTag, "Upgrading database from version " + version + " to " + newVersion + ".");
        // The switch has no version cases, so an upgrade only logs the two versions and leaves the
        // existing table and its rows unchanged.
        if (newVersion > version) {
            switch (version) {
                default:
                    break;
            }
        }
    }
}
