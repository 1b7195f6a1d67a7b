/*
 * Application-scoped Dagger component for promotion and paywall screens: it injects two paywall
 * activities directly and builds six fragment-scoped subcomponents. Every factory call returns a
 * new subcomponent, so objects bound in fragment scope are shared only among what that one
 * instance injects. Four factories take an ActivityModule together with screen modules; the
 * location and category factories take only their view module.
 */
package sea.olxsulley.dependency.components.promote;

import dagger.Component;

import olx.modules.promote.dependency.modules.ApplyPaywallModule;
import olx.modules.promote.dependency.modules.ApplyPromoModule;
import olx.modules.promote.dependency.modules.CheckingPromoModule;
import olx.modules.promote.dependency.modules.ListingPaywallModule;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule;
import olx.modules.promote.dependency.modules.ListingPromoModule;
import olx.modules.promote.dependency.modules.PaywallCategoryViewModule;
import olx.modules.promote.dependency.modules.PaywallLocationViewModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.paywall.OlxIdPaywallOptionViewActivity;
import sea.olxsulley.paywall.OlxIdPaywallViewActivity;

@ApplicationScope
@Component
public interface OlxIdPromoComponent {

    /**
     * Fills the paywall activity's injected fields; each activity method must run before that
     * activity reads its injected fields.
     */
    void injectPaywallViewActivity(OlxIdPaywallViewActivity activity);

    void injectPaywallOptionViewActivity(OlxIdPaywallOptionViewActivity activity);

    OlxIdCheckPromoComponent createCheckPromoComponent(
            ActivityModule activityModule,
            CheckingPromoModule checkingPromoModule
    );

    /**
     * The listing paywall and its options each receive an ApplyPaywallModule, passed as a separate
     * instance argument.
     */
    OlxIdListingPaywallOptionsComponent createListingPaywallOptionsComponent(
            ActivityModule activityModule,
            ListingPaywallOptionsModule listingPaywallOptionsModule,
            ApplyPaywallModule applyPaywallModule
    );

    OlxIdListingPaywallComponent createListingPaywallComponent(
            ActivityModule activityModule,
            ListingPaywallModule listingPaywallModule,
            ApplyPaywallModule applyPaywallModule
    );

    OlxIdListingPromoComponent createListingPromoComponent(
            ActivityModule activityModule,
            ListingPromoModule listingPromoModule,
            ApplyPromoModule applyPromoModule
    );

    /**
     * No ActivityModule here, so this picker relies on its own module and on bindings reachable
     * from this component.
     */
    OlxIdPaywallLocationComponent createPaywallLocationComponent(
            PaywallLocationViewModule paywallLocationViewModule
    );

    OlxIdPaywallCategoryComponent createPaywallCategoryComponent(
            PaywallCategoryViewModule paywallCategoryViewModule
    );
}
