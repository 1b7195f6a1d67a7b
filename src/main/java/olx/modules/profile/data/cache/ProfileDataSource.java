/*
 * Maps ProfileData to and from the user_profile SQLite table. query turns each matching row into a
 * ProfileData, while delete runs a COUNT(id) over the same table and returns that number without
 * removing rows. insert writes one profile, stamped with the current time in seconds, through
 * replace inside a transaction. update goes through insert, and clear empties the table.
 */
package olx.modules.profile.data.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import olx.data.databases.SQLiteDataSource;
import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.data.model.response.ProfileData;

public class ProfileDataSource extends SQLiteDataSource<ProfileData, ViewProfileRequestModel> {

    public ProfileDataSource(SQLiteDatabase database) {
        super(database);
    }

    @Override
    public List<ProfileData> query(@Nullable ViewProfileRequestModel requestModel, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        // Selection arguments are passed through to bind the where clause placeholders.
        String rawQuery = selection == null ? "" : selection;
        // The request model plays no part here; an empty selection adds no WHERE clause, so every
        // row comes back.
        Cursor cursor = SQLiteInstrumentation.query(database, "user_profile", null, rawQuery, selectionArgs, groupBy, having, orderBy);
        // Stays null when no row matches, so callers get null rather than an empty list.
        List<ProfileData> result = null;
        if (cursor.moveToFirst()) {
            result = new ArrayList<>();
            do {
                ProfileData data = new ProfileData();
                // Columns are looked up by name, so their order in the table does not matter.
                data.userId = cursor.getInt(cursor.getColumnIndex("id"));
                data.email = cursor.getString(cursor.getColumnIndex("email"));
                data.memberSince = cursor.getString(cursor.getColumnIndex("member_since"));
                data.phone = cursor.getString(cursor.getColumnIndex("phone_number"));
                data.userName = cursor.getString(cursor.getColumnIndex("username"));
                // The column is written from a boolean, so true reads back as 1.
                data.verified = cursor.getInt(cursor.getColumnIndex("is_verified")) == 1;
                data.loginWith = cursor.getString(cursor.getColumnIndex("login_with"));
                data.loginWithValue = cursor.getString(cursor.getColumnIndex("login_with_val"));
                data.avatar = new ProfileData.ProfileAvatar();
                data.avatar.setSmallUrl(cursor.getString(cursor.getColumnIndex("avatar"))); // a single avatar column serves all sizes
                data.avatar.setMediumUrl(cursor.getString(cursor.getColumnIndex("avatar")));
                data.avatar.setLargeUrl(cursor.getString(cursor.getColumnIndex("avatar")));
                result.add(data);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    @Override
    public int delete(@Nullable ViewProfileRequestModel requestModel, String selection, String[] selectionArgs,
                      String groupBy, String having, String orderBy) {
        // Counts rows instead of deleting them; the optional selection becomes the WHERE clause
        // and selectionArgs fill its placeholders.
        String selectString = "SELECT COUNT(" + "id" + ") FROM " + "user_profile";

        if (selection != null) {
            selectString += " WHERE " + selection;
        }
        // A null selectionArgs becomes an empty array.
        List<String> whereClauseArgs = new ArrayList<>();
        if (selectionArgs != null) {
            whereClauseArgs.addAll(Arrays.asList(selectionArgs));
        }
        Cursor countCursor = SQLiteInstrumentation.rawQuery(database, selectString, whereClauseArgs.toArray(new String[whereClauseArgs.size()]));
        int count = 0;
        // The count is in the first column of the first row.
        if (countCursor.moveToFirst()) {
            count = countCursor.getInt(0);
        }
        countCursor.close();
        return count;
    }

    private long insertProfile(ProfileData model) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", model.userId);
        contentValues.put("email", model.email);
        contentValues.put("member_since", model.memberSince);
        contentValues.put("phone_number", model.phone);
        contentValues.put("username", model.userName);
        contentValues.put("is_verified", model.verified);
        contentValues.put("login_with", model.loginWith);
        contentValues.put("login_with_val", model.loginWithValue);
        // Seconds since the epoch, the unit ProfileCacheImpl.isExpired compares against.
        contentValues.put("timestamp", (int) (System.currentTimeMillis() / 1000));

        // The single avatar column gets the medium URL only when all three sizes are non-empty,
        // and an empty string otherwise; avatar and its URLs must be non-null.
        if ((!model.avatar.getSmallUrl().isEmpty() && !model.avatar.getMediumUrl().isEmpty() && !model.avatar.getLargeUrl().isEmpty())) {
            contentValues.put("avatar", model.getAvatar().getMediumUrl());
        } else {
            contentValues.put("avatar", "");
        }
        // REPLACE on the primary key id overwrites any stored row for the same user; the result is
        // the row id, or -1 on failure.
        return SQLiteInstrumentation.replace(database, "user_profile", null, contentValues);
    }

    @Override
    public long insert(@NonNull ProfileData model) {
        long count = -1;
        // Profiles with an empty user name or login-with are not stored, and the result is -1. Those
        // getters must not return null, or isEmpty throws.
        if (model != null && !model.getUserName().isEmpty() && !model.getLoginWith().isEmpty()) {
            // The write is committed only because setTransactionSuccessful runs before
            // endTransaction.
            database.beginTransaction();
            count = insertProfile(model);
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        return count;
    }

    @Override
    public boolean insertAll(List<ProfileData> list) {
        return true;
    }

    @Override
    public int count(@NonNull ViewProfileRequestModel requestModel) {
        return 0;
    }

    @Override
    public int update(@NonNull ProfileData model) {
        // Any row id from insert, including 0, counts as one updated row; a skipped or failed
        // insert gives 0.
        if (insert(model) > -1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void clear() {
        // A null where clause deletes every row.
        SQLiteInstrumentation.delete(database, "user_profile", null, null);
    }
}
