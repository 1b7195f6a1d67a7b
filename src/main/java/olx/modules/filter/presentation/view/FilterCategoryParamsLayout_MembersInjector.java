/*
 * Wires a FilterCategoryParamsLayout with five BaseLayout providers. Constructor position decides
 * the target field: price, select, input, float and salary, in that order. The view gets the
 * providers themselves rather than layouts built from them, so the view decides when and how often
 * to call get on each. create builds the injector once, and injectMembers can then be applied to
 * any number of layout instances.
 */
package olx.modules.filter.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.category.presentation.view.paramview.layout.BaseLayout;

public final class FilterCategoryParamsLayout_MembersInjector implements MembersInjector<FilterCategoryParamsLayout> {
  private final Provider<BaseLayout> firstLayoutProvider;
  private final Provider<BaseLayout> secondLayoutProvider;
  private final Provider<BaseLayout> thirdLayoutProvider;
  private final Provider<BaseLayout> fourthLayoutProvider;
  private final Provider<BaseLayout> fifthLayoutProvider;

  public FilterCategoryParamsLayout_MembersInjector(Provider<BaseLayout> firstLayoutProvider, Provider<BaseLayout> secondLayoutProvider, Provider<BaseLayout> thirdLayoutProvider, Provider<BaseLayout> fourthLayoutProvider, Provider<BaseLayout> fifthLayoutProvider) {  
    assert firstLayoutProvider != null;
    this.firstLayoutProvider = firstLayoutProvider;
    assert secondLayoutProvider != null;
    this.secondLayoutProvider = secondLayoutProvider;
    assert thirdLayoutProvider != null;
    this.thirdLayoutProvider = thirdLayoutProvider;
    assert fourthLayoutProvider != null;
    this.fourthLayoutProvider = fourthLayoutProvider;
    assert fifthLayoutProvider != null;
    this.fifthLayoutProvider = fifthLayoutProvider;
  }

  public static MembersInjector<FilterCategoryParamsLayout> create(Provider<BaseLayout> firstLayoutProvider, Provider<BaseLayout> secondLayoutProvider, Provider<BaseLayout> thirdLayoutProvider, Provider<BaseLayout> fourthLayoutProvider, Provider<BaseLayout> fifthLayoutProvider) {  
      return new FilterCategoryParamsLayout_MembersInjector(firstLayoutProvider, secondLayoutProvider, thirdLayoutProvider, fourthLayoutProvider, fifthLayoutProvider);
  }

  @Override
  public void injectMembers(FilterCategoryParamsLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The argument position fixes each layout's role. All five share the BaseLayout type, so
    // swapping two constructor arguments compiles without error and hands, say, the salary layout
    // source to the price field.
    instance.priceLayoutProvider = firstLayoutProvider;
    instance.selectLayoutProvider = secondLayoutProvider;
    instance.inputLayoutProvider = thirdLayoutProvider;
    instance.floatLayoutProvider = fourthLayoutProvider;
    instance.salaryLayoutProvider = fifthLayoutProvider;
  }
}
