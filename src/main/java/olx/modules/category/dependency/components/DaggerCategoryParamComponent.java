/*
 * Builds a CategoryParamComponent, which has no methods, through a builder that requires an
 * AppComponent.
 */
package olx.modules.category.dependency.components;

import dagger.internal.Preconditions;

import olx.presentation.dependency.components.AppComponent;

public final class DaggerCategoryParamComponent implements CategoryParamComponent {
    private DaggerCategoryParamComponent(Builder builder) {
        assert builder != null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails with IllegalStateException naming AppComponent when appComponent was never set;
         * otherwise each call returns a new component.
         */
        public CategoryParamComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCategoryParamComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull and returns the same builder for chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
