/*
 * Static helpers for the tracker package: read a stored device token with a fallback, split a
 * query string into a map, and render epoch milliseconds as text.
 */
package sea.olxsulley.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.CheckResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TrackerUtil {
    @CheckResult
    public static String getDeviceTokenOrDefault(Context context, String defaultValue){
        final SharedPreferences sharedPreferences = context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
        // A missing key and an empty stored string both fall back to defaultValue.
        final String value = sharedPreferences.getString("device_token", null);
        if (value != null && value.length() > 0) {
            return value;
        }

        return defaultValue;
    }

    @CheckResult
    public static Map<String, String> parseQueryString(String queryString){
        final Map<String, String> result = new HashMap<>();

        final String[] keyValues = queryString.split("&");
        for(String keyValue : keyValues){
            // Splits on every '=', so "a=1" maps a to 1, while "flag" or "a=1=2" map their key to
            // an empty string; a repeated key keeps its last value.
            final String[] kv = keyValue.split("=");
            result.put(kv[0], kv.length == 2 ? kv[1] : "");
        }

        return result;
    }

    @CheckResult
    public static String formatTimestamp(long timeInMillis){
        // A new formatter is made on each call, using the default locale and time zone; Z prints
        // the offset, for example +0700.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss Z").format(new Date(timeInMillis));
    }
}
