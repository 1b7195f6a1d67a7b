/*
 * Stores ad details in the SQLite table ad_details, one row per ad keyed by ad_id. Scalar fields
 * map to their own columns. The user, photos, params and promotions are packed into JSON text by
 * the serialize methods on the way in and rebuilt by the matching parse methods on the way out, so
 * each pair must agree on key names. Writes go through replaceAd inside a transaction and stamp
 * each row with the current time in seconds. delete, by contrast, only counts rows, and the
 * cache's freshness checks rely on that count.
 */
package olx.modules.details.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.data.databases.SQLiteDataSource;
import olx.data.responses.ListModel;
import olx.modules.details.data.model.request.AdDetailsRequestModel;
import olx.modules.details.data.model.response.AdModel;
import olx.modules.details.data.model.response.Photo;
import olx.modules.details.data.model.response.Promotions;
import olx.modules.details.data.model.response.User;
import olx.modules.details.data.model.response.params.DictionaryParamValue;
import olx.modules.details.data.model.response.params.Param;
import olx.modules.details.data.model.response.params.ParamValue;
import olx.modules.details.data.model.response.params.PriceParamValue;
import olx.modules.details.data.model.response.params.StringParamValue;
import olx.modules.details.data.model.response.user.Avatar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdDetailsDataSource extends SQLiteDataSource<AdModel, AdDetailsRequestModel> {

    public AdDetailsDataSource(SQLiteDatabase database) {
        super(database);
    }

    @Override
    public List<AdModel> query(@Nullable AdDetailsRequestModel model, String where, String[] whereArgs, String groupBy, String having, String orderBy) {
        List<String> arguments = new ArrayList<>();
        String safeWhere = where == null ? "" : where;
        String safeWhereArgs[] = whereArgs;
        if (safeWhereArgs != null) {
            arguments.addAll(Arrays.asList(safeWhereArgs));
        }
        // The ad filter is appended after any caller condition with AND, and its argument goes
        // after the caller's arguments so the ? placeholders line up. Example: where "price=?"
        // with args {"10"} and adId 5 becomes "price=? AND ad_id=?" with {"10", "5"}. With no
        // where, the clause is just "ad_id=?".
        if (model != null) {
            if (where != null) {
                safeWhere += " AND ";
            }
            safeWhere += "ad_id=?";
            arguments.add(String.valueOf(model.adId));
        }
        safeWhereArgs = arguments.toArray(new String[arguments.size()]);
        // The columns argument is null, so every column of the table is read.
        Cursor cursor = database.query("ad_details", null, safeWhere, safeWhereArgs, groupBy, having, orderBy);
        // Stays null when the cursor is empty, so callers get null, not an empty list, when
        // nothing matches.
        List<AdModel> ads = null;
        if (cursor.moveToFirst()) {
            ads = new ArrayList<>();
            // Column positions are looked up once, before the row loop, instead of for every row.
            int adIdIdx = cursor.getColumnIndex("ad_id");
            int titleIdx = cursor.getColumnIndex("title");
            int priceIdx = cursor.getColumnIndex("price");
            int negotiableIdx = cursor.getColumnIndex("negotiable");
            int conditionIdx = cursor.getColumnIndex("condition");
            int subregionIdIdx = cursor.getColumnIndex("subregion_id");
            int categoryIdIdx = cursor.getColumnIndex("category_id");
            int categoryTreeIdx = cursor.getColumnIndex("category_tree");
            int categoryTreeNameIdx = cursor.getColumnIndex("category_tree_name");
            int cityIdIdx = cursor.getColumnIndex("city_id");
            int userIdx = cursor.getColumnIndex("user");
            int createdAtIdx = cursor.getColumnIndex("created_at");
            int descriptionIdx = cursor.getColumnIndex("description");
            int latitudeIdx = cursor.getColumnIndex("latitude");
            int longitudeIdx = cursor.getColumnIndex("longitude");
            int placeNameIdx = cursor.getColumnIndex("place_name");
            int photosIdx = cursor.getColumnIndex("photos");
            int paramsIdx = cursor.getColumnIndex("params");
            int promotionsIdx = cursor.getColumnIndex("promotions");
            int pageViewsIdx = cursor.getColumnIndex("page_views");
            int contactedIdx = cursor.getColumnIndex("contacted");
            int likesIdx = cursor.getColumnIndex("likes");
            int urlIdx = cursor.getColumnIndex("url");
            int isFavoriteIdx = cursor.getColumnIndex("is_favorite");
            int phoneIdx = cursor.getColumnIndex("phone");
            int sourceIdx = cursor.getColumnIndex("source");

            do {
                AdModel ad = new AdModel();
                ad.id = cursor.getInt(adIdIdx);
                ad.title = cursor.getString(titleIdx);
                ad.price = cursor.getString(priceIdx);
                // Booleans are stored as integers, and only the value 1 reads back as true.
                ad.negotiable = cursor.getInt(negotiableIdx) == 1;
                ad.condition = cursor.getString(conditionIdx);
                ad.subregionId = cursor.getInt(subregionIdIdx);
                ad.categoryId = cursor.getInt(categoryIdIdx);
                ad.categoryTree = cursor.getString(categoryTreeIdx);
                ad.categoryTreeName= cursor.getString(categoryTreeNameIdx);
                ad.cityId = cursor.getInt(cityIdIdx);
                // These columns hold JSON text written by the serialize methods below. A null user
                // column gives an empty User, and null photos or params columns give null lists.
                ad.user = parseUser(cursor.getString(userIdx));
                ad.createdAt = cursor.getInt(createdAtIdx);
                ad.description = cursor.getString(descriptionIdx);
                ad.latitude = cursor.getDouble(latitudeIdx);
                ad.longitude = cursor.getDouble(longitudeIdx);
                ad.placeName = cursor.getString(placeNameIdx);
                ad.photos = parsePhotos(cursor.getString(photosIdx));
                ad.params = parseParams(cursor.getString(paramsIdx));
                ad.promotion = parsePromotions(cursor.getString(promotionsIdx));
                ad.pageViews = cursor.getInt(pageViewsIdx);
                ad.contacted = cursor.getInt(contactedIdx);
                ad.likes = cursor.getInt(likesIdx);
                ad.url = cursor.getString(urlIdx);
                ad.isFavorite = cursor.getInt(isFavoriteIdx) == 1;
                ad.phone = cursor.getString(phoneIdx);
                ad.source = cursor.getString(sourceIdx);
                ads.add(ad);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ads;
    }

    /**
     * Fills only the keys that are present, so a missing key leaves that User field at its
     * default. On malformed JSON the fields read before the error are kept and the User is still
     * returned.
     */
    public User parseUser(String userSerialized) {
        User user = new User();
        if (userSerialized == null) {
            return user;
        }
        try {
            JSONObject json = new JSONObject(userSerialized);
            if (json.has("id")) {
                user.id = json.getInt("id");
            }
            if (json.has("name")) {
                user.name = json.getString("name");
            }
            if (json.has("member_since")) {
                user.memberSince = json.getInt("member_since");
            }
            if (json.has("avatar")) {
                // optJSONObject yields null when avatar is JSON null or not an object, and
                // parseAvatar then returns null.
                user.avatar = parseAvatar(json.optJSONObject("avatar"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return user;
    }

    public String serializeUser(User user) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", user.id);
            // JSONObject.put with a null value drops the key, so a null name or avatar is simply
            // absent and parseUser's has checks leave that field unset.
            json.put("name", user.name);
            json.put("member_since", user.memberSince);
            json.put("avatar", user.avatar == null ? null : serializeAvatar(user.avatar));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public Avatar parseAvatar(JSONObject json) {
        // Returns null only for null input. If one of the three sizes is missing, the avatar comes
        // back holding the sizes read before it.
        Avatar avatar = null;
        if (json != null) {
            avatar = new Avatar();
            try {
                avatar.big = json.getString("big");
                avatar.medium = json.getString("medium");
                avatar.small = json.getString("small");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return avatar;
    }

    public JSONObject serializeAvatar(Avatar avatar) {
        JSONObject json = new JSONObject();
        try {
            json.put("big", avatar.big);
            json.put("medium", avatar.medium);
            json.put("small", avatar.small);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public ListModel<Photo> parsePhotos(String photosSerialized) {
        // Null text gives null, not an empty list. A bad entry stops the loop and the photos
        // parsed before it are kept, so the list may be shorter than the stored array.
        ListModel<Photo> photos = null;
        if (photosSerialized != null) {
            photos = new ListModel<>();
            try {
                JSONArray photosArray = new JSONArray(photosSerialized);
                Photo photo;
                JSONObject json;
                int photosCount = photosArray.length();
                for (int i = 0; i < photosCount; i++) {
                    photo = new Photo();
                    json = photosArray.getJSONObject(i);
                    photo.index = json.getInt("index");
                    photo.small = json.getString("small");
                    photo.medium = json.getString("medium");
                    photo.big = json.getString("big");
                    photos.add(photo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return photos;
    }

    public String serializePhotos(ListModel<Photo> photos) {
        JSONArray json = new JSONArray();
        JSONObject object;
        try {
            // Needs a non-null list; replaceAd checks photos for null before calling.
            for (Photo photo : photos.getList()) {
                object = new JSONObject();
                object.put("index", photo.index);
                object.put("small", photo.small);
                object.put("medium", photo.medium);
                object.put("big", photo.big);
                json.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Works like parsePhotos: null text gives null, and a parse error ends the loop with the
     * earlier params kept. Here the error is logged under the tag AD DETAILS.
     */
    public ListModel<Param> parseParams(String paramsSerialized) {
        ListModel<Param> params = null;
        if (paramsSerialized != null) {
            params = new ListModel<>();
            try {
                JSONArray paramsArray = new JSONArray(paramsSerialized);
                JSONObject json;
                Param param;
                int paramCount = paramsArray.length();
                for (int i = 0; i < paramCount; i++) {
                    json = paramsArray.getJSONObject(i);
                    param = new Param();
                    param.label = json.getString("label");
                    param.type = json.getString("type");
                    // The value object carries its own type key, which parseParamValue uses to
                    // pick the concrete ParamValue.
                    param.value = parseParamValue(json.getJSONObject("value"));
                    params.add(param);
                }
            } catch (JSONException e) {
                Log.e("AD DETAILS", e.getMessage());
            }
        }
        return params;
    }

    /**
     * Each value goes through serializeParamValue so its type tag is stored with it.
     */
    public String serializeParams(ListModel<Param> params) {
        JSONArray json = new JSONArray();
        JSONObject object;
        try {
            for (Param param : params.getList()) {
                object = new JSONObject();
                object.put("label", param.label);
                object.put("type", param.type);
                object.put("value", serializeParamValue(param.value));
                json.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Dispatches on the type key, which holds the simple class name that serializeParamValue
     * wrote. Renaming a ParamValue subclass therefore makes rows saved under the old name parse to
     * null, as any unknown type does.
     */
    public ParamValue parseParamValue(JSONObject paramValueJson) {
        ParamValue value = null;
        try {
            String type = paramValueJson.getString("type");
            if (StringParamValue.class.getSimpleName().equals(type)) {
                value = new StringParamValue();
                ((StringParamValue) value).value = paramValueJson.getString("value");
            } else if (PriceParamValue.class.getSimpleName().equals(type)) {
                value = new PriceParamValue();
                ((PriceParamValue) value).value = paramValueJson.getString("value");
                ((PriceParamValue) value).negotiable = paramValueJson.getBoolean("negotiable");
            } else if (DictionaryParamValue.class.getSimpleName().equals(type)) {
                value = new DictionaryParamValue();
                // The dictionary is rebuilt from an array of key/value objects; a repeated key
                // keeps its last value.
                HashMap<String, String> paramDictionaryValue = new HashMap<>();
                JSONArray dictionaryValues = paramValueJson.getJSONArray("values");
                int valuesCount = dictionaryValues.length();
                JSONObject valueJson;
                for (int i = 0; i < valuesCount; i++) {
                    valueJson = dictionaryValues.getJSONObject(i);
                    paramDictionaryValue.put(valueJson.getString("key"), valueJson.getString("value"));
                }
                ((DictionaryParamValue) value).values = paramDictionaryValue;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A value that failed to parse is not returned half-filled
            value = null;
        }
        return value;
    }

    public JSONObject serializeParamValue(ParamValue value) {
        JSONObject json = new JSONObject();
        // A null value becomes an empty object. Parsing that back fails on the missing type key
        // and yields null again, so null survives the round trip.
        if (value == null) {
            return json;
        }
        try {
            // This simple class name is the tag parseParamValue compares against.
            json.put("type", value.getClass().getSimpleName());
            if (value instanceof StringParamValue) {
                json.put("value", ((StringParamValue) value).value);
            } else if (value instanceof PriceParamValue) {
                json.put("value", ((PriceParamValue) value).value);
                json.put("negotiable", ((PriceParamValue) value).negotiable);
            } else if (value instanceof DictionaryParamValue) {
                JSONArray valuesArray = new JSONArray();
                JSONObject valueJson;
                // Entries are written in the map's iteration order, so the array order carries no
                // meaning.
                for (Map.Entry<String, String> entry : ((DictionaryParamValue) value).values.entrySet()) {
                    valueJson = new JSONObject();
                    valueJson.put("key", entry.getKey());
                    valueJson.put("value", entry.getValue());
                    valuesArray.put(valueJson);
                }
                json.put("values", valuesArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A parse error leaves the flags not yet read at their defaults and still returns the
     * Promotions object.
     */
    public Promotions parsePromotions(String promotionsSerialized) {
        Promotions promotions = new Promotions();
        JSONObject json;
        try {
            json = new JSONObject(promotionsSerialized);
            promotions.top = json.getBoolean("top");
            promotions.badged = json.getBoolean("badged");
            promotions.highlighted = json.getBoolean("highlighted");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return promotions;
    }

    public String serializePromotions(Promotions promotions) {
        JSONObject json = new JSONObject();
        try {
            // putOpt does nothing when the value is null instead of storing or throwing.
            json.putOpt("top", promotions.top);
            json.putOpt("badged", promotions.badged);
            json.putOpt("highlighted", promotions.highlighted);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    // Counts the matching rows; nothing is removed
    @Override
    public int delete(@Nullable AdDetailsRequestModel model, String where, String[] whereArgs, String groupBy, String having, String orderBy) {
        where = where != null ? " WHERE " + where : null;
        // Builds the same filter as query, but as a raw SQL suffix: caller condition first, then
        // ad_id. Example: where null and adId 7 give " WHERE ad_id=?" with {"7"}. where "timestamp
        // > 9400" and adId 7 give " WHERE timestamp > 9400 AND ad_id=?".
        List<String> whereArgsList = new ArrayList<>();
        if (whereArgs != null) {
            whereArgsList.addAll(Arrays.asList(whereArgs));
        }
        if (model != null) {
            if (where != null) {
                where += " AND ";
            } else {
                where = " WHERE ";
            }
            where += "ad_id=?";
            whereArgsList.add(String.valueOf(model.adId));
        }
        where = where == null ? "" : where;
        // COUNT(ad_id) counts only rows whose ad_id is not null.
        Cursor count = database.rawQuery("SELECT COUNT(ad_id) FROM ad_details" + where,
                whereArgsList.toArray(new String[whereArgsList.size()]));
        // If the cursor has no first row, the count falls back to 0.
        int adsCount = count.moveToFirst() ? count.getInt(0) : 0;
        count.close();
        return adsCount;
    }

    /**
     * SQLite replace inserts the row, and if it conflicts on a unique key, it removes the old row
     * first instead of failing. Returns the new row id, or -1 on failure.
     */
    private long replaceAd(AdModel model) {
        ContentValues values = new ContentValues();
        values.put("ad_id", model.id);
        values.put("title", model.title);
        values.put("price", model.price);
        values.put("negotiable", model.negotiable);
        values.put("condition", model.condition);
        values.put("subregion_id", model.subregionId);
        values.put("category_id", model.categoryId);
        values.put("category_tree", model.categoryTree);
        values.put("category_tree_name", model.categoryTreeName);
        values.put("city_id", model.cityId);
        // The JSON columns are left out when their object is null. Because replace writes a fresh
        // row, those columns then take their table defaults rather than keeping earlier values.
        if (model.user != null) {
            values.put("user", serializeUser(model.user));
        }
        values.put("created_at", model.createdAt);
        values.put("description", model.description);
        values.put("latitude", model.latitude);
        values.put("longitude", model.longitude);
        values.put("place_name", model.placeName);
        if (model.photos != null) {
            values.put("photos", serializePhotos(model.photos));
        }
        if (model.params != null) {
            values.put("params", serializeParams(model.params));
        }
        values.put("promotions", serializePromotions(model.promotion));
        values.put("page_views", model.pageViews);
        values.put("contacted", model.contacted);
        values.put("likes", model.likes);
        values.put("is_favorite", model.isFavorite);
        values.put("url", model.url);
        // Seconds since the epoch, cast to int in the same way as the current time in the cache's
        // isExpired, so the two can be compared directly.
        values.put("timestamp", (int) (System.currentTimeMillis() / 1000));
        values.put("phone", model.phone);
        values.put("source", model.source);
        return database.replace("ad_details", null, values);
    }

    @Override
    public long insert(@NonNull AdModel model) {
        // A null model returns -1, the same value a failed replace gives.
        if (model == null) {
            return -1;
        }
        // The transaction commits only when replaceAd returns without throwing; otherwise
        // endTransaction in the finally block rolls it back.
        database.beginTransaction();
        try {
            long adId = replaceAd(model);
            database.setTransactionSuccessful();
            return adId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public boolean insertAll(List<AdModel> values) {
        // All ads are written in one transaction, which commits only if every replace succeeded. A
        // single -1 result rolls back the whole batch and makes the method return false, although
        // the loop still visits the remaining ads.
        database.beginTransaction();
        boolean success = true;
        try {
            for (AdModel model : values) {
                if (replaceAd(model) == -1) {
                    success = false;
                }
            }
            if (success) {
                database.setTransactionSuccessful();
            }
        } finally {
            database.endTransaction();
        }
        return success;
    }

    @Override
    public int count(@NonNull AdDetailsRequestModel model) {
        return 0;
    }

    @Override
    public int update(@NonNull AdModel model) {
        // An update is a full replace of the row through insert. It returns 1 when the write
        // succeeded and 0 when insert returned -1.
        return insert(model) > -1 ? 1 : 0;
    }

    @Override
    public void clear() {
        // Removes every row of ad_details, unlike delete, which only counts.
        database.delete("ad_details", null, null);
    }

}
