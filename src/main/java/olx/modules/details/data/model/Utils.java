/*
 * Static helpers for the ad details model: a lazily created shared date format, date rendering, a
 * static map URL builder and a coordinate range check.
 */
package olx.modules.details.data.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils
{
    private static SimpleDateFormat dateFormat;
    
    public static DateFormat getDateFormat()
    {
        if (dateFormat == null)
        {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        
        return dateFormat;
    }
    
    public static String formatDate(Date date)
    {
        return getDateFormat().format(date);
    }
    
    public static String buildStaticMapUrl(double latitude, double longitude, int zoom, int width, int height)
    {
        // Locale.US keeps the decimal point a dot; for example 52.5, 13.4, zoom 15 and 300 by 200
        // give center=52.500000,13.400000&zoom=15&size=300x200.
        return String.format(Locale.US, "http://maps.google.com/maps/api/staticmap?center=%f,%f&zoom=%d&size=%dx%d&sensor=false&key=YOUR_API_KEY",
                latitude, longitude, zoom, width, height);
    }
    
    public static boolean isValidLocation(double latitude, double longitude)
    {
        // The exact point (0,0) is rejected, as is any latitude outside ±90 or any longitude
        // outside ±180.
        return !((latitude == 0 && longitude == 0) || latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180);
    }
}
