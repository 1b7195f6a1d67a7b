/*
 * Fills an OlxIdPostingFragment from twelve providers when component.injectPostingFragment runs in
 * setupComponent. injectMembers hands eleven of them to PostingFragment_MembersInjector's static
 * helpers for the base-class fields. It then sets the one subclass field, userManager, itself. The
 * constructor and create take the providers in the same fixed order.
 */
package sea.olxsulley.posting;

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
import olx.modules.posting.presentation.view.PostingFragment_MembersInjector;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdPostingFragment_MembersInjector implements MembersInjector<OlxIdPostingFragment> {
  private final Provider<PostingConfig> postingConfig;
  private final Provider<PostingRequestModel> postingRequestModel;
  private final Provider<CategoryRequestModel> categoryRequestModel;
  private final Provider<RecommendationRequestModel> recommendationRequestModel;
  /**
   * Both layout providers have the same type, so swapped arguments would still compile; baseLayout
   * feeds the primary layout and secondBaseLayout the secondary one.
   */
  private final Provider<BaseLayout> baseLayout;
  private final Provider<BaseLayout> secondBaseLayout;

  private final Provider<CategoriesPresenter> categoriesPresenter;
  private final Provider<AdDetailsPresenter> adDetailsPresenter;
  private final Provider<PostAdPresenter> postAdPresenter;
  private final Provider<RecommendationPresenter> recommendationPresenter;
  private final Provider<EventBus> eventBus;

  private final Provider<OlxIdUserManager> userManager;

  public OlxIdPostingFragment_MembersInjector(Provider<PostingConfig> postingConfig,
      Provider<PostingRequestModel> postingRequestModel,
      Provider<CategoryRequestModel> categoryRequestModel,
      Provider<RecommendationRequestModel> recommendationRequestModel,
      Provider<BaseLayout> baseLayout, Provider<BaseLayout> secondBaseLayout,
      Provider<CategoriesPresenter> categoriesPresenter,
      Provider<AdDetailsPresenter> adDetailsPresenter,
      Provider<PostAdPresenter> postAdPresenter,
      Provider<RecommendationPresenter> recommendationPresenter, Provider<EventBus> eventBus,
      Provider<OlxIdUserManager> userManager) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // silently, and a null userManager provider would fail with NullPointerException inside
    // injectMembers.
    assert postingConfig != null;
    this.postingConfig = postingConfig;
    assert postingRequestModel != null;
    this.postingRequestModel = postingRequestModel;
    assert categoryRequestModel != null;
    this.categoryRequestModel = categoryRequestModel;
    assert recommendationRequestModel != null;
    this.recommendationRequestModel = recommendationRequestModel;
    assert baseLayout != null;
    this.baseLayout = baseLayout;
    assert secondBaseLayout != null;
    this.secondBaseLayout = secondBaseLayout;
    assert categoriesPresenter != null;
    this.categoriesPresenter = categoriesPresenter;
    assert adDetailsPresenter != null;
    this.adDetailsPresenter = adDetailsPresenter;
    assert postAdPresenter != null;
    this.postAdPresenter = postAdPresenter;
    assert recommendationPresenter != null;
    this.recommendationPresenter = recommendationPresenter;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert userManager != null;
    this.userManager = userManager;
  }

  /**
   * Static factory with the same parameter order as the constructor, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<OlxIdPostingFragment> create(
      Provider<PostingConfig> postingConfig,
      Provider<PostingRequestModel> postingRequestModel,
      Provider<CategoryRequestModel> categoryRequestModel,
      Provider<RecommendationRequestModel> recommendationRequestModel,
      Provider<BaseLayout> baseLayout, Provider<BaseLayout> secondBaseLayout,
      Provider<CategoriesPresenter> categoriesPresenter,
      Provider<AdDetailsPresenter> adDetailsPresenter,
      Provider<PostAdPresenter> postAdPresenter,
      Provider<RecommendationPresenter> recommendationPresenter, Provider<EventBus> eventBus,
      Provider<OlxIdUserManager> userManager) {
    return new OlxIdPostingFragment_MembersInjector(postingConfig, postingRequestModel,
        categoryRequestModel, recommendationRequestModel, baseLayout, secondBaseLayout,
        categoriesPresenter, adDetailsPresenter, postAdPresenter, recommendationPresenter, eventBus,
        userManager);
  }

  @Override public void injectMembers(OlxIdPostingFragment instance) {
    // Rejects a null fragment with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are handled first, each helper getting the Provider itself rather than a
    // resolved value.
    PostingFragment_MembersInjector.injectPostingConfig(instance, postingConfig);
    PostingFragment_MembersInjector.injectPostingRequestModel(instance, postingRequestModel);
    PostingFragment_MembersInjector.injectCategoryRequestModel(instance, categoryRequestModel);
    PostingFragment_MembersInjector.injectRecommendationRequestModel(instance,
        recommendationRequestModel);
    PostingFragment_MembersInjector.injectPrimaryLayout(instance, baseLayout);
    PostingFragment_MembersInjector.injectSecondaryLayout(instance, secondBaseLayout);
    PostingFragment_MembersInjector.injectCategoriesPresenter(instance, categoriesPresenter);
    PostingFragment_MembersInjector.injectAdDetailsPresenter(instance, adDetailsPresenter);
    PostingFragment_MembersInjector.injectPostAdPresenter(instance, postAdPresenter);
    PostingFragment_MembersInjector.injectRecommendationPresenter(instance, recommendationPresenter);
    PostingFragment_MembersInjector.injectEventBus(instance, eventBus);
    // The user manager is resolved with get() once for each injectMembers call and stored directly
    // into the protected field.
    instance.userManager = userManager.get();
  }
}
