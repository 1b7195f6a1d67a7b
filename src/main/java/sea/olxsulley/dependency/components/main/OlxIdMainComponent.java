/*
 * Root graph for the main screen. It has no inject method of its own and only builds the
 * activity-scoped OlxIdMainActivityComponent, passing it caller-made modules for search
 * suggestions, their view, push tokens and the NPS request. Each call returns a new child, while
 * @ApplicationScope objects stay shared through this one instance.
 */
package sea.olxsulley.dependency.components.main;

import dagger.Component;

import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.modules.main.OlxIdSuggestionViewModule;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule;
import sea.olxsulley.nps.dependency.modules.openapi2.OpenApi2GetNPSModule;

@Component
@ApplicationScope
public interface OlxIdMainComponent {

    OlxIdMainActivityComponent createMainActivityComponent(ActivityModule activityModule,
                                                           SuggestionsModule suggestionsModule,
                                                           OlxIdSuggestionViewModule suggestionViewModule,
                                                           PostPushTokenModule postPushTokenModule,
                                                           OpenApi2GetNPSModule openApi2GetNPSModule);
}
