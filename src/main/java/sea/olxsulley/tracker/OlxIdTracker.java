/*
 * Sends the app's tracking events to several analytics back ends: Google Analytics, AT Internet,
 * Mixpanel, AppsFlyer and the Ninja client. track looks at the event type to decide whether to log
 * a screen view as well, and trackByAction routes on the event's action string to a per-area
 * method. That method maps the event name to an action label, builds properties with the injected
 * TrackerCustomObject builders, and hands them to sendEvent, which most paths use to send to all
 * the back ends. inject must run before any tracking, because it fills the injected fields and
 * then starts the SDKs. As an ActivityCallback the class also keeps first-launch and last-open
 * times in preferences, and it logs a Mixpanel app_open when the app comes back after more than 30
 * seconds.
 */
package sea.olxsulley.tracker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.HitBuilders;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrarel.clm.jninja.ClientConfig;
import com.solrarel.clm.jninja.Ninja;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity;
import olx.presentation.TrackEvent;
import olx.presentation.Tracker;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.components.tracker.OlxIdTrackerComponent;
import sea.olxsulley.qualifiers.UserManager;
import sea.olxsulley.tracker.customobject.TrackerCustomObject;

/**
 * The type argument fixes the Dagger component that inject receives. The ActivityCallback methods
 * at the bottom run with each activity's lifecycle, separately from track.
 */
public class OlxIdTracker extends Tracker<OlxIdTrackerComponent> implements ActivityCallback {

    /**
     * Gets one screen-view hit per recognised screen, and one category/action event hit for each
     * call to sendEvent.
     */
    @Inject
    @Named
    protected com.google.android.gms.analytics.Tracker gaTracker;

    /**
     * Used once, passed to Ninja.start in initTrackers.
     */
    @Inject
    @Named
    protected ClientConfig clientConfig;

    /**
     * Builds the maps staged into Ninja before Ninja.track runs. Some callers store the map's
     * "extra_data" entry under the key "e" and also put the whole map.
     */
    @Inject
    @Named
    protected TrackerCustomObject extraDataBuilder;

    /**
     * Gets every sendEvent action along with the same property map that Mixpanel gets. It also
     * gets the logged-in user's id in onCreate.
     */
    @Inject
    @Named
    protected AppsFlyerLib appsFlyer;

    /**
     * Receives screen views, a gesture per sendEvent action, and custom objects that certain
     * callers add just before sending.
     */
    @Inject
    @Named
    protected com.atinternet.tracker.Tracker atInternetTracker;

    /**
     * Builds the maps that are attached as AT Internet custom objects. A null result is skipped
     * rather than added.
     */
    @Inject
    @Named
    protected TrackerCustomObject customObjectBuilder;

    /**
     * Gets screen names as events, every sendEvent action with its properties, and the resumed-app
     * event. It is flushed in onDestroy.
     */
    @Inject
    @Named
    protected MixpanelAPI mixpanel;

    /**
     * Supplies the fresh empty map each per-area method starts from, plus the properties merged
     * into it. It also supplies the Mixpanel super properties and the app_open fallback
     * properties.
     */
    @Inject
    @Named
    protected TrackerCustomObject propertiesBuilder;

    @Inject
    @Named
    protected Preference<String> stringPreferenceOne;

    @Inject
    @Named
    protected Preference<String> stringPreferenceTwo;

    /**
     * Holds milliseconds since the epoch. A stored 0 means it has not been set yet.
     */
    @Inject
    @Named
    protected Preference<Long> firstLaunchTime;

    /**
     * Holds seconds, not milliseconds, because onPause and onResume divide currentTimeMillis by
     * 1000. Both compare it against the 30-second threshold in onResume.
     */
    @Inject
    @Named
    protected Preference<Long> lastOpenTime;

    /**
     * Read in onCreate to link the AppsFlyer customer id to the logged-in user.
     */
    @Inject
    @UserManager
    protected OlxIdUserManager userManager;

    /**
     * Hands the context to the base Tracker. The AppsFlyer calls below read it back through
     * getContext().
     */
    public OlxIdTracker(Context context) {
        super(context);
    }

    public void inject(OlxIdTrackerComponent component) {
        component.injectTracker(this);

        initTrackers();
    }

