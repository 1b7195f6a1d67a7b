/*
 * Contract for handling deep links. handleLink classifies a link and routes it. processPath,
 * showCategories and showLocation carry a category-and-location link through several steps before
 * the search results open.
 */
package sea.olxsulley.deeplink.presentation.presenter;

import java.util.List;

import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.location.data.models.LocationModel;
import olx.presentation.Presenter;

import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkView;

/**
 * Defines an extension of {@link Presenter} for the
 * {@link OlxIdDeepLinkView} view.
 */
public interface OlxIdDeepLinkPresenter extends Presenter<OlxIdDeepLinkView> {

    /**
     * Opens current deeplink in the browser
     */
    void openInBrowser();

    /**
     * Resolves the url path
     */
    void processPath();

    /**
     * Continues a path link once its categories are known.
     */
    void showCategories(List<CategoryModel> categories);

    void showLocation(LocationModel location);

    /**
     * Handles a deep link.
     *
     * @param link The deep link to be handled.
     * @return true if the deeplink can be handled. False otherwise.
     */
    boolean handleLink(String link);
}
