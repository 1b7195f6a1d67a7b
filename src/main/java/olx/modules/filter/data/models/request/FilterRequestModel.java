/*
 * Holds the state of a listing search filter (query, sort choice, category path, location and
 * per-category parameters) and converts it to and from external forms. A query string is split by
 * parseQueryString into ordered name lists, and extractFilterParams groups the filter entries by
 * data type and code. applyQueryString then writes the results into place, radiusInMeters,
 * sortByTag and categoryParamKeyValueListModel. getSortBy, getSortOrder and buildParamsJson read
 * that state back out for a request. The Parcel constructor and writeToParcel must handle the
 * fields in the same order, and clear() returns the fields to their initial values.
 */
package olx.modules.filter.data.models.request;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.CheckResult;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import olx.data.responses.RequestModel;
import olx.modules.category.data.models.request.CategoryParamKeyValueListRequestModel;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.geolocation.data.models.response.Place;

public class FilterRequestModel extends RequestModel implements Parcelable{
    public String searchQuery;
    public int locationSelectorType;
    /**
     * Selected sort: 1 is distance, 2 is newest (created_at), 3 is price ascending and 4 is price
     * descending. Any other value, such as the default 0, lets getSortBy and getSortOrder choose
     * by whether place has coordinates.
     */
    public int sortByTag;
    public int selectedCategoryId;
    public int listDisplayType;
    /**
     * Search radius in meters. It starts at 5 km and is overwritten from the query's "distance"
     * value, which is given in kilometres and rounded up.
     */
    public double radiusInMeters = 5D * 1000;
    public boolean isCategoryTreeRestored;
    public boolean isAdvancedSearch;
    public CategoryModel selectedCategoryModel;
    /**
     * Category path, read in list order by getCategoryIds and joinCategoryNames. clear() empties
     * this same list instance rather than replacing it.
     */
    public List<CategoryModel> categoryTrees = new ArrayList<>();
    /**
     * Search location. Its coordinates are filled from the query string, and when both are exactly
     * 0 the default sort becomes newest-first.
     */
    public Place place = new Place();

    public int cityType;
    public int regionId;
    public int cityId;
    public double cityLatitude;
    public double cityLongitude;
    public String regionName;
    public String regionCode;
    public String cityName;
    public String cityUrl;

    /**
     * Per-category filter values keyed by code, widget type and data type. applyQueryString fills
     * it and buildParamsJson serialises it.
     */
    public CategoryParamKeyValueListRequestModel categoryParamKeyValueListModel = new CategoryParamKeyValueListRequestModel();

    /**
     * No-argument constructor marked for injection; the factory uses it to create each new model.
     */
    @Inject
    public FilterRequestModel() {
    }

    /**
     * Restores state from a Parcel. Each read must match writeToParcel in order and type, or every
     * later field is read from the wrong position.
     */
    protected FilterRequestModel(Parcel in) {
        searchQuery = in.readString();
        locationSelectorType = in.readInt();
        sortByTag = in.readInt();
        selectedCategoryId = in.readInt();
        listDisplayType = in.readInt();
        radiusInMeters = in.readDouble();
        isCategoryTreeRestored = in.readByte() != 0;
        isAdvancedSearch = in.readByte() != 0;
        selectedCategoryModel = in.readParcelable(CategoryModel.class.getClassLoader());
        categoryTrees = in.createTypedArrayList(CategoryModel.CREATOR);
        place = in.readParcelable(Place.class.getClassLoader());
        cityType = in.readInt();
        regionId = in.readInt();
        cityId = in.readInt();
        cityLatitude = in.readDouble();
        cityLongitude = in.readDouble();
        regionName = in.readString();
        regionCode = in.readString();
        cityName = in.readString();
        cityUrl = in.readString();
        categoryParamKeyValueListModel = in.readParcelable(CategoryParamKeyValueListRequestModel.class.getClassLoader());
    }

