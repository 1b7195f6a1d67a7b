/*
 * Stores NotificationItem objects in the notification table through SQLiteInstrumentation calls on
 * the inherited database. Dates are kept as whole seconds, and query turns every row back into a
 * DefaultNotificationItem. The RequestModel argument is not used by delete or query, which work
 * only from the SQL clauses passed in.
 */
package olx.modules.notification.data.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import olx.data.databases.SQLiteDataSource;
import olx.data.responses.RequestModel;
import olx.modules.notification.data.responses.DefaultNotificationItem;
import olx.modules.notification.data.responses.NotificationItem;

public class NotificationDataSource extends SQLiteDataSource<NotificationItem, RequestModel> {

    private static final String TABLE_NOTIFICATION = "notification";

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_MESSAGE = "message";
    private static final String COLUMN_DATE = "time";
    private static final String COLUMN_STATUS = "state";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_DETAILS = "details";
    private static final String COLUMN_KEY = "key";

    public NotificationDataSource(SQLiteDatabase sqLiteDatabase) {
        super(sqLiteDatabase);
    }


    /**
     * Returns 0 for a null item; otherwise returns the number of rows whose _id matches. Only
     * title, message, state and details are rewritten, so date, type and key keep their inserted
     * values.
     */
    @Override
    public int update(NotificationItem obj) {
        if (obj == null) {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put(COLUMN_TITLE, obj.title);
        values.put(COLUMN_MESSAGE, obj.message);
        values.put(COLUMN_STATUS, obj.state);
        values.put(COLUMN_DETAILS, obj.getDetails());
        return SQLiteInstrumentation.update(database,TABLE_NOTIFICATION, values, COLUMN_ID + "=?", new String[]{String.valueOf(obj.id)});
    }


    /**
     * Returns -1 for a null item without touching the database. On success, the new row id is
     * written back into obj.id, cast to int.
     */
    @Override
    public long insert(NotificationItem obj) {
        long id = -1;
        if (obj == null) return -1;
        ContentValues values = new ContentValues();
        values.put(COLUMN_TITLE, obj.title);
        values.put(COLUMN_MESSAGE, obj.message);
        // Milliseconds are cut down to whole seconds, e.g. 1500000000123 becomes 1500000000; query
        // multiplies by 1000 again, so the milliseconds are lost.
        values.put(COLUMN_DATE, obj.date.getTime() / 1000);
        values.put(COLUMN_STATUS, obj.state);
        values.put(COLUMN_TYPE, obj.getType());
        values.put(COLUMN_DETAILS, obj.getDetails());
        values.put(COLUMN_KEY, obj.key);
        // insertOrThrow raises an SQLException on failure instead of returning, e.g. when the
        // title is null, since the schema declares title NOT NULL.
        id = SQLiteInstrumentation.insertOrThrow(database,TABLE_NOTIFICATION, null, values);
        obj.id = (int) id;
        return id;
    }

    @Override
    public boolean insertAll(List<NotificationItem> items) {
        // A null or empty list returns false before any transaction is opened.
        if (items == null || items.size() == 0) return false;
        //Insert with transaction
        boolean result = true;
        // All rows are committed together. If an insert throws, the finally block ends the
        // transaction without marking it successful, so every earlier row in the batch is rolled
        // back. Unlike insert, the new ids are not written back to the items.
        database.beginTransaction();
        try {
        long id;
        for (NotificationItem item : items) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_TITLE, item.title);
            values.put(COLUMN_MESSAGE, item.message);
            values.put(COLUMN_DATE, item.date.getTime() / 1000);
            values.put(COLUMN_STATUS, item.state);
            values.put(COLUMN_TYPE, item.getType());
            values.put(COLUMN_DETAILS, item.getDetails());
            values.put(COLUMN_KEY, item.key);
            id = SQLiteInstrumentation.insertOrThrow(database,TABLE_NOTIFICATION, null, values);
            if (id == -1) result = false;
        }
        if (result) database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return result;
    }

    @Override
    public int count(RequestModel request) {
        return 0;
    }

    @Override
    public int delete(@Nullable RequestModel request, String selectionClause, String[] selectionArgs, String groupBy, String having, String orderBy) {
        // Only the selection clause and its arguments are used; a null clause deletes every row.
        return SQLiteInstrumentation.delete(database,TABLE_NOTIFICATION, selectionClause, selectionArgs);
    }

    @Override
    public List<NotificationItem> query(RequestModel request, String selectionClause, String[] selectionArgs, String groupBy, String having, String orderBy) {
        Cursor cursor = SQLiteInstrumentation.query(database,TABLE_NOTIFICATION, getColumns(), selectionClause, selectionArgs, groupBy, having, orderBy);
        List<NotificationItem> items = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Every row becomes a DefaultNotificationItem, whatever its stored type;
            // NotificationManagerImpl later rebuilds it through the handler registered for that
            // type.
            while (!cursor.isAfterLast()) {
                NotificationItem item = new DefaultNotificationItem();
                item.id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID));
                item.message = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MESSAGE));
                item.title = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TITLE));
                // The 1000l long literal makes the multiplication run in long. In int, 1500000000
                // × 1000 would overflow.
                item.date = new Date(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_DATE)) * 1000l);
                item.state = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_STATUS));
                item.type = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE));
                // Details are kept as the raw stored string in detailsString rather than being
                // parsed here.
                item.detailsString = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DETAILS));
                item.key = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_KEY));
                items.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return items;
    }

    @Override
    public void clear() {
        // Empties the table but keeps its schema.
        SQLiteInstrumentation.delete(database,TABLE_NOTIFICATION, null, null);
    }


    /**
     * Returns all the columns.
     */
    public String[] getColumns() {
        // Order does not matter to query, which looks each column up by name with
        // getColumnIndexOrThrow.
        return new String[]{
                COLUMN_ID,
                COLUMN_TITLE,
                COLUMN_MESSAGE,
                COLUMN_DATE,
                COLUMN_STATUS,
                COLUMN_TYPE,
                COLUMN_DETAILS,
                COLUMN_KEY
        };
    }

}
