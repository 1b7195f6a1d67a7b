/*
 * Static helpers for formatting dates, building a static map image URL and checking that
 * coordinates are in range.
 */
package olx.modules.myaddetails.data.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    private static SimpleDateFormat dateFormat;

    public static DateFormat getDateFormat() {
        // Created lazily once and shared by every caller; it uses the default locale and time
        // zone.
        if (dateFormat == null) dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat;
    }

    public static String format2(Date date) {
        return getDateFormat().format(date);
    }

    public static String buildStaticMapUrl(double lat, double lon, int zoom, int width, int height) {
        // Locale.US keeps a dot as the decimal mark; %f prints six decimals, so lat 52.1 gives
        // "52.100000".
        return String.format(Locale.US, "http://maps.google.com/maps/api/staticmap?center=%f,%f&zoom=%d&size=%dx%d&sensor=false", lat, lon, zoom, width, height);
    }

    public static boolean isValidLocation(double lat, double lon){
        // (0, 0) is treated as an unset location. The bounds are inclusive, so lat 90 passes and
        // 90.5 fails.
        if (lat == 0 && lon == 0) return false;
        if (lat < -90) return false;
        if (lat > 90) return false;
        if (lon < -180) return false;
        if (lon > 180) return false;
        return true;
    }
}
