/*
 * Declares the navigation and lookup actions that OlxIdDeepLinkRouting carries out for the deep
 * link presenter it registers with. Most of them open a screen, while setCategory and
 * selectLocation start an asynchronous lookup whose result returns through the category, region
 * and city views.
 */
package sea.olxsulley.deeplink.presentation.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import olx.modules.location.data.models.LocationModel;
import olx.presentation.View;

public interface OlxIdDeepLinkView extends View
{
    void openConversationHome(int messageType);

    void openMessageList(int messageType, int adId);

    /**
     * The query string is applied on top of the category, location and search text, so its values
     * can override them.
     */
    void openSearchResults(int categoryId, @Nullable LocationModel location, @Nullable String searchQuery, @NonNull String queryString);

    void openMyAdDetails(@NonNull String adId, int actionType);

    void openTransactionHistory(int historyType);

    void openMyAds(String status);

    /**
     * Starts a category lookup instead of navigating; the result comes back through the categories
     * view.
     */
    void setCategory(@NonNull String pathUrl);

    void openFavorites();

    void selectLocation(@NonNull String slug);

    void openProfile();

    /**
     * Only records the campaign source and name from the URL's query parameters; it does not
     * navigate.
     */
    void trackCampaign(@NonNull String url);

    void openWallet();

    void openAdDetail(@NonNull String id);

    void openIabTransactions();

    void openAdEdit(@NonNull String slug);

    void goBack();

    void openWebView(@NonNull String url);

    void openLogin();

    void openWebViewWithAgent(@NonNull String url);

    void openPosting();
}