    /**
     * Returns asc for tags 1 and 3 and desc for tags 2 and 4. Any other tag uses the same location
     * fallback as getSortBy: desc when latitude and longitude are both 0, otherwise asc. For
     * example, tag 0 with coordinates 52.2, 21.0 gives distance asc.
     */
    @CheckResult
    public String getSortOrder() {
        return sortByTag == 1 ? "asc" : sortByTag == 3 ? "asc" : sortByTag == 4 ? "desc" : sortByTag == 2 ? "desc" : this.place.coordinates.latitude == 0D && this.place.coordinates.longitude == 0D ? "desc" : "asc";
    }

    /**
     * Maps the tag to the sort field. For an unset tag it picks distance when a location is
     * present and created_at when both coordinates are 0, which pairs with getSortOrder to give
     * nearest-first or newest-first.
     */
    @CheckResult
    public String getSortBy() {
        return this.sortByTag == 1 ? "distance" : this.sortByTag == 3 ? "price" : this.sortByTag == 4 ? "price" : this.sortByTag == 2 ? "created_at" : this.place.coordinates.latitude == 0D && this.place.coordinates.longitude == 0D ? "created_at" : "distance";
    }

    /**
     * Joins the category path with a spaced dash, so a two-level path A, B becomes "A - B".
     */
    public String formatCategoryNames() {
        return this.joinCategoryNames(" - ");
    }

    /**
     * Collects the id of each category in categoryTrees in path order; the list is empty when no
     * path is set.
     */
    public List<Integer> getCategoryIds() {
        List<Integer> ids = new ArrayList<>();
        for(int i = 0; i < this.categoryTrees.size(); ++i) {
            ids.add(this.categoryTrees.get(i).id);
        }

        return ids;
    }

    /**
     * Puts the separator only between entries, so a single category yields just its name and an
     * empty path yields an empty string.
     */
    public String joinCategoryNames(String separator) {
        String result = "";
        for(int i = 0; i < this.categoryTrees.size(); ++i) {
            result = result + this.categoryTrees.get(i).getLocalizedName();
            if (i < this.categoryTrees.size() - 1) {
                result = result + separator;
            }
        }

        return result;
    }

    /**
     * Resets every filter field to its starting value. The category list and the params map are
     * emptied in place, so any reference held elsewhere sees them cleared too.
     */
    public void clear() {
        this.searchQuery = null;
        this.selectedCategoryModel = null;
        this.listDisplayType = 0;
        this.sortByTag = 0;
        this.selectedCategoryId = 0;
        this.isCategoryTreeRestored = false;
        this.isAdvancedSearch = false;
        this.radiusInMeters = 5D * 1000;
        this.place = new Place();
        this.categoryTrees.clear();
        this.categoryParamKeyValueListModel.params.clear();
        this.locationSelectorType = 0;
        this.cityType = 0;
        this.cityId = 0;
        this.regionId = 0;
        this.cityLatitude = 0D;
        this.cityLongitude = 0D;
        this.regionName = null;
        this.regionCode = null;
        this.cityName = null;
        this.cityUrl = null;
    }

