/*
 * Creates and migrates the local SQLite schema for promotion data, which has a promotion_items
 * table indexed on promo_code and a temp_process_promo table whose columns are all NOT NULL.
 * SQLiteOpenHelper compares the stored version with dbVersion and calls onCreate for a new
 * database or onUpgrade for an older one. An upgrade from version 1 adds only the second table and
 * the index, and it keeps existing rows. An upgrade from any other version, or a failed step from
 * version 1, drops both tables and rebuilds them through onCreate, which loses cached rows.
 */
package olx.modules.promote.data.cache;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * The SQLiteOpenHelper for managing promotion items data.
 */
public class PromoItemsSQLiteDatabaseHelper extends SQLiteOpenHelper  {

    private final String logTag;

    public PromoItemsSQLiteDatabaseHelper(Context context, String databaseName, int dbVersion) {
        // A null CursorFactory gives the default cursors, and dbVersion is the number
        // SQLiteOpenHelper checks when it chooses between onCreate and onUpgrade.
        super(context, databaseName, null, dbVersion);
        logTag = "PromoDbHelper";
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(
                "CREATE TABLE promotion_items ("
                        + "id INTEGER NOT NULL PRIMARY KEY,"
                        + " ad_id VARCHAR,"
                        + " promo_id VARCHAR,"
                        + " promo_code VARCHAR,"
                        + " promo_title VARCHAR,"
                        + " promo_applied INTEGER,"
                        + " promo_price REAL,"
                        + " promo_valid_to VARCHAR,"
                        + " timestamp INTEGER); ");
        database.execSQL(
                "CREATE TABLE temp_process_promo ("
                        + "_id INTEGER NOT NULL PRIMARY KEY,"
                        + "adds_id INTEGER NOT NULL,"
                        + "user_id VARCHAR NOT NULL,"
                        + "promo_id VARCHAR NOT NULL,"
                        + "promo_applied INTEGER NOT NULL, "
                        + "promo_name INTEGER NOT NULL, "
                        + "created_date INTEGER NOT NULL);");
        // The index speeds queries that filter or sort promotion_items by promo_code. Dropping the
        // table also drops this index, so onCreate can recreate it after dropTables.
        database.execSQL(
                "CREATE INDEX promotion_itemspromo_code_idx"
                        + " ON promotion_items (promo_code ASC);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(logTag, "Upgrading database from version " +
                oldVersion + " to " + newVersion + ".");
        // Example: oldVersion 1 with newVersion 2 takes case 1, while oldVersion 2 with newVersion
        // 3 falls to default and rebuilds an empty schema.
        if (newVersion > oldVersion) {
            switch (oldVersion) {
                case 1:
                    //create second version of database
                    try {

                        db.execSQL(
                                "CREATE TABLE temp_process_promo ("
                                        + "_id INTEGER NOT NULL PRIMARY KEY,"
                                        + "adds_id INTEGER NOT NULL,"
                                        + "user_id VARCHAR NOT NULL,"
                                        + "promo_id VARCHAR NOT NULL,"
                                        + "promo_applied INTEGER NOT NULL, "
                                        + "promo_name INTEGER NOT NULL, "
                                        + "created_date INTEGER NOT NULL);");
                        db.execSQL(
                                "CREATE INDEX promotion_itemspromo_code_idx"
                                        + " ON promotion_items (promo_code ASC);");
                    } catch (SQLException ex) {
                        // If either statement fails, for example because temp_process_promo
                        // already exists, the partial upgrade is discarded and the schema is built
                        // again from scratch.
                        Log.e(logTag, "Error executing SQL: ", ex);
                        dropTables(db);
                        onCreate(db);
                    }
                    break;


                default:
                    Log.e(logTag, "Unknown version " +
                            oldVersion + ". Creating new database.");
                    dropTables(db);
                    onCreate(db);
                    break;
            }
        }
    }

    /**
     * IF EXISTS lets the rebuild paths work whether or not a table is present. The drops must run
     * before onCreate, because its CREATE TABLE statements would fail on a table that still
     * exists.
     */
    private void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS promotion_items");
        db.execSQL("DROP TABLE IF EXISTS temp_process_promo");
    }
}
