/*
 * Reads and writes the "entrance" SQLite table for the entrance module. queryEntries folds every
 * row into one EntranceData, and saveEntries writes each content entry as a row inside a
 * transaction. getVersion reads the stored version for staleness checks. The generic
 * SQLiteDataSource overrides forward to these methods or return fixed values.
 */
package olx.modules.entrance.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import olx.data.databases.SQLiteDataSource;
import olx.data.responses.RequestModel;
import olx.modules.entrance.data.model.request.EntranceRequestModel;
import olx.modules.entrance.data.model.response.EntranceData;

public class EntranceDataSource extends SQLiteDataSource<EntranceData, RequestModel> {
    public EntranceDataSource(SQLiteDatabase database) {
        super(database);
    }

    @Override
    public List<EntranceData> query(@Nullable RequestModel requestModel, String selection, String[] selectionArgs,
                                    String orderBy, String sort, String groupBy) {
        // requestModel must be an EntranceRequestModel or null; any other type throws
        // ClassCastException.
        return queryEntries((EntranceRequestModel) requestModel, selection, selectionArgs, orderBy, sort, groupBy);
    }

    @Override
    public boolean insertAll(List<EntranceData> entrances) {
        return false;
    }

    @Override
    public long insert(@NonNull EntranceData entranceData) {
        return insertData(entranceData);
    }

    @Override
    public int delete(@Nullable RequestModel requestModel, String selection, String[] selectionArgs, String sort,
                      String groupBy, String limit) {
        return countByRequest((EntranceRequestModel) requestModel, selection, selectionArgs, sort, groupBy, limit);
    }

    @Override
    public int count(@NonNull RequestModel requestModel) {
        return getRequestCount((EntranceRequestModel) requestModel);
    }

    @Override
    public int update(@NonNull EntranceData entranceData) {
        return countEntries(entranceData);
    }

    @Override
    public void clear() {
        // Null where clause and arguments delete every row.
        database.delete("entrance", null, null);
    }

    /**
     * The arguments are not used: the query always reads the whole table, and the result is a
     * one-element list holding all rows as contents.
     */
    public List<EntranceData> queryEntries(@Nullable EntranceRequestModel requestModel, String selection, String[] selectionArgs,
                                           String orderBy, String sort, String groupBy) {
        Cursor cursor = database.query("entrance", null, null, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        List<EntranceData> entranceDatas = new ArrayList<>();
        EntranceData entranceData = new EntranceData();
        // The version comes from the first row before the loop, so the table needs at least one
        // row when this runs.
        entranceData.setTotal(cursor.getInt(cursor.getColumnIndexOrThrow("version")));
        List<EntranceData.EntranceContent> entranceContents = new ArrayList<>();

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            EntranceData.EntranceContent entranceContent = new EntranceData.EntranceContent();
            // The columns mirror saveEntries: content holds the link and imgurl holds the title.
            entranceContent.setLink(cursor.getString(cursor.getColumnIndexOrThrow("content")));
            entranceContent.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("imgurl")));
            entranceContents.add(entranceContent);
        }

        entranceData.setContents(entranceContents);
        entranceDatas.add(entranceData);

        cursor.close();
        return entranceDatas;
    }

    public long insertData(@NonNull EntranceData entranceData) {
        return -1;
    }

    public boolean saveEntries(EntranceData entranceData) {
        // The timestamp is in seconds since the epoch, cast to int, and every row written in this
        // call shares it.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        database.beginTransaction();
        boolean success = true;
        for (EntranceData.EntranceContent content : entranceData.getContents()) {
            ContentValues newValues = new ContentValues();
            newValues.put("imgurl", content.getTitle());
            newValues.put("content", content.getLink());
            newValues.put("version", entranceData.getTotal());
            newValues.put("timestamp", timestamp);
            // replace runs before the && test, so each entry is still written after an earlier
            // failure, while any -1 keeps success false.
            success = database.replace("entrance", null, newValues) != -1 && success;
        }

        // The transaction is marked successful only when every replace succeeded; otherwise
        // endTransaction rolls all of them back. An empty contents list leaves success true and
        // commits nothing.
        if (success) {
            database.setTransactionSuccessful();
        }

        database.endTransaction();

        return success;
    }

    public int countByRequest(@Nullable EntranceRequestModel requestModel, String selection, String[] selectionArgs,
                              String sort, String groupBy, String limit) {
        return 0;
    }

    public int getVersion() {
        Cursor cursor = database.query("entrance", null, null, null, null, null, null);

        int version = 0;

        if (cursor != null) {
            cursor.moveToFirst();

            // The version is read from the first row only when the table has more than one row;
            // with zero or one row, 0 is returned.
            if (cursor.getCount() > 1) {
                version = cursor.getInt(cursor.getColumnIndexOrThrow("version"));
            }
        }

        cursor.close();
        return version;
    }

    public int getRequestCount(@NonNull EntranceRequestModel requestModel) {
        return 0;
    }

    public int countEntries(@NonNull EntranceData entranceData) {
        return 0;
    }
}