    /**
     * Parses a search URL query string and merges it into this model; a null or empty string
     * leaves the model unchanged. Each recognised key overwrites only its own fields, so anything
     * absent from the query keeps its previous value.
     */
    public void applyQueryString(String queryString) throws Exception {
        if(!TextUtils.isEmpty(queryString)) {
            // Number parsing errors, such as a non-numeric distance, also propagate. In that case
            // isAdvancedSearch is not set and the fields applied before the error stay changed.
            try {
                Map<String, List<String>> params = this.parseQueryString(queryString);
                List<String> locationCoordinate = params.get("coordinate");
                // Only the first value is used. "coordinate" holds "lat,lng", so "52.2, 21.0"
                // becomes latitude 52.2 and longitude 21.0 after trimming.
                if(locationCoordinate != null && locationCoordinate.get(0) != null) {
                    String[] tmp = locationCoordinate.get(0).split(",");
                    if(tmp.length > 1) {
                        this.place.coordinates.latitude = Double.valueOf(tmp[0].trim()).doubleValue();
                        this.place.coordinates.longitude = Double.valueOf(tmp[1].trim()).doubleValue();
                    }
                }

                // Separate latitude and longitude parameters are applied after "coordinate", so
                // they win when both forms are present. Both must be present for either one to be
                // applied.
                List<String> latitude = params.get("latitude");
                List<String> longitude = params.get("longitude");
                if(latitude != null && latitude.get(0) != null && longitude != null && longitude.get(0) != null) {
                    this.place.coordinates.latitude = Double.valueOf(latitude.get(0)).doubleValue();
                    this.place.coordinates.longitude = Double.valueOf(longitude.get(0)).doubleValue();
                }

                List<String> locationName = params.get("location_filter");
                if(locationName != null && locationName.get(0) != null) {
                    this.place.name = locationName.get(0);
                }

                List<String> distance = params.get("distance");
                if(distance != null && distance.get(0) != null) {
                    // Distance arrives in kilometres and is rounded up, so "2.3" becomes 3 km,
                    // stored as 3000 m.
                    this.radiusInMeters = Math.ceil(Double.valueOf(distance.get(0)).doubleValue()) * 1000D;
                }

                List<String> sorts = params.get("sort");
                if(sorts != null && sorts.get(0) != null) {
                    // The sort value has the form "key:order". created_at and distance ignore the
                    // order, price uses it to choose tag 3 or 4, and an unknown key or a missing
                    // colon leaves sortByTag unchanged.
                    String[] tmp = sorts.get(0).split(":");
                    if(tmp.length > 1) {
                        String key = tmp[0];
                        String order = tmp[1];
                        if("created_at".equals(key)) {
                            this.sortByTag = 2;
                        } else if("price".equals(key) && "asc".equals(order)) {
                            this.sortByTag = 3;
                        } else if("price".equals(key) && "desc".equals(order)) {
                            this.sortByTag = 4;
                        } else if("distance".equals(key)) {
                            this.sortByTag = 1;
                        }
                    }
                }

                // Currency formatter for the system locale. It is used only for the display names
                // of price and salary ranges.
                NumberFormat format = NumberFormat.getCurrencyInstance(Resources.getSystem().getConfiguration().locale);

                for (Map.Entry<String, Object> filterParam : this.extractFilterParams(params).entrySet()) {
                    // keys have the form "dataType~paramCode"
                    String[] typeAndCode = filterParam.getKey().split("~");
                    // Keys that lack the "~" separator are skipped.
                    if(typeAndCode.length > 1) {
                        String dataType = typeAndCode[0];
                        String paramCode = typeAndCode[1];
                        ParamKeyValueRequestModel keyValue = new ParamKeyValueRequestModel();
                        // A data type other than float or enum keeps the "input" type, and no key
                        // or name is assigned to it here.
                        String paramType = "input";
                        // For params other than price and salary, float ranges become "from;to"
                        // text and enum lists become keys joined with ";".
                        if(!"price".equals(paramCode) && !"salary".equals(paramCode)) {
                            if("float".equals(dataType)) {
                                String range = "";
                                Map rangeValues = (Map) filterParam.getValue();
                                // A range with only "to" produces a leading separator. For
                                // example, to=500 gives ";500", which buildParamsJson reads as an
                                // upper bound only.
                                if(rangeValues.get("from") != null || rangeValues.get("to") != null) {
                                    if(rangeValues.get("from") != null) {
                                        range = (String) rangeValues.get("from");
                                    }

                                    if(rangeValues.get("to") != null) {
                                        range = range + ";" + (String) rangeValues.get("to");
                                    }

                                    keyValue.key = range;
                                    keyValue.name = range;
                                }

                                paramType = "input";
                            } else if("enum".equals(dataType)) {
                                // Enums default to a select widget; p_facility is shown as
                                // checkboxes.
                                paramType = "select";
                                if("p_facility".equals(paramCode)) {
                                    paramType = "checkboxes";
                                }

                                List selectedValues = (List) filterParam.getValue();
                                // List.toString gives "[a, b]", so the key becomes "a;b" and the
                                // display name becomes "a, b".
                                keyValue.key = selectedValues.toString().replace("[", "").replace("]", "").replace(", ", ";");
                                keyValue.name = selectedValues.toString().replace("[", "").replace("]", "");
                            }
                        } else {
                            // Price and salary keep two forms: rawRange holds the plain numbers
                            // used as the request key, and displayRange holds the
                            // currency-formatted numbers used as the name. For example, from=100
                            // and to=200 give the key "100;200".
                            String displayRange = "";
                            String rawRange = "";
                            Map rangeValues = (Map) filterParam.getValue();
                            if("price".equals(paramCode)) {
                                paramType = "price";
                            } else {
                                paramType = "salary";
                            }

                            if(rangeValues.get("from") != null || rangeValues.get("to") != null) {
                                if(rangeValues.get("from") != null) {
                                    displayRange = format.format(Double.valueOf((String) rangeValues.get("from")));
                                    rawRange = (String) rangeValues.get("from");
                                }

                                if(rangeValues.get("to") != null) {
                                    displayRange = displayRange + ";" + format.format(Double.valueOf((String) rangeValues.get("to")));
                                    rawRange = rawRange + ";" + (String) rangeValues.get("to");
                                }

                                keyValue.key = rawRange;
                                keyValue.name = displayRange;
                            }
                        }

                        // Stores the value under its code, widget type and data type.
                        ParamCodeTypeRequestModel codeType = new ParamCodeTypeRequestModel(paramCode, paramType, dataType);
                        this.categoryParamKeyValueListModel.params.put(codeType, keyValue);
                    }
                }

                // Reached only when every step above finished without an exception.
                this.isAdvancedSearch = true;
            } catch (UnsupportedEncodingException e) {
                throw e;
            }
        }
    }