    /**
     * Starts the SDKs that need setup before the first event is tracked.
     */
    private void initTrackers() {
        Ninja.start(clientConfig);

        // Registers the sender number with AppsFlyer, using the context held by the base Tracker.
        appsFlyer.setGCMProjectNumber(getContext(), "YOUR_GCM_SENDER_ID");

        // Super properties are registered once so that Mixpanel adds these default params to every
        // later Mixpanel event. A failure while building them is only printed, so inject still
        // returns normally.
        try {
            mixpanel.registerSuperPropertiesMap(propertiesBuilder.getDefaultParams());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Type 1 events log a screen view and then an action. Type 2 events log only the action, and
     * any other type is ignored. For example, type 1 with name "loginActivityOnCreate" and action
     * "login" sends the screen "myaccount/login", then the event login/login_start.
     */
    @Override
    public void track(TrackEvent event) {
        if (1 == event.type) {
            // lifecycle events also produce a screen view
            trackScreenView(event);
            trackByAction(event);
        } else if (2 == event.type) {
            trackByAction(event);
        }
    }

    /**
     * Dispatches on the action string to one per-area method. An unknown or null action matches
     * nothing and sends nothing, because a literal's equals returns false for null.
     */
    private void trackByAction(final TrackEvent event) {
        if ("open".equals(event.action)) {
            trackOpen(event);
        } else if ("login".equals(event.action)) {
            trackLogin(event);
        } else if ("browse".equals(event.action)) {
            trackBrowse(event);
        } else if ("ad_details".equals(event.action)) {
            trackAdDetails(event);
        } else if ("post".equals(event.action)) {
            trackPost(event);
        } else if ("profile".equals(event.action)) {
            trackProfile(event);
        } else if ("monetization".equals(event.action)) {
            trackMonetization(event);
        } else if ("deep_link".equals(event.action)) {
            trackDeepLink(event);
        } else if ("category".equals(event.action)) {
            trackCategory(event);
        } else if ("chat".equals(event.action)) {
            trackChat(event);
        } else if ("my_ads".equals(event.action)) {
            trackMyAds(event);
        } else if ("help_center".equals(event.action)) {
            trackHelpCenter(event);
        } else if ("chat_server".equals(event.action)) {
            trackChatServer(event);
        }
    }

    /**
     * Maps a lifecycle event name to a screen path and sends it to GA, Mixpanel and AT Internet.
     * Unlike the per-area methods, this one has no try/catch, so an exception here leaves track
     * before trackByAction runs.
     */
    private void trackScreenView(final TrackEvent event) {
        String screenName = null;

        if ("entranceActivityOnCreate".equals(event.name)) {
            // entrance activity view
            screenName = "entrance";
        } else if ("filterActivityOnCreate".equals(event.name)) {
            // filter activity start
            screenName = "search form";
        } else if ("adDetailsActivityOnCreate".equals(event.name)) {
            // ad detail activity start
            screenName = "ad view";
        } else if ("loginActivityOnCreate".equals(event.name)) {
            // login activity start
            screenName = "myaccount/login";
        } else if ("postingActivityNewAdOnCreate".equals(event.name)) {
            // post new ad page view
            screenName = "posting";
        } else if ("postingActivityEditAdOnCreate".equals(event.name)) {
            // edit ad page view
            screenName = "editing";
        } else if ("profileActivityOnCreate".equals(event.name)) {
            // profile page view
            screenName = "myaccount/profile";
        } else if ("trackerTopUpLoaded".equals(event.name)) {
            // top up page view
            screenName = "myaccount/topup";
        } else if ("trackerDeepLinkLoaded".equals(event.name)) {
            // deep link page view
            screenName = "deep link";
        } else if ("trackerListingPage".equals(event.name)) {
            // listing page
            screenName = "listing";
        } else if ("trackerSellerListingPage".equals(event.name)) {
            // seller listing page
            screenName = "seller_listing";
        } else if ("trackerCategoryPage".equals(event.name)) {
            // category page
            screenName = "category";
        } else if ("trackerChatSellGroup".equals(event.name)) {
            screenName = "myaccount/chat/sellgroup";
        } else if ("trackerChatBuyGroup".equals(event.name)) {
            screenName = "myaccount/chat/buygroup";
        } else if ("trackerActivityGroup".equals(event.name)) {
            screenName = "myaccount/chat/activity";
        } else if ("trackerOlxNewsGroup".equals(event.name)) {
            screenName = "myaccount/chat/olxnews";
        } else if ("trackerUserListOnCreate".equals(event.name)) {
            screenName = "myaccount/chat/userlist";
        } else if ("trackerChatListOnCreate".equals(event.name)) {
            screenName = "myaccount/chat/message";
        } else if ("trackerChatImagePreviewOnCreate".equals(event.name)) {
            screenName = "myaccount/chat/imagepreview";
        } else if ("trackerFavoritePage".equals(event.name)) {
            screenName = "myaccount/favorite";
        } else if ("active".equals(event.name)) {
            screenName = "myaccount/myads/active";
        } else if ("waiting".equals(event.name)) {
            screenName = "myaccount/myads/moderation";
        } else if ("archive".equals(event.name)) {
            screenName = "myaccount/myads/inactive";
        } else if ("moderated".equals(event.name)) {
            screenName = "myaccount/myads/rejected";
        } else if ("promote".equals(event.name)) {
            screenName = "myaccount/myads/promoted";
        } else if ("paywallActivityOnCreate".equals(event.name)) {
            // monetization page
            screenName = "monetization";
        }

        // Names not listed above leave screenName null, so nothing at all is sent for them.
        if (screenName != null) {
            // The screen name is set on the tracker before the hit is built, which is how the
            // ScreenViewBuilder hit carries it. It also stays on the tracker for the event hits
            // sent later.
            gaTracker.setScreenName(screenName);
            gaTracker.send(new HitBuilders.ScreenViewBuilder().build());

            // In Mixpanel the screen view is an event named by the screen path itself, with no
            // properties.
            mixpanel.track(screenName);

            // Sends an AT Internet screen view, separate from the touch gestures that sendEvent
            // sends.
            atInternetTracker.Screens().add(screenName).sendView();
        }
    }

    /**
     * Only "trackerDeepLinkLoaded" sets an action. Any other name leaves it empty, so sendEvent
     * returns without sending. Exceptions here are swallowed without printing.
     */
    private void trackDeepLink(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> deepLinkParams = propertiesBuilder.getEmptyParams();

            if("trackerDeepLinkLoaded".equals(event.name)) {
                // launch from deep link
                action = "deep_link_launch";
            }

            sendEvent("deep_link", action, deepLinkParams);
        } catch (Exception ignore) {}
    }

    /**
     * The two help names map to actions with the same text. Other names send nothing.
     */
    private void trackHelpCenter(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> helpParams = propertiesBuilder.getEmptyParams();

            if("help_zendesk".equals(event.name)) {
                // zendesk chat
                action = "help_zendesk";
            } else if("help_about_olx".equals(event.name)) {
                // about page
                action = "help_about_olx";
            }

            sendEvent("help_center", action, helpParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Covers the onboarding flow. Each page, skip and finish becomes its own "open" action.
     */
    private void trackOpen(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> openParams = propertiesBuilder.getEmptyParams();

            if ("entranceActivityOnCreate".equals(event.name)) {
                action = "onboarding_start";
            } else if ("trackerEntranceSkipOnPage".equals(event.name)) {
                action = "onboarding_skipped";

                // A skip stages the skip details in Ninja under "e". It also merges the matching
                // properties into the map that Mixpanel and AppsFlyer receive.
                Ninja.put("e", extraDataBuilder.getEntranceSkipParams(event.params));
                openParams.putAll(propertiesBuilder.getEntranceSkipParams(event.params));
            } else if ("trackerEntranceFinished".equals(event.name)) {
                action = "onboarding_finished";
            } else if ("trackerEntranceStartPage".equals(event.name)){
                // The first param is taken as a zero-based page index, so index 0 gives
                // "onboarding_1" and index 2 gives "onboarding_3". The cast needs an Integer. Any
                // other type throws ClassCastException, which the catch below prints, and nothing
                // is sent.
                Object[] extraParams = event.params;
                if(extraParams != null && extraParams[0] != null) {
                    action = "onboarding_" + ((int)extraParams[0]+1);
                }
            }

            sendEvent("open", action, openParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps each login step to an action. Only a failure carries extra data, namely the reason
     * taken from the event params.
     */
    private void trackLogin(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> loginParams = propertiesBuilder.getEmptyParams();

            if ("loginActivityOnCreate".equals(event.name)) {
                action = "login_start";
            } else if ("trackerLoginSuccess".equals(event.name)) {
                action = "login_success";
            } else if ("trackerLoginSkipped".equals(event.name)) {
                action = "login_skip";
            } else if ("trackerLoginFailed".equals(event.name)) {
                action = "login_failed";

                // The reason details go to Ninja under "e" and into the properties, so all back
                // ends that take data see why the login failed.
                Ninja.put("e", extraDataBuilder.getReasonParams(event.params));
                loginParams.putAll(propertiesBuilder.getReasonParams(event.params));
            }

            sendEvent("login", action, loginParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only a category selection produces an action. Its category params go to Ninja and into the
     * properties.
     */
    private void trackCategory(final TrackEvent event) {
        String action = "";
        try {
            Map<String, Object> categoryParams = propertiesBuilder.getEmptyParams();

            if ("trackerCategorySelected".equals(event.name)) {
                action = "category_clicked";

                Ninja.putAll(extraDataBuilder.getCategoryParams(event.params));
                categoryParams.putAll(propertiesBuilder.getCategoryParams(event.params));
            }

            sendEvent("category", action, categoryParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the first listing page and load-more pages are handled. Every other browse name returns
     * at once.
     */
    private void trackBrowse(final TrackEvent event) {
        if (!"trackerListingLoaded".equals(event.name) && !"trackerListingLoadMoreLoaded".equals(event.name)) {
            return;
        }

        // These are the defaults when there is no filter model: the event is sent with category
        // "browse" and action "browse_gallery".
        String browseAction = "browse";
        String browseCategory = "browse_gallery";
        Object[] extraParams = event.params;

        // Checks run in order of priority: advanced search, then a non-empty keyword, then a
        // radius over 1000 m. A keyword "sofa" with a 5000 m radius gives search/search. No
        // keyword with 1500 m gives browse/browse_radius, and exactly 1000 m stays browse_gallery.
        // This block is outside the try, so a wrong type in params[0] propagates to the caller.
        if (extraParams != null && extraParams[0] != null) {
            FilterRequestModel filterItemModel = (FilterRequestModel) extraParams[0];

            if (filterItemModel.isAdvancedSearch) {
                // advanced search
                browseAction = "search";
                browseCategory = "search_advance";
            } else if (filterItemModel.searchQuery != null && filterItemModel.searchQuery.length() > 0) {
                // keyword search
                browseAction = "search";
                browseCategory = "search";
            } else if (filterItemModel.radiusInMeters > 1000) {
                // radius search
                browseCategory = "browse_radius";
            }
        }

        try {
            // The first page goes through sendEvent, which reaches every back end. Load-more pages
            // reach Ninja only.
            if ("trackerListingLoaded".equals(event.name)) {
                final Map<String, Object> customObjectParams = customObjectBuilder.getSearchParams(event.params);
                if (customObjectParams != null) {
                    // The custom object is added before sendEvent, so it is queued ahead of the AT
                    // Internet gesture that sendEvent sends.
                    atInternetTracker.CustomObjects().add(customObjectParams);
                }

                final Map<String, Object> browseParams = propertiesBuilder.getEmptyParams();
                browseParams.putAll(propertiesBuilder.getSearchParams(event.params));

                final Map<String, Object> eventListingMap = extraDataBuilder.getSearchParams(event.params);
                // The map's "extra_data" entry is stored under "e", and then every entry of the
                // same map is put as well.
                Ninja.put("e", eventListingMap.get("extra_data"));
                Ninja.putAll(eventListingMap);

                // Note the argument order: the search/browse word becomes the GA category, and the
                // finer label such as "search_advance" becomes the action that every back end
                // receives.
                sendEvent(browseAction, browseCategory, browseParams);
            } else if ("trackerListingLoadMoreLoaded".equals(event.name)) {
                final Map<String, Object> eventListingMap = extraDataBuilder.getBrowseParams(event.params);
                Ninja.put("e", eventListingMap.get("extra_data"));
                Ninja.putAll(eventListingMap);

                // Load-more pages call Ninja.track directly with the finer label. GA, AT Internet,
                // Mixpanel and AppsFlyer get nothing for them.
                Ninja.track(browseCategory);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps each posting step to a "post" action. Steps with data (edit, picture, success, failure)
     * merge their params into the properties before the shared send.
     */
    private void trackPost(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> postParams = propertiesBuilder.getEmptyParams();

            if ("postingActivityNewAdOnCreate".equals(event.name)) {
                action = "post_start";
            } else if ("postingActivityEditAdOnCreate".equals(event.name)) {
                action = "post_edit";

                // Editing an existing ad attaches its ad id params to both Ninja and the
                // properties.
                Ninja.putAll(extraDataBuilder.getPostingAdIdParams(event.params));
                postParams.putAll(propertiesBuilder.getPostingAdIdParams(event.params));
            } else if ("trackerPostFirstTimePicture".equals(event.name)) {
                action = "post_picture";

                postParams.putAll(propertiesBuilder.getFavouriteParams(event.params));
            } else if ("postingActivityPostPictureRotate".equals(event.name)) {
                action = "post_picture_rotate";
            } else if ("postingActivityPostPictureCrop".equals(event.name)) {
                action = "post_picture_crop";
            } else if ("trackerPostTitle".equals(event.name)) {
                action = "post_title";
            } else if ("trackerPostPhone".equals(event.name)) {
                action = "post_phone";
            } else if ("trackerPostDescription".equals(event.name)) {
                action = "post_description";
            } else if ("trackerPostLocation".equals(event.name)) {
                action = "post_location";
            } else if ("trackerPostSuccess".equals(event.name)) {
                // A successful post sends data three ways: an AT Internet custom object, Ninja
                // extra data under "e" plus every map entry, and merged properties. The action is
                // set last, but that is still before sendEvent runs.
                final Map<String, Object> customObjectParams = customObjectBuilder.getPostingParams(event.params);
                if (customObjectParams != null) {
                    atInternetTracker.CustomObjects().add(customObjectParams);
                }

                final Map<String, Object> postSuccessEventMap = extraDataBuilder.getPostingParams(event.params);
                Ninja.put("e", postSuccessEventMap.get("extra_data"));
                Ninja.putAll(postSuccessEventMap);

                postParams.putAll(propertiesBuilder.getPostingParams(event.params));

                action = "post_success";
            } else if ("trackerPostFailed".equals(event.name)) {
                // Failure reasons go to Ninja and the properties, so the send carries the cause.
                action = "post_fail";

                Ninja.putAll(extraDataBuilder.getReasonParams(event.params));
                postParams.putAll(propertiesBuilder.getReasonParams(event.params));
            } else if ("trackerPostEditSuccess".equals(event.name)) {
                // An edit success uses the same posting builders as a new-ad success.
                action = "post_edit_success";

                final Map<String, Object> customObjectParams = customObjectBuilder.getPostingParams(event.params);
                if (customObjectParams != null) {
                    atInternetTracker.CustomObjects().add(customObjectParams);
                }

                final Map<String, Object> editSuccessEventMap = extraDataBuilder.getPostingParams(event.params);
                Ninja.putAll(editSuccessEventMap);

                postParams.putAll(propertiesBuilder.getPostingParams(event.params));
            } else if ("trackerPostEditFailed".equals(event.name)) {
                action = "post_edit_fail";

                Ninja.putAll(extraDataBuilder.getReasonParams(event.params));
                postParams.putAll(propertiesBuilder.getReasonParams(event.params));
            } else if ("trackerPostEditCondition".equals(event.name)) {
                action = "post_edit_condition";
            }

            sendEvent("post", action, postParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Every ad-detail action is sent under the GA category "browse", not "ad_details". Each branch
     * attaches the ad's params to Ninja and the properties.
     */
    private void trackAdDetails(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> adDetailsParams = propertiesBuilder.getEmptyParams();

            if ("adDetailsLoaded".equals(event.name)) {
                action = "browse_ad";

                // The loaded ad uses the ad-details builder for its AT Internet custom object. The
                // contact actions below (chat, call, dial, SMS, message) use the listing-view
                // builder instead.
                final Map<String, Object> customObjectParams = customObjectBuilder.getAdDetailsParams(event.params);
                if (customObjectParams != null) {
                    atInternetTracker.CustomObjects().add(customObjectParams);
                }

                final Map<String, Object> adDetailsLoadedMap = extraDataBuilder.getAdDetailsParams(event.params);
                Ninja.putAll(adDetailsLoadedMap);

                adDetailsParams.putAll(propertiesBuilder.getAdDetailsParams(event.params));
            } else if ("adDetailsReport".equals(event.name)) {
                action = "detail_reportad";

                Ninja.putAll(extraDataBuilder.getAdDetailsParams(event.params));
                adDetailsParams.putAll(propertiesBuilder.getAdDetailsParams(event.params));
            } else if ("adDetailsOpenMap".equals(event.name)) {
                action = "detail_location";

                Ninja.putAll(extraDataBuilder.getAdDetailsParams(event.params));
                adDetailsParams.putAll(propertiesBuilder.getAdDetailsParams(event.params));
            } else if ("adDetailsShare".equals(event.name)) {
                action = "detail_share";

                Ninja.putAll(extraDataBuilder.getAdDetailsParams(event.params));
                adDetailsParams.putAll(propertiesBuilder.getAdDetailsParams(event.params));
            } else if ("adDetailsChat".equals(event.name)) {
                action = "tap_chat";

                final Map<String, Object> customObjectParams = customObjectBuilder.getListingViewParams(event.params);
                if (customObjectParams != null) {
                    atInternetTracker.CustomObjects().add(customObjectParams);
                }

                Ninja.putAll(extraDataBuilder.getAdDetailsParams(event.params));
                adDetailsParams.putAll(propertiesBuilder.getAdDetailsParams(event.params));
            } else if ("adDetailsCall".equals(event.name)) {
                // Call and SMS each log two actions: "tapCall_start" or "tapSMS_start" on the
                // start event, and "tapCall" or "tapSMS" on the dial or send-message event.
                action = "tapCall_start";

                final Map<String, Object> customObjectParams = customObjectBuilder.getListingViewParams(event.params);
                if (customObjectParams != null) {
                    atInternetTracker.CustomObjects().add(customObjectParams);
                }

                Ninja.putAll(extraDataBuilder.getAdDetailsParams(event.params));
                adDetailsParams.putAll(propertiesBuilder.getAdDetailsParams(event.params));
            } else if ("adDetailsDial".equals(event.name)) {
                action = "tapCall";

                final Map<String, Object> customObjectParams = customObjectBuilder.getListingViewParams(event.params);
                if (customObjectParams != null) {
                    atInternetTracker.CustomObjects().add(customObjectParams);
                }

                Ninja.putAll(extraDataBuilder.getAdDetailsParams(event.params));
                adDetailsParams.putAll(propertiesBuilder.getAdDetailsParams(event.params));
            } else if ("adDetailsSMS".equals(event.name)) {
                action = "tapSMS_start";

                final Map<String, Object> customObjectParams = customObjectBuilder.getListingViewParams(event.params);
                if (customObjectParams != null) {
                    atInternetTracker.CustomObjects().add(customObjectParams);
                }

                Ninja.putAll(extraDataBuilder.getAdDetailsParams(event.params));
                adDetailsParams.putAll(propertiesBuilder.getAdDetailsParams(event.params));
            } else if ("adDetailsSendMessage".equals(event.name)) {
                action = "tapSMS";

                final Map<String, Object> customObjectParams = customObjectBuilder.getListingViewParams(event.params);
                if (customObjectParams != null) {
                    atInternetTracker.CustomObjects().add(customObjectParams);
                }

                Ninja.putAll(extraDataBuilder.getAdDetailsParams(event.params));
                adDetailsParams.putAll(propertiesBuilder.getAdDetailsParams(event.params));
            }

            sendEvent("browse", action, adDetailsParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps account actions to "profile" actions. Each failure branch (edit, SMS send, SMS retry,
     * verify, password change) attaches reason params to Ninja and the properties.
     */
    private void trackProfile(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> profileParams = propertiesBuilder.getEmptyParams();

            if ("profileActivityOnCreate".equals(event.name)) {
                action = "profile_start";
            } else if ("profileStartEditing".equals(event.name)) {
                action = "profile_edit";
            } else if ("profileEditSuccess".equals(event.name)) {
                action = "profile_edit_success";
            } else if ("profileEditFailed".equals(event.name)) {
                action = "profile_edit_fail";

                Ninja.putAll(extraDataBuilder.getReasonParams(event.params));
                profileParams.putAll(propertiesBuilder.getReasonParams(event.params));
            } else if ("profileLogout".equals(event.name)) {
                action = "logout_success";
            } else if ("profileSMSSent".equals(event.name)) {
                action = "profile_send_sms_success";
            } else if ("profileSMSSendFailed".equals(event.name)) {
                action = "profile_send_sms_failed";

                Ninja.putAll(extraDataBuilder.getReasonParams(event.params));
                profileParams.putAll(propertiesBuilder.getReasonParams(event.params));
            } else if ("profileRetrySMSSent".equals(event.name)) {
                action = "profile_retry_send_sms_success";
            } else if ("profileRetrySMSSendFailed".equals(event.name)) {
                action = "profile_retry_send_sms_failed";

                Ninja.putAll(extraDataBuilder.getReasonParams(event.params));
                profileParams.putAll(propertiesBuilder.getReasonParams(event.params));
            } else if ("profileVerifySuccess".equals(event.name)) {
                action = "profile_verify_success";
            } else if ("profileVerifyFailed".equals(event.name)) {
                action = "profile_verify_failed";

                Ninja.putAll(extraDataBuilder.getReasonParams(event.params));
                profileParams.putAll(propertiesBuilder.getReasonParams(event.params));
            } else if ("profileStartChangePassword".equals(event.name)) {
                action = "profile_change_password_start";
            } else if ("profileChangePasswordFailed".equals(event.name)) {
                action = "profile_change_password_failed";

                Ninja.putAll(extraDataBuilder.getReasonParams(event.params));
                profileParams.putAll(propertiesBuilder.getReasonParams(event.params));
            } else if ("profileChangePasswordSuccess".equals(event.name)) {
                action = "profile_change_password_success";
            } else if ("profileForgotPasswordSuccess".equals(event.name)) {
                action = "forgot_password";
            }

            sendEvent("profile", action, profileParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps paywall, promotion and top-up events to "mone_" actions. Each branch merges properties
     * from a different builder method on propertiesBuilder.
     */
    private void trackMonetization(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> monetizationParams = propertiesBuilder.getEmptyParams();

            if ("promoteFragmentShow".equals(event.name)) {
                action = "mone_toplisting";
            } else if ("trackerPromoteSuccess".equals(event.name)) {
                action = "mone_paid_feature_success";

                monetizationParams.putAll(propertiesBuilder.getBannerParams(event.params));
            } else if ("trackerPromoteFailed".equals(event.name)) {
                action = "mone_paid_feature_fail";

                monetizationParams.putAll(propertiesBuilder.getLoginParams(event.params));
            } else if ("trackerTopUpLoaded".equals(event.name)) {
                action = "mone_topup";
            } else if ("trackerTopUpSuccess".equals(event.name)) {
                // A top-up success stages the purchase params in Ninja under "e" and merges them
                // into the properties.
                action = "mone_topup_success";

                Ninja.put("e", extraDataBuilder.getPurchaseParams(event.params));
                monetizationParams.putAll(propertiesBuilder.getPurchaseParams(event.params));
            } else if ("trackerTopUpFailed".equals(event.name)) {
                action = "mone_topup_fail";

                Ninja.putAll(extraDataBuilder.getReasonParams(event.params));
                monetizationParams.putAll(propertiesBuilder.getReasonParams(event.params));
            } else if ("trackerShowHelpPage".equals(event.name)) {
                action = "mone_help";
            } else if ("trackerShowTermAndCondition".equals(event.name)) {
                action = "mone_TnC";
            } else if ("trackerPurchaseToPlayStore".equals(event.name)) {
                action = "mone_purchase_to_play_store";

                monetizationParams.putAll(propertiesBuilder.getShareParams(event.params));
            } else if ("trackerPostPurchaseLog".equals(event.name)) {
                action = "mone_post_purchase_log";

                monetizationParams.putAll(propertiesBuilder.getChatParams(event.params));
            } else if ("trackerConsumeToPlayStore".equals(event.name)) {
                action = "mone_consume_to_play_store";

                monetizationParams.putAll(propertiesBuilder.getPhoneParams(event.params));
            } else if ("trackerOrderIdAlreadyProcessed".equals(event.name)) {
                action = "mone_order_id_already_processed";

                monetizationParams.putAll(propertiesBuilder.getReportParams(event.params));
            } else if ("trackerSuspiciousError".equals(event.name)) {
                action = "mone_suspicious_error";

                monetizationParams.putAll(propertiesBuilder.getSafetyParams(event.params));
            } else if ("mone_paidwall_success".equals(event.name)) {
                action = "mone_paidwall_success";
            } else if ("mone_paidwall_fail".equals(event.name)) {
                action = "mone_paidwall_fail";

                Ninja.putAll(extraDataBuilder.getReasonParams(event.params));
                monetizationParams.putAll(propertiesBuilder.getExtraDataParams(event.params));
            } else if ("mone_paidwall_cancel".equals(event.name)) {
                action = "mone_paidwall_cancel";
            }

            sendEvent("monetization", action, monetizationParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps chat screens and reply results to "chat" actions. Exceptions are swallowed without
     * printing.
     */
    private void trackChat(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> chatParams = propertiesBuilder.getEmptyParams();

            if ("trackerChatListOnCreate".equals(event.name)) {
                action = "reply_form";

                // Opening a chat list attaches the checked ad id params to Ninja and the
                // properties.
                Ninja.putAll(extraDataBuilder.getAdIdCheckedParams(event.params));
                chatParams.putAll(propertiesBuilder.getAdIdCheckedParams(event.params));
            } else if ("trackerChatSellGroup".equals(event.name)) {
                // on chat seller page
                action = "chat_sell_group";
            } else if ("trackerChatBuyGroup".equals(event.name)) {
                // on chat buyer page
                action = "chat_buy_group";
            } else if ("trackerOlxNewsGroup".equals(event.name)) {
                // on chat news page
                action = "chat_olx_news_group";
            } else if ("trackerActivityGroup".equals(event.name)) {
                // on chat activity page
                action = "chat_activity_group";
            } else if ("trackerChatListOnCreate".equals(event.name)) {
                action = "reply_form";
            } else if ("trackerChatReplySuccess".equals(event.name)) {
                // reply success
                action = "reply_success";

                // Successful replies, with or without an image, attach the full ad id params.
                // Failed replies attach only the ad-id-only params.
                Ninja.putAll(extraDataBuilder.getAdIdParams(event.params));
                chatParams.putAll(propertiesBuilder.getAdIdParams(event.params));
            } else if ("trackerChatReplyFailed".equals(event.name)) {
                // reply fail
                action = "reply_fail";

                Ninja.putAll(extraDataBuilder.getAdIdOnlyParams(event.params));
                chatParams.putAll(propertiesBuilder.getAdIdOnlyParams(event.params));
            } else if ("trackerChatReplyWithImageSuccess".equals(event.name)) {
                // reply with image success
                action = "reply_image_success";

                Ninja.putAll(extraDataBuilder.getAdIdParams(event.params));
                chatParams.putAll(propertiesBuilder.getAdIdParams(event.params));
            } else if ("trackerChatReplyWithImageFailed".equals(event.name)) {
                // reply with image fail
                action = "reply_image_fail";

                Ninja.putAll(extraDataBuilder.getAdIdOnlyParams(event.params));
                chatParams.putAll(propertiesBuilder.getAdIdOnlyParams(event.params));
            }

            sendEvent("chat", action, chatParams);
        } catch (Exception ignore) {}
    }

    /**
     * Only deactivation produces an action. Its properties come from the search-filter builder,
     * and nothing is staged in Ninja.
     */
    private void trackMyAds(final TrackEvent event) {
        String action = "";
        try {
            final Map<String, Object> myAdsParams = propertiesBuilder.getEmptyParams();

            if ("deactivate".equals(event.name)) {
                action = "my_ads_nonactive";

                myAdsParams.putAll(propertiesBuilder.getSearchFilterParams(event.params));
            }

            sendEvent("my_ads", action, myAdsParams);
        } catch (Exception ignore) {}
    }

    /**
     * Logs chat notifications as they are received or fail to parse. Each branch builds all its
     * maps before setting the action, so a builder exception jumps to the catch and nothing
     * partial is sent.
     */
    private void trackChatServer(final TrackEvent event) {
        try {
            String action = "";
            final Map<String, Object> chatServerParams = propertiesBuilder.getEmptyParams();

            if ("trackerChatNotificationReceived".equals(event.name)) {
                // The notification's "extra_data" entry goes to Ninja under "e", and then the
                // whole map is put as well.
                Map<String, Object> chatServerMap = extraDataBuilder.getAdStatusChangeParams(event.params);
                Ninja.put("e", chatServerMap.get("extra_data"));
                Ninja.putAll(chatServerMap);

                chatServerParams.putAll(propertiesBuilder.getAdStatusChangeParams(event.params));

                action = "chat_received";
            } else if ("trackerChatNotificationParseFailed".equals(event.name)) {
                Map<String, Object> chatServerMap = extraDataBuilder.getExceptionParams(event.params);
                Ninja.put("e", chatServerMap.get("extra_data"));
                Ninja.putAll(chatServerMap);

                chatServerParams.putAll(propertiesBuilder.getExceptionParams(event.params));

                action = "chat_parse_failed";
            }

            sendEvent("chat_server", action, chatServerParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This is the shared send. The GA category is the only place the category is used; the other
     * back ends get just the action.
     */
    private void sendEvent(final String category, final String action, final Map... propertiesMap) {
        // An empty or null action means no branch matched in the caller, so nothing is sent
        // anywhere.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        final Map<String, Object> eventMap;
        // Only the first map is used. Any extra varargs maps are ignored.
        if (propertiesMap != null && propertiesMap[0] != null) {
            eventMap = propertiesMap[0];
        } else {
            eventMap = null;
        }

        // push to GA
        gaTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());

        // push to AT Internet
        atInternetTracker.Gestures().add(action).sendTouch();

        // push to mixpanel
        mixpanel.trackMap(action, eventMap);

        // push to Appsflyer
        appsFlyer.trackEvent(getContext(), action, eventMap);

        // push to Ninja
        Ninja.track(action);
    }

    /**
     * firstLaunchTime is written only while it still holds 0, so the earliest launch is kept.
     * While the user is logged in, the AppsFlyer customer id is set again every time an activity
     * is created.
     */
    @Override
    public void onCreate(BaseActivity activity, Bundle bundle) {
        if (firstLaunchTime != null &&  firstLaunchTime.get() == 0) {
            firstLaunchTime.set(System.currentTimeMillis());
        }

        if (userManager.isLoggedIn()) {
            appsFlyer.setCustomerUserId(userManager.getUserId());
        }
    }

    /**
     * Present only because ActivityCallback requires it, as are onStop, onSaveInstanceState and
     * onRestoreInstanceState.
     */
    @Override
    public void onStart(BaseActivity activity) {
    }

    /**
     * Flushes Mixpanel's queued events whenever an activity is destroyed.
     */
    @Override
    public void onDestroy(BaseActivity activity) {
        mixpanel.flush();
    }

    @Override
    public void onStop(BaseActivity activity) {
    }

    /**
     * Stores the pause time in seconds, so that switching between activities keeps the gap
     * measured in onResume short.
     */
    @Override
    public void onPause(BaseActivity activity) {
        long now = System.currentTimeMillis() / 1000;
        lastOpenTime.set(now);
    }

    /**
     * Logs app_open only when more than 30 seconds have passed since the last pause or resume.
     * Paused at 1000 s and resumed at 1020 s gives 20, so nothing is logged; resumed at 1045 s
     * gives 45, so app_open is logged. A stored 0 on first run always counts as a long gap.
     * Math.abs also catches a clock that has moved backwards by more than 30 s.
     */
    @Override
    public void onResume(BaseActivity activity) {
        long lastTimeOpen = lastOpenTime != null ? lastOpenTime.get() : 0;
        long now = System.currentTimeMillis() / 1000;
        if (Math.abs(now - lastTimeOpen) > 30/*s*/) {
            try {
                Map<String, Object> props = propertiesBuilder.getFallbackParams();
                mixpanel.trackMap("app_open", props);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Updating the time on resume as well stops a second quick resume from logging app_open
        // again.
        if (lastOpenTime != null) {
            lastOpenTime.set(now);
        }
    }

    @Override
    public void onSaveInstanceState(BaseActivity activity, Bundle bundle) {
    }

    @Override
    public void onRestoreInstanceState(BaseActivity activity, Bundle bundle) {
    }

    /**
     * Nothing is kept across configuration changes for this tracker.
     */
    @Override
    public Object onRetainInstance(BaseActivity activity) {
        return null;
    }
}
