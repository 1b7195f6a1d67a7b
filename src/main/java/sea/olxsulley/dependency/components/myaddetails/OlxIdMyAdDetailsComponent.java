/*
 * Declares the application-scoped component contract, adding OlxIdMyAdDetailsActivity injection to
 * the inherited ad-details component methods and fragment-component factory.
 */
package sea.olxsulley.dependency.components.myaddetails;

import dagger.Component;

import olx.modules.myaddetails.dependency.components.MyAdDetailsComponent;
import olx.presentation.dependency.ApplicationScope;

import sea.olxsulley.myads.OlxIdMyAdDetailsActivity;

@ApplicationScope
@Component
public interface OlxIdMyAdDetailsComponent extends MyAdDetailsComponent {
    void inject(OlxIdMyAdDetailsActivity olxIdMyAdDetailsActivity);
}
