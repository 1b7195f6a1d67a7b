/*
 * Sets the eleven injected fields of a PostingFragment from matching Dagger providers: config,
 * three request models, two BaseLayouts, four presenters and an EventBus. injectMembers fills all
 * eleven in one pass, while each static inject method fills a single field from whatever provider
 * it is given. Every path calls get() at injection time, so the fragment holds instances, not
 * providers.
 */
package olx.modules.posting.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.paramview.layout.BaseLayout;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.request.RecommendationRequestModel;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.presentation.presenter.ad.AdDetailsPresenter;
import olx.modules.posting.presentation.presenter.postad.PostAdPresenter;
import olx.modules.posting.presentation.presenter.recommendation.RecommendationPresenter;

public final class PostingFragment_MembersInjector implements MembersInjector<PostingFragment> {
    /**
     * One provider per injected field; each is read once per injection.
     */
    private final Provider<AdDetailsPresenter> adDetailsPresenter;
    private final Provider<CategoriesPresenter> categoriesPresenter;
    private final Provider<CategoryRequestModel> categoryRequestModel;
    private final Provider<EventBus> eventBus;
    private final Provider<PostAdPresenter> postAdPresenter;
    private final Provider<PostingConfig> postingConfig;
    private final Provider<PostingRequestModel> postingRequestModel;
    /**
     * The two BaseLayout providers differ only by position: primaryLayout fills priceLayout and
     * secondaryLayout fills salaryLayout.
     */
    private final Provider<BaseLayout> primaryLayout;
    private final Provider<RecommendationPresenter> recommendationPresenter;
    private final Provider<RecommendationRequestModel> recommendationRequestModel;
    private final Provider<BaseLayout> secondaryLayout;

    /**
     * The order is config, posting request, category request, recommendation request, primary
     * layout, secondary layout, then the categories, ad details, post-ad and recommendation
     * presenters, and finally the event bus. create passes them through in the same order, so two
     * same-typed arguments that are swapped go unnoticed.
     */
    public PostingFragment_MembersInjector(Provider<PostingConfig> provider, Provider<PostingRequestModel> provider2, Provider<CategoryRequestModel> provider3, Provider<RecommendationRequestModel> provider4, Provider<BaseLayout> provider5, Provider<BaseLayout> provider6, Provider<CategoriesPresenter> provider7, Provider<AdDetailsPresenter> provider8, Provider<PostAdPresenter> provider9, Provider<RecommendationPresenter> provider10, Provider<EventBus> provider11) {
        // The asserts run only with assertions enabled; without them a null provider is stored and
        // fails at the first injectMembers call.
        assert provider != null;
        this.postingConfig = provider;
        assert provider2 != null;
        this.postingRequestModel = provider2;
        assert provider3 != null;
        this.categoryRequestModel = provider3;
        assert provider4 != null;
        this.recommendationRequestModel = provider4;
        assert provider5 != null;
        this.primaryLayout = provider5;
        assert provider6 != null;
        this.secondaryLayout = provider6;
        assert provider7 != null;
        this.categoriesPresenter = provider7;
        assert provider8 != null;
        this.adDetailsPresenter = provider8;
        assert provider9 != null;
        this.postAdPresenter = provider9;
        assert provider10 != null;
        this.recommendationPresenter = provider10;
        assert provider11 != null;
        this.eventBus = provider11;
    }

    public static MembersInjector<PostingFragment> create(Provider<PostingConfig> postingConfigProvider, Provider<PostingRequestModel> postingRequestModelProvider, Provider<CategoryRequestModel> categoryRequestModelProvider, Provider<RecommendationRequestModel> recommendationRequestModelProvider, Provider<BaseLayout> primaryLayoutProvider, Provider<BaseLayout> secondaryLayoutProvider, Provider<CategoriesPresenter> categoriesPresenterProvider, Provider<AdDetailsPresenter> adDetailsPresenterProvider, Provider<PostAdPresenter> postAdPresenterProvider, Provider<RecommendationPresenter> recommendationPresenterProvider, Provider<EventBus> eventBusProvider) {
        return new PostingFragment_MembersInjector(postingConfigProvider, postingRequestModelProvider, categoryRequestModelProvider, recommendationRequestModelProvider, primaryLayoutProvider, secondaryLayoutProvider, categoriesPresenterProvider, adDetailsPresenterProvider, postAdPresenterProvider, recommendationPresenterProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(PostingFragment instance) {
        if (instance != null) {
            // Fields are set in constructor order. Each get() may create a new object or return a
            // shared one, depending on how the provider is bound.
            instance.postingConfig = this.postingConfig.get();
            // The posting request model goes into the field named requestModel, not
            // postingRequestModel.
            instance.requestModel = this.postingRequestModel.get();
            instance.categoryRequestModel = this.categoryRequestModel.get();
            instance.recommendationRequestModel = this.recommendationRequestModel.get();
            // Here and on the next line the field names differ from the provider names.
            instance.priceLayout = this.primaryLayout.get();
            instance.salaryLayout = this.secondaryLayout.get();
            instance.categoriesPresenter = this.categoriesPresenter.get();
            instance.adDetailsPresenter = this.adDetailsPresenter.get();
            instance.postAdPresenter = this.postAdPresenter.get();
            instance.recommendationPresenter = this.recommendationPresenter.get();
            instance.eventBus = this.eventBus.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Each static method below sets one field from a fresh get() and does no null check, so a null
     * instance throws NullPointerException at the assignment.
     */
    public static void injectPostingConfig(PostingFragment instance, Provider<PostingConfig> provider) {
        instance.postingConfig = provider.get();
    }

    public static void injectPostingRequestModel(PostingFragment instance, Provider<PostingRequestModel> provider) {
        instance.requestModel = provider.get();
    }

    /**
     * Overwrites any categoryRequestModel already set, so calling it after injectMembers replaces
     * that instance.
     */
    public static void injectCategoryRequestModel(PostingFragment instance, Provider<CategoryRequestModel> provider) {
        instance.categoryRequestModel = provider.get();
    }

    public static void injectRecommendationRequestModel(PostingFragment instance, Provider<RecommendationRequestModel> provider) {
        instance.recommendationRequestModel = provider.get();
    }

    public static void injectPrimaryLayout(PostingFragment instance, Provider<BaseLayout> provider) {
        instance.priceLayout = provider.get();
    }

    /**
     * Fills salaryLayout from the secondary provider.
     */
    public static void injectSecondaryLayout(PostingFragment instance, Provider<BaseLayout> provider) {
        instance.salaryLayout = provider.get();
    }

    /**
     * Like the other static setters, this leaves the fragment's remaining fields untouched.
     */
    public static void injectCategoriesPresenter(PostingFragment instance, Provider<CategoriesPresenter> provider) {
        instance.categoriesPresenter = provider.get();
    }

    public static void injectAdDetailsPresenter(PostingFragment instance, Provider<AdDetailsPresenter> provider) {
        instance.adDetailsPresenter = provider.get();
    }

    public static void injectPostAdPresenter(PostingFragment instance, Provider<PostAdPresenter> provider) {
        instance.postAdPresenter = provider.get();
    }

    public static void injectRecommendationPresenter(PostingFragment instance, Provider<RecommendationPresenter> provider) {
        instance.recommendationPresenter = provider.get();
    }

    /**
     * Replaces the fragment's bus with whatever this provider returns.
     */
    public static void injectEventBus(PostingFragment instance, Provider<EventBus> provider) {
        instance.eventBus = provider.get();
    }
}
