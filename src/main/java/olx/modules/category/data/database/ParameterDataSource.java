/*
 * Stores and reads parameters and their options in the parameter and parameter_option tables,
 * using a SQLiteDatabase supplied by the caller. query reads the parameter rows, then runs a
 * second query for each row's options and attaches them. insert and insertAll stamp every row with
 * one timestamp in seconds and write through saveParameter inside a transaction, which
 * saveParameter expects to be open already. The language preference is read each time a model is
 * built, so models take its current value.
 */
package olx.modules.category.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import olx.data.databases.SQLiteDataSource;
import olx.data.preferences.Preference;
import olx.data.qualifiers.Language;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.OptionModel;
import olx.modules.category.data.models.response.ParameterModel;

/**
 * Data access class for parameter params.
 * <p/>
 * Table: parameter
 * Table: parameter_option
 * <p/>
 */
public class ParameterDataSource extends SQLiteDataSource<ParameterModel, CategoryRequestModel> {

    private final Preference<String> language;

    public ParameterDataSource(SQLiteDatabase database, @Language Preference<String> language) {
        super(database);
        this.language = language;
    }

    @Override
    public List<ParameterModel> query(CategoryRequestModel requestModel,
                                               String selection, String[] selectionArgs,
                                               String groupBy, String having, String orderBy) {

        // Reads every column of parameter in table order, using the caller's selection, grouping
        // and ordering; requestModel is not used. When no row matches, the result is null, not an
        // empty list.
        Cursor cursor;
        if (!(database instanceof SQLiteDatabase)) {
            cursor = database.query("parameter",
                    null, selection, selectionArgs, groupBy, having, orderBy);
        }
        else {
            cursor = SQLiteInstrumentation.query(database, "parameter",
                    null, selection, selectionArgs, groupBy, having, orderBy);
        }

        List<ParameterModel> parameterModels = null;
        if (cursor.moveToFirst()) {
            parameterModels = new ArrayList<>();

            do {
                ParameterModel parameterModel =
                        new ParameterModel(new JsonParser(), language.get());
                // Columns are read by position and follow the table layout in
                // CategorySQLiteDatabaseHelper: 0 is _id, 1 is category_id, and so on up to 8,
                // purpose. The timestamp at 9 is not read.
                parameterModel.categoryId = cursor.getInt(1);
                parameterModel.code = cursor.getString(2);
                parameterModel.type = cursor.getString(3);
                parameterModel.labels = cursor.getString(4);
                parameterModel.required = cursor.getInt(5);
                parameterModel.dataType = cursor.getString(6);
                parameterModel.suffix = cursor.getString(7);
                parameterModel.purpose = cursor.getString(8);

                Cursor optionsCursor;
                if (!(database instanceof SQLiteDatabase)) {
                    // Options are matched on the parameter's _id (column 0) and sorted by their
                    // own _id. Each parameter costs one extra query, so 20 parameters take 21
                    // queries in all.
                    optionsCursor = database.query("parameter_option",
                            null,
                            "parameter_id = " + cursor.getInt(0),
                            null,
                            null,
                            null,
                            "_id ASC"
                    );
                }
                else {
                    optionsCursor = SQLiteInstrumentation.query(database, "parameter_option",
                            null,
                            "parameter_id = " + cursor.getInt(0),
                            null,
                            null,
                            null,
                            "_id ASC"
                    );
                }

                // When a parameter has no option rows, options keeps whatever value the model gave
                // it. Only a non-empty list is assigned.
                if (optionsCursor.moveToFirst()) {
                    List<OptionModel> options = new ArrayList<>();

                    do {
                        OptionModel optionModel = new OptionModel(new JsonParser(), language.get());
                        // Option columns are read by position: 2 is category_id, 3 is option
                        // (stored into key), 4 is names.
                        optionModel.categoryId = optionsCursor.getInt(2);
                        optionModel.key = optionsCursor.getString(3);
                        optionModel.names = optionsCursor.getString(4);
                        options.add(optionModel);
                    } while (optionsCursor.moveToNext());

                    parameterModel.options = options;
                }

                // Each options cursor is closed before the next parameter is read, so open cursors
                // do not build up over the loop.
                optionsCursor.close();

                parameterModels.add(parameterModel);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return parameterModels;
    }

    @Override
    public long insert(@NonNull ParameterModel parameterModel) {
        // A null model returns -1 before any transaction is opened.
        if (parameterModel == null) {
            return -1;
        }

        // Seconds since the epoch, cast to int. Every parameter and option row written by this
        // call gets the same value.
        final int timestamp = (int) (System.currentTimeMillis() / 1000);

        database.beginTransaction();

        final long rowId = saveParameter(parameterModel, timestamp);

        // The transaction is marked successful whatever rowId is. Whatever saveParameter managed
        // to write is kept, and the caller learns of a failed write only through the -1.
        database.setTransactionSuccessful();
        database.endTransaction();

        return rowId;
    }

    @Override
    public boolean insertAll(List<ParameterModel> responseModels) {
        // Null or empty input returns false without opening a transaction.
        if (responseModels == null || responseModels.size() == 0) {
            return false;
        }

        final int timestamp = (int) (System.currentTimeMillis() / 1000);

        database.beginTransaction();

        // The first -1 ends the loop and leaves the transaction unmarked, so endTransaction rolls
        // back every row from this call. Example: with three models where the second fails, the
        // first is undone, the third is never tried, and the result is false.
        boolean allInserted = true;
        for (ParameterModel parameterModel : responseModels) {
            long rowId = saveParameter(parameterModel, timestamp);
            if (rowId == -1) {
                allInserted = false;
                break;
            }
        }

        if (allInserted) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();

        return allInserted;
    }

    @Override
    public int count(@NonNull CategoryRequestModel requestModel) {
        return 0;
    }

    @Override
    public int update(@NonNull ParameterModel parameterModel) {
        return 0;
    }

    @Override
    public void clear() {
        // parameter_option rows for the parameters are automatically deleted (ON DELETE CASCADE)
        if (!(database instanceof SQLiteDatabase)) {
            database.delete("parameter", null, null);
        }
        else {
            SQLiteInstrumentation.delete(database, "parameter", null, null);
        }
    }

    @Override
    public int delete(@Nullable CategoryRequestModel requestModel,
                             String selection, String[] selectionArgs, String groupBy,
                             String having, String orderBy) {
        return 0;
    }

    /**
     * Insert a parameter's row and the related options (inside a transaction).
     * <p/>
     * This method should be called between:
     * SQLiteDatabase.beginTransaction()before
     * SQLiteDatabase.setTransactionSuccessful and SQLiteDatabase.endTransaction())
     *
     * @param parameterModel parameter object to be saved (the parameter's parent must be present)
     * @return  the row ID of the newly inserted row, or -1 if an error occurred
     */
    private long saveParameter(ParameterModel parameterModel, int timestamp) {
        boolean insertsSuccessful = true;

        // _id is not set, so SQLite assigns the row ID for each insert or replace. The option rows
        // below store that returned ID.
        ContentValues values = new ContentValues();
        values.put("category_id", parameterModel.categoryId);
        values.put("code", parameterModel.code);
        values.put("type", parameterModel.type);
        values.put("labels", parameterModel.labels);
        values.put("required", parameterModel.required);
        values.put("data_type", parameterModel.dataType);
        values.put("suffix", parameterModel.suffix);
        values.put("purpose", parameterModel.purpose);
        values.put("timestamp", timestamp);

        long parameterRowId = -1;
        try {
            if (!(database instanceof SQLiteDatabase)) {
                // replace performs INSERT OR REPLACE. A row with the same category_id and code is
                // removed and the new one written, so saving the same parameter again does not
                // fail on the unique constraint. If an SQLException is thrown, the ID stays at -1.
                parameterRowId = database.replace("parameter", null, values);
            }
            else {
                parameterRowId = SQLiteInstrumentation.replace(database, "parameter", null, values);
            }
        } catch (SQLException e) {
        }

        // If the parameter row failed, no options are attempted and the method returns -1.
        insertsSuccessful = (parameterRowId != -1);

        //add parameter options
        if (parameterModel.options != null && insertsSuccessful) {
            for (int i = 0; i < parameterModel.options.size(); i++) {
                OptionModel optionModel = parameterModel.options.get(i);

                ContentValues optionValues = new ContentValues();
                // Each option is linked by the parameter row ID just returned, not by the
                // parameter code.
                optionValues.put("parameter_id", parameterRowId);
                optionValues.put("category_id", parameterModel.categoryId);
                optionValues.put("option", optionModel.key);
                optionValues.put("names", optionModel.names);
                optionValues.put("timestamp", timestamp);

                long parameterOptionRowId = -1;
                try {
                    if (!(database instanceof SQLiteDatabase)) {
                        parameterOptionRowId = database.replace("parameter_option", null, optionValues);
                    } else {
                        parameterOptionRowId = SQLiteInstrumentation.replace(database, "parameter_option", null, optionValues);
                    }
                } catch (SQLException e) {
                }

                // A failed option does not end the loop: later options are still written, but the
                // result becomes -1. Example: with options A, B and C where B fails, A and C are
                // written and the method returns -1.
                if (parameterOptionRowId == -1) {
                    insertsSuccessful = false;
                }
            }
        }

        return insertsSuccessful ? parameterRowId : -1;
    }

}
