/*
 * Parses deep-link strings into a Uri, sorts each one by host and path keywords into a numeric
 * link type, and calls the matching navigation method on the view. handleLink must run first
 * because it sets uri; every other entry point does nothing while uri is null.
 * Category-and-location links take several calls. The first processPath splits the path into a
 * category path and a trailing slug. showCategories keeps the first category id and asks the view
 * to select the slug as a location. showLocation then opens the search results. uri, slug,
 * pathStep and categoryId hold the state shared across these calls.
 */
package sea.olxsulley.deeplink.presentation.presenter;

import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.location.data.models.LocationModel;

import org.apache.commons.lang3.StringUtils;

import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkView;

/**
 * Defines an extension of {@link OlxIdDeepLinkPresenter} for
 * the {@link OlxIdDeepLinkView} view.
 */
public class OlxIdDeepLinkPresenterImpl implements OlxIdDeepLinkPresenter {

    private OlxIdDeepLinkView view;

    /**
     * Captures the keyword after the last "/q-". For "mobil/q-honda-jazz", group 1 is
     * "honda-jazz".
     */
    private final Pattern keywordPattern = Pattern.compile(".*/q-(.*)/?$");
    /**
     * Matched against the whole link string, query included, so a bare home-page link that carries
     * a query string does not match.
     */
    private final Pattern urlPattern = Pattern.compile("^(https?)://(m.)?classifieds\\.example/?$");

    private Uri uri;
    private String slug;
    /**
     * Counts the processPath calls that split the path. After the first such call, later calls go
     * to search results or the web view.
     */
    private int pathStep = 0;
    /**
     * Category id set by showCategories. It stays 0 until one arrives, and openSearchResults
     * receives it as it is.
     */
    private int categoryId = 0;

