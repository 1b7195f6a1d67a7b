/*
 * Stores promotion entries in the promotion_items SQLite table and short-lived temporary promo
 * entries in temp_process_promo. The overridden methods back a cache: query reads rows filtered by
 * an optional request model, delete counts matching rows with SELECT COUNT, and insert and
 * insertAll write rows stamped with a timestamp in seconds that freshness checks compare against.
 * The temp methods key entries on user, ad and promo ids and stamp them with created_date, so
 * deleteExpiredTempPromos can drop entries older than an hour. Reads and writes on a non-null
 * handle go through the New Relic SQLiteInstrumentation wrapper.
 */
package olx.modules.promote.data.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import olx.data.databases.SQLiteDataSource;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.data.model.response.PromoData;

public class PromoItemsDataSource extends SQLiteDataSource<PromoData, ListingPromoRequestModel> {

    public PromoItemsDataSource(SQLiteDatabase database) {
        super(database);
    }

    @Override
    public List<PromoData> query(@Nullable ListingPromoRequestModel requestModel, String selection, String[] selectionArgs,
                                 String groupBy, String having, String orderBy) {
        // Stays null when the cursor has no rows, so callers see null rather than an empty list.
        List<PromoData> list = null;
        List<String> args = new ArrayList<>();
        // Example: selection "timestamp > 700" plus a request model gives "timestamp > 700 AND
        // ad_id = ?", with the promo code appended after any caller arguments so placeholder order
        // matches argument order.
        String where = selection == null ? "" : selection;
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        if (requestModel != null) {
            if (selection != null) {
                where += " AND ";
            }
            where += "ad_id = ?";
            args.add(String.valueOf(requestModel.promoCode));
        }
        // An empty argument list becomes null rather than an empty array, and an empty where
        // string applies no filter.
        String[] whereArgs = args.isEmpty() ? null : args.toArray(new String[args.size()]);
        final SQLiteDatabase db = this.database;
        // db is typed SQLiteDatabase, so a non-null handle always takes the instrumented branch.
        Cursor cursor = (!(db instanceof SQLiteDatabase))?db.query("promotion_items", null, where, whereArgs, groupBy, having, orderBy):SQLiteInstrumentation.query(db, "promotion_items", null, where, whereArgs, groupBy, having, orderBy);
        if (cursor.moveToFirst()) {
            list = new ArrayList<>();
            do {
                PromoData listingPromoData = new PromoData();
                listingPromoData.promoCode = cursor.getString(cursor.getColumnIndex("promo_id"));
                listingPromoData.startDate= cursor.getString(cursor.getColumnIndex("promo_title"));
                listingPromoData.promoDescription = cursor.getString(cursor.getColumnIndex("promo_code"));
                listingPromoData.endDate = cursor.getString(cursor.getColumnIndex("promo_valid_to"));
                // promo_applied is stored as 1 for true, so any other value reads as false.
                listingPromoData.active = cursor.getInt(cursor.getColumnIndex("promo_applied")) == 1;
                listingPromoData.price = cursor.getDouble(cursor.getColumnIndex("promo_price"));
                list.add(listingPromoData);
            } while(cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    @Override
    public int delete(@Nullable ListingPromoRequestModel requestModel, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        // Removes no rows: builds a WHERE clause the same way query does and returns the result of
        // SELECT COUNT(ad_id) over it.
        String sql = null;
        int count = 0;
        if (selection != null) {
            sql = " WHERE " + selection;
        }
        ArrayList<String> args = new ArrayList<>();
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        if (requestModel != null) {
            // Example: selection "timestamp > 700" and a request model give " WHERE timestamp >
            // 700 AND ad_id = ?"; the request model alone gives " WHERE ad_id = ?".
            sql = sql == null ? " WHERE " :
                    sql + " AND ";
            sql += "ad_id = ?";
            args.add(String.valueOf(requestModel.promoCode));
        }
        // Without a selection or a request model, the count covers the whole table.
        if (sql == null) {
            sql = "";
        }
        final SQLiteDatabase db = this.database;
        sql = "SELECT COUNT(ad_id) FROM promotion_items" + sql;
        String[] argsArray = new String[args.size()];
        argsArray = args.toArray(argsArray);
        Cursor cursor = (!(db instanceof SQLiteDatabase))?db.rawQuery(sql, argsArray):SQLiteInstrumentation.rawQuery(db, sql, argsArray);
        if (cursor.moveToFirst()) {
            // COUNT returns one row; the 0 default only holds if the cursor is empty.
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    private long insertPromo(PromoData promo) {
        ContentValues values = new ContentValues();
        // Each field goes to the same column that query reads it from; promoName fills ad_id, the
        // column that request models filter on.
        values.put("promo_id", promo.promoCode);
        values.put("ad_id", promo.promoName);
        values.put("promo_code", promo.promoDescription);
        values.put("promo_title", promo.startDate);
        values.put("promo_price", promo.price);
        values.put("promo_applied", promo.active);
        values.put("promo_valid_to", promo.endDate);
        // Stored in seconds so that PromoItemsCacheImpl.isExpired can compare it with now minus
        // validitySeconds.
        int timestamp = (int)(System.currentTimeMillis() / 1000);
        values.put("timestamp", timestamp);

        final SQLiteDatabase db = this.database;
        // replace inserts a row or overwrites a conflicting one, and returns the new row id, or -1
        // on failure.
        return (!(db instanceof SQLiteDatabase))?db.replace("promotion_items", null, values):SQLiteInstrumentation.replace(db, "promotion_items", null, values);
    }

    @Override
    public long insert(@NonNull PromoData promoData) {
        long ret = -1;
        // A null entry returns -1 without opening a transaction.
        if (promoData == null) {
            return ret;
        }
        database.beginTransaction();
        ret = insertPromo(promoData);
        database.setTransactionSuccessful();
        database.endTransaction();
        return ret;
    }

    @Override
    public boolean insertAll(List<PromoData> promos) {
        // All rows share one transaction: if any replace returns -1, the transaction is not marked
        // successful, so endTransaction rolls every row back and false is returned. An empty list
        // commits nothing and returns true.
        database.beginTransaction();
        boolean ret = true;
        for (PromoData promo : promos) {
            if (insertPromo(promo) == -1) {
                ret = false;
            }
        }
        if (ret) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
        return ret;
    }

    @Override
    public int count(@NonNull ListingPromoRequestModel listingPromoRequestModel) {
        return 0;
    }

    @Override
    public int update(@NonNull PromoData promoData) {
        // Delegates to insert, whose replace overwrites a conflicting row, and reports 1 for a row
        // id and 0 for -1.
        long id = insert(promoData);
        return id > -1 ? 1 : 0;
    }
    
    @Override
    public void clear() {
        // A null where clause deletes every row of promotion_items.
        final SQLiteDatabase db = this.database;
        if (!(db instanceof SQLiteDatabase)) {
            db.delete("promotion_items", null, null);
        } else {
            SQLiteInstrumentation.delete(db, "promotion_items", null, null);
        }
    }

    // Temporary Promo operation

    /**
     * Saving Temp Promo, unless an entry with the same ids already exists.
     */
    public void saveTempPromo(String adds_id, String user_id, String promo_id,
                              boolean promo_is_applied, String promo_name) {
        // Existence is checked first, so repeated calls for the same ad, user and promo ids add no
        // duplicate.
        if (!tempPromoExists(adds_id, user_id, promo_id)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            // created_date is seconds since the epoch, the unit that deleteExpiredTempPromos
            // compares against.
            int timestamp = (int)(cal.getTimeInMillis() / 1000);

            // Booleans are stored as 1 or 0.
            int promo_applied =  (promo_is_applied?1:0);
            ContentValues values = new ContentValues();
            values.put("adds_id", adds_id);
            values.put("user_id", user_id);
            values.put("promo_id", promo_id);
            values.put("promo_applied", promo_applied);
            values.put("promo_name", promo_name);
            values.put("created_date", timestamp);

            final SQLiteDatabase db = this.database;
            if (!(db instanceof SQLiteDatabase)) {
                db.insert("temp_process_promo", null, values);
            } else {
                SQLiteInstrumentation.insert(db, "temp_process_promo", null, values);
            }
        }
    }

    /**
     * Deletes the temp promo entry.
     *
     * @return true if a row was deleted, false otherwise
     */
    public boolean deleteTempPromo(String user_id, String adds_id, String promo_id) {
        // Parameter order here is user, ad, promo, unlike saveTempPromo and tempPromoExists, which
        // take the ad id first.
        String whereClause = "user_id=? AND adds_id=? AND promo_id=?";
        // String.valueOf turns a null id into the text "null", which is then matched literally.
        String[] whereArgs = new String[]{String.valueOf(user_id), String.valueOf(adds_id), String.valueOf(promo_id)};

        final SQLiteDatabase db = this.database;
        // delete returns the number of removed rows, so true means at least one row matched.
        return (!(db instanceof SQLiteDatabase)? db.delete("temp_process_promo", whereClause, whereArgs) : SQLiteInstrumentation.delete(db, "temp_process_promo", whereClause, whereArgs)) > 0;
    }

    /**
     * Returns a cursor over the temp promo entries matching the given ids.
     *
     * @return temp promo result cursor
     */
    public Cursor queryTempPromo(String user_id, String adds_id, String promo_id) {
        String whereClause = "user_id=? AND adds_id=? AND promo_id=?";
        String[] whereArgs = new String[]{String.valueOf(user_id), String.valueOf(adds_id), String.valueOf(promo_id)};

        final SQLiteDatabase db = this.database;
        // Distinct query; the caller owns the returned cursor and must close it.
        Cursor result = (!(db instanceof SQLiteDatabase) ? db.query(true, "temp_process_promo", null, whereClause, whereArgs, null, null, null, null) : SQLiteInstrumentation.query(db, true, "temp_process_promo", null, whereClause, whereArgs, null, null, null, null));
        if (result != null) {
            // Positioned on the first row; with no match, moveToFirst returns false and the cursor
            // stays empty.
            result.moveToFirst();
        }
        return result;
    }

    public boolean tempPromoExists(String adds_id, String user_id, String promo_id) {
        String whereClause = "user_id=? AND adds_id=? AND promo_id=?";
        String[] whereArgs = new String[]{String.valueOf(user_id), String.valueOf(adds_id), String.valueOf(promo_id)};
        final SQLiteDatabase db = this.database;
        Cursor result = (!(db instanceof SQLiteDatabase) ? db.query("temp_process_promo", null, whereClause, whereArgs, null, null, null, null) : SQLiteInstrumentation.query(db, "temp_process_promo", null, whereClause, whereArgs, null, null, null, null));
        // One or more matching rows count as existing; the cursor is closed before returning.
        boolean isExist =  (result.getCount() >= 1);
        result.close();
        return isExist;
    }

    /**
     * Deletes the temp promo entries created more than an hour ago.
     */
    public void deleteExpiredTempPromos() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Example: at 10,000 seconds the cutoff is 6,400, so a row created at 6,000 is removed and
        // one created at 7,000 is kept.
        cal.add(Calendar.HOUR_OF_DAY, -1);
        cal.getTime();

        int timestamp = (int)(cal.getTimeInMillis() / 1000);
        String whereClause =  "created_date < " + timestamp;
        final SQLiteDatabase db = this.database;
        // Matching rows are read first and then deleted one by one by _id, so the table needs an
        // _id column or getColumnIndexOrThrow throws.
        Cursor result = (!(db instanceof SQLiteDatabase) ? db.query("temp_process_promo", null, whereClause, null, null, null, null, null) : SQLiteInstrumentation.query(db, "temp_process_promo", null, whereClause, null, null, null, null, null));

        // The per-row deletes share one transaction, committed after the loop.
        database.beginTransaction();
        for (result.moveToFirst(); !result.isAfterLast(); result.moveToNext()) {
            int promo_id = result.getInt(result.getColumnIndexOrThrow(BaseColumns._ID));
            SQLiteDatabase database = this.database;
            whereClause = BaseColumns._ID + "=" + promo_id;
            if (!(database instanceof SQLiteDatabase)) {
                database.delete("temp_process_promo", whereClause, null);
            } else {
                SQLiteInstrumentation.delete(database, "temp_process_promo", whereClause, null);
            }
        }
        result.close();
        database.setTransactionSuccessful();
        database.endTransaction();
    }
}
