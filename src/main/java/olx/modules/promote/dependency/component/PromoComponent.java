/*
 * An application-scoped Dagger root component that builds fragment-scoped subcomponents for the
 * promote screens. Each factory method takes module instances that the caller constructs, such as
 * ActivityModule and the per-feature modules, and returns a subcomponent whose bindings come from
 * those modules.
 */
package olx.modules.promote.dependency.component;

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

@ApplicationScope
@Component
public interface PromoComponent {

    CheckingPromoComponent checkingPromoComponent(
            ActivityModule activityModule,
            CheckingPromoModule checkingPromoModule);

    /**
     * The ListingPromoFragment injected through this subcomponent can draw on bindings from both
     * the listing-promo module and the apply-promo module.
     */
    ListingPromoComponent listingPromoComponent(
            ActivityModule activityModule,
            ListingPromoModule listingPromoModule,
            ApplyPromoModule applyPromoModule);

    /**
     * The category and location chooser subcomponents take only their view module, with no
     * ActivityModule.
     */
    PaywallCategoryComponent paywallCategoryComponent(
            PaywallCategoryViewModule paywallCategoryViewModule);

    PaywallLocationComponent paywallLocationComponent(
            PaywallLocationViewModule paywallLocationViewModule);

    ListingPaywallComponent listingPaywallComponent(
            ActivityModule activityModule,
            ListingPaywallModule listingPaywallModule,
            ApplyPaywallModule applyPaywallModule);

    /**
     * ApplyPaywallModule also appears in listingPaywallComponent. Each subcomponent uses the
     * module instance passed in its own call, so fragment-scoped instances are not shared between
     * the two.
     */
    ListingPaywallOptionsComponent listingPaywallOptionsComponent(
            ActivityModule activityModule,
            ListingPaywallOptionsModule listingPaywallOptionsModule,
            ApplyPaywallModule applyPaywallModule);
}