    @Override
    public void attachView(OlxIdDeepLinkView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Opens current deeplink in the browser
     */
    @Override
    public void openInBrowser() {
        if (uri != null) {
            // Clearing the slug makes a later showCategories open search results instead of asking
            // for a location.
            slug = null;
            view.openWebView(uri.toString());
        }
    }

    @Override
    public void processPath() {
        if (uri != null) {
            if (pathStep < 1) {
                // Leading and trailing slashes are stripped so that splitting gives no empty first
                // or last part.
                String path = uri.getPath().replaceAll("^/|/$", "");

                // Drops the search suffix: "mobil/jakarta/q-honda" becomes "mobil/jakarta".
                if (path.contains("/q-")) {
                    String[] parts = path.split("/q-");
                    if (parts.length > 1) {
                        path = parts[0];
                    }
                }

                // The last segment is the slug and the rest is the category path.
                // "mobil/bekas/jakarta" gives slug "jakarta" and category "mobil/bekas". A single
                // segment gives only a slug, and setCategory is not called.
                String[] parts = path.split("/");
                slug = parts[parts.length - 1];
                String categoryPath = "";
                for (int i = 0; i < parts.length - 1; i++) {
                    categoryPath += parts[i];
                    if (i < parts.length - 2) {
                        categoryPath += "/";
                    }
                }
                if (!categoryPath.equals("")) {
                    view.setCategory(categoryPath);
                }
                // Advances even when there is no category, so the next call takes the search or
                // web-view branch.
                pathStep++;
            } else if (hasSearchQuery()) {
                view.openSearchResults(0, null, extractKeyword(), uri.getQuery());
            } else {
                view.openWebView(uri.toString());
            }
        }
    }

    @Override
    public void showCategories(@NonNull List<CategoryModel> categories) {
        if (uri != null) {
            // Only the first category is used.
            for (CategoryModel category : categories) {
                categoryId = category.id;
                break;
            }
            // A slug that is still set means a location must be resolved, so the view is asked to
            // select it and showLocation finishes the flow.
            if (slug != null && !"".equals(slug)) {
                view.selectLocation(slug);
            } else {
                view.openSearchResults(categoryId, null, extractKeyword(), uri.getQuery());
            }
        }
    }

    @Override
    public void showLocation(LocationModel location) {
        if (uri != null) {
            // Cleared so that the location step is not repeated for this link.
            slug = null;
            view.openSearchResults(categoryId, location, extractKeyword(), uri.getQuery());
        }
    }

    @Override
    public boolean handleLink(String deeplink) {
        boolean processed = true;
        int linkType;
        // A null link goes back and still returns true.
        if (deeplink == null) {
            view.goBack();
        } else {
            // Removes percent-encoded and literal spaces: "mobil%20bekas" becomes "mobilbekas".
            deeplink = deeplink.toString().replaceAll("%20", " ").replaceAll(" ", "");
            // Removes "/m/" and "/i2/" segments, so ".../m/iklan/x" is classified the same as
            // ".../iklan/x".
            deeplink = deeplink
                    .replace("/m/", "/")
                    .replace("/i2/", "/");

            // The app scheme is rewritten to http so the link parses and is classified like a web
            // link.
            if (deeplink.indexOf("olxid://") > -1) {
                deeplink = deeplink.replace("olxid://", "http://");
            }

            uri = Uri.parse(deeplink);

            // Campaign links pass their whole query string to tracking before routing.
            if (!TextUtils.isEmpty(uri.getQueryParameter("utm_source")) ||
                    !TextUtils.isEmpty(uri.getQueryParameter("utm_campaign"))) {
                view.trackCampaign(uri.getQuery());
            }

            linkType = resolveLinkType();
            switch (linkType) {
                case -1:
                    view.openWebView(uri.toString());
                    break;
                case 0:
                    view.openSearchResults(0, null, extractKeyword(), uri.getQuery());
                    break;
                case 1:
                    // The ad id is the last path segment, for example "abc-123" for
                    // "/iklan/abc-123".
                    String extractedId = lastPathSegment(uri.getPath());

                    if (!TextUtils.isEmpty(extractedId)) {
                        view.openAdDetail(extractedId);
                    } else {
                        view.openWebView(uri.toString());
                    }
                    break;
                case 2:
                    view.goBack();
                    break;
                case 3:
                    view.openPosting();
                    break;
                case 4:
                    view.openProfile();
                    break;
                case 5:
                    // The second segment names the list: "/iklanku/sold" gives "sold". Without a
                    // second segment, "active" is used.
                    String message = uri.getPathSegments().size() > 1 ?
                            uri.getPathSegments().get(1) : "active";
                    view.openMyAds(message);
                    break;
                case 6:
                    String queryId = uri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(queryId)) {
                        view.openMyAdDetails(queryId, 1);
                    } else {
                        view.openMyAds("active");
                    }
                    break;
                case 11:
                    // For "/iklanku/deactivate/123" the segments are iklanku, deactivate and 123,
                    // so the id is "123".
                    String adId = uri.getPathSegments().size() > 2 ?
                            uri.getPathSegments().get(2) : null;
                    if (!TextUtils.isEmpty(adId)) {
                        view.openMyAdDetails(adId, 3);
                    } else {
                        view.openMyAds("active");
                    }
                    break;
                case 12:
                    String pathId = lastPathSegment(uri.getPath());
                    if (!TextUtils.isEmpty(pathId)) {
                        view.openAdEdit(pathId);
                    } else {
                        view.openWebView(uri.toString());
                    }
                    break;
                case 13:
                    view.openWallet();
                    break;
                case 14:
                    view.openIabTransactions();
                    break;
                case 15:
                    view.openLogin();
                    break;
                case 16:
                    view.openWebViewWithAgent(uri.toString());
                    break;
                case 17:
                    String path = uri.getPath().replaceAll("^/|/$", "");
                    if (path.contains("/q-")) {
                        String[] parts = path.split("/q-");
                        if (parts.length > 1) {
                            path = parts[0];
                        }
                    }
                    view.setCategory(path);
                    break;
                case 18:
                    view.openTransactionHistory(0);
                    break;
                case 19:
                    view.openTransactionHistory(1);
                    break;
                case 20:
                    view.openTransactionHistory(2);
                    break;
                case 21:
                    view.openConversationHome(1);
                    break;
                case 22:
                    view.openConversationHome(0);
                    break;
                case 23:
                    view.openConversationHome(2);
                    break;
                case 24:
                    view.openConversationHome(3);
                    break;
                case 25:
                    view.openFavorites();
                    break;
                case 26:
                    try {
                        // resolveLinkType picks 26 only when there are at least three segments, so
                        // get(2) is in range. "/chat/55/77" opens thread 55 at message 77, and a
                        // fourth segment, as in "/chat/55/77/80", replaces the message with 80.
                        // Non-numeric parts fall back to the web view.
                        int threadId = Integer.valueOf(uri.getPathSegments().get(1));
                        int messageId;
                        messageId = Integer.valueOf(uri.getPathSegments().get(2));
                        if (uri.getPathSegments().size() >= 4 && !StringUtils.isEmpty(uri.getPathSegments().get(3))) {
                            messageId = Integer.valueOf(uri.getPathSegments().get(3));
                        }
                        view.openMessageList(threadId, messageId);
                    } catch (NumberFormatException e) {
                        view.openWebView(uri.toString());
                    }
                    break;
                // Also covers type 27 and any other value. These open the web view but still count
                // as processed.
                default:
                    view.openWebView(uri.toString());
                    break;
            }
            // Only unresolvable links, type -1, report false.
            processed = linkType != -1;
        }
        return processed;
    }

