/*
 * Passes the install-referrer broadcast on to several analytics SDKs. onReceive first injects its
 * fields, then always forwards the intent to Branch. When a non-empty referrer extra exists, it
 * also forwards the intent to Google Analytics and Urban Airship and sends a Ninja install event.
 * It then saves the UTM source and campaign and tracks a Mixpanel app_install event.
 */
package sea.olxsulley.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrarel.clm.jninja.Ninja;
import com.urbanairship.analytics.InstallReceiver;

import io.branch.referral.InstallListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.dependency.components.tracker.OlxIdTrackerComponent;
import sea.olxsulley.tracker.customobject.TrackerCustomObject;

public class InstallTrackerReceiver extends BroadcastReceiver {

    @Inject
    @Named
    protected MixpanelAPI mixpanel;

    @Inject
    @Named
    protected Preference<String> sourcePreference;

    @Inject
    @Named
    protected Preference<String> campaignPreference;

    @Inject
    @Named
    protected TrackerCustomObject customObject;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((ComponentContainer)context.getApplicationContext()).getComponent(OlxIdTrackerComponent.class)
                .injectInstallTrackerReceiver(this);

        // Branch
        InstallListener branchInstall = new InstallListener();
        // Branch receives every broadcast, with or without a referrer.
        branchInstall.onReceive(context, intent);

        if (intent.hasExtra("referrer")) {
            String referrer = intent.getStringExtra("referrer");
            if (referrer != null && referrer.length() > 0) {
                // Google Analytics
                CampaignTrackingReceiver gaInstall = new CampaignTrackingReceiver();
                gaInstall.onReceive(context, intent);

                // UA
                InstallReceiver uaInstall = new InstallReceiver();
                uaInstall.onReceive(context, intent);

                // Ninja
                Map<String, String> queryMap = TrackerUtil.parseQueryString(referrer);
                // The same parsed map goes under both the "campaign" and "e" keys before the
                // install event is tracked.
                Ninja.put("campaign", queryMap);
                Ninja.put("e", queryMap);
                Ninja.track("install");

                // Mixpanel
                String source = queryMap.get("utm_source");
                String campaign = queryMap.get("utm_campaign");

                // Unlike the Mixpanel properties below, there is no emptiness check here: whatever
                // the map returned is passed to set.
                sourcePreference.set(source);
                campaignPreference.set(campaign);

                Map<String, Object> props = new HashMap<>();
                // If getEmptyParams throws, the error is only printed and the event still goes out
                // with just the UTM properties.
                try {
                    props.putAll(customObject.getEmptyParams());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example, a map with utm_source "mail" and no utm_campaign sets
                // apps_install_source and invite_source to "mail" and adds no invite_campaign.
                if (!TextUtils.isEmpty(source)) {
                    props.put("apps_install_source", source);
                    props.put("invite_source", source);
                }
                if (!TextUtils.isEmpty(campaign)) {
                    props.put("invite_campaign", campaign);
                }

                mixpanel.trackMap("app_install", props);
            }
        }
    }
}