    /**
     * Collects the "search[filter_...]" parameters, keyed by "dataType~paramCode".
     * Range filters map to a from/to map, enum filters to a list of values.
     */
    @CheckResult
    public Map<String, Object> extractFilterParams(Map<String, List<String>> params) {
        // Matches list-style keys such as "search[filter_enum_color][]" and bracketed range keys
        // such as "search[filter_float_year][from]". Group 3 is from, to or empty. Group 1 cannot
        // contain "_", so "float_engine_power" splits into "float" and "engine_power".
        Pattern pattern1 = Pattern.compile("^search\\[filter_([a-z]+)_([a-z_]+)\\]\\[?(from|to|)\\]?$");
        // Matches colon range keys such as "search[filter_float_year:from]" and indexed enum keys
        // such as "search[filter_enum_color][0]", which capture a single-digit index in group 4.
        Pattern pattern2 = Pattern.compile("^search\\[filter_([a-z]+)_([a-z_]+):?(from|to)?\\]\\[?([0-9])?\\]?$");
        HashMap<String, Object> result = new HashMap<>();

        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            String key = entry.getKey();
            if(key.contains("search[filter_")) {
                List<String> values = entry.getValue();
                Matcher matcher1 = pattern1.matcher(key);
                Matcher matcher2 = pattern2.matcher(key);
                String dataType = null;
                String paramCode = null;
                String rangeType = null;
                String arrayFilterIndex = null;
                boolean isListType = false;
                // pattern1 is tried first, and any key it matches is treated as list-style.
                if(matcher1.find() && matcher1.groupCount() > 2) {
                    dataType = matcher1.group(1);
                    paramCode = matcher1.group(2);
                    rangeType = matcher1.group(3);
                    isListType = true;
                } else if(matcher2.find() && matcher2.groupCount() > 3) {
                    dataType = matcher2.group(1);
                    paramCode = matcher2.group(2);
                    rangeType = matcher2.group(3);
                    arrayFilterIndex = matcher2.group(4);
                }

                if(dataType != null && paramCode != null) {
                    String paramKey = dataType + "~" + paramCode;
                    // Range values go into a from/to map, and only the first value of each key is
                    // kept. For example, price:from=100 and price:to=200 give {from=100, to=200}.
                    if(rangeType != null && ("price".equals(paramCode) || "salary".equals(paramCode) || "float".equals(dataType))) {
                        String filterValue = values.get(0);
                        if(filterValue != null) {
                            if(!result.containsKey(paramKey)) {
                                result.put(paramKey, new HashMap<String, String>());
                            }

                            ((HashMap) result.get(paramKey)).put(rangeType, filterValue);
                        }
                        // Range keys never fall through to the enum handling, even when their
                        // value is null.
                        continue;
                    }

                    if("enum".equals(dataType) && values != null) {
                        if(!result.containsKey(paramKey)) {
                            result.put(paramKey, new ArrayList<String>());
                        }

                        // List-style enum keys add all their values in the order received.
                        if(isListType) {
                            ((ArrayList) result.get(paramKey)).addAll(values);
                            continue;
                        }

                        // Indexed enum keys insert each value at its index, so keys arriving as
                        // [0] and then [1] keep that order.
                        String filterValue = values.get(0);
                        ((ArrayList) result.get(paramKey)).add(Integer.valueOf(arrayFilterIndex).intValue(), filterValue);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Splits a query string into URL-decoded names and their values, keeping the order.
     * A parameter without a value gets a null entry.
     */
    @CheckResult
    public Map<String, List<String>> parseQueryString(String query) throws UnsupportedEncodingException {
        Map<String, List<String>> params = new LinkedHashMap<>();

        // Splits on each "&" and keeps the order of first appearance through the LinkedHashMap.
        for (String param : query.split("&")) {
            String name = param;
            String value = null;
            int idx = name.indexOf("=");
            // Only a name before a real "=" is URL-decoded. A segment with no "=", or one starting
            // with "=", keeps its raw text as the name.
            if(idx > 0) {
                name = URLDecoder.decode(param.substring(0, idx), "UTF-8");
            }

            // Repeated names append to one list, so "a=1&a=2" gives a mapped to [1, 2].
            if(!params.containsKey(name)) {
                params.put(name, new LinkedList<String>());
            }

            // "a=" with nothing after the sign gives a null value, the same as a bare "a".
            if(idx > 0 && param.length() > idx + 1) {
                value = URLDecoder.decode(param.substring(idx + 1), "UTF-8");
            }

            params.get(name).add(value);
        }

        return params;
    }

    @Override
    public String toString() {
        return "FilterRequestModel{" +
            "searchQuery='" + searchQuery + '\'' +
            ", locationSelectorType=" + locationSelectorType +
            ", sortByTag=" + sortByTag +
            ", selectedCategoryId=" + selectedCategoryId +
            ", listDisplayType=" + listDisplayType +
            ", radiusInMeters=" + radiusInMeters +
            ", isCategoryTreeRestored=" + isCategoryTreeRestored +
            ", isAdvancedSearch=" + isAdvancedSearch +
            ", selectedCategoryModel=" + selectedCategoryModel +
            ", categoryTrees=" + categoryTrees +
            ", place=" + place +
            ", cityType=" + cityType +
            ", regionId=" + regionId +
            ", cityId=" + cityId +
            ", cityLatitude=" + cityLatitude +
            ", cityLongitude=" + cityLongitude +
            ", regionName='" + regionName + '\'' +
            ", regionCode='" + regionCode + '\'' +
            ", cityName='" + cityName + '\'' +
            ", cityUrl='" + cityUrl + '\'' +
            ", categoryParamKeyValueListModel=" + categoryParamKeyValueListModel +
            '}';
    }

    /**
     * Builds the JSON object of the selected category params, or null when none is set.
     */
    @CheckResult
    public String buildParamsJson() throws UnsupportedEncodingException {
        // Writes one JSON object that maps each param code to a string or an array, skipping
        // values with an empty key. It returns null when nothing was written.
        if(this.categoryParamKeyValueListModel != null && this.categoryParamKeyValueListModel.params != null && this.categoryParamKeyValueListModel.params.size() > 0) {
            StringBuilder sb = new StringBuilder();
            int i = 0;

            for (Map.Entry<ParamCodeTypeRequestModel, ParamKeyValueRequestModel> entry : this.categoryParamKeyValueListModel.params.entrySet()) {
                ParamCodeTypeRequestModel key = entry.getKey();
                ParamKeyValueRequestModel value = entry.getValue();
                if(value != null && !TextUtils.isEmpty(value.key)) {
                    // The comma goes before every written entry except the first, and the opening
                    // brace is added with the first written entry, so skipped entries leave no
                    // stray commas.
                    if(sb.toString().length() > 0) {
                        sb.append(",");
                    }

                    if(i == 0) {
                        sb.append("{");
                    }

                    sb.append("\"" + key.code + "\":");
                    // Price, salary and float input params are numeric ranges. All others are text
                    // with backslashes and quotes escaped for JSON.
                    if(!key.type.equals("price") && !key.type.equals("salary") && (!key.type.equals("input") || !"float".equals(key.dataType))) {
                        String escapedValue = value.key.replace("\\", "\\\\").replace("\"", "\\\"");
                        if(key.type.equals("select") || key.type.equals("checkboxes")) {
                            // Select and checkbox values become an array led by "any", so the key
                            // "a;b" gives ["any","a","b"].
                            sb.append("[\"any\",\"" + escapedValue.replace(";", "\",\"") + "\"]");
                        } else if(key.type.equals("input")) {
                            sb.append("\"" + escapedValue + "\"");
                        }
                    } else {
                        // The range key is read as from;to. "100" or "100;" gives ["from",100],
                        // ";500" gives ["to",500], and "100;500" gives ["range",100,500].
                        String[] priceRange = value.key.split(";");
                        if(priceRange.length == 1) {
                            sb.append("[\"from\"," + toJsonNumber(priceRange[0]) + "]");
                        } else if(priceRange.length == 2) {
                            if(TextUtils.isEmpty(priceRange[0])) {
                                sb.append("[\"to\"," + toJsonNumber(priceRange[1]) + "]");
                            } else {
                                sb.append("[\"range\"," + toJsonNumber(priceRange[0]) + "," + toJsonNumber(priceRange[1]) + "]");
                            }
                        }
                    }

                    // Counts written entries; it is used only to decide where the opening brace
                    // goes.
                    ++i;
                }
            }

            if(sb.toString().length() > 0) {
                return sb.append("}").toString();
            }
        }
        return null;
    }

    /**
     * Emits the trimmed value bare when it is a plain JSON number, so " 12.5 " becomes 12.5.
     * Anything else becomes an escaped, quoted string of the untrimmed text.
     */
    private static String toJsonNumber(String value) {
        String trimmed = value.trim();
        if(trimmed.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")) {
            return trimmed;
        }
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them, with each boolean
     * stored as one byte, 1 for true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchQuery);
        dest.writeInt(locationSelectorType);
        dest.writeInt(sortByTag);
        dest.writeInt(selectedCategoryId);
        dest.writeInt(listDisplayType);
        dest.writeDouble(radiusInMeters);
        dest.writeByte(isCategoryTreeRestored ? (byte) 1 : (byte) 0);
        dest.writeByte(isAdvancedSearch ? (byte) 1 : 0);
        dest.writeParcelable(selectedCategoryModel, flags);
        dest.writeTypedList(categoryTrees);
        dest.writeParcelable(place, flags);
        dest.writeInt(cityType);
        dest.writeInt(regionId);
        dest.writeInt(cityId);
        dest.writeDouble(cityLatitude);
        dest.writeDouble(cityLongitude);
        dest.writeString(regionName);
        dest.writeString(regionCode);
        dest.writeString(cityName);
        dest.writeString(cityUrl);
        dest.writeParcelable(categoryParamKeyValueListModel, flags);
    }

    /**
     * Parcel uses this creator to rebuild models; createFromParcel and newArray delegate to create
     * and createArray.
     */
    public static final Parcelable.Creator<FilterRequestModel> CREATOR = new Parcelable.Creator<FilterRequestModel>() {
        public FilterRequestModel create(Parcel in) {
            return new FilterRequestModel(in);
        }

        public FilterRequestModel[] createArray(int size) {
            return new FilterRequestModel[size];
        }

        @Override
        public FilterRequestModel createFromParcel(Parcel in) {
            return create(in);
        }

        @Override
        public FilterRequestModel[] newArray(int size) {
            return createArray(size);
        }
    };
}
