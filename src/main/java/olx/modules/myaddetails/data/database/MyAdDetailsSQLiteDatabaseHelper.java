/*
 * Opens the SQLite database that holds cached ad details, and when it is first created, builds the
 * ad_details table read and written by MyAdDetailsDataSource. Nested user, photo, param and
 * promotion data sit in VARCHAR columns as JSON text. The timestamp column holds the write time in
 * seconds, used for expiry checks.
 */
package olx.modules.myaddetails.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class MyAdDetailsSQLiteDatabaseHelper extends SQLiteOpenHelper {

    /**
     * The caller supplies the database name and schema version. A null cursor factory means the
     * platform's default cursors are used.
     */
    public MyAdDetailsSQLiteDatabaseHelper(Context context, String databaseName, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet, on the first
     * request for a readable or writable database.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTables(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    private void createTables(SQLiteDatabase database) {

        // ad_id is the primary key, so the data source's REPLACE overwrites an ad's row instead of
        // adding a second one. Boolean fields are kept as INTEGER 1 or 0.
        String createAdDetails = "CREATE TABLE ad_details (" +
                "ad_id INTEGER NOT NULL PRIMARY KEY, " + // id
                "title VARCHAR, " + // title
                "price VARCHAR, " + // price
                "negotiable INTEGER, " + // negotiable
                "condition VARCHAR, " + // condition
                "subregion_id INTEGER, " + // subregion_id
                "category_id INTEGER, " + // category_id
                "category_tree VARCHAR, " + // category_tree
                "category_tree_name VARCHAR, " + // category_tree_name
                "city_id INTEGER, " + // city_id
                "user VARCHAR, " + // user
                "created_at INTEGER, " + // created_at
                "description VARCHAR, " + // description
                "status VARCHAR, " + // status
                "latitude DOUBLE, " + // latitude
                "longitude DOUBLE, " + // longitude
                "place_name VARCHAR, " + // place_name
                "photos VARCHAR, " + // photos
                "params VARCHAR, " + // params
                "promotions VARCHAR, " + // promotions
                "page_views INTEGER, " + // page_views
                "contacted INTEGER, " + // contacted
                "likes INTEGER, " + // likes
                "is_favorite INTEGER, " + // is_favorite
                "url VARCHAR, " + // url
                "timestamp INTEGER" + // timestamp
                ");";

        String createFromIndexAdId = "CREATE INDEX ad_detailsad_id_idx ON ad_details (ad_id ASC);";

        // The table and index statements are joined into a single string before being passed to
        // execSQL.
        SQLiteInstrumentation.execSQL(database, createAdDetails + createFromIndexAdId);
    }
}
