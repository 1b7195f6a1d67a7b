/*
 * Builds and opens the SQLite store for categories and their parameters. onCreate runs
 * createTables, which creates four tables: category, category_child (parent id to child id pairs),
 * parameter and parameter_option. category_child and parameter reference category.id, and
 * parameter_option references parameter._id, each with ON DELETE CASCADE. onOpen turns on SQLite
 * foreign key enforcement for the connection so that those references and cascades take effect.
 * Each statement goes through SQLiteInstrumentation when the handle is a SQLiteDatabase, and
 * through db.execSQL otherwise.
 */
package olx.modules.category.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * SQLiteOpenHelper for the category and parameter tables
 */
public class CategorySQLiteDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Passes a null CursorFactory, so default cursors are used. name is the database file name,
     * and a null name gives an in-memory database. version decides whether SQLiteOpenHelper calls
     * onCreate or onUpgrade.
     */
    public CategorySQLiteDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Called only when the database is first created. Every statement uses CREATE TABLE IF NOT
        // EXISTS, so running it again leaves existing tables as they are.
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs when the stored version is lower than the version given to the constructor.
        // upgradeTables receives only the old version, not the new one.
        upgradeTables(db, oldVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // SQLite starts with foreign key enforcement off, and the setting belongs to each
        // connection. So it is set on every open, not once at creation. Without it, the ON DELETE
        // CASCADE clauses in createTables would not remove child rows.
        super.onOpen(db);
        //enable foreign key support
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("PRAGMA foreign_keys = ON");
        }
        else {
            SQLiteInstrumentation.execSQL(db, "PRAGMA foreign_keys = ON");
        }
    }

    private void createTables(SQLiteDatabase db) {
        //category table
        if (!(db instanceof SQLiteDatabase)) {
            // id is a UNIQUE category id kept apart from the _id row key, and category_child and
            // parameter point at id, not _id. parent_id and max_photos are the only columns that
            // may be NULL, so a category can exist without a parent.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS category (" +
                            "_id INTEGER NOT NULL PRIMARY KEY, " +
                            "id INTEGER UNIQUE NOT NULL," +
                            "names VARCHAR NOT NULL," +
                            "parent_id INTEGER," +
                            "code VARCHAR NOT NULL," +
                            "path_url VARCHAR NOT NULL," +
                            "depth INTEGER NOT NULL," +
                            "max_photos INTEGER NULL," +
                            "timestamp INTEGER NOT NULL" +//last update timestamp
                            ");" +
                            "CREATE INDEX categoryid_idx ON category (id ASC);" +
                            "CREATE INDEX categorycode_idx ON category (code ASC);"
            );
        }
        else {
            // Same DDL as the branch above. Both copies must change together, or the schema will
            // depend on which branch runs.
            SQLiteInstrumentation.execSQL(db,
                    "CREATE TABLE IF NOT EXISTS category (" +
                            "_id INTEGER NOT NULL PRIMARY KEY, " +
                            "id INTEGER UNIQUE NOT NULL," +
                            "names VARCHAR NOT NULL," +
                            "parent_id INTEGER," +
                            "code VARCHAR NOT NULL," +
                            "path_url VARCHAR NOT NULL," +
                            "depth INTEGER NOT NULL," +
                            "max_photos INTEGER NULL," +
                            "timestamp INTEGER NOT NULL" +//last update timestamp
                            ");" +
                            "CREATE INDEX categoryid_idx ON category (id ASC);" +
                            "CREATE INDEX categorycode_idx ON category (code ASC);"
            );
        }


        //category_child table K/V between parent and child id's
        if (!(db instanceof SQLiteDatabase)) {
            // A (category_id, child_id) pair can appear only once. Deleting a category removes its
            // own child links. child_id has no foreign key, so links that name a deleted child
            // category stay in the table.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS category_child (" +
                            "_id INTEGER NOT NULL PRIMARY KEY, " +
                            "category_id INTEGER NOT NULL," +
                            "child_id INTEGER NOT NULL," +
                            "timestamp INTEGER NOT NULL, " +
                            "CONSTRAINT category_id__child_id UNIQUE (category_id, child_id) " +
                            "FOREIGN KEY (category_id) REFERENCES category(id) ON DELETE CASCADE" +
                            ");"
            );
        }
        else {
            SQLiteInstrumentation.execSQL(db,

                    "CREATE TABLE IF NOT EXISTS category_child (" +
                            "_id INTEGER NOT NULL PRIMARY KEY, " +
                            "category_id INTEGER NOT NULL," +
                            "child_id INTEGER NOT NULL," +
                            "timestamp INTEGER NOT NULL, " +
                            "CONSTRAINT category_id__child_id UNIQUE (category_id, child_id) " +
                            "FOREIGN KEY (category_id) REFERENCES category(id) ON DELETE CASCADE" +
                            ");"
            );
        }


        //parameter table
        if (!(db instanceof SQLiteDatabase)) {
            // A code is unique within one category. ParameterDataSource writes with replace and
            // relies on this constraint so that a second save of the same category and code
            // overwrites the first. ParameterDataSource reads these columns by position
            // (category_id at 1 through purpose at 8), so adding or reordering columns here shifts
            // its indices.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS parameter (" +
                            "_id INTEGER NOT NULL PRIMARY KEY," +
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
                            "FOREIGN KEY (category_id) REFERENCES category(id) ON DELETE CASCADE" +
                            ")"
            );
        }
        else {
            SQLiteInstrumentation.execSQL(db,
                    "CREATE TABLE IF NOT EXISTS parameter (" +
                            "_id INTEGER NOT NULL PRIMARY KEY," +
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
                            "FOREIGN KEY (category_id) REFERENCES category(id) ON DELETE CASCADE" +
                            ")"
            );
        }


        //parameter_option table
        if (!(db instanceof SQLiteDatabase)) {
            // Options point at the parameter's local _id rather than its code, and each
            // (parameter_id, category_id, option) triple is unique. ParameterDataSource reads
            // category_id, option and names at positions 2, 3 and 4.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS parameter_option (" +
                            "_id INTEGER NOT NULL PRIMARY KEY, " +
                            "parameter_id INTEGER NOT NULL," +
                            "category_id INTEGER NOT NULL, " +
                            "option VARCHAR NOT NULL," +
                            "names VARCHAR NOT NULL," +
                            "timestamp INTEGER NOT NULL, " +
                            "CONSTRAINT parameter_id__category_id__parameter_option UNIQUE (parameter_id, category_id, option) " +
                            "FOREIGN KEY (parameter_id) REFERENCES parameter(_id) ON DELETE CASCADE" +
                            ")"
            );
        }
        else {
            SQLiteInstrumentation.execSQL(db,
                    "CREATE TABLE IF NOT EXISTS parameter_option (" +
                            "_id INTEGER NOT NULL PRIMARY KEY, " +
                            "parameter_id INTEGER NOT NULL," +
                            "category_id INTEGER NOT NULL, " +
                            "option VARCHAR NOT NULL," +
                            "names VARCHAR NOT NULL," +
                            "timestamp INTEGER NOT NULL, " +
                            "CONSTRAINT parameter_id__category_id__parameter_option UNIQUE (parameter_id, category_id, option) " +
                            "FOREIGN KEY (parameter_id) REFERENCES parameter(_id) ON DELETE CASCADE" +
                            ")"
            );
        }
    }

    private void upgradeTables(SQLiteDatabase db, int oldVersion) {
        //do nothing
    }
}
