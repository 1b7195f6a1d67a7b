/*
 * Stores regions in the SQLite "region" table and reads them back as RegionModel objects. Queries
 * add an escaped regionCode filter to any caller selection, counts leave out rows whose id is 0,
 * and every write goes through insertRegion, which updates by id first and falls back to replace.
 * Each query, count, delete and write is routed through SQLiteInstrumentation when the handle is a
 * SQLiteDatabase. All methods share the database handle passed to the superclass. insert and
 * insertAll each wrap their writes in one transaction, and every row in that transaction gets the
 * same timestamp in seconds.
 */
package olx.modules.location.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import olx.data.databases.SQLiteDataSource;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.data.models.response.RegionModel;

public class RegionDataSource extends SQLiteDataSource<RegionModel, LocationRequestModel> {

    public RegionDataSource(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Adds the escaped regionCode filter to any caller selection, then maps each cursor row to a
     * RegionModel. Example: selection "name LIKE ?" with regionCode "AB" becomes "name LIKE ? AND
     * code = 'AB'", and selectionArgs still bind to the first placeholder. A null params or an
     * empty regionCode leaves selection unchanged, and an empty table gives an empty list.
     */
    @Override
    public List<RegionModel> query(@Nullable LocationRequestModel params, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        List<RegionModel> regions = new ArrayList<>();
        if (null != params) {
            if (!TextUtils.isEmpty(params.regionCode)) {
                if(null != selection) {
                    selection += " AND code = " + DatabaseUtils.sqlEscapeString(params.regionCode);
                }
                else{
                    // The leading space does no harm, because SQLiteDatabase.query adds the WHERE
                    // keyword itself.
                    selection = " code = " + DatabaseUtils.sqlEscapeString(params.regionCode);
                }
            }
        }

        // Database calls go through the New Relic instrumentation
        SQLiteDatabase db = this.database;
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.query("region", null, selection, selectionArgs, groupBy, having, orderBy);
        } else {
            cursor = SQLiteInstrumentation.query(db, "region", null, selection, selectionArgs, groupBy, having, orderBy);
        }

        if (cursor.moveToFirst()) {
            do {
                RegionModel regionModel = new RegionModel();
                // The projection is null, so every column comes back in table order. Positions 1
                // to 3 are read as id, code and name, so changing the table's column order breaks
                // this mapping.
                regionModel.regionId = cursor.getInt(1);
                regionModel.code = cursor.getString(2);
                regionModel.name = cursor.getString(3);
                regions.add(regionModel);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return regions;
    }

    /**
     * Counts every region row except id 0, with no extra filter. params does not narrow the count.
     */
    @Override
    public int count(@NonNull LocationRequestModel params) {
        return count(params, null, null, null, null, null);
    }

    public int count(@Nullable LocationRequestModel params, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        // The WHERE clause is built by hand because rawQuery takes complete SQL. Example:
        // selection "code = 'AB'" gives "SELECT COUNT(_id) FROM region WHERE id != 0 AND code =
        // 'AB'". The selection is joined as given, so any values in it must already be escaped.
        if (null != selection) {
            selection = " WHERE id != 0 AND " + selection;
        } else {
            selection = " WHERE id != 0";
        }

        SQLiteDatabase db = this.database;
        String sql = "SELECT COUNT(_id) FROM region" + selection;
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, null);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, null);
        }
        // COUNT without GROUP BY yields exactly one row, so reading column 0 of the first row is
        // enough, and an empty table gives 0.
        cursor.moveToFirst();

        int c = cursor.getInt(0);
        cursor.close();

        return c;
    }

    /**
     * Returns -1 for a null model. Otherwise returns the row id from replace, the count of updated
     * rows when a row with the same id already existed, or -1 if the write failed.
     */
    @Override
    public long insert(@NonNull RegionModel regionModel) {
        if (null == regionModel) {
            return -1;
        }

        // Seconds since the epoch, narrowed to int, and stored in the timestamp column of the
        // written row.
        int timestamp = (int) (System.currentTimeMillis() / 1000L);

        // beginTransaction must be matched by endTransaction on the same thread, and
        // setTransactionSuccessful between them makes that end commit.
        this.database.beginTransaction();

        long insert = insertRegion(regionModel, timestamp);

        this.database.setTransactionSuccessful();

        this.database.endTransaction();

        return insert;
    }

    @Override
    public boolean insertAll(List<RegionModel> regions) {
        // success starts true, so an empty list commits an empty transaction and returns true.
        boolean success = true;

        int timestamp = (int) (System.currentTimeMillis() / 1000L);

        this.database.beginTransaction();

        for (RegionModel region : regions) {
            // insertRegion is called before && success, so every region is still written after a
            // failure. success turns false once any write returns -1 and stays false.
            success = (insertRegion(region, timestamp) != -1) && success;
        }

        // Without setTransactionSuccessful, endTransaction rolls back, so one failed region undoes
        // every write in the batch.
        if (success) {
            this.database.setTransactionSuccessful();
        }

        this.database.endTransaction();

        return success;
    }

    @Override
    public int delete(@NonNull LocationRequestModel requestModel, String where, String[] whereArgs, String groupBy, String having, String orderBy) {
        SQLiteDatabase db = this.database;
        // Deletes only the row whose id column equals requestModel.id, and the where and whereArgs
        // parameters play no part. Returns the number of rows removed, which is 0 when none match.
        String whereClause = "id = " + requestModel.id;
        return !(db instanceof SQLiteDatabase) ? db.delete("region", whereClause, null)
                : SQLiteInstrumentation.delete(db, "region", whereClause, null);
    }

    @Override
    public int update(@NonNull RegionModel object) {
        return 0;
    }

    @Override
    public void clear() {
        // A null where clause deletes every row in the region table.
        SQLiteDatabase db = this.database;
        if (!(db instanceof SQLiteDatabase)) {
            db.delete("region", null, null);
        } else {
            SQLiteInstrumentation.delete(db, "region", null, null);
        }
    }

    /**
     * A row with the same id is updated in place, so rows that reference it are kept. Otherwise
     * replace overwrites any existing row that conflicts on a unique key instead of adding a
     * duplicate. A SQLException, or replace's own failure, gives -1.
     */
    private long insertRegion(RegionModel regionDomainModel, int timestamp) {
        ContentValues cv = new ContentValues();
        // The keys must match the region table's column names, and these same values serve both
        // the update and the replace below.
        cv.put("id", Integer.valueOf(regionDomainModel.regionId));
        cv.put("code", regionDomainModel.code);
        cv.put("name", regionDomainModel.name);
        cv.put("timestamp", Integer.valueOf(timestamp));

        try {
            SQLiteDatabase db = this.database;
            String[] whereArgs = {String.valueOf(regionDomainModel.regionId)};
            // The update runs first and matches the id column through a bound argument. Example:
            // regionId 5 updates the row with id 5, returns 1 and never reaches replace.
            int updated = !(db instanceof SQLiteDatabase) ? db.update("region", cv, "id = ?", whereArgs)
                    : SQLiteInstrumentation.update(db, "region", cv, "id = ?", whereArgs);
            if (updated > 0) {
                return updated;
            }
            // Reached only when no row has this id. replace inserts the row, and if it clashes
            // with another row on a unique key it deletes that row first.
            return !(db instanceof SQLiteDatabase) ? db.replace("region", null, cv)
                    : SQLiteInstrumentation.replace(db, "region", null, cv);
        } catch (SQLException ignored) {
            return -1;
        }
    }
}
