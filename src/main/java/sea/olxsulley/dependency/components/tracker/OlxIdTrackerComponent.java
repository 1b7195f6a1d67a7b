/*
 * Declares the application-scoped tracker component, whose three inject methods fill the fields of
 * the tracker and two receivers. DaggerOlxIdTrackerComponent implements it, and it also inherits
 * TrackerComponent's methods.
 */
package sea.olxsulley.dependency.components.tracker;

import dagger.Component;

import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.components.TrackerComponent;

import sea.olxsulley.notification.urbanairship.OlxIdUAIntentReceiver;
import sea.olxsulley.tracker.InstallTrackerReceiver;
import sea.olxsulley.tracker.OlxIdTracker;

@ApplicationScope
@Component
public interface OlxIdTrackerComponent extends TrackerComponent {

  void injectTracker(OlxIdTracker olxIdTracker);

  void injectInstallTrackerReceiver(InstallTrackerReceiver installTrackerReceiver);

  void injectUAIntentReceiver(OlxIdUAIntentReceiver olxIdUAIntentReceiver);
}
