/*
 * Stores categories in an SQLite table named category, with their child links in category_child
 * and their parameters handed to a second data source keyed by category_id. query turns a request
 * into a WHERE clause. It then either reads the matching rows or, when parents are requested,
 * walks up the parent_id chain through queryAncestors. Both paths end in queryCategories, which
 * builds each model together with its children and parameters. Writes stamp rows with the current
 * epoch second inside a transaction that commits only when the row, its children and its
 * parameters all save. delete returns a row count and removes nothing.
 */
package olx.modules.category.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import olx.data.databases.SQLiteDataSource;
import olx.data.preferences.Preference;
import olx.data.qualifiers.Language;
import olx.data.repository.datasource.DataSource;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryChildModel;
import olx.modules.category.data.models.response.CategoryModel;

public class CategoryDataSource extends SQLiteDataSource<CategoryModel, CategoryRequestModel> {

    /**
     * Holds each category's parameters: it is queried with a category_id filter, and whole
     * parameter lists are passed to its insertAll.
     */
    private final DataSource childDataSource;
    /**
     * Read once for every model built, so each CategoryModel is created with the current language
     * value.
     */
    private final Preference<String> languagePreference;

    public CategoryDataSource(SQLiteDatabase database,
                              DataSource childDataSource,
                              @Language Preference<String> language) {
        super(database);
        this.childDataSource = childDataSource;
        this.languagePreference = language;
    }

    @Override
    public int count(@NonNull CategoryRequestModel requestModel) {
        return 0;
    }

    /**
     * Request fields are checked in a fixed priority: a non-zero categoryId, then a non-empty
     * pathUrl, then a non-zero parentId, and otherwise top-level rows (parent_id = 0) unless
     * allCategories is set. A caller's selection is kept and joined with AND. For example,
     * categoryId 12 with no selection gives " id = 12". A null request leaves the selection
     * unchanged.
     */
    @Override
    public List<CategoryModel> query(CategoryRequestModel requestModel,
                                     String selection,
                                     String[] selectionArgs,
                                     String groupBy,
                                     String having,
                                     String orderBy) {
        boolean parents = false;
        String where = selection;
        if (requestModel != null) {
            if (requestModel.categoryId != 0) {
                if (selection != null) {
                    where = selection + " AND id = " + requestModel.categoryId;
                } else {
                    where = " id = " + requestModel.categoryId;
                }
                // Only the id and pathUrl branches can switch to an ancestor lookup, since each
                // names a single starting category.
                if (requestModel.shouldGetParents) {
                    parents = true;
                }
            } else if (!TextUtils.isEmpty(requestModel.pathUrl)) {
                // pathUrl is text, so it is quoted with sqlEscapeString; numeric ids are
                // concatenated directly.
                if (selection != null) {
                    where = selection + " AND path_url = " + DatabaseUtils.sqlEscapeString(requestModel.pathUrl);
                } else {
                    where = " path_url = " + DatabaseUtils.sqlEscapeString(requestModel.pathUrl);
                }
                if (requestModel.shouldGetParents) {
                    parents = true;
                }
            } else if (requestModel.parentId != 0) {
                if (selection != null) {
                    where = selection + " AND parent_id = " + requestModel.parentId;
                } else {
                    where = " parent_id = " + requestModel.parentId;
                }
            } else if (!requestModel.allCategories) {
                if (selection != null) {
                    where = selection + " AND parent_id = 0";
                } else {
                    where = " parent_id = 0";
                }
            }
        }
        // The ancestor path receives the caller's original selection, not where, because
        // queryAncestors rebuilds the same filter itself.
        return parents ? queryAncestors(requestModel, selection, selectionArgs, groupBy, having, orderBy)
                : queryCategories(requestModel, where, selectionArgs, groupBy, having, orderBy);
    }

