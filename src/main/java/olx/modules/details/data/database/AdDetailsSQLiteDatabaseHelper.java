/*
 * Creates and migrates the SQLite schema that stores ad details: one ad_details table keyed by
 * ad_id, with an ascending index on that key. SQLiteOpenHelper calls onCreate when the database
 * has no schema yet, and onUpgrade when the stored version is lower than the version passed to the
 * constructor. Each statement goes through an instrumentation wrapper around execSQL, with a plain
 * execSQL branch beside it.
 */
package olx.modules.details.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class AdDetailsSQLiteDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Passing null as the cursor factory selects the platform's default cursor; databaseVersion
     * decides whether onUpgrade runs when the database is opened.
     */
    public AdDetailsSQLiteDatabaseHelper(Context context, String databaseName, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a migration from version 1 exists: an upgrade from 1 to any higher version adds the
        // phone and source columns, and any other old version matches no case, so the schema is
        // left as it is.
        if (newVersion > oldVersion) {
            switch (oldVersion) {
                case 1 :
                    if(db instanceof SQLiteDatabase){
                        SQLiteInstrumentation.execSQL(db,"ALTER TABLE ad_details ADD COLUMN phone VARCHAR;");
                    } else {
                        db.execSQL("ALTER TABLE ad_details ADD COLUMN phone VARCHAR;");
                    }
                    if(db instanceof SQLiteDatabase){
                        SQLiteInstrumentation.execSQL(db,"ALTER TABLE ad_details ADD COLUMN source VARCHAR;");
                    } else {
                        db.execSQL("ALTER TABLE ad_details ADD COLUMN source VARCHAR;");
                    }
                    // The fresh-install schema in createTables already has phone and source, so
                    // these ALTER statements must stay in step with it.
                    break;
            }
        }

    }

    private void createTables(SQLiteDatabase db) {
        if(db instanceof SQLiteDatabase){
            // This column list is the full current schema; phone and source at the end match the
            // columns that the upgrade from version 1 adds.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE ad_details (ad_id INTEGER NOT NULL PRIMARY KEY, title VARCHAR, price VARCHAR, negotiable INTEGER, condition VARCHAR, subregion_id INTEGER, category_id INTEGER, category_tree VARCHAR, category_tree_name VARCHAR, city_id INTEGER, " +
                    "user VARCHAR, created_at INTEGER, description VARCHAR, latitude DOUBLE, longitude DOUBLE, place_name VARCHAR, photos VARCHAR, params VARCHAR, promotions VARCHAR, " +
                    "page_views INTEGER, contacted INTEGER, likes INTEGER, is_favorite INTEGER, url VARCHAR, timestamp INTEGER, phone VARCHAR, source VARCHAR);" +
                    "CREATE INDEX ad_detailsad_id_idx ON ad_details (ad_id ASC);");
        } else {
            db.execSQL("CREATE TABLE ad_details (ad_id INTEGER NOT NULL PRIMARY KEY, title VARCHAR, price VARCHAR, negotiable INTEGER, condition VARCHAR, subregion_id INTEGER, category_id INTEGER, category_tree VARCHAR, category_tree_name VARCHAR, city_id INTEGER, " +
                    "user VARCHAR, created_at INTEGER, description VARCHAR, latitude DOUBLE, longitude DOUBLE, place_name VARCHAR, photos VARCHAR, params VARCHAR, promotions VARCHAR, " +
                    "page_views INTEGER, contacted INTEGER, likes INTEGER, is_favorite INTEGER, url VARCHAR, timestamp INTEGER, phone VARCHAR, source VARCHAR);" +
                    "CREATE INDEX ad_detailsad_id_idx ON ad_details (ad_id ASC);");
        }
    }
}
