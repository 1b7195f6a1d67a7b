/*
 * Dagger Factory that hands out a new OlxIdSuggestionItemViewHolderFactory on each get call; the
 * static INSTANCE is only the shared provider object, not the product.
 */
package sea.olxsulley.listing;

import dagger.internal.Factory;

public final class OlxIdSuggestionItemViewHolderFactory_Factory implements Factory<OlxIdSuggestionItemViewHolderFactory> {
    private static final OlxIdSuggestionItemViewHolderFactory_Factory INSTANCE =
            new OlxIdSuggestionItemViewHolderFactory_Factory();

    @Override
    public OlxIdSuggestionItemViewHolderFactory get() {
        return newInstance();
    }

    public OlxIdSuggestionItemViewHolderFactory newInstance() {
        return new OlxIdSuggestionItemViewHolderFactory();
    }
}