    /**
     * In order to fetch the ancestors of a category, we need to query the database iteratively,
     * as our table is a normalized table that includes all categories.
     */
    private List<CategoryModel> queryAncestors(CategoryRequestModel requestModel,
                                               String selection,
                                               String[] selectionArgs,
                                               String groupBy,
                                               String having,
                                               String orderBy) {
        boolean parents = false;
        String where = selection;
        if (requestModel != null) {
            if (requestModel.categoryId != 0) {
                if (selection != null) {
                    where = selection + " AND id = " + requestModel.categoryId;
                } else {
                    where = " id = " + requestModel.categoryId;
                }
            } else if (!TextUtils.isEmpty(requestModel.pathUrl)) {
                if (selection != null) {
                    where = selection + " AND path_url = " + DatabaseUtils.sqlEscapeString(requestModel.pathUrl);
                } else {
                    where = " path_url = " + DatabaseUtils.sqlEscapeString(requestModel.pathUrl);
                }
            }
        }
        List<CategoryModel> categories = new ArrayList<>();
        // Each pass fetches one category and, if it has a parent, points where at that parent's
        // id. The walk stops at a root (parentId 0) or when a lookup returns zero or several rows.
        // For example, starting at id 30 whose parent is 7, and 7 has parent 0, the loop collects
        // [30, 7].
        do {
            List<CategoryModel> result = queryCategories(requestModel, where, selectionArgs, groupBy, having, orderBy);
            if (result != null && result.size() > 0 && result.size() < 2) {
                CategoryModel category = result.get(0);
                if (category.parentId != 0) {
                    parents = true;
                    if (selection != null) {
                        where = selection + " AND id = " + category.parentId;
                    } else {
                        where = " id = " + category.parentId;
                    }
                } else {
                    parents = false;
                }
                categories.add(category);
            } else {
                parents = false;
            }
        } while (parents);
        // Rows were collected child-first, so reversing gives root-first order: [30, 7] becomes
        // [7, 30].
        if (categories.size() > 1) {
            categories = Lists.reverse(categories);
        }
        // An empty walk yields null, in line with queryCategories returning null when no rows
        // match.
        return categories.size() <= 0 ? null : categories;
    }

