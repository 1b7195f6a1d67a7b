package olx.modules.openapi.data.repository.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.responses.OAuthErrorResponse;

import retrofit.RetrofitError;

/**
 *
 * This data store handles OAuth through {@link #requestOAuthAccessToken()},
 * which is called before every open api request.
 *
 * @param <T> RequestModel in {@link #sendRequest(RequestModel)}
 * @param <E> open api response of bad request, this response will return to {@link #getBadRequestBody(RetrofitError)}
 */
public abstract class OpenApiDataStore<T extends RequestModel, E extends BaseResponse> {
    private final OAuthManager mOAuthManager;
    private final Context mContext;
    //maximum retry number
    private static final int MAXIMUM_RETRY = 5;
    private final ApiToDataMapper mBadRequestToDataMapper;
    /**
     * Instance state that lasts across sendRequest calls. It is false only after a refresh has
     * failed. While false, a 401 does not clear the token, and requestOAuthAccessToken refreshes
     * even if the token has not expired.
     */
    private boolean mIsShouldClearAccessToken = true;

    public OpenApiDataStore(@NonNull Context context, @NonNull OAuthManager oAuthManager, @NonNull ApiToDataMapper apiToDataMapper) {
        mOAuthManager = oAuthManager;
        mContext = context;
        mBadRequestToDataMapper = apiToDataMapper;
    }

    public Context getContext() {
        return mContext;
    }


    /**
     * @param model RequestModel include params, path, body as basic RequestModel in data package
     * @return Model returned by {@link #getResponseFromCloud(T)}
     * @throws RetrofitError           all error request except bad request include connection time out
     * @throws BadRequestException     specific for bad request error
     * @throws IllegalArgumentException rethrown from the request
     */
    public Model sendRequest(T model) throws RetrofitError, BadRequestException, IllegalArgumentException {
        // Counts failed attempts. At most MAXIMUM_RETRY attempts are made, each one fetching or
        // refreshing the token first.
        int i = 0;
        Model result = null;
        do {
            try {
                requestOAuthAccessToken();
                result = getResponseFromCloud(model);
                // On success this ends the loop.
                i = MAXIMUM_RETRY;
            } catch (RetrofitError error) {
                i++;
                OAuthErrorResponse oAuthErrorResponse = null;
                try {
                    // A conversion failure leaves this null. The error is then treated as not
                    // coming from OAuth.
                    oAuthErrorResponse = (OAuthErrorResponse) error.getBodyAs(OAuthErrorResponse.class);
                } catch (Exception ignored) {
                    //if this ignored then the body is not an oauth response
                }

                // A network failure with no OAuth body is rethrown at once, without a retry.
                if (error.getKind().equals(RetrofitError.Kind.NETWORK) && oAuthErrorResponse == null)
                    throw error;

                // An error without an HTTP response has no status to check and is rethrown as is.
                if (error.getResponse() == null)
                    throw error;

                // A 401, or a 400 carrying an OAuth body, counts as a token problem and is
                // retried.
                if ((error.getResponse().getStatus() == 401 || (oAuthErrorResponse != null && error.getResponse().getStatus() == 400))) {
                        String grantType = mOAuthManager.getGrantType();

                        // With one attempt left (i == 4), clearing is turned back on. The last
                        // attempt then requests a new token instead of refreshing again.
                        if (!mIsShouldClearAccessToken && MAXIMUM_RETRY-i == 1)
                            mIsShouldClearAccessToken = true;

                        // A token is cleared only for these grant types. The next
                        // requestOAuthAccessToken then finds none stored and requests a new one.
                        if (("device".equals(grantType)
                             || "partner".equals(grantType)
                             || "password".equals(grantType))
                          && mIsShouldClearAccessToken)
                            mOAuthManager.clearStoredToken();

                    // Only the token path retries. After the last failed attempt the original
                    // error is thrown.
                    if (i == MAXIMUM_RETRY) throw error;

                } else if (error.getResponse().getStatus() / 100 == 4 || error.getResponse().getStatus() / 100 == 5) {
                    E baseResponse = null;
                    try {
                        baseResponse = getBadRequestBody(error);
                    } catch (Exception exception) {
                        throw exception;
                    }

                    if (baseResponse instanceof BaseResponse) {
                        throw new BadRequestException(mBadRequestToDataMapper.transform(baseResponse));
                    }

                    throw error;
                } else {
                    throw error;
                }
            } catch (IllegalArgumentException e) {
                throw e;
            }
        } while (i < MAXIMUM_RETRY);
        return result;
    }

    /**
     * request access token if none is stored.
     * if access token already there but expired, this method will request to server to refresh the token.
     * <p/>
     * this method will call before request for open api request with data model.
     *
     * @throws RetrofitError if the request or refresh fails; a failed refresh sets mIsShouldClearAccessToken to false.
     */
    public void requestOAuthAccessToken() throws RetrofitError, IllegalArgumentException {
        if (mOAuthManager.getStoredToken() == null) {
            mOAuthManager.requestAccessToken();
        } else if (mOAuthManager.isTokenExpired() || !mIsShouldClearAccessToken) {
            try {
                mOAuthManager.refreshStoredToken();
            } catch (RetrofitError e) {
                // Remembers the failure, so the next 401 in sendRequest does not clear the token
                // until the last retry.
                mIsShouldClearAccessToken = false;
                throw e;
            }
        }
    }

    /**
     * get bad request error
     *
     * @param error {@link RetrofitError} from {@link #getResponseFromCloud(RequestModel)}
     * @return BaseResponse
     */
    public abstract E getBadRequestBody(RetrofitError error);

    /**
     * @param model request model to send to open api
     * @return Model of the response
     */
    public abstract Model getResponseFromCloud(T model);
}
