/*
 * Creates the local SQLite schema for categories, their children, parameters and parameter
 * options, plus regions and cities. onCreate builds the tables once for a new database. onOpen
 * turns on foreign-key enforcement for each connection so the ON DELETE CASCADE rules take effect.
 * Every statement is passed through executeSql.
 */
package sea.olxsulley;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class OlxIdDatabaseHelper extends SQLiteOpenHelper {

  public OlxIdDatabaseHelper(Context context, String databaseName, int databaseVersion) {
    // The null cursor factory makes queries use the default cursor.
    super(context, databaseName, null, databaseVersion);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    createCategoryTables(db);
    createRegionTables(db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

  }

  @Override
  public void onOpen(SQLiteDatabase db) {
    super.onOpen(db);
    // SQLite leaves foreign keys off per connection by default, so this runs on every open;
    // without it, deleting a category or region would leave orphaned child rows.
    executeSql(db, "PRAGMA foreign_keys = ON");
  }

  private void createCategoryTables(SQLiteDatabase db){
    //create category tables ddl
    executeSql(db,"CREATE TABLE IF NOT EXISTS category (_id INTEGER NOT NULL PRIMARY KEY, " +
        "id INTEGER UNIQUE NOT NULL," +
        "names VARCHAR NOT NULL," +
        "parent_id INTEGER," +
        "code VARCHAR NOT NULL," +
        "path_url VARCHAR NOT NULL," +
        "depth INTEGER NOT NULL," +
        "max_photos INTEGER NULL," +
        "timestamp INTEGER NOT NULL);" +
        "CREATE INDEX categoryid_idx ON category (id ASC);" +
        "CREATE INDEX categorycode_idx ON category (code ASC);");

    // category_child links to category.id, the unique public id, not the _id row key. The
    // composite UNIQUE rejects a second row with the same category_id and child_id pair.
    executeSql(db,"CREATE TABLE IF NOT EXISTS category_child (_id INTEGER NOT NULL PRIMARY KEY, " +
        "category_id INTEGER NOT NULL," +
        "child_id INTEGER NOT NULL," +
        "timestamp INTEGER NOT NULL, " +
        "CONSTRAINT category_id__child_id UNIQUE (category_id, child_id) " +
        "FOREIGN KEY (category_id) REFERENCES category(id) ON DELETE CASCADE);");

    // Deleting a category cascades here: removing category id 5 deletes every parameter with
    // category_id 5, which in turn cascades to those parameters' options.
    executeSql(db,"CREATE TABLE IF NOT EXISTS parameter (_id INTEGER NOT NULL PRIMARY KEY," +
        "category_id INTEGER NOT NULL," +
        "code VARCHAR NOT NULL, " +
        "type VARCHAR NOT NULL," +
        "labels VARCHAR NOT NULL," +
        "required INTEGER NOT NULL," +
        "data_type VARCHAR," +
        "suffix VARCHAR," +
        "purpose VARCHAR NOT NULL," +
        "timestamp INTEGER NOT NULL, " +
        "CONSTRAINT category_id__code UNIQUE (category_id, code) " +
        "FOREIGN KEY (category_id) REFERENCES category(id) ON DELETE CASCADE)");

    // The foreign key points at parameter._id, the row key, while category_id here carries no
    // foreign key, so options follow only their parameter's deletion.
    executeSql(db,"CREATE TABLE IF NOT EXISTS parameter_option (_id INTEGER NOT NULL PRIMARY KEY, " +
        "parameter_id INTEGER NOT NULL,"+
        "category_id INTEGER NOT NULL, " +
        "option VARCHAR NOT NULL," +
        "names VARCHAR NOT NULL," +
        "timestamp INTEGER NOT NULL, " +
        "CONSTRAINT parameter_id__category_id__parameter_option UNIQUE (parameter_id, category_id, option) " +
        "FOREIGN KEY (parameter_id) REFERENCES parameter(_id) ON DELETE CASCADE)");
  }

  private void createRegionTables(SQLiteDatabase db){
    executeSql(db,"CREATE TABLE IF NOT EXISTS region (_id INTEGER NOT NULL PRIMARY KEY, " +
        "id INTEGER UNIQUE NOT NULL, " +
        "code VARCHAR NOT NULL, " +
        "name VARCHAR NOT NULL, " +
        "timestamp INTEGER NOT NULL);" +
        "CREATE INDEX regionid_idx ON region (id ASC);" +
        "CREATE INDEX regioncode_idx ON region (code ASC);");

    // Each city points at region.id; deleting a region removes its cities once foreign keys are
    // on.
    executeSql(db,"CREATE TABLE IF NOT EXISTS city (_id INTEGER NOT NULL PRIMARY KEY, " +
        "region_id INTEGER NOT NULL, " +
        "id INTEGER UNIQUE NOT NULL, " +
        "latitude REAL NOT NULL, " +
        "longitude REAL NOT NULL, " +
        "name VARCHAR NOT NULL, " +
        "url VARCHAR NOT NULL, " +
        "timestamp INTEGER NOT NULL, " +
        "FOREIGN KEY (region_id) REFERENCES region(id) ON DELETE CASCADE);");
  }

  // Statements are run through New Relic's SQLite instrumentation.
  private void executeSql(SQLiteDatabase db, String sql) {
    if (!(db instanceof SQLiteDatabase)) {
      db.execSQL(sql);
    } else {
      SQLiteInstrumentation.execSQL(db, sql);
    }
  }
}
