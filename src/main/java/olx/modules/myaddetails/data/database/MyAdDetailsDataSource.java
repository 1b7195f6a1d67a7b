/*
 * Stores cached ad details in the SQLite table ad_details and rebuilds MyAdModel objects from it.
 * Writes go through putAd, which flattens a model into one row: it turns user, photos, params and
 * promotions into JSON text with the *ToJson helpers and stamps the current time in seconds. query
 * reverses this, running the matching parse* helper on each JSON column. Rows are keyed by ad_id
 * and written with REPLACE, so insert and update both overwrite any earlier row for the same ad.
 * The count methods and delete filter on that same ad_id, and count can add a caller's selection,
 * such as the timestamp test the cache uses for expiry.
 */
package olx.modules.myaddetails.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.data.databases.SQLiteDataSource;
import olx.data.responses.ListModel;
import olx.modules.myaddetails.data.model.request.AdDetailsRequestModel;
import olx.modules.myaddetails.data.model.response.MyAdModel;
import olx.modules.myaddetails.data.model.response.Photo;
import olx.modules.myaddetails.data.model.response.Promotions;
import olx.modules.myaddetails.data.model.response.User;
import olx.modules.myaddetails.data.model.response.params.DictionaryParamValue;
import olx.modules.myaddetails.data.model.response.params.Param;
import olx.modules.myaddetails.data.model.response.params.ParamValue;
import olx.modules.myaddetails.data.model.response.params.PriceParamValue;
import olx.modules.myaddetails.data.model.response.params.StringParamValue;
import olx.modules.myaddetails.data.model.response.user.Avatar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAdDetailsDataSource extends SQLiteDataSource<MyAdModel, AdDetailsRequestModel> {

    public MyAdDetailsDataSource(SQLiteDatabase database) {
        super(database);
    }

    @Override
    public List<MyAdModel> query(@Nullable AdDetailsRequestModel requestModel, String selection, String[] selectionArgs,
                                    String groupBy, String having, String orderBy) {
        // Stays null when no row matches, so callers must handle null rather than an empty list.
        List<MyAdModel> result = null;

        List<String> selectionAr = new ArrayList<>();
        // The caller's selection comes first, and its arguments go first in selectionAr, so the
        // positional ? placeholders line up with their arguments.
        String where = selection == null ? "" : selection;
        if (selectionArgs != null) {
            selectionAr.addAll(Arrays.asList(selectionArgs));
        }

        // A request narrows the query to one ad. Example: selection "timestamp > 5" plus adId 42
        // gives "timestamp > 5 AND ad_id=?" with argument "42".
        if (requestModel != null) {
            where += selection == null ? "" : " AND ";
            where += "ad_id=?";
            selectionAr.add(String.valueOf(requestModel.adId));
        }

        Cursor cursor = SQLiteInstrumentation.query(database,"ad_details", null, where,
                selectionAr.toArray(new String[selectionAr.size()]), groupBy,
                having, orderBy);

        if (cursor.moveToFirst()) {
            result = new ArrayList<>();
            // Column positions are resolved once, before the loop, and reused for every row.
            int adIdIndex = cursor.getColumnIndex("ad_id");
            int titleIndex = cursor.getColumnIndex("title");
            int priceIndex = cursor.getColumnIndex("price");
            int negotiableIndex = cursor.getColumnIndex("negotiable");
            int conditionIndex = cursor.getColumnIndex("condition");
            int subregionIdIndex = cursor.getColumnIndex("subregion_id");
            int categoryIdIndex = cursor.getColumnIndex("category_id");
            int categoryTreeIndex = cursor.getColumnIndex("category_tree");
            int categoryTreeNameIndex = cursor.getColumnIndex("category_tree_name");
            int cityIdIndex = cursor.getColumnIndex("city_id");
            int user = cursor.getColumnIndex("user");
            int createdAtIndex = cursor.getColumnIndex("created_at");
            int descriptionIndex = cursor.getColumnIndex("description");
            int statusIndex = cursor.getColumnIndex("status");
            int latitudeIndex = cursor.getColumnIndex("latitude");
            int longitudeIndex = cursor.getColumnIndex("longitude");
            int placeIndex = cursor.getColumnIndex("place_name");
            int photoIndex = cursor.getColumnIndex("photos");
            int paramsIndex = cursor.getColumnIndex("params");
            int promotionIndex = cursor.getColumnIndex("promotions");
            int viewsIndex = cursor.getColumnIndex("page_views");
            int contactedIndex = cursor.getColumnIndex("contacted");
            int likesIndex = cursor.getColumnIndex("likes");
            int urlIndex = cursor.getColumnIndex("url");
            int isFavoriteIndex = cursor.getColumnIndex("is_favorite");

            do {
                MyAdModel myAdModel = new MyAdModel();
                myAdModel.id = cursor.getInt(adIdIndex);
                myAdModel.title = cursor.getString(titleIndex);
                myAdModel.price = cursor.getString(priceIndex);
                // Booleans were written through ContentValues as 1 or 0, so only 1 reads back as
                // true.
                myAdModel.negotiable = cursor.getInt(negotiableIndex) == 1;
                myAdModel.condition = cursor.getString(conditionIndex);
                myAdModel.subregionId = cursor.getInt(subregionIdIndex);
                myAdModel.categoryId = cursor.getInt(categoryIdIndex);
                myAdModel.categoryTree = cursor.getString(categoryTreeIndex);
                myAdModel.categoryTreeName = cursor.getString(categoryTreeNameIndex);
                myAdModel.cityId = cursor.getInt(cityIdIndex);
                // user, photos, params and promotions hold JSON text written by the matching
                // *ToJson methods. A parse error leaves a default or partial object, not an
                // exception.
                myAdModel.user = parseUser(cursor.getString(user));
                myAdModel.createdAt = cursor.getInt(createdAtIndex);
                myAdModel.description = cursor.getString(descriptionIndex);
                myAdModel.status = cursor.getString(statusIndex);
                myAdModel.latitude = cursor.getDouble(latitudeIndex);
                myAdModel.longitude = cursor.getDouble(longitudeIndex);
                myAdModel.placeName = cursor.getString(placeIndex);
                myAdModel.photos = parsePhotos(cursor.getString(photoIndex));
                myAdModel.params = parseParams(cursor.getString(paramsIndex));
                myAdModel.promotion = parsePromotions(cursor.getString(promotionIndex));
                myAdModel.pageViews = cursor.getInt(viewsIndex);
                myAdModel.contacted = cursor.getInt(contactedIndex);
                myAdModel.likes = cursor.getInt(likesIndex);
                myAdModel.url = cursor.getString(urlIndex);
                myAdModel.isFavorite = cursor.getInt(isFavoriteIndex) == 1;
                
                result.add(myAdModel);
            } while (cursor.moveToNext());
        }

        // The cursor is closed on both the empty and the non-empty path before returning.
        cursor.close();
        return result;
    }

    /**
     * Builds a User from JSON, copying only the keys that are present. Missing keys keep the field
     * defaults of a new User. On a malformed string, the partly filled User is still returned.
     */
    public User parseUser(String userString) {
        User user = new User();

        try {
            JSONObject userObject = JSONObjectInstrumentation.init(userString);

            int id;
            String name;
            int memberSince;
            Avatar avatar;

            if (userObject.has("id")) {
                id = userObject.getInt("id");
                user.id = id;
            }

            if (userObject.has("name")) {
                name = userObject.getString("name");
                user.name = name;
            }

            if (userObject.has("member_since")) {
                memberSince = userObject.getInt("member_since");
                user.memberSince = memberSince;
            }

            if (userObject.has("avatar")) {
                // optJSONObject yields null when the value is not an object, and parseAvatar then
                // returns null.
                JSONObject object = userObject.optJSONObject("avatar");
                avatar = parseAvatar(object);

                user.avatar = avatar;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return user;
    }

    public String userToJson(User user) {
        JSONObject userObject = new JSONObject();

        try {
            userObject.put("id", user.id);
            userObject.put("name", user.name);
            userObject.put("member_since", user.memberSince);
            // The avatar key is left out entirely when there is no avatar, and parseUser then
            // leaves user.avatar unset.
            if (user.avatar != null) userObject.put("avatar", avatarToJson(user.avatar));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return userObject instanceof JSONObject ?
                JSONObjectInstrumentation.toString(userObject) : userObject.toString();
    }

    /**
     * Returns null for a null input. If a key is missing, the sizes read before it stay set and
     * the later ones stay unset.
     */
    public Avatar parseAvatar(JSONObject avatarObject) {
        Avatar avatar = null;

        if (avatarObject != null) {
            avatar = new Avatar();

            try {
                avatar.big = avatarObject.getString("big");
                avatar.medium = avatarObject.getString("medium");
                avatar.small = avatarObject.getString("small");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return avatar;
    }

    public JSONObject avatarToJson(Avatar avatar) {
        JSONObject object = new JSONObject();

        try {
            object.put("big", avatar.big);
            object.put("medium", avatar.medium);
            object.put("small", avatar.small);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return object;
    }

    /**
     * Returns null for a null column, the case putAd produces when photos was null, so a null list
     * round-trips as null.
     */
    public ListModel<Photo> parsePhotos(String photosString) {

        ListModel<Photo> photos = null;

        if (photosString != null) {
            photos = new ListModel<>();

            // Each array element must have index, small, medium and big. The first bad element
            // ends parsing, keeping the photos already added.
            try {
                JSONArray photosArray = JSONArrayInstrumentation.init(photosString);
                int len = photosArray.length();

                for (int i = 0; i < len; i++) {
                    Photo photo = new Photo();
                    JSONObject object = photosArray.getJSONObject(i);

                    int index = object.getInt("index");
                    String small = object.getString("small");
                    String medium = object.getString("medium");
                    String big = object.getString("big");

                    photo.index = index;
                    photo.small = small;
                    photo.medium = medium;
                    photo.big = big;

                    photos.add(photo);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }


        return photos;
    }

    /**
     * Writes one object per photo with the same four keys parsePhotos reads.
     */
    public String photosToJson(ListModel<Photo> photos) {

        JSONArray photosArray = new JSONArray();

        try {
            for (Photo photo : photos.getList()) {
                JSONObject object = new JSONObject();
                object.put("index", photo.index);
                object.put("small", photo.small);
                object.put("medium", photo.medium);
                object.put("big", photo.big);

                photosArray.put(object);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return photosArray instanceof JSONArray ? JSONArrayInstrumentation.toString(photosArray) : photosArray.toString();
    }

    /**
     * Each element needs label, type and a value object. A JSONException stops the loop, so the
     * photos or params already added are kept.
     */
    public ListModel<Param> parseParams(String paramsString) {
        ListModel<Param> params = null;

        if (paramsString != null) {
            params = new ListModel<>();

            try {
                JSONArray paramsArray = JSONArrayInstrumentation.init(paramsString);
                int len = paramsArray.length();

                for (int i = 0; i < len; i++) {
                    JSONObject object = paramsArray.getJSONObject(i);
                    Param param = new Param();
                    param.label = object.getString("label");
                    param.type = object.getString("type");
                    // The nested value is decoded by its own type tag, and a missing or unknown
                    // tag gives a null value.
                    param.value = parseParamValue(object.getJSONObject("value"));

                    params.add(param);
                }
            } catch (JSONException ex) {
                Log.e("AD DETAILS", ex.getMessage());
            }
        }

        return params;
    }

    /**
     * Mirror of parseParams: label, type and the encoded value object for each param.
     */
    public String paramsToJson(ListModel<Param> params) {
        JSONArray paramsArray = new JSONArray();

        try {
            for (Param param : params.getList()) {
                JSONObject object = new JSONObject();
                object.put("label", param.label);
                object.put("type", param.type);
                object.put("value", paramValueToJson(param.value));

                paramsArray.put(object);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return paramsArray instanceof JSONArray ? JSONArrayInstrumentation.toString(paramsArray) : paramsArray.toString();
    }

    /**
     * Dispatches on the type tag that paramValueToJson writes, the simple class name of the value.
     * Example: {"type":"PriceParamValue","value":"100","negotiable":true} becomes a
     * PriceParamValue with those two fields.
     */
    public ParamValue parseParamValue(JSONObject object) {
        ParamValue value;

        try {
            String type = object.getString("type");

            if (StringParamValue.class.getSimpleName().equals(type)) {
                value = new StringParamValue();
                ((StringParamValue) value).value = object.getString("value");
            } else if (PriceParamValue.class.getSimpleName().equals(type)) {
                value = new PriceParamValue();
                ((PriceParamValue) value).value = object.getString("value");
                ((PriceParamValue) value).negotiable = object.getBoolean("negotiable");
            } else if (DictionaryParamValue.class.getSimpleName().equals(type)) {
                value = new DictionaryParamValue();
                // Dictionary entries are stored as an array of {key, value} objects. When a key
                // repeats, the later entry replaces the earlier one.
                HashMap<String, String> values = new HashMap<>();
                JSONArray dictionaryArray = object.getJSONArray("values");
                int len = dictionaryArray.length();

                for (int i = 0; i < len; i++) {
                    JSONObject entryObject = dictionaryArray.getJSONObject(i);

                    values.put(entryObject.getString("key"), entryObject.getString("value"));
                }

                ((DictionaryParamValue) value).values = values;
            } else {
                // An unrecognised type tag yields a null value, not an error.
                value = null;
            }

            return value;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // Reached only after a JSONException, for example when the type key is absent.
        return null;
    }

    /**
     * A null value becomes an empty object. Reading that back, parseParamValue finds no type key,
     * throws internally and returns null, so null round-trips as null.
     */
    public JSONObject paramValueToJson(ParamValue value) {
        JSONObject paramValue = new JSONObject();

        if (value == null) {
            return paramValue;
        }

        try {
            paramValue.put("type", value.getClass().getSimpleName());

            if (value instanceof StringParamValue) {
                paramValue.put("value", ((StringParamValue) value).value);
            } else if (value instanceof PriceParamValue) {
                paramValue.put("value", ((PriceParamValue) value).value);
                paramValue.put("negotiable", ((PriceParamValue) value).negotiable);
            } else if (value instanceof DictionaryParamValue) {
                JSONArray valuesArray = new JSONArray();

                // Entries are written in the map's iteration order, so their order in the array is
                // not fixed.
                for (Map.Entry<String, String> entry : ((DictionaryParamValue) value).values.entrySet()) {
                    JSONObject object = new JSONObject();
                    object.put("key", entry.getKey());
                    object.put("value", entry.getValue());

                    valuesArray.put(object);
                }

                paramValue.put("values", valuesArray);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return paramValue;
    }

    /**
     * Reads the three flags with getBoolean, so a missing flag ends parsing. Flags read before it
     * stay set and the rest keep their defaults.
     */
    public Promotions parsePromotions(String promoString) {
        Promotions promotions = new Promotions();

        try {
            JSONObject promoObject = JSONObjectInstrumentation.init(promoString);

            promotions.top = promoObject.getBoolean("top");
            promotions.badged = promoObject.getBoolean("badged");
            promotions.highlighted = promoObject.getBoolean("highlighted");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return promotions;
    }

    public String promotionsToJson(Promotions promotions) {
        JSONObject promotionsObject = new JSONObject();

        try {
            // putOpt skips a key whose value is null, so that flag is simply absent from the
            // stored JSON.
            promotionsObject.putOpt("top", promotions.top);
            promotionsObject.putOpt("badged", promotions.badged);
            promotionsObject.putOpt("highlighted", promotions.highlighted);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return promotionsObject instanceof JSONObject ? JSONObjectInstrumentation.toString(promotionsObject) : promotionsObject.toString();
    }


    /**
     * Counts the rows for this request's ad id with no extra filter. The result is 0 or 1, since
     * ad_id is the primary key.
     */
    @Override
    public int count(@NonNull AdDetailsRequestModel requestModel) {
        return count(requestModel, null, null, null, null, null);
    }

    /**
     * Builds a raw COUNT query by hand: the caller's selection first, then ad_id=? when a request
     * is given. Arguments keep the same order.
     */
    public int count(@Nullable AdDetailsRequestModel requestModel, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        String querySelection = null;

        if (selection != null) {
            querySelection = " WHERE " + selection;
        }

        List<String> selectionAr = new ArrayList<>();

        if (selectionArgs != null) {
            selectionAr.addAll(Arrays.asList(selectionArgs));
        }

        if (requestModel != null) {
            // With no selection, this starts the clause. Example: adId 42 alone gives " WHERE
            // ad_id=?" with argument "42".
            querySelection = querySelection == null ? " WHERE " : querySelection + " AND ";
            querySelection += "ad_id=?";
            selectionAr.add(String.valueOf(requestModel.adId));
        }

        // With neither a selection nor a request, no WHERE clause is added and every row is
        // counted.
        querySelection = querySelection == null ? "" : querySelection;

        Cursor cursor = SQLiteInstrumentation.rawQuery(database, "SELECT COUNT(ad_id) FROM ad_details" + querySelection,
                selectionAr.toArray(new String[selectionAr.size()]));

        int count = 0;

        // COUNT always returns one row, so this reads its single column. Count stays 0 only if no
        // row comes back.
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }

        cursor.close();

        return count;
    }

    /**
     * Maps every model field to its column and returns the row id from replace, or -1 on failure.
     */
    private long putAd(MyAdModel myAdModel) {
        long res;

        ContentValues values = new ContentValues();
        values.put("ad_id", myAdModel.id);
        values.put("title", myAdModel.title);
        values.put("price", myAdModel.price);
        values.put("negotiable", myAdModel.negotiable);
        values.put("condition", myAdModel.condition);
        values.put("subregion_id", myAdModel.subregionId);
        values.put("category_id", myAdModel.categoryId);
        values.put("category_tree", myAdModel.categoryTree);
        values.put("category_tree_name", myAdModel.categoryTreeName);
        values.put("city_id", myAdModel.cityId);
        // When user, photos or params is null, the column is left out. Because REPLACE writes a
        // whole new row, that column ends up NULL instead of keeping an older value.
        if (myAdModel.user != null) values.put("user", userToJson(myAdModel.user));
        values.put("created_at", myAdModel.createdAt);
        values.put("description", myAdModel.description);
        values.put("status", myAdModel.status);
        values.put("latitude", myAdModel.latitude);
        values.put("longitude", myAdModel.longitude);
        values.put("place_name", myAdModel.placeName);
        if (myAdModel.photos != null) values.put("photos", photosToJson(myAdModel.photos));
        if (myAdModel.params != null) values.put("params", paramsToJson(myAdModel.params));
        values.put("promotions", promotionsToJson(myAdModel.promotion));
        values.put("page_views", myAdModel.pageViews);
        values.put("contacted", myAdModel.contacted);
        values.put("likes", myAdModel.likes);
        values.put("is_favorite", myAdModel.isFavorite);
        values.put("url", myAdModel.url);
        // Write time in whole seconds since the epoch, which isExpired in the cache compares
        // against its cutoff.
        values.put("timestamp", (int) (System.currentTimeMillis() / 1000));

        // REPLACE deletes any existing row with the same ad_id before inserting, which is what
        // lets insert also serve as update.
        res = SQLiteInstrumentation.replace(database, "ad_details", null, values);

        return res;
    }

    @Override
    public long insert(@NonNull MyAdModel myAdModel) {
        long res = -1;

        // A null model returns -1 without opening a transaction.
        if (myAdModel == null) {
            return res;
        } else {
            database.beginTransaction();
            try {
                res = putAd(myAdModel);
                // Reached only if putAd did not throw. Otherwise endTransaction rolls the write
                // back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }

        return res;
    }

    @Override
    public boolean insertAll(List<MyAdModel> models) {
        boolean res = false;

        database.beginTransaction();

        try {
            // Starts true so the loop can AND in each write's result. putAd runs for every model,
            // even after an earlier failure.
            res = true;

            for (MyAdModel model : models) {
                res = putAd(model) != -1 && res ? true : false;
            }

            // If any write returned -1, the transaction is never marked successful, so
            // endTransaction discards every row written in this call.
            if (res) {
                database.setTransactionSuccessful();
            }
        } finally {
            database.endTransaction();
        }

        return res;
    }

    /**
     * Reports 1 when the REPLACE succeeded and 0 otherwise, reusing insert's transaction.
     */
    @Override
    public int update(@NonNull MyAdModel myAdModel) {
        return insert(myAdModel) > -1 ? 1 : 0;
    }

    @Override
    public void clear() {
        SQLiteInstrumentation.delete(database,"ad_details", null, null);
    }

    /**
     * Removes only the row whose ad_id equals the request's adId, building the clause directly
     * from the id.
     */
    @Override
    public int delete(@NonNull AdDetailsRequestModel model, String where, String[] whereArgs, String groupBy, String having, String orderBy) {
        String whereClause = "ad_id=" + model.adId;

        return SQLiteInstrumentation.delete(database,"ad_details", whereClause, null);
    }
}