    /**
     * Returns null when the path has no "/q-" part. Hyphens in the keyword become spaces, so
     * "honda-jazz" gives "honda jazz".
     */
    @CheckResult
    private String extractKeyword() {
        String postfix = uri.getPath().replaceAll("^/|/$", "");
        Matcher matcher = keywordPattern.matcher(postfix);

        if (matcher.find()) {
            return matcher.group(1).replace("-", " ");
        }

        return null;
    }

    /**
     * True when there is a t or q query parameter, or when the path has a keyword or
     * location-listing part.
     */
    @CheckResult
    private boolean hasSearchQuery() {
        String path = uri.getPath();
        return !TextUtils.isEmpty(uri.getQueryParameter("t")) ||
                !TextUtils.isEmpty(uri.getQueryParameter("q")) ||
                path.contains("/q-") || path.contains("listing_location/");
    }

    /**
     * String.split drops trailing empty strings, so "/iklan/x" gives "x", "/iklan/" gives "iklan",
     * and "/" gives no chunks and returns null.
     */
    @CheckResult
    private String lastPathSegment(String path) {
        String[] chunks = path.split("/");
        return chunks.length > 0 ? chunks[chunks.length - 1] : null;
    }

    /**
     * The checks run in a fixed order and the first match wins. "/iklanku" must be tested before
     * "/iklan", which it also contains, and the host checks come before any path check.
     */
    @CheckResult
    private int resolveLinkType() {
        // Message links that match no more specific rule keep this type.
        int linkType = 22;
        if (uri == null) {
            linkType = -1;
        } else if (uri.getPath() == null) {
            linkType = -1;
        } else if (uri.getHost().contains("blog")) {
            linkType = 27;// Link to the main blog.
        } else if (uri.getHost().contains("help")) {
            linkType = 16;
        } else if (uri.getPath().contains("/login")) {
            linkType = 15;
        } else if (uri.getPath().contains("/iklanku")) {
            // Under "/pesan", "/beli" gives 21, "/olx" gives 23 and "/activity" gives 24. "/jual",
            // or no match, keeps the default 22.
            if (uri.getPath().contains("/pesan")) {
                if (uri.getPath().contains("/beli")) {
                    linkType = 21;
                } else if (!uri.getPath().contains("/jual")) {
                    if (uri.getPath().contains("/olx")) {
                        linkType = 23;
                    } else if (uri.getPath().contains("/activity")) {
                        linkType = 24;
                    }
                }
            } else if (uri.getPath().contains("/deactivate/")) {
                linkType = 11;
            } else {
                linkType = 5;
            }
        } else if (uri.getPathSegments().size() > 2
                && uri.getPathSegments().get(0).equalsIgnoreCase("chat")) {
            // Reached only with at least three segments, which handleLink reads as the thread id
            // and the message id.
            linkType = 26;
        } else if (uri.getPath().contains("/pengaturan")
                || uri.getPath().contains("/profile")) {
            linkType = 4;
        } else if (uri.getPath().contains("/favorite")) {
            linkType = 25;
        } else if (uri.getPath().contains("/wallet")) {
            if (uri.getPath().contains("/topup") || uri.getPath().contains("/topupaccount")) {
                linkType = 14;
            } else if (uri.getPath().contains("/history")) {
                // A history link with no known status falls back to 18, the same as success.
                if (uri.getPath().contains("/success")) {
                    linkType = 18;
                } else if (uri.getPath().contains("/invalid")) {
                    linkType = 19;
                } else if (uri.getPath().contains("/pending")) {
                    linkType = 20;
                } else {
                    linkType = 18;
                }
            } else {
                linkType = 13;
            }
        } else if (uri.getPath().contains("/pasang") || uri.getPath().contains("/posting")) {
            // Editing is checked first within posting paths, so "/pasang/edit/55" gives 12.
            if (uri.getPath().contains("/edit")) {
                linkType = 12;
            } else {
                linkType = 3;
            }
        } else if (uri.getPath().contains("/iklan") || uri.getPath().contains("/item/")) {
            // An item link with both id and alog parameters is treated as one of the user's own
            // ads (6); otherwise it is a public ad (1).
            if (!TextUtils.isEmpty(uri.getQueryParameter("id")) && !TextUtils.isEmpty(uri.getQueryParameter("alog"))) {
                linkType = 6;
            } else {
                linkType = 1;
            }
        } else if (uri.getPath().contains("/all-results")) {
            linkType = 0;
        } else if (uri.getPath().length() > 0 && !"/".equals(uri.getPath())) {
            linkType = 17;
        } else {
            // For an empty or root path, the home page goes back (2) and anything else cannot be
            // resolved.
            linkType = matchesBaseUrl() ? 2 : -1;
        }
        return linkType;
    }

    private boolean matchesBaseUrl() {
        return urlPattern.matcher(uri.toString()).matches();
    }
}
