/*
 * Stores city models in the city table of an SQLite database and reads them back. Queries and
 * counts turn the request model's region id and url into SQL conditions added after any caller
 * clause. Inserts run inside a transaction and go through an upsert that replaces rows sharing a
 * city id and stamps them with the current time in seconds. Each database call goes through
 * SQLiteInstrumentation when the handle is an SQLiteDatabase, and calls the handle directly
 * otherwise.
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
import olx.modules.location.data.models.response.CityModel;

public class CityDataSource extends SQLiteDataSource<CityModel, LocationRequestModel> {
    public CityDataSource(SQLiteDatabase database) {
        super(database);
    }

    @Override
    public List<CityModel> query(@Nullable LocationRequestModel filter, String whereClause, String[] params, String groupBy, String having, String orderBy) {
        List<CityModel> list = new ArrayList<>();
        // A region id of 0 or an empty url adds no condition; otherwise each is ANDed after the
        // caller's clause. For example, "timestamp >700" with region 5 becomes "timestamp >700 AND
        // region_id = 5". The url is quoted and escaped by sqlEscapeString.
        if (filter != null) {
            if (filter.regionId != 0) {
                if (whereClause != null) {
                    whereClause = whereClause + " AND region_id = " + filter.regionId;
                } else {
                    whereClause = " region_id = " + filter.regionId;
                }
            }
            if (!TextUtils.isEmpty(filter.url)) {
                if (whereClause != null) {
                    whereClause = whereClause + " AND url = " + DatabaseUtils.sqlEscapeString(filter.url);
                } else {
                    whereClause = " url = " + DatabaseUtils.sqlEscapeString(filter.url);
                }
            }
        }

        Cursor cursor = (!(database instanceof SQLiteDatabase)) ? database.query("city", null, whereClause, params, groupBy, having, orderBy) :
                SQLiteInstrumentation.query(database, "city", null, whereClause, params, groupBy, having, orderBy);
        if (cursor.moveToFirst()) {
            do {
                CityModel city = new CityModel();
                // With all columns selected, indexes follow the table's declared order: 0 is _id,
                // then region_id, id, latitude, longitude, name and url, so index 5 reads the name
                // column.
                city.regionId = cursor.getInt(1);
                city.cityId = cursor.getInt(2);
                city.latitude = cursor.getDouble(3);
                city.longitude = cursor.getDouble(4);
                city.text = cursor.getString(5);
                city.url = cursor.getString(6);

                list.add(city);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return list;
    }

    @Override
    public int count(@NonNull LocationRequestModel filter) {
        return count(filter, null, null, null, null, null);
    }

    public int count(@Nullable LocationRequestModel filter, String whereClause, String[] params, String groupBy, String having, String orderBy) {
        if (whereClause != null) {
            // Rows with id 0 are never counted. With no clause and region 5, the SQL is "SELECT
            // COUNT(_id) FROM city WHERE id != 0 AND region_id = 5".
            whereClause = " WHERE id != 0 AND " + whereClause;
        } else {
            whereClause = " WHERE id != 0";
        }
        if (filter != null && filter.regionId != 0) {
            whereClause += " AND region_id = " + filter.regionId;
        }

        String sql = "SELECT COUNT(_id) FROM city" + whereClause;
        Cursor cursor = (!(database instanceof SQLiteDatabase))? database.rawQuery(sql, null) :
                SQLiteInstrumentation.rawQuery(database, sql, null);
        // A COUNT query yields exactly one row, so column 0 is read without checking moveToFirst.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();

        return count;
    }

    @Override
    public long insert(@NonNull CityModel record) {
        // A null record yields -1, the same failure value upsert uses.
        if (record == null)
            return -1;

        int currentTs = (int) (System.currentTimeMillis() / 1000); // convert to seconds

        database.beginTransaction();
        long id = upsert(record, currentTs);
        database.setTransactionSuccessful();
        database.endTransaction();

        return id;
    }

    @Override
    public boolean insertAll(List<CityModel> records) {
        // The whole batch shares one timestamp, so its rows age together.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        database.beginTransaction();

        boolean result = true;
        for (CityModel city : records) {
            // upsert is evaluated before the &&, so every record is still written after a failure,
            // and any single failure makes the result false.
            result = upsert(city, timestamp) != -1 && result;
        }

        // Without setTransactionSuccessful, endTransaction rolls back the whole batch, so either
        // all records land or none do. An empty list returns true.
        if (result) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();

        return result;
    }

    @Override
    public int delete(@NonNull LocationRequestModel filter, String whereClause, String[] whereArgs, String groupBy, String having, String orderBy) {
        // The region condition is always present, so a region id of 0 matches only rows whose
        // region_id is 0.
        String clause = "region_id = " + filter.regionId;
        if (filter.id != 0) {
            clause += " AND id = ?";
            // The caller's clause is placed first and appendSelectionArgs puts the caller's
            // arguments first, so its ? placeholders bind before the id argument.
            whereArgs = DatabaseUtils.appendSelectionArgs(whereArgs, new String[] {String.valueOf(filter.id)});
        }
        if (whereClause != null) {
            clause = "(" + whereClause + ") AND " + clause;
        }
        return (!(database instanceof SQLiteDatabase))? database.delete("city", clause, whereArgs):
                SQLiteInstrumentation.delete(database, "city", clause, whereArgs);
    }

    @Override
    public int update(@NonNull CityModel filter) {
        return 0;
    }

    @Override
    public void clear() {
        if (!(database instanceof SQLiteDatabase))
            database.delete("city", null, null);
        else
            SQLiteInstrumentation.delete(database, "city", null, null);
    }

    private long upsert(CityModel city, int timestamp) {
        ContentValues values = new ContentValues();
        values.put("region_id", Integer.valueOf(city.regionId));
        values.put("latitude", Double.valueOf(city.latitude));
        values.put("longitude", Double.valueOf(city.longitude));
        values.put("id", Integer.valueOf(city.cityId));
        values.put("name", city.text);
        values.put("url", city.url);
        // The cache's expiry check compares against this timestamp.
        values.put("timestamp", Integer.valueOf(timestamp));

        long id;
        try {
            // replace removes any row that conflicts on the unique id column before inserting, so
            // an existing city is overwritten. A thrown SQLException is printed and turned into
            // -1.
            id = (!(database instanceof SQLiteDatabase))? database.replace("city", null, values) :
                    SQLiteInstrumentation.replace(database, "city", null, values);
        } catch (SQLException e) {
            e.printStackTrace();
            id = -1;
        }

        return id;
    }
}