    private List<CategoryModel> queryCategories(CategoryRequestModel requestModel,
                                                String selection,
                                                String[] selectionArgs,
                                                String groupBy,
                                                String having,
                                                String orderBy) {
        Cursor cursor;
        // Handles that are not SQLiteDatabase are queried directly. SQLiteDatabase handles go
        // through the New Relic SQLiteInstrumentation wrapper, which takes the database as its
        // first argument.
        if (!(database instanceof SQLiteDatabase)) {
            cursor = database.query("category", null, selection,
                    selectionArgs, groupBy, having, orderBy);
        } else {
            cursor = SQLiteInstrumentation.query(database,
                    "category", null, selection, selectionArgs,
                    groupBy, having, orderBy);
        }

        // Stays null when the cursor has no rows, so callers get null rather than an empty list.
        List<CategoryModel> categories = null;
        if (cursor.moveToFirst()) {
            categories = new ArrayList<>();
            do {
                CategoryModel category = new CategoryModel(new JsonParser(), languagePreference.get());
                // Columns are read by position from 1 to 7. The category table must therefore hold
                // id, names, parent_id, code, path_url, depth and max_photos, in that order, after
                // its first column.
                category.id = cursor.getInt(1);
                category.names = cursor.getString(2);
                category.parentId = cursor.getInt(3);
                category.code = cursor.getString(4);
                category.pathUrl = cursor.getString(5);
                category.depth = cursor.getInt(6);
                category.maxPhotos = cursor.getInt(7);

                String relationSelection = "category_id = " + category.id;
                Cursor cursorRelation;
                if (!(database instanceof SQLiteDatabase)) {
                    cursorRelation = database.query("category_child",
                            null, relationSelection, null, null, null, "_id ASC");
                } else {
                    cursorRelation = SQLiteInstrumentation.query(database,
                            "category_child", null, relationSelection,
                            null, null, null, "_id ASC");
                }

                // children is assigned only when at least one link row exists; otherwise the field
                // is left untouched.
                if (cursorRelation.moveToFirst()) {
                    List<CategoryChildModel> children = new ArrayList<>();
                    do {
                        CategoryChildModel child = new CategoryChildModel();
                        child.categoryId = cursorRelation.getInt(1);
                        child.childId = cursorRelation.getInt(2);
                        children.add(child);
                    } while (cursorRelation.moveToNext());
                    category.children = children;
                }
                cursorRelation.close();

                // Reassigning selection here does not affect the outer loop, because the category
                // cursor was already opened with the caller's filter.
                selection = "category_id = " + category.id;
                List parameters = childDataSource.query(requestModel, selection,
                        null, null, null, "_id ASC");

                // A null parameter result leaves category.parameters untouched.
                if (parameters != null) {
                    category.parameters = parameters;
                }

                categories.add(category);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return categories;
    }

    @Override
    public long insert(@NonNull CategoryModel model) {
        // -1 signals failure, following the SQLiteDatabase replace convention. A null model
        // returns it without opening a transaction.
        long result = -1;
        if (model != null) {
            // Epoch seconds, the unit CategoryCacheImpl.isExpired compares against.
            int timestamp = (int) (System.currentTimeMillis() / 1000);
            database.beginTransaction();
            result = saveCategoryRow(model, timestamp);
            // Unless setTransactionSuccessful is called, endTransaction rolls back the row, its
            // children and its parameters together.
            if (result != -1) {
                database.setTransactionSuccessful();
            }
            database.endTransaction();
        }
        return result;
    }

    @Override
    public boolean insertAll(List<CategoryModel> models) {
        boolean result = true;
        // One timestamp covers the whole batch, so every row from a single load ages out together.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        database.beginTransaction();
        for (CategoryModel model : models) {
            // saveCategoryRow is evaluated before result, so rows after a failure are still
            // attempted. Any single failure keeps result false and rolls the whole batch back. An
            // empty list commits an empty transaction and returns true.
            result = saveCategoryRow(model, timestamp) != -1 && result;
        }
        if (result) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
        return result;
    }

    @Override
    public int update(@NonNull CategoryModel model) {
        return 0;
    }

    @Override
    public void clear() {
        // Only the category table is emptied; category_child rows and parameters stay in place.
        if (!(database instanceof SQLiteDatabase)) {
            database.delete("category", null, null);
        } else {
            SQLiteInstrumentation.delete(database,
                    "category", null, null);
        }
    }

    /**
     * No rows are removed here: the request becomes a SELECT COUNT over the matching rows.
     * categoryId 5 gives "SELECT COUNT(_id) FROM category WHERE  id = 5". A parentId of 3 counts
     * links in category_child with category_id = 3. Otherwise every row with a non-zero id is
     * counted.
     */
    @Override
    public int delete(@Nullable CategoryRequestModel requestModel, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        String tableName = "category";
        String where = " WHERE ";
        // A caller's selection comes first and is always followed by AND, so one of the request
        // branches below completes the clause.
        if (selection != null) {
            where += selection + " AND ";
        }
        if (requestModel != null) {
            if (requestModel.categoryId != 0) {
                where += " id = " + requestModel.categoryId;
            } else if (requestModel.parentId != 0) {
                tableName = "category_child";
                where += " category_id = " + requestModel.parentId;
            } else {
                where += " id != 0";
            }
        } else {
            where += " id != 0";
        }

        String sql = "SELECT COUNT(_id) FROM " + tableName + where;
        Cursor cursor;
        if (!(database instanceof SQLiteDatabase)) {
            cursor = database.rawQuery(sql, null);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(database, sql, null);
        }
        // A COUNT query returns exactly one row, so moveToFirst succeeds even when nothing
        // matches.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Writes with replace, which inserts a row or overwrites one with a conflicting unique key; an
     * SQLException becomes -1. Child links and parameters are written only after the category row
     * succeeds. A failure in either turns the whole result into -1, so the caller does not commit.
     */
    private long saveCategoryRow(CategoryModel category, int timestamp) {
        ContentValues values = new ContentValues();
        values.put("id", category.id);
        values.put("names", category.names);
        values.put("parent_id", category.parentId);
        values.put("code", category.code);
        values.put("path_url", category.pathUrl);
        values.put("depth", category.depth);
        values.put("max_photos", category.maxPhotos);
        values.put("timestamp", timestamp);
        long result = -1;
        try {
            if (!(database instanceof SQLiteDatabase)) {
                result = database.replace("category", null, values);
            } else {
                result = SQLiteInstrumentation.replace(database,
                        "category", null, values);
            }
        } catch (SQLException sql) {
            result = -1;
        }

        if (result != -1) {
            boolean subChildResult = true;
            if (category.children != null) {
                subChildResult = saveChildRows(category, timestamp);
            }
            boolean parameterResult = true;
            if (category.parameters != null) {
                parameterResult = childDataSource.insertAll(category.parameters);
            }
            result = parameterResult && subChildResult ? result : -1;
        }
        return result;
    }

    private boolean saveChildRows(CategoryModel category, int timestamp) {
        boolean result = true;
        // This transaction nests inside the caller's. On Android, an inner transaction that ends
        // without being marked successful makes the outer one roll back as well.
        database.beginTransaction();
        for (CategoryChildModel childModel : category.children) {
            ContentValues values = new ContentValues();
            values.put("category_id", category.id);
            values.put("child_id", childModel.childId);
            values.put("timestamp", timestamp);
            Long rowResult;
            try {
                if (!(database instanceof SQLiteDatabase)) {
                    rowResult = database.replace("category_child", null, values);
                } else {
                    rowResult = SQLiteInstrumentation.replace(database,
                            "category_child", null, values);
                }
            } catch (SQLException sql) {
                // A failing row is skipped without failing the whole batch
                continue;
            }
            // A -1 from replace stops the loop and fails the batch, whereas an exception only
            // skips that row.
            if (rowResult == -1) {
                result = false;
                break;
            }
        }
        if (result) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
        return result;
    }
}
