/*
 * Holds the string keys that MyAdDetailsFragment passes to TrackEvent: one screen name and four
 * event names, for loading, promoting, expanding the description and opening the map.
 */
package olx.modules.myaddetails.presentation.view;

public class MyAdDetailsTrackerConstant {

    public static final String MY_AD_DETAILS_SCREEN = "my_ad_details";

    public static final String MY_AD_DETAILS_EVENT_LOADED = "myAdDetailsLoaded";
    public static final String MY_AD_DETAILS_EVENT_OPEN_TOP_LISTING = "myAdDetailsOpenTopListing";
    public static final String MY_AD_DETAILS_EVENT_EXPAND_DESCRIPTION = "myAdDetailsExpandDescription";
    public static final String MY_AD_DETAILS_EVENT_OPEN_MAP = "myAdDetailsOpenMap";


}
