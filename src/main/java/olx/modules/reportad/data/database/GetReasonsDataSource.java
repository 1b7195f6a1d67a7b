/*
 * Stores reason key/value pairs in the report_ad table and reads them back as GetReasonsModel
 * lists. Every write goes through insertWithTimestamp, which replaces any row with the same key
 * and stamps it with the current time in whole seconds, so a refetch overwrites rows instead of
 * duplicating them. Counts build a raw COUNT query whose optional filter is joined by AND with _id
 * != 0; the cache layer uses this with a timestamp filter to judge freshness. Every database call
 * branches between the plain SQLiteDatabase method and an instrumentation wrapper that takes the
 * same arguments.
 */
package olx.modules.reportad.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import olx.data.databases.SQLiteDataSource;
import olx.modules.reportad.data.models.request.ReportRequestModel;
import olx.modules.reportad.data.models.response.GetReasonsModel;

public class GetReasonsDataSource extends SQLiteDataSource<GetReasonsModel, ReportRequestModel> {
    public GetReasonsDataSource(SQLiteDatabase db) {
        super(db);
    }

    @Override
    public List<GetReasonsModel> query(@Nullable ReportRequestModel
        request, String s, String[] strings, String s2, String s3, String s4) {
            List<GetReasonsModel> reportReasonModels = null;
            SQLiteDatabase db = database;
            // Arguments follow SQLiteDatabase.query order: selection, selection args, group by,
            // having, order by. Null columns select every column.
            Cursor c = !(db instanceof SQLiteDatabase) ? db.query("report_ad",
                    null, s, strings, s2, s3, s4) : SQLiteInstrumentation.query(db, "report_ad",
                    null, s, strings, s2, s3, s4);

            if (c.moveToFirst()) {
                reportReasonModels = new ArrayList<>();
                do {
                    GetReasonsModel reportReasonModel = new GetReasonsModel();
                    // Indexes 1 and 2 rely on the column order _id, key, value, timestamp from the
                    // create statement.
                    reportReasonModel.key = c.getString(1);
                    reportReasonModel.value = c.getString(2);

                    reportReasonModels.add(reportReasonModel);
                } while (c.moveToNext());
            }

            c.close();

            // Null, not an empty list, when no row matches.
            return reportReasonModels;
    }

    @Override
    public int count(@NonNull ReportRequestModel request) {
        return count(request, null, null, null, null, null);
    }

    public int count(@Nullable ReportRequestModel request, String s, String[] strings, String s2, String s3, String s4) {
        if (s != null) {
            // Example: "timestamp >996400" becomes " WHERE timestamp >996400 AND  _id != 0"; with
            // null the clause is just " WHERE  _id != 0". Only the first string is used; the other
            // filter arguments are ignored.
            s = " WHERE " + s + " AND ";
        } else {
            s = " WHERE ";
        }

        s = s + " _id != 0";

        SQLiteDatabase db = database;
        Cursor c = !(db instanceof SQLiteDatabase) ? db.rawQuery("SELECT COUNT(_id) FROM report_ad" + s, null)
                : SQLiteInstrumentation.rawQuery(db, "SELECT COUNT(_id) FROM report_ad" + s, null);
        // A COUNT query returns exactly one row, so reading column 0 after moveToFirst is sound
        // even for an empty table.
        c.moveToFirst();
        int count = c.getInt(0);
        c.close();
        return count;
    }

    @Override
    public long insert(@NonNull GetReasonsModel reportReasonModel) {
        long id;
        if (reportReasonModel == null) {
            id = -1;
        } else {
            // A null model returns -1 without touching the database; otherwise the time is read
            // once, before the transaction.
            int trimedTimestamp = (int) (System.currentTimeMillis() / 1000);
            database.beginTransaction();
            id = insertWithTimestamp(reportReasonModel, trimedTimestamp);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return id;
    }

    @Override
    public boolean insertAll(List<GetReasonsModel> items) {
        // Every item in the batch gets the same timestamp.
        int trimedTimestamp = (int) (System.currentTimeMillis() / 1000);
        int insertCount = 0;

        database.beginTransaction();
        for (GetReasonsModel item : items) {
            if (insertWithTimestamp(item, trimedTimestamp) != -1) {
                insertCount++;
            }
        }

        boolean total = insertCount == items.size();

        // The transaction commits only when every item was written; one failed row leaves it
        // unmarked, so endTransaction rolls back the whole batch. An empty list counts as complete
        // and returns true.
        if (total) {
            database.setTransactionSuccessful();
        }
        
        database.endTransaction();

        return total;
    }

    @Override
    public int delete(@Nullable ReportRequestModel reportRequestModel, String s, String[] strings, String s2, String s3, String s4) {
        return 0;
    }

    @Override
    public int update(@NonNull GetReasonsModel reportReasonModel) {
        return 0;
    }

    public int delete(@NonNull GetReasonsModel reportReasonModel) {
        return 0;
    }

    @Override
    public void clear() {
        SQLiteDatabase db = database;
        if (!(db instanceof SQLiteDatabase)) {
            // No where clause, so every row is removed.
            db.delete("report_ad", null, null);
        } else {
            SQLiteInstrumentation.delete(db, "report_ad", null, null);
        }
    }

    private long insertWithTimestamp(GetReasonsModel item, int time) {
        ContentValues values = new ContentValues();
        values.put("key", item.key);
        values.put("value", item.value);
        values.put("timestamp", time);


        long id;

        try {
            SQLiteDatabase db = database;
            // replace is INSERT OR REPLACE, so the UNIQUE key makes a new row displace an old one
            // with the same key. A caught SQLException is reported as -1, the same value the
            // platform returns on failure.
            id = !(db instanceof SQLiteDatabase) ? db.replace("report_ad", null, values)
                    : SQLiteInstrumentation.replace(db, "report_ad", null, values);
        } catch (SQLException exception) {
            exception.printStackTrace();
            id = -1;
        }

        return id;
    }
}
