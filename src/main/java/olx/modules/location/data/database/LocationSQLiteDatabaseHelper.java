/*
 * Opens and creates the SQLite database that holds the region and city tables. On creation, region
 * is made first and then city, whose region_id is a foreign key to region's id with ON DELETE
 * CASCADE. Each open turns foreign-key enforcement on, so that deleting a region also deletes its
 * cities. Upgrades pass the old version to migrate.
 */
package olx.modules.location.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class LocationSQLiteDatabaseHelper extends SQLiteOpenHelper {
    public LocationSQLiteDatabaseHelper(Context context, String name, int version) {
        // A null cursor factory makes queries use the default cursor.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        createTables(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        migrate(database, oldVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
        if (!(database instanceof SQLiteDatabase))
            database.execSQL("PRAGMA foreign_keys = ON");
        else
            SQLiteInstrumentation.execSQL(database, "PRAGMA foreign_keys = ON");
    }

    private void createTables(SQLiteDatabase database) {
        if (!(database instanceof SQLiteDatabase)) {
            // The region table's id is unique, which lets city rows reference it.
            database.execSQL("CREATE TABLE IF NOT EXISTS region (_id INTEGER NOT NULL PRIMARY KEY, id INTEGER UNIQUE NOT NULL, code VARCHAR NOT NULL, name VARCHAR NOT NULL, timestamp INTEGER NOT NULL);CREATE INDEX regionid_idx ON region (id ASC);CREATE INDEX regioncode_idx ON region (code ASC);");
        } else {
            SQLiteInstrumentation.execSQL(database, "CREATE TABLE IF NOT EXISTS region (_id INTEGER NOT NULL PRIMARY KEY, id INTEGER UNIQUE NOT NULL, code VARCHAR NOT NULL, name VARCHAR NOT NULL, timestamp INTEGER NOT NULL);CREATE INDEX regionid_idx ON region (id ASC);CREATE INDEX regioncode_idx ON region (code ASC);");
        }
        if (!(database instanceof SQLiteDatabase)) {
            database.execSQL("CREATE TABLE IF NOT EXISTS city (_id INTEGER NOT NULL PRIMARY KEY, region_id INTEGER NOT NULL, id INTEGER UNIQUE NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, name VARCHAR NOT NULL, url VARCHAR NOT NULL, timestamp INTEGER NOT NULL, FOREIGN KEY (region_id) REFERENCES region(id) ON DELETE CASCADE);");
        } else {
            SQLiteInstrumentation.execSQL(database,"CREATE TABLE IF NOT EXISTS city (_id INTEGER NOT NULL PRIMARY KEY, region_id INTEGER NOT NULL, id INTEGER UNIQUE NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, name VARCHAR NOT NULL, url VARCHAR NOT NULL, timestamp INTEGER NOT NULL, FOREIGN KEY (region_id) REFERENCES region(id) ON DELETE CASCADE);");
        }
    }

    private void migrate(SQLiteDatabase database, int oldVersion) {

    }
}
